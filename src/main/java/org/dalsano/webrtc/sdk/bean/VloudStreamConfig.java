/*
 * Describes a media stream's settings. The constructor accepts many values but keeps only the
 * video stream index, the video bandwidth as bitrate, a list copy of the resolutions and the
 * extras map. Builder holds its own defaults plus a growing resolution list, and its toString
 * reports them alongside several fixed values. Resolution pairs a size with a frame rate and
 * orders instances by pixel area.
 */
package org.dalsano.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class VloudStreamConfig {
    public int index;

    /**
     * Taken from the videoBandWidth argument and fixed after construction.
     */
    public final int bitrate;
    public ArrayList<Resolution> resolutions;
    public Map<String, String> extras;

    public VloudStreamConfig(
            String streamId,
            boolean hasVideo,
            boolean hasAudio,
            boolean videoEnable,
            boolean audioEnable,
            String audioCodec,
            String videoCodec,
            int audioBandWidth,
            int videoBandWidth,
            int fps,
            Resolution[] resolutions,
            int videoStreamCount,
            StreamType videoStreamType,
            boolean audioProcessing,
            boolean audioNack,
            boolean audioRedundancy,
            int video_stream_idx,
            String analysisOptions,
            Map extras,
            DegradationPreference degradationPreference,
            VloudStreamConfig$a accessor) {
        // index is filled from video_stream_idx and bitrate from videoBandWidth.
        index = video_stream_idx;
        this.bitrate = videoBandWidth;
        // A new ArrayList, so adding to or removing from this list leaves the caller's array
        // untouched; a null array makes Arrays.asList throw NullPointerException.
        this.resolutions = new ArrayList<>(Arrays.asList(resolutions));
        // Stored as the same map object the caller passed in, as a raw Map.
        this.extras = extras;
    }

    public static enum DegradationPreference {
        DISABLED,
        MAINTAIN_FRAMERATE,
        MAINTAIN_RESOLUTION,
        BALANCED
    }

    public static enum StreamType {
        SUB,
        BIG
    }

    /**
     * Fields are public and set directly; only resolutions has its own adder, and the constructor
     * turns video and audio on.
     */
    public static class Builder {
        public String streamId;
        public boolean hasVideo;
        public boolean hasAudio;
        /**
         * Codecs default to empty strings rather than null.
         */
        public String audioCodec = "";
        public String videoCodec = "";
        public int audioBandwidth;
        public int videoBandwidth;
        public int fps;
        public ArrayList<Resolution> resolutions = new ArrayList<>();
        public StreamType streamType = StreamType.BIG;
        public boolean audioProcessing = true;
        public boolean audioNack = false;
        public DegradationPreference degradationPreference = DegradationPreference.MAINTAIN_FRAMERATE;
        public Map<String, String> extras = new HashMap<>();

        public Builder() {
            hasVideo = true;
            hasAudio = true;
        }

        /**
         * Appends without checking for duplicates and returns this so calls can be chained.
         */
        public Builder addResolution(int width, int height, int fps) {
            resolutions.add(new Resolution(width, height, fps));
            return this;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // videoEnable and audioEnable are always printed as true; Builder has no fields for
            // them.
            sb.append("streamId: ").append(streamId).append("; ")
                .append("hasVideo: ").append(hasVideo).append("; ")
                .append("hasAudio: ").append(hasAudio).append("; ")
                .append("videoEnable: ").append(true).append("; ")
                .append("audioEnable: ").append(true).append("; ")
                .append("audioCodec: ").append(audioCodec).append("; ")
                .append("videoCodec: ").append(videoCodec).append("; ")
                .append("audioBandWidth: ").append(audioBandwidth).append("; ")
                .append("videoBandWidth: ").append(videoBandwidth).append("; ")
                .append("fps: ").append(fps).append("; ")
                .append("resolutions: ");
            // Prints only width and height, not fps: resolutions 640x360 and 1280x720 give
            // "[640x360][1280x720]", and an empty list prints nothing before "; ".
            for (Resolution resolution : resolutions) {
                sb.append("[")
                    .append(resolution.width)
                    .append("x")
                    .append(resolution.height)
                    .append("]");
            }
            // videoStreamCount is the list size, while analysis always prints "null" and
            // audioRedundancy always prints false.
            sb.append("; ")
                .append("videoStreamCount: ").append(resolutions.size()).append("; ")
                .append("videoStreamType: ").append(streamType).append("; ")
                .append("audioProcessing: ").append(audioProcessing).append("; ")
                .append("audioNack: ").append(audioNack).append("; ")
                .append("analysis: ").append((String)null).append("; ")
                .append("audioRedundancy: ").append(false).append("; ")
                .append("degradationPreference: ").append(degradationPreference).append("; ");
            return sb.toString();
        }
    }

    public static class Resolution implements Comparable {
        public int width;
        public int height;
        public int fps;

        /**
         * Marked as called from native code under the name "VideoInfo", so its signature must not
         * change.
         */
        @CalledByNative("VideoInfo")
        public Resolution(int width, int height, int fps) {
            this.width = width;
            this.height = height;
            this.fps = fps;
        }

        @Override
        public int compareTo(Object o) {
            Resolution r = (Resolution) o;
            // Orders by pixel area: 1280x720 against 640x360 gives 921600 - 230400 = 691200, a
            // positive result; equal areas such as 1200x300 and 600x600 compare as 0, and a
            // non-Resolution argument throws ClassCastException.
            return width * height - r.width * r.height;
        }
    }
}
