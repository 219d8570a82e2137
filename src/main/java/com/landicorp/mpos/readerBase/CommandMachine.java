/*
 * Queues reader commands and exchanges them one at a time with a connected device over a
 * CommunicationManagerBase channel, turning its asynchronous callbacks into a blocking wait on a
 * worker thread. execCommand appends a cell to commandPack and submits a task to a single-thread
 * executor, and each task sends the head cell's bytes, then waits on startSignal. onReceive,
 * onTimeout and onError count that latch down after acting on the head cell. openDeviceSync has to
 * succeed first, because commands, firmware updates and cancelling all check
 * mCommunicationManagerBase. The shared instance lives in mCommandMachine, and closeDevice resets
 * it.
 */
package com.landicorp.mpos.readerBase;

import android.content.Context;
import android.content.Intent;

import com.landicorp.download.LDPlatformFilter;
import com.landicorp.download.download;
import com.landicorp.liu.comm.api.BluetoothLog;
import com.landicorp.liu.comm.api.DownloadCallback;
import com.landicorp.mpos.commonClass.MPosDeviceInfo;
import com.landicorp.robert.comm.adapter.CommParameter;
import com.landicorp.robert.comm.api.CommunicationCallBack;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;
import com.landicorp.robert.comm.setting.AudioCommParam;
import com.landicorp.robert.comm.setting.CommParamLoader;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Registers itself as the callback for each exchange, so every reply, timeout, progress or error
 * for the running command arrives in the methods below.
 */
public class CommandMachine implements CommunicationCallBack {

    public static final String TAG = "CommandMachine";
    /**
     * With a single thread, only one exchange waits at a time and commands run in queue order.
     * shutdownNow in the cancel, close and disconnect paths interrupts a waiting task, and
     * execCommand recreates the executor afterwards.
     */
    private ExecutorService pool;
    private static final String M15_PATH_RESOURCE_STRING = "com/landicorp/robert/comm/setting/M15CommParams.xml";

    private Context mContext;

    /**
     * Index 0 is always the command being exchanged, and every callback acts only on that element.
     */
    public ArrayList<CommandCellInterface> commandPack = null; // 缓存待执行的命令集合
    private CommunicationManagerBase mCommunicationManagerBase = null;
    private boolean logCtrl = false;

    /**
     * Set true only after a send returns 0, and kept until the wait ends. onReceive drops data
     * while it is false, and onError codes 20/21 use it to choose between failing the head command
     * and broadcasting a close.
     */
    private boolean isRunningCmd = false; // 当前是否有指令在跑
    /**
     * A fresh latch with count 1 is made for each exchange, and a single countDown from a callback
     * releases the worker.
     */
    private CountDownLatch startSignal = null; // 作为异步转同步的线程关联变量

    /**
     * shareInstance caches the instance here, and closeDevice nulls it, so the next shareInstance
     * call builds a new machine with the context passed then.
     */
    public static CommandMachine mCommandMachine = null;

    private void logD(String log) {
        if (logCtrl) {
            this.getClass().getSimpleName();
        }
    }

    /**
     * Synchronized so concurrent first calls build only one instance. Later calls return the
     * cached machine and ignore their context. If the constructor throws, the method returns null.
     */
    public static synchronized CommandMachine shareInstance(Context context) {
    	if(mCommandMachine != null)
    		return mCommandMachine;
    	
        try {
            mCommandMachine = new CommandMachine(context);
        } catch (Exception e) {
            mCommandMachine = null;
        }
        return mCommandMachine;
    }

    /**
     * Starts with library debug level 0 and Bluetooth logging off, the same state that
     * setLogCtrl(false) sets.
     */
    public CommandMachine(Context mContext) {
        this.mContext = mContext;
        CommunicationManagerBase.getLogCtrl().setDebugLevel(0);
        BluetoothLog.setBluetoothLog(false);

        commandPack = new ArrayList<CommandCellInterface>();
        pool = Executors.newSingleThreadExecutor();
    }


    public synchronized void startSearchDev(CommunicationManagerBase.DeviceSearchListener listener, boolean canSearchBLE, boolean canSearchAudio, long timeout) {
        CommunicationManagerBase.searchDevices(listener, canSearchBLE, canSearchAudio, timeout, mContext);
    }

    public synchronized void stopSearchDev() {
        CommunicationManagerBase.stopSearchDevices();
    }

    /**
     * true sets the library debug level to -1 and turns Bluetooth logging on; false restores level
     * 0 and turns it off.
     */
    public void setLogCtrl(boolean isLog) {
        logCtrl = isLog;
        if (isLog) {
            CommunicationManagerBase.getLogCtrl().setDebugLevel(-1);
            BluetoothLog.setBluetoothLog(true);

        } else {
            CommunicationManagerBase.getLogCtrl().setDebugLevel(0);
            BluetoothLog.setBluetoothLog(false);
        }
    }

