/*
 * Decides which home-choice layout the enrollment view shows, and records the location id once a
 * new home is added. The constructor registers the presenter on the event bus, so unregister must
 * be called when the view goes away. Add-location replies arrive as bus events handled on the main
 * thread. A successful reply stores the new id in EnrollState, where RegisterDevicePresenter later
 * reads it for the enroll request.
 */
package com.honeywell.hch.airtouch.ui.enroll.manager.presenter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.database.model.CityAddress;
import com.honeywell.hch.airtouch.plateform.config.EnrollState;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.enroll.interfacefile.ISelectedLocationView;
import com.honeywell.hch.homeplatform.R;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.AddLocationResponse;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnrollSelectedLocationPresenter {
    private ISelectedLocationView view;

    public EnrollSelectedLocationPresenter(ISelectedLocationView iSelectedLocationView) {
        this.view = iSelectedLocationView;
        EventBusHelper.register(this);
    }

    public void unregister() {
        EventBusHelper.unregister(this);
    }

    /**
     * With at least one selectable home, the view offers picking an existing home or adding one,
     * and fills in the city only when one is given; otherwise only the new-home layout is shown.
     */
    public void showSelectedLocation(CityAddress cityAddress) {
        if (hasAnyHome()) {
            this.view.showSelectedHomeWayLayout();
            if (cityAddress != null) {
                this.view.initSelctedCityText(cityAddress);
                return;
            }
            return;
        }
        this.view.showOnlyNewHomeLayout();
    }

    /**
     * Returns false for an empty list and true at the first selectable entry, so homes that exist
     * but are not selectable do not count.
     */
    private boolean hasAnyHome() {
        List<LocationData> locations = DeviceManager.getInstance().getLocations();
        if (locations.size() <= 0) {
            return false;
        }
        for (LocationData locationData : locations) {
            if (locationData.isSelectable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores events without a data bundle or of another type; the bundle must carry the HTTP
     * reply under response_data and the parsed body under htt_response_data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage.getData() != null && "add_location_type".equals(eventMessage.getType())) {
            handleAddLocationResponse((HttpResponse) eventMessage.getData().getSerializable("response_data"), (AddLocationResponse) eventMessage.getData().getSerializable("htt_response_data"));
        }
    }

    /**
     * On 200 the body's data is printed and parsed as JSON, so data printing as {"id":42} stores
     * location id 42. Code 999011 is ignored with no view call, and any other code shows the
     * create-location failure text.
     */
    private void handleAddLocationResponse(HttpResponse httpResponse, AddLocationResponse addLocationResponse) {
        if (httpResponse.getResponseCode() == 200) {
            EnrollState.setLocationId(((JsonObject) new JsonParser().parse(addLocationResponse.getData().toString())).get("id").getAsInt());
            this.view.setAddHomeSuccessView();
        } else if (httpResponse.getResponseCode() != 999011) {
            this.view.setAddHomeErrorView(httpResponse, R.string.enroll_notice_createlocationfailed);
        }
    }
}
