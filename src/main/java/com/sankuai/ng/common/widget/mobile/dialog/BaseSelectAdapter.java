/*
 * Abstract RecyclerView adapter that inflates every row from a single layout and tracks selection
 * as a list of row positions. Clicking a row calls selectItem, which toggles the position in
 * multi-select mode or replaces the selection in single-select mode, rebinds all rows and then
 * notifies the optional listener. Subclasses draw each row in bindData with its selected flag.
 * getSelectedItems sorts the positions and maps them back to items, using IndexComparator.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.common.widget.mobile.OnItemClickListener;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseSelectAdapter<T> extends RecyclerView.Adapter {
    private int layoutRes;
    private List<T> items;
    private boolean multiSelect;
    /**
     * Holds positions, not items. It may contain duplicates if they are passed to
     * setSelectedPositions.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    private OnItemClickListener selectListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    @SuppressLint({"ResourceType", "WrongConstant"})
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // The viewType is ignored, so all rows share the single layout resource.
        return inflateViewHolder(parent, viewType);
    }

    public BaseSelectAdapter(@LayoutRes int layout, @Nullable List<T> mData, boolean isMultiSelect) {
        this.layoutRes = layout;
        this.items = mData;
        this.multiSelect = isMultiSelect;
    }

    public BaseSelectAdapter(@LayoutRes int layout, @Nullable List<T> data) {
        this(layout, data, false);
    }

    @NonNull
    @SuppressLint({"ResourceType", "WrongConstant"})
    public ItemViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new ItemViewHolder(layoutInflater.inflate(layoutRes, parent, false));
    }

    /**
     * The click handler captures the position given at bind time and reads the item from the list
     * when the click happens.
     */
    public void bindItem(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        bindData(holder, items.get(position), selectedPositions.contains(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(BaseSelectAdapter.this, v, items.get(position), position);
            }
        });
    }


    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public abstract void bindData(RecyclerView.ViewHolder holder, T item, boolean isSelected);

    /**
     * A null item leaves the selection unchanged. For example, in multi-select mode with [1, 3],
     * clicking row 3 gives [1], while in single-select mode the result is [3].
     */
    public void selectItem(RecyclerView.Adapter<? extends BaseSelectAdapter.ItemViewHolder> adapter, View view, T item, int position) {
        if (item == null) {
            return;
        }
        if (multiSelect) {
            if (selectedPositions.contains(position)) {
                // The boxing cast makes remove match the Integer value; without it, remove(int)
                // would delete the element at that index.
                selectedPositions.remove((Integer) position);
            } else {
                selectedPositions.add(position);
            }
        } else {
            selectedPositions.clear();
            selectedPositions.add(position);
        }
        // Rebinds every row, so bindData receives the new selected flag for each one.
        notifyDataSetChanged();

        if (selectListener != null) {
            selectListener.onItemClick(adapter, view, position);
        }
    }

    /**
     * Does not refresh bound rows; they keep their old look until they are rebound.
     */
    public void clearSelection() {
        selectedPositions.clear();
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * Sorting rearranges selectedPositions itself. For example, [3, 0] becomes [0, 3], and the
     * result is items 0 then 3 in list order.
     */
    public ArrayList<T> getSelectedItems() {
        if (EmptyUtils.isEmptyObject(items)) {
            return new ArrayList<>();
        }
        ArrayList<T> result = new ArrayList<>();
        Collections.sort(selectedPositions, IndexComparator.INSTANCE);
        for (Integer index : selectedPositions) {
            result.add(items.get(index));
        }
        return result;
    }

    /**
     * Orders positions ascending by their difference, so compareIndices(2, 5) returns -3.
     */
    static int compareIndices(Integer left, Integer right) {
        return left.intValue() - right.intValue();
    }

    public void setOnItemSelectedListener(OnItemClickListener l) {
        selectListener = l;
    }


    /**
     * Copies the given positions as they are, without any rebind.
     */
    public void setSelectedPositions(List<Integer> selectedPosList) {
        selectedPositions.clear();
        selectedPositions.addAll(selectedPosList);
    }

    private boolean isSelected(int pos) {
        if (EmptyUtils.isEmptyObject(selectedPositions)) {
            return false;
        } else {
            return selectedPositions.contains(pos);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

    }
}
