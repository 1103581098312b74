/*
 * Handles trade-in coupons. It builds the base details, then gives detail i the i-th goods number
 * from the usable coupon's goods list as a one-unit bean, set both as its only present goods and
 * as its discount goods. It makes none of the null or maxCount checks that the discount and dish
 * handlers make, so it returns a list instead of null.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;

import java.util.List;

/**
 * 优惠券处理类
 *
 */
public class TradeInCouponHandler extends AbstractCouponHandler{

    /**
     * 将coupon转换成couponDetail,统一封装优惠券使用的concept参数
     * @param usableCouponInfo
     * @param couponIds
     * @param applyTime
     * @param discountNo
     * @return
     * @throws CloneNotSupportedException
     */
    @Override
    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo usableCouponInfo,
        List<Long> couponIds, long applyTime, int maxCount, String discountNo, CalculateOrderEntity order) throws CloneNotSupportedException{
        //兑换券：优惠规则计算出来的成功兑换的商品no
        List<CouponDetail> couponDetailList = super.batchConvertApplyParamToDetail(usableCouponInfo, couponIds, applyTime, maxCount, discountNo, order);
        // The base result has one detail per coupon id, so getGoodsNoList must hold at least that
        // many numbers; for example, three ids need three goods numbers.
        for (int i = 0; i < couponDetailList.size(); i++) {
            String goodsNo = usableCouponInfo.getGoodsNoList().get(i);
            GoodsDetailBean goodsDetailBean = convertGoodNoToGoodDetailBean(goodsNo);
            couponDetailList.get(i).setGoodsCouponPresentGoodsList(Lists.newArrayList(goodsDetailBean));
            // Both setters receive the same bean instance, as in the dish handler's direct-change
            // branch.
            couponDetailList.get(i).setDiscountGoods(goodsDetailBean);
        }
        return couponDetailList;
    }

}
