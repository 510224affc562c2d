/*
 * Abstract binding for the feedback form that exposes the back bar, the two text fields and the
 * send button, plus a bindable FeedbackHandler presenter. The subclass passes the views in
 * constructor order and implements setPresenter, which schedules wiring the handler into the
 * views.
 */
package com.example.wx100_14.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.wx100_14.activity.FeedBackActivity;

public abstract class MmActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Setting this field directly schedules nothing; use setPresenter.
   */
  @Bindable
  public FeedBackActivity.FeedbackHandler mPresenter;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText contact;

  @NonNull
  public final TextView sendBtn;

  public MmActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, EditText content, EditText contact, TextView sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.contact = contact;
    this.sendBtn = sendBtn;
  }

  public abstract void setPresenter(@Nullable FeedBackActivity.FeedbackHandler presenter);
}
