// Stand-in for MPAndroidChart v3.0.3 (com.github.mikephil.charting), which no registry serves: the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Shared settings of chart parts: shown or not, text colour and size (dp), offsets (dp). */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public boolean isEnabled() { return mEnabled; }

    public void setXOffset(float xOffset) { mXOffset = xOffset; }
    public float getXOffset() { return mXOffset; }

    public void setYOffset(float yOffset) { mYOffset = yOffset; }
    public float getYOffset() { return mYOffset; }

    public void setTextSize(float size) { mTextSize = Math.max(6f, Math.min(24f, size)); }
    public float getTextSize() { return mTextSize; }

    public void setTextColor(int color) { mTextColor = color; }
    public int getTextColor() { return mTextColor; }
}
