// Stand-in for CircleDialog 5.x (com.mylhyl.circledialog), which no registry serves: the members this app calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

/** Lets the caller adjust the ButtonParams before the dialog is built. */
public interface ConfigButton {
    void onConfig(ButtonParams params);
}
