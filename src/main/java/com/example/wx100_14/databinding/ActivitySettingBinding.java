/*
 * Declares the typed view handles and the bindable click presenter for the settings screen layout.
 * A subclass supplies the views in constructor order and implements setPresenter, which is the
 * path by which the presenter reaches the views' click listeners.
 */
package com.example.wx100_14.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.wx100_14.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Read by the subclass when bindings execute. Assigning this field directly schedules nothing;
   * setPresenter does.
   */
  @Bindable
  public SettingActivity.ClickHandler mPresenter;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView exit;

  @NonNull
  public final RelativeLayout agreement;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final RelativeLayout logout;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout privacy, LinearLayout back, TextView exit,
      RelativeLayout agreement, RelativeLayout feedback, RelativeLayout logout,
      RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacy = privacy;
    this.back = back;
    this.exit = exit;
    this.agreement = agreement;
    this.feedback = feedback;
    this.logout = logout;
  }

  public abstract void setPresenter(@Nullable SettingActivity.ClickHandler presenter);
}
