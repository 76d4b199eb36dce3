/*
 * Holds four string totals and a list of nested entries, each with a plain getter and setter and
 * no logic. Because the totals are strings, any arithmetic or formatting needs the caller to parse
 * them first. Nothing here checks that the totals agree with the entries in UseAndPayList.
 */
package com.landavan.smarthome.bean;

import java.util.List;

public class GetUserDeviceUseAndPayListBean {

    private String BuyElec;
    private String BuyElecAmount;
    private String UseElec;
    private String UseElecAmount;
    /**
     * The getter returns and the setter stores this same list reference without copying it, so
     * changes made through getUseAndPayList show up in this object. The list is null until it is
     * set.
     */
    private List<UseAndPayListBean> UseAndPayList;

    public String getBuyElec() {
        return BuyElec;
    }

    public void setBuyElec(String BuyElec) {
        this.BuyElec = BuyElec;
    }

    public String getBuyElecAmount() {
        return BuyElecAmount;
    }

    public void setBuyElecAmount(String BuyElecAmount) {
        this.BuyElecAmount = BuyElecAmount;
    }

    public String getUseElec() {
        return UseElec;
    }

    public void setUseElec(String UseElec) {
        this.UseElec = UseElec;
    }

    public String getUseElecAmount() {
        return UseElecAmount;
    }

    public void setUseElecAmount(String UseElecAmount) {
        this.UseElecAmount = UseElecAmount;
    }

    public List<UseAndPayListBean> getUseAndPayList() {
        return UseAndPayList;
    }

    public void setUseAndPayList(List<UseAndPayListBean> UseAndPayList) {
        this.UseAndPayList = UseAndPayList;
    }

    /**
     * This nested class is static, so entries can be created without an outer instance. Each entry
     * keeps its own strings and an int Type, and none of them is validated.
     */
    public static class UseAndPayListBean {

        private String CreateTime;
        private String ETotal;
        private String ETotalAmount;
        private String Describe;
        /**
         * Type is a bare int, and nothing here fixes which values it may take.
         */
        private int Type;
        private String YearMonth;

        public String getYearMonth() {
            return YearMonth;
        }

        public void setYearMonth(String yearMonth) {
            YearMonth = yearMonth;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getETotal() {
            return ETotal;
        }

        public void setETotal(String ETotal) {
            this.ETotal = ETotal;
        }

        public String getETotalAmount() {
            return ETotalAmount;
        }

        public void setETotalAmount(String ETotalAmount) {
            this.ETotalAmount = ETotalAmount;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
