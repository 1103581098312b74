package com.sankuai.erp.platform.ui.recyclerview;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Adapter over a list whose items all use one layout; subclasses fill a holder in convert. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    @LayoutRes
    private final int layoutId;
    private final List<T> data = new ArrayList<>();

    public BaseRecyclerAdapter(@LayoutRes int layoutId, List<T> data) {
        this.layoutId = layoutId;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /** Replaces the items and redraws the list. */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);
}
