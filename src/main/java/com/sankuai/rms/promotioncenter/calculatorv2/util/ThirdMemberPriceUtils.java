/*
 * Turns per-goods member prices supplied by a third party into member-price discount details for
 * an order. buildMemberDiscountDetailList first runs the full order calculation to obtain each
 * goods' actual count and total. For every calculated goods with a supplied price, it compares
 * count times unit price against that total. When the member total is lower, it records the
 * difference as one MemberPriceDiscountDetail built by buildMemberPriceDetail. Goods not in the
 * map, priced at or above their total, or an order that fails to calculate produce no detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ThirdMemberPriceUtils {
    /**
     * 构造第三方会员价
     * @param orderInfo             订单信息
     * @param thirdMemberPriceMap   第三方传入的会员价信息  key:商品No value: 会员价
     * @return  List<AbstractDiscountDetail> 构造好的会员价信息
     */
    public static List<AbstractDiscountDetail> buildMemberDiscountDetailList(OrderInfo orderInfo, Map<String, Long> thirdMemberPriceMap) {
        List<AbstractDiscountDetail> memberDiscountList = Lists.newArrayList();
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())) {
            return memberDiscountList;
        }
        if (CollectionUtils.isEmpty(thirdMemberPriceMap)) {
            return memberDiscountList;
        }

        // The order is calculated first so the loop can read actual counts and totals from the
        // calculated order instead of the input goods list.
        CalculateResult result = PromotionCalculator.getInstance().calculateOrder(orderInfo, null);
        if (!result.calculateSuccess()) {
            // 原始价格算失败的情况下，略过会员价
            return memberDiscountList;
        }
        for (GoodsInfo singleGoods : result.getCalculatedOrderInfo().getGoodsInfoList()) {
            // A goods missing from the map and one mapped to null are both skipped, the latter by
            // the check below.
            if (!thirdMemberPriceMap.containsKey(singleGoods.getGoodsNo())) {
                continue;
            }
            Long thirdMemberPrice = thirdMemberPriceMap.get(singleGoods.getGoodsNo());
            if (thirdMemberPrice == null) {
                continue;
            }
            // Member total is the actual count times the unit price, truncated by longValue, e.g.
            // count 1.5 at 333 gives 499.5, stored as 499.
            long thirdMemberTotalPrice = singleGoods.getActualCount().multiply(BigDecimal.valueOf(thirdMemberPrice)).longValue();
            // An equal total is also skipped, so only a strictly lower member total creates a
            // discount.
            if (thirdMemberTotalPrice >= singleGoods.getActualTotalPriceWithoutAttr()) {
                // 不低于原价时候不需计算会员价
                continue;
            }
            List<GoodsDiscountDetail> goodsDiscountDetails = Lists.newArrayList();
            // Example: actual total 3000 and member total 2500 give a discount of 500.
            long thirdMemberDiscount = singleGoods.getActualTotalPriceWithoutAttr() - thirdMemberTotalPrice;
            goodsDiscountDetails.add(new GoodsDiscountDetail(singleGoods.getGoodsNo(), thirdMemberDiscount));
            MemberPriceDiscountDetail memberPriceDiscountDetail = buildMemberPriceDetail(singleGoods, goodsDiscountDetails);
            if (memberPriceDiscountDetail != null) {
                memberDiscountList.add(memberPriceDiscountDetail);
            }
        }
        return memberDiscountList;
    }

    /**
     * 构造第三方会员价格明细对象
     * @param goodsInfo         商品信息
     * @param goodsDiscountDetails 商品优惠明细
     * @return memberPriceDiscountDetail 会员价对象
     */
    private static MemberPriceDiscountDetail buildMemberPriceDetail(GoodsInfo goodsInfo, List<GoodsDiscountDetail> goodsDiscountDetails) {
        // Returns null for a null goods, which the caller skips.
        if (goodsInfo == null) {
            return null;
        }
        MemberPriceDiscountDetail memberPriceDiscountDetail = new MemberPriceDiscountDetail();
        // Every detail built here has the THIRD_MEMBER_PRICE type and title, VIP mode, and no time
        // check.
        memberPriceDiscountDetail.setMemberDetailType(MemberDiscountType.THIRD_MEMBER_PRICE.getValue());
        memberPriceDiscountDetail.setNeedCheckTime(false);
        memberPriceDiscountDetail.setDiscountName(MemberDiscountType.THIRD_MEMBER_PRICE.getTitle());
        memberPriceDiscountDetail.setDiscountMode(DiscountMode.VIP.getValue());

        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
        goodsDetailBean.setGoodsNo(goodsInfo.getGoodsNo());
        // The discount count is taken from the goods' count, while the amount was computed from
        // its actual count.
        goodsDetailBean.setDiscountCount(goodsInfo.getCount());
        memberPriceDiscountDetail.setGoods(goodsDetailBean);
        memberPriceDiscountDetail.setGoodsDiscountAmount(goodsDiscountDetails);
        // The total adds both the goods and attribute amounts of every entry in the list.
        long discountTotal = 0L;
        for (GoodsDiscountDetail goodsDiscountDetail : goodsDiscountDetails) {
            discountTotal = discountTotal + goodsDiscountDetail.getGoodsDiscountAmount() + goodsDiscountDetail.getAttrDiscountAmount();
        }
        memberPriceDiscountDetail.setDiscountAmount(discountTotal);
        return memberPriceDiscountDetail;
    }
}
