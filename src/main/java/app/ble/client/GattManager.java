package app.ble.client;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.example.hxjblinklibrary.blinkble.entity.Response;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;

import java.util.Arrays;
import java.util.UUID;

import app.protocol.parser.ResponseDispatcher;
import no.nordicsemi.android.ble.BleManager;
import prisavo.command.BleEventListener;
import prisavo.command.ByteReader;
import prisavo.command.CommandBuilder;
import prisavo.command.EventData;

/**
 * GATT link to one lock. The lock's data service is the first service, other than the standard
 * ones, that has a writable characteristic and a notifying one: commands are written to the first,
 * replies and events arrive on the second.
 * <p>
 * Frames both ways share the command layout: byte 5 the protocol flag (1 for older protocols),
 * byte 6 the command, byte 7 the status; the payload follows the 13-byte header (11 bytes with flag
 * 1). A frame carrying the command in flight is its reply, anything else an event.
 */
public class GattManager extends BleManager {
    /** Status reported when the lock does not reply in time (same code as a scan timeout). */
    private static final int CODE_TIMEOUT = 65284;
    private static final long REPLY_TIMEOUT_MILLIS = 10000L;
    private static final int FLAG_OLD_PROTOCOL = 1;

    private static final UUID GENERIC_ACCESS = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");
    private static final UUID GENERIC_ATTRIBUTE = UUID.fromString("00001801-0000-1000-8000-00805f9b34fb");
    private static final UUID DEVICE_INFORMATION = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");

    /**
     * Supplies the packet to send when the link is ready; null sends nothing.
     */
    public interface CommandSource {
        BleEventListener get();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GattCallback gattCallback;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    /** Command byte of the command in flight, -1 when none. */
    private int pendingCmd = -1;
    /** Protocol version the replies to pendingCmd are parsed with. */
    private int pendingProtocolVer;

    private final Runnable replyTimeout = new Runnable() {
        @Override
        public void run() {
            int cmd = pendingCmd;
            pendingCmd = -1;
            BluetoothDevice device = getBluetoothDevice();
            if (gattCallback != null && device != null) {
                gattCallback.onResponse(device, Response.error(cmd, CODE_TIMEOUT));
            }
        }
    };

    public GattManager(@NonNull Context context) {
        super(context);
    }

    /**
     * Link state goes to callbacks through BleManagerCallbacks; replies and events through the
     * GattCallback methods.
     */
    public void setGattCallbacks(@NonNull GattCallback callbacks) {
        this.gattCallback = callbacks;
        super.setGattCallbacks(callbacks);
    }

    @Override
    protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
        for (BluetoothGattService service : gatt.getServices()) {
            UUID uuid = service.getUuid();
            if (GENERIC_ACCESS.equals(uuid) || GENERIC_ATTRIBUTE.equals(uuid)
                    || DEVICE_INFORMATION.equals(uuid) || BATTERY.equals(uuid)) {
                continue;
            }
            BluetoothGattCharacteristic write = null;
            BluetoothGattCharacteristic notify = null;
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                int properties = characteristic.getProperties();
                if (write == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    write = characteristic;
                }
                if (notify == null && (properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                        | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    notify = characteristic;
                }
            }
            if (write != null && notify != null) {
                writeCharacteristic = write;
                notifyCharacteristic = notify;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initialize() {
        // A larger MTU lets most frames go out in one write; split() covers the rest.
        requestMtu(247).enqueue();
        setNotificationCallback(notifyCharacteristic).with((device, data) -> onFrame(device, data.getValue()));
        if ((notifyCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            enableNotifications(notifyCharacteristic).enqueue();
        } else {
            enableIndications(notifyCharacteristic).enqueue();
        }
    }

    @Override
    protected void onServicesInvalidated() {
        handler.removeCallbacks(replyTimeout);
        pendingCmd = -1;
        writeCharacteristic = null;
        notifyCharacteristic = null;
    }

    /**
     * Sends the add-device command. Its reply carries the lock's DNA (DnaInfo): chip type 1 locks
     * answer in the protocol-12 form, others in the form of the action's protocol version.
     */
    public void bindDevice(BlinkyAuthAction blinkyAuthAction, int addDeviceCtrl) {
        send(CommandBuilder.buildAddDevice(addDeviceCtrl),
                addDeviceCtrl == 1 ? 12 : blinkyAuthAction.getBleProtocolVer());
    }

    /**
     * Sends the packet source gives, if any; replies are parsed with the action's protocol
     * version.
     */
    public void sendCommand(CommandSource source, BlinkyAuthAction blinkyAuthAction) {
        BleEventListener packet = source.get();
        if (packet == null) {
            return;
        }
        send(packet, blinkyAuthAction != null ? blinkyAuthAction.getBleProtocolVer() : 0);
    }

    private void send(BleEventListener packet, int protocolVer) {
        byte[] value = packet.getValue();
        pendingCmd = value != null && value.length > 6 ? value[6] & 0xFF : -1;
        pendingProtocolVer = protocolVer;
        handler.removeCallbacks(replyTimeout);
        handler.postDelayed(replyTimeout, REPLY_TIMEOUT_MILLIS);
        int writeType = writeCharacteristic != null
                && (writeCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) == 0
                ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        writeCharacteristic(writeCharacteristic, value, writeType)
                .split()
                .fail((device, status) -> {
                    handler.removeCallbacks(replyTimeout);
                    pendingCmd = -1;
                    if (gattCallback != null) {
                        gattCallback.onError(device, "write failed", status);
                    }
                })
                .enqueue();
    }

    private void onFrame(@NonNull BluetoothDevice device, byte[] value) {
        if (value == null || value.length == 0 || gattCallback == null) {
            return;
        }
        EventData eventData = new EventData(value);
        gattCallback.onDataReceived(device, eventData);
        int cmd = value.length > 6 ? value[6] & 0xFF : -1;
        if (pendingCmd >= 0 && cmd == pendingCmd) {
            // Some commands (key sync) are answered with several frames; each one is a response,
            // and pendingCmd stays until the next command.
            handler.removeCallbacks(replyTimeout);
            gattCallback.onResponse(device, toResponse(cmd, value));
        } else {
            gattCallback.onEventReceived(device, eventData);
        }
    }

    private Response<Object> toResponse(int cmd, byte[] value) {
        int status = value.length > 7 ? value[7] & 0xFF : 0;
        int headerLength = value[5] == FLAG_OLD_PROTOCOL ? 11 : 13;
        byte[] payload = Arrays.copyOfRange(value, Math.min(headerLength, value.length), value.length);
        Object body = null;
        if (payload.length > 0) {
            try {
                body = ResponseDispatcher.parseByCommand(cmd, pendingProtocolVer, new ByteReader(payload));
            } catch (RuntimeException e) {
                // A payload shorter than its command's layout: the status still goes out, without
                // a body.
                body = null;
            }
        }
        return new Response<>(cmd, status, body);
    }
}
