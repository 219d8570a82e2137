/*
 * Drives one card read on the terminal through Controler. It resets the reader and waits for a
 * card, then either reads the magnetic stripe or runs an EMV contact or contactless session, and
 * copies the card data into a SwiperInfo. Progress text goes through ShowMsg, in English or
 * Chinese according to Controler.locale. Each step writes its mapped error into info.result, so
 * later steps overwrite earlier ones. After a fully successful chip read the EMV session is left
 * open, and the caller must then call EmvDealOnlineRsp, which ends it.
 */
package com.mf.mpos.pub.swiper;

import android.os.Handler;
import android.widget.Toast;

import com.mf.mpos.message.MessageComm;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.CommEnum.COMMRET;
import com.mf.mpos.pub.CommEnum.ECASHPERMIT;
import com.mf.mpos.pub.CommEnum.EMVDEALONLINERSP;
import com.mf.mpos.pub.CommEnum.EMVEXECTYPE;
import com.mf.mpos.pub.CommEnum.FORCEONLINE;
import com.mf.mpos.pub.CommEnum.OPENCARDTYPE;
import com.mf.mpos.pub.CommEnum.PANMASK;
import com.mf.mpos.pub.CommEnum.READCARDTRACK;
import com.mf.mpos.pub.CommEnum.STARTEMVRESULT;
import com.mf.mpos.pub.CommEnum.SWIPECARDTYPE;
import com.mf.mpos.pub.CommEnum.TRANSTYPE;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.EmvTagDef;
import com.mf.mpos.pub.EmvTlvData;
import com.mf.mpos.pub.result.EmvDealOnlineRspResult;
import com.mf.mpos.pub.result.GetEmvDataResult;
import com.mf.mpos.pub.result.GetEmvICDataResult;
import com.mf.mpos.pub.result.OpenCardReaderResult;
import com.mf.mpos.pub.result.ReadMagcardResult;
import com.mf.mpos.pub.result.StartEmvResult;
import com.mf.mpos.util.Misc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/** 刷卡器平台代码，用于实现很多刷卡器特定的功能 */
public class BaseSwiper implements ISwiper {
	/** 显示信息回调 */
	ISwiperMsg imsg = null;
	/** 交易对应的显示信息 */
	HashMap<TRANSTYPE, String> transnames = new HashMap<CommEnum.TRANSTYPE, String>();

	/**
	 * Labels are chosen by locale once, at construction, so a later locale change does not affect
	 * them. The label for a transaction type is passed as the first argument of OpenCardReader,
	 * and a type missing from the map passes null.
	 */
	public BaseSwiper(ISwiperMsg msg) {
		if (Controler.locale.equals(Locale.ENGLISH)) {
			transnames.put(TRANSTYPE.FUNC_BALANCE, "Balance");
			transnames.put(TRANSTYPE.FUNC_SALE, "Sale");
			transnames.put(TRANSTYPE.FUNC_PREAUTH, "Preauth");
			transnames.put(TRANSTYPE.FUNC_AUTHSALE, "AuthSale");
			transnames.put(TRANSTYPE.FUNC_REFUND, "Refund");
			transnames.put(TRANSTYPE.FUNC_VOID_SALE, "VoidSale");
			transnames.put(TRANSTYPE.FUNC_VOID_PREAUTH, "VoidPreauth");
			transnames.put(TRANSTYPE.FUNC_VOID_AUTHSALE, "VoidAuthSale");
			transnames.put(TRANSTYPE.FUNC_VOID_REFUND, "Refund");
		} else {
			transnames.put(TRANSTYPE.FUNC_BALANCE, "余额查询");
			transnames.put(TRANSTYPE.FUNC_SALE, "消费");
			transnames.put(TRANSTYPE.FUNC_PREAUTH, "预授权");
			transnames.put(TRANSTYPE.FUNC_AUTHSALE, "预授权完成");
			transnames.put(TRANSTYPE.FUNC_REFUND, "退货");
			transnames.put(TRANSTYPE.FUNC_VOID_SALE, "消费撤销");
			transnames.put(TRANSTYPE.FUNC_VOID_PREAUTH, "预授权撤销");
			transnames.put(TRANSTYPE.FUNC_VOID_AUTHSALE, "预授权完成撤销");
			transnames.put(TRANSTYPE.FUNC_VOID_REFUND, "撤销退货");
		}

		this.imsg = msg;
	}

	String TAG = "BaseSwiper";

