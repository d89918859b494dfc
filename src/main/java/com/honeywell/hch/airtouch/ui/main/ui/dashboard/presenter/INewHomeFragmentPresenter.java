/*
 * Home page presenter calls: setup, running a scenario, and editing a scenario with optional
 * server update.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.presenter;

public interface INewHomeFragmentPresenter {
    void initHomeFragment();

    void controlScenario(int scenarioId, String scenarioName, boolean isPopUpError);

    void editScenario(int scenarioId, boolean isToUpdateServer);
}
