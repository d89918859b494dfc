/*
 * Supplies per-holder swipe settings and movement handling for swipe-menu list items. Subclasses
 * must give movement flags and swipe directions, while the open defaults read sizes from the
 * holder's first child and shift children through SwipeUtils.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import androidx.recyclerview.widget.RecyclerView

/**
 * 抽象类，方便子类复写
 */
abstract class SwipeCallback {
    /**
     * @see SwipeUtils.getItemHeight
     */
    open fun getSwipeMenuHeight(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return SwipeUtils.getItemHeight(viewHolder)
    }

    abstract fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int

    abstract fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int

    /**
     * Fixed at 0.3 for every holder; override to vary it per row.
     */
    open fun getSwipeThreshold(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Float {
        return 0.3f
    }

    open fun getSwipeEscapeVelocity(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        defaultValue: Float
    ): Float {
        return defaultValue
    }

    open fun onSwipeMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float
    ) {
        // Uses swipeItemTo's default menu type 1, so child 0 is pinned rather than sliding with
        // the drag.
        SwipeUtils.swipeItemTo(viewHolder, dX, dY)
    }

    companion object
}
