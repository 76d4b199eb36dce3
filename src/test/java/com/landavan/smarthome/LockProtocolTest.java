/*
 * Checks the lock protocol from the caller's side in four parts. ResponseDispatcher's parsers are
 * fed hand-built payloads and their fields compared. CommandBuilder's frames are compared byte by
 * byte at known offsets, and EventPostDataParser reads hex event posts. Finally, BleClientImpl is
 * driven through scanning, pairing and commands against LockDevice objects made reachable through
 * LockRadio. Multi-byte numbers in the checked layouts are little-endian, as each worked value
 * shows. The BLE tests advance Robolectric's main looper through until, and the @After method
 * takes every lock out of range and drains the looper between tests.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.os.Looper;

import com.example.hxjblinklibrary.blinkble.entity.EventResponse;
import com.example.hxjblinklibrary.blinkble.entity.Response;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.DelLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.OpenLockAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.AtConfigResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.DnaInfo;
import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyEventAddKey;
import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyEventDelKey;
import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyEventUnLock;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyMessageResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockRecordDataResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.RfSignRegResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.SysParamResult;
import com.example.hxjblinklibrary.blinkble.parser.open.EventPostDataParser;
import com.example.hxjblinklibrary.blinkble.profile.client.FunCallback;
import com.example.hxjblinklibrary.blinkble.profile.client.LinkCallBack;
import com.example.hxjblinklibrary.blinkble.scanner.HxjBluetoothDevice;
import com.example.hxjblinklibrary.blinkble.scanner.HxjScanCallback;
import com.example.hxjblinklibrary.blinkble.scanner.HxjScanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ble.client.BleClientImpl;
import app.protocol.parser.ResponseDispatcher;
import lock.LockDevice;
import prisavo.command.BleEventListener;
import prisavo.command.ByteReader;
import prisavo.command.CommandBuilder;

/** The lock API for callers: the parsers, CommandBuilder's frames, BleClientImpl driving a lock, event posts. */
@RunWith(RobolectricTestRunner.class)
public class LockProtocolTest {

