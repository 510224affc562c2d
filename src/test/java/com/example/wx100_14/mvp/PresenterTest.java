/*
 * Calls each presenter against `server` at AppConfig.serverUrl, with a Recorder standing in as its
 * view. await names a view callback and yields the value passed to it, as the casts show. The
 * login helper saves the session, so later presenter calls in the same test run as that user.
 * Changes to the server's state, such as frozen users, cleared tokens and deleted accounts, drive
 * the refusal cases. killServer redirects every later call to an address where connecting fails.
 */
package com.example.wx100_14.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.appbase.core.session.AppSession;
import com.common.core.config.AppConfig;
import com.common.user.login.mvp.LoginPresenter;
import com.common.user.login.mvp.LoginView;
import com.example.wx100_14.AppTest;
import com.example.wx100_14.Recorder;
import com.example.wx100_14.mvp.cancellation.CancellationPresenter;
import com.example.wx100_14.mvp.cancellation.CancellationViews;
import com.example.wx100_14.mvp.circle.CirclePresenter;
import com.example.wx100_14.mvp.circle.CircleView;
import com.example.wx100_14.mvp.feedback.FeedbackPresenter;
import com.example.wx100_14.mvp.feedback.FeedbackView;
import com.example.wx100_14.mvp.freeze.FreezePresenter;
import com.example.wx100_14.mvp.freeze.FreezeView;
import com.example.wx100_14.mvp.getUserInfo.GetUserInfoPresenter;
import com.example.wx100_14.mvp.getUserInfo.GetUserInfoView;
import com.example.wx100_14.mvp.initConfig.ConfigPresenter;
import com.example.wx100_14.mvp.initConfig.ConfigView;
import com.example.wx100_14.mvp.sayHello.SayHelloPresenter;
import com.example.wx100_14.mvp.sayHello.SayHelloViews;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** Each presenter against the running stand-in server, driven with a recording view. */
public class PresenterTest extends AppTest {

    @Before
    public void pointAtServer() {
        // Runs before every test, so the presenters reach the server's api path unless killServer
        // replaces it.
        AppConfig.serverUrl = server.baseUrl() + "api/";
    }

    public LoginResponse login(String phone) {
        Recorder r = new Recorder();
        new LoginPresenter(r.view(LoginView.class)).loginByPhone(phone);
        LoginResponse login = r.await("onLoginSuccess");
        // Saving the login is what lets the feedback, hello and cancellation calls that follow act
        // as this user.
        AppSession.saveLogin(login);
        return login;
    }

    public void killServer() {
        // Nothing answers on port 1, so each request ends in the network-failure path.
        AppConfig.serverUrl = "http://localhost:1/api/";
    }

    @Test
    public void configHandsOutOneUniqueIdPerDevice() {
        Recorder r = new Recorder();
        new ConfigPresenter(r.view(ConfigView.class)).getConfigData();
        ConfigResponse config = r.await("getDataSuccess");
        assertTrue(config.getInitDataVo().getUniqueId() > 0);
        assertEquals(1400000014, config.getTxImVo().getSdkappid());
        // Once the first config is saved, the second request must get back the same uniqueId
        // instead of a new one.
        AppSession.saveConfig(config);
        Recorder again = new Recorder();
        new ConfigPresenter(again.view(ConfigView.class)).getConfigData();
        assertEquals(config.getInitDataVo().getUniqueId(), ((ConfigResponse) again.await("getDataSuccess")).getInitDataVo().getUniqueId());
        // The first view saw both onBegin and onFinish around its request.
        assertTrue(r.calls.containsKey("onBegin") && r.calls.containsKey("onFinish"));
    }

