/*
 * Holds one device item record as plain fields with getters and setters, and gives its
 * CommonChildBeanDetail parent a title and an image URL through getTitle and getImgUrl. It is
 * Parcelable: writeToParcel writes all fifteen fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR calls that constructor when Android rebuilds an
 * instance, so a new field must be added at the same position in both methods.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeviceItemBean extends CommonChildBeanDetail implements Parcelable {

    /**
     * Kept as a String, while DeviceCatId, CreateId and UpdateId are ints; code that sets it must
     * not mix the two id styles.
     */
    private String Id;
    private int DeviceCatId;
    private String DeviceId;
    private String DeviceItemName;
    private String Color;
    private int Status;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean IsDefault;
    private String CreateTime;
    private String UpdateTime;
    private int CreateId;
    private String SupportIndex;
    private int Weight;
    private int Price;
    private int UpdateId;
    /**
     * Image URLs; may be null, and getImgUrl only ever exposes the first entry.
     */
    private List<String> PicUrls;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getDeviceCatId() {
        return DeviceCatId;
    }

    public void setDeviceCatId(int DeviceCatId) {
        this.DeviceCatId = DeviceCatId;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public String getDeviceItemName() {
        return DeviceItemName;
    }

    public void setDeviceItemName(String DeviceItemName) {
        this.DeviceItemName = DeviceItemName;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getCreateId() {
        return CreateId;
    }

    public void setCreateId(int CreateId) {
        this.CreateId = CreateId;
    }

    public String getSupportIndex() {
        return SupportIndex;
    }

    public void setSupportIndex(String SupportIndex) {
        this.SupportIndex = SupportIndex;
    }

    public int getWeight() {
        return Weight;
    }

    public void setWeight(int Weight) {
        this.Weight = Weight;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    public int getUpdateId() {
        return UpdateId;
    }

    public void setUpdateId(int UpdateId) {
        this.UpdateId = UpdateId;
    }

    /**
     * The parent's title is the item name, so a null DeviceItemName gives a null title.
     */
    @Override
    public String getTitle() {
        return DeviceItemName;
    }

    /**
     * Guards both null and empty before get(0), so there is no exception for a missing list; for
     * example PicUrls of ["a", "b"] yields "a", and [] yields null.
     */
    @Override
    public String getImgUrl() {
        return PicUrls == null || PicUrls.isEmpty() ? null : PicUrls.get(0);
    }

    public List<String> getPicUrls() {
        return PicUrls;
    }

    public void setPicUrls(List<String> PicUrls) {
        this.PicUrls = PicUrls;
    }


    /**
     * Each read must match the type and position of its write in writeToParcel, or every later
     * field is read from the wrong bytes.
     */
    protected DeviceItemBean(Parcel in) {
        Id = in.readString();
        DeviceCatId = in.readInt();
        DeviceId = in.readString();
        DeviceItemName = in.readString();
        Color = in.readString();
        Status = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        IsDefault = in.readByte() != 0;
        CreateTime = in.readString();
        UpdateTime = in.readString();
        CreateId = in.readInt();
        SupportIndex = in.readString();
        Weight = in.readInt();
        Price = in.readInt();
        UpdateId = in.readInt();
        // createStringArrayList returns null when a null list was written, so a null PicUrls stays
        // null after a round trip rather than becoming empty.
        PicUrls = in.createStringArrayList();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used; the sequence of writes below is the whole parcel format.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Id);
        parcel.writeInt(DeviceCatId);
        parcel.writeString(DeviceId);
        parcel.writeString(DeviceItemName);
        parcel.writeString(Color);
        parcel.writeInt(Status);
        parcel.writeByte((byte) (IsDefault ? 1 : 0));
        parcel.writeString(CreateTime);
        parcel.writeString(UpdateTime);
        parcel.writeInt(CreateId);
        parcel.writeString(SupportIndex);
        parcel.writeInt(Weight);
        parcel.writeInt(Price);
        parcel.writeInt(UpdateId);
        parcel.writeStringList(PicUrls);
    }


    /**
     * Static factory that Parcelable requires; newArray only allocates an array of nulls.
     */
    public static final Creator<DeviceItemBean> CREATOR = new Creator<DeviceItemBean>() {
        @Override
        public DeviceItemBean createFromParcel(Parcel in) {
            return new DeviceItemBean(in);
        }

        @Override
        public DeviceItemBean[] newArray(int size) {
            return new DeviceItemBean[size];
        }
    };


}
