// Stand-in for the Baidu OCR SDK's error (com.baidu.ocr.sdk.exception.OCRError, not served): why a
// token request or a recognition failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message, Throwable cause) {
        super(message, cause);
    }
}
