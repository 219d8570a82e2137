/*
 * Adapts a card-reader SDK to the PosManager interface; the SDK is reached through the static
 * Controler and through raw MessageSend/MessageComm exchanges. Most device operations forward to
 * the inner LongTask, which talks to the device and turns the reply into an entity, string or
 * flag. LongTask reports failures through postonReceiveErrorCode with a numeric code, and the
 * outer method then invokes the matching success callback on the static delegate mlistener.
 * Bluetooth discovery runs through a broadcast receiver whose results are posted to a main-looper
 * Handler. Shared state is the static singleton pos, the static delegate, and span, which holds
 * the card number saved by the last successful readCard.
 */
package com.mf.mpos.zfzf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.mf.mpos.message.MessageComm;
import com.mf.mpos.message.MessageRecv;
import com.mf.mpos.message.MessageSend;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.IUpdatePosProc;
import com.mf.mpos.pub.param.ReadCardParam;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.EmvDealOnlineRspResult;
import com.mf.mpos.pub.result.GetDeviceParamsResult;
import com.mf.mpos.pub.result.GetTusnInfoResult;
import com.mf.mpos.pub.result.ICAidResult;
import com.mf.mpos.pub.result.ICPublicKeyResult;
import com.mf.mpos.pub.result.InputPinResult;
import com.mf.mpos.pub.result.LoadMainKeyResult;
import com.mf.mpos.pub.result.LoadWorkKeyResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.pub.result.SetDeviceParamsResult;
import com.mf.mpos.util.Misc;
import com.mf.mpos.yj.ApiExecutorService;
import com.landeto.depend.PosManager;
import com.landeto.depend.PosManagerDelegate;
import com.landeto.depend.entity.CardInfoEntity;
import com.landeto.depend.entity.CardReadEntity;
import com.landeto.depend.entity.DeviceInfoEntity;
import com.landeto.depend.entity.EMVOnlineData;
import com.landeto.depend.entity.InputInfoEntity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

import lombok.SneakyThrows;

public class MFPosManager implements PosManager{
    public static final String TAG = "MFPosManager";
    private BluetoothReceiver bluetoothReceiver;

    /**
     * Creates the instance on the first call only. Later calls ignore their context and just
     * replace the static delegate, so the most recent caller receives every callback, including
     * those from operations already running.
     */
    public static MFPosManager sharedInstance(Context context,PosManagerDelegate listener) {
        if (pos == null) {
        	pos=new MFPosManager(context,listener);
        }
    	mlistener=listener;
        return pos;
    }
    
    private final Context mcontext;
    private final ApiExecutorService apiExecutor;
    private final LongTask longTask;
    /**
     * Static, so the Bluetooth receiver, LongTask and the Controler unplug hook all read whichever
     * delegate sharedInstance or the constructor installed last.
     */
    private static PosManagerDelegate  mlistener;
    private Handler mainhandler=null;
    /**
     * Empty until readCard succeeds; getCardNumber returns whatever was stored here.
     */
    private String span="";
    public static MFPosManager pos;
    public MFPosManager(Context context,PosManagerDelegate listener) {
        // Controler has to be initialised for Bluetooth before any connect or exchange; the last
        // argument is passed through as given.
        Controler.Init(context, CommEnum.CONNECTMODE.BLUETOOTH, 16);
        mcontext = context;
        mlistener=listener;
        registerReceiver();
        // Bound to the main looper, so discovery results and the scan timeout reach the delegate
        // on the UI thread.
        mainhandler = new Handler(context.getMainLooper());
        // The executor gets its own LongTask and the main-thread handler; the longTask field used
        // by this class's methods is a separate instance.
        apiExecutor = new ApiExecutorService(new LongTask(),context);
        apiExecutor.handler = mainhandler;
        longTask = new LongTask();
        // Replaces the SDK's global connection listener; only an unplug is forwarded, as
        // onDeviceDisConnected.
        Controler.listener=new Controler.IControlerListener() {
			public void device_Plugin(String id) {
				
			}
			
			public void device_Plugout(String id) {
				mlistener.onDeviceDisConnected();
			}
		};
    }
	
