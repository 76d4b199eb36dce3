/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 hex characters.
 */
package com.softgarden.baselibrary.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具
 */
public class MD5Util {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private MD5Util() {
    }

    /**
     * 对字符串（UTF-8）做 MD5，不加盐，返回 32 位大写十六进制（微信支付签名要求大写）。
     */
    public static String ToMD5NOKey(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Bytes are signed, so >> 4 sign-extends and the mask keeps four bits. 0xA4 shifts
                // to 0xFA, masks to 0xA and emits 'A', then the low nibble emits '4'.
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
