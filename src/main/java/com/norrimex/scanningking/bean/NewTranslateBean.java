package com.norrimex.scanningking.bean;

import com.norrimex.scanningking.base.BaseResponseModel;
import com.norrimex.scanningking.utils.Constants;

import java.util.List;

/**
 * The translation service's answer: trans_result holds one src/dst pair per line of q, and an
 * error answer carries error_code and error_msg instead.
 */
public class NewTranslateBean extends BaseResponseModel {
    private String error_code;
    private String error_msg;
    private List<TransResult> trans_result;

    /**
     * An error code maps to Constants.ERROR, so NewBaseHandle shows error_msg as a toast.
     */
    @Override
    public Object getStatus() {
        return error_code == null ? Constants.SUCCESS : Constants.ERROR;
    }

    @Override
    public String getMsg() {
        return error_msg;
    }

    public List<TransResult> getTrans_result() {
        return trans_result;
    }

    public static class TransResult {
        private String dst;

        public String getDst() {
            return dst;
        }
    }
}
