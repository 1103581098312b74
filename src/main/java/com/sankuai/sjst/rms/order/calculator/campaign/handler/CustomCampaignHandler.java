/*
 * Static helper that, after an order is split, rebuilds a discount detail's discount goods from
 * the split goods, which are looked up by goods number. The detail is updated in place and
 * returned. When both the discount and condition lists are empty, the detail is returned
 * untouched. The condition goods list is never rewritten.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**自定义营销相关处理
 *
 */
public class CustomCampaignHandler {
    /**拆单后，重新整理营销明细
     * @param orderGoods 订单商品
     * @param discountDetail 营销明细
     * @param srcSubGoodsNoMap 拆单后的商品Map
     * @return 营销明细
     */
    public static AbstractDiscountDetail handleAfterSplit(List<OrderGoods> orderGoods,
                                                          AbstractDiscountDetail discountDetail,
                                                          Map<String, List<OrderGoods>> srcSubGoodsNoMap) {
        if (CollectionUtils.isEmpty(discountDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(discountDetail.getConditionGoodsDetailList())) {
            return discountDetail;
        }

        // Index of the current order goods by goods number, which the split utility uses to
        // resolve the sub-goods.
        Map<String, OrderGoods> mapGoodsNo = OrderGoodsUtils.mapGoodsByNo(orderGoods);

        // Copied into a new list so the utility receives its own list instance.
        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(discountDetail.getDiscountGoodsDetailList());

        if (CollectionUtils.isNotEmpty(discountGoodsDetailList)) {
            discountDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(mapGoodsNo, srcSubGoodsNoMap, discountGoodsDetailList));
        }
        return discountDetail;
    }
}
