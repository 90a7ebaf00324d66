/*
 * Parses a live room JSON object into room, template, live, viewer and publish details, primary
 * and backup pusher URLs, file process text, announcement and watermark. Nested objects are built
 * only when present, and otherwise their fields stay null. The viewer is built before the URLs
 * because it is passed to the URL builder. At the end, the viewer gets a default marquee when the
 * room enables one and none was sent.
 */
package com.bokecc.sdk.mobile.live.replay.meta;

import com.bokecc.sdk.mobile.live.core.pusher.PusherUrlHelper;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间基础信息
 */
public class RoomData {

    private RoomInfo roomInfo;
    private TemplateInfo template;
    private LiveInfo liveInfo;
    private Viewer viewer;
    private String primaryUrl ;
    // 备流地址
    private String backupUrl ;
    private String fileProcess;
    private String announcement;
    private PublishInfo publishInfo;
    /**
     * 0 when the room object has no watermark key.
     */
    private int watermark;
    public RoomData(JSONObject data) throws JSONException {

     JSONObject room =   data.optJSONObject("room");
     if(room != null){
         roomInfo = new RoomInfo(room);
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
         liveInfo = new LiveInfo(live);
     }
     JSONObject viewer = data.optJSONObject("viewer");
     if(viewer != null){
         this.viewer = new Viewer(viewer);
     }
     // Without pusherNode, both URLs stay null.
     JSONObject pusherNode = data.optJSONObject("pusherNode");
     if(pusherNode != null){
         // The room id falls back in order: empty string, then the room's encrypted id, then
         // pusher.nsp when "pusher" exists. getJSONObject and getString throw if pusher is not an
         // object or lacks nsp, and the constructor fails.
         String encryptRoomId = "";
         if(roomInfo != null){
             encryptRoomId = roomInfo.getEncryptId();
         }
         if(data.has("pusher")){
             encryptRoomId = data.getJSONObject("pusher").getString("nsp");
         }
         // Both URLs are built whenever pusherNode exists, with no fallback between them; either
         // may come back empty.
         primaryUrl = PusherUrlHelper.buildUrl(pusherNode , this.viewer , true , "primary" , encryptRoomId);
         backupUrl = PusherUrlHelper.buildUrl(pusherNode , this.viewer , true , "backup" , encryptRoomId);
     }

     if(data.has("fileProcess")){
         fileProcess = data.optString("fileProcess");
     }
      // getJSONObject throws when publishInfo is present but is not an object.
      if(data.has("publishInfo")){
          publishInfo = new PublishInfo(data.getJSONObject("publishInfo"));
      }

     if(data.has("announcement")){
         announcement = data.optString("announcement");
     }
        // The default marquee is built from the viewer's name, and only when openMarquee is 1 and
        // the viewer came without one.
        if (roomInfo != null && this.viewer != null
                && roomInfo.getOpenMarquee() == 1 && this.viewer.getMarquee() == null) {
            this.viewer.setMarquee(new Marquee(Marquee.getDefault(this.viewer.getName())));
        }
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getFileProcess() {
        return fileProcess;
    }

    public TemplateInfo getTemplate() {
        return template;
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public PublishInfo getPublishInfo() {
        return publishInfo;
    }

    public int getWatermark() {
        return watermark;
    }
}
