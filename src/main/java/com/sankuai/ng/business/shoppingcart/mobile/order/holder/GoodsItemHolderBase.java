package com.sankuai.ng.business.shoppingcart.mobile.order.holder;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.widget.mobile.view.TextWithTagView;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 订单详情里的一行菜品：名称、份数或重量、金额、原价、退菜原因；子类在构造时取到各个视图，
 * 并通过 bindGoods / bindComment 补充自己的内容（优惠说明、备注）。
 */
public abstract class GoodsItemHolderBase extends ItemViewHolder<OrderItemVO<IGoods>> {

    protected TextWithTagView tagTitleView;
    protected TextView countView;
    protected TextView priceView;
    protected TextView originalPriceView;
    protected TextView weightConfirmView;
    protected TextView discountView;
    protected TextView commentView;
    protected TextView refundReasonView;
    /** 整行点击；行的 tag 为该行的菜品 */
    protected View.OnClickListener clickListener;

    protected GoodsItemHolderBase(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(OrderItemVO<IGoods> orderItemVO) {
        bindData(orderItemVO);
    }

    public void bindData(OrderItemVO<IGoods> orderItemVO) {
        IGoods goods = orderItemVO == null ? null : orderItemVO.getData();
        if (goods == null) {
            return;
        }
        if (tagTitleView != null) {
            tagTitleView.setData(null, goods.getName(), null, null);
        }
        if (countView != null) {
            // 称重菜显示重量和单位，其余显示份数
            countView.setText(goods.isWeight()
                    ? GoodsHelper.formatThreeDecimals(goods.getWeight()) + (goods.getUnit() == null ? "" : goods.getUnit())
                    : "x" + goods.getCount());
        }
        if (priceView != null) {
            priceView.setText(MoneyUtils.formatYuanWithSymbol(goods.getTotalPrice()));
        }
        if (originalPriceView != null) {
            // 原价只在与实收不同时显示，加删除线
            boolean showOriginal = goods.getOriginalTotalPrice() != goods.getTotalPrice();
            originalPriceView.setVisibility(showOriginal ? View.VISIBLE : View.GONE);
            if (showOriginal) {
                originalPriceView.setText(MoneyUtils.formatYuanWithSymbol(goods.getOriginalTotalPrice()));
                originalPriceView.getPaint().setFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        if (refundReasonView != null) {
            boolean showReason = goods.getStatus() == GoodsStatusEnum.CANCEL && !TextUtils.isEmpty(goods.getReason());
            refundReasonView.setVisibility(showReason ? View.VISIBLE : View.GONE);
            if (showReason) {
                refundReasonView.setText("退菜原因：" + goods.getReason());
            }
        }
        itemView.setTag(goods);
        itemView.setOnClickListener(clickListener);
        bindGoods(goods);
        bindComment(goods);
    }

    /** 子类补充菜品的其他信息（如优惠说明） */
    protected void bindGoods(IGoods data) {
    }

    /** 子类显示菜品备注 */
    protected void bindComment(IGoods data) {
    }
}
