/*
 * Holds one merchant order as plain fields with getters and setters, nothing more. Money values
 * and the discount rate are floats, while ids, codes for type and state, counts, year and month
 * are ints. Timestamps are Strings. No field is derived from another: for example, FactPayAmount
 * is not computed from NeedPayAmount and PayDiscount.
 */
package com.landavan.smarthome.bean;

public class GetMerchantOrderListBean {


    /**
     * Id : int	订单id
     * UserId : int	客户id
     * OrderCode : string	订单编号
     * PayType : int	支付方式
     * OrderState : int	订单状态
     * OrderType : int   订单类型
     * OutOrderCode : string 订单号
     * BuyType : int	购买类型(月,季,年)
     * BuyNum : int	购买数量
     * NeedPayAmount : number	订单定价费用
     * FactPayAmount : number	订单实际花费费用
     * PayDiscount : number	优惠价格
     * DiscountType : int	折扣类型
     * DiscountRate : number	折扣率
     * Status : int	状态
     * PayYear : int	支付的年
     * PayMonth : int	支付的月
     * Remark : string	备注
     * PayTime : string	支付时间
     * CreateTime : string	创建时间
     * UpdateTime : string	数据更新时间
     * OrderStateName : string	订单状态描述
     */

    private int Id;
    private int UserId;
    private String OrderCode;
    private int PayType;
    /**
     * OrderState and OrderStateName are set separately. Updating the numeric state does not update
     * the text.
     */
    private int OrderState;
    private int OrderType;
    private String OutOrderCode;
    /**
     * BuyType and BuyNum are stored side by side, but no total period or price is computed from
     * them here.
     */
    private int BuyType;
    private int BuyNum;
    /**
     * A float keeps only about seven significant digits. Widening one to double shows the value
     * actually stored: for example, 123456.78f becomes 123456.78125.
     */
    private float NeedPayAmount;
    private float FactPayAmount;
    private float PayDiscount;
    private int DiscountType;
    /**
     * Held as a float with no range check. Whether a value such as 0.8 or 80 is expected is not
     * settled by this class.
     */
    private float DiscountRate;
    private int Status;
    /**
     * PayYear and PayMonth are separate ints with no range check. A month of 0 or 13 is stored as
     * given.
     */
    private int PayYear;
    private int PayMonth;
    private String Remark;
    private String PayTime;
    private String CreateTime;
    private String UpdateTime;
    private String OrderStateName;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int PayType) {
        this.PayType = PayType;
    }

    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int OrderState) {
        this.OrderState = OrderState;
    }

    public int getOrderType() {
        return OrderType;
    }

    /**
     * Several setters take lower-case parameters and assign the capitalised field directly. The
     * effect is the same as the this.-style setters.
     */
    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public String getOutOrderCode() {
        return OutOrderCode;
    }

    public void setOutOrderCode(String outOrderCode) {
        OutOrderCode = outOrderCode;
    }

    public int getBuyType() {
        return BuyType;
    }

    public void setBuyType(int BuyType) {
        this.BuyType = BuyType;
    }

    public int getBuyNum() {
        return BuyNum;
    }

    public void setBuyNum(int BuyNum) {
        this.BuyNum = BuyNum;
    }

    public float getNeedPayAmount() {
        return NeedPayAmount;
    }

    public void setNeedPayAmount(float needPayAmount) {
        NeedPayAmount = needPayAmount;
    }

    public float getFactPayAmount() {
        return FactPayAmount;
    }

    public void setFactPayAmount(float factPayAmount) {
        FactPayAmount = factPayAmount;
    }

    public float getPayDiscount() {
        return PayDiscount;
    }

    public void setPayDiscount(float payDiscount) {
        PayDiscount = payDiscount;
    }

    public int getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(int DiscountType) {
        this.DiscountType = DiscountType;
    }

    public float getDiscountRate() {
        return DiscountRate;
    }

    public void setDiscountRate(float DiscountRate) {
        this.DiscountRate = DiscountRate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getPayYear() {
        return PayYear;
    }

    public void setPayYear(int PayYear) {
        this.PayYear = PayYear;
    }

    public int getPayMonth() {
        return PayMonth;
    }

    public void setPayMonth(int PayMonth) {
        this.PayMonth = PayMonth;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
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

    public String getOrderStateName() {
        return OrderStateName;
    }

    /**
     * The last setter. Like the others, it stores the value without any check.
     */
    public void setOrderStateName(String orderStateName) {
        OrderStateName = orderStateName;
    }
}
