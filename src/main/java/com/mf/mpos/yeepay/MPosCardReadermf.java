/*
 * Reads a card on the terminal for a sale and reports the outcome through a ReadCardCallback.
 * readCard resets the device, opens a combined reader and retries while the card check reports an
 * error. A magnetic card then has its tracks read. An IC card runs an EMV flow, fetches a fixed
 * tag list, fills CardInfo and ends EMV. emvSecondIssuance sends the issuer's response data back
 * to the device and ends EMV. The prompt strings set through the setters are used by the next
 * readCard call.
 */
package com.mf.mpos.yeepay;

import com.pos.card.api.CardReader;
import com.pos.card.api.CardInfo;
import com.pos.card.api.ReadCardCallback;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.EmvTagDef;
import com.mf.mpos.pub.EmvTlvData;
import com.mf.mpos.pub.result.GetEmvDataResult;
import com.mf.mpos.pub.result.OpenCardReaderResult;
import com.mf.mpos.pub.result.ReadMagcardResult;
import com.mf.mpos.pub.result.StartEmvResult;
import com.mf.mpos.util.Misc;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class MPosCardReadermf implements CardReader {
public static String TAG = "MPosCardReadermf";	
	
	/**
	 * Replaced by a new object at the start of every readCard; this same instance is passed to
	 * readCardSuccess.
	 */
	CardInfo cardInfo = null;
	String pinmsg = "";
	String readcardmsg = "消费";	
	
	/**
	 * Asks the controller to cancel the communication in progress, for example a pending card
	 * read.
	 */
	public void cancel(){
		Controler.CancelComm();
	}
	
/* 磁道数据格式转标准格式： D转换成= */
	byte[] catdtrack(String track){
		// For example, "1234D5678" becomes the bytes of "1234=5678", encoded with the platform
		// default charset.
		return track.replace("D", "=").getBytes();   
	}
	
	
	public  void emvSecondIssuance(String reCode, byte[] field55_IssScr1, byte[] field55_IssScr2,
			byte[] field55_IssAuthData)
	{
		// Builds the online response as tags 71, 72 and 91 in that order. packTlv returns each
		// TLV's size, which advances the write offset. All three arrays must be non-null and fit
		// in 1024 bytes together.
		byte []packDat = new byte[1024];
		int length = 0;
		
		length += Misc.packTlv(packDat, length, EmvTagDef.EMV_TAG_71_ISS_RMTF, EmvTagDef.EMV_TAG_71_ISS_RMTF.length, field55_IssScr1, field55_IssScr1.length);
		length += Misc.packTlv(packDat, length, EmvTagDef.EMV_TAG_72_ISS_RMTF, EmvTagDef.EMV_TAG_72_ISS_RMTF.length, field55_IssScr2, field55_IssScr2.length);
		length += Misc.packTlv(packDat, length, EmvTagDef.EMV_TAG_91_TM_ISSAUTHDT, EmvTagDef.EMV_TAG_91_TM_ISSAUTHDT.length, field55_IssAuthData, field55_IssAuthData.length);
		// Tells the device the transaction was approved only when reCode is exactly "00".
		Controler.EmvDealOnlineRsp(reCode.equals("00"), packDat, length);
				    
		Controler.EndEmv();
		
	}
	
	
	/* 启动读卡，并检测寻卡到正确与否
	 * */
	OpenCardReaderResult OpenCardReader(final long timeout_second, int encryptNumber){
		OpenCardReaderResult openResult = null;		
		// Asks again only while communication succeeds and the card check reports CHECKERR. There
		// is no retry limit, and any other result, including a communication error, is returned.
		while(openResult == null){
			openResult = Controler.OpenCardReader(readcardmsg, 
					timeout_second, encryptNumber, CommEnum.OPENCARDTYPE.COMBINED, this.pinmsg);
			
			if(!(openResult.commResult.equals(CommEnum.COMMRET.NOERROR) && 
					openResult.cardType.equals(CommEnum.SWIPECARDTYPE.CHECKERR))){
				break;
			}
			// 寻卡校验错误，重新寻卡
			openResult = null;
		} 	
		return openResult;
	}
	
	/**
	 * @param timeout_second 交易过程超时时间，单位：秒
	 * @param readcardback 用以业务绑定底层的回调接口
	 */
	public void readCard(final long timeout_second, int encryptNumber, ReadCardCallback readcardback) {
		// 复位
		Controler.ResetPos();
		
		// The callback hears about the read before the reader opens, and a fresh CardInfo is
		// prepared for the result.
		readcardback.notifyReadCard();		
		cardInfo = new CardInfo();
		
		OpenCardReaderResult openResult = OpenCardReader(timeout_second, encryptNumber);
		if(!openResult.commResult.equals(CommEnum.COMMRET.NOERROR)){
			readcardback.failReadCard();
			return;
		}
		else{
			if(openResult.cardType.equals(CommEnum.SWIPECARDTYPE.MAGCARD)){
				// Asks for the tracks together, with PANMASK.NOMASK so the PAN is returned
				// unmasked.
				ReadMagcardResult readResult = Controler.ReadMagcard(CommEnum.READCARDTRACK.COMBINED_N, CommEnum.PANMASK.NOMASK);
				cardInfo.icCard = false;
				if(readResult.commResult.equals(CommEnum.COMMRET.NOERROR)){					
					cardInfo.pan = readResult.sPan;					
					cardInfo.track2 = catdtrack(readResult.sTrack2);
					cardInfo.track3 = catdtrack(readResult.sTrack3);
					readcardback.readCardSuccess(cardInfo);
				}				
				else{
					readcardback.failReadCard();
					return;
				}
			}
			else if(openResult.cardType.equals(CommEnum.SWIPECARDTYPE.ICCARD)){				
				// Starts a sale with e-cash forbidden, the full EMV flow and online processing
				// forced.
				StartEmvResult startResult = Controler.StartEmv(timeout_second, 
						0, CommEnum.TRANSTYPE.FUNC_SALE, CommEnum.ECASHPERMIT.FORBIT, 
						CommEnum.EMVEXECTYPE.FULL, CommEnum.FORCEONLINE.YES);
				cardInfo.icCard = true;
				if(!startResult.commResult.equals(CommEnum.COMMRET.NOERROR)){
					readcardback.failReadCard();
					return;
				}
				
				// Only REJECT and FAIL stop the read here. Every other EMV result goes on to fetch
				// card data.
				if(startResult.execResult.equals(CommEnum.STARTEMVRESULT.REJECT) || 
						startResult.execResult.equals(CommEnum.STARTEMVRESULT.FAIL)){
					readcardback.failReadCard();
					return;
				}
				else{					
					
					List<byte[]> lt = new ArrayList<byte[]>();
					
					lt.add(EmvTagDef.EMV_TAG_9F26_IC_AC);
					lt.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
					lt.add(EmvTagDef.EMV_TAG_95_TM_TVR);
					lt.add(EmvTagDef.EMV_TAG_4F_IC_AID);
					lt.add(EmvTagDef.EMV_TAG_9B_TM_TSI);
					lt.add(EmvTagDef.EMV_TAG_50_IC_APPLABEL);
					lt.add(EmvTagDef.EMV_TAG_9F12_IC_APNAME);
					lt.add(EmvTagDef.EMV_TAG_5A_IC_PAN);
					lt.add(EmvTagDef.EMV_TAG_5F34_IC_PANSN);
					lt.add(EmvTagDef.EMV_TAG_5F24_IC_APPEXPIREDATE);
					lt.add(EmvTagDef.EMV_TAG_57_IC_TRACK2EQUDATA);
					lt.add(EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);
							
										
					lt.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
					lt.add(EmvTagDef.EMV_TAG_95_TM_TVR);
					lt.add(EmvTagDef.EMV_TAG_9F27_IC_CID);
					lt.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);					
					lt.add(EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);
					lt.add(EmvTagDef.EMV_TAG_9C_TM_TRANSTYPE);
					lt.add(EmvTagDef.EMV_TAG_9F02_TM_AUTHAMNTN);
					lt.add(EmvTagDef.EMV_TAG_5F2A_TM_CURCODE);
					lt.add(EmvTagDef.EMV_TAG_82_IC_AIP);
					lt.add(EmvTagDef.EMV_TAG_9F1A_TM_CNTRYCODE);
					lt.add(EmvTagDef.EMV_TAG_9F03_TM_OTHERAMNTN);
					lt.add(EmvTagDef.EMV_TAG_9F33_TM_CAP);
					lt.add(EmvTagDef.EMV_TAG_9F34_TM_CVMRESULT);
					lt.add(EmvTagDef.EMV_TAG_9F35_TM_TERMTYPE);					
					lt.add(EmvTagDef.EMV_TAG_84_IC_DFNAME);
					lt.add(EmvTagDef.EMV_TAG_9F09_TM_APPVERNO);
					lt.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);
					lt.add(EmvTagDef.EMV_TAG_9F63_TM_BIN);
					lt.add(EmvTagDef.EMV_TAG_9F41_TM_TRSEQCNTR);
					
					
					GetEmvDataResult getTlvResult = Controler.GetEmvData(lt);
					if(getTlvResult.commResult == CommEnum.COMMRET.NOERROR){
						Vector<EmvTlvData> talist = new Vector<EmvTlvData>();
						// The parsed list is used to fill the fields, while the raw TLV bytes are
						// also kept as icData.
						Misc.unPackTlv(talist, getTlvResult.tlvData, getTlvResult.tlvData.length);
						
						cardInfo.icData = getTlvResult.tlvData;
						
						// Binary tags such as AID, ATC, TVR, TSI and the cryptogram are stored
						// raw. The PAN, expiry and PAN sequence number are converted from hex
						// digits to text, and the labels are read as ASCII. If a tag appears more
						// than once, the later value overwrites the earlier one.
						for(int i = 0; i < talist.size(); ++i){
							EmvTlvData tagdata = talist.get(i);
							if(tagdata.isTag(EmvTagDef.EMV_TAG_5A_IC_PAN)){
								cardInfo.pan = tagdata.datahex2asc();
							}
							else if(tagdata.isTag(EmvTagDef.EMV_TAG_4F_IC_AID)){
								cardInfo.aid = tagdata.data;
							}
							else if(tagdata.isTag(EmvTagDef.EMV_TAG_50_IC_APPLABEL)){
								cardInfo.appLabel = tagdata.data2asc();
							}
							else if(tagdata.isTag(EmvTagDef.EMV_TAG_9F12_IC_APNAME)){
								cardInfo.appName = tagdata.data2asc();
							}
							else if(tagdata.isTag(EmvTagDef.EMV_TAG_9F36_IC_ATC)){
								cardInfo.atc = tagdata.data;
							}
							else if(tagdata.isTag(EmvTagDef.EMV_TAG_5F24_IC_APPEXPIREDATE)){
								cardInfo.expiryDate = tagdata.datahex2asc();
							}
							
							else if(tagdata.isTag(EmvTagDef.EMV_TAG_5F34_IC_PANSN)){
								cardInfo.panSeqNo = tagdata.datahex2asc();
							}
							else if(tagdata.isTag(EmvTagDef.EMV_TAG_95_TM_TVR)){
								cardInfo.tvr = tagdata.data;
							}
							else if(tagdata.isTag(EmvTagDef.EMV_TAG_9B_TM_TSI)){
								cardInfo.tsi = tagdata.data;
							}
							else if(tagdata.isTag(EmvTagDef.EMV_TAG_57_IC_TRACK2EQUDATA)){
								// The track 2 equivalent data is turned into hex text, and then D
								// is replaced with =, the same format as magnetic track 2.
								cardInfo.track2 = catdtrack(tagdata.datahex2asc(true));
							}
							else if (tagdata.isTag(EmvTagDef.EMV_TAG_9F26_IC_AC))
							{
								cardInfo.cryptogram = tagdata.data;
							}
		                }
						// The success callback runs while the EMV session is still open. EndEmv
						// follows right after.
						readcardback.readCardSuccess(cardInfo);
						Controler.EndEmv();
					}
					else{
						// The EMV session is ended on this failure path as well.
						readcardback.failReadCard();
						Controler.EndEmv();
						return;
					}
				}
			}
			else{
				//取消
					if(openResult.cardType == CommEnum.SWIPECARDTYPE.USERCACEL){
						readcardback.cancelReadCard();
						return;
					}
					else{	
						openResult.cardType.name();
						readcardback.failReadCard();

					}
				}
			}
	}

	/**
	 * Sets the PIN prompt that the next readCard call passes to the card reader.
	 */
	public void setInputPinMsg(String singleToShow){
		this.pinmsg = singleToShow;   		
	}
	
	/**
	 * Sets the card-read prompt; it starts as "消费" and is used by the next readCard call.
	 */
	public void setReadCardMsg(String singleToShow) {
		this.readcardmsg = singleToShow;   			
	}
	
};
