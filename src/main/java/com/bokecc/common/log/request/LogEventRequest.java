/*
 * Builds one event log request and calls onPost from its constructor, acting as its own listener.
 * Parsed bodies come back as raw JSON, and success or failure is forwarded to the callback.
 */
package com.bokecc.common.log.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.common.log.CCLogRequestCallback;
import com.bokecc.common.utils.Tools;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * @Description:事件日志请求
 **/
public class LogEventRequest extends BaseLogRequest implements RequestListener {

    public LogEventRequest(String business, String version, HashMap<String, Object> extraParams, HashMap<String, Object> values, CCLogRequestCallback callback) {
        super(callback);

        // Fixed fields go in first, and extraParams and then values are merged over them. Either
        // map can override a default such as rid, and values wins over extraParams.
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", "android-sdk");
        params.put("rid", System.currentTimeMillis());
        params.put("uuid", Tools.getAndroidID());
        params.put("ua", "systemVersion:" + Tools.getSystemVersion() + ",phoneModel:" + Tools.getPhoneModel());
        params.put("system", Tools.getSystemVersion());
        params.put("cip", Tools.getLocalIpAddress());
        params.put("business", business);
        params.put("appVer", version);
        params.put("ver", version);
        //额外的事件监控条件
        params.putAll(extraParams);
        //额外的日志字段
        params.putAll(values);

        // Business 1001 posts to the vod path and 2001 to the live path; any other value, 3001
        // included, keeps the generic path.
        String path = "/event/v1/client";
        if (business.equals("1001")) {
            path = "/event/vod/v1/client";
        } else if (business.equals("2001")) {
            path = "/event/live/v1/client";
        } else if (business.equals("3001")) {

        }
        String url = "https://logger.service.example" + path;
        onPost(url, params, this);
    }

    @Override
    public void onRequestFailed(int code, String errorMsg) {
        if (callback != null) {
            callback.onFailure(code, errorMsg);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    @Override
    public void onRequestCancel() {

    }

    /**
     * Returning false lets BaseLogRequest apply its own code check.
     */
    @Override
    public boolean onHandleCode(int code, String msg, Object data) {
        return false;
    }

    /**
     * The body is passed through unchanged, so the callback receives the data object or the whole
     * reply.
     */
    @Override
    public Object onParserBody(JSONObject body) throws Exception {
        return body;
    }
}
