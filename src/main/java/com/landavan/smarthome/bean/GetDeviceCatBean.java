/*
 * Holds a record of ints, strings and one boolean, and moves it across Android Parcels. The Parcel
 * constructor reads eleven values with typed calls in the same order writeToParcel writes them, so
 * reads and writes must stay paired by both position and type. isSelected is included in the
 * Parcel and stored as one byte.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDeviceCatBean implements Parcelable {

    /**
     * The int fields default to 0 and cannot be null, so an absent value cannot be told apart from
     * a real 0 here.
     */
    private int Id;
    private int ParentId;
    private String Name;
    private int Status;
    private String CatImageUrl;
    private String CreateTime;
    private int CreateId;
    private String UpdateTime;
    private int UpdateId;
    private String Remark;
    private boolean isSelected;

    /**
     * A type mismatch, such as reading Name with readInt, would misread the bytes and shift all
     * following values, because a Parcel stores no field names or types.
     */
    protected GetDeviceCatBean(Parcel in) {
        Id = in.readInt();
        ParentId = in.readInt();
        Name = in.readString();
        Status = in.readInt();
        CatImageUrl = in.readString();
        CreateTime = in.readString();
        CreateId = in.readInt();
        UpdateTime = in.readString();
        UpdateId = in.readInt();
        Remark = in.readString();
        // Any nonzero byte counts as true. writeToParcel writes 1 for true and 0 for false, so a
        // round trip keeps the flag.
        isSelected = in.readByte() != 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCatImageUrl() {
        return CatImageUrl;
    }

    public void setCatImageUrl(String CatImageUrl) {
        this.CatImageUrl = CatImageUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getCreateId() {
        return CreateId;
    }

    public void setCreateId(int CreateId) {
        this.CreateId = CreateId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getUpdateId() {
        return UpdateId;
    }

    public void setUpdateId(int UpdateId) {
        this.UpdateId = UpdateId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * Creator that the platform looks up under the name CREATOR to rebuild instances and arrays of
     * this type.
     */
    public static final Creator<GetDeviceCatBean> CREATOR = new Creator<GetDeviceCatBean>() {
        @Override
        public GetDeviceCatBean createFromParcel(Parcel in) {
            return new GetDeviceCatBean(in);
        }

        @Override
        public GetDeviceCatBean[] newArray(int size) {
            return new GetDeviceCatBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(Id);
        parcel.writeInt(ParentId);
        parcel.writeString(Name);
        parcel.writeInt(Status);
        parcel.writeString(CatImageUrl);
        parcel.writeString(CreateTime);
        parcel.writeInt(CreateId);
        parcel.writeString(UpdateTime);
        parcel.writeInt(UpdateId);
        parcel.writeString(Remark);
        // The flag goes through writeByte, which works on every Android API level, while
        // Parcel.writeBoolean exists only from API level 29. The constructor reads it back with
        // readByte at the same last position.
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }
}
