/*
 * Holds one device-linked record as text, laid out in repeated groups. Whole-device values
 * (Sydlzdz, Sydlzxz) each come with Day, Fssk and Xb companions. Per-prefix A, B and C groups each
 * have a Day, a value and a Fssk field. A three-by-three block gives each of A, B and C an
 * _AxiangDl, _BxiangDl and _CxiangDl field. Each field is written and read only through its own
 * accessor pair, no method links one field to another, and unset fields remain null.
 */
package com.landavan.smarthome.bean;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null. There is no
 * equals, hashCode or toString, so instances compare by identity even when all their text matches.
 */
public class SydlRiZdzZxzBean {
    /**
     * The fields are package-private, so classes in this package can reach them without the
     * accessors. Because names start with a capital, field-based mapping sees "Id" or
     * "SydlzdzDay", while JavaBeans introspection of the getters sees "id" or "sydlzdzDay".
     */
    String Id;
    String CreateTime;
    String UpdateTime;
    String DeviceNo;
    String DeviceCode;
    /**
     * Sydlzdz is the base value of this group, and the Day, Fssk and Xb fields sit beside it.
     * Nothing ties the four together, so a caller may set the value without its Day or Fssk and
     * the bean will not notice.
     */
    String SydlzdzDay;
    String Sydlzdz;
    String SydlzdzFssk;
    String SydlzdzXb;
    /**
     * This triple (Day, value, Fssk) repeats for the A, B and C prefixes with identical shape.
     * Code that walks the phases must name each field explicitly, because there is no array or map
     * to index by prefix.
     */
    String AxiangZdDyDay;
    String AxiangZdDy;
    String AxiangZdDyFssk;
    String BxiangZdDyDay;
    String BxiangZdDy;
    String BxiangZdDyFssk;
    String CxiangZdDyDay;
    String CxiangZdDy;
    String CxiangZdDyFssk;
    /**
     * This group differs from the Zd groups: each prefix has only Day and Fssk, with no plain
     * AxiangDlRiZdz field. The values for these entries live in the three-by-three block declared
     * next.
     */
    String AxiangDlRiZdzDay;
    String AxiangDlRiZdzFssk;
    String BxiangDlRiZdzDay;
    String BxiangDlRiZdzFssk;
    String CxiangDlRiZdzDay;
    String CxiangDlRiZdzFssk;
    /**
     * This block has nine fields, one for each pairing of a row prefix with a column suffix. For
     * example, AxiangDlRiZdz_BxiangDl is row A, column B, and CxiangDlRiZdz_AxiangDl is row C,
     * column A. A full row for A is its Day and Fssk plus the three fields starting
     * AxiangDlRiZdz_.
     */
    String AxiangDlRiZdz_AxiangDl;
    String AxiangDlRiZdz_BxiangDl;
    String AxiangDlRiZdz_CxiangDl;
    String BxiangDlRiZdz_AxiangDl;
    String BxiangDlRiZdz_BxiangDl;
    String BxiangDlRiZdz_CxiangDl;
    String CxiangDlRiZdz_AxiangDl;
    String CxiangDlRiZdz_BxiangDl;
    String CxiangDlRiZdz_CxiangDl;
    /**
     * Sydlzxz mirrors the Sydlzdz group: a Day, the value, a Fssk and an Xb. The two groups are
     * stored separately, so setting one never changes the other.
     */
    String SydlzxzDay;
    String Sydlzxz;
    String SydlzxzFssk;
    String SydlzxzXb;
    /**
     * The ZxDy triples match the ZdDy triples field for field. Each prefix holds Day, value and
     * Fssk.
     */
    String AxiangZxDyDay;
    String AxiangZxDy;
    String AxiangZxDyFssk;
    String BxiangZxDyDay;
    String BxiangZxDy;
    String BxiangZxDyFssk;
    String CxiangZxDyDay;
    String CxiangZxDy;
    String CxiangZxDyFssk;
    /**
     * The ZxDl groups add a fourth field, _Dlfx, to the usual Day, value and Fssk. Each of A, B
     * and C therefore has four fields here, twelve in all.
     */
    String AxiangZxDlDay;
    String AxiangZxDl;
    String AxiangZxDlFssk;
    String AxiangZxDl_Dlfx;
    String BxiangZxDlDay;
    String BxiangZxDl;
    String BxiangZxDlFssk;
    String BxiangZxDl_Dlfx;
    String CxiangZxDlDay;
    String CxiangZxDl;
    String CxiangZxDlFssk;
    String CxiangZxDl_Dlfx;
    /**
     * Sydlqxjlk_1 and Sydlqxjlk_2 are two separate fields distinguished only by suffix. There is
     * no list behind them, so adding a third means adding a new field and accessor pair.
     */
    String Sydlqxjlk_1;
    String Sydlqxjlk_2;
    /**
     * ConnectDevice is not linked to DeviceNo or DeviceCode. Keeping them consistent is up to the
     * caller.
     */
    String ConnectDevice;

