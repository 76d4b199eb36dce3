/*
 * Reads thirteen consecutive little-endian two-byte counts from a key-summary reply into a
 * LockKeyMessageResult, advancing a running offset by two after each one.
 */
package app.protocol.parser;

import no.nordicsemi.android.ble.data.Data;
import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyMessageResult;

public class LockKeyMessageParser {
    /**
     * Counts come in owner, admin and general groups, each ordered fingerprint, password, card,
     * remote, at offsets 0-6, 8-14 and 16-22. The temporary password count sits at offset 24, so a
     * full reply is 26 bytes. Inserting or reordering a read shifts every later offset.
     */
    public static LockKeyMessageResult parse(ByteReader reader) {
        LockKeyMessageResult lockKeyMessageResult = new LockKeyMessageResult();
        int offest = 0;
        lockKeyMessageResult.setOwnerFingerprintNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setOwnerPasswordNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setOwnerCardNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setOwnerRemoteNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setAdminFingerprintNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setAdminPasswordNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setAdminCardNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setAdminRemoteNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setGeneralFingerprintNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setGeneralPasswordNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setGeneralCardNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setGeneralRemoteNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        offest = offest + 2;
        lockKeyMessageResult.setTempPasswordNum(reader.readNumber(Data.FORMAT_UINT16_LE,offest));
        return lockKeyMessageResult;
    }
}
