/*
 * Shows the component items of one ordered combo as a list of rows, each with a name line and an
 * optional campaign label. The constructor stores the combo and builds the row list once through
 * filterDishes. That list keeps only children that are not groups, have a positive count and are
 * not excluded by DishUtils. Adding or removing children after construction therefore does not
 * change the rows. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * inflateViewHolder and bindDishInfo, and getItemCount sizes the list from the filtered copy.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCampaignInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishSpannableBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐商品内容展示适配器
 */
public class DishGoodsInfoAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect patchRedirect;

    private Context  context;
    private OrderDishBean orderDish;
    /**
     * Filtered copy of orderDish.children and the list that adapter positions index into. It stays
     * null when orderDish is null or has no children.
     */
    private List<OrderDishBean> dishes;

    public DishGoodsInfoAdapter(Context context, OrderDishBean orderDish) {
        if (PatchProxy.isSupport(new Object[]{context, orderDish}, this, patchRedirect, false, "c8e9a511706450ffa1cff7fe331d126a", 4611686018427387904L, new Class[]{Context.class, OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, orderDish}, this, patchRedirect, false, "c8e9a511706450ffa1cff7fe331d126a", new Class[]{Context.class, OrderDishBean.class}, Void.TYPE);
            return;
        }
        this.context = context;
        this.orderDish = orderDish;
        filterDishes();
    }


    /**
     * Rebuilds dishes from orderDish.children, keeping their original order. For example, children
     * A (count 2), B (count 0) and a group item C give dishes = [A]. When orderDish or its
     * children are missing, dishes is not assigned at all.
     */
    private void filterDishes() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "e20d09669ce2f617cbb62242327d9796", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "e20d09669ce2f617cbb62242327d9796", new Class[0], Void.TYPE);
            return;
        }
        if (orderDish == null || ListUtils.isEmpty(orderDish.children)) {
            return;
        }
        dishes = new ArrayList<>();
        for (OrderDishBean bean : orderDish.children) {
            //排除集合单品、数量<=0及需排除的商品；
            if (bean.isGroup() || bean.dish.count <= 0 || DishUtils.isExcluded(bean)) {
                continue;
            }
            dishes.add(bean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because holders here come only from inflateViewHolder.
        bindDishInfo((ViewHolder) holder, position);
    }

    /**
     * viewType is passed through, but there is a single row layout, so it is not used when
     * inflating.
     */
    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, "5e25f64662e86cfdcb68db5afc274994", 4611686018427387904L, new Class[]{ViewGroup.class, int.class}, ViewHolder.class)) {
            return (ViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, "5e25f64662e86cfdcb68db5afc274994", new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        }
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach the view.
        return new ViewHolder(layoutInflater.inflate(R.layout.nw_adapter_combo_info, parent, false));
    }

    public void bindDishInfo(@NonNull ViewHolder holder, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, "04a63c43b322d8a833be0eaaa9bc44ea", 4611686018427387904L, new Class[]{ViewHolder.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, "04a63c43b322d8a833be0eaaa9bc44ea", new Class[]{ViewHolder.class, int.class}, Void.TYPE);
            return;
        }
        OrderDishBean orderDishBean = dishes.get(position);
        OrderGoods dish = orderDishBean.dish;
        // With no OrderGoods there is nothing to show, so neither view is updated.
        if (dish == null) {
            return;
        }
        // Example: name Rice, count 2 and an empty unit give "Rice x2份"; a unit of bowl gives
        // "Rice x2bowl".
        String nameAndCount = dish.name + " x" + dish.count + (TextUtils.isEmpty(dish.unit) ? "份" : dish.unit);
        // The surcharge is per unit and is multiplied by count before formatting as RMB. With
        // comboAddPrice 300 and count 2, formatMoney receives 600 and its result follows "  +". A
        // zero surcharge adds nothing.
        if (orderDishBean.dish != null && orderDishBean.dish.comboAddPrice != 0) {
            long price = orderDishBean.dish.comboAddPrice * dish.count;
            nameAndCount = nameAndCount + "  +" + NumberUtils.formatMoney(price, NumberUtils.MONEY_UNIT.RMB);
        }
        List<String> tastes = new DishSpannableBuilder().setDish(orderDishBean).buildTastes();
        // Without tastes the plain string is set. Otherwise each taste is appended in square
        // brackets, as in "Rice x2份[Spicy][Mild]", before the styled text is built.
        if (ListUtils.isEmpty(tastes)) {
            holder.name.setText(nameAndCount);
        } else {
            for (String name : tastes) {
                nameAndCount += "[" + name + "]";
            }
            SpannableString tasteNew = new DishSpannableBuilder().setText(nameAndCount).setColor("#FFC62D2D").setRelativeSize(0.85f).setSeparator(' ').build();
            holder.name.setText(tasteNew);
            // LinkMovementMethod makes the TextView pass taps to any clickable spans in the built
            // text.
            holder.name.setMovementMethod(LinkMovementMethod.getInstance());
        }
        //商品标签
        String campaignInfo = new DishCampaignInfo().setDish(orderDishBean).setDetailed(false).build();
        if (TextUtils.isEmpty(campaignInfo)) {
            // The label is hidden when empty and made visible again in the else branch, so a
            // recycled holder that was hidden shows the new label.
            holder.label.setVisibility(View.GONE);
        } else {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(campaignInfo);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list rather than orderDish.children, so skipped children never get a
        // position.
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "320f6fabadc485f4076ec7f82dd0e843", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "320f6fabadc485f4076ec7f82dd0e843", new Class[0], Integer.TYPE)).intValue();
        }
        return ListUtils.size(dishes);
    }

    /**
     * Holds the name and label TextViews of one row. ButterKnife.bind fills them through
     * DishGoodsInfoAdapter$ViewHolder_ViewBinding, which looks them up by combo_info_name and
     * combo_info_label.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect patchRedirect;
        @BindView(R.layout.nw_fragment_ordermenus_item_menuheader)
        public TextView name;

        @BindView(R.layout.nw_fragment_ordermenus_item_menugroup)
        public TextView label;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
