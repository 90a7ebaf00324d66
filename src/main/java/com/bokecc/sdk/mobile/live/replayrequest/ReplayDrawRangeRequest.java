/*
 * Fetches the drawings of a replay between two bounds and, instead of returning them, adds them to
 * the shared DrawManager singleton. The callback only learns whether a "meta" object was present.
 * The caller's replay parameters are copied and extended with "starttime" and "endtime" before the
 * constructor sends the GET. Because parsing itself fills DrawManager, the drawings are already
 * added by the time the callback receives true.
 */
package com.bokecc.sdk.mobile.live.replayrequest;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.download.DrawManager;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.helper.CommonHelper;

public class ReplayDrawRangeRequest extends LiveRequest<Boolean> implements RequestListener {

    private final String tag = ReplayDrawRangeRequest.class.getSimpleName();

    public ReplayDrawRangeRequest(Map<String, Object> replayParam, int startIndex, int endIndex,
                                  RequestCallback<Boolean> callback) {
        super(callback);
        // Copying into a new HashMap keeps the two range keys out of the caller's map; any
        // "starttime" or "endtime" already in replayParam is replaced in the copy only.
        Map<String, Object> params = new HashMap<>(replayParam);
        // Both bounds are sent as given, boxed into Integer values in the Object-valued map.
        params.put("starttime", startIndex);
        params.put("endtime", endIndex);
        onGet("https://view.videoservice.example/api/view/replay/v2/draw/range", params, this);
    }

    @Override
    public Object onParserBody(JSONObject response) throws Exception {
        // optJSONObject yields null instead of throwing when "meta" is missing or not an object,
        // so that case becomes a false result; a "meta" without a "draw" array, however, makes
        // getJSONArray throw.
        JSONObject meta = response.optJSONObject("meta");
        if (meta != null) {
            JSONArray draw = meta.getJSONArray("draw");
            ELog.i(tag, CommonHelper.newBuilderFromString("parseDrawingInfo draw size = ").append(draw.length()).toString());
            // Every call adds to the same singleton, so requesting overlapping ranges passes the
            // same drawings to DrawManager again.
            DrawManager.getInstance().addDrawsFromJson(draw);
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onRequestFailed(int errorCode, String response) {
        dataParser.onFailure(errorCode, response);
    }

    @Override
    public void onRequestSuccess(Object data) {
        // The cast matches onParserBody, which returns only Boolean values.
        dataParser.onSuccess((Boolean) data);
    }

    @Override
    public boolean onHandleCode(int errorCode, String errorMsg, Object data) {
        return false;
    }

    @Override
    public void onRequestCancel() {

    }
}