	private void registerReceiver()
	{
		try
		{
			// Registered on the application context, so the receiver is tied to the process rather
			// than to the caller's context; a registration failure is only printed and leaves
			// discovery results undelivered.
			bluetoothReceiver = new BluetoothReceiver();
			IntentFilter intentfilter = new IntentFilter();
			intentfilter.addAction(BluetoothDevice.ACTION_FOUND);
			intentfilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
			mcontext.getApplicationContext().registerReceiver(bluetoothReceiver, intentfilter);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	void unregisterReceiver()
	{
		try
		{
			// Unregistering a receiver that was never registered throws IllegalArgumentException
			// on Android, which lands in the catch and is only printed.
			mcontext.getApplicationContext().unregisterReceiver(bluetoothReceiver);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	class BluetoothReceiver extends BroadcastReceiver
	{
		public void onReceive(Context context, Intent intent)
		{
			try {
				// Only ACTION_FOUND produces a callback: each found device with a non-null extra
				// is handed to the delegate on the main thread.
				if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
					final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					if (device != null)
					{
						showmsg("找到蓝牙设备 "+device.getName()+" "+device.getAddress());
						mainhandler.post(new Runnable() {
							
							public void run() {
								mlistener.onScannerResult(device);
							}
						});

					}
				} else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {

				}
			} catch (Exception e) {
			}
		}
	}

	private void showmsg(String s)
	{
	}
	
	@Override
    public void displayTextOnScreen(final int row, final String text) {
        
    }
	/**
	 * Turns the adapter on if it is off and drops any current device link. It then restarts
	 * discovery by cancelling a running one first, and schedules stopScan after the timeout; for
	 * example 12 seconds posts the stop 12000 ms later.
	 */
	@Override
    public void scanBlueDevice(int timeout_seconds) {
		//初始化蓝牙设备
		BluetoothAdapter m_blueAdpt = BluetoothAdapter.getDefaultAdapter();
		
		//打开蓝牙，这样才能找到蓝牙设备
		if(m_blueAdpt.isEnabled() == false)
		{
			m_blueAdpt.enable();
		}
		Controler.disconnectPos();
		showmsg("正在搜索设备.");
		m_blueAdpt.cancelDiscovery();
		m_blueAdpt.startDiscovery();
		//实现蓝牙扫描超时设备自动停止扫描的功能
		mainhandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				stopScan();
			}
		}, timeout_seconds*1000);
    }
    
    /**
     * Also called by LongTask.connectBluetoothDevice, because an ongoing discovery slows down a
     * Bluetooth connection.
     */
    @Override
    public void stopScan() {
    	BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
    }
    
    /**
     * Connects synchronously, then decides between success and error code 2 by asking
     * Controler.posConnected afterwards, since the connect call returns nothing.
     */
    @Override
    public void connectBluetoothDevice(String address) {
        longTask.connectBluetoothDevice(address);
        if(Controler.posConnected()){
            mlistener.onDeviceConnected();
        } else {
            mlistener.onReceiveErrorCode(2,"连接设备错误");
        }
    }

    @Override
    public boolean isConnected() {
        return Controler.posConnected();
    }


    /**
     * The delegate hears of the disconnect as soon as disconnectPos returns, whatever its outcome.
     */
    @Override
    public void disconnectDevice() {
        longTask.disconnectDevice();
        mlistener.onDeviceDisConnected();
    }

    /**
     * A null entity means LongTask has already posted error 5, so no success callback follows.
     */
    @Override
    public void getDeviceInfo() {
        final DeviceInfoEntity entity = longTask.getDeviceInfo();
        if (entity != null) {
            mlistener.onGetDeviceInfo(entity);
        }
    }

    /**
     * LongTask returns an empty string after posting error 14 or 6, so a non-empty key is the only
     * success signal.
     */
    @Override
    public void getTransportSessionKey(String publicKey) {
        final String key = longTask.getTransportSessionKey(publicKey);
        if (key.length() > 0) {
            mlistener.onGetTransportSessionKey(key.toString());
        }
    }

