package com.honeywell.hch.homeplatform;

import android.os.Build;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.honeywell.hch.airtouch.library.LibApplication;
import com.honeywell.hch.airtouch.library.clipboard.ClipboardUtil;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.UserInfo;
import com.honeywell.hch.airtouch.plateform.user.UserMode;
import com.honeywell.hch.homeplatform.auth.AuthLocationManager;
import com.honeywell.hch.homeplatform.contact.ContactManager;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;
import com.honeywell.hch.homeplatform.format.device.DeviceJsonHelper;
import com.honeywell.hch.homeplatform.group.GroupManager;
import com.honeywell.hch.homeplatform.http.data.DeviceManager;
import com.honeywell.hch.homeplatform.http.data.model.Device;
import com.honeywell.hch.homeplatform.http.data.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.room.RoomInfo;
import com.honeywell.hch.homeplatform.http.model.weather.WeatherInfo;
import com.honeywell.hch.homeplatform.http.model.weather.detail.WeatherDetail;
import com.honeywell.hch.homeplatform.http.scenario.Scene;
import com.honeywell.hch.homeplatform.http.schedule.ScheduleData;
import com.honeywell.hch.homeplatform.http.trigger.TriggerData;
import com.honeywell.hch.homeplatform.http.webservice.DeviceWebService;
import com.honeywell.hch.homeplatform.http.webservice.GroupWebService;
import com.honeywell.hch.homeplatform.http.webservice.HomeWebService;
import com.honeywell.hch.homeplatform.http.webservice.UserDataCache;
import com.honeywell.hch.homeplatform.update.UpdateChecker;
import com.honeywell.hch.homeplatform.websocket.message.request.WebSocketMessage;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.c.d;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Singleton bridge that answers js_cmd_event commands posted on EventBus. Every answer goes out as
 * a send_cmmd_result event keyed by the caller's callback id. Some commands send no answer from
 * here; their result arrives later through other events.
 */
public class HomeConnector {
    private static HomeConnector instance;

    private boolean running = true;

    private HashMap<String, d> pendingRequests = new HashMap<>();

    /**
     * The timeout thread starts as soon as the instance exists and loops while running is true.
     */
    private HomeConnector() {
        startTimeoutThread();
    }

    /**
     * Synchronized so only one instance, and therefore only one timeout thread, is ever created.
     * The web services are registered on EventBus only on that first call.
     */
    public synchronized static HomeConnector getInstance() {
        if (instance != null) {
            return instance;
        }

        instance = new HomeConnector();
        DeviceWebService.getInstance().registerEventBus();
        HomeWebService.getInstance().registerEventBus();

        return instance;
    }

    /**
     * Register EventBus here
     */
    public void register() {
        // The instance receives no events until this is called; creating it through getInstance
        // does not subscribe it.
        EventBusHelper.register(this);
    }

