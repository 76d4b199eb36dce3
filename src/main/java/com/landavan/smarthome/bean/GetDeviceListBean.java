/*
 * Holds group, company and department codes, a status, a device code, and int page and limit
 * values, settable through either constructor or the setters. The six-argument constructor fills
 * every field except DeviceCode, which stays null until setDeviceCode is called. page and limit
 * are primitives, so they default to 0 rather than null and accept any int, zero and negative
 * values included.
 */
package com.landavan.smarthome.bean;

public class GetDeviceListBean {

    private String GroupCode;
    private String CompanyCode;
    private String DepartmentCode;
    private String Status;
    private int page;
    private int limit;
    private String DeviceCode;

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public GetDeviceListBean(String groupCode, String companyCode, String departmentCode, String status, int page, int limit) {
        GroupCode = groupCode;
        CompanyCode = companyCode;
        DepartmentCode = departmentCode;
        Status = status;
        this.page = page;
        this.limit = limit;
    }
    /**
     * Declaring the six-argument constructor removes Java's implicit no-argument one, so this
     * empty constructor is what keeps new GetDeviceListBean() compiling. It leaves the strings
     * null and page and limit at 0.
     */
    public GetDeviceListBean() {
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

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
