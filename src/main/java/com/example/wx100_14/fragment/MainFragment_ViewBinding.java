/*
 * Connects MainFragment's five view fields to the inflated layout and clears them again. The
 * constructor resolves each id with findRequiredViewAsType, which throws if the view is missing or
 * has the wrong type. unbind nulls the fields so the fragment no longer references the views.
 */
package com.example.wx100_14.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.fourteen.R;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.xi = Utils.findRequiredViewAsType(source, R.id.xi, "field 'xi'", ImageView.class);
    target.le = Utils.findRequiredViewAsType(source, R.id.le, "field 'le'", ImageView.class);
    target.nu = Utils.findRequiredViewAsType(source, R.id.nu, "field 'nu'", ImageView.class);
    target.ai = Utils.findRequiredViewAsType(source, R.id.ai, "field 'ai'", ImageView.class);
    target.record_layout = Utils.findRequiredViewAsType(source, R.id.record_layout, "field 'record_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xi = null;
    target.le = null;
    target.nu = null;
    target.ai = null;
    target.record_layout = null;
  }
}
