/*
 * Groups three lists of points named listA, listB and listC, each item holding a double CheckValue
 * and a text CreateDate. The three nested classes have identical fields and accessors but are
 * separate types, so a ListABean cannot be placed in listB without conversion. None of these
 * classes implements Parcelable, unlike the Parcel-based beans beside them.
 */
package com.landavan.smarthome.bean;

import java.util.List;

public class GetDeviceCheckDataABCxiangBean {

    /**
     * Lists start null and stay null until a setter runs. Getters return the stored reference, so
     * a caller that changes the returned list changes this object's list.
     */
    private List<ListABean> listA;
    private List<ListBBean> listB;
    private List<ListCBean> listC;

    public List<ListABean> getListA() {
        return listA;
    }

    public void setListA(List<ListABean> listA) {
        this.listA = listA;
    }

    public List<ListBBean> getListB() {
        return listB;
    }

    public void setListB(List<ListBBean> listB) {
        this.listB = listB;
    }

    public List<ListCBean> getListC() {
        return listC;
    }

    public void setListC(List<ListCBean> listC) {
        this.listC = listC;
    }

    public static class ListABean {

        /**
         * CheckValue is a primitive double defaulting to 0.0, and CreateDate is kept as unparsed
         * text.
         */
        private double CheckValue;
        private String CreateDate;

        public double getCheckValue() {
            return CheckValue;
        }

        public void setCheckValue(double CheckValue) {
            this.CheckValue = CheckValue;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }
    }

    public static class ListBBean {

        private double CheckValue;
        private String CreateDate;

        public double getCheckValue() {
            return CheckValue;
        }

        public void setCheckValue(double CheckValue) {
            this.CheckValue = CheckValue;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }
    }

    public static class ListCBean {

        private double CheckValue;
        private String CreateDate;

        public double getCheckValue() {
            return CheckValue;
        }

        public void setCheckValue(double CheckValue) {
            this.CheckValue = CheckValue;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }
    }
}
