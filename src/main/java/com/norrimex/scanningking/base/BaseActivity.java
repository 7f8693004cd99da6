package com.norrimex.scanningking.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.norrimex.scanningking.utils.ActivityUtil;

/**
 * Description: Activity基类(无MVP)
 */

public abstract class BaseActivity extends AppCompatActivity {
    protected ImmersionBar mImmersionBar;
    /**
     * Lower bound for the layout id: anything below 1, such as an unset id of 0, is rejected
     * before setContentView.
     */
    private final  int LAYOUT_ID=1;
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateViewBefore(savedInstanceState);
        // The layout id is read only after onCreateViewBefore, so a subclass can prepare any state
        // the id depends on.
        if (getContentViewLayoutId() < LAYOUT_ID) {
            throw new IllegalStateException("activity content ID not use");
        }
        if (isImmersionBarEnabled())initImmersionBar();
        setContentView(getContentViewLayoutId());
        bindView();
        onViewCreated(savedInstanceState);
        onCreateViewCompleted();
        // Registration happens only after every hook returns, so a hook that throws leaves this
        // activity out of ActivityUtil.
        ActivityUtil.addActivity(this);
        ActivityUtil.setCurrentActivity(this);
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
    /**
     * If subclasses called, subclasses can override this method for initialization before
     * {@link #getContentViewLayoutId()} to avoid bugs.
     */
    @SuppressWarnings("WeakerAccess") // This method is a public API.
    protected void onCreateViewBefore(Bundle savedInstanceState) {
    }
    /**
     * The layout id of the content view.
     */
    @SuppressWarnings("WeakerAccess") // getContentViewLayoutId is a public API.
    protected abstract int getContentViewLayoutId();
    /**
     * Make views bound.
     * If subclasses called, then calling ButterKnife.bind will be a best choice here.
     */
    @SuppressWarnings("WeakerAccess") // This method is a public API.
    protected void bindView() {
    }
    /**
     * Views are created.
     * You can hook more operations before {@link #onCreateViewCompleted}.
     *
     * @param savedInstanceState if non-null, this activity is being re-constructed
     *                           from a previous saved state as given here.
     */
    @SuppressWarnings("WeakerAccess") // This method is a public API.
    protected abstract void onViewCreated(Bundle savedInstanceState);
    /**
     * The last phase of creating views.
     **/
    @SuppressWarnings("WeakerAccess") // This method is a public API.
    protected void onCreateViewCompleted() {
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
        super.onDestroy();
        // Unregistered after super.onDestroy, which mirrors the registration in onCreate.
        ActivityUtil.removeActivity(this);
    }


}
