package com.honeywell.hch.homeplatform.http.model;

import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * The cloud's answer to adding a home: its data holds the new home's "id".
 */
public class AddLocationResponse implements Serializable {
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
