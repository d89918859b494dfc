/*
 * Adapts a nullable item list to RecyclerView rows whose views come from bindings that subclasses
 * create. setItems swaps the list and redraws every row. onCreateViewHolder creates the binding
 * and wires a click handler, plus a long-click handler when one is set; both find the item from
 * the holder's current layout position. onBindViewHolder gets the binding back from the row view,
 * lets bindItem fill it, then flushes it at once. The item count is zero while the list is null.
 */
package com.honeywell.hch.mobilesubphone.base.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 基于databinding的RecyclerView适配器基类
 *
 * @param <V> 列表项对应的ViewDataBinding类型
 * @param <T> 对应的数据bean类的泛型
 */
abstract class BaseBindingAdapter<V : ViewDataBinding, T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemList: List<T>? = null
    val items: List<T>?
        get() = itemList

    /**
     * Keeps the given reference and triggers a full redraw, with no change animation for single
     * items.
     */
    fun setItems(items: List<T>?) {
        itemList = items
        notifyDataSetChanged()
    }
    private var itemClickListener: OnItemClickListener<T>? = null
    private var itemLongClickListener: OnItemLongClickListener<T>? = null
    /**
     * Assigned in each onCreateViewHolder, so reading it before the first holder is created
     * throws.
     */
    protected lateinit var context: Context
    open fun dispatchItemClick(v: View, position: Int, bean: T) {
        if (itemClickListener != null) {
            itemClickListener!!.onItemClick(v, position, bean)
        }
    }

    fun setItemClickListener(listener: OnItemClickListener<T>) {
        itemClickListener = listener
    }

    fun setItemLongClickListener(listener: OnItemLongClickListener<T>) {
        itemLongClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding: V = createBinding(inflater, parent)
        val holder = BindingHolder(binding.root)
        holder.itemView.setOnClickListener { v ->
            val position = holder.layoutPosition
            dispatchItemClick(v, position, items!![position])
        }

        // Check if long click listener is not null, and set the listener
        if (itemLongClickListener != null) {
            // Only holders created after setItemLongClickListener get this handler. Returning true
            // consumes the press, so no click follows it.
            holder.itemView.setOnLongClickListener { v ->
                val position = holder.layoutPosition
                itemLongClickListener!!.onItemLongClick(v, position, items!![position])
                true
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = getBinding(holder)
        bindItem(binding, position, items!![position])
        binding.executePendingBindings()
    }

    protected fun getBinding(holder: RecyclerView.ViewHolder): V {
        // Relies on the row root being the root of a data binding; if it is not, the !! throws.
        return DataBindingUtil.getBinding(holder.itemView)!!
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): V
    protected abstract fun bindItem(binding: V, position: Int, bean: T)
    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, data: T)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, position: Int, data: T)
    }
}
