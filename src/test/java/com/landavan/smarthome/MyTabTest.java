package com.landavan.smarthome;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Tests that start on the home screen's "me" tab (NewMyFragment). */
public abstract class MyTabTest extends BackendTest {

    /** Taps the view of this screen that shows this text, or the nearest of its parents that takes taps. */
    protected static void clickText(Activity screen, String text) {
        View view = withText(screen.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on the screen", view);
        clickOn(view);
    }

    /** The text of this screen's TextView with this id. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id under this view (a row, a dialog's content). */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Registers and logs in, then selects the "me" tab; returns its fragment. */
    protected static NewMyFragment myTab(String phone, String password) {
        registerUser(phone, password);
        return myTab(login(phone, password));
    }

    /** Selects the "me" tab of this home screen; returns its fragment. */
    protected static NewMyFragment myTab(Activity home) {
        click(home, R.id.rb_personal_center);
        NewMyFragment tab = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMyFragment) tab = (NewMyFragment) f;
        }
        assertNotNull(tab);
        await(BackendTest::appIsQuiet);
        // Drop what the home screen started on its own, so next() sees what the tab starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drained
        }
        return tab;
    }

    protected static <T extends View> T view(NewMyFragment tab, int id) {
        return tab.getView().findViewById(id);
    }

    /** Clicks a view of the "me" tab. */
    protected static void click(NewMyFragment tab, int id) {
        view(tab, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the view showing this text in the showing dialogs (the latest first), or the nearest
     * of its parents that takes clicks (a list row).
     */
    protected static void clickInDialog(String text) {
        ShadowLooper.idleMainLooper();
        View view = null;
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0 && view == null; i--) {
            if (dialogs.get(i).isShowing()) view = withText(dialogs.get(i).getWindow().getDecorView(), text);
        }
        assertNotNull("no \"" + text + "\" in a dialog", view);
        clickOn(view);
    }

    /** Clicks this view, or the nearest of its parents that takes clicks (a list row). */
    protected static void clickOn(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a showing dialog shows this text. */
    protected static boolean dialogShows(String text) {
        ShadowLooper.idleMainLooper();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && withText(d.getWindow().getDecorView(), text) != null) return true;
        }
        return false;
    }
}
