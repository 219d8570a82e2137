/*
 * Wraps a card reader behind one method per operation. Most methods build a fresh command object
 * from the basicCommand or m1card packages, copy their arguments into its fields, and store the
 * caller's listener twice: once as onErrorListener and once as the field for that operation's
 * result. The command is then passed to execCommand on the CommandMachine held in mCommandMachine.
 * Device search, link handling, open and close, logging and firmware download skip command objects
 * and call the machine directly. Only openDeviceSync, isConnected and getLibVersion return a
 * value; every other result arrives through a listener. Several pairs of methods share one command
 * class and differ only in a flag, a mode or which listener field they fill.
 */
package com.landicorp.mpos.readerBase;

import android.content.Context;

import com.landicorp.liu.comm.api.DownloadCallback;
import com.landicorp.mpos.commonClass.EncryptPinData;
import com.landicorp.mpos.commonClass.LoadKeyParameter;
import com.landicorp.mpos.commonClass.M1CardAuthModel;
import com.landicorp.mpos.commonClass.MPosDeviceInfo;
import com.landicorp.mpos.commonClass.MPosEMVStartParameter;
import com.landicorp.mpos.commonClass.MPosInputPinDataIn;
import com.landicorp.mpos.commonClass.MPosTrackParameter;
import com.landicorp.mpos.m1card.M1CardActive;
import com.landicorp.mpos.m1card.M1CardAuth;
import com.landicorp.mpos.m1card.M1CopyBlock;
import com.landicorp.mpos.m1card.M1Decrement;
import com.landicorp.mpos.m1card.M1Increment;
import com.landicorp.mpos.m1card.M1PowerDown;
import com.landicorp.mpos.m1card.M1ReadBlock;
import com.landicorp.mpos.m1card.M1WriteBlock;
import com.landicorp.mpos.readerBase.BasicReaderListeners.ActiveM1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.AddAidListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.AddDataToM1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.AddPubKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.AuthM1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.CalcMacListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.CalcMacRandomCodeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.ClearAidsListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.ClearPubKeysListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.ConfigDolListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.CopyDataFromM1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.CreateQrCodeImageListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.DisplayLinesListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.EMVCompleteListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.EMVContinueTradeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.EMVProcessListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.EMVStopListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.EncryptPinDataListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.EnterFirmwareUpdateModeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetCardKernTypeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetDateTimeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetDeviceElectricityListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetDeviceInfoListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetDolDataListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetPANListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetRandomCodeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetSignImageListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetTerminalInfoListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetTrackDataCipherListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetTrackDataCipherRandomCodeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetTrackDataListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetTrackDataPlainListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetTusnInfoListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.InputPinListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.KeyType;
import com.landicorp.mpos.readerBase.BasicReaderListeners.LoadKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.LoadMacKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.LoadMasterKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.LoadPinKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.LoadSessionKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.LoadTrackKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.OpenDeviceListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.PayPassStartListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.PowerDownICCardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.PowerOffW1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.PowerUpICCardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.PrintListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.QpbocStartListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.QpbocStartRandomCodeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.QuerryKeyInfoListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.ReadAmountListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.ReadM1CardDataListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.SecureReadM1CardDataListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.SecureWriteM1CardDataListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.SendAPDUListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.SetAidVersionListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.SetDateTimeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.SetPubKeyVersionListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.SetTerminalInfoListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.StartEmvTradeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.SubDataFromM1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.WaitCardType;
import com.landicorp.mpos.readerBase.BasicReaderListeners.WaitingCardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.WriteM1CardDataListener;
import com.landicorp.mpos.readerBase.basicCommand.AddAid;
import com.landicorp.mpos.readerBase.basicCommand.AddPuk;
import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.mpos.readerBase.basicCommand.CalculateMac;
import com.landicorp.mpos.readerBase.basicCommand.ClearAids;
import com.landicorp.mpos.readerBase.basicCommand.ClearPuks;
import com.landicorp.mpos.readerBase.basicCommand.ConfigDOL;
import com.landicorp.mpos.readerBase.basicCommand.CreateQrcodeImg;
import com.landicorp.mpos.readerBase.basicCommand.DOLType;
import com.landicorp.mpos.readerBase.basicCommand.DisplayTexts;
import com.landicorp.mpos.readerBase.basicCommand.EmvComplete;
import com.landicorp.mpos.readerBase.basicCommand.EmvContinue;
import com.landicorp.mpos.readerBase.basicCommand.EmvProcess;
import com.landicorp.mpos.readerBase.basicCommand.EmvStart;
import com.landicorp.mpos.readerBase.basicCommand.EmvStop;
import com.landicorp.mpos.readerBase.basicCommand.EncryptPin;
import com.landicorp.mpos.readerBase.basicCommand.EnterUpdateMode;
import com.landicorp.mpos.readerBase.basicCommand.GetBatteryLevel;
import com.landicorp.mpos.readerBase.basicCommand.GetDataTime;
import com.landicorp.mpos.readerBase.basicCommand.GetDeviceInfo;
import com.landicorp.mpos.readerBase.basicCommand.GetPanOperation;
import com.landicorp.mpos.readerBase.basicCommand.GetRandomNum;
import com.landicorp.mpos.readerBase.basicCommand.GetTerminalParam;
import com.landicorp.mpos.readerBase.basicCommand.GetTrackData;
import com.landicorp.mpos.readerBase.basicCommand.GetTusnInfo;
import com.landicorp.mpos.readerBase.basicCommand.InputPin;
import com.landicorp.mpos.readerBase.basicCommand.LoadKeyOperation;
import com.landicorp.mpos.readerBase.basicCommand.MPocCalculateMacDataIn;
import com.landicorp.mpos.readerBase.basicCommand.MPosCardHolderValidResult;
import com.landicorp.mpos.readerBase.basicCommand.MPosPBOCOnlineData;
import com.landicorp.mpos.readerBase.basicCommand.MPosPrintLine;
import com.landicorp.mpos.readerBase.basicCommand.MPosQPBOCStartTradeParameter;
import com.landicorp.mpos.readerBase.basicCommand.MPosTerminalInfo;
import com.landicorp.mpos.readerBase.basicCommand.PowerDownCard;
import com.landicorp.mpos.readerBase.basicCommand.PowerUpCard;
import com.landicorp.mpos.readerBase.basicCommand.PrintSlip;
import com.landicorp.mpos.readerBase.basicCommand.QuerryMkeyInfo;
import com.landicorp.mpos.readerBase.basicCommand.ReadAmount;
import com.landicorp.mpos.readerBase.basicCommand.RfAppSelect;
import com.landicorp.mpos.readerBase.basicCommand.SendApdu2Card;
import com.landicorp.mpos.readerBase.basicCommand.SetAidVersion;
import com.landicorp.mpos.readerBase.basicCommand.SetDataTime;
import com.landicorp.mpos.readerBase.basicCommand.SetPukVersion;
import com.landicorp.mpos.readerBase.basicCommand.SetTerminalParam;
import com.landicorp.mpos.readerBase.basicCommand.StartPaypassTrade;
import com.landicorp.mpos.readerBase.basicCommand.StartQpbocTrade;
import com.landicorp.mpos.readerBase.basicCommand.StartSignPad;
import com.landicorp.mpos.readerBase.basicCommand.TlvUtils;
import com.landicorp.mpos.readerBase.basicCommand.WaitingCard;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.CommunicationManagerBase.DeviceSearchListener;
import com.landicorp.robert.comm.api.DeviceInfo;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the machine reference, so a BasicReader adds no state of its own. The
 * synchronized methods lock this BasicReader object and not the machine. Two readers built from
 * the same Context therefore do not block each other, even if shareInstance gives them the same
 * machine.
 */
