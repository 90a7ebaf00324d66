/*
 * Fetches one practice by its id and session id, and builds a PracticeInfo only when the server
 * marks it as existing. The constructor sends the GET at once, with this object as listener.
 * onParserBody turns the "practice" object into the result, and the success and failure callbacks
 * forward that result or the error to dataParser. Unlike the other requests here, the URL is a
 * relative path.
 */
package com.bokecc.sdk.mobile.live.replayrequest;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;

import java.util.Map;

import org.json.JSONObject;

import app.helper.CommonHelper;

public class PracticeInfoRequest extends LiveRequest implements RequestListener {

    private final String tag = PracticeInfoRequest.class.getSimpleName();

    public PracticeInfoRequest(String practiceId, String sessionId, RequestCallback<PracticeInfo> callback) {
        super(callback);
        String url = "/api/practice/info";
        Map<String, String> parameter = CommonHelper.mapOfTwoPairs("practiceId", practiceId, "sessionId", sessionId);
        onGet(url, parameter, this);
    }

    @Override
    public Object onParserBody(JSONObject response) throws Exception {
        // getInt throws when "isExist" is missing or not numeric, so such a response fails the
        // parse instead of yielding null.
        int isExist = response.getInt("isExist");
        // Any value other than 1, such as 0, returns null without reading "practice"; a value of 1
        // with no "practice" object throws.
        if(isExist==1) {
            JSONObject practice = response.getJSONObject("practice");
            PracticeInfo practiceInfo = new PracticeInfo(practice);
            return practiceInfo;
        }
        return null;
    }

    @Override
    public void onRequestFailed(int errorCode, String response) {
        dataParser.onFailure(errorCode, response);
    }

    @Override
    public void onRequestSuccess(Object data) {
        // Passed on uncast because the class extends the raw LiveRequest type; the value may be
        // null when the practice does not exist.
        dataParser.onSuccess(data);
    }

    @Override
    public boolean onHandleCode(int errorCode, String errorMsg, Object data) {
        return false;
    }

    @Override
    public void onRequestCancel() {

    }
}
