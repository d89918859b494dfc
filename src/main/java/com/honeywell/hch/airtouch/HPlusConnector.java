/*
 * Turns app-wide event-bus messages into native actions. A refresh event pulls device run status
 * and adds each device's stored name. A script-bridge event decodes a JSON array command and sends
 * it to page navigation, logging, the update screen, URL opening, H5 page registration or the
 * Wi-Fi update page. A forced-logout event clears login data and opens the login screen. One
 * shared instance is made lazily by getInstance, and register must be called before it gets any
 * event; platform-info replies go back out over the same bus under a separate event type.
 */
package com.honeywell.hch.airtouch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.library.util.VersionUtils;
import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.airtouch.ui.update.ui.UpdateVersionMinderActivity;
import com.honeywell.hch.airtouch.ui.userinfo.ui.login.UserLoginActivity;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;

import java.util.Iterator;

import appinit.AppHolder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HPlusConnector
{
    private final String logTag = "HPlusConnector";
    /**
     * Context from the first getInstance call; it is used to build intents and, when it is an
     * Activity, to apply page transitions.
     */
    private Context context;
    /**
     * Set by the first getInstance call and reused by every later call.
     */
    private static HPlusConnector instance = null;

    private HPlusConnector(Context context)
    {
        this.context = context;
    }

    /**
     * The context only takes effect on the first call: calling first with an Activity and later
     * with the application context keeps the Activity.
     */
    public static HPlusConnector getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new HPlusConnector(context);
        }
        return instance;
    }

    /**
     * Subscribes this object to the bus; until it is called handleEvent receives nothing.
     */
    public void register()
    {
        EventBusHelper.register(this);
    }

    /**
     * POSTING runs this on the thread that posted the event, so the navigation and startActivity
     * calls below run on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleEvent(EventMessage message)
    {
        // The refresh branch fetches run status JSON and annotates it; any exception, including
        // malformed JSON, is dropped and the refresh does nothing.
        if ("short_time_refresh_task".equals(message.getType()))
        {
            try
            {
                String devicesStatus = AlarmRequestBuilder.getDevicesRunStatus();
                updateDeviceRunStatus(devicesStatus);
            }
            catch (Exception e)
            {

            }
        }
        else if ("js_cmd_event".equals(message.getType()))
        {
            try
            {
                // The command is a JSON array string under "command_param": element 0 is the
                // command name and element 1 its parameter object, e.g. ["cmd_router",
                // {"method":"PUSH","page_name":"x"}].
                JSONArray json = new JSONArray(message.getData().getString("command_param"));
                if (json == null)
                {
                    return;
                }
                // Arrays with fewer than two elements are ignored, because every command reads its
                // parameters from index 1.
                if (json.length() > 1)
                {
                    String jsBridgeCommand = json.getString(0);
                    if ("cmd_router".equals(jsBridgeCommand))
                    {
                        // Defaults used when a key is absent or JSON null: empty page name, "{}"
                        // as the parameter and index -1.
                        String pageName = "";
                        Object pageParam = "{}";
                        int index = -1;
                        String method = ((JSONObject) json.get(1)).getString("method");
                        // PUSH opens a page and POP closes one; any other method value does
                        // nothing.
                        if (method.equals("PUSH"))
                        {
                            if (!((JSONObject) json.get(1)).isNull(
                                    "page_name"))
                            {
                                pageName = ((JSONObject) json.get(1)).getString(
                                        "page_name");
                            }

                            if (!((JSONObject) json.get(1)).isNull(
                                    "page_param"))
                            {
                                pageParam = ((JSONObject) json.get(1)).getString(
                                        "page_param");
                            }
                            boolean pageAni = false;
                            if (!((JSONObject) json.get(1)).isNull(
                                    "page_animation"))
                            {
                                pageAni = ((JSONObject) json.get(1)).getBoolean(
                                        "page_animation");
                            }
                            JSONObject pageParams = null;
                            // page_param may be an object or a plain value: "{\"id\":3}" parses to
                            // {id:3}, while "abc" fails to parse and is wrapped as
                            // {"param":"abc"}.
                            try
                            {
                                pageParams = new JSONObject((String) pageParam);
                            }
                            catch (Exception e)
                            {
                                pageParams = new JSONObject();
                                pageParams.put("param", pageParam);
                            }
                            PageNavigator.getInstance().navigate(pageName, pageParams, false);
                        }
                        else if (method.equals("POP"))
                        {
                            if (!((JSONObject) json.get(1)).isNull(
                                    "index"))
                            {
                                // Index and page name select the page to close; whichever is unset
                                // stays -1 or "" for PageNavigator to interpret.
                                index = ((JSONObject) json.get(1)).getInt("index");
                            }
                            if (!((JSONObject) json.get(1)).isNull(
                                    "page_name"))
                            {
                                pageName = ((JSONObject) json.get(1)).getString("page_name");
                            }
                            PageNavigator.getInstance().closePage(index, pageName);
                        }
                    }
                    else if ("cmd_platform_getInfo".equals(jsBridgeCommand))
                    {
                        // The callback id from the message bundle is echoed back so the script
                        // side can match the reply to its request.
                        String callbackID = message.getData().getString("callback_id");
                        sendCommandResult(callbackID);
                    }
                    else if ("cmd_log_record".equals(jsBridgeCommand))
                    {
                        JSONObject params = (JSONObject) json.get(1);
                        // Writes at ERROR level whatever was sent, using the caller's own tag and
                        // msg.
                        Logger.log(Logger.LogLevel.ERROR, params.getString("tag"), params.getString("msg"));
                    }
                    else if ("cmd_app_download".equals(jsBridgeCommand))
                    {
                        // NEW_TASK is needed because the activity is started from the application
                        // object rather than from an Activity.
                        Intent intent = new Intent(context, UpdateVersionMinderActivity.class);
                        intent.putExtra("update_type", 6);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppHolder.application.startActivity(intent);
                        // The slide transition applies only when the held context is an Activity.
                        if (context instanceof Activity)
                        {
                            ((Activity) context).overridePendingTransition(com.honeywell.hch.mobilesubphone.R.anim.in_from_right,
                                    com.honeywell.hch.mobilesubphone.R.anim.out_to_left);
                        }
                    }
                    else if ("cmd_url_open".equals(jsBridgeCommand))
                    {
                        JSONObject param = (JSONObject) json.get(1);
                        String url = param.getString("url");
                        // Hands the URL to any app that handles ACTION_VIEW, launched in its own
                        // task from the application context.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        AppHolder.application.startActivity(intent);
                    }
                    else if ("cmd_router_registerH5Page".equals(jsBridgeCommand))
                    {
                        JSONObject params = (JSONObject) json.get(1);
                        // Each key/value pair registers one H5 page, so {"a":"u1","b":"u2"}
                        // registers two.
                        Iterator<String> iterator = params.keys();
                        while (iterator.hasNext())
                        {
                            String key = iterator.next();
                            PageNavigator.getInstance().registerH5Page(key, params.getString(key));
                        }
                    }
                    else if ("cmd_enroll_updateWifi".equals(jsBridgeCommand))
                    {
                        // Both keys must be present, or getString throws and the outer catch logs
                        // the whole command as failed.
                        String startUpdatePageName = ((JSONObject) json.get(1)).getString("startUpdatePageName");
                        String deviceId = ((JSONObject) json.get(1)).getString("deviceId");
                        JSONObject params = new JSONObject();
                        try
                        {
                            params.put("deviceId", (Object) deviceId);
                            params.put("startUpdatePageName", (Object) startUpdatePageName);
                        }
                        catch (Exception e)
                        {
                        }
                        PageNavigator.getInstance().navigate("device-info", params);
                        EnrollBaseActivity.mAliveFlag = 1;
                    }
                }
            }
            catch (Exception e)
            {
                // Any parse, cast or missing-key failure in the commands above ends here with the
                // exception text logged, and no reply is sent.
                Logger.log(Logger.LogLevel.ERROR, logTag, "js_cmd_event failed: " + e.toString());
            }
        }
        else if ("force_logout_action".equals(message.getType()))
        {
            Logger.log(Logger.LogLevel.INFO, logTag, "FORCE_LOGOUT_ACTION");
            // Bundle.getInt returns 0 when "logout_reason" is missing; the value is passed to the
            // login screen as the "force_logout" extra.
            int logoutReason = message.getData().getInt("logout_reason");
            // Stored login data is cleared before the login screen starts.
            AlarmRequestBuilder.clearDataAfterLogin();
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("force_logout", logoutReason);
            intent.setClass(context, UserLoginActivity.class);
            AppHolder.application.startActivity(intent);
        }
    }

    /**
     * Builds platform info (release flag, device model, OS release, app version name) and posts it
     * as "send_cmmd_result" with a true result flag. If building it throws, nothing is posted and
     * the caller gets no reply.
     */
    private void sendCommandResult(String callbackID)
    {
        try
        {
            JSONObject params = new JSONObject();
            // isRelease is the inverse of debug mode.
            params.put("isRelease", !AppConfig.isDebugMode());
            params.put("phoneType", (Object) Build.MODEL);
            params.put("romVersion", (Object) Build.VERSION.RELEASE);
            params.put("nativeVersion", (Object) VersionUtils.getVersionName(AppHolder.application));
            Bundle bundle = new Bundle();
            bundle.putString("reqeust_result_data", params.toString());
            bundle.putString("callback_id", callbackID);
            bundle.putBoolean("reqeust_result", true);
            EventBusHelper.post("send_cmmd_result", bundle);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Expects an array of devices, each with a "deviceRunStatus" array of {deviceID, runStatus}
     * entries. Each runStatus object gets "deviceId" and, when the device is known, "name" added
     * in place. An empty or null string returns at once.
     */
    private void updateDeviceRunStatus(String devicesStatus) throws Exception
    {
        if (StringUtils.isEmpty(devicesStatus))
        {
            return;
        }
        JSONArray deviceList = new JSONArray(devicesStatus);
        for (int i = 0; i < deviceList.length(); i++)
        {
            // A device without a "deviceRunStatus" array makes getJSONArray throw, which ends the
            // whole pass in the caller.
            JSONArray runStatusList = deviceList.getJSONObject(i).getJSONArray("deviceRunStatus");
            if (runStatusList == null)
            {
                continue;
            }
            for (int j = 0; j < runStatusList.length(); j++)
            {
                // For {"deviceID":12,"runStatus":{...}}, runStatus gains deviceId 12 plus the name
                // of device 12.
                JSONObject runStatus = (JSONObject) runStatusList.getJSONObject(j).get("runStatus");
                int deviceId = runStatusList.getJSONObject(j).getInt("deviceID");
                runStatus.put("deviceId", deviceId);
                attachDeviceName(runStatus, deviceId);
            }
        }
    }

    /**
     * Looks up the device by id and copies its name. A missing device or missing info leaves json
     * unchanged, and lookup errors are dropped.
     */
    private void attachDeviceName(JSONObject json, int deviceDbId)
    {
        try
        {
            Device device = DeviceManager.getInstance().getDeviceById(deviceDbId);
            if (device != null && device.getDeviceInfo() != null)
            {
                json.put("name", (Object) device.getDeviceInfo().getName());
            }
        }
        catch (Exception e)
        {

        }
    }
}
