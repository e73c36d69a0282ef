/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the hex text, two lowercase digits per byte.
 */
package com.belsavel.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest as 32 lowercase hex characters.
 */
public class MD5 {

    private MD5() {
    }

    /**
     * MD5 of the UTF-8 bytes: getMD5("123456") gives "e10adc3949ba59abbe56e057f20f883e".
     */
    public static String getMD5(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(content.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as
                // "ff" rather than a sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown as an unchecked exception, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
