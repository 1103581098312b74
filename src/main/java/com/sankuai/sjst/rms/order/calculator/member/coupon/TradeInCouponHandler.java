/*
 * Builds the base-class coupon details, then gives each one the single trade-in goods named at its
 * own position in the usable coupon's goods number list.
 */
package com.sankuai.sjst.rms.order.calculator.member.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.List;

public class TradeInCouponHandler extends AbstractCouponHandler {
    @Override
    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo usableCouponInfo,
                                                             List<Long> couponInfoIdList, long applyTime, int discountMode, String discountNo, Order order)
            throws CloneNotSupportedException {
        List<CouponDetail> couponDetailList = super.batchConvertApplyParamToDetail(usableCouponInfo, couponInfoIdList, applyTime, discountMode, discountNo, order);
        // 每张券对应一个换购商品，设置为赠菜和优惠商品
        for (int index = 0; index < couponDetailList.size(); index++) {
            // goodsNoList must hold at least as many entries as there are details, or get(index)
            // throws; the same bean is used as both the only gift and the discount goods.
            GoodsDetailBean presentGoods = convertGoodNoToGoodDetailBean(usableCouponInfo.getGoodsNoList().get(index));
            couponDetailList.get(index).setGoodsCouponPresentGoodsList(Lists.newArrayList(presentGoods));
            couponDetailList.get(index).setDiscountGoods(presentGoods);
        }

        return couponDetailList;
    }
}
