package com.honeywell.hch.homeplatform.video.config;

import android.os.Environment;

/**
 * Where the video call keeps its files.
 */
public class VideoConfig {
    /**
     * The folder for the call's audio files.
     */
    @SuppressWarnings("deprecation")
    public static final String AUDIO_DIR = Environment.getExternalStorageDirectory().getPath() + "/videocall/audio";
}
