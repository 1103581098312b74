/*
 * Combines card, coupon-summary and member-info lookups into the member query results used for
 * verification. Card details come from a CardDetailQuery. Coupon summary and member info come from
 * a MemberAllInfoApi, whose callback calls two private helpers wrap into Observables.
 * queryMemberAllInfo and queryCardAndCouponInfo run their lookups in parallel with zip and then
 * check the combined values. queryCardMemberInfo runs the card lookup first because the member id
 * it needs comes from the card. Every failed check is thrown as an ApiException carrying a
 * user-facing message, and applyOrderTransformer inserts a used-limit query before each upstream
 * value is passed on.
 */
package com.sankuai.ng.member.verification.biz.impl.query;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.common.sdk.member.MemberContext;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.common.base.mvp.Result2;
import com.sankuai.ng.kmp.common.base.mvp.ResultHandler;
import com.sankuai.ng.kmp.memberconsume.data.to.req.SummaryUserCouponsReq;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.CompleteMemberInfoTO;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.QueryUserAvailableCouponSummaryTO;
import com.sankuai.ng.kmp.memberconsume.domain.MemberAllInfoApi;
import com.sankuai.ng.kmp.memberconsume.domain.MemberAllInfoUseCase;
import com.sankuai.ng.member.verification.biz.impl.util.MemberInfoUtils;
import com.sankuai.ng.member.verification.biz.model.query.CardDetailQuery;
import com.sankuai.ng.member.verification.biz.query.MemberVerificationQuery;
import com.sankuai.ng.member.verification.common.to.CardAndCouponInfo;
import com.sankuai.ng.member.verification.common.to.CardDetailTO;
import com.sankuai.ng.member.verification.common.to.CardMemberInfoTO;
import com.sankuai.ng.member.verification.common.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.common.to.MemberAllInfo;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * 查询相关组合逻辑处理Biz
 */
public class MemberInfoQueryImpl implements MemberVerificationQuery {

    private static final String LOG_TAG = "QueryBiz";
    /**
     * Shared by the card checks in validateMemberDetail and queryCardAndCouponInfo.
     */
    private static final String ERROR_MESSAGE = "获取会员卡信息失败";

    /**
     * Card detail source. The zipped queries pass false for the cache flag, while
     * queryCardMemberInfo passes its caller's useCacheData.
     */
    private CardDetailQuery queryModel = new com.sankuai.ng.member.verification.biz.model.query.CardDetailQueryImpl();
    /**
     * Serves the coupon-summary and member-info fetches, and also clearPending.
     */
    private final MemberAllInfoApi consumeDomainService = new MemberAllInfoUseCase();

    /**
     * 查询会员所有信息
     * 查询会员卡信息，查询会员优惠券信息，查询会员信息
     */
    @Override
    public Observable<MemberAllInfo> queryMemberAllInfo(long memberCardId, long memberId, int queryType, int scenario) {
        LogHelper.info("MemberInfo", "SearchMemberModel#obtainMemberDetail:-" + memberCardId + "," + memberId);
        // queryType and scenario go straight into the coupon summary request.
        final SummaryUserCouponsReq req = new SummaryUserCouponsReq(memberCardId, memberId, queryType, scenario);
        // The three lookups run together and are zipped. Each one has its own onErrorReturn, so a
        // failing lookup is logged and replaced by a placeholder built from nulls or defaults
        // instead of ending the stream. validateMemberDetail then decides whether that placeholder
        // is acceptable.
        return Observable.zip(
                queryModel.queryCardDetail(memberCardId, false)
                .onErrorReturn(new Function<Throwable, CardDetailTO>() {
                    @Override
                    public CardDetailTO apply(@NonNull Throwable throwable) throws Exception {
                        LogHelper.logError(LOG_TAG, throwable);
                        return new CardDetailTO();
                    }
                }),
                querySummaryUserCoupons(req)
                .onErrorReturn(new Function<Throwable, QueryUserAvailableCouponSummaryTO>() {
                    @Override
                    public QueryUserAvailableCouponSummaryTO apply(@NonNull Throwable throwable) throws Exception {
                        LogHelper.logError(LOG_TAG, throwable);
                        return new QueryUserAvailableCouponSummaryTO(null, null);
                    }
                }),
                queryCompleteMemberInfo(memberId, true)
                .onErrorReturn(new Function<Throwable, CompleteMemberInfoTO>() {
                    @Override
                    public CompleteMemberInfoTO apply(@NonNull Throwable throwable) throws Exception {
                        LogHelper.logError(LOG_TAG, throwable);
                        return new CompleteMemberInfoTO(null, null, null, null, null);
                    }
                }),
                new Function3<CardDetailTO, QueryUserAvailableCouponSummaryTO, CompleteMemberInfoTO, MemberAllInfo>() {
                    @android.support.annotation.NonNull
                    @Override
                    public MemberAllInfo apply(@Nullable CardDetailTO queryCardDetailTO, @Nullable QueryUserAvailableCouponSummaryTO coupons, @Nullable CompleteMemberInfoTO completeMemberInfoTO) throws Exception {
                        // Checks run in a fixed order: card, then member info, then coupons. When
                        // several parts are missing, the card error is the one reported.
                        validateMemberDetail(queryCardDetailTO, coupons, completeMemberInfoTO);
                        CardMemberInfoTO cardMemberInfoTO = new CardMemberInfoTO();
                        cardMemberInfoTO.cardInfoTO = queryCardDetailTO.card;
                        cardMemberInfoTO.memberInfoTo = completeMemberInfoTO;
                        MemberAllInfo memberAllInfo = new MemberAllInfo();
                        memberAllInfo.setCardDetailTO(queryCardDetailTO);
                        memberAllInfo.setCompleteMemberInfoTO(completeMemberInfoTO);
                        memberAllInfo.setQueryUserAvailableCouponSummaryTO(coupons);
                        return memberAllInfo;
                    }
                });
    }

