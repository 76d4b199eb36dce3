/*
 * One system property can move the app's backend traffic to another server. As an OkHttp
 * interceptor, the class rewrites requests whose host is listed in HOSTS or SOCKET_HOSTS. url does
 * the same for addresses used with HttpURLConnection, and publicKey swaps the login key. The
 * property is read on every call, so setting or clearing it takes effect without a restart. Only
 * scheme, host and port change; path and query stay as they were.
 */
package com.landavan.smarthome.app;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 服务器设置：默认就是代码里写的各个地址；系统属性 smarthome.server（"<基础地址> <RSA公钥> <WebSocket地址>"）
 * 把这些地址都指向另一台服务器，并给出那台服务器的登录公钥。
 */
public class ServerSetting implements Interceptor {

    public static final String KEY = "smarthome.server";

    /**
     * 代码里的后台地址：App 的 baseUrl 与 ApiServer 的 host、host2，以及微信支付统一下单的地址
     */
    private static final String[] HOSTS = {"api.smarthome.example", "api.example", "app.example", "api.mch.weixin.qq.com"};

    /**
     * 代码里的 WebSocket 地址（端口 7127）
     */
    private static final String[] SOCKET_HOSTS = {"smarthome.example", "device-gateway.example"};

    /**
     * 没有设置时返回 null
     */
    private static String[] setting() {
        String value = System.getProperty(KEY);
        // Splits on any run of whitespace, so "<base> <key> <ws>" gives three parts; unset or
        // blank gives null.
        return value == null || value.trim().isEmpty() ? null : value.trim().split("\\s+");
    }

    /**
     * 登录加密用的公钥：有设置时是那台服务器的公钥
     */
    public static String publicKey(String given) {
        String[] setting = setting();
        // When only a base address is set, the given key is kept.
        return setting == null || setting.length < 2 ? given : setting[1];
    }

    /**
     * 不经 OkHttp 直接连接的地址（HttpURLConnection）：有设置时改为设置的服务器上的同一路径
     */
    public static String url(String given) {
        String[] setting = setting();
        // If the base address cannot be parsed, HttpUrl.parse returns null and the given URL comes
        // back unchanged, as it does for a given URL that is not http or https.
        HttpUrl server = setting == null ? null : HttpUrl.parse(setting[0]);
        HttpUrl url = HttpUrl.parse(given);
        if (server == null || url == null) {
            return given;
        }
        for (String host : HOSTS) {
            // Matches the exact host only; subdomains of a listed host are left alone.
            if (host.equals(url.host())) {
                return redirect(url, server).toString();
            }
        }
        return given;
    }

    /**
     * 把发往后台地址的请求改发到设置的服务器
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String[] setting = setting();
        HttpUrl server = setting == null ? null : HttpUrl.parse(setting[0]);
        if (server == null) {
            return chain.proceed(request);
        }
        // HttpUrl.parse accepts only http and https, so ws and wss become http and https. Without
        // a third part, socket hosts keep their usual server.
        HttpUrl socket = setting.length < 3 ? null : HttpUrl.parse(setting[2].replaceFirst("^ws", "http"));
        // Backend hosts are checked first; a host in neither list passes through unchanged.
        for (String host : HOSTS) {
            if (host.equals(request.url().host())) {
                return chain.proceed(request.newBuilder().url(redirect(request.url(), server)).build());
            }
        }
        for (String host : SOCKET_HOSTS) {
            if (socket != null && host.equals(request.url().host())) {
                return chain.proceed(request.newBuilder().url(redirect(request.url(), socket)).build());
            }
        }
        return chain.proceed(request);
    }

    private static HttpUrl redirect(HttpUrl url, HttpUrl server) {
        // For example, an https request on the default port with a base of http on port 8080
        // leaves as http with the new host, port 8080, and the same path and query.
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }
}