    /**
     * handle event bus message
     */
    @Subscribe (threadMode = ThreadMode.POSTING)
    public void handleEventBus(EventMessage event) {
        if ("js_cmd_event".equals(event.getType())) {
            try {
                org.c.b_2 jsonCommand = new org.c.b_2(event.getData().getString("command_param"));
                // Only commands that pass the a() > 1 check are dispatched. Others, and unknown
                // command names in the default branch, get no reply at all.
                if (jsonCommand.a() > 1) {
                    String command = jsonCommand.n(0);

                    final String callbackId = event.getData().getString("callback_id");
                    final Boolean keepCallback = event.getData().getBoolean("keepCallback");

                    switch (command) {
                        case "cmd_auth_getList":
                            sendAuthLocationData(event.getData());
                            break;
                        case "cmd_device_getList_local":
                            int deviceListLocationId = ((d) jsonCommand.c(1)).j("locationId");
                            LocationData deviceListLocationData = DeviceManager.getInstance().getLocation(deviceListLocationId);
                            d deviceListResult = new d();
                            org.c.b_2 jsonDevices = new org.c.b_2();
                            // An unknown location still replies success, with an empty deviceList.
                            if (deviceListLocationData != null) {
                                for (Device locationDevice : deviceListLocationData.getDevices()) {
                                    jsonDevices.a(locationDevice.toJsonObject());
                                }
                            }
                            deviceListResult.a("deviceList", jsonDevices);
                            sendResult(deviceListResult, callbackId, true);
                            break;
                        case "cmd_device_getItem_local":
                            int deviceId = ((d) jsonCommand.c(1)).j("deviceId");
                            sendDeviceResult(event.getData(), deviceId);
                            break;
                        case "cmd_group_getList_local":
                            int locationId = ((d) jsonCommand.c(1)).j("locationId");
                            sendDefaultResult(event.getData(), locationId);
                            break;
                        case "cmd_group_getItem_local":
                            int locationId1 = ((d) jsonCommand.c(1)).j("locationId");
                            int roomId = ((d) jsonCommand.c(1)).j("roomId");
                            LocationData locationData = DeviceManager.getInstance().getLocation(locationId1);
                            d jsonObject = new d();
                            if(locationData != null){
                                RoomInfo roomInfo = locationData.getRoom(roomId);
                                if(roomInfo != null){
                                    jsonObject.a("roomInfo", roomInfo.toJsonObject());
                                }
                            }
                            sendResult(jsonObject, callbackId, true);
                            break;
                        // No reply is sent here. The group list arrives later through
                        // GroupWebService.
                        case "cmd_group_getList_cloud":
                            GroupWebService.getInstance().fetchGroupList();
                            break;
                        // Only starts a user data sync; no reply is sent to callbackId.
                        case "cmd_location_getList_cloud":
                            EventBusHelper.post("user_data_sync_start", null);
                            break;
                        case "cmd_location_getList_local":
                            List<LocationData> locationList = DeviceManager.getInstance().getLocationList();

                            d resultJson = new d();

                            // A null location list leaves out the locationList key; an empty list
                            // yields an empty array.
                            if (locationList != null) {
                                org.c.b_2 jsonLocationList = new org.c.b_2();

                                if (locationList != null) {
                                    for(LocationData location : locationList) {
                                        jsonLocationList.a(new d(location.getLocationInfo().getRequest(new Gson())));
                                    }
                                }

                                resultJson.a("locationList", jsonLocationList);
                            }

                            sendResult(resultJson, callbackId, true);
                            break;
                        case "cmd_location_getItem_local":
                            int locationId2 = ((d) jsonCommand.c(1)).j("locationId");
                            LocationData locationData1 = DeviceManager.getInstance().getLocation(locationId2);

                            d itemJson = new d();
                            if (locationData1 != null) {
                                itemJson.a("name", locationData1.getLocationInfo().getName());
                            }
                            sendResult(itemJson, callbackId, true);

                            break;
                        case "cmd_location_getGatewayDeviceItem_local":
                            int locationId3 = ((d) jsonCommand.c(1)).j("locationId");
                            Device gatewayDevice = DeviceManager.getInstance().getGatewayDevice(locationId3);
                            if (gatewayDevice != null) {
                                sendDeviceResult(event.getData(), gatewayDevice.getDeviceId());
                            } else {
                                // With no gateway device the caller still gets success, with an
                                // empty object, through the same reused bundle.
                                Bundle bundle = event.getData();
                                bundle.putBoolean("reqeust_result", true);

                                d jsonParam = new d();

                                bundle.putString("reqeust_result_data", jsonParam.toString());

                                Logger.log(Logger.LogLevel.INFO, "HomeConnector", "reqeust_result_data: " + jsonParam.toString());

                                EventBusHelper.post("send_cmmd_result", bundle);
                            }
                            break;
                        case "cmd_location_controllingScenario":
                            int locationId4 = ((d) jsonCommand.c(1)).j("locationId");
                            LocationData controllingLocationData = DeviceManager.getInstance().getLocation(locationId4);
                            d controllingScene = new d();
                            if (controllingLocationData != null) {
                                try {
                                    controllingScene.a("scenario", controllingLocationData.getControllingScenario());
                                } catch (org.c.c e) {
                                    Logger.log(HomeConnector.class.getSimpleName(), "controlling scene", e);
                                }
                            }
                            sendResult(controllingScene, callbackId, true);
                            break;
                        case "cmd_location_scenario_control":
                            int locationId5 = ((d) jsonCommand.c(1)).j("locationId");
                            int scenario = ((d) jsonCommand.c(1)).j("scenario");
                            Bundle scenarioBundle = new Bundle();
                            scenarioBundle.putInt("locationId", locationId5);
                            scenarioBundle.putInt("scenario", scenario);
                            if (((d) jsonCommand.c(1)).d("passwd")) {
                                scenarioBundle.putString("passwd", ((d) jsonCommand.c(1)).n("passwd"));
                            }
                            EventBusHelper.post("scenario_control", scenarioBundle);
                            break;
                        case "cmd_location_permission":
                            int locationId7 = ((d) jsonCommand.c(1)).j("locationId");

                            d permissionJson = new d();

                            LocationData tempLocationData = DeviceManager.getInstance().getLocation(locationId7);
                            try {
                                // Full-access users always get authorizedType 1 whatever the
                                // location. Otherwise an unknown location yields an empty object
                                // with no authorizedType.
                                if (UserMode.isFullAccess()) {
                                    permissionJson.a("authorizedType", 1);
                                } else {
                                    if (tempLocationData != null) {
                                        permissionJson.a("authorizedType", tempLocationData.getLocationInfo().getmAuthorizedType());
                                    }
                                }
                            } catch (org.c.c e) {
                                Logger.log(HomeConnector.class.getSimpleName(), "check permission", e);
                            }

                            sendResult(permissionJson, callbackId, true);
                            break;
                        case "cmd_weather_getInfo":
                            int locationId8 = ((d) jsonCommand.c(1)).j("locationId");

                            LocationData tempLocationData2 = DeviceManager.getInstance().getLocation(locationId8);
                            // The flag ensures exactly one reply. A missing location, weather
                            // cache entry or detail all produce success with an empty object.
                            boolean success = false;
                            if (tempLocationData2 != null) {
                                // Weather is keyed by the location's weather key, not by
                                // locationId, so several locations may share one entry.
                                WeatherInfo weatherInfo = (WeatherInfo) UserDataCache.getInstance().getWeatherMap().get(tempLocationData2.getWeatherKey());
                                if (weatherInfo != null) {
                                    WeatherDetail weatherData = weatherInfo.getWeatherDetail();
                                    if (weatherData != null) {
                                        success = true;
                                        d weatherJson = new d(weatherData.getRequest(new Gson()));
                                        sendResult(weatherJson, callbackId, true);
                                    }
                                }
                            }

                            if (!success) {
                                d jsonParams = new d();
                                sendResult(jsonParams, callbackId, true);
                            }
                            break;
                        case "cmd_scenario_getList_local":
                            int locationId9 = ((d) jsonCommand.c(1)).j("locationId");
                            LocationData scenarioLocationData = DeviceManager.getInstance().getLocation(locationId9);
                            org.c.b_2 jsonScenarios = new org.c.b_2();
                            if (scenarioLocationData != null) {
                                List<Scene> list = scenarioLocationData.getScenarioList();
                                if (list != null) {
                                    for(Scene location : list) {
                                        jsonScenarios.a(new d(location.getRequest(new Gson())));
                                    }
                                }
                            }

                            d scenarios = new d();
                            // locationId is echoed even when the location is unknown and the list
                            // is empty.
                            scenarios.a("locationId", locationId9);
                            scenarios.a("scenarioList", jsonScenarios);

                            sendResult(scenarios, callbackId, true);
                            break;
                        case "cmd_scenario_getItem_local":
                            int locationId10 = ((d) jsonCommand.c(1)).j("locationId");
                            int scenario10 = ((d) jsonCommand.c(1)).j("scenario");
                            LocationData scenarioLocationData10 = DeviceManager.getInstance().getLocation(locationId10);
                            d scenarioJson = new d();
                            if(scenarioLocationData10 != null){
                                Scene scene = scenarioLocationData10.getScenario(scenario10);
                                // An unknown location or scenario yields an empty object, without
                                // the echoed ids.
                                if (scene != null) {
                                    d obj = new d(scene.getRequest(new Gson()));
                                    scenarioJson.a("locationId", locationId10);
                                    scenarioJson.a("scenario", scenario10);
                                    scenarioJson.a("scenarioInfo", obj);
                                }
                            }
                            sendResult(scenarioJson, callbackId, true);
                            break;
                        case "cmd_scenario_room_getList_local":
                            int locationId11 = ((d) jsonCommand.c(1)).j("locationId");
                            int itemId = ((d) jsonCommand.c(1)).j("groupId");
                            LocationData scenarioRoomLocationData = DeviceManager.getInstance().getLocation(locationId11);
                            org.c.b_2 jsonScenarioRooms = new org.c.b_2();
                            if (scenarioRoomLocationData != null) {
                                List<Scene> graphicsRoomLists = scenarioRoomLocationData.getGroupScenarioList(itemId);
                                if (graphicsRoomLists != null) {
                                    for(Scene scene : graphicsRoomLists) {
                                        jsonScenarioRooms.a(new d(scene.getRequest(new Gson())));
                                    }
                                }
                            }
                            d graphicsRoomListJson = new d();
                            graphicsRoomListJson.a("locationId", locationId11);
                            graphicsRoomListJson.a("scenarioList", jsonScenarioRooms);


                            sendResult(graphicsRoomListJson, callbackId, true);
                            break;
                        case "cmd_scenario_room_getItem_local":
                            int locationId12 = ((d) jsonCommand.c(1)).j("locationId");
                            int roomIdInScenarioRoom = 0;
                            // groupId is optional here and defaults to 0.
                            if (((d) jsonCommand.c(1)).d("groupId")) {
                                roomIdInScenarioRoom = ((d) jsonCommand.c(1)).j("groupId");
                            }

                            int scenarioRoom = ((d) jsonCommand.c(1)).j("scenario");
                            LocationData scenarioRoomLocationData0 = DeviceManager.getInstance().getLocation(locationId12);
                            Scene scene = scenarioRoomLocationData0.getRoomScenario(roomIdInScenarioRoom, scenarioRoom);
                            d scenarioRoomJson = new d(scene.getRequest(new Gson()));
                            org.c.b_2 deviceStateJsons = new org.c.b_2();
                            if(scenarioRoomLocationData0 != null){
                                CopyOnWriteArrayList<Device> devices = scenarioRoomLocationData0.getDeviceList();
                                if (devices != null) {
                                    for(Device device : devices) {
                                        // Device state is built with no bundle, unlike
                                        // sendDeviceResult, which passes the event bundle.
                                        d jsonParam = DeviceJsonHelper.buildDeviceJson(device.getDeviceId(), null);
                                        deviceStateJsons.a(jsonParam);
                                    }
                                }
                            }

                            d scenarioRoomInfoJson = new d();
                            scenarioRoomInfoJson.a("locationId", locationId12);
                            scenarioRoomInfoJson.a("roomId", roomIdInScenarioRoom);
                            scenarioRoomInfoJson.a("scenarioInfo", scenarioRoomJson);
                            scenarioRoomInfoJson.a("devices", deviceStateJsons);
                            sendResult(scenarioRoomInfoJson, callbackId, true);
                            break;
                        case "cmd_schedule_getList_local":
                            int locationId13 = ((d) jsonCommand.c(1)).j("locationId");
                            LocationData scheduleLocationData = DeviceManager.getInstance().getLocation(locationId13);
                            org.c.b_2 jsonSchedules = new org.c.b_2();
                            if (scheduleLocationData != null) {
                                List<ScheduleData> scheduleList = scheduleLocationData.getScheduleList();
                                if (scheduleList != null) {
                                    for(ScheduleData location : scheduleList) {
                                        jsonSchedules.a(new d(location.getRequest(new Gson())));
                                    }
                                }
                            }

                            d schedules = new d();
                            schedules.a("locationId", locationId13);
                            schedules.a("scheduleList", jsonSchedules);


                            sendResult(schedules, callbackId, true);
                            break;
                        case "cmd_schedule_getItem_local":
                            int locationId14 = ((d) jsonCommand.c(1)).j("locationId");
                            int scheduleIndex14 = ((d) jsonCommand.c(1)).j("scheduleId");
                            LocationData scheduleLocationData14 = DeviceManager.getInstance().getLocation(locationId14);
                            ScheduleData scheduleData = scheduleLocationData14.getSchedule(scheduleIndex14);

                            d nxSchedulerObject1 = new d(scheduleData.getRequest(new Gson()));

                            d schedulerJson = new d();
                            schedulerJson.a("locationId", locationId14);
                            schedulerJson.a("scheduleInfo", nxSchedulerObject1);
                            sendResult(schedulerJson, callbackId, true);
                            break;
                        case "cmd_trigger_getList_local":
                            int locationId15 = ((d) jsonCommand.c(1)).j("locationId");
                            LocationData triggerLocationData = DeviceManager.getInstance().getLocation(locationId15);
                            org.c.b_2 jsonTriggers = new org.c.b_2();
                            if (triggerLocationData != null) {
                                List<TriggerData> triggerLists = triggerLocationData.getTriggerList();
                                if (triggerLists != null) {
                                    for(TriggerData triggerData : triggerLists) {
                                        jsonTriggers.a(new d(triggerData.getRequest(new Gson())));
                                    }
                                }
                            }

                            d TriggerListJson = new d();
                            TriggerListJson.a("locationId", locationId15);
                            TriggerListJson.a("triggerList", jsonTriggers);

                            sendResult(TriggerListJson, callbackId, true);
                            break;
                        case "cmd_trigger_getItem_local":
                            int locationId16 = ((d) jsonCommand.c(1)).j("locationId");
                            int triggerId = ((d) jsonCommand.c(1)).j("triggerId");
                            LocationData triggerLocationData16 = DeviceManager.getInstance().getLocation(locationId16);
                            TriggerData triggerData = triggerLocationData16.getTrigger(triggerId);
                            d nxTriggerObject1 = new d(triggerData.getRequest(new Gson()));

                            d nxTriggerObject11 = new d();
                            nxTriggerObject11.a("locationId", locationId16);
                            nxTriggerObject11.a("triggerInfo", nxTriggerObject1);

                            sendResult(nxTriggerObject11, callbackId, true);
                            break;
                        // The reply comes back later through whoever handles H5_HTTP_REQUEST. The
                        // bundle carries callbackId and the whole parameter object as a string.
                        case "cmd_webapi_send":
                            Bundle requestBundle = new Bundle();
                            requestBundle.putSerializable("callbackId", callbackId);
                            d requestJsonCommand = (d) jsonCommand.c(1);
                            String requestUrl = requestJsonCommand.n("api");
                            requestBundle.putString("requestUrl", requestUrl);
                            requestBundle.putSerializable("requestData", jsonCommand.c(1).toString());

                            EventBusHelper.post("H5_HTTP_REQUEST", requestBundle);
                            break;
                        // Cancels by requestId on the HTTP data source; this command itself gets
                        // no reply.
                        case "cmd_webapi_cancel":
                            d cancelJsonCommand = (d) jsonCommand.c(1);
                            String requestId = cancelJsonCommand.n("requestId");

                            RemoteDataManager.getInstance().cancelRequest("http_remote_ds", requestId);
                            break;
                        case "cmd_database_execute":
                            // The reply is sent from the callback once the local data source
                            // finishes. Success comes from callback_result, not from the data
                            // itself.
                            RemoteDataManager.getInstance().sendRequest("local_ds", (d) jsonCommand.c(1), new RemoteCallback() {
                                @Override
                                public void onResult(Bundle bundle) {
                                    try {
                                        d jsonParams = new d(bundle.getString("reqeust_result_data"));
                                        boolean isSuccess = bundle.getBoolean("callback_result");
                                        sendResult(jsonParams, callbackId ,isSuccess);
                                    } catch (org.c.c e) {
                                        Logger.log(HomeConnector.class.getSimpleName(), "cmd_database_execute", e);
                                    }
                                }
                            });
                            break;
                        // Starts the download without replying to callbackId.
                        case "cmd_app_download":
                            UpdateChecker.getInstance().startDownload();
                            break;
                        case "cmd_device_getRunStatusList_local":
                            int locationId2100 = ((d) jsonCommand.c(1)).j("locationId");

                            LocationData locationData2 = DeviceManager.getInstance().getLocation(locationId2100);

                            d resultJson2 = new d();
                            org.c.b_2 jsonDeviceList = new org.c.b_2();

                            if (locationData2 != null) {
                                for(Device device : locationData2.getDevices()) {
                                    jsonDeviceList.a(device.toJsonObject());
                                }
                            }

                            resultJson2.a("deviceRunStatusList", jsonDeviceList);
                            sendResult(resultJson2, callbackId, true);
                            break;
                        case "cmd_device_getItemRunStatus_local":
                            int locationId2101 = ((d) jsonCommand.c(1)).j("locationId");
                            int deviceId2101 = ((d) jsonCommand.c(1)).j("deviceId");

                            Device device = DeviceManager.getInstance().getDevice(deviceId2101);

                            d resultJson2101 = new d();
                            if (device != null) {
                                resultJson2101.a("deviceRunStatus", device.getDeviceRunStatus());
                            }
                            sendResult(resultJson2101, callbackId, true);
                            break;
                        // The reply is sent immediately as an empty success; the run status
                        // fetched by handleLocationRequest reaches the page through other events.
                        case "cmd_device_getItem_cloud":
                            int deviceId2102 = ((d) jsonCommand.c(1)).j("deviceId");
                            handleLocationRequest(callbackId, deviceId2102);
                            break;
                        case "cmd_device_getSubDeviceList_local":
                            int deviceId2105 = ((d) jsonCommand.c(1)).j("deviceId");
                            sendGroupResult(event.getData(), deviceId2105);
                            break;
                        case "cmd_room_getList_local":
                            int locationId2106 = ((d) jsonCommand.c(1)).j("locationId");
                            LocationData roomLocationData = DeviceManager.getInstance().getLocation(locationId2106);
                            org.c.b_2 jsonRooms = new org.c.b_2();
                            if (roomLocationData != null) {
                                List<RoomInfo> rooms = roomLocationData.getRoomList();
                                if (rooms != null) {
                                    for(RoomInfo roomInfo : rooms) {
                                        jsonRooms.a(new d(roomInfo.getRequest(new Gson())));
                                    }
                                }
                            }

                            d jsonParams = new d();
                            jsonParams.a("locationId", locationId2106);
                            jsonParams.a("roomList", jsonRooms);
                            sendResult(jsonParams, callbackId, true);
                            break;
                        case "cmd_contact_getList":
                            ContactManager.getInstance().sendContactList(event.getData());
                            break;
                        case "cmd_device_update_cloud":
                            int deviceId2108 = ((d) jsonCommand.c(1)).j("deviceId");
                            String deviceName = ((d) jsonCommand.c(1)).n("newName");
                            updateDeviceName(deviceId2108, deviceName, callbackId);
                            break;
                        case "cmd_device_checkName_local":
                            int locationId2109 = ((d) jsonCommand.c(1)).j("locationId");
                            int deviceId2109 = ((d) jsonCommand.c(1)).j("deviceId");
                            String deviceName2109 = ((d) jsonCommand.c(1)).n("newName");
                            d nameResultJson = new d();
                            // The current device id is passed along with the name, so that device
                            // can be treated apart from the others with the same name.
                            boolean isExist = DeviceManager.getInstance().isDeviceNameExist(locationId2109, deviceId2109, deviceName2109);
                            try {
                                nameResultJson.a("isExist", isExist);
                            } catch (org.c.c e) {
                                Logger.log(HomeConnector.class.getSimpleName(), "check name", e);
                            }
                            sendResult(nameResultJson, callbackId, true);
                            break;
                        case "cmd_device_permission":
                            int deviceId2110 = ((d) jsonCommand.c(1)).j("deviceId");
                            d permissionResultJson = new d();
                            Device tempDevice = DeviceManager.getInstance().getDevice(deviceId2110);
                            try {
                                // Full-access users are always reported as owner. Otherwise an
                                // unknown device yields no isOwner key.
                                if (UserMode.isFullAccess()) {
                                    permissionResultJson.a("isOwner", true);
                                } else {
                                    if(tempDevice != null){
                                        permissionResultJson.a("isOwner", tempDevice.getDeviceInfo().isOwner());
                                    }
                                }
                            } catch (org.c.c e) {
                                Logger.log(HomeConnector.class.getSimpleName(), "check permission", e);
                            }
                            sendResult(permissionResultJson, callbackId, true);
                            break;
                        case "cmd_copy_pasteboard":
                            String pasteboardText = ((d) jsonCommand.c(1)).n("text");
                            ClipboardUtil.copyText(LibApplication.getContext(), pasteboardText);
                            sendResult(new d(), callbackId, true);
                            break;
                        case "cmd_countly_track":
                            String countlyEventId = ((d) jsonCommand.c(1)).n("key");
                            d segmentationJson = ((d) jsonCommand.c(1)).r("segmentation");
                            Map<String, String> segmentation = new HashMap<>();

                            // Every segmentation key is copied into a string map before being
                            // recorded.
                            Iterator iterator = segmentationJson.b();
                            while (iterator.hasNext()) {
                                String segKey = iterator.next().toString();
                                String value = segmentationJson.n(segKey);
                                segmentation.put(segKey, value);
                            }
                            CountlyUtil.recordPlatformEvent(countlyEventId, segmentation);
                            sendResult(new d(), callbackId, true);
                            break;
                        case "cmd_user_getInfo":
                            d userInfoResult = new d();
                            userInfoResult.a("countryCode", UserInfo.getCountryCode());
                            userInfoResult.a("nickname", UserInfo.getNickname());
                            sendResult(userInfoResult, callbackId, true);
                            break;
                        case "cmd_get_mobile_info":
                            d mobileInfoResult = new d();
                            mobileInfoResult.a("systemType", "android");
                            d jsonSystemInfo = new d();
                            jsonSystemInfo.a("board",Build.BOARD);
                            jsonSystemInfo.a("model", Build.MODEL);
                            jsonSystemInfo.a("display",Build.DISPLAY);
                            jsonSystemInfo.a("product",Build.PRODUCT);
                            jsonSystemInfo.a("brand",Build.BRAND);
                            jsonSystemInfo.a("base_os", Build.VERSION.BASE_OS);
                            jsonSystemInfo.a("sdk_int",Build.VERSION.SDK_INT);
                            mobileInfoResult.a("systemInfo", jsonSystemInfo);
                            sendResult(mobileInfoResult, callbackId, true);
                            break;

                        case "cmd_set_location_display_room":
                            int locationId2115 = ((d) jsonCommand.c(1)).j("locationId");
                            LocationData tempLocationData2115 = DeviceManager.getInstance().getLocation(locationId2115);
                            // The event is posted only for a known location, but the caller always
                            // gets an empty success.
                            if (tempLocationData2115 != null){
                                try {
                                    d locationDisplayRoomJson = (d) jsonCommand.c(1);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("json", locationDisplayRoomJson.toString());
                                    EventBusHelper.post("refresh_location_display_room_info", bundle);
                                } catch(org.c.c e){
                                    Logger.log(HomeConnector.class.getSimpleName(), "location display room", e);
                                }
                            }
                            sendResult(new d(), callbackId, true);
                            break;

                        case "cmd_websocket_send":
                            String requestResult = jsonCommand.c(1).toString();

                            d requestResultJson = new d(requestResult);
                            String messageId = requestResultJson.n("msgId");
                            String messageType = requestResultJson.n("msgType");
                            String messageData = requestResultJson.n("msgData");
                            int sendType = requestResultJson.j("msgFlag");
                            int timeout = requestResultJson.j("timeout");
                            boolean keepCallback2117 = false;
                            if (requestResultJson.d("keep")) {
                                keepCallback2117 = requestResultJson.g("keep");
                            }
                            // With msgFlag 1 the message goes out over the websocket, and the
                            // caller hears back only when a reply with the same msgId is matched
                            // in the websocket_response_data branch, or on timeout. With any other
                            // flag nothing is sent, and the caller gets an immediate success with
                            // no data.
                            if(sendType == 1) {
                                sendWebsocketCommand(messageType, messageId, messageData, null);
                            } else {
                                sendCallbackResult(null, callbackId, true, keepCallback2117);
                            }


                            // Only timeout > 0 or exactly -1 registers the message. With timeout
                            // 0, or any other negative value, nothing is stored, so a websocket
                            // reply carrying this msgId is never routed back to callbackId. With
                            // -1 the entry is stored but the timeout thread never expires it.
                            if(timeout > 0 || timeout == -1) {
                                long startTime = System.currentTimeMillis();
                                d jsonParams1 = new d();
                                jsonParams1.a("messageId", messageId);
                                jsonParams1.a("started", startTime);
                                jsonParams1.a("timeout", timeout);
                                jsonParams1.a("callbackId",callbackId);
                                jsonParams1.a("keepCallback", keepCallback2117);
                                pendingRequests.put(messageId, jsonParams1);
                            }
                            break;
                        case "cmd_websocket_cancel":
                            String messageRequest = jsonCommand.c(1).toString();

                            d messageResultJson = new d(messageRequest);
                            String messageId2118 = messageResultJson.n("msgId");

                            // The original request's callback gets a final {"ignore": true} and
                            // its entry is dropped, so it can no longer time out. An empty or
                            // unknown msgId skips this step. Either way the cancel command itself
                            // is acknowledged below.
                            if (!StringUtils.isEmpty(messageId2118) && pendingRequests.containsKey(messageId2118)) {
                                String messageCallbackId = pendingRequests.get(messageId2118).n("callbackId");
                                d ignoreJson = new d();
                                try {
                                    ignoreJson.a("ignore", true);
                                } catch (org.c.c e) {
                                    Logger.log(HomeConnector.class.getSimpleName(), "ignore", e);
                                }
                                sendCallbackResult(ignoreJson, messageCallbackId, true, false);
                                pendingRequests.remove(messageId2118);
                            }

                            // This acknowledgement uses keepCallback from the incoming event
                            // bundle, not the one stored with the cancelled request.
                            sendCallbackResult(null, callbackId, true, keepCallback);
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                Logger.log(Logger.LogLevel.ERROR, "HomeConnector", e.toString());
            }
        } else if ("create_group_type".equals(event.getType())) {
            HttpResponse response = (HttpResponse) event.getData().get("response_data");

            Bundle bundle = new Bundle();
            bundle.putString("callback_id", response.getmCallbackId());
            if (response.isResult()) {
                // The new group id is read as a long. A failed response carries no
                // reqeust_result_data.
                long groupId = response.getResponseData().getLong("create_group_id_parameter");
                d jsonParam = new d();
                try {
                    jsonParam.a("groupId", groupId);
                } catch (org.c.c e) {
                    Logger.log(HomeConnector.class.getSimpleName(), "groupId", e);
                }

                bundle.putBoolean("reqeust_result", true);
                bundle.putString("reqeust_result_data", jsonParam.toString());
            } else {
                bundle.putBoolean("reqeust_result", false);
            }

            EventBusHelper.post("send_cmmd_result", bundle);
        } else if ("update_group_type".equals(event.getType()) || "remove_group_type".equals(event.getType())
                || "edit_device_in_group_type".equals(event.getType()) || "update_device_type".equals(event.getType())) {
            sendGroupUpdateResult(event);
        } else if ("websocket_response_data".equals(event.getType())) {
            PushMessageData pushMessageData = (PushMessageData) event.getData().get("web_socket_parameters");

            String messageId = pushMessageData.getMsgId();
            String errorMessage = pushMessageData.getErroMsg();
            String messageFlag = pushMessageData.getMsgFlag();
            Object messageData = pushMessageData.getData();
            int errorCode = pushMessageData.getErrorCode();

            // A reply goes to every pending entry whose stored messageId equals the pushed msgId.
            // The entry is not removed here: it stays until the timeout thread or
            // cmd_websocket_cancel removes it, so a kept callback can receive further pushes for
            // the same msgId.
            for (Map.Entry<String, d> entry : pendingRequests.entrySet()) {
                try {
                    if (entry.getValue().n("messageId").equals(messageId)) {
                        String callbackId = entry.getValue().n("callbackId");
                        boolean keepCallback = entry.getValue().g("keepCallback");
                        d pushMessageDataJson = new d();
                        pushMessageDataJson.a("msgId", messageId);
                        pushMessageDataJson.a("code", errorCode);
                        pushMessageDataJson.a("message", errorMessage);
                        pushMessageDataJson.a("msgFlag", messageFlag);

                        if (messageData != null) {
                            // The push data is an arbitrary object. It is serialized with Gson and
                            // parsed again so it can be attached as an array or an object.
                            // Primitive or null data adds no msgData key.
                            JsonElement pushMessageJsonElement = new JsonParser().parse(new Gson().toJson(messageData));
                            if (pushMessageJsonElement.isJsonArray()) {
                                org.c.b_2 messageDataJson = new org.c.b_2(pushMessageJsonElement.toString());
                                pushMessageDataJson.a("msgData", messageDataJson);
                            } else if (pushMessageJsonElement.isJsonObject()) {
                                pushMessageDataJson.a("msgData", new d(pushMessageJsonElement.toString()));
                            }
                        }
                        // Success is reported only when errorCode is 0. The keepCallback flag is
                        // the one stored when the request was sent.
                        sendCallbackResult(pushMessageDataJson, callbackId, errorCode == 0, keepCallback);
                    }
                } catch (org.c.c e) {
                    Logger.log(HomeConnector.class.getSimpleName(), "notifySendCommandResult", e);
                }
            }


        }
    }

    /**
     * Shared by update, remove, edit-device-in-group and update-device responses. Success sends an
     * empty object; failure sends no data key.
     */
    private void sendGroupUpdateResult(EventMessage event) {
        HttpResponse response = (HttpResponse) event.getData().get("response_data");

        Bundle bundle = new Bundle();
        bundle.putString("callback_id", response.getmCallbackId());
        if (response.isResult()) {
            d jsonParam = new d();
            bundle.putBoolean("reqeust_result", true);
            bundle.putString("reqeust_result_data", jsonParam.toString());
        } else {
            bundle.putBoolean("reqeust_result", false);
        }

        EventBusHelper.post("send_cmmd_result", bundle);
    }

    /**
     * The list is built with the event bundle, which is then reused for the reply.
     */
    private void sendDefaultResult(Bundle bundle, int locationId) {
        GroupManager groupMgr = new GroupManager();
        bundle.putBoolean("reqeust_result", true);
        d jsonParams2 = groupMgr.buildGroupListJson(locationId, bundle);

        bundle.putString("reqeust_result_data", jsonParams2.toString());

        EventBusHelper.post("send_cmmd_result", bundle);
    }

    /**
     * The incoming event bundle is reused, so its callback_id carries over into the reply. The
     * bundle is also changed in place. The same holds for sendGroupResult, sendDefaultResult and
     * sendAuthLocationData.
     */
    private void sendDeviceResult(Bundle bundle, int deviceId) {
        bundle.putBoolean("reqeust_result", true);

        d jsonParam = DeviceJsonHelper.buildDeviceJson(deviceId, bundle);

        bundle.putString("reqeust_result_data", jsonParam.toString());

        Logger.log(Logger.LogLevel.INFO, "HomeConnector", "reqeust_result_data: " + jsonParam.toString());

        EventBusHelper.post("send_cmmd_result", bundle);
    }

    private void sendGroupResult(Bundle bundle, int groupId) {
        bundle.putBoolean("reqeust_result", true);

        d jsonParam = DeviceJsonHelper.buildSubDeviceListJson(groupId, bundle);

        bundle.putString("reqeust_result_data", jsonParam.toString());

        Logger.log(Logger.LogLevel.INFO, "HomeConnector", "reqeust_result_data: " + jsonParam.toString());

        EventBusHelper.post("send_cmmd_result", bundle);
    }

    /**
     * Plain results are always final: keepCallback is false.
     */
    private void sendResult(d jsonParams, String callbackId, boolean success) {
        sendCallbackResult(jsonParams, callbackId, success, false);
    }

    /**
     * A null jsonParams leaves out reqeust_result_data entirely rather than sending an empty
     * object. bln is forwarded as keepCallback, so false marks this as the last result for
     * callbackId.
     */
    private void sendCallbackResult(d jsonParams, String callbackId, boolean success, boolean bln) {
        Bundle bundle = new Bundle();
        bundle.putString("callback_id", callbackId);
        bundle.putBoolean("reqeust_result", success);
        bundle.putBoolean("keepCallback", bln);
        if (jsonParams != null) {
            bundle.putString("reqeust_result_data", jsonParams.toString());
        }
        EventBusHelper.post("send_cmmd_result", bundle);
    }

    private void updateDeviceName(int deviceId, String name, String callbackId) {
        Device device = DeviceManager.getInstance().getDevice(deviceId);
        LocationData locationData = DeviceManager.getInstance().getLocation(device.getDeviceInfo().getLocationId());
        boolean nameExist = false;
        if (locationData != null) {
            CopyOnWriteArrayList<Device> deviceList = locationData.getDeviceList();

            // Every device in the device's location is compared, with a case-sensitive match on
            // the exact name.
            for (Device d : deviceList) {
                String originName = d.getDeviceInfo().getName();
                if (name.equals(originName)) {
                    nameExist = true;
                    break;
                }
            }
        }

        // A clash is reported as a failure with code -888, and no cloud request is made. Otherwise
        // the result comes back later through the update_device_type event.
        if (nameExist) {
            d errorResult = new d();
            try {
                errorResult.a("code", -888);
            } catch (org.c.c e) {
                Logger.log(HomeConnector.class.getSimpleName(), "sendUpdateDeviceRequest", e);
            }

            sendResult(errorResult, callbackId, false);
        } else {
            DeviceWebService.getInstance().updateDeviceType(device.getDeviceInfo().getLocationId(), deviceId, name, callbackId);
        }
    }

    private void handleLocationRequest(String callbackId, int deviceId){
        d jsonParams = new d();
        // The fetch only starts here. The empty success below is sent without waiting for its
        // result.
        DeviceWebService.getInstance().getRunStatusById(deviceId);
        sendResult(jsonParams, callbackId, true);
    }

    private void sendAuthLocationData(Bundle bundle) {
        AuthLocationManager authUserMgr = new AuthLocationManager();
        org.c.b_2 locationList = authUserMgr.getHomes();
        d jsonParam = new d();
        // Success is set first and switched to false if building the JSON fails. Whatever was
        // built so far is still sent.
        bundle.putBoolean("reqeust_result", true);
        try {
            jsonParam.a("homes", locationList);

            d meJson = new d();
            meJson.a("phoneNumber", UserInfo.getPhoneNumber());
            jsonParam.a("me", meJson);
        } catch (org.c.c e) {
            Logger.log(HomeConnector.class.getSimpleName(), "sendAuthLocationDeviceData", e);
            bundle.putBoolean("reqeust_result", false);
        }

        bundle.putString("reqeust_result_data", jsonParam.toString());

        Logger.log(Logger.LogLevel.INFO, "HomeConnector", "reqeust_result_data: " + jsonParam.toString());

        EventBusHelper.post("send_cmmd_result", bundle);
    }

    private void sendWebsocketCommand(String messageType, String messageId, String messageData, RemoteCallback remoteCallback) {
        d requestParams = new d();
        try {
            WebSocketMessage webSocketMessage = new WebSocketMessage();
            // msgData is attached only when it parses to an array or object; other values are left
            // off the message.
            JsonElement jsonElement = new JsonParser().parse(messageData);
            if (jsonElement.isJsonArray() || jsonElement.isJsonObject()) {
                webSocketMessage.setMsgData(jsonElement);
            }
            // Outgoing messages are always flagged as requests, and the reply is matched by msgId
            // in handleEventBus.
            webSocketMessage.setMsgFlag("request");
            webSocketMessage.setMsgType(messageType);
            webSocketMessage.setMsgId(messageId);
            requestParams.a("request_type", 3);
            requestParams.a("request_pram", webSocketMessage.getRequest(new Gson()));
            // The caller passes a null callback, so any result reaches the page through
            // websocket_response_data rather than here.
            RemoteDataManager.getInstance().sendRequest("websocket_remote_ds", requestParams, remoteCallback);
        } catch (org.c.c e) {
            Logger.log(HomeConnector.class.getSimpleName(), "sendWebsocketCommand", e);
        }
    }

    /**
     * Checks the pending websocket requests once a second and fails those whose timeout has passed.
     */
    private void startTimeoutThread() {
        Thread timeoutThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        Logger.log(HomeConnector.class.getSimpleName(), "startTimerThread", e);
                    }
                    try {
                        long currentTime = System.currentTimeMillis();
                        Iterator<Map.Entry<String, d>> it = pendingRequests.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, d> entry = it.next();
                            int timeout = entry.getValue().j("timeout");
                            long started = entry.getValue().l("started");
                            // Timeouts are in seconds and start times in milliseconds. With
                            // timeout 5, an entry fails once more than 5000 ms have passed; since
                            // the loop wakes every 1000 ms, the failure goes out between about 5
                            // and 6 seconds after the send. Entries with timeout -1 (or any value
                            // of 0 or less) never expire here.
                            if (timeout > 0 && currentTime - started > timeout * 1000) {
                                String callbackId = entry.getValue().n("callbackId");
                                d timeout_json = new d();
                                timeout_json.a("code", -1001);
                                timeout_json.a("message", "web socket request timeout");
                                sendCallbackResult(timeout_json, callbackId, false, false);
                                // Removing through the iterator lets this loop drop an expired
                                // entry while it walks the map. The timeout reply is final:
                                // keepCallback false and success false, with code -1001.
                                it.remove();
                            }
                        }
                    } catch (Exception e) {
                        Logger.log(HomeConnector.class.getSimpleName(), "startTimerThread", e);
                    }
                }
            }
        });

        timeoutThread.start();
    }
}
