package com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter;

/**
 * A sensor row on the safety and health dashboards: its name, its reported status (0 offline;
 * none reported counts as available) and arm status (null: armed all day).
 */
public class SubDeviceItem
{
    private String name;
    private Integer status;
    private Boolean armStatus;
    private boolean lastItem;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public boolean isAvailable()
    {
        return status == null || status != 0;
    }

    public Boolean getArmStatus()
    {
        return armStatus;
    }

    public void setArmStatus(Boolean armStatus)
    {
        this.armStatus = armStatus;
    }

    public boolean isLast()
    {
        return lastItem;
    }

    public void setLastItem(boolean lastItem)
    {
        this.lastItem = lastItem;
    }
}
