/*
 * Binds the bottom navigation bar from the activity's view tree into its field, and unbind clears
 * that field and the back reference; a second unbind throws.
 */
package com.norrimex.scanningking.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.norrimex.scanningking.R;

public class New_Main_Activity_ViewBinding implements Unbinder {
  private New_Main_Activity target;

  public New_Main_Activity_ViewBinding(New_Main_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public New_Main_Activity_ViewBinding(New_Main_Activity target, View source) {
    this.target = target;

    // The lookup throws when no view with this id exists or when it is not a BottomNavigationBar.
    target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottomNavigationBar, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  public void unbind() {
    New_Main_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationBar = null;
  }
}
