/*
 * Stand-in for the old support library's android.support.v4.app.Fragment (support-v4 is not served).
 * ARouter's annotation processor looks this type up and its runtime checks instances against it;
 * the app itself uses androidx fragments only.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }
}
