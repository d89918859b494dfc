/*
 * Builds, configures and shows an EditDialog in one call, and returns the AlertDialog that is
 * showing.
 */
package com.honeywell.hch.mobilesubphone.net.wifi20;

import android.app.Activity;
import android.app.AlertDialog;

public class MessageBox {

    public static AlertDialog showEditDialog(Activity activity, String title, String leftBtnStr, String rightBtnStr, EditDialog.OnClickEvent event) {
        // initDialog has to come before show, because show binds the stored strings and callback
        // to the views.
        return new EditDialog(activity).initDialog(title, leftBtnStr, rightBtnStr, event).show();
    }

}
