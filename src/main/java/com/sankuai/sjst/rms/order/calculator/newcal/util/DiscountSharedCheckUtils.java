package com.sankuai.sjst.rms.order.calculator.newcal.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.ShareRelationApi;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareFlagOfSharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroup;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareRelationGroupRequest;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareRelationGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.SharedRelationEntitySum;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.bo.SharedRelation;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoDishPayDetail;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationBaseInfo;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUsePayResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.newcal.request.CalculateAddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.request.CalculateDeleteShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateCheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All members are static and the class keeps no mutable state, so its methods can be called from
 * any thread as long as the arguments passed in are not changed at the same time.
 */
public class DiscountSharedCheckUtils {

    /**
     * Pay detail types that take part in share-relation handling. supportShareRelationPayType
     * checks a pay against this list, and getValidTypes uses that check to drop other pays before
     * they become share-relation entities. A type added here also needs a branch in
     * getGlobalDiscountTypeByPay, or its entity is built without a subtype.
     */
    private static final List<Integer> SUPPORT_SHARE_RELATION_PAY_DISCOUNT_TYPE_LIST = Lists.newArrayList(
            PayDetailTypeEnum.KOUBEI_CASH.getType(),
            PayDetailTypeEnum.KOUBEI_DISH.getType(),
            PayDetailTypeEnum.COUPON_DISH.getType(),
            PayDetailTypeEnum.COUPON_CASH.getType(),
            PayDetailTypeEnum.KOUBEI_CARD.getType(),
            PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType(),
            PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType(),
            PayDetailTypeEnum.DOUYIN_DISH.getType(),
            PayDetailTypeEnum.DOUYIN_CASH.getType(),
            PayDetailTypeEnum.DOUYIN_CARD.getType(),
            PayDetailTypeEnum.KUAISHOU_DISH.getType(),
            PayDetailTypeEnum.KUAISHOU_CASH.getType(),
            PayDetailTypeEnum.ALIPAY_DISH.getType(),
            PayDetailTypeEnum.ALIPAY_CASH.getType()
    );

    /**
     * Pay method codes accepted next to the detail-type list. A pay whose detail type is not in
     * the first list still qualifies when its method code appears here, which is how member points
     * and stored-value pays enter the check.
     */
    private static final List<Integer> SUPPORT_SHARE_RELATION_PAY_METHOD_TYPE_LIST = Lists.newArrayList(
            PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode(),
            PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode(),
            PayMethodTypeEnum.CRM_POINT_PAY.getCode(),
            PayMethodTypeEnum.CRM_STORE_PAY.getCode()
    );

    /**
     * True when either list matches. Example: a pay whose detail type is in neither family but
     * whose method is CRM_STORE_PAY still passes, because the two tests are joined with OR.
     */
    private static boolean supportShareRelationPayType(CalculatePayEntity entity) {
        return SUPPORT_SHARE_RELATION_PAY_DISCOUNT_TYPE_LIST.contains(entity.getPayDetailType()) || SUPPORT_SHARE_RELATION_PAY_METHOD_TYPE_LIST.contains(entity.getPayType());
    }

    /**
     * Builds one candidate param per order discount, carrying its mode, type, discount id and
     * goods numbers, then runs checkSharedRelationUseDiscount with the order's pays, the order's
     * stored UpdateShareGroupParam and the member card type id. Only those four fields are set on
     * the check param here.
     */
    public static CalculateCheckSharedRelationUseDiscountResult checkSharedRelation(CalculateOrderEntity calculateOrderEntity) {
        List<CalculateDiscountEntity> calculateDiscountEntityList = calculateOrderEntity.getCalculateDiscountEntityList();
        List<CalculatePayEntity> calculatePayEntityList = calculateOrderEntity.getCalculatePayEntityList();
        CalculateCheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = new CalculateCheckSharedRelationUseDiscountResult();
        // Either list being null or empty counts as success without calling the calculator.
        if(CollectionUtils.isEmpty(calculatePayEntityList) || CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            checkSharedRelationUseDiscountResult.setSuccess(Boolean.TRUE);
            return checkSharedRelationUseDiscountResult;
        }
        List<ShareRelationDiscountParam> shareRelationDiscountParamList = new ArrayList<>();
        for(CalculateDiscountEntity discountEntity : calculateDiscountEntityList) {
            // One param per discount entity, in list order; duplicates in the entity list yield
            // duplicate params.
            ShareRelationDiscountParam shareRelationDiscountParam =  new ShareRelationDiscountParam();
            shareRelationDiscountParam.setMode(discountEntity.getMode());
            shareRelationDiscountParam.setType(discountEntity.getType());
            // getDiscountEntityId reads the discount detail without a null check, so every
            // discount entity must carry a discount detail here.
            shareRelationDiscountParam.setUniqueId(getDiscountEntityId(discountEntity));
            // Goods numbers are the discount goods followed by the condition goods; a goods number
            // in both lists appears twice.
            shareRelationDiscountParam.setGoodsNoList(getDiscountRelationGoodsNos(discountEntity));
            shareRelationDiscountParamList.add(shareRelationDiscountParam);
        }
        CalculateCheckSharedRelationParam calculateCheckSharedRelationParam = new CalculateCheckSharedRelationParam();
        calculateCheckSharedRelationParam.setCalculatePayList(calculatePayEntityList);
        calculateCheckSharedRelationParam.setShareRelationDiscountParamList(shareRelationDiscountParamList);
        calculateCheckSharedRelationParam.setShareRelationParamRequest(calculateOrderEntity.getBase().getUpdateShareGroupParam());
        // The vip card type id entry and the extra entity must be non-null, and the entry's value
        // must be a String or null, or the cast throws ClassCastException.
        calculateCheckSharedRelationParam.setVipCardTypeId((String) calculateOrderEntity.getCalculateExtraEntity().getVipCardTypeId().getValue());
        return checkSharedRelationUseDiscount(calculateCheckSharedRelationParam);
    }

    /**
     * Decides whether candidate discounts and unused pays can join the applied ones. It returns
     * success at any of three early exits: nothing applied, no candidates, or a calculator result
     * with both conflict maps empty. Otherwise it marks failure and fills the result's conflict
     * maps by matching conflicting items back to the pay and discount entities in the param.
     */
    public static CalculateCheckSharedRelationUseDiscountResult checkSharedRelationUseDiscount(CalculateCheckSharedRelationParam calculateCheckSharedRelationParam) {
        CalculateCheckSharedRelationUseDiscountResult result = new CalculateCheckSharedRelationUseDiscountResult();

        // 1、没有支付和优惠，返回成功
        if(CollectionUtils.isEmpty(calculateCheckSharedRelationParam.getCalculatePayList()) && CollectionUtils.isEmpty(calculateCheckSharedRelationParam.getCalculateDiscountList())) {
            result.setSuccess(Boolean.TRUE);
            return result;
        }
        // 2、待校验的共享关系优惠参数为空，返回成功
        if(CollectionUtils.isEmpty(calculateCheckSharedRelationParam.getShareRelationDiscountParamList())) {
            result.setSuccess(Boolean.TRUE);
            return result;
        }
        // 3、转换优惠、支付相关数据
        List<AbstractDiscountDetail> abstractDiscountDetailList = new ArrayList<>();
        // Only the discount details go to the calculator; the entity list itself is kept in the
        // param and is searched again later when conflicting items are mapped back to discount
        // entities.
        if(CollectionUtils.isNotEmpty(calculateCheckSharedRelationParam.getCalculateDiscountList())) {
            for(CalculateDiscountEntity calculateDiscountEntity : calculateCheckSharedRelationParam.getCalculateDiscountList()) {
                abstractDiscountDetailList.add(calculateDiscountEntity.getDiscountDetail());
            }
        }
        // The base info carries only the member card type id, which getPayDiscountEntityId returns
        // as the id of member stored-value pays.
        CheckSharedRelationBaseInfo baseInfo = new CheckSharedRelationBaseInfo(calculateCheckSharedRelationParam.getVipCardTypeId());
        // Applied pays and discounts, the stored share group, candidate discount params and unused
        // pays are all converted and checked in one calculator call.
        CheckShareGroupResult checkShareGroupResult = convertParamAndCheck(abstractDiscountDetailList, calculateCheckSharedRelationParam.getCalculatePayList(),
                calculateCheckSharedRelationParam.getShareRelationParamRequest(), calculateCheckSharedRelationParam.getShareRelationDiscountParamList(), calculateCheckSharedRelationParam.getUnUsedCalculatePayList(), baseInfo);
        // Conflicts come back in two maps keyed by SharedRelationEntity: one for whole-order
        // uniqueness and one for uniqueness among items whose goods coexist.
        Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderUniqueResultMap = checkShareGroupResult.getOrderUniqueResultMap();
        Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderCoexistGoodsUniqueResultMap = checkShareGroupResult.getOrderCoexistGoodsUniqueResultMap();
        // Both maps empty means every candidate fits with what is already applied.
        if(CollectionUtils.isEmpty(orderUniqueResultMap) && CollectionUtils.isEmpty(orderCoexistGoodsUniqueResultMap)) {
            result.setSuccess(Boolean.TRUE);
            return result;
        }
        // Failure is set before the maps are resolved, so a failure result can still carry empty
        // conflict maps when no pay or discount entity matches the conflicting items.
        result.setSuccess(Boolean.FALSE);

        // 4、 处理orderUniqueResultMap
        handlerSharedRelationUniqueResultMap(orderUniqueResultMap, calculateCheckSharedRelationParam, result);

        // 5、 处理orderCoexistGoodsUniqueResultMap
        handlerSharedRelationUniqueResultMap(orderCoexistGoodsUniqueResultMap, calculateCheckSharedRelationParam, result);
        // Both handler calls write into the same result maps; put replaces, so an entity key
        // present in both calculator maps keeps the list from the goods-coexist map, handled
        // second.
        return result;
    }

