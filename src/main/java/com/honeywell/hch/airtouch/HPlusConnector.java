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
import com.honeywell.hch.airtouch.router.PageNavigator;
import com.honeywell.hch.airtouch.plateform.appmanager.AppSession;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.request.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.airtouch.ui.update.ui.UpdateVersionMinderActivity;
import com.honeywell.hch.airtouch.ui.userinfo.ui.login.UserLoginActivity;
import com.honeywell.hch.homeplatform.http.api.model.Device;
import com.honeywell.hch.homeplatform.http.api.DeviceApi;
import com.honeywell.hch.homeplatform.http.api.DeviceManager;

import java.util.Iterator;

import org.c.b_2;
import org.c.d;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HPlusConnector
{
    private final String logTag = "HPlusConnector";
    private Context context;
    private static HPlusConnector instance = null;

    private HPlusConnector(Context context)
    {
        this.context = context;
    }

    public static HPlusConnector getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new HPlusConnector(context);
        }
        return instance;
    }

    public void register()
    {
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleEvent(EventMessage message)
    {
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
                b_2 json = new b_2(message.getBundle().getString("command_param"));
                if (json == null)
                {
                    return;
                }
                if (json.a() > 1)
                {
                    String jsBridgeCommand = json.n(0);
                    if ("cmd_router".equals(jsBridgeCommand))
                    {
                        String pageName = "";
                        Object pageParam = "{}";
                        int index = -1;
                        String method = ((d) json.c(1)).n("method");
                        if (method.equals("PUSH"))
                        {
                            if (!((d) json.c(1)).c(
                                    "page_name"))
                            {
                                pageName = ((d) json.c(1)).n(
                                        "page_name");
                            }

                            if (!((d) json.c(1)).c(
                                    "page_param"))
                            {
                                pageParam = ((d) json.c(1)).n(
                                        "page_param");
                            }
                            boolean pageAni = false;
                            if (!((d) json.c(1)).c(
                                    "page_animation"))
                            {
                                pageAni = ((d) json.c(1)).g(
                                        "page_animation");
                            }
                            d pageParams = null;
                            try
                            {
                                pageParams = new d((String) pageParam);
                            }
                            catch (Exception e)
                            {
                                pageParams = new d();
                                pageParams.a("param", pageParam);
                            }
                            PageNavigator.getInstance().push(pageName, pageParams, pageAni);
                        }
                        else if (method.equals("POP"))
                        {
                            if (!((d) json.c(1)).c(
                                    "index"))
                            {
                                index = ((d) json.c(1)).j("index");
                            }
                            if (!((d) json.c(1)).c(
                                    "page_name"))
                            {
                                pageName = ((d) json.c(1)).n("page_name");
                            }
                            PageNavigator.getInstance().pop(index, pageName);
                        }
                    }
                    else if ("cmd_platform_getInfo".equals(jsBridgeCommand))
                    {
                        String callbackID = message.getBundle().getString("callback_id");
                        sendCommandResult(callbackID);
                    }
                    else if ("cmd_log_record".equals(jsBridgeCommand))
                    {
                        d params = (d) json.c(1);
                        Logger.log(Logger.LogLevel.ERROR, params.n("tag"), params.n("msg"));
                    }
                    else if ("cmd_app_download".equals(jsBridgeCommand))
                    {
                        Intent intent = new Intent(context, UpdateVersionMinderActivity.class);
                        intent.putExtra("update_type", 6);
                        AppSession.getInstance().getContext().startActivity(intent);
                        ((Activity) AppSession.getInstance().getContext().getApplicationContext()).overridePendingTransition(com.honeywell.hch.mobilesubphone.R.anim.in_from_right,
                                com.honeywell.hch.mobilesubphone.R.anim.out_to_left);
                    }
                    else if ("cmd_url_open".equals(jsBridgeCommand))
                    {
                        d param = (d) json.c(1);
                        String url = param.n("url");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        AppSession.getInstance().getContext().startActivity(intent);
                    }
                    else if ("cmd_router_registerH5Page".equals(jsBridgeCommand))
                    {
                        d params = (d) json.c(1);
                        Iterator<String> iterator = params.b();
                        while (iterator.hasNext())
                        {
                            String key = iterator.next();
                            PageNavigator.getInstance().registerH5Page(key, params.n(key));
                        }
                    }
                    else if ("cmd_enroll_updateWifi".equals(jsBridgeCommand))
                    {
                        String startUpdatePageName = ((d) json.c(1)).n("startUpdatePageName");
                        String deviceId = ((d) json.c(1)).n("deviceId");
                        d params = new d();
                        try
                        {
                            params.a("deviceId", (Object) deviceId);
                            params.a("startUpdatePageName", (Object) startUpdatePageName);
                        }
                        catch (Exception e)
                        {
                        }
                        PageNavigator.getInstance().openNativePage("device-info", params);
                        EnrollBaseActivity.mAliveFlag = 1;
                    }
                }
            }
            catch (Exception e)
            {
            }
        }
        else if ("force_logout_action".equals(message.getType()))
        {
            Logger.log(Logger.LogLevel.INFO, logTag, "FORCE_LOGOUT_ACTION");
            int logoutReason = message.getBundle().getInt("logout_reason");
            HPlusApplication.getInstance().clearDataAfterLogin();
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("force_logout", logoutReason);
            intent.setClass(context, UserLoginActivity.class);
            AppSession.getInstance().getContext().startActivity(intent);
        }
    }

    private void sendCommandResult(String callbackID)
    {
        try
        {
            d params = new d();
            params.a("isRelease", !AppConfig.isDebugMode());
            params.a("phoneType", (Object) Build.MODEL);
            params.a("romVersion", (Object) Build.VERSION.RELEASE);
            params.a("nativeVersion", (Object) VersionUtils.getVersionName(HPlusApplication.getContext()));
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

    private void updateDeviceRunStatus(String devicesStatus) throws Exception
    {
        if (StringUtils.isEmpty(devicesStatus))
        {
            return;
        }
        b_2 deviceList = new b_2(devicesStatus);
        for (int i = 0; i < deviceList.a(); i++)
        {
            b_2 runStatusList = deviceList.r(i).p("deviceRunStatus");
            if (runStatusList == null)
            {
                continue;
            }
            for (int j = 0; j < runStatusList.a(); j++)
            {
                d runStatus = (d) runStatusList.r(j).e("runStatus");
                int deviceId = runStatusList.r(j).j("deviceID");
                runStatus.a("deviceId", deviceId);
                attachDeviceName(runStatus, deviceId);
            }
        }
    }

    private void attachDeviceName(d json, int deviceDbId)
    {
        try
        {
            Device device = DeviceApi.findDevice(deviceDbId, DeviceManager.getInstance()
                    .getUserId(), DeviceManager.getInstance().getLocationId());
            if (device != null && device.getDeviceInfo() != null)
            {
                json.a("name", (Object) device.getDeviceInfo().getName());
            }
        }
        catch (Exception e)
        {

        }
    }
}
