/*
 * Builds video-call control messages for hanging up, picking up and opening the door, and sends
 * them through the remote data manager's "websocket_remote_ds" source. It also turns the cloud's
 * call-end and call-accepted push events into app-level event bus posts. Call getInstance first,
 * then start to register that instance so handleRefreshEvent receives EventMessage posts;
 * unregister removes it. Hang-up and pick-up messages get a sequential msgId from a static counter
 * and are kept in pendingMessages. Replies to sendRequest are only logged.
 */
package com.honeywell.hch.homeplatform.video;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;
import com.honeywell.hch.homeplatform.websocket.message.request.WebSocketMessage;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;
import com.honeywell.hch.homeplatform.video.model.VideoCallData;
import com.honeywell.hch.homeplatform.video.model.VideoMsgResponse;
import com.honeywell.hch.homeplatform.video.config.CallIdentity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:Service class
 * 视频门禁服务类
 *
 */

public class VideoService {
  private static final String  TAG = "VideoService";

  /**
   * instance this class
   */
  private static volatile VideoService instance = null;

  /**
   * Last id handed out by addMsgId. It is static and starts at 0, so the first id is "1" and ids
   * keep rising for the life of the process.
   */
  private static long          messageCounter;

  /**
   * sent video call messages, keyed by message id
   */
  private Map<String, Object> pendingMessages = new LinkedHashMap<>();

  /**
   * get instance
   * @return this class
   */
  public static VideoService getInstance() {
    // Created on the first call; later calls return the same object, which start and unregister
    // pass to the event bus.
    if (instance == null) {
      instance = new VideoService();
    }
    return instance;
  }

  /**
   * register event bus: from now on the cloud's video call messages reach handleRefreshEvent
   */
  public void start() {
    // Registers the object held in instance, whose @Subscribe method handleRefreshEvent then
    // receives EventMessage posts.
    EventBusHelper.register(instance);
  }

  /**
   * unregister event bus
   */
  public void unregister() {
    EventBusHelper.unregister(instance);
  }

  /**
   * call end
   * @param mContext
   * @param sessionKey
   * @param deviceId device id
   */
  public void hangUp(Context mContext, final String sessionKey, final String deviceId) {
    // send video call end message to server
    String endVideoCallMsg = buildHangUpMessage(sessionKey, deviceId);
    Logger.log(Logger.LogLevel.ERROR, TAG, "send hang up msg : " + endVideoCallMsg);

    // Envelope shared with pickUp and openDoor: "request_type" 3 plus the serialized message under
    // "request_pram".
    JSONObject json = new JSONObject();
    try {
      json.put("request_type", 3);
      json.put("request_pram", endVideoCallMsg);
      // The callback only logs, so the caller learns nothing of the outcome.
      RemoteDataManager.getInstance().sendRequest("websocket_remote_ds", json, new RemoteCallback(){
        @Override
        public void onResult(Bundle result) {
          Logger.log(Logger.LogLevel.ERROR, TAG, "hangUp handleMessage");
        }
      });
    } catch (JSONException e) {
      Logger.log(TAG, "hangUp json exception", e);
    }
  }

  /**
   * pickup call
   * @param mContext
   * @param sessionKey
   */
  public void pickUp(Context mContext, final String sessionKey) {
    // Sends this app's UUID from CallIdentity; the "/v1/video/accepted" handler compares the
    // picker's UUID with the same value to tell this device from another.
    String pickUpMsg = buildPickUpMessage(CallIdentity.getUuid(), sessionKey);
    JSONObject json = new JSONObject();
    try {
      json.put("request_type", 3);
      json.put("request_pram", pickUpMsg);
      RemoteDataManager.getInstance().sendRequest("websocket_remote_ds", json, new RemoteCallback(){
        @Override
        public void onResult(Bundle result) {
          Logger.log(Logger.LogLevel.ERROR, TAG, "hangUp pickUp");
        }
      });
    } catch (JSONException e) {
      Logger.log(TAG, "pickUp json exception", e);
    }
  }

