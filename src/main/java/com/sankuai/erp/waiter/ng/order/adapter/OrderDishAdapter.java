/*
 * Binds each ordered dish into one recycler row: name and count, tags, promotion text, the paid
 * amount with a struck-out base price, comment, refund reason, combo detail text, a "view more"
 * control and a weight-confirm area. convert hands each row to bindDish, which runs the private
 * bind helpers and then the show-more and weight-confirm checks. The adapter keeps the order
 * status as shared state, read by needsWeightConfirm, so setDishes stores the status before
 * passing the list to the base adapter. Rows are recycled, so most branches either fill a view and
 * show it or hide it, to avoid leaving text from an earlier dish.
 */
package com.sankuai.erp.waiter.ng.order.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCampaignInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.AttachMessageBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishSpannableBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishDialogManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.erp.widget.recyclerviewadapter.BaseQuickAdapter;
import com.sankuai.erp.widget.recyclerviewadapter.BaseViewHolder;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.constant.OperatorType;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.List;
import java.util.Map;

public class OrderDishAdapter extends BaseQuickAdapter<OrderDishBean, BaseViewHolder> {

    /**
     * Order status compared with the ordered status in needsWeightConfirm; set only by the
     * constructor and setDishes.
     */
    private int orderStatus;

    public OrderDishAdapter(@Nullable List<OrderDishBean> data, int orderStatus) {
        super(R.layout.nw_order_dish_item, data);
        this.orderStatus = orderStatus;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDishBean item) {
        bindDish(helper, item);
    }

    /**
     * Passes the list on without touching orderStatus, so the weight-confirm check keeps using the
     * previous status; setDishes updates both together.
     */
    @Deprecated
    @Override
    public void setNewData(@Nullable List<OrderDishBean> data) {
        super.setNewData(data);
    }

    public void setDishes(@Nullable List<OrderDishBean> data, int status) {
        this.orderStatus = status;
        super.setNewData(data);
    }

