/*
 * Connects one SettingActivity.ClickHandler to the click listeners of six settings views.
 * setPresenter stores the handler, sets dirty bit 0 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and, if bit 0 or 1 is set, installs one shared
 * PresenterClickListener on all six views, or null when the handler is null. The constructor maps
 * views into slots and calls invalidateAll so the first pass runs.
 */
package com.example.wx100_14.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.fourteen.R;
import com.example.wx100_14.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public PresenterClickListener mPresenterClickListener;
    // bit 0: presenter changed, bit 1: rebind everything
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the top bar is found by id, into slot 7; the other slots come from binding tags in
        // the layout.
        sViewsWithIds.put(R.id.top_bar, 7);
    }

    public ActivitySettingBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPresenter(@Nullable final SettingActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending bit 1 from invalidateAll, so the full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one lock means a presenter set during this pass raises a new bit
        // and another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivity.ClickHandler presenter = mPresenter;
        View.OnClickListener presenterClickListenern = null;
        View.OnClickListener PresenterClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // The wrapper is created once and reused; a new presenter only swaps the
                    // handler it forwards to.
                    if (mPresenterClickListener == null) {
                        mPresenterClickListener = new ActivitySettingBindingImpl.PresenterClickListener();
                    }
                    PresenterClickListener = mPresenterClickListener.setValue(presenter);
                    presenterClickListenern = (presenter != null) ? PresenterClickListener : null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes the previous one, so clearing the presenter stops all
            // six views from forwarding clicks.
            this.privacy.setOnClickListener(presenterClickListenern);
            this.back.setOnClickListener(presenterClickListenern);
            this.exit.setOnClickListener(presenterClickListenern);
            this.agreement.setOnClickListener(presenterClickListenern);
            this.feedback.setOnClickListener(presenterClickListenern);
            this.logout.setOnClickListener(presenterClickListenern);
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
                // Bit 1 alone still passes the 0x3 test, so every view is rewired.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setPresenter((SettingActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 6, 2, 5, 4 and 7 map to privacy, back, exit, agreement, feedback, logout and
        // the top bar, in that order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            );
        this.privacy.setTag(null);
        this.back.setTag(null);
        this.exit.setTag(null);
        this.agreement.setTag(null);
        this.feedback.setTag(null);
        this.mboundView0 =  (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logout.setTag(null);
        setRootTag(root);
        // Marks everything dirty last, after all view fields are set; until a presenter arrives,
        // that pass leaves the views with null listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class PresenterClickListener implements View.OnClickListener{
        public SettingActivity.ClickHandler value;
        public PresenterClickListener setValue(SettingActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight into
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null while attached, since the wrapper is only installed after setValue
            // with a non-null presenter.
            this.value.handleClick(arg0); 
        }
    }
}
