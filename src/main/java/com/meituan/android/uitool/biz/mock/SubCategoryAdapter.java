/*
 * Lists subcategory names for the left column and tracks one selected index, colouring that row
 * differently from the rest. Each holder sets its click listener once and remembers the index it
 * was last bound to, so clicks report the current row. setSelectedPosition refreshes the old and
 * new rows so their colours update.
 */
package com.meituan.android.uitool.biz.mock;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.uitool.library.R;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MockSubCategory.SubCategory> subCategories;
    /**
     * Starts at 0, so the first row is highlighted before any click or scroll; values are not
     * range-checked.
     */
    private int selectedPosition;
    private OnItemClickListener itemClickListener;

    public SubCategoryAdapter(Context context, List<MockSubCategory.SubCategory> subCategories) {
        this.selectedPosition = 0;
        this.context = context;
        this.subCategories = subCategories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only builds SubCategoryViewHolder.
        bindViewHolder((SubCategoryViewHolder) holder, position);
    }

    public SubCategoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.pxe_mock_left_list_item, parent, false);
        return new SubCategoryViewHolder(itemView);
    }

    public void bindViewHolder(SubCategoryViewHolder holder, int position) {
        holder.bind(subCategories.get(position).subCategoryName, position);
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        /**
         * Rewritten on every bind because holders are recycled across rows; the click listener
         * reads it at click time.
         */
        private int subCategoryIndex;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.pxe_mock_left_list_item);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, clicks are ignored.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, subCategoryIndex);
                    }
                }
            });
        }

        public void bind(String subCategoryName, int subCategoryIndex) {
            nameText.setText(subCategoryName);
            this.subCategoryIndex = subCategoryIndex;
            //SelectedPosition position 这儿设置item显示颜色
            if (subCategoryIndex == selectedPosition) {
                nameText.setTextColor(Color.parseColor("#ff7049"));
            } else {
                nameText.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Setting the same index again does nothing; moving from 2 to 5 rebinds rows 2 and 5 so
        // each picks up its new colour.
        if (this.selectedPosition == selectedPosition) {
            return;
        }
        int sPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(sPosition);//刷新点击前的列表
        notifyItemChanged(selectedPosition);//刷新点击后的列表
    }
}
