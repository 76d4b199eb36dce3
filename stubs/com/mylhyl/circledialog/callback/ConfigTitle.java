// Stand-in for CircleDialog 5.x (com.mylhyl.circledialog), which no registry serves: the members this app calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

/** Lets the caller adjust the TitleParams before the dialog is built. */
public interface ConfigTitle {
    void onConfig(TitleParams params);
}
