// Stand-in for CircleDialog 5.x (com.mylhyl.circledialog), which no registry serves: the members this app calls.
package com.mylhyl.circledialog.params;

import android.graphics.Typeface;
import android.view.Gravity;

public class TitleParams {
    public String text;
    public int textColor = 0xff000000;
    /** sp */
    public int textSize = 18;
    public int gravity = Gravity.CENTER;
    /** Typeface style, e.g. Typeface.BOLD. */
    public int styleText = Typeface.NORMAL;
}
