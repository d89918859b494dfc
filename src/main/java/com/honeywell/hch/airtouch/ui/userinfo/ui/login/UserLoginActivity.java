package com.honeywell.hch.airtouch.ui.userinfo.ui.login;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;

/**
 * The older version's sign-in screen, which its start screen, pattern check and force-logout handler open.
 * Its page is not in the repo, so it is the plainest activity of that name.
 */
public class UserLoginActivity extends BaseActivity {
}