    public void breakOpenProcess() {
        if (mCommunicationManagerBase != null) {
            mCommunicationManagerBase.breakOpenProcess();
        }
    }

    /**
     * Replaces mCommunicationManagerBase with the manager for the device's channel even when
     * opening fails, so isConnected afterwards reports that new manager. An openDevice return of 0
     * counts as success.
     */
    public boolean openDeviceSync(DeviceInfo deviceInfo) {
        mCommunicationManagerBase = CommunicationManagerBase.getInstance(deviceInfo.getDevChannel(),
                mContext);
        int ret = mCommunicationManagerBase.openDevice(deviceInfo.getIdentifier(),
                null, CommunicationManagerBase.CommunicationMode.MODE_DUPLEX);
        if (ret == 0) {
            return true;
        } else {
            logD("openDeviceSync Fail = " + ret);
            return false;
        }
    }

    private CommParamLoader<AudioCommParam> param;
    private CommParameter cp;
    private AudioCommParam audioCommParam;

    public synchronized void openAudioDevice(BasicReaderListeners.OpenDeviceListener listener) {
    	listener.openFail();
    }

    /**
     * Without a connected manager, the callback receives onDownloadError(-1) and no download
     * starts.
     */
    public void updateFirmware(String filePath, DownloadCallback downloadCallback) {
        if (mCommunicationManagerBase == null || !mCommunicationManagerBase.isConnected()) {
            downloadCallback.onDownloadError(-1);
            return;
        }
        new download().downLoad(mCommunicationManagerBase, filePath, downloadCallback);
    }

    /**
     * Splits ctrlSoftVer on "-" and uses the second part as the hardware id for platform filters.
     * For "V1-H5S01234", the id is "H5S01234", the CTRL board falls back to "541", and the extra
     * USER filter uses "H8" + "S0" = "H8S0".
     */
    public void updateFirmware(String filePath, MPosDeviceInfo mPosDeviceInfo, DownloadCallback downloadCallback) {
        if (mCommunicationManagerBase == null || !mCommunicationManagerBase.isConnected()) {
            downloadCallback.onDownloadError(-1);
            return;
        }
        download Download = new download();
        List<LDPlatformFilter> filterList = new ArrayList<>();
        // A null ctrlSoftVer gives an empty array, which leads to the unfiltered download at the
        // end.
        String[] hardwareList = mPosDeviceInfo.ctrlSoftVer != null ? mPosDeviceInfo.ctrlSoftVer.split("-") : new String[0];
        if (mPosDeviceInfo.ctrlSoftVer != null && hardwareList.length >= 2) {
            LDPlatformFilter ldPlatformFilter = new LDPlatformFilter();
            // The board number comes from characters 48 to 50 of hardwareConfigInfo, but only when
            // that string is at least 64 characters long.
            if (mPosDeviceInfo.hardwareConfigInfo != null && mPosDeviceInfo.hardwareConfigInfo.length() >= 64) {
                String boardNum = mPosDeviceInfo.hardwareConfigInfo.substring(48, 51);

                ldPlatformFilter.initForM3X(null, hardwareList[1], "CTRL", boardNum);
            } else {
                // The checks run in order: "H5S0", then "H5S2", then "H8". The first match picks
                // the board number, and no match passes null.
                if (mPosDeviceInfo.ctrlSoftVer.contains("H5S0"))
                    ldPlatformFilter.initForM3X(null, hardwareList[1], "CTRL", "541");
                else if (mPosDeviceInfo.ctrlSoftVer.contains("H5S2"))
                    ldPlatformFilter.initForM3X(null, hardwareList[1], "CTRL", "741");
                else if (mPosDeviceInfo.ctrlSoftVer.contains("H8"))
                    ldPlatformFilter.initForM3X(null, hardwareList[1], "CTRL", "641");
                else ldPlatformFilter.initForM3X(null, hardwareList[1], "CTRL", null);
            }
            filterList.add(ldPlatformFilter);

            // A USER filter for the same hardware id always follows the CTRL filter.
            ldPlatformFilter = new LDPlatformFilter();
            ldPlatformFilter.initForM3X(null, hardwareList[1], "USER", null);
            filterList.add(ldPlatformFilter);

            ldPlatformFilter = new LDPlatformFilter();
            // Adds a USER filter for the sibling family by swapping the "H5"/"H8" prefix and
            // keeping characters 2 to 3. "H5" is tested first, and a version with neither gets
            // only two filters. substring(2, 4) needs an id at least four characters long.
            if (mPosDeviceInfo.ctrlSoftVer.contains("H5")) {
                ldPlatformFilter.initForM3X(null, "H8" + hardwareList[1].substring(2, 4), "USER", null);
                filterList.add(ldPlatformFilter);
            } else if (mPosDeviceInfo.ctrlSoftVer.contains("H8")) {
                ldPlatformFilter.initForM3X(null, "H5" + hardwareList[1].substring(2, 4), "USER", null);
                filterList.add(ldPlatformFilter);
            }
            Download.downLoad(mCommunicationManagerBase, filePath, filterList, downloadCallback);
            } else {
            // When ctrlSoftVer has fewer than two dash-separated parts, the download runs with no
            // filters.
            Download.downLoad(mCommunicationManagerBase, filePath, downloadCallback);
        }
    }

