/*
 * Requests practice data for a replay by record id and session id, and wraps the whole response
 * object in a PracticeReplayInfo. The constructor issues the GET immediately, with this object as
 * listener. onParserBody builds the result, and the success and failure callbacks hand it, or the
 * error, to dataParser. This class checks no field of the response itself.
 */
package com.bokecc.sdk.mobile.live.replayrequest;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.replay.meta.PracticeReplayInfo;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;

import java.util.Map;

import org.json.JSONObject;

import app.helper.CommonHelper;

public class PracticeReplayInfoRequest extends LiveRequest<PracticeReplayInfo> implements RequestListener {

    private final String tag = PracticeReplayInfoRequest.class.getSimpleName();

    public PracticeReplayInfoRequest(String recordId, String sessionId, RequestCallback<PracticeReplayInfo> callback) {
        super(callback);
        String url = "https://eva.videoservice.example/api/v1/practice/replay/info";
        // Both ids go to mapOfTwoPairs with no emptiness check here, unlike the questionnaire
        // request, which drops empty values.
        Map<String, String> parameter = CommonHelper.mapOfTwoPairs("recordId", recordId, "sessionId", sessionId);
        onGet(url, parameter, this);
    }

    @Override
    public Object onParserBody(JSONObject response) throws Exception {
        // A new PracticeReplayInfo is made from the root object; there is no null branch, so the
        // success path never carries null from this method.
        return new PracticeReplayInfo(response);
    }

    @Override
    public void onRequestFailed(int errorCode, String response) {
        dataParser.onFailure(errorCode, response);
    }

    @Override
    public void onRequestSuccess(Object data) {
        // The cast matches onParserBody, which always returns a PracticeReplayInfo.
        dataParser.onSuccess((PracticeReplayInfo) data);
    }

    @Override
    public boolean onHandleCode(int errorCode, String errorMsg, Object data) {
        return false;
    }

    @Override
    public void onRequestCancel() {

    }
}
