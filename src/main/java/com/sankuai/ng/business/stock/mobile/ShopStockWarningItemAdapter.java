/*
 * Adapter for the rows of the oversell dialog lists: one row per ShopStockWarningItemVO, each
 * inflated from a single layout into an ItemViewHolder. Lists arrive through submitList, and the
 * diff callback never reports two items as the same. A row whose item type is
 * ITEM_TYPE_CLEAN_METHOD shows a fixed label in the remain column; any other row shows its
 * remaining quantity as colored HTML.
 */
package com.sankuai.ng.business.stock.mobile;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.stock.model.bean.vo.ShopStockWarningItemVO;

public class ShopStockWarningItemAdapter extends ListAdapter {
    /**
     * Item type value that bind compares against getItemType to choose the cleared-method row.
     */
    static final int ITEM_TYPE_CLEAN_METHOD = 101; //做法沽清

    /**
     * The dialog sets this to true for the method list only.
     */
    private boolean headerEnabled = false;

    public void setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
    }


    public ShopStockWarningItemAdapter() {
        // Both checks return false, so DiffUtil treats every old row as removed and every new row
        // as inserted on each submitList.
        super(new DiffUtil.ItemCallback<ShopStockWarningItemVO>() {
            @Override
            public boolean areItemsTheSame(ShopStockWarningItemVO o, ShopStockWarningItemVO t1) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(ShopStockWarningItemVO o, ShopStockWarningItemVO t1) {
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder, whatever the
        // viewType.
        bindItemViewHolder((ShopStockWarningItemAdapter.ItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_list_item_shop_warning, parent, false));
    }

    public void bindItemViewHolder(@NonNull ItemViewHolder holder, int position) {
        // getItem returns the raw list element, which is cast here to ShopStockWarningItemVO.
        holder.bind((ShopStockWarningItemVO) getItem(position));
    }


    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView unitView;
        private TextView orderCountView;
        private TextView remainView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            unitView = itemView.findViewById(R.id.tv_unit);
            orderCountView = itemView.findViewById(R.id.tv_order_count);
            remainView = itemView.findViewById(R.id.tv_remain);
        }


        public void bind(ShopStockWarningItemVO item) {
            if (item.getItemType() == ITEM_TYPE_CLEAN_METHOD) {
                nameView.setText(item.getDisplayName());
                unitView.setText(item.getUnitName());
                orderCountView.setText(item.getDisplayOrderedCount());
                // A cleared method has no remaining quantity to show, so the label 做法沽清 takes its
                // place.
                remainView.setText("做法沽清");
            } else {
                nameView.setText(item.getDisplayName());
                unitView.setText(item.getUnitName());
                orderCountView.setText(item.getDisplayOrderedCount());
                // The VO builds the HTML from two colors resolved from the row's context, a
                // subtitle color and a caution color, and Html.fromHtml turns it into styled text.
                remainView.setText(Html.fromHtml(item.getDisplayRemainQuantityWithWarning(ContextCompat.getColor(itemView.getContext(), R.color.widgetSubTitleColor), ContextCompat.getColor(itemView.getContext(), R.color.widgetCautionColor))));
            }
        }

    }


}