public class BasicReader {
    /**
     * Set once in the constructor and never reassigned. Every method uses it without a null check,
     * so the constructor assignment must succeed before any other call.
     */
    private CommandMachine mCommandMachine = null;
    
    /**
     * getLibVersion returns this value. As a static final String literal it is a compile-time
     * constant, so other classes that read the field directly get the value copied in when they
     * are compiled.
     */
    public final static String DEF_LIB_VERSION="Kernel_V2.0.1_20160712";
    public BasicReader(Context context) {
        // The machine comes from CommandMachine.shareInstance and is not constructed here.
        // Whatever connection and open-device state that machine keeps is therefore whatever
        // shareInstance supplies for this context.
        mCommandMachine = CommandMachine.shareInstance(context);
    }
    
    /**
     * Passes the listener, both channel flags and the seconds value through unchanged. Found
     * devices reach deviceSearchListener from the machine, not from this method.
     */
    public synchronized void startSearchDev(DeviceSearchListener deviceSearchListener,
            boolean isScanUsb,boolean isScanBluetooth, long seconds) {
        mCommandMachine.startSearchDev(deviceSearchListener, isScanUsb,isScanBluetooth, seconds);
    }
    
    /**
     * Not synchronized, so logging can be toggled while another thread holds this reader's monitor
     * inside a synchronized call such as openDevice.
     */
    public void setLogCtrl(boolean isOpen){
    	mCommandMachine.setLogCtrl(isOpen);
    }
    /**
     * Synchronized like startSearchDev, so on the same reader a stop cannot interleave with the
     * start call itself.
     */
    public synchronized void stopSearchDev() {
        mCommandMachine.stopSearchDev();
    }
    
    /**
     * Forwards to the machine's cancelCommand. Because this method is synchronized, it first waits
     * for any synchronized method on this reader to return. It does not wait for the
     * unsynchronized command wrappers such as getDeviceInfo.
     */
    public synchronized void cancelExchange(){
    	mCommandMachine.cancelCommand();
    }
    
    /**
     * closeDevice, disconnectLink and disconnectLinkUseCmd each call a different machine method
     * with no extra logic here. Any difference between them lives entirely in CommandMachine.
     */
    public synchronized void closeDevice(){
    	mCommandMachine.closeDevice();
    }
    
    public synchronized void disconnectLink(){
    	mCommandMachine.disconnectLink();
    }
    
    public synchronized void disconnectLinkUseCmd(){
        mCommandMachine.disconnectLinkUseCmd();
    }
    
    /**
     * Unsynchronized read of the machine's connection state. It can be polled while a synchronized
     * open or close on this reader is still running, so the answer can change right after it
     * returns.
     */
    public boolean isConnected() {
        return mCommandMachine.isConnected();
    }

    /**
     * Takes no lock, so another thread can call it while openDevice holds this reader's monitor
     * during a blocking open. If it were synchronized, it would have to wait until that open had
     * already finished.
     */
    public void breakOpenProcess() {
        mCommandMachine.breakOpenProcess();
    }
    
    /**
     * The path depends on the channel. An AUDIOJACK device hands the listener to openAudioDevice,
     * which reports back itself. Every other channel opens synchronously and calls openSucc or
     * openFail on the calling thread before this method returns. devInfo must not be null because
     * getDevChannel is called first.
     */
    public synchronized void openDevice(DeviceInfo devInfo, OpenDeviceListener openDeviceListener) {
        if (devInfo.getDevChannel() == CommunicationManagerBase.DeviceCommunicationChannel.AUDIOJACK) {
            mCommandMachine.openAudioDevice(openDeviceListener);
        } else {
            // Blocks inside a synchronized method, so other synchronized calls on this reader wait
            // until this non-audio open completes.
            boolean isOpenSucc = mCommandMachine.openDeviceSync(devInfo);
            if (isOpenSucc) {
                openDeviceListener.openSucc();
            } else {
                openDeviceListener.openFail();
            }
        }
    }

    /**
     * Same synchronous open as the non-audio branch of openDevice, but it returns the result
     * instead of notifying a listener. No channel check is made here, so an audio-jack DeviceInfo
     * also goes to openDeviceSync.
     */
    public synchronized boolean openDeviceSync(DeviceInfo devInfo) {
        return mCommandMachine.openDeviceSync(devInfo);
    }

    /**
     * Public entry for any prepared BaseCommandCell, and the same machine call every wrapper below
     * ends with. A command built by hand carries only the listeners and data cells its caller
     * assigns.
     */
    public void execCommand(BaseCommandCell baseCommandCell) {
        mCommandMachine.execCommand(baseCommandCell);
    }

    /**
     * The pattern most wrappers share: a new command for each call, the same listener object in
     * onErrorListener and in the result field, then execCommand. Since one object fills both
     * roles, it receives both the failure and the success reports for this call.
     */
    public void getDeviceInfo(GetDeviceInfoListener getDeviceInfoListener) {
        GetDeviceInfo getDeviceInfo = new GetDeviceInfo();
        getDeviceInfo.onErrorListener = getDeviceInfoListener;
        getDeviceInfo.onGetDeviceInfoListener = getDeviceInfoListener;
        
        mCommandMachine.execCommand(getDeviceInfo);
    }
    

