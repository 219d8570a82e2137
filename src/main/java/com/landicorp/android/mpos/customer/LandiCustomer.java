/*
 * Concrete reader class that inherits all BasicReader behaviour unchanged and only passes the
 * Android Context up to it.
 */
package com.landicorp.android.mpos.customer;

import android.content.Context;

import com.landicorp.mpos.readerBase.BasicReader;

public class LandiCustomer extends BasicReader {
	
	
	public LandiCustomer(Context context) {
        super(context);
    }

}
