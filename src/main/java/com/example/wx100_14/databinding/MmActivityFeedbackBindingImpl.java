/*
 * Wires one FeedBackActivity.FeedbackHandler into the feedback form: its click method serves the
 * back bar and send button, and its content and contact change methods follow edits in the two
 * text fields. setPresenter stores the handler, sets dirty bit 0 and requests a rebind.
 * executeBindings swaps out the flags under the lock and, when bit 0 or 1 is set, reuses or
 * creates three small wrapper objects, points them at the handler and installs them. A null
 * handler leaves all three locals null, which detaches the listeners and watchers.
 */
package com.example.wx100_14.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.wx100_14.activity.FeedBackActivity;

public class MmActivityFeedbackBindingImpl extends MmActivityFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public AfterTextChangedImpl mPresenterContentChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged;
    public AfterTextChangedImpl1 mPresenterContactChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged;
    public FeedbackClickListener mPresenterClickListener;
    // bit 0: presenter changed, bit 1: rebind everything
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // No view is looked up by id; the slot for each view comes from its binding tag in the
        // layout.
        sViewsWithIds = null;
    }

    public MmActivityFeedbackBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the outer LinearLayout at 0, back 1, sendBtn 2, content 3, contact 4.
        // With no id map, all of them come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPresenter(@Nullable final FeedBackActivity.FeedbackHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // OR keeps bit 1 from invalidateAll pending, so the first full rebind still happens if
            // the presenter arrives before it.
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches the presenter id accepted by setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one lock means a presenter set during this pass raises a new bit
        // and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedBackActivity.FeedbackHandler presenter = mPresenter;
        View.OnClickListener presenterClickListenern = null;
        View.OnClickListener PresenterClickListener = null;
        TextViewBindingAdapter.AfterTextChanged presenterContentChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged = null;
        TextViewBindingAdapter.AfterTextChanged presenterContactChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged = null;
        AfterTextChangedImpl1 presenterContactChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChangedPresenterContactChangedAB = null;
        AfterTextChangedImpl presenterContentChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChangedPresenterContentChanAB = null;

        // Bits 0 and 1 are masked: 0x1 after setPresenter and 0x2 after invalidateAll both rebuild
        // the wrappers, and the initial -1 also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // Each wrapper is created once per binding and reused, so a new presenter only
                // replaces the handler it forwards to.
                if (mPresenterClickListener == null) {
                    mPresenterClickListener = new FeedbackClickListener();
                }
                PresenterClickListener = mPresenterClickListener.setValue(presenter);
                presenterClickListenern = (presenter != null) ? PresenterClickListener : null;
                if (mPresenterContentChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged == null) {
                    mPresenterContentChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                }
                presenterContentChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChangedPresenterContentChanAB = mPresenterContentChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged.setValue(presenter);
                presenterContentChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged = (presenter != null) ? presenterContentChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChangedPresenterContentChanAB : null;
                if (mPresenterContactChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged == null) {
                    mPresenterContactChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1();
                }
                presenterContactChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChangedPresenterContactChangedAB = mPresenterContactChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged.setValue(presenter);
                presenterContactChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged = (presenter != null) ? presenterContactChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChangedPresenterContactChangedAB : null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The back bar and the send button share one listener; the handler receives
            // the clicked View.
            this.back.setOnClickListener(presenterClickListenern);
            // Only the after-text-changed slot is filled; the before, on and inverse-listener
            // arguments are null. The field therefore gets one watcher calling onContentChanged,
            // or none when the handler is null.
            TextViewBindingAdapter.setTextWatcher(this.content, null, null, presenterContentChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged, null);
            // Same as above for the contact field, forwarding to onContactChanged.
            TextViewBindingAdapter.setTextWatcher(this.contact, null, null, presenterContactChangedAndroidBindingAdapterTextViewBindingAdapterAfterTextChanged, null);
            this.sendBtn.setOnClickListener(presenterClickListenern);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with bit 1 alone, which still passes the 0x3 test and rewires
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            setPresenter((FeedBackActivity.FeedbackHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public MmActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot order: 1 back, 3 content, 4 contact, 2 sendBtn. Slot
        // 0 is kept as mboundView0.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (TextView) bindings[2]
        );
        this.back.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contact.setTag(null);
        this.sendBtn.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass happens only after every view field is set; with no
        // presenter yet, that pass leaves listeners and watchers cleared.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * setValue returns null for a null handler, so its result can go straight into
     * setOnClickListener.
     */
    public static class FeedbackClickListener implements View.OnClickListener {
        public FeedBackActivity.FeedbackHandler value;

        public FeedbackClickListener setValue(FeedBackActivity.FeedbackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null while attached, since executeBindings only installs a wrapper
            // after setValue with a non-null presenter.
            this.value.onClick(arg0);
        }
    }

    /**
     * Routes edits of the contact field to onContactChanged with the field's Editable.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        public FeedBackActivity.FeedbackHandler value;

        public AfterTextChangedImpl1 setValue(FeedBackActivity.FeedbackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onContactChanged(arg0);
        }
    }

    /**
     * Routes edits of the content field to onContentChanged; setValue behaves as in the other
     * wrappers.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public FeedBackActivity.FeedbackHandler value;

        public AfterTextChangedImpl setValue(FeedBackActivity.FeedbackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onContentChanged(arg0);
        }
    }
}
