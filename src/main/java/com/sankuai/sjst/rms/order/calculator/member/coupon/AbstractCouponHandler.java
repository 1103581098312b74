/*
 * Base for coupon handlers that turn a matched coupon into CouponDetail records and remap goods
 * references after an order is split. The batch conversion builds one detail per member coupon id;
 * the type-specific handlers that override it call it first and then add their own fields. The two
 * after-split methods rewrite a detail's discount and condition goods lists in place through
 * SplitGoodsUtil. The two small helpers slice a goods detail list and wrap a goods number in a
 * GoodsDetailBean.
 */
package com.sankuai.sjst.rms.order.calculator.member.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 优惠券
 */
public abstract class AbstractCouponHandler {

    /**
     * 一次将待优惠的批量转换成detail
     * 具体的分摊逻辑由子类实现
     *
     * @param couponInfo 申请时匹配的优惠券信息
     * @param memberCouponIds 优惠ID
     * @param applyTime 申请优惠的时间，小于等于0时取当前服务器时间
     * @return 优惠明细
     */
    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo couponInfo,
                                                             List<Long> memberCouponIds,
                                                             long applyTime,
                                                             int finalAppliedQuantity,
                                                             String discountNo,
                                                             Order order) throws CloneNotSupportedException {
        // The result has one entry per id in memberCouponIds, in the same order; an empty id list
        // gives an empty result.
        List<CouponDetail> couponDetails = new ArrayList<CouponDetail>();
        for (Long memberCouponId : memberCouponIds) {
            // Each id gets its own clone of the matched coupon, so setting the id below changes
            // the copy and not couponInfo's coupon, which the next iteration clones again.
            CouponInfo copyCouponInfo = couponInfo.getCoupon().clone();
            CouponDetail detail = new CouponDetail();
            copyCouponInfo.setCouponId(memberCouponId);
            detail.setCouponInfo(copyCouponInfo);
            detail.setDiscountMode(DiscountMode.COUPON.getValue());
            detail.setDiscountName(copyCouponInfo.getTitle());
            // A time of zero or below is replaced by the current server time, while any positive
            // value is kept as given.
            if (applyTime <= 0) {
                detail.setApplyTime(ServerTimeUtil.getCurrentTime());
            } else {
                detail.setApplyTime(applyTime);
            }
            // A blank discount number leaves the detail's discount number unset.
            if (CalculateStringUtil.isNotBlank(discountNo)) {
                detail.setDiscountNo(discountNo);
            }
            couponDetails.add(detail);
        }
        return couponDetails;
    }

    /**
     * 拆单后明细位优惠部分保存的是拆单前的商品ID，此处需要针对特定的优惠做转换，转换成拆单后的商品ID
     *
     * @param goods          未拆单的商品信息（注意不是快照）
     * @param matchRulResult 优惠匹配结果
     * @param splitGoodsMap  key : 原始商品ID value : 拆单后商品信息
     * @return 优惠匹配结果
     */
    public CouponDetail handleAfterSplit(List<OrderGoods> goods,
                                         CouponDetail matchRulResult,
                                         Map<String, List<OrderGoods>> splitGoodsMap) {
        // 关联菜品是空，直接返回
        if (CollectionUtils.isEmpty(matchRulResult.getDiscountGoodsDetailList()) &&
                CollectionUtils.isEmpty(matchRulResult.getConditionGoodsDetailList())) {
            return matchRulResult;
        }
        // The goods are indexed by number, and both lists are copied before conversion so
        // SplitGoodsUtil works on the copies; the detail passed in is then updated in place and
        // returned.
        Map<String, OrderGoods> unSplitGoodsMap = OrderGoodsUtils.mapGoodsByNo(goods);
        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(matchRulResult.getDiscountGoodsDetailList());
        List<GoodsDetailBean> conditionGoodsDetailList = Lists.newArrayList(matchRulResult.getConditionGoodsDetailList());
        // Each list is replaced only when it has entries, so an empty list stays on the detail as
        // it was.
        if(CollectionUtils.isNotEmpty(discountGoodsDetailList)){
            List<GoodsDetailBean> newDiscountGoodsDetail = SplitGoodsUtil.generateNewGoodsDetailBean(unSplitGoodsMap,splitGoodsMap, discountGoodsDetailList);
            matchRulResult.setDiscountGoodsDetailList(newDiscountGoodsDetail);
        }
        if(CollectionUtils.isNotEmpty(conditionGoodsDetailList)){
            List<GoodsDetailBean> newConditionGoodsDetail = SplitGoodsUtil.generateNewGoodsDetailBean(unSplitGoodsMap, splitGoodsMap,conditionGoodsDetailList);
            matchRulResult.setConditionGoodsDetailList(newConditionGoodsDetail);
        }
        return matchRulResult;
    }


    /**
     * 拆单后明细位优惠部分保存的是拆单前的商品ID，此处需要针对特定的优惠做转换，转换成拆单后的商品ID
     *
     * @param goods          未拆单的商品信息（注意不是快照）
     * @param matchRulResult 优惠匹配结果
     * @param splitGoodsMap  key : 原始商品ID value : 拆单后商品信息
     * @param goodsDetailBeans 算价辅助类表
     * @return 优惠匹配结果
     */
    public CouponDetail handleBuyFreeCouponAfterSplit(List<OrderGoods> goods,
                                            CouponDetail matchRulResult,
                                            Map<String, List<OrderGoods>> splitGoodsMap,List<GoodsDetailBean> goodsDetailBeans) {
        // 关联菜品是空，直接返回
        if (CollectionUtils.isEmpty(matchRulResult.getDiscountGoodsDetailList()) &&
                CollectionUtils.isEmpty(matchRulResult.getConditionGoodsDetailList())) {
            return matchRulResult;
        }
        // Same flow as handleAfterSplit except for how condition goods are rebuilt below.
        Map<String, OrderGoods> unSplitGoodsMap = OrderGoodsUtils.mapGoodsByNo(goods);
        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(matchRulResult.getDiscountGoodsDetailList());
        List<GoodsDetailBean> conditionGoodsDetailList = Lists.newArrayList(matchRulResult.getConditionGoodsDetailList());
        if(CollectionUtils.isNotEmpty(discountGoodsDetailList)){
            List<GoodsDetailBean> newDiscountGoodsDetail = SplitGoodsUtil.generateNewGoodsDetailBean(unSplitGoodsMap,splitGoodsMap, discountGoodsDetailList);
            matchRulResult.setDiscountGoodsDetailList(newDiscountGoodsDetail);
        }
        if(CollectionUtils.isNotEmpty(conditionGoodsDetailList)){
            // Condition goods are rebuilt from the split goods map and the supplied
            // goodsDetailBeans, without the unsplit goods index used for discount goods.
            List<GoodsDetailBean> newConditionGoodsDetail = SplitGoodsUtil.generateNewGoodsDetailBeanForBuyFreeCoupon(splitGoodsMap,conditionGoodsDetailList,goodsDetailBeans);
            matchRulResult.setConditionGoodsDetailList(newConditionGoodsDetail);
        }
        return matchRulResult;
    }


    /**
     * Returns a new list of the elements from startIndex up to but not including endIndex, so (1,
     * 3) gives elements 1 and 2; equal bounds give an empty list, and bounds past the list size
     * throw IndexOutOfBoundsException.
     */
    public List<GoodsDetailBean> getGoodsDetailFromList(List<GoodsDetailBean> goodsDetailBeansList,Integer startIndex,Integer endIndex){
        List<GoodsDetailBean> goodsDetailBeans = new ArrayList<>();
        for(int i = startIndex;i<endIndex;i++){
            goodsDetailBeans.add(goodsDetailBeansList.get(i));
        }
        return goodsDetailBeans;
    }


    /**
     * Wraps a goods number in a new GoodsDetailBean with 1 as the second constructor argument.
     */
    public GoodsDetailBean convertGoodNoToGoodDetailBean(String goodNo){
        return new GoodsDetailBean(goodNo,1);
    }
}
