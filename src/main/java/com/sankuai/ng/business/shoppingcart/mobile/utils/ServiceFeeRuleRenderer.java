/*
 * Renders service-fee rule texts into a container the caller provides, inflating one TextView per
 * rule from the Context given at construction. A discount view is added right after any rule that
 * carries discount text. With several rules the texts are separated by commas and only the first
 * gets the prefix; a single rule gets a prefix chosen by its fee type. bindDiscountBadge is static
 * and styles a separate badge view without needing an instance.
 */
package com.sankuai.ng.business.shoppingcart.mobile.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.enums.servicefee.ServiceFeeTypeEnum;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.ServiceFeeItemVO;
import com.sankuai.ng.common.utils.DisplayUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;

import java.util.List;

public final class ServiceFeeRuleRenderer {
    /**
     * Both formats take the rule description as their single argument.
     */
    private static final String serviceFeeFormat = "本桌另外收服务费：%s";
    private static final String makeUpFormat = "本桌消费补齐：%s";

    private LayoutInflater inflater;

    public ServiceFeeRuleRenderer(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 购物车头部（规则以及一些优惠信息）
     */
    public void renderServiceFees(List<ServiceFeeItemVO> serviceFeeItems, ViewGroup containerView) {
        //存在多个规则时，在第一个规则前面加上前缀；规则带优惠时，在其后动态加一个优惠View
        if (serviceFeeItems.size() > 1) {

            // With several rules only the first displayed rule gets the prefix. A rule with an
            // empty description is skipped and adds no view.
            boolean prefixAdded = false;
            // Example with rules A, B and C, where only B has discount text: the views come out as
            // the prefixed "A,", then "B", then B's discount view, then "C", with no comma after
            // the last.
            for (int i = 0; i < serviceFeeItems.size(); i++) {
                ServiceFeeItemVO serviceFeeItemVO = serviceFeeItems.get(i);
                StringBuilder sb = new StringBuilder();
                // The multi-rule path asks describeRule for its true variant, while the
                // single-rule path below asks for false.
                String serviceFeeRuleDesc = ServiceFeeUtils.describeRule(serviceFeeItemVO.getServiceFee().rule, true);
                if (StringUtils.isEmpty(serviceFeeRuleDesc)) {
                    continue;

                }
                // The rule view is added before any discount view so the badge lands right after
                // its rule.
                TextView serviceFeeRuleView = (TextView) inflater.inflate(R.layout.shopping_mobile_waiter_service_fee_rule, containerView, false);
                containerView.addView(serviceFeeRuleView);

                if (!prefixAdded) {
                    prefixAdded = true;
                    sb.append(String.format(serviceFeeFormat, serviceFeeRuleDesc));
                } else {
                    sb.append(serviceFeeRuleDesc);
                }

                if (serviceFeeItemVO.getGoodsDiscountInfo() != null && !TextUtils.isEmpty(serviceFeeItemVO.
                    getGoodsDiscountInfo().getDes())) {
                    // A rule followed by a discount view gets no comma, because the badge sits
                    // between it and the next rule.
                    containerView.addView(createDiscountView(serviceFeeItemVO, containerView));

                } else if (i != serviceFeeItems.size() - 1) {
                    //显示逗号必须没有优惠 而且不是最后一个
                    sb.append(",");
                }

                serviceFeeRuleView.setText(sb.toString());

            }

        } else {
            // The list must hold at least one item here, because this branch reads index 0
            // directly.
            ServiceFeeItemVO serviceFeeItemVO = serviceFeeItems.get(0);
            // A null rule adds no view at all, not even the discount view.
            if (serviceFeeItemVO.getServiceFee().rule == null) {
                return;
            }

            String serviceFeeRuleDesc = ServiceFeeUtils.describeRule(serviceFeeItemVO.getServiceFee().rule, false);
            // Make-up-amount rules use the make-up prefix; every other type uses the service-fee
            // prefix.
            String serviceFeeDesc = serviceFeeItemVO.getServiceFee().rule.type == ServiceFeeTypeEnum.MAKE_UP_AMOUNT.getType() ? String
                .format(makeUpFormat, serviceFeeRuleDesc) : String.format(serviceFeeFormat, serviceFeeRuleDesc);

            TextView serviceFeeRuleView = (TextView) inflater.inflate(R.layout.shopping_mobile_waiter_service_fee_rule, containerView, false);
            containerView.addView(serviceFeeRuleView);

            serviceFeeRuleView.setText(serviceFeeDesc);
            if (serviceFeeItemVO.getGoodsDiscountInfo() != null && !TextUtils.isEmpty(serviceFeeItemVO.
                getGoodsDiscountInfo().getDes())) {
                //规则优惠
                containerView.addView(createDiscountView(serviceFeeItemVO, containerView));

            }

        }

    }

    /**
     * 渲染优惠规则
     */
    public TextView createDiscountView(ServiceFeeItemVO serviceFeeItemVO, ViewGroup containerView) {

        // Callers check getGoodsDiscountInfo for null before calling. The view is returned
        // unattached for the caller to add.
        TextView discountView = (TextView) inflater.inflate(R.layout.shopping_mobile_waiter_service_fee_icon, containerView, false);
        discountView.setText(serviceFeeItemVO.getGoodsDiscountInfo().getDes());
        discountView.setGravity(Gravity.CENTER);
        return discountView;
    }

    public static void bindDiscountBadge(TextView view, GoodsDiscountInfo goodsDiscountInfo) {
        // GONE also frees the badge's space in the layout.
        if (goodsDiscountInfo == null || TextUtils.isEmpty(goodsDiscountInfo.getDes())) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(goodsDiscountInfo.getDes());

        //draw the background
        GradientDrawable drawable = new GradientDrawable();
        // A new drawable per call keeps each badge's background separate. The corner radius is 2dp
        // and the stroke is 1dp wide, with fixed fill and stroke colors.
        drawable.setCornerRadius(DisplayUtils.dp2px(2.0F));
        drawable.setColor(0XFFFFF9EC);
        drawable.setStroke(ResourceUtils.getDimensionPixelSize(R.dimen.dp_1), 0XFFFFB000);
        drawable.setUseLevel(true);
        view.setBackground(drawable);
    }
}
