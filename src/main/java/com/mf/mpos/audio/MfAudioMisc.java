/*
 * Static helpers for an audio transport. They format bytes as hex, write a 44-byte WAV header,
 * load and save raw files, and resolve storage paths. Further helpers format the current time,
 * sleep, and copy bytes with bounds clamping for conversion to strings. init must run before
 * getFilePath or getSDPath, because both read the data path it stores. Failures are printed and
 * swallowed rather than thrown.
 */
package com.mf.mpos.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MfAudioMisc {
	private static Context appctx;
	private static String m_app_data_path;

	public static void traceHex(String TAG, String m_cenc, short[] abyt,int len) {
		byte []tmp=new byte[len];
		for (int i = 0; i< len ;i++) {
			// Each short keeps only its low 8 bits before the byte version runs.
			tmp[i]=(byte)abyt[i];
		}
		traceHex(TAG,m_cenc,tmp,len);
	}

	public static String byte2asc(byte ab)
	{
		// Masking with 0xff makes the byte unsigned. For example, 0x0A gives "A", which is padded
		// to "0A", and -1 gives "FF".
		String m_cenc=Integer.toHexString(ab&0xff).toUpperCase();
		if(m_cenc.length()==1)m_cenc="0"+m_cenc;
		return m_cenc;
	}

	public static void traceHex(String TAG, String m_cenc, byte[] abyt,int len) {
		int i;
		int ib;
		String m_s="";
		for(i=0;i<len;i++) {
			ib = (int)abyt[i];
			// Shifts negative bytes into 0 to 255. For example, -1 becomes 255 and formats as
			// "FF".
			if(ib < 0) ib += 256;
			String m_ctmp = Integer.toHexString(ib).toUpperCase();
			if(ib < 16) m_ctmp = "0" + m_ctmp;
			m_s = m_s + m_ctmp + " ";
			if((i%16)==15){
				m_s="";
			}
		}
	}

	public static void WriteWaveFileHeader(
			FileOutputStream out, long totalAudioLen,
			long totalDataLen, long sampleRate, int channels, long byteRate) {
		// Every multi-byte field is little-endian. For example, a sampleRate of 44100 (0xAC44) is
		// written as 44 AC 00 00. The fmt chunk is 16 bytes with format 1, channels takes one
		// byte, block align is fixed at 4 and bits per sample at 16.
		byte[] wavefmt = {
				(byte) 'R', (byte) 'I', (byte) 'F', (byte) 'F',
				(byte) (totalDataLen & 0xff),
				(byte) ((totalDataLen >> 8) & 0xff),
				(byte) ((totalDataLen >> 16) & 0xff),
				(byte) ((totalDataLen >> 24) & 0xff),

				(byte) 'W', (byte) 'A', (byte) 'V', (byte) 'E',
				(byte) 'f', (byte) 'm', (byte) 't', (byte) ' ',
				(byte) 0x10, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 1, (byte) 0x00, (byte) channels, (byte) 0x00,
				(byte) (sampleRate & 0xff),
				(byte) (sampleRate >> 8 & 0xff),
				(byte) (sampleRate >> 16 & 0xff),
				(byte) (sampleRate >> 24 & 0xff),
				(byte) (byteRate & 0xff),
				(byte) ((byteRate >> 8) & 0xff),
				(byte) ((byteRate >> 16) & 0xff),
				(byte) ((byteRate >> 24) & 0xff),
				(byte) 4,(byte) 0, (byte) 16, (byte) 0,
				(byte) 'd',(byte) 'a', (byte) 't', (byte) 'a',
				(byte) (totalAudioLen & 0xff),
				(byte) ((totalAudioLen >> 8) & 0xff),
				(byte) ((totalAudioLen >> 16) & 0xff),
				(byte) ((totalAudioLen >> 24) & 0xff),
		};

		try {
			out.write(wavefmt, 0, 44);// 写头文件
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static byte[] loadWaveFile(String filepath) {

		byte[] bt=null;
		try {
			FileInputStream fis = null;	//创建文件输入流对象。
			fis = new FileInputStream(filepath);//初始化文件输入流
			// The array is sized by available() and filled with one read. The method returns null
			// if the file cannot be opened.
			bt = new byte[fis.available()];
			fis.read(bt);	//读到字节数组中
			fis.close();	//关闭文件输入流
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bt;
	}

	public static void saveWaveFile(String filepath,byte[] bt,int buf_len) {
		// An empty array returns before any file is created. Otherwise all of bt is written to
		// filepath plus ".xnv", replacing any existing file.
		if (bt.length == 0)
			return;
		String m_filepath=filepath+".xnv";
		try {
			FileOutputStream fout = new FileOutputStream(m_filepath,false);
			fout.write(bt);
			fout.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void init(Context mctx){
		appctx=mctx.getApplicationContext();
		m_app_data_path=mctx.getFilesDir().getAbsolutePath()+"/";
	}

	public static String getFilePath(){
		return m_app_data_path;
	}

	public static String getSDPath(String sub1,String name) {
		String sdstr;
		// Uses the external storage root when mounted, and otherwise the app files directory
		// stored by init.
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
		if (sdCardExist) {
			sdstr = Environment.getExternalStorageDirectory().toString();  //获取根目录
		} else {
			sdstr = m_app_data_path;
		}
		if (sub1.length() > 0) sdstr += File.separator+sub1;
		File sdDir = new File(sdstr);
		if (!sdDir.exists()) {
			// mkdir creates only the last directory level, so this fails if a parent is missing.
			sdDir.mkdir();
		}
		return sdstr+File.separator+name;
	}

	@SuppressLint("SimpleDateFormat")
	public static String get_date_time(String datestrmatch) {
		// For example, the pattern "yyyyMMdd" yields eight digits for today's date.
		SimpleDateFormat sdf = new SimpleDateFormat(datestrmatch);
		//创建格式化的日期对象。
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(calendar.getTimeInMillis());
		return sdf.format(date);
	}

	public static void Sleep(long mSleepTime){
		try {
			Thread.sleep(mSleepTime);//毫秒。
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public static boolean isFolderExists(String strFolder) {
		File file = new File(strFolder);

		if (!file.exists()) {
			// Returns false when the single mkdir fails, for example because the parent directory
			// is missing.
			if (file.mkdir()) {
				return true;
			} else return false;
		}
		return true;
	}

	public static int memcpy(byte[] m_dst,byte[] m_src,int m_len) {
		return memcpy(m_dst,0,m_src,0,m_len);
	}

	public static int memcpy(byte[] m_dst,int m_offsetdst,byte[] m_src,int m_offsetsrc,int m_len) {
		try {
			// The length is clamped to the room left in both arrays. For example, dst length 10
			// with offset 8 and len 5 copies 2 bytes. An exception is printed, and the clamped
			// length is still returned.
			if (m_len > m_dst.length-m_offsetdst) m_len = m_dst.length-m_offsetdst;
			if (m_len > m_src.length-m_offsetsrc) m_len = m_src.length-m_offsetsrc;
			for (int i = 0; i < m_len; i++) {m_dst[i+m_offsetdst] = m_src[i+m_offsetsrc];}
		} catch (Exception e) {e.printStackTrace();}
		return m_len;
	}

	public static byte[] getByteArray(byte[] mSrc,int m_offsetsrc) {
		return getByteArray(mSrc,m_offsetsrc,mSrc.length-m_offsetsrc);
	}

	public static byte[] getByteArray(byte[] mSrc,int m_offsetsrc,int len) {
		// Bytes the source cannot supply stay zero. For example, a 6-byte source at offset 4 with
		// len 5 fills 2 bytes and leaves 3 zeros.
		byte[] tmp=new byte[len];
		memcpy(tmp,0,mSrc,m_offsetsrc,len);
		return tmp;
	}

	public static String BytesToStr(byte[] mSrc,int offset,int len,String encode) {
		// A non-positive length or an unsupported encoding yields an empty string.
		if (len <= 0) return "";
		byte[] bt=MfAudioMisc.getByteArray(mSrc,offset,len);
		String m_auth_code = "";
		try {
			m_auth_code = new String(bt,encode);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		return m_auth_code;
	}

	public static String BytesToStrByJni(byte[] mSrc) {
		int i;
		// Decodes the bytes before the first zero byte as UTF-8. If there is no zero byte, the
		// whole array is decoded.
		for(i=0;i<mSrc.length;i++) if(mSrc[i]==0) break;
		if(i>=mSrc.length)i=mSrc.length;
		return BytesToStr(mSrc,0,i,"UTF8");
	}
}
