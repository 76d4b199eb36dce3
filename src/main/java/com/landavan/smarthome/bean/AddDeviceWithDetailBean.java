/*
 * Holds the data for one device and its location: identifiers and codes, block, unit, floor and
 * room, contact name and phone, coordinates, two MAC strings and several numeric ids. Values are
 * set one by one through the plain setters or through the nested builder. Each with method on the
 * builder stores one value and returns the builder so calls chain, and build copies all thirty
 * values into a fresh bean through the setters. On both paths, unset String values stay null and
 * unset int values stay 0.
 */
package com.landavan.smarthome.bean;

/**
 * Has only the implicit no-argument constructor, so every value arrives through a setter, either
 * directly or from build.
 */
public class AddDeviceWithDetailBean {

    /**
     * Only id starts lower case; every other field is capitalised, yet the accessors use the getX
     * / setX pattern for all of them.
     */
    private String id;
    private String Address;
    private String AddressDetail;
    private String DeviceId;
    private String DeviceItemId;
    private String DeviceCode;
    /**
     * ComeFrom, CommunityId and the other int fields default to 0. A bean whose ints were never
     * set therefore cannot be told apart from one where they were set to 0 on purpose.
     */
    private int ComeFrom;
    private int CommunityId;
    private String Block;
    private String Unit;
    private String Floor;
    private String RoomNo;
    private String ContactsName;
    private String ContactsPhone;
    /**
     * Longitude and Latitude are kept as text, as is DeviceXY, and nothing here parses or
     * range-checks them.
     */
    private String Longitude;
    private String Latitude;
    private String UserDeviceName;
    /**
     * CommunityName and CommunityId are stored independently, so setting one does not fill in the
     * other.
     */
    private String CommunityName;
    private String Province;
    private String City;
    private String DeviceXY;
    /**
     * LockMac and Mac are two independent strings; setting one leaves the other untouched.
     */
    private String LockMac;
    private String Mac;
    private String DeviceP;
    private int DeviceType;
    /**
     * UserDeviceId_Zk and UserDeviceId_Gk are separate int ids stored side by side, and nothing
     * links their values.
     */
    private int UserDeviceId_Zk;
    private int UserDeviceId_Gk;
    private int UserDeviceGroupId;
    private int BelongHomeInfoId;
    /**
     * The only String field declared after the int group; it is copied by build like the rest.
     */
    private String DeviceUserFor;

    public String getDeviceUserFor() {
        return DeviceUserFor;
    }

    public void setDeviceUserFor(String deviceUserFor) {
        DeviceUserFor = deviceUserFor;
    }

    public int getBelongHomeInfoId() {
        return BelongHomeInfoId;
    }

    public void setBelongHomeInfoId(int belongHomeInfoId) {
        BelongHomeInfoId = belongHomeInfoId;
    }

    public int getUserDeviceGroupId() {
        return UserDeviceGroupId;
    }

