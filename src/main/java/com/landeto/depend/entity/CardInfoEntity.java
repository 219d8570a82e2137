package com.landeto.depend.entity;

/**
 * Card data read by the POS, delivered to PosManagerDelegate.onGetReadCardInfo.
 */
public class CardInfoEntity {
}
