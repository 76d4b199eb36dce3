// Stand-in for the Baidu Map SDK 7.x (com.baidu.mapapi), which no registry serves: the members this
// app calls. It does no real map or search work.
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    private final MapStatus mapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }

    MapStatus getMapStatus() {
        return mapStatus;
    }
}
