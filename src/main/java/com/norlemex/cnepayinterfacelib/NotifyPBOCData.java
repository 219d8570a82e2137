package com.norlemex.cnepayinterfacelib;

/**
 * Result of the card's processing of the host response, handed to OnLineICProcessListener.
 */
public class NotifyPBOCData {
}