    /**
     * Builds a GetDataTime command with no input data; only the two listener fields are set.
     */
    public void getDateTime(GetDateTimeListener getDateTimeListener) {
        GetDataTime getDataTime = new GetDataTime();
        getDataTime.onErrorListener = getDateTimeListener;
        getDataTime.onGetDateTimeListener = getDateTimeListener;
        
        mCommandMachine.execCommand(getDataTime);
    }
    
    /**
     * datetime is copied onto the command as given. This method does no format or null check on
     * it.
     */
    public void setDateTime(String datetime,SetDateTimeListener setDateTimeListener) {
        SetDataTime setDataTime = new SetDataTime();
        setDataTime.dateTime = datetime;
        setDataTime.onErrorListener = setDateTimeListener;
        setDataTime.onSetDateTimeListener = setDateTimeListener;

        mCommandMachine.execCommand(setDataTime);
    }
    
    /**
     * mPosTerminalInfo is attached by reference with no check, so a null object is passed on as
     * null.
     */
    public void setTerminalInfo(MPosTerminalInfo mPosTerminalInfo,SetTerminalInfoListener setTerminalInfoListener) {
        SetTerminalParam setTerminalParam = new SetTerminalParam();
        setTerminalParam.mPosTerminalInfo = mPosTerminalInfo;
        setTerminalParam.onErrorListener = setTerminalInfoListener;
        setTerminalParam.setTerminalInfoListener = setTerminalInfoListener;

        mCommandMachine.execCommand(setTerminalParam);
    }
    
    
    /**
     * Counterpart of setTerminalInfo. It carries no input object and fills getTerminalInfoListener
     * instead.
     */
    public void getTerminalInfo(GetTerminalInfoListener getTerminalInfoListener) {
        GetTerminalParam getTerminalParam = new GetTerminalParam();
        getTerminalParam.onErrorListener = getTerminalInfoListener;
        getTerminalParam.getTerminalInfoListener = getTerminalInfoListener;

        mCommandMachine.execCommand(getTerminalParam);
    }
    
    /**
     * cardSlot is a raw byte passed through unchanged. powerDownICCard and sendAPDU take a slot
     * byte of the same form, so one card is addressed by passing the same value to each of them.
     */
    public void powerUpICCard(byte cardSlot,PowerUpICCardListener powerUpICCardListener) {
        PowerUpCard powerUpCard = new PowerUpCard();
        powerUpCard.cardSlot = cardSlot;
        powerUpCard.onErrorListener = powerUpICCardListener;
        powerUpCard.powerUpICCardListener = powerUpICCardListener;

        mCommandMachine.execCommand(powerUpCard);
    }
    
    /**
     * Mirrors powerUpICCard field for field, with powerDownICCardListener in place of the power-up
     * listener.
     */
    public void powerDownICCard(byte cardSlot,PowerDownICCardListener powerDownICCardListener) {
        PowerDownCard powerDownCard = new PowerDownCard();
        powerDownCard.cardSlot = cardSlot;
        powerDownCard.onErrorListener = powerDownICCardListener;
        powerDownCard.powerDownICCardListener = powerDownICCardListener;
        mCommandMachine.execCommand(powerDownCard);
    }
    
    /**
     * The apdu array is stored on the command by reference. This method does no length or null
     * check and makes no copy of it.
     */
    public void sendAPDU(byte cardSlot,byte[] apdu,SendAPDUListener sendAPDUListener) {
        SendApdu2Card sendApdu2Card = new SendApdu2Card();
        sendApdu2Card.cardSlot = cardSlot;
        sendApdu2Card.apdu = apdu;
        sendApdu2Card.onErrorListener = sendAPDUListener;
        sendApdu2Card.sendAPDUListener = sendAPDUListener;

        mCommandMachine.execCommand(sendApdu2Card);
    }
    
    /**
     * row, col, text, isClearScreen and displayTimeout are copied one by one onto DisplayTexts
     * with no range or null checks in this method.
     */
    public void displayLines(int row, int col, String text, boolean isClearScreen, int displayTimeout,DisplayLinesListener displayLinesListener) {
        DisplayTexts displayTexts = new DisplayTexts();
        displayTexts.isClearScreen = isClearScreen;
        displayTexts.row = row;
        displayTexts.col = col;
        displayTexts.text = text;
        displayTexts.displayTimeout = displayTimeout;
        displayTexts.onErrorListener = displayLinesListener;
        displayTexts.displayLinesListener = displayLinesListener;

        
        mCommandMachine.execCommand(displayTexts);
    }
    
    /**
     * type, amount, displayData and readcardTimeout go onto WaitingCard unchanged. amount and
     * displayData stay strings here and are not parsed or formatted.
     */
    public void waitingCard(WaitCardType type, String amount,String displayData,int readcardTimeout,WaitingCardListener waitingCardListener) {
    	WaitingCard waitingCard = new WaitingCard();
    	waitingCard.readcardTimeout = readcardTimeout;
    	waitingCard.displayData = displayData;
    	waitingCard.amount = amount;
    	waitingCard.type = type;
    	waitingCard.onErrorListener = waitingCardListener;
    	waitingCard.waitingCardListener = waitingCardListener;
    	
    	mCommandMachine.execCommand(waitingCard);
    }

    /**
     * Sends QuerryMkeyInfo with no input, and the result goes to querryKeyInfoListener.
     */
    public void querryKeyInfo(QuerryKeyInfoListener querryKeyInfoListener) {
    	QuerryMkeyInfo querryMkeyInfo = new QuerryMkeyInfo();
    	querryMkeyInfo.onErrorListener = querryKeyInfoListener;
    	querryMkeyInfo.querryKeyInfoListener = querryKeyInfoListener;
    	
    	mCommandMachine.execCommand(querryMkeyInfo);
    }
    
    /**
     * Generic key load, used directly and by loadMasterKey. keyType decides what kind of key the
     * LoadKeyOperation loads. The typed loaders below fix it to TDK_KEY, PIN_KEY, MAC_KEY or
     * Session_KEY, and loadMasterKey fixes it to MASTER_KEY.
     */
    public void loadKey(KeyType keyType,Byte masterKeyIndex,Byte keyID,byte[] key,LoadKeyListener loadKeyListener) {
        LoadKeyOperation loadKeyOperation = new LoadKeyOperation();
        loadKeyOperation.keyData = key;
        loadKeyOperation.masterKeyID = masterKeyIndex;
        loadKeyOperation.workKeyID = keyID;
        loadKeyOperation.keyType = keyType;
        loadKeyOperation.onErrorListener = loadKeyListener;
        loadKeyOperation.loadKeyListener = loadKeyListener;
        mCommandMachine.execCommand(loadKeyOperation);
    }
    