    /**
     * 校验会员信息
     * 1、校验卡信息是否为空
     * 2、校验会员信息是否为空
     * 3、校验会员优惠券信息是否为空
     * @throws ApiException
     */
    private void validateMemberDetail(CardDetailTO cardDetailTO, QueryUserAvailableCouponSummaryTO couponSummary, CompleteMemberInfoTO completeMemberInfoTO) throws ApiException {
        // A card that is present but reports isEmpty is rejected here too; unlike
        // queryCardMemberInfo, no member type is exempted.
        if (cardDetailTO == null || cardDetailTO.card == null || cardDetailTO.card.isEmpty()) {
            LogHelper.error("MemberError", "SearchMemberModel#obtainMemberDetail:" + ERROR_MESSAGE);
            // 如果没找到卡号直接错误提示
            throw ApiException.builder().errorMsg(ERROR_MESSAGE);
        }

        if (completeMemberInfoTO == null || completeMemberInfoTO.isEmpty()) {
            LogHelper.error("MemberError", "SearchMemberModel#obtainMemberDetail:" + "获取会员信息失败");
            // 如果没有会员信息错误提示
            throw ApiException.builder().errorMsg("获取会员信息失败");
        }

        // 如果没有会员优惠券信息错误提示
        if (couponSummary == null || couponSummary.status() == null) {
            LogHelper.error("MemberError", "SearchMemberModel#obtainMemberDetail:" + "获取会员优惠券信息失败");
            throw ApiException.builder().errorMsg("获取会员优惠券信息失败");
        }
    }

