/*
 * A lazily created single holder over the IM SDK's TIMManager. init starts the SDK with the app
 * id, and login then signs an IM account in. The login outcome is only written to the log; nothing
 * is returned to the caller.
 */
package com.common.core.im;

import com.miriria.base_self_innovate.base_.MyApplication;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import core.base.app.util.Logger;

/**
 * Starts the IM SDK with the config's app id and logs the user's IM account in.
 */
public class ImManager {

    public static ImManager INSTANCE;

    public static ImManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ImManager();
        }
        return INSTANCE;
    }

    public void init(int sdkAppId) {
        TIMManager.getInstance().init(MyApplication.getContext(), sdkAppId);
    }

    public void login(String imId, String sign) {
        TIMManager.getInstance().login(imId, sign, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Because failure is only logged, callers such as MainActivity carry on without
                // knowing the IM login failed.
                Logger.log("im login fail:" + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                Logger.log("im login success:" + imId);
            }
        });
    }
}
