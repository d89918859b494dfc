/*
 * Shows the dashboard title bar: a home-name header that opens a full-screen popup list of
 * locations, and a message icon with a count badge. It also keeps the header's alarm red dot in
 * step with the selected location. Tapping the header shows the popup, and a touch interceptor
 * closes it on a press below the estimated list height. HomeAdapter receives the popup and the
 * title callback. Location data comes from DeviceManager: the demo list when isTryDemo is set, the
 * real list otherwise. Callers set the callbacks and demo flag first, then drive the selection
 * through setCurrentPosition and refreshDashBoardTitle.
 */
package com.honeywell.hch.airtouch.ui.main.ui.title.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter.HomeAdapter;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.mobilesubphone.R;

import java.util.List;

/**
 * <ul>
 * <li>
 * Title : DashboardTitleView.java</li>
 * <li>
 * Description : 切换地址标题栏控件</li>
 * </ul>
 */
public class DashboardTitleView extends RelativeLayout {

    protected Activity mParentActivity;

    protected Context mContext;

    /**
     * Chooses demo locations over real ones in the adapter, the touch height estimate and the
     * red-dot lookup; it changes only through setClickTitleEvent.
     */
    private boolean isTryDemo = false;

    /**
     * Index of the selected location in whichever list isTryDemo picks; passed to
     * DeviceManager.getLocationAt.
     */
    private int mCurPosition;

    //用于 展开布局使用 切换地址的布局
    private View mPopupView;

    //城市切换 选择的listView
    private ListView mListView;

    //城市切换popupWindow
    private PopupWindow mPopupWindow;

    private HomeAdapter mHomeAdapter;

    private float mListViewHeight;

    /**
     * Display density, the dp-to-pixel factor for the popup's touch height estimate; at 2.0 each
     * dp becomes 2 px.
     */
    private float scale;

    private ClickRightIconEvent mClickRightIconEvent;

    private ClickLeftIconEvent mClickLeftIconEvent;

    private ClickTitleEvent mClickTitleEvent;

    protected TitleIconView mTitleIconView;

    protected HomeNameTitleView mHomeNameTitleView;

    public interface ClickRightIconEvent{
        void clickEvent();
    }

    public interface ClickLeftIconEvent{
        void clickEvent();
    }

    public interface ClickTitleEvent{
        void clickEvent(int position);
    }

    public void setmClickRightIconEvent(ClickRightIconEvent mClickRightIconEvent) {
        this.mClickRightIconEvent = mClickRightIconEvent;
    }

    public void setmClickLeftIconEvent(ClickLeftIconEvent mClickLeftIconEvent) {
        this.mClickLeftIconEvent = mClickLeftIconEvent;
    }

    /**
     * Rebuilds the adapter so it takes the new callback and demo flag. With the AttributeSet
     * constructor this is where the adapter is first created, so it must run before
     * setCurrentPosition or refreshDashBoardTitle.
     */
    public void setClickTitleEvent(ClickTitleEvent mClickTitleEvent,boolean isTryDemo) {
        this.mClickTitleEvent = mClickTitleEvent;
        this.isTryDemo = isTryDemo;
        initAdapter();
    }

    public DashboardTitleView(Context context) {
        super(context);
        mContext = context;
        initView();
        initAdapter();
        // Density is read after the listeners are attached, which works because the touch
        // interceptor reads scale only when a touch arrives.
        getViewCoordinates();
        initListener();

    }

