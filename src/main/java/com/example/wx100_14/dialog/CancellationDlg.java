/*
 * Builds its whole view in code when first shown: the warning message above a row of two
 * equal-width buttons. Confirm closes the dialog and then calls the listener given at
 * construction, while cancel only closes it. Both button fields are set in onCreate, so they stay
 * null until the dialog has been shown.
 */
package com.example.wx100_14.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks before the account is cancelled: confirm hands on to the listener, cancel only closes.
 */
public class CancellationDlg extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public final OnConfirmListener listener;
    public TextView confirmButton;
    public TextView cancelButton;

    public CancellationDlg(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView message = new TextView(getContext());
        message.setText("注销后账号的全部信息将被删除且无法恢复，确定注销吗？");
        LinearLayout buttons = new LinearLayout(getContext());
        cancelButton = button("取消");
        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton = button("确定注销");
        // Dismisses first and then calls the listener, so whatever the listener starts runs with
        // the dialog already closing.
        confirmButton.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        // Width 0 with weight 1 on both buttons splits the row into equal halves; -2 is
        // WRAP_CONTENT for the height.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, -2, 1));
        layout.addView(message);
        layout.addView(buttons);
        setContentView(layout);
    }

    /**
     * Makes a centred text view with 32 px of top padding, used as a flat button; the caller
     * attaches the click handler.
     */
    public TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 32, 0, 0);
        return button;
    }
}
