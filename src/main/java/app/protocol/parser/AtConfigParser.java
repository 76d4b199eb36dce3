/*
 * Builds an AtConfigResult from a reply whose first three bytes are single-byte type, parameter
 * number and parameter total, followed by an optional parameter rendered as hex.
 */
package app.protocol.parser;

import no.nordicsemi.android.ble.data.Data;
import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.AtConfigResult;

import java.util.Arrays;

public class AtConfigParser {
    public static AtConfigResult parse(ByteReader reader) {
        AtConfigResult atConfigResult = new AtConfigResult();
        atConfigResult.setType(reader.readNumber(Data.FORMAT_UINT8,0));
        atConfigResult.setNumParam(reader.readNumber(Data.FORMAT_UINT8,1));
        atConfigResult.setTotalParam(reader.readNumber(Data.FORMAT_UINT8,2));
        // A reply of exactly three bytes leaves the parameter unset, while a five-byte reply
        // yields a two-byte parameter.
        if(reader.size() > 3){
            // everything after the three header bytes is the parameter
            ByteReader paramReader = new ByteReader(Arrays.copyOfRange(reader.getBytes(),3,reader.getBytes().length));
            atConfigResult.setParam(paramReader.readHex());
        }
        return atConfigResult;
    }
}
