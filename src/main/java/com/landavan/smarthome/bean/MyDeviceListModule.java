/*
 * Carries one user device record: location, contact, status counters, grouping and parameter data,
 * plus a local selection flag. Apart from plain getters and setters, the class implements
 * Parcelable so a record can travel in an Intent or Bundle. writeToParcel flattens every instance
 * field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order. No method derives one field from another, so each value is only what was
 * last set or unparcelled.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyDeviceListModule implements Parcelable {
    /**
     * "Id":空调,//用户设备Id
     * "User_Id":空调,//用户Id
     * "DeviceId":空调,//设备Id
     * "DeviceName":空调,//设备名称
     * "DeviceItemId": 空调,//设备子项编号(自己填写，从0开始)
     * "DeviceCode": 空调,//设备编码
     * "UserDeviceName": 空调,//用户设备名称
     * "SwitchStatus": 空调,//开关状态(0：关，1：开)
     * "IsHealth": 0,//是否健康(0：否，1：是)
     * "IsOnline": false,//是否在线
     * "Status": 1,//状态(0:删除 1:正常,2：下架)
     * "OpenCount": 1,//开启状态数
     * "CloseCount": 1,//关闭状态数
     * "ProblemCount": 0,//故障数
     * "CommunityId": "CommunityId",//小区Id
     * "Block": "Block",//楼栋
     * "Unit": "Unit",//单元
     * "Floor": "Floor",//楼层
     * "RoomNo": "RoomNo",//房间号
     * "ContactsName": "空调",//联系人名称
     * "ContactsPhone": "string",//联系人电话
     * "QueryInterval": 0,//查询间隔
     * "Mac": "string",//Mac
     * "Longitude": "string",//经度
     * "Latitude": "string",//纬度
     * "Province": "string",//省份
     * "City": "string",//城市
     * "Address": "string",//地址
     * "CreateTime": "2018-01-01",//创建时间
     * "CreateId": 0,//创建人
     * "UpdateTime": "2018-01-01",//修改时间
     * "UpdateId": 0,//修改id
     * "Remark": "",//备注
     * "CatTypeId": 1//设备类型Id (1:智控器，2:常属设备)
     */

    public String getCommunityName() {
        return CommunityName;
    }

    public void setCommunityName(String communityName) {
        CommunityName = communityName;
    }

    public String getBelongHomeInfoName() {
        return BelongHomeInfoName;
    }

    public void setBelongHomeInfoName(String belongHomeInfoName) {
        BelongHomeInfoName = belongHomeInfoName;
    }

    public int getBelongHomeInfoId() {
        return BelongHomeInfoId;
    }

    public void setBelongHomeInfoId(int belongHomeInfoId) {
        BelongHomeInfoId = belongHomeInfoId;
    }

    public String getDeviceUserFor() {
        return DeviceUserFor;
    }

    public void setDeviceUserFor(String deviceUserFor) {
        DeviceUserFor = deviceUserFor;
    }

    public String getUserDeviceGroupName() {
        return UserDeviceGroupName;
    }

    public void setUserDeviceGroupName(String userDeviceGroupName) {
        UserDeviceGroupName = userDeviceGroupName;
    }

    public int getUserDeviceGroupId() {
        return UserDeviceGroupId;
    }

    public void setUserDeviceGroupId(int userDeviceGroupId) {
        UserDeviceGroupId = userDeviceGroupId;
    }

    public String getUserDeviceId_Zk_Name() {
        return UserDeviceId_Zk_Name;
    }

    public void setUserDeviceId_Zk_Name(String userDeviceId_Zk_Name) {
        UserDeviceId_Zk_Name = userDeviceId_Zk_Name;
    }

    public String getUserDeviceId_Gk_Name() {
        return UserDeviceId_Gk_Name;
    }

    public void setUserDeviceId_Gk_Name(String userDeviceId_Gk_Name) {
        UserDeviceId_Gk_Name = userDeviceId_Gk_Name;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public int getUserDeviceId_Zk() {
        return UserDeviceId_Zk;
    }

    public void setUserDeviceId_Zk(int userDeviceId_Zk) {
        UserDeviceId_Zk = userDeviceId_Zk;
    }

    public int getUserDeviceId_Gk() {
        return UserDeviceId_Gk;
    }

    public void setUserDeviceId_Gk(int userDeviceId_Gk) {
        UserDeviceId_Gk = userDeviceId_Gk;
    }

    public String getDeviceXY() {
        return DeviceXY;
    }

    public void setDeviceXY(String deviceXY) {
        DeviceXY = deviceXY;
    }

    public String getDeviceP() {
        return DeviceP;
    }

    public void setDeviceP(String deviceP) {
        DeviceP = deviceP;
    }

    public int getIsMyHomeDevice() {
        return IsMyHomeDevice;
    }

    public void setIsMyHomeDevice(int isMyHomeDevice) {
        IsMyHomeDevice = isMyHomeDevice;
    }

    /**
     * The selection flag is parcelled along with the server data, so a record handed to another
     * screen keeps its checked state.
     */
    public boolean isChecked() {
        return isChecked;
    }/**
     * 是否是自己家的设备  0 不是 1是
     */
    private int IsMyHomeDevice;

    /**
     * isOnline/setOnline and isIsOnline/setIsOnline both read and write the one IsOnline field, so
     * a change made through either pair shows through the other.
     */
    public boolean isOnline() {
        return IsOnline;
    }

    public void setOnline(boolean online) {
        IsOnline = online;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    private String DeviceXY;
    /**
     * XY 百分比
     */
    private String DeviceP;

    /**
     * 是否被选中
     */
    private boolean isChecked;
    /**
     * CommunityName is the first value written to and read from the parcel. Moving it, or any
     * other field, in only one of the two methods shifts every later read onto the wrong field.
     */
    private String CommunityName;
    /**
     * 所属家庭信息名称
     */
    private String BelongHomeInfoName;
    private int BelongHomeInfoId;
    /**
     * DeviceUserFor and the fields after it up to UserDeviceId_Zk_Name are parcelled last, after
     * BelongHomeInfoName, in the order they are written at the end of writeToParcel.
     */
    private String DeviceUserFor;
    /**
     * 1:智控器，2:常规设备
     */
    private int CatTypeId;
    private String UserDeviceGroupName;
    private int UserDeviceGroupId;
    private int DeviceType;
    /**
     * UserDeviceId_Gk and UserDeviceId_Zk each pair an int with a separate name string. Every
     * member of each pair has its own setter, so nothing keeps a name in step with its id.
     */
    private int UserDeviceId_Gk;
    private String UserDeviceId_Gk_Name;
    private int UserDeviceId_Zk;
    private String UserDeviceId_Zk_Name;
    private int Id;
    private int User_Id;
    private String DeviceId;
    private String DeviceName;
    private String DeviceItemId;
    private String DeviceCode;
    private String UserDeviceName;
    private int SwitchStatus;
    private int IsHealth;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false; on reading, any non-zero byte
     * becomes true.
     */
    private boolean IsOnline;
    private int Status;
    private int OpenCount;
    private int CloseCount;
    private int ProblemCount;
    private String CommunityId;
    /**
     * 某某 栋
     */
    private String Block;
    /**
     * 某某 单元
     */
    private String Unit;
    /**
     * 某某 楼
     */
    private String Floor;
    /**
     * 某某 房间号
     */
    private String RoomNo;
    private String ContactsName;
    private String ContactsPhone;
    private int QueryInterval;
    private String Mac;
    private String Longitude;
    private String Latitude;
    private String Province;
    private String City;
    private String Address;
    private String CreateTime;
    private int CreateId;
    private String UpdateTime;
    private int UpdateId;
    private String Remark;

    /**
     * CatImageUrl through BackPhoto, like ListParam and AddressDetail below, are absent from the
     * sample JSON above but are parcelled like every other field.
     */
    private String CatImageUrl;
    private int ComeFrom;
    /**
     * The only double in the record, written with writeDouble and read with readDouble, so its
     * position in the parcel takes eight bytes rather than four.
     */
    private double Eprice;
    private String TemperatureMark;
    private String BackPhoto;
    /**
     * 设备参数
     */
    private List<DevicesDetailParamBean> ListParam;
    //{"Id":0,"UserDeviceId":0,"Key":"string","Value":"string","Code":0,"Name":"string"}]
    private String AddressDetail;
    public int getId() {
        return Id;
    }

    public String getBackPhoto() {
        return BackPhoto;
    }

    public void setBackPhoto(String backPhoto) {
        BackPhoto = backPhoto;
    }

    /**
     * Static accessor that returns the same object as the public CREATOR field.
     */
    public static Parcelable.Creator<MyDeviceListModule> getCREATOR() {
        return CREATOR;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(int User_Id) {
        this.User_Id = User_Id;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    public String getDeviceItemId() {
        return DeviceItemId;
    }

    public void setDeviceItemId(String DeviceItemId) {
        this.DeviceItemId = DeviceItemId;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public String getUserDeviceName() {
        return UserDeviceName;
    }

    public void setUserDeviceName(String UserDeviceName) {
        this.UserDeviceName = UserDeviceName;
    }

    public int getSwitchStatus() {
        return SwitchStatus;
    }

    public void setSwitchStatus(int SwitchStatus) {
        this.SwitchStatus = SwitchStatus;
    }

    public int getIsHealth() {
        return IsHealth;
    }

    public void setIsHealth(int IsHealth) {
        this.IsHealth = IsHealth;
    }

    /**
     * Second accessor pair over IsOnline; see isOnline above.
     */
    public boolean isIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(boolean IsOnline) {
        this.IsOnline = IsOnline;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getOpenCount() {
        return OpenCount;
    }

    public void setOpenCount(int OpenCount) {
        this.OpenCount = OpenCount;
    }

    public int getCloseCount() {
        return CloseCount;
    }

    public void setCloseCount(int CloseCount) {
        this.CloseCount = CloseCount;
    }

    public int getProblemCount() {
        return ProblemCount;
    }

    public void setProblemCount(int ProblemCount) {
        this.ProblemCount = ProblemCount;
    }

    public String getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(String CommunityId) {
        this.CommunityId = CommunityId;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String Block) {
        this.Block = Block;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(String RoomNo) {
        this.RoomNo = RoomNo;
    }

    public String getContactsName() {
        return ContactsName;
    }

    public void setContactsName(String ContactsName) {
        this.ContactsName = ContactsName;
    }

    public String getContactsPhone() {
        return ContactsPhone;
    }

    public void setContactsPhone(String ContactsPhone) {
        this.ContactsPhone = ContactsPhone;
    }

    public int getQueryInterval() {
        return QueryInterval;
    }

    public void setQueryInterval(int QueryInterval) {
        this.QueryInterval = QueryInterval;
    }

    public String getMac() {
        return Mac;
    }

    public void setMac(String Mac) {
        this.Mac = Mac;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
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

    public int getCatTypeId() {
        return CatTypeId;
    }

    public void setCatTypeId(int CatTypeId) {
        this.CatTypeId = CatTypeId;
    }

    public String getCatImageUrl() {
        return CatImageUrl;
    }

    public void setCatImageUrl(String CatImageUrl) {
        this.CatImageUrl = CatImageUrl;
    }

    public int getComeFrom() {
        return ComeFrom;
    }

    public void setComeFrom(int ComeFrom) {
        this.ComeFrom = ComeFrom;
    }

    public double getEprice() {
        return Eprice;
    }

    public void setEprice(double Eprice) {
        this.Eprice = Eprice;
    }

    public String getTemperatureMark() {
        return TemperatureMark;
    }

    public void setTemperatureMark(String TemperatureMark) {
        this.TemperatureMark = TemperatureMark;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits appear in this record and in
     * any parcel written afterwards.
     */
    public List<DevicesDetailParamBean> getListParam() {
        return ListParam;
    }

    public void setListParam(List<DevicesDetailParamBean> ListParam) {
        this.ListParam = ListParam;
    }

    /**
     * getDetailedAddress and setDetailedAddress work on the AddressDetail field despite the
     * different name. Address has its own separate getter and setter.
     */
    public String getDetailedAddress() {
        return AddressDetail;
    }

    public void setDetailedAddress(String AddressDetail) {
        this.AddressDetail = AddressDetail;
    }

    /**
     * Leaves every int at 0, both booleans false, Eprice 0.0, and every String and ListParam null
     * until setters run.
     */
    public MyDeviceListModule() {
    }


    @Override
    public int describeContents() {
        // 0 means no field holds a file descriptor, so the parcel needs no special handling flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written with the call matching its type, in the exact order the Parcel
        // constructor reads. A Parcel stores no field names, so position alone ties a value to its
        // field. The flags argument is not used.
        dest.writeString(this.CommunityName);
        dest.writeInt(this.Id);
        dest.writeInt(this.User_Id);
        dest.writeString(this.DeviceId);
        dest.writeString(this.DeviceName);
        dest.writeString(this.DeviceItemId);
        dest.writeString(this.DeviceCode);
        dest.writeString(this.UserDeviceName);
        dest.writeInt(this.SwitchStatus);
        dest.writeInt(this.IsHealth);
        // Booleans are written as one byte each, because values are written here one at a time and
        // each is encoded as a byte.
        dest.writeByte(this.IsOnline ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Status);
        dest.writeInt(this.OpenCount);
        dest.writeInt(this.CloseCount);
        dest.writeInt(this.ProblemCount);
        dest.writeString(this.CommunityId);
        dest.writeString(this.Block);
        dest.writeString(this.Unit);
        dest.writeString(this.Floor);
        dest.writeString(this.RoomNo);
        dest.writeString(this.ContactsName);
        dest.writeString(this.ContactsPhone);
        dest.writeInt(this.QueryInterval);
        dest.writeString(this.Mac);
        dest.writeString(this.Longitude);
        dest.writeString(this.Latitude);
        dest.writeString(this.Province);
        dest.writeString(this.City);
        dest.writeString(this.Address);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.CreateId);
        dest.writeString(this.UpdateTime);
        dest.writeInt(this.UpdateId);
        dest.writeString(this.Remark);
        dest.writeInt(this.CatTypeId);
        dest.writeString(this.CatImageUrl);
        dest.writeInt(this.ComeFrom);
        dest.writeDouble(this.Eprice);
        dest.writeString(this.TemperatureMark);
        dest.writeString(this.BackPhoto);
        // writeTypedList writes the element count and then each DevicesDetailParamBean through its
        // own writeToParcel. A null list is written as a count of -1.
        dest.writeTypedList(this.ListParam);
        // The local selection flag is written as a byte, like IsOnline.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.IsMyHomeDevice);
        dest.writeString(this.DeviceXY);
        dest.writeString(this.DeviceP);
        dest.writeString(this.AddressDetail);
        dest.writeString(this.UserDeviceGroupName);
        dest.writeInt(this.UserDeviceGroupId);
        dest.writeInt(this.BelongHomeInfoId);
        dest.writeString(this.BelongHomeInfoName);
        // New fields go at the end here and at the end of the constructor, so both sides stay
        // aligned.
        dest.writeString(this.DeviceUserFor);
        dest.writeInt(this.DeviceType);
        dest.writeInt(this.UserDeviceId_Gk);
        dest.writeString(this.UserDeviceId_Gk_Name);
        dest.writeInt(this.UserDeviceId_Zk);
        dest.writeString(this.UserDeviceId_Zk_Name);
    }

    /**
     * Rebuilds a record from a parcel made by writeToParcel, reading each value from the position
     * it was written. A parcel written in any other order would fill fields with wrong values.
     */
    protected MyDeviceListModule(Parcel in) {
        this.CommunityName = in.readString();
        this.Id = in.readInt();
        this.User_Id = in.readInt();
        this.DeviceId = in.readString();
        this.DeviceName = in.readString();
        this.DeviceItemId = in.readString();
        this.DeviceCode = in.readString();
        this.UserDeviceName = in.readString();
        this.SwitchStatus = in.readInt();
        this.IsHealth = in.readInt();
        // Restores the boolean from the single byte written for it; for example, byte 1 gives true
        // and byte 0 gives false.
        this.IsOnline = in.readByte() != 0;
        this.Status = in.readInt();
        this.OpenCount = in.readInt();
        this.CloseCount = in.readInt();
        this.ProblemCount = in.readInt();
        this.CommunityId = in.readString();
        this.Block = in.readString();
        this.Unit = in.readString();
        this.Floor = in.readString();
        this.RoomNo = in.readString();
        this.ContactsName = in.readString();
        this.ContactsPhone = in.readString();
        this.QueryInterval = in.readInt();
        this.Mac = in.readString();
        this.Longitude = in.readString();
        this.Latitude = in.readString();
        this.Province = in.readString();
        this.City = in.readString();
        this.Address = in.readString();
        this.CreateTime = in.readString();
        this.CreateId = in.readInt();
        this.UpdateTime = in.readString();
        this.UpdateId = in.readInt();
        this.Remark = in.readString();
        this.CatTypeId = in.readInt();
        this.CatImageUrl = in.readString();
        this.ComeFrom = in.readInt();
        this.Eprice = in.readDouble();
        this.TemperatureMark = in.readString();
        this.BackPhoto = in.readString();
        // Reads the count written by writeTypedList and builds each element with
        // DevicesDetailParamBean.CREATOR. A count of -1 returns null, so a null list comes back
        // null and an empty list comes back empty.
        this.ListParam = in.createTypedArrayList(DevicesDetailParamBean.CREATOR);
        this.isChecked = in.readByte() != 0;
        this.IsMyHomeDevice = in.readInt();
        this.DeviceXY = in.readString();
        this.DeviceP = in.readString();
        this.AddressDetail = in.readString();
        this.UserDeviceGroupName = in.readString();
        this.UserDeviceGroupId = in.readInt();
        this.BelongHomeInfoId = in.readInt();
        this.BelongHomeInfoName = in.readString();
        // Read in the same order as the final writes.
        this.DeviceUserFor=in.readString();
        this.DeviceType = in.readInt();
        this.UserDeviceId_Gk = in.readInt();
        this.UserDeviceId_Gk_Name = in.readString();
        this.UserDeviceId_Zk = in.readInt();
        this.UserDeviceId_Zk_Name = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the class.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<MyDeviceListModule> CREATOR = new Parcelable.Creator<MyDeviceListModule>() {
        @Override
        public MyDeviceListModule createFromParcel(Parcel source) {
            return new MyDeviceListModule(source);
        }

        @Override
        public MyDeviceListModule[] newArray(int size) {
            return new MyDeviceListModule[size];
        }
    };
}