	/**
	 * info.result always takes the read's mapped comm result, but card fields are written only on
	 * success, so on failure they keep whatever earlier steps set. This method also serves as the
	 * fallback path from the chip flow, where a successful read clears isIcCard.
	 */
	void ReadMagcardproc(boolean istrac1_2Encry, SwiperInfo info) {
		if (Controler.locale.equals(Locale.ENGLISH)) {
			ShowMsg("Reading magnetic stripe card information..");
		} else {
			ShowMsg("正在读取磁条卡信息..");
		}
		// The flag picks between the two combined-track modes, and the PAN is requested unmasked.
		READCARDTRACK track = istrac1_2Encry?READCARDTRACK.COMBINED:READCARDTRACK.COMBINED_N;
		ReadMagcardResult ret = Controler.ReadMagcard(track, PANMASK.NOMASK);
		info.result = Error.COMMRET(ret.commResult);
		if (ret.commResult.equals(COMMRET.NOERROR)) {
			info.isIcCard = false;
			info.sPan = ret.sPan;
			info.sExpData = ret.sExpData;
			info.serviceCode = Misc.BytesToStr(ret.serviceCode);
			info.sTrack2 = ret.sTrack2;
			info.sTrack3 = ret.sTrack3;
			info.track2Len = ret.track2Len;
			info.track3Len = ret.track3Len;
			info.randomdata = ret.randomdata;
		}
	}

