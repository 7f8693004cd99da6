/*
 * Completes a translation request's parameters and sends it. The caller's own map gets appid, a
 * time-based salt and an MD5 signature added. The Retrofit service from BaseModel then posts it as
 * a form, and the callback receives the parsed NewTranslateBean.
 */
package com.norrimex.scanningking.model;

import com.norrimex.scanningking.base.BaseModel;
import com.norrimex.scanningking.base.BaseResultCallBackListener;
import com.norrimex.scanningking.bean.NewTranslateBean;
import com.norrimex.scanningking.service.NewTranslateService;
import com.norrimex.scanningking.utils.Constants;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

/**
 * Signs and sends a translation request.
 */
public class NewTranslateModel extends BaseModel<NewTranslateBean> {

    /**
     * params must hold q, from and to; appid, salt and sign (MD5 of appid + q + salt + secret) are
     * added here.
     */
    public void translate(HashMap<String, String> params, BaseResultCallBackListener<NewTranslateBean> callBack) {
        // The salt is the current time in milliseconds as decimal text. It goes into the map and
        // also into the signed string, so both must use this same value.
        String salt = String.valueOf(System.currentTimeMillis());
        params.put("appid", Constants.TRANSLATE_APP_ID);
        params.put("salt", salt);
        // The signature covers the q already in the map, so the caller must put q before calling.
        // Java turns a missing q into the text "null" inside the signed string.
        params.put("sign", md5(Constants.TRANSLATE_APP_ID + params.get("q") + salt + Constants.TRANSLATE_SECRET));
        setSubscriber(createService(NewTranslateService.class).translate(params), createSubscriber(callBack));
    }

    private static String md5(String text) {
        try {
            // MD5 gives 16 bytes for any input. Each byte is written as two lowercase hex digits,
            // so the result is always 32 characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero, so byte 0x0a becomes "0a". A negative byte such as
                // -1 is formatted as "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on the Java platform, so this is not expected; it is
            // rethrown as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
