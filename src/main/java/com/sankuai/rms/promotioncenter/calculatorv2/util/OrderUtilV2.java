package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 订单上的优惠明细与商品的查找、移除与恢复
 */
public class OrderUtilV2 {

    /**
     * Removes every discount detail carrying the given discount number.
     */
    public static void removeDiscountDetailByDiscountNo(OrderInfo orderInfo, String discountNo) {
        if (discountNo == null) {
            return;
        }
        removeDiscountDetailByDiscountNoCollection(orderInfo, Collections.singleton(discountNo));
    }

    public static void removeDiscountDetailByDiscountNoCollection(OrderInfo orderInfo, Collection<String> discountNos) {
        if (orderInfo == null || CollectionUtils.isEmpty(discountNos) || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return;
        }
        Iterator<AbstractDiscountDetail> iterator = orderInfo.getDiscountDetails().iterator();
        while (iterator.hasNext()) {
            AbstractDiscountDetail detail = iterator.next();
            if (detail != null && discountNos.contains(detail.getDiscountNo())) {
                iterator.remove();
            }
        }
    }

    /**
     * The listed goods lose every discount mark: discount count back to zero and the use, condition
     * and discount flags cleared.
     */
    public static void recoverGoodsFromDiscountByGoodsNo(OrderInfo orderInfo, List<String> discountGoodsNoList) {
        if (orderInfo == null || CollectionUtils.isEmpty(discountGoodsNoList) || CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())) {
            return;
        }
        Set<String> goodsNoSet = Sets.newHashSet(discountGoodsNoList);
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (goodsNoSet.contains(goodsInfo.getGoodsNo())) {
                goodsInfo.setDiscountCount(0);
                goodsInfo.setUseDiscount(false);
                goodsInfo.setConditionGoods(false);
                goodsInfo.setDiscountGoods(false);
            }
        }
    }

    public static void removeGoodsByGoodsNoList(OrderInfo orderInfo, List<String> goodsNoList) {
        if (orderInfo == null || CollectionUtils.isEmpty(goodsNoList) || CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())) {
            return;
        }
        Set<String> goodsNoSet = Sets.newHashSet(goodsNoList);
        Iterator<GoodsInfo> iterator = orderInfo.getGoodsInfoList().iterator();
        while (iterator.hasNext()) {
            if (goodsNoSet.contains(iterator.next().getGoodsNo())) {
                iterator.remove();
            }
        }
    }

    /**
     * Goods numbers that goods coupons on the order rely on, as condition or discount goods.
     */
    public static Set<String> getGoodsCouponRelatedGoodsNo(OrderInfo orderInfo) {
        Set<String> result = Sets.newHashSet();
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return result;
        }
        for (AbstractDiscountDetail detail : orderInfo.getDiscountDetails()) {
            if (detail == null) {
                continue;
            }
            boolean goodsCoupon = detail instanceof CommonDiscountDetail
                    ? ((CommonDiscountDetail) detail).isGoodsCouponDiscountFlow()
                    : detail.getGlobalDiscountType() == GlobalDiscountType.GOODS_COUPON;
            if (goodsCoupon) {
                result.addAll(detail.getRelationGoodsNoList());
            }
        }
        return result;
    }

    /**
     * The first campaign detail of the order with the given campaign id, or null.
     */
    public static AbstractDiscountDetail getDetailByCampaignId(OrderInfo orderInfo, long campaignId) {
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return null;
        }
        for (AbstractDiscountDetail detail : orderInfo.getDiscountDetails()) {
            if (isCampaignDetailOf(detail, campaignId)) {
                return detail;
            }
        }
        return null;
    }

    /**
     * Order goods discounted by any detail of the given campaign.
     */
    public static List<GoodsInfo> findDiscountGoodsByCampaignId(OrderInfo orderInfo, long campaignId) {
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return Lists.newArrayList();
        }
        Set<String> goodsNoSet = Sets.newHashSet();
        for (AbstractDiscountDetail detail : orderInfo.getDiscountDetails()) {
            if (isCampaignDetailOf(detail, campaignId) && detail.getDiscountGoodsNoList() != null) {
                goodsNoSet.addAll(detail.getDiscountGoodsNoList());
            }
        }
        return filterGoodsByGoodsNo(orderInfo, goodsNoSet);
    }

    /**
     * Order goods discounted by any detail whose discount type is in the set.
     */
    public static List<GoodsInfo> findDiscountGoodsByDiscountType(OrderInfo orderInfo, Set<GlobalDiscountType> globalDiscountTypeSet) {
        if (orderInfo == null || CollectionUtils.isEmpty(globalDiscountTypeSet) || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return Lists.newArrayList();
        }
        Set<String> goodsNoSet = Sets.newHashSet();
        for (AbstractDiscountDetail detail : orderInfo.getDiscountDetails()) {
            if (detail != null && globalDiscountTypeSet.contains(detail.getGlobalDiscountType()) && detail.getDiscountGoodsNoList() != null) {
                goodsNoSet.addAll(detail.getDiscountGoodsNoList());
            }
        }
        return filterGoodsByGoodsNo(orderInfo, goodsNoSet);
    }

    /**
     * How many coupons of the template are among the details, old coupon details and new coupon
     * flows alike.
     */
    public static int countCouponByTemplateNew(List<AbstractDiscountDetail> discountDetailList, long templateId) {
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return 0;
        }
        int count = 0;
        for (AbstractDiscountDetail detail : discountDetailList) {
            if (detail instanceof CouponDetail) {
                CouponDetail couponDetail = (CouponDetail) detail;
                if (couponDetail.getCouponInfo() != null && couponDetail.getCouponInfo().getTemplateId() != null
                        && couponDetail.getCouponInfo().getTemplateId() == templateId) {
                    count++;
                }
            } else if (detail instanceof CommonDiscountDetail && ((CommonDiscountDetail) detail).isCouponDiscountFlow()
                    && ((CommonDiscountDetail) detail).getPromotion().getActivity() instanceof CouponActivity) {
                CouponActivity activity = (CouponActivity) ((CommonDiscountDetail) detail).getPromotion().getActivity();
                if (activity.getTemplateId() == templateId) {
                    count++;
                }
            }
        }
        return count;
    }

    private static boolean isCampaignDetailOf(AbstractDiscountDetail detail, long campaignId) {
        if (detail instanceof AbstractCampaignDetail) {
            return ((AbstractCampaignDetail) detail).getCampaignId() == campaignId;
        }
        if (detail instanceof CommonDiscountDetail) {
            CommonDiscountDetail commonDetail = (CommonDiscountDetail) detail;
            return commonDetail.getPromotion() != null && commonDetail.getPromotion().getActivity() != null
                    && !commonDetail.isCouponDiscountFlow() && commonDetail.getPromotion().getActivity().getId() == campaignId;
        }
        return false;
    }

    private static List<GoodsInfo> filterGoodsByGoodsNo(OrderInfo orderInfo, Set<String> goodsNoSet) {
        List<GoodsInfo> result = Lists.newArrayList();
        if (goodsNoSet.isEmpty() || CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())) {
            return result;
        }
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (goodsNoSet.contains(goodsInfo.getGoodsNo())) {
                result.add(goodsInfo);
            }
        }
        return result;
    }
}
