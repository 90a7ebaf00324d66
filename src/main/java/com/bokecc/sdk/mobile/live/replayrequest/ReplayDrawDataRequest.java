/*
 * Downloads drawing data from a caller-supplied URL with no parameter map. Each element of the
 * response's "datas" array, or of its "data" array when "datas" is absent, becomes a
 * ReplayDrawData. The constructor sends the GET at once, with this object as listener. The parsed
 * list goes to dataParser through onRequestSuccess, and errors go through onRequestFailed.
 */
package com.bokecc.sdk.mobile.live.replayrequest;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplayDrawDataRequest extends LiveRequest<List<ReplayDrawData>> implements RequestListener {

    private final String tag = ReplayDrawDataRequest.class.getSimpleName();

    public ReplayDrawDataRequest(String url, RequestCallback<List<ReplayDrawData>> callback) {
        super(callback);
        // No parameter map is passed, so anything the server needs has to be part of url already.
        onGet(url, null, this);
    }

    @Override
    public void onRequestFailed(int errorCode, String response) {
        dataParser.onFailure(errorCode, response);
    }

    @Override
    public void onRequestSuccess(Object data) {
        // The unchecked cast matches onParserBody, which returns a List of ReplayDrawData or null.
        dataParser.onSuccess((List<ReplayDrawData>) data);
    }

    @Override
    public List<ReplayDrawData> onParserBody(JSONObject response) throws Exception {
        List<ReplayDrawData> drawDataList = null;
        // A null response yields null data. Otherwise LiveRequest hands on the whole root object,
        // whose "datas" or "data" must be an array of objects, or the parse throws.
        if(response!=null && !TextUtils.isEmpty(response.toString())) {
            drawDataList = new ArrayList<>();
            // "datas" wins when both keys exist, and "data" is then ignored. For example,
            // {"data":[{…},{…}]} yields a two-element list in array order, and an empty array
            // yields an empty list rather than null.
            JSONArray response1 = response.has("datas") ? response.getJSONArray("datas") : response.getJSONArray("data");
            for (int i = 0; i < response1.length(); i++) {
                JSONObject jsonObject = response1.getJSONObject(i);
                ReplayDrawData drawData = new ReplayDrawData(jsonObject);
                drawDataList.add(drawData);
            }
        }
        return drawDataList;
    }

    @Override
    public boolean onHandleCode(int errorCode, String errorMsg, Object data) {
        // Returns false for every code and adds no handling of its own.
        return false;
    }

    @Override
    public void onRequestCancel() {

    }
}