  public void openDoor(Context mContext, final String sessionKey, String securityPwd) {
    // Only the encoded password goes into the message, and only the session key is logged.
    String pwd = StringUtils.encodePassword(securityPwd);
    Logger.log(Logger.LogLevel.ERROR, TAG, "send open door msg : " + sessionKey);
    try {
      WebSocketMessage webSocketMessage = new WebSocketMessage();
      Map<String, Object> msgData = new HashMap<>();
      msgData.put("securityPassword", pwd);
      msgData.put("sessionKey", sessionKey);
      webSocketMessage.setMsgData(msgData);
      webSocketMessage.setMsgFlag("request");
      webSocketMessage.setMsgType("/v1/videocall/openDoor");

      JSONObject json = new JSONObject();
      json.put("request_type", 3);
      // This message does not go through addMsgId, so it takes no counter value and gets no
      // pendingMessages entry.
      json.put("request_pram", (Object) webSocketMessage.getRequest(new Gson()));
      RemoteDataManager.getInstance().sendRequest("websocket_remote_ds", json, new RemoteCallback(){
        @Override
        public void onResult(Bundle result) {

        }
      });
    } catch (Exception e) {
      // Any failure, including in password encoding or serialization, is logged and swallowed.
      Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "Exception e = " + e.toString());
    }
  }

  /**
   * handle eventbus event
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void handleRefreshEvent(EventMessage event) {
    // Runs on the posting thread. Only two event types are handled and the rest fall to default.
    // Any exception while parsing, such as a missing payload, is caught below, so a malformed push
    // posts nothing.
    if (event != null) {
      try {
        PushMessageData pushMessageData = null;
        switch (event.getType()) {
          case "/v1/video/end":
            // The push data is serialized with Gson and parsed back into VideoMsgResponse to reach
            // its typed data.
            pushMessageData = getPushData(event);

            VideoMsgResponse videoEndMsg = new Gson().fromJson(pushMessageData.getRequest(new Gson()), VideoMsgResponse.class);
            Bundle bundle = new Bundle();
            // Listeners get the ended call's session key under "end_info".
            bundle.putString("end_info", videoEndMsg.getData().sessionKey);

            EventBusHelper.post("audio_receive_end", bundle);
            break;
          case "/v1/video/accepted":
            pushMessageData = getPushData(event);

            VideoMsgResponse pickedInfo = new Gson().fromJson(pushMessageData.getRequest(new Gson()), VideoMsgResponse.class);
            // A case-insensitive match between pickerP2PUUID and this app's UUID posts
            // "audio_accept_self" and returns. A null pickerP2PUUID throws, is caught below, and
            // nothing is posted.
            VideoCallData callData = pickedInfo.getData();

            // if is self accept this video call, don't need pop up picked call dialog
            if (callData.pickerP2PUUID.equalsIgnoreCase(CallIdentity.getUuid())) {
              Logger.log(Logger.LogLevel.ERROR,TAG, "handleAVideoMsg accept self video call");
              EventBusHelper.post("audio_accept_self", null);
              return;
            }

            // The other picker's name, the session and the location travel as a Parcelable under
            // "picked_info", with call message "terminatecall".
            CallMsgDetailInfo videoInfo = new CallMsgDetailInfo();
            videoInfo.setCallMsg("terminatecall");
            videoInfo.setAliasName(callData.pickerName);
            videoInfo.setCallSessionId(callData.sessionKey);
            videoInfo.setLocationId(callData.locationId);
            Bundle pickedBundle = new Bundle();
            pickedBundle.putParcelable("picked_info", videoInfo);

            Logger.log(Logger.LogLevel.ERROR,TAG, "handleAVideoMsg other has accepted video call");
            EventBusHelper.post("avideo_accept_other", pickedBundle);
            break;
          default:
            break;
        }
      } catch (Exception e) {
        Logger.log(Logger.LogLevel.ERROR, TAG, e.toString());
      }
    }
  }

  /**
   * get push message data
   * @param msg
   * @return
   */
  private PushMessageData getPushData(EventMessage msg) {
    // If the entry is absent this returns null, and the caller's next call throws into
    // handleRefreshEvent's catch.
    return (PushMessageData) msg.getData().get("web_socket_parameters");
  }

  /**
   * Produces {msgType "/v1/video/hangUp", msgFlag "undefined", msgData {sessionKey[, deviceId]},
   * msgId}. For example, deviceId "42" adds the integer 42, while "0", "-5", "abc" or an empty
   * value leave deviceId out.
   */
  public String buildHangUpMessage(String sessionKey, String deviceId) {
    Map<String, Object> message = new HashMap<String, Object>();
    message.put("msgType", "/v1/video/hangUp");
    message.put("msgFlag", "undefined");
    Map<String, Object> data = new HashMap<String, Object>();
    data.put("sessionKey", sessionKey);
    if(!StringUtils.isEmpty(deviceId)) {
      try {
        // Non-numeric or out-of-int-range text throws NumberFormatException, which the empty catch
        // drops, so the key is simply omitted.
        Integer idValue = Integer.valueOf(deviceId);
        if(idValue > 0) {
          data.put("deviceId", idValue);
        }
      } catch(Exception ex) {
      }
    }

    message.put("msgData", data);
    // addMsgId changes and returns the same map.
    message = addMsgId(message);
    return toJson(message);
  }

  /**
   * Same layout as the hang-up message, but msgFlag is "request" and msgData carries appP2PUUID.
   */
  private String buildPickUpMessage(String p2pId, String sessionKey) {
    Map<String, Object> message = new HashMap<String, Object>();
    message.put("msgType", "/v1/video/pickUp");
    message.put("msgFlag", "request");
    Map<String, Object> data = new HashMap<String, Object>();
    data.put("sessionKey", sessionKey);
    data.put("appP2PUUID", p2pId);
    message.put("msgData", data);
    message = addMsgId(message);
    return toJson(message);
  }

  private Map<String, Object> addMsgId(Map<String, Object> msg) {
    // A counter holding -1 is reset to 0, so the next id is "1". Otherwise, for example, 5 becomes
    // 6 and the id is "6".
    if (messageCounter == -1) {
      messageCounter = 0;
    }
    messageCounter++;
    String msgId = Long.toString(messageCounter);
    // The stored map is the same object that gets "msgId" next, so the pending entry also carries
    // its id.
    pendingMessages.put(msgId, msg);
    msg.put("msgId", msgId);
    return msg;
  }

  /**
   * Gson writes HashMap entries in the map's iteration order, so key order in the JSON is not
   * fixed.
   */
  private String toJson(Map<String, Object> data) {
    Gson gson = new Gson();
    return gson.toJson(data);
  }

}
