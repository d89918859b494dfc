/*
 * Fetches the room lists of all the user's homes in one cloud request and writes each list into
 * the matching home in DeviceManager's cache. The callback walks the answer home by home,
 * replacing rooms, then calls notifyGroupListUpdate once.
 */
package com.honeywell.hch.homeplatform.http.webservice;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.room.RoomInfo;

import java.util.List;

import util.Logger;

/**
 * The rooms (groups) of the user's homes: fetched from the cloud into the home cache, then the web
 * pages are told ("sbc_group_list").
 */
public class GroupWebService extends BaseWebService {
    private static final String GROUP_LIST = "v2/api/group/list";
    private static final GroupWebService INSTANCE = new GroupWebService();

    public static GroupWebService getInstance() {
        return INSTANCE;
    }

    /**
     * The cloud answers [{"locationId", "groupList": [{"groupId", "groupName", "deviceIds"}]}]; a home
     * the cache does not hold is skipped.
     */
    public void fetchGroupList() {
        sendRemoteRequest(buildRequestJsonWithCallbackId("cloud", "post", GROUP_LIST, true, GROUP_LIST, null), null,
                GROUP_LIST, new RequestCallback() {
                    @Override
                    public void onSuccess(HttpResponse httpResponse, Object responseObject) {
                        try {
                            Gson gson = new Gson();
                            // The answer is turned back into a JSON tree to read it as an array;
                            // an answer that is not an array throws here, is caught below and
                            // leaves every home unchanged.
                            for (JsonElement home : gson.toJsonTree(responseObject).getAsJsonArray()) {
                                LocationData location = DeviceManager.getInstance()
                                        .getLocationById(home.getAsJsonObject().get("locationId").getAsInt());
                                if (location != null) {
                                    // Rooms are replaced whole, not merged; a home without
                                    // groupList yields null, so setRooms gets null.
                                    List<RoomInfo> rooms = gson.fromJson(home.getAsJsonObject().get("groupList"),
                                            new TypeToken<List<RoomInfo>>() { }.getType());
                                    location.setRooms(rooms);
                                }
                            }
                            // Reached only when every home parsed; a failure midway keeps the
                            // homes already updated and sends no notice.
                            notifyGroupListUpdate();
                        } catch (RuntimeException e) {
                            Logger.logError("GroupWebService", e);
                        }
                    }
                });
    }
}
