/*
 * Drives the dashboard's scene control: a button that shows the current scene and opens a
 * full-screen popup of scenes to pick from. The view keeps the current scene number and whether an
 * alarm is active, and icon updates read both to choose grey, red or blue icons. A scene change
 * runs in two steps: the host calls startAnimation while switching, then setHomeScenarioView with
 * the result, which stops the spinner and shows a warning row when some devices failed. Popup
 * choices and taps on that row go to the HomeFragment given by setFragment, which must be set
 * before they are used. setNoDeviceOwnThemView puts the button into a disabled "scene control not
 * available" state.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.main.ui.common.MainActivity;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter.ScenarioAdapter;
import com.honeywell.hch.homeplatform.scenario.control.response.model.DeviceFailList;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

public class HomeControlView extends RelativeLayout{

    private Context mContext;
    private HomeFragment mHomeFragment;

    //No Control : 0
    //At Home : 1
    //Leave Home : 2
    //Sleep : 3
    //Get Up : 4
    private int mCurrentSenario;
    /**
     * Value 0 has no icon or label case below, so it leaves the current image and text in place.
     */
    public static final int SCENARIO_NO_CONTROL = 0;
    public static final int SCENARIO_GO_HOME = 1;
    public static final int SCENARIO_LEAVE_HOME = 2;
    public static final int SCENARIO_SLEEP = 3;
    public static final int SCENARIO_GET_UP = 4;

    /**
     * Display density, read once in the constructor and used to turn the popup's dp bounds into
     * pixels.
     */
    private float scale;
    private float mHeightAbove;
    private float mHeightBelow;

    /**
     * Kept so later scene updates pick red icons while an alarm is active.
     */
    private Boolean hasAlarm = false;

    /**
     * Popup order of scenes; a grid position indexes this list, so position 1 means
     * SCENARIO_SLEEP.
     */
    private List<Integer> mSceneList;

    private RelativeLayout mNotMatchSceneDeviceRl;
    private RelativeLayout mHomeControlBtn;
    private ImageView mCurrentSceneIv;
    private TextView mCurrentScenetv;
    private ImageView mControlIv;
    private ImageView mControllingIv;
    private GridView mScenaSelectGv;

    private PopupWindow mChangeScenePw;
    private View mChangeSceneView;

    private ScenarioAdapter mScenarioAdapter;

    public HomeControlView(Context context) {
        super(context);
        mContext = context;
        initView();
        initData();
        // getViewCoordinates sets scale before any touch reaches the interceptor, and initListener
        // needs the popup built in initView.
        getViewCoordinates();
        initListener();
    }

    public HomeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initData();
        getViewCoordinates();
        initListener();
    }

    private void initView(){
        LayoutInflater inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_control_view_layout,this);

        mNotMatchSceneDeviceRl = (RelativeLayout)findViewById(R.id.not_match_scene_rl);

        mHomeControlBtn = (RelativeLayout)findViewById(R.id.control_btn_rl);
        mCurrentSceneIv = (ImageView)findViewById(R.id.current_scene_iv);
        mCurrentScenetv = (TextView)findViewById(R.id.current_scene_tv);
        mControlIv = (ImageView)findViewById(R.id.control_iv);
        mControllingIv = (ImageView)findViewById(R.id.controlling_iv);

        mChangeSceneView = inflater.inflate(R.layout.scene_change_layout, null);
        // Full-screen and focusable, so it takes touches until dismissed.
        mChangeScenePw = new PopupWindow(mChangeSceneView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mChangeScenePw.setFocusable(true);
        mChangeScenePw.setBackgroundDrawable(getResources().getDrawable(org.apache.cordova.R.color.transparent));
        // With clipping disabled the popup may extend past the screen edges.
        mChangeScenePw.setClippingEnabled(false);
        mScenaSelectGv = (GridView)mChangeSceneView.findViewById(R.id.scene_home_gv);
    }

    public void setFragment(HomeFragment  homeFragment){
        mHomeFragment=homeFragment;
    }

    private void initData(){
        mSceneList=new ArrayList<>();
        mSceneList.add(SCENARIO_GO_HOME);
        mSceneList.add(SCENARIO_SLEEP);
        mSceneList.add(SCENARIO_GET_UP);
        mSceneList.add(SCENARIO_LEAVE_HOME);
    }

    private void initAdapter(){
        // The adapter is rebuilt each time with the current scene so its highlighted choice
        // matches it.
        mScenarioAdapter=new ScenarioAdapter(mContext,mSceneList,mCurrentSenario);
        mScenaSelectGv.setAdapter(mScenarioAdapter);
        mScenarioAdapter.setClickChangeSceneEvent(new ScenarioAdapter.ClickChangeSceneEvent() {
            @Override
            public void clickEvent(int position) {
                // The popup is dismissed before the fragment is asked to switch to the chosen
                // scene.
                mChangeScenePw.dismiss();
                mHomeFragment.setHomeSenario(mSceneList.get(position));
            }
        });
    }

    public void initListener(){
        mHomeControlBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the popup only when a fragment is set and the hosting MainActivity reports
                // the home tab as current; the cast requires that activity type.
                if(null != mHomeFragment && ((MainActivity)mHomeFragment.getFragmentActivity()).currentTabIsHome())
                    showPopupWindow();
            }
        });

        mChangeScenePw.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean flag = false;
                // The popup's active band lies between 72 dp and 212 dp from the top; at density
                // 3.0 that is 216 to 636 pixels.
                mHeightAbove = 72 * scale ;
                mHeightBelow = 212 * scale;
                // A press above or below the band dismisses the popup and consumes the event;
                // presses inside the band, and all other actions, return false and reach the
                // popup's views.
                if(event.getY() > mHeightBelow && event.getAction() ==  MotionEvent.ACTION_DOWN
                        || event.getY() < mHeightAbove && event.getAction() == MotionEvent.ACTION_DOWN) {
                    mChangeScenePw.dismiss();
                    flag = true;
                }
                return flag;
            }
        });

        mNotMatchSceneDeviceRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mHomeFragment.showControlFailDialog();
            }
        });


    }

    private void showPopupWindow() {
        // Shown at the top-left of the window that holds the home control layout.
        mChangeScenePw.showAtLocation((View) findViewById(R.id.home_control_layout_id), Gravity.TOP|Gravity.START, 0 , 0);
        // The adapter is attached after the popup is shown, so it reflects mCurrentSenario at that
        // moment.
        initAdapter();
    }

    public void setNoDeviceOwnThemView(){
        mHomeControlBtn.setClickable(false);
        // With the animating flag set, the text becomes "not available" whatever the scene, and
        // the icon is hidden while the button shows the no-theme drawable.
        setScenarioText(true,0,false);
        mNotMatchSceneDeviceRl.setVisibility(GONE);
        setScenarioIcon(true,mCurrentSenario,hasAlarm,false);
    }

    public void setHomeScenarioView(int scene, DeviceFailList deviceFailList){
        mHomeControlBtn.setClickable(true);
        // Stored so alarm changes and later popups reuse the confirmed scene.
        mCurrentSenario=scene;

        setScenarioIcon(false,scene,hasAlarm,false);
        setScenarioText(false,scene,false);

        stopAnimation();
        // deviceFailList and its ID array must be non-null; any failed device ID shows the
        // not-matching row.
        setIsShowNoMatchRl(deviceFailList.getDeviceId().length != 0);
    }

    public void startAnimation(int type) {
        mHomeControlBtn.setClickable(true);
        // The warning row is hidden while switching; setHomeScenarioView decides it again when the
        // result arrives.
        mNotMatchSceneDeviceRl.setVisibility(GONE);

        // The changed flag makes the icon grey and the text "switching to" the target scene;
        // mCurrentSenario is not updated until setHomeScenarioView.
        setScenarioIcon(false,type,hasAlarm,true);
        setScenarioText(false,type,true);

        // One full turn about the image centre every 1000 ms, repeated without end at constant
        // speed because of the linear interpolator.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);

        mControlIv.setVisibility(GONE);
        mControllingIv.setVisibility(VISIBLE);
        mControllingIv.startAnimation(rotateAnimation);
    }

    public void stopAnimation() {
        // Only an attached animation is cancelled; calling this with none running just swaps the
        // two images.
        if (null!=mControllingIv.getAnimation()) {
            mControllingIv.getAnimation().cancel();
            mControllingIv.clearAnimation();
        }
        mControlIv.setVisibility(VISIBLE);
        mControllingIv.setVisibility(GONE);
    }

    private void setIsShowNoMatchRl(boolean isShown){
        mNotMatchSceneDeviceRl.setVisibility(isShown ? VISIBLE : GONE);
    }

    public void showHasAlarmView(boolean isAnimating){
        hasAlarm=true;
        // When isAnimating is true, setScenarioIcon then replaces this drawable with the no-theme
        // one.
        mControlIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.home_abnormal_btn));
        setScenarioIcon(isAnimating,mCurrentSenario,hasAlarm,false);
    }

    public void showNoAlarmView(boolean isAnimating){
        hasAlarm=false;
        mControlIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.home_normal_btn));
        setScenarioIcon(isAnimating,mCurrentSenario,hasAlarm,false);
    }

    private void getViewCoordinates(){
        scale = mContext.getResources().getDisplayMetrics().density;
    }

    /**
     * Flags are checked in order: isAnimating hides the scene icon, then isChanged picks grey,
     * then isAlarm red, else blue. A scenario outside 1 to 4, such as SCENARIO_NO_CONTROL, keeps
     * the previous image with the icon visible.
     */
    private void setScenarioIcon(boolean isAnimating,int scenarioType,boolean isAlarm,boolean isChanged){
        // Made visible first so the non-animating branches undo an earlier hide.
        mCurrentSceneIv.setVisibility(VISIBLE);
        if(isAnimating){
            mCurrentSceneIv.setVisibility(GONE);
            mControlIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.home_no_them_btn));
            mControlIv.setVisibility(VISIBLE);
        }
        else if(isChanged){
            switch (scenarioType){
                case SCENARIO_GO_HOME:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.at_home_grey));
                    break;
                case SCENARIO_LEAVE_HOME:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.leave_home_grey));
                    break;
                case SCENARIO_SLEEP:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.sleep_grey));
                    break;
                case SCENARIO_GET_UP:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.get_up_grey));
                    break;
                default:
                    break;
            }
        }
        else if(isAlarm){
            switch (scenarioType){
                case SCENARIO_GO_HOME:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.at_home_red));
                    break;
                case SCENARIO_LEAVE_HOME:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.leave_home_red));
                    break;
                case SCENARIO_SLEEP:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.sleep_red));
                    break;
                case SCENARIO_GET_UP:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.get_up_red));
                    break;
                default:
                    break;
            }
        }
        else{
            switch (scenarioType){
                case SCENARIO_GO_HOME:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.at_home_blue));
                    break;
                case SCENARIO_LEAVE_HOME:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.leave_home_blue));
                    break;
                case SCENARIO_SLEEP:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.sleep_blue));
                    break;
                case SCENARIO_GET_UP:
                    mCurrentSceneIv.setImageDrawable(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.get_up_blue));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same precedence as setScenarioIcon without the alarm case: the animating flag shows "not
     * available", the changed flag formats the switching label around the scene name, otherwise
     * the scene name alone; an unknown scene leaves the text as it was.
     */
    private void setScenarioText(boolean isAnimationg,int scenarioType,boolean isChanged){
        if(isAnimationg)
            mCurrentScenetv.setText(getResources().getString(com.honeywell.hch.homeplatform.R.string.dashboard_lbl_scenecontrolnotavailable));
        else if(isChanged)
            switch (scenarioType){
                case SCENARIO_GO_HOME:
                    // The scene's name is inserted into the switching template's placeholder.
                    mCurrentScenetv.setText(getContext().getString(com.honeywell.hch.homeplatform.R.string.scenes_lbl_switching,getResources().getString(com.honeywell.hch.homeplatform.R.string.scenes_lbl_home)));
                    break;
                case SCENARIO_LEAVE_HOME:
                    mCurrentScenetv.setText(getContext().getString(com.honeywell.hch.homeplatform.R.string.scenes_lbl_switching,getResources().getString(com.honeywell.hch.homeplatform.R.string.scenes_lbl_away)));
                    break;
                case SCENARIO_SLEEP:
                    mCurrentScenetv.setText(getContext().getString(com.honeywell.hch.homeplatform.R.string.scenes_lbl_switching,getResources().getString(com.honeywell.hch.homeplatform.R.string.scenes_lbl_sleep)));
                    break;
                case SCENARIO_GET_UP:
                    mCurrentScenetv.setText(getContext().getString(com.honeywell.hch.homeplatform.R.string.scenes_lbl_switching,getResources().getString(com.honeywell.hch.homeplatform.R.string.scenes_lbl_awake)));
                    break;
                default:
                    break;
            }
        else
            switch (scenarioType){
                case SCENARIO_GO_HOME:
                    mCurrentScenetv.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_home);
                    break;
                case SCENARIO_LEAVE_HOME:
                    mCurrentScenetv.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_away);
                    break;
                case SCENARIO_SLEEP:
                    mCurrentScenetv.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_sleep);
                    break;
                case SCENARIO_GET_UP:
                    mCurrentScenetv.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_awake);
                    break;
                default:
                    break;
            }
    }
}
