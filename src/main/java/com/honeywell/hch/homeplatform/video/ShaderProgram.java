/*
 * Draws one YUV 4:2:0 frame on a quad and needs a current GL context for every call. A caller runs
 * buildProgram once, then for each frame calls buildTextures to upload the Y, U and V planes and
 * drawFrame to draw them. Texture storage is allocated only when the frame size changes and is
 * otherwise overwritten in place. setVertices can shrink or move the quad, while the texture
 * coordinates stay fixed.
 */
package com.honeywell.hch.homeplatform.video;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The OpenGL ES 2 program that draws one YUV 4:2:0 frame (three planes) as RGB on a quad.
 */
public class ShaderProgram {

    /**
     * Gives the four corners in clip space: bottom-left, bottom-right, top-left and top-right. A
     * four-vertex triangle strip drawn from them covers the whole viewport.
     */
    public static final float[] FULL_SCREEN_VERTICES = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    /**
     * Pairs each corner with a texture coordinate whose t is flipped: the bottom corners take t =
     * 1 and the top corners t = 0. This puts the plane's first uploaded row at the top of the
     * screen.
     */
    private static final float[] TEXTURE_COORDS = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };

    private static final String VERTEX_SHADER =
            "attribute vec4 vPosition;\n"
            + "attribute vec2 a_texCoord;\n"
            + "varying vec2 tc;\n"
            + "void main() {\n"
            + "  gl_Position = vPosition;\n"
            + "  tc = a_texCoord;\n"
            + "}\n";

    /**
     * Each luminance texture returns its byte scaled to 0..1 in the red channel, and u and v are
     * centred by subtracting 0.5. For example, u = v = 0.5 becomes 0 and 0, so r = g = b = y,
     * which is grey.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D tex_y;\n"
            + "uniform sampler2D tex_u;\n"
            + "uniform sampler2D tex_v;\n"
            + "varying vec2 tc;\n"
            + "void main() {\n"
            + "  float y = texture2D(tex_y, tc).r;\n"
            + "  float u = texture2D(tex_u, tc).r - 0.5;\n"
            + "  float v = texture2D(tex_v, tc).r - 0.5;\n"
            + "  gl_FragColor = vec4(y + 1.403 * v, y - 0.344 * u - 0.714 * v, y + 1.770 * u, 1.0);\n"
            + "}\n";

    /** The texture unit offset: the three planes use units position .. position + 2. */
    private final int mPosition;
    private int mProgram;
    private int mPositionHandle;
    private int mCoordHandle;
    private final int[] mTextures = new int[3];
    private final int[] mSamplers = new int[3];
    private boolean mBuilt;
    /**
     * Starts at -1 so that the first buildTextures call always counts as resized and allocates
     * texture storage.
     */
    private int mTextureWidth = -1;
    private int mTextureHeight = -1;
    /**
     * Not final, because setVertices replaces it. Direct native-order buffers are used because GL
     * reads them outside the Java heap.
     */
    private FloatBuffer mVertices = toBuffer(FULL_SCREEN_VERTICES);
    private final FloatBuffer mCoords = toBuffer(TEXTURE_COORDS);

    public ShaderProgram(int position) {
        mPosition = position;
    }

    public boolean isProgramBuilt() {
        return mBuilt;
    }

    /**
     * Sets mBuilt so a caller can check isProgramBuilt and build only once. The texture names are
     * generated here, so buildTextures must not run before this method.
     */
    public void buildProgram() {
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(mProgram, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(mProgram);
        mPositionHandle = GLES20.glGetAttribLocation(mProgram, "vPosition");
        mCoordHandle = GLES20.glGetAttribLocation(mProgram, "a_texCoord");
        mSamplers[0] = GLES20.glGetUniformLocation(mProgram, "tex_y");
        mSamplers[1] = GLES20.glGetUniformLocation(mProgram, "tex_u");
        mSamplers[2] = GLES20.glGetUniformLocation(mProgram, "tex_v");
        GLES20.glGenTextures(3, mTextures, 0);
        mBuilt = true;
    }

    /** Uploads the three planes of a width x height frame (the chroma planes at half size). */
    public void buildTextures(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        // For a first 640x480 frame, glTexImage2D allocates Y at 640x480 and U and V at 320x240.
        // Later frames of the same size take the glTexSubImage2D path instead.
        boolean resized = width != mTextureWidth || height != mTextureHeight;
        mTextureWidth = width;
        mTextureHeight = height;
        upload(0, y, width, height, resized);
        // Uses integer division, so an odd width such as 641 gives chroma planes 320 texels wide.
        upload(1, u, width / 2, height / 2, resized);
        upload(2, v, width / 2, height / 2, resized);
    }

    public void setVertices(float[] vertices) {
        mVertices = toBuffer(vertices);
    }

    public void drawFrame() {
        GLES20.glUseProgram(mProgram);
        // The stride of 8 bytes is two floats of 4 bytes each, which means the values are tightly
        // packed.
        GLES20.glVertexAttribPointer(mPositionHandle, 2, GLES20.GL_FLOAT, false, 8, mVertices);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mCoordHandle, 2, GLES20.GL_FLOAT, false, 8, mCoords);
        GLES20.glEnableVertexAttribArray(mCoordHandle);
        for (int i = 0; i < 3; i++) {
            // Offsets each unit by mPosition. With position 3, Y, U and V bind to units 3, 4 and
            // 5, and each sampler uniform is set to the same number.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + mPosition + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[i]);
            GLES20.glUniform1i(mSamplers[i], mPosition + i);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Blocks until GL has finished the draw before the attribute arrays are disabled and the
        // method returns.
        GLES20.glFinish();
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mCoordHandle);
    }

    private void upload(int index, ByteBuffer plane, int width, int height, boolean resized) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[index]);
        if (resized) {
            // GL_LUMINANCE stores one byte per texel. Filtering and wrap settings stay with the
            // texture object, so they are set only when it is allocated. Clamp-to-edge is also
            // what OpenGL ES 2 requires for textures whose sizes are not powers of two.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        } else {
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
        }
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * Allocates 4 bytes per float. The position is reset to 0 after the put so that GL reads from
     * the first value.
     */
    private static FloatBuffer toBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
