/*
 * Matches campaigns, member prices and coupons through PromotionRemote, then drops any whose share
 * relation is already used by a pay on the order, and records the blocking pay names as unusable
 * reasons. It also auto-applies goods special prices, goods discounts and member price, and
 * applies a single discount. When that discount conflicts with others, it removes or invalidates
 * them, re-runs the affected campaigns through their handlers and recalculates the order via
 * CalculateService. The apply path works on a copy of the order and keeps the caller's order as
 * the baseline. diffOrderDiscountAndGoods compares the two to report deleted goods, goods whose
 * price must be reset and discounts that became unavailable, and rewrites the order's share-group
 * parameter.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.bo.CouponInfoModel;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.common.Constants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.factory.CouponFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.factory.DiscountFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.handler.AbstractCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateAutoApplyDiscountParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateAutoApplySpecialPriceParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckConflictParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckMemberPriceConflictsParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckOrderConflictsParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateDiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateDiscountHandleParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateDoReplaceCampaignParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateHandleConflictDiscountParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchMemberPriceParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateReplaceCampaignParam;
import com.sankuai.sjst.rms.order.calculator.newcal.remote.PromotionRemote;
import com.sankuai.sjst.rms.order.calculator.newcal.request.CalculateAddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.request.CalculateDeleteShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateAutoApplyDiscountResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateCheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiscountSharedCheckUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.util.OrderDiscountHelper;
import com.sankuai.sjst.rms.order.calculator.newcal.util.OrderNoHelper;
import com.sankuai.sjst.rms.order.calculator.newcal.util.ThirdVIPUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatediscount.CalculateDiscountUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.memberprice.MemberPriceUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountMode;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscountService {

    /**
     * Separator placed between the pay names that getNameFromPay joins into one unusable-reason
     * message.
     */
    private static final String SPILT_SYMBOL = "/";

    /**
     * Eagerly created shared instance returned by getInstance. Its only fields point at other
     * singletons, so calls keep no per-request state in this object.
     */
    private static final DiscountService INSTANCE = new DiscountService();

    /**
     * Remote gateway for every match and conflict check here: campaign, expired campaign, coupon,
     * member price, order conflicts and service-fee conflicts.
     */
    private PromotionRemote promotionRemote = PromotionRemote.getInstance();

    /**
     * Used to recompute order amounts after discounts are removed, replaced or re-added, so later
     * steps see current prices.
     */
    private CalculateService calculateService = CalculateService.getInstance();

    public static DiscountService getInstance() {
        return INSTANCE;
    }

    /**
     * 已结束的营销活动匹配
     *
     * @param param
     * @return
     */
    public MatchCampaignResult matchTimeExpiredCampaignWithSharedRelation(CalculateMatchCampaignParam param) {
        // The remote call matches campaigns whose time window has ended. The result then goes
        // through the same share-relation filter as live campaigns, so a campaign blocked by an
        // existing pay moves from the usable list to the conflict and unusable lists.
        MatchCampaignResult matchCampaignResult = promotionRemote.matchTimeExpiredCampaign(param);
        return sharedRelationCheckForCampaign(matchCampaignResult, param);
    }

    /**
     * 营销活动匹配
     *
     * @param param
     * @return
     */
    public MatchCampaignResult matchCampaignWithSharedRelation(CalculateMatchCampaignParam param) {
        // Live-campaign variant. The shared-relation filter edits matchCampaignResult in place and
        // returns the same object, or returns it untouched when it is null or has no matches.
        MatchCampaignResult matchCampaignResult = promotionRemote.matchCampaign(param);
        return sharedRelationCheckForCampaign(matchCampaignResult, param);
    }

    /**
     * 会员价匹配
     *
     * @param param
     * @return
     */
    public MemberPriceMatchResult matchMemberPriceWithSharedRelation(CalculateMatchMemberPriceParam param) {
        // After the remote member-price match, the whole member price is switched off when a pay
        // on the order already holds its share relation. The check does not work goods by goods.
        MemberPriceMatchResult result = promotionRemote.matchMemberPrice(param);
        return sharedRelationCheckForMemberPrice(result, param);
    }

    /**
     * 会员券匹配
     *
     * @param param
     * @return
     */
    public MatchCouponResult matchCouponWithSharedRelation(CalculateMatchCouponParam param) {
        // Usable coupons whose template is blocked by an existing pay move to the unusable list.
        // Each one gets a reason that names the blocking pays.
        MatchCouponResult matchCouponResult = promotionRemote.matchCoupon(param);
        return sharedRelationCheckForMemberCoupon(matchCouponResult, param);
    }

    /**
     * 组装参数
     *
     * @param matchCouponResult
     * @param param
     * @return
     */
    private CalculateCheckSharedRelationParam generateCheckSharedRelationParamForCoupon(MatchCouponResult matchCouponResult, CalculateMatchCouponParam param) {
        // Builds one ShareRelationDiscountParam per usable coupon with mode COUPON, the coupon's
        // calculate type and its template id as the unique id. Two coupons from the same template
        // therefore produce two identical entries. dealWithDiscountResultForCoupon later rebuilds
        // the same three values to look up conflicts.
        CalculateCheckSharedRelationParam request = convertOrderToShareRelationParam(param.getCalculateOrder());
        List<CouponInfo> usableCouponList = matchCouponResult.getUsableCouponList();
        List<ShareRelationDiscountParam> shareRelationDiscountParamList = new ArrayList<>();
        for (CouponInfo couponInfo : usableCouponList) {
            ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
            shareRelationDiscountParam.setType(couponInfo.getCalculateType());
            shareRelationDiscountParam.setMode(DiscountMode.COUPON.getValue());
            shareRelationDiscountParam.setUniqueId(String.valueOf(couponInfo.getTemplateId()));
            shareRelationDiscountParamList.add(shareRelationDiscountParam);
        }
        request.setShareRelationDiscountParamList(shareRelationDiscountParamList);
        // The vip card type id is set only when the order's entry is present.
        if (param.getCalculateOrder().getCalculateExtraEntity().getVipCardTypeId() != null) {
            // Writes the same source value that convertOrderToShareRelationParam has already set
            // on the request.
            request.setVipCardTypeId(param.getCalculateOrder().getCalculateExtraEntity().getVipCardTypeId().getValue());
        }
        return request;
    }


    /**
     * 结合共享组，判断是否能用共享组周期内已使用的离线券
     *
     * @param matchCouponResult
     * @param param
     * @return
     */
    private MatchCouponResult sharedRelationCheckForMemberCoupon(MatchCouponResult matchCouponResult, CalculateMatchCouponParam param) {
        // A null result or an empty usable list goes back as is, and the share-relation check is
        // not called.
        if (matchCouponResult == null || CollectionUtils.isEmpty(matchCouponResult.getUsableCouponList())) {
            return matchCouponResult;
        }

        // 调用算价组件的校验共享组剩余可用折扣
        CalculateCheckSharedRelationUseDiscountResult sharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(generateCheckSharedRelationParamForCoupon(matchCouponResult, param));

        // Whatever the check returns, the method returns the same matchCouponResult object,
        // possibly with coupons moved from its usable to its unusable collections.
        return dealWithDiscountResultForCoupon(sharedRelationUseDiscountResult, matchCouponResult);
    }

    /**
     * Walks the usable coupons with an iterator so that blocked ones can be removed in place while
     * iterating. For each coupon it builds the same mode, subtype and template-id key used in the
     * request. A hit in the conflict map removes the coupon from the usable list and from both
     * lookup maps.
     */
    private MatchCouponResult dealWithDiscountResultForCoupon(CalculateCheckSharedRelationUseDiscountResult sharedRelationUseDiscountResult, MatchCouponResult matchCouponResult) {
        // A successful check, or a failed check that reports no conflicting relations, leaves
        // every coupon usable.
        if (sharedRelationUseDiscountResult.isSuccess() || CollectionUtils.isEmpty(sharedRelationUseDiscountResult.getConflictRelationMap())) {
            return matchCouponResult;
        } else {
            // 周期内已使用的离线券
            Map<SharedRelationEntity, List<CalculatePayEntity>> conflictRelationMap = sharedRelationUseDiscountResult.getConflictRelationMap();
            Iterator<CouponInfo> iterator = matchCouponResult.getUsableCouponList().iterator();
            while (iterator.hasNext()) {
                CouponInfo coupon = iterator.next();
                // The map lookup below only hits when this key equals one produced from the
                // request. So mode, subtype value and entity id must stay in step with
                // generateCheckSharedRelationParamForCoupon.
                SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                        .mode(com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode.COUPON.getValue())
                        .subTypeValue(coupon.getCalculateType())
                        .discountEntityId(String.valueOf(coupon.getTemplateId())).build();
                if (conflictRelationMap.get(sharedRelationEntity) != null) {
                    iterator.remove();
                    //移除可用的券挂载的关系
                    matchCouponResult.getGoodsCouponIdGoodsNoMap().remove(coupon.getCouponId());
                    matchCouponResult.getUsableCouponInfoMap().remove(coupon.getCouponSummaryKey());
                    List<MatchCouponResult.UnusableCouponInfo> unusableCouponInfoList = matchCouponResult.getUnusableCouponInfoList();
                    MatchCouponResult.UnusableReason unusableReason = new MatchCouponResult.UnusableReason();
                    // getNameFromPay returns null only when the conflicting pay list is empty. In
                    // that case the coupon is still removed from the usable collections, but no
                    // unusable entry is added for it.
                    String unusableNameFromPay = getNameFromPay(sharedRelationUseDiscountResult.getConflictRelationMap(), sharedRelationEntity);
                    if (unusableNameFromPay != null) {
                        unusableReason.setCode(CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode());
                        List<MatchCouponResult.UnusableReason> unusableReasonList = new ArrayList<>();
                        unusableReason.setMsg(unusableNameFromPay);
                        unusableReasonList.add(unusableReason);
                        MatchCouponResult.UnusableCouponInfo newUnusable = new MatchCouponResult.UnusableCouponInfo();
                        newUnusable.setUnusableReasonList(unusableReasonList);
                        newUnusable.setCoupon(coupon);
                        unusableCouponInfoList.add(newUnusable);
                        List<String> orderNoList = new ArrayList<>();
                        for(CalculatePayEntity calculatePayEntity : conflictRelationMap.get(sharedRelationEntity)){
                            orderNoList.add(calculatePayEntity.getNo());
                        }
                        // The reason object is already in unusableReasonList, so attaching the
                        // extra here still reaches the stored entry. It carries the no of each
                        // conflicting pay, in map order and without de-duplication.
                        unusableReason.setExtra(new UnusableReason.Extra(orderNoList));
                    }
                    matchCouponResult.setUnusableCouponInfoList(unusableCouponInfoList);
                }
            }
        }
        return matchCouponResult;
    }


    /**
     * 结合共享组，判断是否能用共享组周期内已使用的离线券
     *
     * @param matchMemberPriceResult
     * @param param
     * @return
     */
    private MemberPriceMatchResult sharedRelationCheckForMemberPrice(MemberPriceMatchResult matchMemberPriceResult, CalculateMatchMemberPriceParam param) {
        // Skips the check when nothing is usable, because there would be no member price to
        // withdraw.
        if (matchMemberPriceResult == null || CollectionUtils.isEmpty(matchMemberPriceResult.getUsableGoodsNoList())) {
            return matchMemberPriceResult;
        }

        // 调用算价组件的校验共享组剩余可用折扣
        CalculateCheckSharedRelationUseDiscountResult sharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(generateCheckSharedRelationParamForMemberPrice(matchMemberPriceResult, param));
        // The request carries one VIP/MEMBER_PRICE entry, so any conflict the check reports
        // concerns member price as a whole.
        return dealWithDiscountResultForMemberPrice(sharedRelationUseDiscountResult, matchMemberPriceResult);
    }


    /**
     * 将周期内已使用的离线券 拼接成相应的错误提示
     *
     * @param sharedRelationUseDiscountResult
     * @param matchMemberPriceResult
     * @return
     */
    private MemberPriceMatchResult dealWithDiscountResultForMemberPrice(CalculateCheckSharedRelationUseDiscountResult sharedRelationUseDiscountResult, MemberPriceMatchResult matchMemberPriceResult) {
        // Builds a single reason from the pays that hold the member-price relation. It appends the
        // reason to any existing reasons, then marks the result unusable and clears its usable
        // goods.
        if (sharedRelationUseDiscountResult.isSuccess() || CollectionUtils.isEmpty(sharedRelationUseDiscountResult.getConflictRelationMap())) {
            return matchMemberPriceResult;
        } else {
            // 周期内已使用的离线券
            Map<SharedRelationEntity, List<CalculatePayEntity>> conflictRelationMap = sharedRelationUseDiscountResult.getConflictRelationMap();
            // Fixed key for member price: VIP mode, MEMBER_PRICE subtype and the constant entity
            // id shown. Only pays stored under exactly this key feed the message.
            SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder()
                    .mode(DiscountMode.VIP.getValue())
                    .subTypeValue(MemberDiscountType.MEMBER_PRICE.getValue())
                    .discountEntityId("1").build();
            if (CollectionUtils.isNotEmpty(conflictRelationMap)){
                UnusableReason unusableReason = new UnusableReason();
                String unusableNameFromPay = getNameFromPay(sharedRelationUseDiscountResult.getConflictRelationMap(), sharedRelationEntity);
                if (unusableNameFromPay != null) {
                    unusableReason.setCode(CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode());
                    unusableReason.setMsg(unusableNameFromPay);
                    // A null or empty reason list is replaced with a new one-element list, so the
                    // reason is never lost when the remote returned no list.
                    if (CollectionUtils.isEmpty(matchMemberPriceResult.getUnusableReasonList())){
                        matchMemberPriceResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
                    } else {
                        matchMemberPriceResult.getUnusableReasonList().add(unusableReason);
                    }
                    matchMemberPriceResult.setUsable(false);
                    // Setting the usable goods to null, rather than to an empty list, is what
                    // callers receive when member price is withdrawn.
                    matchMemberPriceResult.setUsableGoodsNoList(null);
                }

            }
        }
        return matchMemberPriceResult;
    }

    /**
     * 组装参数
     *
     * @param matchMemberPriceResult
     * @param param
     * @return
     */
    private CalculateCheckSharedRelationParam generateCheckSharedRelationParamForMemberPrice(MemberPriceMatchResult matchMemberPriceResult, CalculateMatchMemberPriceParam param) {
        // Unlike the coupon and campaign builders, this entry sets type and mode but no unique id.
        CalculateCheckSharedRelationParam request = convertOrderToShareRelationParam(param.getCalculateOrder());
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(MemberDiscountType.MEMBER_PRICE.getValue());
        shareRelationDiscountParam.setMode(com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode.VIP.getValue());
        request.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        if (param.getCalculateOrder().getCalculateExtraEntity().getVipCardTypeId() != null) {
            request.setVipCardTypeId(param.getCalculateOrder().getCalculateExtraEntity().getVipCardTypeId().getValue());
        }
        return request;
    }


    /**
     * 结合共享组，判断是否能用共享组周期内已使用的离线券
     *
     * @param matchCampaignResult
     * @param param
     * @return
     */
    private MatchCampaignResult sharedRelationCheckForCampaign(MatchCampaignResult matchCampaignResult, CalculateMatchCampaignParam param) {
        // The campaign map is created empty here and filled as a side effect of building the
        // request. dealWithDiscountResultForCampaign then reads it, so the builder must run first.
        if (matchCampaignResult == null || CollectionUtils.isEmpty(matchCampaignResult.getCampaignMatchResultList())) {
            return matchCampaignResult;
        }
        Map<Long, AbstractCampaign> campaignIdCampaignMap = new HashMap<>();
        // 调用算价组件的校验共享组剩余可用折扣
        CalculateCheckSharedRelationUseDiscountResult sharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(generateCheckSharedRelationParamForCampaign(matchCampaignResult, param, campaignIdCampaignMap));

        return dealWithDiscountResultForCampaign(sharedRelationUseDiscountResult, matchCampaignResult, campaignIdCampaignMap);
    }

    /**
     * Rebuilds the conflict and unusable lists as copies, adds each blocked campaign to them, and
     * sets the copies back on the result. Blocked campaigns are also removed from the match list
     * and marked unusable.
     */
    private MatchCampaignResult dealWithDiscountResultForCampaign(CalculateCheckSharedRelationUseDiscountResult sharedRelationUseDiscountResult, MatchCampaignResult matchCampaignResult, Map<Long, AbstractCampaign> campaignIdCampaignMap) {
        if (sharedRelationUseDiscountResult.isSuccess() || CollectionUtils.isEmpty(sharedRelationUseDiscountResult.getConflictRelationMap())) {
            return matchCampaignResult;
        } else {
            // 周期内已使用的离线券
            Map<SharedRelationEntity, List<CalculatePayEntity>> conflictRelationMap = sharedRelationUseDiscountResult.getConflictRelationMap();
            Iterator<AbstractCampaignMatchResult> iterator = matchCampaignResult.getCampaignMatchResultList().iterator();
            // Both lists are sized from and seeded with the existing conflict and unusable
            // entries. This requires getConflictCampaignList and getUnusableCampaignList to be
            // non-null whenever conflicts are found.
            List<AbstractCampaignMatchResult> conflictCampaignList = Lists.newArrayListWithExpectedSize(matchCampaignResult.getConflictCampaignList().size());
            List<AbstractCampaignMatchResult> unusableCampaignList = Lists.newArrayListWithExpectedSize(matchCampaignResult.getUnusableCampaignList().size());
            conflictCampaignList.addAll(matchCampaignResult.getConflictCampaignList());
            unusableCampaignList.addAll(matchCampaignResult.getUnusableCampaignList());
            while (iterator.hasNext()) {
                AbstractCampaignMatchResult abstractCampaignMatchResult = iterator.next();
                SharedRelationEntity sharedRelationEntity;
                // 若只能会员可用则特殊处理
                if (campaignIdCampaignMap.get(abstractCampaignMatchResult.getCampaignId()).ifOnlyCrmMemberUsable()) {
                    sharedRelationEntity = SharedRelationEntity.builder()
                            .mode(com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode.VIP.getValue())
                            .subTypeValue(abstractCampaignMatchResult.getCampaignType())
                            .discountEntityId(String.valueOf(abstractCampaignMatchResult.getCampaignId())).build();
                } else {
                    sharedRelationEntity = SharedRelationEntity.builder()
                            .mode(com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode.CAMPAIGN.getValue())
                            .subTypeValue(abstractCampaignMatchResult.getCampaignType())
                            .discountEntityId(String.valueOf(abstractCampaignMatchResult.getCampaignId())).build();
                }
                if (conflictRelationMap.get(sharedRelationEntity) != null) {
                    iterator.remove();
                    abstractCampaignMatchResult.setUsable(false);
                    // The list is sized by the number of conflicting pays, but it gets at most the
                    // one combined reason built below.
                    List<UnusableReason> unusableReasonList = Lists.newArrayListWithExpectedSize(conflictRelationMap.get(sharedRelationEntity).size());
                    UnusableReason unusableReason = new UnusableReason();
                    String unusableNameFromPay = getNameFromPay(sharedRelationUseDiscountResult.getConflictRelationMap(), sharedRelationEntity);
                    if (unusableNameFromPay != null) {
                        unusableReason.setCode(CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode());
                        unusableReason.setMsg(unusableNameFromPay);
                        unusableReasonList.add(unusableReason);
                        abstractCampaignMatchResult.setUnusableReasonList(unusableReasonList);
                    }
                    // The duplicate checks scan the result's original lists, not the copies being
                    // built. They stop a campaign from being listed twice when the remote already
                    // put it in the conflict or unusable list.
                    boolean addConflict = true;
                    boolean addUnusable = true;
                    for (AbstractCampaignMatchResult conflict : matchCampaignResult.getConflictCampaignList()) {
                        if (conflict.getCampaignId() == abstractCampaignMatchResult.getCampaignId()) {
                            addConflict = false;
                            break;
                        }
                    }
                    for (AbstractCampaignMatchResult conflict : matchCampaignResult.getUnusableCampaignList()) {
                        if (conflict.getCampaignId() == abstractCampaignMatchResult.getCampaignId()) {
                            addUnusable = false;
                            break;
                        }
                    }
                    if (addConflict) {
                        conflictCampaignList.add(abstractCampaignMatchResult);
                    }
                    if (addUnusable) {
                        unusableCampaignList.add(abstractCampaignMatchResult);
                    }
                }
            }
            // The copies replace the lists on the result only in the conflict branch. When the
            // check passes, the original lists are left as they were.
            matchCampaignResult.setConflictCampaignList(conflictCampaignList);
            matchCampaignResult.setUnusableCampaignList(unusableCampaignList);
        }
        return matchCampaignResult;
    }

    /**
     * Joins a display name for each distinct conflicting pay, separated by SPILT_SYMBOL.
     * Third-party VIP, voucher and CRM point or balance pays use the pay type name, and group-buy
     * pays use the deal title. Example: a voucher pay named V and a group-buy pay titled T give
     * "V/T". A non-empty list whose pays match none of these gives an empty string, not null.
     */
    private String getNameFromPay(Map<SharedRelationEntity, List<CalculatePayEntity>> conflictRelationMap, SharedRelationEntity sharedRelationEntity) {
        StringBuilder sb = new StringBuilder();
        List<CalculatePayEntity> payEntityList = conflictRelationMap.get(sharedRelationEntity);
        if (CollectionUtils.isEmpty(payEntityList)) {
            return null;
        }
        // De-duplicates first, so two pays of the same voucher template or deal show up once in
        // the message.
        payEntityList = deleteSamePayById(payEntityList);
        Iterator<CalculatePayEntity> iterator = payEntityList.iterator();
        while (iterator.hasNext()) {
            CalculatePayEntity payEntity = iterator.next();
            // The third-party VIP test runs before the extra-entity null check, so such pays are
            // named even when they carry no extra entity.
            if (ThirdVIPUtil.isThirdVIPAssert(payEntity)) {
                sb.append(payEntity.getPayTypeName());
                if (iterator.hasNext()) {
                    sb.append(SPILT_SYMBOL);
                }
                continue;
            }
            // From here on, a pay that has no extra entity and is not a third-party VIP adds
            // nothing to the message.
            if (payEntity.getCalculatePayExtraEntity() != null) {
                //非第三方会员,拼接会员券信息
                //先判断是否为代金券
                if (CalculatePayUtil.isVoucherPay(payEntity)) {
                    sb.append(payEntity.getPayTypeName());
                    if (iterator.hasNext()) {
                        sb.append(SPILT_SYMBOL);
                    }
                    continue;
                }
                // 再判断是否为CRM积分或CRM余额
                if (CalculatePayUtil.isCrmPointPay(payEntity)|| CalculatePayUtil.isCrmBalancePay(payEntity)) {
                    sb.append(payEntity.getPayTypeName());
                    if (iterator.hasNext()) {
                        sb.append(SPILT_SYMBOL);
                    }
                    continue;
                }
                if (CalculatePayUtil.isCrmPointPay(payEntity)) {
                    sb.append(payEntity.getPayTypeName());
                    if (iterator.hasNext()) {
                        sb.append(SPILT_SYMBOL);
                    }
                    continue;
                }
                //再判断是否为团购券
                if (payEntity.getCalculatePayExtraEntity().getDealTitle() != null) {
                    sb.append(payEntity.getCalculatePayExtraEntity().getDealTitle().getValue());
                    if (iterator.hasNext()) {
                        sb.append(SPILT_SYMBOL);
                    }
                    continue;
                }

                //否则不拼接
            }
        }
        return sb.toString();
    }

    /**
     * 根据不同的支付，提取支付标识
     *
     * @param payEntityList
     * @return
     */
    private List<CalculatePayEntity> deleteSamePayById(List<CalculatePayEntity> payEntityList) {
        // Keys each pay by an identifier chosen by pay kind, checked in this order: voucher
        // template id, CRM point deal id, CRM balance deal id, third-party deal id, then coupon
        // deal id. A later pay with the same key replaces an earlier one. Pays without an extra
        // entity or with a blank key are dropped. The result follows HashMap order, not input
        // order.
        if (CollectionUtils.isEmpty(payEntityList)) {
            return payEntityList;
        }
        Map<String, CalculatePayEntity> map = Maps.newHashMapWithExpectedSize(payEntityList.size());
        for (CalculatePayEntity payEntity : payEntityList) {
            CalculatePayExtraEntity calculatePayExtraEntity;
            if ((calculatePayExtraEntity = payEntity.getCalculatePayExtraEntity()) != null) {
                // Starts blank so that a voucher without a template id, or a pay matching no
                // branch, fails the isNotBlank check and is left out.
                String id = "";
                if (CalculatePayUtil.isVoucherPay(payEntity)) {
                    if (calculatePayExtraEntity.getTemplateId() != null) {
                        id = String.valueOf(calculatePayExtraEntity.getTemplateId().getValue());
                    }
                } else if (CalculatePayUtil.isCrmPointPay(payEntity)) {
                    id = CalculatePayUtil.getDealIdInCRMPoint(payEntity);
                } else if (CalculatePayUtil.isCrmBalancePay(payEntity)) {
                    id = CalculatePayUtil.getDealIdInCrmBalance(payEntity);
                } else if (ThirdVIPUtil.isThirdVIPAssert(payEntity)) {
                    id = CalculatePayUtil.getDealIdInThirdPay(payEntity);
                } else if (calculatePayExtraEntity.getCouponDealId() != null) {
                    id = String.valueOf(calculatePayExtraEntity.getCouponDealId().getValue());
                }
                if (StringUtils.isNotBlank(id)) {
                    map.put(id, payEntity);
                }
            }
        }
        return Lists.newArrayList(map.values());
    }


    /**
     * 组装参数
     *
     * @param calculateOrderEntity
     * @return
     */
    private CalculateCheckSharedRelationParam convertOrderToShareRelationParam(CalculateOrderEntity calculateOrderEntity) {
        // Seeds a share-relation request from the order. It passes the existing discount and pay
        // lists only when they are non-empty, adds the VIP card type id when present, and adds the
        // order's current share-group state. Callers then add the discount entries to test.
        // getCalculateExtraEntity() and getBase() must be non-null.
        CalculateCheckSharedRelationParam request = new CalculateCheckSharedRelationParam();
        if (CollectionUtils.isNotEmpty(calculateOrderEntity.getCalculateDiscountEntityList())) {
            request.setCalculateDiscountList(calculateOrderEntity.getCalculateDiscountEntityList());
        }
        if (CollectionUtils.isNotEmpty(calculateOrderEntity.getCalculatePayEntityList())) {
            request.setCalculatePayList(calculateOrderEntity.getCalculatePayEntityList());
        }
        if (calculateOrderEntity.getCalculateExtraEntity().getVipCardTypeId() != null) {
            request.setVipCardTypeId((String) calculateOrderEntity.getCalculateExtraEntity().getVipCardTypeId().getValue());
        }
        request.setShareRelationParamRequest(calculateOrderEntity.getBase().getUpdateShareGroupParam());
        return request;
    }

    /**
     * 组装参数
     *
     * @param matchCampaignResult
     * @param param
     * @param campaignIdCampaignMap
     * @return
     */
    private CalculateCheckSharedRelationParam generateCheckSharedRelationParamForCampaign(MatchCampaignResult matchCampaignResult, CalculateMatchCampaignParam param, Map<Long, AbstractCampaign> campaignIdCampaignMap) {
        // Indexes every campaign in the request before the loop, because the loop and
        // dealWithDiscountResultForCampaign both look up each matched campaign by id.
        CalculateCheckSharedRelationParam request = convertOrderToShareRelationParam(param.getCalculateOrder());
        List<AbstractCampaignMatchResult> usableCampaignList = matchCampaignResult.getCampaignMatchResultList();
        List<ShareRelationDiscountParam> shareRelationDiscountParamList = new ArrayList<>();
        for (AbstractCampaign campaign : param.getCampaignList()) {
            campaignIdCampaignMap.put(campaign.getCampaignId(), campaign);
        }
        for (AbstractCampaignMatchResult abstractCampaignMatchResult : usableCampaignList) {
            // 若只能会员可用则特殊处理
            if (campaignIdCampaignMap.get(abstractCampaignMatchResult.getCampaignId()).ifOnlyCrmMemberUsable()) {
                ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
                shareRelationDiscountParam.setType(abstractCampaignMatchResult.getCampaignType());
                shareRelationDiscountParam.setMode(com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode.VIP.getValue());
                shareRelationDiscountParam.setUniqueId(String.valueOf(abstractCampaignMatchResult.getCampaignId()));
                shareRelationDiscountParamList.add(shareRelationDiscountParam);
            } else {
                ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
                shareRelationDiscountParam.setType(abstractCampaignMatchResult.getCampaignType());
                shareRelationDiscountParam.setMode(com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode.CAMPAIGN.getValue());
                shareRelationDiscountParam.setUniqueId(String.valueOf(abstractCampaignMatchResult.getCampaignId()));
                shareRelationDiscountParamList.add(shareRelationDiscountParam);
            }
        }
        request.setShareRelationDiscountParamList(shareRelationDiscountParamList);
        return request;
    }


    /**
     * 自动使用特价菜、会员价、菜品折扣
     *
     * @param param
     * @return
     */
    public CalculateAutoApplyDiscountResult autoApplyDiscount(CalculateAutoApplyDiscountParam param) {
        // Applies, in order, goods special prices, member price and goods discounts to the same
        // order object. Member price is tried once more when either goods step split goods lines,
        // so the resulting lines are also considered. applySuccess is true if any step reports
        // success, and the two split results are merged.
        Date checkTime = param.getCheckTime();
        CalculateOrderEntity order = param.getCalculateOrderEntity();
        CalculateAutoApplyDiscountResult result = new CalculateAutoApplyDiscountResult();
        CalculateAutoApplyDiscountResult specialPriceResult = new CalculateAutoApplyDiscountResult();
        CalculateAutoApplyDiscountResult goodsDiscountResult = new CalculateAutoApplyDiscountResult();
        // An order without goods returns a fresh result with default fields, and no step runs.
        if (CollectionUtils.isEmpty(order.getGoods())) {
            return result;
        }
        if (CollectionUtils.isEmpty(order.getCalculateDiscountEntityList())) {
            // An order with no discounts ends up with an empty list here. autoApplySpecialPrice
            // and autoApplyGoodsDiscount both return early on an empty list, so for such an order
            // only member price can be applied.
            order.setCalculateDiscountEntityList(Lists.newArrayList());
        }
        specialPriceResult = autoApplySpecialPrice(new CalculateAutoApplySpecialPriceParam(order, checkTime, param.getDiscountLimitUsedList()));
        boolean specialMemberAutoApplyResult = autoApplyMemberPrice(order, param.getAllSharedGroupParam());
        goodsDiscountResult = autoApplyGoodsDiscount(order, checkTime);

        // The first member-price result decides applySuccess. The second call's return value is
        // not used.
        if ((goodsDiscountResult.getSplitResult() != null || specialPriceResult.getSplitResult() != null)) {
            autoApplyMemberPrice(order, param.getAllSharedGroupParam());
        }
        result.setApplySuccess(specialPriceResult.isApplySuccess() || specialMemberAutoApplyResult || goodsDiscountResult.isApplySuccess());
        result.setSplitResult(SplitGoodsUtil.mixGoodSplitResult(specialPriceResult.getSplitResult(), goodsDiscountResult.getSplitResult()));
        return result;
    }

    /**
     * 自动应用特价菜-套餐/普通
     *
     * @param param
     * @return
     */
    private CalculateAutoApplyDiscountResult autoApplySpecialPrice(CalculateAutoApplySpecialPriceParam param) {
        // Looks up the order's special-price campaigns and matches each one alone, live ones
        // through matchCampaign and ended ones through matchTimeExpiredCampaign. Each match is
        // then applied through setApplySpecialPrice. Once both early checks pass, applySuccess is
        // true even if no campaign matched.
        CalculateOrderEntity order = param.getCalculateOrderEntity();
        Date checkTime = param.getCheckTime();
        CalculateAutoApplyDiscountResult result = new CalculateAutoApplyDiscountResult();
        if (CollectionUtils.isEmpty(order.getCalculateDiscountEntityList())) {
            return result;
        }
        Map<Long, AbstractCampaign> goodsSpecialCampaignMap = order.getCampaignByCampaignType(CampaignType.GOODS_SPECIAL_PRICE);
        if (CollectionUtils.isEmpty(goodsSpecialCampaignMap.keySet())) {
            return result;
        }
        // The boolean passed to getCampaignListByExpired splits the same campaign set into the two
        // groups. The matching group then reaches setApplySpecialPrice as nowValid.
        List<AbstractCampaign> notExpiredCampaignList = order.getCampaignListByExpired(Lists.newArrayList(goodsSpecialCampaignMap.values()), true);
        List<AbstractCampaign> expiredCampaignList = order.getCampaignListByExpired(Lists.newArrayList(goodsSpecialCampaignMap.values()), false);
        GoodsSplitResult splitResult = null;
        for (AbstractCampaign abstractCampaign : notExpiredCampaignList) {
            // Each campaign gets its own remote call with the order's POS version and the caller's
            // discount-limit list. A campaign with no match is skipped without changing the order.
            CalculateMatchCampaignParam calculateMatchCampaignParam = new CalculateMatchCampaignParam(order, Lists.newArrayList(abstractCampaign), checkTime, order.getCalculateExtraEntity().getPosVersion().getValue(), param.getDiscountLimitUsedList());
            MatchCampaignResult matchCampaignResult = promotionRemote.matchCampaign(calculateMatchCampaignParam);
            List<AbstractCampaignMatchResult> matchSpecialResult = matchCampaignResult.getCampaignMatchResultList();
            if (CollectionUtils.isEmpty(matchSpecialResult)) {
                continue;
            }
            // Rebuilt on every iteration because setApplySpecialPrice may add discounts to the
            // order. Only STORAGE discounts are indexed, so a campaign that already has a stored
            // discount gets the new goods merged into it instead of a second discount.
            Map<Long, List<CalculateDiscountEntity>> specialCampaignIdAndDiscountEntitiesMap = CalculateDiscountUtil.mapCalculateDiscountsByCampaignId(CalculateDiscountUtil.getCalculateDiscountsByStatus(order.getCalculateDiscountEntityList(), DiscountStatusEnum.STORAGE.getStatus()));
            // A fresh goods-number set per campaign means the de-duplication in
            // setApplySpecialPrice only works across the match results of a single campaign.
            GoodsSplitResult singleResult = setApplySpecialPrice(order, matchSpecialResult, specialCampaignIdAndDiscountEntitiesMap, Sets.newHashSet(), null, true);
            splitResult = SplitGoodsUtil.mixGoodSplitResult(splitResult, singleResult);
        }
        for (AbstractCampaign abstractCampaign : expiredCampaignList) {
            // The ended-campaign match falls back to the server's current time when no check time
            // was given. The live path passes a null check time through unchanged.
            CalculateMatchCampaignParam calculateMatchCampaignParam = new CalculateMatchCampaignParam(order, Lists.newArrayList(abstractCampaign), checkTime == null ? new Date(ServerTimeUtil.getCurrentTime()) : checkTime, order.getCalculateExtraEntity().getPosVersion().getValue(), param.getDiscountLimitUsedList());
            MatchCampaignResult matchCampaignResult = promotionRemote.matchTimeExpiredCampaign(calculateMatchCampaignParam);
            List<AbstractCampaignMatchResult> matchSpecialResult = matchCampaignResult.getCampaignMatchResultList();
            if (CollectionUtils.isEmpty(matchSpecialResult)) {
                continue;
            }
            Map<Long, List<CalculateDiscountEntity>> specialCampaignIdAndDiscountEntitiesMap = CalculateDiscountUtil.mapCalculateDiscountsByCampaignId(CalculateDiscountUtil.getCalculateDiscountsByStatus(order.getCalculateDiscountEntityList(), DiscountStatusEnum.STORAGE.getStatus()));
            GoodsSplitResult singleResult = setApplySpecialPrice(order, matchSpecialResult, specialCampaignIdAndDiscountEntitiesMap, Sets.newHashSet(), null, false);
            splitResult = SplitGoodsUtil.mixGoodSplitResult(splitResult, singleResult);
        }

        result.setSplitResult(splitResult);
        result.setApplySuccess(true);
        return result;
    }


    /**
     * Mirrors autoApplySpecialPrice for goods-discount campaigns. Live campaigns are matched
     * through matchCampaignWithAggregation, which sends member-only and normal campaigns in
     * separate remote calls. Ended campaigns go through matchTimeExpiredCampaign, and every match
     * is applied through setApplyDiscountResult.
     */
    private CalculateAutoApplyDiscountResult autoApplyGoodsDiscount(CalculateOrderEntity order, Date checkTime) {
        CalculateAutoApplyDiscountResult result = new CalculateAutoApplyDiscountResult();
        if (CollectionUtils.isEmpty(order.getCalculateDiscountEntityList())) {
            return result;
        }
        Map<Long, AbstractCampaign> goodsDiscountCampaignMap = order.getCampaignByCampaignType(CampaignType.GOODS_DISCOUNT);
        if (CollectionUtils.isEmpty(goodsDiscountCampaignMap.keySet())) {
            return result;
        }

        List<AbstractCampaign> notExpiredCampaignList = order.getCampaignListByExpired(Lists.newArrayList(goodsDiscountCampaignMap.values()), true);
        List<AbstractCampaign> expiredCampaignList = order.getCampaignListByExpired(Lists.newArrayList(goodsDiscountCampaignMap.values()), false);
        GoodsSplitResult splitResult = null;
        for (AbstractCampaign abstractCampaign : notExpiredCampaignList) {
            // This parameter sets neither a POS version nor a discount-limit list.
            // matchCampaignWithAggregation takes the POS version from the order and passes the
            // discount-limit list through as is.
            CalculateMatchCampaignParam calculateMatchCampaignParam = new CalculateMatchCampaignParam();
            calculateMatchCampaignParam.setCalculateOrder(order);
            calculateMatchCampaignParam.setCampaignList(Lists.newArrayList(abstractCampaign));
            calculateMatchCampaignParam.setCheckTime(checkTime);
            MatchCampaignResult matchCampaignResult = matchCampaignWithAggregation(calculateMatchCampaignParam);
            List<AbstractCampaignMatchResult> matchGoodsDiscountResult = matchCampaignResult.getCampaignMatchResultList();
            if (CollectionUtils.isEmpty(matchGoodsDiscountResult)) {
                continue;
            }
            Map<Long, List<CalculateDiscountEntity>> goodsDiscountCampaignIdAndDiscountEntitiesMap = CalculateDiscountUtil.mapCalculateDiscountsByCampaignId(CalculateDiscountUtil.getCalculateDiscountsByStatus(order.getCalculateDiscountEntityList(), DiscountStatusEnum.STORAGE.getStatus()));
            GoodsSplitResult singleResult = setApplyDiscountResult(order, matchGoodsDiscountResult, goodsDiscountCampaignIdAndDiscountEntitiesMap, null, true);
            splitResult = SplitGoodsUtil.mixGoodSplitResult(splitResult, singleResult);
        }
        for (AbstractCampaign abstractCampaign : expiredCampaignList) {
            CalculateMatchCampaignParam calculateMatchCampaignParam = new CalculateMatchCampaignParam();
            calculateMatchCampaignParam.setCalculateOrder(order);
            calculateMatchCampaignParam.setCampaignList(Lists.newArrayList(abstractCampaign));
            // Same current-time fallback as the special-price path. Here the POS version must be
            // set explicitly because this call goes straight to the remote.
            calculateMatchCampaignParam.setCheckTime(checkTime == null ? new Date(ServerTimeUtil.getCurrentTime()) : checkTime);
            calculateMatchCampaignParam.setPosVersion(order.getCalculateExtraEntity().getPosVersion().getValue());
            MatchCampaignResult matchCampaignResult = promotionRemote.matchTimeExpiredCampaign(calculateMatchCampaignParam);
            List<AbstractCampaignMatchResult> matchGoodsDiscountResult = matchCampaignResult.getCampaignMatchResultList();
            if (CollectionUtils.isEmpty(matchGoodsDiscountResult)) {
                continue;
            }
            Map<Long, List<CalculateDiscountEntity>> goodsDiscountCampaignIdAndDiscountEntitiesMap = CalculateDiscountUtil.mapCalculateDiscountsByCampaignId(CalculateDiscountUtil.getCalculateDiscountsByStatus(order.getCalculateDiscountEntityList(), DiscountStatusEnum.STORAGE.getStatus()));
            GoodsSplitResult singleResult = setApplyDiscountResult(order, matchGoodsDiscountResult, goodsDiscountCampaignIdAndDiscountEntitiesMap, null, false);
            splitResult = SplitGoodsUtil.mixGoodSplitResult(splitResult, singleResult);
        }
        result.setSplitResult(splitResult);
        result.setApplySuccess(true);
        return result;
    }


    /**
     * 真正设置菜品折扣参数
     *
     * @param order
     * @param matchDiscountResult
     * @param goodsDiscountCampaignIdAndDiscountEntitiesMap
     * @param splitResult
     * @param nowValid
     */
    private GoodsSplitResult setApplyDiscountResult(CalculateOrderEntity order, List<AbstractCampaignMatchResult> matchDiscountResult, Map<Long, List<CalculateDiscountEntity>> goodsDiscountCampaignIdAndDiscountEntitiesMap, GoodsSplitResult splitResult, boolean nowValid) {
        // For each goods-discount match there are two cases. If the campaign already has a stored
        // discount, the condition goods are split and added to that discount's main goods.
        // Otherwise a new discount detail is built through the GOODS_DISCOUNT handler and added to
        // the order. All split results are merged and returned.
        if (CollectionUtils.isEmpty(matchDiscountResult)) {
            return splitResult;
        }
        // Keyed by campaign id, as the lookup below shows. It is used to carry over the apply time
        // of a campaign detail already on the order.
        Map<Long, AbstractCampaignDetail> OrderIdAndDiscountDetailMap = order.getCampaignDetailMap(nowValid);
        for (AbstractCampaignMatchResult abstractCampaignMatchResult : matchDiscountResult) {
            // The cast requires every result in the list to come from a goods-discount campaign.
            // Callers only pass results of GOODS_DISCOUNT campaigns.
            GoodsDiscountMatchResult goodsDiscountMatchResult = (GoodsDiscountMatchResult) abstractCampaignMatchResult;
            List<CalculateDiscountEntity> goodsDiscountEntityList = goodsDiscountCampaignIdAndDiscountEntitiesMap.get(goodsDiscountMatchResult.getCampaignId());
            GoodsSplitResult goodsSplitInfo;
            if (CollectionUtils.isNotEmpty(goodsDiscountEntityList)) {
                goodsSplitInfo = SplitGoodsUtil.splitGoodsV5(order, goodsDiscountMatchResult.getConditionGoodsList()).getSplitResult();
                // Only the first stored discount of the campaign receives the new goods. Any
                // further entries for the same campaign are left unchanged.
                CalculateDiscountEntity calculateDiscountEntity = goodsDiscountEntityList.get(0);
                GoodsDiscountCampaignDetail mainGoodsDiscountCampaignDetail = (GoodsDiscountCampaignDetail) calculateDiscountEntity.getDiscountDetail();
                mainGoodsDiscountCampaignDetail.getMainGoodsList().addAll(goodsDiscountMatchResult.getConditionGoodsList());
                calculateDiscountEntity.setDiscountDetail(mainGoodsDiscountCampaignDetail);
            } else {
                CalculateCampaignApplyParam campaignApplyParam = new CalculateCampaignApplyParam();
                campaignApplyParam.setOrder(order);
                campaignApplyParam.setMatchResult(goodsDiscountMatchResult);
                campaignApplyParam.setNonExpiredCampaign(nowValid);
                if (OrderIdAndDiscountDetailMap.containsKey(goodsDiscountMatchResult.getCampaignId())) {
                    // Reusing the earlier apply time keeps the rebuilt detail tied to when the
                    // campaign was first applied on this order.
                    campaignApplyParam.setCurrentApplyTime(OrderIdAndDiscountDetailMap.get(goodsDiscountMatchResult.getCampaignId()).getApplyTime());
                }
                CalculateDiscountBuildResult applyResult = DiscountFactory.getCampaignHandlerInstance(CampaignType.GOODS_DISCOUNT.getValue()).buildDiscountDetail(campaignApplyParam);
                // addToDiscounts updates the order the caller holds, so the next campaign's
                // STORAGE map is built from an order that already includes this discount.
                order.addToDiscounts(CalculateDiscountUtil.buildCalculateDiscount(applyResult.getDetail(), null));
                goodsSplitInfo = applyResult.getSplitResult();
            }
            splitResult = SplitGoodsUtil.mixGoodSplitResult(splitResult, goodsSplitInfo);
        }
        return splitResult;
    }

    /**
     * Applies one discount detail in four steps: share-relation check against pays, copy the
     * order, conflict check (remote plus service-fee rules), then add. With no conflicts, the
     * discount goes first in the copy and the share groups are updated. With conflicts that
     * canUseNewDiscount allows, conflicting discounts are handled on the copy and the result is
     * decided by buildApplyResult. Otherwise it fails and returns the conflicts with the unchanged
     * order.
     */
    public CalculateDiscountApplyResult applyDiscount(CalculateDiscountApplyParam param) {
        AbstractDiscountDetail discountDetail = param.getDiscountDetail();
        // A missing detail fails at once. No order or conflict list is set on the result.
        if (discountDetail == null) {
            CalculateDiscountApplyResult applyResult = new CalculateDiscountApplyResult();
            applyResult.setSuccess(false);
            return applyResult;
        }
        // Writes the main POS version onto the caller's order before it is copied. The copy reads
        // that value back when building the conflict parameter.
        param.getOrder().getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<>("mainPosVersion", param.getPosVersion()));
        CalculateOrderEntity order = param.getOrder();
        //先判断是否可用
        CalculateCheckSharedRelationParam checkSharedRelationParam = convertOrderToShareRelationParam(order);
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(discountDetail.getSubDiscountTypeOfMode());
        shareRelationDiscountParam.setMode(discountDetail.getDiscountMode());
        shareRelationDiscountParam.setUniqueId(discountDetail.getDiscountId());
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        CalculateCheckSharedRelationUseDiscountResult useDiscountResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);
        // Rejection needs both a failed check and at least one conflicting pay. A failed check
        // that names no pays lets the apply continue.
        if (!useDiscountResult.isSuccess() && CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(useDiscountResult))) {
            CalculateDiscountApplyResult applyResult = new CalculateDiscountApplyResult();
            applyResult.setSuccess(false);
            applyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(useDiscountResult));
            applyResult.setCalculateOrder(param.getOrder());
            return applyResult;
        }
        // Changes from here on go to newOrder. param.getOrder() stays the baseline for the
        // share-group request, the conflict handling diff and the failure results.
        CalculateOrderEntity newOrder = new CalculateOrderEntity(param.getOrder());
        if (CollectionUtils.isEmpty(newOrder.getCalculateDiscountEntityList())) {
            newOrder.setCalculateDiscountEntityList(Lists.newArrayList());
        }
        CalculateCheckConflictParam conflictParam = new CalculateCheckConflictParam(newOrder, param.getDiscountDetail(), null, newOrder.getCalculateExtraEntity().getMainPosVersion().getValue());
        List<ConflictDiscountDetailInfo> conflictDiscountList = promotionRemote.checkConflict(conflictParam);
        // Service-fee conflicts come from the discounts already on the copy. mergeConflictList may
        // append them to the remote list itself.
        conflictDiscountList = mergeConflictList(conflictDiscountList, checkServiceFeeConflictByCalculateDiscount(newOrder.getCalculateDiscountEntityList(), param.getDiscountDetail()));
        if (CollectionUtils.isEmpty(conflictDiscountList)) {
            // 直接申请成功
            CalculateDiscountEntity entity = CalculateDiscountUtil.buildCalculateDiscount(param.getDiscountDetail(), param.getReason());
            // Index 0 places the new discount ahead of the existing ones in the order's discount
            // list.
            newOrder.getCalculateDiscountEntityList().add(0, entity);
            CalculateAddShareRelationRequest addShareRelationRequest = new CalculateAddShareRelationRequest();
            addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
            addShareRelationRequest.setOrderShareGroupParam(param.getOrder().getBase().getUpdateShareGroupParam());
            // 这里取的是原有的payList
            addShareRelationRequest.setApplySharedRelationPayEntityList(CalculatePayUtil.filterInvalidOrderPay(param.getOrder().getCalculatePayEntityList()));
            addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(entity));
            addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getCalculateDiscountEntityList());
            newOrder.getBase().setUpdateShareGroupParam(DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));
            CalculateDiscountApplyResult applyResult = new CalculateDiscountApplyResult();
            applyResult.setSuccess(true);
            applyResult.setCalculateOrder(newOrder);
            return applyResult;
        } else {
            // canUseNewDiscount decides from the new discount's number and the conflict list
            // whether the new discount may replace the conflicting ones. If not, nothing is
            // changed.
            if (CalculateDiscountUtil.canUseNewDiscount(param.getDiscountDetail().getDiscountNo(), conflictDiscountList)) {
                // 删除互斥优惠
                CalculateDiscountEntity entity = CalculateDiscountUtil.buildCalculateDiscount(param.getDiscountDetail(), param.getReason());
                newOrder.getCalculateDiscountEntityList().add(0, entity);
                CalculateAddShareRelationRequest addShareRelationRequest = new CalculateAddShareRelationRequest();
                addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
                addShareRelationRequest.setOrderShareGroupParam(param.getOrder().getBase().getUpdateShareGroupParam());
                addShareRelationRequest.setApplySharedRelationPayEntityList(CalculatePayUtil.filterInvalidOrderPay(param.getOrder().getCalculatePayEntityList()));
                addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(entity));
                addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getCalculateDiscountEntityList());
                newOrder.getBase().setUpdateShareGroupParam(DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));
                // 组装构造参数进行执行互斥链路
                CalculateDiscountHandleResult discountHandleResult = handleConflictDiscount(new CalculateDiscountHandleParam(param.getOrder(),
                        newOrder, conflictDiscountList, param.getAllSharedGroupParam(), null));
                // Runs after conflict handling so that upgradable campaigns are recalculated
                // against the goods and discounts that remain.
                updateOrderFullDiscount(newOrder);
                // Outside force mode, any part-unavailable or unavailable discount turns this into
                // a failure that returns the original order.
                CalculateDiscountApplyResult applyResult = buildApplyResult(param.getOrder(), newOrder, discountHandleResult, param.isForce());
                applyResult.setConflictDiscountList(conflictDiscountList);
                return applyResult;
            } else {
                CalculateDiscountApplyResult applyResult = new CalculateDiscountApplyResult();
                applyResult.setSuccess(false);
                applyResult.setCalculateOrder(param.getOrder());
                applyResult.setConflictDiscountList(conflictDiscountList);
                return applyResult;
            }
        }
    }


    /**
     * 计算整单后改商品 重新计算整单后改 如果存在的情况
     *
     * @param newOrder
     */
    public GoodsSplitResult updateOrderFullDiscount(CalculateOrderEntity newOrder) {
        // Walks the discounts in create-time and rank order. It re-evaluates the first one of an
        // upgradable type that needs an upgrade by removing it, recalculating the order and
        // running replaceCampaign. A better result replaces the old discount, and the method
        // returns after that single upgrade. Otherwise the old discount and goods are restored and
        // the walk continues. The member discount coupon is then rebuilt.
        GoodsSplitResult splitResult = null;
        if (CollectionUtils.isEmpty(newOrder.getCalculateDiscountEntityList())) {
            return splitResult;
        }
        // Iterates a sorted copy, because the loop removes entries from and adds entries to the
        // order's own list.
        List<CalculateDiscountEntity> entityList = OrderDiscountHelper.sortOrderDiscountByCreateTimeAndRank(new ArrayList<>(newOrder.getCalculateDiscountEntityList()));
        Iterator<CalculateDiscountEntity> iterator = entityList.iterator();
        while (iterator.hasNext()) {
            CalculateDiscountEntity entity = iterator.next();
            CampaignType type = CampaignType.valueOf(entity.getCalculateDiscountTypeFromDiscount());
            if (!Constants.canUpgradeCampaignTypes.contains(type)) {
                continue;
            }
            //需要升级的 需要重新计算满赠 move到最后
            if (entity.isNeedUpgradeInGoodsNthCampaign()) {
                iterator.remove();
                // The discount is removed and the order recalculated before replaceCampaign, so
                // the replacement is evaluated without the old discount's effect.
                CalculateDiscountUtil.removeDiscountByNo(newOrder.getCalculateDiscountEntityList(), entity.getNo());
                calculateService.calculateOrder(newOrder);

                // Takes a snapshot of the goods before replaceCampaign, which swaps the order's
                // goods when it splits lines. The snapshot is put back if the old discount is
                // kept.
                List<CalculateGoodsEntity> goods = new CalculateOrderEntity(newOrder).getGoods();
                //重新计算
                CalculateDiscountBuildResult res = replaceCampaign(new CalculateReplaceCampaignParam(newOrder, (AbstractCampaignDetail) entity.getDiscountDetail(), newOrder.getCalculateExtraEntity().getPosVersion().getValue(), null));
                // Runs on the old entity before it is either added back or replaced, so a kept
                // entity returns without those goods.
                OrderDiscountHelper.removeMainGoodsInDynamicConditionGoodsCampaign(entity);
                if (res == null) {
                    newOrder.getCalculateDiscountEntityList().add(entity);
                    calculateService.calculateOrder(newOrder);
                } else {
                    AbstractDiscountDetail discountDetail = res.getDetail();
                    // canUpgradeOrderDiscount compares the old entity with the newly computed
                    // detail. When the new one is no better, the old one is kept.
                    if (!newOrder.canUpgradeOrderDiscount(entity, discountDetail)) {
                        if (res.getSplitResult() != null) {
                            newOrder.setGoods(goods);
                        }
                        // 若计算的比原来的更差或者相等，那么沿用旧的
                        newOrder.getCalculateDiscountEntityList().add(entity);
                        calculateService.calculateOrder(newOrder);
                    } else {
                        if (res.getSplitResult() != null) {
                            splitResult = SplitGoodsUtil.mixGoodSplitResult(splitResult, res.getSplitResult());
                        }
                        CalculateDiscountEntity discountEntity = new CalculateDiscountEntity(discountDetail, "");
                        discountEntity.setStatus(DiscountStatusEnum.STORAGE.getStatus());
                        // The upgraded discount is stored as STORAGE at the front of the list. The
                        // method then returns, so any later entities needing an upgrade wait for
                        // another call.
                        newOrder.getCalculateDiscountEntityList().add(0, discountEntity);
                        // 重新检查会员券
                        GoodsSplitResult memberSplitResult = rebuildMemberDiscountCoupon(newOrder);
                        if (memberSplitResult != null) {
                            splitResult = SplitGoodsUtil.mixGoodSplitResult(splitResult, memberSplitResult);
                        }
                        return splitResult;
                    }
                }
            }
        }

        // Reached when no upgrade happened. The member discount coupon is still re-matched against
        // the current goods.
        GoodsSplitResult memberSplitResult = rebuildMemberDiscountCoupon(newOrder);
        if (memberSplitResult != null) {
            splitResult = SplitGoodsUtil.mixGoodSplitResult(splitResult, memberSplitResult);
        }
        return splitResult;
    }


    /**
     * 自动使用会员价 目前主要在申请+互斥中使用；
     *
     * @param order          订单
     * @param allShareGroups 共享组信息
     */
    public boolean autoApplyMemberPrice(CalculateOrderEntity order, UpdateShareGroupParam allShareGroups) {
        // Applies member price only when the order is flagged for it. Three checks must pass: the
        // share-relation check with pays, at least one goods entry eligible for member price, and
        // an empty remote conflict result. Returns true only when the member price is actually
        // applied.
        if (!order.isMemberPriceUsed()) {
            return false;
        }
        // 检查目前是否能用会员价
        CalculateCheckSharedRelationParam checkSharedRelationParam = order.convertOrderToShareRelationParam();
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(MemberDiscountType.MEMBER_PRICE.getValue());
        shareRelationDiscountParam.setMode(DiscountMode.VIP.getValue());
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        CalculateCheckSharedRelationUseDiscountResult useDiscountResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);
        // As in applyDiscount, only a failure that names conflicting pays blocks member price.
        if (!useDiscountResult.isSuccess() && CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(useDiscountResult))) {
            return false;
        }
        // The keys go to the conflict check and the values are the goods that receive member
        // price.
        Map<String, CalculateGoodsEntity> memberPriceGoodsMap = order.buildMemberPriceGoods();
        if (CollectionUtils.isEmpty(memberPriceGoodsMap.keySet())) {
            return false;
        }
        // Any reported conflict cancels member price for all candidate goods, not just the
        // conflicting ones.
        if (CollectionUtils.isNotEmpty(PromotionRemote.checkMemberPriceConflicts(new CalculateCheckMemberPriceConflictsParam(order, Lists.newArrayList(memberPriceGoodsMap.keySet()), null, order.getCalculateExtraEntity().getPosVersion().getValue())))) {
            return false;
        }
        MemberPriceUtil.doApplyMemberPrice(order, Lists.newArrayList(memberPriceGoodsMap.values()), allShareGroups);
        return true;
    }

    //返回周期内已使用的离线券
    public List<CalculatePayEntity> getCheckOfflineVoucherResult(CalculateCheckSharedRelationUseDiscountResult offlineVoucherResult) {
        // Flattens every pay list in the conflict map into one list, without de-duplication.
        // Returns an empty list, never null, when there are no conflicts.
        List<CalculatePayEntity> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(offlineVoucherResult.getConflictRelationMap())){
            for (List<CalculatePayEntity> payEntities : offlineVoucherResult.getConflictRelationMap().values()){
                if(CollectionUtils.isNotEmpty(payEntities)){
                    result.addAll(payEntities);
                }
            }
        }
        return result;
    }

    /**
     * Splits the campaigns into member-only and normal groups and matches each group with its own
     * remote call. Both results are merged into a freshly initialised result, member results
     * first. An empty campaign list returns a bare MatchCampaignResult without calling the remote.
     */
    private MatchCampaignResult matchCampaignWithAggregation(CalculateMatchCampaignParam param) {
        CalculateOrderEntity order = param.getCalculateOrder();
        List<AbstractCampaign> campaignList = param.getCampaignList();
        Date checkTime = param.getCheckTime();
        if (CollectionUtils.isEmpty(campaignList)) {
            return new MatchCampaignResult();
        }
        MatchCampaignResult result = initMatchCampaignResult();
        List<AbstractCampaign> memberCampaignList = CalculateDiscountUtil.getMemberCampaignList(campaignList);
        // removeAll changes the caller's campaign list, leaving only non-member campaigns in it.
        campaignList.removeAll(memberCampaignList);
        CalculateMatchCampaignParam memberMatchCampaignParam = new CalculateMatchCampaignParam(order, memberCampaignList, checkTime, order.getCalculateExtraEntity().getPosVersion().getValue(), param.getDiscountLimitUsedList());
        CalculateMatchCampaignParam normalMatchCampaignParam = new CalculateMatchCampaignParam(order, campaignList, checkTime, order.getCalculateExtraEntity().getPosVersion().getValue(), param.getDiscountLimitUsedList());
        MatchCampaignResult memberResult = promotionRemote.matchCampaign(memberMatchCampaignParam);
        MatchCampaignResult normalResult = promotionRemote.matchCampaign(normalMatchCampaignParam);
        // mergeMatchResult ignores a null remote result. A null here adds nothing and does not end
        // the method early.
        mergeMatchResult(memberResult, result);
        mergeMatchResult(normalResult, result);
        return result;
    }

    /**
     * Applies special-price matches in order and stops two results from claiming the same goods.
     * Each result's condition goods are stripped of goods already claimed, empty results are
     * skipped, and the rest are claimed. Example: results A with g1 and g2 and B with g2 and g3
     * end as A with g1 and g2 and B with g3. Claimed goods either join the campaign's stored
     * discount or form a new one.
     */
    private GoodsSplitResult setApplySpecialPrice(CalculateOrderEntity order, List<AbstractCampaignMatchResult> matchSpecialResult, Map<Long, List<CalculateDiscountEntity>> specialCampaignIdAndDiscountEntitiesMap, Set<String> splitGoodsNoSet, GoodsSplitResult splitResult, boolean nowValid) {
        if (CollectionUtils.isEmpty(matchSpecialResult)) {
            return splitResult;
        }
        Map<Long, AbstractCampaignDetail> orderIdAndDiscountDetailMap = order.getCampaignDetailMap(nowValid);
        for (AbstractCampaignMatchResult abstractCampaignMatchResult : matchSpecialResult) {
            GoodsSpecialMatchResult goodsSpecialMatchResult = (GoodsSpecialMatchResult) abstractCampaignMatchResult;
            //修正goodsList
            modifyGoodsSpecialMatchResultConditionGoodsList(goodsSpecialMatchResult, splitGoodsNoSet);
            if (CollectionUtils.isEmpty(goodsSpecialMatchResult.getConditionGoodsList())) {
                // 跳过
                continue;
            }
            // Goods are claimed before the discount is built, so later results in the same loop
            // cannot use them even if building this one adds nothing.
            splitGoodsNoSet.addAll(OrderGoodsUtils.listGoodsNoOfGoodsBeanList(goodsSpecialMatchResult.getConditionGoodsList()));
            List<CalculateDiscountEntity> specialDiscountEntityList = specialCampaignIdAndDiscountEntitiesMap.get(goodsSpecialMatchResult.getCampaignId());
            GoodsSplitResult goodsSplitInfo;
            if (CollectionUtils.isNotEmpty(specialDiscountEntityList)) {
                // The campaign already has a stored discount. The goods are split to match the
                // condition goods, and those goods are appended to the first stored entity's main
                // goods list.
                goodsSplitInfo = SplitGoodsUtil.splitGoodsV5(order, goodsSpecialMatchResult.getConditionGoodsList()).getSplitResult();
                CalculateDiscountEntity calculateDiscountEntity = specialDiscountEntityList.get(0);
                GoodsSpecialCampaignDetail mainGoodsSpecialCampaignDetail = (GoodsSpecialCampaignDetail) calculateDiscountEntity.getDiscountDetail();
                mainGoodsSpecialCampaignDetail.getMainGoodsList().addAll(goodsSpecialMatchResult.getConditionGoodsList());
                calculateDiscountEntity.setDiscountDetail(mainGoodsSpecialCampaignDetail);
            } else {
                // 直接申请
                CalculateCampaignApplyParam campaignApplyParam = new CalculateCampaignApplyParam();
                campaignApplyParam.setOrder(order);
                campaignApplyParam.setMatchResult(goodsSpecialMatchResult);
                campaignApplyParam.setNonExpiredCampaign(nowValid);
                if (orderIdAndDiscountDetailMap.containsKey(goodsSpecialMatchResult.getCampaignId())) {
                    campaignApplyParam.setCurrentApplyTime(orderIdAndDiscountDetailMap.get(goodsSpecialMatchResult.getCampaignId()).getApplyTime());
                }
                // No stored discount exists for this campaign, so the GOODS_SPECIAL_PRICE handler
                // builds a new detail from the match. The new discount is added to the order
                // without a reason.
                CalculateDiscountBuildResult applyResult = DiscountFactory.getCampaignHandlerInstance(CampaignType.GOODS_SPECIAL_PRICE.getValue()).buildDiscountDetail(campaignApplyParam);
                order.addToDiscounts(CalculateDiscountUtil.buildCalculateDiscount(applyResult.getDetail(), null));
                goodsSplitInfo = applyResult.getSplitResult();
            }
            splitResult = SplitGoodsUtil.mixGoodSplitResult(splitResult, goodsSplitInfo);
        }
        return splitResult;
    }

    /**
     * 如果有拼页，已拼页的不使用
     *
     * @param goodsSpecialMatchResult
     * @param splitGoodsNoSet
     */
    private void modifyGoodsSpecialMatchResultConditionGoodsList(GoodsSpecialMatchResult goodsSpecialMatchResult, Set<String> splitGoodsNoSet) {
        // Edits the match result's own condition goods list in place, so the trimmed list is what
        // setApplySpecialPrice checks and applies.
        Iterator<GoodsDetailBean> iterator = goodsSpecialMatchResult.getConditionGoodsList().iterator();
        while (iterator.hasNext()) {
            GoodsDetailBean goods = iterator.next();
            if (splitGoodsNoSet.contains(goods.getGoodsNo())) {
                iterator.remove();
            }
        }
    }

    /**
     * All four collections start non-null and empty, because mergeMatchResult appends to them
     * without checking.
     */
    private MatchCampaignResult initMatchCampaignResult() {
        MatchCampaignResult results = new MatchCampaignResult();
        List<AbstractCampaignMatchResult> campaignMatchResultList = new ArrayList<>();
        Map<String, AbstractCampaignMatchResult> upgradables = new HashMap<>();
        List<AbstractCampaignMatchResult> unusableCampaignList = new ArrayList<>();
        List<AbstractCampaignMatchResult> conflictCampaignList = new ArrayList<>();
        results.setCampaignMatchResultList(campaignMatchResultList);
        results.setUnusableCampaignList(unusableCampaignList);
        results.setUpgradableCampaigns(upgradables);
        results.setConflictCampaignList(conflictCampaignList);
        return results;
    }

    /**
     * Appends each non-empty collection of the source to the target, without de-duplication.
     * Upgradable campaigns are merged by key, so a later source replaces an earlier entry with the
     * same key.
     */
    private void mergeMatchResult(MatchCampaignResult memberResult, MatchCampaignResult result) {
        if (memberResult == null) {
            return;
        }
        if (CollectionUtils.isNotEmpty(memberResult.getCampaignMatchResultList())) {
            result.getCampaignMatchResultList().addAll(memberResult.getCampaignMatchResultList());
        }
        if (CollectionUtils.isNotEmpty((memberResult.getUpgradableCampaigns()))) {
            result.getUpgradableCampaigns().putAll(memberResult.getUpgradableCampaigns());
        }
        if (CollectionUtils.isNotEmpty(memberResult.getUnusableCampaignList())) {
            result.getUnusableCampaignList().addAll(memberResult.getUnusableCampaignList());
        }
        if (CollectionUtils.isNotEmpty(memberResult.getConflictCampaignList())) {
            result.getConflictCampaignList().addAll(memberResult.getConflictCampaignList());
        }
    }


    /**
     * 合并两个列表进行互斥处理
     *
     * @param conflictList
     * @param discountConflictList
     * @return
     */
    private List<ConflictDiscountDetailInfo> mergeConflictList(List<ConflictDiscountDetailInfo> conflictList, List<ConflictDiscountDetailInfo> discountConflictList) {
        // Returns one of the two input lists instead of a new one. When both are non-empty, the
        // first list is extended with the second and returned.
        if (CollectionUtils.isEmpty(conflictList)) {
            return discountConflictList;
        }
        if (CollectionUtils.isEmpty(discountConflictList)) {
            return conflictList;
        }
        conflictList.addAll(discountConflictList);
        return conflictList;
    }


    /**
     * 校验服务费相关优惠的互斥规则
     *
     * @param calculateDiscountEntityList
     * @return
     */
    public List<ConflictDiscountDetailInfo> checkServiceFeeConflictByCalculateDiscount(List<CalculateDiscountEntity> calculateDiscountEntityList, AbstractDiscountDetail currentDiscount) {
        // The remote is called only when the order already has service-fee discounts. Otherwise a
        // new empty list means no service-fee conflicts.
        List<AbstractDiscountDetail> serviceFeeDetailList = CalculateDiscountUtil.getServiceDiscountDetailListByCalculateDiscount(calculateDiscountEntityList);
        if (CollectionUtils.isEmpty(serviceFeeDetailList)) {
            return Lists.newArrayList();
        }
        List<ConflictDiscountDetailInfo> conflictDiscountDetailInfoList = promotionRemote.checkServiceFeeConflict(serviceFeeDetailList, currentDiscount);
        return conflictDiscountDetailInfoList;
    }


    /**
     * The split result is set in both outcomes. In force mode, or when handling returned null,
     * success is true and the new order is returned. Otherwise any part-unavailable or unavailable
     * discount makes it a failure carrying the original order.
     */
    public CalculateDiscountApplyResult buildApplyResult(CalculateOrderEntity originalCalculateOrder, CalculateOrderEntity newCalculateOrder, CalculateDiscountHandleResult discountHandleResult, boolean force) {
        CalculateDiscountApplyResult applyResult = new CalculateDiscountApplyResult();
        applyResult.setHandleResult(discountHandleResult);
        if (discountHandleResult != null) {
            applyResult.setSplitResult(discountHandleResult.getSplitResult());
        }
        //force为true时不关注是否有不可用的优惠
        if (!force && discountHandleResult != null && (CollectionUtils.isNotEmpty(discountHandleResult.getPartUnavailableDiscountList()) || CollectionUtils.isNotEmpty(discountHandleResult.getUnavailableDiscountList()))) {
            applyResult.setSuccess(false);
            applyResult.setCalculateOrder(originalCalculateOrder);
            return applyResult;
        } else {
            applyResult.setSuccess(true);
            applyResult.setCalculateOrder(newCalculateOrder);
            return applyResult;
        }
    }


    /**
     * 处理冲突优惠
     *
     * @param param
     * @return
     */
    public CalculateDiscountHandleResult handleConflictDiscount(CalculateDiscountHandleParam param) {
        // Resolves conflicts in rounds. Each round removes or invalidates the reported discounts,
        // re-runs affected campaigns, then asks the remote for the whole order's remaining
        // conflicts. Part-unavailable numbers are gathered without duplicates and split results
        // merged. Member price is re-applied if any split happened, and the order is recalculated
        // before it is diffed against the original.
        CalculateOrderEntity originalCalculateOrder = param.getOriginalCalculateOrder();
        CalculateOrderEntity calculateOrder = param.getCalculateOrder();
        List<ConflictDiscountDetailInfo> conflictDiscountDetailInfoList = param.getConflictDiscountList();
        // Returns null when there is nothing to resolve. applyDiscount only calls this with a
        // non-empty list.
        if (CollectionUtils.isEmpty(conflictDiscountDetailInfoList)) {
            return null;
        }
        CalculateDiscountHandleResult handleResult = new CalculateDiscountHandleResult();
        handleResult.setPartUnavailableDiscountList(Lists.newArrayList());
        // The round limit comes from the discount count before the loop. Example: 3 discounts
        // allow at most 4 rounds (i from 0 to 3), so the loop ends even if the remote keeps
        // reporting conflicts.
        int discountCount = CollectionUtils.isEmpty(calculateOrder.getCalculateDiscountEntityList()) ? 0 : calculateOrder.getCalculateDiscountEntityList().size();
        int i = 0;
        GoodsSplitResult splitResult = null;
        while (CollectionUtils.isNotEmpty(conflictDiscountDetailInfoList) && i <= discountCount) {
            CalculateDiscountHandleResult singleHandleResult = doHandleConflictDiscount(new CalculateHandleConflictDiscountParam(param.getCalculateOrder(),
                    conflictDiscountDetailInfoList, param.getDiscountLimitUsedList()));
            // A number already recorded in an earlier round is not added again, so the list holds
            // each part-unavailable discount once.
            if (singleHandleResult != null && CollectionUtils.isNotEmpty(singleHandleResult.getPartUnavailableDiscountList())) {
                for (String unUsedDiscountNo : singleHandleResult.getPartUnavailableDiscountList()) {
                    if (!handleResult.getPartUnavailableDiscountList().contains(unUsedDiscountNo)) {
                        handleResult.getPartUnavailableDiscountList().add(unUsedDiscountNo);
                    }
                }
            }
            if (singleHandleResult != null) {
                splitResult = SplitGoodsUtil.mixGoodSplitResult(splitResult, singleHandleResult.getSplitResult());
            }
            CalculateCheckOrderConflictsParam checkOrderConflictsParam = new CalculateCheckOrderConflictsParam(calculateOrder, null, calculateOrder.getCalculateExtraEntity().getPosVersion().getValue());
            conflictDiscountDetailInfoList = promotionRemote.checkOrderConflicts(checkOrderConflictsParam);
            i++;
        }
        handleResult.setSplitResult(splitResult);
        // A split creates new goods lines, so member price is tried on them before the final
        // recalculation.
        if (splitResult != null) {
            autoApplyMemberPrice(calculateOrder, param.getAllSharedGroupParam());
        }
        calculateService.calculateOrder(calculateOrder);
        return diffOrderDiscountAndGoods(originalCalculateOrder, calculateOrder, handleResult);
    }

    /**
     * Sorts each conflicting discount still on the order into one of four cases and acts on it.
     * Unstored coupons are marked PLACE_INVALID but stay on the order. Goods coupons failing their
     * condition are kept for a re-check, and discount coupons failing their condition are kept for
     * a re-match. Every other conflict is removed, and removed campaigns are re-run through
     * doReplaceCampaign. Afterwards, kept goods coupons with surviving goods are re-checked for
     * conflicts, and the discount coupon is re-matched.
     */
    public CalculateDiscountHandleResult doHandleConflictDiscount(CalculateHandleConflictDiscountParam param) {
        CalculateOrderEntity calculateOrder = param.getCalculateOrder();
        List<ConflictDiscountDetailInfo> conflictDiscountDetailInfoList = param.getConflictDiscountList();
        if (CollectionUtils.isEmpty(conflictDiscountDetailInfoList)) {
            return null;
        }
        List<AbstractDiscountDetail> usedCouponList = Lists.newArrayList();
        List<AbstractDiscountDetail> unUsedCouponList = Lists.newArrayList();
        List<AbstractDiscountDetail> usedCampaignList = Lists.newArrayList();

        Map<String, CalculateDiscountEntity> unUsedCouponCalculateDiscountMap = new HashMap<>();
        List<String> waitRemoveDiscountNoList = Lists.newArrayList();
        // Built before any removal. Its entries still point at the order's entity objects when
        // their status is changed below.
        Map<String, CalculateDiscountEntity> calculateDiscountEntityMap = OrderNoHelper.buildCalculateDiscountMap(calculateOrder.getCalculateDiscountEntityList());
        CalculateDiscountEntity unmatchedDiscountCouponEntity = null;
        for (ConflictDiscountDetailInfo conflictDiscountDetailInfo : conflictDiscountDetailInfoList) {
            //跳过订单中已不存在的优惠
            if (calculateDiscountEntityMap.get(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountNo()) == null) {
                continue;
            }
            // Only coupons not in STORAGE status take this branch. A stored coupon falls through
            // and is removed like any other conflict.
            if (DiscountMode.COUPON.getValue() == conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountMode() &&
                    DiscountStatusEnum.STORAGE.getStatus().intValue() != calculateDiscountEntityMap.get(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountNo()).getStatus()) {
                unUsedCouponList.add(conflictDiscountDetailInfo.getConflictDiscountDetail());
                if (CouponType.GOODS.getValue() == conflictDiscountDetailInfo.getConflictDiscountDetail().getSubDiscountTypeOfMode()
                        && ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH.equals(conflictDiscountDetailInfo.getType())) {
                    usedCouponList.add(conflictDiscountDetailInfo.getConflictDiscountDetail());
                    for (CalculateDiscountEntity calculateDiscountEntity : calculateOrder.getCalculateDiscountEntityList()) {
                        if (calculateDiscountEntity.getNo().equals(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountNo())) {
                            // A deep copy keeps the coupon's status from before the invalidation
                            // below, and that status is what gets restored if the re-check passes.
                            unUsedCouponCalculateDiscountMap.put(calculateDiscountEntity.getNo(), calculateDiscountEntity.deepCopy());
                        }
                    }
                }
                if (CouponType.DISCOUNT.getValue() == conflictDiscountDetailInfo.getConflictDiscountDetail().getSubDiscountTypeOfMode()
                        && ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH.equals(conflictDiscountDetailInfo.getType())) {
                    for (CalculateDiscountEntity calculateDiscountEntity : calculateOrder.getCalculateDiscountEntityList()) {
                        if (calculateDiscountEntity.getNo().equals(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountNo())) {
                            // If more than one discount coupon fails its condition, the last one
                            // seen is the one re-matched.
                            unmatchedDiscountCouponEntity = calculateDiscountEntity.deepCopy();
                        }
                    }
                }
                continue;
            }
            // Only campaign discounts are queued for re-evaluation. Other discounts are simply
            // removed.
            if (DiscountTransformUtils.isCampaignDiscount(conflictDiscountDetailInfo.getConflictDiscountDetail().getSubDiscountTypeOfMode())) {
                usedCampaignList.add(conflictDiscountDetailInfo.getConflictDiscountDetail());
            }
            waitRemoveDiscountNoList.add(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountNo());
        }
        // 未入库的券置为失效
        if (CollectionUtils.isNotEmpty(unUsedCouponList)) {
            for (AbstractDiscountDetail unUsedCouponDetail : unUsedCouponList) {
                // The status change goes to the entity still on the order, so invalidated coupons
                // stay in the discount list as PLACE_INVALID instead of being removed.
                calculateDiscountEntityMap.get(unUsedCouponDetail.getDiscountNo()).setStatus(DiscountStatusEnum.PLACE_INVALID.getStatus());
            }
        }
        calculateOrder.removeDiscountByNo(waitRemoveDiscountNoList);
        // Campaigns are replaced before goods coupons are processed, so the goods status map below
        // already reflects goods removed during downgrade handling.
        CalculateDiscountHandleResult campaignHandleResult = doReplaceCampaign(new CalculateDoReplaceCampaignParam(calculateOrder, usedCampaignList, param.getDiscountLimitUsedList()));

        // With no goods left, the goods-coupon re-check and the discount-coupon re-match are
        // skipped.
        if (CollectionUtils.isEmpty(calculateOrder.getGoods())) {
            return campaignHandleResult;
        }
        Map<String, Integer> goodsNoStatusMap = Maps.newHashMapWithExpectedSize(calculateOrder.getGoods().size());
        for (CalculateGoodsEntity calculateGoodsEntity : calculateOrder.getGoods()) {
            goodsNoStatusMap.put(calculateGoodsEntity.getNo(), calculateGoodsEntity.getStatus());
        }

        if (CollectionUtils.isNotEmpty(usedCouponList)) {
            for (AbstractDiscountDetail discountDetail : usedCouponList) {
                //处理不满足的菜品
                CouponDetail couponDetail = (CouponDetail) discountDetail;
                if (CollectionUtils.isEmpty(couponDetail.getGoodsCouponPresentGoodsList())) {
                    continue;
                }
                Iterator<GoodsDetailBean> iterator = couponDetail.getGoodsCouponPresentGoodsList().iterator();
                while (iterator.hasNext()) {
                    GoodsDetailBean goodsDetailBean = iterator.next();

                    //不存在或者退单需要移除
                    if (goodsNoStatusMap.get(goodsDetailBean.getGoodsNo()) == null || GoodsStatusEnum.CANCEL.getType().equals(goodsNoStatusMap.get(goodsDetailBean.getGoodsNo()))) {
                        iterator.remove();
                    }
                }
                if (CollectionUtils.isEmpty(couponDetail.getGoodsCouponPresentGoodsList())) {
                    continue;
                }
                // An entry exists here because the coupon was confirmed on the order at the top of
                // the loop and copied when it was queued.
                CalculateDiscountEntity calculateDiscountEntity = unUsedCouponCalculateDiscountMap.get(discountDetail.getDiscountNo());
                calculateDiscountEntity.setDiscountDetail(discountDetail);
                //互斥检测
                CalculateCheckConflictParam conflictParam = new CalculateCheckConflictParam();
                conflictParam.setCalculateOrder(calculateOrder);
                conflictParam.setDiscount(discountDetail);
                // Saves the copy's original status. The copy is marked invalid during the check
                // and returns to the saved status only when the remote reports no conflict.
                // Otherwise the coupon stays invalid on the order.
                int updateStatus = calculateDiscountEntity.getStatus();
                calculateDiscountEntity.setStatus(OrderDiscountStatusEnum.PLACE_INVALID.getStatus());
                if (CollectionUtils.isEmpty(promotionRemote.checkConflict(conflictParam))) {
                    //执行
                    calculateDiscountEntity.setStatus(updateStatus);
                    CalculateDiscountEntity calculateDiscount = CalculateDiscountUtil.getCalculateDiscountByNo(calculateOrder.getCalculateDiscountEntityList(), calculateDiscountEntity.getNo());
                    if (calculateDiscount != null) {
                        calculateDiscount.setStatus(updateStatus);
                    }
                    // The order's entity is replaced by the copy, whose detail has the trimmed
                    // present goods. The copy is appended at the end of the list.
                    CalculateDiscountUtil.removeCalculateDiscountByNo(calculateOrder.getCalculateDiscountEntityList(), calculateDiscountEntity.getNo());
                    calculateOrder.getCalculateDiscountEntityList().add(calculateDiscountEntity);
                }
            }
        }
        //对条件不满足的代金券进行条件满足的重新挂载
        if (unmatchedDiscountCouponEntity != null) {
            // A second copy is used for the re-match. dealWithCouponDetail marks the saved copy
            // PLACE_INVALID while this one keeps its status.
            CalculateDiscountEntity discountEntity = unmatchedDiscountCouponEntity.deepCopy();
            CouponInfoModel couponInfoModel = dealWithCouponDetail(discountEntity, unmatchedDiscountCouponEntity);
            // dealWithCouponDetail returns null when the coupon rule type equals 0. The coupon is
            // then not re-matched.
            if (couponInfoModel == null) {
                return campaignHandleResult;
            }
            MatchCouponResult result = matchCoupon(couponInfoModel.getCouponInfo(), discountEntity, calculateOrder);
            if (result == null || CollectionUtils.isEmpty(result.getUsableCouponList())) {
                return campaignHandleResult;
            }
            // On a usable match, the coupon's entity is replaced with a rebuilt detail, and any
            // resulting goods split is merged into the campaign result.
            GoodsSplitResult discountSplitResult = generateDiscountAndRecordSpilt(calculateOrder, couponInfoModel.getCouponSummaryKey(), result, couponInfoModel.getCouponId(), discountEntity);
            if (discountSplitResult != null) {
                campaignHandleResult.setSplitResult(SplitGoodsUtil.mixGoodSplitResult(campaignHandleResult.getSplitResult(), discountSplitResult));
            }
        }
        return campaignHandleResult;
    }

    /**
     * Converts the matched coupon into a discount-coupon detail for this coupon id, splits the
     * goods it discounts, and puts the entity with the new detail at the front of the list.
     * Returns null and leaves the order as is when no detail is produced or the detail has no
     * discount goods.
     */
    private GoodsSplitResult generateDiscountAndRecordSpilt(CalculateOrderEntity calculateOrder, String couponSummaryKey, MatchCouponResult result, Long couponId, CalculateDiscountEntity discountEntity) {
        MatchCouponResult.UsableCouponInfo usableCouponInfo = result.getUsableCouponInfoMap().get(couponSummaryKey);
        // Converts exactly one coupon id, typed as DISCOUNT, and reuses the entity's discount
        // number so the rebuilt detail keeps the same identity on the order.
        List<CouponDetail> couponDetailList = CouponFactory.getInstance().batchConvertApplyParamToDetail(
                usableCouponInfo, Lists.newArrayList(couponId), CouponType.DISCOUNT.getValue(), 0L, 1, discountEntity.getNo(), calculateOrder);
        if (CollectionUtils.isNotEmpty(couponDetailList)) {
            List<GoodsDetailBean> specials = couponDetailList.get(0).getDiscountCouponDiscountGoodsList();
            if (CollectionUtils.isEmpty(specials)) {
                return null;
            }
            GoodsSplitResult discountSplitResult = SplitGoodsUtil.campaignGoodsSplit(calculateOrder, specials);
            discountEntity.setDiscountDetail(couponDetailList.get(0));
            CalculateDiscountEntity calculateDiscount = CalculateDiscountUtil.getCalculateDiscountByNo(calculateOrder.getCalculateDiscountEntityList(), discountEntity.getNo());
            if (calculateDiscount != null) {
                // The existing entity with this number gets the rebuilt entity's status before
                // being removed, and the rebuilt entity then takes its place at index 0.
                calculateDiscount.setStatus(discountEntity.getStatus());
            }
            CalculateDiscountUtil.removeCalculateDiscountByNo(calculateOrder.getCalculateDiscountEntityList(), discountEntity.getNo());
            calculateOrder.getCalculateDiscountEntityList().add(0, discountEntity);
            return discountSplitResult;
        }
        return null;
    }


    /**
     * Builds the outcome of conflict handling by comparing the original order with the changed
     * one. Deleted goods are those no longer on the changed order. Unavailable discounts are those
     * gone from it or newly PLACE_INVALID in it. Share relations of unavailable discounts are
     * removed from the changed order's share-group state, and the unavailable map is filled on the
     * original order.
     */
    public CalculateDiscountHandleResult diffOrderDiscountAndGoods(CalculateOrderEntity originalCalculateOrder, CalculateOrderEntity newCalculateOrder, CalculateDiscountHandleResult discountHandleResult) {
        Map<String, CalculateDiscountEntity> discountEntityMap = Maps.newHashMap();
        Map<String, CalculateGoodsEntity> goodsEntityMap = CalculateGoodsUtil.mapGoodsByNo(newCalculateOrder.getGoods());
        if (CollectionUtils.isNotEmpty(newCalculateOrder.getCalculateDiscountEntityList())) {
            for (CalculateDiscountEntity calculateDiscountEntity : newCalculateOrder.getCalculateDiscountEntityList()) {
                discountEntityMap.put(calculateDiscountEntity.getNo(), calculateDiscountEntity);
            }
        }
        // Goods whose present-goods discounts differ between the two orders are always added to
        // the reset list, whatever their prices.
        Set<String> diffDiscountGoodsNo = getDiffDiscountGoodsNo(originalCalculateOrder, newCalculateOrder);
        List<String> unavailableDiscountList = Lists.newArrayList();
        List<CalculateDiscountEntity> unavailableDiscountEntityList = Lists.newArrayList();
        List<CalculateGoodsEntity> deleteGoodsList = Lists.newArrayList();
        List<CalculateGoodsEntity> resetActualPriceGoods = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(originalCalculateOrder.getGoods())) {
            for (CalculateGoodsEntity calculateGoodsEntity : originalCalculateOrder.getGoods()) {
                if (!goodsEntityMap.containsKey(calculateGoodsEntity.getNo())) {
                    deleteGoodsList.add(calculateGoodsEntity);
                } else if ((calculateGoodsEntity.getPrice() != calculateGoodsEntity.getActualPrice()
                        && goodsEntityMap.get(calculateGoodsEntity.getNo()).getPrice() == goodsEntityMap.get(calculateGoodsEntity.getNo()).getActualPrice()
                        && goodsEntityMap.get(calculateGoodsEntity.getNo()).getCount() == calculateGoodsEntity.getCount()) || diffDiscountGoodsNo.contains(calculateGoodsEntity.getNo())) {
                    resetActualPriceGoods.add(calculateGoodsEntity);
                }
            }
        }
        if (CollectionUtils.isNotEmpty(originalCalculateOrder.getCalculateDiscountEntityList())) {
            for (CalculateDiscountEntity calculateDiscountEntity : originalCalculateOrder.getCalculateDiscountEntityList()) {
                if (!discountEntityMap.containsKey(calculateDiscountEntity.getNo())) {
                    unavailableDiscountList.add(calculateDiscountEntity.getNo());
                    unavailableDiscountEntityList.add(calculateDiscountEntity);
                } else if (DiscountStatusEnum.PLACE_INVALID.getStatus().intValue() != calculateDiscountEntity.getStatus() &&
                        DiscountStatusEnum.PLACE_INVALID.getStatus().intValue() == discountEntityMap.get(calculateDiscountEntity.getNo()).getStatus()) {
                    unavailableDiscountList.add(calculateDiscountEntity.getNo());
                    unavailableDiscountEntityList.add(calculateDiscountEntity);
                }
            }
        }
        discountHandleResult.setDeletedGoodsList(deleteGoodsList);
        discountHandleResult.setUnavailableDiscountList(unavailableDiscountList);
        CalculateDeleteShareRelationRequest deleteShareRelationRequest = new CalculateDeleteShareRelationRequest();
        deleteShareRelationRequest.setOrderShareGroupParam(newCalculateOrder.getBase().getUpdateShareGroupParam());
        // 这里只取有效的支付单
        deleteShareRelationRequest.setApplySharedRelationPayEntityList(CalculatePayUtil.filterInvalidOrderPay(originalCalculateOrder.getCalculatePayEntityList()));
        deleteShareRelationRequest.setNoApplySharedRelationDiscountEntityList(unavailableDiscountEntityList);
        deleteShareRelationRequest.setApplySharedRelationDiscountEntityList(newCalculateOrder.getCalculateDiscountEntityList());
        newCalculateOrder.getBase().setUpdateShareGroupParam(DiscountSharedCheckUtils.deleteShareGroup(deleteShareRelationRequest));
        discountHandleResult.setResetGoodsList(resetActualPriceGoods);
        originalCalculateOrder.fillUnavailableDiscountMap(discountHandleResult);
        return discountHandleResult;
    }

    /**
     * Only full-addition and full-goods-reduce campaigns on the original order are compared. When
     * there are none, the result is an empty set and the utility is not called.
     */
    private Set<String> getDiffDiscountGoodsNo(CalculateOrderEntity originalCalculateOrder, CalculateOrderEntity newCalculateOrder) {
        Set<CampaignType> needHandleCampaignTypes = new HashSet<CampaignType>() {{
            add(CampaignType.GOODS_FULL_ADDITION);
            add(CampaignType.ORDER_FULL_ADDITION);
            add(CampaignType.ORDER_FULL_GOODS_REDUCE);
        }};
        Set<String> changeDiffDiscountGoodsNo = new HashSet<>();
        List<String> discountNos = CalculateDiscountUtil.getPresentGoodsDiscountNosByCalculateDiscount(originalCalculateOrder.getCalculateDiscountEntityList(), needHandleCampaignTypes);
        if (CollectionUtils.isEmpty(discountNos)) {
            return changeDiffDiscountGoodsNo;
        }
        return CalculateDiscountUtil.getPresentGoodsByDiffOrder(originalCalculateOrder, newCalculateOrder, discountNos);
    }


    /**
     * Re-evaluates one campaign on a copy of the order. The copy is adjusted for goods vouchers
     * and has cancelled goods removed. The handler chosen by the campaign's sub type builds the
     * replacement, and cancelled combo child goods are split as well. Returns null when no handler
     * exists or the handler finds no qualifying result.
     */
    public CalculateDiscountBuildResult replaceCampaign(CalculateReplaceCampaignParam param) {
        CalculateOrderEntity order = param.getOrder();
        AbstractCampaignDetail campaignDetail = param.getCampaignDetail();
        AbstractCampaignHandler campaignHandlerInstance = DiscountFactory.getCampaignHandlerInstance(campaignDetail.getSubDiscountTypeOfMode());
        if (campaignHandlerInstance == null) {
            return null;
        }
        // Sets the main POS version on the caller's order before copying, so the copy carries it
        // too.
        order.getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<>("mainPosVersion", param.getPosVersion()));
        //复制一份新的Order，处理过程中会更改实体状态
        CalculateOrderEntity newOrder = new CalculateOrderEntity(order).getNewOrderByGoodsVoucher();
        // 退单不参与计算
        newOrder.removeCanceledGoods();
        CalculateReplaceCampaignParam handleParam = new CalculateReplaceCampaignParam();
        handleParam.setOrder(newOrder);
        handleParam.setCampaignDetail(campaignDetail);
        handleParam.setDiscountLimitUsedList(param.getDiscountLimitUsedList());
        // The handler receives only the copy, the campaign detail and the discount-limit list. The
        // caller's order changes only through the goods swap below.
        CalculateDiscountBuildResult replaceResult = campaignHandlerInstance.replaceCampaign(handleParam);
        if (replaceResult != null) {
            // Splits of cancelled combo children are merged into the handler's split result before
            // the goods-swap decision is made.
            replaceResult.setSplitResult(dealWithComboRetreatGoodsSplit(order, newOrder, replaceResult.getSplitResult()));
        }
        // 只有进行拼页才会进行替换
        if (replaceResult != null && replaceResult.getSplitResult() != null && CollectionUtils.isNotEmpty(replaceResult.getSplitResult().getSplitGoodsList())) {
            // The extra goods are computed before the clear, because clearing empties the list
            // that the comparison reads. The order then takes the copy's goods plus those extra
            // goods.
            List<CalculateGoodsEntity> goods = CalculateGoodsUtil.diffOrderGoods(order.getGoods(), newOrder.getGoods());
            order.getGoods().clear();
            order.setGoods(newOrder.getGoods());
            order.getGoods().addAll(goods);
        }
        return replaceResult;
    }

    /**
     * Collects the original order's cancelled combo child goods. If there are any, they are split
     * against the copy, and both the split and remaining lines are added to the copy's goods. The
     * retreat split is merged with the given result. Without cancelled children, the given result
     * is returned as is.
     */
    public GoodsSplitResult dealWithComboRetreatGoodsSplit(CalculateOrderEntity order, CalculateOrderEntity newOrder, GoodsSplitResult replaceResult) {
        List<String> retreatedSons = null;
        if (CollectionUtils.isNotEmpty(order.getGoods())) {
            retreatedSons = new ArrayList<>();
            for (CalculateGoodsEntity g : order.getGoods()) {
                if (g.isComboChildNormalGoods() && GoodsStatusEnum.CANCEL.getType().equals(g.getStatus())) {
                    retreatedSons.add(g.getNo());
                }
            }
            if (CollectionUtils.isNotEmpty(retreatedSons)) {
                GoodsSplitResult retreatResult = SplitGoodsUtil.splitGoodsForRetreatComboSubGoods(order, newOrder, retreatedSons, replaceResult);
                if (retreatResult != null && CollectionUtils.isNotEmpty(retreatResult.getSplitGoodsList())) {
                    newOrder.getGoods().addAll(retreatResult.getSplitGoodsList());
                    newOrder.getGoods().addAll(retreatResult.getRemainingGoodsList());
                }
                return SplitGoodsUtil.mixGoodSplitResult(retreatResult, replaceResult);
            } else {
                return replaceResult;
            }

        }
        return replaceResult;
    }

    /**
     * Builds the coupon model from the first entity's coupon detail, and marks the second entity
     * PLACE_INVALID unless the coupon rule type equals 0, in which case it returns null. A null
     * detail leaves the model empty, so the status is still set but matchCoupon later finds no
     * coupon info.
     */
    private CouponInfoModel dealWithCouponDetail(CalculateDiscountEntity discountEntity, CalculateDiscountEntity originalDiscountEntity) {
        CouponInfoModel couponInfoModel = new CouponInfoModel();
        CouponDetail couponDetail = (CouponDetail) discountEntity.getDiscountDetail();
        if (couponDetail != null) {
            CouponInfo couponInfo = couponDetail.getCouponInfo();
            couponInfoModel.setCouponInfo(couponInfo);
            couponInfoModel.setDiscountCouponRuleType(couponInfo.getDiscountCouponRule().getDiscountCouponRuleType());
            couponInfoModel.setCouponId(couponInfo.getCouponId());
            couponInfoModel.setCouponSummaryKey(couponInfo.getCouponSummaryKey());
        }
        if (couponInfoModel.getDiscountCouponRuleType() != null && couponInfoModel.getDiscountCouponRuleType() == 0) {
            return null;
        }
        originalDiscountEntity.setStatus(DiscountStatusEnum.PLACE_INVALID.getStatus());
        return couponInfoModel;
    }


    /**
     * 改价后可能发生拼页，重建会员折扣券
     *
     * @return
     */
    private GoodsSplitResult rebuildMemberDiscountCoupon(CalculateOrderEntity newOrder) {
        // Finds the first discount-coupon entity that is not PLACE_INVALID, marks it invalid, and
        // re-matches a copy of it against the current order. On a usable match, the entity is
        // rebuilt with its new discount goods and split. Otherwise the order's entity remains
        // PLACE_INVALID.
        GoodsSplitResult splitResult = null;
        List<CalculateDiscountEntity> calculateDiscountEntityList = newOrder.getCalculateDiscountEntityList();
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return splitResult;
        }
        CalculateDiscountEntity couponEntity = null;
        // Starts non-null, so the check below fails only when no coupon was found or
        // dealWithCouponDetail returned null for rule type 0.
        CouponInfoModel couponInfoModel = new CouponInfoModel();
        for (CalculateDiscountEntity entity : calculateDiscountEntityList) {
            if (GlobalDiscountType.getByModeAndSubType(com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode.valueOf(entity.getMode()), entity.getType()) == GlobalDiscountType.DISCOUNT_COUPON &&
                    entity.getStatus() != DiscountStatusEnum.PLACE_INVALID.getStatus().intValue()) {
                couponEntity = entity.deepCopy();
                couponInfoModel = dealWithCouponDetail(couponEntity, entity);
                break;
            }
        }
        if (couponEntity == null || couponInfoModel == null) {
            return splitResult;
        }
        MatchCouponResult result = matchCoupon(couponInfoModel.getCouponInfo(), couponEntity, newOrder);
        if (result == null || CollectionUtils.isEmpty(result.getUsableCouponList())) {
            return splitResult;
        }
        splitResult = generateDiscountAndRecordSpilt(newOrder, couponInfoModel.getCouponSummaryKey(), result,
                couponInfoModel.getCouponId(), couponEntity);
        return splitResult;
    }

    /**
     * Matches a single coupon against the given order, limited to the discount goods of the
     * entity's current detail. It uses the remote directly without share-relation filtering.
     * Returns null when there is no coupon info.
     */
    private MatchCouponResult matchCoupon(CouponInfo couponInfo, CalculateDiscountEntity couponEntity, CalculateOrderEntity newOrder) {
        CalculateMatchCouponParam param = new CalculateMatchCouponParam();
        CouponDetail couponDetail = (CouponDetail) couponEntity.getDiscountDetail();
        if (couponInfo != null) {
            param.setCouponList(Lists.newArrayList(couponInfo));
            param.setCalculateOrder(newOrder);
            param.setDiscountGoodsNoList(couponDetail.getDiscountGoodsNoList());
            MatchCouponResult result = promotionRemote.matchCoupon(param);
            return result;
        }
        return null;
    }


    /**
     * Recalculates the order, then re-runs each removed campaign through replaceCampaign one by
     * one. Each successful result is added back as a STORAGE discount and the order is
     * recalculated before the next campaign. Results that canApplyNewGoodsFullSpecial rejects are
     * dropped. Drops in discount count are recorded as part-unavailable, and present goods lost
     * through downgrading are removed from the order.
     */
    private CalculateDiscountHandleResult doReplaceCampaign(CalculateDoReplaceCampaignParam param) {
        CalculateOrderEntity calculateOrder = param.getCalculateOrder();
        List<AbstractDiscountDetail> applyCampaignList = param.getCampaignList();
        if (CollectionUtils.isEmpty(applyCampaignList)) {
            return new CalculateDiscountHandleResult();
        }

        //获取当前已经应用的自动应用活动
        Set<Long> autoApplyCampaignIds = calculateOrder.getAutoApplyCampaignIds(applyCampaignList);
        if (CollectionUtils.isEmpty(calculateOrder.getCalculateDiscountEntityList())) {
            calculateOrder.setCalculateDiscountEntityList(Lists.newArrayList());
        }
        //构建优惠前-优惠后结果
        GoodsSplitResult splitResult = null;
        calculateService.calculateOrder(calculateOrder);
        List<String> partUnavailableList = Lists.newArrayList();
        for (AbstractDiscountDetail shouldNoticeCampaign : applyCampaignList) {
            AbstractDiscountDetail beforeDetail = shouldNoticeCampaign;
            AbstractCampaignDetail originalCampaignDetail = (AbstractCampaignDetail) beforeDetail;
            //挨个重新计算 这里需要注意 calculateOrder会动态更新
            CalculateDiscountBuildResult replaceResult = replaceCampaign(new CalculateReplaceCampaignParam(calculateOrder, originalCampaignDetail, calculateOrder.getCalculateExtraEntity().getPosVersion().getValue(), param.getDiscountLimitUsedList()));
            //没有符合规则的优惠
            if (replaceResult == null) {
                // When there is no replacement, every present goods entry of the old campaign
                // counts as lost, because the after-detail passed is null.
                handlePresentGoodsWhenCampaignDownGrading(calculateOrder, originalCampaignDetail, null);
                continue;
            }
            AbstractDiscountDetail afterDetail = replaceResult.getDetail();
            AbstractDiscountDetail afterCampaignDetail = afterDetail;
            if (!CalculateDiscountUtil.canApplyNewGoodsFullSpecial(originalCampaignDetail, (AbstractCampaignDetail) afterCampaignDetail, autoApplyCampaignIds, false)) {
                continue;
            }
            //如果出现降档 则记录下来
            if (((AbstractCampaignDetail) afterCampaignDetail).getDiscountCount() < originalCampaignDetail.getDiscountCount()) {
                partUnavailableList.add(beforeDetail.getDiscountNo());
            }
            //如果涉及降档，老优惠挂载的商品也被剔除的情况，也剔除这些可能为退单的商品
            handlePresentGoodsWhenCampaignDownGrading(calculateOrder, originalCampaignDetail, (AbstractCampaignDetail) afterCampaignDetail);
            if (replaceResult.getSplitResult() != null) {
                splitResult = SplitGoodsUtil.mixGoodSplitResult(splitResult, replaceResult.getSplitResult());
            }
            // 增加优惠信息
            CalculateDiscountEntity entity = new CalculateDiscountEntity(afterDetail, "");
            entity.setStatus(DiscountStatusEnum.STORAGE.getStatus());
            calculateOrder.getCalculateDiscountEntityList().add(entity);
            //重新计算挂载的菜品的金额变化
            calculateService.calculateOrder(calculateOrder);
        }
        CalculateDiscountHandleResult handleResult = new CalculateDiscountHandleResult();
        handleResult.setPartUnavailableDiscountList(partUnavailableList);

        handleResult.setSplitResult(splitResult);

        return handleResult;
    }

    /**
     * Removes present goods that an old campaign provided and its replacement no longer provides.
     * This applies only to campaign types in needHandlePresentGoodsCampaignTypes, when the type is
     * unchanged or there is no replacement, and never on a fast-food order with an order-free
     * custom discount. Only lost goods in TEMP status are removed, along with their whole group
     * and any member price on them.
     */
    private void handlePresentGoodsWhenCampaignDownGrading(CalculateOrderEntity calculateOrder,
                                                           AbstractCampaignDetail originalCampaignDetail,
                                                           AbstractCampaignDetail afterCampaignDetail) {
        //如果没有优惠
        if (originalCampaignDetail == null) {
            return;
        }
        if (orderFreeForFastFood(calculateOrder)) {
            return;
        }
        CampaignType campaignType = CampaignType.valueOf(originalCampaignDetail.getCampaignType());
        if (campaignType != null && Constants.needHandlePresentGoodsCampaignTypes.contains(campaignType)) {
            // 是否降档、降档的也非买赠
            if (afterCampaignDetail != null) {
                CampaignType afterCampaignType = CampaignType.valueOf(afterCampaignDetail.getCampaignType());
                // A replacement of a different campaign type leaves the old present goods in
                // place.
                if (afterCampaignType == null || campaignType != afterCampaignType) {
                    return;
                }
            }

            // Example: old present goods p1 and p2, new present goods p1, gives p2. With no
            // replacement, both p1 and p2 count as lost.
            List<String> diffPresentGoodsNos = diffDiscountGoodsNo(originalCampaignDetail.getDiscountGoodsNoList(), afterCampaignDetail == null ? Lists.newArrayList() : afterCampaignDetail.getDiscountGoodsNoList());
            if (CollectionUtils.isEmpty(diffPresentGoodsNos)) {
                return;
            }
            Map<String, CalculateGoodsEntity> goodsMap = CalculateGoodsUtil.mapGoodsByNo(calculateOrder.getGoods());
            Map<String, List<CalculateGoodsEntity>> goodsGroups = CalculateGoodsUtil.mapGoodsGroupByRootNo(calculateOrder.getGoods());
            List<String> branchGoodsNoList = Lists.newArrayList();
            for (String presentGoodsNo : diffPresentGoodsNos) {
                CalculateGoodsEntity calculateGoodsEntity = goodsMap.get(presentGoodsNo);
                //只针对已点的需要进行退单 如果都不存在了 那其实也无所谓
                if (calculateGoodsEntity == null || !GoodsStatusEnum.TEMP.getType().equals(calculateGoodsEntity.getStatus())) {
                    continue;
                }
                // Expands each lost present goods entry to the goods grouped under its number, so
                // attached lines are removed with it.
                branchGoodsNoList.addAll(CalculateGoodsUtil.listGoodsNoOfOrderGoodsList(goodsGroups.get(calculateGoodsEntity.getNo())));
            }
            // 移除可能的会员价
            calculateOrder.removeMemberPriceDetailByGoodsNo(branchGoodsNoList);
            // 处理退货
            calculateOrder.removeGoodsByNo(branchGoodsNoList);
        }
    }


    /**
     * 差异化的菜品
     *
     * @param originalGoodsNoList
     * @param afterGoodsNoList
     * @return
     */
    private List<String> diffDiscountGoodsNo(List<String> originalGoodsNoList, List<String> afterGoodsNoList) {
        // Works on a copy, so neither input list changes. removeAll drops every occurrence of each
        // number found in the second list.
        ArrayList<String> copyOriginal = Lists.newArrayList(originalGoodsNoList);
        copyOriginal.removeAll(afterGoodsNoList);
        return copyOriginal;
    }

    /**
     * True only for a fast-food order that has a CUSTOM-mode discount of type ORDER_FREE. Present
     * goods are then kept when a campaign downgrades.
     */
    private boolean orderFreeForFastFood(CalculateOrderEntity calculateOrder) {
        if (OrderBusinessTypeEnum.FAST_FOOD.getType().intValue() != calculateOrder.getBase().getBusinessType()) {
            return false;
        }
        if (CollectionUtils.isEmpty(calculateOrder.getCalculateDiscountEntityList())) {
            return false;
        }
        for (CalculateDiscountEntity discountEntity : calculateOrder.getCalculateDiscountEntityList()) {
            if (DiscountMode.CUSTOM.getValue() == discountEntity.getMode() && CustomType.ORDER_FREE.getValue() == discountEntity.getType()) {
                return true;
            }
        }
        return false;
    }

}
