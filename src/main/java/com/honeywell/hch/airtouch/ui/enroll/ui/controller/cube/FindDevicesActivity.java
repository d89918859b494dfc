/*
 * Runs the cube device search screen. A FindDevicesPresenter scans while the activity is resumed
 * and reports back through the IFindDeviceView callbacks. Found devices are appended to a list on
 * the UI thread. Tapping a row selects it and enables Next. Next shows a loading dialog and asks
 * the presenter to connect. On success, the enroll settings are written to EnrollManager, the
 * select-location page opens, and the presenter disconnects. A scan timeout with nothing found
 * shows a dialog that leaves the screen, and the mTimeout flag keeps onResume from restarting the
 * search.
 */
package com.honeywell.hch.airtouch.ui.enroll.ui.controller.cube;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import util.Logger;
import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.enroll.data.EnrollManager;
import com.honeywell.hch.airtouch.ui.enroll.data.model.EnrollDeviceModel;
import com.honeywell.hch.airtouch.ui.enroll.interfacefile.IFindDeviceView;
import com.honeywell.hch.airtouch.ui.enroll.manager.presenter.cube.FindDevicesPresenter;
import com.honeywell.hch.airtouch.ui.enroll.ui.adapter.CubeDeviceAdapter;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.airtouch.ui.enroll.ui.view.EnrollLoadingButton;
import com.honeywell.hch.mobilesubphone.R;

public class FindDevicesActivity extends EnrollBaseActivity implements IFindDeviceView {

    private static final String TAG = "FindDevicesActivity";

    private ImageView mLoadingImageView;
    private EnrollManager mEnrollScanEntity;
    private TextView mFindDeviceTipView;
    private ImageView mLayoutSplitLine;

    private EnrollLoadingButton mNextButton;
    private EnrollDeviceModel mDeviceModel;

    private CubeDeviceAdapter mAdapter;
    private ListView mListView;

    /**
     * Set once a timeout ends with an empty list. From then on onResume no longer restarts the
     * scan.
     */
    private boolean mTimeout = false;

