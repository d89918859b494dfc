/*
 * Runs the screen for an incoming video intercom call: it rings and vibrates, lets the user
 * accept, decline, hang up or ask for the door to be opened, shows the caller's video and plays
 * call audio. The call description arrives as a parcelable intent extra, and onCreate initialises
 * the P2P connection library with this activity as its callback; a server status of 1 leads to a
 * conference connect, and the connected callback starts the call. Video frames from
 * dataCallBackCallV go into a bounded queue that a background DecodeThread drains into the decoder
 * held by the TextureView listener, while audio buffers go to the audio processor's play queue.
 * Accepting first needs the microphone permission, then sends pickUp, and the screen switches to
 * ACCEPTED in startSpeaking when the event bus reports "audio_accept_self" (or at once for debug
 * calls). A static flag allows one call screen at a time, a 35-second timer closes an unanswered
 * call, and the chronometer ends an accepted call at 03:00.
 */
package com.honeywell.hch.airtouch.ui.videocall.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.DensityUtil;
import util.Logger;
import util.Logger.LogLevel;
import com.honeywell.hch.airtouch.library.util.NetworkUtil;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.library.util.VersionUtils;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.permission.PermissionHelper;
import com.honeywell.hch.airtouch.plateform.permission.PermissionListener;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.common.manager.ActivityManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.dialog.PasswordDialogActivity;
import com.honeywell.hch.airtouch.ui.dialog.SingleBtnDialogActivity;
import com.honeywell.hch.airtouch.ui.service.GuardService;
import com.honeywell.hch.airtouch.ui.service.WebSocketService;
import com.honeywell.hch.airtouch.ui.update.ui.UpdateVersionMinderActivity;
import com.honeywell.hch.airtouch.ui.videocall.manager.VideoControlManager;
import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;
import com.honeywell.hch.homeplatform.video.AudioEchoCancelProcess;
import com.honeywell.hch.homeplatform.video.AudioProcess;
import com.honeywell.hch.homeplatform.video.CallMsgDetailInfo;
import com.honeywell.hch.homeplatform.video.P2PCallback;
import com.honeywell.hch.homeplatform.video.P2PConfigHelper;
import com.honeywell.hch.homeplatform.video.PlayerCallback;
import com.honeywell.hch.homeplatform.video.TextureViewListener;
import com.honeywell.hch.homeplatform.video.VideoDecoder;
import com.honeywell.hch.homeplatform.video.VideoFrame;
import com.honeywell.hch.homeplatform.video.VideoInfo;
import com.honeywell.hch.homeplatform.video.VideoService;
import com.honeywell.hch.homeplatform.video.config.CallIdentity;
import com.honeywell.hch.homeplatform.video.config.VideoConfig;
import com.honeywell.hch.homeplatform.video.nativeapi.P2PConn;
import com.honeywell.hch.mobilesubphone.R;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import appinit.AppHolder;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCallActivity extends Activity implements SensorEventListener, PermissionListener, PlayerCallback, P2PCallback
{
    private static final String TAG = "VideoCallActivity";

    /**
     * the max size of surface play queue
     */
    private static final int MAX_QUEUE_SIZE = 100;

    /**
     * vibration duration when the call is about to end
     */
    private static final long VIBRATOR_TIME = 1000;

    /**
     * Process-wide flag set once onCreate passes its early checks and cleared in onDestroy only
     * for such an instance; while it is true every new instance finishes at once, so a second
     * incoming call cannot replace the running one.
     */
    public static boolean isCommunicating = false;

    /**
     * if the VideoCallActivity should be finished
     */
    public static final String VIDEOCALL_SHOULD_BE_FINISHED = "video_call_should_be_finished";
    /**
     * Event type posted on the event bus by finishActivity each time this screen starts closing.
     */
    public static final String VIDEOCALL_ACTIVITY_FINISH = "video_call_finish";

    private static final int GET_P2P_INIT_STATUS = 10000;

    protected ViewGroup mRootRl;

    /**
     * Created in initSounds and used for ringtone, vibration, speaker and audio routing; onResume
     * and the click handlers rely on initSounds having run before them.
     */
    public VideoControlManager mVideoControlManager;

    private ImageView mCallModeBtn, mDeclineBtn, mOpenDoorBtn;

    private SensorManager mSensorManager;

    private PowerManager mPowerManager = null;

    private PowerManager.WakeLock mWakeLock = null;

    private TextureView mDecoderView;

    private DecodeThread mDecThread;

    private RelativeLayout mRootLayout;

    private Chronometer mChronometer;

    private AlertDialog mAlertDialog;

    private AlertDialog mPermissionDialog;

    DataOutputStream dos;

    private BroadcastReceiver mVideoRelativeReceiver;

    /**
     * Current screen state, starting as CALL_COME_IN; it is saved in onSaveInstanceState so a
     * recreated instance can tell that the call had already been picked up.
     */
    private VideoCallStatus mVideoCallStatus = VideoCallStatus.CALL_COME_IN;

    /**
     * Set by VideoRelativeReceiver from wired and Bluetooth headset events; while true,
     * showAudioCallView disables the speaker toggle.
     */
    private boolean hasHeadSet = false;

    private TextView mCallModeTv, mDeclineTv, mOpenDoorTv;

    private TextView mCallFromTv;

    private TextView mLoadingTextView;

    private View mVideocallInfoLayout;

    private View mVideoLayout;

    /**
     * Guards p2pServerStatusChanged so that repeated "online" reports start only one conference
     * connect; finishActivity resets it.
     */
    private boolean connecting;

    private TextView mCallNotificationTv;

    /**
     * The chronometer text is compared with these two strings on each tick, in its default "MM:SS"
     * form, so an accepted call gets a warning at 2:45 and is hung up at 3:00.
     */
    private final String TIME_ABOUT_TO_END = "02:45";

    private final String TIME_END = "03:00";

    private PermissionHelper mHplusPermission;

    /**
     * Vibration pattern handed to vibratePattern in onResume while the call is still ringing.
     */
    private long[] pattern = { 500, 3000 };

    private TextureViewListener mDecoderTextureListener;

    private String mP2PUUID = null;

    private VideoInfo mVideoInfo = null;

    /**
     * Bounded to MAX_QUEUE_SIZE frames; dataCallBackCallV uses offer, so once 100 frames wait
     * undecoded, new frames are dropped rather than blocking the caller.
     */
    private BlockingQueue<VideoFrame> mVideoPlayQueue = new LinkedBlockingQueue<VideoFrame>(MAX_QUEUE_SIZE);

    private CallMsgDetailInfo mCallMsgDetailInfo = null;

    private AudioProcess mAudioProcess = null;

    /**
     * Chooses between the echo-cancelling processor and the plain AudioProcess; it starts false
     * and this class never sets it, so each branch test takes the AudioProcess path.
     */
    private boolean isAudioEnhance = false;

    private AudioEchoCancelProcess audioEchoCancelProcess = null;

    /**
     * Set only in startSpeaking; it decides whether the timer ends the call, whether onResume
     * rings, whether a hang-up sends hangUp and whether ringer mode changes still affect the
     * ringtone.
     */
    private boolean isHasAccept = false;

    /**
     * Volatile because initAudioProcess writes it on the main thread and the Timer thread reads
     * it.
     */
    private volatile boolean isPickUpSent = false;

    private String mLocationName = "";

    /**
     * One-shot timer from startTimerTask; onDestroy cancels it and sets it to null.
     */
    private Timer timer = null;

    /**
     * True only when onCreate got past its early-exit checks; onDestroy does its cleanup only
     * then, so an instance that finished early neither clears isCommunicating nor unregisters
     * things it never registered.
     */
    private boolean isHasCompleteInit = false;

    String mUUID = null;

    /**
     * The window flags make the screen wake and show over the keyguard so the call can be answered
     * on a locked phone; the remaining setup runs in a fixed order described below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mCallMsgDetailInfo = getIntent().getParcelableExtra("extra_data_callmsg");

        // Finishing here, before isHasCompleteInit is set, leaves the running call's
        // isCommunicating flag and registrations untouched when this instance is destroyed.
        if (isCommunicating || mCallMsgDetailInfo == null)
        {
            finish();
            return;
        }

        // A recreated instance whose saved state is ACCEPTED or VOICE_ONLY cannot resume the call,
        // so it sends hangUp for the session and closes; a saved CALL_COME_IN simply rings again.
        if (savedInstanceState != null)
        {
            VideoCallStatus tmpStatus = (VideoCallStatus) savedInstanceState.getSerializable("CallStatus");
            Logger.log(LogLevel.ERROR, TAG, "CallStatus " + tmpStatus);
            if (tmpStatus != null && tmpStatus != VideoCallStatus.CALL_COME_IN)
            {
                if (mCallMsgDetailInfo != null)
                {
                    VideoService.getInstance().hangUp(getApplicationContext(), mCallMsgDetailInfo.getCallSessionId(),
                            mCallMsgDetailInfo.getCallerData());
                }
                finish();
                return;
            }
        }

        isHasCompleteInit = true;

        // Starts the web socket service with the current session id, and the guard service.
        startService();

        ActivityManager.activities.add(VideoCallActivity.this);
        isCommunicating = true;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_video_call);

        EventBusHelper.register(this);

        // Initialises the P2P library; the id it returns is stored in CallIdentity, read back
        // below as mP2PUUID and given to the audio processor in startAudioProcess.
        CallIdentity.setUuid(P2PConn.initConnLib(P2PConfigHelper.getInitConfig(this)));

        mHplusPermission = new PermissionHelper(this);

        mCallMsgDetailInfo = getIntent().getParcelableExtra("extra_data_callmsg");
        Logger.log(LogLevel.DEBUG, TAG, "activity received call msg detail : " + mCallMsgDetailInfo.toString());

        mLocationName = mCallMsgDetailInfo.getLocationName();

        mDecoderView = (TextureView) findViewById(R.id.videoView);
        mDecoderTextureListener = new TextureViewListener();
        mDecoderView.setSurfaceTextureListener(mDecoderTextureListener);

        mRootLayout = (RelativeLayout) findViewById(R.id.video_call_id);

        // On mobile data the decoder starts only after the user picks Continue in the
        // cellular-data warning, and Cancel closes the screen; on any other network decoding
        // starts at once.
        if (NetworkUtil.isMobileDataConnected(AppHolder.application))
        {
            mAlertDialog = MessageBox.showTwoButtonNewDialog(VideoCallActivity.this, null,
                    getString(com.honeywell.hch.homeplatform.R.string.videocall_pop_cellulardatawarning),
                    getString(com.honeywell.hch.homeplatform.R.string.common_cancel), new MessageBox.MyOnClick()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            finishActivity();
                        }
                    }, getString(com.honeywell.hch.homeplatform.R.string.common_continue), new MessageBox.MyOnClick()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            startVediodecoderAndCheckPermission();
                        }
                    });
        }
        else
        {
            startVediodecoderAndCheckPermission();
        }

        // From here on P2P status changes and audio and video data are delivered to this
        // activity's callbacks.
        P2PConn.setP2PCallback(this);

        mP2PUUID = CallIdentity.getUuid();
        Logger.log(LogLevel.DEBUG, TAG, "******* self uuid : " + CallIdentity.getUuid());
        Logger.log(LogLevel.DEBUG, TAG, "******* tuna uuid : " + mCallMsgDetailInfo.getUuid());
        Logger.log(LogLevel.DEBUG, TAG, "******* tuna sessionkey : " + mCallMsgDetailInfo.getCallSessionId());

        // initView must run before setVideoCallStatus, which writes to its views, and initSounds
        // creates mVideoControlManager before initListener's handlers or onResume can use it.
        initView();
        setVideoCallStatus(VideoCallStatus.CALL_COME_IN, false);
        initSounds();
        initListener();
        registerVideoRelativeBroadcast();

        // Started last, so the 35-second limit for answering is counted from the end of setup.
        startTimerTask();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to refuse resuming a call that was already answered.
        outState.putSerializable("CallStatus", mVideoCallStatus);
    }

    protected void startService()
    {
        Intent socketIntent = new Intent(VideoCallActivity.this, WebSocketService.class);
        socketIntent.putExtra("web_socket_session", AlarmRequestBuilder.getSessionId());
        startService(socketIntent);
        Intent guardIntent = new Intent(VideoCallActivity.this, GuardService.class);
        startService(guardIntent);
    }

    /**
     * Called when the microphone permission is already held; goes straight to creating the audio
     * processor and sending pickUp.
     */
    @Override
    public void onPermissionGranted(int requestId)
    {
        initAudioProcess();
    }

    /**
     * On API 23 and later this shows the system permission prompt, whose answer returns to
     * onRequestPermissionsResult with the same request code.
     */
    @Override
    public void onPermissionNotGranted(String[] permissionName, int requestCode)
    {
        // show request Permissions popup
        if (Build.VERSION.SDK_INT >= 23)
        {
            requestPermissions(permissionName, requestCode);
        }
    }

    @Override
    public void onPermissionDenied(int requestId)
    {
        denyPermission();
    }

    /**
     * Only dialogs shown by denyPermission are cancelled here.
     */
    private void closePermissionDialog()
    {
        if (mPermissionDialog != null)
        {
            mPermissionDialog.cancel();
        }
    }

    /**
     * Shows a dialog that leads the user to the permission settings after the microphone permission was denied
     */
    private void denyPermission()
    {
        // The Settings button opens the app's system settings page so the user can grant the
        // microphone there; Cancel only closes the dialog, leaving the call ringing.
        mPermissionDialog = MessageBox
                .showTwoButtonDialog(VideoCallActivity.this, null,
                        getString(com.honeywell.hch.homeplatform.R.string.syspermission_microphone),
                        null, getString(com.honeywell.hch.homeplatform.R.string.common_cancel), new MessageBox.MyOnClick()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                closePermissionDialog();
                            }
                        }, getString(com.honeywell.hch.homeplatform.R.string.common_settings), new MessageBox.MyOnClick()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                VersionUtils.openAppSettings(VideoCallActivity.this);
                            }
                        });
    }

    /**
     * Handles the result of the microphone permission request
     *
     * @param requestCode  the request code passed to requestPermissions()
     * @param permissions  the requested permissions
     * @param grantResults the grant results for the requested permissions
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Code 9 is the one the accept button passes to requestPermission; other codes are
        // ignored.
        if (requestCode == 9)
        {
            // Only the first result decides; a grant goes on to pickUp, anything else shows the
            // settings dialog.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                initAudioProcess();
            }
            else
            {
                // Permission Denied
                denyPermission();
            }
        }
    }

    /**
     * Registered only in voice mode with the speaker off and no headset. A reading of 0 means
     * something is close to the sensor, so the proximity wake lock is acquired and the screen goes
     * dark; any other reading releases it. The isHeld checks stop repeated readings from acquiring
     * or releasing twice.
     */
    @Override
    public void onSensorChanged(SensorEvent event)
    {
        float[] its = event.values;
        if (its != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY)
        {
            // proximity sensor status
            if (its[0] == 0.0)
            {
                if (mWakeLock.isHeld())
                {
                    return;
                }
                mWakeLock.acquire();
            }
            else
            {
                if (!mWakeLock.isHeld())
                {
                    return;
                }
                // With reference counting off, one release frees the lock however many acquires
                // happened before.
                mWakeLock.setReferenceCounted(false);
                mWakeLock.release();
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {

    }

    /**
     * Blocks the back key
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs DecodeThread on a new plain thread; mDecThread keeps the Runnable so finishActivity and
     * voice-only mode can stop it.
     */
    private void startVediodecoderAndCheckPermission()
    {
        // start decoder thread
        mDecThread = new DecodeThread();
        new Thread(mDecThread).start();
    }

    /**
     * Fires once after 35,000 ms on the Timer thread. If the call has not been accepted by then,
     * hangUp is sent when pickUp already went out, then the screen closes and a "call ended"
     * dialog shows; if it was accepted, the timer is just cancelled. Example: accept tapped at 20
     * s but "audio_accept_self" not yet arrived at 35 s gives isPickUpSent true and isHasAccept
     * false, so hangUp is sent.
     */
    private void startTimerTask()
    {
        timer = new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                if (!isHasAccept)
                {
                    if (isPickUpSent)
                    {
                        VideoService.getInstance().hangUp(getApplicationContext(), mCallMsgDetailInfo.getCallSessionId(),
                                mCallMsgDetailInfo.getCallerData());
                    }
                    VideoCallActivity.this.finishActivity();
                    startSingleBtnDialogActivity(VideoCallActivity.this.getString(com.honeywell.hch.homeplatform.R.string.videocall_pop_callended),
                            VideoCallActivity.this.getString(com.honeywell.hch.homeplatform.R.string.common_ok));
                }
                else
                {
                    timer.cancel();
                }
            }
        }, 35 * 1000);
    }

    /**
     * Listens for wired headset plugging, Bluetooth headset connection changes and ringer mode
     * changes; unRegisterHeadsetPlug removes it in onDestroy.
     */
    private void registerVideoRelativeBroadcast()
    {
        mVideoRelativeReceiver = new VideoRelativeReceiver();
        IntentFilter titltFilter = new IntentFilter();
        titltFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        titltFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        titltFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        registerReceiver(mVideoRelativeReceiver, titltFilter);

    }

    private void unRegisterHeadsetPlug()
    {
        if (mVideoRelativeReceiver != null)
        {
            unregisterReceiver(mVideoRelativeReceiver);
        }
    }

    /**
     * Reached only after the microphone permission is granted. It creates the audio processor,
     * sends pickUp for the session and records that it did, so the timeout can hang up a picked-up
     * but unanswered call. Debug calls (getIsDebug() == 1) start speaking at once instead of
     * waiting for the "audio_accept_self" event.
     */
    private void initAudioProcess()
    {
        if (isAudioEnhance)
        {
            audioEchoCancelProcess = new AudioEchoCancelProcess(getApplicationContext(), "");
        }
        else
        {
            mAudioProcess = new AudioProcess(getApplicationContext(), "");
        }
        VideoService.getInstance().pickUp(getApplicationContext(), mCallMsgDetailInfo.getCallSessionId());
        isPickUpSent = true;
        if (mCallMsgDetailInfo.getIsDebug() == 1)
        {
            startSpeaking();
        }
    }

    /**
     * The session id string is parsed as an int; a non-numeric id throws, which is caught and
     * logged, leaving the processor unstarted while the call screen stays open.
     */
    private void startAudioProcess()
    {
        if (isAudioEnhance)
        {
            if (audioEchoCancelProcess != null)
            {
                try
                {
                    audioEchoCancelProcess.setSessionId(Integer.parseInt(mCallMsgDetailInfo.getCallSessionId()));
                    audioEchoCancelProcess.setUuid(CallIdentity.getUuid());
                    audioEchoCancelProcess.start();
                }
                catch (Exception e)
                {
                    Logger.log(TAG, "startAudioProcess", e);
                }
            }
            else
            {
                Logger.log(LogLevel.ERROR, TAG, "startAudioProcess audioEchoCancelProcess is null");
            }
        }
        else
        {
            if (mAudioProcess != null)
            {
                try
                {
                    mAudioProcess.setSessionId(Integer.parseInt(mCallMsgDetailInfo.getCallSessionId()));
                    mAudioProcess.setUuid(CallIdentity.getUuid());
                    mAudioProcess.start();
                }
                catch (Exception e)
                {
                    Logger.log(TAG, "startAudioProcess", e);
                }
            }
            else
            {
                Logger.log(LogLevel.DEBUG, TAG, "startAudioProcess mAudioProcess is null");
            }
        }
    }

    /**
     * Called from realseAllResource before the conference is disconnected; an exception from the
     * processor is logged so the rest of the teardown still runs.
     */
    private void stopVideoProcess()
    {
        if (isAudioEnhance)
        {
            if (audioEchoCancelProcess != null)
            {
                try
                {
                    audioEchoCancelProcess.start();
                }
                catch (Exception e1)
                {
                    e1.printStackTrace();
                }
            }
        }
        else
        {

            try
            {
                if (mAudioProcess != null)
                {
                    // Stop processing audio data and playing speech
                    mAudioProcess.stop();
                }
            }
            catch (Exception e)
            {
                Logger.log(LogLevel.ERROR, TAG, " ----CallScreenActivity---onStop-->  " + e.getMessage());
            }
        }
    }

    /**
     * Opens the password dialog with the extra "action_str" set to "open_door_pwd", the same
     * string onEventMainThread matches as an event type to send the entered password with
     * openDoor.
     */
    private void openDoor()
    {
        Intent intent = new Intent();
        intent.putExtra("action_str", "open_door_pwd");
        intent.setClass(this, PasswordDialogActivity.class);
        startActivityForResult(intent, 100, null);
        overridePendingTransition(R.anim.activity_zoomin, R.anim.activity_zoomout);
    }

    /**
     * Sends hangUp only once the call was accepted; before that, declining only closes the screen.
     */
    private void realseResourceAfterHangup()
    {
        if (mCallMsgDetailInfo != null && isHasAccept)
        {
            VideoService.getInstance().hangUp(getApplicationContext(), mCallMsgDetailInfo.getCallSessionId(),
                    mCallMsgDetailInfo.getCallerData());
        }
        finishActivity();
    }

    /**
     * The PlayerCallback and plain data callbacks below only log; call audio and video arrive
     * through dataCallBackCallA and dataCallBackCallV.
     */
    @Override
    public void onPlayStart()
    {
        Logger.log(LogLevel.DEBUG, TAG, "----VideoCallActivity----->  onPlayStart");
    }

    @Override
    public void onReceiveState(int state)
    {
        Logger.log(LogLevel.DEBUG, TAG, "----VideoCallActivity----->  onReceiveState");
    }

    @Override
    public void dataCallBack(byte[] sourceBuffers, int length, byte[] timeStamp)
    {
        Logger.log(LogLevel.DEBUG, TAG, "----VideoCallActivity----->  dataCallBack");
    }

    /**
     * ByteBuffer.wrap does not copy, so the queued frame refers to the caller's array, and the
     * timestamp bytes are turned into a String with the platform default charset. When the queue
     * is full, offer returns false and the frame is lost.
     */
    @Override
    public void dataCallBackCallV(byte[] sourceBuffers, int length, byte[] timeStamp)
    {
        VideoFrame buffer = new VideoFrame();
        buffer.setData(ByteBuffer.wrap(sourceBuffers));
        buffer.setLength(length);
        buffer.setTimeStamp(new String(timeStamp));

        mVideoPlayQueue.offer(buffer);

    }

    /**
     * Only status 1 starts a conference connect, and only once while connecting is true; every
     * other status is ignored.
     */
    @Override
    public void p2pServerStatusChanged(int status)
    {
        if (status == 1)
        {
            if (connecting)
            {
                return;
            }
            connecting = true;
            initCall();
        }
    }

    /**
     * Status 0 means the P2P call ended, so the screen closes and a "call disconnected" dialog
     * shows.
     */
    @Override
    public void p2pCallConnectionStatusChanged(int status)
    {
        // call end
        if (status == 0)
        {
            finishActivity();
            startSingleBtnDialogActivity(getString(com.honeywell.hch.homeplatform.R.string.videocall_pop_calldisconnected),
                    getString(com.honeywell.hch.homeplatform.R.string.common_ok));
        }
    }

    /**
     * The conference connection is up, so the call is started for the session id, which is parsed
     * as an int.
     */
    @Override
    public void p2pDidConnectedToConference(int status)
    {
        P2PConn.startCall(Integer.parseInt(mCallMsgDetailInfo.getCallSessionId()));
    }

    /**
     * Creates VideoConfig.AUDIO_DIR, with any missing parent folders, when it does not exist.
     */
    private void initAudio_test()
    {
        File file = new File(VideoConfig.AUDIO_DIR);
        if (!file.exists())
        {
            file.mkdirs();
        }
    }

    /**
     * Closes dos only when it is set; an IOException is logged and not rethrown.
     */
    private void closeAudio()
    {
        try
        {
            if (dos != null)
                dos.close();
        }
        catch (IOException e)
        {
            Logger.log(TAG, "closeAudio", e);
        }
    }


    /**
     * Each received audio buffer goes to the AudioProcess play queue; while mAudioProcess has not
     * been created, buffers are dropped.
     */
    @Override
    public void dataCallBackCallA(byte[] sourceBuffers, int length, byte[] timeStamp)
    {
        if (mAudioProcess != null)
        {
            Logger.log(LogLevel.ERROR, TAG, "----VideoCallActivity----->  dataCallBackCallA receive one audio buffer");
            mAudioProcess.getPlayQueue().offer(sourceBuffers);
            Logger.log(LogLevel.ERROR, TAG, "current audio play queue size :" + mAudioProcess.getPlayQueue().size());
        }
    }

    @Override
    public void updateVideoInfo(VideoInfo videoInfo)
    {
        // Keeps the most recent video information reported by the P2P library.
        mVideoInfo = videoInfo;
    }

    /*
     * asks the user to update the app and closes the call
     */
    @Override
    public void encryptDataCallback()
    {
        Intent intent = new Intent(this, UpdateVersionMinderActivity.class);
        intent.putExtra("update_type", 5);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        finishActivity();
    }

    /**
     * Looks up the call's location by id and returns its name, or "" when there is no call info or
     * the id matches no location.
     */
    private String getLocationName()
    {
        if (mCallMsgDetailInfo != null)
        {
            LocationData locationData = DeviceManager.getInstance().getLocationById(mCallMsgDetailInfo.getLocationId());
            if (locationData != null)
            {
                return locationData.getName();
            }
        }
        return "";
    }

    /**
     * Connects to the caller's uuid for this session; p2pDidConnectedToConference then starts the
     * call.
     */
    private void initCall()
    {
        P2PConn.connectToConference(mCallMsgDetailInfo.getUuid(), Integer.parseInt(mCallMsgDetailInfo.getCallSessionId()));
    }

    /**
     * Updates the video call status and refreshes the views
     *
     * @param status
     * @param isBackupStatus
     */
    private void setVideoCallStatus(VideoCallStatus status, boolean isBackupStatus)
    {
        mVideoCallStatus = status;
        switch (mVideoCallStatus)
        {
            case CALL_COME_IN:

                showVideoCallIncomingView();
                break;
            case ACCEPTED:

                showVideoCallView();
                break;

            case VOICE_ONLY:

                hideLoadingVideo();
                setParamMaterLayout();
                showAudioCallView();
                break;
        }

    }

    /**
     * Finds the views, fills in the caller name and location, and sets the chronometer's time
     * checks. The door button depends on the caller data taken as a device id: it is hidden for
     * indoor and extension devices and shown for other known devices, non-numeric data such as
     * "abc" fails the parse and shows it, and empty data, a non-positive id or an unknown device
     * leave the layout's default.
     */
    private void initView()
    {
        mCallFromTv = (TextView) findViewById(R.id.call_from_tv);
        mCallFromTv.setText(getString(com.honeywell.hch.homeplatform.R.string.videocall_lbl_callfrom,
                mCallMsgDetailInfo.getAliasName()));
        mChronometer = (Chronometer) findViewById(R.id.call_timer);
        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener()
        {
            @Override
            public void onChronometerTick(Chronometer chronometer)
            {
                // The chronometer ticks about once a second, so each time string matches once: at
                // "02:45" the timer turns yellow, the notice appears, the phone vibrates once for
                // VIBRATOR_TIME ms and a warning sound plays; at "03:00" the call is hung up with
                // a "call ended" dialog.
                String curTime = chronometer.getText().toString();
                if (TIME_ABOUT_TO_END.equals(curTime))
                {
                    mChronometer.setTextColor(VideoCallActivity.this.getResources().getColor(org.apache.cordova.R.color.yellow_one));
                    mCallNotificationTv.setVisibility(View.VISIBLE);
                    mVideoControlManager.vibrateOnce(VIBRATOR_TIME);
                    mVideoControlManager.playSound(VideoCallActivity.this, R.raw.dudu, true, 3);
                }
                else if (TIME_END.equals(curTime))
                {
                    realseResourceAfterHangup();
                    startSingleBtnDialogActivity(getString(com.honeywell.hch.homeplatform.R.string.videocall_pop_callended),
                            getString(com.honeywell.hch.homeplatform.R.string.common_ok));
                }
            }
        });

        mCallNotificationTv = (TextView) findViewById(R.id.call_notification_tv);
        mDeclineBtn = (ImageView) findViewById(R.id.cancel_call_btn);
        mOpenDoorBtn = (ImageView) findViewById(R.id.open_door_btn);
        mCallModeBtn = (ImageView) findViewById(R.id.call_mode_btn);

        mDeclineTv = (TextView) findViewById(R.id.cancel_call_tv);
        mOpenDoorTv = (TextView) findViewById(R.id.open_door_tv);
        mCallModeTv = (TextView) findViewById(R.id.call_mode_tv);

        if (!StringUtils.isEmpty(mCallMsgDetailInfo.getCallerData()))
        {
            try
            {
                Integer deviceId = Integer.valueOf(mCallMsgDetailInfo.getCallerData());
                if (deviceId > 0)
                {
                    Device device = DeviceManager.getInstance().getDeviceById(deviceId);
                    if (device != null && (DeviceTypeUtil.isIndoorDevice(device.getDeviceInfo().getDeviceType())
                            || DeviceTypeUtil.isExtensionDevice(device.getDeviceInfo().getDeviceType())))
                    {
                        mOpenDoorBtn.setVisibility(View.INVISIBLE);
                        mOpenDoorTv.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        mOpenDoorBtn.setVisibility(View.VISIBLE);
                        mOpenDoorTv.setVisibility(View.VISIBLE);
                    }
                }
            }
            catch (Exception e)
            {
                mOpenDoorBtn.setVisibility(View.VISIBLE);
                mOpenDoorTv.setVisibility(View.VISIBLE);
            }

        }
        TextView locationTextView = (TextView) findViewById(R.id.location_name);
        locationTextView.setText(mLocationName);
        mLoadingTextView = (TextView) findViewById(R.id.loading_text_id);
        mVideocallInfoLayout = findViewById(R.id.videocall_info);
        mVideoLayout = findViewById(R.id.video_layout);
    }

    /**
     * Creates the control manager and starts loading the ringtone; the proximity wake lock is
     * created here but only acquired from onSensorChanged.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void initSounds()
    {

        mVideoControlManager = new VideoControlManager();
        // begin load ring sound
        mVideoControlManager.initRingtone(this, R.raw.callnotification, true, true);
        // proximity sensor detects whether the phone is held near the ear
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "MyPower");
    }

    /**
     * The call mode button does a different thing for each status: CALL_COME_IN asks for the
     * microphone permission, which leads to pickUp; ACCEPTED switches to voice only; VOICE_ONLY
     * toggles the speaker.
     */
    private void initListener()
    {
        mDeclineBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                realseResourceAfterHangup();
            }
        });

        mOpenDoorBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openDoor();
            }
        });

        mCallModeBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                switch (mVideoCallStatus)
                {

                    case CALL_COME_IN:
                        // accepting the call needs the microphone permission first
                        mHplusPermission.requestPermission(9, VideoCallActivity.this);
                        break;
                    case ACCEPTED:
                        mVideoControlManager.switchToVoiceOnly();
                        setVideoCallStatus(VideoCallStatus.VOICE_ONLY, false);
                        break;

                    case VOICE_ONLY:
                        // Each tap in voice-only mode also stops the decoder thread, so no more
                        // video is decoded once audio-only is in use.
                        if (mDecThread != null)
                        {
                            mDecThread.stop();
                        }
                        mVideoControlManager.toggleSpeaker();

                        // Re-applying VOICE_ONLY redraws the speaker icon and re-registers or
                        // drops the proximity sensor for the new speaker state.
                        setVideoCallStatus(VideoCallStatus.VOICE_ONLY, false);
                        break;
                }
            }
        });
    }

    /**
     * A call only moves forward: CALL_COME_IN to ACCEPTED in startSpeaking, then to VOICE_ONLY
     * from the call mode button; nothing sets an earlier status again.
     */
    private static enum VideoCallStatus
    {
        CALL_COME_IN, ACCEPTED, VOICE_ONLY
    }

    private void showVideoCallIncomingView()
    {
        mDeclineTv.setText(getString(com.honeywell.hch.homeplatform.R.string.common_decline));
        mOpenDoorTv.setText(com.honeywell.hch.homeplatform.R.string.videocall_lbl_opendoor);
        mCallModeTv.setText(com.honeywell.hch.homeplatform.R.string.common_accept);
    }

    /**
     * Hides the video and turns the call mode button into a speaker toggle. With a headset the
     * toggle is disabled and greyed; without one it shows the speaker state, and the proximity
     * sensor is listened to only while the speaker is off, so the screen can go dark at the ear.
     */
    private void showAudioCallView()
    {
        boolean isSpeakerOn = mVideoControlManager.isSpeakerOn();
        mDecoderView.setVisibility(View.GONE);
        if (!hasHeadSet)
        {
            mCallModeBtn.setEnabled(true);
            Logger.log(LogLevel.ERROR, "VideoControlManager", "showAudioCallView " + isSpeakerOn);
            Drawable onDrawable = isSpeakerOn
                    ? getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.hf_on)
                    : getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.hf_off);
            mCallModeBtn.setImageDrawable(onDrawable);
            mCallModeTv.setText(com.honeywell.hch.homeplatform.R.string.videocall_lbl_speaker);
            mCallModeTv.setTextColor(getResources().getColor(org.apache.cordova.R.color.white));
            // listen to the proximity sensor only while the speaker is off
            if (isSpeakerOn)
            {
                mSensorManager.unregisterListener(this);
            }
            else
            {
                mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY),
                        SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        else
        {
            Drawable onDrawable = getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.hf_disable);
            mCallModeBtn.setImageDrawable(onDrawable);
            mCallModeBtn.setEnabled(false);
            mCallModeTv.setText(com.honeywell.hch.homeplatform.R.string.videocall_lbl_speaker);
            mCallModeTv.setTextColor(getResources().getColor(R.color.change_audio_mode_disable));
        }

        // With the speaker on, the screen must not stay blanked by a wake lock taken earlier.
        if (isSpeakerOn && mWakeLock.isHeld())
        {
            mWakeLock.setReferenceCounted(false);
            mWakeLock.release();
        }
    }

    /**
     * Offers switching to a voice-only call while video is showing.
     */
    private void showVideoCallView()
    {
        mCallModeBtn.setEnabled(true);
        mCallModeBtn.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.voice_only));
        mCallModeTv.setText(com.honeywell.hch.homeplatform.R.string.videocall_lbl_voicecall);
    }

    /**
     * Rings and vibrates again only if the call is still unanswered, then re-reads the audio route
     * and redraws the status view, since headsets may have changed while the screen was paused.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        if (!isHasAccept)
        {
            mVideoControlManager.playRingtone();
            mVideoControlManager.vibratePattern(pattern);
        }

        mVideoControlManager.updateAudioRoute();
        setVideoCallStatus(mVideoCallStatus, true);
    }

    /**
     * Ringing and vibration stop whenever the screen is hidden; onResume starts them again if the
     * call is still unanswered.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        // stop ringing and vibration
        mVideoControlManager.pauseRingtone();
        mVideoControlManager.cancelVibrate();
        EventBusHelper.post("user_data_sync_count_start", null);
    }

    /**
     * Cleanup runs only for an instance that finished onCreate; cancelling the timer keeps its
     * task from running after the activity is gone.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        if (isHasCompleteInit) {
            ActivityManager.activities.remove(VideoCallActivity.this);

            EventBusHelper.unregister(this);

            realseAllResource();

            unRegisterHeadsetPlug();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            isCommunicating = false;
        }

    }

    /**
     * Release the resource
     */
    private void realseAllResource()
    {
        // P2P Video is disconnected when call hangup
        P2PConn.stopCall();
        stopVideoProcess();

        if (mCallMsgDetailInfo != null && !StringUtils.isEmpty(mCallMsgDetailInfo.getUuid())
                && !StringUtils.isEmpty(mCallMsgDetailInfo.getCallSessionId()))
        {
            P2PConn.disconnectConference(mCallMsgDetailInfo.getUuid(), Integer.parseInt(mCallMsgDetailInfo.getCallSessionId()));
        }

        try
        {
            if (!isAudioEnhance)
            {
                if (mAudioProcess != null)
                {
                    // stop process audio and audio play
                    mAudioProcess.stop();
                }
            }
            else
            {
                if (audioEchoCancelProcess != null)
                {
                    // stop process audio and audio play
                    audioEchoCancelProcess.stop();
                }
            }
        }
        catch (Exception e)
        {
            Logger.log(LogLevel.ERROR, TAG, " ----CallScreenActivity---onStop-->  " + e.getMessage());
        }
        mVideoControlManager.stopRingtone();
        mVideoControlManager.setSpeakerphoneOn(false);
        mVideoControlManager.setAudioMode(0);
        mVideoControlManager.releaseSound();
        mChronometer.stop();
        if (mSensorManager != null)
        {

            // With reference counting off, releasing a wake lock that is not held does not throw,
            // so this is fine when the screen was never blanked.
            mWakeLock.setReferenceCounted(false);
            mWakeLock.release();
            mSensorManager.unregisterListener(this);
        }
        P2PConn.setP2PCallback(null);
        P2PConn.unInitConnLib();
        closeAudio();
    }

    /**
     * finish current activity
     */
    private void finishActivity()
    {
        EventBusHelper.post(VIDEOCALL_ACTIVITY_FINISH, null);
        if (mDecThread != null)
        {
            mDecThread.stop();
        }

        if (mAlertDialog != null)
        {
            mAlertDialog.dismiss();
        }
        connecting = false;
        finish();
    }

    /**
     * Handles call events on the main thread. Hang-up and pickup-elsewhere messages act only when
     * their session id equals this call's, so events for other calls are ignored. The open-door
     * result maps error code 0 to "door opened", 9001 to "no permission", 9004 to "invalid safety
     * password" and any other code to "open door failed".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message)
    {
        String tag = message.getType();

        if (tag.equalsIgnoreCase("audio_receive_end"))
        {
            String endInfo = message.getData().getString("end_info");
            if (!StringUtils.isEmpty(endInfo) && endInfo.equals(mCallMsgDetailInfo.getCallSessionId()))
            {
                finishActivity();
                startSingleBtnDialogActivity(getString(com.honeywell.hch.homeplatform.R.string.videocall_pop_callhungup),
                        getString(com.honeywell.hch.homeplatform.R.string.common_ok));
            }
        }
        else if (tag.equalsIgnoreCase("audio_accept_self"))
        {
            Logger.log(LogLevel.DEBUG, TAG, "onEventMainThread ====AVIDEO_ACCEPT_SELF ");
            startSpeaking();
        }
        else if (tag.equalsIgnoreCase("avideo_accept_other"))
        {
            CallMsgDetailInfo pickedDetailInfo = (CallMsgDetailInfo) message.getData().getParcelable("picked_info");
            if (!StringUtils.isEmpty(pickedDetailInfo.getCallSessionId())
                    && pickedDetailInfo.getCallSessionId().equals(mCallMsgDetailInfo.getCallSessionId()))
            {
                startSingleBtnDialogActivity(
                        StringUtils.isEmpty(pickedDetailInfo.getAliasName())
                                ? getString(com.honeywell.hch.homeplatform.R.string.videocall_pop_callpickedup)
                                : getString(com.honeywell.hch.homeplatform.R.string.videocall_pop_callpickedby,
                                        pickedDetailInfo.getAliasName()),
                        getString(com.honeywell.hch.homeplatform.R.string.common_ok));
                // The dialog is started before finishing here, naming who picked up when an alias
                // is given.
                finishActivity();
            }
        }
        else if (tag.equals("/v1/videocall/openDoor"))
        {
            PushMessageData tempData = (PushMessageData) message.getData().getSerializable("web_socket_parameters");
            int errorCode = tempData.getErrorCode();

            switch (errorCode)
            {
                case 0:
                    new DropDownAnimationManager().show(
                            getString(com.honeywell.hch.homeplatform.R.string.videocall_notice_dooropened), false, this);
                    break;
                case 9001:
                    new DropDownAnimationManager().show(
                            getString(com.honeywell.hch.homeplatform.R.string.videocall_notice_nopermission), true, this);
                    break;
                case 9004:
                    new DropDownAnimationManager().show(
                            getString(com.honeywell.hch.homeplatform.R.string.security_notice_invalidsafetypassword), true, this);
                    break;
                default:
                    new DropDownAnimationManager().show(
                            getString(com.honeywell.hch.homeplatform.R.string.videocall_notice_opendoorfailed), true, this);
                    break;
            }

            Logger.log(LogLevel.ERROR, TAG, "VideoCallActivityDoor_open: " + tempData.getErrorCode());
        }
        else if ("open_door_pwd".equals(tag))
        {
            // The password entered in the dialog opened by openDoor is sent with this call's
            // session id.
            String password = message.getData().getString("value_key");
            VideoService.getInstance().openDoor(getApplicationContext(), mCallMsgDetailInfo.getCallSessionId(), password);

        }
    }

    /**
     * Started through the application context with FLAG_ACTIVITY_NEW_TASK, which a non-activity
     * context needs, so the dialog still opens after this activity has called finish.
     */
    private void startSingleBtnDialogActivity(String content, String btnContent)
    {
        Intent tmpIntent = new Intent(VideoCallActivity.this, SingleBtnDialogActivity.class);
        tmpIntent.putExtra("msg_content", content);
        tmpIntent.putExtra("btn_content", btnContent);
        tmpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHolder.application.startActivity(tmpIntent);
        overridePendingTransition(R.anim.activity_zoomin, R.anim.activity_zoomout);
    }

    /**
     * Marks the call as accepted, turns the decline label into hang-up, starts the chronometer
     * from now and stops the ringtone. The audio play queue is cleared before the processor
     * starts, so buffers that arrived before the call was accepted are not played.
     */
    private void startSpeaking()
    {
        mDeclineTv.setText(getString(com.honeywell.hch.homeplatform.R.string.videocall_lbl_hangup));
        isHasAccept = true;
        setVideoCallStatus(VideoCallStatus.ACCEPTED, false);
        mVideoControlManager.updateAudioRoute();
        mChronometer.setVisibility(View.VISIBLE);
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.start();
        mVideoControlManager.stopRingtone();
        mVideoControlManager.releaseSound();
        mAudioProcess.getPlayQueue().clear();
        startAudioProcess();
    }

    /**
     * hide loading process
     */
    private void hideLoadingVideo()
    {
        if (mLoadingTextView.getVisibility() == View.VISIBLE)
        {
            mLoadingTextView.setVisibility(View.GONE);
        }
        if(mVideocallInfoLayout != null)
        {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideocallInfoLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, mVideoLayout.getId());
            mVideocallInfoLayout.setLayoutParams(layoutParams);
        }

    }

    /**
     * Gives the caller name a 48 dp top margin, converted to pixels, in the voice-only layout.
     */
    private void setParamMaterLayout(){
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCallFromTv.getLayoutParams();
        params.topMargin = DensityUtil.dpToPx(48.0F);
        mCallFromTv.setLayoutParams(params);

    }

    /**
     * Each headset change updates hasHeadSet, redraws the current status and re-reads the audio
     * route; ringer mode changes matter only while the call is still ringing.
     */
    private class VideoRelativeReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent != null)
            {
                String action = intent.getAction();
                if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action))
                {
                    // The connection state is read from the adapter's HEADSET profile, not from
                    // the intent extras; states other than connected or disconnected leave
                    // hasHeadSet unchanged.
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    int a2dp = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
                    if (BluetoothProfile.STATE_DISCONNECTED == a2dp)
                    {
                        hasHeadSet = false;
                        setVideoCallStatus(mVideoCallStatus, true);
                    }
                    else if (BluetoothProfile.STATE_CONNECTED == mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET))
                    {

                        hasHeadSet = true;
                        setVideoCallStatus(mVideoCallStatus, true);
                    }
                    mVideoControlManager.updateAudioRoute();
                }
                else if (Intent.ACTION_HEADSET_PLUG.equals(action))
                {
                    if (intent.hasExtra("state"))
                    {
                        // A missing "state" extra leaves hasHeadSet as it is, but the audio route
                        // is still updated.
                        if (intent.getIntExtra("state", 0) == 0)
                        {
                            hasHeadSet = false;
                            setVideoCallStatus(mVideoCallStatus, true);
                        }
                        else
                        {
                            hasHeadSet = true;
                            setVideoCallStatus(mVideoCallStatus, true);
                        }
                    }
                    mVideoControlManager.updateAudioRoute();
                }
                else if (intent.getAction().equals(AudioManager.RINGER_MODE_CHANGED_ACTION) && !isHasAccept)
                {
                    switch (mVideoControlManager.getRingerMode())
                    {
                        case AudioManager.RINGER_MODE_SILENT:
                        case AudioManager.RINGER_MODE_VIBRATE:
                            mVideoControlManager.pauseRingtone();
                            break;
                        case AudioManager.RINGER_MODE_NORMAL:
                            mVideoControlManager.playRingtone();
                            break;
                        default:
                            break;

                    }
                }
            }

        }

    }

    /**
     * Drains mVideoPlayQueue on its own thread and decodes onto the TextureView. The poll timeout
     * lets a stop() be noticed within about a second even when no frames arrive.
     */
    class DecodeThread implements Runnable
    {
        private volatile boolean running;

        private final int pollTimeoutMs = 1000;

        private boolean frameReady = false;

        // if the owner call the stop() method, the run() method should stop the codec and finish
        // itself immediately.
        public void stop()
        {
            running = false;
        }

        private VideoDecoder videoDecoder = null;

        @Override
        public void run()
        {
            // The loop runs until stop() sets running to false from another thread; volatile makes
            // that write visible here.
            running = true;
            while (running)
            {

                VideoFrame videoBuffer = null;
                try
                {
                    // take video data from queue, waiting up to the poll timeout
                    videoBuffer = mVideoPlayQueue.poll(pollTimeoutMs, TimeUnit.MILLISECONDS);
                    if (videoBuffer == null)
                    {
                        continue;
                    }

                }
                catch (InterruptedException e)
                {
                    Logger.log(LogLevel.ERROR, TAG, "----VideoCallActivity-----> InterruptedException e " + e.getMessage());
                    continue;
                }

                // Until the listener has a decoder, which happens once its surface is ready, each
                // frame taken is dropped.
                if (mDecoderTextureListener != null)
                {
                    videoDecoder = mDecoderTextureListener.getVideoDecoder();

                    if (videoDecoder == null)
                    {
                        continue;
                    }

                    Logger.log(LogLevel.INFO, TAG,
                            "----VideoCallActivity----->  ********   decode one frame. current queue left size : "
                                    + mVideoPlayQueue.size());
                    // The frame's backing array is passed whole with its length; onFrameDecoded
                    // may arrive off the UI thread, so hiding the loading text is posted with
                    // runOnUiThread.
                    videoDecoder.decode(videoBuffer.getData().array(), videoBuffer.getLength(), videoBuffer.getTimeStamp(),
                            new VideoDecoder.OnFrameDecodedListener()
                            {

                                @Override
                                public void onFrameDecoded()
                                {
                                    runOnUiThread(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            hideLoadingVideo();
                                        }
                                    });

                                }
                            });

                }
                else
                {
                    Logger.log(LogLevel.ERROR, TAG, "----VideoCallActivity----->  texture is null ???");
                }
            }
            // Only the last decoder fetched from the listener is released when the loop ends.
            if (videoDecoder != null)
            {
                videoDecoder.release();
            }

        }
    }

}
