// Stand-in for a Bluetooth (NB) door lock, the device on the other side of the app's lock SDK code: it keeps its keys, records and battery and answers the lock protocol's frames.
package lock;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * One lock of protocol 12 (chip type 1), as the app's own protocol code lays its frames out:
 * commands as prisavo.command.CommandBuilder builds them, answers as app.ble.client.GattManager and
 * the app.protocol.parser classes read them. A frame both ways: bytes 0-3 a zero header, 4 the
 * sequence, 5 the protocol flag, 6 the command, 7 the status (1 done), 12 the value 12; the payload
 * follows the 13 header bytes.
 * <p>
 * The radio between the phone and the lock is the host's (under Robolectric, its Bluetooth
 * shadows); it hands each written frame to {@link #answer(byte[])} and notifies what comes back.
 * The NB network side (remote open) goes through {@link #openRemotely()}.
 */
public class LockDevice {

    /** Status of a command carried out. */
    public static final int DONE = 1;
    /** The lock is already added to an account: it must be reset (initialised) before another add. */
    public static final int NOT_INITIALISED = 228;
    /** A command the lock does not know, or one that needs the lock added first. */
    public static final int REFUSED = 2;
    /** No key of that type and id. */
    public static final int NO_SUCH_KEY = 3;
    /** A password key with the same password exists already. */
    public static final int SAME_KEY = 16;

    /** Record types (byte 4 of a record): how the lock was opened. */
    public static final int OPENED_BY_APP = 1;
    public static final int OPENED_REMOTELY = 2;
    public static final int OPENED_BY_KEY = 3;

    /** A key stored in the lock: 1 fingerprint, 2 password, 4 card. */
    public static final class Key {
        public int id;
        public int type;
        public int appUserId;
        public String password;
        public long modifyTimestamp;
        public long validStart;
        public long validEnd;
        public int validNumber;
        public int weeks;
        public int dayStart;
        public int dayEnd;
    }

    /** An entry of the lock's log: when (seconds), how (record type), and the key or user id. */
    public static final class Record {
        public final long time;
        public final int type;
        public final int content;

        Record(long time, int type, int content) {
            this.time = time;
            this.type = type;
            this.content = content;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final byte[] mac;
    private final String name;
    private boolean added;
    private String aesKey;
    private byte[] rootAuthCode;
    private int battery = 100;
    private final List<Key> keys = new ArrayList<>();
    private final List<Record> records = new ArrayList<>();
    private int nextKeyId = 1;
    private int opens;

    /** A lock fresh from the factory (not added to any account), with this address ("A4:C1:38:00:00:01") and advertised name. */
    public LockDevice(String address, String name) {
        String hex = address.replace(":", "");
        mac = new byte[hex.length() / 2];
        for (int i = 0; i < mac.length; i++) {
            mac[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        this.name = name;
    }

    /** The Bluetooth address, "A4:C1:38:00:00:01". */
    public synchronized String address() {
        StringBuilder b = new StringBuilder();
        for (byte m : mac) {
            b.append(b.length() == 0 ? "" : ":").append(String.format("%02X", m & 0xFF));
        }
        return b.toString();
    }

    /** The address as the app's server knows the lock: lower case without colons. */
    public synchronized String code() {
        return address().replace(":", "").toLowerCase();
    }

    /** The advertised name. */
    public String name() {
        return name;
    }

    /** The advertisement's manufacturer data: the chip type (1) first. */
    public byte[] manufacturerData() {
        return new byte[]{1, 0x0C};
    }

    /** Sets the battery level (percent) the lock reports. */
    public synchronized void battery(int percent) {
        battery = percent;
    }

    public synchronized int battery() {
        return battery;
    }

    /** Whether the lock is added to an account. */
    public synchronized boolean added() {
        return added;
    }

    /** The AES key the lock made when it was added (its DNA key), null before. */
    public synchronized String aesKey() {
        return aesKey;
    }

    /** How many times the lock has opened. */
    public synchronized int opens() {
        return opens;
    }

    public synchronized List<Key> keys() {
        return new ArrayList<>(keys);
    }

    public synchronized List<Record> records() {
        return new ArrayList<>(records);
    }

    /** The NB network's open command from the server: the lock opens and logs it. */
    public synchronized boolean openRemotely() {
        if (!added) {
            return false;
        }
        open(OPENED_REMOTELY, 0);
        return true;
    }

    /** A person opens the lock with a key (password typed, finger or card) it holds; false if it holds none that matches. */
    public synchronized boolean openWith(int type, String password) {
        for (Key k : keys) {
            if (k.type == type && (type != 2 || k.password.equals(password)) && k.validNumber != 0) {
                if (k.validNumber != 255) {
                    k.validNumber--;
                }
                open(OPENED_BY_KEY, k.id);
                return true;
            }
        }
        return false;
    }

    /** The reset button: the lock forgets its account, keys and records. */
    public synchronized void reset() {
        added = false;
        aesKey = null;
        rootAuthCode = null;
        keys.clear();
        records.clear();
    }

    private void open(int how, int content) {
        opens++;
        records.add(new Record(System.currentTimeMillis() / 1000L, how, content));
    }

    /**
     * The frames the lock sends back for one frame written to it: one reply, several for a key
     * sync (one per key), none for a frame too short to carry a command.
     */
    public synchronized List<byte[]> answer(byte[] frame) {
        List<byte[]> out = new ArrayList<>();
        if (frame == null || frame.length < 11) {
            return out;
        }
        int cmd = frame[6] & 0xFF;
        if (frame[5] == 1) {
            // an older protocol's frame (11-byte header): this lock speaks protocol 12
            out.add(reply(frame, REFUSED, new byte[0]));
            return out;
        }
        if (cmd == 0xC6) {
            out.add(add(frame));
        } else if (!added) {
            out.add(reply(frame, REFUSED, new byte[0]));
        } else if (cmd == 0xF3) {
            // pairing done (the open flag): nothing more to keep
            out.add(reply(frame, DONE, new byte[0]));
        } else if (cmd == 1) {
            open(OPENED_BY_APP, 0);
            out.add(reply(frame, DONE, new byte[0]));
        } else if (cmd == 13) {
            out.add(reply(frame, DONE, sysParams()));
        } else if (cmd == 23) {
            out.add(addKey(frame));
        } else if (cmd == 24) {
            out.add(delKey(frame));
        } else if (cmd == 25) {
            syncKeys(frame, out);
        } else if (cmd == 8) {
            out.add(reply(frame, DONE, le(records.size(), 2)));
        } else if (cmd == 9) {
            out.add(reply(frame, DONE, recordPage(u16(frame, 13), u16(frame, 15))));
        } else if (cmd == 40) {
            out.add(reply(frame, DONE, keyCounts()));
        } else if (cmd == 6 || cmd == 7) {
            // alarm off, clock set: nothing kept
            out.add(reply(frame, DONE, new byte[0]));
        } else {
            out.add(reply(frame, REFUSED, new byte[0]));
        }
        return out;
    }

    /** Add device (0xC6): a fresh lock makes its AES key and root auth code and answers its DNA. */
    private byte[] add(byte[] frame) {
        if (added) {
            return reply(frame, NOT_INITIALISED, new byte[0]);
        }
        added = true;
        byte[] key = new byte[8];
        random.nextBytes(key);
        aesKey = hex(key);
        rootAuthCode = new byte[4];
        random.nextBytes(rootAuthCode);
        byte[] dna = concat(
                tlv(1, mac),
                tlv(3, new byte[]{1}),
                tlv(4, "HW1.0".getBytes(StandardCharsets.UTF_8)),
                tlv(5, "SW1.2".getBytes(StandardCharsets.UTF_8)),
                tlv(6, le(12, 2)),
                tlv(8, aesKey.getBytes(StandardCharsets.UTF_8)),
                tlv(9, rootAuthCode),
                tlv(0x0e, new byte[]{5}),
                tlv(0x0f, le(100, 2)));
        return reply(frame, DONE, dna);
    }

    /** The system parameters in SysParamParser's protocol-12 layout (26 bytes). */
    private byte[] sysParams() {
        byte[] params = new byte[26];
        params[2] = 1;
        params[3] = 3;
        params[8] = 1;
        System.arraycopy(le(System.currentTimeMillis() / 1000L, 4), 0, params, 9, 4);
        params[16] = (byte) battery;
        params[25] = 1;
        return params;
    }

    /** Add key (23): the key as AddLockKeyAction's fields lay it out; answers its id (AddLockKeyParser). */
    private byte[] addKey(byte[] frame) {
        if (frame.length < 48) {
            return reply(frame, REFUSED, new byte[0]);
        }
        Key key = new Key();
        key.type = frame[13] & 0xFF;
        key.appUserId = u16(frame, 16);
        key.password = new String(frame, 18, 12, StandardCharsets.UTF_8).replace("\0", "");
        key.modifyTimestamp = u32(frame, 30);
        key.validStart = u32(frame, 34);
        key.validEnd = u32(frame, 38);
        key.weeks = frame[42] & 0xFF;
        key.dayStart = u16(frame, 43);
        key.dayEnd = u16(frame, 45);
        key.validNumber = frame[47] & 0xFF;
        if (key.type == 2) {
            for (Key other : keys) {
                if (other.type == 2 && other.password.equals(key.password)) {
                    return reply(frame, SAME_KEY, new byte[0]);
                }
            }
        }
        // a fingerprint or card is taken as presented at once
        key.id = nextKeyId++;
        keys.add(key);
        return reply(frame, DONE, concat(le(key.id, 2), new byte[]{1, 1}));
    }

    /** Delete key (24): the key of this type and id. */
    private byte[] delKey(byte[] frame) {
        if (frame.length < 19) {
            return reply(frame, REFUSED, new byte[0]);
        }
        int type = frame[16] & 0xFF;
        int id = u16(frame, 17);
        for (Iterator<Key> it = keys.iterator(); it.hasNext(); ) {
            Key k = it.next();
            if (k.type == type && k.id == id) {
                it.remove();
                return reply(frame, DONE, new byte[0]);
            }
        }
        return reply(frame, NO_SUCH_KEY, new byte[0]);
    }

    /**
     * Key sync (25): one frame per key in LockKeyParser's layout (27 bytes), the key count first;
     * with no keys one frame of count 0 and key type 0.
     */
    private void syncKeys(byte[] frame, List<byte[]> out) {
        if (keys.isEmpty()) {
            out.add(reply(frame, DONE, new byte[27]));
            return;
        }
        for (Key k : keys) {
            byte[] entry = new byte[27];
            put(entry, 0, le(keys.size(), 2));
            put(entry, 2, le(k.modifyTimestamp, 4));
            entry[7] = (byte) k.weeks;
            put(entry, 8, le(k.dayStart, 2));
            put(entry, 10, le(k.dayEnd, 2));
            entry[12] = (byte) k.type;
            put(entry, 13, le(k.appUserId, 2));
            put(entry, 15, le(k.id, 2));
            entry[17] = (byte) k.validNumber;
            put(entry, 18, le(k.validStart, 4));
            put(entry, 22, le(k.validEnd, 4));
            out.add(reply(frame, DONE, entry));
        }
    }

    /** Record sync (9): the count, then readCnt records from startNum, 9 bytes each (LockRecordDataParser). */
    private byte[] recordPage(int start, int count) {
        byte[] page = le(records.size(), 2);
        for (int i = start; i < records.size() && i < start + count; i++) {
            Record r = records.get(i);
            page = concat(page, le(r.time, 4), new byte[]{(byte) r.type}, le(r.content, 4));
        }
        return page;
    }

    /** Key counts per role (LockKeyMessageParser): all keys here are the owner's. */
    private byte[] keyCounts() {
        int[] counts = new int[13];
        for (Key k : keys) {
            counts[k.type == 1 ? 0 : k.type == 2 ? 1 : k.type == 4 ? 2 : 3]++;
        }
        byte[] payload = new byte[26];
        for (int i = 0; i < counts.length; i++) {
            put(payload, 2 * i, le(counts[i], 2));
        }
        return payload;
    }

    private static byte[] reply(byte[] frame, int status, byte[] payload) {
        byte[] replyFrame = new byte[13 + payload.length];
        replyFrame[4] = frame[4];
        replyFrame[6] = frame[6];
        replyFrame[7] = (byte) status;
        replyFrame[12] = 12;
        System.arraycopy(payload, 0, replyFrame, 13, payload.length);
        return replyFrame;
    }

    private static byte[] tlv(int flag, byte[] data) {
        byte[] field = new byte[data.length + 2];
        field[0] = (byte) (data.length + 1);
        field[1] = (byte) flag;
        System.arraycopy(data, 0, field, 2, data.length);
        return field;
    }

    private static byte[] le(long value, int width) {
        byte[] bytes = new byte[width];
        for (int i = 0; i < width; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    private static int u16(byte[] bytes, int at) {
        return at + 1 < bytes.length ? (bytes[at] & 0xFF) | (bytes[at + 1] & 0xFF) << 8 : 0;
    }

    private static long u32(byte[] bytes, int at) {
        return (u16(bytes, at) | (long) u16(bytes, at + 2) << 16) & 0xFFFFFFFFL;
    }

    private static void put(byte[] into, int at, byte[] value) {
        System.arraycopy(value, 0, into, at, value.length);
    }

    private static byte[] concat(byte[]... parts) {
        byte[] all = new byte[0];
        for (byte[] p : parts) {
            int at = all.length;
            all = Arrays.copyOf(all, at + p.length);
            System.arraycopy(p, 0, all, at, p.length);
        }
        return all;
    }

    private static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) {
            b.append(String.format("%02x", x & 0xFF));
        }
        return b.toString();
    }
}
