// Stand-in for CircleDialog 5.x (com.mylhyl.circledialog), which no registry serves: the members this app calls.
package com.mylhyl.circledialog.view.listener;

import android.widget.TextView;

/** Called with the message view once it is created. */
public interface OnCreateTextListener {
    void onCreateText(TextView view);
}
