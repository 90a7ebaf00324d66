/*
 * Requests playback URLs for a live session. It sends a GET carrying account, room and session ids
 * plus fixed filters, and the JSON body becomes a LivePlayUrlInfo through its JSON constructor.
 * That object reaches dataParser on success. Failures pass the error code and message through, and
 * cancellation produces no callback.
 */
package com.bokecc.sdk.mobile.live.http.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.ApiPath;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;

import app.helper.CommonHelper;

import java.util.Map;

import org.json.JSONObject;

public class LivePlayUrlRequest extends LiveRequest<LivePlayUrlInfo> implements RequestListener {

    public LivePlayUrlRequest(String userid, String roomid, String sessionId, RequestCallback<LivePlayUrlInfo> callback) {
        super(callback);
        Map<String, String> params = CommonHelper.mapOfTwoPairs("accountId", userid, "roomId", roomid);
        params.put("sessionId", sessionId);
        // These three values are the same on every call: types is rtmp, platform is 2 and terminal
        // is 1.
        params.put("types", "rtmp");
        params.put("platform", "2");
        params.put("terminal", "1");
        onGet("https://live-api.example" + ApiPath.LIVE_PLAY_URL, params, this);
    }

    @Override
    public Object onParserBody(JSONObject json) throws Exception {
        return new LivePlayUrlInfo(json);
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
        // onParserBody in this class returns only LivePlayUrlInfo objects, which is what this cast
        // depends on.
        dataParser.onSuccess((LivePlayUrlInfo) obj);
    }
}
