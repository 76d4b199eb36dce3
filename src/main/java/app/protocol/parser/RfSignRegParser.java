package app.protocol.parser;

import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.RfSignRegResult;

import java.util.Arrays;

public class RfSignRegParser {
    public static RfSignRegResult parse(ByteReader reader) {
        RfSignRegResult rfSignRegResult = new RfSignRegResult();
        int offest = 0;
        rfSignRegResult.setOperMode(reader.readNumber(17,offest));
        offest++;
        ByteReader byteReader2 = new ByteReader(Arrays.copyOfRange(reader.getBytes(),offest,reader.getBytes().length-1));
        rfSignRegResult.setModuleMac(byteReader2.readHex());
        return rfSignRegResult;
    }
}
