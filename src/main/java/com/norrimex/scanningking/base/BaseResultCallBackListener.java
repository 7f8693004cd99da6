package com.norrimex.scanningking.base;

/**
 * Description: 回调方法接口
 */

public interface BaseResultCallBackListener<T> {
    /**
     * 调用onError、onCompleted之前调用，不可作为网络请求结束的凭据。
     *
     * @param result 请求成功时，Http返回成功的数据Result。
     */
    void onSuccess(T result);

    /**
     * 请求结束时调用，无论是成功或失败都会调用的方法。
     */
    void onFinally();

    /**
     * RetrofitHttp错误时调用，无法请求到Http服务器、Http服务器相应错误码时调用。
     *
     * @param e 错误类
     */
    void onHttpException(Throwable e);

    /**
     * 通常在请求时网络错误会调用此方法。
     *
     * @param e 错误类
     */
    void onConnectException(Throwable e);

    /**
     * Http超时异常，在网络正常，Http请求超时时调用。
     *
     * @param e 错误类
     */
    void onTimeoutException(Throwable e);

    /**
     * 其他错误无法具体区分的错误，调用此方法进行处理。
     *
     * @param e 错误类
     */
    void onError(Throwable e);

    /**
     * 无法连接互联网时调用。
     *
     * @param e 错误类
     */
    void onNetworkException(Throwable e);
}
