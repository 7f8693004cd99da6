package com.norrimex.scanningking.service;

import com.norrimex.scanningking.bean.NewTranslateBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The translation service's general text API, relative to Constants.BASE_REQUEST_URL.
 */
public interface NewTranslateService {

    /**
     * params: q, from, to, appid, salt and sign, sent as a form.
     */
    @FormUrlEncoded
    @POST("api/trans/vip/translate")
    Observable<NewTranslateBean> translate(@FieldMap Map<String, String> params);
}