    /**
     * Builds the two sides of the check. The applied side is the order pays left by
     * CalculatePayUtil.filterInvalidOrderPay, further cut to supported types during conversion,
     * followed by the applied discount details. The candidate side is the discount params followed
     * by the unused pays. The same filtered pay list feeds the share flags, so flags and applied
     * items describe the same pays.
     */
    private static CheckShareGroupResult convertParamAndCheck(List<AbstractDiscountDetail> discountDetailList, List<CalculatePayEntity> calculatePayEntityList, UpdateShareGroupParam shareRelationParamRequest, List<ShareRelationDiscountParam> shareRelationDiscountParamList, List<CalculatePayEntity> unUsedCalculatePayList, CheckSharedRelationBaseInfo baseInfo) {
        List<ShareGroupEntityItem> applyShareGroupEntityItemList = new ArrayList<>();

        // 构建已使用的支付和优惠
        List<CalculatePayEntity> validOrderCalculatePayEntityList = CalculatePayUtil.filterInvalidOrderPay(calculatePayEntityList);
        applyShareGroupEntityItemList.addAll(convertPayDetailListToShareGroupEntityItemList(validOrderCalculatePayEntityList, baseInfo));
        applyShareGroupEntityItemList.addAll(convertDiscountDetailListToShareGroupEntityItemList(discountDetailList));

        // 构建新的待组合的互斥组
        List<ShareGroupEntityItem> shareGroupEntityItemList = new ArrayList<>(convertShareRelationDiscountRequestList(shareRelationDiscountParamList, unUsedCalculatePayList, baseInfo));

        // Unused pays are passed to the share flags too, so a candidate offline-voucher pay gets
        // its share flag before the calculator decides.
        ShareGroupParam shareGroupParam = generateShareGroupParam(shareRelationParamRequest, validOrderCalculatePayEntityList, discountDetailList, unUsedCalculatePayList, baseInfo);

        // PromotionCalculator is reached through its singleton instance; the caller reads only the
        // two conflict maps of the returned result.
        return PromotionCalculator.getInstance().checkDiscountShareRelation(applyShareGroupEntityItemList, shareGroupEntityItemList, shareGroupParam);
    }

     /**
      * Builds the ShareGroupParam for a check: share flags for offline-voucher pays, from both the
      * used and the unused pay lists, and for coupon discounts, plus the relation version, old
      * relations and new share group copied from updateShareGroupParam, which must be non-null.
      * Offline-voucher entities here use the pay detail type as subtype, while convertPayDetail
      * uses the global type's subtype.
      */
     public static ShareGroupParam generateShareGroupParam(UpdateShareGroupParam updateShareGroupParam, List<CalculatePayEntity> calculatePayEntityList, List<AbstractDiscountDetail> abstractDiscountDetailList, List<CalculatePayEntity> unUsedCalculatePayEntityList, CheckSharedRelationBaseInfo baseInfo) {

        List<ShareFlagOfSharedRelationEntity> shareFlagOfSharedRelationEntityList = new ArrayList<>();

        // The used list is copied with Lists.newArrayList, so appending the unused pays does not
        // grow the caller's list.
        List<CalculatePayEntity> totalPayList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(calculatePayEntityList)) {
            totalPayList= Lists.newArrayList(calculatePayEntityList);
        }
        if(CollectionUtils.isNotEmpty(unUsedCalculatePayEntityList)) {
            totalPayList.addAll(unUsedCalculatePayEntityList);
        }
        if(CollectionUtils.isNotEmpty(totalPayList)) {
            for(CalculatePayEntity calculatePayEntity : totalPayList) {

                // 仅考虑离线券的支付
                if((PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType() != calculatePayEntity.getPayDetailType()) && (PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType() != calculatePayEntity.getPayDetailType())) {
                    continue;
                }

                // The id comes from getPayDiscountEntityId, which for offline vouchers is the
                // template id text, or null when the extra entity or its template id is missing.
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                        .mode(DiscountMode.PAY.getValue())
                        .subTypeValue(calculatePayEntity.getPayDetailType())
                        .discountEntityId(getPayDiscountEntityId(calculatePayEntity, baseInfo))
                        .build();

                // Without an extra entity the entry stays null and the default below applies.
                CalculatePayExtraEntity.Entry sharedWithDiscountEntry = null;
                if(calculatePayEntity.getCalculatePayExtraEntity() != null) {
                    sharedWithDiscountEntry = calculatePayEntity.getCalculatePayExtraEntity().getSharedWithDiscount();
                }
                // 未设置时默认为共享
                boolean sharedWithDiscount = true;
                // Boolean.parseBoolean is true only for the text true in any letter case, so a
                // value of TRUE gives true while yes or 1 gives false; a missing entry or value
                // keeps the default of true.
                if (sharedWithDiscountEntry != null && sharedWithDiscountEntry.getValue() != null) {
                    sharedWithDiscount = Boolean.parseBoolean(sharedWithDiscountEntry.getValue().toString());
                }
                shareFlagOfSharedRelationEntityList.add(ShareFlagOfSharedRelationEntity.builder()
                        .sharedRelationEntity(sharedRelationEntity)
                        .shareRelationFlag(sharedWithDiscount)
                        .build());
            }
        }

        // 加入券优惠的共享标识
        if(CollectionUtils.isNotEmpty(abstractDiscountDetailList)) {
            // Only coupon-mode details are flagged; campaign and other modes are skipped.
            for(AbstractDiscountDetail abstractDiscountDetail : abstractDiscountDetailList) {
                if(DiscountMode.COUPON.getValue() != abstractDiscountDetail.getDiscountMode()) {
                    continue;
                }
                // The cast assumes every coupon-mode detail is a CouponDetail instance.
                CouponDetail couponDetail = (CouponDetail)abstractDiscountDetail;

                // The id here is the coupon's discount id, while convertMemberCouponDetail keys a
                // coupon by its template id, so the two entity forms of one coupon may carry
                // different ids.
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                        .mode(DiscountMode.COUPON.getValue())
                        .subTypeValue(couponDetail.getSubDiscountTypeOfMode())
                        .discountEntityId(String.valueOf(couponDetail.getDiscountId()))
                        .build();

                // Coupon flags carry both the shared and the overlay setting; the coupon info must
                // be non-null.
                shareFlagOfSharedRelationEntityList.add(ShareFlagOfSharedRelationEntity.builder()
                        .sharedRelationEntity(sharedRelationEntity)
                        .shareRelationFlag(couponDetail.getCouponInfo().isShared())
                        .overlay(couponDetail.getCouponInfo().isOverlay())
                        .build());
            }
        }