    /**
     * Unpacks LoadKeyParameter through its getters, so a null parameter throws before any command
     * is built. The anonymous adapter turns the generic onLoadKeySucc into onLoadTrackKeySucc.
     */
    public void loadTrackKey(LoadKeyParameter loadKeyParameter,
            final LoadTrackKeyListener loadTrackKeyListener) {
        LoadKeyOperation loadKeyOperation = new LoadKeyOperation();
        loadKeyOperation.keyData = loadKeyParameter.getKey();
        loadKeyOperation.masterKeyID = loadKeyParameter.getMasterKeyIndex();
        loadKeyOperation.workKeyID = loadKeyParameter.getKeyID();
        // The key type is fixed here because the parameter object carries none. The same
        // LoadKeyParameter passed to loadPinKey instead would be loaded as a PIN key.
        loadKeyOperation.keyType = KeyType.TDK_KEY;
        
        // The caller's listener is the error listener directly. loadKeyListener is an adapter
        // whose onError also forwards to that same listener, so errors reach the caller whichever
        // of the two fields the command reports through.
        loadKeyOperation.onErrorListener = loadTrackKeyListener;
        loadKeyOperation.loadKeyListener = new LoadKeyListener() {

            @Override
            public void onError(int errorCode, String errorMessage) {
                loadTrackKeyListener.onError(errorCode, errorMessage);
            }

            @Override
            public void onLoadKeySucc() {
                loadTrackKeyListener.onLoadTrackKeySucc();
            }
        };

        mCommandMachine.execCommand(loadKeyOperation);
    }
    
    /**
     * Same shape as loadTrackKey, with PIN_KEY and an adapter that maps onLoadKeySucc to
     * onLoadPinKeySucc.
     */
    public void loadPinKey(LoadKeyParameter loadKeyParameter, final LoadPinKeyListener loadPinKeyListener) {
        LoadKeyOperation loadKeyOperation = new LoadKeyOperation();
        loadKeyOperation.keyData = loadKeyParameter.getKey();
        loadKeyOperation.masterKeyID = loadKeyParameter.getMasterKeyIndex();
        loadKeyOperation.workKeyID = loadKeyParameter.getKeyID();
        loadKeyOperation.keyType = KeyType.PIN_KEY;
        loadKeyOperation.onErrorListener = loadPinKeyListener;
        loadKeyOperation.loadKeyListener = new LoadKeyListener() {

            @Override
            public void onError(int errorCode, String errorMessage) {
                loadPinKeyListener.onError(errorCode, errorMessage);
            }

            @Override
            public void onLoadKeySucc() {
                loadPinKeyListener.onLoadPinKeySucc();
            }
        };

        mCommandMachine.execCommand(loadKeyOperation);
    }
    
    /**
     * Unlike the track, PIN and session loaders, this one is synchronized. It holds this reader's
     * monitor while it builds and submits the MAC_KEY command.
     */
    public synchronized void loadMacKey(LoadKeyParameter loadKeyParameter, final LoadMacKeyListener loadMacKeyListener) {
        LoadKeyOperation loadKeyOperation = new LoadKeyOperation();
        loadKeyOperation.keyData = loadKeyParameter.getKey();
        loadKeyOperation.masterKeyID = loadKeyParameter.getMasterKeyIndex();
        loadKeyOperation.workKeyID = loadKeyParameter.getKeyID();
        loadKeyOperation.keyType = KeyType.MAC_KEY;
        loadKeyOperation.onErrorListener = loadMacKeyListener;
        loadKeyOperation.loadKeyListener = new LoadKeyListener() {

            @Override
            public void onError(int errorCode, String errorMessage) {
                loadMacKeyListener.onError(errorCode, errorMessage);
            }

            @Override
            public void onLoadKeySucc() {
                loadMacKeyListener.onLoadMacKeySucc();
            }
        };
        mCommandMachine.execCommand(loadKeyOperation);
    }
    
    /**
     * Same shape as the other typed loaders, using Session_KEY and mapping success to
     * onLoadSessionKeySucc.
     */
    public void loadSessionKey(LoadKeyParameter loadKeyParameter, final LoadSessionKeyListener loadSessionKeyListener) {
        LoadKeyOperation loadKeyOperation = new LoadKeyOperation();
        loadKeyOperation.keyData = loadKeyParameter.getKey();
        loadKeyOperation.masterKeyID = loadKeyParameter.getMasterKeyIndex();
        loadKeyOperation.workKeyID = loadKeyParameter.getKeyID();
        loadKeyOperation.keyType = KeyType.Session_KEY;
        loadKeyOperation.onErrorListener = loadSessionKeyListener;
        loadKeyOperation.loadKeyListener = new LoadKeyListener() {

            @Override
            public void onError(int errorCode, String errorMessage) {
                loadSessionKeyListener.onError(errorCode, errorMessage);
            }

            @Override
            public void onLoadKeySucc() {
                loadSessionKeyListener.onLoadSessionKeySucc();
            }
        };
        mCommandMachine.execCommand(loadKeyOperation);
    }

    /**
     * Routes through loadKey instead of building its own command, and passes (byte)0x00 as the
     * work key id, which autoboxes to a Byte. Because loadKey puts its listener in both
     * onErrorListener and loadKeyListener, this single adapter serves both roles.
     */
    public void loadMasterKey(Byte masterKeyID,byte[] key,final LoadMasterKeyListener loadMasterKeyListener) {
        loadKey(KeyType.MASTER_KEY, masterKeyID, (byte)0x00, key, new LoadKeyListener() {
            @Override
            public void onLoadKeySucc() {
                loadMasterKeyListener.onLoadMasterKeySucc();
            }
            @Override
            public void onError(int errorcode, String msg) {
                loadMasterKeyListener.onError(errorcode, msg);
            }
        });
    }
    /**
     * The four track-data methods share GetTrackData. needEncTrack is true for getTrackDataCipher
     * and getTrackDataCipherRandom and false for getTrackData and getTrackDataPlain. Each method
     * fills a different listener field and leaves the other three at whatever GetTrackData starts
     * them with.
     */
    public void getTrackDataCipher(MPosTrackParameter mPosTrackParameter,GetTrackDataCipherListener getTrackDataCipherListener) {
    	GetTrackData getTrackData = new GetTrackData();
    	getTrackData.needEncTrack= true;
    	getTrackData.mPosTrackParameter = mPosTrackParameter;
    	getTrackData.onErrorListener = getTrackDataCipherListener;
    	getTrackData.getTrackDataCipherListener = getTrackDataCipherListener;
    	mCommandMachine.execCommand(getTrackData);
    }
    
