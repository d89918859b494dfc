package com.honeywell.hch.homeplatform.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import com.honeywell.hch.homeplatform.video.nativeapi.P2PConn;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import util.Logger;

/**
 * The two ways of a call's audio (8 kHz mono 16-bit PCM): while started, the microphone is read in
 * 20 ms pieces and each is sent to the door phone over the P2P connection (this phone's UUID, the
 * call's session id), and the pieces that arrive from it (put on the play queue) are played.
 */
public class AudioProcess {
    private static final String TAG = "AudioProcess";
    private static final int SAMPLE_RATE = 8000;
    private static final int PIECE_BYTES = SAMPLE_RATE * 2 / 50;

    private final BlockingQueue<byte[]> mPlayQueue = new LinkedBlockingQueue<>();
    private volatile boolean mRunning;
    private volatile int mSessionId;
    private volatile String mUuid;
    private Thread mRecordThread;
    private Thread mPlayThread;

    /**
     * The callers pass the application context and an empty name.
     */
    public AudioProcess(Context context, String name) {
    }

    public BlockingQueue<byte[]> getPlayQueue() {
        return mPlayQueue;
    }

    public void setSessionId(int sessionId) {
        mSessionId = sessionId;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    /**
     * Starts recording and playing; a second start while running changes nothing.
     */
    public synchronized void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mRecordThread = new Thread(this::record, "call-audio-record");
        mPlayThread = new Thread(this::play, "call-audio-play");
        mRecordThread.start();
        mPlayThread.start();
    }

    /**
     * Stops both; they end within one piece.
     */
    public synchronized void stop() {
        mRunning = false;
        if (mRecordThread != null) {
            mRecordThread.interrupt();
        }
        if (mPlayThread != null) {
            mPlayThread.interrupt();
        }
    }

    /**
     * The recorder of this call started; its audio session is given for effects on it.
     */
    protected void onRecordStarted(int audioSessionId) {
    }

    protected void onRecordStopped() {
    }

    @SuppressLint("MissingPermission")
    private void record() {
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), PIECE_BYTES);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        try {
            recorder.startRecording();
            onRecordStarted(recorder.getAudioSessionId());
            byte[] piece = new byte[PIECE_BYTES];
            while (mRunning) {
                int read = recorder.read(piece, 0, piece.length);
                if (read > 0) {
                    P2PConn.sendCallByteDataAById(piece, read, mUuid, mSessionId);
                }
            }
        } catch (RuntimeException e) {
            Logger.log(TAG, "record", e);
        } finally {
            onRecordStopped();
            recorder.release();
        }
    }

    @SuppressWarnings("deprecation")
    private void play() {
        int size = Math.max(AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT), PIECE_BYTES);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_VOICE_CALL, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
        try {
            track.play();
            while (mRunning) {
                byte[] piece = mPlayQueue.poll(100, TimeUnit.MILLISECONDS);
                if (piece != null) {
                    track.write(piece, 0, piece.length);
                }
            }
        } catch (InterruptedException e) {
            // stopped
        } catch (RuntimeException e) {
            Logger.log(TAG, "play", e);
        } finally {
            track.release();
        }
    }
}
