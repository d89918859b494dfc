/*
 * Answers commands sent from a web page layer over EventBus by reading the app's cached locations,
 * devices, rooms, scenarios, schedules, triggers and weather, or by handing work to web services
 * and data sources. Each answer is posted as a "send_cmmd_result" event tagged with the caller's
 * callback id. handleEventBus reads the command name and a JSON argument object from a
 * js_cmd_event bundle and switches on the name. The same method also turns later HTTP response
 * events and websocket replies back into callback results. Websocket requests that wait for a
 * reply are kept in pendingRequests by message id; the response handler, the cancel command and a
 * background thread started by the constructor share that map under its own lock. Call getInstance
 * to create the singleton and register the web services, and call register before events can reach
 * handleEventBus.
 */
package com.honeywell.hch.homeplatform;

import android.os.Build;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.honeywell.hch.airtouch.library.clipboard.ClipboardUtil;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.plateform.util.PlatformUtil;
import com.honeywell.hch.homeplatform.auth.AuthLocationManager;
import com.honeywell.hch.homeplatform.contact.ContactManager;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;
import com.honeywell.hch.homeplatform.format.device.DeviceJsonHelper;
import com.honeywell.hch.homeplatform.group.GroupManager;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.room.RoomInfo;
import com.honeywell.hch.homeplatform.http.model.weather.WeatherInfo;
import com.honeywell.hch.mobilesubphone.data.WeatherResponse;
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

