package com.honeywell.hch.homeplatform.video;

import android.content.Context;
import android.media.audiofx.AcousticEchoCanceler;

/**
 * A call's audio as AudioProcess carries it, with the phone's echo canceller on the microphone
 * where the phone has one.
 */
public class AudioEchoCancelProcess extends AudioProcess {
    private AcousticEchoCanceler mEchoCanceler;

    public AudioEchoCancelProcess(Context context, String name) {
        super(context, name);
    }

    @Override
    protected void onRecordStarted(int audioSessionId) {
        if (AcousticEchoCanceler.isAvailable()) {
            mEchoCanceler = AcousticEchoCanceler.create(audioSessionId);
            if (mEchoCanceler != null) {
                mEchoCanceler.setEnabled(true);
            }
        }
    }

    @Override
    protected void onRecordStopped() {
        if (mEchoCanceler != null) {
            mEchoCanceler.release();
            mEchoCanceler = null;
        }
    }
}
