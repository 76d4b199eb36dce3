// Stand-in for the Baidu Location SDK 9.x (com.baidu.location), which no registry serves: the members
// this app calls. It does no real positioning.
package com.baidu.location;

import java.util.Locale;

/**
 * A fix passed on from Android's LocationManager: its coordinates, unconverted, and, since no
 * address lookup is here, the coordinates as the address text; no city.
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String addrStr;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = String.format(Locale.US, "%.6f, %.6f", latitude, longitude);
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
        return null;
    }
}
