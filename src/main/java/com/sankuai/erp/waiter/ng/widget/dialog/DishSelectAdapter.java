/*
 * Binds each OrderDishBean to one row of the dish-select item layout, with the check view's
 * selected state taken from isSelected. A bean that carries a dish shows the dish name, with the
 * portion count added when it matters. A bean without a dish shows its dishGroup text instead.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.support.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.widget.recyclerviewadapter.BaseQuickAdapter;
import com.sankuai.erp.widget.recyclerviewadapter.BaseViewHolder;

import java.util.List;

public class DishSelectAdapter extends BaseQuickAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        convertDish(baseViewHolder, (OrderDishBean) obj);
    }

    public DishSelectAdapter(@Nullable List<OrderDishBean> data) {
        // Java requires the super call first, so the base adapter receives the layout and list
        // before the patch check runs.
        super(R.layout.nw_dialog_dish_select_item, data);
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, "a5fb7a9273dd852cbb7954e35a7918f3", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, "a5fb7a9273dd852cbb7954e35a7918f3", new Class[]{List.class}, Void.TYPE);
        }
    }

    /**
     * A null bean matches neither branch, so that row keeps whatever text and selection the
     * recycled holder showed last.
     */
    public void convertDish(BaseViewHolder helper, OrderDishBean bean) {
        if (PatchProxy.isSupport(new Object[]{helper, bean}, this, changeQuickRedirect, false, "d103f72b575343a6fe838aa1923a37c1", 4611686018427387904L, new Class[]{BaseViewHolder.class, OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{helper, bean}, this, changeQuickRedirect, false, "d103f72b575343a6fe838aa1923a37c1", new Class[]{BaseViewHolder.class, OrderDishBean.class}, Void.TYPE);
        } else if (bean != null && bean.dish != null) {
            helper.getView(R.id.viewCheck).setSelected(bean.isSelected);
            // Weighed dishes, and counts below 2, show only the name. Otherwise the count is added
            // in full-width brackets: name Rice with count 3 gives Rice（3份）, while count 1 or 0
            // gives Rice.
            helper.setText(R.id.tvDishName, (bean.dish.isWeight || bean.dish.count < 2) ? bean.dish.name : String.format("%1$s（%2$s份）", bean.dish.name, Integer.valueOf(bean.dish.count)));
        } else if (bean != null) {
            // a category (group header) row shows the category name
            helper.getView(R.id.viewCheck).setSelected(bean.isSelected);
            helper.setText(R.id.tvDishName, bean.dishGroup);
        }
    }
}
