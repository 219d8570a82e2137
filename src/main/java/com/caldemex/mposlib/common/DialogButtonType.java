package com.caldemex.mposlib.common;

/**
 * Button layout of the message dialog; 101 is the single "OK" button.
 */
public enum DialogButtonType {
    /**
     * The only layout, so every message dialog has one button.
     */
    ONE_BUTTON_101
}
