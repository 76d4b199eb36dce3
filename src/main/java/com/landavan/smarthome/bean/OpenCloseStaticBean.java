/*
 * Holds open and close totals plus a per-device breakdown, and parcels them by hand. The nested
 * OpenCloseStaticVmsBean is not Parcelable, so writeToParcel flattens each entry into four values
 * and the Parcel constructor rebuilds entries from them; the two methods must agree on that order.
 * A null list is marked with a count of -1 so it comes back null rather than empty.
 */
package com.landavan.smarthome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OpenCloseStaticBean implements Parcelable {


    /**
     * AllTotalOpen : 101
     * AllTotalClose : 0
     * OpenCloseStaticVms : [{'DeviceCode': '设备Code','UserDeviceName': '用户设备名称','FenZaCount': 1 (分闸个数),'HeZaCount': 0 (合闸个数)}]
     */
    private int AllTotalOpen;
    private int AllTotalClose;
    private List<OpenCloseStaticVmsBean> OpenCloseStaticVms;

    /**
     * This is the only constructor declared, so the class has no no-argument constructor. It reads
     * the two totals and the per-device list in the order writeToParcel writes them.
     */
    protected OpenCloseStaticBean(Parcel in) {
        AllTotalOpen = in.readInt();
        AllTotalClose = in.readInt();
        // A count of -1 means the writer saw a null list, and the field is then left null. A count
        // of 0 gives an empty list. For example, two entries arrive as count 2 followed by eight
        // values.
        int count = in.readInt();
        if (count >= 0) {
            OpenCloseStaticVms = new ArrayList<>(count);
            for (int k = 0; k < count; k++) {
                // Entries are read as DeviceCode, UserDeviceName, HeZaCount, FenZaCount. This is
                // the order writeToParcel uses, not the FenZa-first order of the sample JSON
                // above.
                OpenCloseStaticVmsBean vm = new OpenCloseStaticVmsBean();
                vm.setDeviceCode(in.readString());
                vm.setUserDeviceName(in.readString());
                vm.setHeZaCount(in.readInt());
                vm.setFenZaCount(in.readInt());
                OpenCloseStaticVms.add(vm);
            }
        }
    }

    public int getAllTotalOpen() {
        return AllTotalOpen;
    }

    public void setAllTotalOpen(int AllTotalOpen) {
        this.AllTotalOpen = AllTotalOpen;
    }

    public int getAllTotalClose() {
        return AllTotalClose;
    }

    public void setAllTotalClose(int AllTotalClose) {
        this.AllTotalClose = AllTotalClose;
    }

    public List<OpenCloseStaticVmsBean> getOpenCloseStaticVms() {
        return OpenCloseStaticVms;
    }

    public void setOpenCloseStaticVms(List<OpenCloseStaticVmsBean> OpenCloseStaticVms) {
        this.OpenCloseStaticVms = OpenCloseStaticVms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is unused. The two totals go first, ahead of the list count, matching
        // the first two reads in the constructor.
        parcel.writeInt(AllTotalOpen);
        parcel.writeInt(AllTotalClose);
        if (OpenCloseStaticVms == null) {
            // -1 lets the reader tell a null list from an empty one, which is written as 0.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(OpenCloseStaticVms.size());
            // Every element must be non-null, because each one is dereferenced to get its four
            // values.
            for (OpenCloseStaticVmsBean vm : OpenCloseStaticVms) {
                parcel.writeString(vm.getDeviceCode());
                parcel.writeString(vm.getUserDeviceName());
                parcel.writeInt(vm.getHeZaCount());
                parcel.writeInt(vm.getFenZaCount());
            }
        }
    }

    /**
     * Android finds this static CREATOR by name; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<OpenCloseStaticBean> CREATOR = new Creator<OpenCloseStaticBean>() {
        @Override
        public OpenCloseStaticBean createFromParcel(Parcel in) {
            return new OpenCloseStaticBean(in);
        }

        @Override
        public OpenCloseStaticBean[] newArray(int size) {
            return new OpenCloseStaticBean[size];
        }
    };

    /**
     * Holder for one device's row with no Parcelable support of its own. Its fields travel only
     * through the outer bean's manual writes and reads, so a new field here must be added to both.
     */
    public static class OpenCloseStaticVmsBean {
        private String DeviceCode;
        private String UserDeviceName;
        private int HeZaCount;
        private int FenZaCount;

        public String getDeviceCode() {
            return DeviceCode;
        }

        public void setDeviceCode(String DeviceCode) {
            this.DeviceCode = DeviceCode;
        }

        public String getUserDeviceName() {
            return UserDeviceName;
        }

        public void setUserDeviceName(String UserDeviceName) {
            this.UserDeviceName = UserDeviceName;
        }

        public int getHeZaCount() {
            return HeZaCount;
        }

        public void setHeZaCount(int HeZaCount) {
            this.HeZaCount = HeZaCount;
        }

        public int getFenZaCount() {
            return FenZaCount;
        }

        public void setFenZaCount(int FenZaCount) {
            this.FenZaCount = FenZaCount;
        }
    }

}
