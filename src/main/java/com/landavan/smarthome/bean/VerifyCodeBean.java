/*
 * Carries a group code, company code and password, set once through the constructor and never
 * changed afterwards, since no setters exist.
 */
package com.landavan.smarthome.bean;

/**
 * Body of the device operation password check.
 */
public class VerifyCodeBean {

    private String GroupCode;
    private String CompanyCode;
    private String Password;

    public VerifyCodeBean(String GroupCode, String CompanyCode, String Password) {
        this.GroupCode = GroupCode;
        this.CompanyCode = CompanyCode;
        this.Password = Password;
    }
}
