// Stand-in for the Baidu Location SDK 9.x (com.baidu.location), which no registry serves: the members
// this app calls. It does no real positioning.
package com.baidu.location;

import com.baidu.mapapi.search.core.Places;

import java.util.Locale;

/**
 * A fix passed on from Android's LocationManager: its coordinates, unconverted, the coordinates as
 * the address text, and the city of the nearest place the map search knows (Places), if any.
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String addrStr;
    private final String city;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = String.format(Locale.US, "%.6f, %.6f", latitude, longitude);
        this.city = Places.cityNear(latitude, longitude);
    }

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
