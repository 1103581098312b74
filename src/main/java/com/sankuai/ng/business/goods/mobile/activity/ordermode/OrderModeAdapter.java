/*
 * Binds each order mode's title and description into a row, and marks the row selected when its id
 * equals the id of the mode given to setSelectedMode.
 */
package com.sankuai.ng.business.goods.mobile.activity.ordermode;

import android.content.Context;

import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.business.goods.mobile.ordermode.GoodsOrderMode;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeViewHolder;

/**
 * Desc:
 * 点菜模式适配器
 */
public class OrderModeAdapter extends MultiTypeAdapter<GoodsOrderMode> {

    /**
     * Null means no row is selected.
     */
    private GoodsOrderMode selectedMode;

    public OrderModeAdapter(Context context) {
        super(context, R.layout.goods_item_mobile_order_mode, null);
    }

    @Override
    protected void convert(MultiTypeViewHolder viewHolder, GoodsOrderMode data, int position) {
        viewHolder.setText(R.id.tv_title, data.getTitle());
        viewHolder.setText(R.id.tv_desc, data.getDesc());
        viewHolder.itemView.setSelected(isModeSelected(data));
    }

    private boolean isModeSelected(GoodsOrderMode orderMode) {
        // Compares ids, and a null on either side gives false, so that row stays unselected.
        return selectedMode != null && orderMode != null && selectedMode.getId() == orderMode.getId();
    }

    public GoodsOrderMode getSelectedMode() {
        return selectedMode;
    }

    public void setSelectedMode(GoodsOrderMode selectedMode) {
        this.selectedMode = selectedMode;
        // Rebinds every row, so the previously selected row loses its selected state as well.
        this.notifyDataSetChanged();
    }
}
