/*
 * Searches replay marks for an account and a replay, and wraps the whole response in a
 * ReplayDotList. The constructor first stores the given token in the static LiveRequest.token,
 * which all LiveRequest instances share. It then sends that token as an "X-HD-Token" query
 * parameter alongside the two ids. The success and failure callbacks pass the result or the error
 * to dataParser.
 */
package com.bokecc.sdk.mobile.live.replayrequest;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayDotList;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;

import java.util.Map;

import org.json.JSONObject;

import app.helper.CommonHelper;

public class ReplayMarkSearchRequest extends LiveRequest<ReplayDotList> implements RequestListener {

    public ReplayMarkSearchRequest(String token, String accountId, String replayId, RequestCallback<ReplayDotList> callback) {
        super(callback);
        // Assigning the static field changes the token seen by any code that reads
        // LiveRequest.token, not only this request; it runs before the map is built because the
        // line below reads it back.
        LiveRequest.token = token;
        Map<String, String> markInfoMap = CommonHelper.mapOfTwoPairs("accountId", accountId, "replayId", replayId);
        // In this class the token travels in the query parameters; no header override is defined
        // here.
        markInfoMap.put("X-HD-Token", LiveRequest.token);

        onGet("https://view.videoservice.example/api/replay/mark/search", markInfoMap, this);
    }

    @Override
    public Object onParserBody(JSONObject response) throws Exception {
        ReplayDotList replayDotList = new ReplayDotList(response);
        return replayDotList;
    }

    @Override
    public void onRequestFailed(int errorCode, String response) {
        dataParser.onFailure(errorCode, response);
    }

    @Override
    public void onRequestSuccess(Object data) {
        // The cast matches onParserBody, which always returns a ReplayDotList.
        dataParser.onSuccess((ReplayDotList) data);
    }

    @Override
    public boolean onHandleCode(int errorCode, String errorMsg, Object data) {
        return false;
    }

    @Override
    public void onRequestCancel() {

    }

}
