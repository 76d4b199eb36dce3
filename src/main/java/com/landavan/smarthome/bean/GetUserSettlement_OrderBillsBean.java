/*
 * Carries one order record as plain mutable state. Each private field has a getter and a setter
 * that read or replace it directly, with no validation, conversion or cross-field logic. Nothing
 * ties fields together, so a caller changing one value must update related ones itself. Unset
 * fields keep Java defaults: null for strings, 0 for ints and 0.0 for doubles, so an absent value
 * cannot be told apart from a real zero.
 */
package com.landavan.smarthome.bean;

public class GetUserSettlement_OrderBillsBean {

    private String DeviceName;
    private int Id;
    private int User_Id;
    private String DeviceCode;
    /**
     * OrderCode, OutOrderCode and SettlementOrderCode are independent strings that the class never
     * compares or links, so any match between them holds only if whoever fills the bean keeps it.
     */
    private String OrderCode;
    private int OrderType;
    private String OutOrderCode;
    /**
     * The four amounts are stored as given and never derived from each other. Setting OrderAmount
     * to 10.0 and DiscountAmount to 2.0 leaves PaidAmount and ReceiptAmount at what they held, 0.0
     * if never set. As binary doubles, decimal sums drift: 0.1 + 0.2 evaluates to
     * 0.30000000000000004, and totals built from these show such digits unless rounded for
     * display.
     */
    private double OrderAmount;
    private double PaidAmount;
    private double ReceiptAmount;
    private double DiscountAmount;
    /**
     * The bean computes nothing from BuyElecKWH and EPrice; they keep exactly what their setters
     * received.
     */
    private double BuyElecKWH;
    private double EPrice;
    /**
     * OrderState and OrderStateName are set separately and never synced; this class maps no int
     * code to a name.
     */
    private int OrderState;
    private String OrderStateName;
    /**
     * ApplySettlement and Settlement are ints with no range check, and each has its own time
     * string that is not updated when the flag changes.
     */
    private int ApplySettlement;
    /**
     * All time fields are unparsed strings. Comparing them as text orders them chronologically
     * only if the supplied format sorts that way.
     */
    private String ApplySettlementTime;
    private String SettlementOrderCode;
    private int Settlement;
    private String SettlementTime;
    private String PayTime;
    private String CancelTime;
    private int PayType;
    private String Remark;
    private String AddTime;
    private String UpdateTime;
    private String UserName;
    private String HeadPhoto;
    private String MobilePhone;


    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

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

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public String getOutOrderCode() {
        return OutOrderCode;
    }

    public void setOutOrderCode(String OutOrderCode) {
        this.OutOrderCode = OutOrderCode;
    }

    public double getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(double OrderAmount) {
        this.OrderAmount = OrderAmount;
    }

    public double getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(double PaidAmount) {
        this.PaidAmount = PaidAmount;
    }

    public double getReceiptAmount() {
        return ReceiptAmount;
    }

    public void setReceiptAmount(double ReceiptAmount) {
        this.ReceiptAmount = ReceiptAmount;
    }

    public double getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(double DiscountAmount) {
        this.DiscountAmount = DiscountAmount;
    }

    public double getBuyElecKWH() {
        return BuyElecKWH;
    }

    public void setBuyElecKWH(double BuyElecKWH) {
        this.BuyElecKWH = BuyElecKWH;
    }

    public double getEPrice() {
        return EPrice;
    }

    public void setEPrice(double EPrice) {
        this.EPrice = EPrice;
    }

    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int OrderState) {
        this.OrderState = OrderState;
    }

    public int getApplySettlement() {
        return ApplySettlement;
    }

    public void setApplySettlement(int ApplySettlement) {
        this.ApplySettlement = ApplySettlement;
    }

    public String getApplySettlementTime() {
        return ApplySettlementTime;
    }

    public void setApplySettlementTime(String ApplySettlementTime) {
        this.ApplySettlementTime = ApplySettlementTime;
    }

    public String getSettlementOrderCode() {
        return SettlementOrderCode;
    }

    public void setSettlementOrderCode(String SettlementOrderCode) {
        this.SettlementOrderCode = SettlementOrderCode;
    }

    public int getSettlement() {
        return Settlement;
    }

    public void setSettlement(int Settlement) {
        this.Settlement = Settlement;
    }

    public String getSettlementTime() {
        return SettlementTime;
    }

    public void setSettlementTime(String SettlementTime) {
        this.SettlementTime = SettlementTime;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
    }

    public String getCancelTime() {
        return CancelTime;
    }

    public void setCancelTime(String CancelTime) {
        this.CancelTime = CancelTime;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int PayType) {
        this.PayType = PayType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getOrderStateName() {
        return OrderStateName;
    }

    /**
     * This setter and the three after it take a lower-case parameter and assign without this.,
     * which works because the names differ in case. A parameter spelled exactly like the field
     * would, without this., assign the parameter to itself and leave the field unchanged.
     */
    public void setOrderStateName(String orderStateName) {
        OrderStateName = orderStateName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getHeadPhoto() {
        return HeadPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        HeadPhoto = headPhoto;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }
}
