package com.honeywell.hch.airtouch.ui.main.ui.common.interfacefile;

import android.os.Bundle;

import com.honeywell.hch.homeplatform.http.manager.model.LocationData;

/**
 * What the main screen (and its try-demo copy) shows of the user's homes.
 */
public interface IMainView {
    void locationChangeView(boolean isAddNewLocation);

    void refreshDashBoardTitle();

    void goToSpecifyLocation(LocationData locationData, int position);

    void refreshWeatherTitle();

    void showUnreadMessage();

    void forceLogOut(Bundle arguments);

    boolean isNoLocation();

    void disMissDialog();

    void dealWithPushNotify();

    void setMeNewVersionLayout();
}
