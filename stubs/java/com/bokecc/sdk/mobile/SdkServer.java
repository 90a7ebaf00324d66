package com.bokecc.sdk.mobile;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.common.http.message.NetworkMessages;

import org.json.JSONObject;

import java.io.IOException;

import app.net.ServerSetting;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the live SDK vendor's service (closed SDK, not served): the live and push stand-ins
 * post their logins and room calls to the vendor's live host, which the app's one server setting
 * points at the stand-in server, and get the answer back on the main thread.
 */
public final class SdkServer {

    /** One answer: the envelope's data, or its message when the code is not "2000". */
    public interface Answer {
        void ok(JSONObject data);

        void error(String message);
    }

    private static final String LIVE_HOST = "https://live-api.example/";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SdkServer() {
    }

    public static void post(String path, JSONObject body, Answer answer) {
        Request request = new Request.Builder()
                .url(ServerSetting.url(LIVE_HOST + path))
                .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8")))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> answer.error(NetworkMessages.errorMessage03));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                MAIN.post(() -> {
                    try {
                        JSONObject envelope = new JSONObject(text);
                        if ("2000".equals(envelope.optString("code"))) {
                            JSONObject data = envelope.optJSONObject("data");
                            answer.ok(data == null ? new JSONObject() : data);
                        } else {
                            answer.error(envelope.optString("message"));
                        }
                    } catch (Exception e) {
                        answer.error(NetworkMessages.errorMessage07);
                    }
                });
            }
        });
    }
}
