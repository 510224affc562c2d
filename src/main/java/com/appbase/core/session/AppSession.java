package com.appbase.core.session;

import com.appbase.core.data.AppPreferences;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;

import core.base.app.util.JsonUtils;

/**
 * The saved config and the saved login, read from and written to the app's key-value store.
 */
public class AppSession {

    public static final String KEY_CONFIG = "config";
    public static final String KEY_LOGIN = "login";

    public static ConfigResponse config;
    public static LoginResponse loginResponse;

    public static void saveConfig(ConfigResponse data) {
        config = data;
        AppPreferences.getInstance().put(KEY_CONFIG, JsonUtils.toJson(data));
    }

    /**
     * Null until a config has been saved.
     */
    public static ConfigResponse getConfig() {
        if (config == null) {
            String json = AppPreferences.getInstance().get(KEY_CONFIG);
            config = json == null ? null : JsonUtils.fromJson(json, ConfigResponse.class);
        }
        return config;
    }

    public static void saveLogin(LoginResponse response) {
        loginResponse = response;
        AppPreferences.getInstance().put(KEY_LOGIN, JsonUtils.toJson(response));
    }

    /**
     * Never null: an empty response, without a user, when nobody is logged in.
     */
    public static LoginResponse getLoginResponse() {
        if (loginResponse == null) {
            String json = AppPreferences.getInstance().get(KEY_LOGIN);
            loginResponse = json == null ? new LoginResponse() : JsonUtils.fromJson(json, LoginResponse.class);
        }
        return loginResponse;
    }
}
