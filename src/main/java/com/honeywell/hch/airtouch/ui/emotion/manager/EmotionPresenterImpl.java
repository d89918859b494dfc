package com.honeywell.hch.airtouch.ui.emotion.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.ui.emotion.interfaceFile.IEmotionView;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.emotion.EmotionDataModel;
import com.honeywell.hch.homeplatform.http.webservice.BaseWebService;
import com.honeywell.hch.mobilesubphone.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.Logger;

/**
 * The health page's presenter: asks the cloud for the air and water history of the home shown
 * first (GET v1/api/location/{id}/emotion/air and .../emotion/water through the web services'
 * HTTP path; the paths are this project's choice, the repo names none), answers a list of
 * EmotionDataModel, hands it to the view and works out the charts' values from it.
 */
public class EmotionPresenterImpl implements EmotionPresenter {
    private static final String TAG = "EmotionPresenterImpl";

    private final Context mContext;
    private final IEmotionView mView;
    /** The chart the page shows first: 0 the air, 1 the water. */
    private final int mLineType;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mLinePoints;
    private int mBars;

    public EmotionPresenterImpl(Context context, IEmotionView view, int lineType) {
        mContext = context;
        mView = view;
        mLineType = lineType;
    }

    @Override
    public void init() {
        mLinePoints = 0;
        mBars = 0;
    }

    /** The charts start empty until the history comes. */
    @Override
    public void bindViews() {
        setLineChartData(null);
        setBarChartData(null);
    }

    /** The charts' touch and scroll callbacks are the page's own; the presenter has none to bind. */
    @Override
    public void bindListeners() {
    }

    /** Without a loading dialog: nothing the presenter hears of can close it on a failure. */
    @Override
    public void loadData() {
        mView.getAirDataFromServer(false);
        mView.getWaterDataFromServer(false);
    }

    @Override
    public void requestAirData(String from, String to) {
        request("air", from, to, new HistoryCallback() {
            @Override
            public void onHistory(List<EmotionDataModel> list, float total) {
                mView.setEmotionDataModelListAir(list);
                mView.setTotalAirDataBarChart(total);
                if (mLineType == 0) {
                    setLineChartData(list);
                    setBarChartTotal(total);
                    setBarChartData(list);
                }
            }
        });
    }

    @Override
    public void requestWaterData(String from, String to) {
        request("water", from, to, new HistoryCallback() {
            @Override
            public void onHistory(List<EmotionDataModel> list, float total) {
                mView.setemotionDataModelListWater(list);
                mView.setTotalWaterDataBarChart(total);
                if (mLineType == 1) {
                    setLineChartData(list);
                    setBarChartVolume(total);
                    setBarChartData(list);
                }
            }
        });
    }

    /**
     * Inside and outside readings of each day; a day without a reading breaks the line, and a day
     * inside worse than outside shows the warning.
     */
    @Override
    public void setLineChartData(List<EmotionDataModel> list) {
        ArrayList<String> names = new ArrayList<>();
        List<Float> indoor = new ArrayList<>();
        List<Float> outdoor = new ArrayList<>();
        float max = 0;
        String maxName = "";
        boolean worse = false;
        boolean gap = false;
        if (list != null) {
            for (EmotionDataModel model : list) {
                names.add(model.getDate());
                indoor.add(model.getIndoor());
                outdoor.add(model.getOutdoor());
                gap |= model.getIndoor() == null || model.getOutdoor() == null;
                worse |= model.getIndoor() != null && model.getOutdoor() != null && model.getIndoor() > model.getOutdoor();
                for (Float value : new Float[]{model.getIndoor(), model.getOutdoor()}) {
                    if (value != null && value > max) {
                        max = value;
                        maxName = model.getDate();
                    }
                }
            }
        }
        mLinePoints = names.size();
        mView.setRespectNameLineChart(names);
        mView.setInDoorLineChart(indoor);
        mView.setOutDoorLineChart(outdoor);
        mView.setTotalBarNumLineChart(names.size());
        mView.setTotalLineBarChart((int) Math.ceil(max));
        mView.setMaxScaleLineChart(scaleAbove(max), maxName);
        mView.setDataIndexLineChart(names.size() - 1);
        if (worse) {
            mView.setIndoorWorseThanOutDoor();
        }
        if (gap) {
            mView.setDataBreakPoint();
        }
        mView.isShowIndoorErrTv(worse ? View.VISIBLE : View.GONE);
    }

