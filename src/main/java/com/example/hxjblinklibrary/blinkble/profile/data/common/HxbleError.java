package com.example.hxjblinklibrary.blinkble.profile.data.common;

/**
 * A failed lock operation: a GATT status, -2 for an invalid request, -100 Bluetooth off, 208
 * location off, 100 + n for scanner error n.
 */
public class HxbleError extends Throwable {
    public final int code;

    public HxbleError(int code) {
        this(code, "ble error " + code);
    }

    public HxbleError(int code, String message) {
        super(message);
        this.code = code;
    }
}
