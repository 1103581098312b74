/*
 * Static helpers that convert promotion-engine discount details into CalculateDiscountEntity
 * records and back, and that query, group and compare those records. buildCalculateDiscount and
 * buildCalculateCouponDiscount wrap a detail in an entity and store its time-check flag in the
 * entity's extra data. transform reads that flag back onto the detail, so the two methods form a
 * round trip. Other helpers group entities by goods number or campaign id, filter them by status
 * or number, and decide whether goods may use member price given the discounts already on them.
 * The CanUpgrade methods and canApplyNewGoodsFullSpecial compare an applied campaign with a newly
 * computed one, and canApplyNewGoodsFullSpecial may also rewrite the new detail's threshold.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util.calculatediscount;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.JsonObject;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullGoodsReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPriceModifiedEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponItemInfo;
import com.sankuai.sjst.rms.order.calculator.common.CalculateGoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CalculateDiscountUtil {

    /**
     * Written as the string "payType" into a coupon entity's origin extra map, and only when
     * fillDiscountIncomeRule finds a non-empty income rule for that coupon.
     */
    private static int COUPON_PAY_TYPE_VALUE = 170;


    /**
     * 根据CalculateDiscountEntity提取出服务费优惠
     * @param calculateDiscountEntityList
     * @return
     */
    public static Map<String, AbstractDiscountDetail> getServiceDiscountDetailMapByCalculateDiscount(List<CalculateDiscountEntity> calculateDiscountEntityList) {
        // A null or empty input gives a new mutable map, so callers can add to the result whatever
        // the input.
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return Maps.newHashMap();
        }
        Map<String, AbstractDiscountDetail> goodsNoServiceFeeDiscount = Maps.newHashMap();
        for (CalculateDiscountEntity entity : calculateDiscountEntityList) {
            // Only service-fee discounts are kept, and only those whose detail names at least one
            // goods number.
            if (entity.isServiceFeeDiscount()) {
                AbstractDiscountDetail detail = entity.getDiscountDetail();
                if (detail != null && CollectionUtils.isNotEmpty(detail.getDiscountGoodsNoList())) {
                    // Each discount is keyed by the first goods number it names. If two
                    // service-fee discounts name the same first goods, the later one in the list
                    // replaces the earlier one.
                    goodsNoServiceFeeDiscount.put(detail.getDiscountGoodsNoList().get(0), detail);
                }
            }
        }
        return goodsNoServiceFeeDiscount;
    }

    /**
     * Returns true as soon as one campaign can only be used by CRM members. A null or empty list
     * gives false.
     */
    public static boolean hasMemberCampaign(List<AbstractCampaign> campaignList) {
        if (CollectionUtils.isEmpty(campaignList)) {
            return false;
        }
        for (AbstractCampaign campaign : campaignList) {
            if (campaign.ifOnlyCrmMemberUsable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据CalculateDiscountEntity 获取商品no和折扣信息
     *
     * @param goodsList
     * @return
     */
    public static Map<String, List<AbstractDiscountDetail>> getGoodsDiscountListByCalculateDiscountList(List<String> goodsList, List<CalculateDiscountEntity> calculateDiscountEntityList) {
        // goodsList only decides whether an empty map is returned. The keys of the result come
        // from each discount's own goods numbers.
        if (CollectionUtils.isEmpty(goodsList) || CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return Maps.newHashMap();
        }
        Map<String, List<AbstractDiscountDetail>> goodsDiscount = Maps.newHashMap();
        for (CalculateDiscountEntity entity : calculateDiscountEntityList) {
            // Discounts with the PLACE_INVALID status are skipped, so goods keep only the details
            // of discounts that are still in effect.
            if (DiscountStatusEnum.PLACE_INVALID.getStatus().intValue() == entity.getStatus()) {
                continue;
            }
            AbstractDiscountDetail detail = entity.getDiscountDetail();
            // The goods numbers are copied into a set so that a detail naming the same goods twice
            // is added to that goods' list only once.
            Set<String> discountGoodsList = Sets.newHashSet();
            discountGoodsList.addAll(detail.getDiscountGoodsNoList());
            for (String goodsNo : discountGoodsList) {
                // Builds a multimap by hand. For example, discounts A on goods {g1, g2} and B on
                // {g2} give g1 -> [A] and g2 -> [A, B], in list order.
                if (goodsDiscount.containsKey(goodsNo)) {
                    goodsDiscount.get(goodsNo).add(detail);
                } else {
                    goodsDiscount.put(goodsNo, Lists.newArrayList(detail));
                }
            }
        }
        return goodsDiscount;
    }

    /**
     * 商品是否可以使用会员价
     * 1. 未被取消
     * 2. 不是临时商品,不是加料,不是组合品子品,不是虚拟商品
     * 3. 改价商品只有在计算真实价格且改后价格高于会员价时才可使用
     * 4. 商品会员价与商品原价不一致
     * 5. 会员价可以是0,低于0不能使用会员价
     * 6. 没有使用与会员价冲突的优惠
     *
     * @param discountDetailList 商品已使用的优惠
     * @return
     */
    public static boolean canUseMemberPrice(boolean calculateRealPrice, CalculateGoodsEntity goods, List<AbstractDiscountDetail> discountDetailList) {
        if (goods == null) {
            return false;
        }

        // A negative member price means no member price is set. Zero is still a valid member price
        // and passes this check.
        if (goods.getMemberPrice() < 0) {
            return false;
        }

        //会员价和真实价格相同
        if (goods.getPrice() == goods.getMemberPrice()) {
            return false;
        }

        // Both a cancelled goods line and a goods line cancelled with the whole order are
        // excluded.
        if (GoodsStatusEnum.CANCEL.getType().intValue() == goods.getStatus() ||
                GoodsStatusEnum.ORDERCANCEL.getType().intValue() == goods.getStatus()) {
            return false;
        }

        //临时品不能使用会员价
        if (goods.isTemp()) {
            return false;
        }

        if (GoodsTypeEnum.FEEDING.getType().intValue() == goods.getType()) {
            return false;
        }

        // A price-modified goods line is rejected outright unless the real price is being
        // calculated.
        if (!calculateRealPrice && GoodsPriceModifiedEnum.YES.getType().intValue() == goods.getPriceModified()) {
            return false;
        }

        //改价商品只有价格比会员价高时才继续判断
        if (calculateRealPrice && GoodsPriceModifiedEnum.YES.getType().intValue() == goods.getPriceModified()) {
            // When the real price is calculated, a modified price must still be above the member
            // price. For example, price 30 and member price 25 go on to the later checks, while
            // price 20 returns false here.
            if (goods.getPrice() <= goods.getMemberPrice()) {
                return false;
            }
        }

        // For combo goods only the parent line, whose number equals its parent number, may go on.
        // Child lines return false.
        if (goods.isCombo()) {
            //组合商品子品不能使用会员价
            if (!goods.getNo().equals(goods.getParentNo())) {
                return false;
            }
        }

        // 虚拟商品不能使用会员价
        if (CalculateGoodsTypeEnum.isVirtualGoods(goods.getType())) {
            return false;
        }

        //已使用与会员价冲突的优惠时不能使用会员价
        return canUserMemberPriceWithDiscount(discountDetailList);
    }

    /**
     * 根据status获取CalculateDiscount
     *
     * @param calculateDiscounts
     * @param status
     * @return
     */
    public static List<CalculateDiscountEntity> getCalculateDiscountsByStatus(List<CalculateDiscountEntity> calculateDiscounts, int status) {
        // A fresh list is returned even for null or empty input. Entities are matched on exact
        // status and keep their input order.
        List<CalculateDiscountEntity> list = Lists.newArrayList();
        if (CollectionUtils.isEmpty(calculateDiscounts)) {
            return list;
        }
        for (CalculateDiscountEntity entity : calculateDiscounts) {
            if (entity.getStatus() == status) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * calculateDiscounts 根据活动id分类
     *
     * @param calculateDiscounts
     * @return
     */
    public static Map<Long, List<CalculateDiscountEntity>> mapCalculateDiscountsByCampaignId(List<CalculateDiscountEntity> calculateDiscounts) {
        if (CollectionUtils.isEmpty(calculateDiscounts)) {
            // This empty map is immutable, unlike the LinkedHashMap used for non-empty input, so
            // callers must not add to it.
            return Collections.emptyMap();
        }
        // LinkedHashMap keeps campaign ids in the order of their first entity, and each list keeps
        // its entities in input order.
        Map<Long, List<CalculateDiscountEntity>> map = Maps.newLinkedHashMap();
        for (CalculateDiscountEntity entity : calculateDiscounts) {
            if (!entity.isCampaignDiscount()) {
                continue;
            }
            // The cast relies on isCampaignDiscount having been checked above. Only campaign
            // discounts carry a campaign id.
            long campaignId = ((AbstractCampaignDetail) entity.getDiscountDetail()).getCampaignId();
            if (map.containsKey(campaignId)) {
                map.get(campaignId).add(entity);
            } else {
                map.put(campaignId, Lists.newArrayList(entity));
            }
        }
        return map;
    }


    /**
     * Same test as hasMemberCampaign, but it collects every member-only campaign in order. A null
     * or empty input gives a new empty list.
     */
    public static List<AbstractCampaign> getMemberCampaignList(List<AbstractCampaign> currentUsedCampaignList) {
        List<AbstractCampaign> memberCampaignList = new ArrayList<>();
        if (CollectionUtils.isEmpty(currentUsedCampaignList)) {
            return memberCampaignList;
        }
        for (AbstractCampaign campaign : currentUsedCampaignList) {
            if (campaign.ifOnlyCrmMemberUsable()) {
                memberCampaignList.add(campaign);
            }
        }
        return memberCampaignList;
    }

    /**
     * 已使用下列优惠时不能使用会员价：
     * 特价、会员特价、自定义赠菜/改价/减价、会员价、菜品券、商品满促、满减单品、积分购、配菜券
     *
     * @param discountDetailList
     * @return
     */
    private static boolean canUserMemberPriceWithDiscount(List<AbstractDiscountDetail> discountDetailList) {
        // A null or empty list of applied discounts never blocks member price.
        if (CollectionUtils.isNotEmpty(discountDetailList)) {
            for (AbstractDiscountDetail e : discountDetailList) {
                // Each entry is matched on its pair of discount mode and sub-type. The first match
                // returns false, so one conflicting discount is enough to block member price.
                if ((DiscountMode.CAMPAIGN.getValue() == e.getDiscountMode() && CampaignType.GOODS_SPECIAL_PRICE.getValue() == e.getSubDiscountTypeOfMode()) ||
                        (DiscountMode.VIP.getValue() == e.getDiscountMode() && CampaignType.GOODS_SPECIAL_PRICE.getValue() == e.getSubDiscountTypeOfMode()) ||
                        (DiscountMode.CUSTOM.getValue() == e.getDiscountMode() && CustomType.GOODS_PRESENT.getValue() == e.getSubDiscountTypeOfMode()) ||
                        (DiscountMode.CUSTOM.getValue() == e.getDiscountMode() && CustomType.GOODS_CUSTOM.getValue() == e.getSubDiscountTypeOfMode()) ||
                        (DiscountMode.CUSTOM.getValue() == e.getDiscountMode() && CustomType.GOODS_REDUCE.getValue() == e.getSubDiscountTypeOfMode()) ||
                        (DiscountMode.VIP.getValue() == e.getDiscountMode() && MemberDiscountType.MEMBER_PRICE.getValue() == e.getSubDiscountTypeOfMode()) ||
                        (DiscountMode.COUPON.getValue() == e.getDiscountMode() && CouponType.GOODS.getValue() == e.getSubDiscountTypeOfMode()) ||
                        (DiscountMode.CAMPAIGN.getValue() == e.getDiscountMode() && CampaignType.GOODS_FULL_SPECIAL.getValue() == e.getSubDiscountTypeOfMode()) ||
                        (DiscountMode.CAMPAIGN.getValue() == e.getDiscountMode() && CampaignType.ORDER_FULL_GOODS_REDUCE.getValue() == e.getSubDiscountTypeOfMode()) ||
                        (DiscountMode.CAMPAIGN.getValue() == e.getDiscountMode() && CampaignType.ORDER_FULL_GOODS_REDUCE.getValue() == e.getSubDiscountTypeOfMode()) ||
                        (DiscountMode.VIP.getValue() == e.getDiscountMode() && CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue() == e.getSubDiscountTypeOfMode()) ||
                        (DiscountMode.COUPON.getValue() == e.getDiscountMode() && CouponType.GOODS_SIDE.getValue() == e.getSubDiscountTypeOfMode())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 构建计算引擎内部AbstractDiscountDetail的迭代实体
     *
     * @param discountDetail
     * @return
     */
    public static CalculateDiscountEntity buildCalculateDiscount(AbstractDiscountDetail discountDetail, String excludeClass) {
        // A null detail gives null, and buildCalculateCouponDiscount passes that on.
        if (discountDetail == null) {
            return null;
        }
        CalculateDiscountEntity calculateDiscount = new CalculateDiscountEntity();
        // The entity reuses the detail object itself rather than a copy, so later changes to the
        // detail are seen through the entity.
        calculateDiscount.setNo(discountDetail.getDiscountNo());
        calculateDiscount.setDiscountDetail(discountDetail);
        calculateDiscount.setDiscountInfo(discountDetail.getDiscountName());
        calculateDiscount.setDiscountAmount(discountDetail.getDiscountAmount());
        calculateDiscount.setMode(discountDetail.getDiscountMode());
        // The calculator type is derived from the detail by CalculateDiscountTypeUtil. The mode is
        // copied as it is.
        calculateDiscount.setType(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discountDetail));
        calculateDiscount.setBusinessType(discountDetail.getBusinessType());
        // excludeClass is stored as the entity's reason.
        calculateDiscount.setReason(excludeClass);
        // New entities always start with the STORAGE status.
        calculateDiscount.setStatus(DiscountStatusEnum.STORAGE.getStatus());
        // An apply time of zero or less counts as unset and is replaced by the current server
        // time. For example, applyTime 0 gives the server's current time, while a positive
        // applyTime is kept as the creation time.
        if(discountDetail.getApplyTime() <= 0){
            calculateDiscount.setCreatedTime(ServerTimeUtil.getCurrentTime());
        }else {
            calculateDiscount.setCreatedTime(discountDetail.getApplyTime());
        }
        // Stores the detail's needCheckTime flag in the extra data, so that transform can later
        // restore it onto the detail.
        fillDiscountExpiredExtra(discountDetail, calculateDiscount);
        return calculateDiscount;
    }

    public static CalculateDiscountEntity buildCalculateCouponDiscount(AbstractDiscountDetail discountDetail, String excludeClass, Map<Long, CouponItemInfo> couponItemMap) {
        if (discountDetail == null) {
            return null;
        }
        CalculateDiscountEntity calculateDiscount = buildCalculateDiscount(discountDetail, excludeClass);
        // The coupon variant first builds the ordinary entity and then adds platform and
        // income-rule data taken from couponItemMap.
        fillDiscountIncomeRule(calculateDiscount, discountDetail, couponItemMap);
        return calculateDiscount;
    }

    public static Map<Long, CouponItemInfo> convertCouponItemMap(List<CouponItemInfo> couponItemInfoList){
        if(CollectionUtils.isEmpty(couponItemInfoList)){
            return Maps.newHashMap();
        }
        Map<Long, CouponItemInfo> couponItemMap = Maps.newHashMap();
        for(CouponItemInfo item : couponItemInfoList){
            // Keyed by coupon id. A later item with the same coupon id replaces an earlier one.
            couponItemMap.put(item.getCouponId(), item);
        }
        return couponItemMap;
    }
    private static void fillDiscountExpiredExtra(AbstractDiscountDetail discountDetail, CalculateDiscountEntity calculateDiscount) {
        if (discountDetail == null || calculateDiscount == null) {
            return;
        }
        // Uses the entity's existing extra object and assumes getExtra() is not null here. The
        // entry key "nonExpiredCampaign" holds a Boolean, which setDiscountDetailTime casts back.
        calculateDiscount.getExtra().setNonExpiredCampaign(new CalculateDiscountExtraEntity.Entry<>("nonExpiredCampaign", discountDetail.isNeedCheckTime()));
    }

    private static void fillDiscountIncomeRule(CalculateDiscountEntity calculateDiscount, AbstractDiscountDetail discountDetail, Map<Long, CouponItemInfo> couponItemMap) {
        // With no coupon items there is nothing to look up, so the entity is left unchanged.
        if (discountDetail == null || calculateDiscount == null || CollectionUtils.isEmpty(couponItemMap)) {
            return;
        }

        // Only coupon-mode details are handled, which is what makes the cast to CouponDetail below
        // valid.
        if (DiscountMode.COUPON.getValue() != discountDetail.getDiscountMode()) {
            return;
        }
        CouponDetail couponDetail = (CouponDetail) discountDetail;
        // Matching is done on the coupon id of the detail's coupon info. A detail without coupon
        // info, or with an id that is not in the map, is left unchanged.
        if (couponDetail.getCouponInfo() != null && couponItemMap.containsKey(couponDetail.getCouponInfo().getCouponId())) {
            CouponItemInfo couponItemInfo = couponItemMap.get(couponDetail.getCouponInfo().getCouponId());
            if(couponItemInfo == null){
                return;
            }

            CalculateDiscountExtraEntity extraEntity = calculateDiscount.getExtra();
            JsonObject originExtraMap = extraEntity.getOriginExtraMap();
            // A fresh JsonObject is created when the entity has no origin extra map yet, and it is
            // written back below.
            if(originExtraMap == null){
                originExtraMap = new JsonObject();
            }
            if(couponItemInfo.getPlatform() != null){
                // The platform is stored as a string, and only when it is present.
                originExtraMap.addProperty("couponPlatform", String.valueOf(couponItemInfo.getPlatform()));
            }
            // couponIncomeRule and payType are written together, and only when the rule is
            // non-empty.
            if(StringUtil.isNotEmpty(couponItemInfo.getCouponIncomeRule())){
                originExtraMap.addProperty("couponIncomeRule", couponItemInfo.getCouponIncomeRule());
                originExtraMap.addProperty("payType", String.valueOf(COUPON_PAY_TYPE_VALUE));
            }

            // Writing the map and the extra back makes the new JsonObject part of the entity when
            // one had to be created.
            extraEntity.setOriginExtraMap(originExtraMap);
            calculateDiscount.setExtra(extraEntity);
        }
    }

    /**
     * 根据优惠券条件商品生成商品明细(包含组合品子品)
     *
     * @param goodsList
     * @param calculateDiscounts
     * @return
     */
    public static List<GoodsDetailBean> generateConditionGoodsBeanByCalculateDiscount(Map<String, CalculateGoodsEntity> goodsList,
                                                                                      List<CalculateDiscountEntity> calculateDiscounts,  Map<String, List<CalculateGoodsEntity>> comboGoodsList) {
        // The result is a list of fresh beans describing the current goods. No input bean is
        // copied or changed.
        if (CollectionUtils.isEmpty(calculateDiscounts)) {
            return Lists.newArrayList();
        }

        // A missing combo map is treated as empty, so only the goods themselves are added.
        if (comboGoodsList == null) {
            comboGoodsList = Maps.newHashMap();
        }

        //平铺商品优惠条件
        List<GoodsDetailBean> discountTemp = new ArrayList<>();
        for (CalculateDiscountEntity calculateDiscount : calculateDiscounts) {
            // Every entity must hold a CouponDetail. The condition goods of all coupons are merged
            // into one list before goods are resolved.
            discountTemp.addAll(((CouponDetail) calculateDiscount.getDiscountDetail()).getConditionGoodsDetailList());
        }
        List<GoodsDetailBean> result = new ArrayList<>();
        for (GoodsDetailBean goodsDetailBean : discountTemp) {
            //查询组合品子品用;
            List<CalculateGoodsEntity> tempReal = Lists.newArrayList();
            // Combo child lines, looked up by the condition goods number, are added before the
            // goods itself, so children come first in the result.
            if(CollectionUtils.isNotEmpty(comboGoodsList.get(goodsDetailBean.getGoodsNo()))) {
                tempReal.addAll(comboGoodsList.get(goodsDetailBean.getGoodsNo()));
            }
            // The condition goods itself is resolved from goodsList by its number.
            tempReal.add(goodsList.get(goodsDetailBean.getGoodsNo()));
            for (CalculateGoodsEntity goods : tempReal) {
                GoodsDetailBean goodsBeanTemp = new GoodsDetailBean();
                goodsBeanTemp.setGoodsNo(goods.getNo());
                // The order count is truncated to an int by intValue(). The weight is kept
                // separately as a BigDecimal for weighed goods.
                goodsBeanTemp.setDiscountCount(goods.calculateOrderGoodsCount().intValue());
                goodsBeanTemp.setIsWeight(goods.isWeight());
                goodsBeanTemp.setDiscountWeightCount(BigDecimal.valueOf(goods.getWeight()));
                goodsBeanTemp.setCreatedTime(goods.getCreatedTime());
                goodsBeanTemp.setSide(goods.isFeedingOrBoxGoods());
                goodsBeanTemp.setSkuId(goods.getSkuId());
                // Goods are de-duplicated by number, so goods named by several coupons, or reached
                // both as a child and directly, appear once with the values from their first
                // visit.
                if(!OrderGoodsUtils.containsGoodsno(result, goodsBeanTemp.getGoodsNo())){
                    result.add(goodsBeanTemp);
                }
            }
        }
        return result;
    }

    /**
     * Unlike getServiceDiscountDetailMapByCalculateDiscount, this keeps every service-fee detail
     * that is not null, including those with no goods numbers, and it keeps duplicates and order.
     */
    public static List<AbstractDiscountDetail> getServiceDiscountDetailListByCalculateDiscount(List<CalculateDiscountEntity> calculateDiscountEntityList) {
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return Lists.newArrayList();
        }
        List<AbstractDiscountDetail> goodsNoServiceFeeDiscount = Lists.newArrayList();
        for (CalculateDiscountEntity entity : calculateDiscountEntityList) {
            if (entity.isServiceFeeDiscount()) {
                AbstractDiscountDetail detail = entity.getDiscountDetail();
                if (detail != null) {
                    goodsNoServiceFeeDiscount.add(detail);
                }
            }
        }
        return goodsNoServiceFeeDiscount;
    }

    /**
     * 判断必须使用的活动是否和服务端排除的冲突,如果冲突,不需要再计算新的活动
     *
     * @param calculateDiscountId
     * @param conflictDiscountDetailInfoList
     * @return
     */
    public static boolean canUseNewDiscount(String calculateDiscountId, List<ConflictDiscountDetailInfo> conflictDiscountDetailInfoList) {
        // With no conflict list nothing is excluded, so the new discount may be used.
        if (CollectionUtils.isEmpty(conflictDiscountDetailInfoList)) {
            return true;
        }
        for (ConflictDiscountDetailInfo exclude : conflictDiscountDetailInfoList) {
            // A discount is blocked when its id equals the discountNo of any conflicting detail.
            if (exclude.getConflictDiscountDetail().getDiscountNo().equals(calculateDiscountId)) {
                return false;
            }
        }
        return true;
    }

    public static AbstractDiscountDetail transform(CalculateDiscountEntity calculateDiscountEntity) {
        if (calculateDiscountEntity == null) {
            return null;
        }

        // Returns the entity's own detail object after updating it in place, not a copy.
        AbstractDiscountDetail discountDetail = calculateDiscountEntity.getDiscountDetail();
        setDiscountDetailTime(discountDetail, calculateDiscountEntity);
        return discountDetail;
    }

    private static void setDiscountDetailTime(AbstractDiscountDetail discountDetail, CalculateDiscountEntity calculateDiscount) {
        if (discountDetail == null || calculateDiscount == null) {
            return;
        }
        // When buildCalculateDiscount stored the flag, it is restored as it was. Otherwise apply
        // time is reset to 0 and the time check is forced on.
        if(calculateDiscount.getExtra() != null &&  calculateDiscount.getExtra().getNonExpiredCampaign() != null){
            discountDetail.setNeedCheckTime((Boolean) calculateDiscount.getExtra().getNonExpiredCampaign().getValue());
        }else {
            // 默认需要校验时间
            discountDetail.setApplyTime(0L);
            discountDetail.setNeedCheckTime(true);
        }
    }

    public static void removeDiscountByNo(List<CalculateDiscountEntity> calculateDiscounts, String calculateDiscountNo) {
        // A null number or an empty list leaves the list unchanged.
        if (CollectionUtils.isEmpty(calculateDiscounts) || calculateDiscountNo == null) {
            return;
        }
        for (int i = 0; i < calculateDiscounts.size(); i++) {
            // Only the first entity with a matching number is removed. Returning right after
            // remove(i) also avoids the index shift that removing while iterating would cause.
            if (calculateDiscountNo.equals(calculateDiscounts.get(i).getNo())) {
                calculateDiscounts.remove(i);
                return;
            }
        }
    }


    public static boolean fullCampaignCanUpgrade(CalculateDiscountEntity oldDiscount, AbstractDiscountDetail campaignDetail) {
        AbstractDiscountDetail oldDiscountDetail = oldDiscount.getDiscountDetail();
        // The entity's type decides which detail class both casts use, so oldDiscount's detail and
        // campaignDetail must both be full-reduce or both be full-discount details.
        long oldDiscountPreference = (CampaignType.ORDER_FULL_REDUCE.getValue() == oldDiscount.getType() ?
                ((OrderFullReduceCampaignDetail) oldDiscountDetail).getPreferenceThreshold() :
                ((OrderFullDiscountCampaignDetail) oldDiscountDetail).getPreferenceThreshold());
        long newPreference = (CampaignType.ORDER_FULL_REDUCE.getValue() == oldDiscount.getType() ?
                ((OrderFullReduceCampaignDetail) campaignDetail).getPreferenceThreshold() :
                ((OrderFullDiscountCampaignDetail) campaignDetail).getPreferenceThreshold());
        // The counts are boxed Integers and are unboxed with intValue() below.
        Integer oldDiscountCount = CampaignType.ORDER_FULL_REDUCE.getValue() == oldDiscount.getType() ?
                ((OrderFullReduceCampaignDetail) oldDiscountDetail).getDiscountCount() :
                ((OrderFullDiscountCampaignDetail) oldDiscountDetail).getDiscountCount();
        Integer newDiscountCount = CampaignType.ORDER_FULL_REDUCE.getValue() == oldDiscount.getType() ?
                ((OrderFullReduceCampaignDetail) campaignDetail).getDiscountCount() :
                ((OrderFullDiscountCampaignDetail) campaignDetail).getDiscountCount();
        //门槛或优惠次数不同即可升级
        return oldDiscountPreference != newPreference || oldDiscountCount.intValue() != newDiscountCount.intValue();
    }

    /**
     * 获取订单中不自动应用的活动id
     * @param calculateOrderEntity
     * @return
     */
    public static String getNotAutoApplyCampaignIds(CalculateOrderEntity calculateOrderEntity) {
        //先判断base里面有没有数据
        String indexesNoAutoCampaignIds =  calculateOrderEntity.getBase().getNotAutoApplyCampaignIds();
        // The value in base takes priority and is returned as it is when non-empty.
        if(CalculateStringUtil.isNotEmpty(indexesNoAutoCampaignIds)){
            return indexesNoAutoCampaignIds;
        }
        //如果base里面没有数据，再从extra里获取数据
        Object NoAutoCampaignIds = calculateOrderEntity.getCalculateExtraEntity().getNotAutoApplyCampaignIds().getValue();
        // The fallback value in extra is turned into a string, and a missing value becomes the
        // empty string.
        return NoAutoCampaignIds == null ? "" : String.valueOf(NoAutoCampaignIds);
    }

    /**
     * 满减单品活动(可重复享受时)是否可升级
     */
    public static boolean fullGoodsReduceCampaignCanUpgrade(CalculateDiscountEntity oldDiscount, AbstractDiscountDetail campaignDetail) {
        AbstractDiscountDetail oldDiscountDetail = oldDiscount.getDiscountDetail();
        OrderFullGoodsReduceCampaignDetail oldCampaignDetail = (OrderFullGoodsReduceCampaignDetail) oldDiscountDetail;
        OrderFullGoodsReduceCampaignDetail newCampaignDetail = (OrderFullGoodsReduceCampaignDetail) campaignDetail;
        // Only a repeatable new campaign can upgrade an applied one. A missing campaign or a
        // non-repeatable one gives false.
        if (newCampaignDetail.getCampaign() == null || !newCampaignDetail.getCampaign().isRepeatable()) {
            return false;
        }
        Long oldPreferenceThreshold = oldCampaignDetail.getPreferenceThreshold();
        Long newPreferenceThreshold = newCampaignDetail.getPreferenceThreshold();
        Integer oldDiscountCount = oldCampaignDetail.getDiscountCount();
        Integer newDiscountCount = newCampaignDetail.getDiscountCount();

        //先比较门槛
        if (!oldPreferenceThreshold.equals(newPreferenceThreshold)) {
            return true;
        }

        //再比较优惠次数
        if (!oldDiscountCount.equals(newDiscountCount)) {
            return true;
        }

        return false;
    }

    /**
     * 商品第n件折扣活动
     *
     * @param oldDiscount
     * @param newCampaignDetail
     * @return
     */
    public static boolean goodsNthCampaignCanUpgrade(CalculateDiscountEntity oldDiscount, AbstractDiscountDetail newCampaignDetail) {
        // The goods-Nth and buy-one-free checks use the same rule: an upgrade is possible whenever
        // the list of discounted goods differs, as judged by OrderGoodsUtils.isEquals.
        AbstractDiscountDetail oldDiscountDetail = oldDiscount.getDiscountDetail();
        List<GoodsDetailBean> oldGoodsList = oldDiscountDetail.getDiscountGoodsDetailList();
        List<GoodsDetailBean> newGoodsList = newCampaignDetail.getDiscountGoodsDetailList();
        // Thresholds and counts are not looked at here. Only the discounted goods details are
        // compared.
        if (!OrderGoodsUtils.isEquals(oldGoodsList, newGoodsList)) {
            return true;
        }

        return false;
    }

    /**
     * 商品买一件免单
     *
     * @param oldDiscount
     * @param newCampaignDetail
     * @return
     */
    public static boolean goodsBuySingleFreeCampaignCanUpgrade(CalculateDiscountEntity oldDiscount, AbstractDiscountDetail newCampaignDetail) {
        // Same comparison as goodsNthCampaignCanUpgrade.
        AbstractDiscountDetail oldDiscountDetail = oldDiscount.getDiscountDetail();
        List<GoodsDetailBean> oldGoodsList = oldDiscountDetail.getDiscountGoodsDetailList();
        List<GoodsDetailBean> newGoodsList = newCampaignDetail.getDiscountGoodsDetailList();
        if (!OrderGoodsUtils.isEquals(oldGoodsList, newGoodsList)) {
            return true;
        }

        return false;
    }

    /**
     * 商品满促限制
     * @param currentGoodsFullDetail
     * @param newGoodsFullDetail
     * @return
     */
    public static Boolean canApplyNewGoodsFullSpecial(AbstractCampaignDetail currentGoodsFullDetail,
                                                      AbstractCampaignDetail newGoodsFullDetail,
                                                      Set<Long> notAutoApplyCampaignIds,
                                                      boolean canUpgradePriority) {
        //非商品满促
        if (DiscountMode.CAMPAIGN.getValue() != currentGoodsFullDetail.getDiscountMode() ||
                CampaignType.GOODS_FULL_SPECIAL.getValue() != currentGoodsFullDetail.getCampaignType()) {
            return true;
        }

        GoodsFullSpecialCampaignDetail oldDiscountDetail = (GoodsFullSpecialCampaignDetail)currentGoodsFullDetail;
        Integer oldPreference = oldDiscountDetail.getPreferenceThreshold();
        // The new detail is cast without a type check, so callers must only pass a
        // goods-full-special detail here.
        GoodsFullSpecialCampaignDetail newDiscountDetail = (GoodsFullSpecialCampaignDetail)newGoodsFullDetail;
        Integer newPreference = newDiscountDetail.getPreferenceThreshold();

        List<GoodsDetailBean> newDiscountGoodsDetailList = newDiscountDetail.getMainGoodsList();
        List<GoodsDetailBean> oldDiscountGoodsDetailList = oldDiscountDetail.getMainGoodsList();


        //允许按优先级升级且主商品相同时不应用新活动
        if(canUpgradePriority && CalculateGoodsUtil.isSameMainGoodsList(oldDiscountGoodsDetailList, newDiscountGoodsDetailList)){
            return false;
        }

        //如果不允许自动添加, 走活动优先级
        if (notAutoApplyCampaignIds.contains(currentGoodsFullDetail.getCampaignId())) {
            return true;
        }

        //新活动门槛不低于当前活动时可应用,并沿用当前活动门槛
        if(oldPreference.intValue() <= newPreference.intValue()){
            // This changes the caller's newGoodsFullDetail in place.
            newDiscountDetail.setPreferenceThreshold(oldPreference);
            return true;
        }
        return false;
    }

    /**
     * 获取指定活动类型的优惠编号
     *
     * @param calculateDiscounts
     * @param campaignTypes
     * @return
     */
    public static List<String> getPresentGoodsDiscountNosByCalculateDiscount(List<CalculateDiscountEntity> calculateDiscounts, Set<CampaignType> campaignTypes) {
        // A new list is returned even for null or empty input. Numbers keep the order of their
        // entities.
        List<String> discountNoList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(calculateDiscounts)) {
            return discountNoList;
        }
        for (CalculateDiscountEntity calculateDiscount : calculateDiscounts) {
            // Each entity's int type is mapped to a CampaignType and looked up in the given set.
            if (campaignTypes.contains(CampaignType.valueOf(calculateDiscount.getType()))) {
                discountNoList.add(calculateDiscount.getNo());
            }
        }
        return discountNoList;
    }

    /**
     * 查找相同优惠在旧订单中优惠、在新订单中不再优惠的商品
     *
     * @param oldOrder
     * @param newOrder
     * @return
     */
    public static Set<String> getPresentGoodsByDiffOrder(CalculateOrderEntity oldOrder, CalculateOrderEntity newOrder, List<String> sameDiscountNoList) {
        // Works as a set difference on goods numbers: the goods of the shared discounts in the old
        // order, minus their goods in the new order.
        Set<String> removeGoods = new HashSet<>();
        if (CollectionUtils.isNotEmpty(oldOrder.getCalculateDiscountEntityList())) {
            for (CalculateDiscountEntity discount : oldOrder.getCalculateDiscountEntityList()) {
                // Only discounts whose number is in sameDiscountNoList are counted, in both
                // orders.
                if (!sameDiscountNoList.contains(discount.getNo())) {
                    continue;
                }
                removeGoods.addAll(discount.getDiscountGoodsNoList());
            }
        }

        if (CollectionUtils.isNotEmpty(newOrder.getCalculateDiscountEntityList())) {
            for (CalculateDiscountEntity discount : newOrder.getCalculateDiscountEntityList()) {
                if (!sameDiscountNoList.contains(discount.getNo())) {
                    continue;
                }
                // For example, shared discount D covering {a, b} in the old order and {b} in the
                // new order gives {a}.
                removeGoods.removeAll(discount.getDiscountGoodsNoList());
            }
        }

        return removeGoods;
    }


    /**
     * Same behaviour as removeDiscountByNo: only the first entity with a matching number is
     * removed, and the list is changed in place.
     */
    public static void removeCalculateDiscountByNo(List<CalculateDiscountEntity> calculateDiscounts, String calculateDiscountNo) {
        if (CollectionUtils.isEmpty(calculateDiscounts) || calculateDiscountNo == null) {
            return;
        }
        for (int i = 0; i < calculateDiscounts.size(); i++) {
            if (calculateDiscountNo.equals(calculateDiscounts.get(i).getNo())) {
                calculateDiscounts.remove(i);
                return;
            }
        }
    }

    /**
     * Returns the first entity with a matching number, or null when the list is empty, the number
     * is null or nothing matches.
     */
    public static CalculateDiscountEntity getCalculateDiscountByNo(List<CalculateDiscountEntity> calculateDiscounts, String calculateDiscountNo) {
        if (CollectionUtils.isEmpty(calculateDiscounts) || calculateDiscountNo == null) {
            return null;
        }
        for (int i = 0; i < calculateDiscounts.size(); i++) {
            if (calculateDiscountNo.equals(calculateDiscounts.get(i).getNo())) {
                return calculateDiscounts.get(i);
            }
        }
        return null;
    }

    public static List<GoodsDetailBean> getGoodsDetailBeanFromCouponDetail(List<CouponDetail> afterDiscountDetail) {
        List<GoodsDetailBean> discountGoods = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(afterDiscountDetail)) {
            for (CouponDetail discountDetail : afterDiscountDetail) {
                // Coupons without a present-goods list are skipped. The beans are added as they
                // are, in coupon order.
                if (discountDetail.getGoodsCouponPresentGoodsList() != null) {
                    discountGoods.addAll(discountDetail.getGoodsCouponPresentGoodsList());
                }
            }
        }
        return discountGoods;
    }


    /**
     * Sets the discount count of every split goods line to 1. A null result or an empty split list
     * leaves everything unchanged.
     */
    public static void changeGoodDetailBeanDiscountCount(GoodsSplitResult goodsSplitResult) {
        if(goodsSplitResult == null) return;
        List<CalculateGoodsEntity> splitGoodsList = goodsSplitResult.getSplitGoodsList();
        if(CollectionUtils.isEmpty(splitGoodsList)) return;
        for (CalculateGoodsEntity goods : splitGoodsList){
            goods.setDiscountCount(1);
        }
    }

    /**
     * Joins each coupon's discount goods list, in coupon order, into one new list without copying
     * the beans.
     */
    public static List<GoodsDetailBean> getGoodsDetailBeanFromDiscountCouponDetail(List<CouponDetail> afterDiscountDetail) {
        List<GoodsDetailBean> discountGoods = new ArrayList<>();
        for (CouponDetail discountDetail : afterDiscountDetail) {
            discountGoods.addAll(discountDetail.getDiscountCouponDiscountGoodsList());
        }
        return discountGoods;
    }
}
