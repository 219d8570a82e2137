/*
 * Plain holder for the outcome of one card read, filled by BaseSwiper.StartCSwiper. Which fields
 * are set depends on the path taken: a stripe read fills the tracks and service code, while a chip
 * or contactless read fills tlvData, nDatalen and pansn along with the PAN, expiry and track 2.
 * Fields that were not set keep their defaults.
 */
package com.mf.mpos.pub.swiper;

import com.mf.mpos.util.Misc;

/**
 * 读取银行卡数据
 */
public class SwiperInfo {
    /** 读取银行卡数据结果 */
    public Error result;
    /** 是否为磁条卡 */
    public boolean isMag;
    /** 是否为IC卡 */
    public boolean isIcCard;
    /** 是否为非接触卡 */
    public boolean isRfid;
    /** 是否为强制IC卡 */
    public boolean isForceic;
    /** 是否执行Fallback流程 */
    public boolean isFallBack;

    /** 主账号 */
    public String sPan;
    /** 卡有效期 */
    public String sExpData;
    /** 服务代码 */
    public String serviceCode;
    /** 二磁道位数 */
    public int track2Len;
    /** 磁道二信息 */
    public String sTrack2;
    /** 三磁道位数 */
    public int track3Len;
    /** 磁道三信息 */
    public String sTrack3;
    /** 数据随机数 */
    public byte[] randomdata;

    /** 读卡列表数据 */
    public byte[] tlvData;
    /** 读卡列表数据长度 */
    public int nDatalen;
    /** 卡片序列号 */
    public String pansn;

    public byte[] mac;

    /**
     * Builds a multi-line Chinese summary, one field per line. result must be set before this is
     * called, because its display name is read directly, and the chip data is printed using only
     * its first nDatalen bytes.
     */
    public String toString() {
        String sret = "";

        sret += "结果:" + result.toDisplayName() + "\n";
        sret += "是否磁条卡:" + (isMag ? "是" : "否") + "\n";
        sret += "是否强制ic卡:" + (isForceic ? "是" : "否") + "\n";
        sret += "是否IC卡:" + (isIcCard ? "是" : "否") + "\n";
        sret += "是否非接:" + (isRfid ? "是" : "否") + "\n";
        sret += "是否FallBack:" + (isFallBack ? "是" : "否") + "\n";

        sret += "主账号:" + sPan + "\n";
        sret += "卡有效期:" + sExpData + "\n";
        sret += "服务代码:" + serviceCode + "\n";
        sret += "二磁道长度:" + track2Len + "\n";
        sret += "磁道二信息:" + sTrack2 + "\n";
        sret += "三磁道长度:" + track3Len + "\n";
        sret += "磁道三信息:" + sTrack3 + "\n";
        sret += "数据随机数:" + Misc.hex2asc(randomdata) + "\n";
        sret += "卡片序列号:" + pansn + "\n";
        sret += "IC卡数据:" + Misc.hex2asc(tlvData, nDatalen, 0) + "\n";
        return sret;
    }

}
