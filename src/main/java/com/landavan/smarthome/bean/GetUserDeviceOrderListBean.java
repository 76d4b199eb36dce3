/*
 * Carries one order record as plain state: sixteen private fields, each with a getter and a
 * setter, and no other logic. Nothing is checked or converted on the way in or out, so a setter's
 * value comes back unchanged from its getter. No constructor is declared, so Java supplies a
 * public no-argument one, and every field starts at 0, 0.0 or null until it is set.
 */
package com.landavan.smarthome.bean;

public class GetUserDeviceOrderListBean {

    private int Id;
    private int User_Id;
    private String DeviceCode;
    private String OrderCode;
    private int OrderType;
    private String OutOrderCode;
    /**
     * The three amounts are separate doubles. Nothing here derives one from another or keeps them
     * consistent, so any relation between them must be kept by whatever code sets them.
     */
    private double OrderAmount;
    private double PaidAmount;
    private double ReceiptAmount;
    /**
     * OrderState and OrderStateName are set separately and never checked against each other, so
     * changing one does not update the other.
     */
    private int OrderState;
    private String OrderStateName;
    /**
     * Times are kept as raw strings and are never parsed here, so any format check or conversion
     * falls to the code that reads them.
     */
    private String PayTime;
    private int PayType;
    private String Remark;
    private String AddTime;
    private String UpdateTime;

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

    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int OrderState) {
        this.OrderState = OrderState;
    }

    public String getOrderStateName() {
        return OrderStateName;
    }

    public void setOrderStateName(String OrderStateName) {
        this.OrderStateName = OrderStateName;

    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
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
}
