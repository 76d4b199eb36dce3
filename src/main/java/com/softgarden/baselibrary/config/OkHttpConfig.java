/*
 * Collects client settings in a Builder and turns them into a new OkHttpClient only when build()
 * is called, so setters may come in any order and later calls overwrite earlier ones. build()
 * applies the timeouts, then an interceptor that adds the global headers, then the disk cache with
 * an optional network interceptor that rewrites Cache-Control, then the cookie jar, and finally
 * the caller's interceptors in the order they were added. Each build() call makes a separate
 * client and a separate Cache object on the same directory.
 */
package com.softgarden.baselibrary.config;

import android.content.Context;

import com.softgarden.baselibrary.cookie.store.SPCookieStore;
import com.softgarden.baselibrary.interfaces.BuildHeadersListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全局 OkHttpClient 配置
 */
public class OkHttpConfig {

    /**
     * 缓存目录名（在应用缓存目录下）
     */
    private static final String CACHE_DIR = "RxHttpCache";
    /**
     * 缓存大小 10M
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Only the nested Builder is meant to be used; the outer class has no instances.
     */
    private OkHttpConfig() {
    }

    public static class Builder {
        private final Context context;
        private BuildHeadersListener headersListener;
        private boolean cache;
        /**
         * Zero, the default, leaves the server's own cache headers untouched.
         */
        private int hasNetCacheTime;
        private SPCookieStore cookieStore;
        /**
         * Kept in insertion order; the same interceptor added twice runs twice.
         */
        private final List<Interceptor> interceptors = new ArrayList<>();
        /**
         * The three timeouts default to 10 seconds each.
         */
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private long connectTimeout = 10;

        public Builder(Context context) {
            // Falls back to the given context only when it has no application context. build()
            // uses only getCacheDir() from it.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /**
         * 全局请求头，每个请求都会调用 listener 取一次
         */
        public Builder setHeaders(BuildHeadersListener listener) {
            this.headersListener = listener;
            return this;
        }

        /**
         * 是否使用 OkHttp 自身的磁盘缓存
         */
        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        /**
         * 有网络时响应的缓存时间（秒），仅在 setCache(true) 时生效
         */
        public Builder setHasNetCacheTime(int seconds) {
            this.hasNetCacheTime = seconds;
            return this;
        }

        /**
         * 持久化 Cookie
         */
        public Builder setCookieType(SPCookieStore cookieStore) {
            this.cookieStore = cookieStore;
            return this;
        }

        /**
         * 添加拦截器（可多次调用，按添加顺序执行）
         */
        public Builder setAddInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        /**
         * 读取超时（秒）
         */
        public Builder setReadTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        /**
         * 写入超时（秒）
         */
        public Builder setWriteTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        /**
         * 连接超时（秒）
         */
        public Builder setConnectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS);

            if (headersListener != null) {
                // Copied into a final local so the lambda keeps this listener even if setHeaders
                // is called again before another build().
                final BuildHeadersListener listener = headersListener;
                builder.addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // Called for every request, so the headers can change between requests; a null
                    // map sends the request unchanged.
                    Map<String, String> headers = listener.buildHeaders();
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            // header() replaces any existing value of the same name rather than
                            // adding a second one.
                            request.header(header.getKey(), header.getValue());
                        }
                    }
                    return chain.proceed(request.build());
                });
            }

            if (cache) {
                // Stored under cacheDir/RxHttpCache with a limit of 10 * 1024 * 1024 = 10485760
                // bytes.
                builder.cache(new Cache(new File(context.getCacheDir(), CACHE_DIR), CACHE_SIZE));
                if (hasNetCacheTime > 0) {
                    final int maxAge = hasNetCacheTime;
                    // As a network interceptor it sees only responses that come from the network,
                    // before the Cache stores them. For example, a value of 60 stores them with
                    // "public, max-age=60", so a repeat request within 60 seconds can be answered
                    // from disk.
                    builder.addNetworkInterceptor(chain -> {
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .removeHeader("Pragma")
                                .header("Cache-Control", "public, max-age=" + maxAge)
                                .build();
                    });
                }
            }

            if (cookieStore != null) {
                builder.cookieJar(cookieStore);
            }

            // Added after the header interceptor, so these application interceptors see requests
            // that already carry the global headers.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            return builder.build();
        }
    }
}
