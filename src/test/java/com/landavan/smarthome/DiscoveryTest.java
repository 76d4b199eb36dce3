/*
 * Registers and logs in a user, taps the Discovery tab, picks that tab's fragment out of the
 * activity's fragments, and waits until its view exists and shows the teenager-mode text for an
 * empty feed.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landavan.smarthome.ui.discovery.DiscoveryFragment;

import org.junit.Test;

/** Job 70: the Discovery tab shows the short-video feed, which the app starts in teenager mode. */
public class DiscoveryTest extends MyTabTest {

    @Test
    public void job70_theDiscoveryTabShowsTheFeedInTeenagerMode() {
        registerUser("13800007001", "pw");
        Activity home = login("13800007001", "pw");
        click(home, R.id.rb_discovery);
        DiscoveryFragment discovery = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoveryFragment) discovery = (DiscoveryFragment) f;
        }
        assertNotNull(discovery);
        // Copied into a local that is never reassigned, because the await lambda must capture an
        // effectively final variable and discovery is assigned more than once.
        DiscoveryFragment tab = discovery;
        await(() -> tab.getView() != null && withText(tab.getView(), "青少年模式：暂无视频内容") != null);
    }
}
