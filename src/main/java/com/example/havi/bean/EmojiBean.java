/*
 * Pairs an emoji's drawable resource id with the emoji's string form, which is what gets sent.
 * EmojiDataHelper.init builds one per code point, and the string getter turns a null field into an
 * empty string.
 */
package com.example.havi.bean;

/**
 * emoji数据对象
 */

public class EmojiBean {
    /**
     * emoji资源id
     */
    private int emojiDrawableId;
    /**
     * emoji的字符串 实际上发送的时候发送的是这个内容
     */
    private String emojiStringByUnicode;

    public EmojiBean(int emojiDrawableId, String emojiStringByUnicode) {
        this.emojiDrawableId = emojiDrawableId;
        this.emojiStringByUnicode = emojiStringByUnicode;
    }

    public int getEmojiDrawableId() {
        return emojiDrawableId;
    }

    public void setEmojiDrawableId(int emojiDrawableId) {
        this.emojiDrawableId = emojiDrawableId;
    }

    public String getEmojiStringByUnicode() {
        return emojiStringByUnicode == null ? "" : emojiStringByUnicode;
    }

    public void setEmojiStringByUnicode(String emojiStringByUnicode) {
        this.emojiStringByUnicode = emojiStringByUnicode;
    }
}
