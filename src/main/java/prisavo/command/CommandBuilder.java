/*
 * Assembles the byte packets for each lock command as static factory methods, each returning a new
 * BleEventListener that wraps a fully built array. Nothing is kept between calls except what
 * CommandSequence.next() supplies for the sequence byte. Two construction styles are used:
 * sequential ByteBuffer puts copied into an array of the allocated size, and setValue writes at
 * fixed offsets into a zero-filled array. Many builders read a protocol version from their
 * argument and choose between a newer layout, whose flag byte is 0, and an older one, usually with
 * flag 1. buildModifyKey and buildATConfig return null below their version threshold, so callers
 * must check for it.
 */
package prisavo.command;

import android.text.TextUtils;
import android.util.Log;

import no.nordicsemi.android.ble.data.Data;

import com.example.hxjblinklibrary.blinkble.entity.requestaction.ATConfigAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.ChangeKeyPwdAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.DelLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.EnableLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.HeartbeatAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.ModifyKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.OpenLockAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SetSysParamAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SetZoneValueAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockRecordAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.TurnOffAlramAction;
import com.example.hxjblinklibrary.blinkble.utils.TimeUtils;

import app.ble.util.BleByteUtils;
import app.ble.util.CommandSequence;

import java.nio.ByteBuffer;

/**
 * Builds the command packets sent to the lock. Every packet starts with a
 * 4-byte header field, the sequence number, the protocol flag and the opcode.
 */
public class CommandBuilder {

    /**
     * Fields are written by offset into a zeroed 30-byte array, and anything not set stays zero.
     * The offsets step by the width each format implies: one byte, two (UINT16) and four (UINT32).
     * The last field starts at 26 and ends at byte 29, filling the array exactly.
     */
    public static BleEventListener buildSyncTimePacket() {
        byte[] bytes = new byte[30];
        BleEventListener packet = new BleEventListener(bytes);
        // The sequence byte goes at offset 4, after the four header bytes, which stay zero.
        // FORMAT_UINT8 keeps only the low eight bits of the value.
        packet.setValue(CommandSequence.next(), Data.FORMAT_UINT8, 4);
        packet.setValue(0, Data.FORMAT_UINT8, 5);
        byte serviceId = 0x1D;
        // 0x1D is the opcode, at offset 6.
        packet.setValue(serviceId, Data.FORMAT_UINT8, 6);
        packet.setValue(0, Data.FORMAT_UINT16_LE, 7);
        packet.setValue(0, Data.FORMAT_UINT16_LE, 9);
        byte extLen = 15;
        packet.setValue(extLen, Data.FORMAT_UINT16_LE, 11);
        byte intLen = 6;
        // intLen is widened into a four-byte little-endian field, so bytes 13 to 16 read 06 00 00
        // 00.
        packet.setValue(intLen, Data.FORMAT_UINT32_LE, 13);
        // 60 * 15 evaluates to 900, and the same value fills two consecutive four-byte fields, 17
        // to 20 and 21 to 24. In little-endian, 900 is 0x384, giving the bytes 84 03 00 00 in each
        // field.
        int systemTimeZOneOffset = 60 * 15;
        packet.setValue(systemTimeZOneOffset, Data.FORMAT_UINT32_LE, 17);
        packet.setValue(systemTimeZOneOffset, Data.FORMAT_UINT32_LE, 21);
        // Only the single byte at offset 25 is set, to 0xFF.
        packet.setValue(0x000000FF, Data.FORMAT_UINT8, 25);
        // Milliseconds are divided by 1000 to give whole seconds. These fit the unsigned 32-bit
        // field, whose largest value is 4294967295.
        packet.setValue(TimeUtils.getNowMills() / 1000L, Data.FORMAT_UINT32_LE, 26);
        return packet;
    }

    /**
     * Sends opcode 13. From version 12 the packet is 17 bytes: header, sequence, flag 0, opcode,
     * five zeros, the byte 12 at index 12, and four zeros. Below 12 it is 16 bytes, with flag 1
     * and no byte 12. For example, version 11 takes the 16-byte branch.
     */
    public static BleEventListener buildQueryInfo(int bleProtocolVer) {
        if (bleProtocolVer >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(17);
            // toBytes(0L) fills the four header bytes. Every buffer total in this class adds up
            // only if a long value is written as four bytes.
            byteBuffer.put(BleByteUtils.toBytes(0L));
            // The cast keeps only the low eight bits of the sequence value.
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 13);
            for (int i = 0; i < 5; i++) {
                byteBuffer.put((byte) 0);
            }
            byteBuffer.put((byte) 12);
            for (int i = 0; i < 4; ++i) {
                byteBuffer.put((byte) 0);
            }
            // flip sets the limit to the number of bytes written, and get then copies exactly 17.
            // If the puts wrote fewer bytes, get would throw BufferUnderflowException; if they
            // wrote more, put would already have thrown BufferOverflowException. The puts in every
            // builder must therefore total exactly the allocated size.
            byteBuffer.flip();
            byte[] bytes = new byte[17];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        // Legacy form: flag 1 and the byte 12 left out, so 4 + 3 + 5 + 4 = 16.
        ByteBuffer byteBuffer = ByteBuffer.allocate(16);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0x1);
        byteBuffer.put((byte) 13);

