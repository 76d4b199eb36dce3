/*
 * Turns a hex-encoded event frame into typed objects by converting the text to bytes and reading
 * each field at a fixed byte offset. paraseCommon reads the header at bytes 8 to 14 and returns
 * the text from byte 15 on. Each other parser reads its own payload layout starting at byte 15 of
 * the same whole frame. The methods are static, keep no state and may be called in any order;
 * choosing which typed parser fits a frame is left to the caller.
 */
package com.example.hxjblinklibrary.blinkble.parser.open;

import no.nordicsemi.android.ble.data.Data;
import prisavo.command.ByteReader;
import blink.ble.sdk.core.util.BleByteUtils;

import com.example.hxjblinklibrary.blinkble.entity.EventResponse;
import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyEventAddKey;
import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyEventDelKey;
import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyEventEnableKey;
import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyEventModifyKey;
import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyEventRegWifi;
import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyEventSetSysParam;
import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyEventUnLock;

import java.util.Arrays;

public class EventPostDataParser {

    /**
     * 解析事件头：设备类型、错误码、事件ID、时间戳，其余数据从下标15起原样返回
     */
    public static EventResponse<String> paraseCommon(String data){
        // Offsets in every method count from byte 0 of the whole frame, so callers pass the full
        // text, not the tail returned here.
        ByteReader reader = new ByteReader(BleByteUtils.toBytes(data));
        int deviceType = reader.read(Data.FORMAT_UINT8,8);
        int errorCode = reader.read(Data.FORMAT_UINT8,9);
        int event = reader.read(Data.FORMAT_UINT8,10);
        // UINT32_LE reads bytes 11 to 14 with the low byte first: bytes 10 00 00 00 give 16, and
        // 00 01 00 00 give 256.
        int timestamp = reader.read(Data.FORMAT_UINT32_LE,11);
        // data is hex, two characters a byte: byte 15 starts at character 30. Throws
        // StringIndexOutOfBoundsException when data has fewer than 30 characters.
        return EventResponse.result(errorCode,event,deviceType,timestamp,data.substring(30));
    }

    /**
     * 修改时间或者有效次数
     */
    public static KeyEventModifyKey parsModifyKeyTime(String data){

        ByteReader reader = new ByteReader(BleByteUtils.toBytes(data));
        KeyEventModifyKey key = new KeyEventModifyKey();
        // Each field starts where the previous one ends. A UINT8 read advances one byte, UINT16 two
        // and UINT32 four. For example, the start time at 23 plus 4 gives the end time at 27.
        key.setOperAPPUserID(reader.read(Data.FORMAT_UINT16_LE,15));
        key.setModifyMode(reader.read(Data.FORMAT_UINT8,17));
        key.setKeyID(reader.read(Data.FORMAT_UINT16_LE,18));
        key.setAppuserid(reader.read(Data.FORMAT_UINT16_LE,20));
        key.setAuthMode(reader.read(Data.FORMAT_UINT8,22));
        key.setValidStartTime(reader.read(Data.FORMAT_UINT32_LE,23));
        key.setValidEndTime(reader.read(Data.FORMAT_UINT32_LE,27));
        key.setWeeks(reader.read(Data.FORMAT_UINT8,31));
        key.setDayStartTimes(reader.read(Data.FORMAT_UINT16_LE,32));
        key.setDayEndTimes(reader.read(Data.FORMAT_UINT16_LE,34));
        // The last field read is byte 36, so this layout needs a frame of at least 37 bytes, which
        // is 74 hex characters.
        key.setVaildNumber(reader.read(Data.FORMAT_UINT8,36));

        return key;
    }

    /**
     * 添加钥匙
     */
    public static KeyEventAddKey parseAddKey(String data){
        ByteReader reader = new ByteReader(BleByteUtils.toBytes(data));
        KeyEventAddKey key = new KeyEventAddKey();
        key.setOperKeyGroupId(reader.read(Data.FORMAT_UINT16_LE,15));
        // Bytes 17 to 32 are not read. The key id comes from bytes 33 and 34 and the key type from
        // byte 35.
        key.setAddLockKeyId(reader.read(Data.FORMAT_UINT16_LE,33));
        key.setKeyType(reader.read(Data.FORMAT_UINT8,35));
        return key;
    }

