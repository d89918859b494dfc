package com.honeywell.hch.mobilesubphone.page.wind

import android.view.View
import android.view.ViewGroup

/**
 * 遍历所有子View
 *
 * @param recursively 是否递归遍历
 * @param map View处理回调，参数一是索引；参数二则是子View
 */
fun ViewGroup.forEachIndexedChild(recursively: Boolean, map :(index:Int,child:View)->Unit) {
    // Walks depth-first: a nested group's children are visited right after the group itself, and
    // index restarts at 0 for each parent, so indexes repeat across levels.
    for (index in 0 until this.childCount) {
        val child = getChildAt(index)
        map(index, child)
        if (recursively && child is ViewGroup) {
            child.forEachIndexedChild(recursively, map)
        }
    }
}

/**
 * Defaults to non-recursive, so only direct children are visited unless asked otherwise.
 */
fun ViewGroup.forEachIndexedChildOf(recursively: Boolean = false, map :(index:Int,child:View)->Unit) {
    this.forEachIndexedChild(recursively, map)
}

/**
 * 获取 View 本身或者指定 index 的子 View
 *
 * @param index 子 View 的索引
 *
 * @return [View]
 */
fun View.getChildOrSelf(index: Int): View? {
    // A plain View stands in for its own first child, so callers can measure either kind of item
    // the same way.
    return if (this is ViewGroup) this.getChildAtOrNull(index)
    else this
}

/**
 * 安全的获取指定 index 的 View 对象
 *
 * @param index 子 View 的索引
 *
 * @return [View]
 */
fun ViewGroup.getChildAtOrNull(index: Int): View? {
    // Any index outside 0 until childCount, including negatives, gives null instead of throwing.
    return if (index in 0 until childCount) getChildAt(index) else null
}

/**
 * 是否包含指定的标志
 *
 * @param flag 目标标志
 *
 * @return boolean
 */
internal infix fun Int.hasFlag(flag: Int): Boolean {
    // Zero on either side is never a match.
    if (this == 0 || flag == 0) {
        return false
    }
    if (this == 0 && flag == 0) {
        return true
    }
    // Only same-sign pairs are tested: 6 hasFlag 2 is true, 6 hasFlag 3 is false, and -1 hasFlag
    // -2 is true. Mixed signs fall through to false.
    if ((this > 0 && flag > 0) || (this < 0 && flag < 0)) {
        return this and flag == flag
    }
    return false
}

/**
 * get [getMeasuredHeight] with default value
 * @return [getMeasuredHeight] if not null[getMeasuredHeight] or [def] otherwise.
 */
fun View?.getMeasuredHeightOr(def: Int = 0): Int {
    // Only a null view yields def; a view not yet measured still returns 0.
    return this?.measuredHeight ?: def
}

/**
 * get [getMeasuredWidth] with default value
 * @return [getMeasuredWidth] if not null [getMeasuredWidth] or [def] otherwise.
 */
fun View?.getMeasuredWidthOr(def: Int = 0): Int {
    return this?.measuredWidth ?: def
}