    /**
     * Same flag and parameter as getTrackDataCipher. Only the listener field differs, so any
     * difference in the result comes from how GetTrackData handles
     * getTrackDataCipherRandomCodeListener.
     */
    public void getTrackDataCipherRandom(MPosTrackParameter mPosTrackParameter,GetTrackDataCipherRandomCodeListener getTrackDataCipherRandomCodeListener) {
    	GetTrackData getTrackData = new GetTrackData();
    	getTrackData.needEncTrack= true;
    	getTrackData.mPosTrackParameter = mPosTrackParameter;
    	getTrackData.onErrorListener = getTrackDataCipherRandomCodeListener;
    	getTrackData.getTrackDataCipherRandomCodeListener = getTrackDataCipherRandomCodeListener;
    	mCommandMachine.execCommand(getTrackData);
    }
    
    public void getTrackData(MPosTrackParameter mPosTrackParameter,GetTrackDataListener getTrackDataListener) {
    	GetTrackData getTrackData = new GetTrackData();
    	getTrackData.needEncTrack= false;
    	getTrackData.mPosTrackParameter = mPosTrackParameter;
    	getTrackData.onErrorListener = getTrackDataListener;
    	getTrackData.getTrackDataListener = getTrackDataListener;
    	mCommandMachine.execCommand(getTrackData);
    }
    
    /**
     * Same request as getTrackData, with needEncTrack false. The two differ only in which listener
     * field is filled.
     */
    public void getTrackDataPlain(MPosTrackParameter mPosTrackParameter,GetTrackDataPlainListener getTrackDataPlainListener) {
    	GetTrackData getTrackData = new GetTrackData();
    	getTrackData.needEncTrack= false;
    	getTrackData.mPosTrackParameter = mPosTrackParameter;
    	getTrackData.onErrorListener = getTrackDataPlainListener;
    	getTrackData.getTrackDataPlainListener = getTrackDataPlainListener;
    	mCommandMachine.execCommand(getTrackData);
    }
    
    /**
     * No input is set on GetPanOperation; only the two listener fields are filled.
     */
    public void getPANPlain(GetPANListener getPANListener) {
    	GetPanOperation getPanOperation = new GetPanOperation();
    	getPanOperation.onErrorListener = getPANListener;
    	getPanOperation.getPANListener = getPANListener;
    	mCommandMachine.execCommand(getPanOperation);
    }
    /**
     * Leaves CalculateMac's mode at its own default. calculateMacECB and calculateMacCBC call
     * setMode with 1 and 2 first; otherwise all three set the same data and listener fields.
     */
    public void calculateMac(MPocCalculateMacDataIn param,CalcMacListener calcMacListener){
    	CalculateMac calculateMac = new CalculateMac();
    	calculateMac.mPocCalculateMacDataIn = param;
    	calculateMac.onErrorListener = calcMacListener;
    	calculateMac.calMacListener = calcMacListener;
    	
    	mCommandMachine.execCommand(calculateMac);
    }
    /**
     * Same command and default mode as calculateMac. The only difference is that
     * calMacRandomListener is filled instead of calMacListener.
     */
    public void calculateMacRandomCode(MPocCalculateMacDataIn param,CalcMacRandomCodeListener calcMacRandomCodeListener){
    	CalculateMac calculateMac = new CalculateMac();
    	calculateMac.mPocCalculateMacDataIn = param;
    	calculateMac.onErrorListener = calcMacRandomCodeListener;
    	calculateMac.calMacRandomListener = calcMacRandomCodeListener;
    	
    	mCommandMachine.execCommand(calculateMac);
    }
    public void calculateMacECB(MPocCalculateMacDataIn param,CalcMacListener calcMacListener){
    	CalculateMac calculateMac = new CalculateMac();
    	// Each call creates a new CalculateMac, so a mode set here never carries over to a later
    	// calculateMac call.
    	calculateMac.setMode((byte)1);
    	calculateMac.mPocCalculateMacDataIn = param;
    	calculateMac.onErrorListener = calcMacListener;
    	calculateMac.calMacListener = calcMacListener;
    	
    	mCommandMachine.execCommand(calculateMac);
    }
    public void calculateMacCBC(MPocCalculateMacDataIn param,CalcMacListener calcMacListener){
    	CalculateMac calculateMac = new CalculateMac();
    	calculateMac.setMode((byte)2);
    	calculateMac.mPocCalculateMacDataIn = param;
    	calculateMac.onErrorListener = calcMacListener;
    	calculateMac.calMacListener = calcMacListener;
    	
    	mCommandMachine.execCommand(calculateMac);
    }
    /**
     * Sent as an ordinary command. updateFirmware below skips command objects and hands the file
     * path and DownloadCallback straight to the machine. This class enforces no order between the
     * two.
     */
    public void enterFirmwareUpdateMode(EnterFirmwareUpdateModeListener enterFirmwareUpdateModeListener) {
        EnterUpdateMode enterUpdateMode = new EnterUpdateMode();
        enterUpdateMode.onErrorListener = enterFirmwareUpdateModeListener;
        enterUpdateMode.enterFirmwareUpdateModeListener = enterFirmwareUpdateModeListener;
        
        mCommandMachine.execCommand(enterUpdateMode);
    }
    
    /**
     * Plain delegate. The path string is not checked here, and progress or failure is reported to
     * downloadCallback by the machine.
     */
    public void updateFirmware(String updateFilePath,DownloadCallback downloadCallback) {
        mCommandMachine.updateFirmware(updateFilePath, downloadCallback);
    }
    
    /**
     * Overload that also passes an MPosDeviceInfo to the machine's update routine, together with
     * the unchecked path.
     */
    public void updateFirmware(String updateFilePath,MPosDeviceInfo devInfo,DownloadCallback downloadCallback) {
        mCommandMachine.updateFirmware(updateFilePath,devInfo, downloadCallback);
    }
    
