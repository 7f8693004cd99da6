// Stand-in for viewpagerlib's PageHelperListener (com.github.zhengshaorui:viewpagerlib, not
// served): fills the view inflated for one page with that page's data object.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public interface PageHelperListener<T> {
    void getItemView(View view, T data);
}
