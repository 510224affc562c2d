package com.example.wx100_14;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.appbase.core.session.AppSession;

import com.common.core.config.AppConfig;
import com.common.user.login.mvp.LoginPresenter;
import com.common.user.login.mvp.LoginView;
import com.miriria.base_self_innovate.model.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Runs a test against the stand-in server on a free port, the address service set to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0).start();
        AppConfig.addressUrl = server.addressUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the phone's account in at the server and keeps it in the session. */
    public LoginResponse logIn(String phone) {
        AppConfig.serverUrl = server.baseUrl() + "api/";
        Recorder r = new Recorder();
        new LoginPresenter(r.view(LoginView.class)).loginByPhone(phone);
        LoginResponse login = r.await("onLoginSuccess");
        AppSession.saveLogin(login);
        return login;
    }

    /** Shows fragment in a started activity of its own. */
    public static <T extends Fragment> T show(T fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Runs the main looper until condition holds, as the device would while the network answers. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
