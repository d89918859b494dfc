/*
 * Builds a sorted list of device series for the category named in the launching intent, then turns
 * a tapped entry into shared enrollment state and a navigation target. initIntent fills
 * mEnrollChoiceModelList from DeviceInfoManager's configs. It keeps only devices whose product
 * models appear in HomePlatformConfig's protocol list and whose enroll category matches. initData
 * hands that same list instance to MyAdapter, so the ListView shows the entries already added. On
 * a tap, the listener resets EnrollState, clears EnrollManager, stores the entry's SKU, its type
 * and the enroll device's Wi-Fi frequencies, and picks a page from the device type and restricted
 * mode.
 */
package com.honeywell.hch.airtouch.ui.enroll.ui.controller.ap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.honeywell.hch.airtouch.library.util.ResourceUtil;
import com.honeywell.hch.airtouch.library.util.ViewFinder;
import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.enroll.model.EnrollChoiceModel;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.homeplatform.config.HomePlatformConfig;
import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.device.config.DeviceInfo;
import com.honeywell.hch.homeplatform.device.config.DeviceInfoManager;
import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.plateform.config.EnrollState;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.airtouch.ui.enroll.data.EnrollManager;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主要完成enroll模式选择的ui功能.
 */

public class ApSubEnrollChoiceActivity extends ApEnrollChoiceActivity {

    private static final String DEVICE_SERIES_LIST = "deviceSeries";

    private ListView mListView;

    private TextView mTitleTextView;

    /**
     * Filled by initIntent and shared by reference with MyAdapter; it stays empty when the intent
     * has no extras or no matching devices.
     */
    private List<EnrollChoiceModel> mEnrollChoiceModelList = new ArrayList<EnrollChoiceModel>();

    private MyAdapter myAdapter;

    /**
     * initView has to run before initData, which writes the title and sets the adapter on the
     * views it finds. initIntent runs first so the list is already filled when the adapter is
     * attached.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_sub_enrollchoice);
        initStatusBar();
        initIntent(getIntent());
        initView();
        initData();
        initItemClickListener();
    }

    private void initView() {
        mTitleTextView = (TextView) findViewById(R.id.title_textview_id);
        mListView = (ListView) findViewById(R.id.enroll_choose_list_v);
    }

    private void initData() {
        mTitleTextView.setText(com.honeywell.hch.homeplatform.R.string.enroll_title_selectdevicemodel);
        myAdapter = new MyAdapter(mContext, mEnrollChoiceModelList);
        mListView.setAdapter(myAdapter);
    }

    /**
     * Expects the "param" extra to be a JSON object string whose deviceCategory field selects
     * which enroll category to list. Each series object of a matching device becomes one entry,
     * named by its key, with its value used as the SKU lookup key.
     */
    private void initIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String param = bundle.getString("param");
            JsonObject jsonObject = (JsonObject) (new JsonParser()).parse(param);
            String deviceCategory = jsonObject.get("deviceCategory").getAsString();

