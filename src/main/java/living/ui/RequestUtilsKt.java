package living.ui;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.response.ApiResponse;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestUtilsKt {
    /**
     * Serializes any object with Gson and sends it as a UTF-8 JSON request body.
     */
    public static final RequestBody toJsonRequestBody(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "javabean");
        String json = new Gson().toJson(obj);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(javabean)");
        return RequestBody.Companion.create(json, MediaType.Companion.parse("application/json;charset=UTF-8"));
    }

    /**
     * Builds a JSON object body from the map's entries. An empty map yields {}.
     */
    public static final RequestBody toJsonFormBody(HashMap<String, Object> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "map");
        JSONObject jSONObject = new JSONObject();
        if (hashMap.size() > 0) {
            for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                Intrinsics.checkNotNullExpressionValue(entry, "map.entries");
                String key = entry.getKey();
                Object value = entry.getValue();
                try {
                    jSONObject.put(key, value);
                } catch (JSONException e) {
                    // An entry that JSONObject rejects is logged and skipped. The remaining
                    // entries are still sent.
                    e.printStackTrace();
                }
            }
        }
        String jSONObject2 = jSONObject.toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject2, "jsonObject.toString()");
        return RequestBody.Companion.create(jSONObject2, MediaType.Companion.parse("application/json;charset=UTF-8"));
    }

    /**
     * Only code "2000" counts as success. Any other code, null included, posts the message on the
     * "error_request" bus. The response is returned either way so calls can chain.
     */
    public static final <T> ApiResponse<T> handleResponseError(ApiResponse<T> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "<this>");
        if (Intrinsics.areEqual(apiResponse.code, "2000")) {
            return apiResponse;
        }
        LiveEventBus.get("error_request").post(apiResponse.message);
        return apiResponse;
    }
}
