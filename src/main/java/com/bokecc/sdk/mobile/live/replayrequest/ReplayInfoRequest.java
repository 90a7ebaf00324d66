/*
 * Loads a replay's timeline metadata (broadcast messages, page changes and page animations) in one
 * GET, and gathers it into a ReplayPageInfoHolder. Every section of "meta" is optional. Broadcasts
 * and page infos are each sorted by time on their own, while page changes and animations are
 * merged into one ReplayDrawInterface list that is sorted by time as a whole. The merged list is
 * always set on the holder, even when empty, whereas the broadcast and page-info lists are set
 * only when their keys exist.
 */
package com.bokecc.sdk.mobile.live.replayrequest;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayPageInfoHolder;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawInterface;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageAnimation;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageChange;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;
import com.bokecc.sdk.mobile.live.request.LiveRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.helper.CommonHelper;

public class ReplayInfoRequest extends LiveRequest<ReplayPageInfoHolder> implements RequestListener {

    public ReplayInfoRequest(String userId, String roomId, String liveId, String recordId, RequestCallback<ReplayPageInfoHolder> callback) {
        super(callback);
        // liveid is always added, even when null or empty; recordid is added only when it is
        // non-empty.
        Map<String, String> infoMap = CommonHelper.mapOfTwoPairs("userid", userId, "roomid", roomId);
        infoMap.put("liveid", liveId);
        if(!TextUtils.isEmpty(recordId)){
            infoMap.put("recordid",recordId);
        }
        onGet("https://view.videoservice.example/api/view/replay/v2/info", infoMap, this);
    }

    @Override
    public void onRequestFailed(int errorCode, String response) {
        dataParser.onFailure(errorCode, response);
    }

    @Override
    public void onRequestSuccess(Object data) {
        dataParser.onSuccess((ReplayPageInfoHolder) data);
    }

    @Override
    public ReplayPageInfoHolder onParserBody(JSONObject response) throws Exception {
        // A missing "meta" throws and fails the parse; missing sections inside it do not.
        JSONObject meta = response.getJSONObject("meta");
        ReplayPageInfoHolder pageInfoHolder = new ReplayPageInfoHolder();

        if (meta.has("broadcast")) {
            List<ReplayBroadCastMsg> msgList = new ArrayList<ReplayBroadCastMsg>();
            JSONArray broadcast = meta.getJSONArray("broadcast");
            for (int i = 0; i < broadcast.length(); i++) {
                msgList.add(new ReplayBroadCastMsg(broadcast.getJSONObject(i)));
            }
            // Sorts ascending by getTime, so broadcast times 30, 5, 12 become 5, 12, 30;
            // Collections.sort is stable, so equal times keep the server's order.
            Collections.sort(msgList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    ReplayBroadCastMsg msg1 = (ReplayBroadCastMsg) o1;
                    ReplayBroadCastMsg msg2 = (ReplayBroadCastMsg) o2;
                    return Integer.valueOf(msg1.getTime()).compareTo(Integer.valueOf(msg2.getTime()));
                }
            });

            pageInfoHolder.setBroadCastMsgs(msgList);
        }

        // One list collects both page changes and animations, so the two kinds end up in a single
        // time order; it is created before either section is read.
        List<ReplayDrawInterface> list = new ArrayList<ReplayDrawInterface>();
        if (meta.has("pageChange")) {
            List<ReplayPageInfo> pageList = new ArrayList<ReplayPageInfo>();
            JSONArray pageChange = meta.getJSONArray("pageChange");
            for (int i = 0; i < pageChange.length(); i++) {
                JSONObject pageJson = pageChange.getJSONObject(i);
                // Each page-change object is used twice: once as a ReplayPageInfo for the page
                // list and once as a ReplayPageChange for the merged list.
                pageList.add(new ReplayPageInfo(pageJson));
                list.add(new ReplayPageChange(pageJson, true));
            }
            // Only the page-info list is sorted here; the ReplayPageChange entries are ordered
            // later, together with the animations.
            Collections.sort(pageList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    ReplayPageInfo info1 = (ReplayPageInfo) o1;
                    ReplayPageInfo info2 = (ReplayPageInfo) o2;
                    return Integer.valueOf(info1.getTime()).compareTo(Integer.valueOf(info2.getTime()));
                }
            });
            pageInfoHolder.setPageInfos(pageList);
        }

        if (meta.has("animation")) {
            JSONArray animation = meta.getJSONArray("animation");
            for (int i = 0; i < animation.length(); i++) {
                JSONObject animationJson = animation.getJSONObject(i);
                list.add(new ReplayPageAnimation(animationJson));
            }
        }

        // Because the sort is stable and page changes are added before animations, a page change
        // and an animation at the same time keep that order. For example, change@10, anim@10,
        // anim@4 becomes anim@4, change@10, anim@10.
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                ReplayDrawInterface animation1 = (ReplayDrawInterface) o1;
                ReplayDrawInterface animation2 = (ReplayDrawInterface) o2;
                return Integer.valueOf(animation1.getTime()).compareTo(Integer.valueOf(animation2.getTime()));
            }
        });

        // Set unconditionally, so a response with neither section still yields an empty, non-null
        // list in the holder.
        pageInfoHolder.setDrawInterfaces(list);

        return pageInfoHolder;
    }

    @Override
    public boolean onHandleCode(int errorCode, String errorMsg, Object data) {
        return false;
    }

    @Override
    public void onRequestCancel() {

    }

}
