/*
 * Runs before the app's own onCreate and resets process-wide state an earlier test in the same JVM
 * may have left. It nulls the app's singletons and session, logs out of the IM SDK, and uses
 * reflection to clear init flags and static caches in ARouter, ButterKnife, the IM manager and
 * FileProvider. Finally it writes ARouter's route cache to preferences, so that super.onCreate
 * starts from that clean state.
 */
package com.miriria.base_self_innovate.base_;

import android.content.SharedPreferences;

import com.appbase.core.data.AppPreferences;
import com.appbase.core.session.AppExitHelper;
import com.appbase.core.session.AppSession;
import com.common.core.config.AppConfig;
import com.example.wx100_14.db.GreenDaoManager;
import com.tencent.imsdk.TIMManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * The app as a fresh process starts it on a device: no static state left from an earlier test, and
 * ARouter's route cache filled as its dex scan would fill it, which Robolectric has no dex for.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        // Nulled singletons are rebuilt lazily against this test's fresh database and preferences,
        // and an empty serverUrl forces the config step to fill it again.
        GreenDaoManager.INSTANCE = null;
        AppPreferences.INSTANCE = null;
        AppSession.config = null;
        AppSession.loginResponse = null;
        AppConfig.serverUrl = "";
        AppExitHelper.activities.clear();
        // Logging out leaves the IM SDK with no login user from an earlier test.
        TIMManager.getInstance().logout();
        try {
            // Setting ARouter's hasInit flags to false lets init run again. Setting ButterKnife's
            // static debounce flag to true keeps a click from an earlier test from swallowing the
            // first click in this one.
            for (String[] flag : new String[][]{{"com.alibaba.android.arouter.launcher.ARouter", "hasInit", "false"},
                    {"com.alibaba.android.arouter.launcher._ARouter", "hasInit", "false"},
                    {"butterknife.internal.DebouncingOnClickListener", "enabled", "true"}}) {
                Field field = Class.forName(flag[0]).getDeclaredField(flag[1]);
                field.setAccessible(true);
                field.setBoolean(null, Boolean.parseBoolean(flag[2]));
            }
            Field listeners = TIMManager.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((java.util.List<?>) listeners.get(TIMManager.getInstance())).clear();
            Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
            Set<String> routes = new HashSet<>();
            // Lists the generated route classes as files, which needs the routes package on a
            // directory classpath; inside a jar, toURI cannot become a File.
            File dir = new File(getClass().getClassLoader().getResource("com/alibaba/android/arouter/routes").toURI());
            for (String file : dir.list()) {
                routes.add("com.alibaba.android.arouter.routes." + file.replace(".class", ""));
            }
            android.content.pm.PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences.Editor cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit();
            // ARouter reads ROUTER_MAP when the stored version name and code match the installed
            // package; commit writes synchronously, so the cache is in place before super.onCreate
            // runs.
            cache.putStringSet("ROUTER_MAP", routes).putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode).commit();
        } catch (Exception e) {
            // Any reflective failure stops startup instead of letting the test run with stale
            // state.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