    private FindDevicesPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enroll_cubc_find_devices);
        initStatusBar();
        initView();
        initTitle();
        initData();
        initNextButton();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Scanning restarts on each resume, paired with stopFindDevices in onPause, unless the
        // search has already timed out with no results.
        if (!mTimeout) {
            mPresenter.startFindDevices();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.stopFindDevices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        mEnrollScanEntity = EnrollManager.getInstance();
        // The presenter gets this activity as its IFindDeviceView, so its results come back
        // through onDeviceFind, onDeviceFindTimeout and the connect callbacks below.
        mPresenter = new FindDevicesPresenter(mContext, this);
    }

    private void initView() {
        mFindDeviceTipView = (TextView) findViewById(R.id.enroll_find_device_tip);
        mLayoutSplitLine = (ImageView) findViewById(R.id.layout_split_line);

        mListView = (ListView) findViewById(R.id.device_list);
        // The adapter starts with no data, and devices are added one at a time as onDeviceFind
        // reports them.
        mAdapter = new CubeDeviceAdapter(mContext, null);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row becomes the device Next will connect to. Selecting another row
                // replaces it.
                mDeviceModel =  (EnrollDeviceModel) mAdapter.getItem(position);
                mAdapter.setSelected(position);
                enableComponent();
            }
        });

        startRotateAnimation();
    }

    private void initNextButton() {
        mNextButton = (EnrollLoadingButton) findViewById(R.id.nextBtn_id);
        mNextButton.initLoadingText(getString(com.honeywell.hch.homeplatform.R.string.common_next),
                getString(com.honeywell.hch.homeplatform.R.string.common_next));
        mNextButton.setButtonStatus(false, false);
        mNextButton.getmRootRl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connecting needs a selected device. Without one, the same failure notice as a
                // failed connect is shown instead.
                if(null != mDeviceModel ){
                    showLoadingDialog();
                    mPresenter.connectDevice(mDeviceModel);
                } else {
                    showConnectDeviceFailedDialog();
                }
            }
        });
    }

    private void initTitle () {
        // mTitleTextView is inherited from EnrollBaseActivity rather than declared here.
        mTitleTextView = (TextView) findViewById(R.id.title_textview_id);
        mTitleTextView.setText(com.honeywell.hch.homeplatform.R.string.enroll_title_searchdevice);
    }

    public void doClick(View view) {
        if (view.getId() == R.id.enroll_back_layout) {
            PageNavigator.getInstance().closePage(-1, "");
        }
    }

    private void startRotateAnimation() {
        mLoadingImageView = (ImageView) findViewById(R.id.rescan);
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.device_finding);
        // A linear interpolator keeps the spin at constant speed, with no easing at the start or
        // end of each turn.
        rotate.setInterpolator(new LinearInterpolator());
        mLoadingImageView.startAnimation(rotate);
    }

    private void showLoadingDialog(){
        // The dialog is created on first use and reused afterwards.
        if(mDialog == null){
            mDialog = LoadingProgressDialog.show(mContext);
        } else{
            mDialog.show();
        }
    }

    private void hideLoadingDialog(){
        // Dismisses only when the dialog exists and is showing, so calling it twice or before any
        // connect is harmless.
        if(mDialog == null || !mDialog.isShowing()){
            return;
        }
        mDialog.dismiss();
    }

    private void disableComponent() {
        mNextButton.setButtonStatus(false, false);
    }

    private void enableComponent() {
        mNextButton.setButtonStatus(true, false);
    }

    private void showConnectDeviceFailedDialog(){
        // Posted with runOnUiThread because this is also reached from presenter callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new DropDownAnimationManager().show(
                        getResources().getString(com.honeywell.hch.homeplatform.R.string.enroll_notice_fetchdeviceinfofailed),
                        true,
                        mContext);

            }
        });
    }

    @Override
    public void onDeviceFind(final EnrollDeviceModel deviceModel) {
        Logger.log(Logger.LogLevel.DEBUG, TAG, "onDeviceFind:" + deviceModel.getSku());
        // List and label updates go through runOnUiThread, so the presenter may call this from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    mAdapter.addDevice(deviceModel);
                }

                // The first found device reveals the split line and switches the tip text to the
                // found-devices label. Later finds set the same values again.
                mLayoutSplitLine.setVisibility(View.VISIBLE);
                mFindDeviceTipView.setText(getString(com.honeywell.hch.homeplatform.R.string.enroll_lbl_founddevices));
            }
        });
    }

    @Override
    public void onDeviceFindTimeout() {
        // Stop looking for devices
        mPresenter.stopFindDevices();

        // if no device has been found show dialog (No devices found)
        if (mAdapter.getCount() == 0) {
            // If some devices were found, no dialog appears and the list stays usable, but the
            // scan stays stopped.
            mTimeout = true;
            MessageBox.showSimpleDialog(this, "",
                    getResources().getString(com.honeywell.hch.homeplatform.R.string.enroll_pop_nodevicefound),
                    getResources().getString(com.honeywell.hch.homeplatform.R.string.common_ok),
                    new MessageBox.MyOnClick() {
                 @Override
                 public void onClick(View view) {
                     backIntent();
                 }
            });
        }
    }

    @Override
    public void OnConnectDeviceSuccess() {
        hideLoadingDialog();
        // Records how the device is being enrolled before the next page reads it: enroll type "6",
        // not from a scan, the chosen SKU, and cube mode.
        mEnrollScanEntity.setEnrollTypes(new String[]{"6"});
        mEnrollScanEntity.setFromScan(false);
        mEnrollScanEntity.setSku(mDeviceModel.getSku());
        mEnrollScanEntity.setEnrollMode(EnrollManager.ENROLL_MODE_CUBE);
        PageNavigator.getInstance().navigate("enroll-select-location", null);
        // The presenter's connection is released after navigation has been requested.
        mPresenter.disconnect();
    }

    @Override
    public void OnConnectDeviceFailed() {
        hideLoadingDialog();
        // Hides the loading dialog before the failure notice so the two do not overlap.
        showConnectDeviceFailedDialog();
    }

    @Override
    public void networkUnavailable() {
        // Shows the network-unavailable notice as a drop-down message without changing the scan or
        // the selection.
        new DropDownAnimationManager().show(
                getResources().getString(com.honeywell.hch.homeplatform.R.string.common_network_unavailable),
                true,
                mContext);
    }

}
