/*
 * Binds one payment line: the name followed by a full-width colon, the amount formatted by
 * formatYuan, and the extra text placed in a string resource. Empty name or extra sets the view to
 * an empty string so recycled rows do not keep old text.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.erp.widget.recyclerviewadapter.BaseQuickAdapter;
import com.sankuai.erp.widget.recyclerviewadapter.BaseViewHolder;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.ng.waiter.ordertaking.bean.OdcPayBean;
import com.sankuai.ng.waiter.ordertaking.utils.OrderDishUtils;

import java.util.List;

public class OdcPayAdapter extends BaseQuickAdapter<OdcPayBean, BaseViewHolder> {

    public OdcPayAdapter(@Nullable List<OdcPayBean> data) {
        super(R.layout.ordertaking_activity_odc_order_pay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OdcPayBean item) {
        if (baseViewHolder == null || item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.name)) {
            // For a name "Cash" the label reads "Cash：".
            String showText = String.format("%s：", item.name);
            baseViewHolder.setText(R.id.name, showText);
        } else {
            baseViewHolder.setText(R.id.name, "");
        }

        baseViewHolder.setText(R.id.amount, OrderDishUtils.formatYuan(item.amount));

        if (!TextUtils.isEmpty(item.extra)) {
            // The extra value fills the placeholder of the resource string.
            String showText = ResourceUtils.getString(R.string.nw_odc_order_pay_extra, item.extra);
            baseViewHolder.setText(R.id.extra, showText);
        } else {
            baseViewHolder.setText(R.id.extra, "");
        }
    }
}