    /*
     * 将当前链接中的指令清除
     */
    public void cancelCommand() {
        // isRunningCmd is cleared even when there is no connection. shutdownNow then interrupts a
        // worker blocked in startSignal.await, which ends in that method's catch block.
        isRunningCmd = false;
        if (mCommunicationManagerBase == null || !mCommunicationManagerBase.isConnected()) {
            return;
        }

        pool.shutdownNow();
        if (commandPack != null && commandPack.size() != 0) {
            CommandCellInterface cci = commandPack.get(0);
            if (cci != null) {
                // Feeds the head command the fixed response built from this hex string and parses
                // it, so that command's own handler delivers a result before the queue is dropped.
                cci.setReceiveData(StringUtil.hexStr2Bytes("8E11"));
                cci.executeParseReceiveData();
            }
        }
        if (commandPack != null)
            commandPack.clear();
        mCommunicationManagerBase.cancelExchange();
    }

    /*
     * 判断通讯是否链接成功 
     *
	 * @return boolean true(成功)/false(失败)
	 */
    public boolean isConnected() {
        if (mCommunicationManagerBase == null) {
            return false;
        } else {
            return mCommunicationManagerBase.isConnected();
        }
    }

    /*
     * 终止端口资源，清除命令队列缓存
     */
    public void closeDevice() {
    	// The singleton is cleared before the null check, so even a machine that never opened a
    	// device is forgotten.
    	mCommandMachine = null;
        if (mCommunicationManagerBase == null)
            return;
        mCommunicationManagerBase.closeDevice();
        mCommunicationManagerBase.closeResource();
        mCommunicationManagerBase = null;
        // commandPack is left null; execCommand makes a new one when the machine is used again.
        commandPack = null;
        pool.shutdownNow();
    }

    /*
     * 与MPOS终端断开连接
     */
    public void disconnectLink() {
        // Closes the device but keeps the manager object, so isConnected then returns whatever
        // that manager reports, and a later openDeviceSync replaces it.
        pool.shutdownNow();
        if (mCommunicationManagerBase != null)
            mCommunicationManagerBase.closeDevice();
        if (commandPack != null) {
            commandPack.clear();
        }
    }

    /*
     * 与MPOS终端断开连接
     */
    public void disconnectLinkUseCmd() {
        pool.shutdownNow();
        if (isConnected()) {
            // This send uses the two-argument exchangeData with a timeout value of 100000 and
            // registers no callback, so none of this class's handlers take part.
            byte[] sendData = StringUtil.hexStr2Bytes("FFFF0000000000");
            List<Byte> sendList = new ArrayList<Byte>();
            for (int i = 0; i < sendData.length; i++) sendList.add(sendData[i]);
            mCommunicationManagerBase.exchangeData(sendList, 100000L);
        }
        if (commandPack != null) {
            commandPack.clear();
        }
    }

    // -----------------------------------------Command--------------------------------------------------------------------------------//
    public void execCommand(BaseCommandCell commandCell) {

        // A command sent while disconnected receives processOnError(-3) and is never queued.
        if (!isConnected()) {
            logD("Device disconnect !!");
            commandCell.processOnError(-3, "通讯未连接!");
            return;
        }

        if (commandPack == null) {
            logD("commandPack == null");
            commandPack = new ArrayList<CommandCellInterface>();
        }

        commandPack.add(commandCell);
        logD("ADD new Command to list= " + commandCell.getClass().getName());
        if (pool == null || pool.isShutdown()) {
            pool = Executors.newSingleThreadExecutor();
        }
        // One task is submitted per added command, and each task serves whatever is at the head. N
        // adds therefore give N exchanges in queue order, and surplus tasks return early once the
        // queue is empty.
        pool.execute(new Runnable() {
            @Override
            public void run() {
                exchangceDataWithMpos();
            }
        });
    }