    /**
     * 查询会员卡信息
     * 1、查询会员卡信息
     * 2、查询会员信息
     * 3、校验会员信息是否完整
     * @param useCacheMemberInfo 是否使用缓存的会员信息
     * @param useCacheData 是否使用缓存的卡信息
     */
    @Override
    public Observable<CardMemberInfoTO> queryCardMemberInfo(long bizToken, boolean useCacheMemberInfo, boolean useCacheData) {
        // One holder is created per call and filled in two stages, the card in the flatMap and the
        // member info in the following map. Both steps write to this same object, which is finally
        // emitted.
        final CardMemberInfoTO cardMemberInfo = new CardMemberInfoTO();
        LogHelper.info("MemberInfo", "SearchMemberModel#obtainCardMemberTO:-" + bizToken);

        //查询卡信息
        return queryModel.queryCardDetail(bizToken, useCacheData)
                .flatMap(new Function<CardDetailTO, ObservableSource<CompleteMemberInfoTO>>() {
                    //查询完卡信息后查询用户信息
                    @Override
                    public ObservableSource<CompleteMemberInfoTO> apply(@Nullable CardDetailTO queryCardDetailTO) throws Exception {
                        // Rejects a missing result or a missing card. An empty card is rejected
                        // too, unless getMemberType() returns 5, in which case it goes on to the
                        // member lookup.
                        if (null == queryCardDetailTO || null == queryCardDetailTO.card || (queryCardDetailTO.card.isEmpty() && queryCardDetailTO.card.getMemberType() != 5)) {
                            LogHelper.info("MemberInfo", queryCardDetailTO);
                            LogHelper.error("MemberError", "SearchMemberModel#obtainCardMemberTO:" + "获取会员卡信息失败");
                            throw ApiException.builder().errorMsg("获取会员卡信息失败");
                        }
                        cardMemberInfo.cardInfoTO = queryCardDetailTO.card;
                        // The member lookup needs the member id read from the card, which is why
                        // it is chained after the card query instead of zipped with it.
                        return queryCompleteMemberInfo(queryCardDetailTO.card.getCardInfo().getMemberId(), useCacheMemberInfo);
                    }
                })
                .map(new Function<CompleteMemberInfoTO, CardMemberInfoTO>() {
                    @android.support.annotation.NonNull
                    @Override
                    public CardMemberInfoTO apply(@Nullable CompleteMemberInfoTO completeMemberInfoTO) throws Exception {
                        // Unlike queryMemberAllInfo, errors from either lookup are not replaced
                        // here and reach the subscriber unchanged; only a null or empty member
                        // info becomes an ApiException.
                        if (completeMemberInfoTO == null || completeMemberInfoTO.isEmpty()) {
                            LogHelper.info("MemberInfo", completeMemberInfoTO);
                            LogHelper.error("MemberError", "SearchMemberModel#obtainCardMemberTO:" + "会员信息不完整，获取会员信息失败");
                            throw ApiException.builder().errorMsg("获取会员信息失败");
                        }
                        cardMemberInfo.memberInfoTo = completeMemberInfoTO;
                        return cardMemberInfo;
                    }
                });
    }

    /**
     * 查询卡信息和优惠券信息
     * 1、查询会员卡信息
     * 2、查询会员优惠券信息
     * 3、校验会员卡信息是否完整
     * 4、校验会员优惠券信息是否完整
     */
    @Override
    public Observable<CardAndCouponInfo> queryCardAndCouponInfo(long memberId, long memberCardId, int scenario) {
        LogHelper.info(LOG_TAG,"getCardAndCouponInfo:-" + memberCardId);
        // The coupon query type is fixed at 1 here, whereas queryMemberAllInfo takes it from its
        // caller.
        final SummaryUserCouponsReq req = new SummaryUserCouponsReq(memberCardId, memberId, 1, scenario);
        // Only the coupon lookup has an error fallback. A card lookup error ends the zip directly,
        // while a coupon failure becomes a placeholder that the check below may reject with the
        // coupon message.
        return Observable.zip(queryModel.queryCardDetail(memberCardId, false),
                querySummaryUserCoupons(req)
                        .onErrorReturn(new Function<Throwable, QueryUserAvailableCouponSummaryTO>() {
                            @Override
                            public QueryUserAvailableCouponSummaryTO apply(@NonNull Throwable throwable) throws Exception {
                                LogHelper.error("QueryBiz", "getCardAndCouponInfo", throwable);
                                return new QueryUserAvailableCouponSummaryTO(null, null);
                            }
                        }),
                new BiFunction<CardDetailTO, QueryUserAvailableCouponSummaryTO, CardAndCouponInfo>() {
                    @android.support.annotation.NonNull
                    @Override
                    public CardAndCouponInfo apply(@Nullable CardDetailTO queryCardDetailTO, @Nullable QueryUserAvailableCouponSummaryTO coupons) throws Exception {
                        if (queryCardDetailTO == null || queryCardDetailTO.card == null || queryCardDetailTO.card.isEmpty()) {
                            LogHelper.error("QueryBiz", "getCardAndCouponInfo:" + ERROR_MESSAGE);
                            throw ApiException.builder().errorMsg(ERROR_MESSAGE);
                        }
                        // A summary whose status() is null counts as a failed coupon lookup,
                        // whether it came from the fallback or from the service.
                        if (coupons == null || coupons.status() == null) {
                            throw ApiException.builder().errorMsg("获取优惠券信息失败");
                        }

                        CardAndCouponInfo cardAndCouponInfo = new CardAndCouponInfo();
                        cardAndCouponInfo.setCardDetailTO(queryCardDetailTO);
                        cardAndCouponInfo.setQueryUserAvailableCouponSummaryTO(coupons);
                        return cardAndCouponInfo;
                    }
                });
    }