    /**
     * Narrows each int to a byte, so values from 0x80 to 0xFF can be written unsigned; for
     * example, 0xFF becomes the byte -1.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    private static <T> T parse(int cmd, int version, byte[] payload) {
        // Dispatches on the command number and protocol version; the result is null for an
        // unhandled command or for a payload the parser rejects.
        return ResponseDispatcher.parseByCommand(cmd, version, new ByteReader(payload));
    }

    @Test
    public void eachParserReadsAKnownFrame() {
        // Command 8 answers a 16-bit count: the bytes 0x05, 0x01 read little-endian give 0x0105.
        assertEquals(Integer.valueOf(0x0105), parse(8, 12, bytes(0x05, 0x01)));

        // The payload holds a two-byte count of 1, a timestamp whose bytes 0x00,0x10,0x5E,0x5F
        // read as 0x5F5E1000, type 3, and content reported as the lowercase hex "2a".
        LockRecordDataResult records = parse(9, 12, bytes(1, 0, 0x00, 0x10, 0x5E, 0x5F, 3, 0x2A, 0, 0, 0));
        assertEquals(1, records.lockLogV2List.size());
        assertEquals(0x5F5E1000, records.lockLogV2List.get(0).timestamp);
        assertEquals(3, records.lockLogV2List.get(0).recordType);
        assertEquals("2a", records.lockLogV2List.get(0).parsingContent);
        // At protocol 11 the record list stays null even when the count is 1.
        assertNull(((LockRecordDataResult) parse(9, 11, bytes(1, 0))).lockLogV2List);

        byte[] dna = bytes(7, 1, 0xA4, 0xC1, 0x38, 0, 0, 1, 3, 6, 12, 0, 5, 8, 'k', 'e', 'y', 'A', 4, 9, 0xDE, 0xAD, 0x01);
        // Commands 12 and 198 share the same DNA layout at protocol 12.
        for (int cmd : new int[]{12, 198}) {
            DnaInfo info = parse(cmd, 12, dna);
            // The MAC comes back as uppercase hex with no separators, and so does authorizedRoot.
            assertEquals("A4C138000001", info.mac);
            assertEquals(12, info.protocolVer);
            assertEquals("keyA", info.dnaAes128Key);
            assertEquals("DEAD01", info.authorizedRoot);
        }
        // protocol below 12: the DNA is AES text, and without the key (ResultDecoder.secretKey) there is none
        assertNull(parse(198, 11, "bm90IGFlcw==".getBytes()));

        byte[] sys = new byte[26];
        // In the 26-byte protocol-12 layout, byte 16 carries electricNum.
        sys[16] = 80;
        sys[9] = 0x10;
        assertEquals(80, ((SysParamResult) parse(13, 12, sys)).electricNum);
        byte[] legacy = new byte[34];
        // Protocol 11's 34-byte layout puts the time at bytes 17-22, with the year offset from
        // 2000 and no zero padding, so 24,5,6,7,8,9 reads 2024-5-6 7:8:9; electricNum is at byte
        // 23.
        System.arraycopy(bytes(24, 5, 6, 7, 8, 9, 55), 0, legacy, 17, 7);
        SysParamResult old = parse(13, 11, legacy);
        assertEquals("2024-5-6 7:8:9", old.sysTime);
        assertEquals(55, old.electricNum);

        // The key id takes two bytes (7,0 gives 7), followed by the authorisation times and number
        // at one byte each.
        AddLockKeyResult added = parse(23, 12, bytes(7, 0, 3, 5));
        assertEquals(7, added.lockKeyId);
        assertEquals(3, added.authorTimes);
        assertEquals(5, added.authorNum);

        byte[] key = new byte[27];
        System.arraycopy(bytes(2, 0, 0x10, 0, 0, 0), 0, key, 0, 6);
        // From byte 12 come the key type 2, the user id 0x84,0x03 read as 0x0384, and key id 9;
        // later, four 0xFF bytes become a start time widened to the long 0xFFFFFFFF rather than
        // -1.
        System.arraycopy(bytes(2, 0x84, 3, 9, 0, 1, 0xFF, 0xFF, 0xFF, 0xFF), 0, key, 12, 10);
        LockKeyResult k = parse(25, 12, key);
        assertEquals(2, k.getKeyNum());
        assertEquals(0x10, k.getModifyTimestamp());
        assertEquals(2, k.getKeyType());
        assertEquals(0x384, k.getAppUserID());
        assertEquals(9, k.getKeyID());
        assertEquals(0xFFFFFFFFL, k.getVaildStartTime());
        // A 26-byte payload, one byte short of the 27 above, gives null.
        assertNull(parse(25, 12, new byte[26]));

        byte[] counts = new byte[26];
        // The owner count sits at byte 2 and the temporary count at byte 24 of the 26-byte
        // payload.
        counts[2] = 4;
        counts[24] = 1;
        LockKeyMessageResult roles = parse(40, 12, counts);
        assertEquals(4, roles.ownerPasswordNum);
        assertEquals(1, roles.tempPasswordNum);

        // At protocol 15 the payload holds the type, one byte, the parameter total, and then the
        // rest as uppercase hex; with nothing after the first three bytes, param stays null.
        AtConfigResult at = parse(202, 15, bytes(1, 2, 3, 0xAA, 0xBB));
        assertEquals(1, at.type);
        assertEquals(3, at.totalParam);
        assertEquals("AABB", at.param);
        assertNull(((AtConfigResult) parse(202, 15, bytes(1, 2, 3))).param);

        // The payload holds the mode, a three-byte module MAC returned as hex, and a trailing byte
        // that is not checked.
        RfSignRegResult rf = parse(204, 12, bytes(2, 0x11, 0x22, 0x33, 0xFF));
        assertEquals(2, rf.operMode);
        assertEquals("112233", rf.moduleMac);

        // An unhandled command number yields null rather than an exception.
        assertNull(parse(99, 12, bytes(1, 2, 3)));
    }

    @Test
    public void commandBuilderFramesForAKnownInput() {
        // Byte 4 is a counter that advances by one for each frame built, wrapping at 256 as the &
        // 0xFF allows; it is zeroed before the rest of the frame is compared.
        byte[] add = CommandBuilder.buildAddDevice(1).getValue();
        byte[] next = CommandBuilder.buildAddDevice(0).getValue();
        assertEquals((add[4] + 1) & 0xFF, next[4] & 0xFF);
        add[4] = 0;
        // The argument 1 gives a 13-byte frame that ends 0, 0x0C with 2 at byte 5; the argument 0
        // gives 11 bytes with 1 there.
        assertArrayEquals(bytes(0, 0, 0, 0, 0, 2, 0xC6, 0, 0, 0, 0, 0, 0x0C), add);
        next[4] = 0;
        assertArrayEquals(bytes(0, 0, 0, 0, 0, 1, 0xC6, 0, 0, 0, 0), next);

        BlinkyAuthAction v12 = new BlinkyAuthAction.Builder().mac("a4c138000001").bleProtocolVer(12).build();
        OpenLockAction open = new OpenLockAction();
        open.setBaseAuthAction(v12);
        byte[] opening = CommandBuilder.buildOpenLock(open).getValue();
        // At protocol 12 the open frame is 28 bytes with the version 12 at byte 11; protocol 5
        // gives 33 bytes with 1,1,6 from byte 5.
        assertEquals(28, opening.length);
        assertArrayEquals(bytes(1, 2, 0, 0, 0, 12, 0, 6, 0, 0, 0), Arrays.copyOfRange(opening, 6, 17));
        OpenLockAction older = new OpenLockAction();
        older.setBaseAuthAction(new BlinkyAuthAction.Builder().bleProtocolVer(5).build());
        byte[] opening5 = CommandBuilder.buildOpenLock(older).getValue();
        assertEquals(33, opening5.length);
        assertArrayEquals(bytes(1, 1, 6), Arrays.copyOfRange(opening5, 5, 8));

        AddLockKeyAction password = new AddLockKeyAction();
        password.setBaseAuthAction(v12);
        password.setAddedKeyType(2);
        password.setAddedKeyGroupId(900);
        password.setPassword("135790");
        password.setValidEndTime(-1);
        password.setVaildNumber(255);
        byte[] key = CommandBuilder.buildAddLockKey(password).getValue();
        // The 48-byte frame holds command 23 at byte 6 (the number parse uses for
        // AddLockKeyResult), the key type at 13, group id 900 as 0x84,0x03 at 16, and the password
        // as ASCII from byte 18.
        assertEquals(48, key.length);
        assertEquals(23, key[6]);
        assertEquals(2, key[13]);
        assertArrayEquals(bytes(0x84, 3), Arrays.copyOfRange(key, 16, 18));
        assertEquals("135790", new String(key, 18, 6));
        // A validEndTime of -1 is written as four 0xFF bytes after eight zero bytes, and the valid
        // number 255 as the last byte.
        assertArrayEquals(bytes(0, 0, 0, 0, 0, 0, 0, 0, 0xFF, 0xFF, 0xFF, 0xFF), Arrays.copyOfRange(key, 30, 42));
        assertEquals((byte) 0xFF, key[47]);

        DelLockKeyAction del = new DelLockKeyAction();
        del.setBaseAuthAction(v12);
        del.setDeleteKeyType(4);
        del.setDeleteKeyID(0x0102);
        byte[] deleting = CommandBuilder.buildDelLockKey(del).getValue();
        assertEquals(35, deleting.length);
        // The frame holds command 24 at byte 6 and the key type 4 at byte 16, then key id 0x0102
        // as 2,1.
        assertArrayEquals(bytes(24, 0, 0, 0, 0, 0, 12, 0, 0, 0, 4, 2, 1), Arrays.copyOfRange(deleting, 6, 19));

        SyncLockKeyAction sync = new SyncLockKeyAction(0x01020304);
        // The sync start id 0x01020304 lands at bytes 13-16 as 4,3,2,1.
        assertArrayEquals(bytes(4, 3, 2, 1), Arrays.copyOfRange(CommandBuilder.buildSyncLockKey(sync).getValue(), 13, 17));
        byte[] named = CommandBuilder.buildSetLockName("门").getValue();
        assertEquals(17, named.length);
        // Byte 13 of the 17-byte frame is 3 for the single character, which matches its length in
        // UTF-8 bytes.
        assertEquals(3, named[13]);

        // no layout below protocol 12 (modify key) and 15 (AT config): null, which GattManager sends nothing for
        BlinkyAction v11 = new BlinkyAction();
        assertNull(CommandBuilder.buildModifyKey(new com.example.hxjblinklibrary.blinkble.entity.requestaction.ModifyKeyAction()));
        assertNull(CommandBuilder.buildATConfig(new com.example.hxjblinklibrary.blinkble.entity.requestaction.ATConfigAction()));
        // A default BlinkyAction's protocol version gives a 16-byte query frame.
        assertEquals(16, CommandBuilder.buildQueryInfo(v11.getBleProtocolVer()).getValue().length);
    }

    @Test
    public void eventPostsParseFromHex() {
        // header: bytes 8 device type, 9 error code, 10 event, 11-14 the time; the body from byte 15
        String header = "0000000000000000" + "05" + "00" + "03" + "10325E5F";
        // The body holds group id 8403 (900), key type 2, key id 0900 (9), key length 6, the key
        // as 15 ASCII bytes padded with zeros, and keylist_p1 7.
        String unlock = header + "8403" + "02" + "0900" + "01" + "0000" + "00" + "0000" + "00" + "06"
                + "313335373930000000000000000000" + "07";
        EventResponse<String> common = EventPostDataParser.paraseCommon(unlock);
        assertEquals(5, common.deviceType);
        assertEquals(3, common.event);
        // The time bytes 10,32,5E,5F read little-endian give 0x5F5E3210.
        assertEquals(0x5F5E3210, common.timestamp);
        // The header is 30 hex characters, that is 15 bytes, so data is the rest of the string
        // after it.
        assertEquals(unlock.substring(30), common.data);
        assertTrue(common.data.startsWith("8403"));
        KeyEventUnLock opened = EventPostDataParser.parseUnLock(unlock);
        assertEquals(900, opened.appUserId1);
        assertEquals(2, opened.keyType1);
        assertEquals(9, opened.keyId1);
        assertEquals(6, opened.keyLen);
        // The key field keeps its zero padding as NUL characters, which are stripped before
        // comparing.
        assertEquals("135790", opened.key.replace("\0", ""));
        assertEquals(7, opened.keylist_p1);

        // The add-key body holds group id 900, sixteen zero bytes, the new key id 0B00 (11) and
        // key type 4.
        KeyEventAddKey added = EventPostDataParser.parseAddKey(header + "8403" + "00".repeat(16) + "0B00" + "04");
        assertEquals(900, added.operKeyGroupId);
        assertEquals(11, added.addLockKeyId);
        assertEquals(4, added.keyType);
        // The delete body holds mode 1, a byte 2 and key id 11; the trailing bytes are not
        // checked.
        KeyEventDelKey deleted = EventPostDataParser.parseDel(header + "8403" + "01" + "02" + "0B00" + "8403");
        assertEquals(1, deleted.deleteMode);
        assertEquals(11, deleted.deleteKeyID);
        // The Wi-Fi status is the first byte after the 15-byte header.
        assertEquals(1, EventPostDataParser.parseWifiReg(header + "01").wifiStatues);

        // shorter than the header: paraseCommon throws, the field parsers read zeros
        try {
            EventPostDataParser.paraseCommon("0000000000");
            throw new AssertionError("a short post parsed");
        } catch (StringIndexOutOfBoundsException expected) {
        }
        assertEquals(0, EventPostDataParser.parseWifiReg("0000").wifiStatues);
    }

    // ------------------------------------------------------------------ BleClientImpl driving a lock

    @After
    public void leave() {
        LockRadio.leave();
        // Idling for one second lets callbacks queued by the finished test run before the next
        // test starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void until(BooleanSupplier condition) {
        // Steps through at most 200 slices of 250 ms of main-looper time, 50 seconds in all,
        // checking the condition before each slice; the final assert fails the test if the
        // condition never holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Collects what a FunCallback gets. */
    private static final class Answers<T> implements FunCallback<T> {
        /**
         * Responses are kept in arrival order, so one() can take them one at a time and the same
         * collector can serve repeated calls.
         */
        final List<Response<T>> responses = new ArrayList<>();
        Throwable failure;

