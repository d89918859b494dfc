package com.honeywell.hch.airtouch.ui.weather;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;

/**
 * The older version's weather screen of a home's city, which the dashboards' weather title opens.
 * Its page is not in the repo, so it is the plainest activity of that name.
 */
public class WeatherActivity extends BaseActivity {
}
