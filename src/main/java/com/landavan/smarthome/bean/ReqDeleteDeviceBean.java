/*
 * Bundles a numeric id and seven string codes, all fixed by the single constructor; with no
 * getters, setters or no-arg constructor, every instance must be created with all eight values at
 * once.
 */
package com.landavan.smarthome.bean;

public class ReqDeleteDeviceBean {

    private int Id;
    private String GroupCode;
    private String CompanyCode;
    private String DepartmentCode;
    private String DeviceCode;
    private String ModifyUser;
    private String ParameterCode;
    private String ConnectDevice;

    /**
     * Arguments map one to one onto the fields in declaration order, and null is accepted for any
     * string.
     */
    public ReqDeleteDeviceBean(int id, String groupCode, String companyCode, String departmentCode, String deviceCode, String modifyUser, String parameterCode, String connectDevice) {
        Id = id;
        GroupCode = groupCode;
        CompanyCode = companyCode;
        DepartmentCode = departmentCode;
        DeviceCode = deviceCode;
        ModifyUser = modifyUser;
        ParameterCode = parameterCode;
        ConnectDevice = connectDevice;
    }
}
