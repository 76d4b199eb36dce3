/*
 * Routes a decoded reply to the parser for its command code, passing the protocol version to the
 * parsers whose layout depends on it.
 */
package app.protocol.parser;

import no.nordicsemi.android.ble.data.Data;
import prisavo.command.ByteReader;

/**
 * 按cmd与协议版本将 ByteReader 转换为 T 类型对象
 */
public class ResponseDispatcher {
    /**
     * The cast to T is unchecked, so the caller's expected type must match the parser for cmd, or
     * a ClassCastException appears at the caller's assignment. Unknown codes return null.
     */
    public static <T> T parseByCommand(int cmd,int lockKeyVersion,ByteReader reader){

        switch (cmd){
            case 8: return (T) reader.readNumber(Data.FORMAT_UINT16_LE,0);
            case 9: return (T) LockRecordDataParser.parse(reader,lockKeyVersion);
            case 12: return (T) DnaParser.parseDna(reader);
            case 13: return (T) SysParamParser.parse(reader,lockKeyVersion);
            case 23: return (T) AddLockKeyParser.parse(reader);
            case 25: return (T) LockKeyParser.parse(reader);
            case 40: return (T) LockKeyMessageParser.parse(reader);
            case 198: {
                 // Version 12 and above sends device information as plain entries, and older
                 // versions send it as an encoded payload.
                 if(lockKeyVersion >= 12){
                     return (T) DnaParser.parseDna(reader);
                 }else{
                     return (T) DnaParser.parseDnaTx(reader);
                }
            }
            case 202: return (T)AtConfigParser.parse(reader);
            case 204:return (T)RfSignRegParser.parse(reader);
        }
        return null;
    }
}