    /**
     * encryptPinData is attached to EncryptPin as given, and the result goes to
     * encryptPinDataListener.
     */
    public void encryptPin(EncryptPinData encryptPinData,EncryptPinDataListener encryptPinDataListener) {
        EncryptPin encryptPin = new EncryptPin();
        encryptPin.encryptPinData = encryptPinData;
        encryptPin.onErrorListener = encryptPinDataListener;
        encryptPin.encryptPinDataListener = encryptPinDataListener;
        
        mCommandMachine.execCommand(encryptPin);
    }
    
    /**
     * mPosInputPinDataIn is attached to InputPin as given, and the result goes to
     * inputPinListener.
     */
    public void inputPin(MPosInputPinDataIn mPosInputPinDataIn,InputPinListener inputPinListener) {
        InputPin inputPin = new InputPin();
        inputPin.mPosInputPinDataIn = mPosInputPinDataIn;
        inputPin.onErrorListener = inputPinListener;
        inputPin.inputPinListener = inputPinListener;

        mCommandMachine.execCommand(inputPin);
    }
    
    /**
     * timeOut is a signed byte, so values above 127 cannot be written as plain literals. For 200 a
     * caller passes (byte)200, which is stored as -56 with the bit pattern 0xC8.
     */
    public void craeteQrcodImage(String qrCode, byte timeOut,CreateQrCodeImageListener createQrCodeImageListener) {
    	CreateQrcodeImg createQrcodeImg = new CreateQrcodeImg();
    	createQrcodeImg.qrCode = qrCode;
    	createQrcodeImg.timeOut = timeOut;
    	createQrcodeImg.onErrorListener = createQrCodeImageListener;
    	createQrcodeImg.createQrCodeImageListener = createQrCodeImageListener;
    	
    	mCommandMachine.execCommand(createQrcodeImg);
    }
    /**
     * attributeCode and the byte timeOut go onto StartSignPad unchanged. The result is delivered
     * to getSignImageListener.
     */
    public void getSignImage(byte[] attributeCode, byte timeOut, GetSignImageListener getSignImageListener) {
    	StartSignPad startSignPad = new StartSignPad();
    	startSignPad.timeOut = timeOut;
    	startSignPad.attributeCode = attributeCode;
    	startSignPad.onErrorListener = getSignImageListener;
    	startSignPad.getSignImageListener = getSignImageListener;
    	
    	mCommandMachine.execCommand(startSignPad);
    }
    
    /**
     * Synchronized, unlike most other query wrappers, and built on the GetBatteryLevel command.
     */
    public synchronized void getDeviceElectricity(GetDeviceElectricityListener getDeviceElectricityListener) {
        GetBatteryLevel getBatteryLevel = new GetBatteryLevel();
        getBatteryLevel.onErrorListener = getDeviceElectricityListener;
        getBatteryLevel.onGetDeviceElectricityListener = getDeviceElectricityListener;
        
        mCommandMachine.execCommand(getBatteryLevel);
    }
    
    /**
     * pageCount and the printData list are set on PrintSlip. The list is stored by reference and
     * not copied in this method.
     */
    public void print(int pageCount, ArrayList<MPosPrintLine> printData, int timeout, PrintListener printListener) {
    	PrintSlip printSlip = new PrintSlip();
    	printSlip.pageCount = pageCount;
    	printSlip.printData = printData;
    	printSlip.onErrorListener = printListener;
    	printSlip.printListener = printListener;
    	
    	mCommandMachine.execCommand(printSlip);
    }
	/**
	 * inputParam goes onto GetRandomNum as given; a null array is stored as null.
	 */
	public void getRandomCode(byte[] inputParam,GetRandomCodeListener getRandomCodeListener) {
		GetRandomNum getRandomNum = new GetRandomNum();
		getRandomNum.inputParam = inputParam;
		getRandomNum.onErrorListener = getRandomCodeListener;
		getRandomNum.getRandomCodeListener = getRandomCodeListener;
		
		mCommandMachine.execCommand(getRandomNum);
	}
	/**
	 * The aid byte array is attached by reference to a new AddAid command, one array per call.
	 */
	public void AddAid(byte[] aid,AddAidListener addAidListener) {
		AddAid addAid = new AddAid();
		addAid.aid = aid;
		addAid.onErrorListener = addAidListener;
		addAid.addAidListener = addAidListener;
		
		mCommandMachine.execCommand(addAid);
	}
	public void clearAids(ClearAidsListener clearAidsListener) {
		ClearAids clearAids = new ClearAids();
		clearAids.clearAidsListener = clearAidsListener;
		clearAids.onErrorListener = clearAidsListener;
		
		mCommandMachine.execCommand(clearAids);
	}
	/**
	 * pubKey is stored unchanged in the command's puk field.
	 */
	public void addPubKey(byte[] pubKey,AddPubKeyListener addPubKeyListener) {
		AddPuk addPuk = new AddPuk();
		addPuk.puk = pubKey;
		addPuk.onErrorListener = addPubKeyListener;
		addPuk.addPubKeyListener = addPubKeyListener;
		
		mCommandMachine.execCommand(addPuk);
	}
	public void clearPubKey(byte rid,ClearPubKeysListener clearPubKeysListener) {
		ClearPuks clearPuks = new ClearPuks();
		clearPuks.onErrorListener = clearPubKeysListener;
		clearPuks.clearPubKeysListener = clearPubKeysListener;
		
		mCommandMachine.execCommand(clearPuks);
	}
	/**
	 * setAidVersion and setPubkeyVersion each attach a raw byte array unchanged to their own
	 * command class.
	 */
	public void setAidVersion(byte[] aidVersion,SetAidVersionListener setAidVersionListener) {
		SetAidVersion setAidVersion = new SetAidVersion();
		setAidVersion.onErrorListener = setAidVersionListener;
		setAidVersion.aidVersion = aidVersion;
		setAidVersion.setAidVersionListener = setAidVersionListener;
		
		mCommandMachine.execCommand(setAidVersion);
	}
	public void setPubkeyVersion(byte[] pubKeyVersion,SetPubKeyVersionListener setPubKeyVersionListener) {
		SetPukVersion setPukVersion = new SetPukVersion();
		setPukVersion.onErrorListener = setPubKeyVersionListener;
		setPukVersion.pubKeyVersion = pubKeyVersion;
		setPukVersion.setPubKeyVersionListener = setPubKeyVersionListener;
		
		mCommandMachine.execCommand(setPukVersion);
	}
    /**
     * type and the dols list go onto ConfigDOL. The list is stored as the same List object, and
     * null is not rejected here.
     */
    public void configDOL(DOLType type, List<String> dols,ConfigDolListener configDolListener) {
    	ConfigDOL configDol = new ConfigDOL();
    	configDol.onErrorListener = configDolListener;
    	configDol.type = type;
    	configDol.dols = dols;
    	configDol.configDolListener = configDolListener;
    	
    	mCommandMachine.execCommand(configDol);
    }
    
