/*
 * Fills the member-points part of a member benefit view object and keeps the cached order's
 * temporary point-payment record in line with the points "use" flag. All work runs in one
 * Observable.create on the io scheduler. It first sets the switch from the business config unless
 * in stub-check mode. It then fills totals, visibility, description and available points from the
 * card's assets and point rule, with the amount coming from MemberCalculateUtils.matchMemberAsset2
 * on the cached order. Last, when points are used and the order has no temporary point-pay number,
 * the asset is applied and the cached order replaced; when not used, the temporary record is
 * cancelled.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.processor;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.PointsPayRule;
import com.sankuai.ng.member.verification.sdk.to.SimpleAssetsDTO;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetApplyResult;
import com.sankuai.sjst.rms.order.calculator.util.point.PointResult;
import com.sankuai.sjst.rms.order.calculator.util.point.PointResultWithSharedRelation;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * 会员积分
 */
public class MemberPointsProcessor extends BaseProcessor2<MemberBenefitContentVO> implements Processor2<MemberBenefitContentVO> {
    @Override
    public String getName() {
        return "会员积分";
    }

    @Override
    public Observable<MemberBenefitContentVO> doProcess(MemberBenefitContentVO memberBenefitContentVO) {
        return applyPoints(memberBenefitContentVO);
    }