    @Test
    public void loginByPhoneMakesTheAccountOnceAndLoginByIdFindsIt() {
        LoginResponse first = login("13800000001");
        // The IM id is "im" plus the userId, and an IM signature is issued with it.
        assertEquals("im" + first.getUserVo().getUserId(), first.getUserTokenVo().getImId());
        assertFalse(first.getUserTokenVo().getImSign().isEmpty());
        // A second login with the same phone returns the same account instead of making another.
        assertEquals(first.getUserVo().getUserId(), login("13800000001").getUserVo().getUserId());
        Recorder r = new Recorder();
        new LoginPresenter(r.view(LoginView.class)).login(first.getUserVo().getUserId());
        assertEquals(first.getUserVo().getNick(), ((LoginResponse) r.await("onLoginSuccess")).getUserVo().getNick());
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        Recorder r = new Recorder();
        // No account has id 99, so the server's refusal text reaches onShowMessage unchanged.
        new LoginPresenter(r.view(LoginView.class)).login(99);
        assertEquals("用户不存在", r.await("onShowMessage"));
        Recorder phone = new Recorder();
        // Seven digits fail the server's phone format check.
        new LoginPresenter(phone.view(LoginView.class)).loginByPhone("1380000");
        assertEquals("手机号格式不正确", phone.await("onShowMessage"));
    }

    @Test
    public void deadServerReachesOnFail() {
        // With the server unreachable, each presenter reports the network-failure prefix through
        // its own failure callback. LoginPresenter uses onShowMessage, and feedback and
        // cancellation use showError.
        killServer();
        Recorder config = new Recorder();
        new ConfigPresenter(config.view(ConfigView.class)).getConfigData();
        assertTrue(((String) config.await("getDataFailed")).startsWith("网络连接失败"));
        Recorder login = new Recorder();
        new LoginPresenter(login.view(LoginView.class)).login(1);
        assertTrue(((String) login.await("onShowMessage")).startsWith("网络连接失败"));
        Recorder circle = new Recorder();
        new CirclePresenter(circle.view(CircleView.class)).getCircleList(2, 1, 0, 0);
        assertTrue(((String) circle.await("getCircleFailed")).startsWith("网络连接失败"));
        Recorder hello = new Recorder();
        new SayHelloPresenter(hello.view(SayHelloViews.class)).sayHello();
        assertTrue(((String) hello.await("sayHelloFailed")).startsWith("网络连接失败"));
        Recorder feedback = new Recorder();
        new FeedbackPresenter(feedback.view(FeedbackView.class)).feedBack("a", "13800000001");
        assertTrue(((String) feedback.await("showError")).startsWith("网络连接失败"));
        Recorder cancel = new Recorder();
        new CancellationPresenter(cancel.view(CancellationViews.class)).cancellation();
        assertTrue(((String) cancel.await("showError")).startsWith("网络连接失败"));
    }

    @Test
    public void refusedAnswersReachOnFailWithTheServersMessage() {
        login("13800000004");
        // Clearing the tokens invalidates the saved login, so feedback and hello both get the
        // server's login-required message.
        server.tokens.clear();
        Recorder feedback = new Recorder();
        new FeedbackPresenter(feedback.view(FeedbackView.class)).feedBack("a", "13800000004");
        assertEquals("请先登录", feedback.await("showError"));
        Recorder hello = new Recorder();
        new SayHelloPresenter(hello.view(SayHelloViews.class)).sayHello();
        assertEquals("请先登录", hello.await("sayHelloFailed"));
        Recorder circle = new Recorder();
        // Page 0 is refused; compare (2, 2, 0, 0) below, where ids 3 and 4 fit two per page on
        // page 2.
        new CirclePresenter(circle.view(CircleView.class)).getCircleList(2, 0, 3, 0);
        assertEquals("分页参数不正确", circle.await("getCircleFailed"));
        // No success callback fired, and the server stored no feedback or hello.
        assertFalse(feedback.calls.containsKey("onFeedBack") || hello.calls.containsKey("sayHelloSuccess")
                || circle.calls.containsKey("getCircleSuccess"));
        assertTrue(server.feedbacks.isEmpty() && server.hellos.isEmpty());
    }

