/*
 * Models a list of orders awaiting settlement: a total amount, a total count and a list of
 * per-order records, each held in the nested OrderBillsBean. Everything is plain state with
 * getters and setters. Nothing here computes TotalAmount or TotalNum from the list, so the three
 * top-level values agree only if whoever fills them keeps them in step. The nested class is
 * static, so a bill can be created and filled without an outer instance.
 */
package com.landavan.smarthome.bean;

import java.util.List;

public class GetFangDongWaitSettlementOrdersBean {


    /**
     * TotalAmount : number 合计应结算价格(用户付款金额)
     * TotalNum : number 结算记录总条数
     * OrderBills : [{"Id":"int	订单ID","User_Id":"int	用户ID","DeviceCode":"string 设备code","OrderCode":"string 订单编号","OrderType":"int 订单类型","OutOrderCode":"string 外平台订单编号","OrderAmount":"number	订单总金额","PaidAmount":"number	订单实付金额","ReceiptAmount":"number	商家实收钱","DiscountAmount":"number	订单金额折扣价格","BuyElecKWH":"number	购买电度","EPrice":"number	电价","OrderState":"int	订单状态","ApplySettlement":"int	是否申请自动结算","ApplySettlementTime":"string	申请自动结算时间","SettlementOrderCode":"string	自动结算订单编号","Settlement":"int	是否已结算","SettlementTime":"string	结算时间","PayTime":"string	支付时间","CancelTime":"string	取消订单时间","PayType":"int	支付方式枚举","Remark":"string	备注","AddTime":"string	添加时间","UpdateTime":"string	修改时间","OrderStateName":"string	订单状态描述","UserName":"string	租租用户名称","HeadPhoto":"string	头像图片地址","MobilePhone":"string	电话号码"}]
     */

    private double TotalAmount;
    /**
     * Stored independently of OrderBills.size(). The two may differ, and neither is checked
     * against the other.
     */
    private int TotalNum;
    /**
     * Null until setOrderBills is called. The getter returns the same List object the setter
     * received, so changes made through either reference are seen by both.
     */
    private List<OrderBillsBean> OrderBills;

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int TotalNum) {
        this.TotalNum = TotalNum;
    }

    /**
     * Callers should expect null here when no list has been set, not an empty list.
     */
    public List<OrderBillsBean> getOrderBills() {
        return OrderBills;
    }

    public void setOrderBills(List<OrderBillsBean> OrderBills) {
        this.OrderBills = OrderBills;
    }

    /**
     * One settlement bill. It carries payment amounts, electricity purchase figures, settlement
     * flags, timestamps and the paying user's display details, all as independent values with no
     * cross-checks.
     */
    public static class OrderBillsBean {
        /**
         * Id : int	订单ID
         * User_Id : int	用户ID
         * DeviceCode : string 设备code
         * OrderCode : string 订单编号
         * OrderType : int 订单类型
         * OutOrderCode : string 外平台订单编号
         * OrderAmount : number	订单总金额
         * PaidAmount : number	订单实付金额
         * ReceiptAmount : number	商家实收钱
         * DiscountAmount : number	订单金额折扣价格
         * BuyElecKWH : number	购买电度
         * EPrice : number	电价
         * OrderState : int	订单状态
         * ApplySettlement : int	是否申请自动结算
         * ApplySettlementTime : string	申请自动结算时间
         * SettlementOrderCode : string	自动结算订单编号
         * Settlement : int	是否已结算
         * SettlementTime : string	结算时间
         * PayTime : string	支付时间
         * CancelTime : string	取消订单时间
         * PayType : int	支付方式枚举
         * Remark : string	备注
         * AddTime : string	添加时间
         * UpdateTime : string	修改时间
         * OrderStateName : string	订单状态描述
         * UserName : string	租租用户名称
         * HeadPhoto : string	头像图片地址
         * MobilePhone : string	电话号码
         */

        private int Id;
        private int User_Id;
        private String DeviceCode;
        /**
         * Has accessors like the other fields, but nothing links its value to DeviceCode. Either
         * can be set without the other.
         */
        private String DeviceName;
        private String OrderCode;
        private int OrderType;
        private String OutOrderCode;
        /**
         * The four amounts are separate doubles, and no relation between them is enforced. For
         * example, an order with OrderAmount 10.0 and DiscountAmount 2.0 keeps whatever PaidAmount
         * it was given; nothing here derives 8.0.
         */
        private double OrderAmount;
        private double PaidAmount;
        private double ReceiptAmount;
        private double DiscountAmount;
        /**
         * The class never multiplies BuyElecKWH by EPrice. For example, 20.0 and 0.6 are kept as
         * given, and no 12.0 is produced here.
         */
        private double BuyElecKWH;
        private double EPrice;
        /**
         * OrderState and OrderStateName are stored side by side with no mapping between them.
         * Changing one through its setter leaves the other as it was.
         */
        private int OrderState;
        /**
         * ApplySettlement and Settlement are ints rather than booleans. The class gives no
         * particular values any meaning, and both default to 0.
         */
        private int ApplySettlement;
        /**
         * Every time field in this bill is a raw String. None is parsed or checked for format, so
         * comparing or sorting times is left to callers.
         */
        private String ApplySettlementTime;
        private String SettlementOrderCode;
        private int Settlement;
        private String SettlementTime;
        private String PayTime;
        private String CancelTime;
        /**
         * The int payment-type codes are not defined in this class. It only stores whatever number
         * it is given.
         */
        private int PayType;
        private String Remark;
        private String AddTime;
        private String UpdateTime;
        private String OrderStateName;
        private String UserName;
        private String HeadPhoto;
        private String MobilePhone;

        /**
         * The DeviceName accessors come before the others, but they work the same way: a plain
         * read and a plain write of the field.
         */
        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String deviceName) {
            DeviceName = deviceName;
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

        public void setOrderStateName(String OrderStateName) {
            this.OrderStateName = OrderStateName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getHeadPhoto() {
            return HeadPhoto;
        }

        public void setHeadPhoto(String HeadPhoto) {
            this.HeadPhoto = HeadPhoto;
        }

        /**
         * Like every other accessor in the bill, neither this getter nor its setter trims,
         * validates or formats the phone string.
         */
        public String getMobilePhone() {
            return MobilePhone;
        }

        public void setMobilePhone(String MobilePhone) {
            this.MobilePhone = MobilePhone;
        }
    }
}
