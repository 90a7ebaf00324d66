/*
 * Fetches a room's live time value with a GET and delivers it to dataParser as a boxed Integer.
 * The class extends the raw LiveRequest type. onRequestSuccess passes the parsed object on without
 * a cast.
 */
package com.bokecc.sdk.mobile.live.http.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ServerTimeRequest extends LiveRequest implements RequestListener {

    public ServerTimeRequest(String roomid, RequestCallback<Integer> callback) {
        super(callback);
        Map<String, String> params = new HashMap<String, String>();
        params.put("roomid", roomid);
        onGet("https://time-api.example/api/live/time", params, this);
    }

    @Override
    public Object onParserBody(JSONObject jsondata) throws Exception {
        // getInt throws if time is missing or not numeric, so parsing fails instead of returning a
        // value.
        int stamp = jsondata.getInt("time");
        // shifted back by six, -1 when the time is below six
        stamp = stamp < 6 ? -1 : stamp - 6;
        // For example, 100 becomes 94, 6 becomes 0 and 5 becomes -1.
        return stamp;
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
        dataParser.onSuccess(obj);
    }

}