    /**
     * The whole computation runs inside subscribe on Schedulers.io() and is delivered on the
     * scheduler from ThreadUtils. It reads the cached order and may replace it.
     */
    private Observable<MemberBenefitContentVO> applyPoints(final MemberBenefitContentVO memberBenefitContentVO) {
        return Observable.create(new ObservableOnSubscribe<MemberBenefitContentVO>() {
            @Override
            public void subscribe(ObservableEmitter<MemberBenefitContentVO> emitter) throws Exception {
                final CompleteCardInfoDTO completeCardInfoDTO = MemberBenefitCacheCenter.ins().getCompleteCardInfo();

                // In stub-check mode the view object's existing switchOn is kept. Otherwise it is
                // on only when the config, its auto-use-integral part and the as-cash flag are all
                // present and true.
                boolean switchOn = true;
                if (!memberBenefitContentVO.isUseStubCheckStatus()) {
                    BusinessConfig2 businessConfig = DealDataService.getInstance().getBusinessConfig();
                    switchOn = businessConfig != null
                            && businessConfig.getAutoUseIntegral() != null
                            && businessConfig.getAutoUseIntegral().getAutoUseIntegralAsCash();

                    memberBenefitContentVO.getMemberPoints().setSwitchOn(switchOn);
                }

                // Captured before any change below, and later paired with isEditPoint to decide
                // whether the description is rewritten.
                boolean isUsePoint = memberBenefitContentVO.getMemberPoints().isUse();

                if (completeCardInfoDTO != null) {
                    PointsPayRule pointsPayRule = null;
                    // The rule type falls back to 0 when no point rule can be built from the card.
                    PointRule pointRule = MemberCalculateUtils.buildPointRule(completeCardInfoDTO);
                    memberBenefitContentVO.getMemberPoints().setPointLimitRuleType(pointRule == null ? 0 : pointRule.getPointLimitRuleType());

                    // Totals are written only when the card has assets; otherwise earlier values
                    // remain.
                    final SimpleAssetsDTO assetsDTO = completeCardInfoDTO.getAssets();
                    if (assetsDTO != null) {
                        memberBenefitContentVO.getMemberPoints().setTotalPoint(assetsDTO.getPointsNum());
                        memberBenefitContentVO.getMemberPoints().setTotalPointWithDecimal(StringUtils.nullToEmpty(assetsDTO.getPointsNumTxt()));
                    }


                    if (completeCardInfoDTO.getRule() != null && completeCardInfoDTO.getRule().getPointRule() != null) {
                        pointsPayRule = completeCardInfoDTO.getRule().getPointRule().getPointsPayRule();
                    }

                    // The section starts shown, switchable and enabled; the checks below narrow
                    // this.
                    memberBenefitContentVO.getMemberPoints().setShow(true);
                    memberBenefitContentVO.getMemberPoints().setSwitchVisible(true);
                    memberBenefitContentVO.getMemberPoints().setEnable(true);
                    // No points at all: 0 available, switch hidden, and the section shown only if
                    // the card has a pay rule. The early return also skips the temporary-record
                    // step at the end, so an existing record is neither added nor cancelled.
                    if (assetsDTO == null || assetsDTO.getPointsNum() <= 0) {
                        memberBenefitContentVO.getMemberPoints().setPointDesc("暂无可用积分");

                        memberBenefitContentVO.getMemberPoints().setAvailablePoint(0);
                        memberBenefitContentVO.getMemberPoints().setShow(pointsPayRule != null);
                        memberBenefitContentVO.getMemberPoints().setSwitchVisible(false);

                        emitter.onNext(memberBenefitContentVO);
                        emitter.onComplete();
                        return;
                    }

                    // 没有积分规则，不能使用积分
                    if (pointsPayRule == null || pointsPayRule.getPointsAmount() <= 0 || pointsPayRule.getAsMoney() <= 0) {
                        memberBenefitContentVO.getMemberPoints().setShow(false);
                    } else {
                        // When nothing is left to pay, no points are offered and the switch is
                        // hidden, but the section stays shown and enabled.
                        if (MemberCalculateUtils.getUnpaidAmount(MemberBenefitCacheCenter.ins().getOrder()) <= 0) {
                            memberBenefitContentVO.getMemberPoints().setPointDesc("当前应付金额为0元，无需使用积分");
                            memberBenefitContentVO.getMemberPoints().setAvailablePoint(0);

                            memberBenefitContentVO.getMemberPoints().setSwitchVisible(false);
                        } else {
                            // Matched against the current cached order with all of the card's
                            // points; the result wraps the point result together with its sharing
                            // relation.
                            PointResultWithSharedRelation pointResultWithRelation = MemberCalculateUtils.matchMemberAsset2(
                                    MemberBenefitCacheCenter.ins().getOrder(),
                                    pointRule,
                                    completeCardInfoDTO.getAssets().getPointsNum(),
                                    "").getPointResult();
                            PointResult pointResult = pointResultWithRelation.getPointResult();

                            // An amount of 0 means the points do not reach the minimum usable
                            // count.
                            if (pointResult.getAsAmount() == 0) {
                                memberBenefitContentVO.getMemberPoints().setPointDesc("积分不满足最低使用数量");
                                memberBenefitContentVO.getMemberPoints().setAvailablePoint(0);

                                memberBenefitContentVO.getMemberPoints().setSwitchVisible(false);
                            } else {
                                // Points that cannot be shared are disabled and switched off, with
                                // the conflicts joined by "、": conflicts [A, B] give "不能与A、B同享".
                                // The use flag itself is not changed here.
                                if (!pointResultWithRelation.isShare() && !CollectionUtils.isEmpty(pointResultWithRelation.getConflictName())) {
                                    String conflictNames = Stream.of(pointResultWithRelation.getConflictName()).collect(Collectors.joining("、"));
                                    memberBenefitContentVO.getMemberPoints().setDisableReason("不能与" + conflictNames + "同享");

                                    memberBenefitContentVO.getMemberPoints().setEnable(false);
                                    memberBenefitContentVO.getMemberPoints().setSwitchOn(false);
                                }
                            }

                            if (pointResult.getAsAmount() != 0) {
                                // While the user is editing points with use on, the description
                                // and available points are kept as entered; only an empty result
                                // hides the switch.
                                if (memberBenefitContentVO.getMemberPoints().isEditPoint() && isUsePoint) {
                                    if (pointResult.getAvailablePointNum() == 0) {
                                        memberBenefitContentVO.getMemberPoints().setSwitchVisible(false);
                                    }
                                } else {
                                    // Example: 100 available points give "使用100积分，抵扣" followed by
                                    // MoneyUtils.formatYuan of the amount and "元".
                                    memberBenefitContentVO.getMemberPoints().setPointDesc(String.format("使用%1$d积分，抵扣%2$s元", pointResult.getAvailablePointNum(), MoneyUtils.formatYuan(pointResult.getAsAmount())));
                                    memberBenefitContentVO.getMemberPoints().setAvailablePoint(pointResult.getAvailablePointNum());

                                    if (pointResult.getAvailablePointNum() == 0) {
                                        memberBenefitContentVO.getMemberPoints().setSwitchVisible(false);
                                    }

                                    // The used amount follows the matched result only when points
                                    // are in use.
                                    if (memberBenefitContentVO.getMemberPoints().isUse()) {
                                        memberBenefitContentVO.getMemberPoints().setUsedPoint(pointResult.getAvailablePointNum());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    memberBenefitContentVO.getMemberPoints().setShow(false);
                }

                // A temporary point-pay number already on the order means the asset was applied
                // before, so it is not applied again.
                if (memberBenefitContentVO.getMemberPoints().isUse()) {
                    // 没有临时流水
                    if (CollectionUtils.isEmpty(MemberCalculateUtils.getTempPayNos(MemberBenefitCacheCenter.ins().getOrder(), PayMethodTypeEnum.CRM_POINT_PAY.getCode()))) {
                        PointRule pointRule = MemberCalculateUtils.buildPointRule(completeCardInfoDTO);
                        MemberAssetApplyResult applyResult = MemberCalculateUtils.applyMemberAsset2(
                                MemberBenefitCacheCenter.ins().getOrder(),
                                pointRule,
                                PayMethodTypeEnum.CRM_POINT_PAY.getCode());

                        if (applyResult.isSuccess()) {
                            LogHelper.info("MemberPointsProcessor", "牛，生成临时积分流水成功");
                            // The calculator returns a raw order, so it is wrapped in an OrderTO
                            // and converted back before it replaces the cached order.
                            OrderTO tempOrderTO = new OrderTO();
                            tempOrderTO.setOrder(applyResult.getOrder());
                            MemberBenefitCacheCenter.ins().setOrder(ConverterFactory.getOrderConverter().from(tempOrderTO));
                        } else {
                            LogHelper.error("MemberPointsProcessor", "生成临时会员积分流水失败");
                            emitter.onError(new Throwable("生成临时会员积分流水失败"));
                        }
                    }
                } else {
                    // With use off, the temporary point-pay record is removed from the cached
                    // order, and a false result is reported as an error.
                    if (!MemberCalculateUtils.cancelMemberAsset(MemberBenefitCacheCenter.ins().getOrder(), PayMethodTypeEnum.CRM_POINT_PAY.getCode())) {
                        LogHelper.error("MemberPointsProcessor", "删除临时会员积分流水失败");
                        emitter.onError(new Throwable("删除临时会员积分流水失败"));
                    }
                }

                // The emitted object is the same instance passed in, with its points section
                // updated in place.
                emitter.onNext(memberBenefitContentVO);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

}
