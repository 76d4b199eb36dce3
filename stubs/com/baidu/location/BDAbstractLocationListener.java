// Stand-in for the Baidu Location SDK 9.x (com.baidu.location), which no registry serves: the members
// this app calls. It does no real positioning.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
