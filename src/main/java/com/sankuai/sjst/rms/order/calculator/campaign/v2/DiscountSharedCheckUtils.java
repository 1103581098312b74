/*
 * Decides whether discounts and pays that an order is about to use conflict with the share
 * relations already recorded on the order, and converts those relations between the order-side
 * beans and the promotion calculator's beans. A check builds three inputs. The first is the
 * existing pays and discounts as ShareGroupEntityItem objects. The second is the requested
 * discounts or pays as another item list. The third is a ShareGroupParam that carries the stored
 * relations, the relation version and per-entity share flags.
 * PromotionCalculator.checkDiscountShareRelation returns two conflict maps, which are mapped back
 * to the order's pays and discounts or to their entity numbers. Add, delete and group-display
 * helpers reuse the same pay and discount conversions, and every method is static with no shared
 * mutable state.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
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
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.bo.SharedRelation;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoDishPayDetail;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationBaseInfo;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUsePayResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.AddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.DeleteShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.common.PayCouponComputeRuleEnum;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stateless holder of static helpers; all lookups into pays rely on the pay detail type, the pay
 * method code and the pay's extra JSON, never on instance fields.
 */
public class DiscountSharedCheckUtils {
    /**
     * 支持参与分享关系的支付明细类型
     */
    private static final List<Integer> SUPPORT_SHARE_RELATION_PAY_DISCOUNT_TYPE_LIST = Lists.newArrayList(
            PayDetailTypeEnum.KOUBEI_CASH.getType()
            , PayDetailTypeEnum.KOUBEI_DISH.getType()
            , PayDetailTypeEnum.COUPON_DISH.getType()
            , PayDetailTypeEnum.COUPON_CASH.getType()
            , PayDetailTypeEnum.KOUBEI_CARD.getType()
            , PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()
            , PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()
            , PayDetailTypeEnum.DOUYIN_DISH.getType()
            , PayDetailTypeEnum.DOUYIN_CASH.getType()
            , PayDetailTypeEnum.DOUYIN_CARD.getType()

            , PayDetailTypeEnum.KUAISHOU_DISH.getType()
            , PayDetailTypeEnum.KUAISHOU_CASH.getType()

            , PayDetailTypeEnum.ALIPAY_DISH.getType()
            , PayDetailTypeEnum.ALIPAY_CASH.getType()
    );

    /**
     * Pay method codes that also qualify a pay for share-relation handling even when its detail
     * type is not in the detail-type list above; the two lists are combined with OR in
     * supportShareRelationPayType.
     */
    private static final List<Integer> SUPPORT_SHARE_RELATION_PAY_METHOD_TYPE_LIST = Lists.newArrayList(
            PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode()
            ,PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode()
            ,PayMethodTypeEnum.CRM_POINT_PAY.getCode()
            ,PayMethodTypeEnum.CRM_STORE_PAY.getCode()
    );

    /**
     * A pay qualifies if either its detail type or its pay method code is listed; getValidTypes
     * uses this to drop every other pay before entities are built.
     */
    private static boolean supportShareRelationPayType(OrderPay orderPay)
    {
        return SUPPORT_SHARE_RELATION_PAY_DISCOUNT_TYPE_LIST.contains(orderPay.getPayDetailType()) ||
                SUPPORT_SHARE_RELATION_PAY_METHOD_TYPE_LIST.contains(orderPay.getPayType());
    }

