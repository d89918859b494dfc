/*
 * Shows the detail page for one device group: onCreate sets the layout, then runs status-bar
 * setup, view lookup, data, adapter and listener setup in that order. initView must run before
 * initListener, because the listeners attach to the views it finds and use the mOnConfirmClick
 * callback it creates. Tapping the edit icon in the title bar opens a name-editing dialog through
 * MessageBox unless the network is off, and tapping the back area leaves through backIntent.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.dialog.EditNameDialog;
import com.honeywell.hch.airtouch.ui.main.ui.devices.adapter.DeviceAdapter;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.mobilesubphone.R;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * mobilesubphone
 * 说明：分组详情
 */
public class GroupDetailActivity extends BaseActivity
{
    private ListView mDeviceLv;
    private TextView mTitleTv;
    private RelativeLayout mEditGroupNameRl;
    private EditNameDialog mEditGroupNameDialog;
    private FrameLayout mBackRl;
    private EditNameDialog.OnClickEvent mOnConfirmClick;
    private DeviceAdapter mDeviceAdapter;
    private CopyOnWriteArrayList<Device> mGroupDevices;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since every findViewById call there reads from
        // this content view.
        setContentView(R.layout.activity_group_detail);

        initStatusBar();
        initView();
        initData();
        initAdapter();
        initListener();
    }

    @Override public void onResume()
    {
        super.onResume();

    }

    private void initView()
    {
        mDeviceLv = (ListView) findViewById(R.id.group_detail_lv);

        mTitleTv = (TextView) findViewById(R.id.title_textview_id);
        // The title is a fixed string here, not taken from any loaded group data.
        mTitleTv.setText("卧室");
        mEditGroupNameRl = (RelativeLayout) findViewById(R.id.edit_icon_rl);
        mEditGroupNameRl.setVisibility(View.VISIBLE);
        mBackRl = (FrameLayout) findViewById(R.id.enroll_back_layout);

        // Built once and handed to the edit-name dialog on every click, so each dialog shares this
        // one callback, which receives the entered text and the dialog for each button.
        mOnConfirmClick = new EditNameDialog.OnClickEvent()
        {
            @Override public void onLeftBtnClick(String s, AlertDialog dialog)
            {
            }

            @Override public void onRightBtnClick(String s, AlertDialog dialog)
            {
            }
        };
    }

    private void initData()
    {

    }

    private void initListener()
    {
        mEditGroupNameRl.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                // Returns early so no dialog opens while isNetworkOff reports no connection.
                if (isNetworkOff())
                {
                    return;
                }
                MessageBox.showEditNameDialog((Activity) mContext, getString(com.honeywell.hch.homeplatform.R.string.devices_lbl_editroomname), getString(com.honeywell.hch.homeplatform.R.string.common_cancel), getString(com.honeywell.hch.homeplatform.R.string.common_confirm), mOnConfirmClick);
            }
        });

        mBackRl.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                backIntent();
            }
        });
    }

    private void initAdapter()
    {
    }
}
