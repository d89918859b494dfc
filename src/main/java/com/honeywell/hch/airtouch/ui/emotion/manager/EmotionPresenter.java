package com.honeywell.hch.airtouch.ui.emotion.manager;

import com.honeywell.hch.homeplatform.http.model.emotion.EmotionDataModel;

import java.util.List;

/**
 * Loads a home's air and water history from the cloud and gives the health page's charts their
 * values.
 */
public interface EmotionPresenter {
    void init();

    void bindViews();

    void bindListeners();

    void loadData();

    void requestAirData(String from, String to);

    void requestWaterData(String from, String to);

    void setLineChartData(List<EmotionDataModel> list);

    void setBarChartData(List<EmotionDataModel> list);

    void setBarChartTotal(float totalDust);

    void setBarChartVolume(float totalVolume);

    void onLineScroll(int index);

    void onBarScroll(int index);
}
