package com.norlemex.cnepayinterfacelib;

/**
 * Card data that the device hands to ReadICListener, ReadCipherListener and InputPinListener.
 */
public class CardInfo {
}
