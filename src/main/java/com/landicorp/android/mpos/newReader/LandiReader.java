/*
 * Keeps one process-wide reader instance built on LandiAbstractReader, whose two hooks here create
 * and return a LandiCustomer as the underlying BasicReader. getInstance builds the instance on its
 * first successful call and caches it. closeDevice closes it through the parent and clears the
 * cache, so a later getInstance builds a fresh reader.
 */
package com.landicorp.android.mpos.newReader;

import android.content.Context;

import com.landicorp.android.mpos.customer.LandiCustomer;
import com.landicorp.mpos.readerBase.BasicReader;

/**
 * 联迪终端读卡器
 * <br>可通过得到的MposCardInfo判断cardType属性来识别卡类型
 */
public class LandiReader extends LandiAbstractReader {

	private static LandiReader mLandiReader = null;
	
	
	/**
	 * 单例模式,创建联迪读卡实例
	 * @param mContext 上下文
	 * @return 读卡实例,创建失败时为null
	 */
	public synchronized static LandiReader getInstance(Context mContext) {
		if(mLandiReader!=null){
			return mLandiReader;
		}
		try {
			mLandiReader = new LandiReader(mContext);
		} catch (Exception e) {
			mLandiReader = null;
		}
		return mLandiReader;
	}
	
	@Override
	public void closeDevice() {
		if(mLandiReader!=null){
			super.closeDevice();
			// Dropping the cached instance is what lets getInstance create a new reader after a
			// close; once cleared, further calls do nothing.
			mLandiReader = null;
		}
	}


	private LandiCustomer mLandiCustomer;
	
	
	private LandiReader(Context context) {
		super(context);
	}

	@Override
	protected BasicReader getReaderImpl() {
		return mLandiCustomer;
	}

	@Override
	protected void createReaderImpl(Context context) {
		mLandiCustomer = new LandiCustomer(context);
	}

}
