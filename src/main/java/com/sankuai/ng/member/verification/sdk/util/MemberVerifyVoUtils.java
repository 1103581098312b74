/*
 * Turns member, card, order and coupon-match data into the view objects of a member checkout
 * screen, and converts pay-back requests and results between the member-side and order-side
 * transfer types. The build methods read a MemberAllInfo and an Order to produce the brief, point,
 * balance, coupon and operation views. The coupon helpers then change those views in place as
 * match results, discount results and payments arrive. applyCouponMatchResult only acts once a
 * coupon list is on MemberVerifyVO, since it updates entries by aggregation key and then swaps in
 * a sorted copy. All methods are static and keep no state between calls; the one shared value is
 * the already-reversed code that both result mappers check.
 */
package com.sankuai.ng.member.verification.sdk.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.member.verification.sdk.helper.MemberConverter;
import com.sankuai.ng.member.verification.sdk.helper.OrderVerifyHelper;
import com.sankuai.ng.kmp.member.consume.third.data.to.CardInfoTO;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.CompleteMemberInfoTO;
import com.sankuai.ng.member.to.IdentityCheckParam;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.common.to.MemberAllInfo;
import com.sankuai.ng.member.verification.common.to.PayBackItem;
import com.sankuai.ng.member.verification.common.to.PayBackReq;
import com.sankuai.ng.member.verification.common.to.PayBackResultItem;
import com.sankuai.ng.member.verification.common.to.PayBackResultResp;
import com.sankuai.ng.member.verification.common.to.PointsPayRule;
import com.sankuai.ng.member.verification.common.to.RechargeRuleDetail;
import com.sankuai.ng.member.verification.sdk.vo.BalanceVO;
import com.sankuai.ng.member.verification.sdk.vo.CouponInfo;
import com.sankuai.ng.member.verification.sdk.vo.CouponVO;
import com.sankuai.ng.member.verification.sdk.vo.MemberBriefVO;
import com.sankuai.ng.member.verification.sdk.vo.MemberVerifyVO;
import com.sankuai.ng.member.verification.sdk.vo.OperationVO;
import com.sankuai.ng.member.verification.sdk.vo.PointVO;
import com.sankuai.ng.member.vo.SimpleMemberVO;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.VipLoginSource;
import com.sankuai.sjst.rms.ls.order.to.CouponBackItem;
import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.point.PointResult;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberVerifyVoUtils {
    /**
     * Failure code that both pay-back result mappers report as result 2, with no message, instead
     * of as a failure.
     */
    private static final int ALREADY_REVERSED_CODE = 1117;

    /**
     * Only static helpers live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private MemberVerifyVoUtils() {
    }

    /**
     * Copies sex and mobile, and formatted name, card type, grade and card number, from the member
     * info and card info into a brief view. The formatted fields dereference the card detail chain
     * directly, so the caller must supply complete member info, card detail, card and card info.
     * The benefit-card flag stays at its default when card detail or card is null.
     */
    public static MemberBriefVO buildMemberBrief(@NonNull MemberAllInfo memberAllInfo) {
        final MemberBriefVO memberBriefVO = new MemberBriefVO();
        memberBriefVO.setSex(memberAllInfo.getCompleteMemberInfoTO().memberInfo().sex());
        memberBriefVO.setMemberName(FormatUtils.truncateName(memberAllInfo.getCompleteMemberInfoTO().memberInfo().name()));
        // Both the type name and the grade name are formatted together with the card kind code,
        // through the short and truncated variants respectively.
        memberBriefVO.setCardTypeName(FormatUtils.formatShortText(memberAllInfo.getCardDetailTO().getCard().getCardInfo().getKindCode(), memberAllInfo.getCardDetailTO().getCard().getCardInfo().getCardTypeName()));
        memberBriefVO.setCardLevelName(FormatUtils.formatTruncatedText(memberAllInfo.getCardDetailTO().getCard().getCardInfo().getKindCode(), memberAllInfo.getCardDetailTO().getCard().getCardInfo().getGradeName()));
        memberBriefVO.setMobileDesc(memberAllInfo.getCompleteMemberInfoTO().memberInfo().mobile());
        // The card number text combines card state, card number and member type.
        memberBriefVO.setCardNoDesc(FormatUtils.formatCardInfo(memberAllInfo.getCardDetailTO().getCard().getCardInfo().getState(), memberAllInfo.getCardDetailTO().getCard().getCardInfo().getCardNo(), memberAllInfo.getCompleteMemberInfoTO().memberInfo().type()));
        memberBriefVO.setSex(memberAllInfo.getCompleteMemberInfoTO().memberInfo().sex());
        if (memberAllInfo.getCardDetailTO() != null && memberAllInfo.getCardDetailTO().getCard() != null) {
            memberBriefVO.setBenefitCard(BenefitCardUtil.isBenefitCard(memberAllInfo.getCardDetailTO().getCard()));
        }
        return memberBriefVO;
    }

    /**
     * Decides whether point deduction is shown and usable by checking, in this order: a point-pay
     * rule on the card, a benefit-card member type, the banquet check, a zero balance and the
     * minimum usable amount. The first check that fails returns at once with a hidden or disabled
     * view and a reason. Only an order that passes every check sets enabled and the rule text.
     * needPay is filled first, so it is present on every return path.
     */
    public static PointVO buildPointInfo(@NonNull MemberAllInfo memberAllInfo, @NonNull Order order) {
        final PointVO pointVO = new PointVO();
        pointVO.setNeedPay(NeedPayUtils.calculateNeedPay(order));
        if (memberAllInfo.getCardDetailTO() != null && memberAllInfo.getCardDetailTO().getCard() != null && memberAllInfo.getCardDetailTO().getCard().isHavePointPayRule()) {
            // 计次卡 不展示积分抵现
            if (BenefitCardUtil.isBenefitCard(
                memberAllInfo.getCompleteMemberInfoTO().memberInfo().type())) {
                // Benefit-card members get a hidden point block even though a point rule exists;
                // all other fields stay at their defaults.
                pointVO.setVisible(false);
                return pointVO;
            }
            pointVO.setVisible(true);
            final long accountPoint = memberAllInfo.getCardDetailTO().getCard().getAssets().getPointsNum();
            pointVO.setAccountPoint(accountPoint);
            pointVO.setSupportDecimal(true);
            if (memberAllInfo.getCardDetailTO().getCard().getAssets().getPointsNumTxt() != null) {
                pointVO.setPointsNumTxt(memberAllInfo.getCardDetailTO().getCard().getAssets().getPointsNumTxt());
            }
            final PointsPayRule pointsPayRule = memberAllInfo.getCardDetailTO().getCard().getRule().getPointRule().getPointsPayRule();
            // When this check returns true, the block is disabled with a reason whose wording
            // depends on whether the user center reports a single store.
            if (PointsPayUtils.isBanquetPointsPayAllowed(order.base.businessType, pointsPayRule)) {
                return setPointDisabled(pointVO, UserCenter2.getInstance().isSingleStore()?"暂不支持使用，请到“示例商家app-工作台-会员卡规则”中开启“积分抵现规则”":"暂不支持使用，可在管家后台修改【会员积分抵现】");
            }
            // Zero or negative balances are disabled before matching, so matchPoints is only ever
            // called with a positive point count.
            if (accountPoint <= 0) {
                return setPointDisabled(pointVO, "当前无可用积分");
            }
            // matchPoints works out, from the order and the rule, how many account points can be
            // used and the amount they cover. Both values are copied to the view even if the next
            // check disables it.
            final PointResult pointResult = PointsPayUtils.matchPoints(order, pointsPayRule, accountPoint);
            pointVO.setAsAmount(pointResult.getAsAmount());
            pointVO.setMaxAvailablePoint(pointResult.getAvailablePointNum());
            // This disables only while something is still payable, so a zero needPay keeps the
            // block enabled. Example: needPay 3000 with maxAvailablePoint 0 disables; needPay 0
            // with maxAvailablePoint 0 carries on to enabled.
            if (pointVO.getNeedPay() > 0 && pointVO.getMaxAvailablePoint() == 0) {
                return setPointDisabled(pointVO, "积分不满足最低使用数量");
            }
            pointVO.setEnabled(true);
            // Any non-zero limit rule type marks the view as limited; a zero type leaves haveLimit
            // at its default.
            if (pointsPayRule.getPointLimitRuleType() != 0) {
                pointVO.setHaveLimit(true);
            }
            // Builds the rule text from the points threshold and the money amount, formatted as
            // yuan by MoneyUtils.
            final String ruleDescribe = MessageFormat.format("满{0}积分抵扣{1}元", pointsPayRule.getPointsAmount(), MoneyUtils.formatYuan(pointsPayRule.getAsMoney()));
            pointVO.setPointRuleDes(ruleDescribe);
        } else {
            // A null card detail, a null card or a card without a point-pay rule hides the block.
            pointVO.setVisible(false);
        }
        return pointVO;
    }

    /**
     * Shared exit for the disabled cases: clears enabled, stores the reason and returns the same
     * instance, so callers can return it directly.
     */
    private static PointVO setPointDisabled(final PointVO pointList, final String disabledDesc) {
        pointList.setEnabled(false);
        pointList.setDisableReason(disabledDesc);
        return pointList;
    }

    /**
     * 构造会员信息模型中的会员余额
     * @param memberAllInfo 会员信息类
     * @param baseOrder 订单对象
     * @return 会员余额信息类
     */
    public static BalanceVO buildBalanceInfo(@NonNull MemberAllInfo memberAllInfo, Order baseOrder) {
        // 构建会员余额信息模型
        final BalanceVO balanceVO = new BalanceVO();
        // 计次卡 不展示会员余额
        if (BenefitCardUtil.isBenefitCard(
            memberAllInfo.getCompleteMemberInfoTO().memberInfo().type())) {
            // Benefit cards hide the balance block and skip every other field, including the
            // account balance.
            balanceVO.setVisible(false);
            return balanceVO;
        }
        balanceVO.setVisible(true);
        // 会员账户余额
        balanceVO.setAccountBalance(memberAllInfo.getCardDetailTO().getCard().getAssets().getBalance());
        // 是否开启多店结账
        if (memberAllInfo.getCardDetailTO() != null
            && memberAllInfo.getCardDetailTO().getCard() != null
            && memberAllInfo.getCardDetailTO().getCard().getPoiGroupRule() != null) {
            balanceVO.setPoiGroupSwitchOn(memberAllInfo.getCardDetailTO().getCard().getPoiGroupRule().isPoiGroupSwitchOn);
        } else {
            // The group-checkout switch falls back to false when the card detail, card or group
            // rule is missing.
            balanceVO.setPoiGroupSwitchOn(false);
        }
        // Shop, available and account balances are copied whether or not balance use ends up
        // enabled, so a disabled view still shows the amounts.
        balanceVO.setShopBalance(memberAllInfo.getCardDetailTO().getCard().getAssets().getPoiGroupAvailableBalance());
        balanceVO.setAvaliableBalance(memberAllInfo.getCardDetailTO().getCard().getAssets().getAvailableBalance());
        // 是否支持储值余额支付: 宴会结账不支持使用会员储值
        if (PointsPayUtils.isBanquetConsumeAllowed(baseOrder.base.getBusinessType(), memberAllInfo.getCardDetailTO().getCard().getRule().getRechargeRule())) {
            balanceVO.setEnabled(false);
            // Anonymous cards get a fixed reason; other cards get a reason worded by whether the
            // user center reports a single store.
            if (memberAllInfo.getCardDetailTO().getCard().getCardInfo().isAnonymous()) {
                balanceVO.setDisableReason("宴会暂不支持使用匿名卡");
            } else {
                balanceVO.setDisableReason(UserCenter2.getInstance().isSingleStore()?"暂不支持使用，请到“示例商家app-工作台-会员卡规则”中开启“宴会结账可使用余额”":"暂不支持使用，可在管家后台修改【宴会结账可使用储值余额】");
            }
        } else {
            // 可用、不可用（宴会结账不支持使用会员储值）
            if (memberAllInfo.getCardDetailTO() != null
                && memberAllInfo.getCardDetailTO().getCard() != null
                && memberAllInfo.getCardDetailTO().getCard().getRule() != null
                && memberAllInfo.getCardDetailTO().getCard().getRule().getRechargeRule() != null) {
                // limitPoi is read only when the whole chain down to the recharge rule is
                // non-null; otherwise 0 is stored.
                balanceVO.setLimitPoi(memberAllInfo.getCardDetailTO().getCard().getRule().getRechargeRule().getLimitPoi());
            } else {
                // 卡类型别没限制
                balanceVO.setLimitPoi(0);
            }
            // 余额是否可用
            balanceVO.setEnabled(true);
            // 是否展示充值按钮
            balanceVO.setShowRecharge(true);
            // 是否有充值优惠
            balanceVO.setFirstChargeIncentive(MemberVerifyVoUtils.hasFirstChargeIncentive(memberAllInfo));
        }
        return balanceVO;
    }

    /**
     * 是否有充值首冲
     */
    public static boolean hasFirstChargeIncentive(MemberAllInfo memberAllInfo) {
        // Returns false for any null link from MemberAllInfo down to the recharge rule.
        // Stream.ofNullable turns a null detail list into an empty stream, so a missing list also
        // gives false. Example: details flagged false and true count 1 and give true; a single
        // false detail or an empty list gives false.
        if (memberAllInfo == null ||
            memberAllInfo.getCardDetailTO() == null ||
            memberAllInfo.getCardDetailTO().getCard() == null ||
            memberAllInfo.getCardDetailTO().getCard().getRule() == null ||
            memberAllInfo.getCardDetailTO().getCard().getRule().getRechargeRule() == null) {
            return false;
        }
        return Stream.ofNullable(memberAllInfo.getCardDetailTO().getCard().getRule().getRechargeRule().getRechargeRuleDetails()).filter(new Predicate<RechargeRuleDetail>() {
            @Override
            public boolean test(RechargeRuleDetail rechargeRuleDetail) {
                return rechargeRuleDetail.isFirstChargeIncentive();
            }
        }).count() > 0;
    }

    /**
     * 构造会员信息模型中的可用优惠券列表
     * @param memberAllInfo 会员信息网络请求结果
     */
    public static List<CouponVO> buildAvailableCoupons(@NonNull MemberAllInfo memberAllInfo) {
        // Builds one CouponVO per coupon summary, in summary order, and skips summaries with no
        // coupon items. A missing summary TO or an empty summary list gives an empty, mutable
        // list.
        final List<CouponVO> coupons = new ArrayList<>();
        if (memberAllInfo.getQueryUserAvailableCouponSummaryTO() == null || CollectionUtils.isEmpty(memberAllInfo.getQueryUserAvailableCouponSummaryTO().couponSummaries())) {
            return coupons;
        }
        for (final CouponSummaryTO summaryTO : memberAllInfo.getQueryUserAvailableCouponSummaryTO().couponSummaries()) {
            if (CollectionUtils.isEmpty(summaryTO.couponItems)) {
                continue;
            }
            // A summary is enabled only when its unusable status list is empty, yet its status
            // messages are joined into the disable reason even when it is enabled. The converter
            // helpers derive the item list and the threshold, validity and value texts from the
            // same summary. The use-advice and total-count flags are always true.
            coupons.add(CouponVO.builder().data(summaryTO).
                couponAggregationKey(summaryTO.couponSummaryKey).
                couponInfoList(MemberConverter.toAvailableCouponInfos(summaryTO)).
                limit(MemberConverter.describeThreshold(summaryTO)).
                validity(MemberConverter.describeValidity(summaryTO)).
                enable(CollectionUtils.isEmpty(summaryTO.unusableStatusList)).
                disableReason(MemberConverter.joinDisableReasons(summaryTO.unusableStatusMsgs)).
                title(summaryTO.title).couponValue(MemberConverter.describeCouponValue(summaryTO)).couponType(summaryTO.type).showUseAdvice(true).showTotalCount(true)
                .upperAmount(summaryTO.upperAmount).subType(summaryTO.subType).build());
        }
        return coupons;
    }

    /**
     * Merges a freshly fetched coupon list into the list the user has been working with, matching
     * them by aggregation key. The manual list is changed in place and drives the result; when it
     * is null or empty, the fetched list itself is returned unchanged. Both key maps are built
     * before the loop, so coupons appended during the loop never count as matches, and the two
     * checks inside are exclusive for each fetched coupon.
     */
    public static List<CouponVO> mergeCouponLists(List<CouponVO> manualCouponVOList,
                                                  List<CouponVO> sameKeyCouponVOList) {
        if (CollectionUtils.isEmpty(manualCouponVOList)) {
            return sameKeyCouponVOList;
        }
        Map<String, CouponVO> manualCouponMapByKey = couponMapByKey(manualCouponVOList);
        Map<String, CouponVO> sameKeyCouponMapByKey = couponMapByKey(sameKeyCouponVOList);
        for (CouponVO sameKeyCouponVO : sameKeyCouponVOList) {
            // 手动优惠券列表中没有，直接添加进去
            if (!manualCouponMapByKey.containsKey(sameKeyCouponVO.getCouponAggregationKey())) {
                manualCouponVOList.add(sameKeyCouponVO);
            }

            // 合并相同key的优惠券明细
            if (manualCouponMapByKey.containsKey(sameKeyCouponVO.getCouponAggregationKey())) {
                List<CouponInfo> sameKeyCouponInfoList = sameKeyCouponVO.getMCouponInfoList();
                CouponVO manualCouponVO = manualCouponMapByKey.get(sameKeyCouponVO.getCouponAggregationKey());
                List<CouponInfo> manualCouponInfoList = manualCouponVO.getMCouponInfoList();
                // For a matching key, fetched items whose id is missing from the manual item list
                // are appended. The manual list is then cut down to items the fetched list still
                // holds or that are checked. Example: manual items 1 (checked) and 2, fetched
                // items 2 and 3. After appending, the list is 1, 2, 3, and all three survive: 1 is
                // checked, and 2 and 3 were fetched.
                Map<Long, CouponInfo> couponInfoMapById = couponInfoMapById(manualCouponInfoList);
                Map<Long, CouponInfo> sameKeyCouponInfoMapById = couponInfoMapById(sameKeyCouponInfoList);
                for (CouponInfo couponInfo : sameKeyCouponInfoList) {
                    if (!couponInfoMapById.containsKey(couponInfo.getCouponId())) {
                        manualCouponInfoList.add(couponInfo);
                    }
                }
                manualCouponInfoList = Stream.ofNullable(manualCouponInfoList).filter(new Predicate<CouponInfo>() {
                    @Override
                    public boolean test(CouponInfo couponInfo) {
                        return sameKeyCouponInfoMapById.containsKey(couponInfo.getCouponId())
                            || couponInfo.isChecked();
                    }
                }).toList();
                // The filter produces a new list, so it has to be set back on the manual coupon to
                // take effect.
                manualCouponVO.setMCouponInfoList(manualCouponInfoList);
            }
        }

        // The final pass drops null entries. It also drops manual coupons whose key is absent from
        // the fetched list, unless their used count is above zero. Example: a manual key B with
        // used count 0 and no fetched B is dropped; with used count 2 it is kept.
        List<CouponVO> resultCoupons = Stream.of(manualCouponVOList).filter(new Predicate<CouponVO>() {
            @Override
            public boolean test(CouponVO manualCoupon) {
                if (manualCoupon == null) {
                    return false;
                }
                if (!sameKeyCouponMapByKey.containsKey(manualCoupon.getCouponAggregationKey())) {
                    // 不在同key列表中的，优惠券真实被使用的张数>0的话，依然显示
                    return manualCoupon.getUsedCount() > 0;
                }
                return true;
            }
        }).toList();
        return resultCoupons;
    }

    /**
     * Indexes coupon items by coupon id. With duplicate ids the later item wins; a null or empty
     * list gives an empty map.
     */
    private static Map<Long, CouponInfo> couponInfoMapById(List<CouponInfo> couponInfos) {
        final Map<Long, CouponInfo> couponInfoMapById = new HashMap<>();
        if (CollectionUtils.isEmpty(couponInfos)) {
            return couponInfoMapById;
        }
        for (final CouponInfo couponInfo : couponInfos) {
            couponInfoMapById.put(couponInfo.getCouponId(), couponInfo);
        }
        return couponInfoMapById;
    }

    /**
     * 构造会员信息中的移动端展示操作类
     */
    public static OperationVO buildOperationInfo(CompleteMemberInfoTO memberList) {
        // The confirm text is always set, but the switch-card text and visibility only when member
        // info is present. Example: a card count of 1 shows the count in the text but hides
        // switching; a count of 2 shows switching.
        OperationVO operationVO = new OperationVO();
        if (memberList != null) {
            int cardCount = memberList.getCardCount();
            operationVO.setSwitchCardText("切换会员卡（" + cardCount + "张）");
            operationVO.setShowSwitchCard(cardCount > 1);
        }
        operationVO.setConfirmText("确认");
        return operationVO;
    }

    /**
     * 将优惠券匹配结果，更新到优惠券列表内
     */
    public static void applyCouponMatchResult(MemberVerifyVO memberVerifyVO,
                                              MatchCouponResult matchResult) {
        // Does nothing without a verify view, a non-empty coupon list and a match result. Usable
        // results are applied before unusable ones, so a key present in both ends with the
        // unusable handling. The sort runs last so it sees the final enable flags.
        if (memberVerifyVO == null || CollectionUtils.isEmpty(memberVerifyVO.getCouponList())
            || matchResult == null) {
            return;
        }
        applyUsableCoupons(memberVerifyVO, matchResult.getUsableCouponInfoMap());
        applyUnusableCoupons(memberVerifyVO, matchResult.getUnusableCouponInfoList());
        // 可用和不可用优惠券进行排序
        sortCouponsByEnable(memberVerifyVO);
    }

    /**
     * 更新可用优惠券列表
     */
    private static void applyUsableCoupons(MemberVerifyVO memberVerifyVO,
        Map<String, MatchCouponResult.UsableCouponInfo> usableCouponMap) {
        // An empty usable map only logs; entries keep their previous enable state and counts.
        if (CollectionUtils.isEmpty(usableCouponMap)) {
            LogHelper.info("MemberInfo", "updateUsableCouponList：没有匹配的优惠券");
            return;
        }
        Map<String, CouponVO> memberVerifyCouponMapByKey = couponMapByKey(
                memberVerifyVO.getCouponList());
        for (String couponSummaryKey : usableCouponMap.keySet()) {
            MatchCouponResult.UsableCouponInfo usableCouponInfo = usableCouponMap.get(
                    couponSummaryKey);
            CouponVO couponVO = memberVerifyCouponMapByKey.get(couponSummaryKey);
            // Result keys with no matching coupon in the view, or with a null value, are skipped.
            if (couponVO == null || usableCouponInfo == null) {
                continue;
            }
            couponVO.setEnable(true);
            // 真实可用次数，算法返回的可用优惠券数 + 已使用的优惠券数
            int usableCount = usableCouponInfo.getMaxUsableCount() + couponVO.getUsedCount();
            // 优惠券可用次数，取存在的优惠券张数和前面计算的可用个数的最小值
            int maxUsableCount = Math.min(usableCount, couponVO.getMCouponInfoList().size());
            // Example: an algorithm count of 2 and a used count of 1 give 3; with 2 coupon items,
            // the stored maximum is 2.
            couponVO.setMaxUsableCount(maxUsableCount);
        }
    }

    /**
     * 更新不可用优惠券列表
     */
    private static void applyUnusableCoupons(MemberVerifyVO memberVerifyVO,
        List<MatchCouponResult.UnusableCouponInfo> unusableCoupons) {
        // An empty list only logs and leaves the view as it is.
        if (CollectionUtils.isEmpty(unusableCoupons)) {
            LogHelper
                .info("MemberInfo", "updateUnusableCouponList：没有不匹配的优惠券");
            return;
        }
        Map<String, CouponVO> memberVerifyCouponMapByKey = couponMapByKey(
                memberVerifyVO.getCouponList());
        for (MatchCouponResult.UnusableCouponInfo unusableCoupon : unusableCoupons) {
            // An item without a coupon cannot be matched to a summary key, so it is skipped.
            if (unusableCoupon.getCoupon() == null) {
                continue;
            }
            CouponVO couponVO = memberVerifyCouponMapByKey.get(unusableCoupon.getCoupon().getCouponSummaryKey());
            if (couponVO == null) {
                continue;
            }
            // 已选中数量大于0，依然可用
            int count = couponVO.getUsedCount();
            // Example: a used count of 2 keeps the coupon enabled with a maximum of 2, so coupons
            // already chosen stay selectable up to that count. A used count of 0 disables it with
            // a maximum of 0.
            if (count > 0) {
                couponVO.setEnable(true);
                couponVO.setMaxUsableCount(count);
            } else {
                couponVO.setEnable(false);
                couponVO.setMaxUsableCount(0);
            }

            // 处理不可用原因，覆盖默认设置的
            couponVO.setDisableReason(FormatUtils.formatUnusableReasons(unusableCoupon.getUnusableReasonList()));
        }
    }

    /**
     * 对优惠券进行排序：可用优惠券在前，不可用在后
     */
    private static void sortCouponsByEnable(@Nullable MemberVerifyVO memberVerifyVO) {
        // Sorts a copy and sets the copy on the view, leaving the original list object unchanged.
        if (memberVerifyVO == null || CollectionUtils.isEmpty(memberVerifyVO.getCouponList())) {
            return;
        }

        List<CouponVO> couponVOList = new ArrayList<>();
        couponVOList.addAll(memberVerifyVO.getCouponList());
        // 排序
        Collections.sort(couponVOList, new Comparator<CouponVO>() {
            @Override
            public int compare(@NonNull CouponVO left, @NonNull CouponVO right) {
                // Collections.sort is stable, so coupons with equal enable flags keep their
                // previous relative order; the sort only moves enabled coupons ahead of disabled
                // ones.
                if (left.isEnable() == right.isEnable()) {
                    return 0;
                }

                if (left.isEnable()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
        memberVerifyVO.setCouponList(couponVOList);
    }

    /**
     * 使用aggregationKey创建couponVOMap
     */
    @NonNull
    private static Map<String, CouponVO> couponMapByKey(List<CouponVO> couponVOList) {
        // Needs a non-null list. For duplicate aggregation keys the last coupon wins.
        Map<String, CouponVO> usableCouponMap = new HashMap<>();
        for (CouponVO couponVO : couponVOList) {
            usableCouponMap.put(couponVO.getCouponAggregationKey(), couponVO);
        }
        return usableCouponMap;
    }

    /**
     * 根据优惠券聚合key和张数映射，统计使用的聚合优惠券明细张数
     */
    public static Map<String, Integer> collectUsedCounts(List<CouponVO> couponVOS) {
        // Maps each aggregation key to its current used count; for repeated keys the later
        // coupon's count is kept.
        Map<String, Integer> result = new HashMap<>();
        for (CouponVO couponVO : couponVOS) {
            result.put(couponVO.getCouponAggregationKey(), couponVO.getUsedCount());
        }
        return result;
    }

    /**
     * 将核销获得的优惠券核销金额进行赋值
     */
    public static void applyCouponCertifyPrice(@Nullable Order order,
        @Nullable List<CouponInfo> couponInfos) {
        // Skips when there are no coupon items, no order or no order discounts. Otherwise it
        // writes each matching coupon discount's amount into the certifyPrice field of the
        // CouponInfo with the same coupon id, changing the passed items in place. Items with no
        // matching discount keep their current value.
        if (CollectionUtils.isEmpty(couponInfos) || order == null
            || CollectionUtils.isEmpty(order.getDiscounts())) {
            return;
        }

        Map<Long, CouponInfo> allCouponInfoMap = couponInfoMapByCouponId(couponInfos);

        for (OrderDiscount discount : order.getDiscounts()) {
            // 只处理优惠券类型的优惠
            if (discount.getMode() != 4) {
                continue;
            }
            // The cast relies on mode 4 discounts transforming into a CouponDetail. A null result,
            // or one without coupon info, is skipped.
            CouponDetail couponDetail = (CouponDetail) DiscountTransformUtils.transform(discount);
            if (couponDetail == null || couponDetail.getCouponInfo() == null) {
                continue;
            }
            if (allCouponInfoMap.containsKey(couponDetail.getCouponInfo().getCouponId())) {
                allCouponInfoMap.get(couponDetail.getCouponInfo().getCouponId()).certifyPrice = discount.getDiscountAmount();
            }
        }
    }

    /**
     * Indexes the same way as couponInfoMapById: later duplicates win, and empty input gives an
     * empty map.
     */
    private static Map<Long, CouponInfo> couponInfoMapByCouponId(List<CouponInfo> couponInfos) {
        final Map<Long, CouponInfo> couponInfoMapById = new HashMap<>();
        if (CollectionUtils.isEmpty(couponInfos)) {
            return couponInfoMapById;
        }
        for (final CouponInfo couponInfo : couponInfos) {
            couponInfoMapById.put(couponInfo.getCouponId(), couponInfo);
        }
        return couponInfoMapById;
    }

    /**
     * 部分优惠互斥时，不能同时选择会当前优惠券明细，将当前优惠券明细取消选择
     *
     * @param allCouponInfos   所有的优惠券明细
     * @param discountResponse 优惠计算结果
     */
    public static void uncheckCouponsByDiscount(@NonNull List<CouponInfo> allCouponInfos,
        @NonNull DiscountApplyResult discountResponse) {
        // Conflict ids come from the discount result before the emptiness checks. Any item whose
        // id is in that list is unchecked; all other items keep their checked state.
        List<Long> conflictCouponIds = OrderVerifyHelper.getConflictCouponIds(discountResponse);
        if (CollectionUtils.isEmpty(allCouponInfos)
            || CollectionUtils.isEmpty(conflictCouponIds)) {
            return;
        }

        for (CouponInfo couponInfo : allCouponInfos) {
            if (conflictCouponIds.contains(couponInfo.getCouponId())) {
                couponInfo.setChecked(false);
            }
        }
    }

    /**
     * Marks every coupon item checked; null or empty input does nothing.
     */
    public static void checkAllCoupons(List<CouponInfo> allCouponInfos) {
        if (CollectionUtils.isEmpty(allCouponInfos)) {
            return;
        }

        for (CouponInfo couponInfo : allCouponInfos) {
            couponInfo.setChecked(true);
        }
    }

    /**
     * 结算商品积分抵现额度计算
     *
     * @param order        点单信息
     * @param memberAllInfo 会员信息
     */
    public static PointResult matchPointResult(Order order, MemberAllInfo memberAllInfo) {
        // A null order or null member info gives a default PointResult without matching. Otherwise
        // OrderVerifyHelper converts the card's point-pay rule, and it is matched against the
        // order using the account's full point count.
        if (order == null || memberAllInfo == null) {
            return new PointResult();
        }
        return CalculateUtil.matchPoint(order,
            OrderVerifyHelper.toPointRule(memberAllInfo.getCardDetailTO().getCard().getRule().getPointRule().getPointsPayRule()),
            memberAllInfo.getCardDetailTO().getCard().getAssets().getPointsNum());
    }

    public static IdentityCheckParam buildIdentityCheckParam(PayBizReq request, MemberAllInfo memberAllInfo) {
        // Needs the full card chain. The card info supplies the ids, card number, password flag
        // and kind code; the member info supplies the mobile and type.
        final CardInfoDTO cardInfo = memberAllInfo.getCardDetailTO().getCard().getCardInfo();
        // The scan-order flag is true only when the order's vipLoginSource equals the code of
        // VipLoginSource.DC.
        return new IdentityCheckParam.Builder()
            // 开关里支付环节判断是否需要人证核身验证
            .checkNode(IdentityCheckParam.CheckNode.BEFORE_CHECKOUT)
            .cardId(cardInfo.getId())
            .memberId(cardInfo.getMemberId())
            .cardNo(cardInfo.getCardNo())
            .hasPassword(cardInfo.isHasPassword())
            .kindCode(cardInfo.getKindCode())
            // 是否为扫码点餐登录的会员
            .loginFromScanOrder(request.getOrder().base.vipLoginSource == VipLoginSource.DC.getCode())
            .mobile(memberAllInfo.getCompleteMemberInfoTO().memberInfo().mobile())
            .memberType(memberAllInfo.getCompleteMemberInfoTO().memberInfo().type())
            .build();
    }

    public static SimpleMemberVO buildSimpleMember(MemberAllInfo memberAllInfo) {
        // Null member info gives null. The int member type is narrowed to a byte by the cast.
        if (memberAllInfo == null) {
            return null;
        }
        final CardInfoDTO cardInfo = memberAllInfo.getCardDetailTO().getCard().getCardInfo();
        return SimpleMemberVO.newBuilder()
            .memberId(cardInfo.getMemberId())
            .cardId(cardInfo.getId())
            .kindCode(cardInfo.getKindCode())
            .memberType((byte) memberAllInfo.getCompleteMemberInfoTO().memberInfo().type())
            .build();
    }


    /*
     * 用于支付前用户刷卡进行人证核身校验
     */
    public static IdentityCheckParam buildIdentityCheckParamFromCard(CardInfoTO cardInfoTO) {
        // Card and member ids are fixed at 0 here. The card's own member id goes into
        // thirdMemberId, together with its mobile.
        return new IdentityCheckParam.Builder()
                .cardId(0L)
                .memberId(0L)
                .mobile(cardInfoTO.getMobile())
                .thirdMemberId(cardInfoTO.getMemberId())
                .build();
    }



    /**
     *
     * 构建支付结果
     * @param vipPayBackResp
     */
    public static PayBackResultResp buildPayBackResult(VipPayBackResp vipPayBackResp) {
        // Copies the order version and maps pay results and coupon results separately; both
        // mappers give the same result code for the same outcome.
        PayBackResultResp result = new PayBackResultResp();
        result.setOrderVersion(vipPayBackResp.getOrderVersion());
        result.setPayList(buildVipPayBackItems(vipPayBackResp.getPayList()));
        result.setCouponList(buildCouponBackItems(vipPayBackResp.getCouponList()));
        return result;
    }

    private static List<PayBackResultItem> buildVipPayBackItems(List<VipPayBackResultItem> vipPayBackResultItems) {
        // Produces one result item per input item, in the same order. A null item gives 3 with a
        // fixed message, and a true status gives 1. A failed item carrying ALREADY_REVERSED_CODE
        // gives 2; any other failure gives 3 with the server message, or a default when that
        // message is empty. Null or empty input gives an empty list.
        List<PayBackResultItem> result = new ArrayList<>();
        if(!CollectionUtils.isEmpty(vipPayBackResultItems)) {
            for (VipPayBackResultItem vipPayBackResultItem : vipPayBackResultItems) {
                PayBackResultItem resultItem = new PayBackResultItem();
                if(vipPayBackResultItem == null) {
                    resultItem.setResult(3);
                    resultItem.setMsg("核销结果数据异常");
                }else if(!vipPayBackResultItem.isStatus()) {
                    // 已撤销 特殊处理
                    if(vipPayBackResultItem.getCode() == ALREADY_REVERSED_CODE){
                        // This failure code is reported as result 2 and gets no message.
                        resultItem.setResult(2);
                    }else {
                        resultItem.setResult(3);
                        resultItem.setMsg(StringUtils.isEmpty(vipPayBackResultItem.getMsg())?"撤销失败":vipPayBackResultItem.getMsg());
                    }
                }else {
                    resultItem.setResult(1);
                }
                result.add(resultItem);
            }
        }
        return result;
    }

    private static List<PayBackResultItem> buildCouponBackItems(List<CouponBackResultItem> couponBackResultItems) {
        // Same mapping as buildVipPayBackItems, except that success is checked before the failure
        // code. A null or empty list gives an empty list.
        List<PayBackResultItem> result = new ArrayList<>();
        if(!CollectionUtils.isEmpty(couponBackResultItems)) {
            for (CouponBackResultItem couponBackResultItem : couponBackResultItems) {
                PayBackResultItem resultItem = new PayBackResultItem();
                if(couponBackResultItem ==null ){
                    resultItem.setResult(3);
                    resultItem.setMsg("核销结果数据异常");
                }else if(couponBackResultItem.isStatus()) {
                    resultItem.setResult(1);
                }else {
                    // 已撤销 特殊处理
                    if(couponBackResultItem.getCode() == ALREADY_REVERSED_CODE){
                        resultItem.setResult(2);
                    }else {
                        resultItem.setResult(3);
                        resultItem.setMsg(StringUtils.isEmpty(couponBackResultItem.getMsg())?"撤销失败":couponBackResultItem.getMsg());
                    }
                }
                result.add(resultItem);
            }
        }
        return result;
    }

    public static VipPayBackReq buildVipPayBackReq(PayBackReq request) {
        // Each item's id becomes payId for pay entries and discountNo for coupon entries, and its
        // reason is copied. Null or empty input lists become empty lists on the request.
        VipPayBackReq req = new VipPayBackReq();
        req.setOrderId(request.getOrderId());
        req.setOrderVersion(request.getOrderVersion());
        List<VipPayBackItem> vipPayBackItems = new ArrayList<>();
        if(!CollectionUtils.isEmpty(request.getPayList())) {
            for (PayBackItem payBackItem : request.getPayList()) {
                VipPayBackItem vipPayBackItem = new VipPayBackItem();
                vipPayBackItem.payId = payBackItem.getId();
                vipPayBackItem.reason = payBackItem.getReason();
                vipPayBackItems.add(vipPayBackItem);
            }
        }
        req.setPayList(vipPayBackItems);
        List<CouponBackItem> couponBackItems = new ArrayList<>();
        if(!CollectionUtils.isEmpty(request.getCouponList())) {
            for (PayBackItem payBackItem : request.getCouponList()) {
                CouponBackItem couponBackItem = new CouponBackItem();
                couponBackItem.discountNo = payBackItem.getId();
                couponBackItem.reason = payBackItem.getReason();
                couponBackItems.add(couponBackItem);
            }
        }
        req.setCouponList(couponBackItems);
        return req;
    }

    /**
     * 设置优惠券不可用（因为使用了线下代金券/菜品券支付）
     * @param couponVOList
     * @param payList 本次订单支付列表
     */
    public static void disableCouponsByPay(List<CouponVO> couponVOList, List<OrderPay> payList) {
        // A null pay list leaves the coupons untouched. An empty one still disables every coupon,
        // using whatever message buildPayConflictMessage returns for it. Every coupon gets enable
        // false, a maximum of 0 and the same reason.
        if (CollectionUtils.isEmpty(couponVOList) || payList == null) {
            return;
        }
        String desc = buildPayConflictMessage(payList);
        for (CouponVO couponVO : couponVOList) {
            couponVO.setEnable(false);
            couponVO.setMaxUsableCount(0);
            couponVO.setDisableReason(desc);
        }
    }

    /**
     * 构建与使用支付券冲突的描述信息
     * @param orderPayList
     */
    public static String buildPayConflictMessage(List<OrderPay> orderPayList) {
        if(CollectionUtils.isEmpty(orderPayList)) {
            return "";
        }
        // Keeps the first pay of each pay type among offline cash and dish voucher pays, so
        // repeated pays of one type appear only once in the message.
        Map<Integer,OrderPay> orderPayMap = new HashMap<>();
        for (OrderPay orderPay : orderPayList) {
            if(PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType() == orderPay.payDetailType
                || PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType() == orderPay.payDetailType) {
                if(!orderPayMap.containsKey(orderPay.payType)) {
                    orderPayMap.put(orderPay.payType,orderPay);
                }
            }
        }
        // With no voucher pays, the message is an empty string.
        if(CollectionUtils.isEmpty(orderPayMap)) {
            return "";
        }
        StringBuilder payStringBuilder = new StringBuilder();
        // HashMap iteration order, not the order of the pay list, decides the order of the names.
        for (Integer pay : orderPayMap.keySet()) {
            payStringBuilder.append(orderPayMap.get(pay).payTypeName).append("/");
        }
        // Removes the trailing slash. Example: names A and B build A/B/, which is trimmed to A/B
        // and then fills both placeholders.
        if(!StringUtils.isEmpty(payStringBuilder)) {
            payStringBuilder.deleteCharAt(payStringBuilder.length() -1);
        }
        return MessageFormat.format("不能与{0}同享，请撤销{1}后参与",payStringBuilder,payStringBuilder);
    }

}
