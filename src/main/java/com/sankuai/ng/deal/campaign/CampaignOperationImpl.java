/*
 * Implements CampaignDiscountService over the order held by OrderDataCenter and a campaign store
 * taken from CampaignManager. It reads campaigns and discounts from the current order and predicts
 * which discounts a goods, price or time change would disable. It builds discount apply results
 * through DiscountProcessorFactory and saves them. Several Rx chains first compare the caller's
 * order id with the in-memory order id, run on a calculation, computation or io scheduler, and end
 * by posting an OpResultEvent of type DISCOUNT_CHANGED through EventPoster, mostly via
 * publishDiscountChanged. A static initializer subscribes to config updates on RxBus so campaign
 * data is reloaded and rematched for the open order.
 */
package com.sankuai.ng.deal.campaign;

import com.annimon.stream.Stream;
import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.campaign.bean.ExpireCampaignCheckResult;
import com.sankuai.ng.deal.campaign.bean.InvalidCouponBean;
import com.sankuai.ng.deal.campaign.bean.MemberDiscountReq;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.events.PlainEvent;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.campaign.ICampaignBusinessComponent;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignManager;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalcContext;
import com.sankuai.ng.deal.common.sdk.campaign.DiscountDisabledUtils;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignOperator;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.common.sdk.campaign.ICampaignStore;
import com.sankuai.ng.deal.common.sdk.campaign.builder.DisabledDiscountBuilder;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignProvider;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountSaveReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.CalculateExecutors;
import com.sankuai.ng.deal.data.sdk.util.CalculateUtils2;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderVipCardUtil;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.discount.model.DiscountLimitUsed;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.RestoreOriginalPriceParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Instances hold no per-order state of their own: every query reads the current order from
 * OrderDataCenter at call or subscribe time, so results follow whatever order is loaded there at
 * that moment.
 */
public class CampaignOperationImpl implements CampaignDiscountService {

    private static final String TAG = "CampaignOperationImpl";

    /**
     * Campaign data source for list and lookup queries, set once in the constructor to the
     * CampaignManager singleton; the reload paths on errors and config changes call
     * CampaignManager.getInstance() directly instead of going through this field.
     */
    private ICampaignStore campaignStore;

    static {
        // Runs once when the class is initialized, so the config listener is shared by all
        // instances and exists before the first constructor call rather than being added per
        // instance.
        registerConfigListener();
    }

    public CampaignOperationImpl() {
        this.campaignStore = CampaignManager.getInstance();
    }

    /**
     * 提交优惠数据（异步方式）
     */
    protected Observable<OpResultEvent> applyDiscountChange(Observable<DiscountChangeParam> params) {

        // The strategy is built from the order as it is when this method is called, not when
        // params later emits; the transformer turns each DiscountChangeParam into a
        // DiscountChangeResult on the calculation scheduler, and every result is then published
        // through publishDiscountChanged, which also supplies the emitted event.
        CampaignStrategy operator = newOrderCalculator(OrderDataCenter.getInstance().getOrder());

        return params.subscribeOn(CalculateExecutors.getScheduler())
                .compose(operator.discountChangeTransformer())
                .flatMap(new Function<DiscountChangeResult, ObservableSource<OpResultEvent>>() {
                    @Override
                    public ObservableSource<OpResultEvent> apply(DiscountChangeResult discountChangeResult) throws Exception {
                        return publishDiscountChanged(discountChangeResult);
                    }
                });
    }

    /**
     * 创建优惠计算对象
     *
     * @param order
     * @return
     */
    protected CampaignStrategy newOrderCalculator(Order order) {
        // Factory hook used by applyDiscountChange, removeDiscount, applyDiscountByIds and
        // applyDiscountResult, so a subclass can supply another strategy there;
        // getDisabledDetailsByOrder, loadOrderByCode and applyMemberDiscountLegacy call
        // CampaignStrategyFactory directly and are not affected by an override.
        return CampaignStrategyFactory.createStrategy(order);
    }

    /**
     * Shared tail of the change and save flows: it posts a PlainEvent first, refreshes stock where
     * needed, then posts a DISCOUNT_CHANGED event whose payload is the result's disabled discounts
     * and whose extra info is the split-goods map, and returns that event as a single-item
     * observable.
     */
    private Observable<OpResultEvent> publishDiscountChanged(DiscountChangeResult result) {
        // 通知优惠计算推送变化事件
        EventPoster.post(new PlainEvent());

        // A goods count change refreshes stock in both OrderDataCenter and GoodsManager; with
        // unchanged counts but a non-empty split-goods map only OrderDataCenter is refreshed; with
        // neither, no stock refresh happens at all.
        if (result.isGoodsCountChanged()) {
            LogHelper.monitor(TAG, "goods changed , update stock");

            OrderDataCenter.getInstance().refreshStock();
            //更新库存
            GoodsManager.getInstance().refreshStock();
        } else if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(result.getCampaignSplitGoodsMap())) {
            // 有可拆单的商品处理
            OrderDataCenter.getInstance().refreshStock();
        }

        // The disable flag is true only for a non-empty disabled list, so a null or empty list
        // gives false while the payload still carries that null or empty value to listeners.
        OpResultEvent event = new OpResultEvent.Builder2()
                .withEventType(EventTypeEnum.DISCOUNT_CHANGED)
                .withPayload(result.getDisabledDiscounts())
                .withExtraInfo(result.getCampaignSplitGoodsMap())
                .withDisableDiscounts(!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(result.getDisabledDiscounts()))
                .build();

