/*
 * Base HTTP request that adds shared headers and a "tpl" query parameter, parses JSON replies in
 * several envelope shapes and reports the outcome to a listener. parserTask sets errorCode and
 * errorMessage and passes the chosen payload object to the listener's onParserBody. finishTask
 * reads those same fields to pick a callback, or shows a toast when no listener is set. The error
 * state lives in instance fields, so an instance reports the result of its latest parse. The
 * static token is shared by all instances and is sent in two headers.
 */
package com.bokecc.sdk.mobile.live.request;

import android.content.Context;

import app.helper.CommonHelper;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.common.utils.Tools;
import com.bokecc.sdk.mobile.live.util.DevicesUtil;
import com.bokecc.sdk.mobile.live.util.HttpUtil;
import com.bokecc.sdk.mobile.live.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LiveRequest<T> extends BaseRequest {

    /**
     * Static and mutable: once set, it goes into the headers of every later request from any
     * instance.
     */
    public static String token = "";
    public RequestCallback<T> dataParser;

    private final static String KEY_SUCCESS = "success" ;
    private final static String KEY_RESULT = "result";
    public final static String KEY_TPL = "tpl";
    private final static String KEY_MSG = "msg";
    private final static String KEY_DATAS = "datas";
    public final int SUCCESS_CODE = 0;

    /**
     * Starts at -1, so a reply that matches no branch in parserTask reports failure with
     * "default_error".
     */
    public int errorCode = -1;
    public String errorMessage = "default_error";

    public LiveRequest(RequestCallback<T> dataParser) {
        this.dataParser = dataParser;
    }

    public LiveRequest(Context context,RequestCallback<T> dataParser) {
        super(context);
        this.dataParser = dataParser;

    }

    public LiveRequest(){

    }

    /**
     * Creates a map when given null; otherwise it writes into the caller's map and overwrites any
     * tpl. The value comes from preferences with default 20, so an empty store sends tpl=20.
     */
    private Map<String,String>  withTemplate(Map<String,String> map){
        if (map == null){
            map = new HashMap<>();
        }
        map.put(KEY_TPL , String.valueOf(SPUtil.getInstance().getInt(KEY_TPL, 20)));
        return map;
    }


    @Override
    public void finishTask(Object data) {
        // When onHandleCode returns true, the result is consumed and neither the success nor the
        // failure callback runs.
        if(requestListener != null && requestListener.onHandleCode(errorCode ,errorMessage , data)){
            return;
        }
        if(errorCode == SUCCESS_CODE){
            if (requestListener != null) {
                requestListener.onRequestSuccess(data);
            }
        }else{
            if(requestListener != null){
                requestListener.onRequestFailed(errorCode, errorMessage);
            }else{
                // Without a listener, failures become a toast of errorMessage, and successes are
                // dropped.
                Tools.showToast(errorMessage ,false);
            }
        }
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        Map<String,String> headers = new HashMap<>();
        headers.put("version" , Tools.getVersionName());
        headers.put("SDKVersion" , "3.17.1");
        headers.put("phoneInfo" , DevicesUtil.getPhoneInfo());
        headers.put("token" , token);
        headers.put("ClientID" , Tools.getAndroidID() );
        headers.put("user-agent" , HttpUtil.getUserAgent());
        headers.put("X-HD-Token" , token);
        return headers;
    }

    @Override
    public void onGet(String url, Map data ,  RequestListener requestListener) {
        // Every GET is sent with the tpl parameter added.
        super.onGet(url, withTemplate(data), requestListener);
    }

    @Override
    public Object parserTask(String text) throws Exception {
        // Invalid JSON text throws JSONException out of this method.
        JSONObject root = new JSONObject(text);
        boolean success = root.optBoolean(KEY_SUCCESS);
        String result = root.optString(KEY_RESULT);
        // When success is true, the payload is the "datas" object if there is one, else the "data"
        // object, else the root. For example, {"success":true,"datas":[1]} has a non-object datas,
        // so the root is passed.
        if (success){
            errorCode = 0;
            errorMessage = root.optString(KEY_MSG);
            if (!root.isNull(KEY_DATAS)){
                JSONObject datas = root.optJSONObject(KEY_DATAS);
                if(datas != null){
                    return requestListener.onParserBody(datas);
                }else{
                    return requestListener.onParserBody(root);
                }
            }else if (!root.isNull("data")){
                JSONObject data = root.optJSONObject("data");
                if(data != null){
                    return requestListener.onParserBody(data);
                }else{
                    return requestListener.onParserBody(root);
                }
            }else {
                return requestListener.onParserBody(root);
            }
        }else if (result.equals("OK")) {
            errorCode = 0;
            if (!root.isNull(KEY_DATAS)) {
                if (root.optJSONObject(KEY_DATAS) != null) {
                    return requestListener.onParserBody(root.getJSONObject(KEY_DATAS));
                }else{
                    return requestListener.onParserBody(root);
                }
            }else {
                return requestListener.onParserBody(root);
            }
        }else  if(root.has("error")){
            // The code is taken from "code", and when that is 0 or missing, from "errorCode" with
            // default -1. So {"error":{"errorCode":5}} yields 5. A non-object error gives -1 and
            // the message from the root's "msg".
            JSONObject error = root.optJSONObject("error");
            if(error != null){
                errorCode = error.optInt("code");
                if(errorCode == 0){
                    errorCode = error.optInt("errorCode", -1);
                }
                errorMessage = error.optString("msg");
            }else{
                errorCode = -1 ;
                errorMessage = root.optString("msg");
            }
        }else if(root.has("errorCode")){
            errorCode = root.optInt("errorCode");
        }else if (root.has("msg")){
            errorMessage = root.optString("msg");
        }
        // Every non-success branch returns null as the parsed data.
        return  null;
    }

    /**
     * POST whose url gets "?" plus the query map, with tpl added, as a query string; data is
     * passed on as the body.
     */
    public void postWithQuery(String url, Map<String, String> query, Map data, RequestListener requestListener) {
        super.onPost(CommonHelper.newBuilderTwoStrings(url, "?").append(HttpUtil.createQueryString(withTemplate(query))).toString(), data, requestListener);
    }
}
