/*
 * Rebuilds goods-package special-price details when an order's goods change, through one shared
 * instance. On a split it clones the detail, sends each element's main goods list through the
 * inherited splitGoodsDetail, and returns just that clone in a list. rebuildDetailWhenGoodsRetreat
 * clones, strips the given goods numbers from every element's main goods and from the per-goods
 * discount amounts, then stores the sum of the remaining amounts as the discount amount. Changes
 * are made on the object returned by CloneUtils.cloneDiscountDetail, not on the argument
 * reference.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.handler.DiscountDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsPackageSpecialDetailHandler extends DiscountDetailHandler {
    /**
     * Private constructor; only InstanceHolder calls it.
     */
    private GoodsPackageSpecialDetailHandler() {
        // 单例
    }

    /**
     * Returns the concrete type. The instance is created once, when the holder class is first
     * initialised, which the JVM does thread-safely.
     */
    public static GoodsPackageSpecialDetailHandler getInstance() {
        return GoodsPackageSpecialDetailHandler.InstanceHolder.INSTANCE;
    }

    @Override
    public List<AbstractDiscountDetail> rebuildDetailWhenGoodsSplit(
            AbstractDiscountDetail discountDetail,
            Map<String, List<GoodsInfo>> splitGoodsMap) {
        // Non-matching detail types are returned unchanged and uncloned, in a new list.
        if (!(discountDetail instanceof GoodsPackageSpecialCampaignDetail)) {
            return Lists.newArrayList(discountDetail);
        }
        // Clone first so the element goods rewrite below is not applied through the caller's
        // reference.
        GoodsPackageSpecialCampaignDetail clonedDetail = (GoodsPackageSpecialCampaignDetail) CloneUtils.cloneDiscountDetail(discountDetail);
        List<GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail> elementDetails = clonedDetail.getElementDetailList();
        for (GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail elementDetail : elementDetails) {
            // 处理商品拆单
            elementDetail.setMainGoodsList(splitGoodsDetail(elementDetail.getMainGoodsList(), splitGoodsMap));
        }
        // Always exactly one detail back for this type.
        return Lists.newArrayList(clonedDetail);
    }

    @Override
    public AbstractDiscountDetail rebuildDetailWhenGoodsRetreat(AbstractDiscountDetail discountDetail,
                                                                Set<String> goodsNoSet) {
        // No instanceof guard on this path; the detail must clone to
        // GoodsPackageSpecialCampaignDetail, otherwise this cast throws ClassCastException.
        GoodsPackageSpecialCampaignDetail clonedDetail = (GoodsPackageSpecialCampaignDetail) CloneUtils.cloneDiscountDetail(discountDetail);
        List<GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail> elementDetails = clonedDetail.getElementDetailList();
        for (GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail elementDetail : elementDetails) {
            removeGoodsDetailByGoodsNo(elementDetail.getMainGoodsList(), goodsNoSet);
        }
        // Removal comes before the re-sum, so removed goods no longer count. For example, A=4, B=4
        // and C=2 with C removed give 8.
        removeGoodsDiscountDetailByGoodsNo(clonedDetail.getGoodsDiscountAmount(), goodsNoSet);
        // 处理折扣金额
        clonedDetail.setDiscountAmount(DiscountUtil.sumGoodsDiscountAmount(clonedDetail.getGoodsDiscountAmount()));
        return clonedDetail;
    }

    /**
     * Lazy holder that creates the single instance.
     */
    private static class InstanceHolder {
        private static final GoodsPackageSpecialDetailHandler INSTANCE = new GoodsPackageSpecialDetailHandler();
    }
}
