/*
 * Serves both dashboard page kinds from one presenter. A constructor stores the view, the home and
 * the manager. It then gives the manager a callback that passes each scenario result back to that
 * view. initHomeFragment reads the stored home to choose the page state for whichever view is set.
 * Each control call picks its request by the manager's runtime type. If the manager has none of
 * the expected types, the call sends nothing and no callback is set.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.presenter;

import com.honeywell.hch.airtouch.ui.common.manager.ListNavigator;
import com.honeywell.hch.airtouch.ui.common.manager.base.BaseManager;
import com.honeywell.hch.airtouch.ui.main.manager.common.HomeScenarioManager;
import com.honeywell.hch.airtouch.ui.main.manager.common.ScenarioControlManager;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.view.IHomeFragmentView;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.view.INewHomeFragmentView;
import com.honeywell.hch.airtouch.ui.trydemo.manager.TryDemoManager;
import com.honeywell.hch.airtouch.ui.trydemo.manager.TryDemoScenarioControlManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;

import java.util.Collections;

/**
 * The dashboard of one home, for the older HomeFragment (four fixed scenarios) and the newer
 * NewHomeFragment (the home's own scenarios): which state the page shows, and the scenario switches,
 * sent through the manager the page was given and answered back to the page.
 */
public class HomePresenter implements IHomeFragmentPresenter, INewHomeFragmentPresenter {
    /** Authorization type of a home of which only some devices are shared with the user. */
    private static final int AUTHORIZED_PART = 3;

    /**
     * Each constructor sets only one of the two views. The other stays null, and initHomeFragment
     * checks for that before using it.
     */
    private IHomeFragmentView mHomeView;
    private INewHomeFragmentView mNewHomeView;
    private LocationData mLocation;
    /**
     * The manager is kept as the base type, and every use tests its concrete type first.
     */
    private BaseManager mManager;

    public HomePresenter(IHomeFragmentView view, LocationData location, BaseManager manager) {
        updateData(view, location, manager);
    }

    public HomePresenter(INewHomeFragmentView view, LocationData location, BaseManager manager) {
        bindView(view, location, manager);
    }

    /**
     * This can also be called again to move the presenter to another view, home or manager.
     */
    public void updateData(final IHomeFragmentView view, LocationData location, BaseManager manager) {
        mHomeView = view;
        mLocation = location;
        mManager = manager;
        // The callback uses the view argument, not the field, so it keeps answering that view.
        HomeScenarioManager.WebSocketResultCallback callback = new HomeScenarioManager.WebSocketResultCallback() {
            @Override
            public void controlSucess(int locationId, int scenario) {
                // Success always reports scenario 0, whatever scenario the manager names.
                view.controlSuccess(locationId, 0);
            }

            @Override
            public void controlFail(int locationId) {
                view.controlFail(locationId);
            }

            @Override
            public void controlPasswordError(int locationId) {
                view.controlPasswordFail(locationId);
            }

            @Override
            public void controlTimeout(int locationId) {
                view.controlTimeout(locationId);
            }
        };
        // The callback is set only on the two manager types for four fixed scenarios.
        if (manager instanceof HomeScenarioManager) {
            ((HomeScenarioManager) manager).setCallback(callback);
        } else if (manager instanceof TryDemoManager) {
            ((TryDemoManager) manager).setCallback(callback);
        }
    }

    public void bindView(final INewHomeFragmentView view, LocationData location, BaseManager manager) {
        mNewHomeView = view;
        mLocation = location;
        mManager = manager;
        // Every outcome below first stops the scenario's flicker and only then shows the result.
        ScenarioControlManager.WebSocketResultCallback callback = new ScenarioControlManager.WebSocketResultCallback() {
            @Override
            public void controlPasswordError(int locationId, int scenarioId) {
                view.stopScenarioFlick(locationId, scenarioId);
                view.controlPasswordFail(locationId, scenarioId);
            }

            @Override
            public void controlTimeout(int locationId, int scenarioId) {
                view.stopScenarioFlick(locationId, scenarioId);
                view.controlTimeout(locationId, scenarioId);
            }

            @Override
            public void controlSuccess(int locationId, int scenarioId) {
                view.stopScenarioFlick(locationId, scenarioId);
                view.controlSuccess(locationId, scenarioId);
            }

            @Override
            public void controlPartlySuccess(int locationId, int scenarioId) {
                view.stopScenarioFlick(locationId, scenarioId);
                // Partial success is shown as a failure. The failed device ids come from the
                // shared ScenarioControlManager instance, not from mManager, which also holds for
                // the demo manager.
                view.controlFail(locationId, scenarioId, ScenarioControlManager.getInstance().getFailedDeviceIds(locationId));
            }

            @Override
            public void controlFail(int locationId, int scenarioId) {
                view.stopScenarioFlick(locationId, scenarioId);
                view.controlFail(locationId, scenarioId, ScenarioControlManager.getInstance().getFailedDeviceIds(locationId));
            }

            @Override
            public void controlFailWithCode(int locationId, int scenarioId, int errorCode) {
                view.stopScenarioFlick(locationId, scenarioId);
                view.controlFailWithCode(locationId, scenarioId, errorCode);
            }

            @Override
            public void controlFailNoDetail(int locationId, int scenarioId) {
                view.stopScenarioFlick(locationId, scenarioId);
                // With no detail, the failure is shown with a null device list.
                view.controlFail(locationId, scenarioId, null);
            }

            @Override
            public void controlNetworkError(int locationId, int scenarioId) {
                view.stopScenarioFlick(locationId, scenarioId);
                // A network error shows no home or scenario, only the error itself.
                view.controlNetworkError();
            }
        };
        // The callback is set only on the two manager types for the home's own scenarios.
        if (manager instanceof ScenarioControlManager) {
            ((ScenarioControlManager) manager).setCallback(callback);
        } else if (manager instanceof TryDemoScenarioControlManager) {
            ((TryDemoScenarioControlManager) manager).setCallback(callback);
        }
    }

