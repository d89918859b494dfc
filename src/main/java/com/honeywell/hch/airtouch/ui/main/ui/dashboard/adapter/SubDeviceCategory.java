package com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of sensors on the safety and health dashboards: a feature code (the header row),
 * its name and the sensors under it.
 */
public class SubDeviceCategory
{
    private int feature;
    private String name;
    private List<SubDeviceItem> subDeviceItems = new ArrayList<>();

    public int getFeature()
    {
        return feature;
    }

    public void setFeature(int feature)
    {
        this.feature = feature;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public List<SubDeviceItem> getSubDeviceItems()
    {
        return subDeviceItems;
    }

    public void setSubDeviceItems(List<SubDeviceItem> subDeviceItems)
    {
        this.subDeviceItems = subDeviceItems;
    }

    /**
     * The header row and one row per sensor.
     */
    public int getItemCount()
    {
        return subDeviceItems.size() + 1;
    }

    /**
     * Row 0 is the header and gives the feature code; the others give the sensor.
     */
    public Object getItem(int index)
    {
        return index == 0 ? (Object) feature : subDeviceItems.get(index - 1);
    }
}
