package com.honeywell.hch.airtouch.ui.main.ui.dashboard.view;

/**
 * View contract used by the home presenter. The int passed to the callbacks is compared by
 * HomeFragment with its own location id, whatever the parameter is named.
 */
public interface IHomeFragmentView
{
    /**
     * set scenario view
     */
    void setScenarioView();

    /**
     * Has No Privilege Device fragment view
     */
    void setNoDeviceOwnThemView();

    /**
     * set auth part location view
     */
    void setPartAuthLocationView();

    /**
     * set acq no device layout
     */
    void setNoThemView();

    /**
     * set current device
     */
    void setCurrentDevices();

    /**
     * 停止闪烁
     */
    void stopScenarioFlick(int locationId);
    /**
     * control system success
     *
     * @param scenarioId
     */
    void controlSuccess(int scenarioId,int isControlSame);

    /**
     * control fail
     *
     * @param scenarioId
     */
    void controlFail(int scenarioId);

    /**
     * control timeout
     *
     * @param scenarioId
     */
    void controlTimeout(int scenarioId);

    /**
     * control password fail
     *
     * @param scenarioId
     */
    void controlPasswordFail(int scenarioId);
}
