/*
 * Rebuilds coupon discount details when order goods are split into copies or partly retreated,
 * working on CloneUtils clones of the passed details. One shared handler is reached through
 * getInstance. For a split, each coupon's affected goods list is rebuilt by the inherited
 * splitGoodsDetail from a map of goods code to the goods that code became. The batch form first
 * moves surplus condition goods onto the copy codes. For a retreat, the retreated codes are
 * stripped from every goods list and the discount amount is summed again from what is left.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.handler.DiscountDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CouponDetailHandler extends DiscountDetailHandler {

    /**
     * The holder class is loaded, and INSTANCE created, only when getInstance first reads it.
     */
    private static class InstanceHolder {
        private static final CouponDetailHandler INSTANCE = new CouponDetailHandler();
    }

    /**
     * Protected rather than private, so subclasses can extend the handler; any instance built here
     * is separate from the shared one.
     */
    protected CouponDetailHandler() {
    }

    public static CouponDetailHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 菜品拆分场景下，优惠券明细分单
     *
     * @param discountDetail 可能是优惠券明细或者null
     * @param goodsInfoMap   主菜copy菜品菜品映射关系
     * @return 满足拆分后的优惠券明细列表
     */
    @Override
    public List<AbstractDiscountDetail> rebuildDetailWhenGoodsSplit(AbstractDiscountDetail discountDetail,
                                                                    Map<String, List<GoodsInfo>> goodsInfoMap) {
        // A null detail also fails instanceof, so it comes back unchanged as a one-element list
        // holding null.
        if (!(discountDetail instanceof CouponDetail)) {
            return Lists.newArrayList(new AbstractDiscountDetail[]{discountDetail});
        }
        CouponDetail clonedCoupon = (CouponDetail) CloneUtils.cloneDiscountDetail(discountDetail);
        // Only the affected goods list is split here; the condition and discount goods lists of
        // the clone are left as cloned.
        List<GoodsDetailBean> splitGoodsDetailBeans = splitGoodsDetail(clonedCoupon.getDiscountAffectGoodsList(), goodsInfoMap);
        clonedCoupon.setDiscountAffectGoodsList(splitGoodsDetailBeans);
        return Lists.newArrayList(new AbstractDiscountDetail[]{clonedCoupon});
    }


    /**
     * 菜品拆分时 优惠券拆分
     *
     * @param couponDetails 优惠券列表
     * @param goodsInfoMap  主菜copy菜品菜品映射关系
     * @return 拆分后的优惠券列表
     */
    public List<AbstractDiscountDetail> rebuildGoodsCouponDetailWhenGoodsSplit(List<AbstractDiscountDetail> couponDetails,
                                                                               Map<String, List<GoodsInfo>> goodsInfoMap) {
        // Holds one clone of every coupon, made before the entry loop.
        List<AbstractDiscountDetail> expandCouponList = Lists.newArrayList();
        for (AbstractDiscountDetail couponDetail : couponDetails) {
            expandCouponList.add(CloneUtils.cloneDiscountDetail(couponDetail));
        }
        Iterator<Map.Entry<String, List<GoodsInfo>>> iterator = goodsInfoMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<GoodsInfo>> next = iterator.next();
            //商品编码
            String goodsNo = next.getKey();
            //拆分菜品
            List<GoodsInfo> splitGoodsInfos = next.getValue();
            //需要拆分的优惠券组
            List<AbstractDiscountDetail> needSplitCouponDetails = new ArrayList<>();
            //满足條件菜品數量
            int conditionCount = 0;
            for (AbstractDiscountDetail couponDetail : expandCouponList) {
                // The cast assumes every input detail is a CouponDetail; any other type throws
                // ClassCastException.
                CouponDetail clonedCoupon = (CouponDetail) couponDetail;
                if (CollectionUtils.isNotEmpty(clonedCoupon.getConditionGoodsNoList())) {
                    List<String> conditionGoodsNoList = clonedCoupon.getConditionGoodsNoList();
                    // conditionCount adds one per occurrence of this code in each matching
                    // coupon's condition code list, so a coupon listing the code twice counts
                    // twice and the total spans all coupons.
                    if (conditionGoodsNoList.contains(goodsNo)) {
                        for (String goodsNo1 : conditionGoodsNoList) {
                            if (goodsNo1.equals(goodsNo)) {
                                conditionCount++;
                            }
                        }
                        needSplitCouponDetails.add(clonedCoupon);
                    }
                }
            }
            // Codes that no coupon uses as a condition need no condition rewrite.
            if (CollectionUtils.isEmpty(needSplitCouponDetails)) {
                continue;
            }
            //拆分出的其他编码菜品按份数展开，用于替换超出原编码数量的条件菜品
            List<GoodsInfo> copyFilterList = new ArrayList<>();
            int allCountSum = 0, allCountedGoodsNums = 0;
            // Units kept under the original code are counted only in allCountSum; units moved to
            // other codes are also counted in allCountedGoodsNums and added to copyFilterList once
            // per unit, in map order.
            for (GoodsInfo sourceGoods : splitGoodsInfos) {
                if (!sourceGoods.getGoodsNo().equals(goodsNo)) {
                    allCountedGoodsNums = allCountedGoodsNums + sourceGoods.getCount();
                    for (int i = sourceGoods.getCount(); i > 0; --i) {
                        copyFilterList.add(sourceGoods);
                    }
                }
                allCountSum += sourceGoods.getCount();
            }
            // Example: A split into A x1 and B x2 gives allCountSum 3, allCountedGoodsNums 2,
            // splitGoodsNums 1 and copyFilterList [B, B]; if the coupons reference A three times,
            // two references must move to B.
            int splitGoodsNums = allCountSum - allCountedGoodsNums;
            if (splitGoodsNums < conditionCount) {
                int toFilterTotalCount = conditionCount - splitGoodsNums;
                int filterGoodsIndex = 0;
                // The rewrite walks every coupon in list order, so earlier coupons take the copy
                // goods first.
                for (AbstractDiscountDetail abstractDiscountDetail : expandCouponList) {
                    List<GoodsDetailBean> newConditionGoodsDetailList = new ArrayList<>();
                    for (GoodsDetailBean conditionGoodsDetail : abstractDiscountDetail.getConditionGoodsDetailList()) {
                        // Entries for other codes are kept as they are, and so are entries for
                        // this code once enough of them have been moved.
                        if (!conditionGoodsDetail.getGoodsNo().equals(goodsNo) || toFilterTotalCount <= 0) {
                            newConditionGoodsDetailList.add(conditionGoodsDetail);
                            continue;
                        }
                        // The condition entry for the original code is replaced by a bean built
                        // from the next copy goods unit.
                        newConditionGoodsDetailList.add(GoodsUtil.transferToGoodsDetailBean(copyFilterList.get(filterGoodsIndex)));
                        filterGoodsIndex++;
                        toFilterTotalCount--;
                    }
                    abstractDiscountDetail.setConditionGoodsDetailList(newConditionGoodsDetailList);
                    // Once the surplus is used up, later coupons keep their condition lists
                    // untouched.
                    if (toFilterTotalCount <= 0) {
                        break;
                    }
                }
            }
        }
        // Affected goods are split only after every map entry has been handled, once per coupon,
        // using the whole map.
        for (AbstractDiscountDetail expandCoupon : expandCouponList) {
            CouponDetail clonedCoupon = (CouponDetail) expandCoupon;
            List<GoodsDetailBean> splitGoodsDetailBeans = splitGoodsDetail(clonedCoupon.getDiscountAffectGoodsList(), goodsInfoMap);
            // The discount goods detail and the affected goods list are set to the same list
            // object.
            clonedCoupon.setDiscountGoodsDetail(splitGoodsDetailBeans);
            clonedCoupon.setDiscountAffectGoodsList(splitGoodsDetailBeans);
        }
        return expandCouponList;
    }


    /**
     * 退菜场景下，优惠券明细处理
     *
     * @param abstractDiscountDetail 优惠券明细
     * @param currentDishSet         本次退菜的菜品编码
     * @return 满足退菜后的优惠券明细
     */
    @Override
    public AbstractDiscountDetail rebuildDetailWhenGoodsRetreat(AbstractDiscountDetail abstractDiscountDetail,
                                                                Set<String> currentDishSet) {
        // The cast assumes a CouponDetail; other detail types throw ClassCastException.
        CouponDetail clonedCoupon = (CouponDetail) CloneUtils.cloneDiscountDetail(abstractDiscountDetail);
        removeGoodsDetailByGoodsNo(clonedCoupon.getDiscountGoodsDetailList(), currentDishSet);
        removeGoodsDetailByGoodsNo(clonedCoupon.getConditionGoodsDetailList(), currentDishSet);
        removeGoodsDetailByGoodsNo(clonedCoupon.getDiscountAffectGoodsList(), currentDishSet);
        removeGoodsDiscountDetailByGoodsNo(clonedCoupon.getGoodsDiscountAmount(), currentDishSet);

        // The total is summed after the removals, so it covers only the goods that were not
        // retreated.
        clonedCoupon.setDiscountAmount(DiscountUtil.sumGoodsDiscountAmount(clonedCoupon.getGoodsDiscountAmount()));
        return clonedCoupon;
    }

}
