package com.honeywell.hch.airtouch.ui.dialog;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;

/**
 * The base of the screens that only show a dialog; BaseActivity's mAlertDialog is the dialog shown.
 */
public class DialogBaseActivity extends BaseActivity {
}
