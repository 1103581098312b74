/*
 * Binds each add-on row of the refunds dialog and lets plus and minus buttons change the item's
 * dish.count in steps of quantityStep, between zero and the count the item had when the adapter
 * was built. The constructor saves that starting count in each item's extra field, and each row
 * reads it back as its ceiling. Rows show the count divided by quantityStep, and every click,
 * whether or not it changed the count, is reported through OnCountChangeListener so the dialog can
 * refresh its summary.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.support.annotation.Nullable;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.erp.widget.recyclerviewadapter.BaseQuickAdapter;
import com.sankuai.erp.widget.recyclerviewadapter.BaseViewHolder;

import java.util.List;

public class RefundsAddDishEditAdapter extends BaseQuickAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int quantityStep = 1;
    private OnCountChangeListener countChangeListener;




    public RefundsAddDishEditAdapter(@Nullable List<OrderDishBean> data, int step) {
        super(R.layout.nw_dialog_refunds_add_dish_item, data);
        // 记录初始数量，作为可增加的上限
        if (!CollectionUtils2.isEmpty(data)) {
            for (OrderDishBean orderDishBean : data) {
                if (orderDishBean != null && orderDishBean.dish != null) {
                    // Items start at their full count, so the plus button can only restore what
                    // minus removed.
                    orderDishBean.extra = orderDishBean.dish.count;
                }
            }
        }
        // Used as the divisor for the shown number, so it must not be zero; the dialog factory
        // demands at least 1.
        quantityStep = step;
    }

    @Override
    public void convert(BaseViewHolder helper, Object obj) {
        bindItem(helper, (OrderDishBean)obj);
    }
    public void bindItem(BaseViewHolder baseViewHolder, OrderDishBean entity) {
        if (entity == null || entity.dish == null) {
            return;
        }

        baseViewHolder.setText(R.id.tvDishName, entity.dish.name);
        baseViewHolder.setText(R.id.tvPrice, MoneyUtils.formatPrice(entity.dish.actualPrice, true));
        // Shown number is the count in step units, e.g. count 6 with step 2 shows 3.
        baseViewHolder.setText(R.id.tvNum, String.valueOf(entity.dish.count / quantityStep));
        baseViewHolder.getView(R.id.btnIncrease).setSelected(true);
        baseViewHolder.getView(R.id.btnDecrease).setSelected(true);
        // The ceiling is read when the row is bound and captured by the click lambda.
        final int max = getExtraCount(entity);
        baseViewHolder.getView(R.id.btnIncrease).setOnClickListener(v -> onIncrease(entity, max, baseViewHolder, v));
        baseViewHolder.getView(R.id.btnDecrease).setOnClickListener(v -> onDecrease(entity, baseViewHolder, v));
    }


    public final void onIncrease(OrderDishBean data, int max, BaseViewHolder baseViewHolder, View v) {
        // Increases only if the result stays within max: count 4, step 2, max 6 goes to 6, and a
        // further click leaves 6 but still refreshes the text and notifies.
        if (data.dish.count + quantityStep <= max) {
            data.dish.count += quantityStep;
        }
        baseViewHolder.setText(R.id.tvNum, String.valueOf(data.dish.count / quantityStep));
        notifyCountChanged();
    }

    public final void onDecrease(OrderDishBean data, BaseViewHolder baseViewHolder, View v) {
        // The count never goes below zero; with count 1 and step 2 the click changes nothing.
        if (data.dish.count - quantityStep >= 0) {
            data.dish.count -= quantityStep;
        }
        baseViewHolder.setText(R.id.tvNum, String.valueOf(data.dish.count / quantityStep));
        notifyCountChanged();
    }

    private void notifyCountChanged() {
        if (countChangeListener != null) {
            countChangeListener.onCountChanged();
        }
    }

    private static int getExtraCount(OrderDishBean data) {
        // Falls back to a ceiling of 1 when extra does not hold an Integer.
        if(data.extra instanceof Integer) {
            return (int) data.extra;
        } else {
            return 1;
        }
    }

    interface OnCountChangeListener {
        void onCountChanged();
    }

    public void setOnCountChangeListener(OnCountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }
}
