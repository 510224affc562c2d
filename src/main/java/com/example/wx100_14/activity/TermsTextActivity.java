/*
 * Shows either the user agreement or the privacy policy, selected by the title extra. onCreate
 * sets up the status bar, inflates and binds the layout, then calls initView. initView shows the
 * title and makes only the matching text view visible.
 */
package com.example.wx100_14.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.example.fourteen.R;

public class TermsTextActivity extends BaseActivity {


    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.agreement)
    public TextView agreement;
    @BindView(R.id.privacy)
    public TextView privacy;
    @BindView(R.id.back)
    public LinearLayout back;
    public String titleExtra = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // Light status-bar mode is applied only on API 23 and higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarLightMode();
        }
        setContentView(R.layout.activity_terms);
        ButterKnife.bind(this);
        initView();
    }

    public final void initView() {
        // getStringExtra returns null when the extra is absent. setText then shows empty text, and
        // both equals checks below are false.
        titleExtra = getIntent().getStringExtra("title");
        title.setText(titleExtra);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The literal is on the left, so a null titleExtra yields false rather than throwing. Any
        // title other than the two literals hides both texts.
        agreement.setVisibility("用户协议".equals(titleExtra) ? View.VISIBLE : View.GONE);
        privacy.setVisibility("隐私政策".equals(titleExtra) ? View.VISIBLE : View.GONE);
    }
}
