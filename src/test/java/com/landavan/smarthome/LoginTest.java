package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.landavan.smarthome.ui.login.LoginActivity;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;

/** Job 1: log in with phone and password. */
public class LoginTest extends BackendTest {

    @Test
    public void job1_registeredUserLogsInAndSeesTheHomeScreen() {
        registerUser("13800000001", "secret1");
        Activity home = login("13800000001", "secret1");
        assertNotNull(home.findViewById(R.id.mViewPager));
        assertEquals("13800000001", SPUtil.getString("mobilePhone", ""));
        assertFalse(SPUtil.getTokenString().isEmpty());
    }
}
