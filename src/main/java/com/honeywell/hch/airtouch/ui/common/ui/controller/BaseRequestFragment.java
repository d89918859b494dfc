package com.honeywell.hch.airtouch.ui.common.ui.controller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.honeywell.hch.mobilesubphone.R;

/**
 * Base of the older version's pages that load data: the activity that hosts the page.
 */
public class BaseRequestFragment extends BaseFragment
{
  protected Activity mParentActivity;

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
}
