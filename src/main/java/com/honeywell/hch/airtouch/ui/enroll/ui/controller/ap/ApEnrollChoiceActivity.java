/*
 * Shows a grid of device enrollment categories and sends the user to the next enrollment page.
 * onCreate sets the layout, finds the views, fills the grid, then attaches click handlers;
 * initData and initItemClickListener depend on the views found in initView, so that order is
 * required. The category list is built once from DeviceInfoManager, merged by category and sorted,
 * and that same list backs both the adapter and the item click handler. A tapped cell navigates to
 * "enroll-sub-choice" with its category, and the scan icon navigates to "enroll-scan".
 */
package com.honeywell.hch.airtouch.ui.enroll.ui.controller.ap;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.ResourceUtil;
import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;
import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.ui.enroll.model.EnrollChoiceModel;
import com.honeywell.hch.airtouch.ui.enroll.ui.adapter.MyGridAdapter;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.homeplatform.device.config.DeviceInfo;
import com.honeywell.hch.homeplatform.device.config.DeviceInfoManager;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import appinit.AppHolder;

public class ApEnrollChoiceActivity extends EnrollBaseActivity {

	private TextView       mTitleTextView;
	private GridView       mGridview;
	private ImageView      mEnrollScanView;

	private MyGridAdapter  myGridAdapter;
	private List<EnrollChoiceModel> mEnrollChoiceModelList = new ArrayList<EnrollChoiceModel>();
	List<Object>      hwDeviceCategoryTypes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_enrollchoice);
		initStatusBar();
		initView();
		initData();
		initItemClickListener();
		// Runs on every creation of the activity, so a recreated activity records the start event
		// again.
		CountlyUtil.recordEnroll(CountlyUtil.EnrollEvent.START, null);
	}

	private void initView() {
		mTitleTextView = (TextView) findViewById(R.id.title_textview_id);
		mGridview = (GridView) findViewById(R.id.enroll_choose_grid_v);
		mEnrollScanView = (ImageView) findViewById(R.id.enroll_scan);
	}

	private void initData() {
		mTitleTextView.setText(com.honeywell.hch.homeplatform.R.string.enroll_title_selectdevice);
		// The list is filled before the adapter is built, and the adapter receives this same list
		// instance.
		parseEnrollModle(mEnrollChoiceModelList);
		myGridAdapter = new MyGridAdapter(mContext, mEnrollChoiceModelList);
		mGridview.setAdapter(myGridAdapter);
	}

	// one entry per enroll category, sorted by its display name
	private void parseEnrollModle(List<EnrollChoiceModel> enrolllist) {
        List<DeviceInfo> hwDeviceCategories = DeviceInfoManager.getInstance().getDeviceInfoList();

		for (DeviceInfo deviceInfo : hwDeviceCategories) {
			// Devices with no enroll data never appear in the grid.
			if (deviceInfo.getEnroll() != null){
				boolean isFind = false;
				// The first device seen for a category supplies the icon, so two devices in
				// category X give one entry with the first device's icon.
				for (EnrollChoiceModel model : enrolllist) {
					if (model.getCategory().equals(deviceInfo.getEnroll().getEnrollCategory())) {
						isFind = true;
						break;
					}
				}
				if (!isFind) {
					enrolllist.add(new EnrollChoiceModel(deviceInfo.getEnroll().getEnrollCategoryIcon(), deviceInfo
					        .getEnroll().getEnrollCategory(), "", ""));
				}
			}
		}

		Collections.sort(enrolllist, new Comparator<EnrollChoiceModel>() {
			@Override
			public int compare(EnrollChoiceModel lhs, EnrollChoiceModel rhs) {
				return compareByCategoryName(lhs, rhs);
			}
			public int compareByCategoryName(EnrollChoiceModel lhs, EnrollChoiceModel rhs){
				// Each category string is looked up as a string resource name, and the resolved
				// texts are compared with String.compareTo, which orders by character code and is
				// case-sensitive rather than locale-aware.
				return ResourceUtil.getStringByName(AppHolder.application,lhs.getCategory()).compareTo(ResourceUtil.getStringByName(AppHolder.application,rhs.getCategory()));
			}
		});
	}

	private void initItemClickListener() {
		mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
									int position, long id) {
                JSONObject jsonParams = new JSONObject();
                EnrollChoiceModel model =
                        mEnrollChoiceModelList.get(position);
                try {
                    jsonParams.put("deviceCategory", (Object) model.getCategory());
                } catch (JSONException e) {}
				PageNavigator.getInstance().navigate("enroll-sub-choice", jsonParams);

			}
		});

		mEnrollScanView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PageNavigator.getInstance().navigate("enroll-scan", null);
			}
		});

	}

	@Override
	public void startIntent(Class next) {
		super.startIntent(next);
	}


	public void doClick(View view) {
		// Only the back layout id is handled, and any other view id does nothing.
		switch (view.getId()) {
		    case R.id.enroll_back_layout:
			    backIntent();
			    break;
        }
	}
}
