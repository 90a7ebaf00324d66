/*
 * Parses a replay room JSON object into room, template, live, viewer and record details, plus
 * record and session ids and one pusher URL. Nested objects are built only when their key holds an
 * object; otherwise the field stays null, and missing id strings become empty. After parsing, the
 * constructor derives further state. It gives the viewer a default marquee when the room enables
 * one and none was sent. It builds a record info, from "record" or from the room's base record
 * info, and passes it back into the room info.
 */
package com.bokecc.sdk.mobile.live.replay.meta;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.core.pusher.PusherUrlHelper;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.RecordInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLiveInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.Viewer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间基础信息
 */
public class ReplayRoomData {
    private String encryptRecordId;
    private String sessionId;
    private String encryptRecordVideoId;
    private RoomInfo roomInfo;
    private TemplateInfo template;
    private Viewer viewer;
    private String primaryUrl ;
    private ReplayLiveInfo liveInfo;
    private int drawRequestTime;
    private RecordInfo recordInfo;
    private int watermark;
    private String fileProcess;
    public ReplayRoomData(JSONObject data) throws JSONException {
        // optString yields an empty string for a missing key, so these ids are never null.
        encryptRecordId = data.optString("encryptRecordId");
        sessionId = data.optString("sessionId");
        JSONObject room =   data.optJSONObject("room");
        if(room != null){
            roomInfo = new RoomInfo(room);
            // watermark stays 0 when the room object lacks it.
            if(room.has("watermark")){
                watermark = room.optInt("watermark");
            }
        }
        JSONObject template = data.optJSONObject("template");
        if(template != null){
            this.template = new TemplateInfo(template);
        }
        JSONObject live = data.optJSONObject("live");
        if(live != null){
            encryptRecordVideoId = live.optString("encryptRecordvideoId");
            liveInfo = new ReplayLiveInfo(live);
        }
        JSONObject viewer = data.optJSONObject("viewer");
        if(viewer != null){
            this.viewer = new Viewer(viewer);
        }

        // Defaults to 1 when the key is absent; a present but non-numeric value gives 0 from
        // optInt.
        if(data.has("drawRequestTime")){
            drawRequestTime = data.optInt("drawRequestTime");
        }else{
            drawRequestTime = 1;
        }
        JSONObject pusherNode = data.optJSONObject("pusherNode");
        // Empty when absent; it is passed on to the URL builder as is.
        String encryptRoomId = data.optString("encryptRoomId");
        if(pusherNode != null){
            // The primary node is tried first, and backup is used only when that result is null or
            // empty. Without pusherNode, primaryUrl stays null.
            primaryUrl = PusherUrlHelper.buildUrl(pusherNode , sessionId , true , "primary" , encryptRoomId);
            if (TextUtils.isEmpty(primaryUrl)) {
                primaryUrl = PusherUrlHelper.buildUrl(pusherNode , sessionId , true , "backup" , encryptRoomId);
            }
        }

        if(data.has("fileProcess")){
            fileProcess = data.optString("fileProcess");
        }
        // A default marquee from the viewer's name is set only when room and viewer both exist,
        // openMarquee is 1 and the viewer has no marquee yet.
        if (roomInfo != null && this.viewer != null && roomInfo.getOpenMarquee() == 1 && this.viewer.getMarquee() == null) {
            this.viewer.setMarquee(new Marquee(Marquee.getDefault(this.viewer.getName())));
        }

        if(data.has("record")){
            recordInfo = new RecordInfo(data.optJSONObject("record"));
        }else{
            // With no "record" key, an empty RecordInfo is used, with title and description copied
            // from the room's base record info when that exists.
            recordInfo = new RecordInfo();
            if(roomInfo != null && roomInfo.getBaseRecordInfo() != null){
                recordInfo.setTitle(roomInfo.getBaseRecordInfo().getTitle());
                recordInfo.setDescription(roomInfo.getBaseRecordInfo().getDescription());
            }
        }
        //重新设置下RoomInfo中的ReCordInfo至最新
        if (roomInfo != null) {
            // Hands the record chosen above to the room info, so both point at the record built in
            // this constructor.
            roomInfo.setReCordInfo(recordInfo);
        }
    }

    public int getDrawRequestTime() {
        return drawRequestTime;
    }

    public String getEncryptRecordId() {
        return encryptRecordId;
    }

    public String getFileProcess() {
        return fileProcess;
    }

    public RecordInfo getRecordInfo() {
        return recordInfo;
    }

    public ReplayLiveInfo getLiveInfo() {
        return liveInfo;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public TemplateInfo getTemplate() {
        return template;
    }

    public String getEncryptRecordVideoId() {
        return encryptRecordVideoId;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public int getWatermark() {
        return watermark;
    }

    /**
     * Replaces only this object's reference; the new value is not passed on to roomInfo.
     */
    public void setRecordInfo(RecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }
}
