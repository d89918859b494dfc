/*
 * Runs the screen that adds a new home or edits an existing one, choosing the mode from the
 * "homeActionParameter" intent extra. onCreate binds the views, then loads the region's province,
 * city and district lists on a worker thread. A delayed message shows a loading dialog only if
 * that load takes longer than 500 ms, and when the load ends the handler hides the dialog and
 * fills in the address. The address starts from a GPS city code in add mode, or from the stored
 * home city in edit mode, and setAddress turns that code into picker indices and display text.
 * Picker choices update those indices and mSelectedAddress, whose id goes with the name and street
 * to mHomeManagerUiManager. Request results come back through dealSuccessCallBack and
 * dealErrorCallBack.
 */
package com.honeywell.hch.airtouch.ui.homemanage.ui.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.airtouch.plateform.database.service.ChinaCityDbService;
import com.honeywell.hch.airtouch.plateform.database.service.IndiaCityDbService;
import com.honeywell.hch.airtouch.plateform.database.model.CityAddress;
import com.honeywell.hch.airtouch.plateform.database.model.PickerViewData;
import com.honeywell.hch.airtouch.ui.common.manager.GPSManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.homeplatform.http.manager.model.HomeData;
import com.honeywell.hch.homeplatform.http.webservice.UserDataCache;
import com.honeywell.hch.mobilesubphone.R;

import appinit.AppHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Uses inherited members such as mHomeManagerUiManager, mDialog, mContext, mLocationId, the title
 * views and the request ids matched in dealSuccessCallBack.
 */
public class EditHomeActivity extends HomeManagementBaseActivity {
    protected String TAG = "EditHomeActivity";

    protected ArrayList<CityAddress> mCitiesList = new ArrayList<>();

    /**
     * first level cities' list
     */
    private ArrayList<String> options1Items;

    /**
     * second level cities' list
     */
    private ArrayList<ArrayList<String>> options2Items;

    /**
     * third level cities' list
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;

    private GPSManager mGPSManager;

    private AppConfig mAppConfig;

    /**
     * City code that setAddress resolves: the GPS city code in add mode, or the home's stored city
     * in edit mode.
     */
    private String mCode;

    private Button mAddHomeButton;
    private ListView mAddHomeListView;
    private TextView mAddressTextView;
    private RelativeLayout mEditHomeBtnRl;
    private Button mDeleteHomeBtn;
    private Button mSaveHomeBtn;
    private EditText mDetailAddressEditText;
    private RelativeLayout mAddressRl;
    private EditText mHomeNameEditText;
    private RelativeLayout mHomeNameRl;
    private RelativeLayout mDetailAddressRl;
    private ImageView mNextIv;
    private TextView mHomeNameTv;
    private TextView mAddressHintTv;
    private TextView mDetailAddressTv;

    private String isFrom;

    /**
     * Set only in edit mode, from the "home_data" extra. saveEdition, getNewHomeName and the
     * delete flow read it.
     */
    private HomeData mHomeAndCity;
    /**
     * Filled by setAddress or by a picker callback. Its id is the city sent on add and update
     * requests.
     */
    private CityAddress mSelectedAddress;

    /**
     * Current positions in the option lists, used to preselect the picker when it opens. The India
     * picker uses only the first two.
     */
    private int mFirstIndex = 0;
    private int mSecondIndex = 0;
    private int mThirdIndex = 0;

    private PickerViewData mPickerViewData;

    private ChinaCityDbService mCityChinaDBService;
    private IndiaCityDbService mCityIndiaDBService;