	public void getDOLData(DOLType type,GetDolDataListener getDolDataListener)
	{
		
	}
/**
 * No order is enforced among startEMVTrade, EMVProcess, EMVContinueTrade, EMVComplete and EMVStop.
 * Each builds and submits its own command, so sequencing is left to the caller and the device.
 */
public void startEMVTrade(MPosEMVStartParameter startEMVParameter,StartEmvTradeListener startEmvTradeListener) {
    	
    	EmvStart startEMV = new EmvStart();
    	startEMV.startEMVParameter = startEMVParameter;
    	startEMV.onErrorListener = startEmvTradeListener;
    	startEMV.startEmvTradeListener = startEmvTradeListener;
    	
    	mCommandMachine.execCommand(startEMV);
    }
    /**
     * Unlike the other wrappers, this one passes its input as a raw data cell. The BERTLV list is
     * encoded by TlvUtils.makeTlvHex, turned into a hex string by StringUtil.byte2HexStr and added
     * under TAG_RAW_SEND_DATA.
     */
    public void EMVProcess(List<BERTLV> bertlvs, EMVProcessListener emvProcessListener) {
    	EmvProcess emvProcess = new EmvProcess();
    	// With a null list no data cell is added, and the command goes out with only its listeners
    	// set.
    	if (bertlvs != null) {
    		emvProcess.addDataCell(BaseCommandCell.TAG_RAW_SEND_DATA, StringUtil.byte2HexStr(TlvUtils.makeTlvHex(bertlvs)));
    	}
    	emvProcess.onErrorListener = emvProcessListener;
    	emvProcess.eMVProcessListener = emvProcessListener;
    	
    	mCommandMachine.execCommand(emvProcess);
    }
    /**
     * mPosCardHolderValidResult is attached to EmvContinue as given.
     */
    public void EMVContinueTrade(MPosCardHolderValidResult mPosCardHolderValidResult, EMVContinueTradeListener emvContinueTradeListener)
    {
    	EmvContinue emvContinue = new EmvContinue();
    	emvContinue.mPosCardHolderValidResult = mPosCardHolderValidResult;
    	emvContinue.onErrorListener = emvContinueTradeListener;
    	emvContinue.emvContinueTradeListener = emvContinueTradeListener;
    	
    	mCommandMachine.execCommand(emvContinue);
    }
    /**
     * The MPosPBOCOnlineData goes into EmvComplete's emvCompleteParam field unchanged.
     */
    public void EMVComplete(MPosPBOCOnlineData emvCompleteParam,EMVCompleteListener eMVCompleteListener)
    {
    	EmvComplete emvComplete = new EmvComplete();
    	emvComplete.emvCompleteParam = emvCompleteParam;
    	emvComplete.onErrorListener = eMVCompleteListener;
    	emvComplete.eMVCompleteListener = eMVCompleteListener;
    	
    	mCommandMachine.execCommand(emvComplete);
    }
    /**
     * Sends EmvStop with no input; only the two listener fields are filled.
     */
    public void EMVStop(EMVStopListener emvStopListener)
    {
    	EmvStop emvStop = new EmvStop();
    	emvStop.onErrorListener = emvStopListener;
    	emvStop.emvStopListener = emvStopListener;
    	
    	mCommandMachine.execCommand(emvStop);
    }
/**
 * qpbocStartTrade and qpbocStartRandomTrade build the same StartQpbocTrade with the same
 * parameter. They differ only in filling qpbocStartListener or qpbocStartRandomListener.
 */
public void qpbocStartTrade(MPosQPBOCStartTradeParameter mPosQPBOCStartTradeParameter,QpbocStartListener qpbocStartListener) {
    	
    	StartQpbocTrade startQpbocTrade = new StartQpbocTrade();
    	startQpbocTrade.mPosQPBOCStartTradeParameter = mPosQPBOCStartTradeParameter;
    	startQpbocTrade.onErrorListener = qpbocStartListener;
    	startQpbocTrade.qpbocStartListener = qpbocStartListener;
    	
    	mCommandMachine.execCommand(startQpbocTrade);
    }
    
public void qpbocStartRandomTrade(MPosQPBOCStartTradeParameter mPosQPBOCStartTradeParameter,QpbocStartRandomCodeListener qpbocStartRandomCodeListener) {
	    	
	    	StartQpbocTrade startQpbocTrade = new StartQpbocTrade();
	    	startQpbocTrade.mPosQPBOCStartTradeParameter = mPosQPBOCStartTradeParameter;
	    	startQpbocTrade.onErrorListener = qpbocStartRandomCodeListener;
	    	startQpbocTrade.qpbocStartRandomListener = qpbocStartRandomCodeListener;
	    	
	    	mCommandMachine.execCommand(startQpbocTrade);
	    }

	/**
	 * Every M1 card wrapper is synchronized and builds one command from the m1card package. None
	 * of them checks that activeM1Card and authM1Card ran first, so ordering is left to the caller
	 * and the device.
	 */
	public synchronized void activeM1Card(ActiveM1CardListener activeM1CardListener) {
		M1CardActive m1CardActive = new M1CardActive();
		m1CardActive.onErrorListener = activeM1CardListener;
		m1CardActive.activeM1Listener = activeM1CardListener;
		
		mCommandMachine.execCommand(m1CardActive);
	}
	
	/**
	 * The auth model object is attached as given to M1CardAuth's authModel field.
	 */
	public synchronized void authM1Card(M1CardAuthModel m1cardAuthModel,AuthM1CardListener authM1CardListener) {
		M1CardAuth m1CardAuth = new M1CardAuth();
		m1CardAuth.authM1CardListener = authM1CardListener;
		m1CardAuth.onErrorListener = authM1CardListener;
		m1CardAuth.authModel = m1cardAuthModel;
		
		mCommandMachine.execCommand(m1CardAuth);
	}
	

	
	/**
	 * blockNo is an int passed without any range check.
	 */
	public synchronized void readDataFormM1Card(int blockNo,ReadM1CardDataListener readM1CardDataListener) {
		M1ReadBlock m1ReadBlock = new M1ReadBlock();
		m1ReadBlock.readM1CardDataListener = readM1CardDataListener;
		m1ReadBlock.onErrorListener = readM1CardDataListener;
		m1ReadBlock.blockNo = blockNo;
		
		mCommandMachine.execCommand(m1ReadBlock);
	}
	
