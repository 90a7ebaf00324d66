/*
 * Asks for the win result of a given lottery. It sends a GET with account, room and lotteryId, and
 * the body becomes a LotteryWinInfo delivered to dataParser. The constructor writes the token into
 * the static LiveRequest.token. This class overrides no headers, so only the superclass headers go
 * out with it.
 */
package com.bokecc.sdk.mobile.live.http.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.ApiPath;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;
import com.bokecc.sdk.mobile.live.pojo.LotteryWinInfo;

import app.helper.CommonHelper;

import java.util.Map;

import org.json.JSONObject;

public class LotteryWinRequest extends LiveRequest<LotteryWinInfo> implements RequestListener {

    public LotteryWinRequest(String userid, String roomid, String lotteryId, String token, RequestCallback<LotteryWinInfo> callback) {
        super(callback);
        LiveRequest.token = token;
        Map<String, String> params = CommonHelper.mapOfTwoPairs("accountId", userid, "roomId", roomid);
        params.put("lotteryId", lotteryId);
        onGet(new StringBuilder("https://live-api.example").append(ApiPath.LOTTERY_WIN).toString(), params, this);
    }

    @Override
    public Object onParserBody(JSONObject json) throws Exception {
        // A failure inside the LotteryWinInfo constructor propagates out of this method as the
        // declared Exception.
        return new LotteryWinInfo(json);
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
        dataParser.onSuccess((LotteryWinInfo) obj);
    }

}
