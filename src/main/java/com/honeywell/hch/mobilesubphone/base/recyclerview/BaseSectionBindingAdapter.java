/*
 * Raw-typed subclass of the data binding adapter that returns zero for the layout and variable ids
 * and whose onBindViewHolder does nothing.
 */
package com.honeywell.hch.mobilesubphone.base.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseSectionBindingAdapter extends BaseDataBindingAdapter {
    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected int getBindingVariableId() {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }
}
