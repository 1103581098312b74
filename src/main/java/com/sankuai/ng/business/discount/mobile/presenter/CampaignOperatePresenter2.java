/*
 * Drives the mobile campaign-discount picker for one order. It turns the order's selectable
 * auto-effected campaigns into CampaignCartInfo rows, restores each row's current level
 * selections, and lets the user add, remove or weigh goods. It then hands the resulting use levels
 * to the base class's pick, update or cancel calls. chooseDiscount must run first, because it
 * stores the choose parameters, order and callback that most other methods read without a null
 * check. Every refresh (stock change, deal event, successful operation) goes through reloadData,
 * which rebuilds campaignList on a background scheduler and then redraws the view, while stop
 * reports the accumulated applied and changed flags through the callback.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.deal.campaign.CampaignGoodsResult;
import android.support.annotation.NonNull;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.CampaignGoodsHelper;
import com.sankuai.ng.business.discount.DiscountOperateUtil;
import com.sankuai.ng.business.discount.DiscountStockHelper;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.discount.delegates.CampaignDelegate;
import com.sankuai.ng.business.discount.delegates.DiscountDelegateFactory;
import com.sankuai.ng.business.discount.mobile.CampaignDiscountHelper;
import com.sankuai.ng.business.discount.mobile.CampaignStatisticHelper;
import com.sankuai.ng.business.discount.presenter.BaseCampaignOperatePresenter2;
import com.sankuai.ng.business.discount.utils.CampaignNoticeHelper;
import com.sankuai.ng.business.discount.utils.DiscountPermissionUtils;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.vo.CampaignCartInfo;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.common.sdk.event.BaseDealEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.StockRefreshListener;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Implements SkuIdFilter itself so that createCartItem can hand this presenter to buildLevelItems
 * as the filter.
 */
