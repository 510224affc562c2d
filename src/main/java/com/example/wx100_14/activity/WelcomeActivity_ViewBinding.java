/*
 * ButterKnife view binding for WelcomeActivity. The constructor assigns the start-ad image and
 * skip text from the source view. unbind nulls both fields and the target.
 */
package com.example.wx100_14.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.fourteen.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.appStartAdIv = Utils.findRequiredViewAsType(source, R.id.app_start_ad_iv, "field 'appStartAdIv'", ImageView.class);
    target.appStartAdSkip = Utils.findRequiredViewAsType(source, R.id.app_start_ad_skip, "field 'appStartAdSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appStartAdIv = null;
    target.appStartAdSkip = null;
  }
}
