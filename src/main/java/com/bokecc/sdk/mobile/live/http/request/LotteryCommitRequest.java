/*
 * Submits a viewer's lottery form. The constructor packs each LotteryCommitInfo into a JSON array
 * under collectInfos, next to lotteryId, and posts it with account and room ids passed as a
 * separate map. As with the other lottery requests, the token goes into the static
 * LiveRequest.token, and getRequestHeaders adds it as X-HD-Token. The response body is not turned
 * into a model; its JSON text is handed to dataParser as a String.
 */
package com.bokecc.sdk.mobile.live.http.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.ApiPath;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;
import com.bokecc.sdk.mobile.live.pojo.LotteryCommitInfo;

import app.helper.CommonHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LotteryCommitRequest extends LiveRequest<String> implements RequestListener {

    public LotteryCommitRequest(String userid, String roomid, String lotteryId, String token,
                                List<LotteryCommitInfo> lotteryCommitInfoList, RequestCallback<String> callback) {
        super(callback);
        LiveRequest.token = token;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("lotteryId", lotteryId);
        // Each entry becomes an object with index and value, in list order. An empty list sends an
        // empty array. The list must not be null, since only JSONException is caught.
        JSONArray jsonArray = new JSONArray();
        try {
            for (LotteryCommitInfo lotteryCommitInfo : lotteryCommitInfoList) {
                JSONObject json = new JSONObject();
                json.put("index", lotteryCommitInfo.getIndex());
                json.put("value", lotteryCommitInfo.getValue());
                jsonArray.put(json);
            }
            params.put("collectInfos", jsonArray);
        } catch (JSONException e) {
            CommonHelper.logException(e, CommonHelper.newBuilderFromString("CCLotteryCommitRequest:"), "CCLotteryCommitRequest");
        }
        // The room key here is lowercase roomid, unlike roomId in the GET requests.
        Map<String, String> header = CommonHelper.mapOfTwoPairs("accountId", userid, "roomid", roomid);
        postWithQuery(new StringBuilder("https://live-api.example").append(ApiPath.LOTTERY_COMMIT).toString(), header, params, this);
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        // Adds the shared static token to the superclass headers, so the value is whatever the
        // most recently constructed lottery request stored.
        Map<String, String> headers = super.getRequestHeaders();
        headers.put("X-HD-Token", token);
        return headers;
    }

    @Override
    public Object onParserBody(JSONObject json) throws Exception {
        return json.toString();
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
        dataParser.onSuccess((String) obj);
    }
}
