package com.mf.mpos.ktc;

import android.content.Context;

import com.mf.mpos.message.MessageComm;
import com.mf.mpos.message.MessageRecv;
import com.mf.mpos.message.MessageSend;

import java.util.HashMap;
import java.util.Map;

/**
 * KTC IApi
 * 
 * @see IApi
 * 
 */
public class MoreFun implements IApi {
	private static final String TAG = "KtcApi";

	Context ctx;

	public static IApi api;

	public MoreFun(Context context) {
		ctx = context;
	}

	/**
	 * Lazily created singleton holding the application context, so an Activity passed in is not
	 * retained.
	 */
	public static IApi getInstance(Context context) {
		if (api != null) {
		} else {
			api = new MoreFun(context.getApplicationContext());
		}
		return api;
	}

	/**
	 * function
	 * <p>
	 * 调用具体功能函数
	 * </p>
	 * 
	 * @param req
	 *            封装了tlv数据对象
	 * @return 返回FunctionRes对象，可以通过该对象获取底层返回数据,及其他辅助方法
	 */
	public FunctionRes function(FunctionReq req) {
		// Default command timeout is 10000 ms.
		return function(req,  10000);
	}

	/**
	 * function
	 * <p>
	 * 调用具体功能函数
	 * </p>
	 * 
	 * @param req
	 *            封装了tlv数据对象
	 * @param timeout
	 *            命令超时时间
	 * @return 返回FunctionRes对象，可以通过该对象获取底层返回数据,及其他辅助方法
	 */
	public FunctionRes function(FunctionReq req, int timeout) {

		// Each ktc method builds a FunctionReq whose index selects the device function, adds
		// numbered TLV fields, then picks reply tags into respData.
		StackTraceElement stacktrace = new Exception().getStackTrace()[1];
		String caller = stacktrace.getMethodName();

		Map<String, Object> retmap = new HashMap<>();

		MessageSend sendmsg = new MessageSend(36880);
		sendmsg.Add(req.getReq(), req.getIndex());

		MessageRecv recvmsg = MessageComm.blue_comm_prc(sendmsg, timeout);
		FunctionRes functionres = new FunctionRes(recvmsg);
		return functionres;
	}

	/**
	 * Cross Certification
	 * 
	 * @param reqSRC
	 *            SRC数据 hex格式
	 * @return 返回结果Map，包含respCode、respDesc及respData
	 */
	@Override
	public Map<String, Object> ktcCrossCertification(String reqSRC) {
		// Function 0; the device return value is also read by the FunctionRes constructor, so
		// returnint here only repeats it.
		FunctionReq req = new FunctionReq(0);
		req.tlv_add_hex(1, reqSRC);//hex格式
		FunctionRes functionres = function(req);
		functionres.returnint();
		return functionres.getRet();
	}

	/**
	 * Encrypt Transmit Random Number
	 * 
	 * @param reqData
	 *            Request data hex格式
	 * @param bankID
	 *            Bank # hex格式，拼接在reqData之后
	 * @return 返回结果Map，包含respCode、respDesc及respData
	 */
	@Override
	public Map<String, Object> ktcEncryptTransmitRandomNo(String reqData, String bankID) {
		FunctionReq req = new FunctionReq(1);
		// Both parts are hex and sent as one concatenated field, so bankID must follow reqData
		// exactly.
		req.tlv_add_hex(1, reqData + bankID);//hex格式reqData+bankID
		FunctionRes functionres = function(req);
		return functionres.getRet();
	}

	/**
	 * Key Verification
	 * 
	 * @param ucpSrcHash
	 *            Public Key Hash hex格式
	 * @param ucpSrcKsn
	 *            KSN hex格式
	 * @param ucpSrcIpek
	 *            Payload data hex格式
	 * @return 返回结果Map，包含respCode、respDesc及respData
	 */
	@Override
	public Map<String, Object> ktcKeyVerification(String ucpSrcHash, String ucpSrcKsn, String ucpSrcIpek) {
		FunctionReq req = new FunctionReq(2);
		req.tlv_add_hex(1, ucpSrcHash);//hex格式
		req.tlv_add_hex(2, ucpSrcKsn);//hex格式ksn
		// Tag 3 carries the KSN length in bytes, i.e. hex characters divided by two: "0011223344"
		// gives 5.
		req.tlv_add(3, ucpSrcKsn.length()/2);//ksn长度
		req.tlv_add_hex(4, ucpSrcIpek);//hex格式ipek key data
		FunctionRes functionres = function(req);
		// Reply tags 1 to 4 are returned as hex strings, including the IPEK length.
		functionres.sethex(1, "ucpDestHash");//公钥hash
		functionres.sethex(2, "ucpDestKsn");//ksn
		functionres.sethex(3, "ucpDestIpekLen");//ipek长度
		functionres.sethex(4, "ucpDestIpekData");//ipek数据
		return functionres.getRet();
	}

