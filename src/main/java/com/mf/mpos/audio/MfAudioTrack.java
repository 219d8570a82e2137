/*
 * Sends bytes to a device as biphase audio on the headset output. Every bit is ten samples at
 * 44100 Hz that start with a level flip, and a 1 flips again halfway. startPlay splits data into
 * packets, packaging wraps each with header, length and XOR checksum, and writeFrame encodes it
 * between runs of idle bits into devBuff. devBuff then goes to the AudioTrack in one write between
 * play and stop. currentLineState carries the line level from bit to bit and frame to frame, and
 * Init must run first because it builds the waveforms, the AudioTrack and the headset receiver.
 */
package com.mf.mpos.audio;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.mf.mpos.util.Misc;

import java.util.Arrays;

public class MfAudioTrack {

    private static final String LOG_TAG = "mf.audio.track";

    public static final int STX_VAL = 0x55;
    public static final int STX_SEND_VAL = 0xaa;
    public static final int STARTBIT = 0;
    public static final int ETX_VAL = 0xFF;

    public final static int WavMax = 0x7FFF; // 2^15-1
    public final static int WavMin = -0x8000; // -2^15
    /**
     * Ten-sample bit shapes chosen by the level the line last ended at (h for high, l for low) and
     * by the bit value.
     */
    private static short[] lStateWrite1;
    private static short[] hStateWrite1;
    private static short[] lStateWrite0;
    private static short[] hStateWrite0;

    private static int minBufSize;
    public static AudioTrack mAudioTrack;
    private static int mAudioSampleFrequency;
    /**
     * 1 means the last written sample was WavMax and 0 means WavMin; the next bit must start at
     * the opposite level.
     */
    private static int currentLineState;

    private static short[] devBuff;
    private static int devBuffIndex = 0;

    /**
     * With 0 the data goes out as one frame; otherwise it is split into packets of at most this
     * many bytes.
     */
    public static int sendpacklen = 0;
    /**
     * Counts of idle 1-bits sent before each frame; sendleading2 is the count after it.
     */
    public static int sendleading = 300;
    public static int sendleading2 = 100;
    /**
     * With 1, the power-on tone is played before every send.
     */
    public static int sendmode = 0;

    static boolean sendend = false;

    /**
     * Percent of the music stream's maximum applied by setnMaxVolume; only values 11 to 100 take
     * effect.
     */
    public static int nMaxVolume = 100;
    
    public static boolean isplaypoweron = false;

    static Context mActivity;
    public static HeadsetPlugReceiver headsetPlugReceiver;
    
    /**
     * Receiver registration runs on the UI thread when given an Activity; unregistering first
     * keeps a repeated Init from registering twice.
     */
    public static void Init(Context activity) {
        currentLineState = 1;
        // 135000 samples hold roughly 1450 framed bytes at 10 samples per bit and 9 bits per byte,
        // with 300 + 100 idle bits; writeBuff doubles the buffer for a longer frame.
        devBuff = new short[135000];
        mAudioSampleFrequency = 44100;

        final int bufferCount = 10;
        hStateWrite1 = new short[bufferCount];
        lStateWrite1 = new short[bufferCount];
        hStateWrite0 = new short[bufferCount];
        lStateWrite0 = new short[bufferCount];

        // The first five samples form the first half-bit. For example, when the line is high a 1
        // is five WavMin then five WavMax, ending high again, and a 0 is ten WavMin, ending low.
        for (int i = 0; i < bufferCount; i++) {
            if (i < bufferCount / 2) {
                hStateWrite1[i] = WavMin;
                hStateWrite0[i] = WavMin;
                lStateWrite1[i] = WavMax;
                lStateWrite0[i] = WavMax;
            } else {
                hStateWrite1[i] = WavMax;
                hStateWrite0[i] = WavMin;
                lStateWrite1[i] = WavMin;
                lStateWrite0[i] = WavMax;
            }
        }
        // The track buffer is only the platform minimum, so the single write of a whole frame
        // blocks until all of it is queued.
        minBufSize = AudioTrack.getMinBufferSize(mAudioSampleFrequency, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);

        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mAudioSampleFrequency,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, minBufSize,
                AudioTrack.MODE_STREAM);
        mAudioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onMarkerReached(AudioTrack track) {
                sendend = true;
            }

