package com.honeywell.hch.airtouch.ui.common.ui.controller;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of this version's screens that are no Cordova pages.
 */
public class BaseActivity extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
}
