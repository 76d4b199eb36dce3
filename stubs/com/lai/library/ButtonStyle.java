// Stand-in for ButtonStyle (com.lai.library), which no registry serves: the members this app calls.
package com.lai.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button used from layouts; the app only sets its text and click listener. */
public class ButtonStyle extends AppCompatButton {

    public ButtonStyle(Context context) {
        super(context);
    }

    public ButtonStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
