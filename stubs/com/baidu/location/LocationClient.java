// Stand-in for the Baidu Location SDK 9.x (com.baidu.location), which no registry serves: the members
// this app calls. It does no positioning of its own: it passes on the fixes of Android's LocationManager.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * start() hands the listeners the newest fix that Android already has, then every new fix of its
 * enabled providers, on the main thread; stop() ends that. Without the location permission, or with
 * location off, no fix comes, as on a phone.
 */
public class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener fixes = this::deliver;
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (started || manager == null) return;
        started = true;
        try {
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, 1000L, 0f, fixes, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (newest == null || known.getTime() > newest.getTime())) newest = known;
            }
            if (newest != null) {
                Location fix = newest;
                new Handler(Looper.getMainLooper()).post(() -> deliver(fix));
            }
        } catch (SecurityException noPermission) {
            started = false;
        }
    }

    public void stop() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (started && manager != null) manager.removeUpdates(fixes);
        started = false;
    }

    private void deliver(Location fix) {
        if (!started) return;
        BDLocation location = new BDLocation(fix.getLatitude(), fix.getLongitude());
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