        // The same event object is posted to listeners and emitted downstream, so both see
        // identical payload and extra info.
        EventPoster.post(event);
        return Observable.just(event);
    }

    /**
     * 获取指定ID的优惠活动
     */
    @Override
    public ICampaign getCampaignById(long id) {

        // Linear scan of the current order's normal campaign list that returns the first id match
        // or null; timed-out campaigns are not searched, and neither the order nor its list is
        // null-checked here, so both must exist.
        List<ICampaign> allCampaigns = OrderDataCenter.getInstance().getOrder().getCampaignList();
        for (ICampaign orderCampaign : allCampaigns) {
            if (orderCampaign.getCampaignId() == id) {
                return orderCampaign;
            }
        }
        return null;
    }

    /**
     * 根据优惠编号获取对应的优惠活动
     */
    @Override
    public ICampaign getCampaignByCode(String uniqueID) {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return null;
        }

        // The selected discount for the code decides which list is searched: a NORMAL time state
        // searches getCampaignList, any other state searches getTimeOutCampaigns, and the match is
        // by the discount's campaign id.
        OrderDiscount orderDiscount = order.getSelectedDiscount(uniqueID);
        if (orderDiscount != null) {
            List<ICampaign> orderCampaigns = orderDiscount.getCampaignTimeState() == CampaignTimeState.NORMAL ?
                    order.getCampaignList() : order.getTimeOutCampaigns();
            // Stream.ofNullable turns a null campaign list into an empty stream, so a missing list
            // yields null instead of throwing.
            return Stream.ofNullable(orderCampaigns)
                    .filter(campaign -> campaign.getCampaignId() == orderDiscount.getCampaignId())
                    .findFirst().orElse(null);
        }
        // Null is also returned when no order is loaded or no discount is selected under this
        // code.
        return null;
    }

    /**
     * 优惠列表
     *
     * @return
     */
    @Override
    @Nullable
    public List<IDiscount> getAllDiscounts() {
        // Keeps only CAMPAIGN-mode entries of the store's getDiscounts4 in a new list; a null or
        // empty source gives an empty list, so the shown paths never return null.
        LogHelper.monitor(TAG, "[method = loadAllDiscountShowInShoppingCart]");
        List<IDiscount> allDiscounts = new ArrayList<>();
        List<? extends IDiscount> discounts = campaignStore.getDiscounts4();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts)) {
            return allDiscounts;
        }
        for (IDiscount discount : discounts) {
            if (discount.getDiscountMode() == DiscountMode.CAMPAIGN) {
                allDiscounts.add(discount);
            }
        }
        return allDiscounts;
    }

    @Override
    public List<IDiscount> getDiscountList() {
        // Same CAMPAIGN-mode filter as getAllDiscounts, but drawn from the store's getAllDiscounts
        // instead of getDiscounts4; the returned list is newly created here on both paths.
        LogHelper.monitor(TAG, "[method = loadAllExpiresDiscount]");
        List<IDiscount> allDiscounts = new ArrayList<>();
        List<? extends IDiscount> discounts = campaignStore.getAllDiscounts();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts)) {
            return allDiscounts;
        }
        for (IDiscount discount : discounts) {
            if (discount.getDiscountMode() == DiscountMode.CAMPAIGN) {
                allDiscounts.add(discount);
            }
        }
        return allDiscounts;
    }

    /**
     * 账单详情优惠
     *
     * @return
     */
    @Override
    public List<IDiscount> getDiscounts3(boolean isBaseDiscount) {
        // With isBaseDiscount true the store's getDiscountItems list is returned as obtained;
        // otherwise CAMPAIGN-mode entries of getDiscounts4 are appended to that same list object,
        // base items first. For example, two base items plus one campaign among three
        // getDiscounts4 entries gives a list of three.
        LogHelper.monitor(TAG, "[method = loadAllDiscountShowInCheckout] isBaseDiscount=" + isBaseDiscount);

        List<IDiscount> discounts = campaignStore.getDiscountItems();
        if (isBaseDiscount) {
            return discounts;
        }
        // 需要把活动抽取出来
        List<? extends IDiscount> orderDiscounts = campaignStore.getDiscounts4();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderDiscounts)) {
            for (IDiscount discount : orderDiscounts) {
                if (discount.getDiscountMode() == DiscountMode.CAMPAIGN) {
                    discounts.add(discount);
                }
            }
        }
        return discounts;
    }

    @Override
    public List<IDiscount> getValidDiscounts() {
        // Derives the list from the current order through CampaignHelper rather than from the
        // campaign store used by the other list methods.
        return CampaignHelper.getAllDiscounts(OrderDataCenter.getInstance().getOrder());

    }

    /**
     * 账单详情优惠
     *
     * @return
     */
    @Override
    @Nullable
    public List<IDiscount> getLegacyDiscounts() {
        // Equivalent to getDiscounts3 with campaigns appended after the base discount items.
        return getDiscounts3(false);
    }

    @Override
    public List<? extends IDiscount> getAllDiscountList() {
        // Returns Collections.emptyList(), which is immutable, so callers must not add to it.
        return Collections.emptyList();
    }

    @Override
    public List<OrderDiscount> getOrderDiscounts() {
        // Returns whatever the order's getDiscounts gives; a missing order or a null list yields
        // an immutable empty list instead.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getDiscounts() != null) {
            return order.getDiscounts();
        }

        return Collections.emptyList();
    }

    @Override
    public List<OrderDiscount> getOrderDiscountsByMode(DiscountMode discountMode) {
        Order order = OrderDataCenter.getInstance().getOrder();
        // A CopyOnWriteArrayList lets callers iterate the result while other threads change it;
        // null entries and other modes are skipped, and a missing order or empty discount list
        // gives an empty list.
        List<OrderDiscount> orderDiscounts = new CopyOnWriteArrayList<>();
        if (order != null && !CollectionUtils.isEmpty(order.getDiscounts())) {
            for (OrderDiscount discount : order.getDiscounts()) {
                if (discount != null && discount.getDiscountMode() == discountMode) {
                    orderDiscounts.add(discount);
                }
            }
        }

        return orderDiscounts;
    }

    @Override
    public ICampaign getCampaignByKey(String identifier) {
        // Looks the code up in the campaign store, unlike getCampaignByCode, which goes through
        // the current order's selected discount and its campaign lists.
        return campaignStore.getCampaignByCode(identifier);
    }

    @Override
    public Observable<List<DiscountDisabledDetail>> getDisabledDetailsByOrder(String orderId) {
        LogHelper.monitor(TAG, "checkExpireOrStopedCampaign orderId:" + orderId);
        // Three stages: collect stopped and expired discounts of the current order, remove them
        // through a calculation strategy while recording disabled details, then publish and emit
        // the disabled list. No scheduler is set here, so the work runs on the subscribing thread.
        return Observable.create(new ObservableOnSubscribe<ExpireCampaignCheckResult>() {
            @Override
            public void subscribe(ObservableEmitter<ExpireCampaignCheckResult> e) throws Exception {
                long st = System.nanoTime();
                ExpireCampaignCheckResult result = new ExpireCampaignCheckResult();
                String currentOrderId = OrderDataCenter.getInstance().getOrderId();
                // A different order id leaves the check result empty, so the next stage
                // short-circuits with an empty change result instead of raising an error.
                if (StringUtils.contentEquals(orderId, currentOrderId)) {
                    // The store's getOrderDiscounts supplies the stopped list and
                    // getAppliedDiscounts the expired list, both read from the current order.
                    List<OrderDiscount> stopedDiscounts = campaignStore.getOrderDiscounts(OrderDataCenter.getInstance().getOrder());
                    List<OrderDiscount> expireDiscounts = campaignStore.getAppliedDiscounts(OrderDataCenter.getInstance().getOrder());
                    result.setExpired(expireDiscounts);
                    result.setStopped(stopedDiscounts);
                }
                LogHelper.monitor(TAG, Thread.currentThread().getName() + " checkExpireOrStopedCampaign cal expire cost " + MonitorHelper.elapsedMillis(st));
                e.onNext(result);
                e.onComplete();
            }
        }).flatMap(new Function<ExpireCampaignCheckResult, ObservableSource<DiscountChangeResult>>() {
            @Override
            public ObservableSource<DiscountChangeResult> apply(ExpireCampaignCheckResult preCheckResult) throws Exception {
                // When nothing is stopped or expired, no strategy or calculation is created and an
                // empty change result goes straight to the last stage.
                if (!preCheckResult.hasDisableCampaign()) {
                    return Observable.just(new DiscountChangeResult(false, Collections.emptyList(), null, null));
                }
                CampaignStrategy operator = CampaignStrategyFactory.createStrategy(OrderDataCenter.getInstance().getOrder());
                // The change parameters remove every discount number from
                // getShouldRemovedDiscountNos, built by the NORMAL time-state operator against the
                // current order.
                DiscountChangeParam params = CampaignTimeStateFactory
                        .createTimeState(CampaignTimeState.NORMAL).buildChangeParamByIds(OrderDataCenter.getInstance().getOrder(), preCheckResult.getShouldRemovedDiscountNos());
                Order currentOrder = OrderDataCenter.getInstance().getOrder();
                // The builder compares the current order and the strategy's OrderTO with the order
                // and calc order produced by the change parameters to work out what becomes
                // disabled; the details are attached to params before the transformer runs.
                DisabledDiscountBuilder builder = new DisabledDiscountBuilder()
                        .setCurrentOrder(currentOrder)
                        .setCurrentOrderTo(operator.getOrderTo())
                        .setOriginalOrder(params.getAfterOrder())
                        .setOriginalOrderTo(params.getCalOrder());
                final List<DiscountDisabledDetail> disableList = builder.getDisabledDiscounts();

                params.setDisabledDetails(disableList);

                return Observable.just(params)
                        .compose(operator.discountChangeTransformer())
                        .map(new Function<DiscountChangeResult, DiscountChangeResult>() {
                            @Override
                            public DiscountChangeResult apply(DiscountChangeResult discountChangeResult) throws Exception {
                                // The transformer's result is rewrapped so its disabled list is
                                // the one the builder computed before the change; only the
                                // after-changed order comes from the calculation, alongside the
                                // builder's isPartlyDisable value and a null fourth argument.
                                return new DiscountChangeResult(builder.isPartlyDisable(),
                                        disableList,
                                        discountChangeResult.getAfterChangedOrder(),
                                        null);
                            }
                        });
            }
        }).flatMap(new Function<DiscountChangeResult, ObservableSource<OpResultEvent>>() {
            @Override
            public ObservableSource<OpResultEvent> apply(DiscountChangeResult discountChangeResult) throws Exception {
                LogHelper.monitor(TAG, Thread.currentThread().getName() + " checkExpireOrStopedCampaign send event ");
                // An empty disabled list means nothing was removed, so a DISCOUNT_CHANGED event is
                // built but neither posted nor used for stock refresh; only a non-empty list is
                // reported to monitoring and sent through publishDiscountChanged.
                if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discountChangeResult.getDisabledDiscounts())) {
                    return Observable.just(new OpResultEvent.Builder2()
                            .withEventType(EventTypeEnum.DISCOUNT_CHANGED)
                            .withPayload(discountChangeResult.getDisabledDiscounts())
                            .build());
                }

                MonitorHelper.reportDiscountChange(OrderDataCenter.getInstance().getOrder(), "检测过期活动流水",
                        MonitorHelper.buildMap(new String[]{"expires", discountChangeResult.getDisabledDiscounts().toString()}));
                return publishDiscountChanged(discountChangeResult);
            }
        }).map(new Function<OpResultEvent, List<DiscountDisabledDetail>>() {
            @Override
            public List<DiscountDisabledDetail> apply(OpResultEvent opResultEvent) throws Exception {
                LogHelper.monitor(TAG, Thread.currentThread().getName() + " checkExpireOrStopedCampaign  end ");
                // The unchecked cast relies on both branches above putting getDisabledDiscounts
                // into the payload, so subscribers receive that list or null.
                return (List<DiscountDisabledDetail>) opResultEvent.getPayload();
            }
        });

    }

    @Override
    public Observable<List<DiscountDisabledDetail>> getDisabledDetailsByMode(String orderId, final Map<String, Integer> goodsActualPricesMap, final DiscountMode... discountModes) {
        // Delegates to getDisabledDetails with a null goods list, so only the actual prices map
        // and the requested modes are passed on.
        return getDisabledDetails(orderId, goodsActualPricesMap, null, discountModes);
    }

    /**
     * 预测优惠失效（根据商品变化）
     *
     * @return
     */
    @Override
    public Observable<List<DiscountDisabledDetail>> getDisabledDetails(String orderId, final Map<String, Integer> goodsActualPricesMap, List<IGoods> goodsList, final DiscountMode... discountModes) {
        LogHelper.monitor(TAG, "predictDisableCampaign2 orderId:" + orderId);
        // The order id check runs at call time, before any subscription, so a mismatch returns an
        // error observable that the recovery below never sees; that recovery covers only the
        // prediction itself.
        if (!StringUtils.contentEquals(orderId, OrderDataCenter.getInstance().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单号和内存订单不一致"));
        }
        return Observable.create(new ObservableOnSubscribe<List<DiscountDisabledDetail>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DiscountDisabledDetail>> e) throws Exception {
                List<DiscountDisabledDetail> disabledDetailList = new ArrayList<>();
                Order currentOrder = OrderDataCenter.getInstance().getOrder();
                // Discounts whose campaign rules no longer match under the given prices and goods
                // are collected, then narrowed to the requested modes; a null or empty helper
                // result leaves the emitted list empty.
                List<DiscountDisabledDetail> disabledDetails = CampaignOperationHelper.getDisabledDetailsWithGoods(currentOrder, goodsActualPricesMap, goodsList, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
                if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(disabledDetails)) {
                    List<DiscountDisabledDetail> filterDetails = DiscountDisabledUtils.filterByModes(disabledDetails, discountModes);
                    disabledDetailList.addAll(filterDetails);
                }
                e.onNext(disabledDetailList);
                e.onComplete();
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends List<DiscountDisabledDetail>>>() {
            @Override
            public ObservableSource<? extends List<DiscountDisabledDetail>> apply(Throwable throwable) throws Exception {
                LogHelper.error(TAG, "predictDisableCampaign", throwable);
                // Failures are logged and reported with code 3000 together with the price map
                // before being replaced by an empty list.
                MonitorHelper.reportDiscountError(OrderDataCenter.getInstance().getOrder(), "预测失效优惠错误",
                        3000, throwable, goodsActualPricesMap);
                // 这里不能阻止正常优惠的流程
                return Observable.just(new ArrayList<DiscountDisabledDetail>());
            }
        });
    }

    /**
     * 获取当前订单中已失效的优惠券
     */
    @Override
    public List<CouponDetail> getCouponDetails(String orderId) {
        // Collects details of COUPON-mode discounts whose status is PLACE_INVALID from the current
        // in-memory order; the orderId is only logged. Each detail is cast to CouponDetail,
        // relying on the coupon-mode check, and a missing order or empty discount list gives an
        // empty list.
        LogHelper.monitor(TAG, "checkOrderInvalidCoupon orderId:" + orderId);
        List<CouponDetail> list = new ArrayList<>();
        if (OrderDataCenter.getInstance().getOrder() != null) {
            // 检测一次是否有失效的优惠
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(OrderDataCenter.getInstance().getOrder().getDiscounts())) {
                for (OrderDiscount discount : OrderDataCenter.getInstance().getOrder().getDiscounts()) {
                    if (discount.getStatus() == OrderDiscountStatusEnum.PLACE_INVALID && discount.getDiscountMode() == DiscountMode.COUPON) {
                        list.add((CouponDetail) discount.getDetail());
                    }
                }
            }
        }
        return list;
    }

    @Override
    public InvalidCouponBean getInvalidCoupon(String orderId) {
        // Sorts the current order's COUPON-mode discounts by status into invalid, paying and
        // refunding lists, dropping any other status; the orderId is only logged, and the bean is
        // built in the order paying, refunding, invalid.
        LogHelper.monitor(TAG, "checkOrderInvalidCoupons orderId:" + orderId);
        List<CouponDetail> payingList = new ArrayList<>();
        List<CouponDetail> refundingList = new ArrayList<>();
        List<CouponDetail> invalidList = new ArrayList<>();
        if (OrderDataCenter.getInstance().getOrder() != null) {
            // 检测一次是否有失效的优惠
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(OrderDataCenter.getInstance().getOrder().getDiscounts())) {
                for (OrderDiscount discount : OrderDataCenter.getInstance().getOrder().getDiscounts()) {
                    if (discount.getDiscountMode() != DiscountMode.COUPON) {
                        continue;
                    }
                    if (discount.getStatus() == OrderDiscountStatusEnum.PLACE_INVALID) {
                        invalidList.add((CouponDetail) discount.getDetail());
                    } else if (discount.getStatus() == OrderDiscountStatusEnum.PLACE_PAYING) {
                        payingList.add((CouponDetail) discount.getDetail());
                    } else if (discount.getStatus() == OrderDiscountStatusEnum.REFUNDING) {
                        refundingList.add((CouponDetail) discount.getDetail());
                    }
                }
            }
        }

        return new InvalidCouponBean(payingList, refundingList, invalidList);
    }

    /**
     * 刷新订单并推送优惠变化事件
     *
     * @param orderId
     * @return
     */
    @Override
    public Observable<OpResultEvent> removeDiscount(String orderId) {
        LogHelper.monitor(TAG, "method= pickMemberDiscount " + " params: " + "oderId" + orderId);
        // A different order id fails fast with an ApiException instead of acting on the in-memory
        // order.
        if (!StringUtils.contentEquals(orderId, OrderDataCenter.getInstance().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单号和内存订单不一致"));
        }
        final long startTime = System.nanoTime();
        // Refreshes the current order through the strategy and maps each emitted order to a
        // freshly posted DISCOUNT_CHANGED event without payload; the refreshed order itself is not
        // passed on.
        return newOrderCalculator(OrderDataCenter.getInstance().getOrder()).refreshOrder()
                .map(new Function<Order, OpResultEvent>() {
                    @Override
                    public OpResultEvent apply(Order order) throws Exception {
                        OpResultEvent event = new OpResultEvent.Builder2()
                                .withEventType(EventTypeEnum.DISCOUNT_CHANGED)
                                .build();
                        EventPoster.post(event);
                        return event;
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        LogHelper.monitor(TAG, "pickMemberPrice success");
                        // startTime is in nanoseconds and MonitorHelper.elapsedMillis turns it
                        // into the duration reported on completion.
                        MonitorHelper.reportDiscountSave(OrderDataCenter.getInstance().getOrder(), "pickMemberPrice",
                                DiscountMode.VIP, MemberDiscountType.MEMBER_PRICE.getValue(), MonitorHelper.elapsedMillis(startTime));
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "pickMemberPrice err", throwable);
                        // ApiExceptions flagged as handled are not reported; anything else is
                        // wrapped in a new Exception and reported with code 3001 under the
                        // member-price type. doOnError only observes, so the error still reaches
                        // the subscriber.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.isHandle()) {
                                return;
                            }
                        }
                        throwable = new Exception(throwable);
                        MonitorHelper.reportDiscountError(OrderDataCenter.getInstance().getOrder(), "pickMemberPrice",
                                3001, (Exception) throwable, DiscountMode.VIP, MemberDiscountType.MEMBER_PRICE.getValue());
                    }
                });
    }

    /**
     * 取消会员优惠的持久化
     *
     * @param orderId
     * @return
     */
    @Override
    public Observable<Order> loadOrderByCode(String orderId) {
        LogHelper.monitor(TAG, "method= cancelVipDiscount  params: orderId", orderId);
        if (!StringUtils.contentEquals(orderId, OrderDataCenter.getInstance().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单号和内存订单不一致"));
        }
        final long startTime = System.nanoTime();
        // Removes every VIP-mode discount from an OrderTO conversion, settles it through the order
        // request service, and refreshes the local order with the strategy's transformer, all
        // subscribed on the io scheduler. checkOrderValid must emit first; its Boolean value is
        // ignored.
        CampaignStrategy calculator = CampaignStrategyFactory.createStrategy(OrderDataCenter.getInstance().getOrder());
        return calculator.checkOrderValid().map(new Function<Boolean, OrderTO>() {
            @Override
            public OrderTO apply(Boolean aBoolean) throws Exception {
                OrderTO order = ConverterFactory.getOrderConverter().to(OrderDataCenter.getInstance().getOrder());
                // filter2 keeps discounts whose mode differs from VIP's value, so three discounts
                // with one VIP leave two, and that list replaces the OrderTO's discounts before
                // settlement.
                List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> discounts = com.sankuai.ng.commonutils.CollectionUtils.filter2(order.getOrder().getDiscounts(), new com.sankuai.ng.commonutils.CollectionUtils.Filter2<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount>() {
                    @Override
                    public boolean filter(com.sankuai.sjst.rms.ls.order.bo.OrderDiscount orderDiscount) {
                        return orderDiscount.getMode() != DiscountMode.VIP.getValue();
                    }
                });
                order.getOrder().setDiscounts(discounts);
                LogHelper.monitor(TAG, "cancelVipDiscount discounts size is ", com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts) ? 0 : discounts.size());
                return order;
            }
        }).flatMap(new Function<OrderTO, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(OrderTO order) throws Exception {
                // The settle call emits an Integer, and orderRefreshTransformer turns that stream
                // into the Order stream returned to callers.
                return DealDataService.getOrderRequestService().settleOrder(order);
            }
        }).compose(calculator.orderRefreshTransformer())
                .subscribeOn(Schedulers.io())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        MonitorHelper.reportDiscountSave(OrderDataCenter.getInstance().getOrder(), "撤销会员权益",
                                DiscountMode.VIP, MemberDiscountType.MEMBER_PRICE.getValue(), MonitorHelper.elapsedMillis(startTime));

                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same handled-exception rule as removeDiscount: handled ApiExceptions are
                        // skipped, others are wrapped and reported with code 3001.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.isHandle()) {
                                return;
                            }
                        }
                        throwable = new Exception(throwable);
                        MonitorHelper.reportDiscountError(OrderDataCenter.getInstance().getOrder(), "撤销会员权益",
                                3001, throwable);
                    }
                });

    }

    @Override
    public Observable<Order> applyMemberDiscountLegacy(final MemberDiscountReq request) {
        if (!StringUtils.contentEquals(request.getOrderId(), OrderDataCenter.getInstance().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单号和内存订单不一致"));
        }
        final long startTime = System.nanoTime();
        // Same check, settle and refresh chain as loadOrderByCode, except that the OrderTO sent
        // for settlement is the calc order produced by applying the member request through
        // DiscountProcessorFactory after checkOrderValid emits.
        CampaignStrategy calculator = CampaignStrategyFactory.createStrategy(OrderDataCenter.getInstance().getOrder());
        return calculator.checkOrderValid().map(new Function<Boolean, OrderTO>() {
            @Override
            public OrderTO apply(Boolean aBoolean) throws Exception {
                OrderTO calOrder = com.sankuai.ng.deal.campaign.processors.DiscountProcessorFactory.applyDiscount(request).getCalOrder();
                List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> discounts = calOrder.getOrder().getDiscounts();
                LogHelper.monitor(TAG, "after cancelVipDiscount discounts size is ", com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts) ? 0 : discounts.size());
                return calOrder;
            }
        }).flatMap(new Function<OrderTO, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(OrderTO order) throws Exception {
                return DealDataService.getOrderRequestService().settleOrder(order);
            }
        }).compose(calculator.orderRefreshTransformer())
                .subscribeOn(Schedulers.io())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Monitoring labels join the request's action and member discount type
                        // with an underscore, and the sub discount type is reported as the VIP sub
                        // type.
                        MonitorHelper.reportDiscountSave(OrderDataCenter.getInstance().getOrder(), request.getAction() + "_" + request.getMemberDiscountType(),
                                DiscountMode.VIP, request.getSubDiscountType(), MonitorHelper.elapsedMillis(startTime));

                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.isHandle()) {
                                return;
                            }
                        }
                        throwable = new Exception(throwable);
                        MonitorHelper.reportDiscountError(OrderDataCenter.getInstance().getOrder(), request.getAction() + "_" + request.getMemberDiscountType(),
                                3001, throwable);
                    }
                });
    }

    /**
     * 预测优惠失效（根据金额变化）
     *
     * @param counts
     * @return
     */
    @Override
    public Observable<List<DiscountDisabledDetail>> getDisabledDetailsByCounts(final String orderId, final Map<String, Long> counts) {
        LogHelper.monitor(TAG, "method= predictModifyPrice  params: oderId ", orderId, counts);
        return Observable.create(new ObservableOnSubscribe<List<DiscountDisabledDetail>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DiscountDisabledDetail>> e) throws Exception {
                // Unlike getDisabledDetails, the order id check runs inside subscribe, so a
                // mismatch is thrown into the stream and the recovery below turns it into an empty
                // list rather than an error.
                if (!StringUtils.contentEquals(orderId, OrderDataCenter.getInstance().getOrderId())) {
                    throw ApiException.builder().errorMsg("订单号和内存订单不一致");
                }
                List<DiscountDisabledDetail> disabledDetailList = new ArrayList<>();
                // Discounts disabled by the per-key count changes in counts are computed against
                // the current order, then passed through filterByModes with no modes given.
                List<DiscountDisabledDetail> disabledDetails = CampaignOperationHelper.getPriceChangeDisabledDetails(OrderDataCenter.getInstance().getOrder(), counts);
                if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(disabledDetails)) {
                    List<DiscountDisabledDetail> filterDetails = DiscountDisabledUtils.filterByModes(disabledDetails);
                    disabledDetailList.addAll(filterDetails);
                }
                e.onNext(disabledDetailList);
                e.onComplete();
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends List<DiscountDisabledDetail>>>() {
            @Override
            public ObservableSource<? extends List<DiscountDisabledDetail>> apply(Throwable throwable) throws Exception {
                // Every failure, including an order id mismatch, is reported with code 3000 and
                // the counts map, logged, and replaced by an empty list.
                MonitorHelper.reportDiscountError(OrderDataCenter.getInstance().getOrder(), "预测改价",
                        3000, throwable, MonitorHelper.buildMap(new String[]{"p", counts.toString()}));
                LogHelper.error(TAG, "predictModifyPrice err", throwable);
                return Observable.just(new ArrayList<DiscountDisabledDetail>());
            }
        });

    }

    @Override
    public Observable<DiscountApplyResult> applyDiscountByCode(String orderId) {

        // Builds a member-price PICK request on the current order and returns
        // applyMemberDiscount's prediction; nothing is saved by this call.
        MemberDiscountReq.Builder builder = new MemberDiscountReq.Builder()
                .setMemberDiscountType(MemberDiscountType.MEMBER_PRICE)
                .setAction(DiscountReqAction.ACTION_PICK)
                .setOrder(OrderDataCenter.getInstance().getOrder());

        MemberDiscountReq req = builder.build();
        return applyMemberDiscount(req);
    }

    /**
     * 使用自定义（减免）优惠
     *
     * @param preReq
     * @return
     */
    @Override
    public Observable<DiscountApplyResult> applyCustomDiscount(final CustomDiscountReq preReq) {
        // Predicts a custom discount on the computation scheduler: the processor builds the apply
        // result, then CalculateUtils2 recalculates its SDK after order, and when a calculated
        // order comes back it replaces the order inside getAfterLsOrder. Saving is left to
        // saveDiscountApplyResult.
        return Observable.create(new ObservableOnSubscribe<DiscountApplyResult>() {
            @Override
            public void subscribe(ObservableEmitter<DiscountApplyResult> e) throws Exception {

                long start = System.currentTimeMillis();

                DiscountApplyResult result = com.sankuai.ng.deal.campaign.processors.DiscountProcessorFactory.applyDiscount(preReq);

                OrderCalculateResult calculateResult = CalculateUtils2.calculate(result.getAfterLsOrder(), true);
                if (calculateResult != null && calculateResult.getOrder() != null) {
                    result.getAfterLsOrder().setOrder(calculateResult.getOrder());
                }

                LogHelper.monitor(TAG, "predictApplyCustomDiscountAndCalculate cost:" + (System.currentTimeMillis() - start));

                e.onNext(result);
                e.onComplete();

            }
        }).subscribeOn(Schedulers.computation()).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors for requests that isNoOpCustomDiscount flags are not reported, though
                // they still reach the subscriber.
                if (isNoOpCustomDiscount(preReq)) {
                    // 无效优惠过滤
                    return;
                }
                throwable = new Exception(throwable);
                MonitorHelper.reportDiscountError(preReq, 3000, throwable);
            }
        });
    }

    /**
     * 是否为无效优惠
     */
    boolean isNoOpCustomDiscount(CustomDiscountReq req) {
        // A zero reduce amount for ORDER_REDUCE or GOODS_REDUCE, or a rate of exactly 100 for
        // GOODS_CUSTOM or ORDER_CUSTOM, counts as a no-op; for example, GOODS_CUSTOM at 100
        // returns true and at 90 false. Null and any other type return false.
        if (req == null) {
            return false;
        }
        if (req.getType() == CustomType.ORDER_REDUCE || req.getType() == CustomType.GOODS_REDUCE) {
            return req.getReducePrice() == 0;
        }
        if (req.getType() == CustomType.GOODS_CUSTOM || req.getType() == CustomType.ORDER_CUSTOM) {
            return req.getDiscountRate() == 100;
        }
        return false;
    }

    @Override
    public Observable<OpResultEvent> saveCustomDiscount(final CustomDiscountReq request) {
        // Applies the custom request and saves the result through saveDiscountApplyResult on the
        // calculation scheduler. The doOnError sits before flatMap, so only apply errors are
        // logged and reported here with code 3001; save errors are reported by saveDiscount.
        LogHelper.monitor(TAG, "applyCustomDiscount params:", request.toString());
        return Observable.create(new ObservableOnSubscribe<DiscountApplyResult>() {
            @Override
            public void subscribe(ObservableEmitter<DiscountApplyResult> e) throws Exception {
                DiscountApplyResult result = com.sankuai.ng.deal.campaign.processors.DiscountProcessorFactory.applyDiscount(request);
                e.onNext(result);
                e.onComplete();
            }
        }).doOnError(throwable -> {
                    LogHelper.error(TAG, "applyCustomDiscount err ", throwable);
                    MonitorHelper.reportDiscountError(request, 3001, new Exception(throwable));
                })
                .flatMap(this::saveDiscountApplyResult)
                .subscribeOn(CalculateExecutors.getScheduler());
    }

    @Override
    public Observable<DiscountApplyResult> applyCampaignDiscount(final CampaignDiscountReq request) {
        LogHelper.monitor(TAG, "predictApplyCampaignDiscount params:", request.toString());
        final long st = System.nanoTime();
        // Prediction only: the processor builds the apply result on the calculation scheduler and
        // it is emitted without being saved.
        return Observable.create(new ObservableOnSubscribe<DiscountApplyResult>() {
            @Override
            public void subscribe(ObservableEmitter<DiscountApplyResult> e) throws Exception {
                DiscountApplyResult res = com.sankuai.ng.deal.campaign.processors.DiscountProcessorFactory.applyDiscount(request);
                e.onNext(res);
                e.onComplete();
            }
        }).subscribeOn(CalculateExecutors.getScheduler())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the campaign manager is reloaded unless the request came from
                        // automatic goods picking; the error is then logged, reported with code
                        // 3000 and passed on.
                        if (!request.isAutoPickGoods()) {
                            CampaignManager.getInstance().reload();
                        }
                        LogHelper.error(TAG, "predictApply campaign err", throwable);
                        MonitorHelper.reportDiscountError(request, 3000, throwable);
                    }
                });
    }

    @Override
    public Observable<OpResultEvent> saveDiscountApplyResult(final DiscountApplyResult result) {
        // A null result errors at once; otherwise the result's after order, place-state,
        // split-goods and goods-count flags, SDK order, mode and auto-pick flag, plus the result
        // itself, go into a DiscountSaveReq that saveDiscount persists.
        if (result == null) {
            return Observable.error(ApiException.builder().errorMsg("确认使用优惠结果不能空"));
        }
        DiscountSaveReq req = new DiscountSaveReq(
                result.getAfterOrder(),
                result.isNeedSetPlaceState(),
                result.isHasSplitOrderedGoods(),
                result.isGoodsCountChange()
        );
        req.setSdkOrder(result.getAfterLsOrder());
        req.setDiscountMode(result.getDiscountMode());
        req.setAutoUseCampaignSave(result.isAutoPickCampaignResult());
        req.setApplyResult(result);
        return saveDiscount(req);
    }

    @Override
    public Observable<DiscountApplyResult> applyDiscountByIds(String orderId, final List<Long> autoUsedCampaignIds) {
        if (!StringUtils.contentEquals(orderId, OrderDataCenter.getInstance().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单号和内存订单不一致"));
        }
        // An empty or null id list succeeds at once with a positive result and leaves the store
        // untouched.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(autoUsedCampaignIds)) {
            return Observable.just(new DiscountApplyResult.Builder().setDiscountApplyResult(true).build());
        }
        LogHelper.monitor(TAG, "setCampaignAutoUsedInvalid params:", orderId, " , ", Arrays.toString(autoUsedCampaignIds.toArray()));

        // The ids are written to the store when this method is called, not on subscription, so
        // they take effect even if the returned observable is never subscribed; the strategy
        // created next sees them when checkOrderValid runs.
        campaignStore.setCampaignIds(autoUsedCampaignIds);

        CampaignStrategy calculatePresenter = newOrderCalculator(OrderDataCenter.getInstance().getOrder());
        // Success is a fixed positive result emitted for each value checkOrderValid produces;
        // failures are wrapped and reported with code 3002.
        return calculatePresenter.checkOrderValid().map(new Function<Boolean, DiscountApplyResult>() {
            @Override
            public DiscountApplyResult apply(Boolean aBoolean) throws Exception {
                return new DiscountApplyResult.Builder().setDiscountApplyResult(true).build();
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                MonitorHelper.reportDiscountChange(OrderDataCenter.getInstance().getOrder(), "取消自动应用", MonitorHelper.buildMap(new String[]{"campaignIds", Arrays.toString(autoUsedCampaignIds.toArray())}));

            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable = new Exception(throwable);
                MonitorHelper.reportDiscountError(OrderDataCenter.getInstance().getOrder(), "取消自动应用", 3002, throwable);
            }
        });
    }

    /**
     * 获取指定日期下的活动列表
     *
     * @param date
     * @return
     */
    @Override
    public List<AbstractCampaign> getCampaignsByDate(Date date) {
        return campaignStore.getCampaignsAt(date);
    }

    /**
     * 获取指定日期下的活动列表
     *
     * @param date
     * @return
     */
    @Override
    public CampaignsForSkuCollection getCampaignsForSku(Date date) {
        // Times the store lookup in milliseconds for the monitor log only; the collection is
        // returned as the store gives it.
        long startTime = System.currentTimeMillis();
        CampaignsForSkuCollection collection = campaignStore.getCampaignsForSkuByDate(date);
        LogHelper.monitor(TAG, "getOrderSupportCampaignsForSku cost " + (System.currentTimeMillis() - startTime));
        return collection;
    }

    /**
     * 获取指定规则查询参数的符合的促销活动列表
     *
     * @param queryParams
     * @return
     */
    @Override
    public CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams queryParams) {
        long startTime = System.currentTimeMillis();
        // A null query is logged as an error and yields null rather than an exception.
        if (queryParams == null) {
            LogHelper.error(TAG, "[method getOrderSupportCampaignsForSku] 入参为空");
            return null;
        }
        CampaignsForSkuCollection collection = campaignStore.queryCampaignsForSku(queryParams);
        LogHelper.monitor(TAG, "getOrderSupportCampaignsForSku cost " + (System.currentTimeMillis() - startTime));
        return collection;
    }

    @Override
    public Observable<Order> applyDiscountResult(DiscountApplyResult result) {
        // A result without a calc order errors at call time. On subscription the calc order is
        // recalculated, campaigns are matched for NORMAL and TIMEOUT states, and both lists are
        // set on a converted Order that is emitted; nothing is saved or posted.
        if (result.getCalOrder() == null) {
            return Observable.error(ApiException.builder().errorMsg("优惠结果的订单为空"));
        }

        return Observable.create(new ObservableOnSubscribe<Order>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Order> e) throws Exception {
                long st = System.currentTimeMillis();
                CalculateResult calculateResult = OrderCalculateManager.getInstance().calculate(result.getCalOrder(), true, true);

                // The strategy is built from the recalculated order so campaign matching reflects
                // the discounts just applied.
                CampaignStrategy calculator = newOrderCalculator(ConverterFactory.getOrderConverter().from(calculateResult.getCalOrder()));
                // Both matching calls share this one timestamp from TimeManager2, so the NORMAL
                // and TIMEOUT lists are split at the same instant.
                Date orderCreateDate = new Date(TimeManager2.getInstance().now());
                List<ICampaign> campaignList = calculator.matchCampaigns(calculateResult.getCalOrder(), orderCreateDate, CampaignTimeState.NORMAL);

                Order order = ConverterFactory.getOrderConverter().from(calculateResult.getCalOrder());
                List<ICampaign> expiredCampaigns = calculator.matchCampaigns(calculateResult.getCalOrder(), orderCreateDate, CampaignTimeState.TIMEOUT);
                order.setCampaignList(campaignList);
                order.setTimeOutCampaigns(expiredCampaigns);
                LogHelper.monitor(TAG, "dealDiscountApplyResult cost " + (System.currentTimeMillis() - st));
                e.onNext(order);
                e.onComplete();
            }
        });
    }

    /**
     * 保存优惠核心
     *
     * @param sRequest
     * @return
     */
    @Override
    public Observable<OpResultEvent> saveDiscount(final DiscountSaveReq sRequest) {

        final long st = System.currentTimeMillis();
        // DiscountSaveHelper persists the request; each saved order is reported as a CAMPAIGN-mode
        // save with sub type 0, whatever the request's mode, and then published with a change
        // result carrying only the request's goods-count flag, so the posted event has no disabled
        // discounts.
        return new DiscountSaveHelper()
                .saveDiscount(sRequest)
                .flatMap(new Function<Order, ObservableSource<? extends OpResultEvent>>() {
                    @Override
                    public ObservableSource<? extends OpResultEvent> apply(@NotNull Order order) throws Exception {
                        MonitorHelper.reportDiscountSave(sRequest.getOrder(), "保存优惠成功", DiscountMode.CAMPAIGN, 0, System.currentTimeMillis() - st);
                        // 发送事件
                        DiscountChangeResult result = new DiscountChangeResult(sRequest.isGoodsCountHasChange(), null, null, null);
                        return publishDiscountChanged(result);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable = new Exception(throwable);
                        MonitorHelper.reportDiscountError(sRequest.getOrder(), "保存优惠失败", 3002, throwable);
                    }
                });
    }

    @Override
    public Observable<Order> applyCampaignToOrderLegacy(final Order order, final AbstractCampaign campaign) {
        // Same as applyCampaignToOrderWithFlag with member-price auto-apply switched on.
        return this.applyCampaignToOrderWithFlag(order, campaign, true);
    }

    @Override
    public Observable<Order> applyCampaignToOrderWithFlag(final Order order, final AbstractCampaign campaign, final boolean isDZCalculate) {
        // Returns an order recalculated from an OrderTO conversion: optionally auto-apply member
        // price, optionally apply the given campaign, then calculate and convert back. Nothing is
        // saved or posted.
        return Observable.create(new ObservableOnSubscribe<Order>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Order> e) throws Exception {
                // A null order errors on subscription rather than at call time.
                if (order == null) {
                    e.onError(ApiException.builder().errorMsg("订单不能为空"));
                    return;
                }
                OrderTO orderTO = ConverterFactory.getOrderConverter().toOrderTO(order);

                // Member price is applied to the OrderTO with the share group built from the
                // order's VIP card type id.
                if (isDZCalculate) {
                    // 自动应用会员折扣
                    DiscountCalculator.getInstance()
                            .autoApplyMemberPrice(orderTO.getOrder(), OrderDiscountUtils.buildShareGroupParam(OrderVipCardUtil.getVipCardTypeId(order)));
                }


                // The single campaign is matched at the current time; only the first match result
                // is applied, and with no match the OrderTO keeps just the optional member price.
                if (campaign != null) {
                    CampaignOperator campaignOperator = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL);
                    MatchCampaignResult matchCampaignResult = campaignOperator.matchCampaigns(orderTO, Collections.singletonList(campaign), new Date(TimeManager2.getInstance().now()));
                    if (matchCampaignResult != null && !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(matchCampaignResult.getCampaignMatchResultList())) {
                        orderTO = campaignOperator.buildChangeParamByGoods(order, matchCampaignResult.getCampaignMatchResultList().get(0), null, 0L).getCalOrder();
                    }

                }
                CalculateResult calculateResult = OrderCalculateManager.getInstance().calculate(orderTO, true, false);
                e.onNext(ConverterFactory.getOrderConverter().from(calculateResult.getCalOrder()));
                e.onComplete();
            }
        });
    }

    /**
     * 商品变化对优惠进行失效预测
     *
     * @param order
     * @param goodsList
     * @return
     */
    @Override
    public Observable<DiscountApplyResult> applyDiscountToGoods(final Order order, final List<IGoods> goodsList) {
        // Predicts the effect of a goods change: a null order, an empty goods list, a null helper
        // result and any error all emit an empty DiscountApplyResult, so subscribers get exactly
        // one result.
        return Observable.create(new ObservableOnSubscribe<DiscountApplyResult>() {
            @Override
            public void subscribe(ObservableEmitter<DiscountApplyResult> e) throws Exception {
                if (order == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
                    e.onNext(new DiscountApplyResult());
                    e.onComplete();
                    return;
                }
                DiscountApplyResult result = CampaignOperationHelper.computeDiscountApply(order, goodsList);
                e.onNext(result == null ? new DiscountApplyResult() : result);
                e.onComplete();
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends DiscountApplyResult>>() {
            @Override
            public ObservableSource<? extends DiscountApplyResult> apply(Throwable throwable) throws Exception {
                LogHelper.error(TAG, "predictGoodsChangeForDiscount", throwable);
                MonitorHelper.reportDiscountError(OrderDataCenter.getInstance().getOrder(), "预测商品变化导致失效优惠错误",
                        3000, throwable);
                // 这里不能阻止正常优惠的流程
                return Observable.just(new DiscountApplyResult());
            }
        });
    }

    @Override
    public void setCampaigns(List<AbstractCampaign> businessAndMemberCampaignList) {
        // Hands the combined business and member campaign list to the CampaignProvider singleton;
        // the campaign store field is not used here.
        CampaignProvider.getInstance().updateMemberCampaigns(businessAndMemberCampaignList);
    }

    @Override
    public Observable<DiscountApplyResult> applyMemberDiscount(final MemberDiscountReq request) {
        // On the computation scheduler, a campaign-type member request is rewrapped as a VIP-mode
        // CampaignDiscountReq carrying campaign id, order, order id and action, with the campaign
        // type looked up from the member discount type's value; other requests go to the processor
        // unchanged.
        return Observable.create(new ObservableOnSubscribe<DiscountApplyResult>() {
            @Override
            public void subscribe(ObservableEmitter<DiscountApplyResult> e) throws Exception {
                long st = System.currentTimeMillis();
                DiscountApplyResult result = null;
                if (request.isCampaignType()) {
                    CampaignDiscountReq req = new CampaignDiscountReq.Builder()
                            .setCampaignId(request.getCampaignId())
                            .setCampaignType(CampaignType.valueOf(request.getMemberDiscountType().getValue()))
                            .setOrder(request.getOrder())
                            .setOrderId(request.getOrderId())
                            .setAction(request.getAction())
                            .setDiscountMode(DiscountMode.VIP).build();
                    result = com.sankuai.ng.deal.campaign.processors.DiscountProcessorFactory.applyDiscount(req);
                } else {
                    result = com.sankuai.ng.deal.campaign.processors.DiscountProcessorFactory.applyDiscount(request);
                }
                // Apply time is reported only when applyDiscount returns; a throw skips this and
                // goes to doOnError, which reports code 3000 before the error propagates.
                MonitorHelper.reportDiscountApply(request, System.currentTimeMillis() - st);
                e.onNext(result);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.computation())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable = new Exception(throwable);
                        MonitorHelper.reportDiscountError(OrderDataCenter.getInstance().getOrder(), "预测" + request.getActionDes(), 3000, throwable);
                    }
                });
    }

    @Override
    public ICampaign findCampaign(Order order, AbstractCampaign campaign) {
        // Converts the abstract campaign into an ICampaign for this order with the NORMAL
        // time-state operator at the current time, passing null as the second argument.
        ICampaign gCampaign = CampaignTimeStateFactory
                .createTimeState(CampaignTimeState.NORMAL).convertCampaign(order, null, campaign, new Date(TimeManager2.getInstance().now()));
        return gCampaign;
    }

    @Override
    public Observable<Order> applyLimitedDiscounts(Order order, List<DiscountLimitUsed> limitsList, List<String> applyCouponUuidList) {
        // Restores original prices under the limits, saves the restored order with both save
        // options false, then posts a DISCOUNT_CHANGED event for each saved order, all subscribed
        // on the calculation scheduler; the saved order is what callers receive.
        return Observable.<Order>create(emitter -> restoreLimitedDiscounts(order, limitsList, applyCouponUuidList, emitter))
                .flatMap(restoredOrder -> OrderManager.getInstance().saveOrderWithOptions(restoredOrder, false, false))
                .doOnNext(savedOrder -> EventPoster.post(new OpResultEvent.Builder2()
                        .withEventType(EventTypeEnum.DISCOUNT_CHANGED)
                        .build()))
                .subscribeOn(CalculateExecutors.getScheduler());
    }

    /**
     * Restores the order to its original prices under the given member limits and emits the
     * restored order.
     */
    static void restoreLimitedDiscounts(Order order, List<DiscountLimitUsed> limitsList, List<String> applyCouponUuidList,
                                        ObservableEmitter<Order> emitter) {
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        assert orderTO != null;
        // A Gson round trip turns the local DiscountLimitUsed list into the promotion-center type:
        // it is serialised to JSON and parsed back with a TypeToken, so the two types must keep
        // matching field names for values to carry over.
        List<com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed> limitUsedList =
                (List<com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed>) GsonUtils.fromJson(
                        GsonUtils.toJson(limitsList),
                        new TypeToken<List<com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed>>() {
                        }.getType());
        // The converted limits are stored in CampaignProvider under the order's VIP card id before
        // the restore runs.
        CampaignProvider.getInstance().setMemberLimitUsed(order.getBase().getVipCardId(), limitUsedList);
        RestoreOriginalPriceParam param = new RestoreOriginalPriceParam(orderTO.order, limitUsedList, applyCouponUuidList);
        LogHelper.debug(TAG, "restoreToOriginalPrice " + limitUsedList);
        // The calculator receives orderTO.order, the converted limits and the coupon uuids, and
        // the restored order is read back from orderTO, so its changes must land on that object.
        DiscountCalculator.getInstance().restoreToOriginalPrice(param);
        Order restoredOrder = ConverterFactory.getOrderConverter().from(orderTO);
        assert restoredOrder != null;
        emitter.onNext(restoredOrder);
        emitter.onComplete();
    }


    /**
     * 监听变更事件，进行优惠失效更新的相关处理
     */
    private static Disposable configSubscription;

    /**
     * Synchronized and dispose-first, so a second call replaces the earlier config subscription
     * instead of stacking another listener.
     */
    private static synchronized void registerConfigListener() {

        if (configSubscription != null) {
            configSubscription.dispose();
            configSubscription = null;
        }

        // Events are filtered by the union of the CAMPAIGN, GOODS and BUSINESS flags before the
        // handler runs.
        configSubscription = RxBus.getInstance().observe(ConfigUpdateEvent.class).filter(ConfigUpdateEvent.union(ConfigUpdateEvent.CAMPAIGN, ConfigUpdateEvent.GOODS, ConfigUpdateEvent.BUSINESS)).subscribe(
                new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent event) throws Exception {

                        // Only campaign changes refresh the provider and post a PlainEvent; every
                        // event that passes the filter still goes on to the recalculation below.
                        if (event.test(ConfigUpdateEvent.CAMPAIGN)) {
                            LogHelper.monitor(TAG, "优惠配置发生变化");
                            // 优惠配置提供者更新
                            CampaignProvider.getInstance().update();
                            // 通知优惠计算推送变化事件
                            EventPoster.post(new PlainEvent());
                        }

                        // An order with an empty id is treated the same as no order.
                        Order order = OrderDataCenter.getInstance().getOrder();
                        // 无订单情况优惠数据无需重新计算
                        if (order == null || StringUtils.isEmpty(order.getOrderId())) {
                            return;
                        }

                        // 优惠失效重新计算逻辑分支
                        if (CampaignHelper.isCampaignMatchFlowV2Enabled()) {
                            // With the V2 match flow the business component rematches campaigns on
                            // a fresh context built from the current order and its OrderTO, with
                            // timeChecked false and time state ALL when the B flag is on, NORMAL
                            // otherwise.
                            ICampaignBusinessComponent component = ServiceLocator.getService(ICampaignBusinessComponent.class);
                            CampaignCalcContext context = new CampaignCalcContext();
                            context.timeChecked = false;
                            context.order = OrderDataCenter.getInstance().getOrder();
                            context.orderTO = ConverterFactory.getOrderConverter().toOrderTO(context.order);
                            context.timeState = BusinessConfigHelper.isBFlagEnabled() ? CampaignTimeState.ALL : CampaignTimeState.NORMAL;
                            component.doMatchCampaign(context);
                        } else {
                            // The older path reloads the campaign manager and posts
                            // DISCOUNT_CHANGED with payload true rather than a disabled list.
                            CampaignManager.getInstance().reload();
                            EventPoster.post(new OpResultEvent.Builder2()
                                    .withEventType(EventTypeEnum.DISCOUNT_CHANGED)
                                    .withPayload(true)
                                    .build());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged; in RxJava an error ends this subscription, so
                        // later config events go unhandled until registerConfigListener runs
                        // again.
                        LogHelper.monitor(TAG, "配置变更后匹配出错", throwable);
                    }
                });
    }


}
