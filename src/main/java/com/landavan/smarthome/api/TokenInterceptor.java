/*
 * OkHttp interceptor that handles HTTP 401 by calling a refresh-token endpoint synchronously on
 * its own client. On success it stores the refreshed login data in shared preferences. If the
 * server reports the refresh token as invalid, or the call throws IOException, it clears the login
 * flag, unbinds the push account and opens the login screen as a new task. A static flag, shared
 * by all instances, stops repeated invalid-token replies from opening the login screen again until
 * a later 401 or 200 resets it.
 */
package com.landavan.smarthome.api;

import android.content.Intent;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.landavan.smarthome.app.App;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.bean.LoginBean;
import com.landavan.smarthome.ui.login.LoginActivity;
import com.landavan.smarthome.ui.login.LoginModule;
import com.softgarden.baselibrary.utils.SPUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    /**
     * False from the moment the invalid-token path launches the login screen until the next 401 or
     * 200 response re-arms it.
     */
    private static boolean isreLogin = true;

    @Override
    public Response intercept(Chain chain) {
        Request request = chain.request();
        Response response = null;
        try {
            response = chain.proceed(request);

            // Only a 401 triggers the refresh. The retry copies the original request and adds a
            // bearer Authorization header.
            if (response.code() == 401) {
                if (!getNewToken().isEmpty()) {
                    //重新请求
                    Request retryRequest = chain.request().newBuilder().header("Authorization", "bearer " + getNewToken()).build();
                    response = chain.proceed(retryRequest);
                }

                // Re-arms the login redirect once each 401 has been handled, so a later failure
                // can open the login screen again.
                isreLogin = true;
            }
            if (response.code() == 200) {
                if (!isreLogin) {
                    isreLogin = true;
                }
            }
        } catch (Throwable e) {
        }
        return response;
    }

    private String getNewToken() {
        // A fresh client has no interceptors, so the refresh call does not pass back through this
        // one.
        OkHttpClient client = new OkHttpClient();

        // The refresh token is read from the LoginModule object saved under the "token" preference
        // key.
        Request request =
                new Request.Builder()
                        .url("https://api.smarthome.example/api/User/RefreshToken?" + "refreshToken=" + SPUtil.getObject("token", LoginModule.class).getRefresh_token())
                        .get()
                        .build();
        Response response = null;
        String responseBody = "";
        try {
            try {
                response = client.newCall(request).execute();

                responseBody = response.body().string();
                LoginBean loginBean = new Gson().fromJson(responseBody, LoginBean.class);
                // An invalid refresh token is detected by a substring of the server message. Any
                // other message is treated as a successful refresh.
                if (loginBean.getMessage().contains("refresh_token 无效")) {
                    if (isreLogin) {

                        Intent intent = new Intent(App.getContext(), LoginActivity.class);
                        isreLogin = false;
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // NEW_TASK is required to start an activity from the application context.
                        // CLEAR_TASK drops the existing back stack so logged-in screens cannot be
                        // returned to.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        SPUtil.put(Constants.LOGIN_STATUS, false);
                        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                            @Override
                            public void onSuccess(String result) {

                            }

                            @Override
                            public void onFailed(String errorCode, String errorMessage) {

                            }
                        });

                        App.getContext().startActivity(intent);
                    }
                    return "";
                } else {
                    // Overwrites the stored token object with the refreshed login data.
                    SPUtil.putObject("token", loginBean.getData());
                    String accessToken = loginBean.getData().getAccess_token();
                    return "";
                }


            } catch (IOException e) {

                // A network failure during refresh logs the user out the same way, but it neither
                // checks nor sets the relogin flag.
                Intent intent = new Intent(App.getContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                SPUtil.put(Constants.LOGIN_STATUS, false);
                PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {

                    }
                });

                App.getContext().startActivity(intent);
                return "";
            }
        } catch (Throwable e) {
        }

        return "";

    }
}
