/*
 * Request body whose locationId defaults to the selected location's id, or 0 when none is
 * selected.
 */
package com.honeywell.hch.mobilesubphone.data

import com.honeywell.hch.mobilesubphone.model.HomeDataRepository

class LocationIdRequest{
    var locationId: Int = HomeDataRepository.getInstance().getSelectedLocation()?.locationId ?: 0
}
