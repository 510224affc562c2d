/*
 * ButterKnife view binding for TermsTextActivity. The constructor assigns the title, both terms
 * text views and the back button from the source view. unbind clears them once.
 */
package com.example.wx100_14.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.fourteen.R;

public class TermsTextActivity_ViewBinding implements Unbinder {
  public TermsTextActivity target;

  @UiThread
  public TermsTextActivity_ViewBinding(TermsTextActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong class, naming the field in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsTextActivity target = this.target;
    // A repeated unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.agreement = null;
    target.privacy = null;
    target.back = null;
  }
}
