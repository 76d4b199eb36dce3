/*
 * Handles a tap on a push notification: depending on the AlertType extra and whether a login token
 * is stored, it either broadcasts an event and opens the home screen, or sends the user to login
 * and unbinds the push account.
 */
package com.landavan.smarthome.receiver;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.landavan.smarthome.ui.login.LoginActivity;
import com.landavan.smarthome.ui.main.NewHomeActivity;
import com.softgarden.baselibrary.bean.TokenBean;
import com.softgarden.baselibrary.utils.SPUtil;

import java.util.Map;

import org.simple.eventbus.EventBus;

public class PopupPushActivity extends AndroidPopupActivity {
    public MessageEvent messageEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 系统通知的回调方法
     */
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        // Type "4" only posts an empty payload under the "message" tag and opens nothing; extraMap
        // must be non-null here.
        if ("4".equals(extraMap.get("AlertType"))) {
            EventBus.getDefault().post("","message");
        } else if (SPUtil.getToken(TokenBean.class) != null) {
            messageEvent = new MessageEvent(title, summary, extraMap);
            Intent intent = new Intent(this, NewHomeActivity.class);
            intent.putExtra("messageEvent", messageEvent);
            // The same event reaches EventBus subscribers tagged "alarm" and, as an intent extra,
            // NewHomeActivity.
            EventBus.getDefault().post(messageEvent,"alarm");
            startActivity(intent);
        } else {
            LoginActivity.start(this);
            // Without a token the device is detached from its push account; success and failure
            // are both ignored.
            PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {

                }
            });
        }
    }
}
