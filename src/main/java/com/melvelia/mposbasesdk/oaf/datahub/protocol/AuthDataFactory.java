/*
 * Singleton that draws eight random bytes from a single SecureRandom on each gen3DES call and
 * keeps that same array. getPlaintext returns the latest batch, or null before any call.
 */
package com.melvelia.mposbasesdk.oaf.datahub.protocol;

import java.security.SecureRandom;

public class AuthDataFactory {
    public static final int SIZE_3DES = 8;

    private static AuthDataFactory ourInstance = new AuthDataFactory();
    private SecureRandom secureRandom;
    private byte[] plaintext;

    private AuthDataFactory() {
        secureRandom = new SecureRandom();
    }

    public static AuthDataFactory getInstance() {
        return ourInstance;
    }

    public byte[] gen3DES() {
        byte[] encinput = new byte[SIZE_3DES];
        secureRandom.nextBytes(encinput);
        plaintext = encinput;
        return encinput;
    }

    public byte[] getPlaintext() {
        return plaintext;
    }

}
