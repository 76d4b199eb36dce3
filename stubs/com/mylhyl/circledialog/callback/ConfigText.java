// Stand-in for CircleDialog 5.x (com.mylhyl.circledialog), which no registry serves: the members this app calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

/** Lets the caller adjust the TextParams before the dialog is built. */
public interface ConfigText {
    void onConfig(TextParams params);
}
