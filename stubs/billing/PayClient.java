/*
 * Stand-in for the payment service, which is not rebuilt here: every payment answers unpaid, unless
 * a test's own call has set paid.
 */
package billing;

public class PayClient {

    public interface PayCallback {
        void onResult(boolean paid);
    }

    private static boolean paid;

    /** For tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public static void pay(String product, PayCallback callback) {
        callback.onResult(paid);
    }
}
