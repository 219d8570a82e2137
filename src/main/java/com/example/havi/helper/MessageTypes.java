package com.example.havi.helper;

/**
 * 消息类型
 */

public class MessageTypes {

    /**
     * 0 表示接收的文本消息
     */
    public static final int TXT_RECEIVE = 0;
    /**
     * 1 表示发送的文本消息
     */
    public static final int TXT_SEND = 1;
    /**
     * 2 表示接收图片消息
     */
    public final static int IMAGE_RECEIVE = 2;
    /**
     * 3 表示发送图片消息
     */
    public final static int IMAGE_SEND = 3;
    /**
     * 4 表示接收语音消息
     */
    public final static int VOICE_RECEIVE = 4;
    /**
     * 5 表示发送的语音消息
     */
    public static final int VOICE_SEND = 5;
    /**
     * 6 表示接收的视频消息
     */
    public static final int VIDEO_RECEIVE = 6;
    /**
     * 7 表示发送的视频消息
     */
    public static final int VIDEO_SEND = 7;
    /**
     * 8 表示接收的文件消息
     */
    public static final int FILE_RECEIVE = 8;
    /**
     * 9 表示发送的文件消息
     */
    public static final int FILE_SEND = 9;
    /**
     * 10 表示接收到的位置消息
     */
    public static final int LOCATION_RECEIVE = 10;
    /**
     * 11 表示发送的位置消息
     */
    public static final int LOCATION_SEND = 11;

}
