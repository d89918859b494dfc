/*
 * Hosts an events tab and a messages tab in a ViewPager linked to a TabLayout. The tab order comes
 * from the order of the two lists built in initContent. dealWithIntent reads the launching or new
 * intent and only sets a flag, and onResume then moves the pager to the messages tab. The
 * title-bar filter button follows the selected tab, while the delete button is driven by
 * setInVisible and hidden whenever the events tab is selected. A back press is offered to the
 * messages fragment before the activity handles it.
 */
package com.honeywell.hch.airtouch.ui.main.ui.messagecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.DensityUtil;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseFragmentActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.eventhistory.ui.EventHistoryFragment;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;
import com.honeywell.hch.mobilesubphone.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class EventsAndMessagesActivity extends BaseFragmentActivity implements View.OnClickListener {
    public static final String SHOW_EVENT = "show_event";
    /**
     * Extra key for the location id passed to the events fragment; the id defaults to 0 when the
     * extra is absent.
     */
    public static final String EVENT_LOCATION_PARAMETER = "event_history_parameter";
    private int mCurrentLocationId;
    private TabLayout mTabTl;
    private ViewPager mContentVp;
    private FrameLayout mBackRl, eventFilter, messageDelete;
    private List<String> tabIndicators;
    private EventHistoryFragment eventHistoryFragment;
    private List<Fragment> tabFragments;
    private ContentPagerAdapter contentAdapter;
    private MessagesFragment messagesFragment;
    /**
     * Set by dealWithIntent and read in onResume, which runs after both onCreate and onNewIntent.
     */
    private boolean mSwitchToMessageTab = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_messages_layout);
        mCurrentLocationId = getIntent().getIntExtra(EVENT_LOCATION_PARAMETER, 0);
        mTabTl = (TabLayout) findViewById(R.id.tl_tab);
        mContentVp = (ViewPager) findViewById(R.id.vp_content);
        mBackRl = (FrameLayout) findViewById(R.id.enroll_back_layout);
        eventFilter = (FrameLayout) findViewById(R.id.event_filter_layout);
        messageDelete = (FrameLayout) findViewById(R.id.message_delete_layout);

        initStatusBar();
        initTitleBar();
        // initContent must run before initTab, because setupWithViewPager builds its tabs from the
        // pager's adapter and its page titles.
        initContent();
        initTab();
        dealWithIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is evaluated again here, and the onResume that follows applies the
        // resulting tab choice.
        dealWithIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mContentVp != null && mSwitchToMessageTab) {
            // Index 1 is the messages tab, because initContent adds messagesFragment second.
            mContentVp.setCurrentItem(1);
        }
    }

    /**
     * Decides the tab from the intent extras. If intentParameterObject is true, a "message does
     * not exist" dialog is shown and the tab is left unchanged. If SHOW_EVENT is true, the tab is
     * also unchanged. Any other extras select the messages tab, and an intent with no extras keeps
     * the current tab.
     */
    private void dealWithIntent(Intent intent) {
        // Cleared first so that a choice made for an earlier intent does not carry over to this
        // one.
        mSwitchToMessageTab = false;

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.getBoolean("intentParameterObject")) {
                mAlertDialog =
                        MessageBox.showSimpleDialog((Activity) EventsAndMessagesActivity.this, null, getString(com.honeywell.hch.homeplatform.R.string.msg_pop_msgnotexist), getString(com.honeywell.hch.homeplatform.R.string.common_ok), null);
            } else if (bundle != null) {
                if (bundle.getBoolean(SHOW_EVENT, false)) {
                    mSwitchToMessageTab = false;
                } else {
                    PushMessageData data = (PushMessageData) intent.getSerializableExtra("pushmessageparameter");
                    // This branch is reached only when intentParameterObject is false, so the
                    // condition holds whether or not push data is present.
                    if (data != null || !bundle.getBoolean("intentParameterObject")) {
                        mSwitchToMessageTab = true;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void initTitleBar() {
        mBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backIntent();
            }
        });
    }

    private void initTab() {
        mTabTl.setSelectedTabIndicatorHeight(DensityUtil.dpToPx(3f));
        mTabTl.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.light_black));
        // setIndicator posts its work, so it runs after setupWithViewPager below has created the
        // tab views.
        setIndicator(mTabTl);
        mTabTl.setupWithViewPager(mContentVp);

        mTabTl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The events tab shows the filter and hides delete. The messages tab hides the
                // filter but leaves the delete button's visibility to setInVisible.
                if (tab.getPosition() == 0) {
                    eventFilter.setVisibility(View.VISIBLE);
                    messageDelete.setVisibility(View.GONE);
                } else {
                    eventFilter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        eventFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the button is shown, so a click on the messages tab does
                // nothing.
                if (eventFilter.getVisibility() == View.VISIBLE && eventHistoryFragment != null) {
                    eventHistoryFragment.showEventCategories();
                }
            }
        });

        messageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageDelete.getVisibility() == View.VISIBLE && messagesFragment != null) {
                    // Asks the fragment to clear its messages, passing the confirmation text
                    // resource and the fragment's own clearAllMessages value.
                    messagesFragment.clearMessages(com.honeywell.hch.homeplatform.R.string.msg_pop_confirmclearall, messagesFragment.clearAllMessages);
                }
            }
        });

    }

    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add(getResources().getString(com.honeywell.hch.homeplatform.R.string.dashboard_safety_lbl_events));
        tabIndicators.add(getResources().getString(com.honeywell.hch.homeplatform.R.string.msg_lbl_messages));
        tabFragments = new ArrayList<>();
        eventHistoryFragment = EventHistoryFragment.newInstance(mCurrentLocationId, this);
        messagesFragment = MessagesFragment.newInstance(this);

        // Positions follow insertion order: 0 is events and 1 is messages. This order must match
        // tabIndicators, which supplies the titles.
        tabFragments.add(eventHistoryFragment);
        tabFragments.add(messagesFragment);

        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        mContentVp.setAdapter(contentAdapter);
    }

    /**
     * The count comes from tabIndicators and each page from tabFragments, so both lists must stay
     * the same length.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

    /**
     * Passing true hides the delete button and false shows it; the filter button is not affected.
     */
    public void setInVisible(boolean b) {
        messageDelete.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * Uses reflection to read TabLayout's private mTabStrip and each tab's mTextView. Each tab is
     * then given zero padding, a width equal to its text width, and 20dp margins on both sides. If
     * a field cannot be found or read, the stack trace is printed and the tabs keep their default
     * layout.
     */
    public void setIndicator(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStrip = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStrip.setAccessible(true);
                    LinearLayout mTabsLinearLayout = (LinearLayout) mTabStrip.get(tabLayout);
                    int padding = DensityUtil.dpToPx(20f);
                    for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                        View tabView = mTabsLinearLayout.getChildAt(i);
                        Field mTextView = tabView.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);
                        TextView mTextViewObj = (TextView) mTextView.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        int width = 0;
                        width = mTextViewObj.getWidth();
                        // A width of 0 means the text has not been laid out yet. measure(0, 0)
                        // uses unspecified sizes, which gives the text's natural width instead.
                        if (width == 0) {
                            mTextViewObj.measure(0, 0);
                            width = mTextViewObj.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * On the first back press (repeat count 0), the messages fragment can consume the event. When
     * it does, false is returned and the activity's own back handling is skipped. Repeated presses
     * from holding the key go straight to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                if (messagesFragment.onKeyDownBack()) {
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
