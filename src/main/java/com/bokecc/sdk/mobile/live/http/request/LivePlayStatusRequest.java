/*
 * Fetches the play status of a live session. The constructor sends a GET with accountId, roomId
 * and sessionId, and the JSON body is turned into a LivePlayStatusInfo by its static factory.
 * Success and failure are then handed to dataParser. The object is both the request and its own
 * listener, so the callbacks below are the ones run for this call.
 */
package com.bokecc.sdk.mobile.live.http.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.ApiPath;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;
import com.bokecc.sdk.mobile.live.pojo.LivePlayStatusInfo;

import app.helper.CommonHelper;

import java.util.Map;

import org.json.JSONObject;

public class LivePlayStatusRequest extends LiveRequest<LivePlayStatusInfo> implements RequestListener {

    public LivePlayStatusRequest(String userid, String roomid, String sessionId, RequestCallback<LivePlayStatusInfo> callback) {
        super(callback);
        // userid goes out under the key accountId.
        Map<String, String> params = CommonHelper.mapOfTwoPairs("accountId", userid, "roomId", roomid);
        params.put("sessionId", sessionId);
        onGet("https://live-api.example" + ApiPath.LIVE_PLAY_STATUS, params, this);
    }

    @Override
    public Object onParserBody(JSONObject json) throws Exception {
        // Any exception thrown by toLivePlayStatusInfo leaves this method as the declared
        // Exception.
        return LivePlayStatusInfo.toLivePlayStatusInfo(json);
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
        // Error code and message are forwarded unchanged, while a cancel forwards nothing.
        dataParser.onFailure(errorCode, error);
    }

    @Override
    public void onRequestSuccess(Object obj) {
        dataParser.onSuccess((LivePlayStatusInfo) obj);
    }

}
