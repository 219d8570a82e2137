/*
 * Wraps a FunctionReq's TLV payload in a command-36880 message, sends it through
 * MessageComm.blue_comm_prc with the caller's timeout, and returns the reply parsed as a
 * FunctionRes that carries the success or failure codes.
 */
package com.mf.mpos.ktc;

import com.mf.mpos.message.MessageComm;
import com.mf.mpos.message.MessageRecv;
import com.mf.mpos.message.MessageSend;

import java.util.HashMap;
import java.util.Map;

/**
 * KTC 功能接口
 */
public class Function {
	private static final String TAG = "Function";

	public static FunctionRes function(FunctionReq req, int timeout) {

		StackTraceElement stacktrace = new Exception().getStackTrace()[1];
		String caller = stacktrace.getMethodName();

		Map<String, Object> retmap = new HashMap<>();

		MessageSend sendmsg = new MessageSend(36880);
		sendmsg.Add(req.getReq(), req.getIndex());

		MessageRecv recvmsg = MessageComm.blue_comm_prc(sendmsg, timeout);
		FunctionRes functionres = new FunctionRes(recvmsg);
		return functionres;
	}
}
