/*
 * Fetches the rule of a recorded replay, which is its lists of index and resource strings, and
 * returns them in a ReplayResources. token3 is sent twice: as an "X-HD-Token" query parameter
 * built in the constructor, and as a header of the same name added in getRequestHeaders.
 * onParserBody copies both string arrays in order, and the callbacks hand the result or the error
 * to dataParser.
 */
package com.bokecc.sdk.mobile.live.replayrequest;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayResources;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.helper.CommonHelper;

public class ReplayRuleRequest extends LiveRequest<ReplayResources> implements RequestListener {

    /**
     * Kept on the instance so that getRequestHeaders can add it; it is assigned before onGet, so
     * it is already set whenever headers are built.
     */
    private String token3;

    public ReplayRuleRequest(String token3, String recordId, RequestCallback<ReplayResources> callback) {
        super(callback);
        this.token3 = token3;
        Map<String, String> infoMap = CommonHelper.mapOfTwoPairs("recordId", recordId, "X-HD-Token", token3);
        onGet("https://view.videoservice.example/api/replay/rule", infoMap, this);
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        // Starts from the superclass headers and adds X-HD-Token, replacing any value stored under
        // that name.
        Map<String, String> peopleHeaders = super.getRequestHeaders();
        peopleHeaders.put("X-HD-Token", token3);
        return peopleHeaders;
    }

    @Override
    public Object onParserBody(JSONObject response) throws Exception {
        ReplayResources replayResources = new ReplayResources();

        // Both "indexes" and "resources" are required, and getJSONArray throws if either is
        // missing. For example, {"indexes":["a","b"],"resources":[]} gives two indexes and an
        // empty resource list.
        JSONArray indexes = response.getJSONArray("indexes");
        List<String> indexList = new ArrayList<String>();
        for (int i = 0; i < indexes.length(); i++) {
            indexList.add(indexes.getString(i));
        }
        replayResources.setIndexes(indexList);

        JSONArray resources = response.getJSONArray("resources");
        List<String> resourcesList = new ArrayList<String>();
        for (int i = 0; i < resources.length(); i++) {
            resourcesList.add(resources.getString(i));
        }
        replayResources.setResources(resourcesList);
        return replayResources;
    }

    @Override
    public void onRequestFailed(int errorCode, String response) {
        dataParser.onFailure(errorCode, response);
    }

    @Override
    public void onRequestSuccess(Object data) {
        // The cast matches onParserBody, which always returns a ReplayResources.
        dataParser.onSuccess((ReplayResources) data);
    }

    @Override
    public boolean onHandleCode(int errorCode, String errorMsg, Object data) {
        return false;
    }

    @Override
    public void onRequestCancel() {
        
    }
}
