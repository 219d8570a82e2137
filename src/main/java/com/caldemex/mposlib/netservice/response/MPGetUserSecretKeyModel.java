package com.caldemex.mposlib.netservice.response;

import com.caldemex.mposlib.data.annotation.Check;

/**
 * The user's keys, each encrypted with a key derived from the user's identity; unsigned, since
 * the sign key is what it brings.
 */
@Check(enabled = false)
public class MPGetUserSecretKeyModel extends MPBaseModel {
    /**
     * Both keys arrive encrypted and have to be decrypted with CacheCodec.decrypt(text, key)
     * before use.
     */
    private String secretKey;
    private String signKey;

    public String getSecretKey() {
        return secretKey;
    }

    public String getSignKey() {
        return signKey;
    }
}
