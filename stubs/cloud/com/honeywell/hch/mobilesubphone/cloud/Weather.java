// Stand-in for the app's cloud service: the weather now per city (city table id), as a test or a try sets it.
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** POST /v1/api/weather/now {city} gives data/WeatherResponse.kt: as set for that city, else sunny at 20 °C. */
public final class Weather implements CloudServer.Routes {
    private final Map<String, JsonObject> byCity = new ConcurrentHashMap<>();

    /** code is a weather code of uitl/WeatherIcons.kt. */
    public void set(int city, int code, int temperature, int pm25) {
        set(String.valueOf(city), code, temperature, pm25);
    }

    private void set(String city, int code, int temperature, int pm25) {
        JsonObject now = new JsonObject();
        now.addProperty("code", code);
        now.addProperty("temperature", String.valueOf(temperature));
        now.addProperty("pm25", String.valueOf(pm25));
        now.addProperty("aqi", String.valueOf(pm25));
        now.addProperty("high", String.valueOf(temperature + 4));
        now.addProperty("low", String.valueOf(temperature - 4));
        now.addProperty("airPressure", "1013");
        now.addProperty("wind", "2");
        byCity.put(city, now);
    }

    @Override
    public MockResponse dispatch(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.equals("/v1/api/weather/now")) {
            return null;
        }
        String city = CloudServer.string(CloudServer.body(request), "city");
        if (city == null) {
            return CloudServer.envelope(Homes.REFUSED, "no city", null);
        }
        if (!byCity.containsKey(city)) {
            set(city, 0, 20, 30);
        }
        return CloudServer.envelope(0, "", byCity.get(city));
    }
}