	/**
	 * blockData is stored by reference, and its length is not checked here against any block size.
	 */
	public synchronized void writeDataToM1Card(int blockNo,byte[] blockData,WriteM1CardDataListener writeM1CardDataListener) {
		M1WriteBlock m1WriteBlock = new M1WriteBlock();
		m1WriteBlock.writeM1CardDataListener = writeM1CardDataListener;
		m1WriteBlock.onErrorListener = writeM1CardDataListener;
		m1WriteBlock.blockNo = blockNo;
		m1WriteBlock.blockData = blockData;
		
		mCommandMachine.execCommand(m1WriteBlock);
	}
	
	/**
	 * blockNo and data go onto M1Increment unchanged. The sign of data is not checked, so a
	 * negative value is passed on as is.
	 */
	public synchronized void addDataToM1Card(int blockNo, int data,AddDataToM1CardListener addDataM1CardListener) {
		M1Increment m1Increment = new M1Increment();
		m1Increment.addDataM1CardListener = addDataM1CardListener;
		m1Increment.onErrorListener = addDataM1CardListener;
		m1Increment.blockNo = blockNo;
		m1Increment.data = data;
		
		mCommandMachine.execCommand(m1Increment);
	}
	/**
	 * Mirror of addDataToM1Card using M1Decrement, again with no check on blockNo or the sign of
	 * data.
	 */
	public synchronized void subDataFromM1Card(int blockNo, int data,SubDataFromM1CardListener subDataM1CardListener) {
		M1Decrement m1Decrement = new M1Decrement();
		m1Decrement.subDataM1CardListener = subDataM1CardListener;
		m1Decrement.onErrorListener = subDataM1CardListener;
		m1Decrement.blockNo = blockNo;
		m1Decrement.data = data;
		
		mCommandMachine.execCommand(m1Decrement);
	}
	
	/**
	 * fromBlockNo and toBlockNO are stored in fields of the same names, so swapping the two
	 * arguments swaps the values sent.
	 */
	public synchronized void copyDataFromM1Card(int fromBlockNo, int toBlockNO, CopyDataFromM1CardListener copyDataFromM1CardListener) {
		M1CopyBlock m1CopyBlock = new M1CopyBlock();
		m1CopyBlock.copyDataFromM1CardListener = copyDataFromM1CardListener;
		m1CopyBlock.onErrorListener = copyDataFromM1CardListener;
		m1CopyBlock.fromBlockNo = fromBlockNo;
		m1CopyBlock.toBlockNO = toBlockNO;
		
		mCommandMachine.execCommand(m1CopyBlock);
	}
	
	/**
	 * Uses M1PowerDown with the PowerOffW1CardListener and takes the same lock as the other M1
	 * wrappers.
	 */
	public synchronized void powerDownM1Card(PowerOffW1CardListener powerOffW1CardListener) {
		M1PowerDown m1PowerDown = new M1PowerDown();
		m1PowerDown.powerOffW1CardListener = powerOffW1CardListener;
		m1PowerDown.onErrorListener = powerOffW1CardListener;
		
		mCommandMachine.execCommand(m1PowerDown);
	}
	/**
	 * Static, so it answers without a Context or a machine and never touches the device.
	 */
	public static String getLibVersion(){
    	return DEF_LIB_VERSION;
    }
	

	/**
	 * randomNum is a String stored as is. On GetTusnInfo the result listener field is called
	 * listener.
	 */
	public synchronized void getTusnInfo(String randomNum,GetTusnInfoListener getTusnInfoListener) {
		GetTusnInfo getTusnInfo = new GetTusnInfo();
		getTusnInfo.randomNum = randomNum;
		getTusnInfo.listener = getTusnInfoListener;
		getTusnInfo.onErrorListener = getTusnInfoListener;
		mCommandMachine.execCommand(getTusnInfo);
		
	}
	
	   public synchronized void getInputAmount(int timeOut,ReadAmountListener readAmountListener) {
	    	ReadAmount readAmout = new ReadAmount();
	    	// Only the low 8 bits of timeOut survive the mask and cast. 30 stays 30, and 300 &
	    	// 0xFF gives 44. 200 fits the mask but becomes -56 as a signed byte, keeping the bit
	    	// pattern 0xC8, and -1 becomes byte -1.
	    	readAmout.setTimeout((byte)(timeOut & 0xFF));
	    	// The result listener is set through a setter, while onErrorListener is still assigned
	    	// directly as a field, as in the other wrappers.
	    	readAmout.setReadAmountListener(readAmountListener);
	    	readAmout.onErrorListener = readAmountListener;
	    	mCommandMachine.execCommand(readAmout);
	    	
	}
	 public synchronized void secureReadM1CardData(String authKey,
	            int blockNo, byte usedKeyIndex,
	            SecureReadM1CardDataListener secureReadM1CardDataListener) {
	    }

	    public synchronized void secureWriteM1CardData(String authKey, int blockNo,
	            byte usedKeyIndex, String writeData,
	            SecureWriteM1CardDataListener secureWriteM1CardDataListener) {
	       
	    }
	    
	    /**
	     * Implemented with RfAppSelect. The caller's listener fills SelectAPPListener as well as
	     * the error listener.
	     */
	    public void getCardKernType(GetCardKernTypeListener getCardKernTypeListener) {
	       RfAppSelect rfAppSelect = new RfAppSelect();
	       rfAppSelect.SelectAPPListener = getCardKernTypeListener;
	       rfAppSelect.onErrorListener = getCardKernTypeListener;
	       
	       mCommandMachine.execCommand(rfAppSelect);
	    }
	    
	    /**
	     * Reuses MPosQPBOCStartTradeParameter for a StartPaypassTrade command, so a parameter
	     * object of the type qpbocStartTrade takes can be passed here too.
	     */
	    public void paypassStartTrade(MPosQPBOCStartTradeParameter mPosQPBOCStartTradeParameter,PayPassStartListener payPassStartListener) {
	        StartPaypassTrade startPaypassTrade = new StartPaypassTrade();
	        startPaypassTrade.mPosQPBOCStartTradeParameter = mPosQPBOCStartTradeParameter;
	        startPaypassTrade.onErrorListener = payPassStartListener;
	        startPaypassTrade.paypassStartListener = payPassStartListener;
	        
	        mCommandMachine.execCommand(startPaypassTrade);
	    }
}
