package com.landicorp.mpos.commonClass;

/**
 * User data slot of the device info; nothing in this SDK fills it.
 */
public class UserData {
}
