package com.honeywell.hch.airtouch.plateform.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The runtime permissions behind this version's request codes: 3 finds the phone's location, 6
 * calls the customer-care line, 9 records the microphone (a video call), 10 reads the contacts.
 */
public class PermissionHelper {
    private static final int LOCATION = 3;
    private static final int CALL_PHONE = 6;
    private static final int MICROPHONE = 9;
    private static final int CONTACTS = 10;

    private final Context mContext;

    public PermissionHelper(Context context) {
        mContext = context;
    }

    public void requestCallPhonePermission(PermissionListener listener) {
        requestPermission(CALL_PHONE, listener);
    }

    /**
     * Tells listener at once when every permission of requestCode is held, otherwise hands it the
     * missing ones.
     */
    public void requestPermission(int requestCode, PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissionsOf(requestCode)) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted(requestCode);
        } else {
            listener.onPermissionNotGranted(missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * True when the user granted every permission of a request's answer.
     */
    public boolean isAllGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] permissionsOf(int requestCode) {
        switch (requestCode) {
            case LOCATION:
                return new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
            case CALL_PHONE:
                return new String[] { Manifest.permission.CALL_PHONE };
            case MICROPHONE:
                return new String[] { Manifest.permission.RECORD_AUDIO };
            case CONTACTS:
                return new String[] { Manifest.permission.READ_CONTACTS };
            default:
                return new String[0];
        }
    }
}
