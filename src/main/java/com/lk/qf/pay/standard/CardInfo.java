package com.lk.qf.pay.standard;

/**
 * Magnetic card data delivered to GetCardInfoListener.
 */
public class CardInfo {
}
