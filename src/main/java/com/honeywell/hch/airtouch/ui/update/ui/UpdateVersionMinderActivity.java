package com.honeywell.hch.airtouch.ui.update.ui;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;

/**
 * The older version's new-version reminder, which its main screen, message pages and handlers open
 * (with an "update_type"). Its page is not in the repo, so it is the plainest activity of that name.
 */
public class UpdateVersionMinderActivity extends BaseActivity {
}
