/*
 * When the process starts, keeps the application context in a static field for helpers that have
 * no activity. It also registers the exit helper for activity lifecycles and starts ARouter.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appbase.core.session.AppExitHelper;

public class MyApplication extends Application {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(new AppExitHelper());
        ARouter.init(this);
    }
}
