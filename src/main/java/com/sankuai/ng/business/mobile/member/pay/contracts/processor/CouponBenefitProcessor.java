/*
 * Fills the coupon part of a member benefit view object for the member card held in
 * MemberBenefitCacheCenter, changing that same object and emitting it once. With no card info the
 * object passes through unchanged. If the cached order already carries a coupon discount, that
 * amount is shown and no query is made. Otherwise the member's coupon summaries are fetched,
 * turned into candidate CouponInfo objects with a coupon-item count per template, and handed to
 * the coupon operation with the cached order and the applied state of member price, discount and
 * campaign. The usable list becomes a count such as "3 张", or a "none usable" or disabled state.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.processor;

import com.annimon.stream.Stream;
import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.common.manager.component.IMemberManagerComponent;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.bean.UsableCouponsComputeParams;
import com.sankuai.ng.business.mobile.member.pay.converter.CouponRuleUtils;
import com.sankuai.ng.business.mobile.member.pay.operation.OperationProvider;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.bean.result.QueryUserAvailableCouponSummaryResp;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * 会员优惠券处理器
 */
public class CouponBenefitProcessor extends BaseProcessor2<MemberBenefitContentVO> implements Processor2<MemberBenefitContentVO> {
    @Override
    public String getName() {
        return "会员优惠券";
    }

    @Override
    public Observable<MemberBenefitContentVO> doProcess(MemberBenefitContentVO memberBenefitContentVO) {
        return buildCouponBenefit(memberBenefitContentVO);
    }

