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

/**
 * Base binding for the settings screen. It holds the clickable rows and the bindable presenter
 * that subclasses attach to them.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @Bindable
  public SettingActivity.ClickHandler mPresenter;

  @NonNull
  public final RelativeLayout itemAccount;

  @NonNull
  public final LinearLayout itemCache;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout itemAbout;

  @NonNull
  public final RelativeLayout itemFeedback;

  @NonNull
  public final RelativeLayout itemLogout;

  /**
   * Each view field is assigned once here from views the subclass has already resolved from the
   * layout.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemAccount, LinearLayout itemCache, TextView versionText,
      RelativeLayout itemAbout, RelativeLayout itemFeedback, RelativeLayout itemLogout,
      RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAccount = itemAccount;
    this.itemCache = itemCache;
    this.versionText = versionText;
    this.itemAbout = itemAbout;
    this.itemFeedback = itemFeedback;
    this.itemLogout = itemLogout;
  }

  /**
   * Implementations must store the presenter and queue a rebind so the rows get the new click
   * handler.
   */
  public abstract void setPresenter(@Nullable SettingActivity.ClickHandler presenter);
}