    /**
     * Handler on the main thread that the loading thread reports back to, so that dialog and view
     * changes happen off the worker thread.
     */
    private MyHandler myHandler;
    private static final int MSG_HIDE_DIALOG_AND_REFRESH = 0;
    private static final int MSG_SHOW_LOADING_DIALOG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location_new);
        myHandler = new MyHandler(this);
        initStatusBar();
        // initView must run before startLoadDataThread because initData on the worker thread uses
        // the database services that initView creates.
        setupUI(findViewById(R.id.root_view_id));
        initView();
        initTitleView();
        startLoadDataThread();
        // Runs while the lists may still be loading. Any setAddress call it triggers then skips
        // its lookup, and the handler's MSG_HIDE_DIALOG_AND_REFRESH repeats it once the lists
        // exist.
        initIntent();
        initEditText();
        initHomeManagerUiManager();
        // Runs last, so the add button's state matches any name or address filled in above.
        decideButtonShowOrNot();
    }

    // create the city DB services and bind the views
    private void initView() {
        mCityChinaDBService = new ChinaCityDbService(this);
        mCityIndiaDBService = new IndiaCityDbService(this);
        mAddHomeButton = (Button) findViewById(R.id.add_home_button_confirm);
        mAddressTextView = (TextView) findViewById(R.id.address_tv);
        mEditHomeBtnRl = (RelativeLayout) findViewById(R.id.edit_home_button_rl);
        mDeleteHomeBtn = (Button) findViewById(R.id.delete_home_btn);
        mSaveHomeBtn = (Button) findViewById(R.id.save_home_btn);
        mDetailAddressEditText = (EditText) findViewById(R.id.detail_address_et);
        mAddressRl = (RelativeLayout) findViewById(R.id.address_rl);
        mHomeNameEditText = (EditText) findViewById(R.id.home_name_et);
        mHomeNameRl = (RelativeLayout) findViewById(R.id.home_name_rl);
        mDetailAddressRl = (RelativeLayout) findViewById(R.id.detail_address_rl);
        mNextIv = (ImageView) findViewById(R.id.next_iv);
        mHomeNameTv = (TextView) findViewById(R.id.home_name_tv);
        mAddressHintTv = (TextView) findViewById(R.id.address_hint_tv);
        mDetailAddressTv = (TextView) findViewById(R.id.detail_address_tv);
    }

    // init start intent
    private void initIntent() {
        // The extra must be present: a switch on a null String throws NullPointerException. Values
        // other than the two cases leave both modes unset.
        isFrom = getIntent().getStringExtra("homeActionParameter");
        switch (isFrom) {
            case "add_home":
                initAddHomeView();
                break;
            case "edit_home":
                initEditHomeView();
                break;
        }
    }

    // init GPS
    private void initGPS() {
        mGPSManager = new GPSManager();
        mGPSManager.setup(mCityChinaDBService, mCityIndiaDBService, 0);
        // On a GPS fix, takes the city code from AppConfig and tries to fill the address.
        // setAddress ignores this if the address text is already set, for example by the user's
        // own pick.
        mGPSManager.setSuccessCallback(new GPSManager.SuccessCallback() {
            @Override
            public void onSuccess() {
                mAppConfig = AppConfig.getInstance();
                mCode = mAppConfig.getGpsCityCode();
                setAddress();
            }
        });
    }

    // read location data from DB
    private void initData() {
        mPickerViewData = new PickerViewData();
        // The region chooses which city database supplies the nested lists. The India data has
        // only two levels.
        if (!AppConfig.getInstance().isIndiaRegion()) {
            mPickerViewData = mCityChinaDBService.getPickerViewData();
        } else {
            mPickerViewData = mCityIndiaDBService.getPickerViewData();
        }
        options1Items = mPickerViewData.getOptions1Items();
        options2Items = mPickerViewData.getOptions2Items();
        options3Items = mPickerViewData.getOptions3Items();
    }

    /**
     * Finds mCode's city and matches its Chinese or English province, city and district names
     * against the option lists to set the three indices, then writes the address text. It returns
     * early when the text is already filled, so it never overwrites a choice. It also does nothing
     * while the lists are null, which is why the handler calls it again after loading.
     */
    private void setAddress() {
        if (!StringUtils.isEmpty(mAddressTextView.getText().toString())) {
            return;
        }
        mSelectedAddress = new CityAddress();
        if (!AppConfig.getInstance().isIndiaRegion()) {
            mSelectedAddress = mCityChinaDBService.getCityByCode(mCode);
        } else {
            mSelectedAddress = mCityIndiaDBService.getCityByCode(mCode);
        }
        // options3Items is required only outside India, because the India data has no district
        // level.
        if (mSelectedAddress.getId() != null && options1Items != null &&
                options2Items != null && (AppConfig.getInstance().isIndiaRegion() || options3Items != null) &&
                StringUtils.isEmpty(mAddressTextView.getText().toString())) {
            // If no province matches, mFirstIndex keeps its earlier value (0 at first), so the
            // city search runs in that province's list. The same holds for the lower levels.
            for (int i = 0; i < options1Items.size(); i++) {
                if (options1Items.get(i).equals(mSelectedAddress.getProvinceCN()) ||
                        options1Items.get(i).equals(mSelectedAddress.getProvinceEN())) {
                    mFirstIndex = i;
                    break;
                }
            }
            ArrayList<String> options2ItemForThird = new ArrayList<>();
            options2ItemForThird = options2Items.get(mFirstIndex);
            for (int i = 0; i < options2ItemForThird.size(); i++) {
                if (options2ItemForThird.get(i).equals(mSelectedAddress.getCityCN()) ||
                        options2ItemForThird.get(i).equals(mSelectedAddress.getCityEN())) {
                    mSecondIndex = i;
                    break;
                }
            }
            // India shows "Province City" from the two matched levels.
            if (AppConfig.getInstance().isIndiaRegion()) {
                mAddressTextView.setText(options1Items.get(mFirstIndex) + " " + options2Items.get(mFirstIndex).get(mSecondIndex));
            } else {
                ArrayList<String> options3ItemForThird = new ArrayList<>();
                options3ItemForThird = options3Items.get(mFirstIndex).get(mSecondIndex);
                for (int i = 0; i < options3ItemForThird.size(); i++) {
                    if (options3ItemForThird.get(i).equals(mSelectedAddress.getDistrictCN()) ||
                            options3ItemForThird.get(i).equals(mSelectedAddress.getDistrictEN())) {
                        mThirdIndex = i;
                        break;
                    }
                }
                // A district equal to the "select" string is a placeholder rather than a real
                // district, so only province and city are shown, followed by a space.
                if (options3Items.get(mFirstIndex).get(mSecondIndex).get(mThirdIndex).
                        equals(getString(org.apache.cordova.R.string.select))) {
                    mAddressTextView.setText(options1Items.get(mFirstIndex) + " " +
                            options2Items.get(mFirstIndex).get(mSecondIndex) + " ");
                } else {
                    mAddressTextView.setText(options1Items.get(mFirstIndex) + " " +
                            options2Items.get(mFirstIndex).get(mSecondIndex) + " " +
                            options3Items.get(mFirstIndex).get(mSecondIndex).get(mThirdIndex));
                }
            }
        }
    }

    private void initAddHomeView() {
        mTitleTextview.setText(getString(com.honeywell.hch.homeplatform.R.string.locationmgt_title_newlocaiton));
        mEndTextTip.setVisibility(View.GONE);
        // In add mode the add button is shown and the edit row, with its save and delete buttons,
        // is hidden. GPS is started only in this mode.
        mAddHomeButton.setVisibility(View.VISIBLE);
        mEditHomeBtnRl.setVisibility(View.GONE);
        initGPS();
    }

    private void initEditHomeView() {
        Intent intent = getIntent();
        mHomeAndCity = (HomeData) intent.getSerializableExtra("home_data");
        mTitleTextview.setText(com.honeywell.hch.homeplatform.R.string.locationmgt_title_editlocation);
        mEndTextTip.setVisibility(View.GONE);
        mAddHomeButton.setVisibility(View.GONE);
        mEditHomeBtnRl.setVisibility(View.VISIBLE);
        // Prefills the form from the stored home. The setAddress call below may be a no-op at this
        // point if the lists are not loaded yet.
        mHomeNameEditText.setText(mHomeAndCity.getHomeName());
        mCode = mHomeAndCity.getHomeCity();
        setAddress();
        mDetailAddressEditText.setText(mHomeAndCity.getHomeStreet());
        // A home the user doesn't own is shown read-only: the fields are disabled and greyed out,
        // the picker row can't be tapped, and save and delete are hidden.
        if(!mHomeAndCity.isOwnerHome()){
            mHomeNameEditText.setEnabled(false);
            mHomeNameEditText.setTextColor(getResources().getColor(R.color.edit_text_disable));
            mHomeNameTv.setTextColor(getResources().getColor(R.color.edit_text_disable));
            mHomeNameRl.setBackgroundResource(R.drawable.edit_text_disable);

            mDetailAddressEditText.setEnabled(false);
            mDetailAddressRl.setBackgroundResource(R.drawable.edit_text_disable);
            mDetailAddressTv.setTextColor(getResources().getColor(R.color.edit_text_disable));
            mDetailAddressEditText.setTextColor(getResources().getColor(R.color.edit_text_disable));

            mAddressRl.setEnabled(false);
            mAddressRl.setBackgroundResource(R.drawable.edit_text_disable);
            mAddressTextView.setTextColor(getResources().getColor(R.color.edit_text_disable));
            mAddressHintTv.setTextColor(getResources().getColor(R.color.edit_text_disable));
            mNextIv.setVisibility(View.GONE);

            mDeleteHomeBtn.setVisibility(View.GONE);
            mSaveHomeBtn.setVisibility(View.GONE);
        }
    }

    private void initEditText() {
        mHomeNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters and trims the name on every change. afterTextChanged then re-checks
                // whether the add button may be used.
                StringUtils.filterNickNameInput(mHomeNameEditText);
                StringUtils.limitInputLength(mHomeNameEditText);
            }

            @Override
            public void afterTextChanged(Editable s) {
                decideButtonShowOrNot();
            }
        });
    }

    /**
     * The add button is usable only when both the name and the address text are non-empty. Only
     * mAddHomeButton is affected, not the save button.
     */
    private void decideButtonShowOrNot() {
        if (StringUtils.isEmpty(mHomeNameEditText.getText().toString()) || StringUtils.isEmpty(mAddressTextView.getText().toString())) {
            disableConnectButton();
        } else {
            enableConnectButton();
        }

    }

    @Override
    protected void dealSuccessCallBack(HttpResponse response) {
        super.dealSuccessCallBack(response);
        switch (response.getRequestId()) {
            // After an add, returns the new mLocationId under "locationID" with result code 1,
            // closes the screen and refreshes the cached current home.
            case ADD_LOCATION:
                disMissDialog();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("locationID", mLocationId);
                intent.putExtras(bundle);
                setResult(1, intent);
                backIntent();
                UserDataCache.getInstance().updateCurrentHomeData(mHomeManagerUiManager.getCurrentHomeData());
                break;

            // Update, delete and set-default requests all end the same way: result code 1 with no
            // extras, then close and refresh the cache.
            case UPDATE_LOCATION:
            case DELETE_LOCATION:
            case SET_DEFAULT_LOCATION:
                disMissDialog();
                setResult(1);
                backIntent();
                UserDataCache.getInstance().updateCurrentHomeData(mHomeManagerUiManager.getCurrentHomeData());
                break;
        }
    }

    @Override
    protected void dealErrorCallBack(HttpResponse response,int errorId) {
        super.dealErrorCallBack(response, errorId);
        // Reports the error text for errorId, then dismisses any loading dialog that the request
        // showed.
        errorHandle(response, getString(errorId));

        disMissDialog();
    }

    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.add_home_button_confirm:
                // A name already used by another home shows a drop-down notice and sends no
                // request.
                if (mHomeManagerUiManager.isHomeNameExist(mHomeNameEditText.getText().toString())) {
                    DropDownAnimationManager dropDownAnimationManager = new DropDownAnimationManager();
                    dropDownAnimationManager.show(getString(com.honeywell.hch.homeplatform.R.string.locationmgt_notice_locationalreadyexist), true, this);
                    return;
                }
                mDialog = LoadingProgressDialog.show(mContext);
                // Sends the city id of mSelectedAddress. The button is enabled only once the
                // address text is set, which happens in the same step that assigns
                // mSelectedAddress.
                mHomeManagerUiManager.addLocation(mSelectedAddress.getId(), mHomeNameEditText.getText().toString(), mDetailAddressEditText.getText().toString());
                break;
            case R.id.enroll_back_layout:
                backIntent();
                break;
            case R.id.save_home_btn:
                saveEdition();
                break;
            case R.id.address_rl:
                if (AppConfig.getInstance().isIndiaRegion()) {
                    showIndiaAddressPickerView();
                } else {
                    showChinaAddressPickerView();
                }
                break;
            case R.id.delete_home_btn:

                // Asks for confirmation, showing the home's name. The delete button runs
                // deleteHome, while cancel has no handler.
                MessageBox.showTwoButtonDialog((Activity) mContext, null, getString(com.honeywell.hch.homeplatform.R.string.locationmgt_pop_confirmdeletelocation, mHomeAndCity.getHomeName()),
                        new int[]{1},
                        getString(com.honeywell.hch.homeplatform.R.string.common_cancel), null, getString(com.honeywell.hch.homeplatform.R.string.common_delete), deleteHome);
                break;
        }
    }

    /**
     * Shows the loading dialog and sends the delete for the edited home. The result arrives in
     * dealSuccessCallBack or dealErrorCallBack.
     */
    private MessageBox.MyOnClick deleteHome = new MessageBox.MyOnClick() {
        @Override
        public void onClick(View v) {
            mDialog = LoadingProgressDialog.show(mContext);
            mHomeManagerUiManager.deleteLocation(mHomeAndCity.getLocationId());
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event goes through backIntent. Repeated events from a held key
        // fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            backIntent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends an update only if something changed. If name, city id and street all equal the stored
     * values, it just closes. For example, opening and saving with no edits makes no request.
     */
    private void saveEdition() {
        String homeNewName = getNewHomeName();
        if (homeNewName.equals(mHomeAndCity.getHomeName())) {
            if (mSelectedAddress.getId().equals(mHomeAndCity.getHomeCity())) {
                if (mDetailAddressEditText.getText().toString().equals(mHomeAndCity.getHomeStreet())) {
                    backIntent();
                    return;
                }
            }
        }

        // Blocks a name that exists elsewhere, but not the home's own current name, so other
        // fields can be saved without renaming.
        if (mHomeManagerUiManager.isHomeNameExist(homeNewName)) {
            if (!homeNewName.equals(mHomeAndCity.getHomeName())) {
                DropDownAnimationManager dropDownAnimationManager = new DropDownAnimationManager();
                dropDownAnimationManager.show(getString(com.honeywell.hch.homeplatform.R.string.locationmgt_notice_locationalreadyexist), true, mContext);
                return;
            }
        }
        mDialog = LoadingProgressDialog.show(mContext);
        mHomeManagerUiManager.updateLocation(homeNewName, mHomeAndCity.getLocationId(), mSelectedAddress.getId(), mDetailAddressEditText.getText().toString());
    }

    /**
     * Three-level picker for China. On confirm it rebuilds the address text, remembers the indices
     * and looks the city up again by name.
     */
    private void showChinaAddressPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String Province = options1Items.get(options1);
                String City = options2Items.get(options1).get(options2);
                String District = options3Items.get(options1).get(options2).get(options3);

                // The placeholder district becomes empty, so the text ends in "Province City " and
                // the name lookup gets an empty district.
                if (District.equals(getString(org.apache.cordova.R.string.select))) {
                    District = "";
                }

                String finalAddress = Province + " " + City + " " + District;
                mAddressTextView.setText(finalAddress);
                decideButtonShowOrNot();

                // Stored so the next time the picker opens it starts at this choice, through
                // setSelectOptions.
                mFirstIndex = options1;
                mSecondIndex = options2;
                mThirdIndex = options3;

                ChinaCityDbService cityDbService = new ChinaCityDbService(AppHolder.application);
                mSelectedAddress = cityDbService.getCityByName(Province, City, District);
            }
        })
                .setCyclic(false, false, false)
                .setSelectOptions(mFirstIndex, mSecondIndex, mThirdIndex)
                .setCancelText(getString(com.honeywell.hch.homeplatform.R.string.common_cancel)) //设置取消按钮文字
                .setSubmitText(getString(com.honeywell.hch.homeplatform.R.string.common_ok))//确定按钮文字
                .build();
        //三级city 如果数据没有初始化成功 则不传入选择器
        if (null != options1Items && null != options2Items && null != options3Items) {
            // Lists are attached only once loaded, so a tap during loading opens nothing.
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        }
    }

    /**
     * Two-level picker for India. mThirdIndex is left unchanged, and the lookup uses only province
     * and city.
     */
    private void showIndiaAddressPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是选中位置
                String finalAddress = options1Items.get(options1) + " " + options2Items.get(options1).get(options2) + " ";
                mAddressTextView.setText(finalAddress);
                decideButtonShowOrNot();
                mFirstIndex = options1;
                mSecondIndex = options2;

                IndiaCityDbService cityDbService = new IndiaCityDbService(AppHolder.application);
                //省份/城市
                mSelectedAddress = cityDbService.getCityByName(options1Items.get(options1), options2Items.get(options1).get(options2));
            }
        })
                .setCyclic(false, false, false)
                .setSelectOptions(mFirstIndex, mSecondIndex)
                .setCancelText(getString(com.honeywell.hch.homeplatform.R.string.common_cancel)) //设置取消按钮文字
                .setSubmitText(getString(com.honeywell.hch.homeplatform.R.string.common_ok))//确定按钮文字
                .build();

        // As for China, the picker opens only after the lists have loaded.
        if (null != options1Items && null != options2Items) {
            pvOptions.setPicker(options1Items, options2Items);
            pvOptions.show();
        }
    }

    private void disableConnectButton() {
        mAddHomeButton.setClickable(false);
        mAddHomeButton.setEnabled(false);
    }

    private void enableConnectButton() {
        mAddHomeButton.setClickable(true);
        mAddHomeButton.setEnabled(true);
    }

    /**
     * An empty field falls back to the stored name, so clearing the name and saving keeps the old
     * one. This works only in edit mode, where mHomeAndCity is set.
     */
    private String getNewHomeName() {
        if ("".equals(mHomeNameEditText.getText().toString())) {
            return mHomeAndCity.getHomeName();
        } else {
            return mHomeNameEditText.getText().toString();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mGPSManager exists only in add mode, where initGPS ran.
        if (mGPSManager != null) {
            mGPSManager.unregister();
        }
    }

    private void showLoadingDialog() {
        mDialog = LoadingProgressDialog.show(this);
    }

    private void startLoadDataThread() {
        // The dialog appears only if loading lasts over 500 ms. The thread cancels that pending
        // message when it finishes, so quick loads never flash a dialog.
        myHandler.sendEmptyMessageDelayed(MSG_SHOW_LOADING_DIALOG, 500);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The lists are assigned on this worker thread. The main thread reads them only
                // after MSG_HIDE_DIALOG_AND_REFRESH, or when the picker null checks pass.
                initData();
                myHandler.removeMessages(MSG_SHOW_LOADING_DIALOG);
                myHandler.sendEmptyMessage(MSG_HIDE_DIALOG_AND_REFRESH);
            }
        }).start();
    }

    /**
     * Static with a WeakReference, so queued messages don't keep a finished activity alive.
     * Messages that arrive after it has been collected are dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<EditHomeActivity> activity;

        public MyHandler(EditHomeActivity activity) {
            this.activity = new WeakReference<EditHomeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            EditHomeActivity controller = activity.get();
            if (controller == null) return;
            switch (msg.what) {
                case MSG_HIDE_DIALOG_AND_REFRESH:
                    controller.disMissDialog();
                    // Hides the dialog, then fills the address now that the lists exist. In add
                    // mode this may run before or after the GPS callback, and whichever fills the
                    // text first wins.
                    controller.setAddress();
                    break;
                case MSG_SHOW_LOADING_DIALOG:
                    controller.showLoadingDialog();
                    break;
            }
        }
    }
}
