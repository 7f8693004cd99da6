/*
 * A base fragment that inflates its layout, binds it with ButterKnife, and runs the subclass's
 * initView once per view, the first time the fragment is visible. onViewCreated covers a fragment
 * that is shown at once, and onHiddenChanged covers one that is shown later. isInit stops repeat
 * calls and is reset when the view is destroyed.
 */
package com.norrimex.scanningking.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Description: Fragment基类(懒加载，有ButterKnife)
 * initView runs once, when the fragment is first shown: at once for a visible fragment, or when a
 * fragment that was added hidden is shown.
 */
public abstract class BaseLazyFragment extends Fragment {
    private Unbinder unbinder;
    private boolean isInit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isHidden()) {
            lazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyInit();
        }
    }

    private void lazyInit() {
        // getView() is checked because onHiddenChanged can arrive while no view exists.
        if (!isInit && getView() != null) {
            isInit = true;
            initView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a recreated view runs initView again.
        isInit = false;
        unbinder.unbind();
    }

    protected abstract int setLayoutId();

    protected abstract void initView();
}
