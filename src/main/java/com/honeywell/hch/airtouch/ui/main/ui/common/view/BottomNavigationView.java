package com.honeywell.hch.airtouch.ui.main.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.honeywell.hch.airtouch.ui.common.ui.view.BottomIconViewItem;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom bar: one button per tab side by side, the chosen one drawn active.
 */
public class BottomNavigationView extends LinearLayout {
    private final List<BottomIconViewItem> mItems = new ArrayList<>();

    public BottomNavigationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * A button with its two icons and label; listener chooses the tab.
     */
    public BottomIconViewItem addBottomViewItem(int activeIconRes, int inactiveIconRes, String text, OnClickListener listener) {
        return new BottomIconViewItem(getContext(), activeIconRes, inactiveIconRes, text, listener);
    }

    /**
     * Shows the buttons in their order, the first one chosen.
     */
    public void addBtnToNavigationView(List<BottomIconViewItem> items) {
        removeAllViews();
        mItems.clear();
        mItems.addAll(items);
        for (BottomIconViewItem item : items) {
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (!items.isEmpty()) {
            setItemClick(items.get(0).getText());
        }
    }

    /**
     * Draws the button labelled text as chosen and the others not.
     */
    public void setItemClick(String text) {
        for (BottomIconViewItem item : mItems) {
            item.setSelected(item.getText().equals(text));
        }
    }

    /**
     * The red dot on the "me" button (a new version is out).
     */
    public void setMeNavigationRedDot(boolean show) {
        String me = getContext().getString(R.string.common_me);
        for (BottomIconViewItem item : mItems) {
            if (item.getText().equals(me)) {
                item.setRedDot(show);
            }
        }
    }
}
