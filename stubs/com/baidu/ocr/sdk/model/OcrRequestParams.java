// Stand-in for the Baidu OCR SDK's recognition request (com.baidu.ocr.sdk.model.OcrRequestParams,
// not served): the image file every recognise call of OCR reads.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
