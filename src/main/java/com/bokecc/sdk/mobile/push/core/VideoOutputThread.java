/*
 * Drains encoded H.264 output from a MediaCodec on its own thread and forwards it to an RtmpSender
 * as RTMP video packets (message type 9). run polls the codec in a loop. A format change yields
 * one configuration packet, built by AvcConfigBuilder behind a five-byte FlvVideoTagWriter header.
 * Each data buffer yields a frame packet with nine bytes of header space, timestamped relative to
 * the first output buffer. The loop ends only through requestStop.
 */
package com.bokecc.sdk.mobile.push.core;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.bokecc.sdk.mobile.push.rtmp.RtmpPacket;
import com.bokecc.sdk.mobile.push.rtmp.RtmpSender;

import java.nio.ByteBuffer;

public class VideoOutputThread extends Thread {
    private RtmpSender sender;
    private MediaCodec codec;
    private MediaCodec.BufferInfo bufferInfo;
    /**
     * Millisecond presentation time of the first output buffer; 0 means not yet captured, and
     * frame timestamps are offsets from it.
     */
    private long startTime = 0L;
    private boolean stopped = false;

    public VideoOutputThread(String name, MediaCodec codec, RtmpSender sender) {
        super(name);
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.startTime = 0L;
        this.codec = codec;
        this.sender = sender;
    }

    /**
     * Sets the loop flag and interrupts the thread; run finishes once the current dequeue call
     * returns and the flag is checked.
     */
    public void requestStop() {
        this.stopped = true;
        this.interrupt();
    }

    public void run() {
        while (!this.stopped) {
            try {
                // Waits at most 11000 microseconds, so the loop re-checks stopped even while the
                // encoder produces nothing. Negative results are the MediaCodec status codes
                // handled below; non-negative ones index an output buffer.
                int index = this.codec.dequeueOutputBuffer(this.bufferInfo, 11000);
                switch (index) {
                    // output buffers changed
                    case -3:
                        break;
                    // output format changed
                    case -2:
                        MediaFormat format = this.codec.getOutputFormat();
                        // Sends the codec-specific data as a config packet with timestamp 0, then
                        // falls through to the -1 case's break.
                        this.sendConfig(0L, format);
                    // try again later
                    case -1:
                        break;
                    default:
                        // Example: a first buffer at 5,000,000 µs sets startTime to 5000, and a
                        // later buffer at 5,040,000 µs is then sent with timestamp 40.
                        if (this.startTime == 0L) {
                            this.startTime = this.bufferInfo.presentationTimeUs / 1000L;
                        }
                        // Buffers whose flags equal MediaCodec.BUFFER_FLAG_CODEC_CONFIG are not
                        // sent as frames, and neither are empty buffers; the config goes out
                        // through the format-change case instead.
                        if (this.bufferInfo.flags != 2 && this.bufferInfo.size != 0) {
                            ByteBuffer buf = this.codec.getOutputBuffers()[index];
                            // Skips the four leading bytes, so the first byte copied is the NAL
                            // header that sendFrame tests.
                            buf.position(this.bufferInfo.offset + 4);
                            buf.limit(this.bufferInfo.offset + this.bufferInfo.size);
                            this.sendFrame(this.bufferInfo.presentationTimeUs / 1000L - this.startTime, buf);
                        }

                        // Every dequeued buffer is handed back to the codec, whether sent or not,
                        // so the encoder does not run out of output buffers.
                        this.codec.releaseOutputBuffer(index, false);
                }
            } catch (IllegalStateException ignored) {
            }
        }

        this.bufferInfo = null;
    }

    private void sendConfig(long timestamp, MediaFormat format) {
        byte[] data = AvcConfigBuilder.build(format);
        byte[] container = new byte[data.length + 5];
        FlvVideoTagWriter.writeHeader(container, 0, true, true, data.length);
        System.arraycopy(data, 0, container, 5, data.length);
        RtmpPacket pk = new RtmpPacket();
        pk.data = container;
        pk.size = container.length;
        pk.timestamp = (int) timestamp;
        pk.type = 9;
        pk.isFrame = false;
        this.sender.send(pk, 6);
    }

    private void sendFrame(long timestamp, ByteBuffer buffer) {
        // Leaves nine bytes in front of the payload for the header; size is read before get()
        // consumes the buffer.
        byte[] container = new byte[buffer.remaining() + 9];
        int size = buffer.remaining();
        buffer.get(container, 9, buffer.remaining());
        // The low five bits of the NAL header give the H.264 NAL unit type; type 5 is an IDR
        // slice, so the tag is marked as a keyframe.
        boolean keyframe = (container[9] & 31) == 5;
        FlvVideoTagWriter.writeHeader(container, 0, false, keyframe, size);
        RtmpPacket pk = new RtmpPacket();
        pk.data = container;
        pk.size = container.length;
        pk.timestamp = (int) timestamp;
        pk.type = 9;
        pk.isFrame = true;
        this.sender.send(pk, 6);
    }
}
