// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), which no registry serves: the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the inflated custom layout so the caller can wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
