package blink.ble.sdk.core.util;

/**
 * Hex text back to bytes, for event payloads that arrive as hex strings.
 */
public class BleByteUtils {

    /**
     * Two hex digits per byte, either case: "A401ff" gives {0xA4, 0x01, 0xFF}. Spaces, colons and
     * dashes are ignored; a trailing odd digit is dropped. null gives an empty array.
     */
    public static byte[] toBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String digits = hex.replaceAll("[\\s:-]", "");
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
