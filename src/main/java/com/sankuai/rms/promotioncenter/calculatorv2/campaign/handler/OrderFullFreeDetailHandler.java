/*
 * Single shared handler that overrides only rebuildDetailWhenGoodsRetreat, leaving splits to the
 * base class. It clones the full-free detail, strips the given goods numbers from the condition
 * goods details, the discount goods number list and the per-goods discount amounts, then stores
 * the sum of what remains as the discount amount.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.handler;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.handler.DiscountDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;

import java.util.Set;

public class OrderFullFreeDetailHandler extends DiscountDetailHandler {
    private OrderFullFreeDetailHandler() {
        // 单例
    }

    /**
     * One lazily created instance, held by InstanceHolder.
     */
    public static OrderFullFreeDetailHandler getInstance() {
        return OrderFullFreeDetailHandler.InstanceHolder.INSTANCE;
    }

    @Override
    public AbstractDiscountDetail rebuildDetailWhenGoodsRetreat(AbstractDiscountDetail discountDetail,
                                                                Set<String> goodsNoSet) {
        // Unchecked cast: a detail that does not clone to OrderFullFreeCampaignDetail throws
        // ClassCastException.
        OrderFullFreeCampaignDetail clonedDetail = (OrderFullFreeCampaignDetail) CloneUtils.cloneDiscountDetail(discountDetail);
        // 处理条件商品和优惠商品
        removeGoodsDetailByGoodsNo(clonedDetail.getConditionGoodsDetailList(), goodsNoSet);
        // Discount goods are kept only as numbers here, hence removeGoodsNo.
        removeGoodsNo(clonedDetail.getDiscountGoodsNoList(), goodsNoSet);

        // Trimmed before summing. For example, A=6 and B=1 with B removed give 6.
        removeGoodsDiscountDetailByGoodsNo(clonedDetail.getGoodsDiscountAmount(), goodsNoSet);
        // 处理折扣金额
        clonedDetail.setDiscountAmount(DiscountUtil.sumGoodsDiscountAmount(clonedDetail.getGoodsDiscountAmount()));
        return clonedDetail;
    }

    private static class InstanceHolder {
        private static final OrderFullFreeDetailHandler INSTANCE = new OrderFullFreeDetailHandler();
    }
}
