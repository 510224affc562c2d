/*
 * Builds in code, when first shown, a vertical layout with the given hint above a centred button
 * that only dismisses the dialog. The hint is fixed at construction, and the two view fields are
 * null until onCreate has run.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells a frozen user why, with a button that closes the dialog.
 */
public class FreezeDlg extends Dialog {

    public final String hint;
    public TextView hintText;
    public TextView closeButton;

    public FreezeDlg(Activity activity, String hint) {
        super(activity);
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        hintText = new TextView(getContext());
        hintText.setText(hint);
        closeButton = new TextView(getContext());
        closeButton.setText("我知道了");
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setPadding(0, 32, 0, 0);
        // Closing takes no other action, and nothing is told that the user saw the hint.
        closeButton.setOnClickListener(v -> dismiss());
        layout.addView(hintText);
        layout.addView(closeButton);
        setContentView(layout);
    }
}