    /**
     * Shows the home: only shared in part, without devices, or its dashboard.
     */
    @Override
    public void initHomeFragment() {
        // A home the user does not own, with authorization type AUTHORIZED_PART, counts as partly
        // shared. This state wins over having no devices. Here mLocation is used without a check,
        // so it must already be set.
        boolean partlyShared = !mLocation.isOwner() && mLocation.getAuthorityInfo().getmAuthorizedType() == AUTHORIZED_PART;
        boolean noDevice = mLocation.getDevices().isEmpty();
        if (mHomeView != null) {
            if (partlyShared) {
                mHomeView.setPartAuthLocationView();
            } else if (noDevice) {
                mHomeView.setNoThemView();
            } else {
                mHomeView.setScenarioView();
            }
            // The older view gets its devices set in all three states.
            mHomeView.setCurrentDevices();
        }
        if (mNewHomeView != null) {
            mNewHomeView.setLocationName(mLocation.getName());
            if (partlyShared) {
                mNewHomeView.setPartAuthLocationView();
            } else if (noDevice) {
                mNewHomeView.setNoDeviceLayout();
            } else {
                mNewHomeView.setHasDeviceLayout();
            }
            // An empty scenario list shows the empty state, not an empty list of scenes.
            if (mLocation.getScenarios().isEmpty()) {
                mNewHomeView.setNoFavoriteScenes();
            } else {
                mNewHomeView.setFavoriteScenes(mLocation.getScenarios());
            }
            // Favorite devices, schedules and security status are shown empty: no favorites, an
            // empty schedule map and status 0.
            mNewHomeView.setNoFavoriteDevice();
            mNewHomeView.setScheduleLayout(Collections.<String, Long>emptyMap());
            mNewHomeView.setSecurityStatusLayout(0);
            mNewHomeView.refreshRoomStatus();
        }
    }

    /**
     * Shows the home again from the cache.
     */
    public void refresh() {
        // No new data is fetched here; the stored home is shown again.
        initHomeFragment();
    }

    /**
     * The scenario a home switches to, from its switching state (the scenario itself).
     */
    public int getControllingScenario(int controlling) {
        // The switching state is returned unchanged as the scenario.
        return controlling;
    }

    /**
     * Switches the home to one of the four fixed scenarios, with the safety password where needed.
     */
    @Override
    public void controlScenario(int scenario, String password) {
        // The same location id and password go to either manager type.
        if (mManager instanceof HomeScenarioManager) {
            ((HomeScenarioManager) mManager).controlScenario(mLocation.getLocationId(), scenario, password);
        } else if (mManager instanceof TryDemoManager) {
            ((TryDemoManager) mManager).controlScenario(mLocation.getLocationId(), scenario, password);
        }
    }

    /**
     * Runs one of the home's own scenarios, with its password where one was entered.
     */
    @Override
    public void controlScenario(int scenarioId, String password, boolean isPopUpError) {
        if (mManager instanceof ScenarioControlManager) {
            ScenarioControlManager manager = (ScenarioControlManager) mManager;
            // A null or empty password sends the plain request, any other the password request.
            // isPopUpError is not read here.
            if (password == null || password.isEmpty()) {
                manager.controlScenario(mLocation.getLocationId(), scenarioId, true);
            } else {
                manager.controlScenarioWithPassword(mLocation.getLocationId(), scenarioId, password, true);
            }
        } else if (mManager instanceof TryDemoScenarioControlManager) {
            ((TryDemoScenarioControlManager) mManager).controlScenario(mLocation.getLocationId(), scenarioId);
        }
    }

    /**
     * Opens the home's scenarios, where the scenario can be synced to its devices again.
     */
    @Override
    public void editScenario(int scenarioId, boolean isToUpdateServer) {
        // Both arguments are ignored; the scenario list of the whole home opens.
        ListNavigator.openPage("scenario-list", mLocation.getLocationId());
    }
}
