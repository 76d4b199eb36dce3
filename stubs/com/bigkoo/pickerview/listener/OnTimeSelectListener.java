// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), which no registry serves: the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
