/*
 * Lets the user call an elevator for one device and follows the call through replies pushed over
 * the event bus. A tap checks the network, the device and the permission, puts the screen into a
 * sending state, starts a 30-tick timeout and sends one control command whose message id is kept
 * in mCurrentMessageId. Replies are matched on that id. A progress reply updates the status or
 * shows the current floor, an end code shows a final status and starts a 3-tick countdown, and an
 * error resets the screen at once. Timer ticks run on a background thread and reach the UI through
 * mHandler, which resets the view once the count drops below zero.
 */
package com.honeywell.hch.airtouch.ui.elevatorcall;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import util.Logger;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.homeplatform.R;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.websocket.message.request.WebSocketMessage;
import com.honeywell.hch.homeplatform.websocket.bean.request.param.ControlCommand;
import com.honeywell.hch.homeplatform.websocket.bean.request.param.ElevatorControlParameter;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;
import com.honeywell.hch.homeplatform.websocket.bean.response.result.ElevatorEndCode;
import com.honeywell.hch.homeplatform.websocket.bean.response.result.ElevatorProgress;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElevatorCallActivity extends BaseActivity
{
    public static final String ELEVATOR_PARAMETER = "elevator_parameter";

    private static final String TAG = "ElevatorCallActivity";
    
    /**
     * Tick counts for the two countdowns, one tick per second. With END_TIME_OUT 3 the ticks carry
     * 2, 1, 0 and -1 at 0, 1, 2 and 3 seconds, so the reset comes after about 3 seconds.
     * REQUEST_TIME_OUT gives about 30 seconds in the same way.
     */
    private static final int END_TIME_OUT = 3;
    private static final int REQUEST_TIME_OUT = 30;

    private String CALL_ELEVATOR = "callElevator";
    private String PROGRESS = "progress";
    private String END = "response";
    /**
     * Values compared with the end code and with the isReceived field of server replies.
     */
    private int CAN_NOT_GET_FLOOR = 2;
    private int CONTROL_FAILED = 3;
    private int IS_RECEIVED = 1;

    private FrameLayout mBackRl;
    private TextView mElevatorCallTitleTv;
    private TextView mCurrentFloorTv;
    private TextView mCurrentStatusTv;
    private RelativeLayout mElevatorBtnRl;
    private View mElevatorBtnView;
    private RelativeLayout mElevatorViewRl;
    private RelativeLayout mElevatorWithFloorRl;
    private ImageView mElevatorDown;
    private ImageView mElevatorUp;

    private TranslateAnimation animationDown;
    private TranslateAnimation animationUp;

    private int mTunaDeviceId;

    private Device mHomeDevice;

    protected Timer mTimer;
    /**
     * Decremented on the timer thread and set from the main thread, hence volatile.
     */
    protected volatile int mTimerCount;

    /**
     * Id of the request in flight. Replies carrying any other id are dropped. It is null after a
     * reset, so late replies are dropped too.
     */
    private String mCurrentMessageId = null;

    /**
     * Length of the countdown last started. The handler compares it with REQUEST_TIME_OUT to tell
     * a request timeout, which shows a failure notice, from the end-of-call countdown, which only
     * resets the view.
     */
    private int mTime = 0;

    /**
     * Created on the main thread, so the ticks that the Timer thread posts run here on the UI
     * thread.
     */
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // A negative count means the running countdown has finished.
            if (msg.what < 0)
            {
                if (mTime == REQUEST_TIME_OUT)
                {
                    new DropDownAnimationManager().show(
                            getString(R.string.devices_notice_callelevatorfailed), true, mContext);

                    stopAnimation();
                }
                showInitView();
                stopTimer();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(com.honeywell.hch.mobilesubphone.R.layout.activity_elevator_call);
        initStatusBar();

        // Views are bound before the listeners that use them are set.
        initView();
        initIntent();
        initAnimation();
        initListener();
    }

    private void initView()
    {
        mBackRl = (FrameLayout)findViewById(com.honeywell.hch.mobilesubphone.R.id.enroll_back_layout);

        mElevatorCallTitleTv = (TextView)findViewById(com.honeywell.hch.mobilesubphone.R.id.title_textview_id);
        mElevatorCallTitleTv.setText(R.string.devices_title_evevator);

        mElevatorViewRl = (RelativeLayout)findViewById(com.honeywell.hch.mobilesubphone.R.id.elevator_rl);
        mElevatorWithFloorRl = (RelativeLayout)findViewById(com.honeywell.hch.mobilesubphone.R.id.elevator_with_floor_rl);
        mCurrentFloorTv = (TextView)findViewById(com.honeywell.hch.mobilesubphone.R.id.elevator_floor_tv);
        mCurrentStatusTv = (TextView)findViewById(com.honeywell.hch.mobilesubphone.R.id.elevator_tv);

        mElevatorBtnRl = (RelativeLayout)findViewById(com.honeywell.hch.mobilesubphone.R.id.elevator_btn_rl);
        mElevatorBtnView = findViewById(com.honeywell.hch.mobilesubphone.R.id.elevator_btn);

        mElevatorDown = (ImageView)findViewById(com.honeywell.hch.mobilesubphone.R.id.elevator_down);
        mElevatorUp = (ImageView)findViewById(com.honeywell.hch.mobilesubphone.R.id.elevator_up);
    }

    private void initIntent()
    {
        Bundle bundle = getIntent().getBundleExtra("intentParameterObject");
        mTunaDeviceId = bundle.getInt(ELEVATOR_PARAMETER);

        // mHomeDevice can be null. In that case the call button's handler returns without acting.
        mHomeDevice = DeviceManager.getInstance().getDeviceById(mTunaDeviceId);
    }

    private void initListener()
    {
        mBackRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                backIntent();
            }
        });
        
        mElevatorBtnView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each guard returns before any state changes, so a refused tap leaves the screen
                // ready for another try.
                if (isNetworkOff())
                {
                    new DropDownAnimationManager().show(
                            getString(R.string.devices_notice_callelevatorfailed), true, mContext);
                    return;
                }
                
                if (mHomeDevice == null)
                {
                    return;
                }
                AppConfig.initialize();
                if (!AppConfig.getInstance().getPermissionManager().checkPermission(mHomeDevice.getDeviceInfo()))
                {
                    new DropDownAnimationManager().show(
                            getString(R.string.videocall_notice_nopermission), true, mContext);
                    return;
                }

                mElevatorBtnRl.setBackground(getResources().getDrawable(R.drawable.elevator_btn_clicked));
                mCurrentStatusTv.setText(R.string.devices_lbl_sendingcommand);
                mCurrentStatusTv.setTextColor(getResources().getColor(com.honeywell.hch.mobilesubphone.R.color.event_categories));

                startAnimation();

                // Disabling the button prevents a second call while this one is pending.
                // showInitView enables it again.
                mElevatorBtnView.setEnabled(false);

                // The timeout starts before the send. If no reply ever matches, or building the
                // request throws, the view is still reset after about 30 seconds with a failure
                // notice.
                mTime = REQUEST_TIME_OUT;
                startTimer(mTime);

                startCallElevator();
            }
        });
    }

    /**
     * Wraps one callElevator command for mTunaDeviceId in a request message on the device control
     * path. The message is then serialized with Gson and handed to the websocket data source. The
     * callback's result is not used, because answers come back through handleEventBus.
     */
    private void startCallElevator()
    {

        try
        {
            ElevatorControlParameter elevatorControlParameter = new ElevatorControlParameter(mTunaDeviceId);
            ControlCommand callElevatorCommand = new ControlCommand(CALL_ELEVATOR, elevatorControlParameter);
            List<ControlCommand> controlCommandList = new ArrayList<>();
            controlCommandList.add(callElevatorCommand);
            WebSocketMessage webSocketMessage = new WebSocketMessage();
            webSocketMessage.setMsgData(controlCommandList);
            webSocketMessage.setMsgFlag("request");
            webSocketMessage.setMsgType("/v1/device/control");
            final JSONObject jsonParams = new JSONObject();
            /**
             * this key is for looking for messageId
             */
            mCurrentMessageId = webSocketMessage.getMsgId();

            jsonParams.put("request_type", 3);
            jsonParams.put("request_pram", (Object) webSocketMessage.getRequest(new Gson()));

            RemoteDataManager.getInstance().sendRequest("websocket_remote_ds", jsonParams, new RemoteCallback()
            {
                @Override
                public void onResult(Bundle data)
                {

                }
            });

        }
        catch (Exception exception)
        {

        }
    }

    /**
     * Delivered on the main thread, so views can be changed directly. Only device-control events
     * are handled, and their pushed data is read from the web_socket_parameters entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventMessage event)
    {
        Logger.log(Logger.LogLevel.INFO, TAG, "event.getMessageType(): " + event.getType());
        String eventMessageType = event.getType();
        switch (eventMessageType)
        {
            case "/v1/device/control":
                PushMessageData pushMessageData = (PushMessageData)event.getData().get("web_socket_parameters");
                // Replies to other requests are ignored. So is any reply that arrives after a
                // reset has set the id to null.
                if (!pushMessageData.getMsgId().equals(mCurrentMessageId))
                {
                    return;
                }

                // With a zero error code, a flag other than progress or response changes nothing.
                if (pushMessageData.getErrorCode() == 0)
                {
                    if (pushMessageData.getMsgFlag().equals(PROGRESS))
                    {
                        parseSuccessInProgress(pushMessageData);
                    }
                    else if (pushMessageData.getMsgFlag().equals(END))
                    {
                        parseSuccessEndCall(pushMessageData);
                    }
                }
                else
                {
                    // A non-zero error code ends the call at once: the timeout is cancelled, the
                    // view is reset and a failure notice is shown.
                    stopTimer();
                    showInitView();
                    new DropDownAnimationManager().show(
                            getString(R.string.devices_notice_callelevatorfailed), true, mContext);

                    stopAnimation();
                }

                break;
            default:
        }
    }

    /**
     * Any progress reply cancels the request timeout. The data is turned into a JSON tree and read
     * back as a list of ElevatorProgress, and only the first entry is used.
     */
    private void parseSuccessInProgress(PushMessageData pushMessageData)
    {
        stopTimer();
        Type type = new TypeToken<ArrayList<ElevatorProgress>>()
        {
        }.getType();

        JsonArray jsonElement = new Gson().toJsonTree(pushMessageData.getData()).getAsJsonArray();
        List<ElevatorProgress> elevatorProgressList = new Gson().fromJson(jsonElement, type);
        ElevatorProgress elevatorProgress = elevatorProgressList.get(0);

        // A value of 1 means the command was sent. A value of -1 switches to the floor layout, so
        // a reported floor 12 shows as "12". Any other value leaves the screen as it is, with the
        // timer already stopped.
        if (elevatorProgress.getIsReceived() == IS_RECEIVED)
        {
            mCurrentStatusTv.setText(R.string.devices_lbl_commandsent);
        }
        else if (elevatorProgress.getIsReceived() == -1)
        {
            stopAnimation();
            mCurrentStatusTv.setText(R.string.devices_lbl_callingelevator);
            mElevatorViewRl.setVisibility(View.GONE);
            mElevatorWithFloorRl.setVisibility(View.VISIBLE);
            mCurrentFloorTv.setText("" + elevatorProgress.getFloor());
        }
    }

    /**
     * End code 2 and any unlisted code show a final status, then reset the view after a 3-tick
     * countdown. Code 3 resets at once with a failure notice. The animation is stopped for every
     * code.
     */
    private void parseSuccessEndCall(PushMessageData pushMessageData)
    {
        // Read the same way as progress replies: the data becomes a JSON tree, then a list, and
        // only the first entry is used.
        Type type = new TypeToken<ArrayList<ElevatorEndCode>>()
        {
        }.getType();
        JsonArray jsonElement = new Gson().toJsonTree(pushMessageData.getData()).getAsJsonArray();
        List<ElevatorEndCode> elevatorEndCodeList = new Gson().fromJson(jsonElement, type);

        ElevatorEndCode elevatorEndCode = elevatorEndCodeList.get(0);
        if (elevatorEndCode.getEndCode() == CAN_NOT_GET_FLOOR)
        {
            mCurrentStatusTv.setText(R.string.devices_lbl_callelevatorfinished);

            stopAnimation();
            // Setting mTime to 3 rather than 30 makes the handler skip the failure notice when
            // this countdown ends.
            mTime = END_TIME_OUT;
            startTimer(mTime);
        }
        else if (elevatorEndCode.getEndCode() == CONTROL_FAILED)
        {
            stopTimer();
            showInitView();
            new DropDownAnimationManager().show(getString(R.string.devices_notice_callelevatorfailed), true, mContext);
            stopAnimation();
        }
        else
        {
            mCurrentStatusTv.setText(R.string.devices_lbl_elevatorarrived);
            stopAnimation();

            mTime = END_TIME_OUT;
            startTimer(mTime);
        }
    }

    private void initAnimation()
    {
        // Two endless vertical slides in opposite directions, one from -200 to 200 and one from
        // 200 to -200, each pass lasting 1.5 seconds. The x deltas are zero and a repeat count of
        // -1 repeats forever.
        animationDown = new TranslateAnimation(0.0F, 0.0F, -200, 200);
        animationDown.setDuration(1500L);
        animationDown.setRepeatCount(-1);

        animationUp = new TranslateAnimation(0.0F, 0.0F, 200, -200);
        animationUp.setDuration(1500L);
        animationUp.setRepeatCount(-1);
    }

    private void startAnimation()
    {
        mElevatorDown.startAnimation(animationDown);
        mElevatorUp.startAnimation(animationUp);
    }

    private void stopAnimation()
    {
        // Returns when either arrow has no animation, so a call before any start, or a repeated
        // call, does nothing.
        if (mElevatorDown.getAnimation() == null || mElevatorUp.getAnimation() == null)
        {
            return;
        }
        mElevatorDown.getAnimation().cancel();
        mElevatorDown.clearAnimation();
        mElevatorUp.getAnimation().cancel();
        mElevatorUp.clearAnimation();
    }

    private void startTimer(int time)
    {
        // Stopping first keeps only one countdown alive. A cancelled Timer cannot be scheduled
        // again, so a new one is made each time.
        stopTimer();
        mTimerCount = time;
        TimerTask timerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                Message message = new Message();
                mTimerCount--;
                message.what = mTimerCount;
                mHandler.sendMessage(message);
            }
        };

        mTimer = new Timer();
        // A delay of 0 means the first decrement and message happen right away, not after one
        // second.
        mTimer.schedule(timerTask, 0, 1000);
    }

    private void stopTimer()
    {
        // mTimer keeps its reference after cancel, and cancelling the same Timer again has no
        // further effect.
        if (mTimer != null)
        {
            mTimer.cancel();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops further ticks once the activity is destroyed.
        stopTimer();
    }

    /**
     * Returns the screen to the idle tap-to-call state: grey status text, the normal button
     * background, the button enabled and the elevator view shown instead of the floor view.
     */
    private void showInitView()
    {
        mCurrentMessageId = null;
        mCurrentStatusTv.setTextColor(getResources().getColor(com.honeywell.hch.mobilesubphone.R.color.light_grey));
        mCurrentStatusTv.setText(R.string.devices_lbl_taptocallelevator);
        mElevatorBtnRl.setBackground(getResources().getDrawable(R.drawable.elevator_btn));
        mElevatorBtnView.setEnabled(true);

        mElevatorViewRl.setVisibility(View.VISIBLE);
        mElevatorWithFloorRl.setVisibility(View.GONE);
    }
}
