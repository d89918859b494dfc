package com.honeywell.hch.airtouch.ui.common.ui.controller;

import android.app.Activity;
import android.content.Context;

import com.honeywell.hch.airtouch.plateform.permission.PermissionHelper;

/**
 * Base of the older version's pages that load data: the activity that hosts the page, and the
 * runtime permissions the page asks for.
 */
public class BaseRequestFragment extends BaseFragment
{
  protected Activity mParentActivity;

  protected PermissionHelper mHPlusPermission;

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    mHPlusPermission = new PermissionHelper(context);
  }
}
