/*
 * Turns the reply to an add-key request into an AddLockKeyResult from a fixed four-byte layout: a
 * little-endian two-byte key id at offset 0, then single bytes at offsets 2 and 3.
 */
package app.protocol.parser;

import no.nordicsemi.android.ble.data.Data;
import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;

public class AddLockKeyParser {
    public static AddLockKeyResult parse(ByteReader reader) {
        AddLockKeyResult addLockKeyResult = new AddLockKeyResult();
        addLockKeyResult.setLockKeyId(reader.readNumber(Data.FORMAT_UINT16_LE,0));
        addLockKeyResult.setAuthorTimes(reader.readNumber(Data.FORMAT_UINT8,2));
        addLockKeyResult.setAuthorNum(reader.readNumber(Data.FORMAT_UINT8,3));
        return addLockKeyResult;
    }
}
