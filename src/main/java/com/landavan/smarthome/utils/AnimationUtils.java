/*
 * Flips a view half a turn around its centre to show an open or closed state.
 */
package com.landavan.smarthome.utils;

import android.view.View;
import android.view.animation.RotateAnimation;

public class AnimationUtils {
    public static void startModeSelectAnimation(View view, boolean isOpen) {
        RotateAnimation rotate;
        if (isOpen) {
            // Pivots of 0.5 relative to the view put the rotation centre in its middle; opening
            // turns it from 0° to -180°, and closing turns it back.
            rotate = new RotateAnimation(0f, -180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
        } else {
            rotate = new RotateAnimation(-180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
        }
        // Keeps the final angle after the 200 ms run so the view stays flipped.
        rotate.setFillAfter(true);
        rotate.setDuration(200);
        view.startAnimation(rotate);
    }
}
