package prisavo.command;

/**
 * One frame the lock sent on its own (not a reply to the command in flight), as received.
 */
public class EventData {
    private final byte[] value;

    public EventData(byte[] value) {
        this.value = value != null ? value : new byte[0];
    }

    /**
     * Number of bytes in the frame.
     */
    public int getLength() {
        return value.length;
    }

    /**
     * The frame as upper-case hex digits, two per byte.
     */
    public String getPayload() {
        StringBuilder builder = new StringBuilder(value.length * 2);
        for (byte b : value) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
