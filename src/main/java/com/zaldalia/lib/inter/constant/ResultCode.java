/*
 * Holds shared constants: string keys for a returned result map, and integer status codes grouped
 * as connection states (1001–1004), transmit results for PIN block, keys and MAC (1032–1049),
 * scanning and query states (1063–1068) and card-reading events (1071–1075). Each key's value is
 * the part of its name after DCSWIPER_RETURN_MAP_KEY_, with the same spelling, so lookups should
 * use the constants rather than retyped strings. Every integer code shown is distinct, so a
 * receiver can switch on one code without knowing its group.
 */
package com.zaldalia.lib.inter.constant;

/**
 * 公用数据和公用常量定义
 *
 */
public class ResultCode {

    /**
     * 松耦合结果问题返回集合定义
     */
    public static final String DCSWIPER_RETURN_MAP_KEY_VERSION = "VERSION";
    public static final String DCSWIPER_RETURN_MAP_KEY_BATTERY = "BATTERY";
    public static final String DCSWIPER_RETURN_MAP_KEY_KSN = "KSN";
    public static final String DCSWIPER_RETURN_MAP_KEY_RANDOM = "RANDOM";
    public static final String DCSWIPER_RETURN_MAP_KEY_ICDATA = "ICDATA";
    public static final String DCSWIPER_RETURN_MAP_KEY_TERMINALSN = "TERMINALSN";
    public static final String DCSWIPER_RETURN_MAP_KEY_ICCARDFLAG = "ICCARDFLAG";
    public static final String DCSWIPER_RETURN_MAP_KEY_CARDNUMBER = "CARDNUMBER";
    public static final String DCSWIPER_RETURN_MAP_KEY_EXPIRED = "EXPIRED";
    public static final String DCSWIPER_RETURN_MAP_KEY_TRACK2 = "TRACK2";
    public static final String DCSWIPER_RETURN_MAP_KEY_TRACK3 = "TRACK3";
    public static final String DCSWIPER_RETURN_MAP_KEY_TAG59 = "TAG59";
    public static final String DCSWIPER_RETURN_MAP_KEY_CRADTYPE = "CRADTYPE";
    public static final String DCSWIPER_RETURN_MAP_KEY_TRACK2LENGTH = "TRACK2LENGTH";
    public static final String DCSWIPER_RETURN_MAP_KEY_TRACK3LENGTH = "TRACK3LENGTH";
    public static final String DCSWIPER_RETURN_MAP_KEY_NEEDPIN = "NEEDPIN";
    /**
     * Every key value here is different; two constants with the same string would overwrite each
     * other in one map.
     */
    public static final String DCSWIPER_RETURN_MAP_KEY_CRDSQN = "CRDSQN";

    /**
     * 注册回调支持的设备类型
     */
    public static final String DCSWIPER_RETURN_MAP_KEY_POSTYPE = "POSTYPE";



    /**
     * 蓝牙状态
     */
    public static final int STATE_CONNECT_SUCCESS = 1001;

    /**
     * The groups share one number space with gaps between them, so a new code must be checked
     * against every group and not only its neighbours.
     */
    public static final int STATE_CONNECT_FAIL = 1002;

    public static final int STATE_NO_CONNECTED = 1003;

    public static final int STATE_DISCONNECTED = 1004;


    /**
     * 操作刷卡播放码
     */
    public static final int STATE_ENC_PINBLOCK_TRANSMIT_RESULT = 1032;

    public static final int STATE_LOAD_MAINKEY_TRANSMIT_RESULT = 1046;

    public static final int STATE_LOAD_WORKKEY_TRANSMIT = 1047;

    public static final int STATE_CALCMAC_TRANSMIT = 1049;



    /**
     * 查询刷卡器状态码
     */
    public static final int STATE_SCAN_SUCCESS = 1063;

    public static final int STATE_SCAN_OVER = 1064;

    public static final int STATE_GET_KSN = 1065;

    public static final int STATE_GET_QRCODE_INFO = 1066;

    public static final int STATE_SCAN_ING = 1068;


    /**
     * 刷卡信息状态码
     */
    public static final int STATE_PRESSCANCLE = 1071;

    public static final int STATE_GET_Shutdown = 1072;

    public static final int STATE_GET_CARD_NUMBER_RESULT = 1073;

    public static final int STATE_GET_FirmwareVersion = 1074;

    public static final int STATE_GET_POSTYOE = 1075;
}
