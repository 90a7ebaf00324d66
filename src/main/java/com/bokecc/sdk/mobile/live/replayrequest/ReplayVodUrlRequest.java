/*
 * Requests the on-demand video address of a recorded replay and wraps the response in a
 * ReplayUrlInfo. The constructor builds the query and sends the GET right away. The query holds
 * the three ids, a random "rnd" value, fixed "terminal" and "mp4" values, and the token under both
 * "token" and "X-HD-Token". The parsed result and any error reach dataParser through the
 * callbacks.
 */
package com.bokecc.sdk.mobile.live.replayrequest;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayUrlInfo;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;

import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.helper.CommonHelper;

public class ReplayVodUrlRequest extends LiveRequest implements RequestListener {

    private final String tag = ReplayVodUrlRequest.class.getSimpleName();

    public ReplayVodUrlRequest(String accountId, String videoId, String recordId,
            String hDToken, RequestCallback<ReplayUrlInfo> callback) {
        super(callback);

        Map<String, String> infoMap = CommonHelper.mapOfTwoPairs("accountId", accountId, "videoid", videoId);
        infoMap.put("recordId", recordId);
        // A new Random picks a value from 0 to 9999 on every request, such as "4821", so repeated
        // requests for the same ids usually differ in their query.
        infoMap.put("rnd", String.valueOf(new Random().nextInt(10000)));
        infoMap.put("terminal", "4");
        infoMap.put("mp4", "1");
        // The same token is put under two keys, and neither put is guarded, so a null hDToken is
        // stored under both.
        infoMap.put("token", hDToken);
        infoMap.put("X-HD-Token", hDToken);
        onGet("https://view.videoservice.example/api/record/vod", infoMap, this);
    }

    @Override
    public Object onParserBody(JSONObject response) throws Exception {
        ReplayUrlInfo replayUrlInfo = new ReplayUrlInfo(response);
        return replayUrlInfo;
    }

    @Override
    public void onRequestFailed(int errorCode, String response) {
        dataParser.onFailure(errorCode, response);
    }

    @Override
    public void onRequestSuccess(Object data) {
        // Passed on uncast because the class extends the raw LiveRequest type.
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