import appinit.AppHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeConnector {
    /**
     * Created lazily by getInstance, which is synchronized on the class and is the only caller of
     * the private constructor, so at most one connector and one timeout thread exist per process.
     */
    private static HomeConnector instance;

    /**
     * Loop flag read by the timeout thread; it starts true and the thread keeps polling while it
     * stays true.
     */
    private boolean running = true;

    /**
     * Websocket requests waiting for a reply or a timeout, keyed by message id. Each value holds
     * messageId, started (epoch millis), timeout (seconds, or -1 for no deadline), callbackId and
     * keepCallback. The map is a plain HashMap, so every access, from the event thread and from
     * the timeout thread, synchronizes on the map object itself.
     */
    private HashMap<String, JSONObject> pendingRequests = new HashMap<>();

    private HomeConnector() {
        // The once-a-second timeout poller starts as soon as the singleton is built, even before
        // register subscribes the connector to events.
        startTimeoutThread();
    }

    /**
     * Returns the shared connector and creates it on the first call. Only that first creation
     * makes the device and home web services register with EventBus, so they are registered
     * together with the connector's creation and not again. The connector itself is not subscribed
     * until register is called.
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
        // This subscription is needed before any js_cmd_event, HTTP response or websocket reply
        // can reach handleEventBus; getInstance does not make it.
        EventBusHelper.register(this);
    }

    /**
     * handle event bus message
     */
    @Subscribe (threadMode = ThreadMode.POSTING)
    public void handleEventBus(EventMessage event) {
        // Runs on the posting thread (ThreadMode.POSTING), so the poster waits while a command is
        // handled. The event type chooses the path: js_cmd_event carries a page command, the group
        // and device types carry HTTP responses, and websocket_response_data carries a websocket
        // reply.
        if ("js_cmd_event".equals(event.getType())) {
            try {
                // command_param is a JSON array string. Element 0 is the command name and element
                // 1 is the argument object, and arrays shorter than two are ignored with no reply.
                // For example, ["cmd_location_getItem_local", {"locationId": 5}] selects the
                // location item branch with id 5.
                JSONArray jsonCommand = new JSONArray(event.getData().getString("command_param"));
                if (jsonCommand.length() > 1) {
                    String command = jsonCommand.getString(0);

                    // Bundle returns null for a missing callback_id and false for a missing
                    // keepCallback. The keepCallback value read here is used only by the websocket
                    // cancel branch. Other branches reply through sendResult, which passes
                    // keepCallback false.
                    final String callbackId = event.getData().getString("callback_id");
                    final Boolean keepCallback = event.getData().getBoolean("keepCallback");

                    // If a required argument key is missing, has the wrong type, or element 1 is
                    // not a JSONObject, the exception jumps to the outer catch. That catch only
                    // logs, so no result is posted for that callback id.
                    switch (command) {
                        case "cmd_auth_getList":
                            // The reply reuses the incoming bundle, so the caller's callback_id
                            // travels back with it.
                            sendAuthLocationData(event.getData());
                            break;
                        case "cmd_device_getList_local":
                            // An unknown location id gives an empty deviceList, and the reply is
                            // still marked successful.
                            int deviceListLocationId = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            LocationData deviceListLocationData = DeviceManager.getInstance().getLocationById(deviceListLocationId);
                            JSONObject deviceListResult = new JSONObject();
                            JSONArray jsonDevices = new JSONArray();
                            if (deviceListLocationData != null) {
                                for (Device locationDevice : deviceListLocationData.getDevices()) {
                                    // Each device serializes itself through toJsonObject, so the
                                    // fields in the list come from Device, not from this class.
                                    jsonDevices.put(locationDevice.toJsonObject());
                                }
                            }
                            deviceListResult.put("deviceList", jsonDevices);
                            sendResult(deviceListResult, callbackId, true);
                            break;
                        case "cmd_device_getItem_local":
                            int deviceId = ((JSONObject) jsonCommand.get(1)).getInt("deviceId");
                            // sendDeviceResult reuses the event bundle, keeping the original
                            // callback_id, and DeviceJsonHelper builds the device JSON from the
                            // id.
                            sendDeviceResult(event.getData(), deviceId);
                            break;
                        case "cmd_group_getList_local":
                            int locationId = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            // A fresh GroupManager builds the group list for the location, and the
                            // reply is posted on the event bundle.
                            sendDefaultResult(event.getData(), locationId);
                            break;
                        case "cmd_group_getItem_local":
                            int locationId1 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            int roomId = ((JSONObject) jsonCommand.get(1)).getInt("roomId");
                            LocationData locationData = DeviceManager.getInstance().getLocationById(locationId1);
                            JSONObject jsonObject = new JSONObject();
                            // A missing location or room leaves the object empty, and the reply
                            // still reports success.
                            if(locationData != null){
                                RoomInfo roomInfo = locationData.getRoom(roomId);
                                if(roomInfo != null){
                                    jsonObject.put("roomInfo", roomInfo.toJsonObject());
                                }
                            }
                            sendResult(jsonObject, callbackId, true);
                            break;
                        case "cmd_group_getList_cloud":
                            // Only the cloud fetch starts here; this branch posts no reply for the
                            // callback id.
                            GroupWebService.getInstance().fetchGroupList();
                            break;
                        case "cmd_location_getList_cloud":
                            // A sync-start event is posted with no data; the callback id is not
                            // passed on, and no reply is sent here.
                            EventBusHelper.post("user_data_sync_start", null);
                            break;
                        case "cmd_location_getList_local":
                            // When DeviceManager returns null, the reply is an empty object
                            // without a locationList key. Otherwise each location's getRequest
                            // output, produced with a new Gson, is wrapped in a JSONObject.
                            List<LocationData> locationList = DeviceManager.getInstance().getLocations();

                            JSONObject resultJson = new JSONObject();

                            if (locationList != null) {
                                JSONArray jsonLocationList = new JSONArray();

                                if (locationList != null) {
                                    for(LocationData location : locationList) {
                                        jsonLocationList.put(new JSONObject(location.getRequest(new Gson())));
                                    }
                                }

                                resultJson.put("locationList", jsonLocationList);
                            }

                            sendResult(resultJson, callbackId, true);
                            break;
                        case "cmd_location_getItem_local":
                            int locationId2 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            LocationData locationData1 = DeviceManager.getInstance().getLocationById(locationId2);

                            // Only the location name is returned; an unknown id gives an empty
                            // object, still reported as success.
                            JSONObject itemJson = new JSONObject();
                            if (locationData1 != null) {
                                itemJson.put("name", locationData1.getName());
                            }
                            sendResult(itemJson, callbackId, true);

                            break;
                        case "cmd_location_getGatewayDeviceItem_local":
                            int locationId3 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            // If the location has a gateway device, the reply is that device's
                            // full JSON, built as in cmd_device_getItem_local. Otherwise the event
                            // bundle goes back marked successful with an empty JSON object as
                            // data.
                            Device gatewayDevice = DeviceManager.getInstance().getGatewayDevice(locationId3);
                            if (gatewayDevice != null) {
                                sendDeviceResult(event.getData(), gatewayDevice.getDeviceId());
                            } else {
                                Bundle bundle = event.getData();
                                // Every reply path in this class writes the same reqeust_result
                                // and reqeust_result_data keys, so their spelling must match
                                // everywhere.
                                bundle.putBoolean("reqeust_result", true);

                                JSONObject jsonParam = new JSONObject();

                                bundle.putString("reqeust_result_data", jsonParam.toString());

                                Logger.log(Logger.LogLevel.INFO, "HomeConnector", "reqeust_result_data: " + jsonParam.toString());

                                EventBusHelper.post("send_cmmd_result", bundle);
                            }
                            break;
                        case "cmd_location_controllingScenario":
                            int locationId4 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            LocationData controllingLocationData = DeviceManager.getInstance().getLocationById(locationId4);
                            JSONObject controllingScene = new JSONObject();
                            if (controllingLocationData != null) {
                                try {
                                    // The inner catch guards only the put. An unknown location
                                    // still gets an empty success reply.
                                    controllingScene.put("scenario", controllingLocationData.getControllingScenarioId());
                                } catch (JSONException e) {
                                    Logger.log(HomeConnector.class.getSimpleName(), "controlling scene", e);
                                }
                            }
                            sendResult(controllingScene, callbackId, true);
                            break;
                        case "cmd_location_scenario_control":
                            // Control is handed off through a scenario_control event carrying
                            // locationId, scenario and, when the argument has it, passwd. This
                            // branch posts no reply itself.
                            int locationId5 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            int scenario = ((JSONObject) jsonCommand.get(1)).getInt("scenario");
                            Bundle scenarioBundle = new Bundle();
                            scenarioBundle.putInt("locationId", locationId5);
                            scenarioBundle.putInt("scenario", scenario);
                            if (((JSONObject) jsonCommand.get(1)).has("passwd")) {
                                scenarioBundle.putString("passwd", ((JSONObject) jsonCommand.get(1)).getString("passwd"));
                            }
                            EventBusHelper.post("scenario_control", scenarioBundle);
                            break;
                        case "cmd_location_permission":
                            int locationId7 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");

                            JSONObject permissionJson = new JSONObject();

                            LocationData tempLocationData = DeviceManager.getInstance().getLocationById(locationId7);
                            try {
                                // With full platform permission, authorizedType is 1 for any
                                // location. Otherwise the location's own authorized type is
                                // reported, and an unknown location gets an empty object.
                                if (PlatformUtil.hasFullPermission()) {
                                    permissionJson.put("authorizedType", 1);
                                } else {
                                    if (tempLocationData != null) {
                                        permissionJson.put("authorizedType", tempLocationData.getAuthorityInfo().getmAuthorizedType());
                                    }
                                }
                            } catch (JSONException e) {
                                Logger.log(HomeConnector.class.getSimpleName(), "check permission", e);
                            }

                            sendResult(permissionJson, callbackId, true);
                            break;
                        case "cmd_weather_getInfo":
                            int locationId8 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");

                            LocationData tempLocationData2 = DeviceManager.getInstance().getLocationById(locationId8);
                            boolean success = false;
                            if (tempLocationData2 != null) {
                                // Weather is looked up in UserDataCache by the location's city
                                // name, not by its id, so locations in the same city read the same
                                // entry. If the location, the weather info or the current weather
                                // is missing, success stays false and the fallback below posts an
                                // empty object. Either way one reply goes out.
                                WeatherInfo weatherInfo = (WeatherInfo) UserDataCache.getInstance().getWeatherMap().get(tempLocationData2.getCityName());
                                if (weatherInfo != null) {
                                    WeatherResponse weatherData = weatherInfo.getCurrentWeather();
                                    if (weatherData != null) {
                                        success = true;
                                        // The current weather is serialized with Gson and sent as
                                        // the reply body without any reshaping.
                                        JSONObject weatherJson = new JSONObject(new Gson().toJson(weatherData));
                                        sendResult(weatherJson, callbackId, true);
                                    }
                                }
                            }

                            if (!success) {
                                JSONObject jsonParams = new JSONObject();
                                sendResult(jsonParams, callbackId, true);
                            }
                            break;
                        case "cmd_scenario_getList_local":
                            // The reply echoes locationId beside scenarioList. An unknown location
                            // or a null list gives an empty array.
                            int locationId9 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            LocationData scenarioLocationData = DeviceManager.getInstance().getLocationById(locationId9);
                            JSONArray jsonScenarios = new JSONArray();
                            if (scenarioLocationData != null) {
                                List<Scene> list = scenarioLocationData.getScenarios();
                                if (list != null) {
                                    for(Scene location : list) {
                                        jsonScenarios.put(new JSONObject(location.getRequest(new Gson())));
                                    }
                                }
                            }

                            JSONObject scenarios = new JSONObject();
                            scenarios.put("locationId", locationId9);
                            scenarios.put("scenarioList", jsonScenarios);

                            sendResult(scenarios, callbackId, true);
                            break;
                        case "cmd_scenario_getItem_local":
                            int locationId10 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            int scenario10 = ((JSONObject) jsonCommand.get(1)).getInt("scenario");
                            LocationData scenarioLocationData10 = DeviceManager.getInstance().getLocationById(locationId10);
                            JSONObject scenarioJson = new JSONObject();
                            if(scenarioLocationData10 != null){
                                // scenarioJson stays empty unless both the location and the scene
                                // with this id are found.
                                Scene scene = scenarioLocationData10.getScenarioById(scenario10);
                                if (scene != null) {
                                    JSONObject obj = new JSONObject(scene.getRequest(new Gson()));
                                    scenarioJson.put("locationId", locationId10);
                                    scenarioJson.put("scenario", scenario10);
                                    scenarioJson.put("scenarioInfo", obj);
                                }
                            }
                            sendResult(scenarioJson, callbackId, true);
                            break;
                        case "cmd_scenario_room_getList_local":
                            int locationId11 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            // The argument key here is groupId, and it is passed to
                            // getGroupScenarioList to choose the scenario list.
                            int itemId = ((JSONObject) jsonCommand.get(1)).getInt("groupId");
                            LocationData scenarioRoomLocationData = DeviceManager.getInstance().getLocationById(locationId11);
                            JSONArray jsonScenarioRooms = new JSONArray();
                            if (scenarioRoomLocationData != null) {
                                List<Scene> graphicsRoomLists = scenarioRoomLocationData.getGroupScenarioList(itemId);
                                if (graphicsRoomLists != null) {
                                    for(Scene scene : graphicsRoomLists) {
                                        jsonScenarioRooms.put(new JSONObject(scene.getRequest(new Gson())));
                                    }
                                }
                            }
                            JSONObject graphicsRoomListJson = new JSONObject();
                            graphicsRoomListJson.put("locationId", locationId11);
                            graphicsRoomListJson.put("scenarioList", jsonScenarioRooms);


                            sendResult(graphicsRoomListJson, callbackId, true);
                            break;
                        case "cmd_scenario_room_getItem_local":
                            int locationId12 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            // groupId is optional. When it is absent, getRoomScenario is called
                            // with room id 0, and the reply's roomId also reads 0.
                            int roomIdInScenarioRoom = 0;
                            if (((JSONObject) jsonCommand.get(1)).has("groupId")) {
                                roomIdInScenarioRoom = ((JSONObject) jsonCommand.get(1)).getInt("groupId");
                            }

                            int scenarioRoom = ((JSONObject) jsonCommand.get(1)).getInt("scenario");
                            LocationData scenarioRoomLocationData0 = DeviceManager.getInstance().getLocationById(locationId12);
                            // If the location or the scene is missing, scenarioInfo falls back to
                            // an empty object.
                            Scene scene = scenarioRoomLocationData0 != null ? scenarioRoomLocationData0.getRoomScenario(roomIdInScenarioRoom, scenarioRoom) : null;
                            JSONObject scenarioRoomJson = scene != null ? new JSONObject(scene.getRequest(new Gson())) : new JSONObject();
                            JSONArray deviceStateJsons = new JSONArray();
                            if(scenarioRoomLocationData0 != null){
                                // Every device in the location is listed, not only those tied to
                                // the room. Each entry comes from DeviceJsonHelper.buildDeviceJson
                                // with a null bundle.
                                CopyOnWriteArrayList<Device> devices = scenarioRoomLocationData0.getDevices();
                                if (devices != null) {
                                    for(Device device : devices) {
                                        JSONObject jsonParam = DeviceJsonHelper.buildDeviceJson(device.getDeviceId(), null);
                                        deviceStateJsons.put(jsonParam);
                                    }
                                }
                            }

                            JSONObject scenarioRoomInfoJson = new JSONObject();
                            scenarioRoomInfoJson.put("locationId", locationId12);
                            scenarioRoomInfoJson.put("roomId", roomIdInScenarioRoom);
                            scenarioRoomInfoJson.put("scenarioInfo", scenarioRoomJson);
                            scenarioRoomInfoJson.put("devices", deviceStateJsons);
                            sendResult(scenarioRoomInfoJson, callbackId, true);
                            break;
                        case "cmd_schedule_getList_local":
                            // Same shape as the scenario list: locationId plus scheduleList, with
                            // an empty array for an unknown location or a null list.
                            int locationId13 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            LocationData scheduleLocationData = DeviceManager.getInstance().getLocationById(locationId13);
                            JSONArray jsonSchedules = new JSONArray();
                            if (scheduleLocationData != null) {
                                List<ScheduleData> scheduleList = scheduleLocationData.getScheduleList();
                                if (scheduleList != null) {
                                    for(ScheduleData location : scheduleList) {
                                        jsonSchedules.put(new JSONObject(location.getRequest(new Gson())));
                                    }
                                }
                            }

                            JSONObject schedules = new JSONObject();
                            schedules.put("locationId", locationId13);
                            schedules.put("scheduleList", jsonSchedules);


                            sendResult(schedules, callbackId, true);
                            break;
                        case "cmd_schedule_getItem_local":
                            int locationId14 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            // scheduleId goes to getSchedule unchanged. The reply wraps the
                            // schedule, or an empty object, under scheduleInfo next to locationId.
                            int scheduleIndex14 = ((JSONObject) jsonCommand.get(1)).getInt("scheduleId");
                            LocationData scheduleLocationData14 = DeviceManager.getInstance().getLocationById(locationId14);
                            ScheduleData scheduleData = scheduleLocationData14 != null ? scheduleLocationData14.getSchedule(scheduleIndex14) : null;

                            JSONObject nxSchedulerObject1 = scheduleData != null ? new JSONObject(scheduleData.getRequest(new Gson())) : new JSONObject();

                            JSONObject schedulerJson = new JSONObject();
                            schedulerJson.put("locationId", locationId14);
                            schedulerJson.put("scheduleInfo", nxSchedulerObject1);
                            sendResult(schedulerJson, callbackId, true);
                            break;
                        case "cmd_trigger_getList_local":
                            // Same shape as the schedule list, under triggerList.
                            int locationId15 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            LocationData triggerLocationData = DeviceManager.getInstance().getLocationById(locationId15);
                            JSONArray jsonTriggers = new JSONArray();
                            if (triggerLocationData != null) {
                                List<TriggerData> triggerLists = triggerLocationData.getTriggerList();
                                if (triggerLists != null) {
                                    for(TriggerData triggerData : triggerLists) {
                                        jsonTriggers.put(new JSONObject(triggerData.getRequest(new Gson())));
                                    }
                                }
                            }

                            JSONObject TriggerListJson = new JSONObject();
                            TriggerListJson.put("locationId", locationId15);
                            TriggerListJson.put("triggerList", jsonTriggers);

                            sendResult(TriggerListJson, callbackId, true);
                            break;
                        case "cmd_trigger_getItem_local":
                            int locationId16 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            // triggerId goes to getTrigger unchanged. A missing location or
                            // trigger gives an empty triggerInfo.
                            int triggerId = ((JSONObject) jsonCommand.get(1)).getInt("triggerId");
                            LocationData triggerLocationData16 = DeviceManager.getInstance().getLocationById(locationId16);
                            TriggerData triggerData = triggerLocationData16 != null ? triggerLocationData16.getTrigger(triggerId) : null;
                            JSONObject nxTriggerObject1 = triggerData != null ? new JSONObject(triggerData.getRequest(new Gson())) : new JSONObject();

                            JSONObject nxTriggerObject11 = new JSONObject();
                            nxTriggerObject11.put("locationId", locationId16);
                            nxTriggerObject11.put("triggerInfo", nxTriggerObject1);

                            sendResult(nxTriggerObject11, callbackId, true);
                            break;
                        case "cmd_webapi_send":
                            Bundle requestBundle = new Bundle();
                            // The whole argument object, api included, is forwarded as a string in
                            // requestData, and requestUrl repeats its api field. The callbackId
                            // rides in the bundle, and no reply is posted from this branch.
                            requestBundle.putSerializable("callbackId", callbackId);
                            JSONObject requestJsonCommand = (JSONObject) jsonCommand.get(1);
                            String requestUrl = requestJsonCommand.getString("api");
                            requestBundle.putString("requestUrl", requestUrl);
                            requestBundle.putSerializable("requestData", jsonCommand.get(1).toString());

                            EventBusHelper.post("H5_HTTP_REQUEST", requestBundle);
                            break;
                        case "cmd_webapi_cancel":
                            JSONObject cancelJsonCommand = (JSONObject) jsonCommand.get(1);
                            // The page-supplied requestId is cancelled on the http_remote_ds
                            // source; no reply is posted.
                            String requestId = cancelJsonCommand.getString("requestId");

                            RemoteDataManager.getInstance().cancelRequest("http_remote_ds", requestId);
                            break;
                        case "cmd_database_execute":
                            // The argument object goes to the local_ds source. Its callback
                            // forwards reqeust_result_data and callback_result under the original
                            // callbackId. If the result string is not valid JSON, the error is
                            // logged and no reply goes out.
                            RemoteDataManager.getInstance().sendRequest("local_ds", (JSONObject) jsonCommand.get(1), new RemoteCallback() {
                                @Override
                                public void onResult(Bundle bundle) {
                                    try {
                                        JSONObject jsonParams = new JSONObject(bundle.getString("reqeust_result_data"));
                                        boolean isSuccess = bundle.getBoolean("callback_result");
                                        // callbackId is declared final so the anonymous callback
                                        // can still use it after handleEventBus has returned.
                                        sendResult(jsonParams, callbackId ,isSuccess);
                                    } catch (JSONException e) {
                                        Logger.log(HomeConnector.class.getSimpleName(), "cmd_database_execute", e);
                                    }
                                }
                            });
                            break;
                        case "cmd_app_download":
                            // The download starts without any reply to the callback.
                            UpdateChecker.getInstance().startDownload();
                            break;
                        case "cmd_device_getRunStatusList_local":
                            // Returns the same content as cmd_device_getList_local, under the key
                            // deviceRunStatusList.
                            int locationId2100 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");

                            LocationData locationData2 = DeviceManager.getInstance().getLocationById(locationId2100);

                            JSONObject resultJson2 = new JSONObject();
                            JSONArray jsonDeviceList = new JSONArray();

                            if (locationData2 != null) {
                                for(Device device : locationData2.getDevices()) {
                                    jsonDeviceList.put(device.toJsonObject());
                                }
                            }

                            resultJson2.put("deviceRunStatusList", jsonDeviceList);
                            sendResult(resultJson2, callbackId, true);
                            break;
                        case "cmd_device_getItemRunStatus_local":
                            int locationId2101 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            // locationId must be present because it is read, but the device is
                            // looked up by deviceId alone.
                            int deviceId2101 = ((JSONObject) jsonCommand.get(1)).getInt("deviceId");

                            Device device = DeviceManager.getInstance().getDeviceById(deviceId2101);

                            JSONObject resultJson2101 = new JSONObject();
                            if (device != null) {
                                resultJson2101.put("deviceRunStatus", device.getDeviceRunStatus());
                            }
                            sendResult(resultJson2101, callbackId, true);
                            break;
                        case "cmd_device_getItem_cloud":
                            int deviceId2102 = ((JSONObject) jsonCommand.get(1)).getInt("deviceId");
                            // handleLocationRequest starts a cloud run-status fetch and replies
                            // success with an empty object at once, without waiting for the fetch.
                            handleLocationRequest(callbackId, deviceId2102);
                            break;
                        case "cmd_device_getSubDeviceList_local":
                            int deviceId2105 = ((JSONObject) jsonCommand.get(1)).getInt("deviceId");
                            // The deviceId is passed as the id for sendGroupResult, which builds
                            // the sub-device list.
                            sendGroupResult(event.getData(), deviceId2105);
                            break;
                        case "cmd_room_getList_local":
                            int locationId2106 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            LocationData roomLocationData = DeviceManager.getInstance().getLocationById(locationId2106);
                            JSONArray jsonRooms = new JSONArray();
                            if (roomLocationData != null) {
                                // Each room's getRequest output becomes one entry in roomList,
                                // echoed with locationId.
                                List<RoomInfo> rooms = roomLocationData.getRooms();
                                if (rooms != null) {
                                    for(RoomInfo roomInfo : rooms) {
                                        jsonRooms.put(new JSONObject(roomInfo.getRequest(new Gson())));
                                    }
                                }
                            }

                            JSONObject jsonParams = new JSONObject();
                            jsonParams.put("locationId", locationId2106);
                            jsonParams.put("roomList", jsonRooms);
                            sendResult(jsonParams, callbackId, true);
                            break;
                        case "cmd_contact_getList":
                            // ContactManager gets the event bundle, with its callback_id; this
                            // branch posts nothing itself.
                            ContactManager.getInstance().sendContactList(event.getData());
                            break;
                        case "cmd_device_update_cloud":
                            int deviceId2108 = ((JSONObject) jsonCommand.get(1)).getInt("deviceId");
                            String deviceName = ((JSONObject) jsonCommand.get(1)).getString("newName");
                            // The rename is checked against local names before any web request;
                            // see updateDeviceName.
                            updateDeviceName(deviceId2108, deviceName, callbackId);
                            break;
                        case "cmd_device_checkName_local":
                            int locationId2109 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            int deviceId2109 = ((JSONObject) jsonCommand.get(1)).getInt("deviceId");
                            String deviceName2109 = ((JSONObject) jsonCommand.get(1)).getString("newName");
                            JSONObject nameResultJson = new JSONObject();
                            // isExist is reported with success true whether or not the name is
                            // taken. Only a JSON error would drop the key.
                            boolean isExist = DeviceManager.getInstance().isDeviceNameExist(locationId2109, deviceId2109, deviceName2109);
                            try {
                                nameResultJson.put("isExist", isExist);
                            } catch (JSONException e) {
                                Logger.log(HomeConnector.class.getSimpleName(), "check name", e);
                            }
                            sendResult(nameResultJson, callbackId, true);
                            break;
                        case "cmd_device_permission":
                            int deviceId2110 = ((JSONObject) jsonCommand.get(1)).getInt("deviceId");
                            JSONObject permissionResultJson = new JSONObject();
                            Device tempDevice = DeviceManager.getInstance().getDeviceById(deviceId2110);
                            try {
                                // With full platform permission, isOwner is true for any device.
                                // Otherwise the device info decides, and an unknown device gets an
                                // empty object.
                                if (PlatformUtil.hasFullPermission()) {
                                    permissionResultJson.put("isOwner", true);
                                } else {
                                    if(tempDevice != null){
                                        permissionResultJson.put("isOwner", tempDevice.getDeviceInfo().isOwner());
                                    }
                                }
                            } catch (JSONException e) {
                                Logger.log(HomeConnector.class.getSimpleName(), "check permission", e);
                            }
                            sendResult(permissionResultJson, callbackId, true);
                            break;
                        case "cmd_copy_pasteboard":
                            String pasteboardText = ((JSONObject) jsonCommand.get(1)).getString("text");
                            // The text is copied to the system clipboard through the application
                            // context held by AppHolder, and an empty success reply follows.
                            ClipboardUtil.copyText(AppHolder.application, pasteboardText);
                            sendResult(new JSONObject(), callbackId, true);
                            break;
                        case "cmd_countly_track":
                            String countlyEventId = ((JSONObject) jsonCommand.get(1)).getString("key");
                            JSONObject segmentationJson = ((JSONObject) jsonCommand.get(1)).getJSONObject("segmentation");
                            Map<String, String> segmentation = new HashMap<>();

                            // Every segmentation value is read with getString, which gives the
                            // string form of numbers and booleans. For example,
                            // {"key":"tap","segmentation":{"page":"home","n":2}} records event tap
                            // with {page=home, n=2}. A missing segmentation object throws, and no
                            // reply is sent.
                            Iterator iterator = segmentationJson.keys();
                            while (iterator.hasNext()) {
                                String segKey = iterator.next().toString();
                                String value = segmentationJson.getString(segKey);
                                segmentation.put(segKey, value);
                            }
                            CountlyUtil.recordPlatformEvent(countlyEventId, segmentation);
                            sendResult(new JSONObject(), callbackId, true);
                            break;
                        case "cmd_user_getInfo":
                            JSONObject userInfoResult = new JSONObject();
                            // Country code and nickname come from AlarmRequestBuilder.
                            userInfoResult.put("countryCode", AlarmRequestBuilder.getCountryCode());
                            userInfoResult.put("nickname", AlarmRequestBuilder.getNickName());
                            sendResult(userInfoResult, callbackId, true);
                            break;
                        case "cmd_get_mobile_info":
                            JSONObject mobileInfoResult = new JSONObject();
                            mobileInfoResult.put("systemType", "android");
                            JSONObject jsonSystemInfo = new JSONObject();
                            // The values come straight from android.os.Build, under lower-case
                            // keys inside systemInfo.
                            jsonSystemInfo.put("board",Build.BOARD);
                            jsonSystemInfo.put("model", Build.MODEL);
                            jsonSystemInfo.put("display",Build.DISPLAY);
                            jsonSystemInfo.put("product",Build.PRODUCT);
                            jsonSystemInfo.put("brand",Build.BRAND);
                            jsonSystemInfo.put("base_os", Build.VERSION.BASE_OS);
                            jsonSystemInfo.put("sdk_int",Build.VERSION.SDK_INT);
                            mobileInfoResult.put("systemInfo", jsonSystemInfo);
                            sendResult(mobileInfoResult, callbackId, true);
                            break;

                        case "cmd_set_location_display_room":
                            int locationId2115 = ((JSONObject) jsonCommand.get(1)).getInt("locationId");
                            LocationData tempLocationData2115 = DeviceManager.getInstance().getLocationById(locationId2115);
                            // The full argument object is passed on as JSON text in a
                            // refresh_location_display_room_info event, but only when the location
                            // is known. The reply is success either way.
                            if (tempLocationData2115 != null){
                                try {
                                    JSONObject locationDisplayRoomJson = (JSONObject) jsonCommand.get(1);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("json", locationDisplayRoomJson.toString());
                                    EventBusHelper.post("refresh_location_display_room_info", bundle);
                                } catch(JSONException e){
                                    Logger.log(HomeConnector.class.getSimpleName(), "location display room", e);
                                }
                            }
                            sendResult(new JSONObject(), callbackId, true);
                            break;

                        case "cmd_websocket_send":
                            // msgId, msgType, msgData, msgFlag and timeout are required, and keep
                            // is optional with a default of false.
                            String requestResult = jsonCommand.get(1).toString();

                            JSONObject requestResultJson = new JSONObject(requestResult);
                            String messageId = requestResultJson.getString("msgId");
                            String messageType = requestResultJson.getString("msgType");
                            String messageData = requestResultJson.getString("msgData");
                            int sendType = requestResultJson.getInt("msgFlag");
                            int timeout = requestResultJson.getInt("timeout");
                            boolean keepCallback2117 = false;
                            if (requestResultJson.has("keep")) {
                                keepCallback2117 = requestResultJson.getBoolean("keep");
                            }
                            // With msgFlag 1, the message goes out over the websocket with no
                            // callback, and the page waits for a websocket_response_data match.
                            // Any other flag skips sending and at once answers success with no
                            // data, using the keep value.
                            if(sendType == 1) {
                                sendWebsocketCommand(messageType, messageId, messageData, null);
                            } else {
                                sendCallbackResult(null, callbackId, true, keepCallback2117);
                            }


                            // A timeout above 0 seconds, or exactly -1, registers the request so a
                            // later reply with the same msgId reaches this callback; the poller
                            // never expires -1. For example, timeout 5 started at 1000 ms fails on
                            // the first poll after now passes 6000 ms. A repeated msgId replaces
                            // the earlier entry in the map.
                            if(timeout > 0 || timeout == -1) {
                                long startTime = System.currentTimeMillis();
                                JSONObject jsonParams1 = new JSONObject();
                                jsonParams1.put("messageId", messageId);
                                jsonParams1.put("started", startTime);
                                jsonParams1.put("timeout", timeout);
                                jsonParams1.put("callbackId",callbackId);
                                jsonParams1.put("keepCallback", keepCallback2117);
                                synchronized (pendingRequests) {
                                    pendingRequests.put(messageId, jsonParams1);
                                }
                            }
                            break;
                        case "cmd_websocket_cancel":
                            String messageRequest = jsonCommand.get(1).toString();

                            JSONObject messageResultJson = new JSONObject(messageRequest);
                            // If the msgId is still pending, its callback first gets
                            // {"ignore":true} with success and keepCallback false, and the entry
                            // is removed. The cancel command's own callback is then answered with
                            // success, no data and the event's keepCallback.
                            String messageId2118 = messageResultJson.getString("msgId");

                            synchronized (pendingRequests) {
                            if (!StringUtils.isEmpty(messageId2118) && pendingRequests.containsKey(messageId2118)) {
                                String messageCallbackId = pendingRequests.get(messageId2118).getString("callbackId");
                                JSONObject ignoreJson = new JSONObject();
                                try {
                                    ignoreJson.put("ignore", true);
                                } catch (JSONException e) {
                                    Logger.log(HomeConnector.class.getSimpleName(), "ignore", e);
                                }
                                sendCallbackResult(ignoreJson, messageCallbackId, true, false);
                                pendingRequests.remove(messageId2118);
                            }
                            }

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
            // response_data holds an HttpResponse whose own callback id links the reply to the
            // page request.
            HttpResponse response = (HttpResponse) event.getData().get("response_data");

            Bundle bundle = new Bundle();
            bundle.putString("callback_id", response.getmCallbackId());
            // On success, the new group id from create_group_id_parameter is returned as groupId.
            // On failure, only reqeust_result false is posted, with no data.
            if (response.isResult()) {
                long groupId = response.getResponseData().getLong("create_group_id_parameter");
                JSONObject jsonParam = new JSONObject();
                try {
                    jsonParam.put("groupId", groupId);
                } catch (JSONException e) {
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
            // Update, remove, edit-device-in-group and update-device responses all use one reply
            // shape: success with an empty object, or failure with no data.
            sendGroupUpdateResult(event);
        } else if ("websocket_response_data".equals(event.getType())) {
            // The reply is matched by msgId against each pending entry. A matching entry is not
            // removed here, so later replies with the same msgId reach the same callback until a
            // cancel or the timeout sweep removes the entry.
            PushMessageData pushMessageData = (PushMessageData) event.getData().get("web_socket_parameters");

            String messageId = pushMessageData.getMsgId();
            String errorMessage = pushMessageData.getErroMsg();
            String messageFlag = pushMessageData.getMsgFlag();
            Object messageData = pushMessageData.getData();
            int errorCode = pushMessageData.getErrorCode();

            synchronized (pendingRequests) {
            for (Map.Entry<String, JSONObject> entry : pendingRequests.entrySet()) {
                try {
                    if (entry.getValue().getString("messageId").equals(messageId)) {
                        String callbackId = entry.getValue().getString("callbackId");
                        boolean keepCallback = entry.getValue().getBoolean("keepCallback");
                        JSONObject pushMessageDataJson = new JSONObject();
                        pushMessageDataJson.put("msgId", messageId);
                        pushMessageDataJson.put("code", errorCode);
                        pushMessageDataJson.put("message", errorMessage);
                        pushMessageDataJson.put("msgFlag", messageFlag);

                        if (messageData != null) {
                            // messageData is round-tripped through Gson to learn its JSON shape.
                            // Arrays become msgData as a JSONArray and objects as a JSONObject;
                            // primitives and JSON null are left out.
                            JsonElement pushMessageJsonElement = new JsonParser().parse(new Gson().toJson(messageData));
                            if (pushMessageJsonElement.isJsonArray()) {
                                JSONArray messageDataJson = new JSONArray(pushMessageJsonElement.toString());
                                pushMessageDataJson.put("msgData", messageDataJson);
                            } else if (pushMessageJsonElement.isJsonObject()) {
                                pushMessageDataJson.put("msgData", new JSONObject(pushMessageJsonElement.toString()));
                            }
                        }
                        // success is true only when errorCode is 0, and the stored keepCallback is
                        // passed along with the result.
                        sendCallbackResult(pushMessageDataJson, callbackId, errorCode == 0, keepCallback);
                    }
                } catch (JSONException e) {
                    Logger.log(HomeConnector.class.getSimpleName(), "notifySendCommandResult", e);
                }
            }
            }


        }
    }

    /**
     * Posts the HTTP outcome under the response's own callback id. Success carries an empty JSON
     * object as data, and failure carries none.
     */
    private void sendGroupUpdateResult(EventMessage event) {
        HttpResponse response = (HttpResponse) event.getData().get("response_data");

        Bundle bundle = new Bundle();
        bundle.putString("callback_id", response.getmCallbackId());
        if (response.isResult()) {
            JSONObject jsonParam = new JSONObject();
            bundle.putBoolean("reqeust_result", true);
            bundle.putString("reqeust_result_data", jsonParam.toString());
        } else {
            bundle.putBoolean("reqeust_result", false);
        }

        EventBusHelper.post("send_cmmd_result", bundle);
    }

    /**
     * Reuses the event bundle, so the reply keeps the caller's callback_id and every other key the
     * event carried. reqeust_result is already set when buildGroupListJson receives the bundle.
     */
    private void sendDefaultResult(Bundle bundle, int locationId) {
        GroupManager groupMgr = new GroupManager();
        bundle.putBoolean("reqeust_result", true);
        JSONObject jsonParams2 = groupMgr.buildGroupListJson(locationId, bundle);

        bundle.putString("reqeust_result_data", jsonParams2.toString());

        EventBusHelper.post("send_cmmd_result", bundle);
    }

    /**
     * The event bundle becomes the reply, so callback_id and the original command_param travel
     * back with the result. The same bundle is also passed to buildDeviceJson.
     */
    private void sendDeviceResult(Bundle bundle, int deviceId) {
        bundle.putBoolean("reqeust_result", true);

        JSONObject jsonParam = DeviceJsonHelper.buildDeviceJson(deviceId, bundle);

        bundle.putString("reqeust_result_data", jsonParam.toString());

        Logger.log(Logger.LogLevel.INFO, "HomeConnector", "reqeust_result_data: " + jsonParam.toString());

        EventBusHelper.post("send_cmmd_result", bundle);
    }

    /**
     * Same pattern as sendDeviceResult, except the JSON is the sub-device list built for the given
     * id.
     */
    private void sendGroupResult(Bundle bundle, int groupId) {
        bundle.putBoolean("reqeust_result", true);

        JSONObject jsonParam = DeviceJsonHelper.buildSubDeviceListJson(groupId, bundle);

        bundle.putString("reqeust_result_data", jsonParam.toString());

        Logger.log(Logger.LogLevel.INFO, "HomeConnector", "reqeust_result_data: " + jsonParam.toString());

        EventBusHelper.post("send_cmmd_result", bundle);
    }

    /**
     * Shorthand for a reply with keepCallback false.
     */
    private void sendResult(JSONObject jsonParams, String callbackId, boolean success) {
        sendCallbackResult(jsonParams, callbackId, success, false);
    }

    /**
     * Unlike the send*Result helpers, which reuse the event bundle, this builds a fresh bundle.
     * Only callback_id, reqeust_result, keepCallback and optional data are posted. A null
     * jsonParams leaves out reqeust_result_data instead of sending an empty object.
     */
    private void sendCallbackResult(JSONObject jsonParams, String callbackId, boolean success, boolean bln) {
        Bundle bundle = new Bundle();
        bundle.putString("callback_id", callbackId);
        bundle.putBoolean("reqeust_result", success);
        bundle.putBoolean("keepCallback", bln);
        if (jsonParams != null) {
            bundle.putString("reqeust_result_data", jsonParams.toString());
        }
        EventBusHelper.post("send_cmmd_result", bundle);
    }

    /**
     * An unknown device fails at once with no data. A name clash with another device in the same
     * location fails with code -888. Otherwise the rename goes to
     * DeviceWebService.updateDeviceType with the callback id, and no reply is posted here.
     */
    private void updateDeviceName(int deviceId, String name, String callbackId) {
        Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null) {
            sendResult(null, callbackId, false);
            return;
        }
        // The location comes from the device info's locationId, not from the page arguments. If
        // that location is unknown, the clash check is skipped and the rename is sent.
        LocationData locationData = DeviceManager.getInstance().getLocationById(device.getDeviceInfo().getLocationId());
        boolean nameExist = false;
        if (locationData != null) {
            CopyOnWriteArrayList<Device> deviceList = locationData.getDevices();

            // Every other device in the device's location is compared, with a case-sensitive match
            // on the exact name.
            for (Device d : deviceList) {
                String originName = d.getDeviceInfo().getName();
                // Skipping the device's own id lets a device keep its current name. With A (id 1,
                // "Lamp") and B (id 2, "Fan"), renaming 2 to "Lamp" fails with -888, but renaming
                // 1 to "Lamp" proceeds.
                if (d.getDeviceId() != deviceId && name.equals(originName)) {
                    nameExist = true;
                    break;
                }
            }
        }

        if (nameExist) {
            JSONObject errorResult = new JSONObject();
            try {
                errorResult.put("code", -888);
            } catch (JSONException e) {
                Logger.log(HomeConnector.class.getSimpleName(), "sendUpdateDeviceRequest", e);
            }

            sendResult(errorResult, callbackId, false);
        } else {
            DeviceWebService.getInstance().updateDeviceType(device.getDeviceInfo().getLocationId(), deviceId, name, callbackId);
        }
    }

    private void handleLocationRequest(String callbackId, int deviceId){
        JSONObject jsonParams = new JSONObject();
        // The run-status fetch is only started; its result is not part of this reply, which is an
        // empty object marked successful.
        DeviceWebService.getInstance().getRunStatusById(deviceId);
        sendResult(jsonParams, callbackId, true);
    }

    /**
     * Replies on the event bundle with the homes from a new AuthLocationManager and the user's
     * phone number under me, for example {"homes":[...],"me":{"phoneNumber":...}}.
     */
    private void sendAuthLocationData(Bundle bundle) {
        AuthLocationManager authUserMgr = new AuthLocationManager();
        JSONArray locationList = authUserMgr.getHomes();
        JSONObject jsonParam = new JSONObject();
        bundle.putBoolean("reqeust_result", true);
        try {
            jsonParam.put("homes", locationList);

            JSONObject meJson = new JSONObject();
            meJson.put("phoneNumber", AlarmRequestBuilder.getPhoneNumber());
            jsonParam.put("me", meJson);
        } catch (JSONException e) {
            Logger.log(HomeConnector.class.getSimpleName(), "sendAuthLocationDeviceData", e);
            // A JSON error marks the reply as failed, but whatever was already put into jsonParam
            // is still sent.
            bundle.putBoolean("reqeust_result", false);
        }

        bundle.putString("reqeust_result_data", jsonParam.toString());

        Logger.log(Logger.LogLevel.INFO, "HomeConnector", "reqeust_result_data: " + jsonParam.toString());

        EventBusHelper.post("send_cmmd_result", bundle);
    }

    private void sendWebsocketCommand(String messageType, String messageId, String messageData, RemoteCallback remoteCallback) {
        JSONObject requestParams = new JSONObject();
        try {
            WebSocketMessage webSocketMessage = new WebSocketMessage();
            // msgData is attached only when it parses to a JSON array or object; a plain string or
            // number is dropped. Text that JsonParser cannot parse throws a Gson exception, not a
            // JSONException, so it reaches the outer catch in handleEventBus.
            JsonElement jsonElement = new JsonParser().parse(messageData);
            if (jsonElement.isJsonArray() || jsonElement.isJsonObject()) {
                webSocketMessage.setMsgData(jsonElement);
            }
            // The flag is set to request no matter what msgFlag the page sent; msgFlag 1 was
            // already required to reach this method.
            webSocketMessage.setMsgFlag("request");
            webSocketMessage.setMsgType(messageType);
            webSocketMessage.setMsgId(messageId);
            // The serialized message goes to the websocket_remote_ds source under request_pram,
            // with request_type 3.
            requestParams.put("request_type", 3);
            requestParams.put("request_pram", webSocketMessage.getRequest(new Gson()));
            RemoteDataManager.getInstance().sendRequest("websocket_remote_ds", requestParams, remoteCallback);
        } catch (JSONException e) {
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
                // Each pass sleeps about one second, so a timeout can fire up to a second after
                // its deadline.
                while (running) {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        Logger.log(HomeConnector.class.getSimpleName(), "startTimerThread", e);
                    }
                    try {
                        long currentTime = System.currentTimeMillis();
                        // The map lock is held while each timeout result is posted, so a command
                        // or reply handler that needs pendingRequests waits until the sweep ends.
                        synchronized (pendingRequests) {
                        Iterator<Map.Entry<String, JSONObject>> it = pendingRequests.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, JSONObject> entry = it.next();
                            // A malformed entry throws and ends this sweep early; the next pass
                            // starts again a second later.
                            int timeout = entry.getValue().getInt("timeout");
                            long started = entry.getValue().getLong("started");
                            // Entries with timeout -1 are skipped. For a positive timeout, timeout
                            // * 1000 is computed in int milliseconds: timeout 30 started at 10000
                            // ms fails once now passes 40000 ms.
                            if (timeout > 0 && currentTime - started > timeout * 1000) {
                                String callbackId = entry.getValue().getString("callbackId");
                                JSONObject timeout_json = new JSONObject();
                                timeout_json.put("code", -1001);
                                timeout_json.put("message", "web socket request timeout");
                                // The failure carries code -1001 with keepCallback false.
                                sendCallbackResult(timeout_json, callbackId, false, false);
                                // The entry is removed through the iterator, which avoids a
                                // ConcurrentModificationException while the map is being walked.
                                it.remove();
                            }
                        }
                        }
                    } catch (Exception e) {
                        Logger.log(HomeConnector.class.getSimpleName(), "startTimerThread", e);
                    }
                }
            }
        });

        // Started from the constructor, so each singleton gets exactly one poller, and it loops
        // while running stays true.
        timeoutThread.start();
    }
}
