/*
 * Forwards a view click to the SystemDialogButtonOnClick at a fixed index of a shared array,
 * passing the dialog along. The array slot is read at click time, and a null slot ignores the
 * click.
 */
package com.honeywell.hch.airtouch.ui.common.ui.view;

import android.app.Dialog;
import android.view.View;

final class SystemDialogClickListener implements View.OnClickListener {
    final MessageBox.SystemDialogButtonOnClick[] btn_item_click;
    final int j;
    final Dialog myDialog;

    SystemDialogClickListener(MessageBox.SystemDialogButtonOnClick[] paramArrayOfButtonOnClick, int paramInt,
        Dialog paramDialog) {
        this.btn_item_click = paramArrayOfButtonOnClick;
        this.j = paramInt;
        this.myDialog = paramDialog;
    }

    @Override
    public void onClick(View v) {
        if (this.btn_item_click[this.j] != null) {
            this.btn_item_click[this.j].onClick(v, this.myDialog);
        }
    }
}
