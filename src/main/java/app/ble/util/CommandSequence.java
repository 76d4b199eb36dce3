package app.ble.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sequence number carried in byte 4 of every command packet.
 */
public class CommandSequence {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    /**
     * 1, 2, ... 255, then back to 0, so the value always fits the one-byte field.
     */
    public static int next() {
        return SEQUENCE.incrementAndGet() & 0xFF;
    }
}
