/*
 * Resolves a Location into an AddressInfo that carries a locality name. The constructor stores the
 * listener and the location, then calls resolve at once. resolve asks the LocationClient singleton
 * to request an address and handles the reply in a callback. The callback parses the body's
 * "results" array with Gson into AddressResult objects, takes the locality from matching
 * components, and hands the AddressInfo to the listener.
 */
package com.honeywell.hch.airtouch.plateform.location.manager;

import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import q0.HttpCallback;
import q0.HttpResponse;

import r0.EncodeUtil;
import r0.Logger;

import t0.LocationClient;

import v0.AddressComponent;
import v0.AddressInfo;
import v0.AddressResult;

public class AddressResolver {

    private Location location;

    private AddressListener listener;

    private AddressInfo addressInfo = null;

    public AddressResolver(AddressListener listener, Location location) {
        this.listener = listener;
        this.location = location;
        // Resolution starts inside the constructor, so the listener and location must be assigned
        // before this call.
        resolve();
    }

    public void resolve() {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onResponse(HttpResponse response) {
                String info = response.getBody();
                if (EncodeUtil.isEmpty(info)) {
                    // An empty body ends handling here, and the listener is not notified.
                    return;
                }
                // A new AddressInfo is built for each response; if the JSON has no "results" key,
                // the listener still receives it, with no locality set.
                addressInfo = new AddressInfo();
                try {
                    JSONObject res = new JSONObject(info);
                    if (res.has("results")) {

                        String addressResult = res.getJSONArray("results").toString();
                        Type type = new TypeToken<List<AddressResult>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<AddressResult> results = gson.fromJson(addressResult, type);
                        // The break leaves only the component loop, so each later result with a
                        // "locality" component overwrites the value; with two matching results,
                        // the second one's name is kept.
                        for (AddressResult result : results) {
                            for (AddressComponent component : result.getComponents()) {
                                if (component.getTypes() != null &&
                                        "locality".equals(component.getTypes().get(0))) {
                                    addressInfo.setLocality(component.getName());
                                    break;
                                }
                            }
                        }
                    }
                    listener.onAddressResolved(addressInfo);
                } catch (JSONException e) {
                    // When the JSON is malformed the error is only logged, and the listener is not
                    // called.
                    Logger.error("AirTouchGetAddressByGoogle", "getLocationInfo", e);
                }

            }
        };
        LocationClient.getInstance().requestAddress(location, callback);
    }

    public interface AddressListener {
        void onAddressResolved(AddressInfo address);
    }
}
