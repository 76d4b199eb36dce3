/*
 * Builds a SysParamResult from a system-parameter reply using one of two fixed layouts chosen by
 * protocol version. Both layouts share single-byte flags at offsets 0 to 8. They differ in how the
 * lock clock is encoded and in which trailing flags exist. The version-12 layout also carries a
 * timezone offset and a system language, while the older one carries cover and close flags.
 */
package app.protocol.parser;

import no.nordicsemi.android.ble.data.Data;
import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.SysParamResult;
import com.example.hxjblinklibrary.blinkble.utils_2.TimeUtils;

public class SysParamParser {
    public static SysParamResult parse(ByteReader reader, int lockKeyVersion) {
        // Version 12 and above reads 26 bytes, offsets 0 through 25.
        if(lockKeyVersion >= 12){
            SysParamResult sysParamResult = new SysParamResult();
            sysParamResult.setLockOpen(reader.readNumber(Data.FORMAT_UINT8,0));
            sysParamResult.setNormallyOpen(reader.readNumber(Data.FORMAT_UINT8,1));
            sysParamResult.setIsSound(reader.readNumber(Data.FORMAT_UINT8,2));
            sysParamResult.setSysVolume(reader.readNumber(Data.FORMAT_UINT8,3));
            sysParamResult.setIsTamperWarn(reader.readNumber(Data.FORMAT_UINT8,4));
            sysParamResult.setIsLockCoreWarn(reader.readNumber(Data.FORMAT_UINT8,5));
            sysParamResult.setIsLock(reader.readNumber(Data.FORMAT_UINT8,6));
            sysParamResult.setIsLockCap(reader.readNumber(Data.FORMAT_UINT8,7));
            sysParamResult.setInitStatus(reader.readNumber(Data.FORMAT_UINT8,8));
            // The clock is a four-byte count of seconds. Multiplying the Long by 1000 gives
            // milliseconds as a long, so no int overflow occurs, and TimeUtils formats it into the
            // text stored as system time.
            Long longTime = reader.readLong(Data.FORMAT_UINT32_LE,9);
            sysParamResult.setSysTime(TimeUtils.millis2String(longTime*1000));
            // three-byte value at offset 13
            sysParamResult.setTimezoneOffset( reader.readNumber(Data.FORMAT_UINT24_LE,13));
            // Offsets 16 to 25 follow straight after the three timezone bytes at 13 to 15.
            sysParamResult.setElectricNum(reader.readNumber(Data.FORMAT_UINT8,16));
            sysParamResult.setNoPowerOpenNo(reader.readNumber(Data.FORMAT_UINT8,17));
            sysParamResult.setNoOpenKey(reader.readNumber(Data.FORMAT_UINT8,18));
            sysParamResult.setNormallyOpenFlag(reader.readNumber(Data.FORMAT_UINT8,19));
            sysParamResult.setIsLockFlag(reader.readNumber(Data.FORMAT_UINT8,20));
            sysParamResult.setBigBoltFlag(reader.readNumber(Data.FORMAT_UINT8,21));
            sysParamResult.setBoltFlag(reader.readNumber(Data.FORMAT_UINT8,22));
            sysParamResult.setIsNoOpenFlag(reader.readNumber(Data.FORMAT_UINT8,23));
            sysParamResult.setCoreFlag(reader.readNumber(Data.FORMAT_UINT8,24));
            sysParamResult.setSystemLanguage(reader.readNumber(Data.FORMAT_UINT8,25));
            return sysParamResult;
        }else{
            // The older layout reads offsets 0 to 8 and 17 to 33, so it needs at least 34 bytes;
            // offsets 9 to 16 are not read.
            SysParamResult sysParamResult = new SysParamResult();
            sysParamResult.setLockOpen(reader.readNumber(Data.FORMAT_UINT8,0));
            sysParamResult.setNormallyOpen(reader.readNumber(Data.FORMAT_UINT8,1));
            sysParamResult.setIsSound(reader.readNumber(Data.FORMAT_UINT8,2));
            sysParamResult.setSysVolume(reader.readNumber(Data.FORMAT_UINT8,3));
            sysParamResult.setIsTamperWarn(reader.readNumber(Data.FORMAT_UINT8,4));
            sysParamResult.setIsLockCoreWarn(reader.readNumber(Data.FORMAT_UINT8,5));
            sysParamResult.setIsLock(reader.readNumber(Data.FORMAT_UINT8,6));
            sysParamResult.setIsLockCap(reader.readNumber(Data.FORMAT_UINT8,7));
            sysParamResult.setInitStatus(reader.readNumber(Data.FORMAT_UINT8,8));
            // The clock is six single bytes: the year at 17 counted from 2000, then month, day,
            // hour, minute and second. Values are appended as plain integers without zero padding,
            // so a minute byte of 7 gives "7". The year byte spans 2000 to 2255.
            StringBuilder builder = new StringBuilder();
            builder.append(reader.readNumber(Data.FORMAT_UINT8,17) + 2000).append("-");
            builder.append(reader.readNumber(Data.FORMAT_UINT8,18)).append("-");
            builder.append(reader.readNumber(Data.FORMAT_UINT8,19)).append(" ");
            builder.append(reader.readNumber(Data.FORMAT_UINT8,20)).append(":");
            builder.append(reader.readNumber(Data.FORMAT_UINT8,21) ).append(":");
            builder.append(reader.readNumber(Data.FORMAT_UINT8,22));

            sysParamResult.setSysTime(builder.toString());
            // From setElectricNum onward, the fields sit seven bytes later than in the newer
            // layout. The cover and close flags at 31 and 32 push the core flag to 33.
            sysParamResult.setElectricNum(reader.readNumber(Data.FORMAT_UINT8,23));
            sysParamResult.setNoPowerOpenNo(reader.readNumber(Data.FORMAT_UINT8,24));
            sysParamResult.setNoOpenKey(reader.readNumber(Data.FORMAT_UINT8,25));
            sysParamResult.setNormallyOpenFlag(reader.readNumber(Data.FORMAT_UINT8,26));
            sysParamResult.setIsLockFlag(reader.readNumber(Data.FORMAT_UINT8,27));
            sysParamResult.setBigBoltFlag(reader.readNumber(Data.FORMAT_UINT8,28));
            sysParamResult.setBoltFlag(reader.readNumber(Data.FORMAT_UINT8,29));
            sysParamResult.setIsNoOpenFlag(reader.readNumber(Data.FORMAT_UINT8,30));
            sysParamResult.setIsCover(reader.readNumber(Data.FORMAT_UINT8,31));
            sysParamResult.setIsClose(reader.readNumber(Data.FORMAT_UINT8,32));
            sysParamResult.setCoreFlag(reader.readNumber(Data.FORMAT_UINT8,33));
            return sysParamResult;
        }


    }
}
