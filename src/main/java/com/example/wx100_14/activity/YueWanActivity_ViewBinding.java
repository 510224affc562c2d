/*
 * Binds YueWanActivity's two view fields to views found under a source view and clears them again.
 * The constructor fails through Utils if either id is missing or has the wrong type. unbind nulls
 * the fields and may run only once per binding.
 */
package com.example.wx100_14.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.fourteen.R;

public class YueWanActivity_ViewBinding implements Unbinder {
    public YueWanActivity target;

    @UiThread
    public YueWanActivity_ViewBinding(YueWanActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YueWanActivity target = this.target;
        // A second unbind fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.recyclerView = null;
    }
}
