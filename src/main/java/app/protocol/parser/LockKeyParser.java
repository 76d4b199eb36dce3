package app.protocol.parser;

import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;

public class LockKeyParser {
    // value formats: 17 is one byte, 18 two bytes, 20 four bytes
    public static LockKeyResult parse(ByteReader reader) {
        if(reader.size() > 26){
            LockKeyResult lockKeyResult = new LockKeyResult();
            lockKeyResult.setKeyNum(reader.readNumber(18,0));
            lockKeyResult.setModifyTimestamp(reader.readLong(20,2));
            lockKeyResult.setVaildMode(reader.readNumber(17,6));
            lockKeyResult.setWeeks(reader.readNumber(17,7));
            lockKeyResult.setDayStartTimes(reader.readNumber(18,8));
            lockKeyResult.setDayEndTimes(reader.readNumber(18,10));
            lockKeyResult.setKeyType(reader.readNumber(17,12));
            lockKeyResult.setAppUserID(reader.readNumber(18,13));
            lockKeyResult.setKeyID(reader.readNumber(18,15));
            lockKeyResult.setVaildNumber(reader.readNumber(17,17));
            lockKeyResult.setVaildStartTime(reader.readLong(20,18));
            lockKeyResult.setVaildEndTime(reader.readLong(20,22));
            lockKeyResult.setDeleteMode(reader.readNumber(17,26));
            return lockKeyResult;
        }else{
            return null;
        }
    }
}
