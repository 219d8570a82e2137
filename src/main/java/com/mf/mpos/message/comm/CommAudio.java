/*
 * Carries the IComm byte stream over the device's audio jack, with all state kept in static fields
 * of MfAudioTrack and MfAudioRecord, which every instance shares. init hands the Context to
 * MfAudioTrack. connect parses a key=value connection string into playback and recording settings,
 * starts recording and powers on playback. send plays a copy of the given bytes through
 * MfAudioTrack, while recv, available and clear drain the bytes that MfAudioRecord has queued in
 * queueData.
 */
package com.mf.mpos.message.comm;

import android.content.Context;
import android.os.Build;

import com.mf.mpos.audio.MfAudioRecord;
import com.mf.mpos.audio.MfAudioTrack;
import com.mf.mpos.pub.ModelConnectInfo;

import java.util.Map;

public class CommAudio implements IComm {
    String TAG = "CommAudio";
    private String serror;

    /**
     * Fills the first two flags with defaults 1 and 0 and raises the second flag to 1 only when
     * Build.MODEL matches the one listed model; connect may then override both through dflag0 and
     * dflag1.
     */
    private void getDecodeFlag(int[] nDecodeFlag) {
        String b_VersionName;
        b_VersionName = android.os.Build.MODEL;
        nDecodeFlag[0] = 1;
        nDecodeFlag[1] = 0;
        if ("HUAWEI G750-T01".equals(b_VersionName)) {
            nDecodeFlag[0] = 1;
            nDecodeFlag[1] = 1;
        }
    }

    public static Map<String, String> connectparse(String connectInfo) {
        return ModelConnectInfo.connectparse(connectInfo);
    }

    @Override
    public boolean connect(String connect) {
        // When already connected, returns at once, so none of the settings in this connection
        // string are applied.
        if (MfAudioTrack.isconnect()) {
            return true;
        }

        Map<String, String> kvs = connectparse(connect);
        boolean audiosave;
        if (kvs.containsKey("audiosave")) {
            // Only the exact value "1" enables saving, so for example "true" leaves it off.
            audiosave = kvs.get("audiosave").equals("1");
        } else {
            audiosave = false;
        }

        //音频录音保存文件名
        if (audiosave) {
            // Joins the address values with dashes, so {1, 2, 3} becomes "1-2-3".
            int[] address = ModelConnectInfo.AddressToValue(connect);
            String paramstr = "";
            for (int i = 0; i < address.length; i++) {
                if (0 != i) {
                    paramstr += "-";
                }
                paramstr += address[i];
            }
            MfAudioRecord.paramstr = paramstr;
        }

        int setBpsBase;
        if (kvs.containsKey("setBpsBase")) {
            // A non-numeric value makes parseInt throw NumberFormatException; any number outside
            // 0..1, such as 2, falls back to 0.
            setBpsBase = Integer.parseInt(kvs.get("setBpsBase"));
            if (setBpsBase < 0 || setBpsBase > 1) {
                setBpsBase = 0;
            }
        } else
            setBpsBase = 0;

        // sendleading, sendleading2 and nMaxVolume keep their previous static values when their
        // keys are absent, whereas sendpacklen, audioSource and sendmode are reset to defaults.
        if (kvs.containsKey("sendleading")) {
            MfAudioTrack.sendleading = Integer.parseInt(kvs.get("sendleading"));
        }

        if (kvs.containsKey("sendleading2")) {
            MfAudioTrack.sendleading2 = Integer.parseInt(kvs.get("sendleading2"));
        }

        if (kvs.containsKey("nMaxVolume")) {
            MfAudioTrack.nMaxVolume = Integer.parseInt(kvs.get("nMaxVolume"));
        }

        if (kvs.containsKey("nsendpacksize")) {
            MfAudioTrack.sendpacklen = Integer.parseInt(kvs.get("nsendpacksize"));
        } else {
            MfAudioTrack.sendpacklen = 0;
        }

        // Holds three flags; only indexes 0 and 1 are set, so index 2 stays 0.
        int[] nDecodeFlag = new int[3];
        this.getDecodeFlag(nDecodeFlag);
        if (kvs.containsKey("dflag0")) {
            nDecodeFlag[0] = Integer.parseInt(kvs.get("dflag0"));
        }

        if (kvs.containsKey("dflag1")) {
            nDecodeFlag[1] = Integer.parseInt(kvs.get("dflag1"));
        }

        if (kvs.containsKey("audioSource")) {
            MfAudioRecord.audioSource = Integer.parseInt(kvs.get("audioSource"));
        } else {
            MfAudioRecord.audioSource = 0x1; // MIC
        }

        if (kvs.containsKey("sendmode")) {
            MfAudioTrack.sendmode = Integer.parseInt(kvs.get("sendmode"));
        } else {
            MfAudioTrack.sendmode = 0;
        }

        // The decode flags and bps base are applied before recording starts.
        MfAudioRecord.setDecodeFlag(nDecodeFlag);
        MfAudioRecord.setBpsBase(setBpsBase);

        MfAudioRecord.startRecord(audiosave, false);
        MfAudioTrack.powerOnPlay();

        // Waits 100 ms after powering on playback so the returned isconnect reflects the state
        // after start-up; an interrupt is only printed.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return MfAudioTrack.isconnect();
    }

    @Override
    public void disconnect() {
        MfAudioRecord.stopRecord();
        // Stops recording and clears the play power-on flag, leaving the track itself for destory.
        MfAudioTrack.isplaypoweron = false;
    }

    @Override
    public int send(byte[] sbuf, int off, int len) {
        // Clears the received-header flag before every transmission.
        MfAudioRecord.recvheaderdata = false;
        // Copies sbuf[off..off+len) into a new array, so off+len must stay within sbuf; the full
        // len is returned whatever playback does.
        byte[] out = new byte[len];
        for (int i = 0; i < len; ++i) {
            out[i] = sbuf[off + i];
        }
        MfAudioTrack.startPlay(out);
        return len;
    }

    @Override
    public int available() {
        return MfAudioRecord.queueData.size();
    }

    @Override
    public int recv(byte[] rbuf, int off, int len) {
        int i = 0;
        while (i < len) {
            // Does not block: returns how many queued bytes were moved, and 0 when the queue is
            // empty.
            if (MfAudioRecord.queueData.isEmpty()) {
                break;
            }
            rbuf[i + off] = MfAudioRecord.queueData.poll();
            i++;
        }
        return i;
    }

    @Override
    public void init(Context context) {
        MfAudioTrack.Init(context);
    }

    @Override
    public void destory() {
        disconnect();
        MfAudioTrack.destory();
    }

    @Override
    public boolean isConnected() {
        return MfAudioTrack.isconnect();
    }

    @Override
    public void clear() {
        // Discards queued bytes in 1024-byte reads until available reports zero.
        while (available() > 0) {
            byte[] temp = new byte[1024];
            recv(temp, 0, temp.length);
        }
    }
}
