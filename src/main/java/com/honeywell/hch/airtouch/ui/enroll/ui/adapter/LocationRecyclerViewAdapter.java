/*
 * Lists the user's locations from DeviceManager followed by one extra "new location" row, and
 * passes the tapped position to the listener. A location row shows its name and an address built
 * from a city database lookup plus the location's detail text. The row at mSelectPos gets a
 * different background, and notifyLocationAdded reloads the locations and selects the one with the
 * given id.
 */
package com.honeywell.hch.airtouch.ui.enroll.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.airtouch.plateform.database.service.ChinaCityDbService;
import com.honeywell.hch.airtouch.plateform.database.service.IndiaCityDbService;
import com.honeywell.hch.airtouch.plateform.database.model.CityAddress;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.mobilesubphone.R;

import java.util.List;

public class LocationRecyclerViewAdapter extends RecyclerView.Adapter<LocationRecyclerViewAdapter.LocationEventHolder> {
    /**
     * Taken from DeviceManager at construction and again in notifyLocationAdded; positions 0 to
     * size-1 map to it.
     */
    private List<LocationData> mLocationList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * -1 highlights no row, including the new-location row.
     */
    private int mSelectPos = -1;
    ChinaCityDbService mCityChinaDBService;
    IndiaCityDbService mCityIndiaDBService;
    public interface OnItemChildViewClickListener {
        void onLocationSelect(int position);
    }

    private OnItemChildViewClickListener mListener;


    public LocationRecyclerViewAdapter(Context context, OnItemChildViewClickListener listener) {
        mCityChinaDBService = new ChinaCityDbService(context);
        mCityIndiaDBService = new IndiaCityDbService(context);

        mInflater = LayoutInflater.from(context);
        mContext = context;
        mListener = listener;
        mLocationList = DeviceManager.getInstance().getLocations();
    }

    public void setSelect(int pos) {
        mSelectPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Linear search by id; if none matches, no row stays highlighted. For ids [5, 9] and id 9,
     * mSelectPos becomes 1.
     */
    public void notifyLocationAdded(int id) {
        mSelectPos = -1;
        mLocationList = DeviceManager.getInstance().getLocations();
        for (int i = 0; i < mLocationList.size(); i++) {
            LocationData locationData = mLocationList.get(i);
            if (locationData.getLocationId() == id){
                mSelectPos = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public LocationEventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_location, parent, false);
        LocationEventHolder eventHolder = new LocationEventHolder(view);
        return eventHolder;
    }

    @Override
    public void onBindViewHolder(LocationEventHolder holder, final int position) {
        String address;
        // A position equal to the list size is the extra row counted by getItemCount; with two
        // locations there are three rows and position 2 is "new location", and with none, position
        // 0 is.
        if(mLocationList.size() == 0 || position == mLocationList.size()) {
            holder.tvLocationName.setText(mContext.getString(R.string.enroll_tab_newlocation));
            holder.tvLocatonAddress.setVisibility(View.GONE);

        } else {
            LocationData locationData = mLocationList.get(position);
            address = getCurrentCity(locationData.getCityCode());
            // Detail is appended after a comma only when not empty, giving
            // "province,city,district,detail".
            if (!StringUtils.isEmpty(locationData.getDetail())) {
                address = address + "," + locationData.getDetail();
            }
            holder.tvLocationName.setText(locationData.getName());
            holder.tvLocatonAddress.setText(address);
            // Visibility is restored because a holder last used for the new-location row has its
            // address hidden.
            holder.tvLocatonAddress.setVisibility(View.VISIBLE);

        }
        // The listener gets the raw position, which equals the list size for the new-location row,
        // so it must tell that row apart before calling getItem.
        holder.mLocationtView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLocationSelect(position);
                }
            }
        });
        // Both branches set the background, since recycled holders keep the previous one.
        if(mSelectPos == position) {
            holder.mLocationtView.setBackgroundResource(R.drawable.button_corner_bg_backgroud_white);
        } else {
            holder.mLocationtView.setBackgroundResource(R.drawable.button_corner_bg);
        }
    }


    /**
     * Valid only for 0 to size-1; the trailing new-location row has no LocationData.
     */
    public LocationData getItem(int pos) {
        return mLocationList.get(pos);
    }

    @Override
    public int getItemCount() {
        return mLocationList.size() + 1;
    }

    class LocationEventHolder extends RecyclerView.ViewHolder {

        private View mLocationtView;
        private TextView tvLocationName;
        private TextView tvLocatonAddress;

        public LocationEventHolder(View v) {
            super(v);
            mLocationtView = v.findViewById(R.id.location_layout);
            tvLocationName = (TextView) v.findViewById(R.id.location_name);
            tvLocatonAddress = (TextView) v.findViewById(R.id.location_address);

        }
    }

    /**
     * The region picks the India or China city table for the code, and a "zh" language setting
     * picks Chinese names, otherwise English; either way the result reads
     * "province,city,district".
     */
    public String getCurrentCity(String cityCode) {
        CityAddress cityAddress;
        if (AppConfig.getInstance().isIndiaRegion()) {
            cityAddress = mCityIndiaDBService.getCityByCode(cityCode);
        } else {
            cityAddress = mCityChinaDBService.getCityByCode(cityCode);
        }

        if ("zh".equals(AppConfig.getInstance().getLanguage())) {
            return cityAddress.getProvinceCN() + "," + cityAddress.getCityCN() + "," + cityAddress.getDistrictCN();
        }
        return cityAddress.getProvinceEN() + "," + cityAddress.getCityEN() + "," + cityAddress.getDistrictEN();
    }


}
