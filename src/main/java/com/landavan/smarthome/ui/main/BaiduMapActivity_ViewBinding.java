/*
 * Looks up the map view with id baidumap under the activity's decor view (or a given root view)
 * and stores it in the activity's field. unbind clears that field and the target, and a second
 * unbind throws IllegalStateException.
 */
package com.landavan.smarthome.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.landavan.smarthome.R;

public class BaiduMapActivity_ViewBinding implements Unbinder {
    private BaiduMapActivity target;

    public BaiduMapActivity_ViewBinding(BaiduMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaiduMapActivity_ViewBinding(BaiduMapActivity target, View source) {
        this.target = target;

        target.baidumap = Utils.findRequiredViewAsType(source, R.id.baidumap, "field 'baidumap'", MapView.class);
    }

    @Override
    public void unbind() {
        BaiduMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baidumap = null;
    }
}
