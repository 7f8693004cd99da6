/*
 * Turns a successful translation answer into one text block for the interact. The base handle's
 * onSuccess runs first, then each line's dst is joined with newlines and passed to
 * interact.response.
 */
package com.norrimex.scanningking.handle;

import com.norrimex.scanningking.base.NewBaseHandle;
import com.norrimex.scanningking.bean.NewTranslateBean;
import com.norrimex.scanningking.interact.NewTranslateInteract;
import com.norrimex.scanningking.presenter.NewTranslatePresenter;

/**
 * Hands the translated lines, joined by newlines, to the interact. Error answers and failures are
 * left to NewBaseHandle.
 */
public class NewTranslateHandle extends NewBaseHandle<NewTranslateInteract, NewTranslatePresenter, NewTranslateBean> {

    public NewTranslateHandle(NewTranslateInteract interact, NewTranslatePresenter presenter) {
        super(interact, presenter);
    }

    @Override
    public void onSuccess(NewTranslateBean result) {
        // The base handle deals with the answer first. When trans_result is null, as the bean
        // describes for an error answer, the interact gets no call at all.
        super.onSuccess(result);
        if (result.getTrans_result() != null) {
            StringBuilder text = new StringBuilder();
            for (NewTranslateBean.TransResult line : result.getTrans_result()) {
                // A separator goes only between lines, so the lines a and b give "a\nb", with no
                // trailing newline; a single line is passed on unchanged.
                if (text.length() > 0) {
                    text.append("\n");
                }
                text.append(line.getDst());
            }
            interact.response(text.toString());
        }
    }
}
