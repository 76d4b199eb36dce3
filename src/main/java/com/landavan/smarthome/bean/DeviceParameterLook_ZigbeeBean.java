/*
 * Holds a device model, a back photo string and an online state string, with the model nested as
 * plain static classes: ZbDeviceModelBean holds connection, version and status fields and owns a
 * DeviceInfoBaseModelBean and a DeviceDianCiModelBean. All of these are mutable records whose
 * setters store values directly, with no validation. Only the outer class is Parcelable, and its
 * parcel format covers its two strings alone, so an instance rebuilt by CREATOR has a null
 * ZbDeviceModel until setZbDeviceModel is called.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceParameterLook_ZigbeeBean implements Parcelable {

    /**
     * Callers reading a parcelled copy must check this for null before reaching into the nested
     * models.
     */
    private ZbDeviceModelBean ZbDeviceModel;
    private String BackPhoto;
    /**
     * OnlineState is text here, while ZbDeviceModelBean carries a separate int IsOnline; neither
     * is derived from the other, so setting one leaves the other unchanged.
     */
    private String OnlineState;

    public ZbDeviceModelBean getZbDeviceModel() {
        return ZbDeviceModel;
    }

    public void setZbDeviceModel(ZbDeviceModelBean ZbDeviceModel) {
        this.ZbDeviceModel = ZbDeviceModel;
    }

    public String getBackPhoto() {
        return BackPhoto;
    }

    public void setBackPhoto(String BackPhoto) {
        this.BackPhoto = BackPhoto;
    }

    public String getOnlineState() {
        return OnlineState;
    }

    public void setOnlineState(String OnlineState) {
        this.OnlineState = OnlineState;
    }

    /**
     * Not Parcelable itself, so the outer class cannot pass it to writeParcelable; it travels only
     * with the outer object in memory.
     */
    public static class ZbDeviceModelBean {

        /**
         * _id, Ip and Port are strings; Port must be parsed before being used as a number, and any
         * of them may be null.
         */
        private String _id;
        private String JiZhongQiIden;
        private String Ip;
        private String Port;
        private String MacAddress;
        private String COOAddress;
        private String SoftwareVersion;
        private String HardwareVersion;
        private String SupportIndex;
        private String ReadIndex;
        /**
         * Child models, each null until set; getters return the stored reference, so changes made
         * through a returned object show up in this model.
         */
        private DeviceInfoBaseModelBean DeviceInfoBaseModel;
        private DeviceDianCiModelBean DeviceDianCiModel;
        private String DeviceType;
        private String AddTime;
        private String UpdateTime;
        /**
         * DeviceStatus, AddedUser and IsOnline are ints that read as 0 when never set, so 0 cannot
         * be told apart from a missing value.
         */
        private int DeviceStatus;
        private int AddedUser;
        private int IsOnline;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getJiZhongQiIden() {
            return JiZhongQiIden;
        }

        public void setJiZhongQiIden(String JiZhongQiIden) {
            this.JiZhongQiIden = JiZhongQiIden;
        }

        public String getIp() {
            return Ip;
        }

        public void setIp(String Ip) {
            this.Ip = Ip;
        }

        public String getPort() {
            return Port;
        }

        public void setPort(String Port) {
            this.Port = Port;
        }

        public String getMacAddress() {
            return MacAddress;
        }

        public void setMacAddress(String MacAddress) {
            this.MacAddress = MacAddress;
        }

        public String getCOOAddress() {
            return COOAddress;
        }

        public void setCOOAddress(String COOAddress) {
            this.COOAddress = COOAddress;
        }

        public String getSoftwareVersion() {
            return SoftwareVersion;
        }

        public void setSoftwareVersion(String SoftwareVersion) {
            this.SoftwareVersion = SoftwareVersion;
        }

        public String getHardwareVersion() {
            return HardwareVersion;
        }

        public void setHardwareVersion(String HardwareVersion) {
            this.HardwareVersion = HardwareVersion;
        }

        public String getSupportIndex() {
            return SupportIndex;
        }

        public void setSupportIndex(String SupportIndex) {
            this.SupportIndex = SupportIndex;
        }

        public String getReadIndex() {
            return ReadIndex;
        }

        public void setReadIndex(String ReadIndex) {
            this.ReadIndex = ReadIndex;
        }

        public String getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(String DeviceType) {
            this.DeviceType = DeviceType;
        }

        public DeviceInfoBaseModelBean getDeviceInfoBaseModel() {
            return DeviceInfoBaseModel;
        }

        public void setDeviceInfoBaseModel(DeviceInfoBaseModelBean DeviceInfoBaseModel) {
            this.DeviceInfoBaseModel = DeviceInfoBaseModel;
        }

        public DeviceDianCiModelBean getDeviceDianCiModel() {
            return DeviceDianCiModel;
        }

        public void setDeviceDianCiModel(DeviceDianCiModelBean DeviceDianCiModel) {
            this.DeviceDianCiModel = DeviceDianCiModel;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getDeviceStatus() {
            return DeviceStatus;
        }

        public void setDeviceStatus(int DeviceStatus) {
            this.DeviceStatus = DeviceStatus;
        }

        public int getAddedUser() {
            return AddedUser;
        }

        public void setAddedUser(int AddedUser) {
            this.AddedUser = AddedUser;
        }

        public int getIsOnline() {
            return IsOnline;
        }

        public void setIsOnline(int IsOnline) {
            this.IsOnline = IsOnline;
        }


        /**
         * Plain group of string fields with no derived values; each setter assigns directly
         * without trimming or checks.
         */
        public static class DeviceDianCiModelBean {
            /**
             * All values are held as strings, so any numeric field must be parsed before
             * arithmetic, and null is possible for any field never set.
             */
            private String DianCiDianLiang;
            private String DianCiDianLiangBaiFenBi;
            private String DianCiDianYa;
            private String DianCiGongDian;
            private String DianYaDanWei;
            private String GongDianFangSi;

            public String getGongDianFangSi() {
                return GongDianFangSi;
            }

            public void setGongDianFangSi(String gongDianFangSi) {
                GongDianFangSi = gongDianFangSi;
            }

            public String getDianCiGongDian() {
                return DianCiGongDian;
            }

            public void setDianCiGongDian(String dianCiGongDian) {
                DianCiGongDian = dianCiGongDian;
            }

            public String getDianCiDianLiang() {
                return DianCiDianLiang;
            }

            public void setDianCiDianLiang(String dianCiDianLiang) {
                DianCiDianLiang = dianCiDianLiang;
            }

            public String getDianCiDianYa() {
                return DianCiDianYa;
            }

            public void setDianCiDianYa(String dianCiDianYa) {
                DianCiDianYa = dianCiDianYa;
            }

            public String getDianCiDianLiangBaiFenBi() {
                return DianCiDianLiangBaiFenBi;
            }

            public void setDianCiDianLiangBaiFenBi(String dianCiDianLiangBaiFenBi) {
                DianCiDianLiangBaiFenBi = dianCiDianLiangBaiFenBi;
            }

            public String getDianYaDanWei() {
                return DianYaDanWei;
            }

            public void setDianYaDanWei(String dianYaDanWei) {
                DianYaDanWei = dianYaDanWei;
            }
        }

        /**
         * Flat string record where lowercase and mixed-case field names sit side by side, each
         * with its own accessors; case matters, so similar names are separate fields.
         */
        public static class DeviceInfoBaseModelBean {

            private String s;
            private String mid;
            private String bat;
            /**
             * Shares its name with a field of DeviceDianCiModelBean, but the two are separate
             * fields in separate objects and are not kept in step.
             */
            private String DianCiDianYa;
            private String DianCiType;
            private String sn;
            private String tp;
            private String baojingleixing;
            private String GongNengKaiGuanZhuangTai;
            private String CommandWenzi;
            /**
             * fangcai and FangCai are two distinct fields because Java names are case-sensitive; a
             * value set on one is not seen through the other.
             */
            private String fangcai;
            /**
             * WenDuZhi and ShiDuZhi are stored as text, so any numeric comparison needs parsing
             * first.
             */
            private String WenDuZhi;
            private String DaKaiGuanBi;
            private String ShiDuZhi;
            private String FangCai;
            private String DianCiDianLiangZhuangTai;

            public String getBat() {
                return bat;
            }

            public void setBat(String bat) {
                this.bat = bat;
            }

            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public String getS() {
                return s;
            }

            public void setS(String s) {
                this.s = s;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getTp() {
                return tp;
            }

            public void setTp(String tp) {
                this.tp = tp;
            }

            public String getDianCiDianLiangZhuangTai() {
                return DianCiDianLiangZhuangTai;
            }

            public void setDianCiDianLiangZhuangTai(String dianCiDianLiangZhuangTai) {
                DianCiDianLiangZhuangTai = dianCiDianLiangZhuangTai;
            }

            public String getDianCiDianYa() {
                return DianCiDianYa;
            }

            public void setDianCiDianYa(String dianCiDianYa) {
                DianCiDianYa = dianCiDianYa;
            }

            public String getDianCiType() {
                return DianCiType;
            }

            public void setDianCiType(String dianCiType) {
                DianCiType = dianCiType;
            }

            public String getGongNengKaiGuanZhuangTai() {
                return GongNengKaiGuanZhuangTai;
            }

            public void setGongNengKaiGuanZhuangTai(String gongNengKaiGuanZhuangTai) {
                GongNengKaiGuanZhuangTai = gongNengKaiGuanZhuangTai;
            }

            /**
             * getFangcai and setFangcai read and write the lowercase fangcai field, not FangCai.
             */
            public String getFangcai() {
                return fangcai;
            }

            public void setFangcai(String fangcai) {
                this.fangcai = fangcai;
            }

            public String getWenDuZhi() {
                return WenDuZhi;
            }

            public void setWenDuZhi(String wenDuZhi) {
                WenDuZhi = wenDuZhi;
            }

            public String getShiDuZhi() {
                return ShiDuZhi;
            }

            public void setShiDuZhi(String shiDuZhi) {
                ShiDuZhi = shiDuZhi;
            }

            public String getBaojingleixing() {
                return baojingleixing;
            }

            public void setBaojingleixing(String baojingleixing) {
                this.baojingleixing = baojingleixing;
            }

            /**
             * Second accessor pair over the same fangcai field as getFangcai and setFangcai, so a
             * value set through either pair is read back through both.
             */
            public String getfangcai() {
                return fangcai;
            }

            public void setfangcai(String fangcai) {
                this.fangcai = fangcai;
            }

            public String getCommandWenzi() {
                return CommandWenzi;
            }

            public void setCommandWenzi(String commandWenzi) {
                CommandWenzi = commandWenzi;
            }

            public String getDaKaiGuanBi() {
                return DaKaiGuanBi;
            }

            public void setDaKaiGuanBi(String DaKaiGuanBi) {
                this.DaKaiGuanBi = DaKaiGuanBi;
            }

            /**
             * Accessors for the capitalised FangCai field, independent of fangcai; setting one
             * leaves the other as it was.
             */
            public String getFangCai() {
                return FangCai;
            }

            public void setFangCai(String FangCai) {
                this.FangCai = FangCai;
            }
        }
    }

    // Only BackPhoto and OnlineState are parcelled; ZbDeviceModel is not.
    protected DeviceParameterLook_ZigbeeBean(Parcel in) {
        // Reads in exactly the order writeToParcel writes: BackPhoto first, then OnlineState.
        BackPhoto = in.readString();
        OnlineState = in.readString();
    }

    /**
     * Order must match the Parcel constructor; either string may be null, since writeString
     * accepts null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(BackPhoto);
        parcel.writeString(OnlineState);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory that Android uses to rebuild instances from the two parcelled strings;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<DeviceParameterLook_ZigbeeBean> CREATOR = new Creator<DeviceParameterLook_ZigbeeBean>() {
        @Override
        public DeviceParameterLook_ZigbeeBean createFromParcel(Parcel in) {
            return new DeviceParameterLook_ZigbeeBean(in);
        }

        @Override
        public DeviceParameterLook_ZigbeeBean[] newArray(int size) {
            return new DeviceParameterLook_ZigbeeBean[size];
        }
    };

}
