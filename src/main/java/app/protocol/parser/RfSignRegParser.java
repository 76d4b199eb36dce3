/*
 * Reads a one-byte operating mode and renders the bytes that follow as a hex module MAC.
 */
package app.protocol.parser;

import no.nordicsemi.android.ble.data.Data;
import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.RfSignRegResult;

import java.util.Arrays;

public class RfSignRegParser {
    public static RfSignRegResult parse(ByteReader reader) {
        RfSignRegResult rfSignRegResult = new RfSignRegResult();
        int offest = 0;
        rfSignRegResult.setOperMode(reader.readNumber(Data.FORMAT_UINT8,offest));
        offest++;
        // The range stops before the final byte. An eight-byte reply gives the mode, six MAC
        // bytes, and a last byte that is not read.
        ByteReader macReader = new ByteReader(Arrays.copyOfRange(reader.getBytes(),offest,reader.getBytes().length-1));
        rfSignRegResult.setModuleMac(macReader.readHex());
        return rfSignRegResult;
    }
}
