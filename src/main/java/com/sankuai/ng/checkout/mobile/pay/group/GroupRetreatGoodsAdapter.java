/*
 * RecyclerView adapter listing goods by name and count for a group coupon revocation with returned
 * goods. setItems stores the list, and getItemCount and bindItem read it. Binding checks both the
 * list and the position and logs rather than throwing when the data does not fit.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 团购撤销退货商品列表Adapter
 *
 */
public class GroupRetreatGoodsAdapter extends RecyclerView.Adapter {
    private static final String TAG = "GroupRetreatGoodsAdapter";

    /**
     * May be null before setItems is first called; getItemCount then reports zero rows.
     */
    private List<RetreatGoodsItemVO> items;

    /**
     * Static nested holder caching the name and count views of one row.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private final TextView goodsNameView;
        private final TextView goodsCountView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            goodsNameView = itemView.findViewById(R.id.tvGoodsName);
            goodsCountView = itemView.findViewById(R.id.tvGoodsCount);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((GoodsViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public GoodsViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ck_mobile_group_revoke_and_retrea_goods_item, parent, false);
        return new GoodsViewHolder(mView);
    }

    /**
     * An empty list, an out-of-range position or a null item is logged, and the holder's views are
     * left unchanged.
     */
    public void bindItem(@NonNull GoodsViewHolder holder, int position) {
        if (!CollectionUtils.isEmpty((Collection) items) && position < items.size()) {

            RetreatGoodsItemVO itemVO = items.get(position);

            if (itemVO == null) {
                LogHelper.error(TAG, "[method = onBindViewHolder]: itemVO is null");
                return;
            }
            holder.goodsNameView.setText(itemVO.getGoodsName());
            holder.goodsCountView.setText(itemVO.getGoodsCount());

        } else {
            LogHelper.error(TAG, "[method = onBindViewHolder]: data is invalid");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * 设置列表数据
     */
    public void setItems(List<RetreatGoodsItemVO> data) {
        // Whatever the check finds, the field ends up as the given data. No change notification is
        // sent, so a caller replacing items on a shown list must refresh the adapter itself.
        if (CollectionUtils.isEmpty((Collection) data)) {
            LogHelper.error(TAG, "[method = setData]: data is null");
            items = new ArrayList<>();
        }
        this.items = data;
    }

}
