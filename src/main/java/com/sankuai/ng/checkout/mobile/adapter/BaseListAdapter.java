/*
 * Generic RecyclerView adapter over a List<T>: subclasses supply holders by overriding
 * createItemViewHolder and fill them in bindItem, which onBindViewHolder calls after casting to
 * VH. The list is held by reference and a null list counts as empty. Neither setData nor addData
 * notifies the RecyclerView, so callers must trigger refreshes themselves.
 */
package com.sankuai.ng.checkout.mobile.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter {

    protected OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private List<T> data;

    public BaseListAdapter(List<T> data) {
        this(data, null);
    }


    public BaseListAdapter(List<T> data, OnItemClickListener mOnItemClickListener) {
        this.data = data;
        setOnItemClickListener(mOnItemClickListener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public VH createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returns null here; subclasses must override it to supply a VH.
        return null;
    }

    // 在 onBindViewHolder 中调用，用于绑定页面 view 数据
    public void bindItem(@NonNull VH holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((VH) holder, position);
    }

    public void setData(List<T> data) {
        // 传入同一列表时不清空，否则新数据也会被清掉
        if (this.data != null && this.data != data) {
            this.data.clear();
        }
        this.data = data;
    }

    public void addData(List<T> newData) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(newData);
    }

    // 空实现，供子类重写
    public void onDataChanged() {
    }

    // 判断数组下标是否合法
    public boolean isValidPosition(int position) {
        // With 3 items, positions 0 to 2 pass and 3 or -1 fail; an empty or null list rejects
        // every position.
        return (position >= 0 && getItemCount() > 0 && position < getItemCount());
    }

    // 获取 item 数据
    @Nullable
    public T getItem(int position) {
        if (isValidPosition(position)) {
            return data.get(position);
        }
        return null;
    }

}
