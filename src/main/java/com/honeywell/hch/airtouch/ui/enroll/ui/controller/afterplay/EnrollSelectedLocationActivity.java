/*
 * Lets the user pick the home a device will be enrolled into, then moves on to naming the device
 * or to a result page. A tap on a list row goes through the adapter's child-click listener, which
 * marks the row, records its index and enables the Next button. The Next click either opens home
 * creation (last row) or stores the chosen row's location id in EnrollState and navigates. A newly
 * created home's id comes back through onActivityResult and is passed to the adapter. The
 * presenter is created after the views exist and unregistered in onDestroy, and the Back key is
 * swallowed.
 */
package com.honeywell.hch.airtouch.ui.enroll.ui.controller.afterplay;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.config.EnrollState;
import com.honeywell.hch.airtouch.plateform.database.model.CityAddress;
import com.honeywell.hch.airtouch.ui.common.manager.model.DropItem;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.enroll.data.EnrollManager;
import com.honeywell.hch.airtouch.ui.enroll.interfacefile.ISelectedLocationView;
import com.honeywell.hch.airtouch.ui.enroll.manager.presenter.EnrollSelectedLocationPresenter;
import com.honeywell.hch.airtouch.ui.enroll.ui.adapter.LocationRecyclerViewAdapter;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.airtouch.ui.enroll.ui.view.EnrollLoadingButton;
import com.honeywell.hch.airtouch.ui.homemanage.ui.controller.EditHomeActivity;
import com.honeywell.hch.mobilesubphone.R;
import org.json.JSONObject;

public class EnrollSelectedLocationActivity extends EnrollBaseActivity implements ISelectedLocationView {

    public static final String FROM_BACK_ACTION = "from_back_action";
    /**
     * Request code passed to startActivityForResult when opening home creation; onActivityResult
     * acts only on results carrying this code.
     */
    private final int CREATE_LOCATION_REQUEST = 10;
    /**
     * Uses mAdapter, which is assigned later in initLocationListView; this works because the
     * adapter only calls back on user taps, after onCreate has built the list.
     */
    LocationRecyclerViewAdapter.OnItemChildViewClickListener onItemChildViewClickListener = new LocationRecyclerViewAdapter.OnItemChildViewClickListener() {

        @Override
        public void onLocationSelect(int index) {
            mAdapter.setSelect(index);
            mSelectItem = index;
            enableNextButton();
        }
    };
    /**
     * Index of the chosen row, -1 until the user taps one; the Next button stays disabled while it
     * is -1, so the click handler never reads it unset.
     */
    private int mSelectItem = -1;
    private RecyclerView mRecyclerView;
    private LocationRecyclerViewAdapter mAdapter;
    private EnrollLoadingButton mEnrollLoadingBtn;

