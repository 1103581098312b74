/*
 * Drives the waiter's order-detail screen. It loads one order, draws its header, goods, prices,
 * service fees, comment and order info into WaiterContract.View2, and turns menu and dialog
 * actions into calls on deal, discount and table services. A load goes through refreshOrderView,
 * whose success caches the order and emits into the throttled orderLoadTask. The throttled handler
 * re-reads the order from OrderDataCenter and redraws each section, so most successful operations
 * end with clearOrder instead of a network reload. Actions that may change discounts run an
 * IDiscountCheckService check first and go on only when it confirms. initOrder must run first,
 * because it sets orderId and attaches the redraw handler that the other paths rely on.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.Stream;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.account.common.event.AccountChangeEvent;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.discount.common.bean.CheckGoodsUpdateParam;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.bean.DiscountTipResult;
import com.sankuai.ng.business.discount.common.bean.GoodsCustomDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsRemoveCheckParam;
import com.sankuai.ng.business.discount.common.bean.OrderGoodsDiscountsQueryParams;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.logic.service_fee.ServiceFees;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.ServiceFeeItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOperationCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PageTypeEnum;
import com.sankuai.ng.business.shoppingcart.mobile.helper.ShoppingCartHelper;
import com.sankuai.ng.business.shoppingcart.mobile.option.ActionPermissionChecker;
import com.sankuai.ng.business.shoppingcart.mobile.option.MoreActionBuilder;
import com.sankuai.ng.business.shoppingcart.mobile.option.OptionValidator;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.OrderActions;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.TableActions;
import com.sankuai.ng.business.shoppingcart.mobile.option.State;
import com.sankuai.ng.business.shoppingcart.mobile.order.OrderDetailPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.utils.CustomDiscountHelper;
import com.sankuai.ng.business.shoppingcart.mobile.utils.ErrorMessageHelper;
import com.sankuai.ng.business.shoppingcart.mobile.utils.SelectGoodsHelper;
import com.sankuai.ng.business.shoppingcart.mobile.utils.TableSelectHelper;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.utils.GoodsComboUtils;
import com.sankuai.ng.business.shoppingcart.utils.TableUtil;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.service.common.IRefundGoodsAndCouponService;
import com.sankuai.ng.checkout.service.common.bean.GoodsPreActionEnum;
import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.commonutils.rx.ThrottledEmitter;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsState;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsTransferTableReq;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.DiscountGoodsUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderUtils2;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.shoppingcart.sdk.TransferGoodsException;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.kds.resp.KdsKitchenOrderListResp;
import com.sankuai.sjst.rms.ls.kds.to.KdsKitchenOrderTO;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderingWaitCallResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * 订单详情Presenter
 */
public class WaiterOrderDetailPresenter extends OrderDetailPresenter<WaiterContract.View2> implements WaiterContract.Presenter {

    /**
     * Tag passed to most LogHelper calls in this class. The constructor separately gives the base
     * presenter a per-instance tag that includes the hash code, so that logs from two open pages
     * can be told apart.
     */
    private static final String TAG = "OrderDetailPresenter";
    /**
     * Key in the per-store preferences from PoiSpUtil. requestWeightChange reads it with a default
     * of false and passes the value as the print flag of updateOrderedGoodsWeight.
     */
    public static final String MODIFY_WEIGHT_PRINT_KEY = "modify_weight_print";

    /**
     * Coalesces redraw requests. clearOrder only emits into this, and the handler attached in
     * initOrder turns a burst of emits into one dismissLoadingQuietly pass.
     */
    private final ThrottledEmitter orderLoadTask = ThrottledEmitter.create(16);

    /**
     * Set once in initOrder. SCENE_TYPE_FIRST and SCENE_TYPE_SECOND both make refreshHeaderInfo
     * mark the header as modifiable.
     */
    private int sceneType;

    /**
     * Order id handed to initOrder. refreshOrderView loads by it and mergeTable passes it to
     * fetchTable, while most other actions read the id from the cached order field instead.
     */
    private String orderId;

    /**
     * These are the only two scene values the class tests. With any other sceneType, the header's
     * modify flag depends on order.isManualOrder alone.
     */
    public static final int SCENE_TYPE_FIRST = 3;
    public static final int SCENE_TYPE_SECOND = 4;

    /**
     * Cached order. It is null until the first load or redraw, is replaced by onOrderLoaded, and
     * is replaced again by each throttled redraw with OrderDataCenter's order. Actions that read
     * it assume one of those has already happened.
     */
    private Order order;
    /**
     * Last seen value of BusinessConfigHelper.isDealFlagEnabled. onConfigUpdate compares it with
     * the new value to detect a switch from off to on, then stores the new value.
     */
    private boolean goodsConfigEnabled;

    /**
     * Samples the deal flag once so that the first config update has a baseline to compare
     * against.
     */
    public WaiterOrderDetailPresenter() {
        super();
        goodsConfigEnabled = BusinessConfigHelper.isDealFlagEnabled();
        setTag("WaiterOrderDetailPresenter<" + hashCode() + ">");
    }

    /**
     * Stores the order id and scene, attaches the throttled redraw handler, and then registers the
     * event listeners through onStart2. The handler is attached before any load starts, so it is
     * in place when onOrderLoaded emits. With initView false, nothing is loaded here and the page
     * stays empty until a later refresh or event.
     */
    @Override
    public void initOrder(boolean initView, String orderId2, int sceneType2) {
        LogHelper.info(TAG, "订单presenter初始化");
        orderId = orderId2;
        sceneType = sceneType2;
        // 刷新事件经节流后统一刷新页面
        addDisposable(orderLoadTask.observe().subscribe(s -> {
            dismissLoadingQuietly();
        }));
        onStart2();
        if (initView) {
            refreshOrderView();
        }
    }