    /**
     * Like the working-key and AID/RID methods below, this calls its success callback only on
     * true; each false path in LongTask has already posted its own code (7, 8, 9 or 10).
     */
    @Override
    public void updateMasterKey(String masterKey) {
        if (longTask.updateMasterKey(masterKey)) {
            mlistener.onUpdateMasterKeySuccess();
        }
    }

    @Override
    public void updateWorkingKey(String workingKey) {
        if (longTask.updateWorkingKey(workingKey)) {
            mlistener.onUpdateWorkingKeySuccess();
        }
    }

    @Override
    public void addAid(String aid) {
        if (longTask.addAid(aid)) {
            mlistener.onAddAidSuccess();
        }
    }

    @Override
    public void addRid(String rid) {
        if (longTask.addRid(rid)) {
            mlistener.onAddRidSuccess();
        }
    }

    /**
     * Returns span as saved by the last successful readCard, the same value for every index, or an
     * empty string before any card has been read.
     */
    @Override
    public void getCardNumber(int index) {
        mlistener.onGetCardNumber(this.span);
    }
    
    /**
     * Forwards the flag as is, so false covers both a level of 2 or below and whatever btype holds
     * after a failed read.
     */
    @Override
    public void getCurrentBatteryStatus() {
        boolean result = longTask.getCurrentBatteryStatus();
        mlistener.onGetDeviceBattery(result);
    }
    
    /**
     * Null means an error code was already posted, or the read failed with a card type that has no
     * mapped code.
     */
    @Override
    public void readCard(CardReadEntity entity) {
        final CardInfoEntity info = longTask.readCard(entity);
        if (info != null) {
            mlistener.onGetReadCardInfo(info);
        }
    }
    
    /**
     * An empty or null result stands for a failure, a cancelled or timed-out entry, or an
     * unhandled input type; only a non-empty string reaches onGetReadInputInfo.
     */
    @Override
    public void getInputInfoFromKB(InputInfoEntity entity) {
        String info = longTask.getInputInfoFromKB(entity);
        if(info != null&&info.length() > 0){
            mlistener.onGetReadInputInfo(info);
        }
    }
    
    @Override
    public void icCardWriteback(EMVOnlineData data) {
        boolean result = longTask.icCardWriteback(data);
        if(result){
            mlistener.onGetICCardWriteback(result);
        }
    }
    
    /**
     * Cancels the pending exchange and tells the delegate the card read was cancelled, whether or
     * not a read was active.
     */
    @Override
    public void cancelTrade() {
        Controler.CancelComm();
        mlistener.onCancelReadCard();
    }

    /**
     * Null comes back only after error 18 was posted.
     */
    @Override
    public void calculateMac(String data) {
        String mac = longTask.calculateMac(data);
        if (mac != null) {
            mlistener.onGetCalcMacResult(mac);
        }
    }

    /**
     * The argument is treated by LongTask as a file path to the firmware image, not as a version
     * number.
     */
    @Override
    public void updateFirmware(String version) {
        if(longTask.updateFirmware(version)){
            mlistener.onUpdateFirmwareSuccess();
        }
    }

    @Override
    public void generateQRCode(int timeout, String data) {
        if(longTask.generateQRCode(timeout, data)){
            mlistener.onGenerateQRCodeSuccess();
        }
    }
    //设置交易信息
    @Override
    public void setTransactionInfo(String info) {
    	// Unlike the other operations, the set and get transaction-info paths call their success
    	// callbacks from inside LongTask, and their return values are dropped here.
    	longTask.setTransactionInfo(info);
    }

    @Override
    public void getTransactionInfo() {
    	longTask.getTransactionInfo();
    }
    /**
     * Holds the device-facing logic for the outer class. It writes the outer span field, calls the
     * static delegate directly, and runs on the caller's thread until each device exchange
     * returns.
     */
    private class LongTask {
    	
