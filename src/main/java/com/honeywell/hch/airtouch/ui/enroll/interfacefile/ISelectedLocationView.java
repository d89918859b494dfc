/*
 * Callbacks a view implements for choosing or creating a home during enrollment;
 * EnrollSelectedLocationPresenter uses them to switch layouts, fill in the chosen city and show
 * the add-home result.
 */
package com.honeywell.hch.airtouch.ui.enroll.interfacefile;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.database.model.CityAddress;
import com.honeywell.hch.airtouch.ui.common.manager.model.DropItem;

public interface ISelectedLocationView {
    void addTheSameHome();

    void initDropEditText(DropItem[] dropItemArr);

    void initSelctedCityText(CityAddress cityAddress);

    void setAddHomeErrorView(HttpResponse httpResponse, int i);

    void setAddHomeSuccessView();

    void showOnlyNewHomeLayout();

    void showSelectedHomeWayLayout();
}