    /**
     * Re-registers the listeners on every start. An account change reloads the whole order. A
     * discount change (the DISCOUNT_CHANGED result the discount save posts) redraws the page from
     * OrderDataCenter's order, which also replaces the cached order field.
     */
    @Override
    public void onStart2() {
        super.onStart2();
        subscribeEvent(AccountChangeEvent.class, new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object o) {
                onLoginEvent((AccountChangeEvent) o);
            }

            public void onLoginEvent(AccountChangeEvent obj) {
                refreshOrderView();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

        subscribeFilteredEvent(OpResultEvent.class, e -> e.getEventType() == EventTypeEnum.DISCOUNT_CHANGED, new io.reactivex.observers.DisposableObserver() {

            @Override
            public void onNext(@NotNull Object o) {
                onDealEvent((OpResultEvent) o);
            }

            //优惠更改事件
            public void onDealEvent(@NotNull OpResultEvent obj) {
                clearOrder();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@NotNull Throwable e) {

            }

        });
    }

    @Override
    public void onStop() {
        // dismissLoadingQuietly redraws the whole page from OrderDataCenter. If the data center
        // holds no order when the page stops, the view shows a toast and is finished.
        super.onStop();
        dismissLoadingQuietly();
    }

    @Override
    public void refreshOrderView() {
        setLoading(true);
        getView().showLoading("正在加载订单...");
        LogHelper.info(TAG, "加载订单，orderId=", orderId);
        // The monitor transformer records this load under LOAD_ORDER with no extra tag pairs.
        addDisposable(DealOperations.getOrderOperation().loadOrder(orderId)
                .compose(MonitorHelper.monitorTransformer(MonitorHelper.Actions.LOAD_ORDER, "加载订单", new String[0]))
                .subscribeOn(Schedulers.computation())
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(() -> onLoadOrderFinished())
                .subscribe(h -> onOrderLoaded(h), t -> onLoadOrderFailed(t)));
    }

    /**
     * 刷新订单完成后的处理回调，不论成功与否都会进入
     */
    void onLoadOrderFinished() throws Exception {
        LogHelper.info(TAG, "加载订单完成");
        getView().dismissLoading();
        setLoading(false);
    }

    @Override
    public void clearOrder() {
        orderLoadTask.emit();
        LogHelper.info(TAG, "订单页面发射刷新事件，等待刷新");
    }

    /**
     * The loaded order h is cached at once, but the redraw that follows replaces this field with
     * OrderDataCenter's order. The page therefore shows whatever the data center holds when the
     * throttle fires, not necessarily h.
     */
    void onOrderLoaded(Order h) throws Exception {
        LogHelper.info(TAG, "加载订单成功");
        setLoading(false);
        getView().dismissLoading();
        order = h;
        clearOrder();
    }

    /**
     * Leaves the cached order and the drawn page as they were. The inherited handleError decides
     * how the failure is shown.
     */
    void onLoadOrderFailed(Throwable throwable) throws Exception {
        LogHelper.warn(TAG, "加载订单失败", throwable);
        setLoading(false);
        getView().dismissLoading();
        handleError(throwable);
    }

    /**
     * Full redraw. The order is taken from OrderDataCenter, not from the field, and then stored
     * into the field. The null check comes first because every refresh step below dereferences the
     * order. The status check runs last, so any end-state dialog opens over a fully drawn page.
     */
    private void dismissLoadingQuietly() {
        LogHelper.info(TAG, "订单页面截流刷新");
        Order order2 = OrderDataCenter.getInstance().getOrder();
        order = order2;
        // With no order in the data center the page cannot be drawn. The view is finished here
        // instead of being left with stale content.
        if (order2 == null) {
            getView().showToast("订单拉取失败，请稍候重试");
            LogHelper.error(TAG, "没有订单信息");
            getView().finish();
            return;
        }
        onRefreshMemberCard();
        refreshHeaderInfo();
        refreshGoodsList();
        refreshPriceInfo();
        refreshServiceFee();
        refreshComment();
        refreshOrderInfo();
        // Union orders get no campaign banner, and onSetListener is not called for them, so any
        // listeners the view installs there stay absent.
        if (!order.isUnionOrder()) {
            refreshCampaignBanner();
            getView().onSetListener();
        }
        checkOrderStatus();
    }

    /**
     * 刷新会员卡信息
     */
    private void onRefreshMemberCard() {
        long vipCardId = (Long) NullSafeUtils
                .getOrDefault(this::getVipCardId, Long.valueOf(0L));
        boolean showMemberCard = vipCardId > 0;
        getView().onMemberView(showMemberCard);
        if (showMemberCard) {
            LogHelper.info(TAG, "刷新会员信息，cardId=", vipCardId);
            getView().onRefreshMemberView(vipCardId);
        }
    }

    /**
     * This is a separate method so it can be passed as a supplier to NullSafeUtils. It
     * dereferences order and its base directly.
     */
    Long getVipCardId() {
        return order.getBase().getVipCardId();
    }

    /**
     * Any status other than CREATED or ORDERED counts as final. A note dialog opens, and whatever
     * value it emits, onJumpToTable then sends the user to the table page.
     */
    private void checkOrderStatus() {
        if (order.getBase().getStatus() != OrderStatusEnum.CREATED
                && order.getBase().getStatus() != OrderStatusEnum.ORDERED) {
            LogHelper.info(TAG, "订单已经是终结态，提示返回结账页面");
            addDisposable(getView().onShowNoteDialog("", ResourceUtils.getString(R.string.shopping_mobile_change_jump),
                    ResourceUtils.getString(R.string.shopping_mobile_i_known)).subscribe(this::onJumpToTable));
        }
    }

    /**
     * The Boolean from the dialog is ignored; emitting any value is enough to navigate.
     */
    private void onJumpToTable(Boolean obj) throws Exception {
        getView().jumpToTableActivity();
    }

    /**
     * Builds the header. For a table found by TableUtil with type 3 and a virtual count above 0,
     * the name is formatted from a string resource with that count and the table's own name; for
     * example, a count of 2 on table A1 gives the resource text filled with 2 and A1. The header
     * is marked modifiable when sceneType is 3 or 4, or when the order is manual. So scene 1 with
     * a manual order gives true, and scene 1 with a non-manual order gives false.
     */
    private void refreshHeaderInfo() {
        String tableName = order.getTable().getName();
        TableTO tableTO = TableUtil.findTable(order.getTable().getTableId(), order.getOrderId());
        if (tableTO != null && tableTO.getType() == 3) {
            int subTableCount = tableTO.getVirtualNum();
            if (subTableCount > 0) {
                tableName = ResourceUtils
                        .getString(R.string.shopping_mobile_order_union_table_name, subTableCount, tableTO.getName());
            }
        }

        boolean isModifyFlag = false;
        if (sceneType == SCENE_TYPE_FIRST || sceneType == SCENE_TYPE_SECOND) {
            isModifyFlag = true;
        }
        isModifyFlag |= order.isManualOrder();
        LogHelper.info(TAG, "更新头部的信息");
        getView().onUpdateHeaderInfo(tableName, order.getTable().getCustomerCount(), order.getBase().getTableComment(), isModifyFlag);
    }

    /**
     * When the discount module service is absent, the banner is not updated and keeps whatever it
     * showed before.
     */
    private void refreshCampaignBanner() {
        IDiscountModuleService discountService = ServiceLocator.getService(IDiscountModuleService.class);
        if (discountService != null) {
            DiscountTipResult tipResult = discountService.getDiscountTip(order);
            LogHelper.info(TAG, "更新优惠的小黄条，discountRemindTips=", GsonUtils.toJson(tipResult));
            getView().onUpdateCampaignBanner(tipResult);
        }
    }

    /**
     * The created time falls back to -1 through NullSafeUtils. For a union order, the order time
     * comes from the first sub-order that has a non-null base, or stays -1 if there is none. For
     * example, with sub-orders [null, s1 with no base, s2 with time T], the result is T.
     */
    private void refreshOrderInfo() {
        String orderName = order.getBase().getOrderName();
        long createdTime = (Long) NullSafeUtils.getOrDefault(this::getCreatedTime, Long.valueOf(-1L));
        long orderTime;
        if (order.isUnionOrder()) {
            orderTime = -1;
            List<SubOrder> subOrders = order.getSubOrders();
            if (!ListUtils.isEmpty(subOrders)) {
                for (SubOrder subOrder : subOrders) {
                    if (subOrder != null && subOrder.getBase() != null) {
                        orderTime = subOrder.getBase().getOrderTime();
                        break;
                    }
                }
            }
        } else {
            orderTime = order.getBase().getOrderTime();
        }

        LogHelper.info(TAG, "更新桌台信息，orderName=", orderName);
        getView().onUpdateOrderInfo(orderName, createdTime, orderTime);
    }

    /**
     * This is a supplier for NullSafeUtils in refreshOrderInfo. It dereferences order and its base
     * directly.
     */
    Long getCreatedTime() {
        return order.getBase().getCreatedTime();
    }

    /**
     * The comment is passed through unchanged, including null or empty values; formatting is left
     * to the view.
     */
    private void refreshComment() {
        String comment = order.getBase().getComment();
        getView().onUpdateComment(comment);
    }

    /**
     * Union orders, and orders without service fees, both send an empty list so that the view
     * clears the section. Otherwise each OrderServiceFee becomes a ServiceFeeItemVO, paired with
     * the discount info whose key equals the fee's no field. The info is null when no entry
     * matches or when the discount service is missing.
     */
    private void refreshServiceFee() {
        if (order.isUnionOrder()) {
            //合单模式下不显示服务费
            getView().onUpdateServiceFee(Collections.emptyList());
            return;
        }
        if (EmptyUtils.isEmptyObject(order.getOrderServiceFees())) {
            getView().onUpdateServiceFee(Collections.emptyList());
        } else {
            IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
            List<OrderServiceFee> orderServiceFees = order.getOrderServiceFees();
            List<ServiceFeeItemVO> serviceFeeItemVOList1 = new ArrayList<>();
            if (!CollectionUtils.isEmpty(orderServiceFees)) {
                for (OrderServiceFee orderServiceFee : orderServiceFees) {
                    ServiceFeeItemVO serviceFeeItemVO = new ServiceFeeItemVO();
                    // The discount map is built for each fee from OrderDataCenter's current order,
                    // not from the cached field. Without the discount module, an empty map is used
                    // and every fee gets null discount info.
                    Map<String, GoodsDiscountInfo> goodsDiscountInfoMap = discountModuleService == null ? Collections.emptyMap()
                            : discountModuleService.getGoodsDiscountInfoMap(OrderDataCenter.getInstance().getOrder());
                    serviceFeeItemVO.setGoodsDiscountInfo(
                            goodsDiscountInfoMap == null ? null : goodsDiscountInfoMap.get(orderServiceFee.no));
                    serviceFeeItemVO.setServiceFee(orderServiceFee);
                    serviceFeeItemVOList1.add(serviceFeeItemVO);
                }
            }
            getView().onUpdateServiceFee(serviceFeeItemVOList1);
        }
    }

    /**
     * Builds the goods rows. Combos are expanded into children when BusinessConfigHelper allows
     * it. Discount details come from the discount service, queried with default parameters for
     * OrderDataCenter's order. When the inherited isConfigAllowed is true, the goods are split
     * into two groups: goods outside the discounted set come first with no title, and discounted
     * goods follow under the discount-goods title. Otherwise all goods form one group.
     */
    private void refreshGoodsList() {
        // 刷新菜品列表数据
        List<IGoods> goodsList;
        if (BusinessConfigHelper.isComboChildSupported()) {
            goodsList = ShoppingCartHelper.expandComboGoods(getAllGoods());
        } else {
            goodsList = getAllGoods();
        }
        IDiscountModuleService discountService = ServiceLocator.getService(IDiscountModuleService.class);
        Order order2 = OrderDataCenter.getInstance().getOrder();
        Map<String, List<GoodsDiscountInfo>> discountDetailMap = ShoppingCartHelper
                .buildDiscountMap(order2, discountService.queryGoodsDiscounts(OrderGoodsDiscountsQueryParams.defaultParams(order2)));

        List<OrderItemVO> orderItemVOList = new ArrayList<>();
        if (isConfigAllowed()) {
            // Example: goods A and B, with the first union uuid of B in discountUuids. The first
            // buildOrderItems call gets [A], and the second gets [B] with the section title. The
            // two filters are complements, so each goods lands in exactly one group.
            Set<String> discountUuids = collectDiscountedUuids(goodsList, discountDetailMap);
            orderItemVOList.addAll(buildOrderItems(Stream.of(goodsList)
                            .filter((IGoods goods) -> isNotUnionMember(discountUuids, goods)).toList(),
                    discountDetailMap, null));
            orderItemVOList.addAll(buildOrderItems(Stream.of(goodsList)
                            .filter((IGoods goods) -> containsGoodsUuid(discountUuids, goods)).toList(),
                    discountDetailMap, ResourceUtils.getString(R.string.shopping_mobile_discount_goods)));
        } else {
            orderItemVOList.addAll(buildOrderItems(goodsList, discountDetailMap, null));
        }
        // When the cached flag is on, each row whose data is an IGoods gets its code from
        // GoodsHelper.getConfigName. Rows holding other data, such as section titles, are left
        // unchanged.
        if (com.sankuai.ng.business.shoppingcart.utils.ConfigUtil.isCachedFlagEnabled()) {
            for (OrderItemVO itemVO : orderItemVOList) {
                if (itemVO.getData() instanceof IGoods) {
                    itemVO.setCode(GoodsHelper.getConfigName((IGoods) itemVO.getData()));
                }
            }
        }
        LogHelper.info(TAG, "更新列表，size=", ListUtils.size(orderItemVOList));
        getView().onUpdateGoodsList(orderItemVOList);
    }

    /**
     * Membership is tested only on the first entry of getUnionsUUidList, not on getUUID. An empty
     * list makes get(0) throw.
     */
    static boolean containsGoodsUuid(Set<String> discountUuidSet, IGoods data) {
        return discountUuidSet.contains(data.getUnionsUUidList().get(0));
    }

    static boolean isNotUnionMember(Set<String> discountUuidSet, IGoods data) {
        return !containsGoodsUuid(discountUuidSet, data);
    }

    /**
     * Reads the amounts from OrderDataCenter's order, not the cached field. actualReduceAmount
     * holds goodsActualTotalPrice and totalGoodsAmount holds goodsAmount. Both pass unformatted to
     * the view, together with the count from the inherited getTotalGoodsCount and the
     * custom-discount text from OrderHelper.
     */
    private void refreshPriceInfo() {
        int goodCount = getTotalGoodsCount();
        Order order2 = OrderDataCenter.getInstance().getOrder();
        long actualReduceAmount = order2.getBase().getGoodsActualTotalPrice();
        long totalGoodsAmount = order2.getBase().getGoodsAmount();

        String customDiscountInfo = OrderHelper.getCustomDiscountText(order2);

        LogHelper.info(TAG, "更新菜品数量和价格信息，goodsCount=", goodCount
                , "goodsActualTotalPrice=", actualReduceAmount, "goodsAmount=", totalGoodsAmount);
        getView().onUpdatePriceInfo(goodCount, actualReduceAmount, totalGoodsAmount, customDiscountInfo);
    }

    @Override
    public void refreshMemberInfo() {
        IOperationCommonService operationCommonService = ServiceLocator.getService(IOperationCommonService.class);
        if (operationCommonService == null) {
            LogHelper.error(TAG, "IOperationCommonService获取失败");
            return;
        }
        List<MoreActionItem> moreActionItems = operationCommonService.getMoreActions(order, PageTypeEnum.ORDER);
        getView().onShowOrderOptionView(moreActionItems);
    }

    @Override
    public void onDealStateEvent(MoreActionItem action) {
        if (action != GoodsActions.returnGoods
                && action != GoodsActions.returnExtraCharge
                && action != GoodsActions.cancelReturn
                && !ActionPermissionChecker.checkPermission(action)) {
            //没有权限直接返回
            return;
        }
        if (action == OrderActions.reprintBill) {
            getView().printCustomerTicket(order);
        } else if (action == GoodsActions.returnGoods) {
            filterBatchGoods(action);
        } else if (action == GoodsActions.presentGoods) {
            filterBatchGoods(action);
        } else if (action == GoodsActions.urgeGoods) {
            filterBatchGoods(action);
        } else if (action == GoodsActions.strikeGoods) {
            filterBatchGoods(action);
        } else if (action == GoodsActions.transferGoods) {
            filterBatchGoods(action);
        } else if (action == GoodsActions.urgeDish) {
            filterBatchGoods(action);
        } else if (action == GoodsActions.startDish) {
            filterBatchGoods(action);
        } else if (action == TableActions.shareTable) {
            checkoutTableShare();
        } else if (action == TableActions.transferTable || action == TableActions.mergeTable) {
            switchTable(action);
        } else if (action == OrderActions.cancelOrder) {
            revokeOrder();
        } else if (action == TableActions.lockTable) {
            lockTable(true);
        } else if (action == TableActions.unlockTable) {
            lockTable(false);
        } else if (action == GoodsActions.discountOrReduce || action == OrderActions.discountReduce) {
            showGoodsList((List<IGoods>) null);
        } else if (action == GoodsActions.cancelDiscount) {
            showCampaignGoods(CustomType.ORDER_CUSTOM, null);
        } else if (action == GoodsActions.cancelReduce) {
            showCampaignGoods(CustomType.ORDER_REDUCE, null);
        } else if (action == GoodsActions.splitGoods) {
            showBatchOptionGoods(action);
        } else {
            ToastUtils.show("不支持的操作");
            LogHelper.error(TAG, "orderOption-不支持的菜品批量操作");
        }
    }

    @Override
    public void showCampaignGoods(CustomType customType, List<IGoods> goods) {
        CustomDiscountHelper.cancelCustomDiscount(order, customType, goods, DiscountShowFrom.FROM_ORDER_DETAIL);
    }

    @Override
    public void showGoodsList(List<IGoods> goods) {
        CustomDiscountHelper.applyGoodsCustomDiscount(order, goods, DiscountShowFrom.FROM_ORDER_DETAIL);
    }

    @Override
    public void removeGoods(IGoods goods) {

        IGoods goodsT = SelectGoodsHelper.copyWithOrderedCombos(goods);
        if (goodsT == null) {
            getView().showToast("请重试");
            return;
        }

        IPickGoodsService service = ServiceLocator.getService(IPickGoodsService.class);
        addDisposable(service.pickGoodsFromItem(goodsT)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(comboGoods -> onComboExchangeDone(comboGoods, goodsT),
                        throwable -> onComboExchangeError(throwable)));
    }

    /**
     * The exchange dialog opens only when GoodsComboUtils finds a difference between the picked
     * combo and the copy; an unchanged pick is just logged.
     */
    void onComboExchangeDone(final IGoods comboGoods, final IGoods goods) throws Exception {
        if (GoodsComboUtils.hasComboDifference(comboGoods, goods)) {
            LogHelper.info(TAG, "这里弹出套餐修改确认的弹窗");
            getView().showExchangeComboDialog(comboGoods, goods);
        } else {
            LogHelper.info(TAG, "修改套餐内容没有发生变化，不用弹起套餐修改弹窗");
        }
    }

    static void onComboExchangeError(Throwable throwable) throws Exception {
        ErrorMessageHelper.showErrorToast(throwable, "套餐换菜失败");
    }

    /**
     * Uses IOrderCommonService.queryPromotion for the order cancel action, tagged with the order
     * id for monitoring. A selected result sends the user to the table page. Failures show an
     * error toast.
     */
    private void revokeOrder() {
        final String orderId = order.getOrderId();
        LogHelper.info(TAG, "撤单-orderId=", orderId);
        addDisposable(ServiceLocator.getService(IOrderCommonService.class).queryPromotion(orderId)
                .compose(MonitorHelper.monitorTransformer("撤单",
                        new String[]{"orderId", orderId}))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(t -> onCancelOrderResult(t),
                        throwable -> onCancelOrderError(throwable)));
    }

    /**
     * When the result is not selected, the page simply stays where it is, with no message.
     */
    private void onCancelOrderResult(ItemFlags t) throws Exception {
        LogHelper.info(TAG, "撤单-result=", t.isSelected());
        if (t.isSelected()) {
            getView().jumpToTableActivity();
        }
    }

    private static void onCancelOrderError(Throwable throwable) throws Exception {
        ErrorMessageHelper.showErrorToast(throwable, "撤单失败");
    }


    /**
     * With isLock true the request is queryCoupon; with false it is queryMemberInfo, both for the
     * cached order's id. If the service is missing, the method returns before any spinner is
     * shown. On success the page reloads from the network; on failure an error dialog opens.
     */
    private void lockTable(boolean isLock) {
        IOrderCommonService service = ServiceLocator.getService(IOrderCommonService.class);
        if (service == null) {
            return;
        }
        Observable<ItemFlags> observable;
        if (isLock) {
            observable = service.queryCoupon(order.getOrderId());
        } else {
            observable = service.queryMemberInfo(order.getOrderId());
        }

        getView().showLoading(ResourceUtils.getString(R.string.shopping_mobile_doing));
        LogHelper.info(TAG, "锁台-orderId=", order.getOrderId(), "isLock=", isLock);
        final String orderId = order.getOrderId();
        addDisposable(observable.compose(MonitorHelper.monitorTransformer("锁台", new String[]{
                        "isLock", String.valueOf(isLock), "orderId", orderId
                }))
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(getView()::dismissLoading)
                .subscribe(this::onLockResult, WaiterOrderDetailPresenter::onLockError));
    }

    /**
     * The content of the result is only logged. Any successful response reloads the order.
     */
    private void onLockResult(ItemFlags result) throws Exception {
        LogHelper.info(TAG, "锁台-操作结果=", order.getOrderId(), "result=", result);
        refreshOrderView();
    }

    static void onLockError(Throwable throwable) throws Exception {
        ErrorMessageHelper.showErrorDialog(throwable, "操作失败");
    }

    /**
     * Asks the table component to check the current table for the share action. A true answer
     * leads to mergeTable, and false does nothing. Errors open a dialog.
     */
    private void checkoutTableShare() {
        ITableComponentWaiter tableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableComponentWaiter == null) {
            return;
        }
        addDisposable(tableComponentWaiter.checkTable(order.getTable().getTableId(),
                order.getOrderId(), TableActions.shareTable.label)
                .subscribe(this::onMergeTableConfirmed, WaiterOrderDetailPresenter::onMergeTableError));
    }

