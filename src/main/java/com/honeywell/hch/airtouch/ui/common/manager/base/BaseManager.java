package com.honeywell.hch.airtouch.ui.common.manager.base;

/**
 * Base of the managers that switch a home's scenario for the dashboards: over the cloud
 * (HomeScenarioManager, ScenarioControlManager) or on the try-demo's sample homes.
 */
public abstract class BaseManager {
}
