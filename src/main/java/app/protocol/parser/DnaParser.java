/*
 * Decodes the lock's device-information reply into a DnaInfo in one of two ways. parseDna reads a
 * plain run of length-flag-value entries. parseDnaTx decodes an encoded blob with ResultDecoder
 * into JSON. ResponseDispatcher picks between the two by protocol version.
 */
package app.protocol.parser;

import android.util.Log;

import no.nordicsemi.android.ble.data.Data;
import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.DnaInfo;

import java.util.Arrays;

import app.protocol.decoder.ResultDecoder;

public class DnaParser {
    /**
     * Walks the entries in order. Each entry is a length byte, a flag byte, then length minus one
     * value bytes. For the bytes 03 06 0C 00, size is 3 and flag 6 sits at offset 1. The value is
     * bytes 2 and 3, which gives protocol version 12, and the offset moves to 4 for the next
     * entry.
     */
    public static DnaInfo parseDna(ByteReader reader) {
        DnaInfo dnaInfo = new DnaInfo();
        int offest = 0;
        while(offest < reader.size()){
            int size = reader.readNumber(Data.FORMAT_UINT8,offest);
            offest++;
            // A zero length, or a length byte with nothing after it, ends parsing and keeps
            // whatever fields were already set.
            if(size < 1 || offest >= reader.size()){
                break;
            }
            int flag = reader.readNumber(Data.FORMAT_UINT8,offest);
            Log.d("HxDnaParser", (byte)(flag & 0xFF)+"");
            // the length byte counts the flag byte as well
            ByteReader byteReader = new ByteReader(Arrays.copyOfRange(reader.getBytes(),offest+1,offest+size));
            offest = offest + size;
            Log.d("HxDnaParser",byteReader.toString());
            // Unknown flags set nothing, but the offset has already moved past them, so later
            // entries still parse. A repeated or overlapping flag overwrites the earlier value:
            // flags 0x0d (two bytes) and 0x26 (one byte) both write the lock function type, and
            // the later entry wins.
            switch (flag){
                case 1: dnaInfo.setMac(byteReader.readHex());break;
                case 2: dnaInfo.setInitTag((byteReader.readLong(Data.FORMAT_UINT32_LE,0))+"");break;
                case 3: dnaInfo.setDeviceType(byteReader.readNumber(Data.FORMAT_UINT8,0));break;
                case 4: dnaInfo.setHardWareVer(byteReader.readBytes(0));break;
                case 5: dnaInfo.setSoftWareVer(byteReader.readBytes(0));break;
                case 6: dnaInfo.setProtocolVer(byteReader.readNumber(Data.FORMAT_UINT16_LE,0));break;
                case 7: dnaInfo.setAppCmdSets(byteReader.readNumber(Data.FORMAT_UINT8,0));break;
                case 8: dnaInfo.setDnaAes128Key(byteReader.readBytes(0));break;
                case 9: dnaInfo.setAuthorizedRoot(byteReader.readHex());break;
                case 10: dnaInfo.setAuthorizedUser(byteReader.readHex());break;
                case 11: dnaInfo.setAuthorizedTempUser(byteReader.readHex());break;
                case 0x0c: dnaInfo.setrFMoudleType(byteReader.readNumber(Data.FORMAT_UINT8,0));break;
                case 0x0d: dnaInfo.setLockFunctionType(byteReader.readNumber(Data.FORMAT_UINT16_LE,0));break;
                case 0x0e: dnaInfo.setMaximumVolume(byteReader.readNumber(Data.FORMAT_UINT8,0));break;
                case 0x0f: dnaInfo.setMaximumUserNum(byteReader.readNumber(Data.FORMAT_UINT16_LE,0));break;
                case 0x10: dnaInfo.setMenuFeature(byteReader.readNumber(Data.FORMAT_UINT8,0));break;
                case 0x11: dnaInfo.setFingerPrintfNum(byteReader.readNumber(Data.FORMAT_UINT8,0));break;
                case 0x12: dnaInfo.setProjectID(byteReader.readLong(Data.FORMAT_UINT32_LE,0));break;
                case 0x13: dnaInfo.setRFModuleMac(byteReader.readHex());break;
                case 0x25: dnaInfo.setCabinetLock(byteReader.readNumber(Data.FORMAT_UINT8,0));break;
                case 0x26: dnaInfo.setLockFunctionType(byteReader.readNumber(Data.FORMAT_UINT8,0));break;
                case 0x27: dnaInfo.setLockNetSystemFunction(byteReader.readNumber(Data.FORMAT_UINT8,0));break;
                //默认拓展字段
            }

        }
        return dnaInfo;
    }

    /**
     * Decodes the whole payload with the shared secret key and maps the resulting JSON text onto
     * DnaInfo.
     */
    public static DnaInfo parseDnaTx(ByteReader reader) {
        Log.d("HxDnaParser", "parseTx() called with: data = [" + reader.readBytes(0) + "]");
        String dnaStr = ResultDecoder.decode(reader.readBytes(0),ResultDecoder.secretKey); //解密dna加密数据
        return ResultDecoder.fromJson(dnaStr, DnaInfo.class);
    }
}
