package app.protocol.parser;

import prisavo.command.ByteReader;

import com.example.hxjblinklibrary.blinkble.entity.reslut.SysParamResult;
import com.example.hxjblinklibrary.blinkble.utils_2.TimeUtils;

public class SysParamParser {
    public static SysParamResult parse(ByteReader reader, int lockKeyVersion) {
        if(lockKeyVersion >= 12){
            SysParamResult sysParamResult = new SysParamResult();
            sysParamResult.setLockOpen(reader.readNumber(17,0));
            sysParamResult.setNormallyOpen(reader.readNumber(17,1));
            sysParamResult.setIsSound(reader.readNumber(17,2));
            sysParamResult.setSysVolume(reader.readNumber(17,3));
            sysParamResult.setIsTamperWarn(reader.readNumber(17,4));
            sysParamResult.setIsLockCoreWarn(reader.readNumber(17,5));
            sysParamResult.setIsLock(reader.readNumber(17,6));
            sysParamResult.setIsLockCap(reader.readNumber(17,7));
            sysParamResult.setInitStatus(reader.readNumber(17,8));
            Long longTime = reader.readLong(20,9);
            sysParamResult.setSysTime(TimeUtils.millis2String(longTime*1000));
            // three-byte value at offset 13
            sysParamResult.setTimezoneOffset( reader.readNumber(19,13));
            sysParamResult.setElectricNum(reader.readNumber(17,16));
            sysParamResult.setNoPowerOpenNo(reader.readNumber(17,17));
            sysParamResult.setNoOpenKey(reader.readNumber(17,18));
            sysParamResult.setNormallyOpenFlag(reader.readNumber(17,19));
            sysParamResult.setIsLockFlag(reader.readNumber(17,20));
            sysParamResult.setBigBoltFlag(reader.readNumber(17,21));
            sysParamResult.setBoltFlag(reader.readNumber(17,22));
            sysParamResult.setIsNoOpenFlag(reader.readNumber(17,23));
            sysParamResult.setCoreFlag(reader.readNumber(17,24));
            sysParamResult.setSystemLanguage(reader.readNumber(17,25));
            return sysParamResult;
        }else{
            SysParamResult sysParamResult = new SysParamResult();
            sysParamResult.setLockOpen(reader.readNumber(17,0));
            sysParamResult.setNormallyOpen(reader.readNumber(17,1));
            sysParamResult.setIsSound(reader.readNumber(17,2));
            sysParamResult.setSysVolume(reader.readNumber(17,3));
            sysParamResult.setIsTamperWarn(reader.readNumber(17,4));
            sysParamResult.setIsLockCoreWarn(reader.readNumber(17,5));
            sysParamResult.setIsLock(reader.readNumber(17,6));
            sysParamResult.setIsLockCap(reader.readNumber(17,7));
            sysParamResult.setInitStatus(reader.readNumber(17,8));
            StringBuilder builder = new StringBuilder();
            builder.append(reader.readNumber(17,17) + 2000).append("-");
            builder.append(reader.readNumber(17,18)).append("-");
            builder.append(reader.readNumber(17,19)).append(" ");
            builder.append(reader.readNumber(17,20)).append(":");
            builder.append(reader.readNumber(17,21) ).append(":");
            builder.append(reader.readNumber(17,22));

            sysParamResult.setSysTime(builder.toString());
            sysParamResult.setElectricNum(reader.readNumber(17,23));
            sysParamResult.setNoPowerOpenNo(reader.readNumber(17,24));
            sysParamResult.setNoOpenKey(reader.readNumber(17,25));
            sysParamResult.setNormallyOpenFlag(reader.readNumber(17,26));
            sysParamResult.setIsLockFlag(reader.readNumber(17,27));
            sysParamResult.setBigBoltFlag(reader.readNumber(17,28));
            sysParamResult.setBoltFlag(reader.readNumber(17,29));
            sysParamResult.setIsNoOpenFlag(reader.readNumber(17,30));
            sysParamResult.setIsCover(reader.readNumber(17,31));
            sysParamResult.setIsClose(reader.readNumber(17,32));
            sysParamResult.setCoreFlag(reader.readNumber(17,33));
            return sysParamResult;
        }


    }
}