public class CampaignOperatePresenter2 extends BaseCampaignOperatePresenter2<CartGoodsContract.View2>
        implements CartGoodsContract.Presenter, CampaignGoodsHelper.SkuIdFilter {
    private static final String TAG = "BaseCampaignOperatePresenter";

    /**
     * Receives onComplete from start and the apply result from stop; both calls are skipped while
     * it is null.
     */
    protected GoodsRetreatCallback callback;
    /**
     * Recreated as a new list by loadCampaigns on every reload, then shown by refreshView; between
     * reloads, user actions change its CartItems in place.
     */
    protected List<CampaignCartInfo> campaignList;
    protected DiscountChooseParam chooseParam;
    /**
     * Set in chooseDiscount to whether the parameters carry any auto-use campaign ids.
     */
    boolean hasAutoUseCampaigns;
    /**
     * discountApplied is overwritten on each checkOrder, while discountChanged only ever goes from
     * false to true through the |= in applyRequestTransform, so one split result stays reported
     * until stop.
     */
    boolean discountApplied;
    boolean discountChanged;
    /**
     * Replaced by checkOrder after each successful operation; loadCampaigns and
     * createDiscountDelegate read it through getOrder, so the next reload and every later delegate
     * see the new order.
     */
    private Order order;
    /**
     * Registered for GOODS stock settings in chooseDiscount and removed in detachView; a full
     * stock refresh reloads all rows, while refreshes for specific goods ids are ignored.
     */
    private StockRefreshListener stockListener = new StockRefreshListener() {
        @Override
        public void onRefresh() {
            reloadData();
        }

        @Override
        public void onRefreshGoodsIds(@NonNull List<Long> goodsIds) {
        }
    };

    @Override
    protected DiscountShowFrom getShowFrom() {
        return chooseParam.getFromWhere();
    }

    @Override
    protected void onOperateSuccess(DiscountReqAction action, Order order) {
        // A successful pick, update or cancel keeps the picker open: the returned order replaces
        // the current one and the rows are rebuilt, with the discount marked as applied.
        checkOrder(order, false, true);
    }

    @Override
    public void chooseDiscount(DiscountChooseParam chooseParam, GoodsRetreatCallback callback) {
        this.chooseParam = chooseParam;
        this.callback = callback;
        hasAutoUseCampaigns = !CollectionUtils.isEmpty(chooseParam.getAutoUseCampaignIds());
        order = chooseParam.getOrder();
        // The shared stock helper receives this order before the stock listener is added and
        // before the first reload starts.
        DiscountStockHelper.getInstance().updateOrder(getOrder());
        DiscountStockHelper.getInstance().getStockManager().addRefreshListener(stockListener, KtStockSettingType.GOODS);
        // reloadData is asynchronous, so the deferred-select message below is shown before the
        // rows arrive; event subscriptions start only after order, parameters and callback are
        // set.
        reloadData();
        showDeferredSelect();
        subscribeEvents();
    }

    /**
     * Acts only on forced refreshes: with the side order style on and the event not an order
     * message, the user is told the order changed and loading is hidden, without any reload here.
     */
    protected void handleEvent(OpResultEvent event) {
        if (event.isForceRefresh()) { //强制刷新
            if (isSideOrderStyleEnabled() && !isOrderMessage(event)) { //侧菜单
                ToastUtils.show("订单已变更， 请重新选择优惠");
                getView2().hideLoading();
            }
        }
    }

    private void subscribeEvents() {
        // Any deal event rebuilds the rows; an error is only logged, after which this subscription
        // receives no further events.
        subscribeEvent(BaseDealEvent.class, new io.reactivex.observers.DisposableObserver<BaseDealEvent>() {
            @Override
            public void onNext(@NotNull BaseDealEvent baseDealEvent) {
                reloadData();
            }

            @Override
            public void onError(@NotNull Throwable e) {
                LogHelper.error(TAG, "updateView err");
            }

            @Override
            public void onComplete() {
            }
        });
        subscribeEvent(OpResultEvent.class, new io.reactivex.observers.DisposableObserver<OpResultEvent>() {
            @Override
            public void onNext(OpResultEvent opResultEvent) {
                // A forced refresh is handled by handleEvent alone and never reaches the
                // discount-changed check below.
                if (opResultEvent.isForceRefresh()) {
                    handleEvent(opResultEvent);
                    return;
                }
                if (opResultEvent.getEventType() == EventTypeEnum.DISCOUNT_CHANGED) {
                    // With the V2 campaign match flow enabled, discount-changed events do not
                    // reload the rows here.
                    if (!CampaignHelper.isCampaignMatchFlowV2Enabled()) {
                        reloadData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LogHelper.error(TAG, "updateView err");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    protected void showSelectGoodsHint() {
        getView2().showError("请选择优惠商品");
    }

    /**
     * The three build steps depend on this order: loadCampaigns creates rows and their level
     * items, fillUseLevels restores counts and gift ids from the campaigns' current use levels,
     * and refreshSelection lets each delegate update descriptions and item states from those
     * counts. They run on Schedulers.single(), one shared thread, so overlapping reloads execute
     * one after another rather than at the same time.
     */
    private void reloadData() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                loadCampaigns();
                fillUseLevels();
                refreshSelection();
                // The emitted value is never read; onNext only signals that campaignList is ready
                // for refreshView.
                emitter.onNext(campaignList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.single()).observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Object>() {

                    @Override
                    public void onApiError(ApiException e) {
                        // On failure the error is logged, toasted and reported to monitoring, and
                        // the view is not redrawn.
                        LogHelper.error(TAG, "resetDataAndUi err", e);
                        ToastUtils.show("数据初始化失败，请重试...");
                        MonitorHelper.reportDiscountError(order, "Pad 选优惠初始化失败", 3001, e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with addDisposable ties this reload to the
                        // presenter's other disposables.
                        CampaignOperatePresenter2.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(Object result) {
                        refreshView();
                    }
                });
    }

    protected void showDeferredSelect() {
        getView2().showMessage("稍后选择");
    }

    /**
     * Also reached through reset; it hides loading and sends only onComplete, never an apply
     * result.
     */
    @Override
    public void start() {
        getView2().hideLoading();
        if (callback != null) {
            callback.onComplete();
        }
    }

    boolean isCampaignValid(CampaignCartInfo campaignCartInfo) {
        return validateCampaignRule(campaignCartInfo);
    }

    /**
     * The apply result is sent only when at least one row passes validateCampaignRule; with a null
     * or empty campaignList, or when every goods-package row still has an unmet rule, stop returns
     * without hiding loading or calling the callback, and each rejected row's warning is toasted.
     */
    @Override
    public void stop() {
        boolean hasValidCampaign = Stream.ofNullable(campaignList).anyMatch(this::isCampaignValid);
        if (!hasValidCampaign) {
            return;
        }
        getView2().hideLoading();
        if (callback != null) {
            callback.onApplyResult(new DiscountApplyResult.Builder().setDiscountResult(order, discountChanged, discountApplied).build());
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // The stock manager may be null at this point, so removal is guarded; removing the
        // listener stops stock refreshes from reloading a detached presenter.
        StockManager stockManager = DiscountStockHelper.getInstance().getStockManager();
        if (stockManager != null) {
            stockManager.removeRefreshListener(stockListener, KtStockSettingType.GOODS);
        }
    }

    @Override
    protected Order getOrder() {
        return order;
    }

    /**
     * Called from onOperateSuccess with the order from the operation; swapping the order before
     * reloadData makes loadCampaigns and every new delegate read the updated discounts.
     */
    @Override
    public void checkOrder(Order order, boolean combinable, boolean discountApplied) {
        this.order = order;
        this.discountApplied = discountApplied;
        reloadData();
    }

    /**
     * A campaign becomes a row only if it is an ICampaign of a discount campaign type, not
     * UNAVAILABLE, auto-effected, free of a role limit and level-selectable. When auto-use ids
     * were passed it must also be one of them, while an empty or null id list admits every
     * campaign. Row order follows the list from getCampaignDiscounts.
     */
    protected void loadCampaigns() {
        campaignList = new ArrayList<>();
        List<IDiscount> discounts = CampaignDiscountHelper.getCampaignDiscounts(getOrder());
        List<Long> autoUseCampaignIds = chooseParam.getAutoUseCampaignIds();
        for (IDiscount iDiscount : discounts) {
            if (!(iDiscount instanceof ICampaign)) {
                continue;
            }
            ICampaign campaign = (ICampaign) iDiscount;
            if (!(DiscountOperateUtil.isDiscountCampaignType(campaign) && (campaign.getState() != DiscountUseStateEnum.UNAVAILABLE)
                    && campaign.getCampaign().getAutoEffected())) {
                continue;
            }
            if (DiscountPermissionUtils.hasRoleLimit(campaign.getRoleLimit())) {
                continue;
            }
            if (!DiscountOperateUtil.isLevelSelectable(campaign)) {
                continue;
            }
            if (!CollectionUtils.isEmpty(autoUseCampaignIds) && !autoUseCampaignIds.contains(campaign.getCampaignId())) {
                continue;
            }
            CampaignCartInfo campaignCartInfo = createCartItem(campaign);
            campaignList.add(campaignCartInfo);
        }
    }

    private CampaignCartInfo createCartItem(ICampaign campaign) {
        CampaignDelegate discountDelegate = createDiscountDelegate(campaign);
        CampaignCartInfo campaignCartInfo = new CampaignCartInfo(campaign);
        // enabled is tested with the campaign's own discount mode, whereas fillUseLevels and
        // plusGoodsCount test the sub-mode against DiscountMode.CAMPAIGN.
        campaignCartInfo.setEnabled(OrderDiscountUtils.isVipCampaignType(campaign.getDiscountMode(), campaign.getSubModeValue()));
        campaignCartInfo.setMaxCount(discountDelegate.getMaxCount());
        // The delegate receives this presenter as the sku filter, whose filterSkuIds narrows ids
        // through PadCampaignGoodsHelper.
        campaignCartInfo.setItems(discountDelegate.buildLevelItems(this));
        return campaignCartInfo;
    }

    /**
     * For each row, rebuilds two maps keyed by level key from the campaign's current use levels:
     * levelItemCountMap holds each level's additional sku map, useLevelMap holds the level itself.
     * Example: level key 7 with additional map {101: 2} gives levelItemCountMap {7: {101: 2}}, so
     * a CartItem with combo key 7 whose getTotalPrice is 101 gets count 2, and any other CartItem
     * under key 7 gets 0.
     */
    private void fillUseLevels() {
        for (CampaignCartInfo campaignCartInfo : campaignList) {
            ICampaign iCampaign = campaignCartInfo.getCampaign();
            CampaignDelegate discountDelegate = createDiscountDelegate(iCampaign);
            List<CampaignUseLevel> useLevels = discountDelegate.getUseLevels();
            // Only condition-combo campaigns go on to restore the goods behind each count in
            // updateSelection; other rows keep counts alone.
            boolean isConditionComboDiscount = OrderDiscountUtils.isVipCampaignType(DiscountMode.CAMPAIGN,
                    iCampaign.getSubModeValue());
            LinkedHashMap<Long, Map<Long, Integer>> levelItemCountMap = new LinkedHashMap<>();
            List<Long> giftGoodsSkuIds = new ArrayList<>();
            Map<Long, CampaignUseLevel> useLevelMap = new HashMap<>();

            Stream.ofNullable(useLevels)
                    .map((CampaignUseLevel useLevel) -> buildLevelGoods(useLevelMap, levelItemCountMap,
                            discountDelegate, campaignCartInfo, giftGoodsSkuIds, useLevel))
                    .flatMap(CampaignOperatePresenter2::streamGoodsOf)
                    .forEach((CartItem cartItem) -> updateSelection(levelItemCountMap, isConditionComboDiscount,
                            useLevelMap, cartItem));
            campaignCartInfo.setItemCountMap(levelItemCountMap);
            // giftIds starts with one item id per use level; syncGoodsSelection later narrows it
            // to the single sku being added.
            campaignCartInfo.setGiftIds(giftGoodsSkuIds);
        }
    }

    /**
     * fillUseLevels passes useLevelMap as itemCountMap and levelItemCountMap as selectedGoodsMap,
     * so the level object lands in the first map and a new copy of its additional sku map in the
     * second. Because it is a copy, later edits to the row's maps leave the level's own map
     * untouched. The level's row item is located by key and its id appended to the gift id list.
     */
    static com.sankuai.ng.business.shoppingcart.vo.CartItemGoods buildLevelGoods(Map itemCountMap, Map selectedGoodsMap,
                                                                                  CampaignDelegate campaignDelegate, CampaignCartInfo campaignItem,
                                                                                  List giftSkuIds, CampaignUseLevel cityLevel) {
        long levelKey = cityLevel.getLevelKey();
        itemCountMap.put(levelKey, cityLevel);
        Map selectedGoodsMap1 = new LinkedHashMap<>();
        if (!CollectionUtils.isEmpty(cityLevel.getAdditionalSkuIds())) {
            selectedGoodsMap1.putAll(cityLevel.getAdditionalSkuIds());
        }
        selectedGoodsMap.put(levelKey, selectedGoodsMap1);
        com.sankuai.ng.business.shoppingcart.vo.CartItemGoods cartItemGoods = campaignDelegate
                .findLevelItem(cityLevel.getLevelKey(), campaignItem.getItems());
        giftSkuIds.add(cartItemGoods.getId());
        return cartItemGoods;
    }

    static Stream<CartItem> streamGoodsOf(com.sankuai.ng.business.shoppingcart.vo.CartItemGoods differentSkuItem) {
        return Stream.ofNullable(differentSkuItem.getGoodsList());
    }

    /**
     * As in buildLevelGoods, the maps arrive swapped: itemCountMap holds the per-level sku count
     * maps and selectedGoodsMap holds the CampaignUseLevel objects. The count is looked up with
     * the CartItem's getTotalPrice value and defaults to 0 when absent.
     */
    void updateSelection(Map itemCountMap,
                                 boolean isConditionComboDiscount, Map selectedGoodsMap, CartItem skuItem) {
        Map<Long, Integer> skuCountMap = (Map<Long, Integer>) itemCountMap.get(skuItem.getComboKey());
        Integer count = skuCountMap.get(skuItem.getTotalPrice());
        skuItem.setCount(NumberUtils.orDefaultInt(count, 0));
        if (skuItem.getCount() > 0 && isConditionComboDiscount) {
            CampaignUseLevel cityLevel = (CampaignUseLevel) selectedGoodsMap.get(skuItem.getComboKey());
            // The level's selected goods map is resolved to order goods by key, keeping only goods
            // whose sku id equals that same getTotalPrice value.
            List<IGoods> goodsList = Stream.ofNullable(cityLevel.getSelectedGoodsMap())
                    .map(this::findGoods)
                    .filter((IGoods goods) -> isSameSku(skuItem, goods))
                    .toList();
            if (!CollectionUtils.isEmpty(goodsList)) {
                // Sorts newest first by created time, so get(0) below is the most recently created
                // goods. Example: created times 100 and 250 sort as 250, then 100.
                Collections.sort(goodsList, new Comparator<IGoods>() {
                    @Override
                    public int compare(IGoods o1, IGoods o2) {
                        return compareByCreatedTime(o1, o2);
                    }

                    public int compareByCreatedTime(IGoods goods1, IGoods goods2) {
                        return (int) (goods2.getCreatedTime() - goods1.getCreatedTime());
                    }
                });
            }

            // Without matching goods, or for an unchecked item, packed and taxable are cleared;
            // otherwise taxable records whether the newest goods is TEMP, which selectByWeight
            // reads to choose between clearing and reopening the weight dialog.
            if (CollectionUtils.isEmpty(goodsList) || !skuItem.isChecked()) {
                skuItem.setPacked(false);
                skuItem.setTaxable(false);
            } else {
                IGoods goods = goodsList.get(0);
                skuItem.setTaxable(goods.getStatus() == GoodsStatusEnum.TEMP);
                skuItem.setPacked(true);
                skuItem.setWeight(goods.getWeight());
            }
            skuItem.setGoods(goodsList);
        }
    }

    /**
     * Entry keys are goods ids as strings looked up in the current order; a null lookup result is
     * dropped by isSameSku.
     */
    IGoods findGoods(Map.Entry entry) {
        return getOrder().getGoods((String) entry.getKey());
    }

    static boolean hasSelectedCount(CartItem skuItem) {
        return skuItem.getCount() > 0;
    }

    /**
     * Runs after every count change: for each row a delegate applies item descriptions, then
     * refreshes every CartItem against all the row's items and its max count. It is called both
     * inside reloadData on the background thread and directly from user actions.
     */
    private void refreshSelection() {
        for (CampaignCartInfo campaignList : campaignList) {
            CampaignDelegate discountDelegate = createDiscountDelegate(campaignList.getCampaign());
            List<com.sankuai.ng.business.shoppingcart.vo.CartItemGoods> campaignItems = campaignList.getItems();
            Stream.ofNullable(campaignItems)
                    .flatMap((CartItemGoods campaignItem) -> removeAndStreamGoods(discountDelegate, campaignItem))
                    .forEach((CartItem cartItem) -> applyGoodsSelection(discountDelegate, campaignItems, campaignList,
                            cartItem));
        }
    }

    /**
     * The description is applied before the item's goods are streamed, so every item gets
     * described even when its goods list is null.
     */
    static Stream<CartItem> removeAndStreamGoods(CampaignDelegate discountDelegate, com.sankuai.ng.business.shoppingcart.vo.CartItemGoods campaignItem) {
        discountDelegate.applyItemDescription(campaignItem);
        return Stream.ofNullable(campaignItem.getGoodsList());
    }

    static void applyGoodsSelection(CampaignDelegate discountDelegate, List comboItemList,
                                    CampaignCartInfo campaignList, com.sankuai.ng.business.shoppingcart.vo.CartItem campaignItem) {
        discountDelegate.refreshCartItem(campaignItem, comboItemList, campaignList.getMaxCount());
    }

    @Override
    public void addGoods(CampaignCartInfo campaignItem, CartItem cartItem) {
        updateGoods(campaignItem, cartItem);
    }

    /**
     * 取消指定条件下的商品
     */
    @Override
    public void selectGoods(CampaignCartInfo campaignItem, CartItem cartItem) {
        if (cartItem.getCount() <= 0) {
            return;
        }
        CampaignDelegate campaignDelegate = createDiscountDelegate(campaignItem.getCampaign());
        if (cartItem.getGoods().get(0).getStatus() == GoodsStatusEnum.ORDER) {
            getView2()
                    .checkDiscount("将恢复原价，恢复原价后不能再应用为优惠菜。", "取消", "恢复原价")
                    .subscribe(new Consumer<CheckResult>() {
                        @Override
                        public void accept(CheckResult checkResult) throws Exception {
                            if (checkResult.isConfirm()) {
                                clearGoodsCount(campaignDelegate, campaignItem, cartItem);
                            }
                        }
                    });
        } else {
            clearGoodsCount(campaignDelegate, campaignItem, cartItem);
        }
    }

    /**
     * Only the last goods is removed, yet count and weight both drop to zero, and stock is
     * returned by one only for TEMP goods. If the item had no goods, nothing changes and the
     * campaign is not reapplied.
     */
    private void clearGoodsCount(CampaignDelegate campaignDelegate, CampaignCartInfo campaignItem, CartItem cartItem) {
        IGoods goods = cartItem.removeLastGoods();
        if (goods == null) {
            return;
        }
        if (goods.getStatus() == GoodsStatusEnum.TEMP) {
            campaignDelegate.recordStockChange(goods, -1);
        }
        cartItem.setCount(0);
        cartItem.setWeight(0.0);
        confirmAndApply(campaignItem);
    }


    /**
     * 去除商品
     */
    @Override
    public void removeGoods(CampaignCartInfo campaignItem, CartItem cartItem) {
        int maxCount = cartItem.getCount() - cartItem.getSplitCount();
        if (maxCount < 0) {
            return;
        }

        IGoods goods = cartItem.removeLastGoods();
        createDiscountDelegate(campaignItem.getCampaign()).recordStockChange(goods, -1);
        cartItem.setCount(maxCount);
        refreshSelection();
        refreshView();
        confirmAndApply(campaignItem);
        CampaignStatisticHelper.reportChooseAction(campaignItem.getCampaign().getCampaignType(), CampaignStatisticHelper
                .GoodsClickAction.ACTION_PLUS);
    }

    /**
     * 根据活动信息和商品信息，更新商品数量
     */
    @Override
    public void updateGoods(CampaignCartInfo campaignItem, CartItem cartItem) {
        ICampaign campaign = campaignItem.getCampaign();
        int limit = campaignItem.getMaxCount();
        List<com.sankuai.ng.business.shoppingcart.vo.CartItemGoods> combos = campaignItem.getItems();
        CampaignDelegate campaignDelegate = createDiscountDelegate(campaign);

        CampaignStatisticHelper.reportChooseAction(campaign.getCampaignType(),
                CampaignStatisticHelper.GoodsClickAction.ACTION_PLUS);
        if (campaignDelegate.isCartItemSelectable(cartItem, combos)) {
            getView2().showToast(
                    CampaignNoticeHelper
                            .getCampaignNotice(campaign, cartItem.getTotalPrice(),
                                    campaignDelegate.getLevelByKey(cartItem.getSkuKey()),
                                    cartItem.getTitle()));
            return;
        }

        if (campaignDelegate.isOverLimit(cartItem, limit, combos)) {
            if (cartItem.getCount() > 0) {
                ToastUtils.show(String.format("只能选%d个", cartItem.getCount()));
            }
            return;
        }

        if (limit == 1 && cartItem.getSplitCount() == 1 && cartItem.getCount() == 0) {
            campaignDelegate.resetItems(combos);
        }
        dispatchByCampaignType(campaignDelegate, campaignItem, cartItem);
    }

    private void dispatchByCampaignType(CampaignDelegate campaignDelegate, CampaignCartInfo campaignItem, CartItem cartItem) {
        // Full-goods-reduce campaigns take the weight path; every other campaign type adds by
        // count.
        boolean isFullReduce = campaignItem.getCampaign().getCampaignType() == CampaignType.ORDER_FULL_GOODS_REDUCE;
        if (isFullReduce) {
            selectByWeight(campaignDelegate, campaignItem, cartItem);
        } else {
            plusGoodsCount(campaignDelegate, campaignItem, cartItem);
        }
    }

    /**
     * A checked item that has a weight and is not marked taxable is cleared through selectGoods; a
     * checked item without weight, or whose newest goods is TEMP, reopens the weight dialog; an
     * unchecked item is added by count.
     */
    private void selectByWeight(CampaignDelegate campaignDelegate, CampaignCartInfo campaignItem, CartItem cartItem) {
        if (cartItem.isChecked()) {
            if (cartItem.getWeight() > 0 && !cartItem.isTaxable()) {
                selectGoods(campaignItem, cartItem);
            } else {
                showWeightPickDialog(campaignDelegate, campaignItem, cartItem);
            }
        } else {
            plusGoodsCount(campaignDelegate, campaignItem, cartItem);
        }
    }

    /**
     * With existing goods the dialog edits the first one inside the order and discount, otherwise
     * it picks fresh; the getUnitPrice and getTotalPrice values are passed as spu and sku ids. A
     * missing service, an unchecked item or a null Maybe opens nothing and changes nothing.
     */
    private void showWeightPickDialog(CampaignDelegate campaignDelegate, CampaignCartInfo campaignItem, CartItem cartItem) {
        IPickGoodsService pickGoodsService = ServiceLocator.getService(IPickGoodsService.class);
        if (pickGoodsService == null || !cartItem.isChecked()) {
            return;
        }

        PickGoodsDialogParams params = new PickGoodsDialogParams();
        params.weightStyle(2);
        if (!CollectionUtils.isEmpty(cartItem.getGoods())) {
            params.editGoods(cartItem.getGoods().get(0));
            params.setEditInOrder(true);
            params.setEditInDiscount(true);
        }
        params.setActualPrice(cartItem.getCostPrice());
        params.spuId(cartItem.getUnitPrice());
        params.skuId(cartItem.getTotalPrice());
        params.setKtOrderStockManager(campaignDelegate.getStockHandler());
        params.setSelectCampaign(true);

        io.reactivex.Maybe<IGoods> asyncGoods = pickGoodsService.showPickGoodsDialogAsync(params);
        if (asyncGoods != null) {
            addDisposable(asyncGoods.subscribe(
                    (IGoods goods) -> applyPickedWeightGoods(campaignDelegate, cartItem, campaignItem, goods),
                    CampaignOperatePresenter2::logPickDialogError));
        }
    }

    /**
     * updateStock receives the item's previous goods with false before either branch runs. A
     * positive weight then replaces the item's goods with just the picked goods at count 1 and
     * records one unit of stock for it.
     */
    void applyPickedWeightGoods(CampaignDelegate campaignDelegate, CartItem cartItem,
                                        CampaignCartInfo campaignItem, IGoods goods) throws Exception {
        campaignDelegate.updateStock(cartItem.getGoods(), false);
        // 重量为 0 时视为取消该商品
        if (goods.getWeight() == 0.0) {
            selectGoods(campaignItem, cartItem);
            return;
        }
        syncGoodsSelection(cartItem, campaignItem);
        campaignDelegate.recordStockChange(goods, 1);
        List<IGoods> goodsList = new ArrayList<>();
        goodsList.add(goods);
        cartItem.setGoods(goodsList);
        cartItem.setCount(1);
        confirmAndApply(campaignItem);
    }

    static void logPickDialogError(Throwable throwable) throws Exception {
        LogHelper.error(TAG, "showDishPickDialog err", throwable);
    }

    /**
     * allowPlusChange holds for VIP-type sub-modes. Then a gift item that needs new goods opens
     * the count dialog; a non-gift item that needs new goods gets one goods from the delegate; and
     * when getCampaignExtraGoods returned goods with none new, all its union goods are attached
     * and stock is recorded against the last. Other campaigns only raise the count, by the split
     * count.
     */
    private void plusGoodsCount(CampaignDelegate campaignDelegate, CampaignCartInfo campaignItem, CartItem cartItem) {
        boolean allowPlusChange = OrderDiscountUtils.isVipCampaignType(DiscountMode.CAMPAIGN, campaignItem.getCampaign().getSubModeValue());
        CampaignGoodsResult campaignGoods = null;
        boolean canPlusGoods = false;
        if (allowPlusChange) {
            //需要优先判断能不能新增,再决定走哪个逻辑
            campaignGoods = getCampaignExtraGoods(
                    DealOperations.getCampaignOperation().getCampaignById(campaignItem.getCampaign().getCampaignId()),
                    campaignItem.getItems(), cartItem, getOrder());

            // canPlusGoods means new goods must be created: either no extra goods were found or
            // some are missing. A stock result not enough for one more stops here with a toast.
            if (campaignGoods == null || !CollectionUtils.isEmpty(campaignGoods.getNewGoods())) {
                // Queries stock for exactly one unit under the getTotalPrice value; a shortfall
                // aborts the add before any count or goods changes.
                StockResult stockResult = campaignDelegate.queryStock(
                        cartItem.getTotalPrice(), BigDecimal.ONE);
                if (!stockResult.isEnough()) {
                    LogHelper.info(TAG, "plus  修改优惠菜品数量，可售量不足");
                    ToastUtils.show("可售量不足");
                    return;
                }
                canPlusGoods = true;
            }
        }

        boolean needParseGoods = allowPlusChange && cartItem.isGift() && canPlusGoods;
        // VIP 非赠品菜直接加1，不弹窗，否则弹窗
        if (needParseGoods) {
            showPickDialogForCount(campaignItem, cartItem);
        } else {
            syncGoodsSelection(cartItem, campaignItem);
            cartItem.setCount(cartItem.getCount() + cartItem.getSplitCount());
            if (allowPlusChange) {
                IGoods goods;
                if (canPlusGoods) {
                    goods = campaignDelegate.getGoodsOf(cartItem);
                    cartItem.addGoods(Collections.singletonList(goods));
                } else {
                    // campaignGoods is non-null here, because within this branch canPlusGoods
                    // stays false only when goods were returned with no new ones.
                    goods = campaignGoods.getUnions().get(campaignGoods.getUnions().size() - 1);
                    cartItem.addGoods(campaignGoods.getUnions());
                }
                campaignDelegate.recordStockChange(goods, 1);
            }
            refreshSelection();
            refreshView();
            confirmAndApply(campaignItem);
        }
    }

    /**
     * Delegates not in campaign mode and rows without items pass. Otherwise each item with a
     * positive count must pass checkStock, so one blocked item stops confirmAndApply and its toast
     * is shown.
     */
    public boolean isGoodsAllowed(CampaignDelegate campaignDelegate, CampaignCartInfo campaignItem) {
        List<com.sankuai.ng.business.shoppingcart.vo.CartItemGoods> combos = campaignItem.getItems();
        if (!campaignDelegate.isCampaignMode()) {
            return true;
        }
        if (CollectionUtils.isEmpty(combos)) {
            return true;
        }
        return Stream.of(combos)
                .flatMap(CampaignOperatePresenter2::streamGoods)
                .filter(CampaignOperatePresenter2::hasSelectedCount)
                .allMatch((CartItem cartItem) -> isStockEnough(campaignDelegate, campaignItem, cartItem));
    }

    static Stream<CartItem> streamGoods(com.sankuai.ng.business.shoppingcart.vo.CartItemGoods campaignItem) {
        return Stream.ofNullable(campaignItem.getGoodsList());
    }

    static boolean isSameSku(CartItem skuItem, IGoods gitem) {
        return gitem != null && gitem.getSkuId() == skuItem.getTotalPrice();
    }

    final boolean isStockEnough(CampaignDelegate delegate, CampaignCartInfo
            container, CartItem cartItem) {
        return checkStock(delegate, cartItem, container);
    }

    /**
     * Only two results block: a STOP_SALE_TODAY type, and a limited remaining count below zero. A
     * null result, a null remaining count or unlimited stock pass. Example: remaining 0 passes,
     * remaining -1 blocks with a toast.
     */
    private boolean checkStock(CampaignDelegate campaignDelegate, CartItem cartItem, CampaignCartInfo campaign) {
        StockResult result = campaignDelegate.queryStockOf(cartItem);
        if (result == null) {
            return true;
        }
        if (result.getType() == KtGoodsStockTypeEnum.STOP_SALE_TODAY) {
            getView2().showToast("请到沽清中更改菜品售卖方式");
            return false;
        }
        BigDecimal currentNum = result.getRemainCount();
        if (currentNum == null) {
            return true;
        }
        if (result.isUnlimited()) {
            return true;
        }
        if (currentNum.compareTo(new BigDecimal(0)) < 0) {
            getView2().showToast("菜品数量不足，请到沽清中修改数量");
            return false;
        }
        return true;
    }

    @Override
    public void reset() {
        start();
    }

    /**
     * The dialog allows from 1 up to the delegate's remaining quota in steps of 1, with the actual
     * price parsed to cents from the item's getSpecName text; without the picking service nothing
     * happens.
     */
    private void showPickDialogForCount(CampaignCartInfo campaignItem, CartItem cartItem) {
        IPickGoodsService pickGoodsService = ServiceLocator.getService(IPickGoodsService.class);

        if (pickGoodsService == null) {
            return;
        }

        CampaignDelegate campaignDelegate = createDiscountDelegate(campaignItem.getCampaign());
        double maxCount = campaignDelegate.calcRemainingQuota(cartItem, campaignItem.getItems(), campaignItem.getMaxCount());

        PickGoodsDialogParams params = new PickGoodsDialogParams();
        params.maxCount(maxCount);
        params.minCount(1.0);
        params.incrementStep(1);
        params.setActualPrice(MoneyUtils.parseToCentsStrippingSymbol(cartItem.getSpecName()));
        params.spuId(cartItem.getUnitPrice());
        params.skuId(cartItem.getTotalPrice());
        params.setKtOrderStockManager(campaignDelegate.getStockHandler());
        params.setSelectCampaign(true);
        params.setBuyFreeWeight(cartItem.isChecked());

        addDisposable(pickGoodsService.showPickGoodsDialogAsync(params).subscribe(
                (IGoods addGoods) -> addPickedGoods(cartItem, campaignItem, campaignDelegate, addGoods),
                CampaignOperatePresenter2::logPickDialogError));
    }

    /**
     * The picked goods is split before being attached and passed to updateStock with true, and the
     * count rises by the picked goods' own count, not the split count. Example: count 2 and a pick
     * of 3 gives 5.
     */
    void addPickedGoods(CartItem cartItem, CampaignCartInfo
            campaignItem, CampaignDelegate campaignDelegate, IGoods addGoods) throws Exception {
        syncGoodsSelection(cartItem, campaignItem);
        List<IGoods> splitGoods = DiscountOperateUtil.splitGoods(addGoods);
        cartItem.addGoods(splitGoods);
        campaignDelegate.updateStock(splitGoods, true);
        cartItem.setCount(cartItem.getCount() + addGoods.getCount());
        refreshSelection();
        refreshView();
        confirmAndApply(campaignItem);
    }

    /**
     * An empty selection on a campaign already USED means cancelling it after confirmCancel;
     * declining keeps it applied. Every other case, including an empty selection on an unused
     * campaign, goes to dispatchCampaign.
     */
    private void applyCampaign(CampaignCartInfo container) {
        CampaignDelegate campaignDelegate = createDiscountDelegate(container.getCampaign());
        List<CampaignUseLevel> campaignComboLevelList = campaignDelegate.buildUseLevels(container.getItems());
        if (!campaignDelegate.hasSelection(campaignComboLevelList) &&
                container.getCampaign().getState() == DiscountUseStateEnum.USED) {
            confirmCancel(container.getCampaign())
                    .subscribe(new Consumer<CheckResult>() {
                        @Override
                        public void accept(CheckResult checkResult) throws Exception {
                            if (checkResult.isConfirm()) {
                                cancelCampaign(container.getCampaign());
                            }
                        }
                    });
        } else {
            dispatchCampaign(container.getCampaign(), campaignComboLevelList);
        }
    }

    /**
     * Null campaigns and those supporting the POS channel count as confirmed at once; campaigns
     * from other channels need explicit confirmation, since the dialog warns that this device
     * cannot use them again after cancelling.
     */
    protected io.reactivex.Single<CheckResult> confirmCancel(ICampaign campaign) {
        if (campaign == null || campaign.isCampaignSupportPosChannel()) {
            return io.reactivex.Single.just(new CheckResult(true));
        } else {
            return getView2().checkDiscount("确认要撤销当前活动么？此活动为其他渠道的优惠活动，撤销后当前设备无法再次使用",
                    "不撤销",
                    "确认撤销");
        }
    }

    private void dispatchCampaign(ICampaign campaign, List<CampaignUseLevel> campaignComboLevelList) {
        // USED campaigns are updated with the new levels; a campaign in any other state is picked.
        if (campaign.getState() == DiscountUseStateEnum.USED) {
            updateCampaign(campaign, campaignComboLevelList);
        } else {
            pickCampaign(campaign, campaignComboLevelList);
        }
    }

    /**
     * Keeps one sku per row: when the gift id list is non-empty and lacks this item's sku id,
     * every item is reset and the list becomes just this sku. An empty list skips the check, and a
     * sku already listed keeps the current selection.
     */
    private void syncGoodsSelection(CartItem cartItem, CampaignCartInfo campaignItem) {
        List<Long> campaign = campaignItem.getGiftIds();
        List<com.sankuai.ng.business.shoppingcart.vo.CartItemGoods> items = campaignItem.getItems();
        CampaignDelegate campaignDelegate = createDiscountDelegate(campaignItem.getCampaign());
        if (CollectionUtils.isEmpty(campaign)) {
            return;
        }
        if (!campaign.contains(cartItem.getSkuId())) {
            campaignDelegate.resetItems(items);
            campaign.clear();
            campaign.add(cartItem.getSkuId());
        }
    }

    private void refreshView() {
        // The select-goods hint is shown with every redraw, before the rows.
        showSelectGoodsHint();
        getView2().showGoods(campaignList);
    }

    /**
     * Applies nothing while a stock check fails or while the delegate still returns a description
     * for the items, the same text validateCampaignRule toasts on stop for goods-package
     * campaigns; only a complete, stock-backed selection reaches applyCampaign.
     */
    private void confirmAndApply(CampaignCartInfo campaignItem) {
        CampaignDelegate campaignDelegate = createDiscountDelegate(campaignItem.getCampaign());
        if (!isGoodsAllowed(campaignDelegate, campaignItem)) {
            return;
        }
        String prompt = campaignDelegate.getItemsDescription(campaignItem.getItems());
        if (!StringUtils.isEmpty(prompt)) {
            return;
        }
        applyCampaign(campaignItem);
    }

    private boolean validateCampaignRule(CampaignCartInfo campaignItem) {
        CampaignDelegate delegate = createDiscountDelegate(campaignItem.getCampaign());
        // Only goods-package campaigns are checked; other campaign types always count as valid.
        if (delegate.isGoodsPackageCampaign()) {
            String warning = delegate.getItemsDescription(campaignItem.getItems());
            if (!StringUtils.isEmpty(warning)) {
                ToastUtils.show(warning);
                return false;
            }
        }
        return true;
    }

    private CampaignDelegate createDiscountDelegate(ICampaign campaign) {
        // Built from the current order on each call, so a delegate made after checkOrder sees the
        // updated order and discounts.
        DiscountGoodsChooseParam discountChooseParam = new DiscountGoodsChooseParam(
                getOrder(), campaign, chooseParam.getFromWhere(),
                !CollectionUtils.isEmpty(chooseParam.getAutoUseCampaignIds()));
        return DiscountDelegateFactory.create(discountChooseParam);
    }

    @Override
    protected Observable<DiscountApplyResult> applyRequestTransform(Observable<DiscountApplyResult> applyResultObservable,
                                                                    DiscountReqAction action, ICampaign discount) {
        // Non-cancel requests bypass the base transform and only record whether the result split
        // ordered goods; cancel requests use the base transform unchanged.
        if (action != DiscountReqAction.ACTION_CANCEL) {
            return applyResultObservable
                    .map(new Function<DiscountApplyResult, DiscountApplyResult>() {
                        @Override
                        public DiscountApplyResult apply(@io.reactivex.annotations.NonNull DiscountApplyResult discountApplyResult) throws Exception {
                            discountChanged |= hasSplitOrderedGoods(discountApplyResult);
                            return discountApplyResult;
                        }
                    });
        }
        return super.applyRequestTransform(applyResultObservable, action, discount);
    }

    @Override
    public List<Long> filterSkuIds(List<Long> skuIds) {
        // Narrows the given sku ids to those PadCampaignGoodsHelper allows.
        return PadCampaignGoodsHelper.filterPadAllowed(skuIds);
    }

}
