/*
 * Builds the replay marker list from a JSON object whose "points" array holds entries with an
 * integer "time" and a string "desc". Each entry becomes one ReplayDot, in array order.
 */
package com.bokecc.sdk.mobile.live.replay.meta;

import app.helper.CommonHelper;

import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDot;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 播放打点数据模型
 */
public class ReplayDotList {

    private List<ReplayDot> dots;

    public ReplayDotList(JSONObject data) throws JSONException {
        // A null object leaves dots null. A missing "points" array or a missing field throws
        // JSONException out of the constructor.
        if (data == null) return;
        dots = new ArrayList<>();
        JSONArray points = data.getJSONArray("points");
        for (int i = 0; i < points.length(); i++) {
            ReplayDot replayDot = new ReplayDot();
            JSONObject dot = points.getJSONObject(i);
            int time = dot.getInt("time");
            String desc = dot.getString("desc");
            replayDot.setTime(time);
            replayDot.setDesc(desc);
            dots.add(replayDot);
        }
    }

    public List<ReplayDot> getDots() {
        // When dots is null, a new empty list is returned on each call, so items added to it are
        // not kept.
        return dots == null ? new ArrayList<ReplayDot>() : dots;
    }

    @Override
    public String toString() {
        return CommonHelper.newBuilderFromString("CCReplayDotListData{")
                .append("list=").append(dots)
                .append('}').toString();
    }
}
