package com.norlemex.cnepayinterfacelib;

/**
 * One display request; timeout is in the same units the device takes, and zero means show
 * immediately.
 */
public class DisplayLineBean {
    // 0：立即显示，>0 显示超时，超过这个时间后自动恢复
    public long timeout;
    // 第一行 10个中文汉字 或者20个英文字符串
    // 第二行 4个中文汉字 或者 8个英文字符串
    // 内容为空说明不显示
    public String text;

}