    @Test
    public void userInfoTakesOnly1000AndFreezeTakes0And1000() {
        long userId = login("13800000002").getUserVo().getUserId();
        // Freezing the user makes both presenters report isFreeze on the logged-in request.
        server.freeze(userId);
        Recorder info = new Recorder();
        new GetUserInfoPresenter(info.view(GetUserInfoView.class)).getUserInfo(userId, userId);
        assertTrue(((UserDetailResponse) info.await("getUserInfoSuccess")).isFreeze());
        Recorder freeze = new Recorder();
        new FreezePresenter(freeze.view(FreezeView.class)).getUser(userId, userId);
        assertTrue(((UserDetailResponse) freeze.await("getUserFreezeSucc")).isFreeze());

        // Logged out, the server answers code 0 with the public part only.
        AppSession.saveLogin(new LoginResponse());
        Recorder publicInfo = new Recorder();
        new GetUserInfoPresenter(publicInfo.view(GetUserInfoView.class)).getUserInfo(userId, userId);
        assertEquals("未登录，只有公开资料", publicInfo.await("getUserInfoFailed"));
        Recorder publicFreeze = new Recorder();
        new FreezePresenter(publicFreeze.view(FreezeView.class)).getUser(userId, userId);
        // The freeze presenter treats the logged-out answer as success and still returns the
        // user's id, while the user-info presenter above reports it as a failure.
        assertEquals(userId, ((UserDetailResponse) publicFreeze.await("getUserFreezeSucc")).getUserVo().getUserId());
        Recorder missing = new Recorder();
        // No account has id 5, so the refusal reaches getUserFreezeFailed.
        new FreezePresenter(missing.view(FreezeView.class)).getUser(5, 5);
        assertEquals("用户不存在", missing.await("getUserFreezeFailed"));
    }

    @Test
    public void feedbackHelloAndCancellationReachTheServer() {
        long userId = login("13800000003").getUserVo().getUserId();
        Recorder feedback = new Recorder();
        new FeedbackPresenter(feedback.view(FeedbackView.class)).feedBack("太好玩了", "13800000003");
        feedback.await("onFeedBack");
        // The content and contact arrive at the server unchanged.
        assertEquals("太好玩了", server.feedbacks.get(0).get("content").getAsString());
        assertEquals("13800000003", server.feedbacks.get(0).get("contact").getAsString());
        Recorder hello = new Recorder();
        new SayHelloPresenter(hello.view(SayHelloViews.class)).sayHello();
        hello.await("sayHelloSuccess");
        // The hello is recorded under the logged-in userId.
        assertEquals(Long.valueOf(userId), server.hellos.get(0));
        Recorder cancel = new Recorder();
        new CancellationPresenter(cancel.view(CancellationViews.class)).cancellation();
        cancel.await("onCancellation");
        // Cancellation removes the account, so logging in with the same phone again creates one
        // with a new id.
        assertFalse(server.users.containsKey(userId));
        assertNotEquals(userId, login("13800000003").getUserVo().getUserId());
    }

    @Test
    public void circleListPagesAndFiltersByType() {
        Recorder r = new Recorder();
        // Two per page, second page: the asserted ids 3 and 4 follow the first page's 1 and 2.
        new CirclePresenter(r.view(CircleView.class)).getCircleList(2, 2, 0, 0);
        List<CircleListRespone> page = r.await("getCircleSuccess");
        assertEquals(2, page.size());
        assertEquals(3, page.get(0).circleId);
        assertEquals(4, page.get(1).circleId);
        Recorder typed = new Recorder();
        // With a page of 10 and type 2, two rows come back, and the second has id 5.
        new CirclePresenter(typed.view(CircleView.class)).getCircleList(10, 1, 2, 0);
        List<CircleListRespone> type2 = typed.await("getCircleSuccess");
        assertEquals(2, type2.size());
        assertEquals(5, type2.get(1).circleId);
    }
}
