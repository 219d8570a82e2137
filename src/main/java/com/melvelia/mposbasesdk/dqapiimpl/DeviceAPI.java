/*
 * Sends device-management requests to the terminal by posting RequestData events on EventBus, and
 * drives a firmware upload split into 256-byte packets. The constructor stores itself in a static
 * field so DeviceAPICallBack can reach it through getInit, and registers one shared
 * DeviceAPICallBack as the EventBus subscriber. An upload runs as a relay: onDownloadFileStart
 * sends a start frame with the file length, and each accepted device response calls
 * onDownloadFileMeddle, which sends the next packet. After the last packet, the next response
 * calls onDownloadFileEnd. Every upload frame passes through onDownloadFileToPOS, so
 * requestCancelOTA stops the relay at its next frame.
 */
package com.melvelia.mposbasesdk.dqapiimpl;

import com.melvelia.mposbasesdk.dqapi.CallBackDeviceInterface;
import com.melvelia.mposbasesdk.dqapi.RequestDeviceInterface;
import com.melvelia.mposbasesdk.dqentity.ResultUpdateAppFirmware;
import com.melvelia.mposbasesdk.dqentity.UpdateProgress;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.PackageUtils;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.RequestData;
import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.FileBean;
import com.melvelia.mposbasesdk.utils.FileOperation;
import com.melvelia.mposbasesdk.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * @说明 设备API
 */
public class DeviceAPI implements RequestDeviceInterface {
	/**
	 * Holds the most recently constructed instance; each new DeviceAPI overwrites it, so getInit
	 * and the upload relay use the latest one.
	 */
	private static DeviceAPI deviceAPI;
	/**
	 * Static and created once, so all instances share a single subscriber, and registering it
	 * again is skipped.
	 */
	private static DeviceAPICallBack deviceAPICallBack;			//设备回调
	private CallBackDeviceInterface callBackDeviceInterface;	//回调对象-应用层实例化传参的
	private int packageCount = 1; 								//包总数
	private int result = 1; 									//升级的响应结果
	private int maxLength = 256; 								//每次传输数据最多256字节,固定值
	/**
	 * Number of the last packet sent: 0 after the start frame, then 1 to packageCount for data
	 * packets, and packageCount + 1 when the end frame is due.
	 */
	private int startReadPoint = 0; 							//当前包标
	private DecimalFormat df;
	private File file; 											//升级文件
	private FileBean fileBean;
	private boolean isLoading = false; 							//判断是否正在升级中
	private int fileLength = 0; 								// 下載文件的长度
	private int downloadState = 1; 								// 下载状态[默认为1]
	private UpdateProgress progress;

	/**
	 * Must run before any device response arrives, because DeviceAPICallBack reaches the upload
	 * logic only through getInit.
	 */
	public DeviceAPI() {
		deviceAPI = this;
		if (deviceAPICallBack == null) {
			deviceAPICallBack = new DeviceAPICallBack();
		}
		if (!EventBus.getDefault().isRegistered(deviceAPICallBack)) {
			EventBus.getDefault().register(deviceAPICallBack);
		}
	}

	/**
	 * 获取init
	 * 
	 * @return the init
	 */
	public static DeviceAPI getInit() {
		return deviceAPI;
	}

	/**
	 * 注销
	 */
	public static void unRegister() {
		EventBus.getDefault().unregister(deviceAPICallBack);
		EventBus.getDefault().unregister(DeviceAPI.class);
	}

	/**
	 * 发送数据请求
	 * @param cmd
	 * @param data
	 */
	private void writeData(byte[] cmd, byte[] data) {
		EventBus.getDefault().post(new RequestData(cmd, data));
	}

	/**
	 * 发送数据请求,可修改超时时间
	 * @param cmd
	 * @param data
	 * @param timeout
	 */
	private void writeData(byte[] cmd, byte[] data, int timeout) {
		EventBus.getDefault().post(new RequestData(cmd, data, timeout));
	}

