package com.honeywell.hch.airtouch.library.util;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a view under a list row once and keeps it in the row's tag for the row's next binding.
 */
public class ViewFinder {

    @SuppressWarnings("unchecked")
    public static View find(View row, int id) {
        SparseArray<View> views = (SparseArray<View>) row.getTag();
        if (views == null) {
            views = new SparseArray<>();
            row.setTag(views);
        }
        View view = views.get(id);
        if (view == null) {
            view = row.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
