/*
 * Runs the settings screen. The data-binding layout receives a ClickHandler that routes every
 * click by view id: back, logout, account cancellation, feedback, and the two terms pages. Logout
 * resets the saved login, clears preferences, exits and routes to the login page. Cancellation
 * first asks for confirmation in a dialog and then calls CancellationPresenter. The presenter
 * reports back through onCancellation, which deletes the local user row and then runs the same
 * logout steps.
 */
package com.example.wx100_14.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appbase.core.data.AppPreferences;
import com.appbase.core.session.AppExitHelper;
import com.appbase.core.session.AppSession;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.example.fourteen.R;
import com.example.wx100_14.databinding.ActivitySettingBinding;
import com.example.wx100_14.db.GreenDaoManager;
import com.example.wx100_14.db.UserData;
import com.example.wx100_14.dialog.CancellationDlg;
import com.example.wx100_14.greendao.db.UserDataDao;
import com.example.wx100_14.mvp.cancellation.CancellationPresenter;
import com.example.wx100_14.mvp.cancellation.CancellationViews;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class SettingActivity extends BaseActivity implements CancellationViews {
    public ActivitySettingBinding binding;
    public CancellationPresenter presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before setPresenter, which is called on it in the next step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        // The layout's presenter variable is this ClickHandler, not the CancellationPresenter
        // stored in the field.
        binding.setPresenter(new ClickHandler());
        presenter = new CancellationPresenter(this);
    }

    /**
     * 设置页面点击事件处理
     */
    public class ClickHandler {
        /**
         * Clicks from ids not listed here fall through the switch and do nothing.
         */
        public void handleClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                // 退出登录
                case R.id.exit:
                    // The saved login is replaced by an empty LoginResponse and preferences are
                    // cleared before the login route opens, so the login page finds no session.
                    AppSession.saveLogin(new LoginResponse());
                    AppPreferences.getInstance().clear();
                    AppExitHelper.exit();
                    ARouter.getInstance().build("/module_login_register/login").navigation();

                    break;
                case R.id.logout:
                    // presenter.cancellation runs only if the user confirms. Dismissing the dialog
                    // leaves the account untouched.
                    CancellationDlg cancellationDlg = new CancellationDlg(SettingActivity.this, new CancellationDlg.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            presenter.cancellation();
                        }
                    });
                    cancellationDlg.show();
                    break;
                case R.id.feedback:
                    Intent intent_feedback = new Intent(getBaseContext(), FeedBackActivity.class);
                    startActivity(intent_feedback);
                    break;
                case R.id.agreement:
                    Intent intent_1 = new Intent(getBaseContext(), TermsTextActivity.class);
                    // TermsTextActivity compares this exact title string to decide which text to
                    // show, so the two literals must stay identical.
                    intent_1.putExtra("title", "用户协议");
                    startActivity(intent_1);
                    break;
                case R.id.privacy:
                    Intent intent_2 = new Intent(getBaseContext(), TermsTextActivity.class);
                    intent_2.putExtra("title", "隐私政策");
                    startActivity(intent_2);
                    break;


            }
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onCancellation() {
        // The current user id has to be read here, before saveLogin below replaces the login
        // response with an empty one.
        QueryBuilder<UserData> queryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder();
        queryBuilder.where(UserDataDao.Properties.UserId.eq(AppSession.getLoginResponse().getUserVo().getUserId()));
        List<UserData> data = queryBuilder.list();
        // If no local row matches, the delete is skipped. If several rows match, only the first is
        // removed.
        if (data.size() > 0) {
            GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().delete(data.get(0));
        }
        AppSession.saveLogin(new LoginResponse());
        AppPreferences.getInstance().clear();
        AppExitHelper.exit();
        ARouter.getInstance().build("/module_login_register/login").navigation();
        showToast("注销成功");
    }
}
