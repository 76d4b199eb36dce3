package app.protocol.decoder;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the DNA block of older locks (protocol below 12), which they send as Base64 text of an
 * AES-encrypted JSON object.
 */
public class ResultDecoder {

    /**
     * AES key (16, 24 or 32 characters) for that block. The app does not carry it: whoever has the
     * key sets it before pairing an older lock. While it is empty, decode returns null.
     */
    public static String secretKey = "";

    /**
     * AES/ECB/PKCS5Padding decryption of Base64 text with the key's UTF-8 bytes. Returns the plain
     * text, or null when the key is empty or the data does not decrypt with it.
     */
    public static String decode(String data, String key) {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] plain = cipher.doFinal(Base64.decode(data.trim(), Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * null json gives null.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }
}
