package prisavo.command;

import no.nordicsemi.android.ble.data.Data;

/**
 * Read-only view over a reply or event frame. Number formats are the Nordic ones used across the
 * parsers (Data.FORMAT_UINT8, FORMAT_UINT16_LE, FORMAT_UINT24_LE, FORMAT_UINT32_LE).
 */
public class ByteReader extends Data {

    public ByteReader(byte[] value) {
        super(value);
    }

    /**
     * Like readNumber, but a field past the end of the data reads as 0.
     */
    public int read(int formatType, int offset) {
        Integer value = getIntValue(formatType, offset);
        return value != null ? value : 0;
    }

    /**
     * null when the field does not fit in the data.
     */
    public Integer readNumber(int formatType, int offset) {
        return getIntValue(formatType, offset);
    }

    public Long readLong(int formatType, int offset) {
        return getLongValue(formatType, offset);
    }

    /**
     * The bytes from offset to the end as text.
     */
    public String readBytes(int offset) {
        return getStringValue(offset);
    }

    /**
     * Every byte as two upper-case hex digits, no separators: {0xA4, 0x01} gives "A401".
     */
    public String readHex() {
        byte[] value = getBytes();
        StringBuilder builder = new StringBuilder(value.length * 2);
        for (byte b : value) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    public String asString() {
        return getStringValue(0);
    }

    /**
     * Never null: an empty reader gives an empty array.
     */
    public byte[] getBytes() {
        byte[] value = getValue();
        return value != null ? value : new byte[0];
    }
}
