// Stand-in for MPAndroidChart v3.0.3 (com.github.mikephil.charting), which no registry serves: the members this app calls.
package com.github.mikephil.charting.components;

/** Text drawn in the lower right corner of the chart. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
