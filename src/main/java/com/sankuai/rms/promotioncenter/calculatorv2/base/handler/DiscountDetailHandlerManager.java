/*
 * Routes discount details to a handler chosen by discount type from a static map that is filled
 * once when the class loads; types with no entry fall back to pass-through behaviour. Joining and
 * splitting hand off directly to the handler for a type the caller supplies. The goods-split and
 * goods-retreat updates instead walk every detail, pick the handler by that detail's own type, and
 * collect the rebuilt details into a new list. For a split, one map from each original goods
 * number to its post-split goods is built first and shared by every handler call. Goods coupons
 * that use the buy-free change rule are held back and rebuilt together by the coupon handler at
 * the end.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.handler;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsSplit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.business.unionweight.GoodsJoinInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.handler.GoodsPackageDiscountDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.handler.GoodsPackageReduceDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.handler.GoodsPackageSpecialDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.handler.OrderFullAdditionDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.handler.OrderFullFreeDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.handler.CouponDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.handler.GoodsCustomDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.handler.GoodsCustomReduceDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.member.handler.MemberPriceDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

public class DiscountDetailHandlerManager {

    /**
     * Shared by all static methods and written only in the static initializer, so later calls only
     * read it. Several keys share one handler instance. For example, CUSTOM_GOODS_FREE and
     * CUSTOM_GOODS_DISCOUNT both map to GoodsCustomDetailHandler. Any type not put here reads back
     * as null.
     */
    private static Map<GlobalDiscountType, DiscountDetailHandler> discountDetailHandlerMap = new HashMap<>();

    static {
        // Each type that gets no more specific handler is mapped to the base DiscountDetailHandler
        // instance.
        discountDetailHandlerMap.put(GlobalDiscountType.CUSTOM_GOODS_FREE, GoodsCustomDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.CUSTOM_GOODS_DISCOUNT, GoodsCustomDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.CUSTOM_GOODS_REDUCE, GoodsCustomReduceDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.CUSTOM_ORDER_FREE, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.CUSTOM_ORDER_DISCOUNT, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.CUSTOM_ORDER_REDUCE, DiscountDetailHandler.getInstance());

        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_GOODS_SPECIAL, MemberPriceDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_DISCOUNT, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_ORDER_DISCOUNT, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_GOODS_DISCOUNT, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN, DiscountDetailHandler.getInstance());
        // The member full-free campaign shares its handler with ORDER_FULL_FREE_CAMPAIGN below.
        discountDetailHandlerMap.put(GlobalDiscountType.MEMBER_ORDER_FULL_FREE_CAMPAIGN, OrderFullFreeDetailHandler.getInstance());

        // All five coupon types map to CouponDetailHandler. updateDiscountDetailWhenSplit depends
        // on this when it casts the GOODS_COUPON entry to that class.
        discountDetailHandlerMap.put(GlobalDiscountType.CASH_COUPON, CouponDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.DISCOUNT_COUPON, CouponDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_COUPON, CouponDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_ADDITION_COUPON, CouponDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_SIDE_COUPON, CouponDetailHandler.getInstance());

        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN, GoodsPackageDiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN, GoodsPackageReduceDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN, GoodsPackageSpecialDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN, DiscountDetailHandler.getInstance());

        discountDetailHandlerMap.put(GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN, OrderFullFreeDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN, OrderFullAdditionDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN, DiscountDetailHandler.getInstance());
        discountDetailHandlerMap.put(GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN, DiscountDetailHandler.getInstance());
    }

    /**
     * Returns null for any type without an entry. Every public method here checks for that null
     * before delegating.
     */
    private static DiscountDetailHandler getDiscountHandlerInstance(GlobalDiscountType globalDiscountType) {
        return discountDetailHandlerMap.get(globalDiscountType);
    }

    /**
     * 调用对应的实现分发goodsJoinInfos
     */
    public static List<AbstractDiscountDetail> joinDiscountDetailGoods(GlobalDiscountType globalDiscountType, List<AbstractDiscountDetail> discountDetails, List<GoodsJoinInfo> goodsJoinInfos) {
        DiscountDetailHandler discountHandlerInstance = DiscountDetailHandlerManager.getDiscountHandlerInstance(globalDiscountType);
        // With no handler registered, the caller's own list comes back unchanged rather than a new
        // list.
        if (Objects.isNull(discountHandlerInstance)) {
            return discountDetails;
        }
        return discountHandlerInstance.joinDiscountDetailGoods(discountDetails, goodsJoinInfos);
    }

    /**
     * 根据传入的实现来选择用何种其分离方式
     *
     * @param globalDiscountType 优惠类型
     * @param roughGroupResults  粗分结果
     * @param residueDiscount    剩余优惠
     * @param cookGoods          全部菜品
     * @param goodsNoToGoodsList 商品编号到商品的映射表
     */
    public static List<AbstractDiscountDetail> splitDiscountDetailGoods(GlobalDiscountType globalDiscountType, List<AbstractDiscountDetail> roughGroupResults, List<AbstractDiscountDetail> residueDiscount, List<GoodsInfo> cookGoods,
                                                                        Map<String, List<GoodsInfo>> goodsNoToGoodsList) {
        DiscountDetailHandler discountHandlerInstance = DiscountDetailHandlerManager.getDiscountHandlerInstance(globalDiscountType);
        // With no handler registered, only residueDiscount is returned and roughGroupResults is
        // dropped.
        if (Objects.isNull(discountHandlerInstance)) {
            return residueDiscount;
        }
        return discountHandlerInstance.splitDiscountDetailGoods(roughGroupResults, residueDiscount, cookGoods, goodsNoToGoodsList);
    }

    /**
     * 主动调用商品拆分调优惠修正事件
     *
     * @param discountDetails 优惠结果
     * @param goodsSplit      拆分结果
     */
    public static List<AbstractDiscountDetail> updateDiscountDetailWhenSplit(List<AbstractDiscountDetail> discountDetails, GoodsSplit goodsSplit) {

        // Built once and reused for every detail, so all handlers see the same original-to-split
        // correspondence.
        Map<String, List<GoodsInfo>> originSplitGoodsMap = buildOriginNoToSplitGoodsListMap(goodsSplit);

        // Output order: details handled in the loop keep their relative input order, and the
        // deferred buy-free goods coupons are appended after all of them.
        List<AbstractDiscountDetail> modifiedDisDetailList = new LinkedList<>();
        List<AbstractDiscountDetail> cookGoodsCouponDetailList = new LinkedList<>();
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            DiscountDetailHandler discountHandlerInstance = DiscountDetailHandlerManager.getDiscountHandlerInstance(discountDetail.getGlobalDiscountType());
            if (Objects.isNull(discountHandlerInstance)) {
                // A type with no handler is not rebuilt. It goes through
                // CloneUtils.cloneDiscountDetail and is added as a single entry.
                modifiedDisDetailList.add(CloneUtils.cloneDiscountDetail(discountDetail));
                continue;
            }

            // 菜品券最后单独处理
            if (discountDetail instanceof CouponDetail) {
                CouponDetail couponDetail = (CouponDetail) discountDetail;
                // Only coupons whose calculate type is the goods coupon value and whose change
                // rule is GOODS_BUY_FREE_RULE_CHANGE are deferred. Cash, discount and other goods
                // coupons fall through to the ordinary per-detail rebuild.
                if (Objects.nonNull(couponDetail.getCouponInfo())
                        && Objects.nonNull(couponDetail.getCouponInfo().getCalculateType())
                        && couponDetail.getCouponInfo().getCalculateType().equals(CouponType.GOODS.getValue())
                        && couponDetail.getCouponInfo().getGoodsCouponRule().getGoodsCouponChangeRuleType()
                        == GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue()) {
                    // Deferred so that one call after the loop rebuilds all of these coupons
                    // together, instead of one at a time.
                    cookGoodsCouponDetailList.add(couponDetail);
                    continue;
                }
            }
            // One detail may come back as several details, or as none, after the split, so the
            // whole returned list is added.
            List<AbstractDiscountDetail> commonRetList = discountHandlerInstance.rebuildDetailWhenGoodsSplit(discountDetail, originSplitGoodsMap);
            modifiedDisDetailList.addAll(commonRetList);
        }
        // Runs only when at least one buy-free goods coupon was deferred. The cast holds because
        // GOODS_COUPON is registered to CouponDetailHandler in the static block.
        if (CollectionUtils.isNotEmpty(cookGoodsCouponDetailList)) {
            CouponDetailHandler couponDetailHandler = (CouponDetailHandler) DiscountDetailHandlerManager.getDiscountHandlerInstance(GlobalDiscountType.GOODS_COUPON);
            modifiedDisDetailList.addAll(couponDetailHandler.rebuildGoodsCouponDetailWhenGoodsSplit(cookGoodsCouponDetailList, originSplitGoodsMap));
        }
        return modifiedDisDetailList;
    }

    /**
     * 主动调用商品退款调优惠修正事件
     *
     * @param discountDetails 优惠结果
     * @param retreatGoodsId  退款商品ID
     */
    public static List<AbstractDiscountDetail> updateDiscountDetailWhenRetreatGoods(List<AbstractDiscountDetail> discountDetails,
            List<String> retreatGoodsId) {
        // An empty input list yields a new empty list, not the input.
        List<AbstractDiscountDetail> modifiedDisDetailList = new LinkedList<>();
        if (CollectionUtils.isEmpty(discountDetails)) {
            return modifiedDisDetailList;
        }
        // A set is used so that each detail's handler can test membership directly; duplicate ids
        // collapse into one.
        Set<String> retreatGoodsIdSet = Sets.newHashSet(retreatGoodsId);
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            DiscountDetailHandler discountHandlerInstance = DiscountDetailHandlerManager.getDiscountHandlerInstance(discountDetail.getGlobalDiscountType());
            if (Objects.isNull(discountHandlerInstance)) {
                modifiedDisDetailList.add(CloneUtils.cloneDiscountDetail(discountDetail));
                continue;
            }
            // Unlike the split update, each input detail produces exactly one output detail.
            AbstractDiscountDetail commonRet = discountHandlerInstance.rebuildDetailWhenGoodsRetreat(discountDetail, retreatGoodsIdSet);
            modifiedDisDetailList.add(commonRet);
        }
        return modifiedDisDetailList;
    }

    /**
     * 构建拆分前后的商品对应关系
     *
     * @param goodsSplit 商品拆分结果
     * @return 构建拆分前后商品对应关系
     */
    private static Map<String, List<GoodsInfo>> buildOriginNoToSplitGoodsListMap(GoodsSplit goodsSplit) {
        // Keys are original goods numbers; values are the goods split off from each of them.
        Map<String, List<GoodsInfo>> originSplitGoodsMap = goodsSplit.getOriginSplitGoodsMap();
        // Goods left after the split, indexed by goods number, so that an original that still
        // partly remains can be found.
        Map<String, GoodsInfo> remainingGoodsMap = GoodsUtilV2.mapByGoodsNo(goodsSplit.getRemainingGoodsList());

        Map<String, List<GoodsInfo>> modifiedSplitGoodsListMap = new HashMap<>();
        // Only goods numbers present in the split map become keys, so goods that were not split
        // are absent from the result.
        for (Entry<String, List<GoodsInfo>> entry : originSplitGoodsMap.entrySet()) {
            String origingGoodsNo = entry.getKey();
            GoodsInfo singleOriginGoods = remainingGoodsMap.get(origingGoodsNo);
            // Example: original G1 split into G2 and G3 while G1 is still in the remaining list
            // gives G1 → [G1, G2, G3]. If G1 is not in the remaining list, the result is G1 → [G2,
            // G3]. The remainder, when present, is always first.
            if (Objects.nonNull(singleOriginGoods)) {
                // 证明原始商品还剩下部分，补回拆分结果
                modifiedSplitGoodsListMap.put(origingGoodsNo, Lists.newArrayList(singleOriginGoods));
            }
            else {
                // A new mutable list is needed because the split goods are appended to it just
                // below.
                modifiedSplitGoodsListMap.put(origingGoodsNo, Lists.newArrayList());
            }
            // A null or empty split list leaves only the remainder, or an empty list.
            if (CollectionUtils.isNotEmpty(entry.getValue())) {
                modifiedSplitGoodsListMap.get(origingGoodsNo).addAll(entry.getValue());
            }
        }
        return modifiedSplitGoodsListMap;
    }
}
