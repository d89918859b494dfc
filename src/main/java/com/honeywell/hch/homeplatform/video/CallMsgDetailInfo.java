/*
 * Carries one video call to the call screen as a Parcelable. writeToParcel writes six strings and
 * then two ints, and the Parcel constructor reads them back in exactly that order, so any field
 * added or moved has to change in both places at once. CREATOR is what Android uses to rebuild the
 * object from a parcel, and the setters let a caller fill or change the session id, message, alias
 * name and home id before the object is passed on.
 */
package com.honeywell.hch.homeplatform.video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video call as the call screen gets it: the call's session id, its message (such as
 * "terminatecall"), the calling device's id (callerData), the caller's P2P UUID and name, its home
 * (id and name) and the debug flag.
 */
public class CallMsgDetailInfo implements Parcelable {
    private String callSessionId;
    private String callMsg;
    private String callerData;
    private String uuid;
    private String aliasName;
    private String locationName;
    private int locationId;
    private int isDebug;

    public CallMsgDetailInfo() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them. A mismatch would shift
     * every later value, and a string could then be read where an int was written.
     */
    protected CallMsgDetailInfo(Parcel in) {
        callSessionId = in.readString();
        callMsg = in.readString();
        callerData = in.readString();
        uuid = in.readString();
        aliasName = in.readString();
        locationName = in.readString();
        locationId = in.readInt();
        isDebug = in.readInt();
    }

    /**
     * Android finds this field by its name, CREATOR, to recreate instances and arrays when the
     * object is unparcelled.
     */
    public static final Creator<CallMsgDetailInfo> CREATOR = new Creator<CallMsgDetailInfo>() {
        @Override
        public CallMsgDetailInfo createFromParcel(Parcel in) {
            return new CallMsgDetailInfo(in);
        }

        @Override
        public CallMsgDetailInfo[] newArray(int size) {
            return new CallMsgDetailInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callSessionId);
        dest.writeString(callMsg);
        dest.writeString(callerData);
        dest.writeString(uuid);
        dest.writeString(aliasName);
        dest.writeString(locationName);
        dest.writeInt(locationId);
        dest.writeInt(isDebug);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCallSessionId() {
        return callSessionId;
    }

    public void setCallSessionId(String callSessionId) {
        this.callSessionId = callSessionId;
    }

    public void setCallMsg(String callMsg) {
        this.callMsg = callMsg;
    }

    public String getCallerData() {
        return callerData;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getIsDebug() {
        return isDebug;
    }

    /**
     * Lists every field, including nulls, as plain text.
     */
    @Override
    public String toString() {
        return "CallMsgDetailInfo{callSessionId=" + callSessionId + ", callMsg=" + callMsg + ", callerData="
                + callerData + ", uuid=" + uuid + ", aliasName=" + aliasName + ", locationName=" + locationName
                + ", locationId=" + locationId + ", isDebug=" + isDebug + "}";
    }
}
