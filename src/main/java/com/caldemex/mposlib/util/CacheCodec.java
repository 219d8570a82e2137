package com.caldemex.mposlib.util;

import android.util.Base64;

import com.caldemex.mposlib.a.KeyHolder;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS#5 padding, Base64 text) for the keys the server issues and for the SDK's cached
 * data, which is encrypted with the user's secret key.
 */
public final class CacheCodec {
    private CacheCodec() {
    }

    /**
     * For callers that need a string where a value may be null.
     */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** Encrypts cached data with the user's secret key. */
    public static String encrypt(String plain) {
        try {
            // Throws on null plain text; a key of the wrong length comes out as
            // IllegalStateException.
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, KeyHolder.INSTANCE.getSecretKey())
                    .doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts cached data with the user's secret key; null for none. */
    public static String decrypt(String encrypted) {
        // Null passes through without reading the key.
        return encrypted == null ? null : decrypt(encrypted, KeyHolder.INSTANCE.getSecretKey());
    }

    /** The plain text, or null when the text was not encrypted with this key. */
    public static String decrypt(String encrypted, String key) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(encrypted, Base64.NO_WRAP)),
                    StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // A wrong key, bad padding or text that is not Base64 all give null rather than an
            // exception.
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes are used as the AES key as they are, so there must be 16, 24 or 32
        // of them.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
