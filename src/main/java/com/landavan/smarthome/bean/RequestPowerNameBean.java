/*
 * Holds a group code and company code pair, set together by the constructor and changeable later
 * through setters; neither value is checked, so nulls pass through.
 */
package com.landavan.smarthome.bean;

public class RequestPowerNameBean {
    public RequestPowerNameBean(String groupCode, String companyCode) {
        GroupCode = groupCode;
        CompanyCode = companyCode;
    }

    private String GroupCode;
    private String CompanyCode;

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }
}
