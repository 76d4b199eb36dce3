/*
 * Holds one list item with an id, an index, a name, several string values, a state string and a
 * timestamp, plus a local isOpen flag. It is a plain bean with no parcel or serialisation code.
 */
package com.landavan.smarthome.bean;

public class GetQtcgqTtItemListBean {

    private String _id;
    private String IMEI;
    /**
     * TanTouIndex is the only int among the data fields and is 0 when unset.
     */
    private int TanTouIndex;
    private String TanTouName;
    /**
     * DangQianNdz, DangQianNd_DW, DangQianNd_GW and BaojingZt are all strings, so any numeric
     * comparison needs parsing first and must handle null when unset.
     */
    private String DangQianNdz;
    private String DangQianNd_DW;
    private String DangQianNd_GW;
    private String BaojingZt;
    private String CreateTime;

    /**
     * isOpen is the only field with an initializer, so every new instance starts open, while the
     * other fields start at null or 0. Callers turn it off through setOpen.
     */
    private boolean isOpen=true;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public int getTanTouIndex() {
        return TanTouIndex;
    }

    public void setTanTouIndex(int TanTouIndex) {
        this.TanTouIndex = TanTouIndex;
    }

    public String getTanTouName() {
        return TanTouName;
    }

    public void setTanTouName(String TanTouName) {
        this.TanTouName = TanTouName;
    }

    public String getDangQianNdz() {
        return DangQianNdz;
    }

    public void setDangQianNdz(String DangQianNdz) {
        this.DangQianNdz = DangQianNdz;
    }

    public String getDangQianNd_DW() {
        return DangQianNd_DW;
    }

    public void setDangQianNd_DW(String DangQianNd_DW) {
        this.DangQianNd_DW = DangQianNd_DW;
    }

    public String getBaojingZt() {
        return BaojingZt;
    }

    public void setBaojingZt(String BaojingZt) {
        this.BaojingZt = BaojingZt;
    }

    public String getDangQianNd_GW() {
        return DangQianNd_GW;
    }

    public void setDangQianNd_GW(String DangQianNd_GW) {
        this.DangQianNd_GW = DangQianNd_GW;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

}
