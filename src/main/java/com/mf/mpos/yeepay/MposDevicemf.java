/*
 * Adapts a card terminal, reached through the static Controler, to the SDK's Device interface. Key
 * loading, MAC calculation, PIN translation, EMV AID and public-key management, and date and
 * serial queries each turn into one Controler call or one raw message. Most of them map a NOERROR
 * reply to true or to the returned bytes. Stored parameters go through a DeviceParamterHelper, and
 * getIncreaseFlowNo reads one of them back and rewrites it. The capability checks depend on the
 * connection mode and on the device name passed in at construction.
 */
package com.mf.mpos.yeepay;

import com.mpos.sdk.device.DeviceParam;
import com.mpos.sdk.device.CardReader;
import com.mpos.sdk.device.Device;
import com.mpos.sdk.device.LCD;
import com.mpos.sdk.device.Printer;
import com.mpos.sdk.device.Store;
import com.mpos.sdk.device.KeyType;
import com.mf.mpos.message.MessageComm;
import com.mf.mpos.message.MessageRecv;
import com.mf.mpos.message.MessageSend;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.result.GetDateTimeResult;
import com.mf.mpos.pub.result.LoadMainKeyResult;
import com.mf.mpos.pub.result.SetDateTimeResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MposDevicemf implements Device {
    private static String TAG = "MposDevicemf";
    /**
     * All four parameter methods, getParameter, getParameters, addParameter and addParameters,
     * delegate to this helper.
     */
    DeviceParamterHelper parameterHelper = new DeviceParamterHelper();
    /**
     * Device name given by the driver, which is an empty string for an audio connection; hasLCD
     * and hasPinKeyboard read it.
     */
    String bluename;
    public MposDevicemf( String bluename)
    {
    	this.bluename = bluename;
    }
	public void addParameter(DeviceParam key, String value) {
		parameterHelper.addParameter(key, value);
		 
	}

	@Override
	public void addParameters(Map<DeviceParam, String> parameters) {
		parameterHelper.addParameters(parameters);

	}

	public boolean addICCParameter(byte[] ConfigDataFile) {
		// Adds one AID configuration and returns true only when the terminal replies without a
		// communication error.
		if( Controler.ICAidManage(CommEnum.ICAIDACTION.ADD, ConfigDataFile).commResult.equals(CommEnum.COMMRET.NOERROR) )
			return true;
		
		return false;
	}

	public boolean addPulbicKey(byte[] rid, byte[] PublicKeyFile) {
		if( Controler.ICPublicKeyManage(CommEnum.ICPUBLICKEYACTION.ADD, PublicKeyFile).commResult.equals(CommEnum.COMMRET.NOERROR) )
			return true;
		return false;
	}

	@Override
	public void destory() {
		
	}

	public byte[] calMac(byte[] data) {
		// The terminal computes the MAC over the whole array using the EBC algorithm option, and a
		// null data throws before any call is made.
		return Controler.CalMac(CommEnum.MACALG.EBC, data, data.length).macvalue;
	}

	public boolean clearAllAID() {
		if( Controler.ICAidManage(CommEnum.ICAIDACTION.CLEAR, null).commResult.equals(CommEnum.COMMRET.NOERROR) )
			return true;
		return false;
	}

	public boolean clearAllCAPublicKey(byte[] rid) {
		if( Controler.ICPublicKeyManage(CommEnum.ICPUBLICKEYACTION.CLEAR, null).commResult.equals(CommEnum.COMMRET.NOERROR) )
			return true;
		return false;
	}

	public void disconnect() {
		// The link is closed first, then Controler.Destory runs; the driver's connect methods call
		// Controler.Init again before each new connection.
		Controler.disconnectPos();
		Controler.Destory();
	}

	public Date getDeviceDate() {
		GetDateTimeResult ret = Controler.GetDatetime();
		// The terminal's time string must be 14 digits, e.g. 20151126093121 parses to 26 Nov 2015
		// 09:31:21; any other shape makes parse throw, and the method then returns null.
		DateFormat   df=new   SimpleDateFormat( "yyyyMMddHHmmss");
		try {
			return  df.parse(ret.datetime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getDeviceSn() {
	 return Controler.ReadPosInfo().sn;

	} 

	/**
	 * Example: a stored 000041 parses to 41 and is written back as 42 without padding, and a
	 * stored 999998 becomes 999999, which equals max and is replaced by 0. A missing or
	 * non-numeric value makes parseInt throw; the exception is caught, nothing is written, and 0
	 * is returned.
	 */
	public int getIncreaseFlowNo() {
		int seq = 0;
		int max = 999999;
		String no = this.getParameter(DeviceParam.DeviceParamFlowNo);
		
		try
		{
			seq = Integer.parseInt(no);
			seq++;
			// the flow number wraps back to 0 at its maximum
			if (seq ==max)
			{
				seq = 0;
			}
			this.addParameter(DeviceParam.DeviceParamFlowNo, String.valueOf(seq));
		}
		catch (Exception ex)
		{ 
		}

		return seq;
	}

	public LCD getLCD() {
		return null;
	}

	public CardReader getMposCardReader() {
		return new MPosCardReadermf();
	}

	public Printer getPrinter() {
		return null;
	}

	public Store getStore() {
		return null;
	}

	public boolean hasLCD() {
		// In BLE mode, the mode the audio connection uses, the answer is false; otherwise it is
		// true only for a device name starting with MP.
		if(Controler.GetMode() == CommEnum.CONNECTMODE.BLE )
		{			
			return false;
		} 
		if(this.bluename.startsWith("MP"))
		{
			return true;
		} 
		return false;
	}

	public boolean hasPinKeyboard() {
		// Same rule as hasLCD: false in BLE mode, otherwise true only for names starting with MP.
		if(Controler.GetMode() == CommEnum.CONNECTMODE.BLE )
		{
			return false;
		} 
		if(this.bluename.startsWith("MP"))
		{
			return true;
		} 
		return false;
	}

	public boolean hasPrinter() {
		return false;
	}

	public boolean isAlive() {
		return Controler.posConnected();
	}

	public byte[] loadMasterKey(byte[] Key) {
		// Key must hold at least 8 bytes, or arraycopy throws. On success the terminal's check
		// value is returned, and on a communication error null.
		byte[] daukey = new byte[8];
		byte[] daukey2 = new byte[8];
		byte[] keycheck = new byte[4];
		System.arraycopy(Key, 0, daukey, 0, 8);
		System.arraycopy(Key, 0, daukey2, 0, 8);
		LoadMainKeyResult ret = Controler.LoadMainKey2(
				CommEnum.MAINKEYENCRYPT.KEK_FIXED, 
				CommEnum.KEYINDEX.INDEX0, 
				CommEnum.MAINKEYTYPE.DOUBLE, 
				daukey,daukey2, keycheck);
		if (ret.commResult.equals(CommEnum.COMMRET.NOERROR))
		{
			return ret.checkvalue;
		} 

		return null;
	}

	/**
	 * Key must hold at least 16 bytes: bytes 0–7 and 8–15 become the two halves of a double-length
	 * key at index 0. True only when communication succeeds and the terminal reports loadResult
	 * for the given KeyCheck.
	 */
	public boolean loadMasterKey(byte[] Key, byte[] KeyCheck) {
		byte[] daukey = new byte[8];
		byte[] daukey2 = new byte[8];
		System.arraycopy(Key, 0, daukey, 0, 8);
		System.arraycopy(Key,8, daukey2, 0, 8);
		LoadMainKeyResult ret = Controler.LoadMainKey(
				CommEnum.MAINKEYENCRYPT.KEK_FIXED, 
				CommEnum.KEYINDEX.INDEX0, 
				CommEnum.MAINKEYTYPE.DOUBLE, 
				daukey,daukey2, KeyCheck);
		if (ret.commResult.equals(CommEnum.COMMRET.NOERROR)&& ret.loadResult)
		{
			return true;
		} 

		return false;
	}

	public boolean loadWorkingKey(KeyType keyType, byte[] Key, byte[] KeyCheck) {
		// 2 selects the MAC key, 1 the PIN key
		byte type = (byte) (keyType ==KeyType.MAC_KEY ? 2 : 1);
		// Success here is judged by loadResult alone, and commResult is not checked.
		if (Controler.LoadWorkKey2(
				CommEnum.KEYINDEX.INDEX0, 
				CommEnum.WORKKEYTYPE.SIGNALE, 
				type, 
				Key,Key, KeyCheck).loadResult)
		{
			return true;
		} 
		return false;
	}

	public void setDeviceDate(Date dt) {
		// Uses the same 14-digit pattern that getDeviceDate parses and passes a 5000 timeout
		// value.
		SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
		String str = s.format(dt);
		SetDateTimeResult ret = Controler.SetDatetime(str, 5000);
		if (!ret.commResult.equals(CommEnum.COMMRET.NOERROR))
		{
			String.valueOf("setDeviceDate =" + ret.commResult.name());
		} 
		 
	}

	@Override
	public Map<DeviceParam, String> getParameters(List<DeviceParam> keys) {
		return parameterHelper.getParameters(keys);
	}

	public byte[] transPin(byte[] Key, byte[] Pan)
	{
		// Key and then Pan are appended in that order and sent over the link as one message; on
		// NOERROR the first 8 reply bytes are the result, otherwise null.
		MessageSend send = new MessageSend(6693);
		send.Add(Key);
		send.Add(Pan);
		 
		MessageRecv recv= MessageComm.blue_comm_prc(send);
		
		if(recv.getCommRet()==CommEnum.COMMRET.NOERROR)
		{
			return recv.readBytes(8); 
		}
		return null;
	}
	  public String getParameter(DeviceParam key)
      {
		return 	parameterHelper.getParameter(key); 
      }
}
