// Stand-in for the Easemob IM SDK's EMClient (hyphenate-chat), whose native core and vendor server can't run
// here: the IM traffic goes to the stand-in server's im/* endpoints (stubs/server GroupRoutes), which keep the
// users, messages, announcements and push settings. The login is kept in the app's preferences, as the SDK keeps it.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    private static final EMClient instance = new EMClient();
    static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "em-io");
        t.setDaemon(true);
        return t;
    });
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMPushManager pushManager = new EMPushManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private SharedPreferences prefs;
    volatile String currentUser;
    private volatile String token;

    /** An IM call that failed: the SDK's error code and text. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static EMClient getInstance() {
        return instance;
    }

    /** Starts the client: the login kept from the last run comes back, the message caches start empty. */
    public void init(Context context, EMOptions options) {
        prefs = context.getApplicationContext().getSharedPreferences("em_client", Context.MODE_PRIVATE);
        currentUser = prefs.getString("user", null);
        token = prefs.getString("token", null);
        chatManager.conversations.clear();
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void changeAppkey(String appkey) {
    }

    public boolean isLoggedInBefore() {
        return token != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void login(String username, String password, EMCallBack callback) {
        IO.execute(() -> {
            if (isLoggedInBefore()) {
                callback.onError(200, "用户已登录");
                return;
            }
            JsonObject body = new JsonObject();
            body.addProperty("username", username);
            body.addProperty("password", password);
            try {
                String newToken = call("im/login", body).getAsString();
                prefs.edit().putString("user", username).putString("token", newToken).apply();
                currentUser = username;
                token = newToken;
                callback.onSuccess();
            } catch (Failure e) {
                callback.onError(e.code, e.getMessage());
            }
        });
    }

    public int logout(boolean unbindToken) {
        try {
            call("im/logout", new JsonObject());
        } catch (Failure ignored) {
            // the local login ends all the same
        }
        prefs.edit().clear().apply();
        currentUser = null;
        token = null;
        chatManager.conversations.clear();
        return 0;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    /** The IM server: the vendor's address, which the app's server setting points at the stand-in server. */
    static String server() {
        return app.net.ServerSetting.url("https://im.example/");
    }

    /** Posts a JSON body to an im/* endpoint and returns the envelope's data. */
    static JsonElement call(String path, JsonObject body) throws Failure {
        JsonObject reply;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            if (instance.token != null) {
                c.setRequestProperty("imToken", instance.token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                reply = JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (IOException | RuntimeException e) {
            throw new Failure(300, "网络连接失败，请检查网络");
        }
        String code = reply.get("code").getAsString();
        if (!"2000".equals(code)) {
            throw new Failure(code.matches("\\d+") ? Integer.parseInt(code) : 1, reply.get("message").getAsString());
        }
        return reply.get("data");
    }
}
