/*
 * Keeps DeviceManager's in-memory locations and devices in step with the cloud and stores the raw
 * responses through AlarmRequestBuilder. Devices from fetchDeviceList attach only to locations
 * that DeviceManager already holds, and run statuses apply only to devices already attached, so
 * locations, then the device list, then run status must be loaded in that order for data to land.
 * Run status comes in two ways: polled through fetchRunStatus and handleRunStatusResponse, or as
 * per-device payloads through applyDeviceRunStatus, with per-device notifications on the websocket
 * path. The event-bus subscriber records the outcome of the message-count request, saves the last
 * websocket message id and clears saved data on a kick-out event.
 */
package com.honeywell.hch.homeplatform.http.webservice;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.util.device.DeviceInfoConverter;
import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.DeviceInfo;
import com.honeywell.hch.homeplatform.http.manager.model.GatewayDevice;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.manager.model.SubDevice;
import com.honeywell.hch.homeplatform.http.model.device.DeviceRunStatus;
import com.honeywell.hch.homeplatform.http.model.device.DevicesDetailResponse;
import com.honeywell.hch.homeplatform.http.model.device.LocationDevicesInfo;
import com.honeywell.hch.homeplatform.http.model.room.RoomInfo;
import com.honeywell.hch.homeplatform.http.model.user.request.UpdateClientInfoRequest;
import com.honeywell.hch.homeplatform.http.model.user.response.LocationInfo;
import com.honeywell.hch.homeplatform.http.model.user.response.LocationsResponse;
import com.honeywell.hch.homeplatform.http.model.weather.WeatherInfo;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserDataWebService extends BaseWebService
{
    /**
     * volatile backs the double-checked locking in getInstance.
     */
    private static volatile UserDataWebService instance;
    /**
     * Set to false whenever a "get_msg_count_type" result arrives, whether or not that request
     * succeeded.
     */
    private volatile boolean needsFetch = true;
    /**
     * Holds whether the most recent message-count request succeeded.
     */
    private volatile boolean unreadCountFresh = true;
    private boolean syncEnabled = true;

    public static UserDataWebService getInstance()
    {
        if (instance == null)
        {
            synchronized (UserDataWebService.class)
            {
                if (instance == null)
                {
                    // The instance is subscribed before it is published, so callers never get an
                    // unregistered object.
                    UserDataWebService created = new UserDataWebService();
                    EventBusHelper.register(created);
                    instance = created;
                }
            }
        }
        return instance;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleRefreshEvent(EventMessage eventMessage)
    {

        switch (eventMessage.getType())
        {
            case "get_msg_count_type":
                // For example, a failed count request leaves this false while needsFetch still
                // becomes false.
                unreadCountFresh = isRequestSuccessful(eventMessage);
                needsFetch = false;
                break;
            case "websocket_refresh_session_type":

                // The cast expects a PushMessageData stored under "web_socket_parameters"; a
                // missing entry makes the getMsgId call throw.
                AlarmRequestBuilder.saveLastMessageId(((PushMessageData) eventMessage.getData()
                        .get("web_socket_parameters")).getMsgId());
                break;

            // The endpoint path string serves directly as the event type here.
            case "/v1/user/kickOut":
                AlarmRequestBuilder.clearDataAfterLogin();
                break;
        }
    }

    public void fetchLocations()
    {
        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.RESERVED_ID, true
                , "v2/api/location/list", null);

        // The event-type string is the endpoint path itself rather than a "_type" name.
        sendRemoteRequest(requestJson, RequestType.RESERVED_ID
                , "v2/api/location/list", new RequestCallback()
        {
            @Override
            public void onSuccess(final HttpResponse httpResponse, final Object responseObj)
            {

                try
                {
                    JsonElement locationsElement = new Gson().toJsonTree(responseObj);
                    JsonObject locationObject = locationsElement.getAsJsonObject();
                    // The object is turned back into a string and parsed again into
                    // LocationsResponse by applyLocationJson.
                    applyLocationJson(locationObject.toString());

                    // Notification and saving run only after the model update succeeds; any
                    // exception skips both and is just logged.
                    notifyLocationListUpdate();
                    AlarmRequestBuilder.saveUserDataJson(locationObject.toString());
                }
                catch (Exception exception)
                {
                    Logger.log(Logger.LogLevel.ERROR, "UserDataWebService",
                            exception.toString());
                }
            }
        });
    }

    public void updateClientInfo(String regId)
    {
        UpdateClientInfoRequest updateClientInfoRequest = new UpdateClientInfoRequest(regId);
        String messageStr = updateClientInfoRequest.getRequest(new Gson());
        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.UPDATE_CLIENT_INFO, true
                , "v1/api/user/updateClientInfo", messageStr);

        sendRemoteRequest(requestJson, RequestType.HANDLE_AUTH_MESSAGE
                , "update_client_info_type", new RequestCallback()
        {
            @Override
            public void onSuccess(final HttpResponse httpResponse, final Object responseObj)
            {
            }
        });

    }

    private void applyLocationJson(String locationsStr)
    {
        // A malformed string makes Gson throw, which reaches the catch in fetchLocations.
        applyLocations(new Gson().fromJson(locationsStr, LocationsResponse.class));
    }

    /**
     * Reconciles DeviceManager's location list in place against the server list in three passes:
     * update matches by id, remove the unmatched ones, then append new ones. For example, local
     * ids {1,2} and server ids {2,3} give: 2 updated, 1 removed and 3 added, ending with {2,3}.
     */
    private void applyLocations(LocationsResponse locationsResponse)
    {
        List<LocationData> deviceMgrLocations = DeviceManager.getInstance().getLocations();
        List<LocationData> deleteLocations = new ArrayList<>();

        // update existing locations and mark deleted locations to be removed
        for (LocationData locationData : deviceMgrLocations)
        {
            boolean locationUpdated = false;
            int locationId = locationData.getLocationId();
            for (LocationInfo locationInfo : locationsResponse.getLocations())
            {
                if (locationInfo.getLocationID() == locationId)
                {
                    // A matched LocationData keeps its devices and rooms; only its LocationInfo is
                    // replaced.
                    bindLocation(locationData, locationInfo);
                    locationUpdated = true;
                    break;
                }
            }

            if (!locationUpdated)
            {
                deleteLocations.add(locationData);
            }
        }

        // remove locations with no server data
        if (!deleteLocations.isEmpty())
        {
            // Removal happens after the loop because removing while iterating deviceMgrLocations
            // could break the iteration.
            deviceMgrLocations.removeAll(deleteLocations);
        }

        // add new locations
        List<LocationData> addLocations = new ArrayList<>();
        if (locationsResponse.getLocations() != null)
        {
            for (LocationInfo locationInfo : locationsResponse.getLocations())
            {
                int locationId = locationInfo.getLocationID();
                boolean isFound = false;
                // This searches the already-pruned list, so only ids the device did not yet hold
                // are added.
                for (LocationData tempLocationData : deviceMgrLocations)
                {
                    if (tempLocationData.getLocationId() == locationId)
                    {
                        isFound = true;
                        break;
                    }
                }

                if (!isFound)
                {
                    LocationData locationData = new LocationData();
                    locationData.setLocationInfo(locationInfo);
                    // Weather comes from the cache keyed by city, so a city not yet cached leaves
                    // the weather null.
                    WeatherInfo info = (WeatherInfo) UserDataCache.getInstance().getWeatherMap()
                            .get(locationInfo.getCity());

                    locationData.setWeatherInfo(info);
                    addLocations.add(locationData);
                }
            }
        }

        if (!addLocations.isEmpty())
        {
            deviceMgrLocations.addAll(addLocations);
        }

        // Every remaining location's city code is pushed to the cache, including duplicates when
        // two locations share a city.
        UserDataCache.getInstance().updateCityList(collectLocationNames(deviceMgrLocations));
        List<String> mobileCityIDs = new ArrayList<>();
        // The phone's own city is added in a second call: the current-location city when that mode
        // is on, otherwise the selected city, and only when the chosen string is non-empty.
        if (AlarmRequestBuilder.isUsingCurrentLocation()
                && !StringUtils.isEmpty(AlarmRequestBuilder.getCurrentLocationCity()))
        {
            mobileCityIDs.add(AlarmRequestBuilder.getCurrentLocationCity());
        }
        else if (!AlarmRequestBuilder.isUsingCurrentLocation()
                && !StringUtils.isEmpty(AlarmRequestBuilder.getSelectedCity()))
        {
            mobileCityIDs.add(AlarmRequestBuilder.getSelectedCity());
        }
        if (!mobileCityIDs.isEmpty())
        {
            UserDataCache.getInstance().updateCityList(mobileCityIDs);
        }

    }

    private void bindLocation(LocationData device, LocationInfo locationInfo)
    {
        device.setLocationInfo(locationInfo);
    }

    /**
     * Keeps list order and duplicates; a null city code is added as is.
     */
    private List<String> collectLocationNames(List<LocationData> deviceMgrLocations)
    {
        List<String> cityNames = new ArrayList<>();
        for (LocationData locationData : deviceMgrLocations)
        {
            cityNames.add(locationData.getCityCode());
        }
        return cityNames;
    }

    public void fetchDeviceList()
    {

        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.RESERVED_ID, true
                , "v2/api/device/list", null);

        sendRemoteRequest(requestJson, RequestType.RESERVED_ID
                , "v2/api/device/list", new RequestCallback()
        {
            @Override
            public void onSuccess(final HttpResponse httpResponse, final Object responseObj)
            {

                try
                {
                    // The device list must be a JSON array; otherwise getAsJsonArray throws and
                    // the catch logs it.
                    JsonElement jsonElement = new Gson().toJsonTree(responseObj);
                    JsonArray jsonArray = jsonElement.getAsJsonArray();
                    // The raw JSON is saved before it is applied, so it is stored even if
                    // applyDeviceList then fails.
                    AlarmRequestBuilder.saveDeviceListJson(jsonArray.toString());
                    applyDeviceList(jsonArray);
                    // The status-change event is posted only when applyDeviceList finished without
                    // throwing.
                    EventBusHelper.post("device_list_status_change_type", null);

                }
                catch (Exception exception)
                {
                    Logger.log(Logger.LogLevel.ERROR, "UserDataWebService", exception.toString());
                }
            }
        });
    }

    public void fetchRunStatus()
    {
        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.GET_ALL_RUNSTAUS, true
                , "v2/api/device/listRunStatus", null);

        sendRemoteRequest(requestJson, RequestType.GET_ALL_RUNSTAUS
                , "v2/api/device/listRunStatus"
                , new RequestCallback()
                {
                    @Override
                    public void onSuccess(final HttpResponse httpResponse
                            , final Object responseObj)
                    {
                        try
                        {
                            // Polled loads pass false, so devices are not notified one by one.
                            handleRunStatusResponse(responseObj, false);
                            DeviceManager.getInstance().onRunStatusLoaded();
                        }
                        catch (Exception exception)
                        {
                            Logger.log(Logger.LogLevel.ERROR, "UserDataWebService",
                                    exception.toString());
                            // Any parse or apply failure is reported to DeviceManager as a failed
                            // run-status load.
                            DeviceManager.getInstance().onRunStatusFailed();
                        }
                    }
                });
    }

    /**
     * Applies the server device list to every known location in four passes: drop local devices
     * missing from the list, bind or create devices by location id, link sub-devices to their
     * gateways, then add favourites. Devices whose location id matches no known location are
     * silently dropped.
     */
    private void applyDeviceList(JsonArray jsonArray)
    {
        Type listType = new TypeToken<ArrayList<DeviceInfo>>()
        {
        }.getType();
        List<DeviceInfo> deviceInfoList = new Gson().fromJson(jsonArray, listType);
        List<LocationData> deviceMgrLocations = DeviceManager.getInstance().getLocations();
        List<Device> deleteDevices = new ArrayList<>();

        for (LocationData locationData : deviceMgrLocations)
        {
            List<Device> devices = locationData.getDevices();
            for (Device device : devices)
            {
                boolean deviceUpdated = false;
                for (DeviceInfo deviceInfo : deviceInfoList)
                {
                    if (device.getDeviceId() == deviceInfo.getDeviceID())
                    {
                        deviceUpdated = true;
                        break;
                    }
                }

                if (!deviceUpdated)
                {
                    deleteDevices.add(device);
                    // Integer.valueOf makes this List.remove(Object), removing the id by value;
                    // passing the int would remove by index instead.
                    locationData.getDeviceIds().remove(Integer.valueOf(device.getDeviceId()));
                }
            }

            if (!deleteDevices.isEmpty())
            {
                devices.removeAll(deleteDevices);
            }
            // Each location's device cache is emptied on every device-list load.
            locationData.getDeviceCache().clear();
        }

        for (DeviceInfo deviceInfo : deviceInfoList)
        {
            if (deviceInfo == null)
            {
                continue;
            }
            // With no known locations nothing can be attached, so each server device is skipped.
            if (deviceMgrLocations == null || deviceMgrLocations.isEmpty())
            {
                continue;
            }

            for (LocationData locationData : deviceMgrLocations)
            {
                boolean isNewDevice = false;
                int locationId = locationData.getLocationId();
                if ((deviceInfo.getLocationId() == locationId))
                {
                    // bindDeviceInfo updates an existing device in place and returns true only
                    // when the id was not found, which leads to creating a new Device.
                    if (bindDeviceInfo(locationData, deviceInfo))
                    {
                        isNewDevice = true;
                    }
                }
                if (isNewDevice)
                {
                    Device newDevice = DeviceInfoConverter.toDevice(deviceInfo);
                    locationData.addDevice(newDevice);
                }

                // This runs for each server device and each location, so room names are set again
                // many times. Devices whose room lookup yields a non-zero room id get that room's
                // name.
                for (Device tmpdev : locationData.getDevices())
                {
                    if (locationData.getRoomByDeviceId(tmpdev.getDeviceId()).getRoomId() != 0)
                    {
                        tmpdev.getDeviceInfo().setRoomName(
                                locationData.getRoomByDeviceId(tmpdev.getDeviceId()).getRoomName());
                    }
                }
            }
        }
        // Sub-devices are linked to the gateway whose device id equals their parent id. There is
        // no break, so if several gateways match, the last one wins.
        for (LocationData locationData : deviceMgrLocations)
        {
            ArrayList<GatewayDevice> hubs = locationData.getGateways();
            for (SubDevice subDevice : locationData.getSubDevices())
            {
                for (GatewayDevice gateway : hubs)
                {
                    if (subDevice.getParentDeviceId() == gateway.getDeviceId())
                    {
                        subDevice.setGateway(gateway);
                    }
                }
            }
        }

        for (DeviceInfo deviceInfo : deviceInfoList)
        {
            if (deviceMgrLocations == null || deviceMgrLocations.isEmpty())
            {
                continue;
            }
            for (LocationData locationData : deviceMgrLocations)
            {
                int locationId = locationData.getLocationId();
                // Favourites are taken from the server flag; the device is looked up by id in the
                // location it was just bound to.
                if ((deviceInfo.getLocationId() == locationId) && deviceInfo.isFavorite())
                {
                    locationData.addFavoriteDevice(locationData.getDeviceById(deviceInfo.getDeviceID()));

                }
            }
        }
    }

    /**
     * Returns true when no device with this id exists in the location yet. When one exists, it
     * receives the new DeviceInfo and false is returned.
     */
    private boolean bindDeviceInfo(LocationData locationData, DeviceInfo deviceInfo)
    {
        boolean newDevice = true;

        List<Device> devices = locationData.getDevices();
        for (Device device : devices)
        {
            if (device.getDeviceId() == deviceInfo.getDeviceID())
            {
                newDevice = false;
                device.setDeviceInfo(deviceInfo);
                break;
            }
        }

        return newDevice;
    }

    /**
     * fromWC is true for websocket-driven updates, which notify per device. Polled loads pass
     * false and get one list-wide notification. The response is saved as the devices' run status,
     * apart from the location JSON that fetchLocations saves.
     */
    public void handleRunStatusResponse(Object responseObj, boolean fromWC)
    {
        Gson gson = new Gson();
        // The untyped response goes through a JSON string to bind it to DevicesDetailResponse.
        String responseData = gson.toJson(responseObj);
        DevicesDetailResponse devicesDetailResponse = gson.fromJson(responseData, DevicesDetailResponse.class);
        List<LocationDevicesInfo> locationDevicesInfos = devicesDetailResponse
                .getLocationsDevicesDetailInfoList();
        // This serializes the same object again and stores that string as the saved run status.
        String deviceLst = new Gson().toJson(responseObj);
        AlarmRequestBuilder.saveDevicesRunStatus(deviceLst);
        applyDeviceStatuses(locationDevicesInfos, fromWC);

    }

    /**
     * Expects an object with a "devices" array in which each entry holds "deviceId" plus status
     * fields. For example, {"deviceId":5,"online":true} gives device 5 the run status
     * {"online":true}. A JSONException stops the loop, but devices already updated keep their new
     * status.
     */
    public void applyDeviceRunStatus(Object messageRunStatus)
    {
        try
        {

            String lst = new Gson().toJson(messageRunStatus);
            JSONObject params = new JSONObject(lst);
            JSONArray array = params.getJSONArray("devices");

            for (int i = 0; i < array.length(); i++)
            {
                JSONObject subParam = array.getJSONObject(i);
                int deviceId = subParam.getInt("deviceId");
                // deviceId is stripped so the stored run status holds only the status fields.
                subParam.remove("deviceId");
                String runStatusStr = subParam.toString();
                Device d = DeviceManager.getInstance().getDeviceById(deviceId);
                // The org.json object is converted to a Gson JsonObject because setRunstatus takes
                // Gson's type.
                JsonElement runStatusElement = new JsonParser().parse(runStatusStr);
                JsonObject runStatusObject = runStatusElement.getAsJsonObject();
                d.setRunstatus(runStatusObject);

                int locationId = d.getDeviceInfo().getLocationId();
                // Each device gets both the location-scoped and the id-only notification.
                notifyDeviceItemUpdate(locationId, deviceId);
                notifyDeviceItemUpdateById(d.getDeviceId());
            }
        }
        catch (JSONException jsonException)
        {
            // an unparsable run status payload is ignored
        }
    }

    /**
     * Sorts by type name string, then by lower-cased device name, both by String.compareTo. For
     * example, within one type, "air" comes before "Fan" because "air" < "fan". The copy is sorted
     * and then written back with clear and addAll, so a reader in between can see an empty list.
     */
    public static void sortDevices(CopyOnWriteArrayList<Device> sourceDevices)
    {
        if (sourceDevices != null)
        {
            ArrayList<Device> arrayList = new ArrayList<>();
            arrayList.addAll(sourceDevices);
            Collections.sort(arrayList, new Comparator()
            {
                @Override
                public int compare(Object o1, Object o2)
                {
                    return compareDevices((Device) o1, (Device) o2);
                }

                public int compareDevices(Device object1, Device object2)
                {
                    // A null type name or device name throws NullPointerException here.
                    if (object1.getGetDeviceTypeNameStr().equals(
                            object2.getGetDeviceTypeNameStr()))
                    {
                        if (object1.getDeviceInfo().getName().toLowerCase()
                                .compareTo(object2.getDeviceInfo().getName().toLowerCase()) > 0)
                        {
                            return 1;
                        }
                        else if (object1.getDeviceInfo().getName().toLowerCase()
                                .compareTo(object2.getDeviceInfo().getName().toLowerCase()) < 0)
                        {
                            return -1;
                        }

                        return 0;
                    }

                    if (object1.getGetDeviceTypeNameStr().compareTo(object2
                            .getGetDeviceTypeNameStr()) > 0)
                    {
                        return 1;
                    }
                    else if (object1.getGetDeviceTypeNameStr().compareTo(object2
                            .getGetDeviceTypeNameStr()) < 0)
                    {
                        return -1;
                    }

                    return 0;
                }
            });

            sourceDevices.clear();
            sourceDevices.addAll(arrayList);
        }
    }

    /**
     * For each status entry, every local location gets a "device_list_processing_completed" post,
     * with hasChange true only for the matching location. For example, 2 entries and 3 locations
     * give 6 posts, at most 2 of them with hasChange true. Every location is marked ready even if
     * no entry matched it.
     */
    private void applyDeviceStatuses(List<LocationDevicesInfo> locationDevicesInfos
            , boolean isWCNeed)
    {
        List<LocationData> deviceMgrLocations = DeviceManager.getInstance().getLocations();

        if (locationDevicesInfos != null)
        {
            for (LocationDevicesInfo devicesDetailInfo : locationDevicesInfos)
            {
                int locationId = devicesDetailInfo.getLocationId();
                for (LocationData locationData : deviceMgrLocations)
                {

                    Bundle bundle = new Bundle();
                    bundle.putInt("locationId", locationData.getLocationId());
                    if (locationData.getLocationId() == locationId)
                    {
                        applyLocationDevices(devicesDetailInfo, locationData, isWCNeed);
                        // Sorting follows the status update, so removed disabled devices are
                        // already gone.
                        sortDevices(locationData.getDevices());
                        bundle.putBoolean("hasChange", true);
                    }
                    else
                    {
                        bundle.putBoolean("hasChange", false);
                    }

                    locationData.setDeviceListReady(true);
                    EventBusHelper.post("device_list_processing_completed", bundle);
                }
            }

            // Only polled loads send the single list-wide notification; websocket loads were
            // notified per device in applyLocationDevices.
            if (!isWCNeed)
            {
                notifyDeviceListUpdate();
            }

            // Room humidity, PM2.5 and temperature are recomputed for all locations after every
            // device's status is set.
            for (LocationData locationData : DeviceManager.getInstance().getLocations())
            {
                for (RoomInfo roomInfo : locationData.getRooms())
                {
                    roomInfo.refreshHumidity();
                    roomInfo.refreshPM2_5();
                    roomInfo.refreshTemperature();
                }
            }

            notifyRoomListUpdate();

            EventBusHelper.post("device_status_change_type", null);
        }
        else
        {
            // With no status list, each location is still marked ready with hasChange false, but
            // no room refresh or status-change event follows.
            for (LocationData locationData : deviceMgrLocations)
            {
                Bundle bundle = new Bundle();
                bundle.putInt("locationId", locationData.getLocationId());
                bundle.putBoolean("hasChange", false);
                locationData.setDeviceListReady(true);
                EventBusHelper.post("device_list_processing_completed", bundle);

            }
        }
    }

    /**
     * First removes devices reported as disabled, then applies each device's run status, and
     * finally sends extra notifications when a product class 3 device is offline.
     */
    private void applyLocationDevices(LocationDevicesInfo devicesDetailInfo,
                                      LocationData locationData, boolean isWCNeed)
    {
        CopyOnWriteArrayList<Device> devices = locationData.getDevices();

        // drop devices whose run status reports them as disabled
        for (Device device : devices)
        {
            for (DeviceRunStatus deviceRunStatus : devicesDetailInfo.getDeviceRunStatusList())
            {

                if (deviceRunStatus.getDeviceID() == device.getDeviceId())
                {

                    // Only device types with an enable status are checked, and only when the
                    // payload carries "enable"; a missing key keeps the device.
                    if (DeviceTypeUtil.hasEnableStatus(device.getDeviceInfo().getDeviceType())
                            && deviceRunStatus.getRunStatus().has("enable"))
                    {

                        if (!deviceRunStatus.getRunStatus().get("enable").getAsBoolean())
                        {
                            devices.remove(device);
                            break;
                        }
                    }
                }
            }
        }

        // Becomes false if any product class 3 device in this location reports "online" as false.
        boolean isHubOnline = true;

        // This re-reads the list, so devices removed above no longer get a status.
        for (Device device : locationData.getDevices())
        {
            int deviceId = device.getDeviceInfo().getDeviceID();

            for (DeviceRunStatus deviceRunStatus : devicesDetailInfo.getDeviceRunStatusList())
            {
                if (deviceRunStatus.getDeviceID() == device.getDeviceId())
                {
                    if (device.getDeviceInfo().getProductClass() == 3
                            && deviceRunStatus.getRunStatus().has("online")
                            && !deviceRunStatus.getRunStatus().get("online").getAsBoolean())
                    {
                        isHubOnline = false;
                    }
                    // Each matching device gets the status; per-device notifications are sent only
                    // on the websocket path.
                    device.setRunstatus(deviceRunStatus.getRunStatus());
                    if (isWCNeed)
                    {
                        notifyDeviceItemUpdate(device.getDeviceInfo().getLocationId(), deviceId);
                        notifyDeviceItemUpdateById(deviceId);
                    }
                    break;
                }
            }
        }

        // an offline hub also refreshes the product class 4 devices
        if (!isHubOnline)
        {
            // On the polled path this loop sends nothing, because both notifications require
            // isWCNeed.
            for (Device device : locationData.getDevices())
            {
                if (device.getDeviceInfo().getProductClass() == 4)
                {
                    if (isWCNeed)
                    {
                        notifyDeviceItemUpdate(device.getDeviceInfo().getLocationId(), device.getDeviceId());
                        notifyDeviceItemUpdateById(device.getDeviceId());
                    }
                }
            }
        }

    }
}
