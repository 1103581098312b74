/*
 * Builds the member equity entries for campaigns bound to a membership grade, and handles choosing
 * one of them. listEquities pre-checks every campaign rule and matches the merged campaigns
 * against the order at the current time. It then trial-applies each discount-type campaign to a
 * copy of the order to show either its saving or a conflict text, and pre-check results override
 * usability. calculateEquity defers to ChooseCampaignSubscriber, which calls back into
 * chooseCampaign. That asks the discount module to apply the campaign and, when other discounts
 * would be disabled, shows a conflict dialog before emitting a result.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.campaign;

import com.sankuai.ng.business.discount.common.bean.MemberCampaignChooseParam;
import com.sankuai.ng.business.discount.common.bean.MemberCheckResult;
import com.sankuai.ng.business.discount.common.interfaces.DiscountApplyCallback;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.common.interfaces.OrderInfo2;
import com.sankuai.ng.business.shoppingcart.common.interfaces.Result2;
import com.sankuai.ng.business.shoppingcart.common.interfaces.ShoppingCartOperations;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignOperator;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignChannel;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.EquityCalculator;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.service.OperateEquityResult;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.util.ConvertHelper2;
import com.sankuai.ng.member.verification.biz.impl.calculate.MemberCalculateManager;
import com.sankuai.ng.member.verification.biz.impl.helper.MemberMonitorHelper;
import com.sankuai.ng.member.verification.biz.impl.util.CouponPriorityConfigUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 绑定了营销的权益计算
 */

public class CampaignCalculator implements EquityCalculator<CampaignParam> {

    private static final String TAG = "CampaignCalculator";

    /**
     * Returns an empty list, not an error, when the param, its order calculate param, the order or
     * the grade right is missing. Otherwise it yields one CampaignEquity per matched campaign, or
     * one per campaign rule when nothing matches.
     */
    @Override
    public Single<List<CalculateResultView>> listEquities(CampaignParam campaignParam) {
        if (campaignParam == null
                || campaignParam.getOrderCalculateParam() == null
                || campaignParam.getOrderCalculateParam().getOrder() == null
                || campaignParam.getGradeRightDTO() == null) {
            LogHelper.error(TAG, "campaignParam==null : ", campaignParam);
            return Single.just(new ArrayList<>());
        }

        // The campaigns to match come from ConvertHelper2 combining the order with the grade
        // right. The OrderTO built next is reused by the pre-check, the matching and the
        // collection steps.
        List<AbstractCampaign> campaignList = ConvertHelper2.mergeGradeRightCampaigns(
                campaignParam.getOrderCalculateParam().getOrder(),
                campaignParam.getGradeRightDTO());

        OrderTO orderTO = ConvertHelper2.toOrderTO(campaignParam.getOrderCalculateParam().getOrder());

        // Pre-check results are keyed by campaign id, so a later rule with the same id replaces
        // the earlier entry. The map stays empty when there are no rules or the check service is
        // not registered; then no entry gets a pre-check override, and isPreCheckUsable keeps its
        // default true.
        Map<Long, MemberCheckResult> resultMap = new HashMap<>();
        IDiscountCheckService service = ServiceLocator.getService(IDiscountCheckService.class);
        if (!CollectionUtils.isEmpty(campaignParam.getGradeRightDTO().getCampaignRules()) && service != null) {
            for (StoreCampaignTO subStoreCampaignTO : campaignParam.getGradeRightDTO().getCampaignRules()) {
                //查询活动是否可用可不可用转换成MemberCheckResult对象
                MemberCheckResult memberCheckResult = service.checkMemberCampaign(orderTO, subStoreCampaignTO, CampaignChannel.POS);
                resultMap.put(subStoreCampaignTO.campaignId, memberCheckResult);
            }

        }

        // 1.创建正常时间状态的营销操作器
        CampaignOperator operator = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL);
        // 2.以 SubCamapigns 转换成的 AbstractCampaign 为入参进行匹配
        MatchCampaignResult matchCampaignResults =
                operator.matchCampaigns(orderTO, campaignList, new Date(TimeManager2.getInstance().now()));
        // 3.需要将 SubCampaigns 匹配结果 转换成 ICampaign
        List<ICampaign> campaigns = null;
        // A null match result leaves campaigns null, which takes the same path as an empty list
        // below.
        if (matchCampaignResults != null) {
            campaigns = operator.collectCampaignsByResult(ConverterFactory.getOrderConverter().from(orderTO),
                    orderTO,
                    matchCampaignResults);
        }

