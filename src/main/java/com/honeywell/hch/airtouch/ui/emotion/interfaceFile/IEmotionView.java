/*
 * Callbacks through which the presenter starts the fetches and then fills the page's line and bar
 * charts; each setter receives values already worked out from the history list.
 */
package com.honeywell.hch.airtouch.ui.emotion.interfaceFile;

import com.honeywell.hch.homeplatform.http.model.emotion.EmotionDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The health page's air and water charts, as the emotion presenter drives them.
 */
public interface IEmotionView {
    /**
     * The flag says whether to show a loading dialog; loadData passes false.
     */
    void getAirDataFromServer(boolean isShownProgressDlg);

    void getWaterDataFromServer(boolean isShownProgressDlg);

    void setEmotionDataModelListAir(List<EmotionDataModel> emotionDataModelList);

    void setemotionDataModelListWater(List<EmotionDataModel> emotionDataModelList);

    void setTotalAirDataBarChart(float mTotalData);

    void setTotalWaterDataBarChart(float mTotalData);

    void setRespectTargetNumBarChart(ArrayList<Float> arrayList);

    void setInDoorLineChart(List<Float> list);

    void setOutDoorLineChart(List<Float> list);

    void setRespectNameBarChart(ArrayList<String> arrayList);

    void setRespectNameLineChart(ArrayList<String> arrayList);

    void setTotalBarNumBarChart(int totalBarNum);

    void setTotalBarNumLineChart(int totalBarNum);

    /**
     * Receives the line maximum rounded up to a multiple of ten, at least ten (23.4 gives 30), and
     * the date of that reading.
     */
    void setMaxScaleLineChart(int totalBarNum, String respectName);

    void setMaxScaleBarChart(int maxScale);

    void setTotalDataBarChart(int mTotalData);

    void setTotalData(String totalData, String unit);

    void setTotalLineBarChart(int totalBarNum);

    /**
     * Receives the last day's index, or -1 for an empty list.
     */
    void setDataIndexLineChart(int dataIndex);

    void setDataIndexBarChart(int dataIndex);

    void setIndoorWorseThanOutDoor();

    void setDataBreakPoint();

    /**
     * Receives View.VISIBLE or View.GONE.
     */
    void isShowIndoorErrTv(int isShow);
}
