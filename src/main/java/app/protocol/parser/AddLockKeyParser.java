package app.protocol.parser;

import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;

public class AddLockKeyParser {
    public static AddLockKeyResult parse(ByteReader reader) {
        AddLockKeyResult addLockKeyResult = new AddLockKeyResult();
        addLockKeyResult.setLockKeyId(reader.readNumber(18,0));
        addLockKeyResult.setAuthorTimes(reader.readNumber(17,2));
        addLockKeyResult.setAuthorNum(reader.readNumber(17,3));
        return addLockKeyResult;
    }
}
