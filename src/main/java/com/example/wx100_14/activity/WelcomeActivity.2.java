package com.example.wx100_14.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.core.im.ImManager;
import com.base.core.util.AppSession;
import com.base.core.util.FileDecryptor;
import com.base.core.util.ToastUtils;
import com.base.login.mvp.login.LoginPresenter;
import com.base.login.mvp.login.LoginView;
import com.bumptech.glide.Glide;
import com.downloader.core.FileDownloader;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.example.fourteen.R;
import com.example.wx100_14.db.HuoDongDataManager;
import com.example.wx100_14.db.PingLunData;
import com.example.wx100_14.mvp.initConfig.ConfigPresenter;
import com.example.wx100_14.mvp.initConfig.ConfigView;

import rx.Subscriber;

import java.io.File;
import java.util.List;

/**
 * 启动页面（闪屏广告页）
 *
 */
public class WelcomeActivity extends BaseActivity implements ConfigView, LoginView {

    public HuoDongDataManager huoDongDataManager;
    public List<PingLunData> commentList;
    public ConfigPresenter configPresenter;

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onShowMessage(String msg) {
        showMessage(msg);
    }

    @BindView(R.id.app_start_ad_skip)
    public TextView appStartAdSkip;

    @BindView(R.id.app_start_ad_iv)
    public ImageView appStartAdIv;

    public LoginPresenter userManager;
    public long countdown = 0;
    /**
     * 处理倒计时
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    /**
     * 检查用户是否登录
     */
    public final void checkLogin() {
        // With no saved user, go to login; otherwise log in by stored id, and the result arrives
        // in onLoginSuccess.
        if (AppSession.getCurrentSession().getUserVo() == null) {
            ARouter.getInstance()
               .build("/module_login_register/login")
               .navigation(this);
            // Finish so Back does not return to the splash screen.
            finish();
        } else {
            userManager.login(AppSession.getCurrentSession().getUserVo().getUserId());
        }
    }

    /**
     * show the ad content
     */
    public final void showStartUpAd() {
        Glide.with(this).load(AppSession.getConfig().getStartUpAdVo().getBackFace()).into(appStartAdIv);
        appStartAdSkip.setVisibility(View.VISIBLE);
        countdown = AppSession.getConfig().getStartUpAdVo().getCountdown() * 1;
        appStartAdSkip.setText(countdown + "s");
        // The count is shown at once; the first tick follows one second later.
        handler.postDelayed(countdownRunnable, 1000);
        appStartAdSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipAd(WelcomeActivity.this);
                // Drop the pending countdown tick so it cannot fire again after a skip.
                getMainHandler(WelcomeActivity.this).removeCallbacks(countdownRunnable);
            }
        });
        appStartAdIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download runs asynchronously; the toast and the skip below run at once
                // without waiting for it.
                FileDownloader.download(AppSession.getConfig().getStartUpAdVo().getFace()).subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(File file) {
                        if (file != null) {
                            try {
                                // Decryption failures are only printed, so a bad file never stops
                                // the move on from the ad.
                                FileDecryptor.decrypt( file,getCacheDir().getAbsolutePath() + "/myCache", AppSession.getConfig().getInitDataVo().getFileKey(),getCacheHandler(WelcomeActivity.this));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });
                ToastUtils.showToast(WelcomeActivity.this, "已跳转到后台下载");
                skipAd(WelcomeActivity.this);
                // Drop the pending countdown tick so it cannot fire again after the ad has been
                // left.
                getMainHandler(WelcomeActivity.this).removeCallbacks(countdownRunnable);
            }
        });
    }


    @Override
    public void onLoginSuccess(LoginResponse response) {
        // Read the stored user before saveLogin runs, so old still holds the earlier session's
        // user; it stays null when no session exists.
        UserVo old = null;
        if(AppSession
                .getCurrentSession() != null){
            old = AppSession
                    .getCurrentSession()
                    .getUserVo();
        }
        AppSession.saveLogin(response);
        // When the response user has userMode 1, the earlier user is put back on the session
        // before the response is saved again.
        if(response.getUserVo() != null && response.getUserVo().getUserMode() == 1){
            AppSession
                    .getCurrentSession()
                    .setUserVo(old);
            AppSession.saveLogin(response);
        }

        ImManager
                .getInstance()
                .login(response.getUserTokenVo().getImId(),response.getUserTokenVo().getImSign());
        ARouter.getInstance()
           .build("/app/main")
           .navigation(this);
        // Finish so Back from the main screen does not return here.
        finish();
    }
}
