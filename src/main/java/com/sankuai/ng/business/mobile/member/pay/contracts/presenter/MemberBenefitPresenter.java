/*
 * Drives a member benefit screen at checkout: it loads a member's card, applies or removes member
 * price, member discount, points and stored-balance payments on the cached order, and shows the
 * resulting benefit content. Most user actions follow the same shape. First the cached order or
 * the flags on the shared content object are changed. Then the processor chain from
 * createProcessorChain is run again over that content, and the returned content goes to the view's
 * showBenefit. Card info and the order are read from and written back to the
 * MemberBenefitCacheCenter singleton, so each step sees the order the previous step left there.
 * Paying passes through isOrderValid and canUseMemberBenefit, then the weight-confirmation rules
 * in showBenefitDialog, before VipPayCommand runs.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.presenter;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.discount.common.bean.Button;
import com.sankuai.ng.business.discount.common.bean.VipSpecialsOverLimitWarning;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.mobile.member.base.MemberBasePresenter;
import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.common.manager.component.IMemberManagerComponent;
import com.sankuai.ng.business.mobile.member.common.pay.event.CardInfoEvent;
import com.sankuai.ng.business.mobile.member.common.pay.exceptions.MemberLogoutException;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.RechargeRuleResp;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberCampaignStatus;
import com.sankuai.ng.business.mobile.member.pay.command.BindMemberCommand;
import com.sankuai.ng.business.mobile.member.pay.command.CheckMemberPriceCommand;
import com.sankuai.ng.business.mobile.member.pay.command.LogoutCommand;
import com.sankuai.ng.business.mobile.member.pay.command.RemoveMemberDiscountCommand;
import com.sankuai.ng.business.mobile.member.pay.command.VipPayCommand;
import com.sankuai.ng.business.mobile.member.pay.command.interfaces.IViewService;
import com.sankuai.ng.business.mobile.member.pay.constants.MemberPayStringConstants;
import com.sankuai.ng.business.mobile.member.pay.contracts.CommonCallbackContract;
import com.sankuai.ng.business.mobile.member.pay.contracts.MemberBenefitContract;
import com.sankuai.ng.business.mobile.member.pay.contracts.processor.BaseProcessor2;
import com.sankuai.ng.business.mobile.member.pay.contracts.processor.CouponBenefitProcessor;
import com.sankuai.ng.business.mobile.member.pay.contracts.processor.MemberBalanceProcessor;
import com.sankuai.ng.business.mobile.member.pay.contracts.processor.MemberCampaignProcessor;
import com.sankuai.ng.business.mobile.member.pay.contracts.processor.MemberDiscountProcessor;
import com.sankuai.ng.business.mobile.member.pay.contracts.processor.MemberPointsProcessor;
import com.sankuai.ng.business.mobile.member.pay.contracts.processor.MemberPriceProcessor;
import com.sankuai.ng.business.mobile.member.pay.contracts.processor.Processor2;
import com.sankuai.ng.business.mobile.member.pay.exceptions.MemberVipPayCancelException;
import com.sankuai.ng.business.mobile.member.pay.service.MemberPayServiceImpl;
import com.sankuai.ng.business.mobile.member.pay.utils.CouponConverter2;
import com.sankuai.ng.business.mobile.member.pay.utils.GoodsNameUtils;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.checkout.service.common.ICkCommonMobileService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.common.sdk.utils.NotModifiedWeightRuleEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.discount.service.model.CheckAndRecordDiscountDetailResult;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetMatchResult;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.point.PointResultWithSharedRelation;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;
import com.sankuai.sjst.rms.order.calculator.util.point.SimpleAsset;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the member benefit page. Card info and the working order live in
 * MemberBenefitCacheCenter. This class keeps the benefit content, the processor chain and the
 * selected card. Asynchronous work is subscribed on Schedulers.io() and observed on
 * ThreadUtils.getScheduler(), and every subscription is registered through addDisposable.
 */
public class MemberBenefitPresenter extends MemberBasePresenter<MemberBenefitContract.MemberBenefitView> implements MemberBenefitContract.MemberBenefitPresenter {

    private static final String LOG_TAG = "MemberBenefitPresenter";
    /**
     * The single content object that every processor run and every toggle mutates, so checked
     * states and switch flags carry over between runs until it is replaced. It is created lazily
     * by getBenefitContent and replaced outright by resetBenefit and by the refresh step in
     * fetchCardBenefit.
     */
    private MemberBenefitContentVO benefitContent;
    /**
     * Built on the first createProcessorChain call and reused afterwards; the content to work on
     * is passed to process on each run.
     */
    private BaseProcessor2<MemberBenefitContentVO> processorChain;
    /**
     * The card the page currently shows; refresh falls back to it. onBenefitReset and
     * onBenefitRefresh dereference it without a null check, so a card must have been selected
     * before either is called. changeCard updates it only after the new card's benefits have
     * loaded.
     */
    private SimpleCardDTO simpleCard;

    @Override
    public void refresh() {
        // When no card has been chosen yet, one is rebuilt from the cached complete card info. If
        // both are missing, a toast is shown and nothing is fetched.
        if (simpleCard == null) {
            if (MemberBenefitCacheCenter.ins().getCompleteCardInfo() != null)
                simpleCard = CouponConverter2.toSimpleCard(MemberBenefitCacheCenter.ins().getCompleteCardInfo());
        }
        if (simpleCard == null) {
            ToastUtils.show("无会员卡信息");
            return;
        }
        // Re-selecting the current card re-initialises the cache and fetches everything again,
        // which is how a refresh rebuilds the page from the server state.
        selectCard(simpleCard);
    }

    @Override
    public void selectCard(SimpleCardDTO dto) {
        LogHelper.info(LOG_TAG, "MemberBenefitPresenter#init");
        simpleCard = dto;
        // The cache is initialised before fetchInfo subscribes, so the fetch works against a
        // freshly initialised cache and not one left over from the previous card.
        MemberBenefitCacheCenter.ins().init();
        fetchInfo(dto);
    }

