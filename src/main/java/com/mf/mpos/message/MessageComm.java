/*
 * Runs the request and reply exchange with the card reader over one of three links, Bluetooth, BLE
 * or audio, which init picks and keeps in the shared static comm. init also starts a background
 * thread that rebuilds "MF"-framed packets from the link. A frame whose byte 7 is the next message
 * number goes into queueMessage as a reply, and any other frame is handled at once as an event or
 * step notice. blue_comm_prc builds a packet, sendandrecv writes it, and ReceiveData_wait polls
 * the queue for the reply, so init must run before any call.
 */
package com.mf.mpos.message;

import android.content.Context;

import com.mf.mpos.audio.MfAudioRecord;
import com.mf.mpos.message.comm.CommAudio;
import com.mf.mpos.message.comm.CommBlE;
import com.mf.mpos.message.comm.CommBluetooth;
import com.mf.mpos.message.comm.IComm;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.util.Misc;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MessageComm {
	static String TAG = "MessageComm";

	static IComm commbluetooth = new CommBluetooth();
	static IComm commAudio = new CommAudio();
	static IComm commble = new CommBlE();
	/**
	 * The active link; init swaps it only after destory has stopped the receive thread and shut
	 * the old link.
	 */
	static IComm comm = commbluetooth;

	static boolean isInit = false;

	static Context s_context = null;
	public static Context s_appcontext = null;
	private static Thread thr = null;
	private static boolean stop = false;

	private static Runnable recvrunnable = new Runnable() {

		@Override
		public void run() {
			// Frame progress is kept in readlen and len across loop passes, so one frame can
			// arrive over many short reads.
			byte[] bytes = new byte[4096];
			String TAG = MessageComm.TAG;
			int len = 0;
			int readlen = 0;
			while (!stop) {
				if (comm.isConnected()) {
					try {
						int canread = comm.available();
						if (canread > 0) {
							// 包头 "MF"
							if (readlen == 0 && 1 == comm.recv(bytes, 0, 1) && (bytes[0] == 77)) {
								if (1 == comm.recv(bytes, 1, 1) && (bytes[1] == 70)) {
									readlen = 2;
									len = 0;
								}
							}

							if (readlen >= 2 && readlen < 4) {
								int readlen2 = comm.recv(bytes, readlen, 4 - readlen);
								readlen += readlen2;
								if (readlen == 4) {
									String st = String.format("%02X", bytes[2] & 0xff);
									String st1 = String.format("%02X", bytes[3] & 0xff);
									// The two length bytes are read as BCD, so 0x01 0x23 gives
									// 123, plus six gives a 129-byte frame; a non-decimal nibble
									// makes parseInt throw, and the catch below resets the frame.
									len = Integer.parseInt(st) * 100 + Integer.parseInt(st1) + 2 + 2 + 1 + 1;
									// A frame longer than the 4096-byte buffer is abandoned.
									if (len > bytes.length) {
										readlen = 0;
										len = 0;
									}
								}
							}

							if (readlen >= 4) {
								int readlen3 = comm.recv(bytes, readlen, len - readlen);
								readlen += readlen3;

								if (readlen == len) {
									boolean isCodePackFrame = false;
									if (MessageSend.ID + 1 == bytes[7])
										isCodePackFrame = true;
									// When ID is 127, ID + 1 is 128, which no signed byte can
									// equal, so a reply numbered 0 is matched here instead.
									if (MessageSend.ID == 127) {
										// 消息编号由127回绕到0
										if (bytes[7] == 0)
											isCodePackFrame = true;
									}

									if (isCodePackFrame) {
										MsgBuff msgfunc = new MsgBuff();
										msgfunc.buffer = new byte[readlen];
										msgfunc.len = readlen;

										Misc.memcpy(msgfunc.buffer, bytes, readlen);

										// The copy is needed because bytes is reused for the next
										// frame.
										queueMessage.add(msgfunc);
									} else {
										handlerecv(bytes, readlen);
									}
									readlen = 0;
									len = 0;
								}
							}
						} else {
							Thread.sleep(10);
						}
					} catch (Exception e) {
						// Any read or parse error discards the partial frame and backs off for 300
						// ms.
						readlen = 0;
						len = 0;
						try {
							Thread.sleep(300);
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						}
					}
				}
				Misc.Sleep(10);
			}
		}

		// Handles frames that are not replies: 36885 passes two unsigned bytes to
		// Controler.waitEvnet, 32778 passes a step byte to Controler.onstep, and 7595 is decoded
		// as GBK text and not traced.
		public final void handlerecv(byte[] bytes, int readlen) {
			MessageRecv recv = new MessageRecv(bytes, readlen);
			int maincmd = recv.getCmd();

			if (maincmd != 7595)
				Misc.traceHex(TAG, "handlerecv:", bytes, readlen);

			if (maincmd == 7595) {
				byte[] encoded = recv.readLLByte();
				String recvstr = new String(encoded, Charset.forName("GBK"));
			} else if (maincmd == 36885) {
				if (Controler.waitEvnet != null) {
					MessageRecv recvevent = new MessageRecv(bytes, readlen);
					byte cmd_event = recvevent.readByte();
					byte data_event = recvevent.readByte();
					Controler.waitEvnet.onEvent(cmd_event & 0xff, data_event & 0xff);
				}
			} else if (maincmd == 32778) {
				byte step = recv.readByte();
				if (Controler.onstep != null)
					Controler.onstep.onStep(step);
			}
		}
	};
	// 存放与当前请求编号匹配的应答帧
	private static ConcurrentLinkedQueue<MsgBuff> queueMessage = new ConcurrentLinkedQueue<MsgBuff>();

	public static boolean iscancel = false;

	public static MessageRecv blue_comm_prc(MessageSend send) {

		return blue_comm_prc(send, 5000);
	}

	public static MessageRecv blue_comm_prc(MessageSend send, int timeout) {
		MessageRecv recv;
		// The -2 length matches the code of TRANSERROR.SENDERROR.
		if (!isConnected()) {
			return new MessageRecv(null, -2);
		}

		byte bytes[] = new byte[4096];
		byte recvbuffer[] = new byte[4096];
		int result = 0;
		byte data[] = bytes;
		if (send != null) {
			// With a null send, result stays 0, nothing is written, and the call only waits for a
			// reply.
			result = send.createPacket(data);
		}

		result = sendandrecv(data, result, recvbuffer, timeout);

		if (result == TRANSERROR.DISCONNECTERROR.toInt()) {
			Controler.disconnectPos();
		}

		recv = new MessageRecv(recvbuffer, result);
		if (recv.getCommRet() == CommEnum.COMMRET.CANCEL) {
			Controler.ResetPos();
		}
		return recv;
	}

	/**
	 * Repeats only while the reply times out; a retry of zero or less returns null.
	 */
	public static MessageRecv blue_comm_prc(MessageSend send, int timeout, int retry) {
		MessageRecv recv = null;
		while (retry > 0) {
			retry--;
			recv = blue_comm_prc(send, timeout);
			if (recv.getCommRet() != CommEnum.COMMRET.TIMEOUT) {
				break;
			}
		}
		return recv;
	}

	public static void init(Context context, CommEnum.CONNECTMODE mode) {
		// A new context or a new mode tears down the thread and link first, so comm.init and the
		// thread start run again below.
		if (s_context != context) {
			destory();
			s_context = context;
		}

		if (s_context != null) {
			s_appcontext = s_context.getApplicationContext();
		}

		if (getmode() != mode) {
			destory();
			if (mode == CommEnum.CONNECTMODE.BLUETOOTH) {
				comm = commbluetooth;
			} else if (mode == CommEnum.CONNECTMODE.AUDIO) {
				comm = commAudio;
			} else {
				comm = commble;
			}
		}
		if (!isInit) {

			comm.init(context);
			isInit = true;
		}
		if (thr == null) {
			thr = new Thread(recvrunnable);// 创建接收线程
			// stop is reset before start because destory leaves it true.
			stop = false;
			thr.start();
		}
	}

	public static CommEnum.CONNECTMODE getmode() {
		CommEnum.CONNECTMODE connectmode = CommEnum.CONNECTMODE.BLUETOOTH;
		if (comm instanceof CommBlE) {
			connectmode = CommEnum.CONNECTMODE.BLE;
		} else if (comm instanceof CommAudio) {
			connectmode = CommEnum.CONNECTMODE.AUDIO;
		}
		return connectmode;
	}

	public static void destory() {

		try {
			stop = true;
			if (thr != null) {
				// Waits for the receive loop to see stop and exit, so the link is not destroyed
				// while that loop still uses it.
				thr.join();
				thr = null;
			}
			comm.destory();

		} catch (Exception e) {
			e.printStackTrace();
		}
		isInit = false;
	}

	public static boolean isConnected() {
		return comm.isConnected();
	}

	public static boolean connect(String address) {
		iscancel = false;
		long time = System.currentTimeMillis();
		boolean ret = comm.connect(address);
		return ret;
	}

	public static void disconnect() {
		comm.disconnect();
	}

	/**
	 * Reads exactly nLength bytes into pSqBuff from nOffset and returns false on timeout or
	 * cancel; any exception, checked ones too, is rethrown unchecked by sneakyThrow.
	 */
	static boolean recv(byte[] pSqBuff, int nOffset, int nLength, int dtimeout) {
		try {
			long lTime;

			int idx = 0;

			lTime = System.currentTimeMillis();

			while (System.currentTimeMillis() - lTime < dtimeout) {
				if (iscancel)
					return false;
				if (comm.available() > 0) {
					idx += comm.recv(pSqBuff, nOffset + idx, nLength - idx);
					if (idx == nLength) {
						return true;
					}
				} else
					Thread.sleep(10);
			}
			return false;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// 不声明受检异常，原样抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	private static int ReceiveData_wait(int dtimeout, byte[] pSqBuff) {

		int result = 0;
		long lltemp1;

		lltemp1 = System.currentTimeMillis();
		while ((System.currentTimeMillis() - lltemp1) < dtimeout) {
			if (iscancel)
				break;
			if (!comm.isConnected()) {
				break;
			}
			if (!queueMessage.isEmpty()) {
				// A frame with any other number is dropped, even though it was already copied into
				// pSqBuff.
				MsgBuff msg = queueMessage.poll();
				boolean isCodePackFrame = false;

				if (MessageSend.ID + 1 == msg.buffer[7])
					isCodePackFrame = true;

				Misc.memcpy(pSqBuff, msg.buffer, msg.len);

				if (MessageSend.ID == 127) {
					// 消息编号由127回绕到0
					if (msg.buffer[7] == 0)
						isCodePackFrame = true;
				}

				if (isCodePackFrame) {
					result = msg.len;
					return result;
				}
			}
			Misc.Sleep(10);

		}

		// Cancel is reported ahead of disconnect, and disconnect ahead of timeout.
		if (iscancel) {
			return TRANSERROR.USERCANCELERROR.toInt();
		} else if (!comm.isConnected()) {
			return TRANSERROR.DISCONNECTERROR.toInt();
		} else {
			return TRANSERROR.RECVTIMEOUTERROR.toInt();
		}

	}

	public static void setcancel(boolean iscancel) {
		MessageComm.iscancel = iscancel;
	}

	/**
	 * Maps the negative codes to COMMRET; SENDERROR and DISCONNECTERROR both become
	 * CONNDISCONNECT, and any other value becomes OTHERERR.
	 */
	public static CommEnum.COMMRET convertBluetoothCommErr(int nResult) {
		if (nResult == TRANSERROR.CONNECTERROR.toInt()) {
			return CommEnum.COMMRET.CONNFAIL;
		} else if (nResult == TRANSERROR.SENDERROR.toInt()) {
			return CommEnum.COMMRET.CONNDISCONNECT;
		} else if (nResult == TRANSERROR.RECVTIMEOUTERROR.toInt()) {
			return CommEnum.COMMRET.TIMEOUT;
		} else if (nResult == TRANSERROR.USERCANCELERROR.toInt()) {
			return CommEnum.COMMRET.CANCEL;
		} else if (nResult == TRANSERROR.DISCONNECTERROR.toInt()) {
			return CommEnum.COMMRET.CONNDISCONNECT;
		}
		return CommEnum.COMMRET.OTHERERR;
	}

	public static int sendandrecv(byte[] ucSendBuff, int sendlen, byte[] ucRecvBuff, int dtimeout) {
		// Clearing cancel first means a cancel set before this call has no effect.
		setcancel(false);
		try {
			comm.clear();
			long lltemp1, lltemp2, lltemp3;
			int ret = 0;
			lltemp1 = lltemp3 = System.currentTimeMillis();

			while (ret < sendlen) {
				long lltemp = System.currentTimeMillis();
				if (lltemp - lltemp3 >= 10 * 1000) {
					break;
				}
				int packlen = 512;
				// Data goes out in 512-byte chunks with a 300 ms pause after each full one, so
				// 1200 bytes go as 512, 512 and 176; sending stops after 10 s, and a short total
				// returns SENDERROR.
				if ((sendlen - ret) > packlen) {
					ret += comm.send(ucSendBuff, ret, packlen);
					Misc.Sleep(300);
				} else {
					ret += comm.send(ucSendBuff, ret, (sendlen - ret));
				}
			}

			if (ret != sendlen)// 数据包发送失败
			{
				return TRANSERROR.SENDERROR.toInt();
			}
			DateFormat df = new SimpleDateFormat("HH:mm:ss");
			if (Controler.openlog) {
				Misc.traceHex(TAG, "MFM60SEND(" + df.format(new Date()) + "):", ucSendBuff, sendlen);
			}

			int wrecvlen = ReceiveData_wait(dtimeout, ucRecvBuff);
			if ((wrecvlen > 0) && Controler.openlog) {
				Misc.traceHex(TAG, "MFM60RECV(" + df.format(new Date()) + "):", ucRecvBuff, wrecvlen);
			}

			lltemp2 = System.currentTimeMillis();
			long times = (lltemp2 - lltemp1);

			String st = String.format("t=%d sendlen=%d recvlen=%d  d= %d ", times, sendlen, wrecvlen, 1000 * (sendlen + wrecvlen) / times);
			st += " recvheaderdata=" + MfAudioRecord.recvheaderdata;

			return wrecvlen;
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception during the exchange becomes OTHERERROR (-7).
			return TRANSERROR.OTHERERROR.toInt();
		}
	}

	static class MsgBuff {
		public byte[] buffer;
		public int len;
	}

	/**
	 * Error codes are negative so callers can tell them apart from a positive frame length.
	 */
	enum TRANSERROR {
		// 设备连接失败
		CONNECTERROR(-1),
		// 数据包发送失败
		SENDERROR(-2),
		// 数据包接收超时
		RECVTIMEOUTERROR(-3),
		// 用户取消，用户在交互过程中，取消操作
		USERCANCELERROR(-4),
		// 机具断开连接
		DISCONNECTERROR(-5),
		// 其他错误
		OTHERERROR(-7);
		private int merr = -7;

		private TRANSERROR(int err) {
			merr = err;
		}

		public final int toInt() {
			return merr;
		}

	}
}
