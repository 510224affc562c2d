/*
 * Builds a vertical layout of title, content and a copy button in code when first shown, using
 * values fixed at construction. The copy button hands the content to the listener and then
 * dismisses. Whether back or an outside touch may close the dialog is set once from the
 * constructor's flag.
 */
package com.lj.module_shop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows how to reach the service, with a button that hands the content on to be copied.
 */
public class ConnectDlg extends Dialog {

    public interface OnCopyListener {
        void onCopy(String s);
    }

    public final String title;
    public final String content;
    public final OnCopyListener listener;
    public TextView copyButton;

    public ConnectDlg(Activity activity, String title, String content, boolean cancelable, OnCopyListener listener) {
        super(activity);
        this.title = title;
        this.content = content;
        this.listener = listener;
        // Set in the constructor, before onCreate, so the choice holds from the first show.
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView titleText = new TextView(getContext());
        titleText.setText(title);
        titleText.setTextSize(18);
        TextView contentText = new TextView(getContext());
        contentText.setText(content);
        copyButton = new TextView(getContext());
        copyButton.setText("复制");
        copyButton.setGravity(Gravity.CENTER);
        copyButton.setPadding(0, 32, 0, 0);
        // The listener runs before dismiss, so it is called while the dialog is still showing, the
        // reverse of the cancellation dialog's order.
        copyButton.setOnClickListener(v -> {
            listener.onCopy(content);
            dismiss();
        });
        layout.addView(titleText);
        layout.addView(contentText);
        layout.addView(copyButton);
        setContentView(layout);
    }
}
