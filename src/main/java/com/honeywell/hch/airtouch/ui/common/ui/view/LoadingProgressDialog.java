package com.honeywell.hch.airtouch.ui.common.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinning wheel over the screen while something loads; only dismiss closes it.
 */
public class LoadingProgressDialog extends Dialog {

    private LoadingProgressDialog(Context context) {
        super(context);
    }

    public static LoadingProgressDialog show(Context context) {
        LoadingProgressDialog dialog = new LoadingProgressDialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
