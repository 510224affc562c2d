package com.miriria.base_self_innovate.base_network;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a request's progress and result to its BaseCallBack on the main thread: onSuccess for an
 * answer of code 1000 or 0, onFail with the answer and its message for any other code, and onFail
 * when none came.
 */
public class NetWorkCallBack {

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public void begin() {
        MAIN.post(callBack::onBegin);
    }

    public void success(final NetWordResult result) {
        MAIN.post(() -> {
            callBack.onEnd();
            if (result.getCode() == 1000 || result.getCode() == 0) {
                callBack.onSuccess(result);
            } else {
                callBack.onFail(result, result.getMessage());
            }
        });
    }

    public void fail(final String errorMsg) {
        MAIN.post(() -> {
            callBack.onEnd();
            callBack.onFail(new NetWordResult(-1, errorMsg, null), errorMsg);
        });
    }

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult result, String errorMsg);

        void onSuccess(NetWordResult result);
    }
}
