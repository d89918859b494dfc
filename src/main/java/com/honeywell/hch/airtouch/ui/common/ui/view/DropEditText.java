package com.honeywell.hch.airtouch.ui.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatTextView;

import com.honeywell.hch.airtouch.ui.common.manager.model.DropItem;

/**
 * A field that shows the chosen item of a drop-down list (the account screens' country code):
 * tapping it opens the list; a choice is shown and handed to the IAfterSelectResult, as its value
 * and as the item.
 */
public class DropEditText extends AppCompatTextView {
    private DropItem[] mItems = new DropItem[0];
    private IAfterSelectResult mAfterSelectResult;

    public interface IAfterSelectResult {
        void setSelectResult(String value);

        void setSelectResult(DropItem item);
    }

    public DropEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    /**
     * The choices, and the one shown first.
     */
    public void setDropItems(DropItem[] items, DropItem selected) {
        mItems = items;
        setText(selected.getName());
    }

    public void setfterSelectResultInterface(IAfterSelectResult afterSelectResult) {
        mAfterSelectResult = afterSelectResult;
    }

    public void setViewEnable(boolean enable) {
        setEnabled(enable);
    }

    private void showList() {
        PopupMenu menu = new PopupMenu(getContext(), this);
        for (int i = 0; i < mItems.length; i++) {
            menu.getMenu().add(0, i, i, mItems[i].getName());
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                DropItem item = mItems[menuItem.getItemId()];
                setText(item.getName());
                if (mAfterSelectResult != null) {
                    mAfterSelectResult.setSelectResult(item.getValue());
                    mAfterSelectResult.setSelectResult(item);
                }
                return true;
            }
        });
        menu.show();
    }
}
