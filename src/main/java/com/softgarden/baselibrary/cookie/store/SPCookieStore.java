/*
 * OkHttp calls saveFromResponse after each response and loadForRequest before each request. Both
 * run under the instance lock and share the host map, which the constructor first fills from the
 * preferences file. Any change to a host's cookies rewrites that host's whole entry through
 * persist, so the file mirrors the map minus session cookies.
 */
package com.softgarden.baselibrary.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 持久化 Cookie：按 host 保存在 SharedPreferences 中（每个 Cookie 存为 Set-Cookie 格式的字符串），
 * 内存中保留一份。过期的 Cookie 在读取时丢弃。
 */
public class SPCookieStore implements CookieJar {

    private static final String FILE_NAME = "cookie_store";

    private final SharedPreferences preferences;
    /**
     * host -> (name|domain|path -> cookie)
     */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public SPCookieStore(Context context) {
        // The application context is used so the store keeps no Activity alive. Each preference
        // key is a host and each value a string set.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (!(entry.getValue() instanceof Set)) {
                continue;
            }
            String host = entry.getKey();
            // Stored strings carry no URL, so an http URL for the host is built for Cookie.parse,
            // and a key that cannot form a URL is skipped. Expired cookies parsed here stay until
            // the next loadForRequest drops them.
            HttpUrl url = HttpUrl.parse("http://" + host + "/");
            if (url == null) {
                continue;
            }
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            for (Object value : (Set<?>) entry.getValue()) {
                Cookie cookie = Cookie.parse(url, String.valueOf(value));
                if (cookie != null) {
                    hostCookies.put(cookieKey(cookie), cookie);
                }
            }
            cookies.put(host, hostCookies);
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        String host = url.host();
        Map<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(host, hostCookies);
        }
        for (Cookie cookie : list) {
            // A cookie that arrives already expired, as with Max-Age=0, deletes any stored cookie
            // with the same key instead of being added.
            if (isExpired(cookie)) {
                hostCookies.remove(cookieKey(cookie));
            } else {
                hostCookies.put(cookieKey(cookie), cookie);
            }
        }
        persist(host, hostCookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Cookie>> entry : cookies.entrySet()) {
            boolean changed = false;
            // Iterates a copy because expired cookies are removed from the live map inside the
            // loop. Every host is scanned, not only url.host(), and cookie.matches applies the
            // domain, path and secure rules.
            for (Cookie cookie : new ArrayList<>(entry.getValue().values())) {
                if (isExpired(cookie)) {
                    entry.getValue().remove(cookieKey(cookie));
                    changed = true;
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            if (changed) {
                persist(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    private void persist(String host, Map<String, Cookie> hostCookies) {
        Set<String> values = new HashSet<>();
        for (Cookie cookie : hostCookies.values()) {
            // 只持久化有过期时间的 Cookie，会话 Cookie 只留在内存中
            if (cookie.persistent()) {
                values.add(cookie.toString());
            }
        }
        // An empty set removes the host key rather than storing an empty set.
        if (values.isEmpty()) {
            preferences.edit().remove(host).apply();
        } else {
            preferences.edit().putStringSet(host, values).apply();
        }
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    /**
     * The same name with paths / and /api gives two keys, so both are kept. A new cookie with the
     * same name, domain and path replaces the old one.
     */
    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }
}
