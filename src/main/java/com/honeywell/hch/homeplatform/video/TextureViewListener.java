package com.honeywell.hch.homeplatform.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

import util.Logger;

/**
 * Gives the call screen's video view a decoder while its surface is there: one is made when the
 * surface comes (at the view's size) and released when it goes.
 */
public class TextureViewListener implements TextureView.SurfaceTextureListener {
    private static final String TAG = "TextureViewListener";

    private volatile VideoDecoder mVideoDecoder;
    private Surface mSurface;

    /**
     * The decoder drawing on the view, or null while the view has no surface.
     */
    public VideoDecoder getVideoDecoder() {
        return mVideoDecoder;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        try {
            mVideoDecoder = new VideoDecoder(mSurface, width, height);
        } catch (IOException | RuntimeException e) {
            Logger.log(TAG, "onSurfaceTextureAvailable", e);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        VideoDecoder decoder = mVideoDecoder;
        mVideoDecoder = null;
        if (decoder != null) {
            decoder.release();
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
