// Stand-in for the Baidu OCR SDK's access token (com.baidu.ocr.sdk.model.AccessToken, not served):
// the token the sign-in service hands back to OCR.initAccessToken.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