        // Version, old relations and new share group are passed through from updateShareGroupParam
        // unchanged.
        return ShareGroupParam.builder()
                .usedShareRelationVersion(updateShareGroupParam.getShareRelationVersion())
                .oldSharedRelationList(updateShareGroupParam.getOldSharedRelationList())
                .newShareGroup(updateShareGroupParam.getNewShareGroup())
                .shareFlagList(shareFlagOfSharedRelationEntityList)
                .build();
    }

    /**
     * Builds the candidate items: one per discount param, carrying its mode, type, id and goods,
     * then one per unused pay, built like convertPayDetail plus the pay's deduction goods.
     * Discount params come first in the output. With both inputs empty a new empty list is
     * returned.
     */
    private static List<ShareGroupEntityItem> convertShareRelationDiscountRequestList(List<ShareRelationDiscountParam> shareRelationDiscountParamList, List<CalculatePayEntity> unUsedCalculatePayList, CheckSharedRelationBaseInfo baseInfo) {
        List<ShareGroupEntityItem> shareGroupEntityItemList = new ArrayList<>();
        List<String> goodsNoList = new ArrayList<>();
        if(CollectionUtils.isEmpty(shareRelationDiscountParamList) && CollectionUtils.isEmpty(unUsedCalculatePayList)) {
            return Lists.newArrayList();
        }
        if(CollectionUtils.isNotEmpty(shareRelationDiscountParamList)) {
            for(ShareRelationDiscountParam shareRelationDiscountParam : shareRelationDiscountParamList) {
                // An empty built entity is filled with setters; mode, subtype and id come straight
                // from the param with no translation.
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder().build();
                sharedRelationEntity.setMode(shareRelationDiscountParam.getMode());
                sharedRelationEntity.setSubTypeValue(shareRelationDiscountParam.getType());
                sharedRelationEntity.setDiscountEntityId(shareRelationDiscountParam.getUniqueId());
                shareGroupEntityItemList.add(ShareGroupEntityItem.builder()
                        .shareRelationEntity(sharedRelationEntity)
                        .goodsNoList(shareRelationDiscountParam.getGoodsNoList())
                                .build());
            }
        }

        if(CollectionUtils.isNotEmpty(unUsedCalculatePayList)) {
            for(CalculatePayEntity calculatePayEntity : unUsedCalculatePayList) {
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder().build();
                //支付可能带上商品列表
                goodsNoList = getGoodsNoFromPay(calculatePayEntity);
                sharedRelationEntity.setMode(DiscountMode.PAY.getValue());
                GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(calculatePayEntity);
                // Pays with no global type keep the builder's default subtype.
                if(globalDiscountType != null) {
                    sharedRelationEntity.setSubTypeValue(globalDiscountType.getSubTypeValue());
                }
                sharedRelationEntity.setDiscountEntityId(getPayDiscountEntityId(calculatePayEntity, baseInfo));
                sharedRelationEntity.setDiscountPlatform(getPayCouponPlatform(calculatePayEntity));
                shareGroupEntityItemList.add(ShareGroupEntityItem.builder()
                        .shareRelationEntity(sharedRelationEntity)
                        .goodsNoList(goodsNoList)
                        .build());
            }
        }
        return shareGroupEntityItemList;
    }

    /**
     * 活动优惠列表转为ShareGroupEntityItem列表
     */
    public static List<ShareGroupEntityItem> convertDiscountDetailListToShareGroupEntityItemList(List<AbstractDiscountDetail> abstractDiscountDetailList) {
        // Each item's goods list is the condition goods followed by the discount goods, the
        // reverse of getDiscountRelationGoodsNos, and its entity number is the discount number,
        // which the pay-result handler reports for conflicts.
        List<ShareGroupEntityItem> shareGroupEntityItemList = new ArrayList<>();
        // Null or empty input gives a new empty list.
        if(CollectionUtils.isEmpty(abstractDiscountDetailList)) {
            return Lists.newArrayList();
        }
        for(AbstractDiscountDetail abstractDiscountDetail : abstractDiscountDetailList) {
            SharedRelationEntity sharedRelationEntity = convertCampaignDetail(abstractDiscountDetail);
            List<String> goodsNoList = new ArrayList<>();
            // Both goods getters must return non-null lists, since addAll rejects null.
            goodsNoList.addAll(abstractDiscountDetail.getConditionGoodsNoList());
            goodsNoList.addAll(abstractDiscountDetail.getDiscountGoodsNoList());
            shareGroupEntityItemList.add(ShareGroupEntityItem.builder()
                    .shareRelationEntity(sharedRelationEntity)
                    .goodsNoList(goodsNoList)
                    .entityNo(abstractDiscountDetail.getDiscountNo())
                    .build());
        }
        return shareGroupEntityItemList;
    }

    /**
     * 支付列表转为ShareGroupEntityItem列表
     */
    public static List<ShareGroupEntityItem> convertPayDetailListToShareGroupEntityItemList(List<CalculatePayEntity> calculatePayEntityList, CheckSharedRelationBaseInfo baseInfo) {
        // Each supported pay becomes one item with PAY mode, its pay number as entity number and
        // its deduction goods; pays that fail supportShareRelationPayType are dropped by
        // getValidTypes.
        List<ShareGroupEntityItem> result = new ArrayList<>();
        if(CollectionUtils.isEmpty(calculatePayEntityList)) {
            return result;
        }
        for(CalculatePayEntity entity : getValidTypes(calculatePayEntityList)){
            SharedRelationEntity sharedRelationEntity = convertPayDetail(entity, baseInfo);
            // The goods list starts as a new mutable list so the deduction goods can be appended
            // to it below.
            ShareGroupEntityItem shareGroupEntityItem = ShareGroupEntityItem.builder()
                    .shareRelationEntity(sharedRelationEntity)
                    .entityNo(entity.getNo())
                    .goodsNoList(new ArrayList<>())
                    .build();
            List<String> goodsNoList = getGoodsNoFromPay(entity);
            if(CollectionUtils.isNotEmpty(goodsNoList)) {
                shareGroupEntityItem.getGoodsNoList().addAll(goodsNoList);
            }
            result.add(shareGroupEntityItem);
        }
        return result;
    }

    /**
     * 从支付信息中获取商品列表
     */
    private static List<String> getGoodsNoFromPay(CalculatePayEntity calculatePayEntity) {
        // Collects the goods numbers a dish voucher or card pay deducts. Each branch casts the pay
        // detail to the class for its type, so the pay's detail object must be of that class; a
        // branch whose detail or deduction is null returns what has been gathered so far. Example:
        // an offline dish voucher pay whose deduction lists goods A and B returns [A, B]; a cash
        // voucher pay returns an empty list.
        List<String> goodsNoList = new ArrayList<>();
        GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(calculatePayEntity);
        // Pays that getGlobalDiscountTypeByPay does not recognise carry no goods.
        if(globalDiscountType == null) {
            return goodsNoList;
        }
        // The dish global type covers several detail types, so the pay method code picks the
        // detail class here: MTDP_GROUP reads a CouponDishPayDetail.
        if(GlobalDiscountType.PAY_COUPON_DISH.getSubTypeValue() == globalDiscountType.getSubTypeValue() && PayMethodTypeEnum.MTDP_GROUP.getCode() == calculatePayEntity.getPayType()) {
            CouponDishPayDetail couponDishPayDetail = (CouponDishPayDetail)calculatePayEntity.getPayDetail();
            if(couponDishPayDetail == null || couponDishPayDetail.getPayDeduction() == null) {
                return goodsNoList;
            }
            addDeductionGoodsNoList(couponDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), goodsNoList);
        }
        // The same dish global type with the KOUBEI_COUPON method reads a KoubeiDishPayDetail
        // instead.
        if(GlobalDiscountType.PAY_COUPON_DISH.getSubTypeValue() == globalDiscountType.getSubTypeValue() && PayMethodTypeEnum.KOUBEI_COUPON.getCode() == calculatePayEntity.getPayType()) {
            KoubeiDishPayDetail koubeiDishPayDetail = (KoubeiDishPayDetail)calculatePayEntity.getPayDetail();
            if(koubeiDishPayDetail == null || koubeiDishPayDetail.getPayDeduction() == null) {
                return goodsNoList;
            }
            addDeductionGoodsNoList(koubeiDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), goodsNoList);
        }
        // Card pays are tested by detail type because both card detail types map to one global
        // type, so only the detail type tells which card class to cast to.
        if(PayDetailTypeEnum.KOUBEI_CARD.getType() == calculatePayEntity.getPayDetailType()) {
            KoubeiCardPayDetail koubeiCardPayDetail = (KoubeiCardPayDetail)calculatePayEntity.getPayDetail();
            if(koubeiCardPayDetail == null || koubeiCardPayDetail.getPayDeduction() == null) {
                return goodsNoList;
            }
            addDeductionGoodsNoList(koubeiCardPayDetail.getPayDeduction().getPayDeductionGoodsList(), goodsNoList);
        }
        // Only the offline dish voucher detail type yields this global type, so testing the global
        // type picks exactly those pays.
        if(GlobalDiscountType.PAY_OFFLINE_VOUCHER_DISH.getSubTypeValue() == globalDiscountType.getSubTypeValue()) {
            OfflineVoucherDishPayDetail offlineVoucherDishPayDetail = (OfflineVoucherDishPayDetail)calculatePayEntity.getPayDetail();
            if(offlineVoucherDishPayDetail == null || offlineVoucherDishPayDetail.getPayDeduction() == null) {
                return goodsNoList;
            }
            addDeductionGoodsNoList(offlineVoucherDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), goodsNoList);
        }
        // The remaining dish and card families are tested by detail type, each casting to its own
        // detail class.
        if (PayDetailTypeEnum.DOUYIN_DISH.getType() == calculatePayEntity.getPayDetailType()) {
            DouYinDishPayDetail douYinDishPayDetail = (DouYinDishPayDetail) calculatePayEntity.getPayDetail();
            if (douYinDishPayDetail == null || douYinDishPayDetail.getPayDeduction() == null) {
                return goodsNoList;
            }
            addDeductionGoodsNoList(douYinDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), goodsNoList);
        }
        if (PayDetailTypeEnum.KUAISHOU_DISH.getType() == calculatePayEntity.getPayDetailType()) {
            KuaiShouDishPayDetail kuaiShouDishPayDetail = (KuaiShouDishPayDetail) calculatePayEntity.getPayDetail();
            if (kuaiShouDishPayDetail == null || kuaiShouDishPayDetail.getPayDeduction() == null) {
                return goodsNoList;
            }
            addDeductionGoodsNoList(kuaiShouDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), goodsNoList);
        }
        if (PayDetailTypeEnum.DOUYIN_CARD.getType() == calculatePayEntity.getPayDetailType()) {
            DouYinCardPayDetail douYinCardPayDetail = (DouYinCardPayDetail) calculatePayEntity.getPayDetail();
            if (douYinCardPayDetail == null || douYinCardPayDetail.getPayDeduction() == null) {
                return goodsNoList;
            }
            addDeductionGoodsNoList(douYinCardPayDetail.getPayDeduction().getPayDeductionGoodsList(), goodsNoList);
        }
        if (PayDetailTypeEnum.ALIPAY_DISH.getType() == calculatePayEntity.getPayDetailType()) {
            ZhiFuBaoDishPayDetail zhiFuBaoDishPayDetail = (ZhiFuBaoDishPayDetail) calculatePayEntity.getPayDetail();
            if (zhiFuBaoDishPayDetail == null || zhiFuBaoDishPayDetail.getPayDeduction() == null) {
                return goodsNoList;
            }
            addDeductionGoodsNoList(zhiFuBaoDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), goodsNoList);
        }
        return goodsNoList;
    }


    /**
     * Appends every deduction goods number in order; a null or empty list is a no-op, duplicates
     * are kept and a null goods number is added as null.
     */
    private static void addDeductionGoodsNoList(List<PayDeductionGoods> payDeductionGoodsList, List<String> goodsNoList) {
        if(CollectionUtils.isEmpty(payDeductionGoodsList)) {
            return;
        }
        for(PayDeductionGoods goods : payDeductionGoodsList) {
            goodsNoList.add(goods.getGoodsNo());
        }
    }

    /**
     * The discount detail must be non-null; its discount id is the key matched against a
     * conflicting item's id in getDiscountBySharedRelationEntity.
     */
    private static String getDiscountEntityId(CalculateDiscountEntity calculateDiscountEntity) {
        return calculateDiscountEntity.getDiscountDetail().getDiscountId();
    }

    /**
     * 删除支持共享的优惠组合
     *
     * @param calculateDeleteShareRelationRequest 参数，必填
     * @return 总分组
     */
    public static UpdateShareGroupParam deleteShareGroup(CalculateDeleteShareRelationRequest calculateDeleteShareRelationRequest) {
        // Apply and no-apply lists are built in the same order: supported pays, then every
        // discount as a campaign-style entity, then coupon-mode discounts again as member-coupon
        // entities. A coupon discount therefore appears twice, once keyed by its discount id and
        // once by its template id.
        CheckSharedRelationBaseInfo baseInfo = new CheckSharedRelationBaseInfo(calculateDeleteShareRelationRequest.getVipCardTypeId());
        List<SharedRelationEntity> applyShareRelationEntityList = new ArrayList<>(convertPayDetailList(calculateDeleteShareRelationRequest.getApplySharedRelationPayEntityList(), baseInfo));
        List<SharedRelationEntity> noApplyShareRelationEntityList = new ArrayList<>(convertPayDetailList(calculateDeleteShareRelationRequest.getNoApplySharedRelationPayEntityList(), baseInfo));

        applyShareRelationEntityList.addAll(convertCampaignDetailList(calculateDeleteShareRelationRequest.getApplySharedRelationDiscountEntityList()));
        noApplyShareRelationEntityList.addAll(convertCampaignDetailList(calculateDeleteShareRelationRequest.getNoApplySharedRelationDiscountEntityList()));

        applyShareRelationEntityList.addAll(convertMemberCouponDetailList(calculateDeleteShareRelationRequest.getApplySharedRelationDiscountEntityList()));
        noApplyShareRelationEntityList.addAll(convertMemberCouponDetailList(calculateDeleteShareRelationRequest.getNoApplySharedRelationDiscountEntityList()));

        // The calculator removes the groups from the order's share group param and returns the
        // updated param.
        return PromotionCalculator.getInstance().deleteShareGroup(applyShareRelationEntityList, noApplyShareRelationEntityList, calculateDeleteShareRelationRequest.getOrderShareGroupParam());
    }

    /**
     * 添加支持共享的分组
     *
     * @param calculateAddShareRelationRequest 参数，必填
     * @return 总分组
     */
    public static UpdateShareGroupParam addShareGroup(CalculateAddShareRelationRequest calculateAddShareRelationRequest) {

        // Same conversion order as deleteShareGroup, so apply and no-apply entities are built
        // identically in both operations.
        CheckSharedRelationBaseInfo baseInfo = new CheckSharedRelationBaseInfo(calculateAddShareRelationRequest.getVipCardTypeId());
        List<SharedRelationEntity> applyShareRelationEntityList = new ArrayList<>(convertPayDetailList(calculateAddShareRelationRequest.getApplySharedRelationPayEntityList(), baseInfo));
        List<SharedRelationEntity> noApplyShareRelationEntityList = new ArrayList<>(convertPayDetailList(calculateAddShareRelationRequest.getNoApplySharedRelationPayEntityList(), baseInfo));

        applyShareRelationEntityList.addAll(convertCampaignDetailList(calculateAddShareRelationRequest.getApplySharedRelationDiscountEntityList()));
        noApplyShareRelationEntityList.addAll(convertCampaignDetailList(calculateAddShareRelationRequest.getNoApplySharedRelationDiscountEntityList()));

        applyShareRelationEntityList.addAll(convertMemberCouponDetailList(calculateAddShareRelationRequest.getApplySharedRelationDiscountEntityList()));
        noApplyShareRelationEntityList.addAll(convertMemberCouponDetailList(calculateAddShareRelationRequest.getNoApplySharedRelationDiscountEntityList()));

        // Unlike deletion, adding also receives the all-share-group param alongside the order's
        // own.
        return PromotionCalculator.getInstance().addShareGroup(applyShareRelationEntityList, noApplyShareRelationEntityList, calculateAddShareRelationRequest.getOrderShareGroupParam(), calculateAddShareRelationRequest.getAllShareGroupParam());
    }

    /**
     * Returns the input list itself when it is null or empty; otherwise a new list of the pays
     * that pass supportShareRelationPayType, in their original order.
     */
    private static List<CalculatePayEntity> getValidTypes(List<CalculatePayEntity> calculatePayEntityList) {
        List<CalculatePayEntity> newList = Lists.newArrayList();
        if(CollectionUtils.isEmpty(calculatePayEntityList)){
            return calculatePayEntityList;
        }
        for(CalculatePayEntity calculatePayEntity:calculatePayEntityList){
            if(supportShareRelationPayType(calculatePayEntity)) {
                newList.add(calculatePayEntity);
            }
        }
        return newList;
    }

    /**
     * 支付列表转换
     */
    private static List<SharedRelationEntity> convertPayDetailList(List<CalculatePayEntity> calculatePayEntityList, CheckSharedRelationBaseInfo baseInfo) {
        // One entity per supported pay, built by convertPayDetail, with no goods numbers attached.
        List<SharedRelationEntity> result = new ArrayList<>();
        if(CollectionUtils.isEmpty(calculatePayEntityList)) {
            return result;
        }
        for(CalculatePayEntity entity : getValidTypes(calculatePayEntityList)){
            result.add(convertPayDetail(entity, baseInfo));
        }
        return result;
    }

    /**
     * 支付转换
     */
    private static SharedRelationEntity convertPayDetail(CalculatePayEntity entity, CheckSharedRelationBaseInfo baseInfo) {
        // Every entity gets PAY mode; the subtype is set only when the pay has a global type, and
        // the id and platform may be null for pays those helpers do not recognise.
        GlobalDiscountType discountType = getGlobalDiscountTypeByPay(entity);
        SharedRelationEntity shareRelationEntity = SharedRelationEntity.builder()
                .mode(DiscountMode.PAY.getValue())
                .build();
        if(discountType != null) {
            shareRelationEntity.setSubTypeValue(discountType.getSubTypeValue());
        }
        shareRelationEntity.setDiscountEntityId(getPayDiscountEntityId(entity, baseInfo));
        shareRelationEntity.setDiscountPlatform(getPayCouponPlatform(entity));
        return shareRelationEntity;
    }

    /**
     * Maps each third-party voucher family, whether cash, dish or card, to its coupon platform
     * string; offline vouchers and member pays return null, so their entities carry no platform.
     */
    private static String getPayCouponPlatform(CalculatePayEntity entity) {
        if(entity.getPayDetailType() == PayDetailTypeEnum.COUPON_DISH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.COUPON_CASH.getType()) {
            return CouponPlatformEnum.MEITUAN_COUPONH.getCouponPlatform();
        }
        if(entity.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CASH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.KOUBEI_DISH.getType()
            || entity.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CARD.getType()) {
            return CouponPlatformEnum.KOUBEI_COUPON.getCouponPlatform();
        }
        if(entity.getPayDetailType() == PayDetailTypeEnum.DOUYIN_CASH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.DOUYIN_DISH.getType()
                || entity.getPayDetailType() == PayDetailTypeEnum.DOUYIN_CARD.getType()) {
            return CouponPlatformEnum.DOUYIN_COUPON.getCouponPlatform();
        }
        if (entity.getPayDetailType() == PayDetailTypeEnum.KUAISHOU_CASH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.KUAISHOU_DISH.getType() ) {
            return CouponPlatformEnum.KUAISHOU_COUPON.getCouponPlatform();
        }
        if (entity.getPayDetailType() == PayDetailTypeEnum.ALIPAY_CASH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.ALIPAY_DISH.getType() ) {
            return CouponPlatformEnum.ALI_COUPON.getCouponPlatform();
        }
        return null;
    }

    /**
     * 会员券列表转换
     */
    private static List<SharedRelationEntity> convertMemberCouponDetailList(List<CalculateDiscountEntity> calculateDiscountEntityList) {
        // Only coupon-mode entities are converted; other modes are skipped, so for non-coupon
        // lists the result is empty.
        List<SharedRelationEntity> result = new ArrayList<>();
        if(CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return result;
        }
        for(CalculateDiscountEntity entity : calculateDiscountEntityList){
            if(DiscountMode.COUPON.getValue() == entity.getMode()) {
                // The cast assumes every coupon-mode discount entity holds a CouponDetail.
                result.add(convertMemberCouponDetail((CouponDetail) entity.getDiscountDetail()));
            }
        }
        return result;
    }

    /**
     * 会员券转换
     */
    private static SharedRelationEntity convertMemberCouponDetail(CouponDetail couponDetail) {
        // The id is the template id of the coupon info, which must be non-null; String.valueOf
        // turns it into text.
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                .mode(DiscountMode.COUPON.getValue())
                .subTypeValue(couponDetail.getSubDiscountTypeOfMode())
                .build();
        sharedRelationEntity.setDiscountEntityId(String.valueOf(couponDetail.getCouponInfo().getTemplateId()));
        return sharedRelationEntity;
    }

    /**
     * 将shareGroup按照交易做一次转换
     */
    public static SharedRelationOrderResponse getShareRelationParamRequestByOrder(UpdateShareGroupParam updateShareGroupParam) {
        // A null param gives a response with nothing set. Otherwise old relations are copied one
        // by one, the new share group's details and relations are copied into the order's own
        // classes, and the relation version is passed through. With no new share group the
        // response's share group stays unset while its relation list is still set, possibly empty.
        SharedRelationOrderResponse response = new SharedRelationOrderResponse();
        if(updateShareGroupParam == null) {
            return response;
        }
        List<SharedRelation> sharedRelationList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(updateShareGroupParam.getOldSharedRelationList())) {
            for(com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation rmsCenterSharedRelation : updateShareGroupParam.getOldSharedRelationList()) {
                sharedRelationList.add(convertSharedRelation(rmsCenterSharedRelation));
            }
        }
        // Each group detail keeps its group id, relation, entity list and entity-sum list, rebuilt
        // through convertOrderDiscountEntity and convertOrderDiscountEntitySum.
        if(updateShareGroupParam.getNewShareGroup() != null) {
            ShareGroup rmsCenterShareGroup = updateShareGroupParam.getNewShareGroup();
            List<DiscountGroupDetail> rmsCenterDiscountGroupDetailList = rmsCenterShareGroup.getDiscountGroupDetailList();
            List<DiscountGroupRelation> rmsCenterDiscountGroupRelationList = rmsCenterShareGroup.getDiscountGroupRelationList();
            List<com.sankuai.sjst.rms.ls.order.bo.DiscountGroupDetail> orderDiscountGroupDetailList = new ArrayList<>();
            List<com.sankuai.sjst.rms.ls.order.bo.DiscountGroupRelation> orderDiscountGroupRelationList = new ArrayList<>();
            if(CollectionUtils.isNotEmpty(rmsCenterDiscountGroupDetailList)) {
                for(DiscountGroupDetail rmsCenterDiscountGroupDetail : rmsCenterDiscountGroupDetailList) {
                    com.sankuai.sjst.rms.ls.order.bo.DiscountGroupDetail orderDiscountGroupDetail = new com.sankuai.sjst.rms.ls.order.bo.DiscountGroupDetail();
                    orderDiscountGroupDetail.setDiscountGroupId(rmsCenterDiscountGroupDetail.getDiscountGroupId());
                    // Entities are copied with mode, subtype and id only; the discount platform is
                    // not carried to order entities, whereas the sum conversion keeps it.
                    orderDiscountGroupDetail.setDiscountEntityList(convertOrderDiscountEntity(rmsCenterDiscountGroupDetail.getDiscountEntityList()));
                    orderDiscountGroupDetail.setDiscountEntitySumList(convertOrderDiscountEntitySum(rmsCenterDiscountGroupDetail.getDiscountEntitySumList()));
                    orderDiscountGroupDetail.setRelation(rmsCenterDiscountGroupDetail.getRelation());
                    orderDiscountGroupDetailList.add(orderDiscountGroupDetail);
                }
            }

            if(CollectionUtils.isNotEmpty(rmsCenterDiscountGroupRelationList)) {
                for(DiscountGroupRelation rmsCenterDiscountGroupRelation : rmsCenterDiscountGroupRelationList) {
                    com.sankuai.sjst.rms.ls.order.bo.DiscountGroupRelation orderDiscountGroupRelation = new com.sankuai.sjst.rms.ls.order.bo.DiscountGroupRelation();
                    // Each group relation keeps its group id list and relation value.
                    orderDiscountGroupRelation.setDiscountGroupIdList(rmsCenterDiscountGroupRelation.getDiscountGroupIdList());
                    orderDiscountGroupRelation.setRelation(rmsCenterDiscountGroupRelation.getRelation());
                    orderDiscountGroupRelationList.add(orderDiscountGroupRelation);
                }
            }

            com.sankuai.sjst.rms.ls.order.bo.ShareGroup ordershareGroup = new com.sankuai.sjst.rms.ls.order.bo.ShareGroup();
            ordershareGroup.setDiscountGroupDetailList(orderDiscountGroupDetailList);
            ordershareGroup.setDiscountGroupRelationList(orderDiscountGroupRelationList);
            response.setShareGroupParam(ordershareGroup);
        }
        response.setSharedRelationParamList(sharedRelationList);
        response.setUsedShareRelationVersion(updateShareGroupParam.getShareRelationVersion());
        return response;
    }

    /**
     * Copies mode, subtype, id set and platform of each entity sum; null or empty input gives a
     * new empty list.
     */
    private static List<com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntitySum> convertOrderDiscountEntitySum(List<SharedRelationEntitySum> rmsCenterDiscountEntitySumList) {
        if(CollectionUtils.isEmpty(rmsCenterDiscountEntitySumList)) {
            return Lists.newArrayList();
        }
        List<com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntitySum> result = Lists.newArrayList();
        for(SharedRelationEntitySum rmsCenterDiscountEntitySum : rmsCenterDiscountEntitySumList) {
            com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntitySum orderDiscountEntitySum = new com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntitySum();
            orderDiscountEntitySum.setMode(rmsCenterDiscountEntitySum.getMode());
            orderDiscountEntitySum.setSubTypeValue(rmsCenterDiscountEntitySum.getSubTypeValue());
            orderDiscountEntitySum.setDiscountEntityIdSet(rmsCenterDiscountEntitySum.getDiscountEntityIdSet());
            orderDiscountEntitySum.setDiscountPlatform(rmsCenterDiscountEntitySum.getDiscountPlatform());
            result.add(orderDiscountEntitySum);
        }
        return result;
    }

    /**
     * Copies a calculator relation into the order class: both sides keep mode, subtype and id, and
     * the relation value is copied. Both sides must be non-null, and the discount platform is not
     * copied.
     */
    private static SharedRelation convertSharedRelation(com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation rmsCenterSharedRelation) {
        SharedRelationEntity rmsRelationEntity = rmsCenterSharedRelation.getRelationEntity();
        SharedRelationEntity rmsCenterEntity = rmsCenterSharedRelation.getEntity();
        com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity orderRelationEntity = new com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity();
        orderRelationEntity.setMode(rmsRelationEntity.getMode());
        orderRelationEntity.setSubTypeValue(rmsRelationEntity.getSubTypeValue());
        orderRelationEntity.setDiscountEntityId(rmsRelationEntity.getDiscountEntityId());
        com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity orderEntity = new com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity();
        orderEntity.setMode(rmsCenterEntity.getMode());
        orderEntity.setSubTypeValue(rmsCenterEntity.getSubTypeValue());
        orderEntity.setDiscountEntityId(rmsCenterEntity.getDiscountEntityId());
        SharedRelation sharedRelation = new SharedRelation();
        sharedRelation.setEntity(orderEntity);
        sharedRelation.setRelationEntity(orderRelationEntity);
        sharedRelation.setRelation(rmsCenterSharedRelation.getRelation());
        return sharedRelation;
    }

    /**
     * The reverse of the overload above, chosen by Java overload resolution on the argument's
     * class: order relation sides are rebuilt as calculator entities with the same three fields.
     */
    private static com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation convertSharedRelation(SharedRelation orderSharedRelation) {
        com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity orderRelationEntity = orderSharedRelation.getRelationEntity();
        com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity orderEntity = orderSharedRelation.getEntity();
        SharedRelationEntity rmsCenterRelationEntity = SharedRelationEntity.builder()
                .mode(orderRelationEntity.getMode())
                .subTypeValue(orderRelationEntity.getSubTypeValue())
                .discountEntityId(orderRelationEntity.getDiscountEntityId())
                .build();
        SharedRelationEntity rmsCenterEntity = SharedRelationEntity.builder()
                .mode(orderEntity.getMode())
                .subTypeValue(orderEntity.getSubTypeValue())
                .discountEntityId(orderEntity.getDiscountEntityId())
                .build();
        com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation sharedRelation = com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation.builder()
                .relationEntity(rmsCenterRelationEntity)
                .entity(rmsCenterEntity)
                .relation(orderSharedRelation.getRelation())
                .build();
        return sharedRelation;
    }

    /**
     * Null or empty input gives an empty list; otherwise one order entity per calculator entity,
     * in the same order.
     */
    private static List<com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity> convertOrderDiscountEntity(List<SharedRelationEntity> discountEntityList) {
        List<com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity> result = new ArrayList<>();
        if(CollectionUtils.isEmpty(discountEntityList)) {
            return result;
        }

        for(SharedRelationEntity entity : discountEntityList) {
            com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity orderEntity = new com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity();
            orderEntity.setDiscountEntityId(entity.getDiscountEntityId());
            orderEntity.setSubTypeValue(entity.getSubTypeValue());
            orderEntity.setMode(entity.getMode());
            result.add(orderEntity);
        }
        return result;
    }

    /**
     * 活动转换
     */
    private static List<SharedRelationEntity> convertCampaignDetailList(List<CalculateDiscountEntity> calculateDiscountEntityList) {
        // Every discount entity is converted, whatever its mode, so coupon discounts also appear
        // here keyed by discount id; each entity's discount detail must be non-null.
        List<SharedRelationEntity> result = new ArrayList<>();
        if(CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return result;
        }
        for(CalculateDiscountEntity entity : calculateDiscountEntityList){
            result.add(convertCampaignDetail(entity.getDiscountDetail()));
        }
        return result;
    }

    /**
     * 活动转换
     */
    private static SharedRelationEntity convertCampaignDetail(AbstractDiscountDetail abstractDiscountDetail) {
        // Mode, sub type and discount id come straight from the detail; this same form is used for
        // applied discount items and for apply and no-apply lists, so both key a discount the same
        // way.
        return SharedRelationEntity.builder()
                .mode(abstractDiscountDetail.getDiscountMode())
                .subTypeValue(abstractDiscountDetail.getSubDiscountTypeOfMode())
                .discountEntityId(abstractDiscountDetail.getDiscountId()).build();
    }

    /**
     * 根据sharedRelationEntityItem获取对应的支付信息
     */
    private static List<CalculatePayEntity> getPayBySharedRelationEntity(ShareGroupEntityItem sharedGroupEntityItem, List<CalculatePayEntity> calculatePayEntityInputList, CheckSharedRelationBaseInfo baseInfo) {
        // Maps one conflicting PAY item back to pay entities. A pay matches when the ids agree, or
        // the item has no id, and the item's mode is PAY and its subtype equals the pay's global
        // subtype; a third-party CRM points or stored-value pay also matches on subtype alone,
        // ignoring the id. Example: an item with the cash voucher subtype and id 123 matches every
        // cash voucher pay whose deal id text is 123; with a null id it matches every cash voucher
        // pay.
        List<CalculatePayEntity> list = new ArrayList<>();
        if(CollectionUtils.isEmpty(calculatePayEntityInputList)) {
            return list;
        }
        List<CalculatePayEntity> calculatePayEntityTmpList = Lists.newArrayListWithExpectedSize(calculatePayEntityInputList.size());
        for(CalculatePayEntity entity : calculatePayEntityInputList) {
            boolean isIdEqual = true;
            // A null id on the item leaves isIdEqual true, so it acts as a wildcard.
            if(sharedGroupEntityItem.getShareRelationEntity().getDiscountEntityId() != null && !sharedGroupEntityItem.getShareRelationEntity().getDiscountEntityId().equals(getPayDiscountEntityId(entity, baseInfo))) {
                isIdEqual = false;
            }
            GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(entity);
            // Pays with no global type can never match and are skipped.
            if(globalDiscountType == null) {
                continue;
            }
            // Both the mode and the subtype must agree with the item; the two branches below
            // ignore the id.
            if(isIdEqual && DiscountMode.PAY.getValue() == sharedGroupEntityItem.getShareRelationEntity().getMode()
                    && globalDiscountType.getSubTypeValue() == sharedGroupEntityItem.getShareRelationEntity().getSubTypeValue()) {
                calculatePayEntityTmpList.add(entity);
            }else if(entity.getPayType() == PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode()
                    && GlobalDiscountType.THIRD_CRM_POINT_PAY.getSubTypeValue() == sharedGroupEntityItem.getShareRelationEntity().getSubTypeValue()) {
                calculatePayEntityTmpList.add(entity);
            }else if(entity.getPayType() == PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode()
                    && GlobalDiscountType.THIRD_CRM_STORE_PAY.getSubTypeValue() == sharedGroupEntityItem.getShareRelationEntity().getSubTypeValue()) {
                calculatePayEntityTmpList.add(entity);
            }
        }
        return calculatePayEntityTmpList;
    }

    /**
     * 获取支付行的关联id
     */
    private static String getPayDiscountEntityId(CalculatePayEntity calculatePayEntity, CheckSharedRelationBaseInfo baseInfo) {
        // Returns the id that identifies a pay in share relations. Voucher pays use the coupon
        // deal id, offline vouchers the template id; after those, CRM points pays and pays passing
        // ThirdVIPUtil.isThirdVIPAssert use their global subtype as text, CRM stored-value pays
        // use the member card type id, and anything else gets null. String.valueOf turns a null
        // entry value into the text null rather than null.
        CalculatePayExtraEntity calculatePayExtraEntity = calculatePayEntity.getCalculatePayExtraEntity();
        if(PayDetailTypeEnum.COUPON_CASH.getType() == calculatePayEntity.getPayDetailType() || PayDetailTypeEnum.COUPON_DISH.getType() == calculatePayEntity.getPayDetailType()) {
            if(calculatePayExtraEntity == null) {
                return null;
            }
            return String.valueOf(calculatePayExtraEntity.getCouponDealId().getValue());
        }else if(PayDetailTypeEnum.KOUBEI_DISH.getType() == calculatePayEntity.getPayDetailType() || PayDetailTypeEnum.KOUBEI_CASH.getType() == calculatePayEntity.getPayDetailType()) {
            if(calculatePayExtraEntity == null) {
                return null;
            }
            return String.valueOf(calculatePayExtraEntity.getCouponDealId().getValue());
        }else if(PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType() == calculatePayEntity.getPayDetailType() || PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType() == calculatePayEntity.getPayDetailType()) {
            if(calculatePayExtraEntity == null || calculatePayExtraEntity.getTemplateId() == null) {
                return null;
            }

            return String.valueOf(calculatePayExtraEntity.getTemplateId().getValue());
        } else if(PayDetailTypeEnum.KOUBEI_CARD.getType() == calculatePayEntity.getPayDetailType()) {
            if(calculatePayExtraEntity == null || calculatePayExtraEntity.getCouponDealId() == null) {
                return null;
            }
            return String.valueOf(calculatePayExtraEntity.getCouponDealId().getValue());
        } else if (PayDetailTypeEnum.DOUYIN_CASH.getType() == calculatePayEntity.getPayDetailType() || PayDetailTypeEnum.DOUYIN_DISH.getType() == calculatePayEntity.getPayDetailType() || PayDetailTypeEnum.DOUYIN_CARD.getType() == calculatePayEntity.getPayDetailType()) {
            if (calculatePayExtraEntity == null || calculatePayExtraEntity.getCouponDealId() == null) {
                return null;
            }
            return String.valueOf(calculatePayExtraEntity.getCouponDealId().getValue());
        } else if (PayDetailTypeEnum.KUAISHOU_CASH.getType() == calculatePayEntity.getPayDetailType() || PayDetailTypeEnum.KUAISHOU_DISH.getType() == calculatePayEntity.getPayDetailType() ) {
            if (calculatePayExtraEntity == null || calculatePayExtraEntity.getCouponDealId() == null) {
                return null;
            }
            return String.valueOf(calculatePayExtraEntity.getCouponDealId().getValue());
        } else if (PayDetailTypeEnum.ALIPAY_DISH.getType() == calculatePayEntity.getPayDetailType() || PayDetailTypeEnum.ALIPAY_CASH.getType() == calculatePayEntity.getPayDetailType() ) {
            if (calculatePayExtraEntity == null) {
                return null;
            }
            return String.valueOf(calculatePayExtraEntity.getCouponDealId().getValue());
        }
        // Reached only when no detail-type branch above matched, so the member checks never apply
        // to voucher pays.
        if (CalculatePayUtil.isCrmPointPay(calculatePayEntity)) {
            // crm 积分支付
            GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(calculatePayEntity);
            if(globalDiscountType != null) {
                return String.valueOf(globalDiscountType.getSubTypeValue());
            }
        }
        // The card type id may be null when the base info was built with a null id.
        if (CalculatePayUtil.isCrmBalancePay(calculatePayEntity)) {
            // crm 余额储值支付
            return baseInfo.getVipCardTypeId();
        }
        if(ThirdVIPUtil.isThirdVIPAssert(calculatePayEntity)) {
            GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(calculatePayEntity);
            if(globalDiscountType != null) {
                return String.valueOf(globalDiscountType.getSubTypeValue());
            }
        }
        return null;
    }

    /**
     * 根据支付获取对应的GlobalDiscountType
     */
    private static GlobalDiscountType getGlobalDiscountTypeByPay(CalculatePayEntity entity) {
        // Classifies a pay in a fixed order, first match winning: dish voucher family, cash
        // voucher family, third-party CRM points and stored-value method codes, offline cash and
        // dish vouchers, card pays, then CRM points and stored-value pays as judged by
        // CalculatePayUtil. A pay in a voucher family is never classified by its method code.
        // Returns null when nothing matches.
        if(entity.getPayDetailType() == PayDetailTypeEnum.COUPON_DISH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.DOUYIN_DISH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.KOUBEI_DISH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.KUAISHOU_DISH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.ALIPAY_DISH.getType()) {
            return GlobalDiscountType.PAY_COUPON_DISH;
        }
        if(entity.getPayDetailType() == PayDetailTypeEnum.COUPON_CASH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.DOUYIN_CASH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CASH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.KUAISHOU_CASH.getType() || entity.getPayDetailType() == PayDetailTypeEnum.ALIPAY_CASH.getType()) {
            return GlobalDiscountType.PAY_COUPON_CASH;
        }
        if(entity.getPayType() == PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode()) {
            return GlobalDiscountType.THIRD_CRM_POINT_PAY;
        }
        if(entity.getPayType() == PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode()) {
            return GlobalDiscountType.THIRD_CRM_STORE_PAY;
        }
        if(entity.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()) {
            return GlobalDiscountType.PAY_OFFLINE_VOUCHER_CASH;
        }
        if(entity.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()) {
            return GlobalDiscountType.PAY_OFFLINE_VOUCHER_DISH;
        }
        // Both card detail types share this one global type.
        if(entity.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CARD.getType() || entity.getPayDetailType() == PayDetailTypeEnum.DOUYIN_CARD.getType()) {
            return GlobalDiscountType.PAY_KOUBEI_CARD;
        }

        if(CalculatePayUtil.isCrmPointPay(entity)) {
            return GlobalDiscountType.PAY_CRM_POINT_PAY;
        }
        if(CalculatePayUtil.isCrmBalancePay(entity)) {
            return GlobalDiscountType.PAY_CRM_STORE_MONEY;
        }
        return null;
    }

    /**
     * 根据sharedRelationEntityItem找到对应的优惠信息
     */
    private static List<CalculateDiscountEntity> getDiscountBySharedRelationEntity(ShareGroupEntityItem sharedGroupEntityItem, List<CalculateDiscountEntity> calculateDiscountEntityInputList) {
        // Maps one conflicting non-PAY item back to discount entities: a discount matches when its
        // type equals the item's subtype and its discount id equals the item's id, a null item id
        // matching any. Only the entity's type and id are compared, not its mode.
        List<CalculateDiscountEntity> list = new ArrayList<>();
        if(CollectionUtils.isEmpty(calculateDiscountEntityInputList)) {
            return list;
        }
        List<CalculateDiscountEntity> calculateDiscountEntityTmpList = Lists.newArrayListWithExpectedSize(calculateDiscountEntityInputList.size());
        for(CalculateDiscountEntity entity : calculateDiscountEntityInputList) {
            boolean isIdEqual = true;
            if(sharedGroupEntityItem.getShareRelationEntity().getDiscountEntityId() != null && !sharedGroupEntityItem.getShareRelationEntity().getDiscountEntityId().equals(getDiscountEntityId(entity))) {
                isIdEqual = false;
            }
            if(isIdEqual && (sharedGroupEntityItem.getShareRelationEntity().getMode() != DiscountMode.PAY.getValue()) && entity.getType() == sharedGroupEntityItem.getShareRelationEntity().getSubTypeValue()) {
                calculateDiscountEntityTmpList.add(entity);
            }
        }
        return calculateDiscountEntityTmpList;
    }

    /**
     * Flattens the discount and pay numbers from both conflict maps of a pay-check result into one
     * list. A null result gives an empty list.
     */
    public static List<String> buildConflictRelationNos(CheckSharedRelationUsePayResult checkSharedRelationUsePayResult) {
        if(checkSharedRelationUsePayResult == null) {
            return Lists.newArrayList();
        }
        List<String> conflictRelationNoList = Lists.newArrayList();
        // The set removes duplicates, so a number listed under two conflicting entities appears
        // once; the output order follows the HashSet and is not defined.
        Set<String> conflictRelationNoSet = Sets.newHashSet();
        if(CollectionUtils.isNotEmpty(checkSharedRelationUsePayResult.getDiscountConflictRelationMap())) {
            for(List<String> discountNoList : checkSharedRelationUsePayResult.getDiscountConflictRelationMap().values()) {
                conflictRelationNoSet.addAll(discountNoList);
            }
        }
        if(CollectionUtils.isNotEmpty(checkSharedRelationUsePayResult.getPayConflictRelationMap())) {
            for(List<String> payNoList : checkSharedRelationUsePayResult.getPayConflictRelationMap().values()) {
                conflictRelationNoSet.addAll(payNoList);
            }
        }

        conflictRelationNoList.addAll(conflictRelationNoSet);
        return conflictRelationNoList;
    }

    /**
     * For each conflicting entity, splits its items by mode, resolves PAY items to pay entities
     * and the rest to discount entities, and stores only non-empty lists. The result's two
     * conflict maps must already exist, and a key already present is replaced.
     */
    private static void handlerSharedRelationUniqueResultMap(Map<SharedRelationEntity, List<ShareGroupEntityItem>> sharedRelationEntityListMap, CalculateCheckSharedRelationParam calculateCheckSharedRelationParam, CalculateCheckSharedRelationUseDiscountResult result) {
        CheckSharedRelationBaseInfo baseInfo = new CheckSharedRelationBaseInfo(calculateCheckSharedRelationParam.getVipCardTypeId());
        for(SharedRelationEntity sharedRelationEntity : sharedRelationEntityListMap.keySet()) {
            List<ShareGroupEntityItem> shareGroupEntityItemList = sharedRelationEntityListMap.get(sharedRelationEntity);
            List<CalculatePayEntity> calculatePayEntityList = new ArrayList<>();
            List<CalculateDiscountEntity> calculateDiscountEntityList = new ArrayList<>();
            for(ShareGroupEntityItem shareGroupEntityItem : shareGroupEntityItemList) {
                // The item's mode decides which matcher runs, so a pay entity can match only a PAY
                // item and a discount entity only a non-PAY item.
                if(DiscountMode.PAY.getValue() == shareGroupEntityItem.getShareRelationEntity().getMode()) {
                    calculatePayEntityList.addAll(getPayBySharedRelationEntity(shareGroupEntityItem, calculateCheckSharedRelationParam.getCalculatePayList(), baseInfo));
                }else {
                    calculateDiscountEntityList.addAll(getDiscountBySharedRelationEntity(shareGroupEntityItem, calculateCheckSharedRelationParam.getCalculateDiscountList()));
                }
            }
            if(CollectionUtils.isNotEmpty(calculatePayEntityList)) {
                result.getConflictRelationMap().put(sharedRelationEntity, calculatePayEntityList);
            }
            if(CollectionUtils.isNotEmpty(calculateDiscountEntityList)) {
                result.getConflictRelationDiscountMap().put(sharedRelationEntity, calculateDiscountEntityList);
            }
        }

    }

    /**
     * Same split as the overload above, but records the items' entity numbers directly instead of
     * resolving them to entities; empty lists are not stored and the result's maps must already
     * exist.
     */
    private static void handlerSharedRelationUniqueResultMap(Map<SharedRelationEntity, List<ShareGroupEntityItem>> sharedRelationEntityListMap, CheckSharedRelationUsePayResult result) {

        for(SharedRelationEntity sharedRelationEntity : sharedRelationEntityListMap.keySet()) {
            List<ShareGroupEntityItem> shareGroupEntityItemList = sharedRelationEntityListMap.get(sharedRelationEntity);
            List<String> discountNoList = new ArrayList<>();
            List<String> payNoList = new ArrayList<>();
            for(ShareGroupEntityItem shareGroupEntityItem : shareGroupEntityItemList) {
                if(DiscountMode.PAY.getValue() == shareGroupEntityItem.getShareRelationEntity().getMode()) {
                    payNoList.add(shareGroupEntityItem.getEntityNo());
                }else {
                    discountNoList.add(shareGroupEntityItem.getEntityNo());
                }
            }
            if(CollectionUtils.isNotEmpty(discountNoList)) {
                result.getDiscountConflictRelationMap().put(sharedRelationEntity, discountNoList);
            }
            if(CollectionUtils.isNotEmpty(payNoList)) {
                result.getPayConflictRelationMap().put(sharedRelationEntity, payNoList);
            }

        }
    }

    /**
     * Returns the discount goods followed by the condition goods; a null detail gives an empty
     * list, and null or empty goods lists are skipped. Example: discount goods [A] and condition
     * goods [A, B] give [A, A, B].
     */
    private static List<String> getDiscountRelationGoodsNos(CalculateDiscountEntity discountEntity) {
        AbstractDiscountDetail abstractDiscountDetail = discountEntity.getDiscountDetail();
        if(abstractDiscountDetail == null) {
            return Lists.newArrayList();
        }
        List<String> goodsNoList = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(abstractDiscountDetail.getDiscountGoodsNoList())) {
            goodsNoList.addAll(abstractDiscountDetail.getDiscountGoodsNoList());
        }
        if(CollectionUtils.isNotEmpty(abstractDiscountDetail.getConditionGoodsNoList())) {
            goodsNoList.addAll(abstractDiscountDetail.getConditionGoodsNoList());
        }
        return goodsNoList;
    }

    /**
     * Asks ShareRelationApi to group candidate discounts. The all-groups param carries flags for
     * member coupons and member campaigns; the order param comes from the order's stored
     * UpdateShareGroupParam plus coupon, offline-voucher and member-campaign flags; applied items
     * come from the order's supported pays and discount details, without the filterInvalidOrderPay
     * step used by the check. A null result or empty group list gives a new empty list.
     */
    public static List<ShareGroupEntity> getShareGroup(DiscountShareGroupParam discountShareGroupParam, UpdateShareGroupParam updateShareGroupParam, CalculateOrderEntity calculateOrderEntity, String vipCardTypeId) {

        ShareRelationGroupRequest shareRelationGroupRequest = new ShareRelationGroupRequest();
        CheckSharedRelationBaseInfo baseInfo = new CheckSharedRelationBaseInfo(vipCardTypeId);
        // This overload builds flags only from the param's member coupons and member campaign
        // results, not from the order.
        ShareGroupParam allShareGroupParam =  generateShareGroupParam(updateShareGroupParam, discountShareGroupParam.getMemberCoupons(), discountShareGroupParam.getMemberCampaignMatchResults());

        List<ShareGroupEntityItem> applyShareGroupEntityItemList = Lists.newArrayList();
        applyShareGroupEntityItemList.addAll(convertPayDetailListToShareGroupEntityItemList(calculateOrderEntity.getCalculatePayEntityList(), baseInfo));
        applyShareGroupEntityItemList.addAll(convertDiscountDetailListToShareGroupEntityItemList(calculateOrderEntity.getCalculateDiscountDetailList()));

        // The four-argument overload adds member-campaign share flags on top of the pay and coupon
        // flags.
        ShareGroupParam orderShareGroupParam = generateShareGroupParam(calculateOrderEntity.getBase().getUpdateShareGroupParam(),
                calculateOrderEntity.getCalculatePayEntityList(),
                calculateOrderEntity.getCalculateDiscountDetailList(),
                baseInfo);

        shareRelationGroupRequest.setAllShareGroupParam(allShareGroupParam);
        shareRelationGroupRequest.setOrderShareGroupParam(orderShareGroupParam);
        shareRelationGroupRequest.setApplyShareGroupEntityItemList(applyShareGroupEntityItemList);

        shareRelationGroupRequest.setShareGroupEntityItemList(buildShareGroupEntityItemList(discountShareGroupParam));
        // The request carries both share group params, the applied items and the candidate items
        // built from the param.
        ShareRelationGroupResult result = ShareRelationApi.INSTANCE.group(shareRelationGroupRequest);
        if(result == null || CollectionUtils.isEmpty(result.getShareGroupList())) {
            return Lists.newArrayList();
        }
        return result.getShareGroupList();
    }

    /**
     * Builds the order's share group param with no unused pays, then adds a
     * shared-with-member-price flag for each VIP-mode discount that has a campaign rule and is
     * neither the member price nor the discount subtype. The flags are appended to the existing
     * list, or set as the list when that one is null or empty.
     */
    private static ShareGroupParam generateShareGroupParam(UpdateShareGroupParam updateShareGroupParam, List<CalculatePayEntity> calculatePayEntityList, List<AbstractDiscountDetail> abstractDiscountDetailList, CheckSharedRelationBaseInfo baseInfo) {

        ShareGroupParam shareGroupParam = generateShareGroupParam(updateShareGroupParam, calculatePayEntityList, abstractDiscountDetailList, Lists.newArrayList(), baseInfo);
        // 参数中加入会员活动是否可与会员价共享
        List<ShareFlagOfSharedRelationEntity> vipShareFlagOfSharedRelationEntityList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(abstractDiscountDetailList)) {
            for(AbstractDiscountDetail abstractDiscountDetail : abstractDiscountDetailList) {
                // Example: a VIP detail whose subtype is MEMBER_PRICE is skipped, as is any
                // non-VIP detail.
                if(DiscountMode.VIP.getValue() != abstractDiscountDetail.getDiscountMode()
                    || MemberDiscountType.MEMBER_PRICE.getValue() == abstractDiscountDetail.getSubDiscountTypeOfMode()
                        || MemberDiscountType.DISCOUNT.getValue() == abstractDiscountDetail.getSubDiscountTypeOfMode()) {
                    continue;
                }
                // The cast assumes the remaining VIP details are campaign details.
                AbstractCampaignDetail abstractCampaignDetail = (AbstractCampaignDetail)abstractDiscountDetail;
                if(abstractCampaignDetail.getCampaignRule() == null) {
                    continue;
                }
                // The subtype is the campaign type and the id the discount id, matching the entity
                // form built by convertCampaignDetail.
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                        .mode(DiscountMode.VIP.getValue())
                        .subTypeValue(abstractCampaignDetail.getCampaignType())
                        .discountEntityId(abstractCampaignDetail.getDiscountId())
                        .build();
                vipShareFlagOfSharedRelationEntityList.add(ShareFlagOfSharedRelationEntity.builder()
                        .sharedRelationEntity(sharedRelationEntity)
                        .shareRelationFlag(abstractCampaignDetail.getCampaignRule().getSharedWithMemberPrice())
                        .build());
            }
        }
        // An empty list from the five-argument build is replaced rather than appended to.
        if(CollectionUtils.isNotEmpty(shareGroupParam.getShareFlagList())) {
            shareGroupParam.getShareFlagList().addAll(vipShareFlagOfSharedRelationEntityList);
        }else {
            shareGroupParam.setShareFlagList(vipShareFlagOfSharedRelationEntityList);
        }

        return shareGroupParam;
    }

    /**
     * Builds the all-groups param: one flag per member coupon, keyed by calculate type and
     * template id and carrying shared and overlay, then one per member campaign result with a
     * rule, keyed by VIP mode, campaign type and campaign id and carrying
     * shared-with-member-price. updateShareGroupParam must be non-null.
     */
    private static ShareGroupParam generateShareGroupParam(UpdateShareGroupParam updateShareGroupParam, List<CouponInfo> couponInfoList, List<AbstractCampaignMatchResult> abstractCampaignMatchResultList) {

        List<ShareFlagOfSharedRelationEntity> shareFlagOfSharedRelationEntityList = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(couponInfoList)) {
            for(CouponInfo couponInfo : couponInfoList) {
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                        .mode(DiscountMode.COUPON.getValue())
                        .subTypeValue(couponInfo.getCalculateType())
                        .discountEntityId(String.valueOf(couponInfo.getTemplateId()))
                        .build();

                shareFlagOfSharedRelationEntityList.add(ShareFlagOfSharedRelationEntity.builder()
                        .sharedRelationEntity(sharedRelationEntity)
                        .shareRelationFlag(couponInfo.isShared())
                        .overlay(couponInfo.isOverlay())
                        .build());
            }
        }

        // 参数中加入会员活动是否可与会员价共享
        if(CollectionUtils.isNotEmpty(abstractCampaignMatchResultList)) {
            // Results without a campaign rule get no flag.
            for(AbstractCampaignMatchResult abstractCampaignMatchResult : abstractCampaignMatchResultList) {
                if(abstractCampaignMatchResult.getCampaignRule() == null) {
                    continue;
                }
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                        .mode(DiscountMode.VIP.getValue())
                        .subTypeValue(abstractCampaignMatchResult.getCampaignType())
                        .discountEntityId(String.valueOf(abstractCampaignMatchResult.getCampaignId()))
                        .build();
                shareFlagOfSharedRelationEntityList.add(ShareFlagOfSharedRelationEntity.builder()
                        .sharedRelationEntity(sharedRelationEntity)
                        .shareRelationFlag(abstractCampaignMatchResult.getCampaignRule().getSharedWithMemberPrice())
                        .build());
            }
        }

        // Version, old relations and new share group are copied from updateShareGroupParam as in
        // the public overload.
        return ShareGroupParam.builder()
                .usedShareRelationVersion(updateShareGroupParam.getShareRelationVersion())
                .oldSharedRelationList(updateShareGroupParam.getOldSharedRelationList())
                .newShareGroup(updateShareGroupParam.getNewShareGroup())
                .shareFlagList(shareFlagOfSharedRelationEntityList)
                .build();
    }

    /**
     * 构建待分组的优惠项列表
     */
    private static List<ShareGroupEntityItem> buildShareGroupEntityItemList(DiscountShareGroupParam discountShareGroupParam) {
        // Candidates are added in a fixed order: member price, old member discount, campaign
        // results, member campaign results, then member coupons. Items carry only an entity, with
        // no goods or entity number.
        List<ShareGroupEntityItem> shareGroupEntityItemList = Lists.newArrayList();

        if(discountShareGroupParam.isMemberPrice()) {
            // The member-price item always uses the fixed id text 1.
            shareGroupEntityItemList.add(buildShareGroupEntityItem(GlobalDiscountType.MEMBER_GOODS_SPECIAL, "1"));
        }
        if(discountShareGroupParam.isOldMemberDiscount()) {
            shareGroupEntityItemList.add(buildShareGroupEntityItem(GlobalDiscountType.MEMBER_DISCOUNT, ""));
        }
        if(CollectionUtils.isNotEmpty(discountShareGroupParam.getCampaignMatchResults())) {
            for(AbstractCampaignMatchResult campaignMatchResult : discountShareGroupParam.getCampaignMatchResults()) {
                // Campaign types that getByModeAndSubType cannot resolve under CAMPAIGN mode are
                // skipped, so buildShareGroupEntityItem never receives null from this loop.
                GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.CAMPAIGN, campaignMatchResult.getCampaignType());
                if(globalDiscountType == null) {
                    continue;
                }
                shareGroupEntityItemList.add(buildShareGroupEntityItem(globalDiscountType, String.valueOf(campaignMatchResult.getCampaignId())));
            }
        }
        if(CollectionUtils.isNotEmpty(discountShareGroupParam.getMemberCampaignMatchResults())) {
            for(AbstractCampaignMatchResult campaignMatchResult : discountShareGroupParam.getMemberCampaignMatchResults()) {
                // Member campaigns resolve under VIP mode, so the same campaign type may map to a
                // different global type than above.
                GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.VIP, campaignMatchResult.getCampaignType());
                if(globalDiscountType == null) {
                    continue;
                }
                shareGroupEntityItemList.add(buildShareGroupEntityItem(globalDiscountType, String.valueOf(campaignMatchResult.getCampaignId())));
            }
        }
        if(CollectionUtils.isNotEmpty(discountShareGroupParam.getMemberCoupons())) {
            for(CouponInfo couponInfo : discountShareGroupParam.getMemberCoupons()) {
                // Member coupons resolve by their calculate type under COUPON mode and are keyed
                // by template id.
                GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.COUPON, couponInfo.getCalculateType());
                if(globalDiscountType == null) {
                    continue;
                }
                shareGroupEntityItemList.add(buildShareGroupEntityItem(globalDiscountType, String.valueOf(couponInfo.getTemplateId())));
            }
        }

        return shareGroupEntityItemList;
    }

    /**
     * A null global type gives null; otherwise the entity is built from the global type and then
     * given the id, so the id set here replaces any id that constructor may have set.
     */
    private static ShareGroupEntityItem buildShareGroupEntityItem(GlobalDiscountType globalDiscountType, String discountEntityId) {
        if(globalDiscountType == null) {
            return null;
        }
        SharedRelationEntity sharedRelationEntity = new SharedRelationEntity(globalDiscountType);
        sharedRelationEntity.setDiscountEntityId(discountEntityId);
        return ShareGroupEntityItem.builder()
                .shareRelationEntity(sharedRelationEntity)
                .build();

    }
}
