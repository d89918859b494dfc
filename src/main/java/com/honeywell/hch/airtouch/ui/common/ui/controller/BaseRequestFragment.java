package com.honeywell.hch.airtouch.ui.common.ui.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.permission.PermissionHelper;
import com.honeywell.hch.mobilesubphone.R;

/**
 * Base of the older version's pages that load data: the activity that hosts the page, the
 * loading dialog it shows, the host screen's way of telling a failed request, and the runtime
 * permissions the page asks for.
 */
public class BaseRequestFragment extends BaseFragment
{
  protected Activity mParentActivity;
  protected Dialog mDialog;
  protected AlertDialog mAlertDialog;

  protected PermissionHelper mHPlusPermission;

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    mHPlusPermission = new PermissionHelper(context);
  }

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


  public Activity getFragmentActivity()
  {
    return mParentActivity;
  }


  public void initActivity(Activity activity)
  {
    mParentActivity = activity;
  }

  /**
   * Fits the page's title bar under the status bar; each page does it for its own view.
   */
  protected void initStatusBar(View view)
  {
  }

  protected void intentStartActivity(Class<?> cls)
  {
    startActivity(new Intent(mParentActivity, cls));
    mParentActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
  }

  /** A request this page made succeeded: the loading dialog closes (as on the screens). */
  protected void dealSuccessCallBack(HttpResponse httpResponse)
  {
    disMissDialog();
  }

  protected void dealErrorCallBack(HttpResponse httpResponse, int errorCode)
  {
    disMissDialog();
  }
}