    @Override
    public void setMemberId(long memberId) {
        // Loading is hidden here only on error. On success, selectCard leads to fetchInfo, which
        // shows loading again and hides it when its merged stream ends.
        showLoading4();
        // The member's complete card is converted to a SimpleCardDTO and then handled exactly like
        // a card the user picked.
        ServiceLocator.getService(IMemberManagerComponent.class).queryCompleteCard(memberId).map(new Function<CompleteCardInfoDTO, SimpleCardDTO>() {
            @Override
            public SimpleCardDTO apply(@NonNull CompleteCardInfoDTO completeCardInfoDTO) throws Exception {
                return CouponConverter2.toSimpleCard(completeCardInfoDTO);
            }
        }).subscribe(new MemberObserver<SimpleCardDTO>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(SimpleCardDTO simpleCardDTO) {
                selectCard(simpleCardDTO);
            }

            @Override
            public void showError(ApiException e) {
                super.showError(e);
                hideLoading();
            }
        });
    }

    /**
     * forced only sets useStubCheckStatus on whatever object getBenefitContent returns at call
     * time. Callers that replace benefitContent must do so before calling this, as resetBenefit
     * and refreshBenefit do, or the flag lands on the discarded object. Toggle paths pass true and
     * fresh loads pass false.
     */
    private Processor2<MemberBenefitContentVO> createProcessorChain(boolean forced) {
        if (processorChain == null) {
            // The chain links the price, campaign, discount, points, balance and coupon processors
            // in that order, and the value returned by getRoot is cached as the entry point.
            processorChain = new MemberPriceProcessor()
                    .setNextProcessor(new MemberCampaignProcessor())
                    .setNextProcessor(new MemberDiscountProcessor())
                    .setNextProcessor(new MemberPointsProcessor())
                    .setNextProcessor(new MemberBalanceProcessor())
                    .setNextProcessor(new CouponBenefitProcessor())
                    .getRoot();
        }
        getBenefitContent().setUseStubCheckStatus(forced);
        return processorChain;
    }

    private void fetchInfo(SimpleCardDTO card) {
        // card must carry card info, since its member id is read while the stream is being
        // assembled, before anything is subscribed.
        showLoading4();
        // Member info and card benefits are requested concurrently through merge. The two sources
        // emit different types, so onSuccess tells them apart with instanceof.
        Observable.merge(getMemberInfo(card.getCardInfo().getMemberId()), fetchCardBenefit(card))
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs once the merged stream completes or errors, that is, after both
                        // sources finish or as soon as the first one fails.
                        hideLoading();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler()).subscribe(new MemberObserver<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object o) {
                // A member-info emission only updates the card count, and a benefit emission
                // repaints the benefit section; any other type is ignored.
                if (o instanceof CompleteMemberInfoResp) {
                    LogHelper.info(LOG_TAG, "fetchInfo#CompleteMemberInfoResp:" + o.toString());
                    getView2().updateCardCount(((CompleteMemberInfoResp) o).getCardCount());
                } else if (o instanceof MemberBenefitContentVO) {
                    LogHelper.info(LOG_TAG, "fetchInfo#MemberBenefitContentVO:" + o.toString());
                    getView2().showBenefit((MemberBenefitContentVO) o);
                }
            }

            @Override
            public void showError(ApiException e) {
                super.showError(e);
                // After the default error handling, the view is asked to refresh itself so it does
                // not keep showing a half-loaded page.
                getView2().refresh();
            }
        });
    }

    /**
     * No schedulers are applied here; fetchInfo applies the io and main-thread schedulers to the
     * merged stream.
     */
    private Observable<CompleteMemberInfoResp> getMemberInfo(long memberId) {
        LogHelper.info(LOG_TAG, "MemberBenefitPresenter#getMemberInfo");
        return ServiceLocator.getService(IMemberManagerComponent.class).queryMemberInfo(memberId);
    }

    @Override
    public void loadBenefits() {
        showLoading4();
        // This runs LogoutCommand to log the member out. On success, a toast and a view refresh
        // follow.
        new LogoutCommand().execute().doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler()).subscribe(new MemberObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Integer integer) {
                showToast5("登出成功");
                getView2().refresh();
            }

            @Override
            public void showError(ApiException e) {
                // When the cause is a MemberLogoutException, the member is treated as already
                // logged out: the view refreshes and the generic error display is skipped.
                // changeCard handles this cause the same way.
                if (e.getCause() instanceof MemberLogoutException) {
                    getView2().refresh();
                } else
                    super.showError(e);
            }
        });
    }

    @Override
    public void changeCard(final SimpleCardDTO card) {
        // A null card is logged and ignored. The id comparison below reads the cached complete
        // card info without a null check, so a card must already be loaded before switching.
        if (card == null) {
            LogHelper.error(LOG_TAG, "切换会员卡：cardDTO == null");
            return;
        }
        // 判断cardDTO和init的是不是同一个
        if (card.getCardInfo().getId() == MemberBenefitCacheCenter.ins().getCompleteCardInfo()
                .getCardInfo()
                .getId()) {
            LogHelper.error(LOG_TAG, "切换会员卡：相同的会员卡，无需切换");
            showToast5("相同会员卡，无需切换");
            return;
        }
        // Loading is shown only after both guards pass, so the early returns leave no spinner
        // behind.
        showLoading4();

        LogHelper.info(LOG_TAG, "切换会员卡：开始切换");
        // The switch is sequential: log out the current member, bind the new card by its id, then
        // reload that card's benefits. Each step starts only after the previous one emits, and a
        // failure at any step skips the rest and goes to showError.
        new LogoutCommand().execute().flatMap(new Function<Integer, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(Integer integer) throws Exception {
                return new BindMemberCommand(card.getCardInfo().getId()).execute();
            }
        }).flatMap(new Function<Integer, ObservableSource<MemberBenefitContentVO>>() {
            @Override
            public ObservableSource<MemberBenefitContentVO> apply(Integer integer) throws Exception {
                return fetchCardBenefit(card);
            }
        }).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler()).subscribe(new MemberObserver<MemberBenefitContentVO>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(MemberBenefitContentVO memberBenefitContentVO) {
                // Because simpleCard changes only here, refresh and the recharge queries still use
                // the previous card after a failed switch.
                getView2().showBenefit(memberBenefitContentVO);
                //  成功切换后，需要改变SimpleCard
                simpleCard = card;
                LogHelper.info(LOG_TAG, "切换会员卡：开始切换");
            }

            @Override
            public void showError(ApiException e) {
                if (e.getCause() instanceof MemberLogoutException) {
                    getView2().refresh();
                } else
                    super.showError(e);
            }
        });
    }

    @Override
    public void checkMemberPrice(final boolean isChecked) {
        showLoading4();
        // The command receives the cached card, the cached order and the requested state. Its
        // emission is cast to Result2<Order>, so an emission of another type fails the cast and
        // ends in the error path.
        new CheckMemberPriceCommand(MemberBenefitCacheCenter.ins().getCompleteCardInfo(), MemberBenefitCacheCenter.ins().getOrder(), isChecked).execute().filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) throws Exception {
                return isResultPresent((Result2<Order>) o);
            }

            public boolean isResultPresent(Result2<Order> orderResult) throws Exception {
                // Results that are not present are dropped. If nothing reaches the flatMap, the
                // stream just completes: loading is hidden and nothing is repainted.
                return orderResult != null;
            }
        }).flatMap(new Function<Object, ObservableSource<MemberBenefitContentVO>>() {
            @Override
            public ObservableSource<MemberBenefitContentVO> apply(Object object) throws Exception {
                return fetchBenefit((Result2<Order>) object);
            }

            public ObservableSource<MemberBenefitContentVO> fetchBenefit(Result2<Order> orderResult) throws Exception {
                // The checked flag is written before onDealRefreshEvent looks at success. A failed
                // result therefore still leaves the flag at the requested value, while the cached
                // order stays unchanged.
                getBenefitContent().getMemberPrice().setChecked(isChecked);
                return onDealRefreshEvent(orderResult);
            }
        }).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler()).subscribe(new MemberObserver<MemberBenefitContentVO>() {
            @Override
            public void onSuccess(MemberBenefitContentVO memberBenefitContentVO) {
                getView2().showBenefit(memberBenefitContentVO);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    @Override
    public void checkDiscount(final boolean isChecked) {
        showLoading4();
        // Same pipeline as checkMemberPrice, but it uses RemoveMemberDiscountCommand and updates
        // the member discount's checked flag instead of the member price's.
        new RemoveMemberDiscountCommand(MemberBenefitCacheCenter.ins().getCompleteCardInfo(), MemberBenefitCacheCenter.ins().getOrder(), isChecked).execute().filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) throws Exception {
                return isResultPresent((Result2<Order>) o);
            }

            public boolean isResultPresent(Result2<Order> orderResult) throws Exception {
                return orderResult != null;
            }
        }).flatMap(new Function<Object, ObservableSource<MemberBenefitContentVO>>() {
            @Override
            public ObservableSource<MemberBenefitContentVO> apply(Object object) throws Exception {
                return fetchBenefit((Result2<Order>) object);
            }

            public ObservableSource<MemberBenefitContentVO> fetchBenefit(Result2<Order> orderResult) throws Exception {
                // As in checkMemberPrice, the flag is set before success is known, and the
                // processors then run on the order the command returned.
                getBenefitContent().getMemberDiscount().setChecked(isChecked);
                return onDealRefreshEvent(orderResult);
            }
        }).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler()).subscribe(new MemberObserver<MemberBenefitContentVO>() {
            @Override
            public void onSuccess(MemberBenefitContentVO memberBenefitContentVO) {
                getView2().showBenefit(memberBenefitContentVO);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    @Override
    public void switchPoints(boolean isChecked) {
        // Turning points on requests every available point and runs the full chain. Turning them
        // off cancels the temporary points payment.
        if (isChecked)
            usePoints(getBenefitContent().getMemberPoints().getAvailablePoint(), false);
        else
            removePointsPayment();
    }

    @Override
    public void setLoading2(boolean isChecked) {
        // Dispatches the stored-balance switch: checked tries to add a temporary balance payment,
        // and unchecked cancels it.
        if (isChecked)
            useMemberBalance();
        else
            cancelMemberBalance();
    }

    @Override
    public CompleteCardInfoDTO getCardInfo() {
        return MemberBenefitCacheCenter.ins().getCompleteCardInfo();
    }

    @Override
    public long getCardId() {
        // -1 is returned when the card info or its inner card is missing. getMemberId uses the
        // same sentinel for the same cases.
        CompleteCardInfoDTO cardInfoDTO = getCardInfo();
        if (cardInfoDTO != null && cardInfoDTO.getCardInfo() != null) {
            return cardInfoDTO.getCardInfo().getId();
        }
        return -1L;
    }

    @Override
    public long getMemberId() {
        CompleteCardInfoDTO cardInfoDTO = getCardInfo();
        if (cardInfoDTO != null && cardInfoDTO.getCardInfo() != null) {
            return cardInfoDTO.getCardInfo().getMemberId();
        }
        return -1L;
    }

    @Override
    public Order getOrder() {
        return MemberBenefitCacheCenter.ins().getOrder();
    }

    @Override
    public void usePoints(final long point, final boolean jumpDirectBalance) {

        // A negative request is only logged and ignored. Zero passes through and is matched like
        // any other amount.
        if (point < 0) {
            LogHelper.info(LOG_TAG, "积分数量<0");

            return;
        }

        // Three steps run on the io scheduler. First the requested points are matched against the
        // cached order and the card's point rule. Then the match is translated into the points
        // section and, when allowed, a temporary points payment is recorded on the order. Finally
        // the processors run again.
        Observable.just(point).map(new Function<Long, MemberAssetMatchResult>() {
            @Override
            public MemberAssetMatchResult apply(Long aLong) throws Exception {
                return matchPoints(aLong);
            }

            public MemberAssetMatchResult matchPoints(Long point) throws Exception {
                PointRule pointRule = MemberCalculateUtils.buildPointRule(MemberBenefitCacheCenter.ins().getCompleteCardInfo());
                return MemberCalculateUtils.matchMemberAsset2(MemberBenefitCacheCenter.ins().getOrder(), pointRule,
                        point, "");
            }
        }).map(new Function<MemberAssetMatchResult, MemberBenefitContentVO>() {
            @Override
            public MemberBenefitContentVO apply(@NonNull MemberAssetMatchResult memberAssetMatchResult) throws Exception {
                return buildPointsBenefit(memberAssetMatchResult);
            }

            public MemberBenefitContentVO buildPointsBenefit(MemberAssetMatchResult assetMatchResult)
                    throws Exception {
                MemberBenefitContentVO benefitContentVO = getBenefitContent();
                // The section starts out enabled on every call; the branches below may disable it
                // again.
                benefitContentVO.getMemberPoints().setEnable(true);
                PointResultWithSharedRelation pointResultWithSharedRelation = assetMatchResult.getPointResult();
                // The switch first mirrors whether the match found any usable points, before the
                // branches below can force it off.
                getBenefitContent().getMemberPoints().setSwitchOn(pointResultWithSharedRelation.getPointResult().getAvailablePointNum() != 0);

                // There are three outcomes. A zero deductible amount means the minimum was not
                // met, so the used points are cleared and the switch is turned off. A
                // non-shareable result with conflict names disables the section and lists those
                // names. Otherwise the switch keeps the value set above.
                if (pointResultWithSharedRelation.getPointResult().getAsAmount() == 0) {
                    //不满足最低使用标准
                    benefitContentVO.getMemberPoints().setPointDesc("积分不满足最低使用数量");
                    benefitContentVO.getMemberPoints().setUsedPoint(0L);
                    getBenefitContent().getMemberPoints().setSwitchOn(false);
                } else if (!pointResultWithSharedRelation.isShare() && !CollectionUtils.isEmpty(pointResultWithSharedRelation.getConflictName())) {
                    // Conflict names are joined with the ideographic comma, so conflicts named A
                    // and B give the reason 不能与A、B同享.
                    String reason = Stream.ofNullable(pointResultWithSharedRelation.getConflictName())
                            .collect(Collectors.joining("、"));

                    benefitContentVO.getMemberPoints().setDisableReason("不能与" + reason + "同享");
                    benefitContentVO.getMemberPoints().setSwitchOn(false);
                    getBenefitContent().getMemberPoints().setSwitchOn(false);
                    benefitContentVO.getMemberPoints().setEnable(false);
                }

                // This also runs after the conflict branch whenever the amount is non-zero, so a
                // disabled section can still carry a used point count and a description. Example:
                // 300 available points with a non-zero amount give used point 300 and a
                // description built from 300 and MoneyUtils.formatYuan of that amount.
                if (pointResultWithSharedRelation.getPointResult().getAsAmount() != 0) {
                    benefitContentVO.getMemberPoints().setUsedPoint(pointResultWithSharedRelation.getPointResult().getAvailablePointNum());
                    benefitContentVO.getMemberPoints()
                            .setPointDesc(String.format("使用%1$d积分，抵扣%2$s元",
                                    pointResultWithSharedRelation.getPointResult().getAvailablePointNum(),
                                    MoneyUtils.formatYuan(pointResultWithSharedRelation.getPointResult().getAsAmount()))
                            );
                }

                // Entered only while the section is enabled and the switch is on. A
                // temporary record is added only when none exists for CRM_POINT_PAY, so repeated
                // toggles do not stack records.
                if (benefitContentVO.getMemberPoints().isEnable() && getBenefitContent()
                        .getMemberPoints()
                        .isSwitchOn()) {
                    if (CollectionUtils.isEmpty(MemberCalculateUtils.getTempPayNos(MemberBenefitCacheCenter.ins()
                            .getOrder(), PayMethodTypeEnum.CRM_POINT_PAY.getCode()))) {
                        PointRule pointRule = MemberCalculateUtils
                                .buildPointRule(MemberBenefitCacheCenter.ins().getCompleteCardInfo());
                        MemberAssetApplyResult assetApplyResult = MemberCalculateUtils
                                .applyMemberAsset2(MemberBenefitCacheCenter.ins().getOrder(), pointRule,
                                        PayMethodTypeEnum.CRM_POINT_PAY.getCode());
                        // A failed apply throws. This ends the stream in the error path before any
                        // processor runs, and the cached order is left as it was.
                        if (!assetApplyResult.isSuccess()) {
                            LogHelper.error("MemberPointsProcessor", "生成临时会员积分流水失败");
                            throw new Error("生成临时会员积分流水失败");
                        } else {
                            LogHelper.info("MemberPointsProcessor", "牛，生成临时积分流水成功");
                            // The apply result carries a new calculator order. It is converted
                            // back to the deal-layer Order and stored in the cache, so the
                            // processors and later validation see the temporary payment.
                            MemberBenefitCacheCenter.ins()
                                    .setOrder(ConverterFactory.getOrderConverter().from(new OrderTO().setOrder(assetApplyResult.getOrder())));
                        }
                    }
                }

                return benefitContentVO;
            }
        }).flatMap(new Function<MemberBenefitContentVO, ObservableSource<MemberBenefitContentVO>>() {
            @Override
            public ObservableSource<MemberBenefitContentVO> apply(MemberBenefitContentVO benefitContentVO) throws Exception {
                return fetchWithPoints(benefitContentVO);
            }

            public ObservableSource<MemberBenefitContentVO> fetchWithPoints(MemberBenefitContentVO benefitContentVO)
                    throws Exception {
                // With jumpDirectBalance, editPoint is marked and only a fresh balance processor
                // runs on the content, so the other sections are not recomputed. Otherwise the
                // full chain runs with the stub-check flag set.
                if (jumpDirectBalance) {
                    benefitContentVO.getMemberPoints().setEditPoint(true);
                    //  使用余额
                    return new MemberBalanceProcessor().process(benefitContentVO);
                } else {
                    return createProcessorChain(true).process(benefitContentVO);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler()).subscribe(new MemberObserver<MemberBenefitContentVO>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(MemberBenefitContentVO benefitContentVO) {
                getView2().showBenefit(benefitContentVO);
            }
        });
    }

    @Override
    public boolean isCardSelected() {
        // The cached card must be non-null and have assets, because both are dereferenced below.
        // Points count toward the amount only while the points section is in use.
        CompleteCardInfoDTO completeCardInfoDTO = MemberBenefitCacheCenter.ins().getCompleteCardInfo();
        long needPay = getBenefitContent().getMemberBalance().getNeedPay();
        long pointsAmount = MemberCalculateUtils
                .calculatePointPayAmount(completeCardInfoDTO, getUsedPoint(benefitContent));
        long currentBalance = completeCardInfoDTO.getAssets().getBalance();
        MemberBenefitContentVO.MemberBalance balance = getBenefitContent().getMemberBalance();

        LogHelper.info(LOG_TAG, "needPay:" + needPay + " currentBalance:" + currentBalance
                + "memberBalance enable:" + balance.isEnable() + " showRecharge:"
                + balance.isShowGotoRecharge());
        // Example: needPay 5000, points worth 1000 and a balance of 3000 give 4000 > 3000. The
        // result is then true only if the balance section is enabled and shows the recharge entry.
        return (needPay - pointsAmount) > currentBalance && balance.isEnable() && balance
                .isShowGotoRecharge();
    }

    @Override
    public boolean isMemberSelected() {
        // Reports whether the card's recharge rule has limitPoi 1, the value onBenefitReset treats
        // as recharge not being allowed at this store. A missing card, rule or recharge rule gives
        // false.
        CompleteCardInfoDTO completeCardInfoDTO = MemberBenefitCacheCenter.ins().getCompleteCardInfo();

        if (completeCardInfoDTO != null && completeCardInfoDTO.getRule() != null && completeCardInfoDTO.getRule()
                .getRechargeRule() != null) {
            return completeCardInfoDTO.getRule().getRechargeRule().getLimitPoi() == 1;
        }
        return false;
    }

    @Override
    public long getRechargeAmount() {
        // Reads the totalBalance that the last processor run left in the balance section.
        return getBenefitContent().getMemberBalance().getTotalBalance();
    }

    @Override
    public boolean isBenefitEnabled() {
        // True if the points section is in use, the balance is in use, or the cache holds any
        // selected coupon.
        return getBenefitContent().getMemberPoints().isUse() || getBenefitContent()
                .getMemberBalance()
                .isUseBalance() || !CollectionUtils.isEmpty(MemberBenefitCacheCenter.ins()
                .getSelectCoupons());
    }

    @Override
    public boolean isOrderValid() {
        // The checks run in a fixed order and the first failure returns false: card present, card
        // status accepted, balance within today's maximum, points not beyond the remaining
        // receivable, balance not negative, then canUseMemberBenefit. canUseMemberBenefit is
        // checked last, so its dialogs only appear when every other check has passed.
        CompleteCardInfoDTO cardInfoDTO = MemberBenefitCacheCenter.ins().getCompleteCardInfo();

        if (cardInfoDTO == null || cardInfoDTO.getCardInfo() == null) {
            LogHelper.error(LOG_TAG, "卡状态错误：状态->cardInfoDTO == null || cardInfoDTO.getCardInfo() == null");
            showToast5("会员卡状态错误，请关闭当前页面后重试");
            return false;
        }

        // A rejected status is only logged; no toast is shown for it.
        if (!MemberCheckUtils.checkCardStatus(cardInfoDTO.getCardInfo().getStatus())) {
            LogHelper.error(LOG_TAG, "卡状态错误：状态->" + cardInfoDTO.getCardInfo().getStatus());
            return false;
        }

        // A used balance above today's maximum is rejected with a toast saying the payment amount
        // is already sufficient.
        if (getBenefitContent().getMemberBalance()
                .getCurrentUsedAmount() > getBenefitContent().getMemberBalance().getTodayMaxBalance()) {
            showToast5("支付金额已足够，不需要使用余额");
            LogHelper.error(LOG_TAG, "余额超限");
            return false;
        }

        // Example: receivable 10000 with 6000 counted as paid leaves 4000, and points worth 4500
        // give -500, which fails. The remaining receivable is floored at 0, so once nothing is
        // left, any positive points amount fails here.
        long remainReceivable = calcRemainReceivable(MemberBenefitCacheCenter.ins().getOrder());
        long pointsAmount = MemberCalculateUtils
                .calculatePointPayAmount(cardInfoDTO, getUsedPoint(benefitContent));

        if (remainReceivable - pointsAmount < 0) {
            showToast5("支付积分超额，请修改");
            LogHelper.error(LOG_TAG, "支付积分超额");
            return false;
        }

        // This check comes after the points check, so an order that fails both shows only the
        // points toast.
        if (getBenefitContent().getMemberBalance().getCurrentUsedAmount() < 0) {
            showToast5("输入金额不合法，请修改");
            LogHelper.error(LOG_TAG, "余额为负数");
            return false;
        }
        if (!canUseMemberBenefit()) {
            LogHelper.info(LOG_TAG, "不可使用会员权益");
            return false;
        }
        return true;
    }

    /**
     * The used point count only counts while isUse is true; otherwise 0 is returned, whatever
     * usedPoint holds.
     */
    private long getUsedPoint(MemberBenefitContentVO benefit) {
        return benefit.getMemberPoints().isUse() ? benefit.getMemberPoints().getUsedPoint() : 0;
    }

    private long calcRemainReceivable(Order currentOrder) {
        // A negative result, from paying more than the receivable, is clamped to 0.
        long remainReceivable = currentOrder.getBase().getReceivable() - calcPaidAmount(currentOrder);
        return remainReceivable < 0 ? 0 : remainReceivable;
    }

    private long calcPaidAmount(Order currentOrder) {
        // Stream.ofNullable makes a null pays list sum to 0.
        return Stream.ofNullable(currentOrder.getPays())
                .filter(new com.annimon.stream.function.Predicate<OrderPay>() {
                    @Override
                    public boolean test(OrderPay orderPay) {
                        return isCountedPay(orderPay);
                    }

                    private boolean isCountedPay(OrderPay orderPay) {
                        // && binds tighter than ||. A pay therefore counts when its type code is
                        // positive and it is PAID, or whenever it is CANCEL, whatever its type.
                        return orderPay.getType()
                                .getCode() > 0 && orderPay.getStatus() == OrderPayStatusEnum.PAID || orderPay.getStatus() == OrderPayStatusEnum.CANCEL;
                    }
                })
                .mapToLong(new ToLongFunction<OrderPay>() {
                    @Override
                    public long applyAsLong(OrderPay orderPay) {
                        return toSignedPayed(orderPay);
                    }

                    private long toSignedPayed(OrderPay orderPay) {
                        // A PAID pay adds its payed amount unless it is CHANGE. Every other
                        // counted pay, including CANCEL pays, subtracts it. Example: a PAID pay of
                        // 3000 and a CANCEL pay of 1000 give 3000 - 1000 = 2000 paid.
                        return orderPay.getStatus() == OrderPayStatusEnum.PAID && orderPay.getType() != OrderPayTypeEnum.CHANGE ? orderPay.getPayed() : -orderPay.getPayed();
                    }
                })
                .sum();
    }

    private boolean canUseMemberBenefit() {
        Order order = MemberBenefitCacheCenter.ins().getOrder();
        ICkCommonMobileService ckCommonService = ServiceLocator.getService(ICkCommonMobileService.class);
        // The checks apply only when the checkout service is found and a member is loaded. In
        // every other case, and for any asset-discount type other than 1 or 2, the benefit is
        // allowed.
        if (ckCommonService != null && DealOperations.getMemberOperation().isMemberLoaded()) {
            LogHelper.error(LOG_TAG, "assetDiscountType = " + ckCommonService.getAssetDiscountType());
            switch (ckCommonService.getAssetDiscountType()) {
                // Type 1 applies only once the order carries a member discount. It then requires
                // that no non-member payment exists and that the card's assets can cover the whole
                // remaining amount.
                case 1:
                    CompleteCardInfoDTO cardInfo = MemberBenefitCacheCenter.ins().getCompleteCardInfo();
                    if (!MemberCheckUtils.hasAnyMemberDiscount(order)) {
                        LogHelper.info(LOG_TAG, "没有使用会员权益或者不是必须全部使用会员资产支付才能使用会员权益。就不用进行下面的校验");
                        return true;
                    }
                    // verifyMember is subscribed without waiting for or handling its result. False
                    // is returned at once, while the explanatory dialog is shown.
                    if (MemberCheckUtils.hasNonMemberPayment(order)) {
                        ServiceLocator.getService(IViewService.class)
                                .verifyMember("会员权益不可用提示", "整单使用余额和积分消费时，才可使用会员权益，因订单已使用其他支付方式，本单无法使用会员权益")
                                .subscribe();
                        return false;
                    }
                    SimpleAsset simpleAsset = CouponConverter2.toSimpleAsset(cardInfo.getAssets());
                    OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
                    // matchAmount is what the card's assets and point rule can cover on the
                    // calculator form of the order. It is compared with receivable minus payed
                    // from the order base. Example: receivable 10000 and payed 2000 give 8000, so
                    // a match of 7000 fails and shows the insufficient-assets dialog.
                    long matchAmount = CalculateUtil.matchAmount(orderTO.getOrder(), MemberCalculateUtils.buildPointRule(cardInfo), simpleAsset);
                    long needPayAmount = order.getBase().getReceivable() - order.getBase().getPayed();
                    if (matchAmount < needPayAmount) {
                        LogHelper.info(LOG_TAG, "整单使用余额和积分消费时，才可使用会员权益:matchAmount" + matchAmount + " needPayAmount" + needPayAmount);
                        ServiceLocator.getService(IViewService.class).verifyMember("会员权益不可用提示", "整单使用余额和积分消费时，才可使用会员权益，因会员卡余额和积分不足，本单无法使用会员权益").subscribe();
                        return false;
                    }
                    break;
                case 2:
                    // Type 2 passes if any of these holds: the order has member discounts and a
                    // receivable of 0, the balance is in use, points are in use, the order has no
                    // member benefit, or a member asset payment already exists. && binds tighter
                    // than ||, so the first three terms form one condition.
                    if (!CollectionUtils.isEmpty(ckCommonService.getMemberDiscounts(order)) && order.getBase() != null && 0 == order.getBase().getReceivable()
                            || getBenefitContent().getMemberBalance().isUseBalance()
                            || getBenefitContent().getMemberPoints().isUse()
                            || !ckCommonService.hasMemberBenefit(order) || ckCommonService.hasMemberAssetPay(order)) {
                        break;
                    }
                    // Otherwise, a dialog explains that at least one member stored-value or points
                    // payment is required, and false is returned.
                    ServiceLocator.getService(IViewService.class).verifyMember("会员权益不可用提示", "订单至少使用一笔会员储值或会员积分时，才可以使用会员权益").subscribe();
                    return false;
                default:
                    break;
            }
        }
        LogHelper.info(LOG_TAG, "可以使用会员权益");
        return true;
    }

    private void confirmUseDiscount() {
        // VipPayCommand gets the cached card, the view, the current content and the view's pay
        // result subject. No schedulers are applied here, and loading is hidden when the command
        // terminates.
        new VipPayCommand(MemberBenefitCacheCenter.ins().getCompleteCardInfo(), getView2(), getBenefitContent(), getView2().getPayResultSubject())
                .execute()
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new MemberObserver<Result2<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Result2<Integer> result) {
                        // The result message is toasted as it is. The view then gets the success
                        // text, or the message, or an empty string when there is no message.
                        showToast5(result.getMessage());
                        String message = result.isSuccess() ? "会员核销成功" : (StringUtils.isEmpty(result.getMessage()) ? "" : result.getMessage());
                        getView2().showMessage(message);
                    }

                    @Override
                    public void showError(ApiException e) {
                        LogHelper.error(LOG_TAG, "确认使用优惠" + StringUtils.getStackTraceString(e));
                        // When the user cancelled the VIP payment, resetBenefit rebuilds the
                        // content from scratch against the current cached order.
                        if (e.getCause() instanceof MemberVipPayCancelException) {
                            resetBenefit();
                        } else if (e.getErrorCode() == MemberPayStringConstants.PayParamKeys.DEFAULT_CODE.intValue()) {
                            if (StringUtils.isEmpty(e.getErrorMsg())) {
                                LogHelper.info(LOG_TAG, "确认使用优惠: errorCode=1212 , Message is null");
                                getView2().showPayFailedDialog("确认使用优惠: errorCode=1212 , Message is null");
                                return;
                            }
                            // Campaign limit failures are shown in the over-limit warning, whose
                            // button calls refresh to reload the card and its benefits. JSON with
                            // no failures, or that parses to null, ends in the pay-failed dialog.
                            CheckAndRecordDiscountDetailResult fromJson = GsonUtils.fromJson(e.getErrorMsg(), CheckAndRecordDiscountDetailResult.class);
                            if (fromJson != null && fromJson.getCampaignLimitCheckFails() != null) {
                                ServiceLocator.getService(IDiscountModuleService.class).showVipOverLimitWarning(VipSpecialsOverLimitWarning.builder().title("以下活动超出会员使用限制，请重新选择会员活动").limitCheck(fromJson
                                        .getCampaignLimitCheckFails()).leftButton(Button.builder().text("我知道了").onClick(new Button.OnButtonClickListener() {
                                    @Override
                                    public void onButtonClicked(Button button) {
                                        MemberBenefitPresenter.this.refresh();
                                    }
                                }).build()).build());
                            } else {
                                LogHelper.info(LOG_TAG, " , discountRecordResult or campaignLimitCheckResultTO is null");
                                getView2().showPayFailedDialog("discountRecordResult or campaignLimitCheckResultTO is null");
                            }
                        } else {
                            // Any other error shows its raw message in the pay-failed dialog.
                            getView2().showPayFailedDialog(e.getErrorMsg());
                        }
                    }
                });
    }

    @Override
    public void showBenefitDialog() {
        // A missing order, base or extra is only logged and returns, so no payment starts.
        Order order = MemberBenefitCacheCenter.ins().getOrder();
        if (order == null) {
            LogHelper.error(LOG_TAG, "order为null");
            return;
        }
        if (order.isSnack()) {
            confirmUseDiscount();
            return;
        }
        // Each early exit below goes straight to payment: snack orders, app mode, no weight
        // confirmation needed, weighing-change tips off, the rule set to ALLOW, or neither balance
        // nor points in use. Only orders that reach the end of these checks see a weight dialog.
        if (isAppModeEnabled()) {
            confirmUseDiscount();
            return;
        }
        OrderBase baseOrder = order.getBase();
        if (baseOrder == null) {
            LogHelper.error(LOG_TAG, "baseOrder为null");
            return;
        }
        OrderExtra extra = baseOrder.getExtra();
        if (extra == null) {
            LogHelper.error(LOG_TAG, "extra为null");
            return;
        }
        if (!extra.isNeedConfirmedWeight()) {
            confirmUseDiscount();
            return;
        }
        if (!BusinessConfigHelper.isWeighingChangedTipsEnabled()) {
            confirmUseDiscount();
            return;
        }
        if (BusinessConfigHelper.getNotModifiedWeightRule() == NotModifiedWeightRuleEnum.ALLOW) {
            confirmUseDiscount();
            return;
        }
        if (!isBalanceOrPointsUsed()) {
            confirmUseDiscount();
            return;
        }
        // With ASK_EVERY_TIME, the dialog lists names that GoodsNameUtils produces from every
        // goods entry in the order. Answering 是 continues to payment; any other answer calls
        // callback.onSuccess and stops.
        if (BusinessConfigHelper.getNotModifiedWeightRule() == NotModifiedWeightRuleEnum.ASK_EVERY_TIME) {
            List<String> goodsNames = GoodsNameUtils.getGoodsNames(new ArrayList(order.getGoodsMap().values()));
            getView2().showConfirmDialog("以下菜品还未确认重量，是否继续支付？", goodsNames, "是", "否", new CommonCallbackContract.ProgressCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onResult(String eventName, CommonCallbackContract.ActionCallback callback) {
                    if ("是".equals(eventName)) {
                        MemberBenefitPresenter.this.confirmUseDiscount();
                    } else {
                        callback.onSuccess();
                    }
                }
            });
            return;
        }
        // Any other rule blocks payment. The single-button dialog only acknowledges and does not
        // proceed.
        List<String> goodsNames2 = GoodsNameUtils.getGoodsNames(new ArrayList(order.getGoodsMap().values()));
        getView2().showConfirmDialog("以下菜品还未确认重量，请确认后再支付！", goodsNames2, "我知道了", null, new CommonCallbackContract.ProgressCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(String eventName, CommonCallbackContract.ActionCallback callback) {
                callback.onSuccess();
            }
        });
    }

    private boolean isBalanceOrPointsUsed() {
        // Each section is checked for null before it is read, so a missing section counts as not
        // used.
        if (getBenefitContent() == null) {
            return false;
        }
        MemberBenefitContentVO.MemberPoints point = getBenefitContent().getMemberPoints();
        MemberBenefitContentVO.MemberBalance balance = getBenefitContent().getMemberBalance();
        return (balance != null && balance.isUseBalance()) || (point != null && point.isUse());
    }

    private void resetBenefit() {
        // The content is replaced before createProcessorChain, so the false stub flag lands on the
        // new object. No schedulers are applied to this run.
        benefitContent = new MemberBenefitContentVO();

        createProcessorChain(false).process(benefitContent).subscribe(new MemberObserver<MemberBenefitContentVO>() {
            @Override
            public void onSuccess(MemberBenefitContentVO benefitContentVO) {
                getView2().showBenefit(benefitContentVO);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    @Override
    public void clearSelection() {
        // Only the cache singleton is cleared; benefitContent, processorChain and simpleCard keep
        // their values.
        MemberBenefitCacheCenter.ins().clear();
    }

    private Observable<MemberBenefitContentVO> fetchCardBenefit(SimpleCardDTO card) {
        LogHelper.info(LOG_TAG, "MemberBenefitPresenter#onCardInfoChanged");
        // The card is fetched by id. Then, as side effects in this order, the fresh card info is
        // stored in the cache, a CardInfoEvent is posted on RxBus, and the view is told which card
        // is selected, all before any benefit is computed.
        return ServiceLocator.getService(IMemberManagerComponent.class).queryCompleteCard(card.getCardInfo().getId())
                .doOnNext(new Consumer<CompleteCardInfoDTO>() {
                    @Override
                    public void accept(CompleteCardInfoDTO cardInfoDTO) throws Exception {
                        onCardInfoChanged(cardInfoDTO);
                    }

                    public void onCardInfoChanged(CompleteCardInfoDTO cardInfoDTO) throws Exception {
                        LogHelper.info(LOG_TAG, "MemberBenefitPresenter#onCardInfoChanged" + cardInfoDTO.toString());
                        MemberBenefitCacheCenter.ins().setCompleteCardInfo(cardInfoDTO);
                        RxBus.getInstance().post(new CardInfoEvent(cardInfoDTO));

                        getView2().selectCard(CouponConverter2.toSimpleCard(cardInfoDTO));
                    }
                }).flatMap(new Function<CompleteCardInfoDTO, ObservableSource<MemberBenefitContentVO>>() {
                    @Override
                    public ObservableSource<MemberBenefitContentVO> apply(CompleteCardInfoDTO completeCardInfoDTO) throws Exception {
                        return refreshBenefit(completeCardInfoDTO);
                    }

                    public ObservableSource<MemberBenefitContentVO> refreshBenefit(CompleteCardInfoDTO completeCardInfoDTO)
                            throws Exception {
                        // The cache init and the new content object come after the card has been
                        // stored, so the chain builds fresh content for this card with the stub
                        // flag off.
                        MemberBenefitCacheCenter.ins().init();
                        benefitContent = new MemberBenefitContentVO();

                        return createProcessorChain(false).process(benefitContent);
                    }
                });
    }

    private void removePointsPayment() {
        Observable.just(getBenefitContent()).flatMap(new Function<MemberBenefitContentVO, ObservableSource<MemberBenefitContentVO>>() {
            @Override
            public ObservableSource<MemberBenefitContentVO> apply(MemberBenefitContentVO benefit) throws Exception {
                return removePoints(benefit);
            }

            public ObservableSource<MemberBenefitContentVO> removePoints(MemberBenefitContentVO benefit) throws Exception {
                // The switch goes off before the temporary CRM_POINT_PAY record is cancelled. If
                // the cancel fails, the switch has already been turned off.
                getBenefitContent().getMemberPoints().setSwitchOn(false);

                boolean cancelMemberAsset =
                        MemberCalculateUtils.cancelMemberAsset(MemberBenefitCacheCenter.ins().getOrder(),
                                PayMethodTypeEnum.CRM_POINT_PAY.getCode());
                // A failed cancel throws, which ends the stream in the error path and skips the
                // processor run.
                if (!cancelMemberAsset) {
                    LogHelper.error("MemberPointsProcessor", "删除临时会员积分流水失败");
                    throw new Error("删除临时会员积分流水失败");
                }
                return createProcessorChain(true).process(benefit);
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler()).subscribe(new MemberObserver<MemberBenefitContentVO>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(MemberBenefitContentVO benefitContentVO) {
                getView2().showBenefit(benefitContentVO);
            }
        });
    }

    private synchronized MemberBenefitContentVO getBenefitContent() {
        // synchronized guards the lazy creation, because this is called both inside pipelines
        // running on io threads and from the main thread.
        if (benefitContent == null) {
            benefitContent = new MemberBenefitContentVO();
        }
        return benefitContent;
    }


    private Observable<MemberBenefitContentVO> onDealRefreshEvent(@NonNull Result2<Order> result2) {
        // On success, the returned order replaces the cached one before the chain runs, so the
        // processors read the order the command produced. On failure, the result's message becomes
        // the stream error.
        if (result2.isSuccess()) {
            MemberBenefitCacheCenter.ins().setOrder(result2.getData());
            return createProcessorChain(true).process(getBenefitContent());
        }
        return Observable.error(new Exception(result2.getMessage()));
    }

    @Override
    public MemberCampaignStatus getCampaignStatus() {
        // Each call builds a new snapshot: the applied flags of price, discount and campaign, plus
        // the cached selected and unselected coupons and the current card.
        MemberCampaignStatus memberCampaignStatus = new MemberCampaignStatus();
        memberCampaignStatus.setPriceCheck(getBenefitContent().getMemberPrice().isApplied());
        memberCampaignStatus.setDiscountCheck(getBenefitContent().getMemberDiscount().isApplied());
        memberCampaignStatus.setCampaignCheck(getBenefitContent().getMemberCampaign().isApplied());
        memberCampaignStatus.setSelectCoupons(MemberBenefitCacheCenter.ins().getSelectCoupons());
        memberCampaignStatus.setCanceledCoupons(MemberBenefitCacheCenter.ins().getUnSelectCoupons());
        memberCampaignStatus.setCompleteCardInfoDTO(getCardInfo());
        return memberCampaignStatus;
    }

    @Override
    public void refreshCampaign() {
        // Refreshing a campaign, confirming a benefit and cancelling a benefit all lead to the
        // same recalculation.
        recalculateBenefit();
    }

    @Override
    public void onBenefitConfirm() {
        recalculateBenefit();
    }

    @Override
    public void onBenefitCancel() {
        recalculateBenefit();
    }

    private void recalculateBenefit() {
        showLoading4();
        // The cached order is converted to the calculator Order, and
        // MemberCalculateUtils.recalculateOrder runs on it before the processors. subscribeOn
        // still moves this work to io, even though it is placed after observeOn.
        Observable.just(ConverterFactory.getOrderConverter().to(getOrder()).getOrder()).map(new Function<com.sankuai.sjst.rms.ls.order.bo.Order, OrderCalculateResult>() {
            @Override
            public OrderCalculateResult apply(com.sankuai.sjst.rms.ls.order.bo.Order order) throws Exception {
                return recalculate(order);
            }

            public OrderCalculateResult recalculate(com.sankuai.sjst.rms.ls.order.bo.Order order) throws Exception {
                return MemberCalculateUtils.recalculateOrder(order, false);
            }
        }).flatMap(new Function<OrderCalculateResult, ObservableSource<MemberBenefitContentVO>>() {
            @Override
            public ObservableSource<MemberBenefitContentVO> apply(OrderCalculateResult orderCalculateResult) throws Exception {
                return fetchRecalculated(orderCalculateResult);
            }

            public ObservableSource<MemberBenefitContentVO> fetchRecalculated(OrderCalculateResult result) throws Exception {
                getBenefitContent().setUseStubCheckStatus(true);
                // The member price checkbox is re-derived from the cached order, so it follows
                // whatever discounts the confirmed or cancelled dialogs left on the order.
                getBenefitContent().getMemberPrice().setChecked(MemberCheckUtils.hasMemberPriceDiscountChecked(getOrder()));
                return createProcessorChain(true).process(getBenefitContent());
            }
        }).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).observeOn(ThreadUtils.getScheduler()).subscribeOn(Schedulers.io()).subscribe(new MemberObserver<MemberBenefitContentVO>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(MemberBenefitContentVO benefitContentVO) {
                getView2().showBenefit(benefitContentVO);
            }
        });
    }

    @Override
    public void onBenefitReset() {
        showLoading4();
        // The recharge rules are looked up with the selected card's type, grade and id, so
        // simpleCard must be set.
        new MemberPayServiceImpl().queryRechargeRules(
                simpleCard.getCardInfo().getCardTypeId(),
                simpleCard.getCardInfo().getGradeId(),
                simpleCard.getCardInfo().getId())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new MemberObserver<RechargeRuleResp>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(RechargeRuleResp resp) {
                        // The response, its status with success, the recharge rule and its detail
                        // list must all be present. Otherwise, a warning explains how to enable
                        // stored value at the store.
                        if (null != resp
                                && null != resp.status
                                && resp.status.isSuccess()
                                && null != resp.rechargeRule
                                && null != resp.rechargeRule.rechargeRuleDetails) {
                            // With a valid rule, limitPoi 1 shows a toast that this card cannot be
                            // recharged at this store; any other value opens the recharge screen.
                            if (resp.limitPoi == 1) {
                                getView2().showToast("此卡在本门店不支持会员充值");
                            } else {
                                getView2().navigateToRecharge();
                            }
                        } else {
                            getView2().showWarning("当前门店无法储值，请设置固定储值套餐或打开线下自定义充值入口【操作路径：PC管家端-营销中心-用户-高级设置-业务开关与设置-线下自定义储值配置】");
                        }
                    }

                    @Override
                    public void showError(ApiException e) {
                        // Request errors show the API message as a warning.
                        getView2().showWarning(e.getErrorMsg());
                    }
                });
    }

    @Override
    public void onBenefitRefresh() {
        showLoading4();
        // Same query as onBenefitReset, but the response is used without its validity checks; only
        // limitPoi decides between the toast and recharge navigation.
        new MemberPayServiceImpl().queryRechargeRules(
                simpleCard.getCardInfo().getCardTypeId(),
                simpleCard.getCardInfo().getGradeId(),
                simpleCard.getCardInfo().getId())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new MemberObserver<RechargeRuleResp>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(RechargeRuleResp resp) {
                        if (resp.limitPoi == 1) {
                            getView2().showToast("此卡在本门店不支持会员充值");
                        } else {
                            getView2().navigateToRecharge();
                        }
                    }

                    @Override
                    public void showError(ApiException e) {
                        getView2().showWarning(e.getErrorMsg());
                    }
                });
    }

    @Override
    public void selectBenefit(MemberBenefitContentVO benefitContent, int index) {
        getView2().selectBenefit(benefitContent, index);
    }

    public void useMemberBalance() {

        CompleteCardInfoDTO cardInfoDTO = MemberBenefitCacheCenter.ins().getCompleteCardInfo();
        // Without cached card info, the call is logged and ignored, and nothing is recomputed.
        if (cardInfoDTO == null) {
            LogHelper.error(LOG_TAG, "[method = useMemberBalance]: invalid cardInfo");
            return;
        }
        Observable.just(cardInfoDTO).map(new Function<CompleteCardInfoDTO, MemberBenefitContentVO>() {
            @Override
            public MemberBenefitContentVO apply(@NonNull CompleteCardInfoDTO cardInfoDTO) throws Exception {
                return applyBalance(cardInfoDTO);
            }

            public MemberBenefitContentVO applyBalance(@NonNull CompleteCardInfoDTO cardInfoDTO) throws Exception {
                MemberBenefitContentVO benefitContentVO = getBenefitContent();
                // The flag is set whether or not a payment is added below.
                benefitContentVO.getMemberBalance().setCheckSharedMutexOnly(true);
                // 使用余额
                if (benefitContentVO.getMemberBalance().isUseBalance() && CollectionUtils.isEmpty(MemberCalculateUtils
                        .getTempPayNos(MemberBenefitCacheCenter.ins()
                                .getOrder(), PayMethodTypeEnum.CRM_STORE_PAY.getCode()))) {
                    // A payment is added only while the balance section is in use and no temporary
                    // CRM_STORE_PAY record exists, so repeated toggles do not stack records.
                    // Otherwise the content goes to the chain unchanged.
                    PointRule pointRule = MemberCalculateUtils.buildPointRule(cardInfoDTO);
                    MemberAssetApplyResult assetApplyResult = MemberCalculateUtils
                            .applyMemberAsset2(MemberBenefitCacheCenter.ins().getOrder(), pointRule,
                                    PayMethodTypeEnum.CRM_STORE_PAY.getCode());
                    // A failed apply throws before the chain runs, and the cached order is left as
                    // it was.
                    if (!assetApplyResult.isSuccess()) {
                        LogHelper.error(LOG_TAG, "[method = useMemberBalance]: 生成临时会员余额流水失败");
                        throw new Error("生成临时会员余额流水失败");
                    } else {
                        LogHelper.error(LOG_TAG, "[method = useMemberBalance]: 生成临时会员余额流水成功");
                        // The new calculator order is converted back and cached, so the processors
                        // see the temporary balance payment.
                        MemberBenefitCacheCenter.ins().setOrder(ConverterFactory.getOrderConverter()
                                .from(new OrderTO().setOrder(assetApplyResult.getOrder())));
                    }
                }
                return benefitContentVO;
            }
        }).flatMap(new Function<MemberBenefitContentVO, ObservableSource<MemberBenefitContentVO>>() {
            @Override
            public ObservableSource<MemberBenefitContentVO> apply(@NonNull MemberBenefitContentVO benefitContentVO) throws Exception {
                return fetchBalance(benefitContentVO);
            }

            public ObservableSource<MemberBenefitContentVO> fetchBalance(@NonNull MemberBenefitContentVO benefitContentVO)
                    throws Exception {
                return createProcessorChain(true).process(benefitContentVO);
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler())
                .subscribe(new MemberObserver<MemberBenefitContentVO>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(MemberBenefitContentVO benefitContentVO) {
                        getView2().showBenefit(benefitContentVO);
                    }
                });
    }

    private void cancelMemberBalance() {
        // Mirrors removePointsPayment for the CRM_STORE_PAY record, except that no switch flag is
        // changed here.
        Observable.just(getBenefitContent()).flatMap(new Function<MemberBenefitContentVO, ObservableSource<MemberBenefitContentVO>>() {
            @Override
            public ObservableSource<MemberBenefitContentVO> apply(MemberBenefitContentVO benefit) throws Exception {
                return removeBalance(benefit);
            }

            public ObservableSource<MemberBenefitContentVO> removeBalance(MemberBenefitContentVO benefit) throws Exception {
                benefit.getMemberBalance().setCheckSharedMutexOnly(true);
                // A failed cancel throws, which ends the stream in the error path and skips the
                // processor run.
                boolean cancelMemberAsset = MemberCalculateUtils.cancelMemberAsset(MemberBenefitCacheCenter.ins()
                        .getOrder(), PayMethodTypeEnum.CRM_STORE_PAY.getCode());
                if (!cancelMemberAsset) {
                    LogHelper.error(LOG_TAG, "[method = cancelMemberBalance]: 删除临时会员余额流水失败");
                    throw new Error("删除临时会员余额流水失败");
                }

                return createProcessorChain(true).process(benefit);
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler())
                .subscribe(new MemberObserver<MemberBenefitContentVO>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(MemberBenefitContentVO benefitContentVO) {
                        getView2().showBenefit(benefitContentVO);
                    }
                });
    }

    /**
     * app模式是否开启
     */
    protected boolean isAppModeEnabled() {
        IAppModeService appModeService = ServiceLocator.getService(IAppModeService.class);
        // A missing service counts as app mode being off, so showBenefitDialog goes on to its
        // weight checks.
        if (appModeService == null) {
            LogHelper.error(LOG_TAG, "IAppModeService = null");
            return false;
        }
        return appModeService.isAppModeEnabled();
    }

}