    /**
     * 检查使用优惠是否命中分享关系的菜品组
     *
     * @param param 回算入参
     * @return 检查结果
     */
    public static CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscount(CheckSharedRelationParam param) {
        // The argument string is built before the handler runs and is logged together with the
        // result under the use-discount method tag, so each call produces one log record holding
        // both input and output.
        String logArg = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CHECK_SHARED_RELATION_USE_DISCOUNT, param);
        CheckSharedRelationUseDiscountResult result = checkSharedRelationUseDiscountHandle(param);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CHECK_SHARED_RELATION_USE_DISCOUNT, result, logArg);
        return result;
    }

    /**
     * Succeeds early when the order has neither pays nor discounts, or when nothing new is
     * requested. Otherwise it runs the calculator check, and any entity in either conflict map
     * makes the result fail. The conflicting entities are then resolved to concrete OrderPay and
     * OrderDiscount objects of the param.
     */
    private static CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountHandle(CheckSharedRelationParam param) {
        CheckSharedRelationUseDiscountResult result = new CheckSharedRelationUseDiscountResult();
        // 已有支付和优惠为空，不进行检查，直接返回
        if (CollectionUtils.isEmpty(param.getOrderPayList()) && CollectionUtils.isEmpty(param.getOrderDiscountList())) {
            // With no existing pays and no existing discounts there is nothing a new discount
            // could clash with, so no calculator call is made.
            result.setSuccess(Boolean.TRUE);
            return result;
        }

        // 此次请求使用优惠为空，不进行检查，直接返回
        if (CollectionUtils.isEmpty(param.getShareRelationDiscountParamList())) {
            // The requested discount list drives the check; unused pays in the param are still
            // passed on below but are never checked on their own here.
            result.setSuccess(Boolean.TRUE);
            return result;
        }

        // Existing order discounts are turned into calculator detail objects once, and the same
        // list feeds both the existing-item conversion and the share-flag building.
        List<AbstractDiscountDetail> discounts = DiscountTransformUtils.transformOrderDiscountList(param.getOrderDiscountList());
        // The VIP card type id travels in this base info so stored-value pays can be given an
        // entity id later in getPayDiscountEntityId.
        CheckSharedRelationBaseInfo checkSharedRelationBaseInfo = new CheckSharedRelationBaseInfo(param.getVipCardTypeId());

        // Existing pays, existing discounts, requested discounts and unused pays all go into one
        // calculator call; see convertParamAndCheck for how each list is filtered.
        CheckShareGroupResult checkShareGroupResult = convertParamAndCheck(discounts, param.getOrderPayList(), param.getShareRelationParamRequest(), param.getShareRelationDiscountParamList(), param.getUnUsedOrderPayList(), checkSharedRelationBaseInfo);

        // The unique-result map holds entities whose sharing rule rejects the request; the
        // coexist-goods map holds conflicts that arise from shared goods, and both are keyed by
        // the entity that causes the clash.
        Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderUniqueResultMap = checkShareGroupResult.getOrderUniqueResultMap();
        Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderCoexistGoodsUniqueResultMap = checkShareGroupResult.getOrderCoexistGoodsUniqueResultMap();

        // 无冲突，直接返回成功
        if (CollectionUtils.isEmpty(orderUniqueResultMap) && CollectionUtils.isEmpty(orderCoexistGoodsUniqueResultMap)) {
            result.setSuccess(Boolean.TRUE);
            return result;
        }

        // 有冲突
        result.setSuccess(Boolean.FALSE);
        // Both maps write into the same result maps with Map.put, so an entity key found in both
        // maps keeps only the list from the coexist-goods pass below.
        handlerSharedRelationUniqueResultMap(orderUniqueResultMap, param, result);
        // 菜品协同冲突
        handlerSharedRelationUniqueResultMap(orderCoexistGoodsUniqueResultMap, param, result);

        return result;
    }

    /**
     * 检查使用的支付是否命中分享关系的支付方式组
     *
     * @param param 回算入参
     * @return 检查结果
     */
    public static CheckSharedRelationUsePayResult checkSharedRelationUsePay(CheckSharedRelationParam param){
        // Same logging wrapper as the discount check, but tagged with the use-pay method and
        // returning entity numbers instead of order objects.
        String logArg = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CHECK_SHARED_RELATION_USE_PAY, param);
        CheckSharedRelationUsePayResult result = checkSharedRelationUsePayHandle(param);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CHECK_SHARED_RELATION_USE_PAY, result, logArg);
        return result;
    }

    /**
     * Mirrors the discount check, except that the early exit depends on the unused pay list, and
     * conflicts are reported as pay and discount numbers taken straight from the calculator's
     * items.
     */
    private static CheckSharedRelationUsePayResult checkSharedRelationUsePayHandle(CheckSharedRelationParam param){
        String logArg = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CHECK_SHARED_RELATION_USE_PAY, param);
        CheckSharedRelationUsePayResult result = new CheckSharedRelationUsePayResult();
        // 已有支付和优惠为空，不进行检查，直接返回
        if (CollectionUtils.isEmpty(param.getOrderPayList()) && CollectionUtils.isEmpty(param.getOrderDiscountList())) {
            result.setSuccess(Boolean.TRUE);
            return result;
        }

        // 此次请求使用支付为空，不进行检查，直接返回
        if (CollectionUtils.isEmpty(param.getUnUsedOrderPayList())) {
            // No candidate pay means no new entity to test, so the result is success without
            // calling the calculator.
            result.setSuccess(Boolean.TRUE);
            return result;
        }

        List<AbstractDiscountDetail> discounts = DiscountTransformUtils.transformOrderDiscountList(param.getOrderDiscountList());
        CheckSharedRelationBaseInfo checkSharedRelationBaseInfo = new CheckSharedRelationBaseInfo(param.getVipCardTypeId());
        // Requested discount params from the param are also sent, so a pay check with a non-empty
        // discount param list also tests those discounts.
        CheckShareGroupResult checkShareGroupResult = convertParamAndCheck(discounts, param.getOrderPayList(), param.getShareRelationParamRequest(), param.getShareRelationDiscountParamList(), param.getUnUsedOrderPayList(), checkSharedRelationBaseInfo);



        // Same two conflict maps as in the discount check; either one being non-empty makes the
        // result fail.
        Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderUniqueResultMap = checkShareGroupResult.getOrderUniqueResultMap();
        Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderCoexistGoodsUniqueResultMap = checkShareGroupResult.getOrderCoexistGoodsUniqueResultMap();

        // 无冲突，直接返回成功
        if (CollectionUtils.isEmpty(orderUniqueResultMap) && CollectionUtils.isEmpty(orderCoexistGoodsUniqueResultMap)) {
            result.setSuccess(Boolean.TRUE);
            return result;
        }

        // 有冲突
        result.setSuccess(Boolean.FALSE);
        // 支付协同冲突
        handlerSharedRelationUniqueResultMap(orderUniqueResultMap, result);
        // 菜品协同冲突
        handlerSharedRelationUniqueResultMap(orderCoexistGoodsUniqueResultMap, result);

        // When there is a conflict, the result holds the failure flag plus pay numbers and
        // discount numbers grouped by the clashing entity; no OrderPay objects are looked up in
        // this path.
        return result;
    }

    /**
     * Existing pays pass two filters: OrderPayUtils.filterInvalidOrderPay, then getValidTypes
     * inside the item conversion, so only share-relation-capable pays become existing items.
     * Requested items come from the discount params and the unused pays. The share-group param
     * sees the filtered pays plus the unused pays, so share flags for requested offline vouchers
     * are present too.
     */
    private static CheckShareGroupResult convertParamAndCheck(
            List<AbstractDiscountDetail> discounts,
            List<OrderPay> orderPays,
            UpdateShareGroupParam updateShareGroupParam,
            List<ShareRelationDiscountParam> shareRelationDiscountParamList,
            List<OrderPay> unUsedOrderPayList,
            CheckSharedRelationBaseInfo checkSharedRelationBaseInfo) {

        List<ShareGroupEntityItem> shareGroupEntityItemList = new ArrayList<>();
        // The filtered list, not the raw one, is reused for the share-flag param so both inputs
        // describe the same pays.
        List<OrderPay> filterInvalidOrderPay = OrderPayUtils.filterInvalidOrderPay(orderPays);
        // Pays come first in the existing list, then discounts; every item carries its pay or
        // discount number as entityNo, which the pay-check handler later reports.
        shareGroupEntityItemList.addAll(convertPayDetailListToShareGroupEntityItemList(filterInvalidOrderPay, checkSharedRelationBaseInfo));
        shareGroupEntityItemList.addAll(convertDiscountDetailListToShareGroupEntityItemList(discounts));
        // 此次请求使用优惠
        List<ShareGroupEntityItem> requestUseShareGroupEntityItemList = new ArrayList<>(convertShareRelationDiscountRequestList(shareRelationDiscountParamList, unUsedOrderPayList, checkSharedRelationBaseInfo));
        // Requested items carry no entityNo, so only existing items can show up as numbers in the
        // pay-check result maps.
        ShareGroupParam shareGroupParam = generateShareGroupParam(updateShareGroupParam, filterInvalidOrderPay, discounts, unUsedOrderPayList, checkSharedRelationBaseInfo);
        // The calculator is reached through its singleton; this call alone decides the conflict
        // maps that the handlers read.
        return PromotionCalculator.getInstance().checkDiscountShareRelation(shareGroupEntityItemList, requestUseShareGroupEntityItemList, shareGroupParam);
    }

    /**
     * 检查现有订单关系是否满足此次新增
     *
     * @param order 订单
     * @return 检查结果
     */
    public static CheckSharedRelationUseDiscountResult checkSharedRelation(Order order){
        // Unlike the use-discount check, this one returns success when either pays or discounts
        // are missing, because it only tests existing discounts against existing pays. Each
        // existing discount is rebuilt as a requested discount param, the stored relations are
        // read from the order base, and the work is delegated to checkSharedRelationUseDiscount.
        // That means the outcome is logged twice, under two method tags.
        String logArg = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CHECK_SHARED_RELATION, order);
        List<OrderDiscount> orderDiscountList = order.getDiscounts();
        List<OrderPay> payList = order.getPays();
        CheckSharedRelationUseDiscountResult result = new CheckSharedRelationUseDiscountResult();
        // 无支付或无优惠不检查
        if (CollectionUtils.isEmpty(payList) || CollectionUtils.isEmpty(orderDiscountList)) {
            // The early result is logged here, because the delegate below is never reached on this
            // path.
            result.setSuccess(Boolean.TRUE);
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CHECK_SHARED_RELATION, result, logArg);
            return result;
        }
        List<ShareRelationDiscountParam> discountParamList = new ArrayList<>();
        // Every discount becomes a param whose type comes from CalculateDiscountTypeUtil, whose
        // unique id is the transformed detail's discount id, and whose goods are its discount
        // goods followed by its condition goods.
        for (OrderDiscount orderDiscount : orderDiscountList) {
            ShareRelationDiscountParam discountParam = new ShareRelationDiscountParam();
            discountParam.setMode(orderDiscount.getMode());
            discountParam.setType(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount));
            discountParam.setUniqueId(getDiscountEntityId(orderDiscount));
            discountParam.setGoodsNoList(getDiscountRelationGoodsNos(orderDiscount));
            discountParamList.add(discountParam);
        }
        // Stored relations, stored share group and stored version are all read from the order
        // base, so the base must be present.
        UpdateShareGroupParam checkSharedRelationParam = getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(), order.getBase().getShareGroup(), order.getBase().getUsedShareRelationVersion());
        // The order discounts go only into the requested list and the existing discount list is
        // left unset, so conflicts are resolved against the pays the param holds.
        CheckSharedRelationParam param = new CheckSharedRelationParam();
        param.setOrderPayList(payList);
        param.setShareRelationDiscountParamList(discountParamList);
        param.setShareRelationParamRequest(checkSharedRelationParam);

        param.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(order.getBase().getExtra()));

        // The delegate does the real check and logs under its own tag; the outer log below records
        // the same result under the check-relation tag.
        result = checkSharedRelationUseDiscount(param);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CHECK_SHARED_RELATION, result, logArg);
        return result;
    }

    /**
     * 将分享关系参数转换为订单上的分享关系信息
     *
     * @param request 原生分享关系信息
     * @return 参数信息
     */
    public static SharedRelationOrderResponse getShareRelationParamRequestByOrder(UpdateShareGroupParam request) {
        // A null request yields a response with no relation list, no group and no version set,
        // rather than null.
        SharedRelationOrderResponse orderResponse = new SharedRelationOrderResponse();
        if(request==null)
        {
            return orderResponse;
        }
        List<SharedRelation> sharedRelationParamList = new ArrayList<>();
        // Old relations are converted one by one with the calculator-to-order overload of
        // convertSharedRelation; an empty or missing list leaves the response list empty.
        if (CollectionUtils.isNotEmpty(request.getOldSharedRelationList()))
        {
            for (com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation sharedRelation : request.getOldSharedRelationList())
            {
                sharedRelationParamList.add(convertSharedRelation(sharedRelation));
            }
        }

        // The group is only set on the response when a new group exists; its detail and relation
        // lists become empty lists when the source lists are empty.
        if (request.getNewShareGroup() != null) {
            ShareGroup shareGroup = request.getNewShareGroup();
            List<DiscountGroupDetail> discountGroupDetailList = shareGroup.getDiscountGroupDetailList();
            List<DiscountGroupRelation> discountGroupRelationList = shareGroup.getDiscountGroupRelationList();
            List<com.sankuai.sjst.rms.ls.order.bo.DiscountGroupDetail> discountGroupDetailDtoList = new ArrayList<>();
            List<com.sankuai.sjst.rms.ls.order.bo.DiscountGroupRelation> discountGroupRelationDtoList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(discountGroupDetailList)) {
                for (DiscountGroupDetail discountGroupDetail : discountGroupDetailList) {
                    com.sankuai.sjst.rms.ls.order.bo.DiscountGroupDetail discountGroupDetailDto = new com.sankuai.sjst.rms.ls.order.bo.DiscountGroupDetail();
                    discountGroupDetailDto.setDiscountGroupId(discountGroupDetail.getDiscountGroupId());
                    discountGroupDetailDto.setDiscountEntityList(convertOrderDiscountEntity(discountGroupDetail.getDiscountEntityList()));
                    discountGroupDetailDto.setDiscountEntitySumList(convertOrderDiscountEntitySum(discountGroupDetail.getDiscountEntitySumList()));
                    discountGroupDetailDto.setRelation(discountGroupDetail.getRelation());
                    discountGroupDetailDtoList.add(discountGroupDetailDto);
                }
            }
            if (CollectionUtils.isNotEmpty(discountGroupRelationList)) {
                for (DiscountGroupRelation discountGroupRelation : discountGroupRelationList) {
                    com.sankuai.sjst.rms.ls.order.bo.DiscountGroupRelation discountGroupRelationDto = new com.sankuai.sjst.rms.ls.order.bo.DiscountGroupRelation();
                    discountGroupRelationDto.setDiscountGroupIdList(discountGroupRelation.getDiscountGroupIdList());
                    discountGroupRelationDto.setRelation(discountGroupRelation.getRelation());
                    discountGroupRelationDtoList.add(discountGroupRelationDto);
                }
            }
            com.sankuai.sjst.rms.ls.order.bo.ShareGroup shareGroupDto = new com.sankuai.sjst.rms.ls.order.bo.ShareGroup();
            shareGroupDto.setDiscountGroupDetailList(discountGroupDetailDtoList);
            shareGroupDto.setDiscountGroupRelationList(discountGroupRelationDtoList);
            orderResponse.setShareGroupParam(shareGroupDto);
        }
        // The relation list is always set, possibly empty, and the version is copied as-is even
        // when null.
        orderResponse.setSharedRelationParamList(sharedRelationParamList);
        orderResponse.setUsedShareRelationVersion(request.getShareRelationVersion());
        return orderResponse;
    }

    /**
     * 将优惠实体汇总转换为订单侧结构
     *
     * @param sharedRelationEntitySumList 优惠实体汇总列表
     * @return 订单侧优惠实体汇总列表
     */
    private static List<com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntitySum> convertOrderDiscountEntitySum(List<SharedRelationEntitySum> sharedRelationEntitySumList) {
        // Field-by-field copy of mode, sub type, entity id set and platform into the order-side
        // sum bean; a null or empty input gives a new empty list, never null.
        if(CollectionUtils.isEmpty(sharedRelationEntitySumList))
        {
            return Lists.newArrayList();
        }
        List<com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntitySum> result = Lists.newArrayList();
        for (SharedRelationEntitySum sharedRelationEntitySum : sharedRelationEntitySumList) {
            com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntitySum discountEntitySum = new com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntitySum();
            discountEntitySum.setMode(sharedRelationEntitySum.getMode());
            discountEntitySum.setSubTypeValue(sharedRelationEntitySum.getSubTypeValue());
            discountEntitySum.setDiscountEntityIdSet(sharedRelationEntitySum.getDiscountEntityIdSet());
            discountEntitySum.setDiscountPlatform(sharedRelationEntitySum.getDiscountPlatform());
            result.add(discountEntitySum);
        }
        return result;
    }

    /**
     * Reverse of the calculator-to-order conversion. It always sets the old relation list, empty
     * when the order has none, and copies the version even if null. It sets a new share group only
     * when the order carries one, so callers such as generateShareGroupParam can read the relation
     * list without a null check.
     */
    public static UpdateShareGroupParam getShareRelationParamRequestByOrder(List<SharedRelation> sharedRelationList, com.sankuai.sjst.rms.ls.order.bo.ShareGroup originalShareGroup,Integer usedShareRelationVersion) {
        UpdateShareGroupParam param = new UpdateShareGroupParam();
        List<com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation> sharedRelationParamList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(sharedRelationList))
        {
            for (SharedRelation sharedRelation : sharedRelationList) {
                sharedRelationParamList.add(convertSharedRelation(sharedRelation));
            }
        }
        if (originalShareGroup != null) {
            List<com.sankuai.sjst.rms.ls.order.bo.DiscountGroupDetail> discountGroupDetailList = originalShareGroup.getDiscountGroupDetailList();
            List<com.sankuai.sjst.rms.ls.order.bo.DiscountGroupRelation> discountGroupRelationList = originalShareGroup.getDiscountGroupRelationList();
            List<DiscountGroupDetail> discountGroupDetailDtoList = new ArrayList<>();
            List<DiscountGroupRelation> discountGroupRelationDtoList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(discountGroupDetailList))
            {
                for (com.sankuai.sjst.rms.ls.order.bo.DiscountGroupDetail discountGroupDetail : discountGroupDetailList) {
                    // The order-side group id is passed through Long.valueOf before it is set;
                    // entity and entity-sum lists become empty lists when missing.
                    DiscountGroupDetail discountGroupDetailDto = DiscountGroupDetail.builder()
                            .discountGroupId(Long.valueOf(discountGroupDetail.getDiscountGroupId()))
                            .discountEntityList(convertDiscountEntity(discountGroupDetail.getDiscountEntityList()))
                            .discountEntitySumList(convertDiscountEntitySum(discountGroupDetail.getDiscountEntitySumList()))
                            .relation(discountGroupDetail.getRelation()).build();
                    discountGroupDetailDtoList.add(discountGroupDetailDto);
                }
            }
            if (CollectionUtils.isNotEmpty(discountGroupRelationList)) {
                for (com.sankuai.sjst.rms.ls.order.bo.DiscountGroupRelation discountGroupRelation : discountGroupRelationList) {
                    DiscountGroupRelation discountGroupRelationDto = DiscountGroupRelation.builder()
                            .discountGroupIdList(discountGroupRelation.getDiscountGroupIdList())
                            .relation(discountGroupRelation.getRelation()).build();
                    discountGroupRelationDtoList.add(discountGroupRelationDto);
                }
            }
            ShareGroup shareGroupDto = ShareGroup.builder()
                    .discountGroupDetailList(discountGroupDetailDtoList)
                    .discountGroupRelationList(discountGroupRelationDtoList).build();
            // Without an order-side group this stays unset, so the calculator gets no new group
            // for that order.
            param.setNewShareGroup(shareGroupDto);
        }

        // The list is set even when empty, so readers of getOldSharedRelationList get a list, not
        // null, from this method.
        param.setOldSharedRelationList(sharedRelationParamList);
        param.setShareRelationVersion(usedShareRelationVersion);
        return param;
    }

    /**
     * Copies mode, sub type, entity id set and platform into calculator sums; a null or empty
     * input gives a new empty list.
     */
    private static List<SharedRelationEntitySum> convertDiscountEntitySum(List<com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntitySum> discountEntitySumList) {
        if(CollectionUtils.isEmpty(discountEntitySumList))
        {
            return Lists.newArrayList();
        }
        List<SharedRelationEntitySum> result = Lists.newArrayList();
        for (com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntitySum discountEntitySum : discountEntitySumList) {
            SharedRelationEntitySum sharedRelationEntitySum = SharedRelationEntitySum.builder()
                    .mode(discountEntitySum.getMode())
                    .subTypeValue(discountEntitySum.getSubTypeValue())
                    .discountEntityIdSet(discountEntitySum.getDiscountEntityIdSet())
                    .discountPlatform(discountEntitySum.getDiscountPlatform()).build();
            result.add(sharedRelationEntitySum);
        }
        return result;
    }

    /**
     * Only entity id, sub type and mode are copied; any platform value on the order-side entity is
     * not carried over. An empty input gives an empty list.
     */
    private static List<SharedRelationEntity> convertDiscountEntity(List<com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity> discountEntityParamList) {
        List<SharedRelationEntity> result = new ArrayList<>();
        if(CollectionUtils.isEmpty(discountEntityParamList))
        {
            return result;
        }
        for (com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity param : discountEntityParamList) {
            SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                    .discountEntityId(param.getDiscountEntityId())
                    .subTypeValue(param.getSubTypeValue())
                    .mode(param.getMode()).build();
            result.add(sharedRelationEntity);
        }
        return result;
    }

    /**
     * Copies the same three fields back to order-side entities, again without any platform value.
     */
    private static List<com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity> convertOrderDiscountEntity(List<SharedRelationEntity> discountEntityList) {
        List<com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity> result = new ArrayList<>();
        if(CollectionUtils.isEmpty(discountEntityList))
        {
            return result;
        }
        for (SharedRelationEntity discountEntity : discountEntityList) {
            com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity param = new com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity();
            param.setDiscountEntityId(discountEntity.getDiscountEntityId());
            param.setSubTypeValue(discountEntity.getSubTypeValue());
            param.setMode(discountEntity.getMode());
            result.add(param);
        }
        return result;
    }

    /**
     * @param orderPayList
     * @return List<OrderPay>
     * @description:获取支持的支付类型
     */
    private static List<OrderPay> getValidTypes(List<OrderPay> orderPayList) {
        // Keeps input order and drops every pay that fails supportShareRelationPayType; a null or
        // empty input gives an empty list.
        List<OrderPay> resultList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(orderPayList)) {
            return resultList;
        }
        for (OrderPay orderPay : orderPayList) {
            if (supportShareRelationPayType(orderPay))
            {
                resultList.add(orderPay);
            }
        }
        return resultList;
    }

    /**
     * @param orderPayList 优惠支付列表
     * @return Set<GlobalDiscountType>
     */
    public static Set<GlobalDiscountType> getValidPayTypes(List<OrderPay> orderPayList) {
        // Returns the distinct global discount types of the valid pays; pays for which
        // getGlobalDiscountTypeByPay gives null are skipped, so an order paid only in ways it
        // cannot classify yields an empty set.
        Set<GlobalDiscountType> globalDiscountTypeSet = Sets.newHashSet();
        if (CollectionUtils.isEmpty(orderPayList)) {
            return globalDiscountTypeSet;
        }

        // Invalid pays, as decided by OrderPayUtils, are removed first, so they never add a type
        // to the set.
        List<OrderPay> validOrderPays = OrderPayUtils.filterInvalidOrderPay(orderPayList);

        // 获取支付对应的全局优惠类型
        if (CollectionUtils.isEmpty(validOrderPays)) {
            return globalDiscountTypeSet;
        }

        for (OrderPay orderPay : validOrderPays)
        {
            GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(orderPay);
            if (globalDiscountType == null)
            {
                continue;
            }
            globalDiscountTypeSet.add(globalDiscountType);
        }

        return globalDiscountTypeSet;
    }

    /**
     * Classification follows a fixed priority. A positive actual coupon detail type in the parsed
     * pay detail wins if it is a dish or cash voucher. Next come the dish and cash coupon detail
     * types, then third-party point and stored-value pay methods, offline vouchers, card detail
     * types, and finally the CRM point and balance checks. A pay matching none of these returns
     * null, and callers skip it. For example, a pay whose detail type is a dish coupon but whose
     * parsed detail says cash voucher is classified as cash.
     */
    private static GlobalDiscountType getGlobalDiscountTypeByPay(OrderPay orderPay)
    {
        // The parsed pay detail may be null; the positive-value guard also sends a zero or
        // negative actual type to the detail-type checks below.
        AbstractOrderPayDetail orderPayDetail = OrderPayDetailUtils.getOrderPayDetail(orderPay);
        // 判断是否已解析的payDetail中获取全局优惠类型相关信息
        if (orderPayDetail != null && orderPayDetail.getActualCouponDetailType() > 0)
        {
            // A positive actual type that is neither a dish nor a cash voucher falls through to
            // the detail-type checks rather than returning.
            if (PayCouponComputeRuleEnum.isDishVoucher(orderPayDetail.getActualCouponDetailType()))
            {
                return GlobalDiscountType.PAY_COUPON_DISH;
            }
            else if (PayCouponComputeRuleEnum.isCashVoucher(orderPayDetail.getActualCouponDetailType()))
            {
                return GlobalDiscountType.PAY_COUPON_CASH;
            }
        }
        // 没有从payDetail中获取全局优惠类型，尝试从payDetailType中获取
        if (orderPay.getPayDetailType() == PayDetailTypeEnum.COUPON_DISH.getType()
            || orderPay.getPayDetailType() == PayDetailTypeEnum.DOUYIN_DISH.getType()
            || orderPay.getPayDetailType() == PayDetailTypeEnum.KOUBEI_DISH.getType()
            || orderPay.getPayDetailType() == PayDetailTypeEnum.KUAISHOU_DISH.getType()
            || orderPay.getPayDetailType() == PayDetailTypeEnum.ALIPAY_DISH.getType()
                )
        {
            // Every dish-coupon detail type across the coupon platforms collapses into one
            // dish-coupon global type; the platform is kept separately by getCouponPlatform.
            return GlobalDiscountType.PAY_COUPON_DISH;
        }
        else if (orderPay.getPayDetailType() == PayDetailTypeEnum.COUPON_CASH.getType()
            || orderPay.getPayDetailType() == PayDetailTypeEnum.DOUYIN_CASH.getType()
            || orderPay.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CASH.getType()
            || orderPay.getPayDetailType() == PayDetailTypeEnum.KUAISHOU_CASH.getType()
            || orderPay.getPayDetailType() == PayDetailTypeEnum.ALIPAY_CASH.getType())
        {
            return GlobalDiscountType.PAY_COUPON_CASH;
        }
        else if (orderPay.getPayType() == PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode()){
            // These pay-method checks come before the offline and card checks, so a pay matching
            // both a listed detail type and a third-party method is classified by whichever test
            // comes first.
            return GlobalDiscountType.THIRD_CRM_POINT_PAY;
        }
        else if (orderPay.getPayType() == PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode()){
            return GlobalDiscountType.THIRD_CRM_STORE_PAY;
        }
        else if (orderPay.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType())
        {
            return GlobalDiscountType.PAY_OFFLINE_VOUCHER_CASH;
        }
        else if (orderPay.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType())
        {
            return GlobalDiscountType.PAY_OFFLINE_VOUCHER_DISH;
        }
        else if (orderPay.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CARD.getType()
                || orderPay.getPayDetailType() == PayDetailTypeEnum.DOUYIN_CARD.getType())
        {
            // Both card detail types map to the same card global type, so they share one sub type
            // value in share relations.
            return GlobalDiscountType.PAY_KOUBEI_CARD;
        }
        else if (OrderPayUtil.isCrmPointPay(orderPay)){
            // The CRM point and balance checks are last, so they apply only to pays that no
            // detail-type or third-party rule classified.
            return GlobalDiscountType.PAY_CRM_POINT_PAY;
        }
        else if (OrderPayUtil.isCrmBalancePay(orderPay)){
            return GlobalDiscountType.PAY_CRM_STORE_MONEY;
        }
        return null;
    }

    /**
     * Builds the global type from the discount's mode and the type given by
     * CalculateDiscountTypeUtil, the same type source checkSharedRelation uses for requested
     * discount params.
     */
    public static GlobalDiscountType getGlobalDiscountTypeByDiscount(OrderDiscount orderDiscount)
    {
        int mode = orderDiscount.getMode();
        int calculateDiscountTypeFromDiscount = CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount);
        return GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(mode), calculateDiscountTypeFromDiscount);
    }

    /**
     * 根据传入的分享关系获取需要变更的支付
     *
     * @param shareGroupEntityItem 分享关系
     * @param unUsedPayList        支付列表
     * @return 需要变更的支付
     */
    private static List<OrderPay> getPayBySharedRelationEntity(
            ShareGroupEntityItem shareGroupEntityItem,
            List<OrderPay> unUsedPayList,
            CheckSharedRelationBaseInfo checkSharedRelationBaseInfo) {
        // A pay matches when three things hold: the entity's id, if it has one, equals the pay's
        // entity id; the entity is PAY mode; and the sub types agree. Third-party point and
        // stored-value pays also match on pay method code and sub type alone. For example, an
        // entity with cash-coupon sub type and id A1 matches a cash coupon pay whose extra holds
        // couponDealId A1, and with a null id it matches every cash coupon pay.
        if (CollectionUtils.isEmpty(unUsedPayList)) {
            return new ArrayList<>();
        }
        // Result order follows the input pay list; a pay is added at most once, because the first
        // branch continues and the two third-party codes are distinct.
        List<OrderPay> orderPayList = Lists.newArrayListWithExpectedSize(unUsedPayList.size());
        for (OrderPay v : unUsedPayList)
        {
            // 分享关系实体包含唯一Id时，Id也需要一致
            boolean isDiscountEntityIdEqual = true;
            // A null entity id on the share relation entity means any pay of the right type
            // matches; the pay's own id may be null and then only matches a null entity id.
            if (shareGroupEntityItem.getShareRelationEntity().getDiscountEntityId() != null && !shareGroupEntityItem.getShareRelationEntity().getDiscountEntityId().equals(getPayDiscountEntityId(v, checkSharedRelationBaseInfo)))
            {
                isDiscountEntityIdEqual = false;
            }

            // Pays without a global type are skipped before any match test, including the
            // third-party checks below.
            GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(v);
            if (globalDiscountType == null)
            {
                // 不支持的支付方式，跳过
                continue;
            }

            // The mode must be PAY and the pay's global sub type must equal the entity's sub type;
            // both are compared as ints.
            if (isDiscountEntityIdEqual && DiscountMode.PAY.getValue() == shareGroupEntityItem.getShareRelationEntity().getMode() &&
                    globalDiscountType.getSubTypeValue() == shareGroupEntityItem.getShareRelationEntity().getSubTypeValue()){
                orderPayList.add(v);
                continue;
            }else if (v.getPayType() == PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode() && GlobalDiscountType.THIRD_CRM_POINT_PAY.getSubTypeValue() == shareGroupEntityItem.getShareRelationEntity().getSubTypeValue())
            {
                orderPayList.add(v);
            }
            // The third-party tests ignore the id flag and the entity mode, so such a pay matches
            // any entity carrying that third-party sub type.
            if (v.getPayType() == PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode() && GlobalDiscountType.THIRD_CRM_STORE_PAY.getSubTypeValue() == shareGroupEntityItem.getShareRelationEntity().getSubTypeValue())
            {
                orderPayList.add(v);
            }
        }
        return orderPayList;
    }

    /**
     * 同支付逻辑，根据shareGroupEntityItem获取需要变更的优惠
     */
    private static List<OrderDiscount> getDiscountBySharedRelationEntity(ShareGroupEntityItem shareGroupEntityItem, List<OrderDiscount> unUsedDiscountList) {
        // Counterpart of the pay matcher for discounts: matching needs an equal entity id when the
        // entity has one, a non-PAY entity mode and an equal calculate type. The exact mode value
        // is not compared beyond not being PAY.
        if (CollectionUtils.isEmpty(unUsedDiscountList)) {
            return new ArrayList<>();
        }
        List<OrderDiscount> discountList = Lists.newArrayListWithExpectedSize(unUsedDiscountList.size());
        for (OrderDiscount v : unUsedDiscountList) {
            // 分享关系实体包含唯一Id时，Id也需要一致
            boolean isDiscountEntityIdEqual = true;
            // Each call to getDiscountEntityId re-transforms the discount, so this costs one
            // transform per discount per conflicting entity.
            if (shareGroupEntityItem.getShareRelationEntity().getDiscountEntityId() != null && !shareGroupEntityItem.getShareRelationEntity().getDiscountEntityId().equals(getDiscountEntityId(v)))
            {
                isDiscountEntityIdEqual = false;
            }
            // The discount type comes from CalculateDiscountTypeUtil, which must use the same
            // numbering as the entity's sub type for a match.
            if (isDiscountEntityIdEqual && shareGroupEntityItem.getShareRelationEntity().getMode() != DiscountMode.PAY.getValue() &&
                    CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(v) == shareGroupEntityItem.getShareRelationEntity().getSubTypeValue()){
                discountList.add(v);
            }
        }
        return discountList;
    }

    /**
     * Order-side to calculator-side copy of a single relation: both entities keep mode, sub type
     * and entity id, and the relation value is copied. Both entities must be non-null or the
     * getters throw NullPointerException.
     */
    private static com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation convertSharedRelation(SharedRelation sharedRelation) {
        com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity sharedRelationEntity = sharedRelation.getRelationEntity();
        com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity sharedRelationEntity1 = sharedRelation.getEntity();
        SharedRelationEntity relationEntity = SharedRelationEntity.builder()
                .mode(sharedRelationEntity.getMode())
                .subTypeValue(sharedRelationEntity.getSubTypeValue())
                .discountEntityId(sharedRelationEntity.getDiscountEntityId()).build();
        SharedRelationEntity entity = SharedRelationEntity.builder()
                .mode(sharedRelationEntity1.getMode())
                .subTypeValue(sharedRelationEntity1.getSubTypeValue())
                .discountEntityId(sharedRelationEntity1.getDiscountEntityId()).build();

        return com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation.builder()
                .relationEntity(relationEntity)
                .entity(entity)
                .relation(sharedRelation.getRelation())
                .build();
    }

    /**
     * Calculator-side to order-side copy with the same three fields per entity and the relation
     * value; no platform value is carried over.
     */
    private static SharedRelation convertSharedRelation(com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation sharedRelation) {
        SharedRelationEntity sharedRelationEntity = sharedRelation.getRelationEntity();
        SharedRelationEntity sharedRelationEntity1 = sharedRelation.getEntity();
        com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity relationEntity = new com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity();
        relationEntity.setMode(sharedRelationEntity.getMode());
        relationEntity.setSubTypeValue(sharedRelationEntity.getSubTypeValue());
        relationEntity.setDiscountEntityId(sharedRelationEntity.getDiscountEntityId());
        com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity entity = new com.sankuai.sjst.rms.ls.order.bo.SharedRelationEntity();
        entity.setMode(sharedRelationEntity1.getMode());
        entity.setSubTypeValue(sharedRelationEntity1.getSubTypeValue());
        entity.setDiscountEntityId(sharedRelationEntity1.getDiscountEntityId());
        SharedRelation result = new SharedRelation();
        result.setEntity(entity);
        result.setRelationEntity(relationEntity);
        result.setRelation(sharedRelation.getRelation());
        return result;
    }

    /**
     * 添加分享关系
     * @param addShareRelationRequest 添加分享关系参数
     * @return 分享关系结果
     */
    public static UpdateShareGroupParam addShareGroup(AddShareRelationRequest addShareRelationRequest){
        // Apply lists become the entities before the relation change and no-apply lists the
        // entities after it. Pays are limited to supported types. Every discount becomes a
        // campaign-style entity keyed by its discount id, and coupon-mode discounts add a second
        // entity keyed by coupon template id. The calculator merges these into both the order's
        // and the all-order share group params.
        CheckSharedRelationBaseInfo checkSharedRelationBaseInfo = new CheckSharedRelationBaseInfo(addShareRelationRequest.getVipCardTypeId());

        // The VIP card type id in the base info lets stored-value pays carry the card type as
        // their entity id.
        List<SharedRelationEntity> before = new ArrayList<>(convertPayDetailList(addShareRelationRequest.getApplySharedRelationPayEntityList(), checkSharedRelationBaseInfo));
        List<SharedRelationEntity> after = new ArrayList<>(convertPayDetailList(addShareRelationRequest.getNoApplySharedRelationPayEntityList(), checkSharedRelationBaseInfo));

        // Every discount, coupons included, is turned into an entity here; ordering within each
        // list is pays, then discounts, then coupon template entities.
        before.addAll(convertCampaignDetailList(addShareRelationRequest.getApplySharedRelationDiscountEntityList()));
        after.addAll(convertCampaignDetailList(addShareRelationRequest.getNoApplySharedRelationDiscountEntityList()));

        // Only coupon-mode discounts produce entities in this pass, so a coupon appears in the
        // list once with its discount id and once with its template id.
        before.addAll(convertMemberCouponDetailList(addShareRelationRequest.getApplySharedRelationDiscountEntityList()));
        after.addAll(convertMemberCouponDetailList(addShareRelationRequest.getNoApplySharedRelationDiscountEntityList()));

        // The result is the calculator's updated share group param; this method does not write it
        // back onto any order.
        return PromotionCalculator.getInstance().addShareGroup(before, after, addShareRelationRequest.getOrderShareGroupParam(), addShareRelationRequest.getAllShareGroupParam());
    }

    /**
     * 删除分享关系
     * @param deleteShareRelationRequest 删除分享关系参数
     */
    public static UpdateShareGroupParam deleteShareGroup(DeleteShareRelationRequest deleteShareRelationRequest){
        // Builds the same before and after lists as addShareGroup; only the order's own share
        // group param is passed to the calculator, as no all-order param is used for deletion.
        CheckSharedRelationBaseInfo checkSharedRelationBaseInfo = new CheckSharedRelationBaseInfo(deleteShareRelationRequest.getVipCardTypeId());
        List<SharedRelationEntity> before = new ArrayList<>(convertPayDetailList(deleteShareRelationRequest.getApplySharedRelationPayEntityList(), checkSharedRelationBaseInfo));
        List<SharedRelationEntity> after = new ArrayList<>(convertPayDetailList(deleteShareRelationRequest.getNoApplySharedRelationPayEntityList(), checkSharedRelationBaseInfo));

        before.addAll(convertCampaignDetailList(deleteShareRelationRequest.getApplySharedRelationDiscountEntityList()));
        after.addAll(convertCampaignDetailList(deleteShareRelationRequest.getNoApplySharedRelationDiscountEntityList()));

        before.addAll(convertMemberCouponDetailList(deleteShareRelationRequest.getApplySharedRelationDiscountEntityList()));
        after.addAll(convertMemberCouponDetailList(deleteShareRelationRequest.getNoApplySharedRelationDiscountEntityList()));

        // Returns the calculator's updated param for the order without storing it.
        return PromotionCalculator.getInstance().deleteShareGroup(before, after, deleteShareRelationRequest.getOrderShareGroupParam());
    }

    /**
     * Unsupported pays are dropped by getValidTypes, and each remaining pay becomes exactly one
     * PAY-mode entity.
     */
    private static List<SharedRelationEntity> convertPayDetailList(List<OrderPay> orderPayList, CheckSharedRelationBaseInfo checkSharedRelationBaseInfo){
        List<SharedRelationEntity> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderPayList)){
            return result;
        }

        // Filtering happens here, so callers may pass raw pay lists.
        List<OrderPay> validOrderPays = getValidTypes(orderPayList);
        for (OrderPay orderPay : validOrderPays){
            result.add(convertPayDetail(orderPay, checkSharedRelationBaseInfo));
        }
        return result;
    }

    /**
     * The mode is always PAY; sub type, entity id and platform are filled from the pay's
     * classification, extra JSON and detail type in that order.
     */
    private static SharedRelationEntity convertPayDetail(OrderPay orderPay, CheckSharedRelationBaseInfo checkSharedRelationBaseInfo)
    {
        GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(orderPay);

        SharedRelationEntity relationEntity = SharedRelationEntity.builder()
                .mode(DiscountMode.PAY.getValue())
                .build();
        // When the pay cannot be classified the sub type keeps whatever default the builder gives
        // it.
        if (globalDiscountType != null)
        {
            relationEntity.setSubTypeValue(globalDiscountType.getSubTypeValue());
        }
        // The entity id may be null, for example for a coupon pay whose extra JSON is empty or has
        // no deal id.
        relationEntity.setDiscountEntityId(getPayDiscountEntityId(orderPay, checkSharedRelationBaseInfo));
        relationEntity.setDiscountPlatform(getCouponPlatform(orderPay));
        return relationEntity;
    }

    /**
     * Groups detail types by coupon platform and returns the platform string from
     * CouponPlatformEnum for that group; offline vouchers, CRM pays and any other type give null.
     */
    private static String getCouponPlatform(OrderPay orderPay) {
        if(PayDetailTypeEnum.COUPON_DISH.getType() == orderPay.getPayDetailType()
                || PayDetailTypeEnum.COUPON_CASH.getType() == orderPay.getPayDetailType()){
            return CouponPlatformEnum.MEITUAN_COUPONH.getCouponPlatform();
        }
        else if(PayDetailTypeEnum.KOUBEI_CASH.getType() == orderPay.getPayDetailType()
                || PayDetailTypeEnum.KOUBEI_DISH.getType() == orderPay.getPayDetailType()
                || PayDetailTypeEnum.KOUBEI_CARD.getType() == orderPay.getPayDetailType()
        ){
            return CouponPlatformEnum.KOUBEI_COUPON.getCouponPlatform();
        }

        else if(PayDetailTypeEnum.DOUYIN_CASH.getType() == orderPay.getPayDetailType()
                || PayDetailTypeEnum.DOUYIN_DISH.getType() == orderPay.getPayDetailType()
                || PayDetailTypeEnum.DOUYIN_CARD.getType() == orderPay.getPayDetailType()
        ){
            return CouponPlatformEnum.DOUYIN_COUPON.getCouponPlatform();
        }

        else if(PayDetailTypeEnum.KUAISHOU_CASH.getType() == orderPay.getPayDetailType()
                || PayDetailTypeEnum.KUAISHOU_DISH.getType() == orderPay.getPayDetailType()
        ){
            return CouponPlatformEnum.KUAISHOU_COUPON.getCouponPlatform();
        }

        else if(PayDetailTypeEnum.ALIPAY_CASH.getType() == orderPay.getPayDetailType()
                || PayDetailTypeEnum.ALIPAY_DISH.getType() == orderPay.getPayDetailType()
        ){
            return CouponPlatformEnum.ALI_COUPON.getCouponPlatform();
        }
        return null;
    }

    /**
     * Each supported pay becomes an item with its pay number as entityNo and the goods numbers its
     * deduction covers, so the calculator can spot goods-level overlaps with discounts.
     */
    private static List<ShareGroupEntityItem> convertPayDetailListToShareGroupEntityItemList(List<OrderPay> orderPayList, CheckSharedRelationBaseInfo checkSharedRelationBaseInfo) {
        List<ShareGroupEntityItem> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderPayList)){
            return result;
        }

        // Only pays passing getValidTypes become items, so the existing-item list never holds an
        // unsupported pay.
        List<OrderPay> validOrderPays = getValidTypes(orderPayList);
        for (OrderPay orderPay : validOrderPays){

            SharedRelationEntity sharedRelationEntity = convertPayDetail(orderPay, checkSharedRelationBaseInfo);

            // The goods list starts as a fresh mutable list so goods can be appended below even
            // when the pay has none.
            ShareGroupEntityItem shareGroupEntityItem = ShareGroupEntityItem.builder()
                    .shareRelationEntity(sharedRelationEntity)
                    .entityNo(orderPay.getPayNo())
                    .goodsNoList(new ArrayList<>()).build();
            // The goods list is empty for cash-type pays, because getGoodsNoFromPay only reads
            // deduction goods for dish, card and offline dish voucher pays.
            List<String> goodsNoFromPay = getGoodsNoFromPay(orderPay);
            if (CollectionUtils.isNotEmpty(goodsNoFromPay))
            {
                shareGroupEntityItem.getGoodsNoList().addAll(goodsNoFromPay);
            }
            result.add(shareGroupEntityItem);
        }
        return result;
    }

    /**
     * The pay detail JSON is parsed into the bean that matches the pay. The checks are separate if
     * statements, not an else chain, so one pay may pass more than one check and have its goods
     * appended again. A null parse result or missing deduction returns whatever has been collected
     * so far and skips every later check.
     */
    private static List<String> getGoodsNoFromPay(OrderPay orderPay)
    {
        List<String> result = new ArrayList<>();
        // Pays that cannot be classified have no goods to contribute, so an empty list is returned
        // before any parsing.
        GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(orderPay);
        if (globalDiscountType == null)
        {
            return result;
        }

        // Dish-coupon pays are parsed according to their pay method code; dish-coupon pays with
        // other method codes are handled by the detail-type checks further down.
        if(GlobalDiscountType.PAY_COUPON_DISH.getSubTypeValue() == globalDiscountType.getSubTypeValue())
        {
            if(PayMethodTypeEnum.MTDP_GROUP.getCode() == orderPay.getPayType())
            {
                // CalculateGsonUtil turns the stored JSON into the bean; a null result is treated
                // the same as a missing deduction.
                CouponDishPayDetail couponDishPayDetail = CalculateGsonUtil.json2T(orderPay.getPayDetail(), CouponDishPayDetail.class);
                // This early return also skips every later check for this pay.
                if (couponDishPayDetail == null || couponDishPayDetail.getPayDeduction() == null)
                {
                    return result;
                }
                addDeductionGoodsNoList(couponDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), result);
            }
        }

        if(GlobalDiscountType.PAY_COUPON_DISH.getSubTypeValue() == globalDiscountType.getSubTypeValue())
        {
            if(PayMethodTypeEnum.KOUBEI_COUPON.getCode() == orderPay.getPayType())
            {
                KoubeiDishPayDetail koubeiDishPayDetail = CalculateGsonUtil.json2T(orderPay.getPayDetail(), KoubeiDishPayDetail.class);
                if (koubeiDishPayDetail == null || koubeiDishPayDetail.getPayDeduction() == null)
                {
                    return result;
                }
                addDeductionGoodsNoList(koubeiDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), result);
            }
        }

        // Card pays are matched on detail type rather than global type, because both card detail
        // types share one global type.
        if (PayDetailTypeEnum.KOUBEI_CARD.getType().intValue() == orderPay.getPayDetailType())
        {
            KoubeiCardPayDetail koubeiCardPayDetail = CalculateGsonUtil.json2T(orderPay.getPayDetail(), KoubeiCardPayDetail.class);
            if (koubeiCardPayDetail == null || koubeiCardPayDetail.getPayDeduction() == null)
            {
                return result;
            }
            addDeductionGoodsNoList(koubeiCardPayDetail.getPayDeduction().getPayDeductionGoodsList(), result);
        }

        // Offline dish vouchers are matched on their global sub type.
        if (GlobalDiscountType.PAY_OFFLINE_VOUCHER_DISH.getSubTypeValue() == globalDiscountType.getSubTypeValue())
        {
            OfflineVoucherDishPayDetail offlineVoucherDishPayDetail = CalculateGsonUtil.json2T(orderPay.getPayDetail(), OfflineVoucherDishPayDetail.class);
            if (offlineVoucherDishPayDetail == null || offlineVoucherDishPayDetail.getPayDeduction() == null)
            {
                return result;
            }
            addDeductionGoodsNoList(offlineVoucherDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), result);
        }

        if (PayDetailTypeEnum.DOUYIN_DISH.getType().intValue() == orderPay.getPayDetailType())
        {
            DouYinDishPayDetail douYinDishPayDetail = CalculateGsonUtil.json2T(orderPay.getPayDetail(), DouYinDishPayDetail.class);
            if (douYinDishPayDetail == null || douYinDishPayDetail.getPayDeduction() == null)
            {
                return result;
            }
            addDeductionGoodsNoList(douYinDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), result);
        }

        if (PayDetailTypeEnum.KUAISHOU_DISH.getType().intValue() == orderPay.getPayDetailType())
        {
            KuaiShouDishPayDetail kuaiShouDishPayDetail = CalculateGsonUtil.json2T(orderPay.getPayDetail(), KuaiShouDishPayDetail.class);
            if (kuaiShouDishPayDetail == null || kuaiShouDishPayDetail.getPayDeduction() == null)
            {
                return result;
            }
            addDeductionGoodsNoList(kuaiShouDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), result);
        }

        if (PayDetailTypeEnum.DOUYIN_CARD.getType().intValue() == orderPay.getPayDetailType())
        {
            DouYinCardPayDetail douYinCardPayDetail = CalculateGsonUtil.json2T(orderPay.getPayDetail(), DouYinCardPayDetail.class);
            if (douYinCardPayDetail == null || douYinCardPayDetail.getPayDeduction() == null)
            {
                return result;
            }
            addDeductionGoodsNoList(douYinCardPayDetail.getPayDeduction().getPayDeductionGoodsList(), result);
        }

        if (PayDetailTypeEnum.ALIPAY_DISH.getType().intValue() == orderPay.getPayDetailType())
        {
            ZhiFuBaoDishPayDetail zhiFuBaoDishPayDetail = CalculateGsonUtil.json2T(orderPay.getPayDetail(), ZhiFuBaoDishPayDetail.class);
            if (zhiFuBaoDishPayDetail == null || zhiFuBaoDishPayDetail.getPayDeduction() == null)
            {
                return result;
            }
            addDeductionGoodsNoList(zhiFuBaoDishPayDetail.getPayDeduction().getPayDeductionGoodsList(), result);
        }

        // Goods numbers appear in deduction order, and numbers reached through more than one check
        // may repeat.
        return result;
    }


    /**
     * Appends each deduction goods number in order, nulls included; an empty or null list leaves
     * the result untouched.
     */
    private static void addDeductionGoodsNoList(List<PayDeductionGoods> payDeductionGoodsList, List<String> result)
    {
        if (CollectionUtils.isEmpty(payDeductionGoodsList))
        {
            return;
        }
        for (PayDeductionGoods payDeductionGoods : payDeductionGoodsList)
        {
            result.add(payDeductionGoods.getGoodsNo());
        }
    }

    /**
     * Only coupon-mode discounts are converted; each is cast to CouponDetail after transformation,
     * so the transform must return a coupon detail for that mode or the cast throws
     * ClassCastException.
     */
    private static List<SharedRelationEntity> convertMemberCouponDetailList(List<OrderDiscount> orderDiscountList){
        List<SharedRelationEntity> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderDiscountList)){
            return result;
        }

        for (OrderDiscount orderDiscount : orderDiscountList){
            if (DiscountMode.COUPON.getValue() != orderDiscount.getMode()){
                continue;
            }

            // Transforming again here is independent of convertCampaignDetailList, which already
            // converted the same discount.
            CouponDetail detail = (CouponDetail) DiscountTransformUtils.transform(orderDiscount);
            result.add(convertMemberCouponDetail(detail));
        }
        return result;
    }

    /**
     * The entity keeps coupon mode and the coupon's sub type, and is identified by coupon template
     * id rather than discount id.
     */
    private static SharedRelationEntity convertMemberCouponDetail(CouponDetail couponDetail){
        SharedRelationEntity relationEntity = SharedRelationEntity.builder()
                .mode(DiscountMode.COUPON.getValue())
                .subTypeValue(couponDetail.getSubDiscountTypeOfMode())
                .build();

        // The coupon info must be present; the template id is turned into its string form.
        relationEntity.setDiscountEntityId(String.valueOf(couponDetail.getCouponInfo().getTemplateId()));
        return relationEntity;
    }

    /**
     * Each existing discount becomes an item holding its campaign-style entity, its discount
     * number as entityNo and its goods: condition goods first, then discount goods.
     */
    private static List<ShareGroupEntityItem> convertDiscountDetailListToShareGroupEntityItemList(List<AbstractDiscountDetail> discounts) {
        List<ShareGroupEntityItem> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(discounts)){
            return Lists.newArrayList();
        }

        for (AbstractDiscountDetail abstractDiscountDetail : discounts){
            SharedRelationEntity relationEntity = convertCampaignDetail(abstractDiscountDetail);
            List<String> goodsNoList = new ArrayList<>();
            // ArrayList.addAll throws on a null collection, so both goods lists on the detail must
            // be non-null here.
            goodsNoList.addAll(abstractDiscountDetail.getConditionGoodsNoList());
            goodsNoList.addAll(abstractDiscountDetail.getDiscountGoodsNoList());
            ShareGroupEntityItem item = ShareGroupEntityItem.builder()
                    .shareRelationEntity(relationEntity)
                    .goodsNoList(goodsNoList)
                    .entityNo(abstractDiscountDetail.getDiscountNo()).build();
            result.add(item);
        }
        return result;
    }

    /**
     * Every discount, whatever its mode, is transformed and converted into one entity keyed by its
     * discount id.
     */
    private static List<SharedRelationEntity> convertCampaignDetailList(List<OrderDiscount> orderDiscountList){
        List<SharedRelationEntity> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderDiscountList)){
            return result;
        }

        for (OrderDiscount orderDiscount : orderDiscountList){
            AbstractDiscountDetail abstractDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
            result.add(convertCampaignDetail(abstractDiscountDetail));
        }
        return result;
    }

    /**
     * Mode, sub type and discount id come straight from the detail, so the entity matches what
     * convertDiscountDetailListToShareGroupEntityItemList builds for the same discount.
     */
    private static SharedRelationEntity convertCampaignDetail(AbstractDiscountDetail abstractDiscountDetail){
        return SharedRelationEntity.builder()
                .mode(abstractDiscountDetail.getDiscountMode())
                .subTypeValue(abstractDiscountDetail.getSubDiscountTypeOfMode())
                .discountEntityId(abstractDiscountDetail.getDiscountId())
                .build();
    }

    /**
     * Requested discount params become items with their own mode, type, unique id and goods.
     * Unused pays become PAY items built like convertPayDetail output, plus goods from the pay
     * detail. No item gets an entityNo, so requested entries never appear as numbers in the
     * pay-check maps.
     */
    private static List<ShareGroupEntityItem> convertShareRelationDiscountRequestList(
            List<ShareRelationDiscountParam> shareRelationDiscountParamList,
            List<OrderPay> unUsedOrderPayList,
            CheckSharedRelationBaseInfo checkSharedRelationBaseInfo) {
        List<ShareGroupEntityItem> result = new ArrayList<>();
        List<String> goodsNoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(shareRelationDiscountParamList) && CollectionUtils.isEmpty(unUsedOrderPayList))
        {
            return Lists.newArrayList();
        }
        // Discount params keep their list order and come before the pays in the result.
        if (CollectionUtils.isNotEmpty(shareRelationDiscountParamList))
        {
            for (ShareRelationDiscountParam shareRelationDiscountParam : shareRelationDiscountParamList) {
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder().build();
                sharedRelationEntity.setMode(shareRelationDiscountParam.getMode());
                sharedRelationEntity.setSubTypeValue(shareRelationDiscountParam.getType());
                sharedRelationEntity.setDiscountEntityId(shareRelationDiscountParam.getUniqueId());
                ShareGroupEntityItem item = ShareGroupEntityItem.builder()
                        .shareRelationEntity(sharedRelationEntity)
                        .goodsNoList(shareRelationDiscountParam.getGoodsNoList()).build();

                result.add(item);
            }
        }
        // Unused pays are not filtered by getValidTypes, so an unsupported pay still becomes a PAY
        // item, possibly without a sub type.
        if (CollectionUtils.isNotEmpty(unUsedOrderPayList))
        {
            for (OrderPay unUsedPay : unUsedOrderPayList)
            {
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder().build();
                // Each pay gets its own fresh goods list, copied from getGoodsNoFromPay.
                goodsNoList = new ArrayList<>(getGoodsNoFromPay(unUsedPay));
                sharedRelationEntity.setMode(DiscountMode.PAY.getValue());
                GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(unUsedPay);
                if (globalDiscountType != null)
                {
                    sharedRelationEntity.setSubTypeValue(globalDiscountType.getSubTypeValue());
                }
                // The same entity-id rules as for existing pays apply, so an existing and a
                // requested pay of the same deal compare equal on id.
                sharedRelationEntity.setDiscountEntityId(getPayDiscountEntityId(unUsedPay, checkSharedRelationBaseInfo));
                sharedRelationEntity.setDiscountPlatform(getCouponPlatform(unUsedPay));
                ShareGroupEntityItem item = ShareGroupEntityItem.builder()
                        .shareRelationEntity(sharedRelationEntity)
                        .goodsNoList(goodsNoList).build();

                result.add(item);
            }
        }
        return result;
    }


    /**
     * The id source depends on the detail type. Coupon and card pays read couponDealId from the
     * extra JSON, and offline vouchers read templateId. CRM point pays use their global sub type
     * value as a string, and CRM balance pays use the VIP card type id from the base info. An
     * empty or unparsable extra, or a missing key, gives null.
     */
    private static String getPayDiscountEntityId(OrderPay unUsedPay, CheckSharedRelationBaseInfo checkSharedRelationBaseInfo) {
        //团购菜品&金额券
        if (PayDetailTypeEnum.COUPON_CASH.getType() == unUsedPay.getPayDetailType()
                || PayDetailTypeEnum.COUPON_DISH.getType() == unUsedPay.getPayDetailType()){
            // The extra JSON is parsed as a string map; a null or empty result returns null rather
            // than failing.
            Map<String, String> extraMap = CalculateGsonUtil.json2Map(unUsedPay.getExtra(), String.class);
            if (CollectionUtils.isEmpty(extraMap)){
                return null;
            }
            return extraMap.get("couponDealId");
        }
        //口碑菜品&金额券
        else if (PayDetailTypeEnum.KOUBEI_DISH.getType() == unUsedPay.getPayDetailType()
                || PayDetailTypeEnum.KOUBEI_CASH.getType() == unUsedPay.getPayDetailType()){
            Map<String, String> extraMap = CalculateGsonUtil.json2Map(unUsedPay.getExtra(), String.class);
            if (CollectionUtils.isEmpty(extraMap)){
                return null;
            }
            return extraMap.get("couponDealId");
        }
        //线下代金券
        else if (PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType() == unUsedPay.getPayDetailType()
                || PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType() == unUsedPay.getPayDetailType()){
            Map<String, String> extraMap = CalculateGsonUtil.json2Map(unUsedPay.getExtra(), String.class);
            if (CollectionUtils.isEmpty(extraMap)){
                return null;
            }
            // Offline vouchers are the one case keyed by template id instead of deal id.
            return extraMap.get("templateId");
        }
        //口碑次卡&储值卡
        else if (PayDetailTypeEnum.KOUBEI_CARD.getType() == unUsedPay.getPayDetailType()){
            Map<String, String> extraMap = CalculateGsonUtil.json2Map(unUsedPay.getExtra(), String.class);
            if (CollectionUtils.isEmpty(extraMap)){
                return null;
            }
            return extraMap.get("couponDealId");
        }
        //抖音菜品&金额券&卡
        else if (PayDetailTypeEnum.DOUYIN_CASH.getType() == unUsedPay.getPayDetailType()
                || PayDetailTypeEnum.DOUYIN_DISH.getType() == unUsedPay.getPayDetailType()
                || PayDetailTypeEnum.DOUYIN_CARD.getType() == unUsedPay.getPayDetailType())
        {
            Map<String, String> extraMap = CalculateGsonUtil.json2Map(unUsedPay.getExtra(), String.class);
            if (CollectionUtils.isEmpty(extraMap)){
                return null;
            }
            return extraMap.get("couponDealId");
        }
        // 快手团购券
        else if (PayDetailTypeEnum.KUAISHOU_CASH.getType() == unUsedPay.getPayDetailType()
                || PayDetailTypeEnum.KUAISHOU_DISH.getType() == unUsedPay.getPayDetailType())
        {
            Map<String, String> extraMap = CalculateGsonUtil.json2Map(unUsedPay.getExtra(), String.class);
            if (CollectionUtils.isEmpty(extraMap)){
                return null;
            }
            return extraMap.get("couponDealId");
        }
        else if (PayDetailTypeEnum.ALIPAY_DISH.getType() == unUsedPay.getPayDetailType()
                || PayDetailTypeEnum.ALIPAY_CASH.getType() == unUsedPay.getPayDetailType())
        {
            Map<String, String> extraMap = CalculateGsonUtil.json2Map(unUsedPay.getExtra(), String.class);
            if (CollectionUtils.isEmpty(extraMap)){
                return null;
            }
            return extraMap.get("couponDealId");
        }
        //储值&积分
        else if (OrderPayUtil.isCrmPointPay(unUsedPay)){
            // This branch returns only when a type is found; the balance check below is a separate
            // if, so a point pay with no type still reaches it.
            GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(unUsedPay);
            if (globalDiscountType != null)
            {
                return String.valueOf(globalDiscountType.getSubTypeValue());
            }
        }
        // Balance pays share the card type id, so two balance pays under one card type map to the
        // same entity id.
        if (OrderPayUtil.isCrmBalancePay(unUsedPay)){
            return checkSharedRelationBaseInfo.getVipCardTypeId();
        }
        return null;

    }

    /**
     * Transforms the discount and returns its discount id; the transform result is dereferenced
     * without a null check.
     */
    private static String getDiscountEntityId(OrderDiscount orderDiscount){
        AbstractDiscountDetail abstractDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
        return abstractDiscountDetail.getDiscountId();
    }

    /**
     * @param updateShareGroupParam 更新分享关系
     * @param payDetailList         支付列表
     * @param discountList          优惠列表
     * @return ShareGroupParam
     * @description:generate分享组param
     */
    public static ShareGroupParam generateShareGroupParam(UpdateShareGroupParam updateShareGroupParam, List<OrderPay> payDetailList, List<AbstractDiscountDetail> discountList, List<OrderPay> unUsedPayDetailList, CheckSharedRelationBaseInfo checkSharedRelationBaseInfo) {
        // Builds the share flags the calculator needs alongside the stored relations. Offline
        // voucher pays, existing or unused, get a flag read from the sharedWithDiscount key in the
        // pay's extra JSON, defaulting to true. Coupon-mode discounts get their shared and overlay
        // flags from the coupon info. The update param supplies version, old relations and new
        // group, so it must be non-null or the builder line throws NullPointerException.
        List<ShareFlagOfSharedRelationEntity> shareFlagOfSharedRelationList = new ArrayList<>();
        // Existing pays are copied into a new list before unused pays are appended, so the
        // caller's list is not modified.
        List<OrderPay> totalPayList = CollectionUtils.isNotEmpty(payDetailList) ? Lists.newArrayList(payDetailList) : new ArrayList<>();
        if(CollectionUtils.isNotEmpty(unUsedPayDetailList))
        {
            totalPayList.addAll(unUsedPayDetailList);
        }
        if (CollectionUtils.isNotEmpty(totalPayList))
        {
            for (OrderPay orderPay : totalPayList) {
                //线下代金券
                if (PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType() == orderPay.getPayDetailType()
                        || PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType() == orderPay.getPayDetailType())
                {
                    // For offline vouchers the sub type is the raw pay detail type, not the global
                    // type used by convertPayDetail.
                    SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                            .mode(DiscountMode.PAY.getValue())
                            .subTypeValue(orderPay.getPayDetailType())
                            .discountEntityId(getPayDiscountEntityId(orderPay, checkSharedRelationBaseInfo))
                            .build();
                    // Without the key, or with an empty extra, the voucher is treated as
                    // shareable.
                    boolean shareRelationFlag = true;
                    Map<String, Object> extraMap = CalculateGsonUtil.json2Map(orderPay.getExtra());
                    if (!CollectionUtils.isEmpty(extraMap))
                    {
                        Object sharedWithDiscount = extraMap.get("sharedWithDiscount");
                        if (sharedWithDiscount != null)
                        {
                            // Boolean.parseBoolean returns true only for the text true in any
                            // letter case, so any other value, such as 1 or yes, makes the flag
                            // false.
                            shareRelationFlag = Boolean.parseBoolean(sharedWithDiscount.toString());
                        }
                    }
                    shareFlagOfSharedRelationList.add(ShareFlagOfSharedRelationEntity.builder()
                            .sharedRelationEntity(sharedRelationEntity)
                            .shareRelationFlag(shareRelationFlag)
                            .build());
                }
            }
        }

        //会员券
        if (CollectionUtils.isNotEmpty(discountList)){
            for (AbstractDiscountDetail abstractDiscountDetail : discountList){
                if (DiscountMode.COUPON.getValue() != abstractDiscountDetail.getDiscountMode()){
                    continue;
                }

                // Coupon mode is assumed to mean a CouponDetail; here the entity id is the
                // detail's discount id, whereas convertMemberCouponDetail uses the template id.
                CouponDetail detail = (CouponDetail) abstractDiscountDetail;
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                        .mode(DiscountMode.COUPON.getValue())
                        .subTypeValue(detail.getSubDiscountTypeOfMode())
                        .discountEntityId(String.valueOf(detail.getDiscountId()))
                        .build();
                // Both flags come from the coupon info, so it must be non-null for every
                // coupon-mode discount.
                shareFlagOfSharedRelationList.add(ShareFlagOfSharedRelationEntity.builder()
                        .sharedRelationEntity(sharedRelationEntity)
                        .shareRelationFlag(detail.getCouponInfo().isShared())
                        .overlay(detail.getCouponInfo().isOverlay())
                        .build());
            }
        }

        // The flag list holds voucher flags first, then coupon flags, in input order.
        return ShareGroupParam.builder()
                .usedShareRelationVersion(updateShareGroupParam.getShareRelationVersion())
                .oldSharedRelationList(updateShareGroupParam.getOldSharedRelationList())
                .newShareGroup(updateShareGroupParam.getNewShareGroup())
                .shareFlagList(shareFlagOfSharedRelationList).build();
    }

    /**
     * Extends the public builder, called here with no unused pays, by adding flags for VIP-mode
     * campaign discounts. Member price and member discount sub types are skipped, as are campaigns
     * without a rule. Each remaining one gets a flag from its rule's shared-with-member-price
     * value.
     */
    private static ShareGroupParam generateShareGroupParam(UpdateShareGroupParam updateShareGroupParam, List<OrderPay> payDetailList, List<AbstractDiscountDetail> discountList,CheckSharedRelationBaseInfo checkSharedRelationBaseInfo) {
        // An empty list is passed for unused pays, so only existing offline vouchers receive pay
        // flags.
        ShareGroupParam shareGroupParam = generateShareGroupParam(updateShareGroupParam, payDetailList, discountList, Lists.newArrayList(), checkSharedRelationBaseInfo);
        List<ShareFlagOfSharedRelationEntity> shareFlagOfSharedRelationList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(discountList)) {
            for (AbstractDiscountDetail discountDetail : discountList) {
                if (DiscountMode.VIP.getValue() != discountDetail.getDiscountMode()) {
                    continue;
                }

                //跳过会员价和会员折扣
                if (MemberDiscountType.MEMBER_PRICE.getValue() == discountDetail.getSubDiscountTypeOfMode() || MemberDiscountType.DISCOUNT.getValue() == discountDetail.getSubDiscountTypeOfMode()) {
                    continue;
                }

                // VIP-mode details that pass the sub type filter are cast to
                // AbstractCampaignDetail; another detail class in that mode would throw
                // ClassCastException.
                AbstractCampaignDetail abstractCampaignDetail = (AbstractCampaignDetail) discountDetail;
                if (abstractCampaignDetail.getCampaignRule() == null) {
                    continue;
                }
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                        .mode(DiscountMode.VIP.getValue())
                        .subTypeValue(abstractCampaignDetail.getCampaignType())
                        .discountEntityId(abstractCampaignDetail.getDiscountId())
                        .build();
                // The flag is the rule's shared-with-member-price value, keyed by campaign type
                // and discount id.
                shareFlagOfSharedRelationList.add(ShareFlagOfSharedRelationEntity.builder()
                        .sharedRelationEntity(sharedRelationEntity)
                        .shareRelationFlag(abstractCampaignDetail.getCampaignRule().getSharedWithMemberPrice())
                        .build());
            }
        }
        // VIP flags are appended after the base flags when the base list is non-empty; otherwise
        // the VIP list replaces the base list.
        if (CollectionUtils.isNotEmpty(shareGroupParam.getShareFlagList()))
        {
            shareGroupParam.getShareFlagList().addAll(shareFlagOfSharedRelationList);
        }
        else
        {
            shareGroupParam.setShareFlagList(shareFlagOfSharedRelationList);
        }
        return shareGroupParam;
    }

    /**
     * Builds a share-group param from candidate coupons and campaign match results instead of
     * order objects: coupons are keyed by calculate type and template id, and campaigns by VIP
     * mode, campaign type and campaign id. Match results without a rule are skipped. The update
     * param supplies version and relations, so it must be non-null.
     */
    private static ShareGroupParam generateShareGroupParam(UpdateShareGroupParam updateShareGroupParam, List<CouponInfo> couponInfoList, List<AbstractCampaignMatchResult> campaignMatchResultList) {
        // 构建shareFlag列表
        List<ShareFlagOfSharedRelationEntity> shareFlagList = Lists.newArrayList();

        // 添加coupon对应shareFlag
        if (CollectionUtils.isNotEmpty(couponInfoList)) {
            for (CouponInfo couponInfo : couponInfoList) {
                SharedRelationEntity relationEntity = SharedRelationEntity.builder()
                        .mode(DiscountMode.COUPON.getValue())
                        .subTypeValue(couponInfo.getCalculateType())
                        .discountEntityId(String.valueOf(couponInfo.getTemplateId()))
                        .build();
                shareFlagList.add(ShareFlagOfSharedRelationEntity.builder()
                        .sharedRelationEntity(relationEntity)
                        .shareRelationFlag(couponInfo.isShared())
                        .overlay(couponInfo.isOverlay())
                        .build());
            }
        }

        // Campaign flags follow the coupon flags, in input order.
        if (CollectionUtils.isNotEmpty(campaignMatchResultList)) {
            for (AbstractCampaignMatchResult campaignMatchResult : campaignMatchResultList) {
                if (campaignMatchResult.getCampaignRule() == null) {
                    continue;
                }
                // The campaign id is stored in its string form so it lines up with the entity ids
                // built in buildShareGroupEntityItemList.
                SharedRelationEntity relationEntity = SharedRelationEntity.builder()
                        .mode(DiscountMode.VIP.getValue())
                        .subTypeValue(campaignMatchResult.getCampaignType())
                        .discountEntityId(String.valueOf(campaignMatchResult.getCampaignId()))
                        .build();
                shareFlagList.add(ShareFlagOfSharedRelationEntity.builder()
                        .sharedRelationEntity(relationEntity)
                        .shareRelationFlag(campaignMatchResult.getCampaignRule().getSharedWithMemberPrice())
                        .build());
            }
        }
        // 构建shareGroupParam
        ShareGroupParam shareGroupParam = ShareGroupParam.builder()
                .usedShareRelationVersion(updateShareGroupParam.getShareRelationVersion())
                .oldSharedRelationList(updateShareGroupParam.getOldSharedRelationList())
                .newShareGroup(updateShareGroupParam.getNewShareGroup())
                .shareFlagList(shareFlagList)
                .build();

        return shareGroupParam;
    }

    /**
     * 将订单优惠转换为分享关系检查参数
     *
     * @param orderDiscountList 订单优惠
     * @return List<ShareRelationDiscountParam>
     */
    public static List<ShareRelationDiscountParam> convertOrderDiscountToCheckSharedRelationParam(List<OrderDiscount> orderDiscountList) {
        // Each discount is transformed once for mode, sub type and id, and separately for goods by
        // getDiscountRelationGoodsNos. Unlike checkSharedRelation, the type here is the detail's
        // sub type rather than the CalculateDiscountTypeUtil value.
        List<ShareRelationDiscountParam> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderDiscountList)) {
            return result;
        }
        for (OrderDiscount orderDiscount : orderDiscountList) {
            AbstractDiscountDetail abstractDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
            ShareRelationDiscountParam param = new ShareRelationDiscountParam();
            // The goods list puts discount goods first, then condition goods.
            param.setType(abstractDiscountDetail.getSubDiscountTypeOfMode());
            param.setMode(abstractDiscountDetail.getDiscountMode());
            param.setUniqueId(abstractDiscountDetail.getDiscountId());
            param.setGoodsNoList(getDiscountRelationGoodsNos(orderDiscount));
            result.add(param);
        }
        return result;
    }

    /**
     * Keeps pays whose detail type is supported or which OrderPayUtil reports as CRM point or
     * balance pays. The two tests are independent ifs, so a pay passing both appears twice in the
     * result.
     */
    public static List<OrderPay> shareRelationSupportPay(List<OrderPay> orderPayList){
        List<OrderPay> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderPayList)){
            return result;
        }

        for (OrderPay orderPay : orderPayList){
            // Only the detail-type list is consulted here; the method-code list used by
            // supportShareRelationPayType is not.
            if (SUPPORT_SHARE_RELATION_PAY_DISCOUNT_TYPE_LIST.contains(orderPay.getPayDetailType())){
                result.add(orderPay);
            }
            // The CRM checks let point and balance pays through even when their detail type is not
            // listed.
            if (OrderPayUtil.isCrmPointPay(orderPay) || OrderPayUtil.isCrmBalancePay(orderPay))
            {
                result.add(orderPay);
            }
        }
        return result;
    }

    /**
     * 检查使用会员积分或储值支付是否与分享关系冲突
     *
     * @param order          订单
     * @param payMethodCode 支付方式编码
     * @return 检查结果
     */
    public static CheckSharedRelationUsePayResult checkSharedRelationUseCRMPay(Order order,int payMethodCode){
        // A synthetic pay for the chosen method is checked against the order's existing pays,
        // discounts and stored relations. Any other method code leaves a bare new OrderPay as the
        // candidate.
        OrderPay orderPay = new OrderPay();
        //积分
        if (payMethodCode == PayMethodTypeEnum.CRM_POINT_PAY.getCode()){
            orderPay = OrderPayUtil.bulidPointOrderPay();
        }
        // 储值
        else if (payMethodCode == PayMethodTypeEnum.CRM_STORE_PAY.getCode()){
            orderPay = OrderPayUtil.buildBalanceOrderPay();
        }

        // The synthetic pay is the only unused pay, so this is the pay check that reports
        // conflicting pay and discount numbers.
        CheckSharedRelationParam checkSharedRelationUseDiscountParam = new CheckSharedRelationParam();
        checkSharedRelationUseDiscountParam.setOrderDiscountList(order.getDiscounts());
        checkSharedRelationUseDiscountParam.setOrderPayList(order.getPays());
        checkSharedRelationUseDiscountParam.setUnUsedOrderPayList(Lists.newArrayList(orderPay));
        UpdateShareGroupParam sharedRelationParamRequestByOrder = getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(), order.getBase().getShareGroup(), order.getBase().getUsedShareRelationVersion());
        checkSharedRelationUseDiscountParam.setShareRelationParamRequest(sharedRelationParamRequestByOrder);
        checkSharedRelationUseDiscountParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(order.getBase().getExtra()));
        return checkSharedRelationUsePay(checkSharedRelationUseDiscountParam);
    }

    /**
     * 添加分享关系时构造参数
     * @param orderWithNewDiscounts 命中冲突的订单
     * @param payList 命中冲突的新使用的支付
     * @return 添加分享关系参数
     */
    public static AddShareRelationRequest buildAddShareRelationRequest(Order orderWithNewDiscounts,
                                                                      List<OrderPay> payList, UpdateShareGroupParam allShareGroupParam){
        // The order's discounts and valid pays are the entities already applied, and the
        // conflicting new pays are the ones that are not yet applied.
        AddShareRelationRequest addShareRelationRequest = new AddShareRelationRequest();
        // The new pays are passed unfiltered; addShareGroup drops unsupported ones through
        // getValidTypes.
        addShareRelationRequest.setNoApplySharedRelationPayEntityList(payList);
        addShareRelationRequest.setApplySharedRelationDiscountEntityList(orderWithNewDiscounts.getDiscounts());
        // Invalid pays are removed before the apply list is set, so they never shape the new
        // relation.
        addShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(orderWithNewDiscounts.getPays()));
        addShareRelationRequest.setAllShareGroupParam(allShareGroupParam);
        addShareRelationRequest.setOrderShareGroupParam(getShareRelationParamRequestByOrder(orderWithNewDiscounts.getBase().getSharedRelation(),
                orderWithNewDiscounts.getBase().getShareGroup(), orderWithNewDiscounts.getBase().getUsedShareRelationVersion()));
        addShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(orderWithNewDiscounts.getBase().getExtra()));
        return addShareRelationRequest;
    }

    /**
     * 删除分享关系时构造参数
     * @param orderWithNewDiscounts 命中冲突的订单
     * @param payList 命中冲突的新使用的支付
     * @return 删除分享关系参数
     */
    public static DeleteShareRelationRequest buildDeleteShareRelationRequest(Order orderWithNewDiscounts,
                                                                             List<OrderPay> payList){
        // Same split as the add request, but the order's pays are passed without the invalid-pay
        // filter and no all-order share group param is set.
        UpdateShareGroupParam orderShareGroupParam = getShareRelationParamRequestByOrder(orderWithNewDiscounts.getBase().getSharedRelation(), orderWithNewDiscounts.getBase().getShareGroup(), orderWithNewDiscounts.getBase().getUsedShareRelationVersion());
        DeleteShareRelationRequest deleteShareRelationRequest = new DeleteShareRelationRequest();
        deleteShareRelationRequest.setApplySharedRelationDiscountEntityList(orderWithNewDiscounts.getDiscounts());
        // convertPayDetailList still applies getValidTypes, so unsupported pays drop out later
        // even though invalid ones are kept here.
        deleteShareRelationRequest.setApplySharedRelationPayEntityList(orderWithNewDiscounts.getPays());
        deleteShareRelationRequest.setNoApplySharedRelationPayEntityList(payList);
        deleteShareRelationRequest.setOrderShareGroupParam(orderShareGroupParam);
        deleteShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(orderWithNewDiscounts.getBase().getExtra()));
        return deleteShareRelationRequest;
    }

    /**
     * 转换为实体和订单支付的关系
     */
    public static Map<SharedRelationEntity, List<OrderPay>> mapEntityToOrderPay(List<OrderPay> payList, List<SharedRelationEntity> entityList, String relationId) {
        // For each entity, collects the supported pays whose rebuilt PAY entity equals it.
        // Duplicate entities in the input merge into one key with repeated pays: for entities [E,
        // E] and one matching pay P, the map holds E mapped to [P, P]. Empty pays or entities give
        // an empty map.
        if (CollectionUtils.isEmpty(payList) || CollectionUtils.isEmpty(entityList)) {
            return Maps.newHashMap();
        }
        // The relation id is used as the VIP card type id, so balance pays get it as their entity
        // id.
        CheckSharedRelationBaseInfo checkSharedRelationBaseInfo = new CheckSharedRelationBaseInfo(relationId);
        // Pays not supported for share relations are filtered first, with the possible duplicates
        // described for shareRelationSupportPay.
        List<OrderPay> supportPays = DiscountSharedCheckUtils.shareRelationSupportPay(payList);
        Map<SharedRelationEntity, List<OrderPay>> reusult = Maps.newHashMap();
        for (SharedRelationEntity entity : entityList) {
            List<OrderPay> sameTypePayList = Lists.newArrayList();
            for (OrderPay orderPay : supportPays) {
                // The rebuilt entity has mode, sub type and id but no platform; matching depends
                // on SharedRelationEntity's equals.
                SharedRelationEntity bulid = SharedRelationEntity.builder().build();
                bulid.setMode(DiscountMode.PAY.getValue());
                GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByPay(orderPay);
                if (globalDiscountType != null)
                {
                    bulid.setSubTypeValue(globalDiscountType.getSubTypeValue());
                }
                bulid.setDiscountEntityId(getPayDiscountEntityId(orderPay, checkSharedRelationBaseInfo));
                // Objects.equals delegates to the entity's equals, so the comparison uses
                // whichever fields that class includes.
                if (Objects.equals(bulid, entity)) {
                    sameTypePayList.add(orderPay);
                }
            }
            // Existing keys are extended instead of replaced, so repeated entities keep every
            // match.
            if (reusult.containsKey(entity)) {
                reusult.get(entity).addAll(sameTypePayList);
            } else {
                reusult.put(entity, sameTypePayList);
            }

        }
        return reusult;
    }

    //转换为实体和订单优惠的关系
    public static Map<SharedRelationEntity, List<OrderDiscount>> mapEntityToOrderDiscount(List<OrderDiscount> discountList,
                                                                                          List<SharedRelationEntity> entityList) {
        // Same mapping for discounts: each discount is transformed, and its mode, sub type and
        // discount id are compared with each entity through equals. Repeated entities merge and
        // accumulate matches.
        if (CollectionUtils.isEmpty(discountList) || CollectionUtils.isEmpty(entityList)) {
            return Maps.newHashMap();
        }

        Map<SharedRelationEntity, List<OrderDiscount>> reusult = Maps.newHashMap();
        for (SharedRelationEntity entity : entityList) {
            List<OrderDiscount> sameTypeDiscountList = Lists.newArrayList();
            for (OrderDiscount orderDiscount : discountList) {
                SharedRelationEntity bulid = SharedRelationEntity.builder().build();
                AbstractDiscountDetail abstractDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
                bulid.setMode(abstractDiscountDetail.getDiscountMode());
                bulid.setSubTypeValue(abstractDiscountDetail.getSubDiscountTypeOfMode());
                bulid.setDiscountEntityId(abstractDiscountDetail.getDiscountId());
                // The transform runs once per discount per entity, so the cost is entities times
                // discounts.
                if (Objects.equals(bulid, entity)) {
                    sameTypeDiscountList.add(orderDiscount);
                }
            }
            if (reusult.containsKey(entity)) {
                reusult.get(entity).addAll(sameTypeDiscountList);
            } else {
                reusult.put(entity, sameTypeDiscountList);
            }

        }
        return reusult;
    }

    /**
     * Flattens every discount number and pay number from the pay-check result into one list; a
     * null result or empty maps give an empty list.
     */
    public static List<String> buildConflictRelationNos(CheckSharedRelationUsePayResult checkSharedRelationUsePayResult) {
        if (checkSharedRelationUsePayResult == null) {
            return Lists.newArrayList();
        }
        List<String> conflictRelationNos = Lists.newArrayList();
        // A HashSet removes duplicates, for example a number listed under two entities, so the
        // output order is unspecified.
        Set<String> adds = Sets.newHashSet();
        if (CollectionUtils.isNotEmpty(checkSharedRelationUsePayResult.getDiscountConflictRelationMap()))
        {
            for (List<String> discountNoList : checkSharedRelationUsePayResult.getDiscountConflictRelationMap().values()) {
                adds.addAll(discountNoList);
            }
        }
        if (CollectionUtils.isNotEmpty(checkSharedRelationUsePayResult.getPayConflictRelationMap()))
        {
            for (List<String> payNoList : checkSharedRelationUsePayResult.getPayConflictRelationMap().values()) {
                adds.addAll(payNoList);
            }
        }

        // The set is copied into a new list, so callers get a mutable list.
        conflictRelationNos.addAll(adds);
        return conflictRelationNos;
    }


    /**
     * Each conflicting entity key leads to the existing OrderPay and OrderDiscount objects that
     * its items describe. Those objects are stored in the result's two maps, keyed by the entity
     * whose relation rejected the request. A key is stored only when its list is non-empty.
     */
    private static void handlerSharedRelationUniqueResultMap(Map<SharedRelationEntity, List<ShareGroupEntityItem>> sharedRelationUniqueResultMap, CheckSharedRelationParam param, CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult){
        CheckSharedRelationBaseInfo checkSharedRelationBaseInfo = new CheckSharedRelationBaseInfo(param.getVipCardTypeId());

        // Iterating the key set and calling get costs one extra lookup per key; the order follows
        // the map's iteration order.
        Set<SharedRelationEntity> sharedRelationEntityKeySet = sharedRelationUniqueResultMap.keySet();
        for (SharedRelationEntity sharedRelationEntityKey : sharedRelationEntityKeySet) {
            List<ShareGroupEntityItem> sharedRelationValue = sharedRelationUniqueResultMap.get(sharedRelationEntityKey);
            // 需要变更商家已有的优惠和支付
            List<OrderPay> conflictOrderPayEntityList = new ArrayList<>();
            List<OrderDiscount> conflictOrderDiscountEntityList = new ArrayList<>();
            // 分享关系中描述了需要变更的支付信息
            for (ShareGroupEntityItem v : sharedRelationValue) {
                if (DiscountMode.PAY.getValue() == v.getShareRelationEntity().getMode()) {
                    // PAY-mode items are matched against the param's existing pay list, not the
                    // unused pays, because the conflict concerns what is already on the order.
                    conflictOrderPayEntityList.addAll(getPayBySharedRelationEntity(v, param.getOrderPayList(), checkSharedRelationBaseInfo));
                } else {
                    conflictOrderDiscountEntityList.addAll(getDiscountBySharedRelationEntity(v, param.getOrderDiscountList()));
                }
            }
            if (CollectionUtils.isNotEmpty(conflictOrderPayEntityList)) {
                // Map.put replaces any list stored earlier for the same key, which matters when
                // the coexist-goods pass repeats an entity.
                checkSharedRelationUseDiscountResult.getConflictRelationMap().put(sharedRelationEntityKey, conflictOrderPayEntityList);
            }
            if (CollectionUtils.isNotEmpty(conflictOrderDiscountEntityList)) {
                checkSharedRelationUseDiscountResult.getConflictRelationDiscountMap().put(sharedRelationEntityKey, conflictOrderDiscountEntityList);
            }
        }
    }

    /**
     * Records the conflicting items' entity numbers directly, pays and discounts in separate maps
     * keyed by the clashing entity; requested items have no entityNo, so only existing items
     * contribute numbers.
     */
    private static void handlerSharedRelationUniqueResultMap(Map<SharedRelationEntity, List<ShareGroupEntityItem>> sharedRelationUniqueResultMap, CheckSharedRelationUsePayResult checkSharedRelationUsePayResult){
        Set<SharedRelationEntity> sharedRelationEntityKeySet = sharedRelationUniqueResultMap.keySet();
        for (SharedRelationEntity sharedRelationEntity : sharedRelationEntityKeySet) {
            List<ShareGroupEntityItem> sharedRelationValue = sharedRelationUniqueResultMap.get(sharedRelationEntity);
            // 需要变更商家已有的优惠和支付
            List<String> conflictOrderEntityNoList = new ArrayList<>();
            List<String> conflictOrderEntityNoPayList = new ArrayList<>();
            // 分享关系中描述了需要变更的支付信息
            for (ShareGroupEntityItem shareGroupEntityItem : sharedRelationValue) {
                if (DiscountMode.PAY.getValue() == shareGroupEntityItem.getShareRelationEntity().getMode()) {
                    // Entity numbers are pay numbers for pay items, so callers can reference pays
                    // without resolving objects.
                    conflictOrderEntityNoPayList.add(shareGroupEntityItem.getEntityNo());
                } else {
                    conflictOrderEntityNoList.add(shareGroupEntityItem.getEntityNo());
                }
            }
            if (CollectionUtils.isNotEmpty(conflictOrderEntityNoList)) {
                checkSharedRelationUsePayResult.getDiscountConflictRelationMap().put(sharedRelationEntity, conflictOrderEntityNoList);
            }
            if (CollectionUtils.isNotEmpty(conflictOrderEntityNoPayList)) {
                checkSharedRelationUsePayResult.getPayConflictRelationMap().put(sharedRelationEntity, conflictOrderEntityNoPayList);
            }
        }
    }

    /**
     * Returns discount goods followed by condition goods, each added only when non-empty; a null
     * transform result gives an empty list.
     */
    private static List<String> getDiscountRelationGoodsNos(OrderDiscount orderDiscount)
    {
        AbstractDiscountDetail abstractDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
        if (abstractDiscountDetail == null)
        {
            return Lists.newArrayList();
        }
        // A new list is returned each time, so callers may modify it.
        List<String> result = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(abstractDiscountDetail.getDiscountGoodsNoList()))
        {
            result.addAll(abstractDiscountDetail.getDiscountGoodsNoList());
        }
        if (CollectionUtils.isNotEmpty(abstractDiscountDetail.getConditionGoodsNoList()))
        {
            result.addAll(abstractDiscountDetail.getConditionGoodsNoList());
        }
        return result;
    }


    //分享组展示
    public static List<ShareGroupEntity> getShareGroup(DiscountShareGroupParam discountShareGroupParam,UpdateShareGroupParam updateShareGroupParam, Order order,String vipCardTypeId){
        // Groups the order's entities and the candidate discounts into share groups for display.
        // It needs an all-order param from candidate member coupons and campaigns, an order param
        // from stored relations, existing pays and discounts as applied items, and candidate
        // discounts as requested items. ShareRelationApi.group does the grouping; a null or empty
        // result gives an empty list.
        ShareRelationGroupRequest shareGroupRequest = new ShareRelationGroupRequest();


        CheckSharedRelationBaseInfo checkSharedRelationBaseInfo = new CheckSharedRelationBaseInfo(vipCardTypeId);

        // Only member coupons and member campaign results go into the all-order flags; plain
        // campaign results appear only as requested items.
        ShareGroupParam allOrderShareGroupParam = generateShareGroupParam(updateShareGroupParam, discountShareGroupParam.getMemberCoupons(),discountShareGroupParam.getMemberCampaignMatchResults());

        List<ShareGroupEntityItem> shareGroupEntityItemList = Lists.newArrayList();
        // Order pays are not run through the invalid-pay filter here, only through getValidTypes
        // inside the conversion.
        shareGroupEntityItemList.addAll(convertPayDetailListToShareGroupEntityItemList(order.getPays(), checkSharedRelationBaseInfo));
        List<AbstractDiscountDetail> discountDetails = DiscountTransformUtils.getDiscountDetailList(order.getDiscounts());
        shareGroupEntityItemList.addAll(convertDiscountDetailListToShareGroupEntityItemList(discountDetails));

        List<SharedRelation> sharedRelationDTO = order.getBase().getSharedRelation();
        // The private overload adds VIP campaign flags, so the order param carries voucher, coupon
        // and VIP campaign flags.
        ShareGroupParam originShareGroupParam = generateShareGroupParam(getShareRelationParamRequestByOrder(sharedRelationDTO, order.getBase().getShareGroup(),order.getBase().getUsedShareRelationVersion()), order.getPays(), discountDetails,checkSharedRelationBaseInfo);
        shareGroupRequest.setAllShareGroupParam(allOrderShareGroupParam);
        shareGroupRequest.setOrderShareGroupParam(originShareGroupParam);
        shareGroupRequest.setApplyShareGroupEntityItemList(shareGroupEntityItemList);
        //使用的优惠列表
        List<ShareGroupEntityItem> shareGroupEntityItemListRequestUse = buildShareGroupEntityItemList(discountShareGroupParam);
        shareGroupRequest.setShareGroupEntityItemList(shareGroupEntityItemListRequestUse); //传入 List<ShareGroupEntityItem> 实体列表

        // ShareRelationApi is used through its singleton instance; the returned list is passed
        // back to the caller as-is.
        ShareRelationGroupResult shareRelationGroupResult = ShareRelationApi.INSTANCE.group(shareGroupRequest);
        List<ShareGroupEntity> shareGroupEntities ;
        // A missing result and an empty group list are treated alike, so callers never receive
        // null.
        if (shareRelationGroupResult == null || CollectionUtils.isEmpty(shareRelationGroupResult.getShareGroupList()))
        {
            shareGroupEntities = Lists.newArrayList();
            return shareGroupEntities;
        }

        shareGroupEntities = shareRelationGroupResult.getShareGroupList();
        return shareGroupEntities;
    }


    /**
     * Turns the candidate discounts into requested items in a fixed order: member price, old
     * member discount, campaigns, member campaigns, coupons. Campaigns and coupons whose mode and
     * type yield no global type are skipped. The items have neither goods nor entity numbers.
     */
    private static List<ShareGroupEntityItem> buildShareGroupEntityItemList(DiscountShareGroupParam discountShareGroupParam){
        List<ShareGroupEntityItem> shareGroupEntityItemListRequestUse = Lists.newArrayList();

        // Member price and member discount use fixed entity ids rather than ids from the param.
        if (discountShareGroupParam.isMemberPrice()) {
            shareGroupEntityItemListRequestUse.add(buildShareGroupEntityItem(GlobalDiscountType.MEMBER_GOODS_SPECIAL,"1"));
        }
        if (discountShareGroupParam.isOldMemberDiscount()) {
            shareGroupEntityItemListRequestUse.add(buildShareGroupEntityItem(GlobalDiscountType.MEMBER_DISCOUNT,""));
        }


        if (CollectionUtils.isNotEmpty(discountShareGroupParam.getCampaignMatchResults())) {
            for (AbstractCampaignMatchResult result : discountShareGroupParam.getCampaignMatchResults()) {
                // Plain campaigns are looked up under campaign mode and member campaigns under VIP
                // mode, so the same campaign type can resolve differently.
                GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.CAMPAIGN, result.getCampaignType());
                if (globalDiscountType==null) {
                    continue;
                }
                shareGroupEntityItemListRequestUse.add(buildShareGroupEntityItem(globalDiscountType,String.valueOf( result.getCampaignId())));
            }
        }

        if (CollectionUtils.isNotEmpty(discountShareGroupParam.getMemberCampaignMatchResults())) {
            for (AbstractCampaignMatchResult result : discountShareGroupParam.getMemberCampaignMatchResults()) {
                GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.VIP, result.getCampaignType());
                if (globalDiscountType==null) {
                    continue;
                }
                shareGroupEntityItemListRequestUse.add(buildShareGroupEntityItem(globalDiscountType,String.valueOf( result.getCampaignId())));
            }
        }
        if (CollectionUtils.isNotEmpty(discountShareGroupParam.getMemberCoupons())) {
            for (CouponInfo couponInfo : discountShareGroupParam.getMemberCoupons()) {
                GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.COUPON, couponInfo.getCalculateType());
                if (globalDiscountType==null) {
                    continue;
                }
                shareGroupEntityItemListRequestUse.add(buildShareGroupEntityItem(globalDiscountType,String.valueOf( couponInfo.getTemplateId())));
            }
        }
        return shareGroupEntityItemListRequestUse;
    }

    /**
     * Builds an item from a global type's mode and sub type plus the given entity id.
     */
    private static ShareGroupEntityItem buildShareGroupEntityItem(GlobalDiscountType globalDiscountType,String discountEntityId){
        // Every caller in this class passes a constant or an already-checked type, so this null
        // return is not reached from here.
        if (globalDiscountType==null) {
            return null;
        }

        SharedRelationEntity sharedRelationEntity = new SharedRelationEntity(globalDiscountType);
        sharedRelationEntity.setDiscountEntityId(discountEntityId);
        return ShareGroupEntityItem.builder().shareRelationEntity(sharedRelationEntity).build();
    }

    /**
     * Checks a list of global discount types against an order that already carries the new
     * discounts. Existing items come from the order's filtered pays and its discounts. Each type
     * becomes a requested item with no goods, whose entity id is its sub type value as a string.
     * The share-group param is built from the order's stored relations.
     */
    public static CheckShareGroupResult convertParamAndCheck(Order orderWithNewDiscounts, List<GlobalDiscountType> discountRelationGoodsNoList) {

        // The no-argument constructor plus setter gives the same base info as the one-argument
        // constructor used elsewhere.
        CheckSharedRelationBaseInfo checkSharedRelationBaseInfo = new CheckSharedRelationBaseInfo();
        checkSharedRelationBaseInfo.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(orderWithNewDiscounts.getBase().getExtra()));
        List<ShareGroupEntityItem> shareGroupEntityItemList = Lists.newArrayList();
        List<OrderPay> orderPayList = OrderPayUtils.filterInvalidOrderPay(orderWithNewDiscounts.getPays());
        shareGroupEntityItemList.addAll(convertPayDetailListToShareGroupEntityItemList(orderPayList, checkSharedRelationBaseInfo));
        List<AbstractDiscountDetail> discountDetails = DiscountTransformUtils.transformOrderDiscountList(orderWithNewDiscounts.getDiscounts());
        shareGroupEntityItemList.addAll(convertDiscountDetailListToShareGroupEntityItemList(discountDetails));

        List<ShareGroupEntityItem> shareGroupEntityItemListRequestUse = Lists.newArrayList();
        // The parameter holds global discount types, one requested item per element; a null list
        // would throw here.
        for (GlobalDiscountType globalDiscountType : discountRelationGoodsNoList) {
            SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                    .build();
            sharedRelationEntity.setMode(globalDiscountType.getMode().getValue());
            sharedRelationEntity.setSubTypeValue(globalDiscountType.getSubTypeValue());
            // Using the sub type as the entity id matches how getPayDiscountEntityId identifies
            // CRM point pays.
            sharedRelationEntity.setDiscountEntityId(String.valueOf(globalDiscountType.getSubTypeValue()));


            ShareGroupEntityItem item = ShareGroupEntityItem.builder()
                    .shareRelationEntity(sharedRelationEntity)
                    .build();
            shareGroupEntityItemListRequestUse.add(item);
        }

        // Null is passed for unused pays, so only the order's filtered pays supply voucher flags.
        ShareGroupParam originShareGroupParam = generateShareGroupParam(getShareRelationParamRequestByOrder(orderWithNewDiscounts.getBase().getSharedRelation(), orderWithNewDiscounts.getBase().getShareGroup(), orderWithNewDiscounts.getBase().getUsedShareRelationVersion()), orderPayList, discountDetails, null, checkSharedRelationBaseInfo);

        // The calculator's result is returned without mapping conflicts back to pays or discounts.
        CheckShareGroupResult checkShareGroupResult = PromotionCalculator.getInstance().checkDiscountShareRelation(shareGroupEntityItemList, shareGroupEntityItemListRequestUse, originShareGroupParam);
        return checkShareGroupResult;
    }

    /**
     * Returns true when the two versions are equal after every value of zero or below is treated
     * as 1. For example, 0 and 1 give true, and 2 and 3 give false.
     */
    public static boolean shareRelationVersionConflict(int lastUsedVersion, int currentUsedVersion){
        // The normalisation makes a missing or unset version count as version 1 on either side.
        return (lastUsedVersion <= 0 ? 1 : lastUsedVersion) == (currentUsedVersion <= 0 ? 1 : currentUsedVersion);
    }



}
