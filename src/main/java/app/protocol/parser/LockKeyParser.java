/*
 * Converts one key-record reply into a LockKeyResult using fixed offsets, or returns null when the
 * reply is too short to hold all fields.
 */
package app.protocol.parser;

import no.nordicsemi.android.ble.data.Data;
import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;

public class LockKeyParser {
    // value formats: UINT8 is one byte, UINT16 two bytes, UINT32 four bytes
    public static LockKeyResult parse(ByteReader reader) {
        // The last field is the one-byte delete mode at offset 26, so at least 27 bytes are
        // needed. A 26-byte reply returns null, and callers must handle that.
        if(reader.size() > 26){
            LockKeyResult lockKeyResult = new LockKeyResult();
            lockKeyResult.setKeyNum(reader.readNumber(Data.FORMAT_UINT16_LE,0));
            // The timestamp and the validity start and end, at offsets 2, 18 and 22, are four-byte
            // values read through readLong. The two-byte fields at 8, 10, 13 and 15 use
            // readNumber.
            lockKeyResult.setModifyTimestamp(reader.readLong(Data.FORMAT_UINT32_LE,2));
            lockKeyResult.setVaildMode(reader.readNumber(Data.FORMAT_UINT8,6));
            lockKeyResult.setWeeks(reader.readNumber(Data.FORMAT_UINT8,7));
            lockKeyResult.setDayStartTimes(reader.readNumber(Data.FORMAT_UINT16_LE,8));
            lockKeyResult.setDayEndTimes(reader.readNumber(Data.FORMAT_UINT16_LE,10));
            lockKeyResult.setKeyType(reader.readNumber(Data.FORMAT_UINT8,12));
            lockKeyResult.setAppUserID(reader.readNumber(Data.FORMAT_UINT16_LE,13));
            lockKeyResult.setKeyID(reader.readNumber(Data.FORMAT_UINT16_LE,15));
            lockKeyResult.setVaildNumber(reader.readNumber(Data.FORMAT_UINT8,17));
            lockKeyResult.setVaildStartTime(reader.readLong(Data.FORMAT_UINT32_LE,18));
            lockKeyResult.setVaildEndTime(reader.readLong(Data.FORMAT_UINT32_LE,22));
            lockKeyResult.setDeleteMode(reader.readNumber(Data.FORMAT_UINT8,26));
            return lockKeyResult;
        }else{
            return null;
        }
    }
}
