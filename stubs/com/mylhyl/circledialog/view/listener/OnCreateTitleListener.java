// Stand-in for CircleDialog 5.x (com.mylhyl.circledialog), which no registry serves: the members this app calls.
package com.mylhyl.circledialog.view.listener;

import android.widget.ImageView;
import android.widget.TextView;

/** Called with the title views once they are created. */
public interface OnCreateTitleListener {
    void onCreateTitle(ImageView titleIcon, TextView title, TextView subTitle);
}