            @Override
            public void onPeriodicNotification(AudioTrack track) {

            }
        });

        mActivity = activity;
        if(mActivity != null){
            if(mActivity instanceof Activity){
        	 ((Activity)mActivity).runOnUiThread(new Runnable() {
                
                 @Override
                 public void run() {

                 	unregisterReceiver();
                 	registerReceiver();
                 }
             });
    	    }else{
    		unregisterReceiver();
    		registerReceiver();
    	    }
        }
    }
    
    
    /**
     * Failures are only logged and the field is cleared either way, so registerReceiver starts
     * fresh.
     */
    static void unregisterReceiver(){
    	if (headsetPlugReceiver != null) {
            try {

                mActivity.unregisterReceiver(headsetPlugReceiver);

            } catch (Exception ex) {

                ex.printStackTrace();
            }
        }
        headsetPlugReceiver = null;
    }
    /**
     * Registers for HEADSET_PLUG broadcasts; the receiver's isHeadSetConnect gates powerOnPlay.
     */
    static void registerReceiver(){
    	 try {
             
         	AudioManager am = (AudioManager) mActivity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);            

         	headsetPlugReceiver = new HeadsetPlugReceiver(am);
         	
             IntentFilter intentFilter = new IntentFilter();
             intentFilter.addAction("android.intent.action.HEADSET_PLUG");
             
             mActivity.registerReceiver(headsetPlugReceiver,intentFilter);

         } catch (Exception e) {
             e.printStackTrace();
         }
    }

    /**
     * Reports whether the last powerOnPlay found a headset and played its tone.
     */
    public static boolean isconnect() {
    	return isplaypoweron;
    }
    
    public static void destory() {
    	if(mActivity != null){
    	    if(mActivity instanceof Activity){
	    	((Activity)mActivity).runOnUiThread(new Runnable() {
	            
	            @Override
	            public void run() {
	            	unregisterReceiver();
	            }
	        });
    	    }else{
    		unregisterReceiver();
    	    }
    	}
    }

    public static void testvol()
    {
        mAudioTrack.setStereoVolume(1.0f, 1.0f);
    }

    /**
     * The idle line is a run of 1 bits, so the receiver sees steady mid-bit flips before and after
     * the data.
     */
    private static void setIdleState(int num) {
        for (int i = 0; i < num; i++) {
            writeBit(1);
        }
    }

    /**
     * Doubles devBuff once when the append would not fit, then appends size samples from the start
     * of buff.
     */
    private static int writeBuff(short[] buff, int offset, int size) {
        if (devBuffIndex + size > devBuff.length) {
            devBuff = Arrays.copyOf(devBuff, devBuff.length * 2);
        }
        for (int j = 0; j < size; j++) {
            devBuff[devBuffIndex] = buff[j];
            devBuffIndex++;
        }
        return size;
    }

    /**
     * Hands all accumulated samples to the track and empties devBuff for the next frame.
     */
    private static void writeDev() {
        int nwrite = mAudioTrack.write(devBuff, 0, devBuffIndex);

        devBuffIndex = 0;
    }

    /**
     * A 1 ends at the same level the line had before it, so the state is unchanged.
     */
    private static void write1() {
        if (currentLineState == 0) {
            writeBuff(lStateWrite1, 0, lStateWrite1.length);
            currentLineState = 0;
        } else {
            writeBuff(hStateWrite1, 0, hStateWrite1.length);
            currentLineState = 1;
        }
    }

    /**
     * A 0 holds the flipped level for the whole bit, so the state toggles.
     */
    private static void write0() {
        if (currentLineState == 0) {
            writeBuff(lStateWrite0, 0, lStateWrite0.length);
            currentLineState = 1;
        } else {
            writeBuff(hStateWrite0, 0, hStateWrite0.length);
            currentLineState = 0;
        }
    }

    /**
     * Values other than 0 or 1 write nothing.
     */
    private static void writeBit(int data) {
        if (data == 1) {
            write1();
        } else if (data == 0) {
            write0();
        }
    }


    /**
     * Sends bits least significant first, then, with check, a parity bit that makes the count of
     * ones odd: 0x83 has three ones, so its parity bit is 0. Returns the number of ones in the
     * byte.
     */
    private static int writeByteData(byte write_byte, boolean check) {
        int count = 0;
        String str = "";
        for (int i = 0; i < 8; i++) {
            int bit = ((write_byte >> i) & 1);
            writeBit(bit);
            count += bit;
            str = bit + str;
        }

        if (check) {
            if (count % 2 == 0) {
                writeBit(1);
            } else {
                writeBit(0);
            }
        }
        return count;
    }

    /**
     * Every byte is sent with its parity bit, so at the default leading counts a packet of n bytes
     * takes 300 + 9n + 100 bits of ten samples each.
     */
    private static void writeFrame(byte[] buff) {
        devBuffIndex = 0;
        setIdleState(sendleading);
        for (int i = 0; i < buff.length; i++) {
            if (i < buff.length) {
                if (i > 0 && i < buff.length - 1) {
                    writeByteData(buff[i], true);
                } else {
                    writeByteData(buff[i], true);
                }
            } else {
                break;
            }
        }
        setIdleState(sendleading2);



        // All samples are built before play, so playback is one continuous write.
        mAudioTrack.play();
        writeDev();            //写入指令
        mAudioTrack.stop(); //播放完成

    }

    /**
     * Plays the single byte 0x83 without parity or idle bits.
     */
    public static void testAudio()
    {
        mAudioTrack.play();

        for (int i =0; i<=0; i++) {
            byte b = (byte)0x83;
            writeByteData(b, false);
        }

        writeDev();            //写入指令
        mAudioTrack.stop(); //播放完成
    }

    /**
     * Example: a stream maximum of 15 with nMaxVolume 80 targets 12. If setting the volume does
     * not reach the target, it is raised three steps with the system volume UI shown.
     */
    static void setnMaxVolume() {
    	
    	AudioManager mAudioManager = (AudioManager) mActivity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		   
        int nVol0 = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        
        if(nMaxVolume > 10 && nMaxVolume <= 100){
        	max = max*nMaxVolume/100;
        }
        
        if(Math.abs(nVol0 - max) > 0 ){
        	mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        }
        
        int nVol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if(Math.abs(nVol - max ) > 0 ){
        	mAudioManager.adjustStreamVolume (AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        	mAudioManager.adjustStreamVolume (AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    	    mAudioManager.adjustStreamVolume (AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    	      
        }
    }
    
    /**
     * The tone is 1000 pairs of 0 and 1: 2000 bits or 20000 samples, about 0.45 s at 44100 Hz.
     * When no headset is reported, nothing plays and false is returned.
     */
    public static boolean powerOnPlay() {
        if (headsetPlugReceiver != null 
        		&& headsetPlugReceiver.isHeadSetConnect) {
            setnMaxVolume();
            mAudioTrack.play();
            for (int i = 0; i < 1000; i++) {
                writeBit(0);
                writeBit(1);
            }

            writeDev();
            mAudioTrack.stop(); 
            isplaypoweron = true;
            return true;
        }
        isplaypoweron = false;
        return false;
    }

    /**
     * Example: 250 bytes with sendpacklen 100 go out as frames of 100, 100 and 50 payload bytes
     * with 100 ms pauses. An empty array sends one empty frame when sendpacklen is 0 and nothing
     * otherwise.
     */
    public static void startPlay(byte[] sendData) {
    	if(MfAudioTrack.sendmode == 1){
    		powerOnPlay();
    	}
    	
    	if(MfAudioTrack.sendpacklen==0){
    		writeFrame(packaging(sendData));
    	}else{
	    	int offset = 0;
	    	int sendlen = 0;
	    	while (sendData.length > offset) {
	    		if(sendData.length - offset > sendpacklen){
	    			sendlen = sendpacklen;
	    		}else{
	    			sendlen = sendData.length - offset;	
	    		}
	    		byte[] tempdata = new byte[sendlen];
	    		System.arraycopy(sendData, offset, tempdata, 0, tempdata.length);
	    		
	    		writeFrame(packaging(tempdata));
	    		offset+=tempdata.length;
	    		Misc.Sleep(100);
	    	}
    	}		
    	// After this the flag is true again only once the decoder recognises a header.
    	MfAudioRecord.recvheaderdata = false;
    }
    
    /**
     * Layout is 0xAA, an attribute byte with bpsBase in the top two bits plus length bits 8 and
     * up, the low length byte, data, the XOR checksum and 0xFF. The checksum covers the two
     * attribute bytes and the data but not 0xAA. Example: data {0x01, 0x02} with bpsBase 1 gives
     * AA 40 02 01 02 41 FF.
     */
    private static byte[] packaging(byte[] value){
    	byte[] revalue = null;
    	byte checksum = 0;
    	int length = value.length;
    	byte Attributes1 = (byte)(MfAudioRecord.getBpsBase()<<6);
    	byte Attributes2 = (byte)(length>>8);
    	byte Attributes3 = (byte)length;
    	
    	revalue = new byte[length+5];
    	Attributes1 = (byte)(Attributes1 + Attributes2);
    	//1字节STX+2字节属性/长度+data+校验位+1字节ETX
    	revalue[0] = (byte)0xAA;
    	revalue[1] = Attributes1;
    	revalue[2] = Attributes3;
    	System.arraycopy(value, 0, revalue, 3, value.length);
    	for (int i = 1; i < revalue.length-2; i++) {
			checksum = (byte) (checksum ^ revalue[i]);

		}
    	revalue[3+value.length] = checksum;
    	revalue[3+value.length+1] = (byte)0xFF;
    	
    	return revalue;
    }

    private static void stopPlay() {

    }


}
