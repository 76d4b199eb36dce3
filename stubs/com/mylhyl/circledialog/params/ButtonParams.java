// Stand-in for CircleDialog 5.x (com.mylhyl.circledialog), which no registry serves: the members this app calls.
package com.mylhyl.circledialog.params;

import android.graphics.Typeface;

public class ButtonParams {
    public String text;
    public int textColor = 0xff007aff;
    /** sp */
    public int textSize = 17;
    public int backgroundColor = 0xffffffff;
    /** Background while pressed. */
    public int backgroundColorPress = 0xffeaeaea;
    /** Typeface style, e.g. Typeface.BOLD. */
    public int styleText = Typeface.NORMAL;
}
