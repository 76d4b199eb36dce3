/*
 * Holds the group, company and department codes plus a device code as four plain strings, all set
 * together by the constructor and each replaceable later through its setter, with no checks.
 */
package com.landavan.smarthome.bean;

public class RequestDeviceDetailsBean {


	/**
	 * GroupCode : String
	 * CompanyCode : String
	 * DepartmentCode : String
	 * DeviceCode : String
	 */

	private String GroupCode;
	private String CompanyCode;
	private String DepartmentCode;
	private String DeviceCode;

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

	/**
	 * Takes four String parameters in group, company, department, device order; because the types
	 * match, a misordered call still compiles, so callers must keep this order. No no-arg
	 * constructor exists, so every instance needs all four values, any of which may be null.
	 */
	public RequestDeviceDetailsBean(String groupCode, String companyCode, String departmentCode, String deviceCode) {
		GroupCode = groupCode;
		CompanyCode = companyCode;
		DepartmentCode = departmentCode;
		DeviceCode = deviceCode;
	}
}
