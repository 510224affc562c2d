package core.base.app.util;

import android.content.Context;
import android.provider.Settings;

/**
 * What the config request says of this device. The channel is the app's build channel; the device
 * id stands where a MAC address was sent, since Android hides the MAC.
 */
public class DeviceInfo {

    public static final String CHANNEL = "official";

    public static String macAddress;

    public static String getChannel(Context context) {
        return CHANNEL;
    }

    public static void refresh() {
        macAddress = null;
    }

    public static String getMacAddress(Context context) {
        if (macAddress == null) {
            macAddress = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return macAddress == null ? "" : macAddress;
    }
}