	/**
	 * 发空包,告知下载包完毕
	 */
	public void onDownloadFileEnd() {
		// The end frame is packet number 0 with command bytes 0x07 0xA5 and no payload. It still
		// goes through onDownloadFileToPOS, so a cancelled upload reports status 5 here instead of
		// sending it.
		onDownloadFileToPOS(new byte[] { 0x00, 0x00, 0x07, (byte) 0xA5 });
		this.startReadPoint = 0;

		// Waits 500 ms on a separate thread before it reports status 0 to the app, then resets the
		// packet counter a second time.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				callBackDeviceInterface
						.onOTAUpdateStatus(0);
				// 初始化
				startReadPoint = 0; 	//当前包标
			}
		}).start();
	}

	/**
	 * 下载过程中,接收数据结果
	 * @param result
	 */
	public void onDownloadFileMeddle(ResultUpdateAppFirmware result) {
		// Runs once per accepted response. The first response acknowledges the start frame, so
		// this moves the counter to packet 1.
		startReadPoint++;
		// Divides by packageCount + 1 because the end frame counts as a step. For a 600-byte file
		// (3 packets), the four responses give 25.0, 50.0, 75.0 and 100.0.
		float progressValue = ((float) (startReadPoint * 100))
				/ ((float) (packageCount + 1));
		LogUtils.debug("总包：[{}],现包：[{}],进度：[{}]", packageCount, startReadPoint,
				progressValue);
		progress = new UpdateProgress();
		progress.setState(result.getStateCommand());
		// Rounds to one decimal by formatting and parsing again. Locale.US keeps the decimal point
		// as '.', so Float.parseFloat succeeds whatever the default locale is.
		progress.setProgress((Float.parseFloat(String.format(Locale.US, "%.1f",progressValue))));
		callBackDeviceInterface.onReceiveOTAProgress(progress);
		// True only on the response that follows the last data packet.
		if(this.startReadPoint > this.packageCount) {
			onDownloadFileEnd();
		} else {
			int dataLength = 0;
			byte[] bytes = null;
			// 读取文件字节数组
			if(this.startReadPoint < this.packageCount) { 			//如果文件包没有完结
				dataLength = 256;
				bytes = new byte[260];
			}else if(this.startReadPoint == this.packageCount) { 	//如果文件包正好完成
				dataLength = fileBean.getFileLength()
						- ((this.startReadPoint - 1) * 256);
				bytes = new byte[dataLength + 4];
			}
			// Only the first two bytes of the converted packet number are used, as the
			// packet-number field.
			byte[] startReadPoints = ByteUtils.intByteArray(startReadPoint);
			bytes[0] = startReadPoints[0]; 		//当前包号 高字节
			bytes[1] = startReadPoints[1]; 		//当前包号 低字节
			bytes[2] = 0x07; 					//命令字节1
			bytes[3] = 0x00; 					//命令字节2
			LogUtils.trace("当前数据长度：" + dataLength);
			// Asks FileOperation for this packet's data, giving it the packet number, the data
			// length and maxLength.
			byte[] bs = FileOperation.readFileByRandomAccess(fileBean,
					startReadPoint, dataLength, maxLength);
			// Copies the data in after the 4-byte header.
			for (int i = 0, j = 4; i < bs.length; i++, j++) {
				bytes[j] = bs[i];
			}
			onDownloadFileToPOS(bytes);
		}
	}

	/**
	 * 开始下载升级文件
	 * @param nType
	 * @param filePaht
	 */
	public void onDownloadFileStart(int nType, String filePaht) {
		// Set before validation, so the start frame passes the isLoading check in
		// onDownloadFileToPOS. It stays set even when a check below returns early.
		isLoading = true;
		// 根据文件路径获取文件
		try {
			file = new File(filePaht);
			// Status 3 covers a missing file and an empty one; status 4 covers an exception whose
			// message contains "Permission denied"; status 2 covers any other exception.
			if (!file.exists()) { // 鉴定文件有效性
				callBackDeviceInterface.onOTAUpdateStatus(3);
				return;
			}
			fileLength = FileOperation.getFileSizes(file);	// 鉴定文件长度
			if (fileLength == 0) { 							// 鉴定文件长度
				callBackDeviceInterface.onOTAUpdateStatus(3);
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (e.getMessage().indexOf("Permission denied") >= 0) {
				callBackDeviceInterface.onOTAUpdateStatus(4);
				return;
			}
			callBackDeviceInterface.onOTAUpdateStatus(2);
			return;
		}

		fileBean = new FileBean(); 					// 文件对象
		try {
			fileBean.setFilePath(filePaht); 		// 文件路径
			fileBean.setFileName(file.getName()); 	// 文件名称
			fileBean.setFileLength(fileLength); 	// 下载文件的长度
		} catch (Exception e) {
			e.printStackTrace();
			callBackDeviceInterface.onOTAUpdateStatus(2);
			return;
		}

		// 发送开始下载的指令
		byte[] bytes = new byte[8];
		byte[] bs = ByteUtils.int2ByteArray(fileBean.getFileLength());
		// Ceiling division into 256-byte packets. For 600 bytes this gives 600 / 256 = 2,
		// remainder 88, so 3 packets. For 512 bytes it gives exactly 2.
		packageCount = (fileBean.getFileLength() % 256 == 0 ? (fileBean
				.getFileLength() / 256) : ((fileBean.getFileLength() / 256) + 1));

		bytes[0] = 0x00; 	// 当前帧号 高字节
		bytes[1] = 0x00; 	// 当前帧号 低字节
		bytes[2] = 0x07; 	// 命令字节1
		bytes[3] = 0x5A; 	// 命令字节2
		// The start frame is a 4-byte header (packet 0, command bytes 0x07 0x5A) followed by the
		// first four bytes of the converted file length.
		for (int i = 0, j = 4; i < 4; i++, j++) { // 文件长度：4字节
			bytes[j] = bs[i];
		}
		// Reset so that the device's reply to this start frame moves the relay to packet 1.
		startReadPoint = 0; 	// 初始化
		onDownloadFileToPOS(bytes);
	}

	/**
	 * 发送下载数据
	 * 
	 * @param data
	 */
	public void onDownloadFileToPOS(byte[] data) {
		// When the upload has been cancelled, nothing is sent. The counter is reset and status 5
		// is reported, which ends the relay because no further response will come.
		if (isLoading) {
			writeData(PackageUtils.CMD_MANAGE_DOWNLOADBIN, data);
		} else {
			startReadPoint = 0;
			callBackDeviceInterface.onOTAUpdateStatus(5);
		}
	}

	@Override
	public void onRequestBatteryState() {
		writeData(PackageUtils.CMD_GET_BAT, new byte[]{});
	}

	@Override
	public void requestBTMacAddressAndName() {
		writeData(PackageUtils.CMD_MANAGE_GETMACADDRNAME, new byte[]{});
	}

	@Override
	public void requestCancelOTA() {
		// Only clears the flag. The upload stops when the next frame is due, after the device's
		// next response.
		isLoading = false;
	}

	@Override
	public void requestCloseDevice() {
		writeData(PackageUtils.CMD_MANAGE_CLOSEDEVICE, new byte[]{0x01});
	}

	/**
	 * 请求展示二维码
	 * 
	 * @param aInt
	 *            图片放大系数
	 * @param qrType
	 *            二维码类型
	 * @param positionX
	 *            显示位置X
	 * @param positionY
	 *            显示位置Y
	 * @param positionWidth
	 *            X轴方向可移动显示区域X
	 * @param positionHight
	 *            Y轴方向可移动显示区域X
	 * @param qrCodeTime
	 *            上一个二维码显示时间 单位：秒
	 * @param qrCode
	 *            二维码实际内容
	 */
	@Override
	public void requestDevQRCode(int aInt, int qrType, int positionX,
			int positionY, int positionWidth, int positionHight, int qrCodeTime,
			String qrCode) {
		// The payload is 12 header bytes followed by the QR content decoded from its hex string.
		// Byte 0 is the scale, byte 1 is the type, and the five 2-byte fields come from each int's
		// hex text passed through hexString2BCDByteArray, keeping the first two bytes of each
		// result.
		byte[] bytes = ByteUtils.hexString2ByteArray(qrCode);
		byte[] bs = new byte[12 + bytes.length];
		bs[0] = (byte) (aInt & 0xFF);
		bs[1] = (byte) (qrType & 0xFF);
		byte[] string2ByteArray13 = ByteUtils.hexString2BCDByteArray(Integer.toHexString(positionX));
		bs[2] = string2ByteArray13[0];
		bs[3] = string2ByteArray13[1];
		byte[] string2ByteArray12 = ByteUtils.hexString2BCDByteArray(Integer.toHexString(positionY));
		bs[4] = string2ByteArray12[0];
		bs[5] = string2ByteArray12[1];
		byte[] string2ByteArray11 = ByteUtils.hexString2BCDByteArray(Integer.toHexString(positionWidth));
		bs[6] = string2ByteArray11[0];
		bs[7] = string2ByteArray11[1];
		byte[] string2ByteArray10 = ByteUtils.hexString2BCDByteArray(Integer.toHexString(positionHight));
		bs[8] = string2ByteArray10[0];
		bs[9] = string2ByteArray10[1];
		byte[] string2ByteArray9 = ByteUtils.hexString2BCDByteArray(Integer.toHexString(qrCodeTime));
		bs[10] = string2ByteArray9[0];
		bs[11] = string2ByteArray9[1];
		for (int i = 0, j = 12; i < bytes.length; i++, j++) {
			bs[j] = bytes[i];
		}
		// Uses a 10-second timeout instead of the default used by the two-argument writeData.
		writeData(PackageUtils.CMD_MANAGE_QRCODE, bs, 10000);// 超时时间设置为10秒
	}

	@Override
	public void requestDeviceInfo() {
		writeData(PackageUtils.CMD_DEVICE_INFO, new byte[]{});
	}

	@Override
	public void requestGetDeviceSn() {
		writeData(PackageUtils.CMD_MANAGE_GETSN, new byte[]{});
	}

	@Override
	public void requestMposBackMain() {
		writeData(PackageUtils.CMD_MANAGE_MPOSHOME, new byte[]{});
	}

	@Override
	public void requestMposReset() {
		writeData(PackageUtils.CMD_MANAGE_MPOSRESET, new byte[]{});
	}

	@Override
	public void requestRandom() {
		writeData(PackageUtils.CMD_DEVICE_RANDOM, new byte[]{});
	}

	@Override
	public void requestSetBleMac(String mac) {
		// String.getBytes uses the platform default charset.
		writeData(PackageUtils.CMD_MANAGE_SETBLEMAC, mac.getBytes());
	}

	@Override
	public void requestSetBleName(String name) {
		writeData(PackageUtils.CMD_MANAGE_SETBLENAME, name.getBytes());
	}

	@Override
	public void requestSetPsam(String number, String password) {
		// Builds the frame [number length][number ASCII][password length][password ASCII]. The
		// lengths come from String.length(). For example, number "12" and password "abcd" give 1 +
		// 2 + 1 + 4 = 8 bytes.
		byte length1 = ByteUtils.intByte(number.length());
		byte[] string2ByteArray = ByteUtils.string2ASCIIByteArray(number);
		byte length2 = ByteUtils.intByte(password.length());
		byte[] string2ByteArray2 = ByteUtils.string2ASCIIByteArray(password);
		byte[] bytes = new byte[1 + string2ByteArray.length + 1 + string2ByteArray2.length];
		bytes[0] = length1;
		for (int i = 0, j = 1; i < string2ByteArray.length; i++, j++) {
			bytes[j] = string2ByteArray[i];
		}
		int i2 = 1 + string2ByteArray.length;
		bytes[i2] = length2;
		i2++;
		for (int i = 0; i < string2ByteArray2.length; i++) {
			bytes[i2] = string2ByteArray2[i];
			i2++;
		}
		writeData(PackageUtils.CMD_MANAGE_SETPSAM, bytes);
	}

	@Override
	public void requestSetSn(String sn) {
		writeData(PackageUtils.CMD_MANAGE_SETSN, sn.getBytes());
	}

	@Override
	public void requestStartOTA(String filePath) {
		// Starts the same upload relay as onDownloadFileStart.
		onDownloadFileStart(208, filePath);
	}

	public void setCallback(CallBackDeviceInterface callback) {
		// A null callback unregisters the shared subscriber, so device responses stop reaching the
		// app. A later non-null callback registers it again.
		if (callback == null) {
			unRegister();
		} else {
			this.callBackDeviceInterface = callback;
			// The shared subscriber gets the callback too, because device responses are delivered
			// to it and not to this class.
			deviceAPICallBack.setCallback(callback);
			if (!EventBus.getDefault().isRegistered(deviceAPICallBack)) {
				EventBus.getDefault().register(deviceAPICallBack);
			}
		}
	}

}
