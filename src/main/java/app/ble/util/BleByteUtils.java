package app.ble.util;

import com.example.hxjblinklibrary.blinkble.utils.TimeUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Field encoders for CommandBuilder. Numbers are little-endian like the lock's replies. The width
 * follows the Java type: a long is a four-byte field (timestamps in seconds, the zero header), an
 * int a two-byte field (key ids, user ids, counts, minutes of the day). CommandBuilder casts to
 * long where an int value needs four bytes.
 */
public class BleByteUtils {

    /**
     * Low 32 bits, little-endian: 0x12345678L gives {0x78, 0x56, 0x34, 0x12}; -1L gives four 0xFF.
     */
    public static byte[] toBytes(long value) {
        return new byte[]{
                (byte) value,
                (byte) (value >> 8),
                (byte) (value >> 16),
                (byte) (value >> 24)};
    }

    /**
     * Low 16 bits, little-endian: 0x0102 gives {0x02, 0x01}.
     */
    public static byte[] toBytes(int value) {
        return new byte[]{
                (byte) value,
                (byte) (value >> 8)};
    }

    /**
     * UTF-8 bytes of the text; null gives an empty array.
     */
    public static byte[] stringBytes(String value) {
        if (value == null) {
            return new byte[0];
        }
        return value.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The text in a field of exactly length bytes: cut when longer, zero-filled after it when
     * shorter. "1234" in 12 gives '1','2','3','4' and eight zero bytes; null gives all zeros.
     */
    public static byte[] toPaddedBytes(String value, int length) {
        return Arrays.copyOf(stringBytes(value), length);
    }

    /**
     * Same field rule as toPaddedBytes, for values that are fixed-size by nature (the 4-byte serial
     * prefix, the 16-byte AES key).
     */
    public static byte[] toFixedBytes(String value, int length) {
        return toPaddedBytes(value, length);
    }

    /**
     * The phone's time zone offset including daylight saving, in seconds, as a three-byte
     * little-endian field (the same field the lock reports back in its system parameters).
     */
    public static byte[] timeZoneBytes() {
        int offset = TimeUtils.getTimeZoneWithDTSOffset();
        return new byte[]{
                (byte) offset,
                (byte) (offset >> 8),
                (byte) (offset >> 16)};
    }

    /**
     * The local date and time for older protocols, one byte each: year - 2000, month (1-12), day,
     * hour, minute, second. Older locks report their clock back in the same six bytes.
     */
    public static byte[] legacyTrailerBytes() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils.getNowMills());
        return new byte[]{
                (byte) (calendar.get(Calendar.YEAR) - 2000),
                (byte) (calendar.get(Calendar.MONTH) + 1),
                (byte) calendar.get(Calendar.DAY_OF_MONTH),
                (byte) calendar.get(Calendar.HOUR_OF_DAY),
                (byte) calendar.get(Calendar.MINUTE),
                (byte) calendar.get(Calendar.SECOND)};
    }
}
