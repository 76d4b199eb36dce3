// Stand-in for the Baidu Map SDK 7.x (com.baidu.mapapi), which no registry serves: the members this
// app calls. It does no real map or search work.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A plain grey area with the text "地图". Child 0 is that area, child 1 an empty view standing for
 * the logo/zoom controls, which callers hide through getChildAt(1).
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView area = new TextView(context);
        area.setBackgroundColor(Color.LTGRAY);
        area.setTextColor(Color.DKGRAY);
        area.setGravity(Gravity.CENTER);
        area.setText("地图");
        addView(area, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new View(context), new LayoutParams(0, 0));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onDestroy() {
        map.clear();
    }
}
