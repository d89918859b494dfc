package com.honeywell.hch.homeplatform.video;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes the door phone's H.264 frames with the phone's decoder straight onto a surface (the
 * call screen's video view), and says when a frame has been drawn.
 */
public class VideoDecoder {
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final long TIMEOUT_US = 10000;

    public interface OnFrameDecodedListener {
        void onFrameDecoded();
    }

    private final MediaCodec mCodec;
    private boolean mReleased;

    public VideoDecoder(Surface surface, int width, int height) throws IOException {
        mCodec = MediaCodec.createDecoderByType(MIME);
        mCodec.configure(MediaFormat.createVideoFormat(MIME, width, height), surface, null, 0);
        mCodec.start();
    }

    /**
     * Feeds one frame (a time stamp in milliseconds, or none) and draws every frame the decoder has
     * ready; a frame that finds no free input buffer is dropped.
     */
    public synchronized void decode(byte[] data, int length, String timeStamp, OnFrameDecodedListener listener) {
        if (mReleased) {
            return;
        }
        int input = mCodec.dequeueInputBuffer(TIMEOUT_US);
        if (input >= 0) {
            ByteBuffer buffer = mCodec.getInputBuffer(input);
            buffer.clear();
            buffer.put(data, 0, length);
            mCodec.queueInputBuffer(input, 0, length, presentationTimeUs(timeStamp), 0);
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int output;
        while ((output = mCodec.dequeueOutputBuffer(info, 0)) != MediaCodec.INFO_TRY_AGAIN_LATER) {
            if (output >= 0) {
                mCodec.releaseOutputBuffer(output, true);
                listener.onFrameDecoded();
            }
        }
    }

    /**
     * Frees the decoder; later calls and frames are ignored.
     */
    public synchronized void release() {
        if (mReleased) {
            return;
        }
        mReleased = true;
        mCodec.stop();
        mCodec.release();
    }

    private static long presentationTimeUs(String timeStamp) {
        try {
            return Long.parseLong(timeStamp.trim()) * 1000;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
