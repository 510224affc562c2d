/*
 * Walks the app from its manifest launcher activity through each screen it starts next, printing
 * every screen's visible texts and any dialogs still showing. start resolves the launcher class
 * and then loops: build and set up the activity, idle the main looper, print it, tap through the
 * terms dialog and login on the login screen, then choose the next intent. Only WelcomeActivity
 * and CLickLoginActivity lead to a further screen, so the loop ends on the first screen of any
 * other class. print builds its lines with texts, which reads the view tree depth first.
 */
package com.example.wx100_14;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.core.config.AppConfig;
import com.example.wx100_14.activity.CLickLoginActivity;
import com.example.wx100_14.activity.MainActivity;
import com.example.wx100_14.activity.WelcomeActivity;
import com.example.wx100_14.activity.WelcomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * Starts the app as its users do, here: the stand-in server up, then the manifest's launcher
 * activity; it follows the screens the app opens (agreeing to the terms and logging in on the
 * login screen) and prints each screen and its visible texts. Run by scripts/start.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port, and addressUrl has to point at it before the
        // first activity is built.
        StandInServer server = new StandInServer(0).start();
        AppConfig.addressUrl = server.addressUrl();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity matching MAIN and LAUNCHER in this package is used; if none matches,
        // get(0) throws here.
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        // setClassName gives the intent an explicit component, whose class name the loop reads to
        // load the activity class.
        Intent next = launcher.setClassName(RuntimeEnvironment.getApplication(), name);
        while (next != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Even an already true condition idles the main looper once, so work posted during
            // setup runs before the screen is printed.
            AppTest.waitFor(() -> true);
            if (screen instanceof MainActivity) {
                // tabs is still null when setup returns, so the loop polls until it is filled or
                // waitFor's ten second limit throws.
                AppTest.waitFor(() -> ((MainActivity) screen).tabs != null);
            }
            print(screen);
            // The terms dialog is accepted first because the login button only proceeds once the
            // agreement box is checked.
            if (screen instanceof CLickLoginActivity) {
                ((CLickLoginActivity) screen).termsDialog.findViewById(com.example.fourteen.R.id.agreement).performClick();
                screen.findViewById(com.example.fourteen.R.id.loginBtn).performClick();
            }
            // The intent comes from WelcomeTest.nextStarted; any other screen sets next to null
            // and ends the loop.
            next = screen instanceof WelcomeActivity || screen instanceof CLickLoginActivity ? WelcomeTest.nextStarted() : null;
        }
        server.stop();
    }

    public static void print(Activity screen) {
        System.out.println("== screen: " + screen.getClass().getSimpleName());
        System.out.println("   " + texts(screen.getWindow().getDecorView()));
        // getShownDialogs also lists dialogs that have been dismissed, so isShowing filters those
        // out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        }
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // GONE and INVISIBLE both stop the walk here, so hidden children add nothing either.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // A parent's own text comes before its children's, and TextViews with empty text are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
