/*
 * Wraps one page of the user's repair orders as a server reply: a success flag, a message and a
 * list of orders. Each order carries its code, status, repair type and price, content, time,
 * address, coordinates and the assigned electrician's name and phone. Everything is read-only
 * through getters.
 */
package com.landavan.smarthome.bean;

import java.util.List;

/**
 * Repair orders of the user, one page.
 */
public class LoaderUserPreNeedOrderAppBean {

    private boolean Success;
    private String Message;
    private List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * One order row. Its primitive fields default to 0 or 0.0 when never assigned, so a missing
     * value cannot be told apart from a real zero.
     */
    public static class DataBean {

        private int Id;
        private String POrderCode;
        private int Status;
        private int FixType;
        /**
         * The price is a double. Amounts such as 0.1 are not exact in binary, so sums or
         * comparisons of prices can show small rounding errors.
         */
        private double FixAmount;
        private String Content;
        private String CanFixTime;
        private String AddressDetail;
        /**
         * A value of 0.0 may mean that the coordinate was missing, because that is the default of
         * a double field.
         */
        private double Longitude;
        private double Latitude;
        private String Electrician_Name;
        private String Electrician_MobilePhone;

        public int getId() {
            return Id;
        }

        public String getPOrderCode() {
            return POrderCode;
        }

        public int getStatus() {
            return Status;
        }

        public int getFixType() {
            return FixType;
        }

        public double getFixAmount() {
            return FixAmount;
        }

        public String getContent() {
            return Content;
        }

        public String getCanFixTime() {
            return CanFixTime;
        }

        public String getAddressDetail() {
            return AddressDetail;
        }

        public double getLongitude() {
            return Longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public String getElectrician_Name() {
            return Electrician_Name;
        }

        public String getElectrician_MobilePhone() {
            return Electrician_MobilePhone;
        }
    }
}
