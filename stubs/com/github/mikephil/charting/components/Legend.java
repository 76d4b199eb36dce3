// Stand-in for MPAndroidChart v3.0.3 (com.github.mikephil.charting), which no registry serves: the members this app calls.
package com.github.mikephil.charting.components;

/** The chart legend; this app only switches it off. */
public class Legend extends ComponentBase {
}
