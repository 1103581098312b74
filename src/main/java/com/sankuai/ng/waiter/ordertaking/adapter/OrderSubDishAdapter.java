/*
 * Renders each sub-dish of a set meal as one row of a fixed layout through BaseQuickAdapter's
 * convert callback. Each row shows a bracketed tag line, the display name, an optional bracketed
 * promotion hint, the quantity with any per-item add-on price, and an optional description. The
 * text itself is built by OrderDishUtils and the span builders.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ResourceUtils;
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

/**
 * @descp 订单中套餐的子菜品视图的adaptor
 */
public class OrderSubDishAdapter extends BaseQuickAdapter<OdcOrderDishBean, BaseViewHolder> {

    public OrderSubDishAdapter(@Nullable List<OdcOrderDishBean> data) {
        super(R.layout.ordertaking_odc_order_sub_dish_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OdcOrderDishBean item) {
        // addTags dereferences item.dish without its own check, so this guard must stay ahead of
        // it.
        if (helper == null || item == null || item.dish == null) {
            return;
        }

        // 添加标签
        addTags(helper, item);

        // 添加菜品名称
        helper.setText(R.id.tv_goods_name, OrderDishUtils.getDishDisplayName(item));

        addPromotionTag(helper, item);

        // 添加商品数量
        String dishQuantity = OrderDishUtils.buildGoodsQuantityText(item.dish);
        // Example: if getComboAddPrice returns 0, the label is just the quantity text; a positive
        // value is formatted as plain yuan and merged with the quantity through a string resource.
        long perAddPrice = OrderDishUtils.getComboAddPrice(item);
        if (perAddPrice > 0) {
            String perPriceText = OrderDishUtils.formatYuanPlain(perAddPrice);
            dishQuantity = ResourceUtils.getString(R.string.nw_order_count_and_add_price, dishQuantity, perPriceText);
        }
        helper.setText(R.id.tv_goods_count, dishQuantity);

        String herbalRemark = OrderDishUtils.buildDishDescription(item);
        // Text and visibility are set in both branches because rows are reused.
        if (!TextUtils.isEmpty(herbalRemark)) {
            helper.setText(R.id.tv_goods_extra, herbalRemark);
            helper.setVisible(R.id.tv_goods_extra, true);
        } else {
            helper.setGone(R.id.tv_goods_extra, false);
        }
    }

    /**
     * 添加营销促销标签
     */
    private void addPromotionTag(@NonNull BaseViewHolder helper, @NonNull OdcOrderDishBean item) {
        if (item.dish == null) {
            return;
        }
        // The hint is wrapped in brackets so BracketSpanBuilder styles it like the tag line, here
        // at 0.9 scale with its own start color.
        if (!TextUtils.isEmpty(item.dish.hint)) {
            SpannableString hint = new BracketSpanBuilder().setText("[" + item.dish.hint + "]")
                    .setScale(0.9f).setSeparator(' ').setStartColor("#FFC62D2D").build();
            helper.setText(R.id.tv_tags_promotion, hint);
            TextView tagView = (TextView) helper.getView(R.id.tv_tags_promotion);
            // LinkMovementMethod makes clickable spans in the text respond to taps; a plain
            // TextView ignores them.
            tagView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Cleared explicitly so a reused row does not keep another dish's hint.
            helper.setText(R.id.tv_tags_promotion, "");
        }
    }

    /**
     * 添加标签行
     */
    private void addTags(@NonNull BaseViewHolder helper, @NonNull OdcOrderDishBean item) {
        List<String> dishTags = new DishTagSpanBuilder()
                .setDish(item)
                .setFlagged(item.dish.status == GoodsStatusEnum.CANCEL.getType().intValue())
                .getDishTags();
        if (!CollectionUtils.isEmpty(dishTags)) {
            String currentTag = "";
            // 拼接标签,每个标签用“[]”包裹
            for (String tag : dishTags) {
                currentTag += "[" + tag + "]";
            }
            SpannableString text = new BracketSpanBuilder()
                    .setText(currentTag)
                    .setScale(0.85f)
                    .setSeparator(' ')
                    .build();

            helper.setText(R.id.tv_tags, text);
        } else {
            // 设置为空
            helper.setText(R.id.tv_tags, "");
        }
    }
}
