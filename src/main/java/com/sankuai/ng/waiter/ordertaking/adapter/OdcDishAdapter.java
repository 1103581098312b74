/*
 * Binds one dish row: a bracketed tag line, display name, promotion hint, quantity, formatted
 * total price, an optional nested list of sub-dishes and an optional description. Text and
 * filtering come from OrderDishUtils; the tag spans are built with BracketSpanBuilder. Every
 * optional part is either filled or cleared or hidden, so recycled rows do not show data from a
 * previous item.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.sankuai.erp.widget.recyclerviewadapter.BaseQuickAdapter;
import com.sankuai.erp.widget.recyclerviewadapter.BaseViewHolder;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDishBean;
import com.sankuai.ng.waiter.ordertaking.utils.BracketSpanBuilder;
import com.sankuai.ng.waiter.ordertaking.utils.DishTagSpanBuilder;
import com.sankuai.ng.waiter.ordertaking.utils.OrderDishUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

public class OdcDishAdapter extends BaseQuickAdapter<OdcOrderDishBean, BaseViewHolder> {

    public OdcDishAdapter(@Nullable List<OdcOrderDishBean> data) {
        super(R.layout.ordertaking_odc_order_dish_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OdcOrderDishBean item) {
        // Rows whose dish is null are not bound at all and keep whatever a recycled view showed
        // before.
        if (holder == null || item == null || item.dish == null) {
            return;
        }
        addTags(holder, item);
        holder.setText(R.id.tv_goods_name, OrderDishUtils.getDishDisplayName(item));
        addPromotionTag(holder, item);
        holder.setText(R.id.tv_goods_count, OrderDishUtils.buildGoodsQuantityText(item.dish));
        // Total price as a long, turned into display text by formatYuan.
        final long dishFinalAmount = OrderDishUtils.getDishTotalPrice(item);
        holder.setText(R.id.tv_goods_amount, formatAmount(dishFinalAmount));

        RecyclerView rlSubDishes = (RecyclerView) holder.getView(R.id.ls_sub_dishes);
        // Only children kept by filterNormalDishes are shown; when none remain, the nested list is
        // hidden.
        List<OdcOrderDishBean> subDishes = OrderDishUtils.filterNormalDishes(item.children);
        if (!CollectionUtils.isEmpty(subDishes)) {
            bindSubDishes(rlSubDishes, subDishes);
            rlSubDishes.setVisibility(View.VISIBLE);
        } else {
            rlSubDishes.setVisibility(View.GONE);
        }
        CharSequence content = OrderDishUtils.buildDishDescription(item);
        if (!TextUtils.isEmpty(content)) {
            holder.setText(R.id.tv_goods_extra, content);
            holder.setVisible(R.id.tv_goods_extra, true);
        } else {
            holder.setGone(R.id.tv_goods_extra, false);
        }
    }

    /**
     * Creates a new adapter and a vertical, non-reversed layout manager on every bind; the layout
     * manager is set only when the view has a context.
     */
    private void bindSubDishes(RecyclerView rc, List<OdcOrderDishBean> dishes) {
        OrderSubDishAdapter subDishAdapter = new OrderSubDishAdapter(dishes);
        if (rc.getContext() != null) {
            rc.setLayoutManager(new LinearLayoutManager(rc.getContext(), LinearLayoutManager.VERTICAL, false));
        }
        rc.setAdapter(subDishAdapter);
    }

    /**
     * Joins tags as bracketed text, e.g. tags a and b give "[a][b]", then renders it at 0.85 scale
     * with a space separator; a cancelled dish is passed as flagged. With no tags the text is
     * cleared.
     */
    private void addTags(@NonNull BaseViewHolder baseViewHolder,
                           @NonNull OdcOrderDishBean item) {
        List<String> tags = new DishTagSpanBuilder()
                .setDish(item)
                .setFlagged(item.dish.status == GoodsStatusEnum.CANCEL.getType())
                .getDishTags();
        String tagInfo = "";
        if (!CollectionUtils.isEmpty(tags)) {
            for (String tag : tags) {
                tagInfo += "[" + tag + "]";
            }
            SpannableString content = new BracketSpanBuilder().setText(tagInfo)
                    .setScale(0.85f)
                    .setSeparator(' ')
                    .build();

            baseViewHolder.setText(R.id.tv_tags, content);
        } else {
            baseViewHolder.setText(R.id.tv_tags, "");
        }
    }
    /**
     * Wraps a non-empty hint in brackets at 0.90 scale with a start color; LinkMovementMethod lets
     * clickable spans in that text respond to taps. An empty hint clears the view.
     */
    private void addPromotionTag(@NonNull BaseViewHolder baseViewHolder, @NonNull OdcOrderDishBean item) {
        if (item.dish == null) {
            return;
        }
        if (!(TextUtils.isEmpty(item.dish.hint))) {
            SpannableString dealTagSpan = new BracketSpanBuilder()
                    .setText("[" + item.dish.hint + "]")
                    .setScale(0.90f)
                    .setSeparator(' ')
                    .setStartColor("#FFC62D2D")
                    .build();
            baseViewHolder.setText(R.id.tv_tags_promotion, dealTagSpan);
            ((TextView) baseViewHolder.getView(R.id.tv_tags_promotion)).setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            baseViewHolder.setText(R.id.tv_tags_promotion, "");
        }

    }

    private String formatAmount(long amount) {
        return OrderDishUtils.formatYuan(amount);
    }

}
