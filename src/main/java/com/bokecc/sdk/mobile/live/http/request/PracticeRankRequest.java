/*
 * Fetches the ranking of a practice with a GET carrying the optional session and practice ids. It
 * sends headers built from scratch, with session cookie, user agent, accept and gzip, instead of
 * the superclass ones. The body's practice object becomes a PracticeRankInfo. Without it the
 * result is null, and either way it is handed to dataParser.onSuccess.
 */
package com.bokecc.sdk.mobile.live.http.request;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import app.helper.CommonHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PracticeRankRequest extends LiveRequest<PracticeRankInfo> implements RequestListener {
    /**
     * Held for the Cookie header, which is built when headers are requested rather than in the
     * constructor.
     */
    private final String sessionId;

    public PracticeRankRequest(String sessionId, String practiceId, RequestCallback<PracticeRankInfo> callback) {
        super(callback);
        this.sessionId = sessionId;
        Map<String, String> params = new HashMap<String, String>();
        // Null or empty ids are simply not sent.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        if (!TextUtils.isEmpty(practiceId)) {
            params.put("practiceId", practiceId);
        }
        onGet("https://practice-api.example/api/practice/ranking", params, this);
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        // A new map is returned, so nothing from super.getRequestHeaders reaches this request.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Cookie", CommonHelper.newBuilderFromString("sessionId=").append(sessionId).toString());
        headers.put("user-agent", HttpUtil.getUserAgent());
        headers.put("accept", "*/*");
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }

    @Override
    public Object onParserBody(JSONObject json) throws Exception {
        if (json.has("practice")) {
            JSONObject practiceJson = json.getJSONObject("practice");
            // getJSONObject throws if practice is present but is not an object.
            return new PracticeRankInfo(practiceJson);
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
        dataParser.onSuccess((PracticeRankInfo) obj);
    }
}
