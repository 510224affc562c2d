/*
 * Checks the session store, phone-number validation, JSON round trips and app exit under
 * Robolectric. The session case saves a login and drops the in-memory copies to act like a
 * restart. It then reads the login back, clears the store, and expects an empty session.
 */
package com.appbase.core.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.utils.DateUtils;
import com.appbase.core.data.AppPreferences;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.miriria.base_self_innovate.model.vo.UserVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import core.base.app.util.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class BaseModuleTest {

    @Test
    public void sessionSurvivesRestartAndIsEmptyAfterClear() {
        // Only userVo and switchVo are given, so the other parts stay null after parsing.
        LoginResponse login = JsonUtils.fromJson("{\"userVo\":{\"userId\":42,\"nick\":\"晴川\"},\"switchVo\":{\"hasVipEntrance\":true}}", LoginResponse.class);
        AppSession.saveLogin(login);
        // A new process: nothing in memory, only what the store kept.
        AppSession.loginResponse = null;
        // Dropping the preferences singleton too means the next read cannot reuse the object that
        // saved the login.
        AppPreferences.INSTANCE = null;
        assertEquals(42, AppSession.getLoginResponse().getUserVo().getUserId());
        assertTrue(AppSession.getLoginResponse().getSwitchVo().isHasVipEntrance());

        AppPreferences.getInstance().clear();
        AppSession.loginResponse = null;
        // After clearing, the session still returns a login object, only with no user in it.
        assertNull(AppSession.getLoginResponse().getUserVo());
        assertNull(AppSession.getConfig());
    }

    @Test
    public void phoneNumbersAreMainlandMobiles() {
        assertTrue(DateUtils.isPhoneNumber("13812345678"));
        // Ten digits fail. Eleven digits starting 13 pass, while a second digit of 2, a letter or
        // null fail.
        assertFalse(DateUtils.isPhoneNumber("1381234567"));
        assertFalse(DateUtils.isPhoneNumber("12812345678"));
        assertFalse(DateUtils.isPhoneNumber("1381234567a"));
        assertFalse(DateUtils.isPhoneNumber(null));
    }

    @Test
    public void jsonRoundTripsALoginAndAList() {
        LoginResponse login = new LoginResponse();
        UserVo user = new UserVo();
        user.userId = 7;
        // The constant 2 fits in a byte, so it needs no cast; the round trip checks that Gson
        // keeps byte fields.
        user.sex = 2;
        login.setUserVo(user);
        login.freeze = true;
        LoginResponse back = JsonUtils.fromJson(JsonUtils.toJson(login), LoginResponse.class);
        assertEquals(7, back.getUserVo().getUserId());
        assertEquals(2, back.getUserVo().getSex());
        assertTrue(back.isFreeze());

        // Fields missing from an element keep their defaults: the first item has type 0 and the
        // second has null content.
        List<CircleListRespone> list = JsonUtils.fromJsonList("[{\"circleId\":1,\"content\":\"a\"},{\"circleId\":2,\"type\":3}]", CircleListRespone.class);
        assertEquals(2, list.size());
        assertEquals("a", list.get(0).content);
        assertEquals(3, list.get(1).type);
    }

    @Test
    public void exitFinishesEveryOpenActivity() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // setup() drove both activities to resumed, so exit() must reach every open one.
        AppExitHelper.exit();
        assertTrue(first.get().isFinishing());
        assertTrue(second.get().isFinishing());
    }
}
