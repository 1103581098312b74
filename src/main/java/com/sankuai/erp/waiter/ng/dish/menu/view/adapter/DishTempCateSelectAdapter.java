/*
 * Binds each OrderDishBean in the list to one row of nw_dialog_dish_select_item. Each row shows
 * the bean's display name and a check view whose selected state follows the bean's isSelected
 * flag. BaseQuickAdapter calls convert for each row, which casts the item and hands it to
 * bindDishItem.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.support.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.widget.recyclerviewadapter.BaseQuickAdapter;
import com.sankuai.erp.widget.recyclerviewadapter.BaseViewHolder;

import java.util.List;

/**
 * package: com.sankuai.erp.waiter.ng.dish.menu.view.adapter
 * 临时菜加菜Adapter
 */

public class DishTempCateSelectAdapter extends BaseQuickAdapter {
    public static ChangeQuickRedirect patchRedirect;

    public DishTempCateSelectAdapter(@Nullable List data) {
        // The layout and data reach BaseQuickAdapter before the PatchProxy check, so they are
        // stored even when the rest of the constructor is redirected.
        super(R.layout.nw_dialog_dish_select_item, data);
        if (PatchProxy.isSupport(new Object[]{data}, this, patchRedirect, false, "1c9d31e6e05e231c130efcaa422a41a3", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, patchRedirect, false, "1c9d31e6e05e231c130efcaa422a41a3", new Class[]{List.class}, Void.TYPE);
            return;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        // Every item in data must be an OrderDishBean; any other type fails this cast.
        bindDishItem(helper, (OrderDishBean) o);
    }

    public void bindDishItem(BaseViewHolder holder, OrderDishBean orderDishBean) {
        if (PatchProxy.isSupport(new Object[]{holder, orderDishBean}, this, patchRedirect, false, "0c8d376fb47e62ac198aa89bcf870ed2", 4611686018427387904L, new Class[]{BaseViewHolder.class, OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, orderDishBean}, this, patchRedirect, false, "0c8d376fb47e62ac198aa89bcf870ed2", new Class[]{BaseViewHolder.class, OrderDishBean.class}, Void.TYPE);
            return;
        }
        if (orderDishBean == null) {
            return;
        }
        // setSelected runs on each bind of a non-null bean, so a recycled row takes on the new
        // item's state rather than keeping the previous one.
        holder.getView(R.id.viewCheck).setSelected(orderDishBean.isSelected);
        holder.setText(R.id.tvDishName, DishUtils.getDishName(orderDishBean));
    }

}
