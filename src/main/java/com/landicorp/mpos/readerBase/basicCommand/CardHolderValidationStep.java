package com.landicorp.mpos.readerBase.basicCommand;

/**
 * Where the cardholder verification of an EMV trade stands.
 */
public enum CardHolderValidationStep {
    COMPLETE
}