    	 /**
    	  * Feeds a firmware stream to Controler.UpdatePos in chunks and forwards its progress to
    	  * the delegate.
    	  */
    	 public class UpdatePosProc implements IUpdatePosProc
         {
            InputStream  firmwares;
            public UpdatePosProc(InputStream is)
            {
               firmwares=is;
            }
            /**
             * Progress is current/total as a float, for example 512 of 2048 gives 0.25; the cast
             * keeps integer division from truncating it to 0.
             */
            public void UpdateProcess(int total, int current) {
               mlistener.onUpdateFirmwareProcess((float)current/total);
            }

			/**
			 * For a freshly opened file stream, available() is the file length. SneakyThrows
			 * rethrows any IOException unchecked to the SDK caller.
			 */
			@SneakyThrows
			public int totalsize() {
				return firmwares.available();
            }
			@SneakyThrows
			public int read(byte[] b, int off, int len) {
				// Returns the number of bytes read, or -1 at the end of the stream, as
				// InputStream.read does.
				return firmwares.read(b, off, len);
            } 
          }

        /**
         * Calls the delegate on the current thread rather than through the main handler.
         */
        public void postonReceiveErrorCode(int code,String msg){
        	mlistener.onReceiveErrorCode(code,msg);
        }


        public void connectBluetoothDevice(String address) {
            stopScan();
            Controler.connectPos(address);
        }

        public void disconnectDevice() {
            Controler.disconnectPos();
        }

        /**
         * Only on NOERROR are serial, battery level and firmware version copied; the device type
         * is fixed at 0.
         */
        public DeviceInfoEntity getDeviceInfo() {
            final ReadPosInfoResult result = Controler.ReadPosInfo2();
            if (result.commResult == CommEnum.COMMRET.NOERROR) {
                final DeviceInfoEntity info = new DeviceInfoEntity();
                info.setDeviceType(0);
                info.setKsn(result.sn);
                // The raw btype value, the same field getCurrentBatteryStatus compares against 2.
                info.setCurrentElePer(result.btype);
                info.setFirmwareVer(result.posVer);
                return info;
            }
            postonReceiveErrorCode(5,"获取设备信息错误");
            return null;
        }

