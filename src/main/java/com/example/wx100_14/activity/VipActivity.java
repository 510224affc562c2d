/*
 * A VIP screen built in code. It shows the session user's VIP state and a button that calls
 * PayClient.pay for the monthly product. After the payment callback it shows a result message and
 * redraws the state from the session.
 */
package com.example.wx100_14.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.utils.DateUtils;
import com.appbase.core.session.AppSession;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;

import billing.PayClient;

/**
 * The user's VIP state, and the button that pays to open VIP.
 */
@Route(path = "/vip/vip")
public class VipActivity extends BaseActivity {

    /**
     * Product id passed to PayClient.pay.
     */
    public static final String PRODUCT = "vip_month";

    public TextView state;
    public TextView openButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会员");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        state = new TextView(this);
        openButton = new TextView(this);
        openButton.setText("开通会员");
        openButton.setPadding(0, 48, 0, 0);
        // The paid flag only chooses the message. The state is redrawn whether or not payment
        // completed.
        openButton.setOnClickListener(v -> PayClient.pay(PRODUCT, paid -> {
            showMessage(paid ? "支付成功" : "支付未完成，会员未开通");
            // The state is read from AppSession again; this screen itself never updates the
            // session.
            showState();
        }));
        root.addView(state);
        root.addView(openButton);
        setContentView(root);
        showState();
    }

    public final void showState() {
        UserVo user = AppSession.getLoginResponse().getUserVo();
        // A null user or vip equal to 0 shows "未开通". Otherwise vipEndTime is treated as
        // milliseconds and shown as a date followed by "到期".
        state.setText(user == null || user.getVip() == 0 ? "未开通" : DateUtils.format(user.getVipEndTime(), "yyyy-MM-dd") + "到期");
    }
}