	/**
	 * Posts to the main looper, so the callback or Toast runs on the UI thread and the call
	 * returns before the message is shown. Nothing happens when no application context is set, and
	 * without an ISwiperMsg a short Toast is shown instead.
	 */
	public void ShowMsg(final String msg) {
		if (MessageComm.s_appcontext != null) {
			Handler mainHandler = new Handler(
					MessageComm.s_appcontext.getMainLooper());
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					if (imsg != null)
						imsg.onShowMsg(msg);
					else
						Toast.makeText(MessageComm.s_appcontext, msg,
								Toast.LENGTH_SHORT).show();

				}
			});
		}
	}

	@Override
	public SwiperInfo StartCSwiper(long amount, TRANSTYPE trantype,
			int timeout, boolean isTrack1_2Encry) {
		// Wraps the legacy arguments with no custom tag list, so the chip path reads the default
		// EMV data set chosen by transaction type.
		StartCSwiperParam param = new StartCSwiperParam();
		param.setAmount(amount);
		param.setTransType(trantype);
		param.setTimeout(timeout);
		param.setTrackencry(isTrack1_2Encry);
		param.setTags(null);
		// For manufacturer ID 9, MAC retrieval is requested and track encryption is forced on,
		// overriding the caller's isTrack1_2Encry.
		if (Controler.s_nManufacturerID == 9) {
			param.setGetmac(true);
			param.setTrackencry(true);
		}
		return StartCSwiper(param);
	}

	/**
	 * Sends the host response to the open EMV session and returns true only when both the
	 * communication and the card's processing report success. Empty authdata skips the send and
	 * returns false. EndEmv runs in every case, so this must be called once after a chip read that
	 * left the session open; authdata must not be null.
	 */
	@Override
	public boolean EmvDealOnlineRsp(boolean zz, byte[] authdata) {
		boolean bret = false;
		if (authdata.length > 0) {
			EmvDealOnlineRspResult rsp = Controler.EmvDealOnlineRsp(zz,
					authdata, authdata.length);
			if (rsp.commResult.equals(COMMRET.NOERROR)
					&& rsp.authResult.equals(EMVDEALONLINERSP.SUCC))
				bret = true;
			else
				bret = false;
		}
		Controler.EndEmv();
		return bret;
	}

	/**
	 * 启动读卡流程
	 * 
	 * @param param
	 *            读卡参数（交易金额、交易类型、等待超时时间、二三磁道信息是否加密等）
	 * @return 读卡结果数据
	 */
	@Override
	public SwiperInfo StartCSwiper(StartCSwiperParam param) {
		long amount = param.getAmount();
		TRANSTYPE transtype = param.getTransType();
		int timeout = param.getTimeout();
		boolean isTrack1_2Encry = param.isTrackencry();

		new StringBuilder("StartCSwiper ").append(Controler.s_nManufacturerID);
		SwiperInfo info = new SwiperInfo();
		boolean needEnd = true;
		boolean doreadcard = true;
		// 重置读卡器

		if (Controler.locale.equals(Locale.ENGLISH)) {
			ShowMsg("Resetting the card reader..");
		} else {
			ShowMsg("正在重置读卡器..");
		}
		Controler.ResetPos();
		OpenCardReaderResult rOpencard;
		// Re-prompts and reopens the reader while it answers with CHECKERR; a communication
		// failure or any other card type ends the loop.
		do {
			if (Controler.locale.equals(Locale.ENGLISH)) {
				ShowMsg("Please insert card or credit card..");
			} else {
				ShowMsg("请插卡或刷卡..");
			}
			rOpencard = Controler.OpenCardReader(
					transnames.get(transtype), amount, timeout,
					OPENCARDTYPE.MAG_IC_RFID, "");
			doreadcard = rOpencard.commResult.equals(COMMRET.NOERROR)
					&& rOpencard.cardType.equals(SWIPECARDTYPE.CHECKERR);
		} while (doreadcard);

		long time1 = System.currentTimeMillis();

		// A comm failure leaves info.result as its mapped error and skips all card handling. On
		// success, SWIPECARDTYPE replaces NOERROR only for forced IC, user cancel and timeout.
		info.result = Error.COMMRET(rOpencard.commResult);
		if (rOpencard.commResult.equals(COMMRET.NOERROR)) {
			info.result = Error.SWIPECARDTYPE(info.result, rOpencard.cardType);
			if (rOpencard.cardType.equals(SWIPECARDTYPE.MAGCARD)) {
				info.isIcCard = false;
				info.isMag = true;
				info.isRfid = false;
				ReadMagcardproc(isTrack1_2Encry, info);
			} else if (rOpencard.cardType.equals(SWIPECARDTYPE.ICCARD)
					|| rOpencard.cardType.equals(SWIPECARDTYPE.RFID)) {
				// 密码板开始交易
				if (Controler.locale.equals(Locale.ENGLISH)) {
					ShowMsg("Reading card, please don't pull out the card..");
				} else {
					ShowMsg("正在读卡，请勿拔卡..");
				}
				// Runs the full EMV flow with electronic cash forbidden and online forced, passing
				// 0 as the second amount.
				StartEmvResult rEmv = Controler.StartEmv(amount, 0, transtype,
						ECASHPERMIT.FORBIT, EMVEXECTYPE.FULL,
						FORCEONLINE.YES);
				info.result = Error.COMMRET(rEmv.commResult);
				if (rEmv.commResult.equals(COMMRET.NOERROR)) {
					// SUCC, ONLINE and ACCEPT all count as a usable chip read. The contact or
					// contactless flags follow the card type reported by OpenCardReader.
					if (rEmv.execResult.equals(STARTEMVRESULT.SUCC)
							|| rEmv.execResult.equals(STARTEMVRESULT.ONLINE)
							|| rEmv.execResult.equals(STARTEMVRESULT.ACCEPT)) {
						if (rOpencard.cardType.equals(SWIPECARDTYPE.RFID)) {
							info.isIcCard = false;
							info.isMag = false;
							info.isRfid = true;
						} else {
							info.isIcCard = true;
							info.isMag = false;
							info.isRfid = false;
						}
						info.isFallBack = false;

						if (Controler.locale.equals(Locale.ENGLISH)) {
							ShowMsg("Reading EMV data...");
						} else {
							ShowMsg("正在读取EMV数据..");
						}

						GetEmvDataResult rgetemv;
						// A non-empty caller tag list overrides the default set; null or empty
						// falls back to the set for the transaction type.
						if (param.getTags() != null && param.getTags().size() !=0) {
							rgetemv = Controler.GetEmvData(param.getTags(), false);
						} else {
							rgetemv = Controler.GetEmvData(transtype, false);
						}

						info.tlvData = rgetemv.tlvData;
						info.nDatalen = rgetemv.nDatalen;
						info.randomdata = rgetemv.randomdata;
						boolean getEmvData = rgetemv.commResult
								.equals(COMMRET.NOERROR);

						// tlvData, nDatalen and randomdata are copied even when this read failed,
						// and info.result now reflects it.
						info.result = Error.COMMRET(rgetemv.commResult);
						if (getEmvData) {
							// With encryption on, card fields come from the structured
							// GetEmvICData result; otherwise the four tags are requested as TLV
							// and parsed below.
							if (isTrack1_2Encry) {
								if (Controler.locale.equals(Locale.ENGLISH)) {
									ShowMsg("Reading IC card data..");
								} else {
									ShowMsg("正在读取IC卡数据..");
								}
								GetEmvICDataResult rgetemicdata = Controler
										.GetEmvICData();
								// The IC-data comm result is written into rOpencard.commResult
								// and into info.result. A failure here leaves the PAN fields
								// unset.
								rOpencard.commResult = rgetemicdata.commResult;
								info.result = Error.COMMRET(rgetemicdata.commResult);
								if (rOpencard.commResult == COMMRET.NOERROR) {
									// The length passed is twice the byte count, for example 16
									// for an 8-byte PAN, one per hex digit.
									info.pansn = Misc.hex2asc(
											rgetemicdata.PANSN_5F34,
											rgetemicdata.PANSN_5F34.length * 2, 0,
											true);
									info.sPan = Misc.hex2asc(
											rgetemicdata.PAN_5A,
											rgetemicdata.PAN_5A.length * 2, 0,
											true);
									info.sExpData = Misc
											.hex2asc(
													rgetemicdata.APPEXPIREDATE_5F24,
													rgetemicdata.APPEXPIREDATE_5F24.length * 2,
													0, false);
									info.sTrack2 = Misc.hex2asc(
											rgetemicdata.TRACK2EQUDATA_57,
											rgetemicdata.TRACK2EQUDATA_57.length * 2,
											0, true);
									// track2Len counts characters of the hex string, not bytes.
									info.track2Len = info.sTrack2.length();

								}
							} else {
								// 按标签获取卡片序列号、主账号、二磁道等效数据和有效期
								List tags = new ArrayList();
								tags.add(EmvTagDef.EMV_TAG_5F34_IC_PANSN);
								tags.add(EmvTagDef.EMV_TAG_5A_IC_PAN);
								tags.add(EmvTagDef.EMV_TAG_57_IC_TRACK2EQUDATA);
								tags.add(EmvTagDef.EMV_TAG_5F24_IC_APPEXPIREDATE);

								GetEmvDataResult rgemvdata = Controler
										.GetEmvData(tags);
								rOpencard.commResult = rgemvdata.commResult;
								info.result = Error.COMMRET(rgemvdata.commResult);
								if (rOpencard.commResult == COMMRET.NOERROR) {

									Vector<EmvTlvData> datas = new Vector<EmvTlvData>();
									// Splits the first nDatalen bytes of the reply into entries,
									// and tags are matched by value, so their order in the reply
									// does not matter.
									Misc.unPackTlv(datas, rgemvdata.tlvData,
											rgemvdata.nDatalen);

									// Any exception during the scan is swallowed, which keeps
									// fields parsed before it and leaves the rest unset.
									try {
										for (EmvTlvData data : datas) {
											if (data
													.isTag(EmvTagDef.EMV_TAG_5F34_IC_PANSN))
												info.pansn = data.datahex2asc();
											else if (data
													.isTag(EmvTagDef.EMV_TAG_5A_IC_PAN))
												info.sPan = data.datahex2asc();
											else if (data
													.isTag(EmvTagDef.EMV_TAG_5F24_IC_APPEXPIREDATE))
												info.sExpData = data
														.datahex2asc();
											else if (data
													.isTag(EmvTagDef.EMV_TAG_57_IC_TRACK2EQUDATA)) {
												info.sTrack2 = data
														.datahex2asc();
												info.track2Len = info.sTrack2
														.length();
											}
										}
									} catch (Exception n) {
									}

									// The 5F24 expiry and the track 2 data both go into
									// Track2Expiredate, and its return value replaces sExpData.
									info.sExpData = Controler
											.Track2Expiredate(info.sExpData,
													info.sTrack2);
								}

							}
							// Clearing needEnd leaves the EMV session open only when the EMV data
							// and card data reads succeeded. EmvDealOnlineRsp later ends it. On
							// every other path EndEmv runs below.
							needEnd = rOpencard.commResult != COMMRET.NOERROR;
						}
					}

					// REJECT and FAIL set info.result to FAIL. FALLBACK marks the fallback and
					// reads the stripe, whose comm result then becomes info.result; isMag stays
					// false on this path.
					if (rEmv.execResult.equals(STARTEMVRESULT.REJECT)
							|| rEmv.execResult.equals(STARTEMVRESULT.FAIL)) {
						info.result = Error.FAIL;
					} else if (rEmv.execResult.equals(STARTEMVRESULT.FALLBACK)) {
						info.isFallBack = true;
						ReadMagcardproc(isTrack1_2Encry, info);
					}

					// Reached only when StartEmv itself communicated successfully, so a StartEmv
					// comm failure skips EndEmv.
					if (needEnd) {
						Controler.EndEmv();
					}
				}
			} else if (rOpencard.cardType.equals(SWIPECARDTYPE.FORCEIC)) {
				// 进入强制ic卡流程
				info.isForceic = true;

				// info.result already holds FORCEIC here, and the stripe read then overwrites it
				// with its own mapped comm result.
				ReadMagcardproc(isTrack1_2Encry, info);
			}
		}

		String.format("StartCSwiper t=%d ", System.currentTimeMillis() - time1);
		// Fields that the chosen path did not set keep their defaults of false, 0 or null.
		return info;
	}
}
