/*
 * Holds a response model whose JSON "Data" object is read into a nested bean of an integer id and
 * seven string codes, with one getter and setter per field. The outer class extends BaseModel and
 * maps the JSON key through Gson's SerializedName, so the Java field name DataX does not have to
 * match the key.
 */
package com.landavan.smarthome.ui.module;

import com.google.gson.annotations.SerializedName;
import com.landavan.smarthome.base.BaseModel;

public class DeviceKGOpenAndCloseModule extends BaseModel {

    /**
     * Gson fills this field from the JSON key "Data", not from the field name, so renaming the
     * field keeps parsing intact but changing the annotation does not.
     */
    @SerializedName("Data")
    private DataBean DataX;

    public DataBean getDataX() {
        return DataX;
    }

    public void setDataX(DataBean DataX) {
        this.DataX = DataX;
    }

    /**
     * These fields carry no SerializedName, so Gson matches JSON keys to the field names exactly,
     * case included; renaming any field changes which key it reads.
     */
    public static class DataBean {

        /**
         * Stays 0 when the JSON lacks the key, while the String fields stay null.
         */
        private int id;
        private String GroupCode;
        private String CompanyCode;
        private String DepartmentCode;
        private String DeviceCode;
        private String ConnectDevice;
        private String ParameterCode;
        /**
         * Kept as a String, so whatever value the server sends is passed through without numeric
         * parsing.
         */
        private String KaiguanStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroupCode() {
            return GroupCode;
        }

        public void setGroupCode(String GroupCode) {
            this.GroupCode = GroupCode;
        }

        public String getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(String CompanyCode) {
            this.CompanyCode = CompanyCode;
        }

        public String getDepartmentCode() {
            return DepartmentCode;
        }

        public void setDepartmentCode(String DepartmentCode) {
            this.DepartmentCode = DepartmentCode;
        }

        public String getDeviceCode() {
            return DeviceCode;
        }

        public void setDeviceCode(String DeviceCode) {
            this.DeviceCode = DeviceCode;
        }

        public String getConnectDevice() {
            return ConnectDevice;
        }

        public void setConnectDevice(String ConnectDevice) {
            this.ConnectDevice = ConnectDevice;
        }

        public String getParameterCode() {
            return ParameterCode;
        }

        public void setParameterCode(String ParameterCode) {
            this.ParameterCode = ParameterCode;
        }

        public String getKaiguanStatus() {
            return KaiguanStatus;
        }

        public void setKaiguanStatus(String KaiguanStatus) {
            this.KaiguanStatus = KaiguanStatus;
        }
    }


}
