/*
 * Bundles an int id and seven String codes, KaiguanStatus among them, into public fields that the
 * only constructor sets all at once.
 */
package com.landavan.smarthome.bean;

public class ChangeDeviceKGOpenAndCloseBean {
    public int id;
    public String GroupCode;
    public String CompanyCode;
    public String DepartmentCode;
    public String DeviceCode;
    public String ConnectDevice;
    public String ParameterCode;
    public String KaiguanStatus;

    /**
     * There is no no-argument constructor, so all eight values must be passed in this order; they
     * are stored without checks.
     */
    public ChangeDeviceKGOpenAndCloseBean(int id, String groupCode, String companyCode, String departmentCode, String deviceCode, String connectDevice, String parameterCode, String kaiguanStatus) {
        this.id = id;
        GroupCode = groupCode;
        CompanyCode = companyCode;
        DepartmentCode = departmentCode;
        DeviceCode = deviceCode;
        ConnectDevice = connectDevice;
        ParameterCode = parameterCode;
        KaiguanStatus = kaiguanStatus;
    }


}
