// Stand-in for the Baidu OCR SDK's entry point (com.baidu.ocr.sdk.OCR, not served). The cloud OCR
// server can't be had, so every recognise call hands the image to Debian's `tesseract` command on
// a background thread and answers on the main thread in the server's general JSON shape, one
// words_result entry per non-blank line read. An image that can't be read, a failed run or an
// image with no text comes back through onError. initAccessToken stands in for the sign-in
// service and hands back a fresh token.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OCR {
    private static OCR instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * In this stub the token is a random UUID posted on the main looper and context is ignored,
     * unlike the Baidu OCR SDK, which requests a token from its service.
     */
    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        final AccessToken token = new AccessToken(UUID.randomUUID().toString());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    /**
     * Lets queued recognitions finish, then stops the thread; the next getInstance starts afresh.
     */
    public void release() {
        synchronized (OCR.class) {
            if (instance == this) {
                instance = null;
            }
        }
        executor.shutdown();
    }

    /**
     * Unlike the Baidu OCR SDK, which sends the image to its cloud service, this stub runs the
     * local tesseract command on it. Every recognize method returns the same general words_result
     * lines, with no card or licence fields.
     */
    public void recognizeGeneralBasic(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    public void recognizeWebimage(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    public void recognizeBankCard(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    public void recognizeReceipt(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    public void recognizeIDCard(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    private void recognize(final OcrRequestParams params, final OnResultListener<OcrResponseResult> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Handler main = new Handler(Looper.getMainLooper());
                try {
                    final OcrResponseResult result = new OcrResponseResult(readText(params));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(result);
                        }
                    });
                } catch (final OCRError error) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(error);
                        }
                    });
                }
            }
        });
    }

    private static String readText(OcrRequestParams params) throws OCRError {
        try {
            Process process = new ProcessBuilder("tesseract",
                    params.getImageFile().getAbsolutePath(), "stdout").start();
            String text = read(process.getInputStream());
            String log = read(process.getErrorStream());
            if (process.waitFor() != 0) {
                throw new OCRError("tesseract could not read the image: " + log.trim(), null);
            }
            JSONArray words = new JSONArray();
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    words.put(new JSONObject().put("words", line.trim()));
                }
            }
            if (words.length() == 0) {
                throw new OCRError("no text found in the image", null);
            }
            return new JSONObject().put("words_result", words)
                    .put("words_result_num", words.length()).toString();
        } catch (IOException | InterruptedException | JSONException e) {
            throw new OCRError("tesseract failed", e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
