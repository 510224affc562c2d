/*
 * The three-tab main screen, built only once a user is in session. With no stored user, it logs in
 * with the saved phone and builds the tabs in onLoginSuccess, after saving the login and starting
 * the IM login. With a stored user, it builds them at once. showMain also stores a local user row,
 * shows a say-hello dialog once after registration, and offers an update when the config has a
 * backFace URL. A broadcast receiver, live from onCreate to onDestroy, toggles the unread dot.
 */
package com.example.wx100_14.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.appbase.core.session.AppSession;
import com.common.core.im.ImManager;
import com.common.user.login.mvp.LoginPresenter;
import com.common.user.login.mvp.LoginView;
import com.example.fourteen.R;
import com.example.wx100_14.db.GreenDaoManager;
import com.example.wx100_14.db.UserData;
import com.example.wx100_14.db.UserDataManager;
import com.example.wx100_14.dialog.SayHelloDialog;
import com.example.wx100_14.dialog.UpDlg;
import com.example.wx100_14.fragment.MainFragment;
import com.example.wx100_14.fragment.MeFragment;
import com.example.wx100_14.fragment.MessageFragment;
import com.example.wx100_14.greendao.db.UserDataDao;
import com.example.wx100_14.mvp.sayHello.SayHelloPresenter;
import com.example.wx100_14.mvp.sayHello.SayHelloViews;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.tools.file.FileDownloader;

/**
 * The main screen: home, messages and me tabs, once a user is in session.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity implements LoginView, SayHelloViews {

    /**
     * Action of the unread broadcast. Its boolean extra "isShow" decides whether the dot is
     * visible.
     */
    public static final String SHOW_MESSAGE_RED = "com.tongda.tcrl.SHOW_MESSAGE_RED";

    public Fragment[] tabs;
    public View[] tabButtons;
    public View msgDot;
    public Dialog sayHelloDialog;
    public SayHelloPresenter sayHelloPresenter;

    public BroadcastReceiver unreadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as false, which hides the dot.
            msgDot.setVisibility(intent.getBooleanExtra("isShow", false) ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The tabs are built anew by showMain, so the old ones are not restored beside them.
        super.onCreate(null);
        // The layout is set before any findViewById, including the msgDot lookup the receiver
        // depends on.
        setContentView(R.layout.activity_main);
        msgDot = findViewById(R.id.msg_dot);
        // The broadcast is the app's own; from Android 13 on, the receiver is registered as such.
        IntentFilter unread = new IntentFilter(SHOW_MESSAGE_RED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(unreadReceiver, unread, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(unreadReceiver, unread);
        }
        // This button works whether or not the login has finished.
        findViewById(R.id.yuewan).setOnClickListener(v -> startActivity(new Intent(this, YueWanActivity.class)));
        sayHelloPresenter = new SayHelloPresenter(this);
        // The login screen saves only the phone; its account is logged in here before the tabs,
        // which need a user, are built.
        if (AppSession.getLoginResponse().getUserVo() == null) {
            // A missing saved phone is passed on as an empty string.
            String phone = getSharedPreferences("userPhone", MODE_PRIVATE).getString("phone", "");
            new LoginPresenter(this).loginByPhone(phone);
        } else {
            showMain();
        }
    }

    @Override
    public void onDestroy() {
        // Registration in onCreate is unconditional, so this unregister always has a matching
        // registration.
        unregisterReceiver(unreadReceiver);
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
        // Saving comes first because showMain and keepUserData read the user back from AppSession.
        AppSession.saveLogin(response);
        // The IM login result is only logged, so the tabs are built without waiting for it.
        ImManager.getInstance().login(response.getUserTokenVo().getImId(), response.getUserTokenVo().getImSign());
        showMain();
    }

    @Override
    public void onShowMessage(String msg) {
        showMessage(msg);
    }

    public final void showMain() {
        keepUserData(AppSession.getLoginResponse().getUserVo());
        tabs = new Fragment[]{new MainFragment(), new MessageFragment(), new MeFragment()};
        tabButtons = new View[]{findViewById(R.id.tab_home), findViewById(R.id.tab_msg), findViewById(R.id.tab_me)};
        for (int i = 0; i < tabs.length; i++) {
            // Each fragment is added hidden and committed immediately, so all three are attached
            // before selectTab's transaction runs.
            getSupportFragmentManager().beginTransaction().add(R.id.tab_content, tabs[i]).hide(tabs[i]).commitNow();
            // A final copy of i is captured so each button's lambda keeps its own index.
            final int index = i;
            tabButtons[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
        SharedPreferences register = getSharedPreferences("register", MODE_PRIVATE);
        if (register.getBoolean("isRegister", false)) {
            // The flag is cleared before the dialog shows, so the dialog appears only once per
            // registration.
            register.edit().putBoolean("isRegister", false).apply();
            showSayHello();
        }
        ConfigResponse config = AppSession.getConfig();
        // Null config, null init data, null backFace or an empty backFace all skip the update
        // dialog.
        if (config != null && config.getInitDataVo() != null && config.getInitDataVo().getBackFace() != null
                && !config.getInitDataVo().getBackFace().isEmpty()) {
            // The dialog's callback downloads the given URL and opens the file. Errors are only
            // printed.
            new UpDlg(this, url -> FileDownloader.download(url).subscribe(FileDownloader::openFile, Throwable::printStackTrace)).show();
        }
    }

    public final void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // For example, index 1 shows the messages tab, hides tabs 0 and 2, and marks only button 1
        // as selected.
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
            tabButtons[i].setSelected(i == index);
        }
        transaction.commitNow();
    }

    /**
     * Keeps a local row of the user, which the me tab shows.
     */
    public final void keepUserData(UserVo user) {
        UserDataDao dao = GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao();
        // A row is inserted only when none exists for this userId, so running showMain again adds
        // no duplicate.
        if (dao.queryBuilder().where(UserDataDao.Properties.UserId.eq(user.getUserId())).list().isEmpty()) {
            UserDataManager.getINSTANCE().insert(new UserData(null, user.getUserId(), user.getNick(), user.getFace(),
                    user.getSex(), user.getAge(), user.getBirth()));
        }
    }

    public final void showSayHello() {
        SayHelloDialog view = new SayHelloDialog(this);
        sayHelloDialog = new Dialog(this, R.style.DialogStyle);
        sayHelloDialog.setContentView(view);
        // Sending goes through the presenter. Success closes the dialog via sayHelloSuccess, while
        // a failure only toasts and leaves it open.
        view.sendTv.setOnClickListener(v -> sayHelloPresenter.sayHello());
        view.dismissTv.setOnClickListener(v -> sayHelloDialog.dismiss());
        sayHelloDialog.show();
    }

    @Override
    public void sayHelloSuccess() {
        showToast("招呼已发出，等待有缘人回复吧");
        // sayHelloDialog is set in showSayHello before its send button can be tapped.
        sayHelloDialog.dismiss();
    }

    @Override
    public void sayHelloFailed(String msg) {
        showToast(msg);
    }
}
