/*
 * Attaches `MapActivity` fields to views found under a root view and routes clicks on the back and
 * confirm views to `onViewClicked` through debouncing listeners. The single-argument constructor
 * uses the window's decor view as that root. `unbind` reverses the work: it nulls every field and
 * clears both click listeners. A second call throws, because the target reference is cleared on
 * the first.
 */
package com.landavan.smarthome.ui.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.widget.ClearTextEditText;

public class MapActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by `unbind`, and that cleared state is what marks the bindings as released.
     */
    private MapActivity target;

    /**
     * The clicked views are kept so that `unbind` can remove their listeners.
     */
    private View view7f0a029c;

    private View view7f0a0c00;

    public MapActivity_ViewBinding(MapActivity target) {
        // Defaults the search root to the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MapActivity_ViewBinding(final MapActivity target, View source) {
        this.target = target;

        View view;
        // Fails immediately when a view is missing or has the wrong type; the field description is
        // included in the error.
        target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", ClearTextEditText.class);
        target.lvLocationList = Utils.findRequiredViewAsType(source, R.id.lv_location_list, "field 'lvLocationList'", ListView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a029c = view;
        // Debouncing drops rapid repeat clicks, so one tap cannot finish the screen or start a
        // search twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
        target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
        view7f0a0c00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MapActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTopic = null;
        target.lvLocationList = null;
        target.mapView = null;
        target.ivBack = null;
        target.tvHead = null;
        target.ivRight = null;
        target.tvRight = null;
        target.viewRight = null;

        // Listeners are cleared before the references are dropped, so the views stop calling back
        // into the activity.
        view7f0a029c.setOnClickListener(null);
        view7f0a029c = null;
        view7f0a0c00.setOnClickListener(null);
        view7f0a0c00 = null;
    }
}
