// Stand-in for the Baidu Map SDK 7.x (com.baidu.mapapi), which no registry serves: the members this
// app calls. It does no real map or search work.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    /** Only named as a field type by the app; no location layer is drawn here. */
    public enum LocationMode {
    }

    private MyLocationConfiguration() {
    }
}
