package com.honeywell.hch.homeplatform.config;

/**
 * What this version of the platform works with: the product models whose protocols it speaks
 * (the leak gateway, thermostat, purifier, filter, softener, boiler controller and fresh-air unit
 * of the app's product-model table).
 */
public class HomePlatformConfig {
    private static final HomePlatformConfig INSTANCE = new HomePlatformConfig();
    private static final String[] PROTOCOL_PRODUCT_MODELS = {
            "4000001", "4000011", "4000102", "4000103", "4000104", "4000105", "4000106", "4000107"};

    public static HomePlatformConfig getInstance() {
        return INSTANCE;
    }

    public String[] getProtocolProductModels() {
        return PROTOCOL_PRODUCT_MODELS;
    }
}
