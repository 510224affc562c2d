/*
 * Gives screens helpers for window and status-bar set-up, a chain of message methods that all end
 * in a short toast, and empty loading hooks to override. initServer looks up the server address
 * through AppConfig.addressUrl. On success it stores the address, key and channel in AppConfig for
 * NetWorkRequest to use.
 */
package com.miriria.base_self_innovate.base_;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.common.core.config.AppConfig;
import com.example.wx100_14.network.NetWorkRequest;
import com.google.gson.JsonParser;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * What every screen of the app shares: window and status bar set-up, messages, and finding the
 * server through the address service.
 */
public class BaseActivity extends AppCompatActivity {

    public interface InitCallback {
        void success();

        void fail();
    }

    public void initWindow() {
        // Window features must be requested before the content view is set, so initWindow belongs
        // before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A white bar needs dark icons, which setStatusBarLightMode gives only from Android
            // 6.0; on 5.x the icons stay light.
            getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    public void setStatusBarLightMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces every system UI flag with the light-status-bar flag alone, clearing any set
            // before.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void onBegin() {
    }

    public void onFinish() {
    }

    public void showError(String msg) {
        // showError goes through showMessage, so a subclass overriding showMessage changes both.
        showMessage(msg);
    }

    /**
     * Asks the address service for the server of this key and channel and keeps it in AppConfig.
     * A failure is shown and answered with fail().
     */
    public void initServer(final String key, final String channel, final InitCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        params.put("channel", channel);
        // Posts to the address service's full URL rather than through post(), because serverUrl is
        // what this call sets.
        NetWorkRequest.request(AppConfig.addressUrl, params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                showMessage(errorMsg);
                callback.fail();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                AppConfig.serverUrl = JsonParser.parseString(result.getData()).getAsJsonObject().get("serverUrl").getAsString();
                // Key and channel are stored only after the address is read, so a failed lookup
                // leaves the previous values in place.
                AppConfig.serverKey = key;
                AppConfig.serverChannel = channel;
                callback.success();
            }
        }));
    }
}
