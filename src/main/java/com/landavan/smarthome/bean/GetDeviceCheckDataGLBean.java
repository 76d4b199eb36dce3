/*
 * Groups four lists of points, listA, listB, listC and listTotal, each item holding a double
 * CheckValue and a text CreateDate. It has the shape of GetDeviceCheckDataABCxiangBean plus the
 * listTotal series. Its nested types are distinct classes of their own, so lists cannot be shared
 * between the two beans without copying items. No class here is Parcelable.
 */
package com.landavan.smarthome.bean;

import java.util.List;

public class GetDeviceCheckDataGLBean {

    /**
     * Every list is null until set. Getters hand back the stored reference itself, so edits
     * through it change this object.
     */
    private List<ListABean> listA;
    private List<ListBBean> listB;
    private List<ListCBean> listC;
    private List<ListTotalBean> listTotal;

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

    public List<ListTotalBean> getListTotal() {
        return listTotal;
    }

    public void setListTotal(List<ListTotalBean> listTotal) {
        this.listTotal = listTotal;
    }

    /**
     * Each nested class is static, so items can be created without an enclosing
     * GetDeviceCheckDataGLBean instance.
     */
    public static class ListABean {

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

    /**
     * ListTotalBean has the same two fields as the other item types. Its values are stored as
     * given, and nothing here computes them from listA, listB or listC.
     */
    public static class ListTotalBean {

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