    /**
     * 查询优惠使用限制
     */
    @Override
    public Observable<DiscountUsedLimitQueryResp> queryDiscountUsedLimit(MemberContext memberContext) {
        // Errors from the deal SDK are not handled here; applyOrderTransformer replaces them with
        // an empty response.
        return DealOperations.getMemberOperation().queryUsedLimit(memberContext);
    }

    /**
     * 清除pending
     */
    @Override
    public void clearPending() {
        consumeDomainService.execute();
    }

    /**
     * 查询会员优惠券信息
     */
    private Observable<QueryUserAvailableCouponSummaryTO> querySummaryUserCoupons(final SummaryUserCouponsReq req) {
        // Bridges the callback API into an Observable. The fetch starts on each subscription: a
        // success emits the value, and a failure emits the throwable as onError.
        return Observable.create(new ObservableOnSubscribe<QueryUserAvailableCouponSummaryTO>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<QueryUserAvailableCouponSummaryTO> emitter) throws Exception {
                consumeDomainService.fetchCouponSummary(req, new ResultHandler<QueryUserAvailableCouponSummaryTO>() {
                    @Override
                    public void onSuccess(@NotNull Result2.Success<? extends QueryUserAvailableCouponSummaryTO> success) {
                        emitter.onNext(success.getValue());
                    }

                    @Override
                    public void onFailure(@NotNull Result2.Failure failure) {
                        emitter.onError(failure.getThrowable());
                    }
                });
            }
        });
    }

    /**
     * 查询会员信息
     */
    private Observable<CompleteMemberInfoTO> queryCompleteMemberInfo(final long memberId, final boolean useCacheData) {
        // Same bridging as querySummaryUserCoupons. useCacheData is passed through, so callers
        // choose cached or fresh member info.
        return Observable.create(new ObservableOnSubscribe<CompleteMemberInfoTO>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<CompleteMemberInfoTO> emitter) throws Exception {
                consumeDomainService.fetchMemberInfo(memberId, useCacheData, new ResultHandler<CompleteMemberInfoTO>() {
                    @Override
                    public void onSuccess(@NotNull Result2.Success<? extends CompleteMemberInfoTO> success) {
                        emitter.onNext(success.getValue());
                    }

                    @Override
                    public void onFailure(@NotNull Result2.Failure failure) {
                        emitter.onError(failure.getThrowable());
                    }
                });

            }
        });
    }

    /**
     * 先查询优惠使用限制（失败时忽略），再原样透传上游数据
     */
    @Override
    public <T> ObservableTransformer<T, T> applyOrderTransformer(final long memberId, final Order balanceOrder, final com.sankuai.ng.deal.data.sdk.bean.order.Order dealOrder, final CompleteCardInfoDTO dto) {
        // For each upstream value, a MemberContext is built from the captured member id, both
        // orders and the campaigns converted from dto, and one used-limit query runs. The value is
        // emitted only after that query emits a response.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .flatMap(new Function<T, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(@NonNull final T value) throws Exception {
                                MemberContext memberContext = new MemberContext.Builder2()
                                        .setMemberId(memberId)
                                        .setOrder(balanceOrder)
                                        .setDealOrder(dealOrder)
                                        .setCampaigns(MemberInfoUtils.toAbstractCampaigns(dto))
                                        .setEnabled(true)
                                        .build();
                                // A failed query is logged and replaced by an empty response, so a
                                // used-limit failure does not fail the outer stream.
                                return queryDiscountUsedLimit(memberContext).onErrorReturn(new Function<Throwable, DiscountUsedLimitQueryResp>() {
                                    @Override
                                    public DiscountUsedLimitQueryResp apply(@NonNull Throwable throwable) throws Exception {
                                        LogHelper.info(LOG_TAG, "setMemberSpecialsLimitUsed: failed");
                                        return new DiscountUsedLimitQueryResp();

                                    }
                                }).flatMap(new Function<DiscountUsedLimitQueryResp, ObservableSource<T>>() {
                                    @Override
                                    public ObservableSource<T> apply(@NonNull DiscountUsedLimitQueryResp limitQueryResp) throws Exception {
                                        // The limit response is not placed in the stream. The
                                        // original upstream value is re-emitted unchanged, once
                                        // for each response the query emits.
                                        return Observable.just(value);
                                    }
                                });
                            }
                        });
            }
        };
    }
}
