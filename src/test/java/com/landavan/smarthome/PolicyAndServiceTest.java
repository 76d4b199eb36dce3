/*
 * Checks two kinds of outgoing navigation under Robolectric: each of the login screen's two links
 * starts WebViewPageActivity with a matching header and loaded URL, and the me tab's
 * customer-service row starts a dial intent whose number equals the one on screen. opensPage
 * chains the click, the started activity and both page checks, so each link costs one line in the
 * test.
 */
package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.landavan.smarthome.ui.login.LoginActivity;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.landavan.smarthome.ui.personalCenter.WebViewPageActivity;

import org.junit.Test;

/** Job 11: privacy policy and user agreement from the login screen; customer service from "me". */
public class PolicyAndServiceTest extends MyTabTest {

    /** Clicks a link of the login screen; the page it opens shows this title and loads this URL. */
    private static void opensPage(LoginActivity login, int link, int title, String url) {
        click(login, link);
        Activity page = next(login);
        assertEquals(WebViewPageActivity.class, page.getClass());
        // The header is compared with the resource string and the URL with what the shadowed
        // WebView last loaded, so a page with the right title that loads another address still
        // fails.
        assertEquals(login.getString(title), ((TextView) page.findViewById(R.id.tv_head)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void job11_loginScreenLinksOpenThePrivacyPolicyAndTheUserAgreement() {
        LoginActivity login = open(LoginActivity.class);
        opensPage(login, R.id.tv_yinshizhengce, R.string.tv_privacy_policy, "http://www.company.example/privacy_policy.html");
        opensPage(login, R.id.tv_yonghuxieyi, R.string.tv_user_agreement, "http://www.company.example/user_agreement.html");
    }

    @Test
    public void job11_customerServiceOpensTheDialerWithTheShownNumber() {
        NewMyFragment tab = myTab("13800001101", "secret1101");
        click(tab, R.id.rl_phone);
        // The intent is the next one started by the fragment's host activity. Its number must
        // equal the text on screen, and that text must equal the resource string, so all three
        // stay in step.
        Intent dial = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        TextView number = view(tab, R.id.tv_phone);
        assertEquals(tab.getString(R.string.customer_service_phone), number.getText().toString());
        assertEquals(number.getText().toString(), dial.getData().getSchemeSpecificPart());
    }
}
