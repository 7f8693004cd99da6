// Stand-in for the Baidu OCR SDK's recognition result (com.baidu.ocr.sdk.model.OcrResponseResult,
// not served): the JSON text of the answer, {"words_result":[{"words":"..."}],"words_result_num":N}.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private final String jsonRes;

    public OcrResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