        @Override
        public void onResponse(Response<T> response) {
            responses.add(response);
        }

        @Override
        public void onFailure(Throwable t) {
            failure = t;
        }

        Response<T> one() {
            // Waits for either outcome, fails the test on a failure, and removes the oldest
            // response so the next call on this collector sees the one after it.
            until(() -> !responses.isEmpty() || failure != null);
            assertNull(failure);
            return responses.remove(0);
        }
    }

    private static HxjBluetoothDevice scan() {
        List<HxjBluetoothDevice> found = new ArrayList<>();
        // Scans for up to 5000 ms; once anything is found the scan is stopped and the first device
        // is returned, even if the callback delivered several.
        HxjScanner.getInstance().startScan(5000L, RuntimeEnvironment.getApplication(), new HxjScanCallback() {
            @Override
            public void onHxjScanResults(List<HxjBluetoothDevice> results) {
                found.addAll(results);
            }
        });
        until(() -> !found.isEmpty());
        HxjScanner.getInstance().stopScan();
        return found.get(0);
    }

    private static <A extends BlinkyAction> A on(A action, String mac) {
        // Addresses the action to this MAC at protocol 12 and returns the same object, so it can
        // be built inline.
        action.setBaseAuthAction(new BlinkyAuthAction.Builder().mac(mac).bleProtocolVer(12).build());
        return action;
    }

