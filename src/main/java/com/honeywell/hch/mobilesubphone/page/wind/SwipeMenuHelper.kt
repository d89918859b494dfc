package com.honeywell.hch.mobilesubphone.page.wind

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Left-swipe menu for RecyclerView rows: each row's first child is the menu, the other children
 * are the content that slides over it. A drag past the callback's threshold leaves the menu open;
 * a shorter one lets it close again. The row never completes a swipe, so it is not removed.
 */
class SwipeMenuHelper private constructor(
    private val recyclerView: RecyclerView,
    private val callback: SwipeCallback
) : ItemTouchHelper.Callback() {

    /** adapter positions whose menu is open */
    private val openPositions = mutableSetOf<Int>()

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, callback.getMovementFlags(recyclerView, viewHolder))

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // never reached: the threshold below cannot be crossed
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = Float.MAX_VALUE

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = Float.MAX_VALUE

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }
        val position = viewHolder.adapterPosition
        val menuWidth = callback.getSwipeDirs(recyclerView, viewHolder)
        if (isCurrentlyActive) {
            val threshold = callback.getSwipeThreshold(recyclerView, viewHolder) * menuWidth
            if (dX < 0 && abs(dX) >= threshold) openPositions.add(position) else openPositions.remove(position)
            callback.onSwipeMoved(recyclerView, viewHolder, dX, dY)
        } else if (position in openPositions) {
            callback.onSwipeMoved(recyclerView, viewHolder, -menuWidth.toFloat(), dY)
        } else {
            callback.onSwipeMoved(recyclerView, viewHolder, dX, dY)
        }
    }

    /** slides the row at position back over its menu */
    fun closeMenu(position: Int) {
        openPositions.remove(position)
        recyclerView.findViewHolderForAdapterPosition(position)?.let {
            SwipeUtils.swipeItemTo(it, 0f, 0f)
        }
    }

    companion object {
        fun attach(recyclerView: RecyclerView, callback: SwipeCallback): SwipeMenuHelper {
            val helper = SwipeMenuHelper(recyclerView, callback)
            ItemTouchHelper(helper).attachToRecyclerView(recyclerView)
            return helper
        }
    }
}
