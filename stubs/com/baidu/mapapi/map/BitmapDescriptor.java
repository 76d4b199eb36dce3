// Stand-in for the Baidu Map SDK 7.x (com.baidu.mapapi), which no registry serves: the members this
// app calls. It does no real map or search work.
package com.baidu.mapapi.map;

/** Remembers the drawable resource id it was made from. */
public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
