/*
 * Holds one user's device record as plain fields, each with a getter and a setter, plus a Select
 * flag kept beside them. No method checks or converts anything. Every getter returns exactly what
 * was last stored, so int fields read 0 and String fields read null until they are set.
 */
package com.landavan.smarthome.bean;

public class GetUserDeviceBean {

    /**
     * Select is declared apart from the record fields and starts as false on a new instance.
     * Nothing here ties it to any other field, so changing it leaves every other value as it was.
     */
    private boolean Select; //是否选择
    public boolean isSelect() {
        return Select;
    }

    public void setSelect(boolean select) {
        Select = select;
    }

    /**
     * The field names keep their capital letters and underscores, and accessors such as getUser_Id
     * follow that spelling. Any code that maps data onto these fields by name depends on the exact
     * spelling, so renaming one changes what gets filled, not only how the code reads.
     */
    private int Id;
    private int User_Id;
    private String DeviceId;
    private String DeviceName;
    private String DeviceItemId;
    private String DeviceCode;
    private String UserDeviceName;
    /**
     * SwitchStatus and Status are separate ints with no range check. Both start at 0, so an unset
     * value cannot be told apart from a stored 0.
     */
    private int SwitchStatus;
    private int Status;
    private int CommunityId;
    private String Block;
    private String Unit;
    private String Floor;
    private String RoomNo;
    /**
     * CreateTime and UpdateTime are kept as text and are neither parsed nor format-checked here,
     * so any ordering or date arithmetic falls to the caller.
     */
    private String CreateTime;
    private String UpdateTime;
    private int CatTypeId;
    private String CatImageUrl;
    private int ComeFrom;

    public int getId() {
        return Id;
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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(int CommunityId) {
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
}
