/*
 * Starts a CountlyUtil session with the host activity whenever a subclass fragment resumes, and
 * stops it on each pause, both after the superclass call.
 */
package com.honeywell.hch.airtouch.ui.common.ui.controller;

import androidx.fragment.app.Fragment;

import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;

public class BaseFragment extends Fragment
{
  protected String TAG = "BaseFragment";

  @Override
  public void onResume()
  {
    super.onResume();
    CountlyUtil.startSession(getActivity());
  }

  @Override
  public void onPause()
  {
    super.onPause();
    CountlyUtil.stopSession();
  }
}