	/**
	 * Load Init KEK
	 * 
	 * @param mlen
	 *            Master data 长度 hex格式
	 * @param mkdata
	 *            Master data hex格式
	 * @return 返回结果Map，包含respCode、respDesc及respData
	 */
	@Override
	public Map<String, Object> ktcLoadInitKey(String mlen, String mkdata) {
		FunctionReq req = new FunctionReq(3);
		req.tlv_add_hex(1, mlen);//hex格式mkdata长度
		req.tlv_add_hex(2, mkdata);//hex格式mkey
		FunctionRes functionres = function(req);
		return functionres.getRet();
	}

	/**
	 * Encrypt Card Information 加密卡片信息
	 * 
	 * @param buffer
	 *            卡数据[ascii码]
	 * @param buffer_index
	 *            加密模式[ascii码]
	 * @return 返回结果Map，包含respCode、respDesc及respData
	 */
	@Override
	public Map<String, Object> ktcEncryptCardInfo(String buffer, String buffer_index) {
		FunctionReq req = new FunctionReq(4);
		// Card data and mode are sent as ASCII text, not hex-decoded.
		req.tlv_add(1, buffer);//卡数据ascii格式
		req.tlv_add(2, buffer_index);//加密模式ascii格式
		FunctionRes functionres = function(req);
		functionres.sethex(1, "ucpDestCardInfo");//加密卡数据
		return functionres.getRet();
	}

	/**
	 * Check Renew Key
	 * 
	 * @param inData
	 *            要检查的ERK索引[ascii码]
	 * @return 返回结果Map，包含respCode、respDesc及respData
	 */
	@Override
	public Map<String, Object> ktcCheckRenewKey(String inData) {
		FunctionReq req = new FunctionReq(5);
		req.tlv_add(1, inData);//ascii格式ERK索引
		FunctionRes functionres = function(req);
		return functionres.getRet();
	}

	/**
	 * Check kek key integrity 检查kek key 完整性
	 * 
	 * @return 返回结果Map，包含respCode、respDesc及respData
	 */
	@Override
	public Map<String, Object> ktcCheckKeyIntegrity() {
		FunctionReq req = new FunctionReq(6);
		FunctionRes functionres = function(req);
		return functionres.getRet();
	}

	/**
	 * Save 1K Raw App Hash
	 * 
	 * @param inData
	 *            要保存的hash值 hex格式
	 * @return 返回结果Map，包含respCode、respDesc及respData
	 */
	@Override
	public Map<String, Object> ktcSave1kRawAppHash(String inData) {
		FunctionReq req = new FunctionReq(7);
		req.tlv_add_hex(1, inData);//hex格式HASH值
		FunctionRes functionres = function(req);
		return functionres.getRet();
	}

	/**
	 * Read 1K Raw App Hash
	 * 
	 * @return 返回结果Map，respData中ucpDestAhsData为HASH值
	 */
	@Override
	public Map<String, Object> ktcRead1kRawAppHash() {
		FunctionReq req = new FunctionReq(8);
		FunctionRes functionres = function(req);
		functionres.sethex(1, "ucpDestAhsData");//HASH值
		return functionres.getRet();
	}

	/**
	 * Make File Hash
	 * 
	 * @param inData
	 *            要计算的HASH路径 hex格式
	 * @return 返回结果Map，包含respCode、respDesc及respData
	 */
	@Override
	public Map<String, Object> ktcMakeFileHash(String inData) {
		FunctionReq req = new FunctionReq(9);
		req.tlv_add_hex(1, inData);//hex格式HASH值路径
		FunctionRes functionres = function(req);
		return functionres.getRet();

	}
	
	@Override
	public Map<String, Object> ktcGetPublicKeyVersion() {
		FunctionReq req = new FunctionReq(10);
		FunctionRes functionres = function(req);
		return functionres.getRet();
	}


	@Override
	public Map<String, Object> ktcSave1kRawPublicKey(String inData) {
		FunctionReq req = new FunctionReq(11);
		req.tlv_add_hex(1, inData);//hex格式公钥
		FunctionRes functionres = function(req);
		return functionres.getRet();
	}