    private EnrollSelectedLocationPresenter mEnrollSelectedLocationPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_selected_location);
        initStatusBar();

        setupUI(findViewById(R.id.root_view_id));
        initView();

        // The presenter is built after initView so any view callbacks it triggers find the button
        // and list already in place.
        mEnrollSelectedLocationPresenter = new EnrollSelectedLocationPresenter(this);
        mEnrollSelectedLocationPresenter.showSelectedLocation(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setViewItemEnable(boolean isEnable) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void showOnlyNewHomeLayout() {
    }

    @Override
    public void showSelectedHomeWayLayout() {
    }

    @Override
    public void setAddHomeSuccessView() {
    }

    @Override
    public void setAddHomeErrorView(HttpResponse response, int resId) {

        setViewItemEnable(true);
        // Same call as enableNextButton: turns Next back on after a failed add-home request so the
        // user can retry.
        mEnrollLoadingBtn.setButtonStatus(true, false);

        new DropDownAnimationManager().show(getString(resId), true, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == CREATE_LOCATION_REQUEST) {
            // Stays 0 when the result has no data or no extras, which the check below treats as no
            // home created.
            int locationId = 0;
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    locationId = bundle.getInt("locationID", 0);
                }
            }
            // a non-zero id means a new home was created
            if (locationId != 0) {
                mAdapter.notifyLocationAdded(locationId);
            }

        }
    }

    @Override
    public void initDropEditText(final DropItem[] itemLists) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void initView() {

        super.initTitleView(false, getString(com.honeywell.hch.homeplatform.R.string.enroll_title_selectlocation));

        initLocationListView();

        initBottomBtn();
    }

    private void startToAddDeviceActivity() {

        // Enrollment started from the launch page or the local switch page goes straight to naming
        // the device without a network check.
        if (EnrollManager.getInstance().getEnrollFrom() == EnrollManager.FROM_LAUNCH_PAGE
                || EnrollManager.getInstance().getEnrollFrom() == EnrollManager.FROM_LOCAL_SWITCH_PAGE) {

            PageNavigator.getInstance().navigate("enroll-name-device", null);
        } else {
            // From any other entry point, an offline device is sent to the location result page
            // with enroll_result set to 11 instead of the naming page.
            if (isNetworkOff()) {
                // If building the JSON parameters throws, the exception is dropped and no
                // navigation happens.
                try {
                    JSONObject intentParams = new JSONObject();
                    intentParams.put("enroll_result", 11);
                    PageNavigator.getInstance().navigate("enroll-result-location", intentParams);
                } catch (Exception e) {

                }

            } else {
                PageNavigator.getInstance().navigate("enroll-name-device", null);
            }
        }
    }

    private void initLocationListView() {

        mRecyclerView = (RecyclerView) findViewById(R.id.location_rcv);
        mAdapter = new LocationRecyclerViewAdapter(this, onItemChildViewClickListener);
        mRecyclerView.setAdapter(mAdapter);
        // A vertical LinearLayoutManager shows the homes as a single scrolling list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initBottomBtn() {

        mEnrollLoadingBtn = (EnrollLoadingButton) findViewById(R.id.nextBtn_id);
        // Next starts disabled and is enabled only by onLocationSelect, once a row is chosen.
        disableNextButton();
        mEnrollLoadingBtn.initLoadingText(getResources().getString(com.honeywell.hch.homeplatform.R.string.common_next), getResources()
                .getString(com.honeywell.hch.homeplatform.R.string.enroll_btn_creatingplace));

        mEnrollLoadingBtn.getmRootRl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // the last item is the entry for creating a new home
                if (mSelectItem == mAdapter.getItemCount() - 1) {

                    // Example: with four rows, index 3 opens EditHomeActivity in add_home mode and
                    // waits for its result, while indexes 0 to 2 take the else branch.
                    Intent intent = new Intent(mContext, EditHomeActivity.class);
                    intent.putExtra("homeActionParameter", "add_home");
                    startActivityForResult(intent, CREATE_LOCATION_REQUEST);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                } else {
                    // The chosen home's location id is saved in shared enrollment state before
                    // navigating, so the later pages can read it.
                    EnrollState.setLocationId(mAdapter.getItem(mSelectItem).getLocationId());
                    startToAddDeviceActivity();
                }
            }
        });
    }

    @Override
    public void initSelctedCityText(CityAddress address) {

    }

    private void disableNextButton() {

        mEnrollLoadingBtn.setButtonStatus(false, false);
    }

    private void enableNextButton() {

        mEnrollLoadingBtn.setButtonStatus(true, false);
    }

    @Override
    public void addTheSameHome() {

        // Reports through the drop-down banner that the home being added already exists.
        new DropDownAnimationManager().show(getString(com.honeywell.hch.homeplatform.R.string.locationmgt_notice_locationalreadyexist), true, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true for Back consumes the key, so the user cannot leave this page with the
        // hardware Back button; every other key goes to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void setBtnClickable() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter created in onCreate so it stops calling back into this activity
        // after it is destroyed.
        mEnrollSelectedLocationPresenter.unregister();
    }
}
