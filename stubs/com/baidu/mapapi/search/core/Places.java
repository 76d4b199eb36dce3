// Stand-in for the Baidu Map SDK 7.x (com.baidu.mapapi), which no registry serves: the place data of its
// search cloud. There is no cloud here: places are put in with add(), and the search stand-ins
// (suggestions, nearby and in-city POI search) and the location stand-in's city answer from them.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Places {

    private static final List<PoiInfo> places = new ArrayList<>();

    private Places() {
    }

    /** A place the search knows: its name (address), region and position. */
    public static synchronized void add(String name, String province, String city, String area,
                                        double latitude, double longitude) {
        PoiInfo place = new PoiInfo();
        place.address = name;
        place.province = province;
        place.city = city;
        place.area = area;
        place.location = new LatLng(latitude, longitude);
        places.add(place);
    }

    /** The places whose name holds the keyword, in this city (any city if null). */
    public static synchronized List<PoiInfo> named(String city, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : places) {
            if ((city == null || city.equals(p.city)) && keyword != null && p.address.contains(keyword)) {
                found.add(p);
            }
        }
        return found;
    }

    /** The places within radius metres of a position, the nearest first. */
    public static synchronized List<PoiInfo> near(LatLng at, double radius) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : places) {
            if (at != null && metres(at, p.location) <= radius) {
                found.add(p);
            }
        }
        found.sort((a, b) -> Double.compare(metres(at, a.location), metres(at, b.location)));
        return found;
    }

    /** The city of the nearest place within 50 km, null if none. */
    public static String cityNear(double latitude, double longitude) {
        List<PoiInfo> found = near(new LatLng(latitude, longitude), 50_000);
        return found.isEmpty() ? null : found.get(0).city;
    }

    private static double metres(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }
}