    /**
     * Runs only on the pool thread and blocks there until a callback releases startSignal.
     */
    private void exchangceDataWithMpos() {

        if (commandPack == null || commandPack.isEmpty()) {
            logD("exchangceDataWithMpos commandPack empty");
            return;
        }
        isRunningCmd = false;
        CommandCellInterface currentOperateCell = commandPack.get(0);
        logD("Run Command = " + currentOperateCell.getClass().getName());
        byte[] sendData = currentOperateCell.toBytes();

        // Multiplies the command's timeout by 1000, so 5 becomes 5000, before passing it to
        // exchangeData.
        int timeOut = (currentOperateCell.getCommandTimeOut()) * 1000;
        logD("Send data = " + StringUtil.byte2HexStr(sendData));

        List<Byte> sendList = new ArrayList<Byte>();
        for (int i = 0; i < sendData.length; i++)
            sendList.add(sendData[i]);

        // The latch is created before exchangeData so that a callback firing during the send
        // already finds it.
        startSignal = new CountDownLatch(1);
        int sendResultCode = mCommunicationManagerBase.exchangeData(sendList, timeOut, this);
        if (sendResultCode != 0) {
            logD("Send failed!!!");
            // On send failure the head command is removed, so the next exchange runs the next
            // queued command.
            startSignal = null;
            // Removes the head only if it is still the cell that was sent, because a cancel or
            // error may already have cleared the queue.
            if (commandPack != null && !commandPack.isEmpty() && commandPack.get(0) == currentOperateCell)
                commandPack.remove(0);
            currentOperateCell.processOnError(-2, "发送数据失败");
            return;
        }
        isRunningCmd = true;
        try {
            // Waits for onReceive, onTimeout or an onError that counts down. An interrupt from
            // shutdownNow also ends the wait, through the catch.
            startSignal.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
        logD("Out Exchange Data with POS");
        isRunningCmd = false;
    }

    @Override
    public void onTimeout() {
        logD("onTimeout");
        // Calls processOnTimeOut on the head and then clears the whole queue, so later queued
        // commands get no callback and their tasks return on the empty-queue check.
        if (!commandPack.isEmpty() && commandPack != null) {
            commandPack.get(0).processOnTimeOut();
            commandPack.clear();
        } else {

            logD("commandPack is empty");
        }
        startSignal.countDown();
    }

    @Override
    public void onSendOK() {
        logD("onSendOK");
        // Only notifies the head command and leaves the latch alone, so the worker keeps waiting
        // for a reply, timeout or error.
        if (!commandPack.isEmpty() && commandPack != null) {
            commandPack.get(0).processOnSendOk();
        } else {
            logD("commandPack is empty");
        }
    }

    @Override
    public void onReceive(byte[] data) {

        logD("Rev data = " + StringUtil.byte2HexStr(data));
        if (!isRunningCmd) {
            logD("Not Running command!!!");
            return;
        }

        if (commandPack == null) {
            logD("commandPack == null");
            return;
        }

        if (commandPack.isEmpty() || commandPack == null) {
            logD("commandPack is empty");
        } else {
            // Parses the reply into the head command and removes only that head. The remaining
            // commands run in the tasks that are already submitted.
            CommandCellInterface cci = commandPack.get(0);
            cci.setReceiveData(data);
            cci.executeParseReceiveData();
            if (commandPack != null && commandPack.size() > 0)
                commandPack.remove(0);
        }
        startSignal.countDown();
    }

    @Override
    public void onProgress(byte[] data) {
        logD("on progress data = " + StringUtil.byte2HexStr(data));
        if (!commandPack.isEmpty() && commandPack != null) {
            commandPack.get(0).processOnProgress(data);
        } else {
            logD("commandPack is empty");
        }
    }

    @Override
    public void onError(int code, String msg) {
        logD("onError code = " + code);
        // Codes 20 and 21 fail the head command and clear the whole queue while an exchange is
        // waiting. Otherwise they broadcast an intent with deviceState set to close and drop any
        // queued commands.
        if (code == 20 || code == 21) {
            /*非执行命令状态时，需要关闭通讯并移除当前缓存的命令*/
            if (isRunningCmd) {
                if (commandPack != null && !commandPack.isEmpty()) {
                    commandPack.get(0).processOnError(code, msg);
                    commandPack.clear();
                } else {

                    logD("commandPack is empty");
                }
                startSignal.countDown();
            } else {
                Intent intent = new Intent();
                intent.setAction("com.landicorp.bleBroadcast");
                intent.putExtra("deviceState", "close");
                mContext.sendBroadcast(intent);
                if (startSignal != null)
                    startSignal.countDown();
                if (commandPack != null)
                    commandPack.clear();

            }
        } else if (code == 12 || code == 13) {
            // 这两个错误码不做处理
            return;
        } else {
            // Any other code fails and removes only the head command, keeps the rest queued, and
            // releases the worker so the next task can send.
            if (!commandPack.isEmpty() && commandPack != null) {
                commandPack.get(0).processOnError(code, msg);
                if (commandPack != null && commandPack.size() > 0)
                    commandPack.remove(0);
            } else {

                logD("commandPack is empty");
            }
            startSignal.countDown();
        }


    }

    @Override
    public void onHealthDataChange(byte[] arg0) {

    }
}
