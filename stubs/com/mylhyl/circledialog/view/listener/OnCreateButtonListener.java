// Stand-in for CircleDialog 5.x (com.mylhyl.circledialog), which no registry serves: the members this app calls.
package com.mylhyl.circledialog.view.listener;

import android.widget.TextView;

/** Called with the button views once they are created (a button that is not set is hidden). */
public interface OnCreateButtonListener {
    void onCreateButton(TextView negativeButton, TextView positiveButton, TextView neutralButton);
}