        List<CalculateResultView> equityList = new ArrayList<>();
        List<StoreCampaignTO> campaignRules = campaignParam.getGradeRightDTO().getCampaignRules();
        // When nothing matched, each campaign rule still becomes an entry with no ICampaign and
        // carries its pre-check verdict and reason. An empty or missing rule list gives an empty
        // result.
        if (CollectionUtils.isEmpty(campaigns)) {
            if (!CollectionUtils.isEmpty(campaignRules)) {
                for (StoreCampaignTO subStoreCampaign : campaignRules) {
                    //营销不可用的情况
                    CampaignEquity campaignEquity = new CampaignEquity(null);
                    campaignEquity.setStoreCampaign(subStoreCampaign);
                    MemberCheckResult campaignCheckResult = resultMap.get(subStoreCampaign.campaignId);
                    if (campaignCheckResult != null) {
                        campaignEquity.setPreCheckUsable(campaignCheckResult.isUsable);
                        campaignEquity.setPreCheckUnusableMsg(campaignCheckResult.unUsableReason);
                    }
                    equityList.add(campaignEquity);
                }
            }
            LogHelper.error(TAG, "equityList == ", equityList);
            return Single.just(equityList);
        }

        // 4.转化为CampaignEquity
        Single<List<CalculateResultView>> apply = Observable.fromIterable(campaigns)
                //计算每个营销的优惠展示内容
                .flatMap(new CampaignApplyMapper(this, campaignParam))
                // 有预检查结果时以预检查结果为准
                .map(calculateResultView -> {
                    // Runs after matchCampaign, so the pre-check verdict and message replace what
                    // the trial apply implied. Entries whose campaign id was never pre-checked
                    // keep the default usable flag.
                    CampaignEquity campaignEquity = (CampaignEquity) calculateResultView;
                    if (resultMap.containsKey(((CampaignEquity) calculateResultView).getCampaign().getCampaignId())) {
                        MemberCheckResult campaignCheckResult =
                                resultMap.get(((CampaignEquity) calculateResultView).getCampaign().getCampaignId());
                        campaignEquity.setPreCheckUsable(campaignCheckResult.isUsable);
                        campaignEquity.setPreCheckUnusableMsg(campaignCheckResult.unUsableReason);
                    }

                    LogHelper.info(TAG, "mergeAndMatch : campaignEquity == ", calculateResultView);
                    return calculateResultView;
                })
                .toList();
        return apply;
    }


    /**
     * Campaign types outside the three discount values are returned without an amount, and
     * CampaignEquity.getMessage later asks the discount module to describe them. Discount types go
     * on to evaluateCampaign. The check compares the campaign type value against
     * MemberDiscountType values.
     */
    ObservableSource matchCampaign(CampaignParam campaignParam, ICampaign iCampaign) throws Exception {
        CampaignEquity campaignEquity = new CampaignEquity(iCampaign);
        LogHelper.info(TAG, "mergeAndMatch : campaignType == " + iCampaign.getCampaignType());

        // 目前权益只支持营销的优惠类型
        if (!isCampaignDiscountType(iCampaign.getCampaignType().getValue())) {
            return Observable.just(campaignEquity);
        }

        LogHelper.info(TAG, "mergeAndMatch : campaign.state == " + iCampaign.getState());

        return evaluateCampaign(campaignParam, iCampaign, campaignEquity);
    }

    /**
     * 对用户匹配营销的可用性的检测
     */
    private Observable<CampaignEquity> evaluateCampaign(CampaignParam campaignParam, ICampaign iCampaign, CampaignEquity campaignEquity) {
        // Splits on the campaign's use state. UNUSED trial-applies it to a copy of the order, USED
        // reads the saving already on the order, and any other state returns the entry with no
        // amount text.
        if (iCampaign.getState().equals(DiscountUseStateEnum.UNUSED)) {
            AbstractCampaignMatchResult campaignMatchResult = iCampaign.getMatchResult();
            // The match result is copied before applying, so the trial does not act on the
            // instance held by iCampaign. The four listed types use clone() and the rest use a
            // Gson round trip. If copying fails, the original match result is passed on as is.
            if (iCampaign.getCampaignType() == CampaignType.GOODS_DISCOUNT
                    || iCampaign.getCampaignType() == CampaignType.GOODS_SPECIAL_PRICE
                    || iCampaign.getCampaignType() == CampaignType.ORDER_DISCOUNT
                    || iCampaign.getCampaignType() == CampaignType.ORDER_FULL_REDUCE) {
                try {
                    campaignMatchResult = campaignMatchResult.clone();
                } catch (CloneNotSupportedException e) {
                    LogHelper.info(TAG, "getCampaignEquityObservable  clone Exception", StringUtils.getStackTraceString(e));
                }
            } else {
                try {
                    //深克隆matchResult
                    campaignMatchResult = GsonUtils.fromJson(GsonUtils.toJson(iCampaign.getMatchResult()), iCampaign.getMatchResult().getClass());
                } catch (Exception e) {
                    //序列化失败时上报监控并忽略异常
                    MemberMonitorHelper.reportSerializeMatchResultFailure(campaignParam.getOrderCalculateParam().getOrder().getOrderId(), e);
                    LogHelper.info(TAG, "getCampaignEquityObservable  fromJson Exception", StringUtils.getStackTraceString(e));
                }
            }
            CampaignApplyParam applyParam = new CampaignApplyParam();
            // deepCopy keeps the order inside campaignParam unchanged. The copy is also the source
            // of the shared-group parameter.
            com.sankuai.sjst.rms.ls.order.bo.Order mOrder = campaignParam.getOrderCalculateParam().getOrder().deepCopy();
            applyParam.setOrder(mOrder);
            applyParam.setMatchResult(campaignMatchResult);
            applyParam.setAllSharedGroupParam(CouponPriorityConfigUtil.toUpdateShareGroupParam(mOrder));
            DiscountApplyResult discountApplyResult = DiscountCalculator.getInstance().applyCampaign(applyParam);
            LogHelper.info(TAG, "mergeAndMatch : applyResult == ", discountApplyResult);
            // On failure the entry is flagged as conflicting and gets a reason text. amountDesc
            // stays unset, so getMessage returns null for it.
            if (!discountApplyResult.isSuccess()) {
                markConflict(iCampaign, campaignEquity, discountApplyResult);
            } else {
                // On success the applied order is recalculated with the caller's oddment pay type,
                // oddment type and reduce amount, and only this campaign's discounts are summed.
                // For example, two matching discounts of 300 and 200 give 500, which is passed to
                // formatYuan.
                OrderCalculateParam orderCalculateParam = new OrderCalculateParam();
                orderCalculateParam.setOrder(discountApplyResult.getOrder());
                orderCalculateParam.setAutoOddmentPayType(campaignParam.getOrderCalculateParam().getAutoOddmentPayType());
                orderCalculateParam.setAutoOddmentType(campaignParam.getOrderCalculateParam().getAutoOddmentType());
                orderCalculateParam.setReduceAmount(campaignParam.getOrderCalculateParam().getReduceAmount());
                // calculateOrder sees only the applied order and the three settings copied above;
                // no other field of the caller's param takes part.
                com.sankuai.sjst.rms.ls.order.bo.Order lsOrder = MemberCalculateManager.calculateOrder(orderCalculateParam);
                long curCampDiscountTotalAmount = sumCampaignDiscount(lsOrder, iCampaign.getCampaignId());
                campaignEquity.setAmountDesc(MessageFormat.format("优惠{0}元", MoneyUtils.formatYuan(curCampDiscountTotalAmount)));
            }
            return Observable.just(campaignEquity);
        } else if (iCampaign.getState().equals(DiscountUseStateEnum.USED)) {
            // Already applied, so the saving is read straight from the current order without a
            // trial apply.
            final com.sankuai.sjst.rms.ls.order.bo.Order order = campaignParam.getOrderCalculateParam().getOrder();
            long curCampDiscountTotalAmount = sumCampaignDiscount(order, iCampaign.getCampaignId());
            campaignEquity.setAmountDesc(MessageFormat.format("优惠{0}元", MoneyUtils.formatYuan(curCampDiscountTotalAmount)));
            return Observable.just(campaignEquity);
        } else {
            return Observable.just(campaignEquity);
        }
    }

    /**
     * 记录冲突信息
     */
    private void markConflict(ICampaign iCampaign, CampaignEquity campaignEquity, DiscountApplyResult discountApplyResult) {
        campaignEquity.setApplyConflict(true);
        if (CollectionUtils.isEmpty(discountApplyResult.getConflictDiscountList())
                && CollectionUtils.isEmpty(discountApplyResult.getConflictOfflineVoucherList())) {
            campaignEquity.setConflictReason("冲突结果列表为空");
        } else {
            StringBuilder builder = new StringBuilder();
            if (!CollectionUtils.isEmpty(discountApplyResult.getConflictDiscountList())) {
                for (ConflictDiscountDetailInfo conflictDiscountDetailInfo : discountApplyResult.getConflictDiscountList()) {
                    builder.append(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountName()).append("、");
                }
            }
            if (!CollectionUtils.isEmpty(discountApplyResult.getConflictOfflineVoucherList())) {
                for (OrderPay orderPay : discountApplyResult.getConflictOfflineVoucherList()) {
                    builder.append(orderPay.getPayTypeName()).append("、");
                }
            }
            String conflictStr = builder.toString();
            if (!StringUtils.isEmpty(conflictStr)) {
                // Drops the trailing separator. For example, discounts A and B plus voucher C
                // build "A、B、C、", which is trimmed to "A、B、C"; builder.length() equals
                // conflictStr's length here.
                conflictStr = conflictStr.substring(0, builder.length() - 1);
            }
            String useNameAndConflict = MessageFormat
                    .format("使用{0}后会导致{1}失效，请先取消{2}后再参加",
                            iCampaign.getCampaign().getTitle(),
                            conflictStr,
                            conflictStr);
            campaignEquity.setConflictReason(useNameAndConflict);
        }
    }

    /**
     * Returns 0 when the order has no discounts. Otherwise it adds the discount amount of every
     * entry whose type passes isCampaignDiscountType and whose campaign id equals campaignId.
     */
    private long sumCampaignDiscount(com.sankuai.sjst.rms.ls.order.bo.Order order, long campaignId) {
        List<OrderDiscount> discounts = order.getDiscounts();

        if (CollectionUtils.isEmpty(discounts)) {
            LogHelper.info(TAG, "getCampaignDiscountAmount : discounts is empty");
            return 0;
        }

        long posCampAmount = 0;
        for (OrderDiscount orderDiscount : discounts) {
            AbstractDiscountDetail discount = DiscountTransformUtils.transform(orderDiscount);
            if (!isCampaignDiscountType(orderDiscount.getType())) {
                continue;
            }
            // The cast relies on DiscountTransformUtils.transform yielding an
            // AbstractCampaignDetail for the three types accepted above.
            AbstractCampaignDetail campDetail = (AbstractCampaignDetail) discount;
            if (campDetail.getCampaignId() == campaignId) {
                posCampAmount += campDetail.getDiscountAmount();
            }
        }
        return posCampAmount;
    }

    /**
     * True only for the order discount, order multi discount and goods discount values of
     * MemberDiscountType. CampaignEquity.getMessage uses the same test to decide whether
     * amountDesc is shown.
     */
    public static boolean isCampaignDiscountType(int applyType) {
        return applyType == MemberDiscountType.ORDER_DISCOUNT.getValue()
                || applyType == MemberDiscountType.ORDER_MULTI_DISCOUNT.getValue()
                || applyType == MemberDiscountType.GOODS_DISCOUNT.getValue();
    }

    /**
     * Works on a copy of the param, so the caller's original stays available to show the
     * pre-choice order in the conflict dialog. The returned Observable is cold: the discount
     * module is called only when it is subscribed.
     */
    @Override
    public Observable<OperateEquityResult> calculateEquity(CalculateResultView calculateResultView, OrderCalculateParam orderCalculateParam) {
        OrderCalculateParam orderCalculateParam2 = MemberCalculateManager.copyParam(orderCalculateParam);
        IDiscountModuleService service = ServiceLocator.getService(IDiscountModuleService.class);
        MemberCampaignChooseParam chooseParam = new MemberCampaignChooseParam.Builder()
                .setCampaign(((CampaignEquity) calculateResultView).getCampaign())
                .setOrder(ConvertHelper2.toOrderTO(orderCalculateParam2.getOrder()))
                .build();

        // ChooseCampaignSubscriber only forwards these arguments to chooseCampaign, so every
        // subscription calls the discount module again.
        return Observable.create(new ChooseCampaignSubscriber(this, service, chooseParam, orderCalculateParam2, calculateResultView, orderCalculateParam));
    }

    /**
     * A clean apply emits createType2 with the copy, then completes. Disabled details hand control
     * to the conflict dialog. The module's onComplete callback emits createType1 with the copy
     * unchanged, then completes.
     */
    final void chooseCampaign(IDiscountModuleService service, MemberCampaignChooseParam chooseParam, OrderCalculateParam orderCalculateParam2, CalculateResultView calculateResultView, OrderCalculateParam orderCalculateParam, ObservableEmitter<OperateEquityResult> e) throws Exception {
        service.chooseMemberCampaign(chooseParam, new DiscountApplyCallback() {
            @Override
            public void onApplyResult(com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult result) {
                // No disabled details means the choice applied without disabling others. The copy
                // takes the after order only when both the wrapper and its inner order are
                // present; otherwise it keeps the pre-choice order.
                if (CollectionUtils.isEmpty(result.getDisabledDetails())) {
                    if (result.getAfterLsOrder() != null && result.getAfterLsOrder().getOrder() != null) {
                        orderCalculateParam2.setOrder(result.getAfterLsOrder().order);
                    }
                    e.onNext(OperateEquityResult.createType2(orderCalculateParam2));
                    e.onComplete();
                } else {
                    // Some existing discounts would be disabled, so nothing is emitted until the
                    // user confirms or declines in the dialog.
                    handleChooseResult(calculateResultView, orderCalculateParam, orderCalculateParam2, result, e);
                }
            }

            @Override
            public void onComplete() {
                LogHelper.error(TAG, "clickEquity onCancel : run handleMemberCampaignChoose.onCancel");
                e.onNext(OperateEquityResult.createType1(orderCalculateParam2));
                e.onComplete();
            }
        });
    }

    private void handleChooseResult(CalculateResultView calculateResultView, OrderCalculateParam orderCalculateParam,
                                    OrderCalculateParam orderCalculateParam2, com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult result,
                                    ObservableEmitter<OperateEquityResult> e) {
        // The dialog compares the original order with the order after the choice. onSubscribe
        // ignores the disposable, so nothing here cancels the dialog.
        showConflictDialog(ConvertHelper2.toOrderTO(orderCalculateParam.getOrder()), result.getAfterLsOrder(), ((CampaignEquity) calculateResultView).getCampaign()).subscribe(new SingleObserver<Result2>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Result2 suc) {
                handleConfirmResult(suc);
            }

            public void handleConfirmResult(@NonNull Result2 suc) {
                // Confirm replaces the copy's order with the after order, and cancel leaves the
                // copy as it was. Either way a createType2 result flagged isConflict is emitted.
                if (suc.getSuccess()) {
                    orderCalculateParam2.setOrder(result.getAfterLsOrder().order);
                    LogHelper.info(TAG, "clickEquity onSuccess : force use");
                } else {
                    LogHelper.info(TAG, "clickEquity onSuccess : cancel use");
                }
                OperateEquityResult operateEquityResult = OperateEquityResult.createType2(orderCalculateParam2);
                if (operateEquityResult != null) {
                    operateEquityResult.isConflict = true;
                }
                e.onNext(operateEquityResult);
                e.onComplete();
            }

            @Override
            public void onError(@NonNull Throwable e1) {
                // Errors from the dialog, including a missing shopping cart service, are forwarded
                // to the subscriber.
                LogHelper.error(TAG, "clickEquity onError : " + e1.getMessage());
                e.onError(e1);
                e.onComplete();
            }
        });
    }

    /**
     * Returns Single.error when ShoppingCartOperations is not registered. Otherwise it returns the
     * service's check dialog: the confirm text names the campaign and the cancel text is fixed.
     */
    private Single<Result2> showConflictDialog(OrderTO originalBillInfo, OrderTO afterOrder, ICampaign iCampaign) {
        ShoppingCartOperations shoppingCartService = ServiceLocator.getService(ShoppingCartOperations.class);

        if (shoppingCartService == null) {
            LogHelper.error(TAG, "showConflictDialog: service == null");
            return Single.error(new Exception("IShoppingCartService is null"));
        }

        return shoppingCartService.checkOrderInfo(new OrderInfo2.Builder2()
                .setTitle("优惠冲突提示")
                .setSubtitle(MessageFormat.format("使用{0}将导致以下活动变化，是否继续？", iCampaign.getCampaign().getTitle()))
                .setNote("取消")
                .setCode("使用" + iCampaign.getCampaign().getTitle())
                .setOrder(originalBillInfo)
                .setRefundOrder(afterOrder)
                .build());
    }

}