	/**
	 * Read 1K Raw Public Key
	 * 
	 * @return 返回结果Map，respData中ucpDestPk为公钥，ucpDestPv为公钥版本
	 */
	@Override
	public Map<String, Object> ktcRead1kRawPublicKey() {
		FunctionReq req = new FunctionReq(12);
		FunctionRes functionres = function(req);
		functionres.sethex(1, "ucpDestPk");//公钥RSA
		functionres.sethex(2, "ucpDestPv");//公钥版本
		return functionres.getRet();
	}

	/**
	 * Save 1K Raw Future Key
	 * 
	 * @param inData
	 *            要保存数据 hex格式
	 * @return 返回结果Map，包含respCode、respDesc及respData
	 */
	@Override
	public Map<String, Object> ktcSave1kRawFutureKey(String inData) {
		FunctionReq req = new FunctionReq(13);
		req.tlv_add_hex(1,inData);//fk取值
		// Tag 2 is the byte length of the hex string in tag 1.
		req.tlv_add(2,inData.length()/2);//fk数据长度
		FunctionRes functionres = function(req);
		return functionres.getRet();
	}

	/**
	 * Read 1K Raw Future Key
	 * 
	 * @param inData
	 *            要读取的索引
	 * @return 返回结果Map，respData中ucpDestFk为FK值
	 */
	@Override
	public Map<String, Object> ktcRead1kRawFutureKey(int inData) {
		FunctionReq req = new FunctionReq(14);
		req.tlv_add(1, inData);//设置要读取key的索引
		FunctionRes functionres = function(req);
		functionres.sethex(1, "ucpDestFk");//FK值
		return functionres.getRet();
	}

	/**
	 * Save 1k Raw Kek
	 * 
	 * @param kekData
	 *            kek数据 hex格式
	 * @return 返回结果Map，包含respCode、respDesc及respData
	 */
	@Override
	public Map<String, Object> ktcSave1kRawKek(String kekData) {
		FunctionReq req = new FunctionReq(15);
		req.tlv_add_hex(1, kekData);
		FunctionRes functionres = function(req);
		return functionres.getRet();
	}

	/**
	 * Read 1K Raw Kek
	 * 
	 * @return 返回结果Map，respData中ucpDestKek为KEK
	 */
	@Override
	public Map<String, Object> ktcRead1kRawKek() {
		FunctionReq req = new FunctionReq(16);
		FunctionRes functionres = function(req);
		functionres.sethex(1, "ucpDestKek");
		return functionres.getRet();
	}

	/**
	 * SHA 256
	 * 
	 * @param inData
	 *            需要计算的值 hex格式
	 * @return 返回结果Map，respData中sha256为计算结果
	 */
	@Override
	public Map<String, Object> ktcSHA256Encrpyt(String inData) {
		FunctionReq req = new FunctionReq(17);
		req.tlv_add_hex(1, inData);
		// Tag 3 is the input length in bytes, hex length over two; tag 2 is not used.
		req.tlv_add(3, inData.length()/2);
		FunctionRes functionres = function(req);
		functionres.sethex(1, "sha256");
		return functionres.getRet();
	}

	@Override
	public Map<String, Object> ktcTest5() {
		FunctionReq req = new FunctionReq(18);
		// This function gets a 15000 ms timeout instead of the default.
		return function(req, 15000).getRet();
	}

	@Override
	public Map<String, Object> ktcTest6(String initData) {
		FunctionReq req = new FunctionReq(19);
		req.tlv_add(1, initData);
		return function(req).getRet();
	}

	@Override
	public Map<String, Object> ktcTest7(String ctrlData, String destData) {
		FunctionReq req = new FunctionReq(20);
		req.tlv_add(1, ctrlData);
		req.tlv_add(2, destData);
		return function(req).getRet();
	}

	@Override
	public Map<String, Object> ktcTest8(String datain, String key0_1) {
		FunctionReq req = new FunctionReq(21);
		req.tlv_add(1, datain);
		req.tlv_add(2, key0_1);
		FunctionRes res = function(req);
		res.sethex(1, "RandomKey");
		return res.getRet();
	}

	@Override
	public Map<String, Object> ktcTest9(String sndData, String expectRcvElement) {
		FunctionReq req = new FunctionReq(22);
		req.tlv_add(1, sndData);
		req.tlv_add(2, expectRcvElement);
		return function(req).getRet();
	}

}