        /**
         * Uses the provider's default RSA transformation; any failure is printed and yields null.
         */
        public byte[] encryptData(byte[] data, PublicKey publickey) {
            try {
                Cipher cipher = Cipher.getInstance("RSA");
                cipher.init(Cipher.ENCRYPT_MODE, publickey);
                return cipher.doFinal(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**generate RSA public key with exponent and modulus**/
        @SneakyThrows
        public PublicKey getPublicKey(String hexModulus) {
            // 0x010001 is 65537. A non-hex modulus throws NumberFormatException, and key-factory
            // errors are rethrown unchecked by SneakyThrows.
            BigInteger publicExponent = new BigInteger("010001", 16);
            BigInteger modulus = new BigInteger(hexModulus, 16);
            RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, publicExponent);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
            return publicKey;
        }

        /**
         * Sends the key as bytes in one raw message and expects a reply of a 4-byte block followed
         * by a 128-byte block.
         */
        public String getTransportSessionKey(String publicKey) {
			try {
	            byte tmp[] = Misc.asc2hex(publicKey);
	            Misc.traceHex(TAG, "pubkey", tmp);
	            
				MessageSend msg = new MessageSend(36884);
				msg.Add(tmp);
				MessageRecv mr = MessageComm.blue_comm_prc(msg);
				CommEnum.COMMRET cr = mr.getCommRet();
				if (cr == CommEnum.COMMRET.NOERROR) {
					byte  tusn[] =mr.readBytes(4);
					byte  tns[] =mr.readBytes(128);
					// The result puts the 128-byte block first and the 4-byte block last, the
					// reverse of the order in which they were read.
					return Misc.hex2asc(tns)+Misc.hex2asc(tusn);
				} else {
					// A communication failure posts error 14; any exception, such as a short
					// reply, posts error 6. Both paths return an empty string.
					postonReceiveErrorCode(14,cr.toDisplayName());
				}
			} catch (Exception e) {
				postonReceiveErrorCode(6,e.getMessage());
			}

			return "";
        }
       

        /**
         * Builds ReadCardParam from the entity, reads the card synchronously, and on success maps
         * the result into a CardInfoEntity.
         */
        public CardInfoEntity readCard(CardReadEntity entity) {
        	ReadCardParam rcparam=new ReadCardParam();
        	rcparam.setPinInput(false);
     	    // Trade type 0 selects sale and every other value selects balance; types other than 0
     	    // and 1 leave the transaction name unset.
     	    if(entity.getTradeType()==1)
     	    	 rcparam.setTransName("获取卡号");
     	    else if(entity.getTradeType()==0)
     	    	 rcparam.setTransName("消费");
        	// The timeout is narrowed to a byte, so 200 becomes -56. The amount must be a decimal
        	// integer string, or Long.parseLong throws NumberFormatException.
        	rcparam.setCardTimeout((byte)entity.getTimeout());
        	rcparam.setAmount(Long.parseLong(entity.getAmount()));
        	rcparam.setAllowfallback(entity.isSupportFallback());
        	rcparam.setTransType(entity.getTradeType()==0?CommEnum.TRANSTYPE.FUNC_SALE:CommEnum.TRANSTYPE.FUNC_BALANCE);
            ReadCardResult result = Controler.ReadCard(rcparam);
            if (result.isSucc()) {
                // Saved before the entity is built, so getCardNumber can return it later.
                span=result.pan;
                CardInfoEntity info = new CardInfoEntity();
                info.setCardNumber(result.pan);
                // SDK card types 1, 2 and 3 become 0, 1 and 2; any other value passes through
                // unchanged.
                if(result.cardType==1)
                	info.setCardType(0);
                else if(result.cardType==2)
                	info.setCardType(1);
                else if(result.cardType==3)
                	info.setCardType(2);
                else
                	info.setCardType(result.cardType);
                
                info.setTrack1("");
                // An odd track length is padded with F to a whole number of bytes, so a 37-digit
                // track 2 becomes 38 characters. The pad is added only while the string itself is
                // still of odd length.
                if(result.track2Len%2==1&&result.track2.length()%2==1)
                {
                	result.track2+="F";
                }
                if(result.track3Len%2==1&&result.track3.length()%2==1){
                	result.track3+="F";
                }
                info.setTrack2(result.track2);
                if(result.track3==null)
                	info.setTrack3("");
                else
                    info.setTrack3(result.track3);
                info.setExpDate(result.expData);
                info.setEncryptPin(result.pinblock);
                info.setCsn(result.pansn);
                info.setIc55Data(result.icData);
                // A second device exchange for the same PAN; its tusn, sndata and random fields
                // fill the entity's TUSN, encrypted SN and KSN.
                GetTusnInfoResult ytxxinfo = Controler.GetTusnInfo(result.pan);
                info.setTusn(ytxxinfo.tusn);
                info.setEncryptedSN(ytxxinfo.sndata);
                info.setKsn(ytxxinfo.random);
                info.setDeviceType("03");
             
                return info;
            } else {
                // Without a communication error, cardType carries the failure reason: 0 posts
                // error 13, and 5 or 6 post error 11. Any other value returns null with no error,
                // while a communication error posts 11.
                if(result.commResult.equals(CommEnum.COMMRET.NOERROR))
                {
                	 switch (result.cardType) {
     	                case 0:
     	                	postonReceiveErrorCode(13,"取消读卡");
     	                    break;
     	                case 5:
     	                	postonReceiveErrorCode(11,"读卡超时");
     	                    break;
     	                case 6:
     	                	postonReceiveErrorCode(11,"读卡失败");
     	                    break;
     	            }
                 }else
                	 postonReceiveErrorCode(11,"刷卡错误");
            }

            return null;
        }
        /**
         * The whole string is converted to bytes and added; a communication error posts code 9.
         */
        public Boolean addAid(String aid) {
            byte[] aidhex = Misc.asc2hex(aid, aid.length(), 0);
            ICAidResult result = Controler.ICAidManage(CommEnum.ICAIDACTION.ADD, aidhex);
            if (result.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                return true;
            } else {
            	postonReceiveErrorCode(9,result.commResult.toDisplayName());
            }
            return false;
        }
        /**
         * Same pattern as addAid for a CA public key entry, posting code 10 on failure.
         */
        public Boolean addRid(String rid) {
            byte []ridhex = Misc.asc2hex(rid, rid.length(), 0);
            ICPublicKeyResult result = Controler.ICPublicKeyManage(CommEnum.ICPUBLICKEYACTION.ADD,ridhex);
            if (result.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                return true;
            } else {
            	postonReceiveErrorCode(10,result.commResult.toDisplayName());
            }
            return false;
        }
        /**
         * Splits the string into parts at offsets 0, 16 and 32 with lengths 16, 16 and 8, so 40
         * characters are used. The result is loaded as a double-length key into index 0 under the
         * KEK, and error 7 covers both a link failure and a rejected load.
         */
        public Boolean updateMasterKey(String masterKey) {
            final byte keyValue[] = Misc.asc2hex(masterKey, 0, 16, 0);
            final byte keyValueCheck[] = Misc.asc2hex(masterKey, 16, 16, 0);
            final byte keyValueCheckValue[] = Misc.asc2hex(masterKey, 32, 8, 0);
            final LoadMainKeyResult result = Controler.LoadMainKey(CommEnum.MAINKEYENCRYPT.KEK, CommEnum.KEYINDEX.INDEX0, CommEnum.MAINKEYTYPE.DOUBLE, keyValue, keyValueCheck, keyValueCheckValue);
            if (result.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                if (result.loadResult) {
                    return true;
                } else {
                	postonReceiveErrorCode(7,"更新主密钥错误");
                }
            } else {
            	postonReceiveErrorCode(7,result.commResult.toDisplayName());
            }
            return false;
        }
        
        /**
         * The string starts with a 40-character PIN key part, and its total length selects the
         * rest. At 64 the MAC key (16) and check value (8) follow. At 80, 16 characters are
         * skipped between the MAC key and its check value, and 104 or 120 append a 40-character
         * track key.
         */
        public Boolean updateWorkingKey(String workingKey) {
            byte pinKeyData[] = null;
            byte macKeyData[] = null;
            byte trackKeyData[] = null;
            byte macKeyDataCheckValue[] = null;
            int pos = 0;
            pinKeyData = Misc.asc2hex(workingKey, pos, 40, 0);
            pos+=40;
            if (workingKey.length()==64||workingKey.length()==104)
            {
            	macKeyData = Misc.asc2hex(workingKey, pos, 16, 0);
            	pos+=16;
            	macKeyDataCheckValue = Misc.asc2hex(workingKey, pos, 8, 0);
            	pos+=8;
            }
            if (workingKey.length()==80||workingKey.length()==120)
            {
            	macKeyData = Misc.asc2hex(workingKey, pos, 16, 0);
            	// At length 80 the MAC key is read from 40 to 55, pos jumps to 72, and the check
            	// value occupies 72 to 79.
            	pos+=32;
            	macKeyDataCheckValue = Misc.asc2hex(workingKey, pos, 8, 0);
            	pos+=8;
            }
            if (workingKey.length()==120||workingKey.length()==104)
            {
            	trackKeyData = Misc.asc2hex(workingKey, pos, 40, 0);
            	pos+=40;
            }
            CommEnum.WORKKEYTYPE  wkt = CommEnum.WORKKEYTYPE.DOUBLE;
            // 20 PIN bytes, 8 plus 8 MAC bytes and 4 check bytes give 40. A track key adds 20
            // bytes at offset 40 for 60, and switches the key type to DOUBLEMAG.
            byte []totaldata=new byte[40];
            if (trackKeyData!=null)
            {
            	wkt = CommEnum.WORKKEYTYPE.DOUBLEMAG;
            	totaldata=new byte[60];
            }
            // the MAC key's first 8 bytes are written twice to form the double-length key
            Misc.memcpy(totaldata, 0, pinKeyData,0, 20);
            Misc.memcpy(totaldata, 20, macKeyData, 0, 8);
            Misc.memcpy(totaldata, 28, macKeyData, 0, 8);
            // Eight check-value characters convert to 4 bytes, filling offsets 36 to 39.
            Misc.memcpy(totaldata, 36, macKeyDataCheckValue, 0, 4);
            if (trackKeyData!=null)
            	Misc.memcpy(totaldata, 40, trackKeyData, 0, 20);
            
            final LoadWorkKeyResult result = Controler.LoadWorkKey(CommEnum.KEYINDEX.INDEX0,wkt,totaldata,totaldata.length);
            if (result.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                if (result.loadResult) {
                    return true;
                } else {
                	postonReceiveErrorCode(8,"更新工作密钥错误");
                }
            } else {
            	postonReceiveErrorCode(8,result.commResult.toDisplayName());
            }
            return false;
        }
 
        
        /**
         * The approval flag is true only for response code "00". Success needs both NOERROR and an
         * SUCC auth result, and either failure posts error 16.
         */
        public Boolean icCardWriteback(EMVOnlineData data) {
        	String  d=data.getOnlineData();
        	byte tmp[]=Misc.asc2hex(d,d.length(),0);
            final EmvDealOnlineRspResult result = Controler.EmvDealOnlineRsp(data.getResponseCode().equals("00"),tmp, tmp.length);
            if (result.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                if (result.authResult.equals(CommEnum.EMVDEALONLINERSP.SUCC)) {
                    return true;
                } else {
                	postonReceiveErrorCode(16,"回写IC卡信息错误");
                }
            } else {
            	postonReceiveErrorCode(16,result.commResult.toDisplayName());
            }
            return false;
        }
        
		/**
		 * Converts the hex input, computes the MAC with ENCRYPTION_MAC_UPAY and returns it as hex
		 * text, or null after error 18.
		 */
		public String calculateMac(String data) {
			byte []tmp=Misc.asc2hex(data, data.length(),0);
            final CalMacResult r = Controler.CalMac(CommEnum.MACALG.ENCRYPTION_MAC_UPAY,tmp,tmp.length);
            if (r.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                return Misc.hex2asc(r.macvalue);
            } else {
            	postonReceiveErrorCode(18,r.commResult.toDisplayName());
            }
			return null;
		}
        
		/**
		 * Renders the data as an image and shows it on the device for the given timeout; the same
		 * size value feeds both calls. A failed display posts error 20.
		 */
		public Boolean generateQRCode(int timeout, String data) {
	   		 byte []image=Controler.createQRcodeImage(56, data);
	   		 CommEnum.COMMRET fb=Controler.ShowBitMap(56, timeout, image).commResult;
	 	    if(fb==CommEnum.COMMRET.NOERROR)
	 	    	  return true;
	 	    else
	 	    	postonReceiveErrorCode(20,"生成二维码失败");
	        return false;
	    }
	   
        /**
         * Opens the file named by the argument. A missing file leaves m_os null and posts error
         * 19, while an incomplete UpdatePos returns false with no error code.
         */
        public Boolean updateFirmware(String version) {
        	FileInputStream  m_os= null;
        	try {
				m_os=new FileInputStream(version );
				// If this throws IOException, the stream stays non-null and the update still goes
				// ahead.
				m_os.available();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
           
            if(m_os==null)
            {
               postonReceiveErrorCode(19, "文件打开失败:"+version);
            }else
            {
      	      if(Controler.UpdatePos(new UpdatePosProc(m_os)).isComplete())
      		    return true;
            }
            
	        return false;
        }
        
        /**
         * True when btype exceeds 2, so 3 gives true and 2 gives false. The communication result
         * is not consulted.
         */
        public Boolean getCurrentBatteryStatus() {
            final ReadPosInfoResult result = Controler.ReadPosInfo2();
            return  (result.btype>2);
        }
        
        /**
         * Input type 1 asks the device for a PIN and type 0 for an amount; other types return an
         * empty string with no error.
         */
        public String getInputInfoFromKB(InputInfoEntity entity) {
        	if(entity.getInputType()==1)
        	{
        		InputPinResult r = Controler.InputPin((byte)12, (byte)entity.getTimeout(),entity.getPan());
   	            if (r.keyType==CommEnum.POSKEYTYPE.OK) {
   	            	// An OK with zero digits returns sixteen F characters instead of a PIN block,
   	            	// otherwise the block as hex. Timeout and cancel post error 14, and any other
   	            	// key type returns an empty string silently.
   	            	if(r.pwdLen==0)
   	            		return "FFFFFFFFFFFFFFFF";
   	                	String spwd= Misc.hex2asc(r.pinBlock);   	                	
	    	            return spwd;   	                
   	            } else{
   	            	if(r.keyType==CommEnum.POSKEYTYPE.TIMEOUT)
   	            		postonReceiveErrorCode(14,"输入密码超时");
   	            	else if(r.keyType==CommEnum.POSKEYTYPE.CANCEL)
   	            		postonReceiveErrorCode(14,"取消输入密码");
   	            }
        	}else if(entity.getInputType()==0)
        	{
        		 MessageSend msg = new MessageSend(32781);
		         msg.Add((byte)entity.getTimeout());
		         msg.AddLL("请输入金额");
		         // The wait is 10 seconds longer than the device timeout, for example 30 gives
		         // 40000 ms, so the device can time out and answer first.
		         MessageRecv  mr=MessageComm.blue_comm_prc(msg,(entity.getTimeout()+10)*1000);
		         CommEnum.COMMRET  cr=mr.getCommRet();
		         if(cr==CommEnum.COMMRET.NOERROR)
		         {
		        	 // A first reply byte of 0 means an amount was entered, 1 means cancelled and
		        	 // 2 means timed out. Any other value returns an empty string without an
		        	 // error.
		        	 byte bkm=mr.readByte();
		        	 if(bkm==0)
		        	 {
		        		 byte kbik[]=mr.readBytes(12);
		        		 // The 12 reply bytes become a string using the platform default charset.
		        		 return new String(kbik);
		        	 }else if(bkm==1){
		        		 postonReceiveErrorCode(14,"取消输入金额");
		        	 }else if(bkm==2){
		        		 postonReceiveErrorCode(14,"输入金额超时");
		        	 }
		         }else{
		        	 postonReceiveErrorCode(14,cr.toDisplayName());
		         }
        	}
            return "";
        }

        /** 设置交易数据**/
        public Boolean setTransactionInfo(String trans){
            // Stores the string on the device; success notifies the delegate here, and either
            // failure posts error 21.
            SetDeviceParamsResult res=Controler.SetDeviceParams(trans);
            if(res.commResult==CommEnum.COMMRET.NOERROR) {
                if(res.bsucc){
                    mlistener.onSetTransactionInfoSuccess();
                    return true;
                }else{
                	postonReceiveErrorCode(21,"存储交易数据错误");
                }
            } else {
            	postonReceiveErrorCode(21,res.commResult.toDisplayName());
            }

            return false;
        }


        public String getTransactionInfo(){
            // Reads the stored string back. On success both the callback and the return value
            // carry it, otherwise error 22 is posted and null returned.
            GetDeviceParamsResult res=Controler.GetDeviceParams();
            if(res.commResult==CommEnum.COMMRET.NOERROR) {
                if(res.bsucc){
                    mlistener.onGetTransactionInfoSuccess(res.params);
                    return res.params;
                }else{
                	postonReceiveErrorCode(22,"存储交易数据错误");
                }
            } else {
            	postonReceiveErrorCode(22,res.commResult.toDisplayName());
            }
            return null;
        }
    }

}
