/*
 * Holds the group, company and department codes as plain strings, set through the constructor and
 * changeable afterwards through setters.
 */
package com.landavan.smarthome.bean;

public class RequestCityListBean {

	/**
	 * GroupCode : String
	 * CompanyCode : String
	 * DepartmentCode : String
	 */

	private String GroupCode;
	private String CompanyCode;
	private String DepartmentCode;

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

	/**
	 * The only constructor takes the codes in group, company, department order; since all three
	 * are String, swapped arguments still compile, and any of them may be null.
	 */
	public RequestCityListBean(String groupCode, String companyCode, String departmentCode) {
		GroupCode = groupCode;
		CompanyCode = companyCode;
		DepartmentCode = departmentCode;
	}
}
