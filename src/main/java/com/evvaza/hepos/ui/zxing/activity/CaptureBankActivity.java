package com.evvaza.hepos.ui.zxing.activity;

import com.evvaza.hepos.ui.ScanActivity;

/**
 * The web pages' scanner: scans as ScanActivity does and returns the text as the String extra
 * "code".
 */
public class CaptureBankActivity extends ScanActivity {
    @Override
    protected String resultExtra() {
        return "code";
    }
}
