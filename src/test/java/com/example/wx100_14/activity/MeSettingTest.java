/*
 * Tests the me tab, the VIP screen, the settings screen and feedback for a user logged in at the
 * server. Before each test a config carrying the contact title and text is saved, the phone is
 * logged in through AppTest.logIn, and a local UserData row is inserted for that user. The me tab
 * shows the age and sex icon from that row. The settings helper builds the screen and idles the
 * looper once before use. The cancellation test empties server.tokens and then restores it, so the
 * first confirmed request fails and the second succeeds.
 */
package com.example.wx100_14.activity;

import static com.example.wx100_14.activity.WelcomeTest.nextStarted;
import static com.example.wx100_14.activity.WelcomeTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.appbase.core.data.AppPreferences;
import com.appbase.core.session.AppSession;
import com.example.fourteen.R;
import com.example.wx100_14.AppTest;
import com.example.wx100_14.db.GreenDaoManager;
import com.example.wx100_14.db.UserData;
import com.example.wx100_14.db.UserDataManager;
import com.example.wx100_14.dialog.CancellationDlg;
import com.example.wx100_14.fragment.MeFragment;
import com.lj.module_shop.dialog.ConnectDlg;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import core.base.app.util.JsonUtils;

/** The me tab, the VIP screen, settings and feedback. */
public class MeSettingTest extends AppTest {

    public UserVo user;

    @Before
    public void logIn() {
        // complaintContent is the text the contact dialog later copies to the clipboard.
        AppSession.saveConfig(JsonUtils.fromJson("{\"configVo\":{\"complaintTitle\":\"联系我们\",\"complaintContent\":\"客服微信：abc\"}}", ConfigResponse.class));
        user = logIn("13800000031").getUserVo();
        // A null id lets the DAO assign one; the byte 1 and the 23 show up below as the boy icon,
        // the blue background and the age text.
        UserDataManager.getINSTANCE().insert(new UserData(null, user.getUserId(), user.getNick(), user.getFace(), (byte) 1, 23, 0L));
    }

    public MeFragment showMe() {
        return show(new MeFragment());
    }

    @Test
    public void theMeTabShowsTheUserAndTheVipRow() {
        MeFragment me = showMe();
        assertEquals(user.getNick(), me.name.getText().toString());
        assertEquals("23", me.tv_age.getText().toString());
        // The colour is read from the drawable, so the background has to be a plain ColorDrawable.
        assertEquals(0xFF53B6FA, ((ColorDrawable) me.layout_sex_and_age.getBackground()).getColor());
        assertEquals(R.mipmap.boy, shadowOf(me.iv_sex.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, me.vipRl.getVisibility());
        assertEquals("未开通", me.vipTime.getText().toString());

        // The session's objects are changed in place and onResume is called by hand so the
        // fragment reads them again.
        AppSession.getLoginResponse().getSwitchVo().hasVipEntrance = false;
        AppSession.getLoginResponse().getUserVo().vip = 1;
        AppSession.getLoginResponse().getUserVo().vipEndTime = 1893456000000L;
        me.onResume();
        assertEquals(View.GONE, me.vipRl.getVisibility());
        // The pattern accepts any day from 01 to 09, so the time zone used to format vipEndTime
        // does not change the result.
        assertTrue(me.vipTime.getText().toString().matches("2030-01-0\\d到期"));
    }

    @Test
    public void callUsCopiesTheContactAndTheVipScreenRefusesPayment() {
        MeFragment me = showMe();
        me.getView().findViewById(R.id.callUsRl).performClick();
        // The contact row opens a ConnectDlg, and its copy button puts the configured contact text
        // on the clipboard.
        ConnectDlg dialog = (ConnectDlg) ShadowDialog.getLatestDialog();
        dialog.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("客服微信：abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The looper is idled so the copy dialog's work is finished before the VIP row is tapped.
        waitFor(() -> true);
        me.getView().findViewById(R.id.vipRl).performClick();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, nextStarted()).setup().get();
        assertEquals("未开通", vip.state.getText().toString());
        // The open button ends with a toast and leaves the state text unchanged, so no VIP is
        // granted.
        vip.openButton.performClick();
        assertEquals("支付未完成，会员未开通", ShadowToast.getTextOfLatestToast());
        assertEquals("未开通", vip.state.getText().toString());
    }

    public SettingActivity settings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> true);
        return settings;
    }

    @Test
    public void logoutClearsTheSessionClosesTheScreensAndOpensLogin() {
        // A second activity is opened first to show that logout finishes the other open screens
        // too, not just settings.
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingActivity settings = settings();
        settings.findViewById(R.id.exit).performClick();
        // Logout empties the session user and every stored preference before the login screen
        // starts.
        assertNull(AppSession.getLoginResponse().getUserVo());
        assertTrue(AppPreferences.getInstance().preferences.getAll().isEmpty());
        assertTrue(other.isFinishing() && settings.isFinishing());
        assertEquals("CLickLoginActivity", target(nextStarted()));
    }

    @Test
    public void cancellationAsksFirstThenRemovesTheAccount() {
        SettingActivity settings = settings();
        // The logout button asks for confirmation, and cancelling must leave the account on the
        // server.
        settings.findViewById(R.id.logout).performClick();
        CancellationDlg ask = (CancellationDlg) ShadowDialog.getLatestDialog();
        ask.cancelButton.performClick();
        assertTrue(server.users.containsKey(user.getUserId()));
        // The tokens are copied and cleared so the server refuses the next request; the app then
        // shows the login hint and keeps the local row, the session and the screen.
        Map<String, Long> tokens = new HashMap<>(server.tokens);
        server.tokens.clear();
        settings.findViewById(R.id.logout).performClick();
        ((CancellationDlg) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().count());
        assertFalse(settings.isFinishing() || AppSession.getLoginResponse().getUserVo() == null);
        // With the tokens restored, the same confirmation succeeds: the login screen starts, the
        // server and the local table drop the user, and the session is emptied.
        server.tokens.putAll(tokens);
        settings.findViewById(R.id.logout).performClick();
        ((CancellationDlg) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        assertEquals("CLickLoginActivity", target(nextStarted()));
        assertFalse(server.users.containsKey(user.getUserId()));
        assertEquals(0, GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().count());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(AppSession.getLoginResponse().getUserVo());
    }

    @Test
    public void feedbackChecksItsFieldsThenReachesTheServer() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        waitFor(() -> true);
        EditText content = feedback.findViewById(R.id.content);
        EditText contact = feedback.findViewById(R.id.contact);
        View send = feedback.findViewById(R.id.sendBtn);
        // Each row holds the content, the contact and the toast expected for them; the first shows
        // that content of spaces alone counts as empty, and the third that a seven digit contact
        // is refused as a phone number.
        String[][] steps = {{"  ", "", "请输入内容"}, {"闪退了", "", "联系方式不能为空哦"}, {"闪退了", "1380000", "请输入正确的手机号"}};
        for (String[] step : steps) {
            content.setText(step[0]);
            contact.setText(step[1]);
            send.performClick();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // The content keeps the text from the last step, so only the contact changes here.
        contact.setText("13800000031");
        send.performClick();
        // The screen finishes only after the server answers, so the wait polls for it.
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功，我们将跟进处理", ShadowToast.getTextOfLatestToast());
        // server.feedbacks keeps each received body as a JSON object, oldest first.
        assertEquals("闪退了", server.feedbacks.get(0).get("content").getAsString());
        assertEquals("13800000031", server.feedbacks.get(0).get("contact").getAsString());
    }
}
