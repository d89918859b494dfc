/*
 * Home page presenter calls: page setup and running a scenario by id and name.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.presenter;

public interface IHomeFragmentPresenter {
    void initHomeFragment();

    void controlScenario(int scenarioId, String scenarioName);
}
