/*
 * Drives WelcomeActivity under Robolectric from launch to the next screen it routes to, against
 * the `server` whose config JSON, data, accounts and tokens each test edits beforehand. A launch
 * builds a new activity. Every started intent is read back in order through the application's
 * shadow, and target reduces it to a simple class name or an action. The advert tests set the flag
 * before launch and then step the main looper's clock second by second, so the countdown, skip,
 * tap and teardown cases run without real waiting.
 */
package com.example.wx100_14.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.appbase.core.session.AppSession;
import com.common.core.config.AppConfig;
import com.example.wx100_14.AppTest;
import com.example.wx100_14.db.GreenDaoManager;
import com.example.wx100_14.greendao.db.DaoSession;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The start screen, from its launch, against the stand-in server. */
public class WelcomeTest extends AppTest {

    /** The next activity the app starts, waiting for it; ARouter starts its routes asynchronously. */
    public static Intent nextStarted() {
        // A one-element array lets the lambda store what it finds, since a lambda can only assign
        // to an array slot and not to a local. getNextStartedActivity removes the intent it
        // returns, so keeping it here means the poll does not lose it and the next call yields the
        // following intent.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static String target(Intent intent) {
        // For an explicit intent, the greedy pattern strips everything up to the last dot, so
        // "a.b.CLickLoginActivity" becomes "CLickLoginActivity". An intent with no component, such
        // as the file viewer below, gives its action instead.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    public WelcomeActivity launch() {
        // setup() runs create, start, resume and makes the activity visible, so the welcome flow
        // starts at once; each call creates a fresh instance.
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    public void adOn() {
        // Must run before launch so the activity reads an advertState of 1; it relies on
        // "startUpAdVo" already being an object in the config.
        server.config.getAsJsonObject("startUpAdVo").addProperty("advertState", 1);
    }

    @Test
    public void firstLaunchSeedsEachTableOnce() {
        // The app is launched twice and each routed intent is consumed, so the counts below prove
        // that the second launch added no rows.
        launch();
        nextStarted();
        launch();
        nextStarted();
        DaoSession db = GreenDaoManager.getINSTANCE().getDaoSession();
        assertEquals(12, db.getWenDataDao().count());
        assertEquals(8, db.getHuoDongDataDao().count());
        assertEquals(18, db.getPingLunDataDao().count());
        // Four types with three rows each account for all 12 articles.
        for (int type = 1; type <= 4; type++) {
            assertEquals(3, db.getWenDataDao().queryBuilder().where(com.example.wx100_14.greendao.db.WenDataDao.Properties.Type.eq(type)).count());
        }
        assertTrue(AppConfig.serverUrl.startsWith(server.baseUrl()));
        assertTrue(AppSession.getConfig().getInitDataVo().getUniqueId() > 0);
    }

    @Test
    public void withoutAdOrUserTheLoginScreenOpens() {
        launch();
        assertEquals("CLickLoginActivity", target(nextStarted()));
    }

    @Test
    public void aSavedUserIsLoggedInAndTheMainScreenOpens() {
        // The account must exist on the server, because the saved session below carries only its
        // userId and the activity logs in with that.
        long userId = server.register("13800000011");
        LoginResponse saved = new LoginResponse();
        UserVo user = new UserVo();
        user.userId = userId;
        saved.setUserVo(user);
        AppSession.saveLogin(saved);
        WelcomeActivity welcome = launch();
        assertEquals("MainActivity", target(nextStarted()));
        // The welcome screen closes itself once it has routed to the main screen.
        assertTrue(welcome.isFinishing());
        // The IM id is "im" plus the userId, both in the saved session and as the IM SDK's
        // logged-in user.
        assertEquals("im" + userId, AppSession.getLoginResponse().getUserTokenVo().getImId());
        assertEquals("im" + userId, TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void theAdCountsDownThenMovesOn() {
        adOn();
        WelcomeActivity welcome = launch();
        // The first label shows that the advert is up and counting.
        waitFor(() -> welcome.appStartAdSkip.getText().length() > 0);
        for (String label : new String[]{"3s", "2s", "1s", "0s"}) {
            assertEquals(label, welcome.appStartAdSkip.getText().toString());
            // peek leaves the queue untouched, so this checks that nothing has started yet without
            // consuming a later intent.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            // Advances the main looper's clock by one second and runs what falls due, so "3s"
            // turns into "2s"; after "0s", one more second leads to the route.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("CLickLoginActivity", target(nextStarted()));
    }

    @Test
    public void closingTheAdScreenStopsItsCountdown() {
        adOn();
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor(() -> controller.get().appStartAdSkip.getText().length() > 0);
        // Tears the activity down mid-countdown; five idle seconds is more than the four labels
        // need, so any countdown still running would have routed by then.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void skipMovesOnAtOnce() {
        adOn();
        WelcomeActivity welcome = launch();
        waitFor(() -> welcome.appStartAdSkip.getText().length() > 0);
        welcome.appStartAdSkip.performClick();
        assertEquals("CLickLoginActivity", target(nextStarted()));
        // The label is still "3s", so the click routed without waiting for any tick.
        assertEquals("3s", welcome.appStartAdSkip.getText().toString());
    }

    @Test
    public void aTapOnTheAdDownloadsDecryptsAndOpensItsFile() throws Exception {
        adOn();
        WelcomeActivity welcome = launch();
        waitFor(() -> welcome.appStartAdSkip.getText().length() > 0);
        welcome.appStartAdIv.performClick();
        // Tapping the advert shows this toast and routes on to login first. The file-view intent
        // comes next, so the two reads must stay in this order.
        assertEquals("已跳转到后台下载", ShadowToast.getTextOfLatestToast());
        assertEquals("CLickLoginActivity", target(nextStarted()));
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is shared through the app's FileProvider authority as a content URI.
        assertEquals("com.example.fourteen.fileprovider", view.getData().getAuthority());
        File ad = new File(welcome.getCacheDir(), "myCache/ad.txt");
        // The bytes saved under the cache dir, read as UTF-8, must equal the plain text held under
        // the server's adFile.
        assertEquals(server.data.getAsJsonObject("adFile").get("text").getAsString(), new String(Files.readAllBytes(ad.toPath()), "UTF-8"));
    }

    @Test
    public void aDeadAddressServiceOrConfigServerLeavesTheSplashWithTheMessage() {
        // Port 1 on localhost is used so that the request fails.
        AppConfig.addressUrl = "http://localhost:1/address";
        WelcomeActivity welcome = launch();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络连接失败"));
        AppConfig.serverUrl = "http://localhost:1/api/";
        // Clears the first launch's toast so that the wait below sees only the toast from the
        // second launch.
        ShadowToast.reset();
        launch();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络连接失败"));
        // Neither launch routed anywhere, and the first welcome screen is still open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!welcome.isFinishing());
    }
}
