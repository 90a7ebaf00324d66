/*
 * Loads one practice and stamps it with the server's clock. The constructor sends a GET with the
 * optional session and practice ids plus mark=1. getRequestHeaders replaces the superclass headers
 * with a session cookie and fixed accept values. onParserBody builds a PracticeInfo only when the
 * body reports isExist 1 and carries a practice object. The server time is read from the Date
 * entry of responseHeaders during parsing, and the result, or null, is passed to dataParser.
 */
package com.bokecc.sdk.mobile.live.http.request;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import app.helper.CommonHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class PracticeInfoRequest extends LiveRequest<PracticeInfo> implements RequestListener {
    /**
     * Kept so the Cookie header can be built later, when headers are requested.
     */
    private final String sessionId;

    public PracticeInfoRequest(String sessionId, String practiceId, RequestCallback<PracticeInfo> callback) {
        super(callback);
        this.sessionId = sessionId;
        Map<String, String> params = new HashMap<String, String>();
        // Null or empty ids are left out of the query rather than sent blank.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        if (!TextUtils.isEmpty(practiceId)) {
            params.put("practiceId", practiceId);
        }
        params.put("mark","1");
        onGet("https://practice-api.example/api/practice/info", params, this);
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        // A null sessionId still yields the cookie text sessionId=null, because StringBuilder
        // appends null as that word; with abc it is sessionId=abc.
        headers.put("Cookie", CommonHelper.newBuilderFromString("sessionId=").append(sessionId).toString());
        headers.put("user-agent", HttpUtil.getUserAgent());
        headers.put("accept", "*/*");
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }

    @Override
    public Object onParserBody(JSONObject json) throws Exception {
        // Any body without isExist equal to 1, or without practice, falls through to return null,
        // which onRequestSuccess passes on to dataParser.
        if (json.has("isExist")) {
            int isExist = json.optInt("isExist");
            if (isExist == 1) {
                if (json.has("practice")) {
                    JSONObject practiceJson = json.getJSONObject("practice");
                    PracticeInfo practiceInfo = new PracticeInfo(practiceJson);
                    // server time is taken from the response's Date header
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
                    // Stays 0 if the Date header is missing or does not match the pattern. A
                    // missing header throws inside the try and is caught there.
                    long serverTime = 0;
                    try {
                        serverTime = sdf.parse(responseHeaders.get("Date").get(0)).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // getTime gives milliseconds since the epoch, so that is the unit stored here.
                    practiceInfo.setServerTime(serverTime);
                    practiceInfo.setIsExist(isExist);
                    return practiceInfo;
                }
            }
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
        dataParser.onSuccess((PracticeInfo) obj);
    }
}