    /**
     * 删除
     */
    public static KeyEventDelKey parseDel(String data){
        ByteReader reader = new ByteReader(BleByteUtils.toBytes(data));
        KeyEventDelKey key = new KeyEventDelKey();
        key.setOperAPPUserID(reader.read(Data.FORMAT_UINT16_LE,15));
        key.setDeleteMode(reader.read(Data.FORMAT_UINT8,17));
        key.setDeleteKeyType(reader.read(Data.FORMAT_UINT8,18));
        key.setDeleteKeyID(reader.read(Data.FORMAT_UINT16_LE,19));
        key.setDeleteKeyAPPUserID(reader.read(Data.FORMAT_UINT16_LE,21));
        return key;
    }

    public static KeyEventEnableKey parseEnable(String data){
        ByteReader reader = new ByteReader(BleByteUtils.toBytes(data));
        KeyEventEnableKey key = new KeyEventEnableKey();

        // Reads a one-byte type at 15, a two-byte id at 16 and 17, and one more byte at 18, the
        // same opening shape that parseSetSys uses.
        key.setKeyType(reader.read(Data.FORMAT_UINT8,15));
        key.setKeyId(reader.read(Data.FORMAT_UINT16_LE,16));
        key.setKeyTypeEN(reader.read(Data.FORMAT_UINT8,18));
        return key;
    }

    public static KeyEventSetSysParam parseSetSys(String data){
        ByteReader reader = new ByteReader(BleByteUtils.toBytes(data));
        KeyEventSetSysParam key = new KeyEventSetSysParam();

        key.setKeyType(reader.read(Data.FORMAT_UINT8,15));
        key.setKeyId(reader.read(Data.FORMAT_UINT16_LE,16));
        // After the type and id, bytes 18 to 26 each hold one single-byte setting, read in this
        // fixed order.
        key.setOpenMode(reader.read(Data.FORMAT_UINT8,18));
        key.setNormallyOpenMode(reader.read(Data.FORMAT_UINT8,19));
        key.setVolumeEnable(reader.read(Data.FORMAT_UINT8,20));
        key.setSystemVolume(reader.read(Data.FORMAT_UINT8,21));
        key.setShackleAlarmEnable(reader.read(Data.FORMAT_UINT8,22));
        key.setLockCylinderAlarmEnable(reader.read(Data.FORMAT_UINT8,23));
        key.setAntilockEnable(reader.read(Data.FORMAT_UINT8,24));
        key.setLockCoverAlarmEnable(reader.read(Data.FORMAT_UINT8,25));
        key.setSystemLanguage(reader.read(Data.FORMAT_UINT8,26));

        return key;
    }

    public static KeyEventUnLock parseUnLock(String data){
        ByteReader reader = new ByteReader(BleByteUtils.toBytes(data));
        KeyEventUnLock lock = new KeyEventUnLock();

        lock.setAppUserId1(reader.read(Data.FORMAT_UINT16_LE, 15));
        lock.setKeyType1(reader.read(Data.FORMAT_UINT8, 17));
        lock.setKeyId1(reader.read(Data.FORMAT_UINT16_LE, 18));
        lock.setKeyUserType1(reader.read(Data.FORMAT_UINT8, 20));

        // The second block repeats the first block's six-byte layout shifted by 6: user id at 21,
        // type at 23, key id at 24 and user type at 26.
        lock.setAppUserId2(reader.read(Data.FORMAT_UINT16_LE, 21));
        lock.setKeyType2(reader.read(Data.FORMAT_UINT8, 23));
        lock.setKeyId2(reader.read(Data.FORMAT_UINT16_LE, 24));
        lock.setKeyUserType2(reader.read(Data.FORMAT_UINT8, 26));

        lock.setKeyLen(reader.read(Data.FORMAT_UINT8,27));
        // Copies bytes 28 to 42, fifteen bytes since copyOfRange excludes the end index, whatever
        // keyLen says. When the frame is shorter than 43 bytes, Arrays.copyOfRange fills the
        // missing tail with zero bytes.
        lock.setKey(new ByteReader(Arrays.copyOfRange(reader.getBytes(),28,43)).asString());
        lock.setKeylist_p1(reader.read(Data.FORMAT_UINT8,43));

        return lock;
    }

    public static KeyEventRegWifi parseWifiReg(String data){
        ByteReader reader = new ByteReader(BleByteUtils.toBytes(data));
        KeyEventRegWifi wifi = new KeyEventRegWifi();
        // Only byte 15 is read, so any bytes after it in the frame are ignored.
        wifi.setWifiStatues(reader.read(Data.FORMAT_UINT8, 15));
        return wifi;
    }


    /**
     * Has an empty body and no parameters, so calling it reads nothing and changes nothing.
     */
    @Deprecated
    public static void parseNull(){

    }


}
