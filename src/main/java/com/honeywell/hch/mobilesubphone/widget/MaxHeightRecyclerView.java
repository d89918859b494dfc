/*
 * RecyclerView whose height is capped while it is measured.
 */
package com.honeywell.hch.mobilesubphone.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description Maximum height RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is ignored and replaced by AT_MOST 500, a raw pixel value.
        // Content shorter than 500 px wraps; taller content is held to 500 px.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST));
    }
}
