/*
 * Lists an order's applied discounts, one row per CouponItem2, each with a name and either a
 * delete action or a result-query action. Rows with showDesc set show the description and delete.
 * Other rows show the query action if the discount status is place-paying or refunding, and delete
 * otherwise. Click listeners are attached once per holder, find the row at click time and pass the
 * item to the delete or pay-query listener.
 */
package com.sankuai.ng.checkout.mobile.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;

import java.util.List;

public class CouponAdapter extends BaseRecyclerAdapter<CouponAdapter.CouponItem2> {

    private BaseRecyclerAdapter.OnItemClickListener deleteListener;
    private BaseRecyclerAdapter.OnItemClickListener payQueryListener;

    /**
     * The delete setter takes a typed listener and the pay-query setter a raw one; both are stored
     * raw.
     */
    public void setDeleteListener(OnItemClickListener<CouponItem2> deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setPayQueryListener(OnItemClickListener payQueryListener) {
        this.payQueryListener = payQueryListener;
    }

    public CouponAdapter(List<CouponItem2> items) {
        super(items);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.ck_mobile_checkout_coupon_item;
    }

    @Override
    public void bindItem(ViewHolder holder, CouponItem2 item, int position) {
        holder.findViewOfType(R.id.tv_coupon_name, TextView.class).setText(item.discount.getDiscountInfo());

        holder.findViewOfType(R.id.tv_coupon_desc, TextView.class).setVisibility(item.showDesc ? View.VISIBLE : View.GONE);
        if (item.showDesc) {
            holder.findViewOfType(R.id.tv_coupon_desc,TextView.class).setVisibility(View.VISIBLE);
            holder.findViewOfType(R.id.ll_delete, LinearLayout.class).setVisibility(View.VISIBLE);
            holder.findViewOfType(R.id.tv_paying, LinearLayout.class).setVisibility(View.GONE);
        } else {
            holder.findViewOfType(R.id.tv_coupon_desc,TextView.class).setVisibility(View.GONE);
            OrderDiscountStatusEnum status = item.discount.getStatus();
            if (status == OrderDiscountStatusEnum.PLACE_PAYING || status == OrderDiscountStatusEnum.REFUNDING) {
                // Refunding discounts get the refund-result query text, and place-paying ones get
                // the pay-result query text.
                holder.findViewOfType(R.id.tv_pay_query, TextView.class).setText(status == OrderDiscountStatusEnum.REFUNDING ? R.string.nw_checkout_refund_result_query : R.string.nw_checkout_pay_result_query_2);
                holder.findViewOfType(R.id.ll_delete, LinearLayout.class).setVisibility(View.GONE);
                holder.findViewOfType(R.id.tv_paying, LinearLayout.class).setVisibility(View.VISIBLE);

            } else {
                holder.findViewOfType(R.id.ll_delete, LinearLayout.class).setVisibility(View.VISIBLE);
                holder.findViewOfType(R.id.tv_paying, LinearLayout.class).setVisibility(View.GONE);

            }

        }
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder) {
        super.onViewHolderCreated(holder);
        // Both targets share one listener class that branches on the clicked view id; it is bound
        // per holder, not per item, so it stays valid across rebinding.
        holder.findView(R.id.ll_delete).setOnClickListener(new CouponClickListener(holder));
        holder.findView(R.id.tv_pay_query).setOnClickListener(new CouponClickListener(holder));
    }

    protected class CouponClickListener implements View.OnClickListener {
        private final ViewHolder holder;

        public CouponClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_delete) {
                if (deleteListener != null) {
                    // The layout position is read at click time so a recycled holder reports the
                    // row it currently shows.
                    int position = holder.getLayoutPosition();
                    deleteListener.onItemClick(holder.itemView, position, items.get(position));
                }
            } else if(v.getId() == R.id.tv_pay_query ){
                if(payQueryListener != null){
                    int position = holder.getLayoutPosition();
                    payQueryListener.onItemClick(holder.itemView, position, items.get(position));
                }
            }
        }
    }

    public static class CouponItem2 {
        public final OrderDiscount discount;
        /**
         * Defaults to false, which selects the status-driven branch in bindItem.
         */
        public boolean showDesc = false;

        public CouponItem2(OrderDiscount discount) {
            this.discount = discount;
        }
    }
}
