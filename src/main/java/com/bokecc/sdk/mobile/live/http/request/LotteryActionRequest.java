/*
 * Fetches the current lottery action for a room with a token-carrying GET. The constructor stores
 * the token in the static LiveRequest.token before sending. getRequestHeaders later copies it into
 * an X-HD-Token header on top of the superclass headers. The body becomes a LotteryAction that is
 * passed to dataParser.
 */
package com.bokecc.sdk.mobile.live.http.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.ApiPath;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;

import app.helper.CommonHelper;

import java.util.Map;

import org.json.JSONObject;

public class LotteryActionRequest extends LiveRequest<LotteryAction> implements RequestListener {

    public LotteryActionRequest(String userid, String roomid, String token, RequestCallback<LotteryAction> callback) {
        super(callback);
        // token is static, so this replaces the value read by every LiveRequest instance, not only
        // this one.
        LiveRequest.token = token;
        Map<String, String> params = CommonHelper.mapOfTwoPairs("accountId", userid, "roomId", roomid);
        onGet(new StringBuilder("https://live-api.example").append(ApiPath.LOTTERY_ACTION).toString(), params, this);
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        // Starts from the superclass headers and only adds the token to them.
        Map<String, String> headers = super.getRequestHeaders();
        headers.put("X-HD-Token", token);
        return headers;
    }

    @Override
    public Object onParserBody(JSONObject json) throws Exception {
        return new LotteryAction(json);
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
        dataParser.onSuccess((LotteryAction) obj);
    }
}