    private Observable<MemberBenefitContentVO> buildCouponBenefit(MemberBenefitContentVO memberBenefitContentVO) {
        IMemberManagerComponent memberManagerComponent = ServiceLocator.getService(IMemberManagerComponent.class);

        CompleteCardInfoDTO completeCardInfoDTO = MemberBenefitCacheCenter.ins().getCompleteCardInfo();

        // Without card info there is no card id or member id to query, so the coupon section keeps
        // whatever state the view object already had.
        if (completeCardInfoDTO == null || completeCardInfoDTO.getCardInfo() == null) {
            return Observable.just(memberBenefitContentVO);
        } else {
            // An existing coupon discount on the cached order takes precedence: the section shows
            // that amount as signed yuan and the remote summary query is skipped.
            final long couponDiscountAmount = MemberCalculateUtils.getCouponDiscountAmount(MemberBenefitCacheCenter.ins().getOrder());
            if (couponDiscountAmount > 0) {
                MemberBenefitContentVO.MemberCoupons memberCoupons = memberBenefitContentVO.getMemberCoupons();
                memberCoupons.setShow(true);
                memberCoupons.setEnable(true);
                memberCoupons.setShowMore(true);
                memberCoupons.setDesc(MoneyUtils.formatSignedYuan(couponDiscountAmount));
                return Observable.just(memberBenefitContentVO);
            }

            CardInfoDTO cardInfoDTO = completeCardInfoDTO.getCardInfo();
            // The summary query is keyed by the cached card's id and member id.
            return memberManagerComponent.queryAvailableCouponSummary(cardInfoDTO.getId(), cardInfoDTO.getMemberId())
                    .onErrorReturn(new Function<Throwable, QueryUserAvailableCouponSummaryResp>() {
                        @NotNull
                        @Override
                        public QueryUserAvailableCouponSummaryResp apply(@NotNull Throwable throwable) throws Exception {
                            return new QueryUserAvailableCouponSummaryResp();
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<QueryUserAvailableCouponSummaryResp, ObservableSource<MemberBenefitContentVO>>() {
                        @NotNull
                        @Override
                        public ObservableSource<MemberBenefitContentVO> apply(@NotNull QueryUserAvailableCouponSummaryResp queryUserAvailableCouponSummaryResp) throws Exception {
                            // The candidate set feeds the usable-coupon computation, and the
                            // template count map later turns the returned usable list into a
                            // number of coupons.
                            Set<CouponInfo> allCoupons = new HashSet<>();
                            Map<Long, Integer> templateCouponCountMap = new HashMap<>();
                            if (!CollectionUtils.isEmpty(queryUserAvailableCouponSummaryResp.couponSummaries)) {
                                for (CouponSummaryTO summaryTO : queryUserAvailableCouponSummaryResp.couponSummaries) {
                                    // A summary with any unusable status is skipped entirely: it
                                    // is neither a candidate nor counted.
                                    if (!CollectionUtils.isEmpty(summaryTO.getUnusableStatusList())) {
                                        continue;
                                    }
                                    CouponInfo couponInfo = CouponRuleUtils.toCouponInfo(summaryTO, 0L);
                                    allCoupons.add(couponInfo);
                                    // Counts add up across summaries of the same template: two
                                    // summaries of template 7 with 3 and 2 coupon items give 7 ->
                                    // 5. A summary with no coupon items still creates its key with
                                    // 0.
                                    Integer count = templateCouponCountMap.containsKey(couponInfo.getTemplateId()) ? templateCouponCountMap.get(couponInfo.getTemplateId()) : 0;

                                    count += CollectionUtils.isEmpty(summaryTO.couponItems) ? 0 : summaryTO.couponItems.size();
                                    templateCouponCountMap.put(couponInfo.getTemplateId(), count);
                                }
                            }

                            // The three checked flags are read from the view object at this
                            // moment, so the price, discount and campaign sections must already
                            // hold their applied state before this step runs.
                            UsableCouponsComputeParams couponsComputeParams = new UsableCouponsComputeParams();
                            couponsComputeParams.setOrder(MemberBenefitCacheCenter.ins().getOrder());
                            couponsComputeParams.setAllCoupons(allCoupons);
                            couponsComputeParams.setCardInfoDTO(MemberBenefitCacheCenter.ins().getCompleteCardInfo());
                            couponsComputeParams.setPriceChecked(memberBenefitContentVO.getMemberPrice().isApplied());
                            couponsComputeParams.setDiscountChecked(memberBenefitContentVO.getMemberDiscount().isApplied());
                            couponsComputeParams.setCampaignChecked(memberBenefitContentVO.getMemberCampaign().isApplied());
                            return OperationProvider.getCouponOperation().getUsableCoupons(couponsComputeParams).flatMap(new Function<Result2<List<CouponInfo>>, ObservableSource<MemberBenefitContentVO>>() {
                                @NotNull
                                @Override
                                public ObservableSource<MemberBenefitContentVO> apply(Result2<List<CouponInfo>> orderResult) throws Exception {
                                    // Both outcomes start from a shown, enabled section with
                                    // "more" visible; only the case with no coupons at all turns
                                    // these off again.
                                    MemberBenefitContentVO.MemberCoupons memberCoupons = memberBenefitContentVO.getMemberCoupons();
                                    memberCoupons.setShow(true);
                                    memberCoupons.setEnable(true);
                                    memberCoupons.setShowMore(true);

                                    // Example: usable coupons of templates 7 and 9 with counts {7
                                    // -> 5, 9 -> 1} give the text "6 张".
                                    if (orderResult.isSuccess() && !CollectionUtils.isEmpty(orderResult.getData())) {
                                        memberCoupons.setDesc(String.format("%d 张", sumCouponCounts(orderResult.getData(), templateCouponCountMap)));
                                        return Observable.just(memberBenefitContentVO);
                                    } else {
                                        // If the query returned any summaries, even all unusable,
                                        // or the order already holds coupon infos, the section
                                        // stays enabled and reads "暂无可用". Only when both are empty
                                        // is it disabled with the reason "暂无优惠券".
                                        boolean hasCouponSummary = !CollectionUtils.isEmpty(queryUserAvailableCouponSummaryResp.couponSummaries);

                                        List<CouponInfo> availableCoupons = MemberCheckUtils.getCouponInfos(MemberBenefitCacheCenter.ins().getOrder(), true);
                                        // 没有券可以使用
                                        if (hasCouponSummary || !CollectionUtils.isEmpty(availableCoupons)) {
                                            memberCoupons.setDesc("暂无可用");
                                        } else {
                                            memberCoupons.setShowMore(false);
                                            memberCoupons.setEnable(false);
                                            memberCoupons.setShow(true);
                                            memberCoupons.setDisableReason("暂无优惠券");
                                        }
                                        return Observable.just(memberBenefitContentVO);
                                    }
                                }
                            });
                        }
                    });
        }
    }


    /**
     * Each template of the selected coupons adds its count once, and templates missing from the
     * map add 0. Example: map {7 -> 5, 9 -> 1} with selected templates 7 and 9 gives 6. An empty map or an
     * empty list gives 0.
     */
    private int sumCouponCounts(List<CouponInfo> selectList, Map<Long, Integer> templateCouponCountMap) {
        if (CollectionUtils.isEmpty(templateCouponCountMap) || CollectionUtils.isEmpty(selectList)) {
            return 0;
        }
        // The set is local to each call, so counts from one computation never suppress templates
        // in another.
        final Set<Long> countedTemplateIds = new HashSet<>();
        return Stream.of(selectList)
                .mapToInt(new ToIntFunction<CouponInfo>() {
                    @Override
                    public int applyAsInt(CouponInfo couponInfo) {
                        // Set.add returns false for a template already seen, so later coupons of
                        // that template add 0: templates [7, 7, 9] with {7 -> 5, 9 -> 1} give 5 +
                        // 0 + 1 = 6.
                        if (!countedTemplateIds.add(couponInfo.getTemplateId())) {
                            return 0;
                        }
                        return templateCouponCountMap.containsKey(couponInfo.getTemplateId()) ? templateCouponCountMap.get(couponInfo.getTemplateId()) : 0;
                    }
                }).sum();
    }

}
