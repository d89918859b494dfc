package com.honeywell.hch.airtouch.ui.common.ui.controller;

import android.app.Activity;

/**
 * Base of the older version's pages that load data: the activity that hosts the page.
 */
public class BaseRequestFragment extends BaseFragment
{
  protected Activity mParentActivity;

  public Activity getFragmentActivity()
  {
    return mParentActivity;
  }
}