    /** The amount of each day as a bar. */
    @Override
    public void setBarChartData(List<EmotionDataModel> list) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Float> amounts = new ArrayList<>();
        float max = 0;
        if (list != null) {
            for (EmotionDataModel model : list) {
                names.add(model.getDate());
                amounts.add(model.getAmount());
                max = Math.max(max, model.getAmount());
            }
        }
        mBars = names.size();
        mView.setRespectNameBarChart(names);
        mView.setRespectTargetNumBarChart(amounts);
        mView.setTotalBarNumBarChart(names.size());
        mView.setTotalDataBarChart((int) Math.ceil(max));
        mView.setMaxScaleBarChart(scaleAbove(max));
        mView.setDataIndexBarChart(names.size() - 1);
    }

    @Override
    public void setBarChartTotal(float totalDust) {
        mView.setTotalData(String.format(Locale.US, "%.1f", totalDust), mContext.getString(R.string.emotion_unit_mg));
    }

    @Override
    public void setBarChartVolume(float totalVolume) {
        mView.setTotalData(String.format(Locale.US, "%.1f", totalVolume), mContext.getString(R.string.emotion_unit_litre));
    }

    /** The chart was dragged to the day at that index: it marks that day. */
    @Override
    public void onLineScroll(int index) {
        mView.setDataIndexLineChart(Math.max(0, Math.min(index, mLinePoints - 1)));
    }

    @Override
    public void onBarScroll(int index) {
        mView.setDataIndexBarChart(Math.max(0, Math.min(index, mBars - 1)));
    }

    /** The chart's top: the maximum rounded up to a multiple of ten, at least ten. */
    private static int scaleAbove(float max) {
        return Math.max(10, (int) Math.ceil(max / 10f) * 10);
    }

    private interface HistoryCallback {
        void onHistory(List<EmotionDataModel> list, float total);
    }

    private void request(String kind, String from, String to, final HistoryCallback callback) {
        LocationData home = DeviceManager.getLocationAt(DeviceManager.getDefaultLocationPosition(),
                DeviceManager.getInstance().getLocations());
        if (home == null) {
            Logger.log(Logger.LogLevel.INFO, TAG, "no home: no " + kind + " history");
            return;
        }
        String api;
        try {
            api = "v1/api/location/" + home.getLocationId() + "/emotion/" + kind + "?from="
                    + URLEncoder.encode(from, "UTF-8") + "&to=" + URLEncoder.encode(to, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.logError(TAG, e);
            return;
        }
        new HistoryRequest().send(api, "get_emotion_" + kind, callback);
    }

    /** The request through the web services' path; the answer comes to the main thread. */
    private class HistoryRequest extends BaseWebService {
        void send(String api, String callbackId, final HistoryCallback callback) {
            sendRemoteRequest(buildRequestJson("cloud", "get", null, true, api, null), null, callbackId, new RequestCallback() {
                @Override
                public void onSuccess(HttpResponse httpResponse, Object responseObject) {
                    Gson gson = new Gson();
                    final List<EmotionDataModel> list = gson.fromJson(gson.toJsonTree(responseObject),
                            new TypeToken<List<EmotionDataModel>>() { }.getType());
                    float total = 0;
                    if (list != null) {
                        for (EmotionDataModel model : list) {
                            total += model.getAmount();
                        }
                    }
                    final float sum = total;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onHistory(list, sum);
                        }
                    });
                }
            });
        }
    }
}
