/*
 * Base for models that build Retrofit services through the shared HttpManager and run RxJava
 * Observables on the io scheduler, with results delivered on the Android main thread.
 * createSubscriber turns a BaseResultCallBackListener into an Rx Subscriber. Each emitted item
 * goes to onSuccess, and completion or any error ends in onFinally. An error first goes to exactly
 * one typed handler. The calls fit together as createService to get the request, then
 * setSubscriber with the Observable and a Subscriber from createSubscriber.
 */
package com.norrimex.scanningking.base;

import com.norrimex.scanningking.utils.HttpManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description: Model 基类
 */

public abstract class BaseModel<T> {
    private HttpManager http = HttpManager.getInstance();
    /**
     * 创建请求Request
     *
     * @param service
     */
    protected <S> S createService(Class<? extends S> service) {
        return http.createRequest(service);
    }
    /**
     * 创建Subscriber
     *
     * @param observer
     * @param subscriber
     */
    protected void setSubscriber(Observable<T> observer, Subscriber<T> subscriber) {
        // subscribeOn puts the request on an io thread, and observeOn moves every callback to the
        // main thread so the callbacks can touch views.
        observer
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * 创建Subscriber，封装
     *
     * @param callBack 回调内容
     */
    protected Subscriber<T> createSubscriber(final BaseResultCallBackListener<T> callBack) {
        // A null listener fails here, when the subscriber is created, and not later inside an Rx
        // callback on the main thread.
        if (callBack == null) {
            throw new NullPointerException("IBaseResultCallBackListener 不能为空");
        }
        return new Subscriber<T>() {
            @Override
            public void onCompleted() {
                callBack.onFinally();
            }

            @Override
            public void onError(Throwable e) {
                // None of the checked types extends another, so at most one branch matches. An
                // error matching none of them, such as a plain IOException, goes to onError.
                if (e instanceof HttpException) {
                    callBack.onHttpException(e);
                } else if (e instanceof ConnectException) {
                    callBack.onConnectException(e);
                } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                    callBack.onTimeoutException(e);
                } else if (e instanceof UnknownHostException) {
                    callBack.onNetworkException(e);
                } else callBack.onError(e);
                // Rx never calls onCompleted after onError, so onFinally must also be called here
                // for it to run once in either case.
                callBack.onFinally();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onNext(T response) {
                callBack.onSuccess(response);
            }
        };
    }
}
