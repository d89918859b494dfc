/*
 * Lists the user's homes taken from the DeviceManager and opens EditHomeActivity, either to add a
 * home or to edit the row that was tapped. Both launches use the same request code. A
 * RESULT_FIRST_USER result reloads the list through initData, which builds a fresh adapter. A
 * HomeManagerUiManager listener refreshes the existing adapter in place. mHomeAndCities is the
 * shared list that the adapter shows and that item positions index into.
 */
package com.honeywell.hch.airtouch.ui.homemanage.ui.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.library.util.FastClickUtil;
import util.Logger;
import com.honeywell.hch.airtouch.ui.homemanage.manager.HomeManagerUiManager;
import com.honeywell.hch.airtouch.ui.homemanage.ui.adapter.HomeManageAdapter;
import com.honeywell.hch.homeplatform.http.manager.model.HomeData;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.mobilesubphone.R;

import java.util.List;

public class HomeManagementActivity extends HomeManagementBaseActivity
{
    private final String TAG = "HomeManagementActivity";

    /**
     * Request code for both the add and the edit launches; onActivityResult does not check it.
     */
    private static final int MANAGE_HOME_REQUEST = 11;

    private ListView mListView;
    private HomeManageAdapter mHomeManageAdapter;
    private RelativeLayout mNoDataRl;
    /**
     * Backing list for the adapter; each reload assigns a new list from the DeviceManager, so row
     * positions in the list view map directly to its entries.
     */
    private List<HomeData> mHomeAndCities;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_manager);
        initStatusBar();
        // initView runs before initData, because initAdapter writes to the list view and the
        // no-data layout. initUpdateLocation runs last, since its callback calls changeData on the
        // adapter that initData creates.
        initView();
        initTitleView();
        initData();
        initClickListenter();
        initUpdateLocation();
    }

    private void initView()
    {
        mListView = (ListView)findViewById(R.id.home_manager_el);
        mNoDataRl = (RelativeLayout)findViewById(R.id.home_manager_no_data);
    }

    private void initData()
    {
        mTitleTextview.setText(getString(com.honeywell.hch.homeplatform.R.string.locationmgt_title_locationmgt));
        mEndTextTip.setText(getString(com.honeywell.hch.homeplatform.R.string.common_add));

        mHomeAndCities = DeviceManager.getInstance().getHomeList();
        initAdapter();
    }

    public void doClick(View view)
    {
        int viewID = view.getId();
        if (viewID == R.id.enroll_back_layout)
        {
            super.backIntent();
        }
        else if (viewID == R.id.end_text_tip)
        {
            // A second tap on the add button inside the library's fast-click window is dropped, so
            // two edit screens are not stacked.
            if (FastClickUtil.isFastDoubleClick(R.id.end_text_tip))
            {
                return;
            }

            Intent intent = new Intent(mContext, EditHomeActivity.class);
            intent.putExtra("homeActionParameter", "add_home");

            startActivityForResult(intent, MANAGE_HOME_REQUEST);
            overridePendingTransition (R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    private void initAdapter()
    {
        // An empty home list shows the no-data layout, and the adapter is attached in either case.
        if (mHomeAndCities.size() == 0)
        {
            mNoDataRl.setVisibility(View.VISIBLE);
        }
        else
        {
            mNoDataRl.setVisibility(View.GONE);
        }

        mHomeManageAdapter = new HomeManageAdapter(mContext, mHomeAndCities);

        mListView.setAdapter(mHomeManageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_FIRST_USER triggers a reload, whatever the request code was; any other
        // result code leaves the list as it was.
        if(resultCode == RESULT_FIRST_USER)
        {
            Logger.log(Logger.LogLevel.INFO, TAG, "MANAGE_HOME_REQUEST: -------");

            initData();
        }
    }

    private void initClickListenter()
    {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                if (!FastClickUtil.isFastDoubleClick(view.getId()))
                {
                    Logger.log(Logger.LogLevel.INFO, TAG, "position: " + position);

                    // position indexes the same list the adapter was built from, so the tapped
                    // row's HomeData goes to the edit screen under "home_data".
                    HomeData homeData = mHomeAndCities.get(position);

                    Intent intent = new Intent(mContext, EditHomeActivity.class);

                    intent.putExtra("homeActionParameter", "edit_home");
                    intent.putExtra("home_data", homeData);

                    HomeManagementActivity.this.startActivityForResult(intent, MANAGE_HOME_REQUEST);
                    HomeManagementActivity.this.overridePendingTransition (R.anim.in_from_right, R.anim.out_to_left);
                }
            }
        });
    }

    private void initUpdateLocation()
    {
        mHomeManagerUiManager = new HomeManagerUiManager();
        mHomeManagerUiManager.setUpdateLocationListener(new HomeManagerUiManager.UpdateLocation()
        {
            @Override
            public void onUpdate()
            {
                // Refetches the list and hands it to the current adapter, where initData would
                // build a new adapter instead.
                mHomeAndCities = DeviceManager.getInstance().getHomeList();

                mHomeManageAdapter.changeData(mHomeAndCities);
            }
        });
    }
}
