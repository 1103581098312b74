/*
 * Works out which member-card campaigns an order may use, applies one chosen campaign, and removes
 * anonymous coupon-pay discounts from an order, each returned as an RxJava Observable. For
 * listing, the campaigns are matched against the order for shared or exclusive relations at the
 * current time. Each match becomes a CertifyCampaignVO with a state and a text, and its state is
 * then narrowed by the card's campaign rules and by tablet mode before the list is sorted and
 * reported. Applying a campaign goes through the discount module service; if the result disables
 * other discounts, the user confirms in a conflict dialog before anything is emitted. Successful
 * order results are recalculated and converted back to Order.
 */
package com.sankuai.ng.business.mobile.member.pay.operation.impl;

import com.annimon.stream.Stream;
import com.google.common.base.Joiner;
import com.sankuai.ng.business.discount.common.bean.CheckDiscountChangeReq;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.MemberCampaignChooseParam;
import com.sankuai.ng.business.discount.common.bean.MemberCheckResult;
import com.sankuai.ng.business.discount.common.interfaces.DiscountApplyCallback;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.operation.CampaignDiscountOperation;
import com.sankuai.ng.business.mobile.member.pay.utils.ListFormatter;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberConfigHelper;
import com.sankuai.ng.business.mobile.member.pay.utils.MobileMemberPayMonitorHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignOperator;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.verification.sdk.to.CampaignRuleDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.vo.CertifyCampaignVO;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BatchCancelDiscountListParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignChannel;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Results are wrapped in Result2 objects that carry a numeric code. The listing path uses 200, and
 * the order paths use 501 for an order that fails conversion, 502 for a failed apply and 504 for a
 * user cancel.
 */
public class MemberCampaignOperationImpl implements CampaignDiscountOperation {
    private static final String TAG = "MemberCampaignOperationImpl";
    /**
     * Both services are resolved once, when the instance is built, and are then shared by the
     * listing, matching, apply and conflict-dialog code below.
     */
    IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
    IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
    /**
     * Sorts rows of the same state by campaign id or creation time, and rows of different states
     * by state. UNAVAILABLE rows always go last; all other states are ordered by descending enum
     * order. The config switch is read on every comparison, so it should not change while a sort
     * is running.
     */
    private final Comparator<CertifyCampaignVO> campaignComparator = new Comparator<CertifyCampaignVO>() {
        @Override
        public int compare(CertifyCampaignVO o1, CertifyCampaignVO campaignVO2) {
            // 状态相同时按时间或 id 排序，不可用的排在最后
            DiscountUseStateEnum o1UseStateEnum = o1.getUseStateEnum();
            DiscountUseStateEnum o2UseStateEnum = campaignVO2.getUseStateEnum();
            
            // Rows with equal state are ordered only by the tie-break below; the state order
            // beneath this branch applies only when the two states differ.
            if (o1UseStateEnum == o2UseStateEnum) {
                // 开关未开启时按 id 升序
                if (!MemberConfigHelper.isMemberFeatureEnabled()) {
                    return Long.compare(o1.getAbstractCampaign().getCampaignId(),
                            campaignVO2.getAbstractCampaign().getCampaignId());
                } else {
                    // 使用 createTime 倒序
                    if (o1.getAbstractCampaign().getCreatedTime() > campaignVO2.getAbstractCampaign().getCreatedTime()) {
                        return -1;
                    } else if (o1.getAbstractCampaign().getCreatedTime() <
                            campaignVO2.getAbstractCampaign().getCreatedTime()) {
                        return 1;
                    }
                    
                    return 0;
                }
            }
            
            // If exactly one side is UNAVAILABLE, that side is ranked as greater so it sorts after
            // the other. Two UNAVAILABLE rows never reach this line, because the equal-state
            // branch above has already returned.
            if (o1.getUseStateEnum() == DiscountUseStateEnum.UNAVAILABLE
                    ||
                    campaignVO2.getUseStateEnum() == DiscountUseStateEnum.UNAVAILABLE) {
                return o1.getUseStateEnum() == DiscountUseStateEnum.UNAVAILABLE ? 1 : -1;
            }
            
            // The operands are swapped, so a state that is later in the enum sorts earlier.
            return campaignVO2.getUseStateEnum().compareTo(o1.getUseStateEnum());
        }
    };
    
