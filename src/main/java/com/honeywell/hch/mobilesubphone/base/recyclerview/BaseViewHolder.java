/*
 * View holder that keeps its item view as rootView, which the recycler adapter uses for click
 * handling; viewCache is created empty.
 */
package com.honeywell.hch.mobilesubphone.base.recyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private View rootView;

    private SparseArray<View> viewCache;

    public BaseViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        viewCache = new SparseArray<>();
    }

    public View getRootView() {
        return rootView;
    }
}
