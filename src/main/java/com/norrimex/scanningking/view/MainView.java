/*
 * Adds no methods; it only names a view type based on BaseMvpView.
 */
package com.norrimex.scanningking.view;

import com.norrimex.scanningking.base.BaseMvpView;

public interface MainView extends BaseMvpView {

}
