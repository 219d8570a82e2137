/*
 * String key constants, one for each item a card read or device query can report. They cover swipe
 * status, PIN requirement, card number and expiry, track data and lengths, IC data, KSN, battery,
 * versions and six reserved slots. The class holds only constants and no logic. Except for the
 * reserved keys, each value is either the literal "01" or the text of its name's suffix.
 */
package com.zaldalia.lib.inter.constant;

public class KeyCode {
    /**
     * This key's value is the two-character code "01" rather than a word like the other keys.
     */
    public final static String DCSWIPER_RETURN_MAP_KEY_01 = "01";                       ///< 刷卡结果  SwipeStatus
    public final static String DCSWIPER_RETURN_MAP_KEY_NEEDPIN = "NEEDPIN";             ///< 是否输入密码  1是需要
    public final static String DCSWIPER_RETURN_MAP_KEY_CARDNUMBER = "CARDNUMBER";       ///< 卡号
    public final static String DCSWIPER_RETURN_MAP_KEY_EXPIRED = "EXPIRED";             ///< 卡号的有效期
    public final static String DCSWIPER_RETURN_MAP_KEY_TRACK2 = "TRACK2";               ///< 2磁道数据
    public final static String DCSWIPER_RETURN_MAP_KEY_TRACK3 = "TRACK3";               ///< 3磁道数据
    public final static String DCSWIPER_RETURN_MAP_KEY_QRCODE = "QRCODE";               ///< 二维码数据
    public final static String DCSWIPER_RETURN_MAP_KEY_CRADTYPE = "CRADTYPE";           ///< 输入密码或者签名状态
    public final static String DCSWIPER_RETURN_MAP_KEY_RANDOM = "RANDOM";               ///< 随机因子
    public final static String DCSWIPER_RETURN_MAP_KEY_TERMINALSN = "TERMINALSN";       ///< 终端号
    public final static String DCSWIPER_RETURN_MAP_KEY_CRDSQN = "CRDSQN";               ///< 卡序列号
    public final static String DCSWIPER_RETURN_MAP_KEY_ICDATA = "ICDATA";               ///< IC卡数据域
    public final static String DCSWIPER_RETURN_MAP_KEY_KSN = "KSN";                     ///< ksn
    /**
     * The documented battery range is 0.0 to 5.0, a decimal scale rather than 0 to 100.
     */
    public final static String DCSWIPER_RETURN_MAP_KEY_BATTERY = "BATTERY";             ///< 电量，0.0 ~ 5.0
    public final static String DCSWIPER_RETURN_MAP_KEY_VERSION = "VERSION";             ///< 版本号
    public final static String DCSWIPER_RETURN_MAP_KEY_POSTYPE = "POSTYPE";             ///< 返回pos类型的reserve
    public final static String DCSWIPER_RETURN_MAP_KEY_FIRMARE_VERSION = "FIRMARE_VERSION";   ///< 返回获取的firmare version
    public final static String DCSWIPER_RETURN_MAP_KEY_ICCARDFLAG = "ICCARDFLAG";       ///<ic卡标示

    /**
     * Length keys exist only for tracks 2 and 3; there is no track 1 length key in this set.
     */
    public final static String DCSWIPER_RETURN_MAP_KEY_TRACK2LENGTH = "TRACK2LENGTH";   ///< 2磁道数据长度
    public final static String DCSWIPER_RETURN_MAP_KEY_TRACK3LENGTH = "TRACK3LENGTH";   ///< 3磁道数据长度

    public final static String DCSWIPER_RETURN_MAP_KEY_TAG59 = "TAG59";                 //TAG59域

    /**
     * The reserved keys carry a KEY_RESERVE_ prefix and run 08, 09, 0A, 0B, 0C, 0D in hexadecimal
     * order, six in all.
     */
    public final static String DCSWIPER_RETURN_MAP_KEY_RESERVE_08 = "KEY_RESERVE_08";       ///< 备用
    public final static String DCSWIPER_RETURN_MAP_KEY_RESERVE_09 = "KEY_RESERVE_09";       ///< 备用
    public final static String DCSWIPER_RETURN_MAP_KEY_RESERVE_0A = "KEY_RESERVE_0A";       ///< 备用
    public final static String DCSWIPER_RETURN_MAP_KEY_RESERVE_0B = "KEY_RESERVE_0B";       ///< 备用
    public final static String DCSWIPER_RETURN_MAP_KEY_RESERVE_0C = "KEY_RESERVE_0C";       ///< 备用
    public final static String DCSWIPER_RETURN_MAP_KEY_RESERVE_0D = "KEY_RESERVE_0D";       ///< 备用
}
