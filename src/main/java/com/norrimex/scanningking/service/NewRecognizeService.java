/*
 * Each rec method wraps the image file at the given path in request params and calls the matching
 * recognition method on the OCR SDK's instance for the context. All of them route the outcome
 * through one shared adapter. On success the listener gets the response's raw JSON string; on
 * error it gets null, so a listener must treat null as failure. Helper.fromJsonString accepts that
 * null as well and returns null for it.
 */
package com.norrimex.scanningking.service;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * Sends a photo file to the matching OCR call and hands the result's JSON to the listener, on the
 * main thread. On an OCR error the listener gets null.
 */
public class NewRecognizeService {

    /**
     * One callback covers both outcomes: the JSON text, or null when the OCR call reported an
     * error.
     */
    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * General text recognition. The other rec methods differ only in which SDK method they call,
     * so another kind of card is added the same way.
     */
    public static void recGeneralBasic(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeGeneralBasic(params(filePath), callback(listener));
    }

    public static void recWebimage(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeWebimage(params(filePath), callback(listener));
    }

    public static void recBankCard(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeBankCard(params(filePath), callback(listener));
    }

    public static void recReceipt(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeReceipt(params(filePath), callback(listener));
    }

    public static void recVehicleLicense(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeVehicleLicense(params(filePath), callback(listener));
    }

    public static void recDrivingLicense(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeDrivingLicense(params(filePath), callback(listener));
    }

    public static void recIDCard(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeIDCard(params(filePath), callback(listener));
    }

    /**
     * Only the image file is set, and no other recognition option is passed. The path is wrapped
     * as given; this method does not check that the file exists.
     */
    private static OcrRequestParams params(String filePath) {
        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(new File(filePath));
        return params;
    }

    /**
     * A new adapter is made per call and keeps that call's listener, so parallel requests do not
     * share one.
     */
    private static OnResultListener<OcrResponseResult> callback(final ServiceListener listener) {
        return new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // getJsonRes is the unparsed answer text; parsing it is left to the listener.
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // The OCRError's code and message are dropped here; the listener only sees null.
                listener.onResult(null);
            }
        };
    }
}
