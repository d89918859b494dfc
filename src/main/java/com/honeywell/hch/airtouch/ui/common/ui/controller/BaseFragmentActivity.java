package com.honeywell.hch.airtouch.ui.common.ui.controller;

/**
 * The base of this version's screens that host fragments (BaseActivity is a FragmentActivity
 * already: its dialogs and page changes serve them as they are).
 */
public class BaseFragmentActivity extends BaseActivity {
}
