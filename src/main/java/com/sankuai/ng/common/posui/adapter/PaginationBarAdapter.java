/*
 * Shows a row of page numbers as a selectable list. Each item is an Integer page, bound into the
 * text view of posui_list_item_pagination_bar, and the item at the selected position is drawn
 * bold. List updates and selection tracking come from SelectableAdapter. This class configures it
 * so that page identity, page content and selected state all compare by Integer.equals.
 */
package com.sankuai.ng.common.posui.adapter;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

/**
 * 翻页栏的adapter
 */
public class PaginationBarAdapter extends SelectableAdapter<Integer, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder always returns the PaginationViewHolder
        // built by createPageViewHolder.
        bindPageItem((PaginationViewHolder) holder, position);
    }

    public PaginationBarAdapter() {
        // Equal page numbers count as the same item with the same content. So replacing pages 1 to
        // 5 with 1 to 6 only inserts page 6, and the selected page is found again by value.
        super(new DiffUtil.ItemCallback<Integer>() {
            @Override
            public boolean areItemsTheSame(Integer oldItem, Integer newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(Integer oldItem, Integer newItem) {
                return oldItem.equals(newItem);
            }
        }, new ItemComparator<Integer>() {
            @Override
            public boolean areSame(@NonNull Integer older, @NonNull Integer newer) {
                return older.equals(newer);
            }
        });
    }

    public void bindPageItem(@NonNull PaginationViewHolder holder, int index) {
        holder.bindPage(index, getItem(index));
    }

    @NonNull
    protected PaginationViewHolder createPageViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.posui_list_item_pagination_bar, parent, false);
        return new PaginationViewHolder(view);
    }

    final class PaginationViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public PaginationViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv);
        }

        void bindPage(int position, Integer page) {
            textView.setText(String.valueOf(page));
            // When the selection moves, SelectableAdapter refreshes both the old and the new
            // positions, so the bold text follows the selection.
            if (getSelectedPosition() == position) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }
}
