/*
 * Retrofit endpoint declarations that return RxJava Observables of image lists. The base URL comes
 * from whichever Retrofit instance creates this service.
 */
package com.landavan.smarthome.api;

import com.landavan.smarthome.bean.GankBaseBean;
import com.landavan.smarthome.bean.ImageBean;
import com.softgarden.baselibrary.network.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface TestService {


    /**
     * Placeholders are filled by name, not by argument order. For example, getImages(1, 10)
     * requests .../10/1.
     */
    @GET("api/data/福利/{pageSize}/{page}")
    Observable<GankBaseBean<List<ImageBean>>> getImages(
            @Path("page") int page,
            @Path("pageSize") int Size
    );

    @POST
    Observable<BaseBean<List<ImageBean>>> getData(@Url String url);

    @POST("api/data/福利/{pageSize}/{page}")
    Observable<BaseBean<List<ImageBean>>> getData();
}
