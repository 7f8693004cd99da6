package com.norrimex.scanningking.utils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services that the models (BaseModel) call.
 */
public class HttpManager {
    private static HttpManager instance;

    private HttpManager() {
    }

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * Constants.BASE_REQUEST_URL is read on each call, so a service always uses the current one;
     * it must end with "/".
     */
    public <S> S createRequest(Class<S> service) {
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_REQUEST_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
