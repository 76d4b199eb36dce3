package com.landavan.smarthome.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 工具：加载 Base64 编码的 X.509 公钥，并用 RSA/ECB/PKCS1Padding 加密数据。
 */
public class RSAUtils {

    private static final String RSA = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 从 Base64 字符串（X.509 / SubjectPublicKeyInfo 格式，可带 PEM 头尾和换行）加载公钥
     */
    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        String base64 = publicKeyStr
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replaceAll("\\s", "");
        byte[] keyBytes = Base64.decode(base64, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        return keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /**
     * 用公钥加密数据
     *
     * @param data      明文字节（PKCS1 填充下不能超过 密钥字节数 - 11）
     * @param publicKey 公钥
     * @return 密文字节
     */
    public static byte[] encryptData(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
