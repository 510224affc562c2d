/*
 * A custom view rather than a Dialog: it inflates say_hello into itself and binds its dismiss and
 * send TextViews. No click handling is set here.
 */
package com.example.wx100_14.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.fourteen.R;

public class SayHelloDialog extends FrameLayout {
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        // inflate with this as root attaches the layout and returns this, so ButterKnife binds
        // against the view itself.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.say_hello,this));
    }
}
