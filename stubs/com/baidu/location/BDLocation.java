// Stand-in for the Baidu Location SDK 9.x (com.baidu.location), which no registry serves: the members
// this app calls. It does no real positioning.
package com.baidu.location;

/** A location with no fix: Double.MIN_VALUE (4.9E-324) coordinates and no address. */
public class BDLocation {

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String addrStr;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }
}
