/*
 * Draws planar YUV video frames onto a GLSurfaceView, letterboxed to keep the video's aspect
 * ratio. update(w, h) must come first: it sizes the quad's vertices to fit the screen, allocates
 * the Y, U and V planes, and tells the callback that playback started. After that, update(y, u, v)
 * copies each frame into the planes on the caller's thread and requests a render. onDrawFrame then
 * uploads the planes as textures on the GL thread. The planes are guarded by this object's lock,
 * which both threads share.
 */
package com.honeywell.hch.homeplatform.video;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;

import com.honeywell.hch.airtouch.library.util.FloatUtil;
import util.Logger;

import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLFrameRenderer implements GLSurfaceView.Renderer
{

    // 父activity，用于接收状态的更新
    private PlayerCallback mParentAct;
    /**
     * Asked to render each time a new frame has been copied in.
     */
    private GLSurfaceView mTargetSurface;
    /**
     * Display size from DisplayMetrics, used only to work out the aspect-fit vertices.
     */
    private int mScreenWidth, mScreenHeight;
    /**
     * Zero until the first update(w, h); used to detect a size change and to size the textures.
     */
    private int mVideoWidth, mVideoHeight;

    private ShaderProgram prog = new ShaderProgram(0);

    /**
     * Y is w*h bytes, and U and V are each a quarter of that; all three are read and written only
     * under this object's lock.
     */
    private ByteBuffer yPlane;
    private ByteBuffer uPlane;
    private ByteBuffer vPlane;

    public GLFrameRenderer(PlayerCallback callback, GLSurfaceView surface, DisplayMetrics dm)
    {
        this.mParentAct = callback;
        this.mTargetSurface = surface;
        this.mScreenWidth = dm.widthPixels;
        this.mScreenHeight = dm.heightPixels;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        Logger.log(Logger.LogLevel.DEBUG, "GLFrameRenderer", "GLFrameRenderer :: onSurfaceCreated");
        // The program is built only on the first surface creation, so later callbacks reuse it.
        if (!prog.isProgramBuilt()) {
            prog.buildProgram();
            Logger.log(Logger.LogLevel.DEBUG, "GLFrameRenderer", "GLFrameRenderer :: buildProgram done");
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height)
    {
        Logger.log(Logger.LogLevel.DEBUG, "GLFrameRenderer", "GLFrameRenderer :: onSurfaceChanged");
        // The viewport covers the whole surface; letterboxing is done by the vertices, not here.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl)
    {
        // Nothing is drawn until update(w, h) has allocated the planes; the lock stops a frame
        // from being drawn while it is half overwritten.
        synchronized (this) {
            if (yPlane != null) {
                // reset position, have to be done
                yPlane.position(0);
                uPlane.position(0);
                vPlane.position(0);
                prog.buildTextures(yPlane, uPlane, vPlane, mVideoWidth, mVideoHeight);

                // clear the color buffer,
                // we have set the clear color as black.
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                prog.drawFrame();
            }
        }
    }

    public void update(int w, int h)
    {
        Logger.log(Logger.LogLevel.DEBUG, "GLFrameRenderer", "INIT E");

        // A non-positive size skips vertex setup and allocation, but onPlayStart still fires.
        if (w > 0 && h > 0) {
            if (mScreenWidth > 0 && mScreenHeight > 0) {
                // get scale
                float screenRatio = BigDecimal.valueOf(mScreenHeight * 1.0f).divide(BigDecimal.valueOf(mScreenWidth), MathContext.DECIMAL32).floatValue();
                float picRatio = BigDecimal.valueOf(h * 1.0f).divide(BigDecimal.valueOf(w), MathContext.DECIMAL32).floatValue();
                float dw, dh;
                // When the ratios match, as judged by FloatUtil.isEqual, the quad fills the whole
                // surface.
                if (FloatUtil.isEqual(screenRatio, picRatio)) {
                    prog.setVertices(ShaderProgram.FULL_SCREEN_VERTICES);
                } else if (screenRatio < picRatio) {
                    // The video is relatively taller, so x shrinks: 0.5625 / 0.75 = 0.75, spanning
                    // -0.75..0.75 with bars at the sides.
                    dw = BigDecimal.valueOf(screenRatio).divide(BigDecimal.valueOf(picRatio), MathContext.DECIMAL32).floatValue();
                    prog.setVertices(new float[]{
                            -dw, -1.0f,
                            dw, -1.0f,
                            -dw, 1.0f,
                            dw, 1.0f,
                    });
                } else {
                    // The video is relatively wider, so y shrinks: a 1080x1920 screen (1.7778)
                    // with 640x480 video gives dh ≈ 0.4219.
                    dh = BigDecimal.valueOf(picRatio).divide(BigDecimal.valueOf(screenRatio), MathContext.DECIMAL32).floatValue();
                    prog.setVertices(new float[]{
                            -1.0f, -dh,
                            1.0f, -dh,
                            -1.0f, dh,
                            1.0f, dh,
                    });
                }
            }
            // initialize the yuv data container after first update call.
            if (w != mVideoWidth || h != mVideoHeight) {
                // Planes are reallocated whenever the width or the height differs from the stored
                // size.
                mVideoWidth = w;
                mVideoHeight = h;
                // U and V are subsampled 2x2, so 640x480 gives 307200 and 76800 bytes; odd sizes
                // round down.
                int yarraySize = w * h;
                int uvarraySize = yarraySize / 4;
                // The planes are swapped under the lock that onDrawFrame and the frame copy also
                // hold.
                synchronized (this) {
                    yPlane = ByteBuffer.allocate(yarraySize);
                    uPlane = ByteBuffer.allocate(uvarraySize);
                    vPlane = ByteBuffer.allocate(uvarraySize);
                }
            }
        }

        // Called on every call, including an unchanged or invalid size.
        mParentAct.onPlayStart();
        Logger.log(Logger.LogLevel.DEBUG, "GLFrameRenderer", "INIT X");
    }

    /**
     * Frames arriving before update(w, h) are dropped; an array larger than its plane makes put
     * throw BufferOverflowException.
     */
    public void update(byte[] ydata, byte[] udata, byte[] vdata)
    {
        synchronized (this) {
            if (yPlane == null || uPlane == null || vPlane == null) {
                return;
            }
            // have to clear buffer before put data
            yPlane.clear();
            uPlane.clear();
            vPlane.clear();
            // put the yuv plane data
            yPlane.put(ydata, 0, ydata.length);
            uPlane.put(udata, 0, udata.length);
            vPlane.put(vdata, 0, vdata.length);
        }

        // request to render
        mTargetSurface.requestRender();
    }

    /**
     * Forwards a playback state code to the callback, or does nothing when no callback was given.
     */
    public void updateState(int state)
    {
        Logger.log(Logger.LogLevel.DEBUG, "GLFrameRenderer", "updateState E = " + state);
        if (mParentAct != null) {
            mParentAct.onReceiveState(state);// 接收来自视频中的状态
        }
        Logger.log(Logger.LogLevel.DEBUG, "GLFrameRenderer", "updateState X");
    }

}
