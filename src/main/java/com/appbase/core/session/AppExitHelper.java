/*
 * Registered as lifecycle callbacks, it records each activity in a static list when the activity
 * is created and drops it when it is destroyed. exit finishes every activity still listed. Only
 * the created and destroyed callbacks have bodies; the others do nothing.
 */
package com.appbase.core.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, registered with the Application, so that exit() can finish them all.
 */
public class AppExitHelper implements Application.ActivityLifecycleCallbacks {

    public static final List<Activity> activities = new ArrayList<>();

    public static void exit() {
        // Iterating over a copy keeps the loop unaffected by any removal from activities while it
        // runs.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The list is emptied at once. When the destroy callbacks for these activities arrive
        // later, remove finds nothing and has no effect.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
