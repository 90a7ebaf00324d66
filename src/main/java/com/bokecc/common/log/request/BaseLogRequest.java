/*
 * Base request for the logging service. parserTask reads a server reply into responseCode,
 * responseMessage and a parsed body, and finishTask then routes the outcome from those fields, so
 * it depends on parserTask having run. getRequestHeaders adds a phoneInfo header describing the
 * device.
 */
package com.bokecc.common.log.request;

import android.content.Context;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.common.log.CCLogRequestCallback;
import com.bokecc.common.utils.Tools;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BaseLogRequest<T> extends BaseRequest {
    public static String token = "";

    /**
     * Starts at -1, and only parserTask changes it. A reply it does not classify, such as JSON
     * whose result is neither OK nor FAIL, keeps -1, and finishTask reports it as a failure.
     */
    public int responseCode = -1;
    private String responseMessage = "";
    public final int initialCode = 0;
    private String codeKey = "code";
    private String messageKey = "message";
    private String dataKey = "data";

    public CCLogRequestCallback<T> callback;

    public BaseLogRequest() {
    }

    public BaseLogRequest(CCLogRequestCallback<T> callback) {
        this.callback = callback;
    }

    public BaseLogRequest(Context context, CCLogRequestCallback<T> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void finishTask(Object response) {
        // A listener returning true here takes over the outcome, and neither failure nor success
        // handling runs.
        if (requestListener != null && requestListener.onHandleCode(responseCode, responseMessage, response))
            return;

        if (responseCode != 0) {
            if (requestListener != null) {
                requestListener.onRequestFailed(responseCode, responseMessage);
            } else {
                // Without a listener, the failure is only shown as a toast with the server
                // message.
                Tools.showToast(responseMessage, false);
            }
        } else if (requestListener != null) {
            requestListener.onRequestSuccess(response);
        }
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("phoneInfo", buildPhoneInfo());
        return headers;
    }

    private String buildPhoneInfo() {
        String systemVersion = "";
        String phoneModel = "";
        try {
            // Encoding keeps spaces or semicolons in the version or model from breaking the
            // ;-separated fields.
            systemVersion = URLEncoder.encode(Tools.getSystemVersion(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            phoneModel = URLEncoder.encode(Tools.getPhoneModel(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String screenSize = Tools.getScreenWidth() + "*" + Tools.getScreenHeight();
        String deviceId = Tools.getAndroidID();
        // Example: sv=11;pm=ABC+123;ss=1080*2340;did=<id>; with width before height.
        String phoneInfo = "sv=" + systemVersion + ";pm=" + phoneModel + ";ss=" + screenSize + ";did=" + deviceId + ";";
        return phoneInfo;
    }

    @Override
    public Object parserTask(String result) throws Exception {
        if (result != null && result.length() > 0) {
            // A bare "ok" counts as success, and the raw string, not a parsed object, becomes the
            // body.
            if (result.equals("ok")) {
                responseCode = initialCode;
            } else {
                JSONObject json = new JSONObject(result);
                String status = json.optString("result");
                // On FAIL, code and message come from the error object, or only error_msg when
                // that object is absent, which leaves the code unchanged; null becomes the body.
                if (status != null && status.equals("FAIL")) {
                    JSONObject errorJson = json.optJSONObject("error");
                    if (errorJson != null) {
                        responseCode = errorJson.optInt(codeKey, -1);
                        responseMessage = errorJson.optString(messageKey);
                    } else {
                        responseMessage = json.optString("error_msg");
                    }
                    return null;
                }

                if (status != null && status.equals("OK")) {
                    responseCode = initialCode;
                    // When data is a JSON object, it alone is parsed; when it is missing, null or
                    // not an object, the whole reply goes to onParserBody.
                    if (!json.isNull(dataKey)) {
                        JSONObject object = json.optJSONObject(dataKey);
                        if (object != null) {
                            return requestListener.onParserBody(json.getJSONObject(dataKey));
                        } else {
                            return requestListener.onParserBody(json);
                        }
                    } else {
                        return requestListener.onParserBody(json);
                    }
                }
            }
            // 其他情况直接返回原始字符串
            return result;
        } else {
            // A null or empty reply is parsed as an empty JSON object, with responseCode left
            // unchanged.
            return requestListener.onParserBody(new JSONObject());
        }
    }
}
