package com.honeywell.hch.airtouch.plateform.permission;

/**
 * Told by PermissionHelper whether the permissions of a request code are held.
 */
public interface PermissionListener {
    void onPermissionGranted(int requestCode);

    /**
     * permissions are the ones still missing; the screen asks the user for them.
     */
    void onPermissionNotGranted(String[] permissions, int requestCode);

    void onPermissionDenied(int requestCode);
}
