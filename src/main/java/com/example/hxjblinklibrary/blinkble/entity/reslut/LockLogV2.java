package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * One log record: time in seconds, record type, and the record's content as hex.
 */
public class LockLogV2 {

    public int timestamp;
    public int recordType;
    public String parsingContent;

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setParsingContent(String parsingContent) {
        this.parsingContent = parsingContent;
    }
}
