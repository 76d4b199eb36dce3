// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls. It does no real camera work (no camera or video cloud here).
package com.videogo.widget;

/** A rectangle type handed to CustomTouchListener.onZoomChange, which this stand-in never calls. */
public class CustomRect {
}
