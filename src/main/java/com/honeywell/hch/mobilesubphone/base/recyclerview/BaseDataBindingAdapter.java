package com.honeywell.hch.mobilesubphone.base.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * base adapter of data binding adapter
 *
 * @param <T> domain object class
 * @param <K> data binding class of the item view
 */
public abstract class BaseDataBindingAdapter<T, K extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseDatabindingViewHolder<K>> {

    protected List<T> items;

    protected Context context;

    @Override
    public void onBindViewHolder(BaseDatabindingViewHolder holder, int position) {
        // Bind runs only for positions below getItemCount, so a null list is never read.
        // setVariable ignores an id the layout does not declare, so the ids must match.
        holder.bind(getBindingVariableId(), items.get(position));
    }

    @Override
    public BaseDatabindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent on each creation, so it stays null until the first holder exists.
        context = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                getLayoutResId(), parent, false);
        BaseDatabindingViewHolder holder = new BaseDatabindingViewHolder<>(binding);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clicks on the item are consumed without further action
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * get recycle view item layout resource id
     *
     * @return layout resource id
     */
    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * get binding variable id
     *
     * @return variable id
     */
    protected abstract int getBindingVariableId();

}
