/*
 * Binds MeFragment's seven view fields and routes clicks on the VIP, contact and settings rows to
 * its onClick. Each clickable view is also kept here so unbind can detach its listener. vipRl is
 * both a field and a click target, while callUsRl and settingRl are click targets only. unbind
 * works once and removes the links between the fragment and its views in both directions.
 */
package com.example.wx100_14.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.fourteen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  public MeFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on this view; callUsView and
   * settingView serve the same purpose.
   */
  public View vipView;

  public View callUsView;

  public View settingView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.layout_sex_and_age = Utils.findRequiredViewAsType(source, R.id.layout_sex_and_age, "field 'layout_sex_and_age'", RelativeLayout.class);
    target.head_photo = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'head_photo'", CircleImageView.class);
    // Finding and casting are split so the same view both fills the vipRl field and receives the
    // listener below.
    view = Utils.findRequiredView(source, R.id.vipRl, "field 'vipRl' and method 'onClick'");
    target.vipRl = Utils.castView(view, R.id.vipRl, "field 'vipRl'", RelativeLayout.class);
    vipView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, then passes the
    // view to MeFragment.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vipTime, "field 'vipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.callUsRl, "method 'onClick'");
    callUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingRl, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Calling unbind twice throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.iv_sex = null;
    target.tv_age = null;
    target.layout_sex_and_age = null;
    target.head_photo = null;
    target.vipRl = null;
    target.vipTime = null;

    // Detaching the listeners removes the anonymous listeners' reference to the fragment.
    vipView.setOnClickListener(null);
    vipView = null;
    callUsView.setOnClickListener(null);
    callUsView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
