/*
 * Holds a trigger log entry whose scalar fields travel through an Android Parcel, plus a nested
 * TriggerContentBean that stays in memory only. writeToParcel writes six fields, and the protected
 * constructor, via CREATOR, reads the same six in the same order, so a round trip keeps them while
 * TriggerContent comes back null. TriggerContentBean is a plain holder of strings with accessors
 * and is not Parcelable itself.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetZigbeeTriggerLogBean implements Parcelable {

    private String _id;
    private String ZigbeeDevice_Mac;
    private int TriggerType;
    // not written to the parcel
    private TriggerContentBean TriggerContent;
    private int Status;
    private String TriggerDateTime;
    private String AddDateTime;


    protected GetZigbeeTriggerLogBean(Parcel in) {
        // The reads follow writeToParcel exactly: _id, ZigbeeDevice_Mac, TriggerType, Status,
        // TriggerDateTime, AddDateTime. A new field must go at the same position in both methods,
        // or every later read takes the wrong data.
        _id = in.readString();
        ZigbeeDevice_Mac = in.readString();
        TriggerType = in.readInt();
        Status = in.readInt();
        TriggerDateTime = in.readString();
        AddDateTime = in.readString();
    }

    public static final Creator<GetZigbeeTriggerLogBean> CREATOR = new Creator<GetZigbeeTriggerLogBean>() {
        @Override
        public GetZigbeeTriggerLogBean createFromParcel(Parcel in) {
            return new GetZigbeeTriggerLogBean(in);
        }

        @Override
        public GetZigbeeTriggerLogBean[] newArray(int size) {
            // The returned array has the given size, with every slot null.
            return new GetZigbeeTriggerLogBean[size];
        }
    };

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getZigbeeDevice_Mac() {
        return ZigbeeDevice_Mac;
    }

    public void setZigbeeDevice_Mac(String ZigbeeDevice_Mac) {
        this.ZigbeeDevice_Mac = ZigbeeDevice_Mac;
    }

    public int getTriggerType() {
        return TriggerType;
    }

    public void setTriggerType(int TriggerType) {
        this.TriggerType = TriggerType;
    }

    public TriggerContentBean getTriggerContent() {
        return TriggerContent;
    }

    public void setTriggerContent(TriggerContentBean TriggerContent) {
        this.TriggerContent = TriggerContent;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getTriggerDateTime() {
        return TriggerDateTime;
    }

    public void setTriggerDateTime(String TriggerDateTime) {
        this.TriggerDateTime = TriggerDateTime;
    }

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String AddDateTime) {
        this.AddDateTime = AddDateTime;
    }

    @Override
    public int describeContents() {
        // 0 declares that the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is ignored and every field is written unconditionally; a null
        // string is accepted by writeString and reads back as null.
        parcel.writeString(_id);
        parcel.writeString(ZigbeeDevice_Mac);
        parcel.writeInt(TriggerType);
        parcel.writeInt(Status);
        parcel.writeString(TriggerDateTime);
        parcel.writeString(AddDateTime);
    }

    /**
     * Static nested, so it can be created without an outer GetZigbeeTriggerLogBean. Its fields
     * hold raw strings set only through its own setters, and each accessor follows its field's
     * spelling, e.g. getBaojingleixing and getWenDuZhi.
     */
    public static class TriggerContentBean {

        private String baojingleixing;

        private String WenDuZhi;

        private String ShiDuZhi;

        /**
         * fangcai and FangCai are separate fields that differ only in case. getFangcai/setFangcai
         * and getfangcai/setfangcai all use fangcai, while only getFangCai/setFangCai touch
         * FangCai, so a value set through setFangCai never shows in getFangcai.
         */
        private String fangcai;
        private String FangCai;

        private String CommandWenzi;

        private String DaKaiGuanBi;

        public String getBaojingleixing() {
            return baojingleixing;
        }

        public void setBaojingleixing(String baojingleixing) {
            this.baojingleixing = baojingleixing;
        }

        public String getWenDuZhi() {
            return WenDuZhi;
        }

        public void setWenDuZhi(String wenDuZhi) {
            WenDuZhi = wenDuZhi;
        }

        public String getShiDuZhi() {
            return ShiDuZhi;
        }

        public void setShiDuZhi(String shiDuZhi) {
            ShiDuZhi = shiDuZhi;
        }

        public String getFangcai() {
            return fangcai;
        }

        public void setFangcai(String fangcai) {
            this.fangcai = fangcai;
        }

        public String getfangcai() {
            return fangcai;
        }

        public void setfangcai(String fangcai) {
            this.fangcai = fangcai;
        }
        public String getFangCai() {
            return FangCai;
        }

        public void setFangCai(String fangCai) {
            FangCai = fangCai;
        }

        public String getCommandWenzi() {
            return CommandWenzi;
        }

        public void setCommandWenzi(String commandWenzi) {
            CommandWenzi = commandWenzi;
        }

        public String getDaKaiGuanBi() {
            return DaKaiGuanBi;
        }

        public void setDaKaiGuanBi(String DaKaiGuanBi) {
            this.DaKaiGuanBi = DaKaiGuanBi;
        }
    }
}
