/*
 * View holder that keeps the binding whose root is its item view; bind sets one variable and runs
 * the pending bindings at once, so the row shows the new data immediately.
 */
package com.honeywell.hch.mobilesubphone.base.recyclerview;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseDatabindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;

    public BaseDatabindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(int variableId, Object data) {
        binding.setVariable(variableId, data);
        binding.executePendingBindings();
    }
}
