/*
 * Binds a layout whose sole mapped view is its root, kept in slot 0. setVariable accepts the item,
 * model and view holder ids 3, 2 and 1 and routes them to their setters. executeBindings does no
 * view work and only clears the dirty flags, so hasPendingBindings turns false after one pass.
 */
package com.example.wx100_14.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

public class BgaAdapterItemDatabindingDummyBindingImpl extends BgaAdapterItemDatabindingDummyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty, so a new instance reports pending bindings until its first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public BgaAdapterItemDatabindingDummyBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One slot; with no id map and no includes, only the root is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here, since hasPendingBindings only tests for zero and
                // executeBindings clears the whole field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((Object) variable);
        }
        else if (2 == variableId) {
            setModel((Object) variable);
        }
        else if (1 == variableId) {
            setViewHolder((BGABindingViewHolder) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this binding lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public BgaAdapterItemDatabindingDummyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewHolder(@Nullable final BGABindingViewHolder ViewHolder) {
    }
    public void setModel(@Nullable final Object Model) {
    }
    public void setItem(@Nullable final Object Item) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
