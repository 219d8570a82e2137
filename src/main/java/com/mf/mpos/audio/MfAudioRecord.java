/*
 * Captures 16-bit mono PCM at 44100 Hz on a background thread, from the microphone or, when
 * testfilename is set, from a raw little-endian file. Each chunk goes through the native decoder,
 * whose output bytes land in queueData. A chunk is also kept for a WAV file when saving is on and
 * pushed to queueComm when comm is on. startRecord and stopRecord coordinate with the thread only
 * through the status field and the isRecording flag.
 */
package com.mf.mpos.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.mf.audio.decode.NativeAudioDecode;
import com.mf.mpos.util.Misc;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MfAudioRecord {
	
	private static final String LOG_TAG = "mf.audio.record";
	
	private static AudioRecordThread mAudiorecordthread;
	private static boolean isRecording = false;
	private static int sampleRateInHz = 44100;
	private static int channelConfig = AudioFormat.CHANNEL_IN_MONO;// 单声道
	private static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;// 量化位数

	static String testfilename = null;

	private static ArrayList<short[]> listSave = new ArrayList<short[]>();
	public static ConcurrentLinkedQueue<Byte> queueData = new ConcurrentLinkedQueue<Byte>();
	public static ConcurrentLinkedQueue<short[]> queueComm = new ConcurrentLinkedQueue<short[]>();
	private static boolean m_comm = false;
	private static boolean m_save = false;
	/**
	 * The thread sets 1 once its input is open and 2 when it exits for any reason; stopRecord puts
	 * it back to 0 afterwards.
	 */
	private static int status = 0; //0：初始；1：正在运行；2：结束

	public static int wavTotal = 0;
	public static int bit0Total = 0;
	public static int bit1Total = 0;
	public static int byteTotal = 0;
	public static int dataTotal = 0;
	public static String dataStr = "";
	public static int nfudu = 0;

	private static int m_bpsBase = 1;

	// 1:mode0; 2:mode1 ; 3: mode2
	private static int[] m_decodeFlag = { 1, 0 };
	/**
	 * Only element 0 is read, by getfunctype, and it is 1-based, so {1, 0} selects decoder type 0
	 * and flag 3 selects type 2.
	 */
	public static void setDecodeFlag(int[] mode) {
		m_decodeFlag = mode;
	}
	public static void setBpsBase(int base) {
		m_bpsBase = base;
	}
	public static int getBpsBase() {
		return m_bpsBase;
	}

	public static int audioSource = MediaRecorder.AudioSource.MIC;

	/**
	 * Each wait polls every 100 ms for at most 100 rounds, about 10 s. The first waits for a
	 * previous session to return to status 0, the last until the new thread reports 1 or 2. It
	 * returns even if a wait times out.
	 */
	public static void startRecord(boolean hasSave, boolean hasComm) {

		int wait=100;
		while (MfAudioRecord.status != 0 && wait > 0) {
			Misc.Sleep(100);
			wait--;
		}
		
		m_save = hasSave;
		m_comm = hasComm;
		isRecording = true;
		recvheaderdata = false;
		listSave.clear();
		
		initParam();
		initTotal();
		
		byte[] version = new byte[64];
		NativeAudioDecode.lib_ver(version);
		MfAudioMisc.BytesToStrByJni(version);
		
		// Must be 0 before the thread starts, so the wait below sees only this thread's change to
		// 1, or to 2 when recording fails to start.
		MfAudioRecord.status = 0;
		
		mAudiorecordthread = new AudioRecordThread();
		mAudiorecordthread.start();
		wait=100;
		while (MfAudioRecord.status == 0 && wait > 0) {
			Misc.Sleep(100);
			wait--;
		}
	}
	
	/**
	 * Gives the thread up to 100 polls of 300 ms, about 30 s, to reach status 2, so the saved
	 * chunks are complete before the WAV is written. Resetting status to 0 lets the next
	 * startRecord skip its first wait.
	 */
	public static void stopRecord()
	{
		if (!isRecording)
			return;

		isRecording = false;
		
		int wait=100;
		while (MfAudioRecord.status != 2 && wait>0) {
			Misc.Sleep(300);
			wait--;
		}

		if (m_save) {
			saveData();
			listSave.clear();
		}
		
		MfAudioRecord.status = 0;
	}
	
	public static void decode_mode_init() {
		NativeAudioDecode.decode_mode_init(getfunctype(), m_bpsBase);
	}

	/**
	 * Returns the native result code; the decoder writes its output bytes into buf and their count
	 * into outlen[0].
	 */
	public static int decode_mode_proc(short[] data, int len, byte[] buf,
			int[] outlen) {
		int ret = NativeAudioDecode.decode_mode_proc(getfunctype(), data, len,
				buf, outlen);
		return ret;
	}
	static int getfunctype() {
		int functype = m_decodeFlag[0] - 1;
		return functype;
	}

	public static void decodeF2FWave(short[] data) {
		decodeF2FWave1(data);
	}

	/**
	 * A native result of 1 marks that a header was recognised. Decoded bytes from the 4096-byte
	 * buffer are queued one by one for whoever reads queueData.
	 */
	private static void decodeF2FWave1(short[] data) {
		byte[] buf = new byte[2 * 2048];
		int[] outlen = { 0 };
		int ret = decode_mode_proc(data, data.length, buf, outlen);

		if (ret == 1) {
			recvheaderdata = true;
		}

		if (outlen[0] > 0) {
			for (int j = 0; j < outlen[0]; j++) {
				queueData.add(buf[j]);
			}
		}

	}

	/**
	 * Flattens every saved chunk into little-endian bytes, two per sample, so sample 0x1234
	 * becomes 0x34 then 0x12. The file name joins a timestamp with paramstr.
	 */
	private static void saveData() {
		int nlen = listSave.size();
		int n = 0;
		for (int i = 0; i < nlen; i++) {
			n += listSave.get(i).length;
		}
		byte[] PcmAudioByte = new byte[n * 2];
		nlen = listSave.size();
		int k = 0;
		for (int i = 0; i < nlen; i++) {
			short[] ss = listSave.get(i);
			for (int j = 0; j < ss.length; j++) {
				PcmAudioByte[k + 1] = (byte) (ss[j] >> 8 & 0xFF);// 高位
				PcmAudioByte[k] = (byte) (ss[j] & 0xFF);
				k = k + 2;
			}
		}

		String path = MfAudioMisc.getSDPath("audio", MfAudioMisc.get_date_time("yyyyMMddHHmmss") + "-" + paramstr);
		MfAudioMisc.saveWaveFile(path, PcmAudioByte, sampleRateInHz);
	}

	public static void initParam() {
	}
	public static int npacklen;
	public static int leadingnumber;
	public static String paramstr;
	public static void initTotal() {
	}
	// 录音线程
	private static class AudioRecordThread extends Thread {
		/**
		 * Ten times the minimum size in bytes; the same number is used as the sample count of
		 * audiodata and of each read.
		 */
		int bufSizeInByetes = 10*AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
		/**
		 * Retries with 500 ms pauses while the recorder is uninitialised, building at most ten
		 * instances. The last one is returned even if still uninitialised, in which case
		 * startRecording throws and run ends through the outer catch.
		 */
		AudioRecord createAudioRecord() {
			AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufSizeInByetes);
			int   count=10;
			while(audioRecord.getState()==AudioRecord.STATE_UNINITIALIZED && count > 0){
				--count;
				if(count>0){
					audioRecord.release();
					Misc.Sleep(500);
					audioRecord= new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufSizeInByetes);
				}
			}
			
			return audioRecord;
		}
		
		@Override
		public void run() {
			try {
				MfAudioRecord.status = 0;
				FileInputStream fis = null;
				// File input forces decoder mode 2 and bps base 1 before decode_mode_init runs, so
				// the decoder is set up for them.
				if (testfilename != null) {
					m_decodeFlag[0] = 3;// mode2
					m_bpsBase = 1;
				}
				int bufferReadResult=bufSizeInByetes;

				decode_mode_init();

				AudioRecord mAudioRecord = null;
				short[] audiodata = new short[bufSizeInByetes];

				if (testfilename == null) {
					try {
						mAudioRecord = createAudioRecord();

						mAudioRecord.startRecording();
					} catch (Exception ex) {
						ex.printStackTrace();
						if (mAudioRecord != null) {
							mAudioRecord.release();
						}
						throw ex;
					}
				} else {
					String sfilename = MfAudioMisc.getSDPath("audio",
							testfilename);
					fis = new FileInputStream(sfilename);
				}
				
				MfAudioRecord.status = 1;

				// Twice the sample count, so one full file read converts into exactly the samples
				// audiodata can hold.
				byte[] byteaudiodata = new byte[bufferReadResult * 2];

				while (isRecording) {
					// 从mic获取音频原始数据(short[])
					if (testfilename == null) {
						bufferReadResult = mAudioRecord.read(audiodata, 0,
								bufSizeInByetes);
					} else {
						bufferReadResult = fis.read(byteaudiodata, 0,
								byteaudiodata.length);
						if (bufferReadResult == -1) {
							break;
						}
						// Pairs are little-endian; masking the low byte stops sign extension, so
						// bytes 0x34, 0x12 give 0x1234.
						for (int j = 0; j < bufferReadResult; j += 2) {
							int b1 = byteaudiodata[j + 0] & 0x00FF;
							audiodata[j / 2] = (short) ((byteaudiodata[j + 1] << 8) | b1);
						}
						bufferReadResult = bufferReadResult / 2;
					}

					// 将原始数据复制到新的数组中
					if (bufferReadResult > 0) {
						// A fresh copy is needed because the next read overwrites audiodata while
						// listSave, queueComm and the decoder still hold this chunk.
						short[] re = new short[bufferReadResult];
						System.arraycopy(audiodata, 0, re, 0, re.length);

						wavTotal += re.length;

						if (m_save) {// 保存short[]到list,供录音结束后合成wav文件
							listSave.add(re);
						}
						if (m_comm) {
							queueComm.add(re);// 供音频录入通讯使用
							// Once more than 100 chunks are pending, the whole queue is dropped,
							// not just the oldest chunk.
							if(queueComm.size() >100){
								queueComm.clear();
							}
							
						}
						decodeF2FWave(re);

					}
				}
				if (testfilename == null) {
					if (null != mAudioRecord) {
						try {
							if (mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
								mAudioRecord.stop();
								while (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
									Misc.Sleep(100);
								}
							}
							mAudioRecord.release();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				} else {
					fis.close();
				}
			} catch (Throwable t) {
				t.toString();
			}
			
			MfAudioRecord.status = 2;
		}
	};
	
	/**
	 * Set when the decoder reports a header; cleared by startRecord and by MfAudioTrack.startPlay
	 * after each send.
	 */
	public static boolean recvheaderdata = false;
}
