package com.norrimex.scanningking.base;

/**
 * An HTTP answer that NewBaseHandle checks: getStatus() is compared with Constants.RESET_LOGIN and
 * Constants.ERROR, and getMsg() is the text it shows.
 */
public abstract class BaseResponseModel {

    public abstract Object getStatus();

    public abstract String getMsg();
}
