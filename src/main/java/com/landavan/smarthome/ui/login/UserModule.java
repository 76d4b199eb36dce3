/*
 * Carries one user's account, organization codes, profile details and list paging and sorting
 * values, all as strings except the id and the two page ints. As a Parcelable, the object can
 * travel between Android components. writeToParcel writes the fields in a fixed sequence, the
 * Parcel constructor reads them back in that same sequence, and CREATOR connects that constructor
 * to Android's unparceling. The device list screen loads an instance saved under the key "token"
 * and passes it to other activities as an Intent extra, so every field set here crosses those
 * boundaries.
 */
package com.landavan.smarthome.ui.login;

import android.os.Parcel;
import android.os.Parcelable;

public class UserModule implements Parcelable {
    /**
     * Numeric user id. Apart from the two paging values it is the only int field, so it is written
     * with writeInt and defaults to 0 when unset.
     */
    private int Id;
    private String GroupCode;
    private String CompanyCode;
    private String DepartmentCode;
    private String EmployeeNumber;
    private String LoginCode;
    /**
     * Kept as a plain string and included in writeToParcel like every other field.
     */
    private String LoginPassword;
    private String IdentityNo;
    private String Name;
    private String Phone;
    private String Sex;
    private String Email;
    private String Address;
    private String Birthday;
    private String Education;
    /**
     * Flag-like values such as IsAdmin and IsSmsNotice are kept as strings. Nothing in this class
     * parses or checks them, so callers must agree on the text they hold.
     */
    private String IsAdmin;
    private String IsSmsNotice;
    private String City;
    private String Status;
    private String Remarks;
    private String CreateUser;
    private String CreateDate;
    private String ModifyUser;
    private String ModifyDate;
    private String MenuId;
    private String LAY_CHECKED;
    /**
     * Sort field lists, stored as given; nothing here splits or validates them.
     */
    private String AscFields;
    private String DescFields;
    /**
     * Paging values default to 0 on a new instance. The device list builds its page numbers from
     * its own counter, not from these fields.
     */
    private int pageIndex;
    private int pageSize;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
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

    public String getEmployeeNumber() {
        return EmployeeNumber;
    }

    public void setEmployeeNumber(String EmployeeNumber) {
        this.EmployeeNumber = EmployeeNumber;
    }

    public String getLoginCode() {
        return LoginCode;
    }

    public void setLoginCode(String LoginCode) {
        this.LoginCode = LoginCode;
    }

    public String getLoginPassword() {
        return LoginPassword;
    }

    public void setLoginPassword(String LoginPassword) {
        this.LoginPassword = LoginPassword;
    }

    public String getIdentityNo() {
        return IdentityNo;
    }

    public void setIdentityNo(String IdentityNo) {
        this.IdentityNo = IdentityNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getEducation() {
        return Education;
    }

    public void setEducation(String Education) {
        this.Education = Education;
    }

    public String getIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(String IsAdmin) {
        this.IsAdmin = IsAdmin;
    }

    public String getIsSmsNotice() {
        return IsSmsNotice;
    }

    public void setIsSmsNotice(String IsSmsNotice) {
        this.IsSmsNotice = IsSmsNotice;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public String getMenuId() {
        return MenuId;
    }

    public void setMenuId(String MenuId) {
        this.MenuId = MenuId;
    }

    public String getLAY_CHECKED() {
        return LAY_CHECKED;
    }

    public void setLAY_CHECKED(String LAY_CHECKED) {
        this.LAY_CHECKED = LAY_CHECKED;
    }

    public String getAscFields() {
        return AscFields;
    }

    public void setAscFields(String AscFields) {
        this.AscFields = AscFields;
    }

    public String getDescFields() {
        return DescFields;
    }

    public void setDescFields(String DescFields) {
        this.DescFields = DescFields;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: Id first, then the 27 strings from GroupCode to
        // DescFields, then pageIndex and pageSize. The Parcel constructor must mirror it exactly,
        // because moving or adding a field on one side only shifts every later read onto the wrong
        // value. Null strings are written as null and read back as null.
        dest.writeInt(this.Id);
        dest.writeString(this.GroupCode);
        dest.writeString(this.CompanyCode);
        dest.writeString(this.DepartmentCode);
        dest.writeString(this.EmployeeNumber);
        dest.writeString(this.LoginCode);
        dest.writeString(this.LoginPassword);
        dest.writeString(this.IdentityNo);
        dest.writeString(this.Name);
        dest.writeString(this.Phone);
        dest.writeString(this.Sex);
        dest.writeString(this.Email);
        dest.writeString(this.Address);
        dest.writeString(this.Birthday);
        dest.writeString(this.Education);
        dest.writeString(this.IsAdmin);
        dest.writeString(this.IsSmsNotice);
        dest.writeString(this.City);
        dest.writeString(this.Status);
        dest.writeString(this.Remarks);
        dest.writeString(this.CreateUser);
        dest.writeString(this.CreateDate);
        dest.writeString(this.ModifyUser);
        dest.writeString(this.ModifyDate);
        dest.writeString(this.MenuId);
        dest.writeString(this.LAY_CHECKED);
        dest.writeString(this.AscFields);
        dest.writeString(this.DescFields);
        dest.writeInt(this.pageIndex);
        dest.writeInt(this.pageSize);
    }

    /**
     * Leaves every string null and every int 0; fields are then filled through the setters.
     */
    public UserModule() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them, so a round trip restores the
     * same values. CREATOR calls it when rebuilding an instance.
     */
    protected UserModule(Parcel in) {
        this.Id = in.readInt();
        this.GroupCode = in.readString();
        this.CompanyCode = in.readString();
        this.DepartmentCode = in.readString();
        this.EmployeeNumber = in.readString();
        this.LoginCode = in.readString();
        this.LoginPassword = in.readString();
        this.IdentityNo = in.readString();
        this.Name = in.readString();
        this.Phone = in.readString();
        this.Sex = in.readString();
        this.Email = in.readString();
        this.Address = in.readString();
        this.Birthday = in.readString();
        this.Education = in.readString();
        this.IsAdmin = in.readString();
        this.IsSmsNotice = in.readString();
        this.City = in.readString();
        this.Status = in.readString();
        this.Remarks = in.readString();
        this.CreateUser = in.readString();
        this.CreateDate = in.readString();
        this.ModifyUser = in.readString();
        this.ModifyDate = in.readString();
        this.MenuId = in.readString();
        this.LAY_CHECKED = in.readString();
        this.AscFields = in.readString();
        this.DescFields = in.readString();
        this.pageIndex = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Android finds this public static field by name when rebuilding a UserModule from a Parcel,
     * such as an Intent extra. createFromParcel hands the parcel to the reading constructor.
     */
    public static final Creator<UserModule> CREATOR = new Creator<UserModule>() {
        @Override
        public UserModule createFromParcel(Parcel source) {
            return new UserModule(source);
        }

        @Override
        public UserModule[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new UserModule[size];
        }
    };
}
