/*
 * Stand-in for the app's server and its address service, which cannot be had here: a small HTTP
 * server on this machine (JDK's com.sun.net.httpserver) that does the work the app asks of them,
 * its data in memory and in stubs/server-data.json. Start it alone with
 * `mvn exec:java -Dexec.mainClass=standin.StandInServer -Dexec.args=PORT`.
 *
 * Every answer is {"code", "message", "data"}; 1000 is success.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

    public static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public final JsonObject data;
    /** The config the config call answers; a test may change it. */
    public final JsonObject config;
    public final Map<Long, JsonObject> users = new HashMap<>();
    public final Map<String, Long> phones = new HashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<String, Long> devices = new HashMap<>();
    public final Set<Long> frozen = new HashSet<>();
    public final List<JsonObject> feedbacks = new ArrayList<>();
    public final List<Long> hellos = new ArrayList<>();
    public final HttpServer http;
    public long nextUserId = 100001;
    public long nextUniqueId = 1;

    public StandInServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("standin.data", "stubs/server-data.json"))), StandardCharsets.UTF_8))
                .getAsJsonObject();
        config = data.getAsJsonObject("config");
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    /** The address service's URL, for AppConfig.addressUrl. */
    public String addressUrl() {
        return baseUrl() + "address";
    }

    /** Marks a user frozen; only a test sets it. */
    public void freeze(long userId) {
        frozen.add(userId);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("stand-in server at " + server.baseUrl() + ", address service " + server.addressUrl());
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/file/")) {
            sendFile(exchange, path.substring("/file/".length()));
            return;
        }
        Map<String, String> params = params(exchange);
        JsonObject answer;
        synchronized (this) {
            answer = answer(path, params);
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    public JsonObject answer(String path, Map<String, String> p) {
        switch (path) {
            case "/address":
                if (p.get("key") == null || p.get("key").isEmpty()) {
                    return result(1001, "缺少服务key", null);
                }
                JsonObject address = new JsonObject();
                address.addProperty("serverUrl", baseUrl() + "api/");
                return ok(address);
            case "/api/config":
                return config(p);
            case "/api/login":
                return login(p);
            case "/api/userInfo":
                return userInfo(p);
            case "/api/feedback":
                return feedback(p);
            case "/api/cancellation":
                return cancellation(p);
            case "/api/sayHello":
                return sayHello(p);
            case "/api/circleList":
                return circleList(p);
            default:
                return result(404, "没有这个接口：" + path, null);
        }
    }

    /** The data file's config, with the id of this device (its mac), handed out once. */
    public JsonObject config(Map<String, String> p) {
        if (p.get("packName") == null) {
            return result(1001, "缺少包名", null);
        }
        String device = p.getOrDefault("mac", "");
        Long uniqueId = devices.get(device);
        if (uniqueId == null) {
            uniqueId = nextUniqueId++;
            devices.put(device, uniqueId);
        }
        JsonObject answer = config.deepCopy();
        answer.getAsJsonObject("initDataVo").addProperty("uniqueId", uniqueId);
        answer.getAsJsonObject("startUpAdVo").addProperty("face", baseUrl() + "file/" + data.getAsJsonObject("adFile").get("name").getAsString());
        return ok(answer);
    }

    public JsonObject login(Map<String, String> p) {
        Long userId;
        if (p.get("phone") != null) {
            String phone = p.get("phone");
            if (!PHONE.matcher(phone).matches()) {
                return result(1003, "手机号格式不正确", null);
            }
            userId = phones.get(phone);
            if (userId == null) {
                userId = register(phone);
            }
        } else {
            userId = number(p.get("userId"));
            if (userId == null || !users.containsKey(userId)) {
                return result(1002, "用户不存在", null);
            }
        }
        JsonObject user = users.get(userId);
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        JsonObject tokenVo = new JsonObject();
        tokenVo.addProperty("token", token);
        tokenVo.add("imId", user.get("imId"));
        tokenVo.addProperty("imSign", sign(user.get("imId").getAsString()));
        JsonObject switchVo = new JsonObject();
        switchVo.add("hasVipEntrance", data.get("hasVipEntrance"));
        JsonObject answer = new JsonObject();
        answer.add("userVo", user);
        answer.add("userTokenVo", tokenVo);
        answer.add("switchVo", switchVo);
        answer.addProperty("freeze", frozen.contains(userId));
        return ok(answer);
    }

    /** A new account for phone: nick, face and sex drawn in turn, an IM id, a sign. */
    public long register(String phone) {
        long userId = nextUserId++;
        JsonArray nicks = data.getAsJsonArray("nicks");
        JsonArray faces = data.getAsJsonArray("faces");
        int n = users.size();
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("nick", nicks.get(n % nicks.size()).getAsString() + phone.substring(7));
        user.addProperty("face", baseUrl() + "file/" + faces.get(n % faces.size()).getAsString());
        user.addProperty("sex", n % 2 + 1);
        user.addProperty("age", 18 + n % 10);
        user.addProperty("imId", "im" + userId);
        user.addProperty("sign", "这个人很懒，什么都没写");
        user.addProperty("vip", 0);
        users.put(userId, user);
        phones.put(phone, userId);
        return userId;
    }

    public static String sign(String imId) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(imId.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                hex.append(String.format("%02x", digest[i]));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A logged-in caller gets the user in full (1000); anyone else only the public part (0). */
    public JsonObject userInfo(Map<String, String> p) {
        Long userId = number(p.get("handleUserId"));
        JsonObject user = userId == null ? null : users.get(userId);
        if (user == null) {
            return result(1002, "用户不存在", null);
        }
        JsonObject answer = new JsonObject();
        if (caller(p) == null) {
            JsonObject open = new JsonObject();
            open.add("userId", user.get("userId"));
            open.add("nick", user.get("nick"));
            open.add("face", user.get("face"));
            answer.add("userVo", open);
            return result(0, "未登录，只有公开资料", answer);
        }
        answer.add("userVo", user);
        answer.addProperty("freeze", frozen.contains(userId));
        return ok(answer);
    }

    public JsonObject feedback(Map<String, String> p) {
        Long userId = caller(p);
        if (userId == null) {
            return result(1004, "请先登录", null);
        }
        if (p.get("content") == null || p.get("content").trim().isEmpty()) {
            return result(1005, "反馈内容不能为空", null);
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("userId", userId);
        feedback.addProperty("content", p.get("content"));
        feedback.addProperty("contact", p.get("contact"));
        feedbacks.add(feedback);
        return ok(null);
    }

    public JsonObject cancellation(Map<String, String> p) {
        Long userId = caller(p);
        if (userId == null) {
            return result(1004, "请先登录", null);
        }
        users.remove(userId);
        phones.values().remove(userId);
        tokens.values().removeIf(userId::equals);
        return ok(null);
    }

    public JsonObject sayHello(Map<String, String> p) {
        Long userId = caller(p);
        if (userId == null) {
            return result(1004, "请先登录", null);
        }
        hellos.add(userId);
        return ok(null);
    }

    /** Page pageIndex (from 1) of pageSize posts of that type (0: every type). */
    public JsonObject circleList(Map<String, String> p) {
        Long size = number(p.get("pageSize"));
        Long index = number(p.get("pageIndex"));
        Long type = number(p.getOrDefault("type", "0"));
        if (size == null || index == null || type == null || size < 1 || index < 1) {
            return result(1001, "分页参数不正确", null);
        }
        JsonArray matching = new JsonArray();
        for (JsonElement circle : data.getAsJsonArray("circles")) {
            if (type == 0 || circle.getAsJsonObject().get("type").getAsLong() == type) {
                matching.add(circle);
            }
        }
        JsonArray page = new JsonArray();
        for (long i = (index - 1) * size; i < Math.min(matching.size(), index * size); i++) {
            page.add(matching.get((int) i));
        }
        return ok(page);
    }

    public Long caller(Map<String, String> p) {
        Long userId = p.get("token") == null ? null : tokens.get(p.get("token"));
        return userId != null && users.containsKey(userId) ? userId : null;
    }

    /** The ad file, AES under the MD5 of the config's fileKey. */
    public void sendFile(HttpExchange exchange, String name) throws IOException {
        JsonObject ad = data.getAsJsonObject("adFile");
        if (!ad.get("name").getAsString().equals(name)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        try {
            String key = config.getAsJsonObject("initDataVo").get("fileKey").getAsString();
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                    MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "AES"));
            send(exchange, 200, "application/octet-stream",
                    cipher.doFinal(ad.get("text").getAsString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public static JsonObject ok(JsonElement data) {
        return result(1000, "成功", data);
    }

    public static JsonObject result(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }

    public static Long number(String value) {
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> params = new HashMap<>();
        for (String form : new String[]{query, body.toString("UTF-8")}) {
            if (form == null || form.isEmpty()) {
                continue;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
