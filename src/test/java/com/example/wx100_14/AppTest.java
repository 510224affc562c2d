package com.example.wx100_14;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.common.core.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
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
