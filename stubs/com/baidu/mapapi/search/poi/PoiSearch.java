// Stand-in for the Baidu Map SDK 7.x (com.baidu.mapapi), which no registry serves: the members this
// app calls. It does no real map or search work.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import com.baidu.mapapi.search.core.Places;

import java.util.List;

/** Searches answer from the places the search knows (Places), on the main looper. */
public class PoiSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        return answer(Places.named(option.city, option.keyword));
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return answer(Places.near(option.location, option.radius));
    }

    /** Releases the search: no result comes after it. */
    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private boolean answer(List<PoiInfo> found) {
        final OnGetPoiSearchResultListener target = listener;
        if (target == null) {
            return false;
        }
        mainHandler.post(() -> target.onGetPoiResult(new PoiResult(found)));
        return true;
    }
}
