/*
 * Singleton holding the Retrofit configuration. The Config setters change baseUrl or the
 * OkHttpClient and clear the cached Retrofit under the same lock that getRetrofit uses. The next
 * createApi therefore builds a new Retrofit from the latest settings, while interfaces created
 * earlier keep the old one.
 */
package com.softgarden.baselibrary.utils;

import android.app.Application;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求入口：在 Application 中 init(...).config() 设置 baseUrl 和 OkHttpClient，
 * 之后用 createApi 创建 Retrofit 接口。
 */
public class RxHttpUtils {

    private static final RxHttpUtils INSTANCE = new RxHttpUtils();

    private Application context;
    private String baseUrl;
    private OkHttpClient okClient;
    private Retrofit retrofit;

    private RxHttpUtils() {
    }

    public static RxHttpUtils getInstance() {
        return INSTANCE;
    }

    public RxHttpUtils init(Application application) {
        this.context = application;
        return this;
    }

    /**
     * 全局配置
     */
    public Config config() {
        return new Config();
    }

    /**
     * 创建 Retrofit 接口实例（Retrofit 按当前配置创建并缓存）。
     * 响应先尝试 String（Scalars），再用 Gson 解析；返回 RxJava2 Observable。
     */
    public static <T> T createApi(Class<T> cls) {
        return INSTANCE.getRetrofit().create(cls);
    }

    private synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // baseUrl must be set by this point, because Retrofit rejects null and any URL whose
            // path lacks a trailing '/'. Retrofit consults converters in registration order.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Without a client, Retrofit creates its own default OkHttpClient.
            if (okClient != null) {
                builder.client(okClient);
            }
            retrofit = builder.build();
        }
        return retrofit;
    }

    public class Config {

        private Config() {
        }

        /**
         * 全局 baseUrl
         */
        public Config setBaseUrl(String url) {
            // Locks the outer instance, the same monitor as the synchronized getRetrofit, so a
            // build cannot mix old and new settings.
            synchronized (RxHttpUtils.this) {
                baseUrl = url;
                retrofit = null;
            }
            return this;
        }

        /**
         * 全局 OkHttpClient
         */
        public Config setOkClient(OkHttpClient client) {
            synchronized (RxHttpUtils.this) {
                okClient = client;
                // Clearing the cache is what makes the new client take effect for later createApi
                // calls.
                retrofit = null;
            }
            return this;
        }
    }
}