    @Test
    public void bleClientImplPairsOpensAndKeepsKeysOnALock() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        LockDevice lock = new LockDevice("A4:C1:38:00:99:01", "NB-LOCK-9901");
        LockRadio.inRange(lock);
        BleClientImpl client = new BleClientImpl(RuntimeEnvironment.getApplication());
        HxjBluetoothDevice device = scan();
        // The chip type read from the scan is the one addDevice is given.
        assertEquals(1, device.getChipType());

        BlinkyAuthAction pairing = new BlinkyAuthAction.Builder().hxjBluetoothDevice(device).build();
        Answers<DnaInfo> dna = new Answers<>();
        client.addDevice(pairing, device.getChipType(), dna);
        Response<DnaInfo> paired = dna.one();
        assertEquals(LockDevice.DONE, paired.code());
        assertEquals("A4C138009901", paired.body().mac);
        assertEquals(lock.aesKey(), paired.body().dnaAes128Key);
        // Pairing the same lock again is expected to answer NOT_INITIALISED, and the collector can
        // be reused because one() emptied it.
        client.addDevice(pairing, device.getChipType(), dna);
        assertEquals(LockDevice.NOT_INITIALISED, dna.one().code());

        String mac = lock.code();
        Answers<String> opened = new Answers<>();
        client.openLock(on(new OpenLockAction(), mac), opened);
        assertEquals(LockDevice.DONE, opened.one().code());
        Answers<Integer> count = new Answers<>();
        client.getRecordNum(on(new OpenLockAction(), mac), count);
        // After one open, the record count is 1.
        assertEquals(Integer.valueOf(1), count.one().body());

