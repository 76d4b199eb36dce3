/*
 * Splits a log reply into fixed nine-byte LockLogV2 entries for protocol version 12 and above;
 * older versions get a result with no log list set.
 */
package app.protocol.parser;

import no.nordicsemi.android.ble.data.Data;
import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.LockLogV2;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockRecordDataResult;

import java.util.ArrayList;

public class LockRecordDataParser {
    public static LockRecordDataResult parse(ByteReader reader, int lockKeyVersion) {
        LockRecordDataResult lockRecordDataResult = new LockRecordDataResult();
        if(lockKeyVersion >= 12){
            ArrayList<LockLogV2> lockLogV2List = new ArrayList<>();
            // The first two bytes are skipped. Each entry is a four-byte timestamp, a one-byte
            // record type and four content bytes. A 20-byte reply yields entries at offsets 2 and
            // 11, after which the offset reaches 20 and the loop stops.
            int offest = 2;
            while(offest < reader.size()){
                LockLogV2 lockLogV2 = new LockLogV2();
                lockLogV2.setTimestamp(reader.readNumber(Data.FORMAT_UINT32_LE,offest));
                offest = offest + 4;
                lockLogV2.setRecordType(reader.readNumber(Data.FORMAT_UINT8,offest));
                offest = offest + 1;
                // Content is kept as lowercase hex without leading zeros, so a value of 0x0000001F
                // becomes "1f".
                lockLogV2.setParsingContent(Integer.toHexString(reader.readNumber(Data.FORMAT_UINT32_LE,offest).intValue()));
                offest = offest + 4;
                lockLogV2List.add(lockLogV2);
            }
            lockRecordDataResult.setLockLogV2List(lockLogV2List);
            return lockRecordDataResult;
        }else{
            return lockRecordDataResult;
        }
    }
}
