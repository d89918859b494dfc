/*
 * Positions the children of a swipe-menu row by setting translationX, with sizes taken from the
 * measured first child.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.math.MathUtils
import androidx.recyclerview.widget.RecyclerView

/**
 * 侧滑菜单工具
 */
object SwipeUtils {
    /**
     * Measured height of child 0, of the view itself when it is not a ViewGroup, or 0 when the
     * group has no children.
     */
    fun getItemHeight(itemHolder: RecyclerView.ViewHolder): Int {
        return itemHolder.itemView.getChildOrSelf(0)?.getMeasuredHeightOr() ?: 0
    }

    fun getItemWidth(itemHolder: RecyclerView.ViewHolder): Int {
        return itemHolder.itemView.getChildOrSelf(0)?.getMeasuredWidthOr() ?: 0
    }

    /**
     * Item 侧滑到指定位置
     */
    fun swipeItemTo(itemHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, itemSwipeMenuType: Int = 1) {
        Log.i("SwipeUtils", "onItemSwipeMenuTo: dX = $dX dY = $dY")
        val itemView = itemHolder.itemView
        // Views with fewer than two direct children are left unmoved; only direct children are
        // shifted, since the walk is non-recursive.
        if (itemView is ViewGroup && itemView.childCount > 1) {
            val itemWidth = getItemWidth(itemHolder)
            // Example: child 0 width 200 and dX -350 give clamped -200; type 1 then puts child 0
            // at parentWidth - 200 (880 for a 1080 row) and every other child at -200.
            val clamped = MathUtils.clamp(dX, -1f * itemWidth, 1f * itemWidth)
            itemView.forEachIndexedChildOf { index: Int, child: View ->
                // 第 0 个子 View 按菜单类型单独计算偏移，其余子 View 直接平移到 clamped
                if (index == 0) {
                    if (itemSwipeMenuType == 2) {
                        if (dX > 0f) {
                            child.translationX = -itemWidth + clamped
                        } else {
                            child.translationX = itemView.getMeasuredWidthOr() + clamped
                        }
                    } else if (dX > 0f) {
                        child.translationX = 0f
                    } else {
                        child.translationX = (itemView.getMeasuredWidthOr() - itemWidth).toFloat()
                    }
                } else {
                    child.translationX = clamped
                }
            }
        }
    }
}
