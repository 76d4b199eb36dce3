package app.protocol.parser;

import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.AtConfigResult;

import java.util.Arrays;

public class AtConfigParser {
    public static AtConfigResult parse(ByteReader reader) {
        AtConfigResult atConfigResult = new AtConfigResult();
        atConfigResult.setType(reader.readNumber(17,0));
        atConfigResult.setNumParam(reader.readNumber(17,1));
        atConfigResult.setTotalParam(reader.readNumber(17,2));
        if(reader.size() > 3){
            // everything after the three header bytes is the parameter
            ByteReader byteReader2 = new ByteReader(Arrays.copyOfRange(reader.getBytes(),3,reader.getBytes().length));
            atConfigResult.setParam(byteReader2.readHex());
        }
        return atConfigResult;
    }
}
