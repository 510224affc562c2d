/*
 * ButterKnife view binding for SingingInfoActivity. The constructor looks up the avatar, the three
 * result texts, the five star images and both buttons under the source view and assigns them to
 * the activity's public fields. unbind nulls every one of those fields and drops the target
 * reference.
 */
package com.example.wx100_14.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.fourteen.R;

public class SingingInfoActivity_ViewBinding implements Unbinder {
  public SingingInfoActivity target;

  @UiThread
  public SingingInfoActivity_ViewBinding(SingingInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected class. The quoted
    // name appears in that exception's message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.yz = Utils.findRequiredViewAsType(source, R.id.yz, "field 'yz'", TextView.class);
    target.ts = Utils.findRequiredViewAsType(source, R.id.ts, "field 'ts'", TextView.class);
    target.td = Utils.findRequiredViewAsType(source, R.id.td, "field 'td'", TextView.class);
    target.s1 = Utils.findRequiredViewAsType(source, R.id.s1, "field 's1'", ImageView.class);
    target.s2 = Utils.findRequiredViewAsType(source, R.id.s2, "field 's2'", ImageView.class);
    target.s3 = Utils.findRequiredViewAsType(source, R.id.s3, "field 's3'", ImageView.class);
    target.s4 = Utils.findRequiredViewAsType(source, R.id.s4, "field 's4'", ImageView.class);
    target.s5 = Utils.findRequiredViewAsType(source, R.id.s5, "field 's5'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingingInfoActivity target = this.target;
    // Guards against a second unbind. Once target has been cleared, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity after unbinding.
    target.head = null;
    target.yz = null;
    target.ts = null;
    target.td = null;
    target.s1 = null;
    target.s2 = null;
    target.s3 = null;
    target.s4 = null;
    target.s5 = null;
    target.btn = null;
    target.back = null;
  }
}