    /**
     * Returns before touching any view when the item or its dish is null, so such a row keeps
     * whatever the recycled views last showed.
     */
    public void bindDish(BaseViewHolder helper, OrderDishBean item) {
        if (item == null || item.dish == null) {
            return;
        }
        if (TextUtils.isEmpty(item.headerString)) {
            helper.setGone(R.id.tv_promotion, false);
        } else {
            helper.setText(R.id.tv_promotion, item.headerString);
            helper.setVisible(R.id.tv_promotion, true);
        }
        bindNameAndRelated(helper, item);
        bindTags(helper, item);
        bindPromotionTags(helper, item);

        // Amount actually charged for the dish, shown as the main price and compared with the base
        // price below.
        long discountMoney = DishUtils.getGoodsAmount(item);
        helper.setText(R.id.tv_goods_amount, formatMoney(discountMoney));


        // The base price comes from a recalculation on a clone, so the calculation does not alter
        // the bound item; a null result leaves it equal to the goods amount.
        OrderCalculateResult result = DishUtils.calculate(item.cloneCompleted(), false, false);
        long originMoney = discountMoney;
        if (result != null) {
            originMoney = result.getReductionBasePrice();
        }
        helper.setText(R.id.tv_goods_origin_amount, formatMoney(originMoney));


        if (!TextUtils.isEmpty(item.dish.comment)) {
            helper.setText(R.id.tv_goods_comment, ResourceUtils.getString(R.string.nw_order_dish_comment, item.dish.comment));
            helper.setVisible(R.id.tv_goods_comment, true);
        } else {
            helper.setGone(R.id.tv_goods_comment, false);
        }

        //退款商品显示退款原因
        if (item.dish.status == GoodsStatusEnum.CANCEL.getType() && !TextUtils.isEmpty(item.dish.reason)) {
            helper.setText(R.id.tvReason,
                    ResourceUtils.getString(R.string.nw_order_dish_refunds_reason, item.dish.reason));
            helper.setVisible(R.id.tvReason, true);
        } else {
            helper.setGone(R.id.tvReason, false);
        }

        // The base price is shown struck through only when it differs from the charged amount and
        // the dish is not cancelled. For example, 1800 charged against a base of 2000 shows both;
        // a cancelled dish with the same numbers hides the base. The strike flag is only ever
        // added, never removed, which works because the view is visible only in this branch.
        if (originMoney != discountMoney && item.dish.status != GoodsStatusEnum.CANCEL.getType()) {
            TextView originPrice = (TextView) helper.getView(R.id.tv_goods_origin_amount);
            originPrice.setPaintFlags(originPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setVisible(R.id.tv_goods_origin_amount, true);
        } else {
            helper.setGone(R.id.tv_goods_origin_amount, false);
        }
        // Normal dishes use the attach text line, combos use the sub-dish line, and feeding or box
        // items hide both.
        if (item.dish.type == GoodsTypeEnum.NORMAL.getType()) {
            SpannableString spannableString = AttachMessageBuilder.from(item)
                    .detailed(true)
                    .build();
            if (!TextUtils.isEmpty(spannableString)) {
                helper.setText(R.id.tv_goods_extra, spannableString);
                helper.setVisible(R.id.tv_goods_extra, true);
            } else {
                helper.setGone(R.id.tv_goods_extra, false);
            }
            helper.setGone(R.id.tvSubDish, false);
        } else if (item.dish.type == GoodsTypeEnum.COMBO.getType()) {
            //屏幕宽度减去42dp
            int nameTextMaxWidth = ToastUtils.getScreenSize().width - ToastUtils.getDimensionPixelSize(R.dimen.dp_42);
            SpannableString spannableString = AttachMessageBuilder.from(item)
                    .detailed(true)
                    .maxNameWidth(nameTextMaxWidth)        //名字最大宽度
                    .textSize(ToastUtils.getDimensionPixelSize(R.dimen.sp_12))  //字号
                    .build();
            // A null combo text hides both lines; otherwise the text goes to the sub-dish line,
            // and the link movement method lets its clickable spans respond to taps.
            TextView subDish = (TextView) helper.getView(R.id.tvSubDish);
            // With no combo text, the extra line is hidden so it does not show text it held before.
            if (spannableString == null) {
                helper.setGone(R.id.tv_goods_extra, false);
                helper.setGone(R.id.tvSubDish, false);
            } else {
                helper.setVisible(R.id.tvSubDish, true);
                helper.setGone(R.id.tv_goods_extra, false);
                subDish.setText(spannableString);
                subDish.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else if (item.dish.type == GoodsTypeEnum.FEEDING.getType()
                || item.dish.type == GoodsTypeEnum.BOX.getType()) {
            helper.setGone(R.id.tvSubDish, false);
            helper.setGone(R.id.tv_goods_extra, false);
        } else {
            helper.setGone(R.id.tvSubDish, false);
        }
        //展示是否 查看更多
        if (!shouldShowMore(item)) {
            helper.setGone(R.id.viewMore, false);
        } else {
            helper.setVisible(R.id.viewMore, true);
        }
        //是否展示称重商品确认重量view
        if (needsWeightConfirm(item)) {
            helper.setGone(R.id.rl_confirm_weight, true);
        } else {
            helper.setGone(R.id.rl_confirm_weight, false);
        }
        // Registers the confirm area with the base adapter's child-click handling on every bind,
        // even when the area is hidden.
        helper.addOnClickListener(R.id.rl_confirm_weight);
        // A new listener is set on each bind so it captures this row's current item. The click
        // checks shouldShowMore again and casts mContext to FragmentActivity, so the adapter must
        // be built with such a context.
        helper.getView(R.id.viewMore).setOnClickListener(new DialogClickListener() {
            @Override
            public void onViewClick(View v) {
                if (shouldShowMore(item)) {
                    DishDialogManager.getInstance().show(((FragmentActivity) mContext).getSupportFragmentManager(), item);
                    //b_eco_moql9hxw_mc  查看更多
                    EventTracker.trackClick(PageKeyUtils.getPageKey(this), "b_eco_moql9hxw_mc", null,
                            "c_eco_410l8euu");

                }

            }
        });
    }

    /**
     * For a cancelled feeding or box item that has a parent dish, shows the parent's name as the
     * related goods; otherwise that line is hidden.
     */
    private void bindNameAndRelated(BaseViewHolder helper, OrderDishBean item) {
        helper.setText(R.id.tv_goods_name, item.dish.name);
        helper.setVisible(R.id.tv_goods_name, true);
        helper.setText(R.id.tv_goods_count, formatCount(item.dish));

        if ((item.dish.type == GoodsTypeEnum.FEEDING.getType()
                || item.dish.type == GoodsTypeEnum.BOX.getType())
                && item.dish.status == GoodsStatusEnum.CANCEL.getType()
                && item.parent != null && item.parent.dish != null) {
            helper.setText(R.id.tv_related_goods_name,
                    ResourceUtils.getString(R.string.nw_order_related_dish, item.parent.dish.name));
            helper.setVisible(R.id.tv_related_goods_name, true);
        } else {
            helper.setGone(R.id.tv_related_goods_name, false);
        }
    }

    /**
     * Wraps each tag in brackets and joins them with no gap, so tags A and B give "[A][B]". They
     * are shown at 0.85 relative size with clickable spans. With no tags the text is cleared, so
     * no old tags remain.
     */
    private void bindTags(BaseViewHolder helper, OrderDishBean item) {
        List<String> tags =
                new DishSpannableBuilder().setDish(item).setCancelled(item.dish.status == GoodsStatusEnum.CANCEL.getType()).buildTags();
        String tagStr = "";
        if (!ListUtils.isEmpty(tags)) {
            for (String str : tags) {
                tagStr += "[" + str + "]";
            }
            helper.setText(R.id.tv_tags, new DishSpannableBuilder().setText(tagStr).setRelativeSize(0.85f).setSeparator(' ').build());
            ((TextView) helper.getView(R.id.tv_tags)).setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            helper.setText(R.id.tv_tags, "");
        }
    }

    /**
     * Shows the promotion tag string at 0.9 relative size in a fixed grey, or clears it when it is
     * empty.
     */
    private void bindPromotionTags(BaseViewHolder helper, OrderDishBean item) {
        if (!TextUtils.isEmpty(item.promotionTags)) {
            helper.setText(R.id.tv_tags_promotion,
                    new DishSpannableBuilder().setText(item.promotionTags).setRelativeSize(0.9f).setSeparator(' ').setColor("#FF99A1AB")
                    .build());
            ((TextView) helper.getView(R.id.tv_tags_promotion)).setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            helper.setText(R.id.tv_tags_promotion, "");
        }
    }

    /**
     * Every condition must hold: the dish is in the ordered state, the customer placed it, the
     * order is in the ordered status, the dish is weighed, and its weight is not yet confirmed.
     */
    private boolean needsWeightConfirm(OrderDishBean item) {
        if (item.dish == null) {
            return false;
        }
        return item.dish.status == GoodsStatusEnum.ORDER.getType()
                && item.dish.orderOperatorType == OperatorType.CUSTOMER.getType()
                && orderStatus == OrderStatusEnum.ORDERED.getStatus()
                && DishUtils.isWeightDish(item) && isWeightUnconfirmed(item);
    }

    /**
     * An empty extra string counts as unconfirmed. Otherwise extra is parsed as a JSON map, and
     * only an Integer value of 1 under weightConfirmed counts as confirmed. A missing key, a null
     * map or any other value type leaves it unconfirmed.
     */
    private boolean isWeightUnconfirmed(OrderDishBean item) {
        if (TextUtils.isEmpty(item.dish.extra)) {
            return true;
        }
        Map map = GsonUtil.json2Map(item.dish.getExtra(), Object.class);
        return map == null || map.get("weightConfirmed") == null
                || !(map.get("weightConfirmed") instanceof Integer)
                || (Integer) map.get("weightConfirmed") != 1;
    }


    /**
     * True for a null dish or any combo. Otherwise it is true when there is campaign info or a
     * comment, or when a cancelled dish has a refund reason. A reason on a dish that is not
     * cancelled does not count.
     */
    private boolean shouldShowMore(OrderDishBean item) {
        //如果是组合商品，直接可以展示
        return item.dish == null || item.dish.type == GoodsTypeEnum.COMBO.getType()
                //如果所有影响展示查看更多的条件都无需展示，则不展示，
                || !(TextUtils.isEmpty(new DishCampaignInfo().setDish(item).build())  //营销活动信息
                && TextUtils.isEmpty(item.dish.comment)  //商品备注信息
                //如果退款原因为空或者商品状态不为退款
                && (TextUtils.isEmpty(item.dish.reason) || item.dish.status != GoodsStatusEnum.CANCEL.getType()));
    }

    /**
     * Every amount on the row goes through this single call, so all prices are formatted the same
     * way.
     */
    private String formatMoney(long money) {
        return MoneyUtils.format(money, true);
    }

    /**
     * A combo child, one whose number differs from its parent number, shows count times spuCount,
     * so count 2 with spuCount 3 shows 6. Because this check comes first, a weighed combo child
     * still shows a count. Other weighed dishes show their weight, and everything else shows its
     * plain count.
     */
    private String formatCount(OrderGoods orderGoods) {
        if (orderGoods.isCombo && !TextUtils.equals(orderGoods.no, orderGoods.parentNo)) {
            return ResourceUtils.getString(R.string.nw_order_count_format, (orderGoods.count * orderGoods.spuCount));
        } else if (orderGoods.isWeight) {
            return ResourceUtils.getString(R.string.nw_order_weight_format, orderGoods.weight);
        }
        return ResourceUtils.getString(R.string.nw_order_count_format, orderGoods.count);
    }
}
