/*
 * Declares the engine callbacks the live manager listens for: channel join and leave, remote users
 * joining or going offline, last-mile and per-user network quality, first remote frames,
 * statistics, speaker volumes, connection loss and errors. AgoraLiveManager implements it as
 * eventHandler, registering it in init and removing it in destroy.
 */
package app.agora.live;

import io.agora.rtc.IRtcEngineEventHandler;

public interface AgoraEventHandler {

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);

    void onLeaveChannel();

    void onLastmileQuality(int quality);

    void onUserOffline(int uid, int reason);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onUserJoined(int uid, int elapsed);

    void onFirstRemoteAudioFrame(int uid, int elapsed);

    void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    void onConnectionLost();

    void onError(int err);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);

}
