/*
 * Abstract base for a real-time audio and video client. It stores a listener, a connection type
 * that starts as audio plus video, and the local and remote render surfaces. Subclasses supply
 * connect, join, publish, unpublish, leave, disconnect and release. This class enforces no calling
 * order among them.
 */
package com.bokecc.sdk.mobile.live.rtc;

//RtcClient基类
public abstract class BaseRtcClient {

    //RtcClient回调
    public RtcClient.RtcClientListener listener;

    //连接类型
    public enum RtcConnectType {
        /**
         * getType returns "audio" for AUDIO and "audiovideo" for AUDIOVIDEO.
         */
        AUDIO("audio"),
        AUDIOVIDEO("audiovideo");

        private String type;

        RtcConnectType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    //连接类型 默认音视频
    public RtcConnectType connectType = RtcConnectType.AUDIOVIDEO;

    //本地渲染画布
    public CCRTCRender localRender;

    //远端渲染画布
    public CCRTCRender remoteRender;

    /**
     * Only stores the two render references; neither is checked for null here.
     */
    public BaseRtcClient(CCRTCRender localRender, CCRTCRender remoteRender) {
        this.localRender = localRender;
        this.remoteRender = remoteRender;
    }

    //连接
    public abstract void connect();

    //设置连接类型
    public abstract void setConnectType(RtcConnectType type);

    //加入房间
    public abstract void join(String userId, String channelId);

    //开始推流
    public abstract void publish(String userId);

    //停止推流
    public abstract void unpublish(String userId);

    //离开房间
    public abstract void leave(String userId, String channelId);

    //断开连接
    public abstract void disconnect();

    //释放
    public abstract void release();

    /**
     * Replaces any earlier listener. The field is public, so it can also be assigned directly.
     */
    public void setListener(RtcClient.RtcClientListener rtcClientListener) {
        this.listener = rtcClientListener;
    }
}