    /**
     * Checks a single campaign by wrapping it in a one-element list for the list check. It then
     * reduces the first row to its state plus one message: the reason when the row is UNAVAILABLE,
     * otherwise the content text.
     */
    @Override
    public Observable<Result2<DiscountUseStateEnum>> calculateCardCampaignDiscount(Order order,
                                                                                   AbstractCampaign campaign,
                                                                                   CompleteCardInfoDTO cardInfo) {
        return calculateCampaignListDiscount(order, Collections.singletonList(campaign), cardInfo)
                .map(new Function<Result2<List<CertifyCampaignVO>>, Result2<DiscountUseStateEnum>>() {
                    @Override
                    public Result2<DiscountUseStateEnum> apply(Result2<List<CertifyCampaignVO>> certifyResult) throws
                            Exception {
                        Result2<DiscountUseStateEnum> result = new Result2<>();
                        // An empty list carries over only the code and message of the list result,
                        // so data stays unset here. Callers must check data rather than only the
                        // code.
                        if (CollectionUtils.isEmpty(certifyResult.getData())) {
                            result.setCode(certifyResult.getCode());
                            result.setMessage(certifyResult.getMessage());
                        } else {
                            CertifyCampaignVO campaignVO = certifyResult.getData().get(0);
                            result.setData(campaignVO.getUseStateEnum());
                            result.setSuccess();
                            if (campaignVO.getUseStateEnum() == DiscountUseStateEnum.UNAVAILABLE) {
                                result.setMessage(campaignVO.getReason());
                            } else {
                                result.setMessage(campaignVO.getContent());
                            }
                        }
                        return result;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }
    
    /**
     * Builds the matched rows, then lets the card's campaign rules and tablet mode turn rows
     * UNAVAILABLE. After that it sorts the rows and reports them. The work runs on the io
     * scheduler and the result is delivered on the ThreadUtils scheduler.
     */
    @Override
    public Observable<Result2<List<CertifyCampaignVO>>> calculateCampaignListDiscount(final Order order,
                                                                                      final List<AbstractCampaign> list,
                                                                                      final CompleteCardInfoDTO cardInfo) {
        return Observable.just(order).map(new Function<Order, Result2<List<CertifyCampaignVO>>>() {
            @Override
            public Result2<List<CertifyCampaignVO>> apply(Order orderTo) throws Exception {
                // 计算order是否满足会员方案的共享关系。
                Result2<List<CertifyCampaignVO>> ret = buildCertifyResult(order, list);
                // The tablet flag is read once per call, so every row in this pass is judged
                // against the same mode.
                final boolean isTablet = MemberCheckUtils.isTabletMode();
                
                // 校验会员方案是否可用
                Stream.ofNullable(ret.getData()).filter(new com.annimon.stream.function.Predicate<CertifyCampaignVO>() {
                    @Override
                    public boolean test(CertifyCampaignVO certifyCampaignVO) {
                        // Rows already in the USED state skip both the rule check and the tablet
                        // check, so their state and text stay as matching set them.
                        return certifyCampaignVO.getUseStateEnum() != DiscountUseStateEnum.USED;
                    }
                }).map(new com.annimon.stream.function.Function<CertifyCampaignVO, CertifyCampaignVO>() {
                    @Override
                    public CertifyCampaignVO apply(CertifyCampaignVO t) {
                        // The card's rule is looked up by the campaign id. When the card has no
                        // rule for that id, the rule check is skipped.
                        final CampaignRuleDTO rights = cardInfo.getRight().getCampaignRule(
                                t.getAbstractCampaign().getCampaignId());
                        // Rules with NOT_STARTED status skip the POS-channel usability check.
                        if (rights != null && rights.status != CampaignStatus.NOT_STARTED.getValue()) {
                            MemberCheckResult campaignCheckResult =
                                    discountCheckService.checkMemberCampaign(ConverterFactory.getOrderConverter().to(order), rights,
                                            CampaignChannel.POS);
                            // A null check result, or a usable one, leaves the row as it is. An
                            // unusable result prepends its reason above any reason matching
                            // already gave.
                            if (campaignCheckResult != null && !campaignCheckResult.isUsable) {
                                t.setUseStateEnum(DiscountUseStateEnum.UNAVAILABLE);
                                t.setReason(StringUtils.isEmpty(t.getReason()) ? campaignCheckResult.unUsableReason :
                                        campaignCheckResult.unUsableReason + "\n" + t.getReason());
                            }
                        }
                        // On a tablet, any campaign that MemberCheckUtils does not count as a
                        // discount campaign is blocked. Its fixed message is prepended last, so it
                        // ends up as the first reason line.
                        if (isTablet && !MemberCheckUtils.isDiscountCampaign(t.getAbstractCampaign())) {
                            t.setUseStateEnum(DiscountUseStateEnum.UNAVAILABLE);
                            t.setReason(StringUtils.isEmpty(t.getReason()) ? "平板点餐暂不支持使用该会员促销，如需使用请前往其他端操作" :
                                    "平板点餐暂不支持使用该会员促销，如需使用请前往其他端操作\n" + t.getReason());
                        }
                        // Numbering has to run after every prepend. Example: a matching reason A,
                        // then rule reason B, then the tablet text T give "T\nB\nA". That is split
                        // into three lines and joined as one numbered list.
                        if (t.getUseStateEnum() == DiscountUseStateEnum.UNAVAILABLE && !StringUtils.isEmpty(
                                t.getReason())) {
                            List<String> reasonList = Arrays.asList(t.getReason().split("\n"));
                            String formattedResult = ListFormatter.joinNumbered(reasonList);
                            t.setReason(formattedResult);
                        }
                        return t;
                    }
                }).toList();
                // 对ret进行排序
                Collections.sort(ret.getData(), campaignComparator);
                // The order is converted again here just for reporting. The report gets the
                // campaigns as passed in next to the sorted, adjusted rows.
                MobileMemberPayMonitorHelper.reportCertifyCampaigns(ConverterFactory.getOrderConverter().to(order).order, list, ret.getData());
                
                return ret;
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }
    
    /**
     * @param order    订单信息
     * @param campaign 会员方案
     * @return 包含 CertifyCampaignVO 列表的结果
     */
    private Result2<List<CertifyCampaignVO>> buildCertifyResult(Order order, List<AbstractCampaign> campaign) {
        Result2<List<CertifyCampaignVO>> ret = new Result2<>();
        // An empty or null campaign list returns code 200 with an empty list. Otherwise the data
        // is always a fresh ArrayList holding the matched rows, so the sort in the list check
        // always has a mutable list.
        if (CollectionUtils.isEmpty(campaign)) {
            ret.setCode(200);
            ret.setData(new ArrayList<>());
            return ret;
        }
        
        ret.setCode(200);
        List<CertifyCampaignVO> campaignList = new ArrayList<>();
        // A null or empty match result still leaves an empty list, not a null one.
        List<CertifyCampaignVO> sharedRelationCampaigns = matchCampaignsWithSharedRelation(order, campaign);
        if (!CollectionUtils.isEmpty(sharedRelationCampaigns)) {
            campaignList.addAll(sharedRelationCampaigns);
        }
        ret.setData(campaignList);
        return ret;
    }
    
    /**
     * 计算共享互斥关系并限制不可用的方案
     */
    private List<CertifyCampaignVO> matchCampaignsWithSharedRelation(Order order,
                                                                     List<AbstractCampaign> campaigns) {
        // Matching runs on the converted OrderTO, but collecting the results below uses the
        // original Order.
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        LogHelper.info(TAG, "Method==matchCampaignWithSharedRelation"
                + " 开始调用接口进行同享互斥关系匹配" + campaigns.toString());
        
        // The ALL time-state operator is created fresh for each call and used for both matching
        // and collecting. The match time is the current time from TimeManager2.
        CampaignOperator operator = CampaignTimeStateFactory.createTimeState(CampaignTimeState.ALL);
        MatchCampaignResult matchCampaignResult =
                operator.matchCampaigns(orderTO, campaigns,
                        new Date(TimeManager2.getInstance().now()));
        MobileMemberPayMonitorHelper.reportCampaignMatch(orderTO.order, campaigns, matchCampaignResult);
        
        LogHelper.info(TAG, "Method==matchCampaignWithSharedRelation"
                + " 调用接口进行同享互斥关系匹配结束" + matchCampaignResult.toString());
        // Rows come only from the collected ICampaigns, so a campaign passed in that the collector
        // does not return yields no row.
        List<ICampaign> iCampaigns = operator.collectCampaignsByResult(order, null, matchCampaignResult);
        return Stream.ofNullable(iCampaigns).map(new com.annimon.stream.function.Function<ICampaign, CertifyCampaignVO>() {
            @Override
            public CertifyCampaignVO apply(ICampaign t) {
                CertifyCampaignVO ret = toCertifyCampaign(t);
                // Disable reasons are joined with "\n", the same separator the list check later
                // splits on when it numbers reasons.
                if (ret.getUseStateEnum() == DiscountUseStateEnum.UNAVAILABLE) {
                    ret.setReason(Joiner.on("\n").join(t.getDisableReason()));
                    return ret;
                }
                
                StringBuilder msg = new StringBuilder();
                msg.append("使用").append(ret.getTitle()).append("，");
                // Only UNUSED rows of the three discount types get an exact reduce amount, filled
                // into the row itself and shown in yuan. Every other row, for example a USED row,
                // gets the module service's description appended after the title.
                if (ret.getUseStateEnum() == DiscountUseStateEnum.UNUSED && isCampaignDiscountType(
                        ret.getAbstractCampaign())) {
                    MemberCalculateUtils.fillExactMemberCampaignReduce(order, ret);
                    msg.append("优惠").append(MoneyUtils.formatYuan(ret.getReduce())).append("元");
                } else {
                    msg.append(discountModuleService.describeCampaign(t));
                }
                ret.setContent(msg.toString());
                return ret;
            }
        }).toList();
    }
    
    /**
     * A null campaign counts as not a discount type. Only ORDER_DISCOUNT, ORDER_MULTI_DISCOUNT and
     * GOODS_DISCOUNT return true.
     */
    private boolean isCampaignDiscountType(AbstractCampaign abstractCampaign) {
        return abstractCampaign != null && (abstractCampaign.getCampaignType() == CampaignType.ORDER_DISCOUNT.getValue()
                || abstractCampaign.getCampaignType() == CampaignType.ORDER_MULTI_DISCOUNT.getValue() ||
                abstractCampaign.getCampaignType() == CampaignType.GOODS_DISCOUNT.getValue());
    }
    
    /**
     * ICampaign转化为 CertifyCampaignVO
     */
    private CertifyCampaignVO toCertifyCampaign(ICampaign c) {
        // The row copies the campaign, its title and the ICampaign state. Reasons and content are
        // filled in later by the caller.
        CertifyCampaignVO vo = new CertifyCampaignVO();
        // A null ICampaign gives an empty VO with no state. Such a row takes the content branch in
        // the caller, not the UNAVAILABLE branch.
        if (c == null) {
            return vo;
        }
        AbstractCampaign cam = c.getCampaign();
        vo.setAbstractCampaign(cam);
        vo.setTitle(cam.getTitle());
        vo.setUseStateEnum(c.getState());
        return vo;
    }
    
    /**
     * Scans the order's discounts and cancels every one that MemberCheckUtils treats as an
     * anonymous coupon pay. The order is then recalculated. A null order fails right away, before
     * anything is subscribed.
     */
    @Override
    public Observable<Result2<Order>> calculateOrderDiscount(final Order order) {
        if (order == null) {
            LogHelper.warn(TAG, "移除所有优惠有误：订单为空");
            return Observable.error(ApiException.builder().errorMsg("订单为空"));
        }
        return Observable.just(order).map(new Function<Order, Result2<Order>>() {
            @Override
            public Result2<Order> apply(Order order) throws Exception {
                Result2<Order> result = new Result2<Order>();
                OrderTO lsOrderTO = ConverterFactory.getOrderConverter().to(order);
                if (lsOrderTO == null) {
                    LogHelper.warn(TAG, "lsOrderTo为null");
                    result.setCode(501);
                    result.setMessage("订单数据异常");
                    return result;
                }
                
                // The loop walks a copy of the discount list, because the batch cancel below
                // changes the order's own discounts.
                List<OrderDiscount> discounts = new ArrayList<>(lsOrderTO.getOrder().getDiscounts());
                
                List<OrderDiscount> discountsToRemove = new ArrayList<>();
                
                // Each discount is passed through the discount converter before the check. Null
                // entries are skipped.
                for (OrderDiscount orderDiscount : discounts) {
                    if (orderDiscount != null && MemberCheckUtils.isAnonymousCouponPay(
                            (com.sankuai.sjst.rms.ls.order.bo.OrderDiscount) ConverterFactory.getDiscountConverter().from(orderDiscount))) {
                        discountsToRemove.add(orderDiscount);
                    }
                }
                
                // When there is nothing to remove, the call succeeds with the original Order and
                // skips both the cancel and the recalculation.
                if (CollectionUtils.isEmpty(discountsToRemove)) {
                    result.setSuccess();
                    result.setData(order);
                    return result;
                }
                
                // The cancel runs at the current time and takes a share-group parameter built from
                // the order's VIP card type id.
                BatchCancelDiscountListParam param = new BatchCancelDiscountListParam(lsOrderTO.getOrder(),
                        discountsToRemove, new Date(TimeManager2.getInstance().now()),
                        0, OrderDiscountUtils.buildShareGroupParam(
                        MemberCalculateUtils.getVipCardTypeId2(lsOrderTO.getOrder())));
                
                // The cancel changes lsOrderTO's order in place. That is why the same object is
                // recalculated and converted back afterwards.
                DiscountCalculator.getInstance().batchCancelDiscountList(param);
                
                // 更新和重新计算一下
                MemberCalculateUtils.recalculateOrder(lsOrderTO.getOrder(), false);
                
                // The returned Order is a new conversion of the changed OrderTO, not the Order
                // that was passed in.
                result.setData(ConverterFactory.getOrderConverter().from(lsOrderTO));
                result.setSuccess();
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }
    
    
    /**
     * Applies or cancels one member campaign through the discount module service. A successful
     * result is recalculated before it is emitted. A null order or campaign fails without
     * subscribing; only the campaign case is reported to monitoring.
     */
    @Override
    public Observable<Result2<Order>> calculateCampaignDiscount(final Order order, final AbstractCampaign campaign) {
        if (order == null) {
            LogHelper.error(TAG, "操作有误：订单为空");
            return Observable.error(ApiException.builder().errorMsg("订单为空"));
        }
        
        // A null campaign is reported with the order before the error is returned, so monitoring
        // sees the failed choice.
        if (campaign == null) {
            IllegalArgumentException ex = new IllegalArgumentException("会员方案折扣规则为空");
            MobileMemberPayMonitorHelper.campaignChooseFailed2(ConverterFactory.getOrderConverter().to(order).order, campaign, ex);
            return Observable.error(ex);
        }
        
        // The callback's onApplyResult decides what is emitted. Its onComplete also completes the
        // emitter; after a terminal event RxJava's create emitter ignores further terminal calls.
        return Observable.create(new ObservableOnSubscribe<Result2<Order>>() {
            @Override
            public void subscribe(@NotNull final ObservableEmitter<Result2<Order>> e) throws Exception {
                MemberCampaignChooseParam.Builder builder =
                        new MemberCampaignChooseParam.Builder();
                builder.setOrder(order);
                // The campaign is converted through the ALL time-state operator at the current
                // time before it goes into the choose parameter.
                builder.setCampaign(CampaignTimeStateFactory.createTimeState(CampaignTimeState.ALL)
                        .convertCampaign(order, null, campaign, new Date(TimeManager2.getInstance().now())));
                LogHelper.info(TAG, "Method=handleMemberCampaignChoose(),开始应用or取消会员优惠"
                        + campaign);
                DiscountApplyCallback callback = new DiscountApplyCallback() {
                    @Override
                    public void onApplyResult(DiscountApplyResult result) {
                        handleChooseResult(result, e, order, campaign);
                    }
                    
                    @Override
                    public void onComplete() {
                        e.onComplete();
                    }
                };
                // Scheduling is the reverse of the other methods. The subscribe body starts on the
                // ThreadUtils scheduler and results are delivered downstream on the io scheduler.
                discountModuleService.chooseMemberCampaign(builder.build(), callback);
            }
        }).map(new Function<Result2<Order>, Result2<Order>>() {
            @Override
            public Result2<Order> apply(Result2<Order> orderResult2) throws Exception {
                // Only successful results are recalculated. Failures and user cancels keep the
                // order exactly as handleChooseResult set it.
                if (orderResult2.isSuccess()) {
                    OrderTO ret = ConverterFactory.getOrderConverter().to(orderResult2.getData());
                    MemberCalculateUtils.recalculateOrder(ret.getOrder(), false);
                    orderResult2.setData(ConverterFactory.getOrderConverter().from(ret));
                }
                return orderResult2;
            }
        }).observeOn(Schedulers.io()).subscribeOn(ThreadUtils.getScheduler());
    }
    
    /**
     * Picks one of three outcomes: a failure, a clean success, or a success that disables other
     * discounts and needs confirmation. The first two emit and complete at once; the third waits
     * for the dialog.
     */
    private void handleChooseResult(DiscountApplyResult result, ObservableEmitter<Result2<Order>> e, Order order,
                                    AbstractCampaign campaign) {
        Result2<Order> res = new Result2<>();
        res.setData(order);
        res.setMessage(" ");
        LogHelper.info(TAG, "Method=handleMemberCampaignChoose(),应用or取消会员优惠结束，结果："
                + result.isSuccess());
        // On failure the error reasons are joined with ";" for the message, the data stays the
        // original order, and the failure is reported.
        if (!result.isSuccess()) {
            res.setCode(502);
            res.setMessage(Joiner.on(";").join(result.getErrReasons()));
            ApiException ex = ApiException.builder().errorMsg(Joiner.on(";").join(result.getErrReasons()));
            MobileMemberPayMonitorHelper.campaignChooseFailed2(ConverterFactory.getOrderConverter().to(order).order,
                    campaign, ex);
            e.onNext(res);
            e.onComplete();
        } else if (CollectionUtils.isEmpty(result.getDisabledDetails())) {
            res.setSuccess();
            res.setData(result.getAfterOrder());
            MobileMemberPayMonitorHelper.campaignApplyOrCancelSuccess2(campaign,
                    result);
            e.onNext(res);
            e.onComplete();
        } else {
            // 实时优惠冲突，弹窗提示
            showDiscountConflictDialog(result, e, campaign, res, order);
        }
    }
    
    
    /**
     * 活动冲突时弹窗提示，二次确认
     */
    private void showDiscountConflictDialog(DiscountApplyResult result,
                                            ObservableEmitter<Result2<Order>> e,
                                            AbstractCampaign campaign,
                                            Result2<Order> res, Order order) {
        // The dialog compares the current order, converted to OrderTO, with the order the apply
        // would produce. Its left button continues and its right button cancels.
        CheckDiscountChangeReq params = new CheckDiscountChangeReq.Builder()
                .setTitle("优惠冲突提示").setSubTitle("使用" + campaign.getTitle() + "将导致以下活动变化，是否继续？")
                .setLeftBtnText("继续使用").setRightBtnText("取消")
                .setBeforeChangeOrder(
                        ConverterFactory.getOrderConverter().to(order))
                .setAfterChangeOrder(result.getAfterLsOrder())
                .build();
        
        // The dialog's Single is both subscribed and observed on the ThreadUtils scheduler. The
        // emitter is finished only from these callbacks.
        discountCheckService.checkDiscountChange(params).observeOn(ThreadUtils.getScheduler()).subscribeOn(ThreadUtils.getScheduler())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    
                    }
                    
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull Object o) {
                        handleCheckResult((CheckResult) o);
                    }
                    
                    /**
                     * 用户点击，弹窗按钮是“继续使用”或者“取消”
                     */
                    private void handleCheckResult(@io.reactivex.annotations.NonNull CheckResult checkResult) {
                        LogHelper.info(TAG, "用户点击弹窗按钮：" + checkResult.getCheckStyle());
                        if (checkResult.getCheckStyle() == 1) {
                            res.setSuccess();
                            res.setData(result.getAfterOrder());
                            MobileMemberPayMonitorHelper.campaignApplyOrCancelSuccess2(campaign, result);
                        } else { // 用户取消设置
                            // On cancel, data stays the original order set in handleChooseResult,
                            // so the recalculation step skips this non-success result.
                            res.setCode(504);
                            MobileMemberPayMonitorHelper.campaignChooseFailed2(ConverterFactory.getOrderConverter().to(order).order,
                                    campaign, new Exception("用户取消操作"));
                        }
                        // Both outcomes emit exactly one result and then complete.
                        e.onNext(res);
                        e.onComplete();
                    }
                    
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        LogHelper.error(TAG, t.toString());
                        if (t instanceof Exception) {
                            MobileMemberPayMonitorHelper.campaignChooseFailed2(ConverterFactory.getOrderConverter().to(order).order, campaign,
                                    (Exception) t);
                        }
                        // The error is forwarded unchanged. It is reported to monitoring only when
                        // it is an Exception.
                        e.onError(t);
                    }
                });
        
    }
    
}
