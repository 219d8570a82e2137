package com.lk.qf.pay.standard;

/**
 * Device information delivered to GetMPosInfoListener.
 */
public class MPosInfo {
}
