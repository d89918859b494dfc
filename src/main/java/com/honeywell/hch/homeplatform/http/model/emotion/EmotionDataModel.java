package com.honeywell.hch.homeplatform.http.model.emotion;

import java.io.Serializable;

/**
 * One day of a home's air or water history as the cloud gives it: the day's label, the inside and
 * outside readings (PM2.5 for air; the purified and the original water's TDS for water; null
 * where no reading was taken) and the amount the devices did that day (dust taken in, in mg;
 * water purified, in L).
 */
public class EmotionDataModel implements Serializable {
    private String date;
    private Float indoor;
    private Float outdoor;
    private float amount;

    public String getDate() {
        return date;
    }

    public Float getIndoor() {
        return indoor;
    }

    public Float getOutdoor() {
        return outdoor;
    }

    public float getAmount() {
        return amount;
    }
}
