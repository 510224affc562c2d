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

/**
 * Base binding for the feedback screen: two text inputs, a submit button and a RelativeLayout, all
 * driven by one bindable presenter.
 */
public abstract class MmActivityFeedbackBinding extends ViewDataBinding {
  @Bindable
  public FeedBackActivity.FeedbackHandler mPresenter;

  /**
   * This RelativeLayout is a child view in slot 1, not the View passed to the constructor as
   * _root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView submitButton;

  public MmActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, EditText titleInput, EditText contentInput, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the presenter and queue a rebind that rewires the clicks and text
   * watchers.
   */
  public abstract void setPresenter(@Nullable FeedBackActivity.FeedbackHandler presenter);
}