    /**
     * Every getter returns the stored reference as is. Since String is immutable, no caller can
     * change the bean through a returned value.
     */
    public String getId() {
        return Id;
    }

    /**
     * Every setter overwrites without validation. The last call wins, and null clears the field.
     */
    public void setId(String id) {
        Id = id;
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

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getSydlzdzDay() {
        return SydlzdzDay;
    }

    public void setSydlzdzDay(String sydlzdzDay) {
        SydlzdzDay = sydlzdzDay;
    }

    public String getSydlzdz() {
        return Sydlzdz;
    }

    public void setSydlzdz(String sydlzdz) {
        Sydlzdz = sydlzdz;
    }

    public String getSydlzdzFssk() {
        return SydlzdzFssk;
    }

    public void setSydlzdzFssk(String sydlzdzFssk) {
        SydlzdzFssk = sydlzdzFssk;
    }

    public String getSydlzdzXb() {
        return SydlzdzXb;
    }

    public void setSydlzdzXb(String sydlzdzXb) {
        SydlzdzXb = sydlzdzXb;
    }

    public String getAxiangZdDyDay() {
        return AxiangZdDyDay;
    }

    public void setAxiangZdDyDay(String axiangZdDyDay) {
        AxiangZdDyDay = axiangZdDyDay;
    }

    public String getAxiangZdDy() {
        return AxiangZdDy;
    }

    public void setAxiangZdDy(String axiangZdDy) {
        AxiangZdDy = axiangZdDy;
    }

    public String getAxiangZdDyFssk() {
        return AxiangZdDyFssk;
    }

    public void setAxiangZdDyFssk(String axiangZdDyFssk) {
        AxiangZdDyFssk = axiangZdDyFssk;
    }

    public String getBxiangZdDyDay() {
        return BxiangZdDyDay;
    }

    public void setBxiangZdDyDay(String bxiangZdDyDay) {
        BxiangZdDyDay = bxiangZdDyDay;
    }

    public String getBxiangZdDy() {
        return BxiangZdDy;
    }

    public void setBxiangZdDy(String bxiangZdDy) {
        BxiangZdDy = bxiangZdDy;
    }

    public String getBxiangZdDyFssk() {
        return BxiangZdDyFssk;
    }

    public void setBxiangZdDyFssk(String bxiangZdDyFssk) {
        BxiangZdDyFssk = bxiangZdDyFssk;
    }

    public String getCxiangZdDyDay() {
        return CxiangZdDyDay;
    }

    public void setCxiangZdDyDay(String cxiangZdDyDay) {
        CxiangZdDyDay = cxiangZdDyDay;
    }

    public String getCxiangZdDy() {
        return CxiangZdDy;
    }

    public void setCxiangZdDy(String cxiangZdDy) {
        CxiangZdDy = cxiangZdDy;
    }

    public String getCxiangZdDyFssk() {
        return CxiangZdDyFssk;
    }

    public void setCxiangZdDyFssk(String cxiangZdDyFssk) {
        CxiangZdDyFssk = cxiangZdDyFssk;
    }

    public String getAxiangDlRiZdzDay() {
        return AxiangDlRiZdzDay;
    }

    public void setAxiangDlRiZdzDay(String axiangDlRiZdzDay) {
        AxiangDlRiZdzDay = axiangDlRiZdzDay;
    }

    public String getAxiangDlRiZdzFssk() {
        return AxiangDlRiZdzFssk;
    }

    public void setAxiangDlRiZdzFssk(String axiangDlRiZdzFssk) {
        AxiangDlRiZdzFssk = axiangDlRiZdzFssk;
    }

    public String getBxiangDlRiZdzDay() {
        return BxiangDlRiZdzDay;
    }

    public void setBxiangDlRiZdzDay(String bxiangDlRiZdzDay) {
        BxiangDlRiZdzDay = bxiangDlRiZdzDay;
    }

    public String getBxiangDlRiZdzFssk() {
        return BxiangDlRiZdzFssk;
    }

    public void setBxiangDlRiZdzFssk(String bxiangDlRiZdzFssk) {
        BxiangDlRiZdzFssk = bxiangDlRiZdzFssk;
    }

    public String getCxiangDlRiZdzDay() {
        return CxiangDlRiZdzDay;
    }

    public void setCxiangDlRiZdzDay(String cxiangDlRiZdzDay) {
        CxiangDlRiZdzDay = cxiangDlRiZdzDay;
    }

    public String getCxiangDlRiZdzFssk() {
        return CxiangDlRiZdzFssk;
    }

    public void setCxiangDlRiZdzFssk(String cxiangDlRiZdzFssk) {
        CxiangDlRiZdzFssk = cxiangDlRiZdzFssk;
    }

    /**
     * Underscored names keep the underscore in their accessors. JavaBeans introspection therefore
     * reports the property as "axiangDlRiZdz_AxiangDl", with only the first letter lowered.
     */
    public String getAxiangDlRiZdz_AxiangDl() {
        return AxiangDlRiZdz_AxiangDl;
    }

    public void setAxiangDlRiZdz_AxiangDl(String axiangDlRiZdz_AxiangDl) {
        AxiangDlRiZdz_AxiangDl = axiangDlRiZdz_AxiangDl;
    }

    public String getAxiangDlRiZdz_BxiangDl() {
        return AxiangDlRiZdz_BxiangDl;
    }

    public void setAxiangDlRiZdz_BxiangDl(String axiangDlRiZdz_BxiangDl) {
        AxiangDlRiZdz_BxiangDl = axiangDlRiZdz_BxiangDl;
    }

    public String getAxiangDlRiZdz_CxiangDl() {
        return AxiangDlRiZdz_CxiangDl;
    }

    public void setAxiangDlRiZdz_CxiangDl(String axiangDlRiZdz_CxiangDl) {
        AxiangDlRiZdz_CxiangDl = axiangDlRiZdz_CxiangDl;
    }

    public String getBxiangDlRiZdz_AxiangDl() {
        return BxiangDlRiZdz_AxiangDl;
    }

    public void setBxiangDlRiZdz_AxiangDl(String bxiangDlRiZdz_AxiangDl) {
        BxiangDlRiZdz_AxiangDl = bxiangDlRiZdz_AxiangDl;
    }

    public String getBxiangDlRiZdz_BxiangDl() {
        return BxiangDlRiZdz_BxiangDl;
    }

    public void setBxiangDlRiZdz_BxiangDl(String bxiangDlRiZdz_BxiangDl) {
        BxiangDlRiZdz_BxiangDl = bxiangDlRiZdz_BxiangDl;
    }

    public String getBxiangDlRiZdz_CxiangDl() {
        return BxiangDlRiZdz_CxiangDl;
    }

    public void setBxiangDlRiZdz_CxiangDl(String bxiangDlRiZdz_CxiangDl) {
        BxiangDlRiZdz_CxiangDl = bxiangDlRiZdz_CxiangDl;
    }

    public String getCxiangDlRiZdz_AxiangDl() {
        return CxiangDlRiZdz_AxiangDl;
    }

    public void setCxiangDlRiZdz_AxiangDl(String cxiangDlRiZdz_AxiangDl) {
        CxiangDlRiZdz_AxiangDl = cxiangDlRiZdz_AxiangDl;
    }

    public String getCxiangDlRiZdz_BxiangDl() {
        return CxiangDlRiZdz_BxiangDl;
    }

    public void setCxiangDlRiZdz_BxiangDl(String cxiangDlRiZdz_BxiangDl) {
        CxiangDlRiZdz_BxiangDl = cxiangDlRiZdz_BxiangDl;
    }

    public String getCxiangDlRiZdz_CxiangDl() {
        return CxiangDlRiZdz_CxiangDl;
    }

    public void setCxiangDlRiZdz_CxiangDl(String cxiangDlRiZdz_CxiangDl) {
        CxiangDlRiZdz_CxiangDl = cxiangDlRiZdz_CxiangDl;
    }

    public String getSydlzxzDay() {
        return SydlzxzDay;
    }

    public void setSydlzxzDay(String sydlzxzDay) {
        SydlzxzDay = sydlzxzDay;
    }

    public String getSydlzxz() {
        return Sydlzxz;
    }

    public void setSydlzxz(String sydlzxz) {
        Sydlzxz = sydlzxz;
    }

    public String getSydlzxzFssk() {
        return SydlzxzFssk;
    }

    public void setSydlzxzFssk(String sydlzxzFssk) {
        SydlzxzFssk = sydlzxzFssk;
    }

    public String getSydlzxzXb() {
        return SydlzxzXb;
    }

    public void setSydlzxzXb(String sydlzxzXb) {
        SydlzxzXb = sydlzxzXb;
    }

    public String getAxiangZxDyDay() {
        return AxiangZxDyDay;
    }

    public void setAxiangZxDyDay(String axiangZxDyDay) {
        AxiangZxDyDay = axiangZxDyDay;
    }

    public String getAxiangZxDy() {
        return AxiangZxDy;
    }

    public void setAxiangZxDy(String axiangZxDy) {
        AxiangZxDy = axiangZxDy;
    }

    public String getAxiangZxDyFssk() {
        return AxiangZxDyFssk;
    }

    public void setAxiangZxDyFssk(String axiangZxDyFssk) {
        AxiangZxDyFssk = axiangZxDyFssk;
    }

    public String getBxiangZxDyDay() {
        return BxiangZxDyDay;
    }

    public void setBxiangZxDyDay(String bxiangZxDyDay) {
        BxiangZxDyDay = bxiangZxDyDay;
    }

    public String getBxiangZxDy() {
        return BxiangZxDy;
    }

    public void setBxiangZxDy(String bxiangZxDy) {
        BxiangZxDy = bxiangZxDy;
    }

    public String getBxiangZxDyFssk() {
        return BxiangZxDyFssk;
    }

    public void setBxiangZxDyFssk(String bxiangZxDyFssk) {
        BxiangZxDyFssk = bxiangZxDyFssk;
    }

    public String getCxiangZxDyDay() {
        return CxiangZxDyDay;
    }

    public void setCxiangZxDyDay(String cxiangZxDyDay) {
        CxiangZxDyDay = cxiangZxDyDay;
    }

    public String getCxiangZxDy() {
        return CxiangZxDy;
    }

    public void setCxiangZxDy(String cxiangZxDy) {
        CxiangZxDy = cxiangZxDy;
    }

    public String getCxiangZxDyFssk() {
        return CxiangZxDyFssk;
    }

    public void setCxiangZxDyFssk(String cxiangZxDyFssk) {
        CxiangZxDyFssk = cxiangZxDyFssk;
    }

    public String getAxiangZxDlDay() {
        return AxiangZxDlDay;
    }

    public void setAxiangZxDlDay(String axiangZxDlDay) {
        AxiangZxDlDay = axiangZxDlDay;
    }

    public String getAxiangZxDl() {
        return AxiangZxDl;
    }

    public void setAxiangZxDl(String axiangZxDl) {
        AxiangZxDl = axiangZxDl;
    }

    public String getAxiangZxDlFssk() {
        return AxiangZxDlFssk;
    }

    public void setAxiangZxDlFssk(String axiangZxDlFssk) {
        AxiangZxDlFssk = axiangZxDlFssk;
    }

    /**
     * The _Dlfx getters behave like the rest and return only their own field. Reading
     * AxiangZxDl_Dlfx does not consult AxiangZxDl.
     */
    public String getAxiangZxDl_Dlfx() {
        return AxiangZxDl_Dlfx;
    }

    public void setAxiangZxDl_Dlfx(String axiangZxDl_Dlfx) {
        AxiangZxDl_Dlfx = axiangZxDl_Dlfx;
    }

    public String getBxiangZxDlDay() {
        return BxiangZxDlDay;
    }

    public void setBxiangZxDlDay(String bxiangZxDlDay) {
        BxiangZxDlDay = bxiangZxDlDay;
    }

    public String getBxiangZxDl() {
        return BxiangZxDl;
    }

    public void setBxiangZxDl(String bxiangZxDl) {
        BxiangZxDl = bxiangZxDl;
    }

    public String getBxiangZxDlFssk() {
        return BxiangZxDlFssk;
    }

    public void setBxiangZxDlFssk(String bxiangZxDlFssk) {
        BxiangZxDlFssk = bxiangZxDlFssk;
    }

    public String getBxiangZxDl_Dlfx() {
        return BxiangZxDl_Dlfx;
    }

    public void setBxiangZxDl_Dlfx(String bxiangZxDl_Dlfx) {
        BxiangZxDl_Dlfx = bxiangZxDl_Dlfx;
    }

    public String getCxiangZxDlDay() {
        return CxiangZxDlDay;
    }

    public void setCxiangZxDlDay(String cxiangZxDlDay) {
        CxiangZxDlDay = cxiangZxDlDay;
    }

    public String getCxiangZxDl() {
        return CxiangZxDl;
    }

    public void setCxiangZxDl(String cxiangZxDl) {
        CxiangZxDl = cxiangZxDl;
    }

    public String getCxiangZxDlFssk() {
        return CxiangZxDlFssk;
    }

    public void setCxiangZxDlFssk(String cxiangZxDlFssk) {
        CxiangZxDlFssk = cxiangZxDlFssk;
    }

    public String getCxiangZxDl_Dlfx() {
        return CxiangZxDl_Dlfx;
    }

    public void setCxiangZxDl_Dlfx(String cxiangZxDl_Dlfx) {
        CxiangZxDl_Dlfx = cxiangZxDl_Dlfx;
    }

    /**
     * The numbered getters are fixed methods and take no index. Callers choose between _1 and _2
     * by the method they call.
     */
    public String getSydlqxjlk_1() {
        return Sydlqxjlk_1;
    }

    public void setSydlqxjlk_1(String sydlqxjlk_1) {
        Sydlqxjlk_1 = sydlqxjlk_1;
    }

    public String getSydlqxjlk_2() {
        return Sydlqxjlk_2;
    }

    public void setSydlqxjlk_2(String sydlqxjlk_2) {
        Sydlqxjlk_2 = sydlqxjlk_2;
    }

    public String getConnectDevice() {
        return ConnectDevice;
    }

    /**
     * This is the final setter and follows the same rule as all the others: a plain assignment,
     * with no effect on any other field.
     */
    public void setConnectDevice(String connectDevice) {
        ConnectDevice = connectDevice;
    }
}
