/*
 * Provides the shared steps that the coupon handlers build on. It turns a matched usable coupon
 * plus a list of coupon ids into one CouponDetail per id, and after an order's goods are split it
 * rebuilds a detail's discount and condition goods lists against the split goods. Subclasses
 * override batchConvertApplyParamToDetail, call it first to get the base details, and then attach
 * rule-specific goods lists. They use getGoodsDetailFromList to slice matched goods by coupon
 * index and convertGoodNoToGoodDetailBean for single goods. The class holds no fields, so one
 * instance can serve many calls.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 优惠券处理类
 *
 */
public abstract class AbstractCouponHandler {

    /**
     * 将coupon转换成couponDetail,统一封装优惠券使用的concept参数
     * @param usableCouponInfo
     * @param couponIds
     * @param applyTime
     * @param discountNo
     * @return
     * @throws CloneNotSupportedException
     */
    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo usableCouponInfo,
        List<Long> couponIds, long applyTime, int maxCount, String discountNo, CalculateOrderEntity order) throws CloneNotSupportedException{

        // Produces one detail per entry of couponIds, in the same order, and an empty id list
        // gives an empty result. maxCount and order are not read here; only the overriding
        // subclasses use them.
        List<CouponDetail> couponDetails = new ArrayList<>();
        for (Long couponId : couponIds) {
            // Each id gets its own clone, so setting the id below changes only that detail's
            // CouponInfo and leaves the template coupon and the other details alone.
            CouponInfo couponInfo = usableCouponInfo.getCoupon().clone();
            CouponDetail couponDetail = new CouponDetail();
            couponInfo.setCouponId(couponId);
            couponDetail.setCouponInfo(couponInfo);
            couponDetail.setDiscountMode(DiscountMode.COUPON.getValue());
            couponDetail.setDiscountName(couponInfo.getTitle());
            // A non-positive applyTime counts as not supplied, so the current server time is
            // stamped instead; for example, 0 gets the server time and a positive value is kept as
            // given.
            if (applyTime <= 0) {
                couponDetail.setApplyTime(ServerTimeUtil.getCurrentTime());
            } else {
                couponDetail.setApplyTime(applyTime);
            }
            // A blank discountNo leaves the detail's discount number unset instead of storing it.
            if (CalculateStringUtil.isNotBlank(discountNo)) {
                couponDetail.setDiscountNo(discountNo);
            }
            couponDetails.add(couponDetail);
        }
        return couponDetails;
    }

    /**
     * 优惠明细处理：商品拆分后，优惠数据按照商品数量进行拆分
     * @param goodsList    无拆分操作的对应商品列表
     * @param couponDetail 优惠明细
     * @param goodsSnapshotMap  拆分的商品快照
     * @return 处理好关联商品的优惠明细
     */
    public CouponDetail handleAfterSplit(List<CalculateGoodsEntity> goodsList, CouponDetail couponDetail,
        Map<String, List<CalculateGoodsEntity>> goodsSnapshotMap) {

        // 为空的时候不处理优惠关联商品
        if (CollectionUtils.isEmpty(couponDetail.getDiscountGoodsDetailList()) && CollectionUtils
            .isEmpty(couponDetail.getConditionGoodsDetailList())) {
            return couponDetail;
        }

        // The unsplit goods, keyed by goods number, are handed to the split utility together with
        // the snapshot of split goods.
        Map<String, CalculateGoodsEntity> goodsMap = CalculateGoodsUtil.mapGoodsByNo(goodsList);
        // Both lists are copied before the setters below replace the detail's own lists, so the
        // utility reads the lists as they were matched.
        ArrayList<GoodsDetailBean> discountGoodsDetailList = Lists
            .newArrayList(couponDetail.getDiscountGoodsDetailList());
        ArrayList<GoodsDetailBean> conditionGoodsDetailList = Lists
            .newArrayList(couponDetail.getConditionGoodsDetailList());

        // Each list is rebuilt only when it is non-empty, so an empty list stays on the detail
        // unchanged.
        if (CollectionUtils.isNotEmpty(discountGoodsDetailList)) {
            couponDetail.setDiscountGoodsDetailList(
                SplitGoodsUtil.generateNewGoodsDetailBean(goodsMap, goodsSnapshotMap,
                    discountGoodsDetailList));
        }
        if (CollectionUtils.isNotEmpty(conditionGoodsDetailList)) {
            couponDetail.setConditionGoodsDetailList(
                SplitGoodsUtil.generateNewGoodsDetailBean(goodsMap, goodsSnapshotMap,
                    conditionGoodsDetailList));
        }

        return couponDetail;
    }

    /**
     * 优惠明细处理：商品拆分后，优惠数据按照商品数量进行拆分
     * @param goodsList    无拆分操作的对应商品列表
     * @param couponDetail 优惠明细
     * @param goodsSnapshotMap  拆分的商品快照
     * @return 处理好关联商品的优惠明细
     */
    public CouponDetail handleBuyFreeCouponAfterSplit(List<CalculateGoodsEntity> goodsList, CouponDetail couponDetail,
        Map<String, List<CalculateGoodsEntity>> goodsSnapshotMap, List<GoodsDetailBean> presentGoodsList) {

        // 为空的时候不处理优惠关联商品
        if (CollectionUtils.isEmpty(couponDetail.getDiscountGoodsDetailList()) && CollectionUtils
            .isEmpty(couponDetail.getConditionGoodsDetailList())) {
            return couponDetail;
        }

        Map<String, CalculateGoodsEntity> goodsMap = CalculateGoodsUtil.mapGoodsByNo(goodsList);
        ArrayList<GoodsDetailBean> discountGoodsDetailList = Lists
            .newArrayList(couponDetail.getDiscountGoodsDetailList());
        ArrayList<GoodsDetailBean> conditionGoodsDetailList = Lists
            .newArrayList(couponDetail.getConditionGoodsDetailList());

        if (CollectionUtils.isNotEmpty(discountGoodsDetailList)) {
            couponDetail.setDiscountGoodsDetailList(
                SplitGoodsUtil.generateNewGoodsDetailBean(goodsMap, goodsSnapshotMap,
                    discountGoodsDetailList));
        }
        // This follows the same flow as handleAfterSplit, except that the condition list is
        // rebuilt by the buy-free variant. That variant takes the snapshot and presentGoodsList
        // but not goodsMap, while the discount list goes through the regular path.
        if (CollectionUtils.isNotEmpty(conditionGoodsDetailList)) {
            couponDetail.setConditionGoodsDetailList(
                SplitGoodsUtil.generateNewGoodsDetailBeanForBuyFreeCoupon(goodsSnapshotMap, conditionGoodsDetailList, presentGoodsList));
        }

        return couponDetail;
    }

    /**
     *取begin 到 end 索引的元素列表
     */
    public List<GoodsDetailBean> getGoodsDetailFromList(List<GoodsDetailBean> goodsDetailBeanList,
        Integer begin, Integer end) {
        List<GoodsDetailBean> goodsDetailBeans = new ArrayList<>();
        // Copies the half-open range [begin, end); for example, begin 2 and end 4 return the
        // elements at 2 and 3. When begin >= end the result is an empty list, and an end past the
        // list size throws IndexOutOfBoundsException from get.
        for (int i = begin; i < end; i++) {
            goodsDetailBeans.add(goodsDetailBeanList.get(i));
        }
        return goodsDetailBeans;
    }

    /**
     * 商品编号转换为优惠明细的goodsDetailBean，数量为1
     *
     * @param goodsNo
     * @return
     */
    public GoodsDetailBean convertGoodNoToGoodDetailBean(String goodsNo) {
        // The quantity is fixed at 1, so each converted goods number stands for a single unit.
        return new GoodsDetailBean(goodsNo, 1);
    }
}
