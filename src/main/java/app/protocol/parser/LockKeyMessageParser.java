package app.protocol.parser;

import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyMessageResult;

public class LockKeyMessageParser {
    public static LockKeyMessageResult parse(ByteReader reader) {
        LockKeyMessageResult lockKeyMessageResult = new LockKeyMessageResult();
        int offest = 0;
        lockKeyMessageResult.setOwnerFingerprintNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setOwnerPasswordNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setOwnerCardNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setOwnerRemoteNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setAdminFingerprintNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setAdminPasswordNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setAdminCardNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setAdminRemoteNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setGeneralFingerprintNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setGeneralPasswordNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setGeneralCardNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setGeneralRemoteNum(reader.readNumber(18,offest));
        offest = offest + 2;
        lockKeyMessageResult.setTempPasswordNum(reader.readNumber(18,offest));
        return lockKeyMessageResult;
    }
}
