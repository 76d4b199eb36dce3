/*
 * A plain mutable holder for one record tied to a DeviceNo and an _id, with create and update time
 * strings, four groups of paired settings and two extra values. Each group (rxhsd1, rxhsd2,
 * rxhsd3, jycsjd) holds an hzsj and an fzsj string, and each of those strings has its own int
 * _state field beside it. No method validates, converts or links two fields: every getter returns
 * the stored value and every setter overwrites it. A new instance has null in every String and in
 * the array, and 0 in every int.
 */
package com.landavan.smarthome.bean;

public class JzqDsszBean {

    /**
     * The leading underscore is kept in the accessor names, so callers use get_id and set_id.
     */
    private String _id;
    /**
     * The capitalised fields still get standard getX/setX accessors; the time strings are stored
     * as given, with no parsing or format check.
     */
    private String CreateTime;
    private String UpdateTime;
    private String DeviceNo;
    private String rxhsd1_hzsj;
    /**
     * Each _state int is independent of its string, so setting rxhsd1_hzsj leaves
     * rxhsd1_hzsj_state at its old value, which is 0 on a fresh bean.
     */
    private int rxhsd1_hzsj_state;
    private String rxhsd1_fzsj;
    private int rxhsd1_fzsj_state;
    private String rxhsd2_hzsj;
    private int rxhsd2_hzsj_state;
    private String rxhsd2_fzsj;
    private int rxhsd2_fzsj_state;
    private String rxhsd3_hzsj;
    private int rxhsd3_hzsj_state;
    private String rxhsd3_fzsj;
    private int rxhsd3_fzsj_state;
    /**
     * The jycsjd pair follows the same string-plus-state pattern as the three rxhsd groups.
     */
    private String jycsjd_hzsj;
    private int jycsjd_hzsj_state;
    private String jycsjd_fzsj;
    private int jycsjd_fzsj_state;
    /**
     * Only the reference is stored, so writes to the array passed in or returned later show up in
     * this bean.
     */
    private int[] zhouList;
    /**
     * A standalone string with no paired _state field.
     */
    private String zsbtxdz;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getDeviceNo() {
        return DeviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        DeviceNo = deviceNo;
    }

    /**
     * Returns the bean's own array, not a copy, or null if setZhouList was never called.
     */
    public int[] getZhouList() {
        return zhouList;
    }

    /**
     * Accepts null or an empty array without complaint.
     */
    public void setZhouList(int[] zhouList) {
        this.zhouList = zhouList;
    }

    public String getRxhsd1_hzsj() {
        return rxhsd1_hzsj;
    }

    public int getRxhsd1_hzsj_state() {
        return rxhsd1_hzsj_state;
    }

    public void setRxhsd1_hzsj_state(int rxhsd1_hzsj_state) {
        this.rxhsd1_hzsj_state = rxhsd1_hzsj_state;
    }

    public int getRxhsd1_fzsj_state() {
        return rxhsd1_fzsj_state;
    }

    public void setRxhsd1_fzsj_state(int rxhsd1_fzsj_state) {
        this.rxhsd1_fzsj_state = rxhsd1_fzsj_state;
    }

    public String getRxhsd2_hzsj() {
        return rxhsd2_hzsj;
    }

    public void setRxhsd2_hzsj(String rxhsd2_hzsj) {
        this.rxhsd2_hzsj = rxhsd2_hzsj;
    }

    public int getRxhsd2_hzsj_state() {
        return rxhsd2_hzsj_state;
    }

    public void setRxhsd2_hzsj_state(int rxhsd2_hzsj_state) {
        this.rxhsd2_hzsj_state = rxhsd2_hzsj_state;
    }

    public String getRxhsd2_fzsj() {
        return rxhsd2_fzsj;
    }

    public void setRxhsd2_fzsj(String rxhsd2_fzsj) {
        this.rxhsd2_fzsj = rxhsd2_fzsj;
    }

    public int getRxhsd2_fzsj_state() {
        return rxhsd2_fzsj_state;
    }

    public void setRxhsd2_fzsj_state(int rxhsd2_fzsj_state) {
        this.rxhsd2_fzsj_state = rxhsd2_fzsj_state;
    }

    public String getRxhsd3_hzsj() {
        return rxhsd3_hzsj;
    }

    public void setRxhsd3_hzsj(String rxhsd3_hzsj) {
        this.rxhsd3_hzsj = rxhsd3_hzsj;
    }

    public int getRxhsd3_hzsj_state() {
        return rxhsd3_hzsj_state;
    }

    public void setRxhsd3_hzsj_state(int rxhsd3_hzsj_state) {
        this.rxhsd3_hzsj_state = rxhsd3_hzsj_state;
    }

    public String getRxhsd3_fzsj() {
        return rxhsd3_fzsj;
    }

    public void setRxhsd3_fzsj(String rxhsd3_fzsj) {
        this.rxhsd3_fzsj = rxhsd3_fzsj;
    }

    public int getRxhsd3_fzsj_state() {
        return rxhsd3_fzsj_state;
    }

    public void setRxhsd3_fzsj_state(int rxhsd3_fzsj_state) {
        this.rxhsd3_fzsj_state = rxhsd3_fzsj_state;
    }

    public String getJycsjd_hzsj() {
        return jycsjd_hzsj;
    }

    public void setJycsjd_hzsj(String jycsjd_hzsj) {
        this.jycsjd_hzsj = jycsjd_hzsj;
    }

    public int getJycsjd_hzsj_state() {
        return jycsjd_hzsj_state;
    }

    public void setJycsjd_hzsj_state(int jycsjd_hzsj_state) {
        this.jycsjd_hzsj_state = jycsjd_hzsj_state;
    }

    public String getJycsjd_fzsj() {
        return jycsjd_fzsj;
    }

    public void setJycsjd_fzsj(String jycsjd_fzsj) {
        this.jycsjd_fzsj = jycsjd_fzsj;
    }

    public int getJycsjd_fzsj_state() {
        return jycsjd_fzsj_state;
    }

    public void setJycsjd_fzsj_state(int jycsjd_fzsj_state) {
        this.jycsjd_fzsj_state = jycsjd_fzsj_state;
    }

    public String getZsbtxdz() {
        return zsbtxdz;
    }

    public void setZsbtxdz(String zsbtxdz) {
        this.zsbtxdz = zsbtxdz;
    }

    /**
     * Setter for the rxhsd1_hzsj string whose getter sits near the top of the class; this setter
     * and the rxhsd1_fzsj accessors come at the end.
     */
    public void setRxhsd1_hzsj(String rxhsd1_hzsj) {
        this.rxhsd1_hzsj = rxhsd1_hzsj;
    }

    public String getRxhsd1_fzsj() {
        return rxhsd1_fzsj;
    }

    public void setRxhsd1_fzsj(String rxhsd1_fzsj) {
        this.rxhsd1_fzsj = rxhsd1_fzsj;
    }
}
