// Stand-in for CircleDialog 5.x (com.mylhyl.circledialog), which no registry serves: the members this app calls.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

/** Dialog window options. */
public class DialogParams {
    /** Window gravity. */
    public int gravity = Gravity.CENTER;
    /** Width as a fraction of the screen width. */
    public float width = 0.9f;
    /** Maximum height as a fraction of the screen height (0 = no limit). */
    public float maxHeight;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
}