    public void setUserDeviceGroupId(int userDeviceGroupId) {
        UserDeviceGroupId = userDeviceGroupId;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public int getUserDeviceId_Zk() {
        return UserDeviceId_Zk;
    }

    public void setUserDeviceId_Zk(int userDeviceId_Zk) {
        UserDeviceId_Zk = userDeviceId_Zk;
    }

    public int getUserDeviceId_Gk() {
        return UserDeviceId_Gk;
    }

    public void setUserDeviceId_Gk(int userDeviceId_Gk) {
        UserDeviceId_Gk = userDeviceId_Gk;
    }

    public String getMac() {
        return Mac;
    }

    public void setMac(String mac) {
        Mac = mac;
    }

    public String getLockMac() {
        return LockMac;
    }

    public void setLockMac(String lockMac) {
        LockMac = lockMac;
    }


    /**
     * The DeviceXY getter and setter are separated by the DeviceP pair, but both work on the same
     * field.
     */
    public String getDeviceXY() {
        return DeviceXY;
    }

    public String getDeviceP() {
        return DeviceP;
    }

    public void setDeviceP(String deviceP) {
        DeviceP = deviceP;
    }

    public void setDeviceXY(String deviceXY) {
        DeviceXY = deviceXY;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCommunityName() {
        return CommunityName;
    }

    public void setCommunityName(String communityName) {
        CommunityName = communityName;
    }

    public String getUserDeviceName() {
        return UserDeviceName;
    }

    public void setUserDeviceName(String userDeviceName) {
        UserDeviceName = userDeviceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public String getDeviceItemId() {
        return DeviceItemId;
    }

    public void setDeviceItemId(String DeviceItemId) {
        this.DeviceItemId = DeviceItemId;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String DeviceCode) {
        this.DeviceCode = DeviceCode;
    }

    public int getComeFrom() {
        return ComeFrom;
    }

    public void setComeFrom(int ComeFrom) {
        this.ComeFrom = ComeFrom;
    }

    public int getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(int CommunityId) {
        this.CommunityId = CommunityId;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String Block) {
        this.Block = Block;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(String RoomNo) {
        this.RoomNo = RoomNo;
    }

    public String getContactsName() {
        return ContactsName;
    }

    public void setContactsName(String ContactsName) {
        this.ContactsName = ContactsName;
    }

    public String getContactsPhone() {
        return ContactsPhone;
    }

    public void setContactsPhone(String ContactsPhone) {
        this.ContactsPhone = ContactsPhone;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    /**
     * Exposed as DetailedAddress although the backing field is AddressDetail, so the property name
     * that callers and bean tools see differs from the field name.
     */
    public String getDetailedAddress() {
        return AddressDetail;
    }

    /**
     * Stores into AddressDetail. build uses this setter to pass on the builder's AddressDetail
     * value.
     */
    public void setDetailedAddress(String AddressDetail) {
        this.AddressDetail = AddressDetail;
    }


    /**
     * Static nested class, so it needs no outer bean. An instance collects values until build is
     * called and can then be reused, because build copies its state into the new bean rather than
     * handing the state over.
     */
    public static final class AddDeviceWithDetailBeanBuilder {
        /**
         * Mirrors the outer class field for field, with the same names and the same 0 and null
         * defaults.
         */
        private String id;
        private String Address;
        private String AddressDetail;
        private String DeviceId;
        private String DeviceItemId;
        private String DeviceCode;
        private int ComeFrom;
        private int CommunityId;
        private String Block;
        private String Unit;
        private String Floor;
        private String RoomNo;
        private String ContactsName;
        private String ContactsPhone;
        private String Longitude;
        private String Latitude;
        private String UserDeviceName;
        private String CommunityName;
        private String Province;
        private String City;
        private String DeviceXY;
        private String DeviceP;
        private String LockMac;
        private String Mac;
        private int DeviceType;
        private int UserDeviceId_Zk;
        private int UserDeviceId_Gk;
        private int UserDeviceGroupId;
        private int BelongHomeInfoId;
        private String DeviceUserFor;

        /**
         * Besides the chaining with methods, the builder has a plain getter and a void setter for
         * DeviceUserFor and for BelongHomeInfoId. These setters write the same fields as
         * withDeviceUserFor and withBelongHomeInfoId, but they return nothing, so they end a
         * chain.
         */
        public String getDeviceUserFor() {
            return DeviceUserFor;
        }

        public void setDeviceUserFor(String deviceUserFor) {
            DeviceUserFor = deviceUserFor;
        }

        public int getBelongHomeInfoId() {
            return BelongHomeInfoId;
        }

        public void setBelongHomeInfoId(int belongHomeInfoId) {
            BelongHomeInfoId = belongHomeInfoId;
        }

        /**
         * Private, so the static anAddDeviceWithDetailBean factory is the only way to get a
         * builder.
         */
        private AddDeviceWithDetailBeanBuilder() {
        }

        /**
         * Returns a new builder with every field at its default; each call gives a separate
         * builder.
         */
        public static AddDeviceWithDetailBeanBuilder anAddDeviceWithDetailBean() {
            return new AddDeviceWithDetailBeanBuilder();
        }


        /**
         * Each with method assigns one field and returns this, so calls chain. Calling the same
         * method twice keeps the last value.
         */
        public AddDeviceWithDetailBeanBuilder withUserDeviceGroupId(int UserDeviceGroupId) {
            this.UserDeviceGroupId = UserDeviceGroupId;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Writes the same field as the void setBelongHomeInfoId above, but returns the builder for
         * chaining.
         */
        public AddDeviceWithDetailBeanBuilder withBelongHomeInfoId(int BelongHomeInfoId) {
            this.BelongHomeInfoId = BelongHomeInfoId;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withDeviceUserFor(String DeviceUserFor) {
            this.DeviceUserFor = DeviceUserFor;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withDeviceId(String DeviceId) {
            this.DeviceId = DeviceId;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withDeviceItemId(String DeviceItemId) {
            this.DeviceItemId = DeviceItemId;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withDeviceCode(String DeviceCode) {
            this.DeviceCode = DeviceCode;
            return this;
        }

        /**
         * The int passed in is not checked, so negative values are stored as given.
         */
        public AddDeviceWithDetailBeanBuilder withComeFrom(int ComeFrom) {
            this.ComeFrom = ComeFrom;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withCommunityId(int CommunityId) {
            this.CommunityId = CommunityId;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withBlock(String Block) {
            this.Block = Block;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withUnit(String Unit) {
            this.Unit = Unit;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withFloor(String Floor) {
            this.Floor = Floor;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withRoomNo(String RoomNo) {
            this.RoomNo = RoomNo;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withContactsName(String ContactsName) {
            this.ContactsName = ContactsName;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withAddress(String Address) {
            this.Address = Address;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withContactsPhone(String ContactsPhone) {
            this.ContactsPhone = ContactsPhone;
            return this;
        }

        /**
         * Takes the coordinate as text, exactly as it will be stored in the bean.
         */
        public AddDeviceWithDetailBeanBuilder withLongitude(String Longitude) {
            this.Longitude = Longitude;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withLatitude(String Latitude) {
            this.Latitude = Latitude;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withUserDeviceName(String UserDeviceName) {
            this.UserDeviceName = UserDeviceName;
            return this;
        }


        public AddDeviceWithDetailBeanBuilder withCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withProvince(String Province) {
            this.Province = Province;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withCity(String City) {
            this.City = City;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withDeviceXY(String DeviceXY) {
            this.DeviceXY = DeviceXY;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withDeviceP(String DeviceP) {
            this.DeviceP = DeviceP;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withLockMac(String LockMac) {
            this.LockMac = LockMac;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withMac(String Mac) {
            this.Mac = Mac;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withDeviceType(int DeviceType) {
            this.DeviceType = DeviceType;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withUserDeviceId_Zk(int UserDeviceId_Zk) {
            this.UserDeviceId_Zk = UserDeviceId_Zk;
            return this;
        }

        public AddDeviceWithDetailBeanBuilder withUserDeviceId_Gk(int UserDeviceId_Gk) {
            this.UserDeviceId_Gk = UserDeviceId_Gk;
            return this;
        }

        /**
         * Feeds the AddressDetail field, which the built bean exposes through getDetailedAddress.
         */
        public AddDeviceWithDetailBeanBuilder withDetailedAddress(String AddressDetail) {
            this.AddressDetail = AddressDetail;
            return this;
        }

        /**
         * Creates a new bean on each call and copies all thirty builder fields into it through the
         * public setters. Strings are immutable and ints are copied by value, so changing the
         * builder after build does not alter beans already built. Example:
         * anAddDeviceWithDetailBean().withDeviceCode("A1").withCommunityId(5).build() gives a bean
         * whose getDeviceCode() is "A1" and getCommunityId() is 5, with every other String null
         * and every other int 0.
         */
        public AddDeviceWithDetailBean build() {
            AddDeviceWithDetailBean addDeviceWithDetailBean = new AddDeviceWithDetailBean();
            addDeviceWithDetailBean.setId(id);
            addDeviceWithDetailBean.setDeviceId(DeviceId);
            addDeviceWithDetailBean.setDeviceItemId(DeviceItemId);
            addDeviceWithDetailBean.setDeviceCode(DeviceCode);
            addDeviceWithDetailBean.setComeFrom(ComeFrom);
            addDeviceWithDetailBean.setCommunityId(CommunityId);
            addDeviceWithDetailBean.setBlock(Block);
            addDeviceWithDetailBean.setUnit(Unit);
            addDeviceWithDetailBean.setFloor(Floor);
            addDeviceWithDetailBean.setRoomNo(RoomNo);
            addDeviceWithDetailBean.setContactsName(ContactsName);
            addDeviceWithDetailBean.setAddress(Address);
            // AddressDetail goes in through setDetailedAddress because the bean has no setter
            // named after that field.
            addDeviceWithDetailBean.setDetailedAddress(AddressDetail);
            addDeviceWithDetailBean.setContactsPhone(ContactsPhone);
            addDeviceWithDetailBean.setLongitude(Longitude);
            addDeviceWithDetailBean.setLatitude(Latitude);
            addDeviceWithDetailBean.setUserDeviceName(UserDeviceName);
            addDeviceWithDetailBean.setCommunityName(CommunityName);
            addDeviceWithDetailBean.setProvince(Province);
            addDeviceWithDetailBean.setCity(City);
            addDeviceWithDetailBean.setDeviceXY(DeviceXY);
            addDeviceWithDetailBean.setDeviceP(DeviceP);
            addDeviceWithDetailBean.setLockMac(LockMac);
            addDeviceWithDetailBean.setMac(Mac);
            addDeviceWithDetailBean.setDeviceType(DeviceType);
            addDeviceWithDetailBean.setUserDeviceId_Zk(UserDeviceId_Zk);
            addDeviceWithDetailBean.setUserDeviceId_Gk(UserDeviceId_Gk);

            // Setter order does not matter here, since each call writes only its own field.
            addDeviceWithDetailBean.setUserDeviceGroupId(UserDeviceGroupId);
            addDeviceWithDetailBean.setBelongHomeInfoId(BelongHomeInfoId);

            addDeviceWithDetailBean.setDeviceUserFor(DeviceUserFor);
            // The builder keeps its own values after returning, so a later build yields a second,
            // independent bean with the same contents.
            return addDeviceWithDetailBean;
        }
    }
}