        AddLockKeyAction password = on(new AddLockKeyAction(), mac);
        password.setAddedKeyType(2);
        password.setPassword("246810");
        password.setVaildNumber(255);
        Answers<AddLockKeyResult> added = new Answers<>();
        client.addLockKey(password, added);
        assertEquals(1, added.one().body().lockKeyId);
        client.addLockKey(password, added);
        // Adding the same password a second time gets SAME_KEY.
        assertEquals(LockDevice.SAME_KEY, added.one().code());

        Answers<LockKeyResult> keys = new Answers<>();
        // Syncing from id 0 returns the key just added, with type 2.
        client.syncLockKey(on(new SyncLockKeyAction(0), mac), keys);
        assertEquals(2, keys.one().body().getKeyType());
        DelLockKeyAction del = on(new DelLockKeyAction(), mac);
        del.setDeleteKeyType(2);
        del.setDeleteKeyID(1);
        Answers<Object> gone = new Answers<>();
        client.delLockKey(del, gone);
        assertEquals(LockDevice.DONE, gone.one().code());
        client.delLockKey(del, gone);
        // Deleting the same key twice gives DONE and then NO_SUCH_KEY, and the lock ends up
        // holding no keys.
        assertEquals(LockDevice.NO_SUCH_KEY, gone.one().code());
        assertTrue(lock.keys().isEmpty());

