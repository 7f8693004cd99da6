/*
 * Default request callback for presenters: it checks a BaseResponseModel result against the status
 * codes loaded into Constants at startup. Each kind of failure shows a toast with a string from
 * the interact's Context, and onFinally closes the presenter's loading dialog. interact must
 * implement IBaseInteract and presenter must implement IBasePresenter, because both are cast
 * without checks.
 */
package com.norrimex.scanningking.base;

import com.norrimex.scanningking.R;
import com.norrimex.scanningking.utils.Constants;
import com.norrimex.scanningking.utils.Helper;

import java.util.Objects;

/**
 * Description: Handle基类
 */

public abstract class NewBaseHandle<I, P, C> implements BaseResultCallBackListener<C> {
    protected I interact;
    private P presenter;

    public NewBaseHandle(I interact, P presenter) {
        this.interact = interact;
        this.presenter = presenter;
    }

    /**
     * 调用onError、onCompleted之前调用，不可作为网络请求结束的凭据。
     *
     * @param result Http返回内容
     */
    @Override
    public void onSuccess(C result) {
        // Other result types pass through untouched, and subclasses handle the data. With
        // BaseApplication's codes, status "L" calls resetLogin, "N" shows the message as a toast,
        // and "Y" does nothing here.
        if (result instanceof BaseResponseModel) {
            IBaseInteract intef = (IBaseInteract) interact;
            BaseResponseModel model = (BaseResponseModel) result;
            if (Objects.equals(model.getStatus(), Constants.RESET_LOGIN)) {
                // A null message is replaced by an empty string, so resetLogin always receives a
                // non-null text.
                intef.resetLogin(this, model.getMsg() == null ? "" : model.getMsg());
            } else if (Objects.equals(model.getStatus(), Constants.ERROR)) {
                Helper.showToast(model.getMsg());
            }
        }
    }

    /**
     * 请求结束时调用，无论是成功或失败都会调用的方法。
     */
    @Override
    public void onFinally() {
        ((IBasePresenter) presenter).closeLoading();
    }

    /**
     * RetrofitHttp错误时调用，无法请求到Http服务器、Http服务器相应错误码时调用。
     *
     * @param throwable 错误类
     */
    @Override
    public void onHttpException(Throwable throwable) {
        Helper.showToast(((IBaseInteract) interact).getContext().getString(R.string.http_error));
    }

    /**
     * 通常在请求时网络错误会调用此方法。
     *
     * @param throwable 错误类
     */
    @Override
    public void onConnectException(Throwable throwable) {
        Helper.showToast(((IBaseInteract) interact).getContext().getString(R.string.connect_error));
    }

    /**
     * Http超时异常，在网络正常，Http请求超时时调用。
     *
     * @param throwable 错误类
     */
    @Override
    public void onTimeoutException(Throwable throwable) {
        Helper.showToast(
                ((IBaseInteract) interact).getContext().getString(R.string.time_out_error));
    }

    /**
     * 其他错误无法具体区分的错误，调用此方法进行处理。
     *
     * @param throwable 错误类
     */
    @Override
    public void onError(Throwable throwable) {
        Helper.showToast(((IBaseInteract) interact).getContext().getString(R.string.other_error));
    }

    /**
     * 无法连接互联网时调用。
     *
     * @param throwable 错误类
     */
    @Override
    public void onNetworkException(Throwable throwable) {
        Helper.showToast(((IBaseInteract) interact).getContext().getString(R.string.network_error));
    }
}
