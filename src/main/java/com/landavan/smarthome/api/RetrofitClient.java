/*
 * Lazily builds one TestService using Gson conversion and RxJava2 call adapters, then returns that
 * same instance on every later call.
 */
package com.landavan.smarthome.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 示例接口 TestService 的 Retrofit 入口：以 HostUrl.HOST_URL 为 baseUrl（相对路径的 Gank 接口），
 * 带 @Url 的请求按传入的完整地址访问。实例创建一次后复用。
 */
public class RetrofitClient {

    private static TestService testService;

    private RetrofitClient() {
    }

    /**
     * Synchronized so that two first calls at once cannot build two instances.
     */
    public static synchronized TestService getTestService() {
        if (testService == null) {
            // Retrofit rejects a base URL that does not end in "/". If that happens, the exception
            // leaves testService null and the next call tries again.
            testService = new Retrofit.Builder()
                    .baseUrl(HostUrl.HOST_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(TestService.class);
        }
        return testService;
    }
}
