/*
 * Shows a fixed three-by-three grid of image cells for a lock key, and marks each cell whose index
 * matches a digit of the key last passed to setKey. Each cell starts with the eqe drawable and is
 * switched to eqd when it matches.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me.security.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.honeywell.hch.homeplatform.R;

/**
 * Notes：Lock key, adapter
 */

public class LockAdapter extends BaseAdapter {
    public Context context;
    /**
     * Stays null until setKey receives a non-null string, and until then getView marks no cell.
     */
    private char[] keys;

    public LockAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null key is ignored and the previous keys stay in place. A non-null key replaces them, and
     * notifyDataSetChanged makes the grid rebuild its cells.
     */
    public void setKey(String key) {
        if (key != null) {
            keys = key.toCharArray();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // The grid always has nine cells, at positions 0 to 8, whatever the key's length.
        return 9;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new ImageView is built on every call and convertView is not reused, so no state from
        // an earlier cell carries over.
        ImageView view = new ImageView(context);
        view.setImageResource(R.drawable.eqe);
        if (keys != null) {
            // highlight the cell whose digit appears in the entered key
            for (int i = 0; i < keys.length; i++) {
                // Subtracting 48, the code of '0', turns a digit character into its value. For
                // example, key "258" marks positions 2, 5 and 8. A '9' or any non-digit never
                // matches, because positions stop at 8.
                if (keys[i] - 48 == position) {
                    view.setImageResource(R.drawable.eqd);
                }
            }
        }
        return view;
    }
}
