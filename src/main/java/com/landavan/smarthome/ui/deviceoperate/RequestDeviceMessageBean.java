/*
 * Request body for DeviceOperatePrenster.test, holding seven string codes that identify the group,
 * company, department, device, connection, status and parameter. All seven values are set together
 * through the constructor and can then be read or replaced one by one through the getters and
 * setters. The class holds no logic of its own.
 */
package com.landavan.smarthome.ui.deviceoperate;

public class RequestDeviceMessageBean {
    // 集团code
    private String GroupCode;
    // 园区code
    private String CompanyCode;
    // 部门code
    private String DepartmentCode;
    // 设备编号
    private String DeviceCode;
    // 设备连接名称
    private String ConnectDevice;
    // 状态
    private String Status;
    // 设备参数编号
    private String ParameterCode;

    /**
     * Arguments follow the field order. None are checked, so a null or empty string is stored as
     * given and goes into the request unchanged.
     */
    public RequestDeviceMessageBean(String groupCode, String companyCode, String departmentCode, String deviceCode, String connectDevice, String status, String parameterCode) {
        GroupCode = groupCode;
        CompanyCode = companyCode;
        DepartmentCode = departmentCode;
        DeviceCode = deviceCode;
        ConnectDevice = connectDevice;
        Status = status;
        ParameterCode = parameterCode;
    }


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

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getConnectDevice() {
        return ConnectDevice;
    }

    public void setConnectDevice(String connectDevice) {
        ConnectDevice = connectDevice;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getParameterCode() {
        return ParameterCode;
    }

    public void setParameterCode(String parameterCode) {
        ParameterCode = parameterCode;
    }
}
