/*
 * Tests the login screen's terms dialog and links, the terms text screen, and MainActivity after a
 * login at the server AppTest starts. loginToMain is the shared path: it points serverUrl at the
 * server, accepts the terms, taps login, builds MainActivity from the intent the login screen
 * started and waits until its tabs exist. It keeps the controller in mainController so a test can
 * recreate that same activity. The update dialog test saves a config before logging in, because
 * MainActivity reads it while starting.
 */
package com.example.wx100_14.activity;

import static com.example.wx100_14.activity.WelcomeTest.nextStarted;
import static com.example.wx100_14.activity.WelcomeTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appbase.core.session.AppSession;
import com.common.core.config.AppConfig;
import com.example.fourteen.R;
import com.example.wx100_14.AppTest;
import com.example.wx100_14.db.GreenDaoManager;
import com.example.wx100_14.dialog.UpDlg;
import com.example.wx100_14.greendao.db.UserDataDao;
import com.miriria.base_self_innovate.model.ConfigResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import core.base.app.util.JsonUtils;

/** The login screen, the terms texts and the main screen. */
public class LoginMainTest extends AppTest {

    @Test
    public void termsDialogSetsTheBoxAndLoginWaitsForIt() {
        CLickLoginActivity login = Robolectric.buildActivity(CLickLoginActivity.class).setup().get();
        // The terms dialog is already showing once setup has finished.
        assertTrue(login.termsDialog.isShowing());
        // One tap on the agreement button both checks the box and closes the dialog.
        login.termsDialog.findViewById(R.id.agreement).performClick();
        assertTrue(login.checkBox.isChecked());
        assertFalse(login.termsDialog.isShowing());
        // The dialog has to be reopened by hand because the previous tap closed it.
        login.showTermsDialog();
        login.termsDialog.findViewById(R.id.notUse).performClick();
        assertFalse(login.checkBox.isChecked());

        // With the box unchecked, login shows the dialog again, starts no activity and leaves the
        // screen open.
        login.findViewById(R.id.loginBtn).performClick();
        assertTrue(login.termsDialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void eachLinkOpensTheTermsScreenWithOnlyItsBlock() {
        CLickLoginActivity login = Robolectric.buildActivity(CLickLoginActivity.class).setup().get();
        for (int link : new int[]{R.id.agreement, R.id.privacy}) {
            login.findViewById(link).performClick();
            Intent intent = shadowOf(login).getNextStartedActivity();
            TermsTextActivity terms = Robolectric.buildActivity(TermsTextActivity.class, intent).setup().get();
            boolean agreement = link == R.id.agreement;
            assertEquals(agreement ? "用户协议" : "隐私政策", terms.title.getText().toString());
            assertEquals(agreement ? View.VISIBLE : View.GONE, terms.agreement.getVisibility());
            assertEquals(agreement ? View.GONE : View.VISIBLE, terms.privacy.getVisibility());
            terms.back.performClick();
            assertTrue(terms.isFinishing());
            // Idling the looper lets the finish of the terms screen be handled before the next
            // link is tapped.
            waitFor(() -> true);
        }
    }

    public ActivityController<MainActivity> mainController;

    public MainActivity loginToMain() {
        // serverUrl must be set before the login tap, or the request would not reach this server.
        AppConfig.serverUrl = server.baseUrl() + "api/";
        CLickLoginActivity login = Robolectric.buildActivity(CLickLoginActivity.class).setup().get();
        login.termsDialog.findViewById(R.id.agreement).performClick();
        login.findViewById(R.id.loginBtn).performClick();
        // The login screen finishes itself on success, and the intent it started is used to build
        // MainActivity.
        assertTrue(login.isFinishing());
        // The controller is kept so aRecreatedMainScreenShowsOneSetOfTabs can recreate this same
        // activity.
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = mainController.get();
        // tabs is filled after setup returns, so the wait polls until it is non-null.
        waitFor(() -> main.tabs != null);
        return main;
    }

    @Test
    public void loginLandsOnTheMainScreenWithTheServersUser() {
        MainActivity main = loginToMain();
        long userId = AppSession.getLoginResponse().getUserVo().getUserId();
        // No phone is typed in loginToMain, yet the server has recorded this number for the
        // session's user id.
        assertEquals(Long.valueOf(userId), server.phones.get("13000000000"));
        // Exactly one local UserData row must exist for the logged-in user, so a repeated insert
        // would fail here.
        assertEquals(1, GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder()
                .where(UserDataDao.Properties.UserId.eq(userId)).count());
        assertTrue(main.tabs[0].isVisible());
        main.tabButtons[2].performClick();
        assertTrue(main.tabs[2].isVisible() && !main.tabs[0].isVisible());

        // After login the hello dialog is up; send closes it once the request is done, and the
        // server records the sender's id first.
        assertTrue(main.sayHelloDialog.isShowing());
        main.sayHelloDialog.findViewById(R.id.sendTv).performClick();
        waitFor(() -> !main.sayHelloDialog.isShowing());
        assertEquals(Long.valueOf(userId), server.hellos.get(0));
        main.findViewById(R.id.yuewan).performClick();
        assertEquals("YueWanActivity", target(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void aRecreatedMainScreenShowsOneSetOfTabs() {
        loginToMain().tabButtons[2].performClick();
        // recreate destroys and rebuilds the activity, so fragments kept by the FragmentManager
        // come back; the check makes sure old and new tabs do not both show.
        MainActivity main = mainController.recreate().get();
        main.tabButtons[2].performClick();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        assertTrue(main.tabs[2].isVisible());
    }

    @Test
    public void theDotFollowsTheBroadcast() {
        MainActivity main = loginToMain();
        for (boolean show : new boolean[]{true, false}) {
            // The receiver reads isShow from the broadcast, and the looper is idled so it runs
            // before the dot is checked.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MainActivity.SHOW_MESSAGE_RED).putExtra("isShow", show));
            waitFor(() -> true);
            assertEquals(show ? View.VISIBLE : View.GONE, main.msgDot.getVisibility());
        }
    }

    /**
     * forceState goes into the JSON as a bare number, so 1 gives "forceState":1, and face points
     * at a file the server serves.
     */
    public ConfigResponse updateConfig(int forceState) {
        return JsonUtils.fromJson("{\"initDataVo\":{\"backFace\":\"up.png\",\"forceState\":" + forceState
                + ",\"face\":\"" + server.baseUrl() + "file/ad.txt\"}}", ConfigResponse.class);
    }

    @Test
    public void theUpdateDialogClosesOnlyWhenNotForcedAndItsTapDownloads() {
        AppSession.saveConfig(updateConfig(1));
        loginToMain();
        // MainActivity shows the update dialog on its own, so the latest dialog is expected to be
        // an UpDlg.
        UpDlg forced = (UpDlg) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, forced.closeButton.getVisibility());
        // A tap on the image of a forced dialog starts an ACTION_VIEW for the face URL and leaves
        // the dialog showing.
        forced.image.performClick();
        assertTrue(forced.isShowing());
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("ad.txt"));

        AppSession.saveConfig(updateConfig(0));
        // The dialog is built on an activity that is not set up and given a callback that does
        // nothing; it must read the saved forceState 0 to show its close button.
        UpDlg optional = new UpDlg(Robolectric.buildActivity(MainActivity.class).get(), url -> { });
        optional.show();
        assertEquals(View.VISIBLE, optional.closeButton.getVisibility());
        optional.closeButton.performClick();
        assertFalse(optional.isShowing());
    }
}
