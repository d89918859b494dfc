package com.honeywell.hch.airtouch.ui.videocall.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import appinit.AppHolder;
import util.Logger;

/**
 * The call screen's sounds and audio routing: the ringtone while a call comes in, short sounds,
 * vibration, and whether the call's audio goes to the loudspeaker (a video call), the earpiece
 * (voice only, unless the user turns the speaker on) or a headset.
 */
public class VideoControlManager {
    private static final String TAG = "VideoControlManager";

    private final AudioManager mAudioManager;
    private final Vibrator mVibrator;
    private MediaPlayer mRingtone;
    private MediaPlayer mSound;
    private boolean mVoiceOnly;
    private boolean mSpeakerOn = true;

    public VideoControlManager() {
        Context context = AppHolder.application;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Loads the ringtone (a raw resource), looping or once, on the loudspeaker or not; it plays on
     * playRingtone.
     */
    public void initRingtone(Context context, int resId, boolean looping, boolean speakerOn) {
        stopRingtone();
        mRingtone = MediaPlayer.create(context, resId);
        if (mRingtone != null) {
            mRingtone.setLooping(looping);
        }
        setSpeakerphoneOn(speakerOn);
    }

    /**
     * Plays while the ringer is normal; a silent or vibrating phone stays quiet.
     */
    public void playRingtone() {
        if (mRingtone != null && !mRingtone.isPlaying() && getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            mRingtone.start();
        }
    }

    public void pauseRingtone() {
        if (mRingtone != null && mRingtone.isPlaying()) {
            mRingtone.pause();
        }
    }

    public void stopRingtone() {
        if (mRingtone != null) {
            mRingtone.release();
            mRingtone = null;
        }
    }

    /**
     * Plays a short sound (a raw resource): once, or times times over when repeat is set.
     */
    public void playSound(Context context, int resId, boolean repeat, final int times) {
        releaseSound();
        mSound = MediaPlayer.create(context, resId);
        if (mSound == null) {
            return;
        }
        final int[] left = { repeat ? times - 1 : 0 };
        mSound.setOnCompletionListener(player -> {
            if (left[0]-- > 0) {
                player.seekTo(0);
                player.start();
            }
        });
        mSound.start();
    }

    public void releaseSound() {
        if (mSound != null) {
            mSound.release();
            mSound = null;
        }
    }

    public void vibrateOnce(long milliseconds) {
        mVibrator.vibrate(milliseconds);
    }

    /**
     * Vibrates in the pattern (off, on, … in milliseconds) over and over until cancelVibrate.
     */
    public void vibratePattern(long[] pattern) {
        mVibrator.vibrate(pattern, 0);
    }

    public void cancelVibrate() {
        mVibrator.cancel();
    }

    /**
     * The call goes on without video: its audio moves to the earpiece.
     */
    public void switchToVoiceOnly() {
        mVoiceOnly = true;
        mSpeakerOn = false;
        updateAudioRoute();
    }

    public void toggleSpeaker() {
        mSpeakerOn = !mSpeakerOn;
        updateAudioRoute();
    }

    public boolean isSpeakerOn() {
        return mSpeakerOn;
    }

    /**
     * Routes the call's audio: to a wired or Bluetooth headset when one is on, else to the
     * loudspeaker for a video call and as the user chose for a voice-only call.
     */
    @SuppressWarnings("deprecation")
    public void updateAudioRoute() {
        setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
        boolean headset = mAudioManager.isWiredHeadsetOn() || mAudioManager.isBluetoothScoOn()
                || mAudioManager.isBluetoothA2dpOn();
        setSpeakerphoneOn(!headset && (!mVoiceOnly || mSpeakerOn));
        Logger.log(Logger.LogLevel.DEBUG, TAG, "audio route: headset " + headset + ", speaker " + mAudioManager.isSpeakerphoneOn());
    }

    @SuppressWarnings("deprecation")
    public void setSpeakerphoneOn(boolean on) {
        mAudioManager.setSpeakerphoneOn(on);
    }

    public void setAudioMode(int mode) {
        mAudioManager.setMode(mode);
    }

    public int getRingerMode() {
        return mAudioManager.getRingerMode();
    }
}
