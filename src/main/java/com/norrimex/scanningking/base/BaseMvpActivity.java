/*
 * Base for MVP activities: it inflates the layout from getResourcesId, binds ButterKnife, and gets
 * its presenter as the data of a support loader. The presenter is attached when the loader
 * delivers it and again on every onStart, and it is detached in onDestroy. initView runs only on
 * the first onStart of each instance. Each instance is added to ActivityUtil on create and removed
 * on destroy.
 */
package com.norrimex.scanningking.base;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.norrimex.scanningking.utils.ActivityUtil;
import com.norrimex.scanningking.utils.Helper;

/**
 * Description: Activity基类(MVP初始化，有ButterKnife)
 */

public abstract class BaseMvpActivity<P extends Presenter<V>, V extends BaseMvpView> extends
        AppCompatActivity implements BaseMvpView, LoaderManager.LoaderCallbacks<P> {

    protected P presenter;
    /**
     * A subclass that starts its own loader on the same LoaderManager must use a different id, or
     * it will receive this presenter loader.
     */
    private final int BASE_LOADER_ID = 1000;
    /**
     * The flag belongs to the instance, so a recreated activity runs initView again on its first
     * onStart.
     */
    private boolean isFirst = true;
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersionBarEnabled())initImmersionBar();
        setContentView(getResourcesId());
        ButterKnife.bind(this);
        // Passing null args means onCreateLoader gets no bundle. The presenter may arrive before
        // or after onStart, which is why both onStart and onLoadFinished attach it.
        getSupportLoaderManager().initLoader(BASE_LOADER_ID, null, this);
        ActivityUtil.addActivity(this);
        ActivityUtil.setCurrentActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the loader may not have delivered yet, so presenter can still be null
        // here, and onLoadFinished then does the attach.
        if (presenter != null)
            presenter.attachView((V) this);
        if (isFirst) {
            initView();
            isFirst = false;
        }
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }
    //沉浸状态栏
    protected void initImmersionBar() {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this);
        //初始化
        mImmersionBar.init();
    }
    protected abstract int getResourcesId();

    @Override
    public void showErr(String err) {
        Helper.showToast(err);
    }

    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        this.presenter = data;
        // data is used without a null check, so the loader must deliver a non-null presenter.
        data.attachView((V) this);
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        // Only the field is cleared here; detachView is not called on reset.
        this.presenter = null;
    }

    protected abstract void initView();//数据展示页面方法，子类必须实现

    protected void hideInput() {//隐藏输入法
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor has not been created yet, and then
        // nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The view is detached before super.onDestroy and before the activity is unregistered. An
        // activity finished before onStart never got its presenter from the loader.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
        ActivityUtil.removeActivity(this);
    }


}
