/*
 * Submits a viewer's questionnaire answers as a GET request. The query holds only those of the six
 * supplied fields that are non-empty, and token2 goes out as a session cookie in the headers. On
 * success, the server's "msg" string, or null when the key is absent, is passed to dataParser.
 * Failures reach dataParser with their code and body. The constructor starts the request itself,
 * so token2 is assigned before onGet runs and is already set whenever getRequestHeaders reads it.
 */
package com.bokecc.sdk.mobile.live.http.request;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.helper.CommonHelper;

public class QuestionnaireSubmitRequest extends LiveRequest<String> implements RequestListener {

    /**
     * Session value written after "sessionid=" in the Cookie header; it is final and fixed in the
     * constructor before the request is sent.
     */
    private final String token2;

    public QuestionnaireSubmitRequest(String userid, String roomid, String questionnaireid, String viewerid, String viewername,
                                      String answers, String token2, RequestCallback<String> callback) {
        super(callback);
        this.token2 = token2;
        // Null or empty arguments are left out of the query rather than sent as empty values; for
        // example, a null viewername and an empty answers leave a map with at most four keys.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(userid)) {
            params.put("userid", userid);
        }
        if (!TextUtils.isEmpty(roomid)) {
            params.put("roomid", roomid);
        }
        if (!TextUtils.isEmpty(questionnaireid)) {
            params.put("questionnaireid", questionnaireid);
        }
        if (!TextUtils.isEmpty(viewerid)) {
            params.put("viewerid", viewerid);
        }
        if (!TextUtils.isEmpty(viewername)) {
            params.put("viewername", viewername);
        }
        if (!TextUtils.isEmpty(answers)) {
            params.put("answers", answers);
        }

        onGet("https://eva.videoservice.example/api/questionnaire/submit",
                params, this);
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", CommonHelper.newBuilderFromString("sessionid=").append(this.token2).toString());
        headers.put("user-agent", HttpUtil.getUserAgent());
        headers.put("accept", "*/*");
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }

    @Override
    public Object onParserBody(JSONObject response) throws Exception {
        if (response.has("msg")) {
            return response.getString("msg");
        }
        return null;
    }

    @Override
    public void onRequestFailed(int errorCode, String response) {
        dataParser.onFailure(errorCode, response);
    }

    @Override
    public void onRequestSuccess(Object data) {
        // The cast matches onParserBody, which returns only a String or null.
        dataParser.onSuccess((String) data);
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
