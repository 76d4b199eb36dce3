package prisavo.command;

import no.nordicsemi.android.ble.data.MutableData;

/**
 * A command packet being built (see CommandBuilder). Despite the name it is not a listener: it is a
 * fixed-size byte array written by offset with the Nordic formats (Data.FORMAT_UINT8 to
 * FORMAT_UINT32_LE), and it is what GattManager writes to the lock.
 */
public class BleEventListener extends MutableData {

    public BleEventListener(byte[] value) {
        super(value);
    }

    /**
     * Copies bytes into the packet starting at offset. Returns false, writing nothing, when they do
     * not fit.
     */
    public boolean setBytes(byte[] bytes, int offset) {
        if (bytes == null || mValue == null || offset < 0 || offset + bytes.length > mValue.length) {
            return false;
        }
        System.arraycopy(bytes, 0, mValue, offset, bytes.length);
        return true;
    }
}