        for (int i = 0; i < 5; i++) {
            byteBuffer.put((byte) 0);
        }
        for (int i = 0; i < 4; ++i) {
            byteBuffer.put((byte) 0);
        }
        byteBuffer.flip();
        byte[] bytes = new byte[16];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Thirteen bytes, with opcode 0xCF, 0x80 at index 8, and a last byte chosen by version. The
     * threshold here is 15, not 12: version 14 ends with 12 and version 15 ends with 15. The flag
     * stays 0 in both cases.
     */
    public static BleEventListener buildBlink(BlinkyAction action) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(13);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0xCF);

        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0x80);

        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);

        if (action.getBleProtocolVer() >= 15) {
            byteBuffer.put((byte) 15);
        } else {
            byteBuffer.put((byte) 12);
        }

        byteBuffer.flip();
        byte[] bytes = new byte[13];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Matches buildQueryInfo byte for byte except for the opcode, which is 12 here. From version
     * 12 the packet is 17 bytes; otherwise it is 16 bytes with flag 1.
     */
    public static BleEventListener buildBlinkOn(BlinkyAction action) {
        if (action.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(17);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 12);

            for (int i = 0; i < 5; i++) {
                byteBuffer.put((byte) 0);
            }

            byteBuffer.put((byte) 12);
            for (int i = 0; i < 4; ++i) {
                byteBuffer.put((byte) 0);
            }
            byteBuffer.flip();
            byte[] bytes = new byte[17];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        // The legacy branch has no byte 12 after the five zeros, so the packet is one byte
        // shorter.
        ByteBuffer byteBuffer = ByteBuffer.allocate(16);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0x1);
        byteBuffer.put((byte) 12);

        for (int i = 0; i < 5; i++) {
            byteBuffer.put((byte) 0);
        }
        for (int i = 0; i < 4; ++i) {
            byteBuffer.put((byte) 0);
        }
        byteBuffer.flip();
        byte[] bytes = new byte[16];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Opcode 0xC7. From version 12 the packet is 13 bytes, with zeros at indices 7 to 11 and 12 at
     * index 12. Below 12 it is 11 bytes, with flag 1 and only four zeros.
     */
    public static BleEventListener buildBlinkOff(BlinkyAction action) {
        if (action.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(13);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0xC7);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 12);
            byteBuffer.flip();
            byte[] bytes = new byte[13];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        // 4 + 3 + 4 = 11 bytes, with nothing after the zeros.
        ByteBuffer byteBuffer = ByteBuffer.allocate(11);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0x1);
        byteBuffer.put((byte) 0xC7);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.flip();
        byte[] bytes = new byte[11];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Index 7 holds 1 when isOpen is true and 0 otherwise, in both layouts. From version 12, the
     * 13 leading bytes are followed by the current seconds and the time zone bytes, which together
     * must fill the last seven of 20. Below 12, three zeros follow, then legacyTrailerBytes, which
     * must supply six bytes to reach 17.
     */
    public static BleEventListener buildSetOpenFlag(int bleProtocolVer, boolean isOpen) {
        if (bleProtocolVer >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(20);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0xF3);

            if (isOpen) {
                byteBuffer.put((byte) 1);
            } else {
                byteBuffer.put((byte) 0);
            }

            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);

            byteBuffer.put((byte) 12);

            // The time is read when the packet is built, so a packet sent later carries the build
            // time, not the send time.
            byteBuffer.put(BleByteUtils.toBytes(TimeUtils.getNowMills() / 1000L));
            byteBuffer.put(BleByteUtils.timeZoneBytes());
            byteBuffer.flip();
            byte[] bytes = new byte[20];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        // 4 + 3 + 1 + 3 + 6 = 17, so the trailer must be six bytes long.
        ByteBuffer byteBuffer = ByteBuffer.allocate(17);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0x1);
        byteBuffer.put((byte) 0xF3);

        if (isOpen) {
            byteBuffer.put((byte) 0x1);
        } else {
            byteBuffer.put((byte) 0);
        }

        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put(BleByteUtils.legacyTrailerBytes());

        byteBuffer.flip();
        byte[] bytes = new byte[17];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Opcode 8, with the same shapes as buildBlinkOff: 13 bytes from version 12, and 11 bytes with
     * flag 1 below it.
     */
    public static BleEventListener buildQueryLog(BlinkyAction action) {
        if (action.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(13);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 8);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 12);
            byteBuffer.flip();
            byte[] bytes = new byte[13];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(11);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0x1);
        byteBuffer.put((byte) 8);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.flip();
        byte[] bytes = new byte[11];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Opcode 0xF1 in the 13-byte layout. There is no version check, so every caller gets the same
     * bytes apart from the sequence.
     */
    public static BleEventListener buildFactoryReset() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(13);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0xF1);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 12);
        byteBuffer.flip();
        byte[] bytes = new byte[13];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Identical to buildFactoryReset except for the opcode, 0xF0.
     */
    public static BleEventListener buildReset() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(13);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0xF0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 12);
        byteBuffer.flip();
        byte[] bytes = new byte[13];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * The size is 15, or 17 when newVersion is true: eleven leading bytes, an optional pair 0 and
     * 12, and four prefix bytes. For example, newVersion true gives 11 + 2 + 4 = 17.
     */
    public static BleEventListener buildSetSerialPrefix(String serialPrefix, boolean newVersion) {
        int lenPacket = 15;
        if (newVersion) {
            lenPacket = 15 + 2;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(lenPacket);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0xF2);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);

        // The pair is written before the prefix. The prefix therefore sits at indices 13 to 16 in
        // the 17-byte form and at 11 to 14 in the 15-byte form.
        if (newVersion) {
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 12);
        }
        // toFixedBytes must return exactly four bytes for the buffer to fill.
        byteBuffer.put(BleByteUtils.toFixedBytes(serialPrefix, 4));

        byteBuffer.flip();
        byte[] bytes = new byte[lenPacket];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Always uses flag 1 and opcode 0xF4: eleven leading bytes, the name padded to 15, then
     * legacyTrailerBytes. The total 11 + 15 + 6 = 32 holds only if the trailer is six bytes, as in
     * the other legacy layouts.
     */
    public static BleEventListener buildSetName(String name) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(32);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 1);
        byteBuffer.put((byte) 0xF4);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put(BleByteUtils.toPaddedBytes(name, 15));

        byteBuffer.put(BleByteUtils.legacyTrailerBytes());
        byteBuffer.flip();
        byte[] bytes = new byte[32];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Opcode 7. From version 12 the packet is 20 bytes: 13 leading bytes, then seconds and time
     * zone bytes.
     */
    public static BleEventListener buildQueryVersion(BlinkyAction action) {
        if (action.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(20);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 7);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 12);

            byteBuffer.put(BleByteUtils.toBytes(TimeUtils.getNowMills() / 1000L));
            byteBuffer.put(BleByteUtils.timeZoneBytes());

            byteBuffer.flip();
            byte[] bytes = new byte[20];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        // Legacy form, 22 bytes: flag 1, twelve leading bytes, the six-byte trailer and four
        // trailing zeros, so 12 + 6 + 4 = 22.
        ByteBuffer byteBuffer = ByteBuffer.allocate(22);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 1);
        byteBuffer.put((byte) 7);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put(BleByteUtils.legacyTrailerBytes());

        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);

        byteBuffer.flip();
        byte[] bytes = new byte[22];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Branches on chipType rather than on a protocol version. Only chipType 1 gets the 13-byte
     * form, with flag 2 and 0x0C at index 12. Every other value, including 0, gets the 11-byte
     * form with flag 1. Both forms use opcode 0xC6.
     */
    public static BleEventListener buildAddDevice(int chipType) {
        Log.d("CommandData", "dataAddDevice() called with: chipType = [" + chipType + "]");
        if (chipType == 1) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(13);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0x2);
            byteBuffer.put((byte) 0xC6);
            byteBuffer.put((byte) 0x0);
            byteBuffer.put((byte) 0x0);
            byteBuffer.put((byte) 0x0);
            byteBuffer.put((byte) 0x0);
            byteBuffer.put((byte) 0x0);
            byteBuffer.put((byte) 0x0C);
            byteBuffer.flip();
            byte[] bytes = new byte[13];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(11);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0x1);
        byteBuffer.put((byte) 0xC6);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.flip();
        byte[] bytes = new byte[11];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Opcode 17. From version 12, the nine settings follow the 13 leading bytes and end with the
     * system language, for 22 bytes in all.
     */
    public static BleEventListener buildSetLockParams(SetSysParamAction mSetSysParamAction) {
        if (mSetSysParamAction.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(22);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 17);
            byteBuffer.put((byte) 0x0);
            byteBuffer.put((byte) 0x0);
            byteBuffer.put((byte) 0x0);
            byteBuffer.put((byte) 0x0);
            byteBuffer.put((byte) 0x0);
            byteBuffer.put((byte) 12);
            // Each setting is cast to byte, so only its low eight bits are sent; a value of 256
            // would go out as 0.
            byteBuffer.put((byte)mSetSysParamAction.getLockOpen());
            byteBuffer.put((byte)mSetSysParamAction.getNormallyOpen());
            byteBuffer.put((byte)mSetSysParamAction.getIsSound());
            byteBuffer.put((byte)mSetSysParamAction.getSysVolume());
            byteBuffer.put((byte)mSetSysParamAction.getIsTamperWarn());
            byteBuffer.put((byte)mSetSysParamAction.getIsLockCoreWarn());
            byteBuffer.put((byte)mSetSysParamAction.getIsLock());
            byteBuffer.put((byte)mSetSysParamAction.getIsLockCap());
            byteBuffer.put((byte)mSetSysParamAction.getSystemLanguage());
            byteBuffer.flip();
            byte[] bytes = new byte[22];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        // Legacy form, 39 bytes: 4 at index 7, the admin password padded to 12 at indices 12 to
        // 23, eight settings (no language) at 24 to 31, then seven zeros.
        ByteBuffer byteBuffer = ByteBuffer.allocate(39);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 1);
        byteBuffer.put((byte) 17);
        byteBuffer.put((byte) 4);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put(BleByteUtils.toPaddedBytes(mSetSysParamAction.getAdminPassword(), 12));
        byteBuffer.put((byte)mSetSysParamAction.getLockOpen());
        byteBuffer.put((byte)mSetSysParamAction.getNormallyOpen());
        byteBuffer.put((byte)mSetSysParamAction.getIsSound());
        byteBuffer.put((byte)mSetSysParamAction.getSysVolume());
        byteBuffer.put((byte)mSetSysParamAction.getIsTamperWarn());
        byteBuffer.put((byte)mSetSysParamAction.getIsLockCoreWarn());
        byteBuffer.put((byte)mSetSysParamAction.getIsLock());
        byteBuffer.put((byte)mSetSysParamAction.getIsLockCap());
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.put((byte) 0x0);
        byteBuffer.flip();
        byte[] bytes = new byte[39];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * No version check. Opcode 28, with 14 instead of 12 at index 12, followed by nine one-byte
     * settings at indices 13 to 21 in the order below. Each setting keeps only its low eight bits.
     */
    public static BleEventListener buildSetTongueParams(SetSysParamAction action) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(22);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 28);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 14);
        byteBuffer.put((byte) action.getSetFlag());
        byteBuffer.put((byte) action.getUnLockDirection());
        byteBuffer.put((byte) action.getTongueLockTime());
        byteBuffer.put((byte) action.getSquareTongueBlockingCurrentLevel());
        byteBuffer.put((byte) action.getSquareTongueExcerciseTime());
        byteBuffer.put((byte) action.getSquareTongueHold());
        byteBuffer.put((byte) action.getSetKeyTriggerTime());
        byteBuffer.put((byte) action.getTongueUlockTime());
        byteBuffer.put((byte) action.getLockWaitTime());
        byteBuffer.flip();
        byte[] bytes = new byte[22];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Uses offset writes into zeroed arrays, so any field not set stays zero. From version 12 the
     * 28-byte packet holds: 1 at 6, 2 at 7, business flags at 8, 12 as a 16-bit value at 11, 6 as
     * a 32-bit value at 13, the current seconds at 17 to 20, and a three-byte time zone at 21 to
     * 23.
     */
    public static BleEventListener buildOpenLock(OpenLockAction action) {
        if (action.getBleProtocolVer() >= 12) {
            BleEventListener packet = new BleEventListener(new byte[28]);
            packet.setValue(CommandSequence.next(), Data.FORMAT_UINT8, 4);
            packet.setValue(1, Data.FORMAT_UINT8, 6);
            packet.setValue(2, Data.FORMAT_UINT8, 7);
            packet.setValue(action.getBussinessFlags(), Data.FORMAT_UINT8, 8);
            packet.setValue(12, Data.FORMAT_UINT16_LE, 11);
            packet.setValue(6, Data.FORMAT_UINT32_LE, 13);
            packet.setValue(TimeUtils.getNowMills() / 1000L, Data.FORMAT_UINT32_LE, 17);
            packet.setValue(TimeUtils.getTimeZoneWithDTSOffset(), Data.FORMAT_UINT24_LE, 21);

            // From version 21, the 16-bit field at 11 is overwritten with 21 and the key start
            // time fills bytes 24 to 27. Below 21 those four bytes stay zero, so the array size is
            // the same either way.
            if (action.getBleProtocolVer() >= 21) {
                packet.setValue(21, Data.FORMAT_UINT16_LE, 11);
                packet.setValue(action.getaPPKeyStartTime(), Data.FORMAT_UINT32_LE, 24);
            }
            return packet;
        } else {
            // Legacy form, 33 bytes, with flag 1 at offset 5 and 1 at offset 6.
            BleEventListener packet = new BleEventListener(new byte[33]);
            packet.setValue(CommandSequence.next(), Data.FORMAT_UINT8, 4);
            packet.setValue(1, Data.FORMAT_UINT8, 5);
            packet.setValue(1, Data.FORMAT_UINT8, 6);
            // A zero status code is replaced by 6: for example, 0 sends 6 and 3 sends 3.
            packet.setValue(action.getTxStatueCode() == 0?6:action.getTxStatueCode(), Data.FORMAT_UINT8, 7);
            packet.setValue(2, Data.FORMAT_UINT32_LE, 23);
            // The six trailer bytes start at 27 and end exactly at 32, the last index of the
            // 33-byte array.
            packet.setBytes(BleByteUtils.legacyTrailerBytes(), 27);
            return packet;
        }
    }

    /**
     * Fourteen bytes: opcode 41 at 6, 22 as a 16-bit value at 11 to 12, and the heartbeat time as
     * the only payload byte at 13, keeping its low eight bits. The zero writes at 5, 7 and 9 store
     * values the new array already holds.
     */
    public static BleEventListener buildHeartbeat(HeartbeatAction mHeartbeatAction) {
        BleEventListener packet = new BleEventListener(new byte[14]);
        packet.setValue(CommandSequence.next(), Data.FORMAT_UINT8, 4);
        packet.setValue(0, Data.FORMAT_UINT8, 5);
        packet.setValue(41, Data.FORMAT_UINT8, 6);
        packet.setValue(0, Data.FORMAT_UINT16_LE, 7);
        packet.setValue(0, Data.FORMAT_UINT16_LE, 9);
        packet.setValue(22, Data.FORMAT_UINT16_LE, 11);
        packet.setValue(mHeartbeatAction.getHeartbeatTime(), Data.FORMAT_UINT8, 13);
        return packet;
    }

    /**
     * Same frame as buildHeartbeat, but with opcode 40 and no payload. The packet ends at byte 12,
     * the high byte of the 16-bit field at 11.
     */
    public static BleEventListener buildQueryStatus() {
        BleEventListener packet = new BleEventListener(new byte[13]);
        packet.setValue(CommandSequence.next(), Data.FORMAT_UINT8, 4);
        packet.setValue(0, Data.FORMAT_UINT8, 5);
        packet.setValue(40, Data.FORMAT_UINT8, 6);
        packet.setValue(0, Data.FORMAT_UINT16_LE, 7);
        packet.setValue(0, Data.FORMAT_UINT16_LE, 9);
        packet.setValue(22, Data.FORMAT_UINT16_LE, 11);
        return packet;
    }

    /**
     * Opcode 6, with the release type followed by two zeros. From version 12 the packet is 16
     * bytes and the release type sits at index 13.
     */
    public static BleEventListener buildTurnOffAlarm(TurnOffAlramAction action) {
        if (action.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(16);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 6);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 12);
            byteBuffer.put((byte) action.getReleaseType());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.flip();
            byte[] bytes = new byte[16];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        // Legacy form, 15 bytes: flag 1, five zeros at 7 to 11, and the release type at 12, where
        // the newer form has the byte 12.
        ByteBuffer byteBuffer = ByteBuffer.allocate(15);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0x1);
        byteBuffer.put((byte) 6);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) action.getReleaseType());
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.flip();
        byte[] bytes = new byte[15];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Opcode 9, with 1 at index 7. The start number and read count follow the 13 leading bytes
     * from version 12, or eleven bytes with flag 1 below it. In both cases the two values must
     * together fill four bytes (17 - 13 and 15 - 11).
     */
    public static BleEventListener buildSyncLockRecord(SyncLockRecordAction mSyncLockRecordAction) {
        if (mSyncLockRecordAction.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(17);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 9);
            byteBuffer.put((byte) 1);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 12);
            byteBuffer.put(BleByteUtils.toBytes(mSyncLockRecordAction.getStartNum()));
            byteBuffer.put(BleByteUtils.toBytes(mSyncLockRecordAction.getReadCnt()));
            byteBuffer.flip();
            byte[] bytes = new byte[17];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(15);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0x1);
        byteBuffer.put((byte) 9);
        byteBuffer.put((byte) 0x1);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put(BleByteUtils.toBytes(mSyncLockRecordAction.getStartNum()));
        byteBuffer.put(BleByteUtils.toBytes(mSyncLockRecordAction.getReadCnt()));
        byteBuffer.flip();
        byte[] bytes = new byte[15];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * No version check. Opcode 25, with 1 at index 7. The long cast selects the same toBytes
     * overload as the header, so the timestamp fills the last four of the 17 bytes.
     */
    public static BleEventListener buildSyncLockKey(SyncLockKeyAction mSyncLockKeyAction) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(17);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 25);
        byteBuffer.put((byte) 1);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 12);
        byteBuffer.put(BleByteUtils.toBytes((long) mSyncLockKeyAction.getLastSyncTimestamp()));
        byteBuffer.flip();
        byte[] bytes = new byte[17];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Opcode 5. From version 12: status at index 7, the new password padded to 12 at 13 to 24,
     * then the key id and current seconds in the last six bytes. The seconds take four bytes, so
     * the key id takes two.
     */
    public static BleEventListener buildChangeKeyPwd(ChangeKeyPwdAction mChangePasswordAction) {
        if (mChangePasswordAction.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(31);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 5);
            byteBuffer.put((byte)mChangePasswordAction.getStatus());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 12);
            byteBuffer.put(BleByteUtils.toPaddedBytes(mChangePasswordAction.getNewPassword(), 12));
            byteBuffer.put(BleByteUtils.toBytes(mChangePasswordAction.getLockKeyId()));
            byteBuffer.put(BleByteUtils.toBytes(TimeUtils.getNowMills() / 1000L));
            byteBuffer.flip();
            byte[] bytes = new byte[31];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        // Legacy form, 40 bytes, with flag 1: old then new password at 12 to 35, key id at 36 to
        // 37, and two zeros, giving 12 + 24 + 2 + 2 = 40.
        ByteBuffer byteBuffer = ByteBuffer.allocate(40);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 1);
        byteBuffer.put((byte) 5);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put(BleByteUtils.toPaddedBytes(mChangePasswordAction.getOldPassword(), 12));
        byteBuffer.put(BleByteUtils.toPaddedBytes(mChangePasswordAction.getNewPassword(), 12));
        byteBuffer.put(BleByteUtils.toBytes(mChangePasswordAction.getLockKeyId()));
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.flip();
        byte[] bytes = new byte[40];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Opcode 26, with status at index 7 and 13 at index 12. The key change fields follow in the
     * order below and fill bytes 13 to 34.
     */
    public static BleEventListener buildModifyKey(ModifyKeyAction action) {
        if (action.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(35);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 26);
            byteBuffer.put((byte)action.getStatus());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 13);
            byteBuffer.put((byte)action.getChangeMode());
            byteBuffer.put(BleByteUtils.toBytes(action.getChangeID()));
            byteBuffer.put(BleByteUtils.toBytes(action.getModifyTimestamp()));
            byteBuffer.put((byte)action.getAuthorMode());
            byteBuffer.put(BleByteUtils.toBytes(action.getValidStartTime()));
            byteBuffer.put(BleByteUtils.toBytes(action.getValidEndTime()));
            byteBuffer.put((byte)action.getWeeks());
            byteBuffer.put(BleByteUtils.toBytes(action.getDayStartTimes()));
            byteBuffer.put(BleByteUtils.toBytes(action.getDayEndTimes()));
            byteBuffer.put((byte)action.getVaildNumber());
            byteBuffer.flip();
            byte[] bytes = new byte[35];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        // Below version 12 no packet is built, and callers receive null.
        return null;
    }

    /**
     * Opcode 23. From version 12 the packet is 48 bytes: status at 7, flag at 8, key type at 13,
     * then id, group, the password padded to 12, and the validity fields. The long casts send each
     * valid time through the four-byte overload.
     */
    public static BleEventListener buildAddLockKey(AddLockKeyAction mAddLockKeyAction) {
        if (mAddLockKeyAction.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(48);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 23);
            byteBuffer.put((byte) mAddLockKeyAction.getStatus());
            byteBuffer.put((byte) mAddLockKeyAction.getFlag());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);

            byteBuffer.put((byte) 12);
            byteBuffer.put((byte) mAddLockKeyAction.getAddedKeyType());

            byteBuffer.put(BleByteUtils.toBytes(mAddLockKeyAction.getAddedKeyID()));
            byteBuffer.put(BleByteUtils.toBytes(mAddLockKeyAction.getAddedKeyGroupId()));

            byteBuffer.put(BleByteUtils.toPaddedBytes(mAddLockKeyAction.getPassword(), 12));

            byteBuffer.put(BleByteUtils.toBytes(mAddLockKeyAction.getModifyTimestamp()));
            byteBuffer.put(BleByteUtils.toBytes((long) mAddLockKeyAction.getValidStartTime()));
            byteBuffer.put(BleByteUtils.toBytes((long) mAddLockKeyAction.getValidEndTime()));
            byteBuffer.put((byte) mAddLockKeyAction.getWeek());
            byteBuffer.put(BleByteUtils.toBytes(mAddLockKeyAction.getDayStartTimes()));
            byteBuffer.put(BleByteUtils.toBytes(mAddLockKeyAction.getDayEndTimes()));
            byteBuffer.put((byte) mAddLockKeyAction.getVaildNumber());

            byteBuffer.flip();
            byte[] bytes = new byte[48];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        } else {
            // Legacy form, 43 bytes: 4 at index 7, zeros up to 23, key type at 24, zeros at 25 and
            // 26, a password marker at 27, zeros at 28 to 30, and the password padded to 12 at 31
            // to 42.
            ByteBuffer byteBuffer = ByteBuffer.allocate(43);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 1);
            byteBuffer.put((byte) 23);
            byteBuffer.put((byte) 0x4);

            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);

            for (int i = 0; i < 12; i++) {
                byteBuffer.put((byte) 0);
            }

            byteBuffer.put((byte) mAddLockKeyAction.getAddedKeyType());

            for (int i = 0; i < 2; i++) {
                byteBuffer.put((byte) 0);
            }
            // isEmpty treats both null and "" as empty. No password writes 1; a password such as
            // "1234" writes 2.
            if (TextUtils.isEmpty(mAddLockKeyAction.getPassword())) {
                byteBuffer.put((byte) 0x1);
            } else {
                byteBuffer.put((byte) 0x2);
            }

            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);

            byteBuffer.put(BleByteUtils.toPaddedBytes(mAddLockKeyAction.getPassword(), 12));
            byteBuffer.flip();
            byte[] bytes = new byte[43];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
    }

    /**
     * Opcode 24. From version 12 the fields are: delete mode at 13, user id, key type, key id,
     * card number or password padded to 12, and current seconds. The key id takes two bytes in the
     * legacy layout, so the user id must also take two to reach 35 (35 - 13 - 1 - 1 - 2 - 12 - 4 =
     * 2).
     */
    public static BleEventListener buildDelLockKey(DelLockKeyAction action) {
        if (action.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(35);
            byteBuffer.put(BleByteUtils.toBytes(0L));
            byteBuffer.put((byte) CommandSequence.next());
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 24);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 12);
            byteBuffer.put((byte)action.getDeleteMode());
            byteBuffer.put(BleByteUtils.toBytes(action.getDeleteAPPUserID()));
            byteBuffer.put((byte)action.getDeleteKeyType());
            byteBuffer.put(BleByteUtils.toBytes(action.getDeleteKeyID()));
            byteBuffer.put(BleByteUtils.toPaddedBytes(action.getCardNumOrPsw(), 12));
            byteBuffer.put(BleByteUtils.toBytes(TimeUtils.getNowMills() / 1000L));
            byteBuffer.flip();
            byte[] bytes = new byte[35];
            byteBuffer.get(bytes);
            return new BleEventListener(bytes);
        }
        // Legacy form, 43 bytes: flag 1, 4 at index 7, key type at 24, key id at 25 to 26, and
        // sixteen trailing zeros, so the key id takes 43 - 25 - 16 = 2 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(43);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 1);
        byteBuffer.put((byte) 24);
        byteBuffer.put((byte) 4);

        for (int i = 0; i < 4; ++i) {
            byteBuffer.put((byte) 0);
        }
        for (int i = 0; i < 12; ++i) {
            byteBuffer.put((byte) 0);
        }
        byteBuffer.put((byte)action.getDeleteKeyType());
        byteBuffer.put(BleByteUtils.toBytes(action.getDeleteKeyID()));

        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        for (int i = 0; i < 2; ++i) {
            byteBuffer.put((byte) 0);
        }
        for (int i = 0; i < 12; ++i) {
            byteBuffer.put((byte) 0);
        }
        byteBuffer.flip();
        byte[] bytes = new byte[43];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * No version check. Opcode 16 in the 13-byte frame, followed by operation mode, key type, key
     * id, app user id, the enable byte and current seconds. The key id and user id share the four
     * bytes left over (24 - 15 - 1 - 4 = 4).
     */
    public static BleEventListener buildEnableLockKey(EnableLockKeyAction action) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(24);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 16);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 12);
        byteBuffer.put((byte)action.getOperationMod());
        byteBuffer.put((byte)action.getKeyType());
        byteBuffer.put(BleByteUtils.toBytes(action.getKeyId()));
        byteBuffer.put(BleByteUtils.toBytes(action.getAppUserId()));
        byteBuffer.put((byte)action.getKeyIdEn());
        byteBuffer.put(BleByteUtils.toBytes(TimeUtils.getNowMills() / 1000L));
        byteBuffer.flip();
        byte[] bytes = new byte[24];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Opcode 38, with 19 at index 12. The zone number sits at 13, five 0xFF bytes at 14 to 18, and
     * the AES key, fixed to 16 bytes, at 19 to 34.
     */
    public static BleEventListener buildSetZoneValue(SetZoneValueAction action) {
        int lenAes = BleByteUtils.stringBytes(action.getAesKey()).length;
        ByteBuffer byteBuffer = ByteBuffer.allocate(35);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 38);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 19);
        byteBuffer.put((byte)action.getZoneSetNum());
        byteBuffer.put((byte) 0xFF);
        byteBuffer.put((byte) 0xFF);
        byteBuffer.put((byte) 0xFF);
        byteBuffer.put((byte) 0xFF);
        byteBuffer.put((byte) 0xFF);
        byteBuffer.put(BleByteUtils.toFixedBytes(action.getAesKey(), 16));
        byteBuffer.flip();
        byte[] bytes = new byte[35];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * The size depends on the name: 13 frame bytes, one length byte and the name bytes. For
     * example, a 5-byte name gives 19.
     */
    public static BleEventListener buildSetLockName(String name) {
        int lenPacket = BleByteUtils.stringBytes(name).length + 14;
        ByteBuffer byteBuffer = ByteBuffer.allocate(lenPacket);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0xC0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 12);

        // the name is sent length-prefixed
        int lenName = BleByteUtils.stringBytes(name).length;
        // The cast keeps only the low eight bits of the length, so a 300-byte name records 44.
        byteBuffer.put((byte) lenName);
        byteBuffer.put(BleByteUtils.stringBytes(name));
        byteBuffer.flip();
        byte[] bytes = new byte[lenPacket];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Opcode 0xCC, with 20 at index 12. The string bytes are appended with no length byte, so an
     * empty value yields 13 bytes.
     */
    public static BleEventListener buildStringCommand(String value) {
        int lenPacket = BleByteUtils.stringBytes(value).length + 13;
        ByteBuffer byteBuffer = ByteBuffer.allocate(lenPacket);
        byteBuffer.put(BleByteUtils.toBytes(0L));
        byteBuffer.put((byte) CommandSequence.next());
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0xCC);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 20);
        byteBuffer.put(BleByteUtils.stringBytes(value));
        byteBuffer.flip();
        byte[] bytes = new byte[lenPacket];
        byteBuffer.get(bytes);
        return new BleEventListener(bytes);
    }

    /**
     * Requires version 15 or above and returns null otherwise. The array is 15 bytes plus the
     * token bytes: opcode 0xCA at 6, 15 as a 16-bit value at 11, type at 13, timeout at 14, and
     * the token from 15. For example, the token "abc" gives 18 bytes.
     */
    public static BleEventListener buildATConfig(ATConfigAction action) {
        if (action.getBleProtocolVer() >= 15) {
            // A null token becomes an empty array, giving a 15-byte packet. Both getBytes calls
            // use the platform default charset, so the array size matches the bytes written below.
            byte[] tokenBytes = (action.getAtToken()!=null)?action.getAtToken().getBytes():new byte[0];
            BleEventListener packet = new BleEventListener(new byte[15+tokenBytes.length]);
            packet.setValue(CommandSequence.next(), Data.FORMAT_UINT8, 4);
            packet.setValue(0, Data.FORMAT_UINT8, 5);
            int serviceId = 0xCA;
            packet.setValue(serviceId, Data.FORMAT_UINT8, 6);
            packet.setValue(0, Data.FORMAT_UINT16_LE, 7);
            packet.setValue(0, Data.FORMAT_UINT16_LE, 9);
            byte extLen = 15;
            packet.setValue(extLen, Data.FORMAT_UINT16_LE, 11);
            packet.setValue(action.getAtType(), Data.FORMAT_UINT8, 13);
            packet.setValue(action.getAtModeTimeOut(), Data.FORMAT_UINT8, 14);
            // A null or empty token is skipped, leaving the 15 frame bytes as they are.
            if(!TextUtils.isEmpty(action.getAtToken())) {
                packet.setBytes(action.getAtToken().getBytes(), 15);
            }
            return packet;
        }
        // Versions below 15 get no packet.
        return null;
    }
}
