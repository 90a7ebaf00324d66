/*
 * Fetches a PracticeStatisInfo for a practice through a GET. The GET always carries the practice
 * id and carries the session id only when it is set. The headers are a fresh map with the session
 * cookie, accept and gzip, without the user-agent the other practice requests add. The practice
 * object in the body becomes a PracticeStatisInfo, otherwise the result is null, and it goes to
 * dataParser.
 */
package com.bokecc.sdk.mobile.live.http.request;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;

import app.helper.CommonHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PracticeStatisRequest extends LiveRequest<PracticeStatisInfo> implements RequestListener {
    private final String sessionId;

    public PracticeStatisRequest(String sessionId, String practiceId, RequestCallback<PracticeStatisInfo> callback) {
        super(callback);
        Map<String, String> params = new HashMap<>();
        this.sessionId = sessionId;
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        // Unlike the rank and info requests, practiceId is always present. A null or empty id is
        // sent as an empty string, so the key still appears.
        params.put("practiceId", TextUtils.isEmpty(practiceId) ? "" : practiceId);
        onGet("https://practice-api.example/api/practice/statis", params, this);
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        // Built fresh on each call, so superclass headers are not included.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Cookie", CommonHelper.newBuilderFromString("sessionId=").append(sessionId).toString());
        headers.put("accept", "*/*");
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }

    @Override
    public Object onParserBody(JSONObject json) throws Exception {
        if (json.has("practice")) {
            JSONObject practiceJson = json.getJSONObject("practice");
            return new PracticeStatisInfo(practiceJson);
        }
        return null;
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object data) {
        return false;
    }

    @Override
    public void onRequestCancel() {
    }

    @Override
    public void onRequestFailed(int errorCode, String error) {
        dataParser.onFailure(errorCode, error);
    }

    @Override
    public void onRequestSuccess(Object obj) {
        dataParser.onSuccess((PracticeStatisInfo) obj);
    }
}