            if (deviceCategory != null) {
                String seriesName = "";
                String seriesValue = "";
                String imageIcon = "";

                // Clearing first leaves the list holding only the entries for this category.
                mEnrollChoiceModelList.clear();
                List<DeviceInfo> devices = DeviceInfoManager.getInstance().getDeviceInfoList();
                for (DeviceInfo device : devices) {
                    // A device is skipped unless one of its product models matches the protocol
                    // list and it has an enroll section with the same category.
                    if (checkProductModelByProtocol(device)) {
                        if (device.getEnroll() != null && device.getEnroll().getEnrollCategory().equals(deviceCategory)) {
                            List<JsonObject> enrollSeriesJsonArray = device.getEnroll().getSeries();
                            for (JsonObject series : enrollSeriesJsonArray) {
                                Set<Map.Entry<String, JsonElement>> enrollSeriesSet = series.entrySet();
                                seriesName = "";
                                // The loop keeps the last key seen, so a one-key object such as
                                // {"A-1":"sku1"} yields the name A-1 and, on the next line, the
                                // value sku1.
                                for (Map.Entry<String, JsonElement> entry : enrollSeriesSet) {
                                    System.out.println("key:" + entry.getKey());
                                    seriesName = entry.getKey();
                                }
                                seriesValue = series.get(seriesName).getAsString();
                                // The icon name starts as a fallback and is replaced only when the
                                // SKU map holds an object for this value that carries small_icon.
                                imageIcon = "unknow_device";
                                JsonElement skuElement = device.getSKUs().get(seriesValue);
                                JsonObject skuJsonObject = skuElement != null ? skuElement.getAsJsonObject() : null;
                                if (skuJsonObject != null && skuJsonObject.has("small_icon")) {
                                    imageIcon = skuJsonObject.get("small_icon").getAsString();
                                }
                                // Every entry from one device carries that device's first product
                                // model, whichever series it came from.
                                EnrollChoiceModel tmp = new EnrollChoiceModel(imageIcon, seriesName, (String) device.getProductModels()
                                        .get(0), seriesValue);
                                mEnrollChoiceModelList.add(tmp);
                            }
                        }
                    }
                }

                // Sorts by name with String.compareTo, which is case-sensitive, so "Zeta" comes
                // before "alpha" because uppercase letters sort first.
                Collections.sort(mEnrollChoiceModelList, new Comparator() {
                    @Override
                    public int compare(Object lhs, Object rhs) {
                        return compareByName((EnrollChoiceModel) lhs, (EnrollChoiceModel) rhs);
                    }

                    public int compareByName(EnrollChoiceModel p1, EnrollChoiceModel p2) {

                        return p1.getName().compareTo(p2.getName());
                    }
                });
            }
        }
    }

    /**
     * 根据config中不同的协议判断是否是含有对应协议的产品.
     *
     * @param device 设备信息的实体.
     * @return 如果不是含有对应的协议的产品，返回为false；相反，返回true
     */
    private boolean checkProductModelByProtocol(DeviceInfo device) {
        // Scans the device's models in order and returns on the first one equal to any configured
        // protocol model. A null model list gives false, and an empty list also falls through to
        // false.
        if (device.getProductModels() == null) {
            return false;
        }
        for (String productModel : device.getProductModels()) {
            int i = 0;
            for (i = 0; i < HomePlatformConfig.getInstance().getProtocolProductModels().length; i++) {
                if (productModel.equals(HomePlatformConfig.getInstance().getProtocolProductModels()[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initItemClickListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter's getItem, so it is the entry at that position
                // in the sorted list.
                EnrollChoiceModel item = (EnrollChoiceModel) parent.getItemAtPosition(position);

                // The reset and clear happen before any setter below; doing them afterwards would
                // wipe the SKU, type and frequencies just stored.
                EnrollState.reset();
                EnrollManager.getInstance().clearEnrollData();// 防止原始数据的影响
                item.getSku();
                item.getDeviceType();
                EnrollManager.getInstance().getEnrollDevice().getWifiFrequencies();
                EnrollManager.getInstance().setDeviceSkuAndType(item.getSku(), item.getDeviceType());
                // The frequencies copied here are read from EnrollManager's enroll device after
                // setDeviceSkuAndType has run.
                EnrollManager.getInstance().setWifiFrequencies(EnrollManager.getInstance().getEnrollDevice().getWifiFrequencies());
                EnrollManager.getInstance().setManualChoice(true);
                CountlyUtil.recordManualSelect(item.getName());
                // Routing order: outside restricted mode, mode-choice devices go to the mode page
                // and scan devices go to the scan page. Cube and guard devices go to their page in
                // either mode. Everything else, including mode-choice and scan devices in
                // restricted mode, lands on device-info.
                if (!AppConfig.getInstance().isRestrictedMode()
                        && (DeviceTypeUtil.isModeChoiceDevice(item.getDeviceType())
                        || DeviceTypeUtil.isAltModeChoiceDevice(item.getDeviceType()))) {
                    if (EnrollManager.getInstance().getSupportDeviceList() == null) {
                        // Without a supported-device list the mode page is not opened; a dialog is
                        // shown and the user stays on this list.
                        mAlertDialog = MessageBox.showSimpleDialog((Activity) mContext, "",
                                getString(com.honeywell.hch.homeplatform.R.string.enroll_pop_fetchdevicesupportlistfailed),
                                getString(com.honeywell.hch.homeplatform.R.string.common_ok), (MessageBox.MyOnClick) null);
                    } else {
                        PageNavigator.getInstance().navigate("enroll-mode-choice", null);
                    }
                } else if (!AppConfig.getInstance().isRestrictedMode() && DeviceTypeUtil.isScanEnrollDevice(item.getDeviceType())) {
                    JSONObject params = new JSONObject();
                    try {
                        // The device type travels to the scan page inside the JSON params.
                        params.put("deviceType", (Object) item.getDeviceType());
                    } catch (JSONException jsonException) {
                    }
                    PageNavigator.getInstance().navigate("enroll-scan", params);
                    EnrollBaseActivity.mAliveFlag = 1;
                } else if (DeviceTypeUtil.isCubeDevice(item.getDeviceType()) || DeviceTypeUtil.isGuardDevice(item.getDeviceType())) {
                    JSONObject params = new JSONObject();
                    PageNavigator.getInstance().navigate("enroll_cube_guard", params);
                } else {
                    PageNavigator.getInstance().navigate("device-info", null);
                }
            }
        });
    }

    @Override
    public void doClick(View v) {
        // Only the back control is handled here; other clicks do nothing.
        if (v.getId() == R.id.enroll_back_layout) {
            backIntent();
        }
    }

    /**
     * Keeps the list reference passed in rather than a copy, so getCount and getView read the
     * activity's current list.
     */
    public class MyAdapter extends BaseAdapter {

        private Context mContext;

        private List<EnrollChoiceModel> mChoiceList;

        public MyAdapter(Context context, List<EnrollChoiceModel> choiceList) {
            this.mContext = context;
            this.mChoiceList = choiceList;
        }

        @Override
        public int getCount() {
            return mChoiceList.size();
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids because entries carry no id of their own.
            return position;
        }

        @Override
        public EnrollChoiceModel getItem(int position) {
            return mChoiceList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given and inflates a new row only when convertView
            // is null.
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_enroll_list_item, null);
            }
            ImageView imageView = (ImageView) ViewFinder.findView(convertView, R.id.iv_item);
            TextView textView = (TextView) ViewFinder.findView(convertView, R.id.tv_item);
            // The stored icon name, including the fallback name, is resolved by name to a drawable
            // id through ResourceUtil on every bind.
            imageView.setImageResource(ResourceUtil.getDrawableId(mContext, mChoiceList.get(position).getIconName()));
            textView.setText(mChoiceList.get(position).getName());
            return convertView;
        }
    }
}
