package com.honeywell.hch.mobilesubphone.base.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * base adapter of recycle view
 *
 * @param <T> item type
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<T> items;

    /**
     * Stays 0 until an item is tapped.
     */
    protected int selectedPosition;

    /**
     * Context of view, for internal use mainly.
     */
    protected Context context;

    private LayoutInflater inflater;

    /**
     * Each holder writes its layout position to selectedPosition when its root view is tapped.
     */
    private BaseViewHolder wrapViewHolder(View itemView) {
        final BaseViewHolder viewHolder = new BaseViewHolder(itemView);
        viewHolder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = viewHolder.getLayoutPosition();
                // The position is NO_POSITION while the layout is changing; the previous selection
                // is kept then. Nothing is rebound here.
                if (position != RecyclerView.NO_POSITION) {
                    selectedPosition = position;
                }
            }
        });
        return viewHolder;
    }

    /**
     * Implement this method to finish initialization like setting text to the TextView.
     *
     * @param holder ViewHolder to bind the data on.
     * @param entity The entity item at the bound position.
     */
    protected abstract void bindItem(BaseViewHolder holder, T entity);

    /**
     * Implement this method and use the returned id as the real layout resource id.
     *
     * @return Layout resource id.
     */
    @LayoutRes
    protected abstract int getItemLayoutId();

    private BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return wrapViewHolder(inflateItemView(viewType, parent));
    }

    private View inflateItemView(int viewType, ViewGroup parent) {
        return inflater.inflate(viewType, parent, false);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Recreated on every creation because createItemViewHolder needs it to be set first.
        inflater = LayoutInflater.from(context);
        // The viewType argument is ignored; the single layout id is passed in its place and
        // inflated directly.
        return createItemViewHolder(parent, getItemLayoutId());
    }
}