        // a command the lock does not know (set name 0xC0) is refused
        Answers<Object> refused = new Answers<>();
        client.rfModulePairing(on(new BlinkyAction(), mac), "门", refused);
        assertEquals(LockDevice.REFUSED, refused.one().code());
    }

    @Test
    public void aCommandForTheEarlierLockIsNotSentToALockAddedSince() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        LockDevice added = new LockDevice("A4:C1:38:00:99:03", "NB-LOCK-9903");
        LockDevice earlier = new LockDevice("A4:C1:38:00:99:04", "NB-LOCK-9904");
        LockRadio.inRange(added);
        BleClientImpl client = new BleClientImpl(RuntimeEnvironment.getApplication());
        // Only the first lock is in range during the scan, so the device found and later paired is
        // that lock.
        HxjBluetoothDevice device = scan();
        LockRadio.inRange(earlier);
        Answers<String> opened = new Answers<>();
        // Before any pairing, an open for the second lock is refused.
        client.openLock(on(new OpenLockAction(), earlier.code()), opened);
        assertEquals(LockDevice.REFUSED, opened.one().code());
        LockRadio.leave();
        Answers<DnaInfo> dna = new Answers<>();
        client.addDevice(new BlinkyAuthAction.Builder().hxjBluetoothDevice(device).build(), 1, dna);
        assertEquals(LockDevice.DONE, dna.one().code());

        // With the first lock paired, an open for the second lock's MAC is sent; whatever comes
        // back, the paired lock must not have been opened.
        client.openLock(on(new OpenLockAction(), earlier.code()), opened);
        until(() -> !opened.responses.isEmpty() || opened.failure != null);
        assertEquals(0, added.opens());
    }

    @Test
    public void aScanThatFailsToStartEndsAndTheNextCommandScansAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is enabled and no lock is in range, so the first open's scan can be failed
        // by hand.
        shadowOf(adapter).setEnabled(true);
        LockDevice lock = new LockDevice("A4:C1:38:00:99:05", "NB-LOCK-9905");
        BleClientImpl client = new BleClientImpl(RuntimeEnvironment.getApplication());
        Answers<String> first = new Answers<>();
        client.openLock(on(new OpenLockAction(), lock.code()), first);
        // Every scan callback registered with the LE scanner is told the scan failed, and the open
        // must then end in onFailure.
        for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
        }
        until(() -> first.failure != null);

        LockRadio.inRange(lock);
        Answers<String> second = new Answers<>();
        client.openLock(on(new OpenLockAction(), lock.code()), second);
        // A code from the lock, even REFUSED rather than a failure, shows that the second open
        // started a new scan and reached the lock.
        assertEquals(LockDevice.REFUSED, second.one().code());
    }

    @Test
    public void aCommandForAnotherLockWhileOneIsConnectingIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        LockDevice lock = new LockDevice("A4:C1:38:00:99:06", "NB-LOCK-9906");
        LockRadio.inRange(lock);
        BleClientImpl client = new BleClientImpl(RuntimeEnvironment.getApplication());
        Answers<DnaInfo> dna = new Answers<>();
        client.addDevice(new BlinkyAuthAction.Builder().hxjBluetoothDevice(scan()).build(), 1, dna);
        assertEquals(LockDevice.DONE, dna.one().code());
        LockRadio.leave();

        // the other lock's open comes while the link to this lock is being made
        Answers<String> other = new Answers<>();
        // A dynamic proxy implements LinkCallBack and returns null for every call; only
        // onDeviceConnecting does anything, sending an open addressed to another MAC.
        client.setLinkCallBack((LinkCallBack) Proxy.newProxyInstance(LinkCallBack.class.getClassLoader(),
                new Class<?>[]{LinkCallBack.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onDeviceConnecting")) {
                        client.openLock(on(new OpenLockAction(), "a4c138009907"), other);
                    }
                    return null;
                }));
        // The system-parameter query starts the link that fires onDeviceConnecting.
        client.getSysParam(on(new BlinkyAction(), lock.code()), new Answers<>());
        until(() -> other.failure != null || !other.responses.isEmpty());
        // Extra idle time lets any late send reach the lock; the other open must end in failure,
        // and the lock's open count must stay 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, lock.opens());
        assertTrue(other.responses.isEmpty());
    }

    @Test
    public void aShortOrMissingAnswerFromTheLock() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        // a lock whose answers to the system-parameter query are cut to 3 payload bytes, and that
        // does not answer a record count at all
        LockDevice lock = new LockDevice("A4:C1:38:00:99:02", "NB-LOCK-9902") {
            @Override
            public synchronized List<byte[]> answer(byte[] frame) {
                List<byte[]> answers = super.answer(frame);
                // Byte 6 holds the command number, as in the frames above where add key has 23 and
                // delete has 24; 8 is the record count and 13 the system-parameter query, whose
                // first answer is cut to 16 bytes.
                if (frame[6] == 8) return new ArrayList<>();
                if (frame[6] == 13) answers.set(0, Arrays.copyOf(answers.get(0), 16));
                return answers;
            }
        };
        LockRadio.inRange(lock);
        BleClientImpl client = new BleClientImpl(RuntimeEnvironment.getApplication());
        HxjBluetoothDevice device = scan();
        Answers<DnaInfo> dna = new Answers<>();
        client.addDevice(new BlinkyAuthAction.Builder().hxjBluetoothDevice(device).build(), 1, dna);
        assertEquals(LockDevice.DONE, dna.one().code());

        Answers<SysParamResult> params = new Answers<>();
        client.getSysParam(on(new BlinkyAction(), lock.code()), params);
        Response<SysParamResult> cut = params.one();
        // The cut answer still reports DONE, but the parser produces no body.
        assertEquals(LockDevice.DONE, cut.code());
        assertNull(cut.body());

        Answers<Integer> count = new Answers<>();
        client.getRecordNum(on(new BlinkyAction(), lock.code()), count);
        Response<Integer> none = count.one();
        // Even with no answer at all, the callback still gets a response rather than a failure,
        // with code 65284 and no body.
        assertEquals(65284, none.code());
        assertNull(none.body());
    }
}
