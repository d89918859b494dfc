/*
 * Callbacks a presenter uses to drive a home screen built from favorite scenes and devices, device
 * schedules, the location name, the security status and has-device or no-device layouts. Unlike
 * IHomeFragmentView, its control callbacks carry more detail: zone ids, failure codes, device zone
 * lists and the system status when the flicker stops. It also adds a callback for network errors.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.view;

import com.honeywell.hch.airtouch.ui.common.ui.gradview.DeviceGridItem;
import com.honeywell.hch.homeplatform.http.scenario.Scene;

import java.util.List;
import java.util.Map;

public interface INewHomeFragmentView
{
    /**
     * Each empty-state setter here has a matching list setter for the favorite scenes and favorite
     * devices.
     */
    void setNoFavoriteScenes();
    void setFavoriteScenes(List<Scene> sceneList);
    void setNoFavoriteDevice();
    void setFavoriteDevices(List<DeviceGridItem> favoritedDevices);

    /**
     * 摄像机没有授权，其他完全授权，主页view
     * request permission fail
     */
    void setPartAuthLocationView();
    void setScheduleLayout(Map<String, Long> deviceSchedule);
    void setLocationName(String localName);
    void startScenarioFlick(int locationId);
    void stopScenarioFlick(int locationId, int systemStatus);
    /**
     * control fail
     *
     * @param scenarioId
     */
    void controlFail(int scenarioId, int zoneId, List<Integer> devicezoneMap);
    /**
     * control fail
     *
     * @param scenarioId
     */
    void controlFailWithCode(int scenarioId, int zoneId, int code);
    /**
     * control system success
     *
     * @param scenarioId
     */
    void controlSuccess(int scenarioId,int isControlSame);
    /**
     * control timeout
     *
     * @param scenarioId
     */
    void controlTimeout(int scenarioId, int zoneId);
    /**
     * control password fail
     *
     * @param scenarioId
     */
    void controlPasswordFail(int scenarioId, int code);
    /**
     * control network fail
     */
    void controlNetworkError();
    void refreshRoomStatus();
    void setHasDeviceLayout();
    void setNoDeviceLayout();
    void setSecurityStatusLayout(int securityStatus);
}
