package com.bokecc.sdk.mobile.push.core;

import java.io.Serializable;

/**
 * Stand-in for the CC push SDK's stream settings (closed SDK, not served): frame rate, beauty,
 * bitrate, orientation, camera, resolution and the RTMP node, handed to the push screen.
 */
public class DWPushConfig implements Serializable {
    public int fps;
    public boolean beauty;
    public int bitrate;
    public int orientation;
    public int cameraType;
    public int videoResolution;
    public int rtmpNodeIndex;

    public static class DWPushConfigBuilder {
        private final DWPushConfig config = new DWPushConfig();

        public DWPushConfigBuilder fps(int fps) {
            config.fps = fps;
            return this;
        }

        public DWPushConfigBuilder beauty(boolean beauty) {
            config.beauty = beauty;
            return this;
        }

        public DWPushConfigBuilder bitrate(int bitrate) {
            config.bitrate = bitrate;
            return this;
        }

        public DWPushConfigBuilder orientation(int orientation) {
            config.orientation = orientation;
            return this;
        }

        public DWPushConfigBuilder cameraType(int cameraType) {
            config.cameraType = cameraType;
            return this;
        }

        public DWPushConfigBuilder videoResolution(int videoResolution) {
            config.videoResolution = videoResolution;
            return this;
        }

        public DWPushConfigBuilder rtmpNodeIndex(int rtmpNodeIndex) {
            config.rtmpNodeIndex = rtmpNodeIndex;
            return this;
        }

        public DWPushConfig build() {
            return config;
        }
    }
}
