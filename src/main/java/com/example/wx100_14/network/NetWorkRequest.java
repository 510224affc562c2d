/*
 * Sends each request as a URL-encoded form POST to AppConfig.serverUrl plus a path, runs it on a
 * shared thread pool, and reports through a NetWorkCallBack. The endpoint methods only build
 * parameter maps, and most start from session(), which adds the logged-in user id and token when
 * the stored login has them. request() calls begin() on the caller's thread. A pool thread then
 * encodes the form and posts it, turns a 200 answer into a NetWordResult for success(), and turns
 * any error into fail().
 */
package com.example.wx100_14.network;

import com.appbase.core.session.AppSession;
import com.common.core.config.AppConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's calls to its server at AppConfig.serverUrl: form posts answered by
 * {"code", "message", "data"}, run on a background thread.
 */
public class NetWorkRequest {

    /**
     * A cached pool adds a thread for each request running at once and reuses idle ones, so
     * requests do not queue behind each other.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void loadConfigData(Map<String, String> params, NetWorkCallBack callBack) {
        post("config", params, callBack);
    }

    public static void login(long userId, NetWorkCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        post("login", params, callBack);
    }

    /**
     * Posts to the same login path as login(long), with phone in place of userId.
     */
    public static void loginByPhone(String phone, NetWorkCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        post("login", params, callBack);
    }

    public static void getUserInfo(long userId, long uniqueId, NetWorkCallBack callBack) {
        Map<String, String> params = session();
        // The user asked about goes under handleUserId, because session() already uses userId for
        // the caller.
        params.put("handleUserId", String.valueOf(userId));
        params.put("uniqueId", String.valueOf(uniqueId));
        post("userInfo", params, callBack);
    }

    public static void feedback(String content, String contact, NetWorkCallBack callBack) {
        Map<String, String> params = session();
        params.put("content", content);
        params.put("contact", contact);
        post("feedback", params, callBack);
    }

    public static void cancellation(NetWorkCallBack callBack) {
        post("cancellation", session(), callBack);
    }

    public static void sayHello(NetWorkCallBack callBack) {
        post("sayHello", session(), callBack);
    }

    public static void getCircleList(int pageSize, int pageIndex, int type, int switchIndex, NetWorkCallBack callBack) {
        Map<String, String> params = session();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("type", String.valueOf(type));
        params.put("switchIndex", String.valueOf(switchIndex));
        post("circleList", params, callBack);
    }

    /**
     * The logged-in user and the token the server handed at login, where there are any.
     */
    public static Map<String, String> session() {
        Map<String, String> params = new HashMap<>();
        // The stored login is read on every call, so requests after a new login carry its user and
        // token. A login with no userVo or userTokenVo simply leaves those keys out.
        LoginResponse login = AppSession.getLoginResponse();
        if (login.getUserVo() != null) {
            params.put("userId", String.valueOf(login.getUserVo().getUserId()));
        }
        if (login.getUserTokenVo() != null) {
            params.put("token", login.getUserTokenVo().getToken());
        }
        return params;
    }

    public static void post(String path, Map<String, String> params, NetWorkCallBack callBack) {
        // The path is appended with no separator added, so serverUrl supplies any trailing slash.
        request(AppConfig.serverUrl + path, params, callBack);
    }

    public static void request(final String url, final Map<String, String> params, final NetWorkCallBack callBack) {
        // begin() posts onBegin before the work is queued, so it reaches the main thread ahead of
        // the onEnd that success() or fail() posts later.
        callBack.begin();
        EXECUTOR.execute(() -> {
            try {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // A null value drops the whole pair; for example, a null contact in feedback()
                    // is not sent at all.
                    if (param.getValue() == null) {
                        continue;
                    }
                    // Every pair but the first is preceded by &. With a=1 and b="x y" the form is
                    // a=1&b=x+y, in whatever order the HashMap yields.
                    form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
                // Any status other than 200 fails with the code, and the body is not read.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    callBack.fail("服务器错误 " + connection.getResponseCode());
                    return;
                }
                JsonObject answer = JsonParser.parseString(read(connection.getInputStream())).getAsJsonObject();
                JsonElement data = answer.get("data");
                // The answer must hold code and message, or the resulting exception lands in the
                // catch below. data is re-serialised to JSON text, and an absent or JSON-null data
                // becomes null.
                callBack.success(new NetWordResult(answer.get("code").getAsInt(), answer.get("message").getAsString(),
                        data == null || data.isJsonNull() ? null : data.toString()));
            } catch (Exception e) {
                // Every exception, parse errors included, is reported with this connection-failure
                // text plus the exception message.
                callBack.fail("网络连接失败：" + e.getMessage());
            }
        });
    }

    /**
     * Reads the stream to its end in memory, closes it, and decodes the bytes as UTF-8.
     */
    public static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
