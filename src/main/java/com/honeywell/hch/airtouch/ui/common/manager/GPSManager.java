/*
 * Turns event-bus messages into location work: GPS fixes are uploaded, and successful city-search
 * responses become a stored city id plus an alarm country code. The constructor subscribes to the
 * bus. setup must run before any city-search response arrives, because updateCity reads the
 * database services it stores. After each lookup, an optional SuccessCallback is notified,
 * whatever the outcome.
 */
package com.honeywell.hch.airtouch.ui.common.manager;

import android.os.Bundle;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.plateform.database.service.ChinaCityDbService;
import com.honeywell.hch.airtouch.plateform.database.service.IndiaCityDbService;
import com.honeywell.hch.airtouch.plateform.database.model.CityAddress;
import com.honeywell.hch.airtouch.plateform.location.manager.LocationService;
import com.honeywell.hch.homeplatform.http.webservice.LocationUploader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GPSManager
{
  private ChinaCityDbService chinaCityDbService;
  private IndiaCityDbService indiaCityDbService;
  private AppConfig appConfig;
  private LocationService locationService;
  private SuccessCallback successCallback;

  public GPSManager()
  {
    this.appConfig = AppConfig.getInstance();
    // Registering here means handleEvent receives messages as soon as the object exists;
    // unregister is the matching call.
    EventBusHelper.register(this);
  }

  public void unregister() { EventBusHelper.unregister(this); }

  public void setup(ChinaCityDbService chinaCityDbService, IndiaCityDbService indiaCityDbService, int updateInterval)
  {
    this.chinaCityDbService = chinaCityDbService;
    this.indiaCityDbService = indiaCityDbService;
    // Each setup call creates a new LocationService and hands it the update interval unchanged.
    this.locationService = new LocationService();
    this.locationService.start(updateInterval);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void handleEvent(EventMessage eventMessage)
  {
    // Messages without a data bundle are dropped before their type is checked.
    if (eventMessage.getData() != null)
    {
      String eventName = eventMessage.getType();
      switch (eventName)
      {
      default:
        break;
      case "gps_result":
        Bundle bundle = eventMessage.getData();
        // The coordinates stay strings and are passed on without parsing or null checks.
        String longitude = bundle.getString("GPS_LONGITUDE");
        String latitude = bundle.getString("GPS_LATITUDE");
        LocationUploader.getInstance().uploadLocation(longitude, latitude);
        break;
      case "search_city_type":
        HttpResponse response = (HttpResponse)eventMessage.getData().get("response_data");
        // Only responses reporting success update the city. A failed search changes nothing and
        // fires no callback.
        if (response.isResult())
          updateCity(response.getResponseData().getString("search_city_id_parameter"));
        break;
      }
    }
  }

  // Looks the city up in the China database first, then in the India one, and stores the result with its country code
  private void updateCity(String cityId)
  {
    if (cityId != null)
    {
      CityAddress cityAddress = this.chinaCityDbService.getCityByCode(cityId);
      // A record with a null id counts as a miss, and only then is the India table tried.
      if (cityAddress.getId() != null)
      {
        this.appConfig.setCityId(cityAddress.getId());
        AlarmRequestBuilder.setCountryCode("86");
      }
      else
      {
        CityAddress indiaCityAddress = this.indiaCityDbService.getCityByCode(cityId);
        if (indiaCityAddress.getId() != null)
        {
          this.appConfig.setCityId(indiaCityAddress.getId());
          AlarmRequestBuilder.setCountryCode("91");
        }
        else
        {
          // When neither table knows the code, "fail" is stored as the city id and the country
          // code falls back to 86.
          this.appConfig.setCityId("fail");
          AlarmRequestBuilder.setCountryCode("86");
        }
      }
      // Reached for every non-null city id, including the fail case. A null id returns without
      // calling back.
      if (this.successCallback != null)
        this.successCallback.onSuccess();
    }
  }

  public void setSuccessCallback(SuccessCallback successCallback)
  {
    this.successCallback = successCallback;
  }

  public interface SuccessCallback
  {
    void onSuccess();
  }
}
