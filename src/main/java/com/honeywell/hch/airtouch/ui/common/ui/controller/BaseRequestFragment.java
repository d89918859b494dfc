package com.honeywell.hch.airtouch.ui.common.ui.controller;

import android.app.Activity;
import android.app.Dialog;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;

/**
 * Base of the older version's pages that load data: the activity that hosts the page, the
 * loading dialog it shows, and the host screen's way of telling a failed request.
 */
public class BaseRequestFragment extends BaseFragment
{
  protected Activity mParentActivity;
  protected Dialog mDialog;

  protected void disMissDialog()
  {
    if (mDialog != null)
    {
      mDialog.cancel();
    }
  }

  protected void errorHandle(HttpResponse httpResponse, String exceptionMsg)
  {
    if (getActivity() instanceof BaseActivity)
    {
      ((BaseActivity) getActivity()).errorHandle(httpResponse, exceptionMsg);
    }
  }
}
