package com.honeywell.hch.airtouch.ui.trydemo.manager;

import com.honeywell.hch.airtouch.ui.common.manager.base.BaseManager;
import com.honeywell.hch.airtouch.ui.main.manager.common.ScenarioControlManager;

/**
 * The try-demo's scenario runs on the newer dashboard: each succeeds at once, as there is no cloud
 * behind the sample home.
 */
public class TryDemoScenarioControlManager extends BaseManager {
    private ScenarioControlManager.WebSocketResultCallback mCallback;

    public void setCallback(ScenarioControlManager.WebSocketResultCallback callback) {
        mCallback = callback;
    }

    public void controlScenario(int locationId, int scenarioId) {
        if (mCallback != null) {
            mCallback.controlSuccess(locationId, scenarioId);
        }
    }
}
