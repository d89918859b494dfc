package com.honeywell.hch.airtouch.ui.common.ui.controller;

import android.app.Dialog;
import android.content.Intent;

import com.honeywell.hch.mobilesubphone.R;

/**
 * The base of this version's screens that host fragments: the dialog they show while loading.
 */
public class BaseFragmentActivity extends BaseActivity {
    protected Dialog mDialog;

    public void disMissDialog() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    protected void startIntent(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