    public DashboardTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        getViewCoordinates();
        initListener();
    }

    protected void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_page_indicator_layout_new, this);
        mTitleIconView = (TitleIconView) findViewById(R.id.icon_view);
        mHomeNameTitleView = (HomeNameTitleView)findViewById(R.id.home_title_view);

        mTitleIconView.setElementOfTheView(com.honeywell.hch.homeplatform.R.drawable.msg_inactive);


        //city切换的
        mPopupView = inflater.inflate(R.layout.switch_home_list, null);
        mListView = (ListView) mPopupView.findViewById(R.id.switch_home_lv);
        // Full-screen and focusable, so the popup receives the touches its interceptor filters;
        // clipping is turned off so it may extend past the window edges.
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setFocusable(true);

        // A transparent background keeps the dashboard visible around the list.
        mPopupWindow.setBackgroundDrawable(getResources()
                .getDrawable(org.apache.cordova.R.color.transparent));
        mPopupWindow.setClippingEnabled(false);

        initListener();

    }

    public void setActivity(Activity activity) {
        mParentActivity = activity;
    }

    public void setRedDot(boolean showRedDot,int msgAndEvent){
        mTitleIconView.setRedDotImageVisible(showRedDot,msgAndEvent);
    }

    private void initListener() {
        mHomeNameTitleView.setOnclicklistener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
        // The height is recomputed on every touch, so a change in the number of locations takes
        // effect without rebuilding the popup.
        mPopupWindow.setTouchInterceptor(new OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // Estimated list height in pixels, taking 129 dp per row plus 61 dp. For example,
                // 3 locations at density 2.0 give (3*129+61)*2 = 896 px. It counts getLocations
                // or getDemoLocations in demo mode.
                mListViewHeight = (float) (((isTryDemo ? DeviceManager.getInstance().getDemoLocations()
                        : DeviceManager.getInstance().getLocations()).size() * 129 + 61) * scale);
                // Only a press below the list closes the popup and consumes the event; presses
                // inside the list and all other actions return false so the list handles them.
                if (event.getY() > mListViewHeight && event.getAction() == MotionEvent.ACTION_DOWN) {
                    mPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        mTitleIconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right-icon callback must be set before the icon can be tapped, since it is
                // called without a null check.
                mClickRightIconEvent.clickEvent();
            }
        });
    }
    
    public void setHomeName(String homeName){        
        mHomeNameTitleView.setHomeName(homeName);
    }

    /**
     * 弹出地址选择列表弹出框
     * */
    private void showPopupWindow() {
        // Placed at the top-left corner with no offset, so the interceptor's y is measured from
        // the top of the list.
        mPopupWindow.showAtLocation((View) findViewById(R.id.dashboard_title_id), Gravity.START | Gravity.TOP, 0,
                0);
    }

    /**
     * 获取屏幕密度
     * */
    private void getViewCoordinates() {
        scale = mContext.getResources().getDisplayMetrics().density;

    }

    /**
     * 初始化适配器
     * */
    private void initAdapter() {
        mHomeAdapter = new HomeAdapter(mContext,isTryDemo);
        // The adapter gets the popup and title callback; mClickTitleEvent may still be null when
        // the one-argument constructor calls this.
        mHomeAdapter.setPopupWindow(mPopupWindow,mClickTitleEvent);
        mListView.setAdapter(mHomeAdapter);
    }

    public void setTitleIconVisible(int visiblity){
        // Shows or hides the home-name header, not the message icon.
        mHomeNameTitleView.setVisibility(visiblity);
    }

    public void setCurrentPosition( int mCurPos){
        this.mCurPosition = mCurPos;
        // Passes the position on to the adapter, then rechecks the header red dot for the new
        // location.
        mHomeAdapter.setCurrentPosition(mCurPos);
        initTitleRedDot();
    }
    
    public void refreshDashBoardTitle(){
        // Redraws the list rows from the adapter's current data and rechecks the red dot.
        mHomeAdapter.notifyDataSetChanged();
        initTitleRedDot();
    }

    private void initTitleRedDot(){
        List<LocationData> mGroupList;

        if (isTryDemo){
            mGroupList = DeviceManager.getInstance().getDemoLocations();
        }else{
            mGroupList = DeviceManager.getInstance().getLocations();
        }

        // When no location exists at mCurPosition, the red dot keeps its previous visibility.
        LocationData locationData = DeviceManager.getLocationAt(mCurPosition,mGroupList);
        if(locationData !=null){
            // The dot is visible when DeviceManager reports an alarm for this location's id, and
            // gone otherwise.
            if (DeviceManager.hasAlarm(locationData.getLocationId(), mGroupList)) {
                mHomeNameTitleView.setRedDotVisible(View.VISIBLE);
            }else{
                mHomeNameTitleView.setRedDotVisible(View.GONE);
            }
        }
    }
}
