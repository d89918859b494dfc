/*
 * Checks READ_CONTACTS on each call, reads every phone row's display name and number when it is
 * granted, and builds a JSON list from them. It then writes the permission outcome and that list
 * into the caller's bundle and posts the bundle on the event bus. The shared instance keeps no
 * state between calls.
 */
package com.honeywell.hch.homeplatform.contact;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import appinit.AppHolder;
import util.Logger;

/**
 * The phone's contacts for the web pages (to pick someone to share a home with). The answer goes
 * out on the command's bundle as "send_cmmd_result": {"contactList": [{"name", "phoneNumber"}]}, or
 * a failure while the app may not read the contacts.
 */
public class ContactManager {
    private static final String TAG = "ContactManager";
    private static final ContactManager INSTANCE = new ContactManager();

    public static ContactManager getInstance() {
        return INSTANCE;
    }

    public void sendContactList(Bundle bundle) {
        JSONArray contacts = new JSONArray();
        // The check runs on every call, so a permission granted later takes effect on the next
        // request.
        boolean readable = ContextCompat.checkSelfPermission(AppHolder.application, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
        if (readable) {
            try (Cursor cursor = AppHolder.application.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER },
                    null, null, null)) {
                // The query can return a null cursor, which ends the loop at once; the resource
                // statement skips closing a null cursor.
                while (cursor != null && cursor.moveToNext()) {
                    // One entry per phone row, so a contact with two numbers appears twice under
                    // the same name.
                    contacts.put(new JSONObject().put("name", cursor.getString(0)).put("phoneNumber", cursor.getString(1)));
                }
            } catch (JSONException e) {
                // A JSON error stops the loop, but the entries gathered so far are still sent.
                Logger.logError(TAG, e);
            }
        }
        // This flag is the permission outcome, not whether any contact was found; a denied
        // permission sends false with an empty list.
        bundle.putBoolean("reqeust_result", readable);
        try {
            bundle.putString("reqeust_result_data", new JSONObject().put("contactList", contacts).toString());
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
        // Posted on every path, so the page always gets an answer.
        EventBusHelper.post("send_cmmd_result", bundle);
    }
}
