// Stand-in for the Baidu Map SDK 7.x (com.baidu.mapapi), which no registry serves: the members this
// app calls. It does no real map or search work.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    /** Nothing to set up: there is no map engine behind this stand-in. */
    public static void initialize(Context context) {
    }
}