    /**
     * Converts the menu action into a TableSelectEnum. A null conversion ends the call without
     * feedback. On success a toast made of the action label plus a success suffix appears, and the
     * user is sent to the table page; failures open an error dialog.
     */
    private void switchTable(final MoreActionItem action) {
        ITableComponentWaiter tableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableComponentWaiter == null) {
            LogHelper.error("桌台组件不存在");
            return;
        }
        TableSelectEnum type = TableSelectHelper.convertToTableSelect(action);
        if (type == null) {
            return;
        }
        LogHelper.info(TAG, action.label + ",tableName=" + order.getTable().getName());
        addDisposable(tableComponentWaiter.queryTableForOperation(order.getTable().getTableId(),
                order.getOrderId(), type)
                .compose(MonitorHelper.monitorTransformer(action.label,
                        new String[]{"桌台", order.getTable().getName()}))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(t -> onSwitchTableSuccess(action, t),
                        WaiterOrderDetailPresenter::onSwitchTableError));
    }

    /**
     * The returned table is used only for the log line.
     */
    void onSwitchTableSuccess(final MoreActionItem action, final TableTO table) throws Exception {
        ToastUtils.show(action.label + "成功");
        getView().jumpToTableActivity();
        LogHelper.info(TAG, action.label + ",成功，", table);
    }

    /**
     * Unboxes the dialog answer; only true starts the merge.
     */
    private void onMergeTableConfirmed(Boolean result) throws Exception {
        if (result) {
            mergeTable();
        }
    }

    static void onMergeTableError(Throwable throwable) throws Exception {
        ErrorMessageHelper.showErrorDialog(throwable, "操作失败");
    }

    static void onSwitchTableError(Throwable throwable) throws Exception {
        ErrorMessageHelper.showErrorDialog(throwable, "操作失败");
    }

    /**
     * Uses the orderId field set in initOrder, while the table id comes from the cached order. A
     * failure is only logged and reported, with no message to the user.
     */
    private void mergeTable() {
        ITableComponentWaiter tableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableComponentWaiter == null || order == null) {
            return;
        }

        // This subscription is not passed to addDisposable directly. The observer's onSubscribe
        // registers it instead, so disposing the presenter's disposables also cancels this
        // request.
        tableComponentWaiter.fetchTable(order.getTable().getTableId(), orderId)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(@NotNull Object o) {
                        onTableLoaded((TableTO) o);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Reads the cached order again when the error arrives, to log the table
                        // name.
                        LogHelper.info(TAG, "拼桌-失败", order.getTable().getName());
                        MonitorHelper.reportEvent("拼桌失败", e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        WaiterOrderDetailPresenter.this.addDisposable(d);
                    }

                    public void onTableLoaded(@NotNull TableTO table) {
                        LogHelper.info(TAG, "拼桌-table=", table.getName());
                        ToastUtils.show("拼桌成功");
                        WaiterOrderDetailPresenter.this.getView().jumpToTableActivity();
                    }

                });
    }

    /**
     * Used for splitGoods. Every goods in OrderDataCenter is wrapped with no eligibility filter
     * and without deepCopy, unlike filterBatchGoods, and the list is not sorted. A null goods list
     * turns into an empty stream and ends in the no-goods toast.
     */
    private void showBatchOptionGoods(MoreActionItem action) {
        List<BatchSelectGoodsItem> list = Stream.ofNullable(OrderDataCenter.getInstance().getGoodsList())
                .map(BatchSelectGoodsItem::new)
                .peek(WaiterOrderDetailPresenter::initLaterFoodItem).toList();
        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.show("没有可操作的菜品");
        } else {
            LogHelper.info(TAG, action.label + ",批量等叫菜品，size=", ListUtils.size(list));
            getView().onPickBatchOptionGoods(list, action);
        }
    }

    /**
     * Struck, retreated and later-food goods are disabled. Later-food goods are also preselected,
     * so they appear ticked and cannot be unticked.
     */
    private static void initLaterFoodItem(BatchSelectGoodsItem item) {
        if (item.getGoods().isStruck() || item.getGoods().isRetreat() || item.getGoods().isLaterFood()) {
            item.setEnable(false);
        }
        if (item.getGoods().isLaterFood()) {
            item.setSelected(true);
        }
    }

    /**
     * Builds the selectable list for a batch action. Only ordered or cancelled goods pass, each is
     * passed through deepCopy and wrapped, and initItemEnable sets the baseline. The peeks run in
     * chain order when toList is called, so the per-action rule runs after the baseline and can
     * override it. An unsupported action returns before toList, so no peek runs. The list is
     * sorted by compareItems; transferGoods first goes through the table check in
     * showGoodsOptionListWithFlag, and the other actions open the picker directly.
     */
    private void filterBatchGoods(MoreActionItem action) {
        Stream<BatchSelectGoodsItem> stream = Stream.ofNullable(OrderDataCenter.getInstance().getGoodsList())
                .filter((IGoods goods) -> isBatchOperable(goods))
                .map(IGoods::deepCopy)
                .map(BatchSelectGoodsItem::new)
                .peek(WaiterOrderDetailPresenter::initItemEnable);
        List<BatchSelectGoodsItem> list;
        if (action == GoodsActions.urgeGoods) {
            list = stream.peek(WaiterOrderDetailPresenter::initUrgeGoodsItem).toList();
        } else if (action == GoodsActions.urgeDish) {
            list = stream.peek(WaiterOrderDetailPresenter::initUrgeDishItem).toList();
        } else if (action == GoodsActions.startDish) {
            list = stream.peek(WaiterOrderDetailPresenter::initStartDishItem).toList();
        } else if (action == GoodsActions.strikeGoods) {
            list = stream.peek(WaiterOrderDetailPresenter::initStrikeGoodsItem).toList();
        } else if (action == GoodsActions.transferGoods) {
            // The check service may be null. initTransferGoodsItem then disables every item, and
            // the picker still opens with them all disabled.
            IDiscountCheckService checkService = ServiceLocator.getService(IDiscountCheckService.class);
            list = stream.peek((BatchSelectGoodsItem item) -> initTransferGoodsItem(checkService, item)).toList();
        } else if (action == GoodsActions.returnGoods) {
            list = stream.peek(WaiterOrderDetailPresenter::initReturnGoodsItem).toList();
        } else {
            if (action != GoodsActions.presentGoods) {
                ToastUtils.show("不支持的菜品批量操作");
                LogHelper.error(TAG, "batchGoodsOptionFilterGoods-不支持的菜品批量操作");
                return;
            }
            IDiscountCheckService checkService = ServiceLocator.getService(IDiscountCheckService.class);
            list = stream.peek((BatchSelectGoodsItem item) -> initPresentGoodsItem(checkService, item)).toList();
        }
        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.show("没有可操作的菜品");
        } else {
            Collections.sort(list, WaiterOrderDetailPresenter::compareItems);
            LogHelper.info(TAG, action.label + ",批量菜品，size=", ListUtils.size(list));
            if (action == GoodsActions.transferGoods) {
                showGoodsOptionListWithFlag(list, action, false);
            } else {
                getView().onPickBatchOptionGoods(list, action);
            }
        }
    }

    /**
     * Goods in any other state never reach the batch list.
     */
    static boolean isBatchOperable(IGoods goods) {
        return GoodsHelper.isOrdered(goods) || GoodsHelper.isCancelled(goods);
    }

    /**
     * Baseline: cancelled goods and goods awaiting confirmation start disabled; all others start
     * enabled.
     */
    private static void initItemEnable(BatchSelectGoodsItem item) {
        item.setEnable(!GoodsHelper.isCancelled(item.getGoods())
                && !GoodsHelper.isAwaitingConfirmation(item.getGoods()));
    }

    /**
     * Only disables served goods. It never re-enables goods the baseline disabled.
     */
    private static void initUrgeGoodsItem(BatchSelectGoodsItem item) {
        if (item.getGoods().getPerformanceStatus() == GoodsPerformanceStatusEnum.SERVED) {
            item.setEnable(false);
        }
    }

    /**
     * Later-food goods cannot be urged, and neither can struck or retreated goods.
     */
    private static void initUrgeDishItem(BatchSelectGoodsItem item) {
        if (item.getGoods() == null || item.getGoods().isStruck() || item.getGoods().isRetreat()
                || item.getGoods().isLaterFood()) {
            item.setEnable(false);
        }
    }

    /**
     * The mirror of initUrgeDishItem: only later-food goods that are neither struck nor retreated
     * stay eligible to start.
     */
    private static void initStartDishItem(BatchSelectGoodsItem item) {
        if (item.getGoods() == null || item.getGoods().isStruck() || item.getGoods().isRetreat()
                || !item.getGoods().isLaterFood()) {
            item.setEnable(false);
        }
    }

    /**
     * Goods that are not serving are disabled and unticked. Served goods are ticked and disabled,
     * so they show as already struck. Other serving goods keep the baseline.
     */
    private static void initStrikeGoodsItem(BatchSelectGoodsItem item) {
        if (!item.getGoods().isServing()) {
            item.setEnable(false);
            item.setSelected(false);
            return;
        }
        if (item.getGoods().getPerformanceStatus() == GoodsPerformanceStatusEnum.SERVED) {
            item.setSelected(true);
            item.setEnable(false);
        }
    }

    /**
     * This is an instance method because the check uses the cached order. An item stays enabled
     * only when checkGoodsDiscount returns a non-null result that confirms; a null service
     * disables every item.
     */
    void initTransferGoodsItem(IDiscountCheckService checkService, BatchSelectGoodsItem item) {
        if (checkService == null) {
            item.setEnable(false);
            return;
        }
        CheckResult result = checkService.checkGoodsDiscount(order, item.getGoods().getUUID());
        if (result == null || !result.isConfirm()) {
            item.setEnable(false);
        }
    }

    /**
     * Replaces the baseline: cancelled goods are preselected, and enable depends only on being
     * ordered and not awaiting confirmation.
     */
    private static void initReturnGoodsItem(BatchSelectGoodsItem item) {
        item.setSelected(GoodsHelper.isCancelled(item.getGoods()));
        item.setEnable(GoodsHelper.isOrdered(item.getGoods())
                && !GoodsHelper.isAwaitingConfirmation(item.getGoods()));
    }

    /**
     * Goods already in a present are ticked and locked. Others are enabled only when
     * canJoinPresent is true. Both reads go through NullSafeUtils with a false default, so a null
     * result gives the false default.
     */
    void initPresentGoodsItem(IDiscountCheckService checkService, BatchSelectGoodsItem item) {
        if (checkService == null) {
            item.setEnable(false);
            return;
        }
        CheckResult result = checkService.checkGoodsCustomDiscount(order, item.getGoods().getUUID());
        if ((Boolean) NullSafeUtils.getOrDefault(() -> isPresentJoined(result), Boolean.valueOf(false))) {
            item.setSelected(true);
            item.setEnable(false);
            return;
        }
        item.setEnable((Boolean) NullSafeUtils.getOrDefault(() -> canJoinPresent(result, item), Boolean.valueOf(false)));
    }

    /**
     * Casts the result's data to GoodsCustomDiscountInfo; both present helpers assume that type.
     */
    static Boolean isPresentJoined(CheckResult result) {
        return ((GoodsCustomDiscountInfo) result.getData()).isPresentJoined();
    }

    /**
     * The goods must be able to join the present and must not be awaiting confirmation.
     */
    static Boolean canJoinPresent(CheckResult result, BatchSelectGoodsItem item) {
        return ((GoodsCustomDiscountInfo) result.getData()).isPresentCanJoin()
                && !GoodsHelper.isAwaitingConfirmation(item.getGoods());
    }

    /**
     * Defines the list order via IGoods.compareTo on the wrapped goods.
     */
    static int compareItems(BatchSelectGoodsItem item, BatchSelectGoodsItem other) {
        return item.getGoods().compareTo(other.getGoods());
    }

    @Override
    public void showGoodsOptionList(List<IGoods> goodsList, MoreActionItem action) {
        if (CollectionUtils.isEmpty(goodsList)) {
            ToastUtils.show("请选择菜品");
            return;
        }
        List<String> goodsUuids = Stream.of(goodsList).map(IGoods::getUUID).toList();
        Observable<Boolean> observable;
        if (action == GoodsActions.urgeGoods) {
            observable = DealOperations.getShoppingCartOperation().urgeGoods(goodsUuids);
        } else if (action == GoodsActions.strikeGoods) {
            observable = DealOperations.getShoppingCartOperation().strikeGoods(false, goodsUuids);
        } else if (action == GoodsActions.cancelStrike) {
            observable = DealOperations.getShoppingCartOperation().strikeGoods(true, goodsUuids);
        } else if (action == GoodsActions.urgeDish) {
            observable = DealOperations.getShoppingCartOperation().serveUrgeGoods(goodsUuids);
        } else {
            if (action != GoodsActions.startDish) {
                ToastUtils.show("不支持的操作");
                LogHelper.error(TAG, "batchGoodsOption-不支持的操作");
                return;
            }
            observable = DealOperations.getShoppingCartOperation().upGoods(goodsUuids);
        }
        getView().showLoading(ResourceUtils.getString(R.string.shopping_mobile_doing));
        String summary = GsonUtils.toJson(Stream.of(goodsList).map(IGoods::getName).toList());
        LogHelper.info(TAG, action.label + ",菜品摘要：" + summary);
        addDisposable(observable.observeOn(ThreadUtils.getScheduler())
                .compose(MonitorHelper.monitorTransformer(action.label, new String[]{"菜品摘要", summary}))
                .doFinally(this::onBatchOptionFinally)
                .subscribe(result -> onBatchOptionDone(action, result), this::onBatchOptionError));
    }

    void onBatchOptionFinally() throws Exception {
        getView().dismissLoading();
    }

    /**
     * The Boolean result is only logged; the success toast shows either way. startDish, urgeDish
     * and urgeGoods trigger a network reload, and the others only schedule a redraw.
     */
    void onBatchOptionDone(MoreActionItem action, Boolean result) throws Exception {
        LogHelper.info(TAG, action.label + ",result=", result);
        getView().dismissLoading();
        getView().showToast(action.label + "成功");
        if (needFullRefresh(action)) {
            refreshOrderView();
        } else {
            clearOrder();
        }
    }

    void onBatchOptionError(Throwable throwable) throws Exception {
        getView().dismissLoading();
        handleError(throwable);
    }

    private boolean needFullRefresh(MoreActionItem action) {
        return GoodsActions.startDish == action
                || GoodsActions.urgeDish == action
                || GoodsActions.urgeGoods == action;
    }

    @Override
    public void showTableGoods(TableTO table, int customerCount, Map<String, Integer> goodsCountMap) {
        ITableComponentWaiter tableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        IDiscountCheckService checkService = ServiceLocator.getService(IDiscountCheckService.class);
        if (tableComponentWaiter == null || checkService == null || CollectionUtils.isEmpty(goodsCountMap)) {
            return;
        }
        addDisposable(tableComponentWaiter
                .checkTable(order.getTable().getTableId(),
                        order.getOrderId(), "被转菜")
                .flatMap(WaiterOrderDetailPresenter::isConfirmed)
                .flatMap(yes -> checkGoodsRemove(goodsCountMap, checkService, yes))
                .flatMap(WaiterOrderDetailPresenter::isCheckConfirmed)
                .flatMap(yes -> confirmTransferIfNeeded(table))
                .flatMap(WaiterOrderDetailPresenter::isTableConfirmed)
                .subscribe(yes -> onTransferCheckResult(table, customerCount, goodsCountMap, yes), this::handleError));
    }

    /**
     * These three helpers share one rule: true passes a single true downstream, while false, or an
     * unconfirmed result, completes the chain without a value.
     */
    static ObservableSource<Boolean> isConfirmed(Boolean yes) throws Exception {
        return yes ? Observable.just(Boolean.valueOf(true)) : Observable.empty();
    }

    /**
     * Converts each count to BigDecimal for the removal check against OrderDataCenter's order. For
     * example, {u1: 2} becomes {u1: 2}. The dialog text passed here is what the check shows when
     * discounts would change.
     */
    static ObservableSource<CheckResult> checkGoodsRemove(Map<String, Integer> goodsCountMap, IDiscountCheckService checkService, Boolean yes) throws Exception {
        Map<String, BigDecimal> goodsMap = new HashMap<>();
        for (Map.Entry<String, Integer> entry : goodsCountMap.entrySet()) {
            goodsMap.put(entry.getKey(), BigDecimal.valueOf(entry.getValue()));
        }

        GoodsRemoveCheckParam param = new GoodsRemoveCheckParam(OrderDataCenter.getInstance().getOrder(), goodsMap, "转菜后将导致活动变化，是否继续？");
        return checkService.checkGoodsRemove(param).toObservable();
    }

    static ObservableSource<Boolean> isCheckConfirmed(CheckResult checkResult) throws Exception {
        return checkResult.isConfirm() ? Observable.just(Boolean.valueOf(true)) : Observable.empty();
    }

    private static ObservableSource<Boolean> isTableConfirmed(Boolean yes) throws Exception {
        return yes ? Observable.just(Boolean.valueOf(true)) : Observable.empty();
    }

    /**
     * yes is always true here because refusals were filtered out earlier. The first attempt is
     * sent with calculate set to false.
     */
    void onTransferCheckResult(TableTO to, int customerCount, Map<String, Integer> goodsMap, Boolean yes) throws Exception {
        showTableGoodsWithFlag(to, customerCount, goodsMap, false);
    }

    /**
     * Only a FREE target table that has book order ids needs a confirmation; any other target
     * passes at once. For example, a free table with one booking opens verifyTable, and a refusal
     * is filtered out, so the chain ends.
     */
    Observable<Boolean> confirmTransferIfNeeded(TableTO table) {
        if (ListUtils.isEmpty(table.getBookOrderIds())
                || table.getStatus() != TableShowStatus.FREE) {
            return Observable.just(Boolean.valueOf(true));
        }
        ITableComponentWaiter waiter = ServiceLocator.getService(ITableComponentWaiter.class);
        return waiter.verifyTable(table, "是否继续进行转菜？", "继续转菜")
                .filter(yes -> yes);
    }

    @Override
    public void showTableGoodsWithFlag(TableTO table, int customerCount, Map<String, Integer> goodsCountMap, boolean calculate) {
        GoodsTransferTableReq req = new GoodsTransferTableReq();
        if (TextUtils.isEmpty(table.getOrderId())) {
            req.areaId = table.getAreaId();
            req.tableId = table.getTableBaseId();
            req.customerCount = customerCount;
            req.includeMandatoryDishes = true;
        }

        LogHelper.info(TAG, "转菜,菜品数量=", goodsCountMap.size(), "orderId=", "" + table.getOrderId(), "force=", calculate);
        getView().showLoading(ResourceUtils.getString(R.string.shopping_mobile_doing));

        IRefundGoodsAndCouponService cancelDiscountService = ServiceLocator.getService(IRefundGoodsAndCouponService.class);
        if (cancelDiscountService != null) {
            addDisposable(cancelDiscountService.cancelGoodsAndCoupon(Observable.create(
                    emitter -> requestTransferGoods(table, goodsCountMap, req, calculate, customerCount, emitter)),
                    new ArrayList<>(goodsCountMap.keySet()), GoodsPreActionEnum.TRANSFER)
                    .filter(WaiterOrderDetailPresenter::isRetreatSuccess)
                    .subscribe(this::onRetreatResult, this::handleError));
        }
    }

    /**
     * Passes an empty first argument, the target's base id as an int, and the calculate flag. map
     * turns the event into true when it is non-null, and that value becomes retreatGoodsSuccess.
     * The spinner is dismissed in doFinally as well as in each callback.
     */
    void requestTransferGoods(TableTO table, Map<String, Integer> goodsCountMap, GoodsTransferTableReq req,
            boolean calculate, int customerCount, ObservableEmitter<RetreatResult> emitter) throws Exception {
        addDisposable(DealOperations.getShoppingCartOperation()
                .transferGoodsToTableWithMap("", (int) table.getTableBaseId(), table.getOrderId(), false, goodsCountMap, req, calculate)
                .compose(MonitorHelper.monitorTransformer(GoodsActions.transferGoods.label, new String[]{
                        "目标桌台", table.getName(), "转菜数量", GsonUtils.toJson(goodsCountMap)
                }))
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(this::onTransferGoodsFinally)
                .map(WaiterOrderDetailPresenter::isEventNotNull)
                .subscribe(result -> onTransferGoodsDone(emitter, result),
                        throwable -> onTransferGoodsError(goodsCountMap, table, customerCount, emitter, throwable)));
    }

    private void onTransferGoodsFinally() throws Exception {
        getView().dismissLoading();
    }

    static Boolean isEventNotNull(OpResultEvent e) throws Exception {
        return e != null;
    }

    /**
     * includeBookDish holds the non-null flag from isEventNotNull. Exactly one RetreatResult is
     * emitted before completing, so the outer filter sees one value.
     */
    void onTransferGoodsDone(ObservableEmitter<RetreatResult> ab, Boolean includeBookDish) throws Exception {
        getView().dismissLoading();
        getView().showToast("转菜成功");
        RetreatResult retreatResult = new RetreatResult();
        retreatResult.setRetreatGoodsSuccess(includeBookDish);
        ab.onNext(retreatResult);
        ab.onComplete();
    }

    /**
     * A TransferGoodsException means the transfer needs a campaign confirmation. The view shows
     * it, and the emitter is left open, so this attempt produces no result in the outer chain. Any
     * other error is forwarded to the emitter and also shown through handleError.
     */
    void onTransferGoodsError(Map<String, Integer> goodsCountMap, TableTO table, int customerCount, ObservableEmitter<RetreatResult> ab, Throwable throwable) throws Exception {
        getView().dismissLoading();
        if (throwable instanceof TransferGoodsException) {
            LogHelper.info(TAG, "转菜,需要确认转菜");
            getView().onShowTransferCampaignConfirm(goodsCountMap, table, customerCount, (TransferGoodsException) throwable);
        } else {
            ab.onError(throwable);
            LogHelper.info(TAG, throwable.toString());
            handleError(throwable);
        }
    }

    /**
     * && binds tighter than ||. Goods success alone passes. Otherwise both the coupon-retreat flag
     * and coupon success must be true: goods false with coupon true and success true passes, while
     * goods false with coupon true and success false is filtered out, so no reload happens.
     */
    static boolean isRetreatSuccess(RetreatResult result) throws Exception {
        return result.isRetreatGoodsSuccess() || result.isRetreatCoupon() && result.isRetreatCouponSuccess();
    }

    void onRetreatResult(RetreatResult retreatResult) throws Exception {
        refreshOrderView();
    }

    /**
     * Rejects cancelled FEEDING goods that are inner dishes: a note dialog opens and false stops
     * the options menu. Every other goods returns true.
     */
    private boolean buildOperatorItem(IGoods data) {
        if (data.getType() == GoodsTypeEnum.FEEDING && data.getStatus() == GoodsStatusEnum.CANCEL) {
            if (data.isInnerDish()) {
                LogHelper.info(TAG, "不可以取消加料退菜:" + data.getName());
                String content = ResourceUtils.getString(R.string.shopping_mobile_order_cancel_feed_refund_tips);
                addDisposable(getView().onShowNoteDialog("", content,
                        ResourceUtils.getString(R.string.shopping_mobile_i_known)).subscribe());
                return false;
            }
        }
        return true;
    }

    @Override
    public void showGoodsOptions(IGoods goods, List<IGoods> optionalGoods) {
        Observable<Boolean> observable;
        if (CollectionUtils.isEmpty(optionalGoods)) {
            observable = Observable.just(true);
        } else {
            IDiscountCheckService checkService = ServiceLocator.getService(IDiscountCheckService.class);
            if (checkService == null) {
                LogHelper.error("取消打包-IDiscountCheckService模块不存在");
                return;
            }
            Map<String, BigDecimal> goodsCountMap = new HashMap<>();
            for (IGoods goodsT : optionalGoods) {
                goodsCountMap.put(goodsT.getUUID(), BigDecimal.valueOf(goodsT.getCount()));
            }
            GoodsRemoveCheckParam param = new GoodsRemoveCheckParam(
                    OrderDataCenter.getInstance().getOrder(), goodsCountMap, "撤销打包后将导致活动变化，是否继续？");
            LogHelper.info(TAG, "撤销打包检查:" + goods.getName() + "，uuid=" + goods.getUUID());

            observable = Observable.create(emitter -> checkCancelPackaging(checkService, param, goods, emitter));
        }
        if (observable != null) {
            addDisposable(observable.flatMap(confirm -> cancelPackaging(goods, confirm))
                    .compose(MonitorHelper.monitorTransformer("撤掉打包", new String[]{
                            "goodsUUid", goods.getUUID()
                    })).observeOn(ThreadUtils.getScheduler())
                    .doFinally(() -> onCancelPackagingFinally())
                    .subscribe(t -> onCancelPackagingDone(t), throwable -> onCancelPackagingError(throwable))
            );
        }
    }

    void onCancelPackagingFinally() throws Exception {
        getView().dismissLoading();
    }

    /**
     * Bridges the Single from checkGoodsRemove into the Observable emitter, so the result joins
     * the flatMap chain in showGoodsOptions.
     */
    void checkCancelPackaging(final IDiscountCheckService checkService, final GoodsRemoveCheckParam param, final IGoods goods, final ObservableEmitter<Boolean> ab) throws Exception {
        addDisposable(checkService.checkGoodsRemove(param)
                .subscribe(checkResult -> onCancelPackagingChecked(goods, ab, checkResult),
                        throwable -> onCancelPackagingError(ab, throwable)));
    }

    static void onCancelPackagingError(ObservableEmitter<Boolean> ab, Throwable t) throws Exception {
        ab.onError(t);
        ab.onComplete();
    }

    /**
     * Emits the confirm flag; false makes cancelPackaging return empty.
     */
    void onCancelPackagingChecked(final IGoods goods, final ObservableEmitter<Boolean> ab, final CheckResult checkResult) throws Exception {
        LogHelper.info(TAG, "撤销打包检查结果，uuid=" + goods.getUUID() + "result=" + checkResult.isConfirm());
        ab.onNext(checkResult.isConfirm());
        ab.onComplete();
    }

    /**
     * The spinner is shown only on confirm. A refusal completes without a value, so no toast
     * appears, and doFinally still dismisses the spinner.
     */
    ObservableSource<GoodsState> cancelPackaging(final IGoods goods, final Boolean confirm) throws Exception {
        if (confirm) {
            getView().showLoading(ResourceUtils.getString(R.string.shopping_mobile_doing));
            return DealOperations.getShoppingCartOperation().cancelPackGoods(goods.getUUID());
        } else {
            return Observable.empty();
        }
    }

    /**
     * isDirty true counts as success: a toast shows and a redraw is scheduled. false shows the
     * failure toast and leaves the page unchanged.
     */
    void onCancelPackagingDone(final GoodsState result) throws Exception {
        getView().dismissLoading();
        LogHelper.info(TAG, "取消打包完成，result=" + result);
        if (result.isDirty()) {
            getView().showToast(ResourceUtils.getString(R.string.shopping_mobile_order_cancel_pack_success));
            clearOrder();
        } else {
            getView().showToast(ResourceUtils.getString(R.string.shopping_mobile_order_cancel_pack_fail));
        }
    }

    void onCancelPackagingError(final Throwable throwable) throws Exception {
        getView().dismissLoading();
        handleError(throwable);
    }

    @Override
    public void showPaymentResult(final boolean isCancel, final Map<String, Integer> goodsMap, final String reason) {
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        if (discountModuleService == null) {
            LogHelper.error("优惠模块不存在");
            return;
        }
        CustomDiscountReq.Builder builder = new CustomDiscountReq.Builder();
        builder.setType(CustomType.GOODS_PRESENT);
        builder.setAction(isCancel ? DiscountReqAction.ACTION_CANCEL : DiscountReqAction.ACTION_PICK);
        builder.addGoodsCount(goodsMap);
        builder.setReason(reason);
        builder.setOrderId(order.getOrderId());
        builder.setOrder(order);
        builder.setIsNeedSetPlaceState(true);

        LogHelper.info(TAG, "赠菜，goodsMap=" + GsonUtils.toJson(goodsMap));
        getView().showLoading(ResourceUtils.getString(R.string.shopping_mobile_doing));

        addDisposable(discountModuleService.submitCustomDiscountAsync(builder.build())
                .compose(MonitorHelper.monitorTransformer(isCancel ? "取消赠菜" : "赠菜", new String[]{
                        "菜品列表", GsonUtils.toJson(goodsMap)
                })).observeOn(ThreadUtils.getScheduler())
                .doFinally(this::onPresentGoodsFinally)
                .subscribe(o -> onPresentGoodsDone(isCancel, o),
                        this::onPresentGoodsError));
    }

    void onPresentGoodsFinally() throws Exception {
        getView().dismissLoading();
    }

    void onPresentGoodsDone(boolean isCancel, OpResultEvent result) throws Exception {
        getView().dismissLoading();
        ToastUtils.show((isCancel ? "取消赠菜" : "赠菜") + "成功");
        LogHelper.info(TAG, "赠菜完成,result=" + GsonUtils.toJson(result));
        // 刷新订单信息
        clearOrder();
    }

    void onPresentGoodsError(final Throwable throwable) throws Exception {
        getView().dismissLoading();
        handleError(throwable);
    }

    @Override
    public void onGoodsOptionClick(View view, IGoods data) {
        Order order2 = OrderDataCenter.getInstance().getOrder();
        if (order2 == null) {
            LogHelper.error(TAG, "showGoodsOptionView-订单数据错误：order==null");
            ToastUtils.show("订单数据错误，请刷新后重试");
            return;
        }
        if (data.isInnerDish() && data.getType() == GoodsTypeEnum.BOX && GoodsHelper.isCancelled(data)) {
            return;
        }
        if (!buildOperatorItem(data)) {
            return;
        }
        List<MoreActionItem> actionItemList = Stream.of(new MoreActionBuilder().buildActions(order2, data,
                new State(State.Context.ORDER_DETAIL))).filter((MoreActionItem item) -> isOptionAvailable(order2, data, item)).toList();
        getView().onShowGoodsOptionView(view, data, actionItemList);
    }

    static boolean isOptionAvailable(Order order, IGoods data, MoreActionItem action) {
        return OptionValidator.getInstance().isAvailable(order, action, data);
    }

    @Override
    public void checkout() {
        Order orderV = OrderDataCenter.getInstance().getOrder();
        if (orderV == null) {
            LogHelper.error(TAG, "订单数据错误：order==null");
            return;
        }
        MonitorHelper.reportEvent(MonitorHelper.Actions.GOODS_CHANGE, "订单-点击优惠活动条选择活动", (Throwable) null);
        DiscountChooseParam param = new DiscountChooseParam(orderV, DiscountShowFrom.FROM_ORDER_DETAIL);
        ServiceLocator.getService(IDiscountModuleService.class).chooseDiscount(param);
    }

    @Override
    public void submitOrder() {
        new LaunchCheckoutChain.Builder2()
                .setOrder2(order)
                .setCheckoutView(this)
                .setNavigator(getView())
                .build4()
                .start();
    }

    @Override
    public Single<Boolean> showConfirmDialog(@StringRes int contentId) {
        if (ServiceFees.hasActiveServiceFees(order)) {
            LogHelper.info(TAG, "有没有停止的计时服务费");
            return getView().onShowConfirmDialog("",
                    ResourceUtils.getString(contentId),
                    ResourceUtils.getString(R.string.shopping_mobile_cancel),
                    ResourceUtils.getString(R.string.shopping_mobile_order_stop_time_service_fee))
                    .flatMap(this::stopServiceFeeIfNeeded);
        }

        LogHelper.info(TAG, "无没有停止的计时服务费");
        return Single.just(Boolean.valueOf(true));
    }

    /**
     * Maps the dialog answer: true runs the stop request on the cached order, and false passes
     * false through.
     */
    private SingleSource<Boolean> stopServiceFeeIfNeeded(Boolean result) throws Exception {
        if (result) {
            return stopTimeServiceFee(order);
        } else {
            return Single.just(Boolean.FALSE);
        }
    }

    /**
     * Before printing, asks whether to go on when the order has goods with unconfirmed quantities.
     * The result is true when there are none or when the user agrees, and false when the user
     * declines.
     */
    public Single<Boolean> checkStopTimeServiceFee() {
        if (OrderUtils2.hasUnconfirmedGoods(order)) {
            String title = "";
            String message = "有菜品数量待确认，预结单上也会包含此类菜品，是否继续打印？";
            String cancel = ResourceUtils.getString(R.string.shopping_mobile_cancel);
            String confirm = ResourceUtils.getString(R.string.shopping_mobile_continue_print);
            return getView().onShowConfirmDialog(title, message, cancel, confirm)
                    .flatMap(WaiterOrderDetailPresenter::stopTimeServiceFeeIfNeeded);
        }
        return Single.just(Boolean.valueOf(true));
    }

    /**
     * Passes the answer through as the same Boolean value.
     */
    private static SingleSource<Boolean> stopTimeServiceFeeIfNeeded(Boolean agree) throws Exception {
        if (agree) {
            return Single.just(Boolean.valueOf(true));
        } else {
            return Single.just(Boolean.FALSE);
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        super.addDisposable(disposable);
    }

    /**
     * 停止计时服务费
     */
    private Single<Boolean> stopTimeServiceFee(Order order) {
        return Single.create((SingleOnSubscribe<Boolean>) emitter -> requestStopTimeServiceFee(order, emitter));
    }

    /**
     * Stops timed fees by updating the order status with the order version and TimeManager2's
     * current time. The spinner appears on subscribe and is dismissed in doFinally and in each
     * callback. Success or failure completes the SingleEmitter that showConfirmDialog's chain
     * waits on.
     */
    void requestStopTimeServiceFee(Order order, final SingleEmitter<Boolean> emitter) throws Exception {
        LogHelper.info(TAG, "停止计时服务费");
        addDisposable(DealOperations.getOrderOperation().updateOrderStatus(order.getOrderVersion(), TimeManager2.getInstance().now())
                .compose(MonitorHelper.monitorTransformer("停止计时服务费", new String[0]))
                .doOnSubscribe(this::showStopFeeLoading)
                .doFinally(this::onStopFeeFinally)
                .subscribe(v -> onStopFeeSuccess(emitter, v),
                        throwable -> onStopFeeError(emitter, throwable)));
    }

    private void showStopFeeLoading(Disposable d) throws Exception {
        getView().showLoading(ResourceUtils.getString(R.string.shopping_mobile_doing));
    }

    void onStopFeeFinally() throws Exception {
        getView().dismissLoading();
    }

    /**
     * The returned status number is ignored; any success emits true.
     */
    void onStopFeeSuccess(SingleEmitter<Boolean> emitter, Integer status) throws Exception {
        LogHelper.info(TAG, "停止计时服务费成功");
        getView().dismissLoading();
        emitter.onSuccess(true);
    }

    void onStopFeeError(SingleEmitter<Boolean> emitter, Throwable throwable) throws Exception {
        LogHelper.warn(TAG, "停止计时服务费，遇到错误:", throwable);
        getView().dismissLoading();
        emitter.onError(throwable);
    }

    @Override
    public void updateGoodsWeight(IGoods goods, double weight) {
        IDiscountCheckService checkService = ServiceLocator.getService(IDiscountCheckService.class);
        if (checkService == null) {
            return;
        }
        IGoods copied = goods.deepCopy();
        copied.setWeight(weight);
        CheckGoodsUpdateParam param = new CheckGoodsUpdateParam(order, Collections.singletonList(copied), "修改称重菜重量");
        LogHelper.info(TAG, "修改称重菜重量，uuid=" + goods.getUUID() + ",weight=" + weight);
        addDisposable(checkService.checkGoodsUpdate(param)
                .flatMap(WaiterOrderDetailPresenter::isGoodsDiscountChecked)
                .subscribe(checkResult -> onWeightDiscountChecked(goods,
                        weight, checkResult),
                        throwable -> onWeightCheckError(throwable)
                ));
    }

    /**
     * A null result is treated like a refusal.
     */
    static SingleSource<Boolean> isGoodsDiscountChecked(CheckResult checkResult) throws Exception {
        if (checkResult == null) {
            return Single.just(Boolean.FALSE);
        }
        return checkResult.isConfirm() ? Single.just(Boolean.valueOf(true)) : Single.just(Boolean.FALSE);
    }

    private void onWeightCheckError(Throwable throwable) throws Exception {
        getView().dismissLoading();
        handleError(throwable);
    }

    private void onWeightDiscountChecked(IGoods goods, double weight, Boolean confirm) throws Exception {
        LogHelper.info(TAG, "检查优惠变化，uuid=" + goods.getUUID() + ",yes=" + confirm);
        if (confirm) {
            requestWeightChange(goods, weight);
        }
    }

    @Override
    public void updateGoodsPrice(IGoods goods, double countOrWeight) {
        IDiscountCheckService checkService = ServiceLocator.getService(IDiscountCheckService.class);
        if (checkService == null) {
            return;
        }
        boolean isWeight = goods.isWeight();
        IGoods copied = goods.deepCopy();
        if (isWeight) {
            copied.setWeight(countOrWeight);
        } else {
            copied.setCount((int) countOrWeight);
        }
        CheckGoodsUpdateParam param = new CheckGoodsUpdateParam(order, Collections.singletonList(copied), "待确认菜品修改数量");
        LogHelper.info(TAG, "待确认菜品修改数量，uuid=" + goods.getUUID() + ",isWeight=" + isWeight + ",countOrWeight=" + countOrWeight);
        addDisposable(checkService.checkGoodsUpdate(param)
                .flatMap(WaiterOrderDetailPresenter::isGoodChangeChecked)
                .subscribe(checkResult -> onCountDiscountChecked(goods, countOrWeight, checkResult),
                        throwable -> onCountCheckError(throwable)
                ));
    }

    static SingleSource<Boolean> isGoodChangeChecked(CheckResult checkResult) throws Exception {
        if (checkResult == null) {
            return Single.just(Boolean.FALSE);
        }
        return checkResult.isConfirm() ? Single.just(Boolean.valueOf(true)) : Single.just(Boolean.FALSE);
    }

    private void onCountCheckError(Throwable throwable) throws Exception {
        getView().dismissLoading();
        handleError(throwable);
    }

    private void onCountDiscountChecked(IGoods goods, double countOrWeight, Boolean confirm) throws Exception {
        LogHelper.info(TAG, "检查优惠变化，uuid=" + goods.getUUID() + ",yes=" + confirm);
        if (confirm) {
            requestCountChange(goods, countOrWeight);
        }
    }

    /**
     * The print flag comes from the MODIFY_WEIGHT_PRINT_KEY preference. The success value goes to
     * a GoodsEventConsumer built with this presenter and the goods; errors dismiss the spinner and
     * go to handleError.
     */
    private void requestWeightChange(IGoods goods, double weight) {
        getView().showLoading("修改中...");
        boolean print = PoiSpUtil.getPoiSp().getBoolean(MODIFY_WEIGHT_PRINT_KEY, false);
        addDisposable(DealOperations.getShoppingCartOperation().updateOrderedGoodsWeight(goods.getUUID(), weight, print, null)
                .compose(MonitorHelper.monitorTransformer("修改重量", new String[]{
                        "goods", goods.getName(), "uuid", goods.getUUID(), "weight", String.valueOf(weight)
                }))
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(this::onWeightRequestFinally)
                .subscribe(new GoodsEventConsumer(this, goods), this::onWeightChangeError)
        );
    }

    void onWeightRequestFinally() throws Exception {
        getView().dismissLoading();
    }

    /**
     * Logs the result and schedules a redraw rather than a reload.
     */
    void onWeightChangeDone(IGoods goods, OpResultEvent result) throws Exception {
        LogHelper.info(TAG, "修改重量完成，uuid=" + goods.getUUID() + ",result=" + result);
        getView().dismissLoading();
        clearOrder();
    }

    private void onWeightChangeError(Throwable throwable) throws Exception {
        getView().dismissLoading();
        handleError(throwable);
    }

    /**
     * Sends the double count or weight unchanged. GoodsEventConsumerX, built with this presenter
     * and the goods, receives the success value.
     */
    private void requestCountChange(IGoods goods, double countOrWeight) {
        getView().showLoading("修改中...");
        addDisposable(DealOperations.getShoppingCartOperation().updateOrderedGoodsAmount(goods.getUUID(), countOrWeight, null)
                .compose(MonitorHelper.monitorTransformer("待确认菜品修改数量", new String[]{
                        "goods", goods.getName(), "uuid", goods.getUUID(), "isWeight", String.valueOf(goods.isWeight()),
                        "countOrWeight", String.valueOf(countOrWeight)
                }))
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(this::onCountRequestFinally)
                .subscribe(new GoodsEventConsumerX(this, goods), this::onCountChangeError)
        );
    }

    void onCountRequestFinally() throws Exception {
        getView().dismissLoading();
    }

    /**
     * Logs the result and schedules a redraw.
     */
    void onCountChangeDone(IGoods goods, OpResultEvent result) throws Exception {
        LogHelper.info(TAG, "修改数量完成，uuid=" + goods.getUUID() + ",result=" + result);
        getView().dismissLoading();
        clearOrder();
    }

    private void onCountChangeError(Throwable throwable) throws Exception {
        getView().dismissLoading();
        handleError(throwable);
    }

    @Override
    public void updateGoodsCount(IGoods goods, long price) {
        IDiscountCheckService checkService = ServiceLocator.getService(IDiscountCheckService.class);
        if (checkService == null) {
            return;
        }
        IGoods copied = goods.deepCopy();
        copied.setPrice(price);
        CheckGoodsUpdateParam param = new CheckGoodsUpdateParam(order, Collections.singletonList(copied), "修改单价后将");
        LogHelper.info(TAG, "修改单价，uuid=" + goods.getUUID());
        addDisposable(checkService.checkGoodsUpdate(param)
                .flatMap(WaiterOrderDetailPresenter::isPriceChecked)
                .subscribe(checkResult -> onPriceDiscountChecked(goods,
                        price, checkResult), throwable -> onPriceCheckError(throwable)
                ));
    }

    private static SingleSource<Boolean> isPriceChecked(CheckResult checkResult) throws Exception {
        if (checkResult == null) {
            return Single.just(Boolean.FALSE);
        }
        return checkResult.isConfirm() ? Single.just(Boolean.valueOf(true)) : Single.just(Boolean.FALSE);
    }

    void onPriceDiscountChecked(IGoods goods, long price, Boolean confirm) throws Exception {
        LogHelper.info(TAG, "修改单价-优惠检查，uuid=" + goods.getUUID() + ",yes=" + confirm);
        if (confirm) {
            requestPriceChange(goods, price);
        }
    }

    private void onPriceCheckError(Throwable throwable) throws Exception {
        getView().dismissLoading();
        handleError(throwable);
    }

    /**
     * When a VIP discount applies to the goods and the new price is above its member price, the
     * change is refused. For example, member price 800 with a new price of 900 is refused.
     * absetUsedMember is true when no VIP discount applies and the actual price is not above the
     * member price; for example, actual 700 against member 800 gives true. The second argument of
     * the update is true for every goods status except TEMP.
     */
    private void requestPriceChange(final IGoods goods, final long price) {
        final String uuid = goods.getUUID();
        boolean logicUnconfim = DiscountGoodsUtils.hasVipDiscountOnGoods(order, uuid);
        if (logicUnconfim && price > goods.getMemberPrice()) {
            getView().showToast("修改后价格不能高于会员价");
            return;
        }

        final boolean absetUsedMember = !logicUnconfim
                && goods.getActualPrice() <= goods.getMemberPrice();

        getView().showLoading("修改中...");
        Map<String, Long> goodsMap = new HashMap<>();
        goodsMap.put(goods.getUUID(), price);
        addDisposable(DealOperations.getShoppingCartOperation().updateOrderedGoodsPriceByMap(goodsMap, goods.getStatus() != GoodsStatusEnum.TEMP)
                .compose(MonitorHelper.monitorTransformer(GoodsActions.modifyPrice.label, new String[]{
                        "goods", goods.getName(), "price", String.valueOf(price)
                }))
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(this::onPriceRequestFinally)
                .subscribe(t -> onPriceChanged(uuid, absetUsedMember, price, t), this::onPriceChangeError)
        );
    }

    void onPriceRequestFinally() throws Exception {
        getView().dismissLoading();
    }

    /**
     * logicUnconfim receives absetUsedMember. After a successful change, the toast about the
     * member price being reapplied appears only if that flag was set, the new price exceeds the
     * refreshed goods' member price, and a VIP discount now applies. For example: flag true, price
     * 900, member price 800, VIP now present. A false result only shows the failure toast. Both
     * paths dismiss the spinner and schedule a redraw.
     */
    private void onPriceChanged(String uuid, boolean logicUnconfim, long price, Boolean result) throws Exception {
        LogHelper.info(TAG, "修改单价-完成，uuid=" + uuid + ",result=" + result);
        if (!result) {
            getView().showToast("更新菜品价格失败，请重试");
        } else {

            IGoods newGoods = OrderDataCenter.getInstance().getOrder().getGoods(uuid);
            if (newGoods != null) {
                if (logicUnconfim && price > newGoods.getMemberPrice()
                        && DiscountGoodsUtils.hasVipDiscountOnGoods(OrderDataCenter.getInstance().getOrder(), uuid)) {
                    getView().showToast("修改后价格不能高于会员价，已重新应用会员价");
                }
            }
        }
        getView().dismissLoading();
        clearOrder();
    }

    private void onPriceChangeError(Throwable throwable) throws Exception {
        getView().dismissLoading();
        handleError(throwable);
    }

    @Override
    public void refreshCart() {
        if (!ActionPermissionChecker.checkPermission(OrderActions.printPreBill)) {
            return;
        }
        IOrderCommonService orderCommonService = ServiceLocator.getService(IOrderCommonService.class);
        if (orderCommonService == null) {
            LogHelper.error(TAG, "打印预接单，orderCommonService==null");
            return;
        }
        LogHelper.info(TAG, "打印预接单");

        addDisposable(checkStopTimeServiceFee()
                .flatMap(this::stopServiceFeeIfNeed)
                .subscribe(stopFeeResult -> printPrepayRequestInternal(orderCommonService, stopFeeResult), this::handleError));
    }

    /**
     * false from the unconfirmed-goods prompt stops here, and the service-fee dialog is not shown.
     */
    private SingleSource<Boolean> stopServiceFeeIfNeed(final Boolean shouldStop) throws Exception {
        if (shouldStop) {
            return showConfirmDialog(R.string.shopping_mobile_order_print_prepay_stop_time_service_fee_warning);
        }
        return Single.just(Boolean.FALSE);
    }

    /**
     * Calls queryPayment for the cached order. This chain has no observeOn, so onPrintPrepayResult
     * runs on whatever scheduler queryPayment emits on.
     */
    void printPrepayRequestInternal(IOrderCommonService orderCommonService, Boolean stopFeeResult) throws Exception {
        if (stopFeeResult.booleanValue()) {
            LogHelper.info(TAG, "打印预接单-调用orderCommonService提交打印申请");
            addDisposable(orderCommonService.queryPayment(order.getOrderId())
                    .compose(MonitorHelper.monitorTransformer("打印预接单",
                            new String[]{
                                    "orderId", order.getOrderId()
                            }))
                    .subscribe(this::onPrintPrepayResult, this::handleError));
        }
    }

    /**
     * A selected result shows the success text; otherwise the failure text is shown.
     */
    private void onPrintPrepayResult(ItemFlags result) throws Exception {
        LogHelper.info(TAG, "打印预接单-返回结果，opsResult=", result);
        getView().showToast(ResourceUtils
                .getString(result.isSelected() ? R.string.shopping_mobile_print_success_msg : R.string.shopping_mobile_print_fail_msg));
    }

    @Override
    public void showGoodsOptionListWithFlag(final List goods, final MoreActionItem action, boolean isPresent) {
        ITableComponentWaiter tableWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        addDisposable(tableWaiter.checkTable(order.getTable().getTableId(),
                order.getOrderId(), "转菜")
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(agreed -> onTransferConfirmed(isPresent, goods, action, agreed), this::handleError));
    }

    /**
     * isPresent true opens the combined transfer-or-present dialog; false opens the plain batch
     * picker.
     */
    void onTransferConfirmed(boolean isPresent, List goods, MoreActionItem action, Boolean agreed) throws Exception {
        if (agreed) {
            if (isPresent) {
                getView().showTransferOrPresentGoodsOptionDialog(goods, action);
            } else {
                getView().onPickBatchOptionGoods(goods, action);
            }
        }
    }

    @Override
    public void removeGoodsList(List<IGoods> goodsList) {
        List<String> goodsUuids = Stream.of(goodsList).map(IGoods::getUUID).toList();
        if (goodsList.size() == 1) {
            IGoods goods = goodsList.get(0);
            if (goods.isInnerDish()) {
                IGoods enclosingGoods = goods.getEnclosingGoods();
                List<IGoods> comboChildren = enclosingGoods.getComboGoodsList();
                boolean onlyOneIngredient = true;
                for (IGoods comboChild : comboChildren) {
                    if (comboChild != goods && !comboChild.isRetreat() && !comboChild.isLaterFood()) {
                        onlyOneIngredient = false;
                        break;
                    }
                }
                if (onlyOneIngredient) {
                    goodsUuids = Arrays.asList(new String[]{enclosingGoods.getUUID()});
                }
            }
        }
        DealOperations.getShoppingCartOperation().laterFoodAfterPlaceOrders(goodsUuids)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onOrderingResult((OrderingWaitCallResult) o);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(e.getErrorMsg());
                    }

                    public void onOrderingResult(@NonNull OrderingWaitCallResult result) {
                        // Only a true result reloads the order through the view. A non-empty
                        // message is shown as a toast either way.
                        if (result.result) {
                            WaiterOrderDetailPresenter.this.getView().reloadLSOrder();
                            LogHelper.info(TAG, "later food after place order success");
                        } else {
                            LogHelper.info(TAG, "later food after place order failed");
                        }
                        if (!StringUtils.isEmpty(result.getMsg())) {
                            WaiterOrderDetailPresenter.this.getView().showToast(result.getMsg());
                            LogHelper.info(TAG, "later food after place message: " + result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        WaiterOrderDetailPresenter.this.addDisposable(d);
                    }
                });
    }

    @Override
    protected void subscribeEvents() {
        super.subscribeEvents();
        addDisposable(RxBus.getInstance().observe(OpResultEvent.class)
                .filter(WaiterOrderDetailPresenter::isKdsStrikeEvent)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(final Object obj) throws Exception {
                        onSpecialEvent((OpResultEvent) obj);
                    }

                    public void onSpecialEvent(final OpResultEvent event) throws Exception {
                        LogHelper.info(TAG, "accept special event: " + event);
                        refreshGoodsList();
                    }
                }));
    }

    static boolean isKdsStrikeEvent(OpResultEvent event) throws Exception {
        return event.getEventType() == EventTypeEnum.KDS_STRIKE_INFO_CHANGE;
    }

    @Override
    public void onConfigUpdate(ConfigUpdateEvent event) {
        super.onConfigUpdate(event);
        boolean previous = this.goodsConfigEnabled;
        boolean now = BusinessConfigHelper.isDealFlagEnabled();
        // 配置由关闭变为开启时重新拉取KDS订单信息
        if (!previous && now && order != null) {
            addDisposable(DealDataService
                    .getGoodsApiService()
                    .queryKitchenOrdersByIds(Collections.singletonList(order.getOrderId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(this::onKdsOrderListLoaded, this::onKdsOrderError)
            );
        }
        this.goodsConfigEnabled = now;
    }

    /**
     * Hands the kitchen orders to OrderDataCenter.setKitchenFinish and then redraws only the goods
     * list.
     */
    void onKdsOrderListLoaded(KdsKitchenOrderListResp resp) throws Exception {
        List<KdsKitchenOrderTO> orders = resp.getKdsKitchenOrderTOList();
        OrderDataCenter.getInstance().setKitchenFinish(orders);
        refreshGoodsList();
    }

    /**
     * Failures are only logged; the goods list stays as it was.
     */
    private void onKdsOrderError(Throwable throwable) throws Exception {
        LogHelper.error(TAG, throwable.getMessage());
    }

    /**
     * Returns false. Loading is started from initOrder when initView is set, and from the refresh
     * paths in this class.
     */
    protected boolean needDefaultRefresh() {
        return false;
    }

}
