/*
 * Runs the chooser where staff pick goods for one campaign on an order. init checks the parameters
 * and builds a delegate, then loads cart items on the io scheduler and preselects counts from the
 * campaign's levels before calling onGoodsLoaded on ThreadUtils's scheduler. cartItems,
 * selectedIds and maxSelectCount are shared mutable state: each load rebuilds them, and stock
 * events refresh them. Cancelling a share, or the whole campaign, can require retreating goods
 * already ordered. The delegate builds the retreat parameters and GoodsRetreatCallback carries
 * them out; when the retreat finishes, the presenter rebinds to the returned order and reloads
 * with those goods preselected.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.CampaignGoodsHelper;
import com.sankuai.ng.business.discount.DiscountOperateUtil;
import com.sankuai.ng.business.discount.DiscountStockHelper;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.discount.delegates.CampaignDelegate;
import com.sankuai.ng.business.discount.delegates.DiscountDelegateFactory;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.kmp.business.deal.stock.StockRefreshListener;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses implement onGoodsLoaded and may override the hooks onRetreatPreselected,
 * beforeCancelOne, fixRetreatParams and onOrderChanged. Most members read delegate, chooseParam or
 * campaign, which are set only once initParams succeeds.
 */
public abstract class BaseCampaignOperatePresenter<V extends CampaignOperateContract.View2> extends BaseCampaignOperatePresenter2<V> implements CampaignOperateContract.Presenter<V> {

    private static final String TAG = "BaseCampaignOperatePresenter";

    /**
     * Created by each successful initParams call, so it is replaced when onRetreatFinished re-runs
     * initParams against the post-retreat order.
     */
    protected CampaignDelegate delegate;
    protected DiscountGoodsChooseParam chooseParam;
    protected ICampaign campaign;
    protected GoodsRetreatCallback goodsRetreatCallback;

    /**
     * Rebuilt by loadCartItems on the io scheduler and read on ThreadUtils's scheduler;
     * refreshCartItems and cancelOne also change its items in place.
     */
    protected List<CartItemGoods> cartItems;

    /**
     * Filled by initSelectedGoods, which starts a new list on every load with one level item id
     * per campaign level; checkSelectedIds may instead put a single combo key here.
     */
    protected List<Long> selectedIds;
    /**
     * Selection cap taken from the delegate on every load and passed to refreshCartItem for each
     * item.
     */
    protected int maxSelectCount;
    /**
     * Set to true by every retreat-finished handler before the presenter reloads from the new
     * order.
     */
    protected boolean retreated;
    protected boolean goodsSelectable;
    /**
     * Derived from the campaign's discount mode and sub mode; when true, fillCartItem attaches
     * order goods to every item with a positive count.
     */
    protected boolean vipCampaign;

    /**
     * tryRetreatGoods passes null when no goods need retreating; after a retreat-driven reload,
     * loadGoods passes the retreat parameters it was given.
     */
    public interface RetreatCallback {
        void onFinish(CampaignGoodsRetreatParams retreatParams);
    }

    @Override
    public void init(DiscountGoodsChooseParam chooseParam, GoodsRetreatCallback retreatCallback) {
        // initParams must succeed first, because updateBottomTip and initData both use the
        // delegate it creates.
        if (!initParams(chooseParam, retreatCallback)) {
            // 参数不合法，直接退出
            getView2().exit();
            return;
        }
        updateBottomTip();
        initData();
        // 订阅订单变更与沽清事件
        subscribeOrderChangeEvent();
        subscribeStockEvent();
    }

    protected void onRetreatFinished(CampaignGoodsRetreatParams retreatParams, Order order) {
        onRetreatFinished(retreatParams, order, null);
    }

    protected void onRetreatFinished(CampaignGoodsRetreatParams retreatParams, Order order, RetreatCallback callback) {
        // Looks for the presenter's campaign in the order returned by the retreat; a null campaign
        // list gives an empty stream and so takes the exit branch.
        ICampaign target = (ICampaign) Stream.ofNullable(order.getCampaignList())
                .filter(CampaignMatchPredicate.create(this))
                .findFirst()
                .orElse(null);
        if (target == null) {
            LogHelper.error(TAG, "退菜后活动没有了，关闭选菜弹框退出");
            getView2().exit();
            return;
        }
        // Rebinding to the new order and its campaign instance first means initParams builds the
        // new delegate from post-retreat data.
        this.chooseParam.setOrder(order);
        this.chooseParam.setCampaign(target);
        if (!initParams(this.chooseParam, this.goodsRetreatCallback)) {
            // 参数不合法，直接退出
            getView2().exit();
            return;
        }
        updateBottomTip();
        // Reloading with retreatParams makes initSelectedGoods preselect the goods the retreat was
        // made for, then notify callback.
        loadGoods(retreatParams, callback);
    }

    /**
     * Compares ids only, so a campaign object taken from a refreshed order still counts as the
     * same campaign.
     */
    static boolean isSameCampaign(BaseCampaignOperatePresenter<?> presenter, ICampaign campaign) {
        return campaign.getCampaignId() == presenter.campaign.getCampaignId();
    }

    private void updateBottomTip() {
        // On the first init this runs before any load, so cartItems is still null at that point.
        getView2().setBottomTip(delegate.getItemsDescription(cartItems));
    }

    protected void initData() {
        loadGoods(null, null);
    }

    /**
     * 初始化
     */
    protected void loadGoods(final CampaignGoodsRetreatParams retreatParams, final RetreatCallback callback) {
        // Loading and preselection run on the subscribeOn scheduler. The view callbacks run on
        // ThreadUtils's scheduler.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // loadCartItems must run first, because initSelectedGoods looks up each level's
                // item in cartItems.
                loadCartItems();
                initSelectedGoods(retreatParams);
                emitter.onNext(cartItems);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<Object>() {
            @Override
            public void onApiError(ApiException e) {
                // Any failure while loading closes the chooser instead of showing a partial list.
                LogHelper.monitor(TAG, "初始化失败", e);
                getView2().exit();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Tracked so the load is disposed together with the presenter.
                addDisposable(d);
            }

            @Override
            public void onNext(Object goodsList) {
                // The view is updated before callback runs, so retreat follow-ups see the reloaded
                // list.
                onGoodsLoaded();
                if (callback != null) {
                    callback.onFinish(retreatParams);
                }
            }
        });
    }

    /**
     * 校验参数完整性
     * @return true - 校验通过， false - 校验不通过
     */
    protected boolean initParams(DiscountGoodsChooseParam chooseParam, GoodsRetreatCallback retreatCallback) {
        if (!isParamsValid(chooseParam, retreatCallback)) {
            return false;
        }
        this.chooseParam = chooseParam;
        this.campaign = chooseParam.getCampaign();
        this.goodsRetreatCallback = retreatCallback;
        this.vipCampaign = OrderDiscountUtils.isVipCampaignType(campaign.getDiscountMode(), campaign.getSubModeValue());
        // A fresh delegate is built from chooseParam each time; the shared stock helper is then
        // pointed at this chooseParam's order.
        delegate = DiscountDelegateFactory.create(chooseParam);
        DiscountStockHelper.getInstance().updateOrder(getOrder());
        // stockListener triggers refreshStock on goods-level stock refreshes.
        delegate.getStockHandler().addRefreshListener(stockListener, KtStockSettingType.GOODS);
        return true;
    }

    @Override
    public void detachView() {
        super.detachView();
        // delegate stays null when initParams never succeeded, so there is no listener to remove.
        if (delegate != null) {
            delegate.getStockHandler().removeRefreshListener(stockListener, KtStockSettingType.GOODS);
        }
    }

    protected void loadCartItems() {
        // 已点菜品
        cartItems = delegate.buildLevelItems(null);
        // 每次最多可选中的菜品数
        maxSelectCount = delegate.getMaxCount();
    }

    protected void initSelectedGoods(CampaignGoodsRetreatParams retreatParams) {
        // 等级
        List<CampaignUseLevel> levels = delegate.getUseLevels();
        // 已选中菜品数量map
        LinkedHashMap<Long, Map<Long, Integer>> selectedGoogsCountMap = new LinkedHashMap<>();
        // 已选中的菜品id
        selectedIds = new ArrayList<>();
        // 等级 key - 等级
        Map<Long, CampaignUseLevel> groupComboKeyLevelMap = new HashMap<>();
        // Both maps are keyed by level key: groupComboKeyLevelMap holds the level, and
        // selectedGoogsCountMap holds a sku id to count map. Every item under each level's item
        // then gets its count from fillCartItem.
        Stream.ofNullable(levels)
                .map(CampaignLevelMapper.create(this, groupComboKeyLevelMap, selectedGoogsCountMap))
                .flatMap(CartGoodsItemMapper.create())
                // 设置已选数量
                .forEach(CartItemLevelConsumer.create(this, selectedGoogsCountMap, groupComboKeyLevelMap));

        // Only the retreat path preselects retreated goods; applyRetreat runs after the
        // level-based counts are filled.
        if (retreatParams != null) {
            // 预选商品
            delegate.applyRetreat(cartItems, retreatParams);
            // double check是否选中商品
            if (CollectionUtils.isEmpty(selectedIds)) {
                checkSelectedIds();
            }

            onRetreatPreselected();
        }
        // Runs on every load, so item descriptions and per-item state are recomputed from the
        // final counts.
        refreshCartItems();
    }

    static CartItemGoods mapLevelToCartItemGoods(BaseCampaignOperatePresenter<?> presenter,
            Map<Long, CampaignUseLevel> groupComboKeyLevelMap, Map<Long, Map<Long, Integer>> selectedGoogsCountMap,
            CampaignUseLevel level) {
        long levelKey = level.getLevelKey();
        // fillCartItem later looks both maps up by each item's combo key, so a level's key must
        // equal its item's combo key.
        groupComboKeyLevelMap.put(levelKey, level);
        Map<Long, Integer> additionalGoodsMap = new LinkedHashMap<>();
        if (!CollectionUtils.isEmpty(level.getAdditionalSkuIds())) {
            // The level's additional sku counts are copied into a new map, leaving the level's own
            // map out of later lookups.
            additionalGoodsMap.putAll(level.getAdditionalSkuIds());
        }
        selectedGoogsCountMap.put(levelKey, additionalGoodsMap);
        CartItemGoods cartItemGoods = presenter.delegate.findLevelItem(level.getLevelKey(), presenter.cartItems);
        presenter.selectedIds.add(cartItemGoods.getId());
        return cartItemGoods;
    }

    static Stream streamLevelCartItems(CartItemGoods cartItemGoods) {
        return Stream.ofNullable(cartItemGoods.getItems());
    }

    static void applyLevelToCartItem(BaseCampaignOperatePresenter<?> presenter,
            Map<Long, Map<Long, Integer>> selectedGoogsCountMap, Map<Long, CampaignUseLevel> groupComboKeyLevelMap,
            CartItem cartItem) {
        presenter.fillCartItem(selectedGoogsCountMap, groupComboKeyLevelMap, cartItem);
    }

    // 对退菜回来的数据进行修正
    protected CampaignGoodsRetreatParams fixRetreatParams(CartItem cartItem, CampaignGoodsRetreatParams retreatParams) {
        return retreatParams;
    }

    private void fillCartItem(Map<Long, Map<Long, Integer>> selectedGoogsCountMap, final Map<Long, CampaignUseLevel> groupComboKeyLevelMap, CartItem cartItem) {
        if (cartItem == null) {
            return;
        }
        // Example: level key 7 with additional skus {101: 2}; an item with combo key 7 and sku 101
        // gets count 2, and sku 102 gets 0. If the level has no additional skus, the item's count
        // is left as it was.
        Map<Long, Integer> selectedGoogsMap = selectedGoogsCountMap.get(cartItem.getComboKey());
        if (!CollectionUtils.isEmpty(selectedGoogsMap)) {
            cartItem.setCount(NumberUtils.orDefaultInt(selectedGoogsMap.get(cartItem.getSkuId()), 0));
        }
        // Goods come from the level's selectedGoodsMap entries, resolved in the current order and
        // kept only when their sku matches this item.
        if (cartItem.getCount() > 0 && vipCampaign) {
            // 填充VIP商品
            List<IGoods> goods = Stream.ofNullable(groupComboKeyLevelMap.get(cartItem.getComboKey()).getSelectedGoodsMap())
                    .map(MapEntryMapper.create(this))
                    .filter(GoodsCartFilter.create(cartItem))
                    .toList();
            if (!CollectionUtils.isEmpty(goods)) {
                // 分摊商品
                goods = delegate.restoreGoods(goods);
                // The item's weight is taken from the first restored goods.
                cartItem.setWeight(goods.get(0).getWeight());
            }
            // Replaces whatever goods the item held with the filtered list, even when that list is
            // empty.
            cartItem.setGoods(goods);
        }
    }

    static IGoods getGoodsByEntry(BaseCampaignOperatePresenter<?> presenter, Map.Entry entry) {
        // Entry keys are cast to String and used as order goods keys; isSameSku rejects a null
        // lookup result.
        return presenter.getOrder().getGoods((String) entry.getKey());
    }

    static boolean isSameSku(CartItem cartItem, IGoods goods) {
        return goods != null && goods.getSkuId() == cartItem.getSkuId();
    }

    /**
     * Called on ThreadUtils's scheduler after every successful load, before any RetreatCallback.
     */
    protected abstract void onGoodsLoaded();

    /**
     * Runs on the load thread right after retreat preselection, before refreshCartItems.
     */
    protected void onRetreatPreselected() {
    }

    /**
     * Runs at the start of every cancelOne, before the multiplier or count change.
     */
    protected void beforeCancelOne() {
    }

    /**
     * 刷新已选菜品
     */
    protected void refreshCartItems() {
        Stream.ofNullable(cartItems)
                .flatMap(CartGoodsMapper.create(this))
                .forEach(CartItemSplitConsumer.create(this));
    }

    static Stream refreshAndStreamCartItems(BaseCampaignOperatePresenter<?> presenter, CartItemGoods cartItemGoods) {
        // The description is refreshed for each level item before its children are streamed to
        // refreshCartItem.
        presenter.delegate.applyItemDescription(cartItemGoods);
        return Stream.ofNullable(cartItemGoods.getItems());
    }

    static void refreshCartItem(BaseCampaignOperatePresenter<?> presenter, CartItem cartItem) {
        // Each item is refreshed against the whole list and the cap, so one item's state can
        // depend on the others' counts.
        presenter.delegate.refreshCartItem(cartItem, presenter.cartItems, presenter.maxSelectCount);
    }

    /**
     * 订阅沽清事件，刷新选菜列表
     * */
    private void subscribeStockEvent(){
        // Listens to the same OpResultEvent type as subscribeOrderChangeEvent, but reacts only to
        // STOCK events and pushes the refreshed list to the view directly.
        subscribeEvent(OpResultEvent.class, new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object object) {
                OpResultEvent event = (OpResultEvent) object;
                if (event.getEventType() == EventTypeEnum.STOCK) {
                    LogHelper.info(TAG, "收到沽清事件变化同时，刷新当前套餐选择弹窗");
                    refreshCartItems();
                    getView2().setGoodsList(cartItems);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void subscribeOrderChangeEvent(){
        subscribeEvent(OpResultEvent.class, new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object object) {
                OpResultEvent event = (OpResultEvent) object;
                // Only force-refresh events are passed on; onOrderChanged applies further
                // conditions.
                if(event.isForceRefresh()) {
                    onOrderChanged(event);
                    return;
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

    protected void onOrderChanged(OpResultEvent event) {
        // The dialog closes only when the event forces a refresh, the side-order style is enabled
        // and the event is not an order message; any one failing leaves the chooser open.
        if (!event.isForceRefresh() || !isSideOrderStyleEnabled() || isOrderMessage(event)) {
            return;
        }
        ToastUtils.show("订单已变更， 请重新选择优惠");
        getView2().exit();
    }

    /**
     * Created with the instance, so it exists before initParams registers it. Goods-id refreshes
     * are ignored; only a full refresh reloads stock state.
     */
    private StockRefreshListener stockListener = new StockRefreshListener() {
        @Override
        public void onRefreshGoodsIds(@NotNull List<Long> goodsIds) {
        }

        @Override
        public void onRefresh() {
            refreshStock();
        }
    };

    private void refreshStock() {
        // With no subscribeOn, the map runs on the calling thread. Only the view update moves to
        // ThreadUtils's scheduler.
        Observable.just(true).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean value) throws Exception {
                refreshCartItems();
                return true;
            }
        }).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                getView2().setGoodsList(cartItems);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "refresh stock info error:" + e.getErrorMsg());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * @return true - 选菜完成
     * false - 选菜未完成
     */
    public boolean isSelectFinished() {
        // Outside campaign mode, or with nothing loaded, there is nothing to check.
        if (!delegate.isCampaignMode()) {
            return true;
        }
        if (CollectionUtils.isEmpty(cartItems)) {
            return true;
        }
        // 拆分项需要判断每一个拆分项的库存，如存在某一个拆分项商品 不足，需要提示
        return Stream.of(cartItems)
                .flatMap(CartGoodsEntryMapper.create())
                .filter(CartItemPredicate.create())
                .allMatch(CartItemFilter.create(this));
    }

    static Stream streamCheckCartItems(CartItemGoods cartItemGoods) {
        return Stream.ofNullable(cartItemGoods.getItems());
    }

    static boolean hasCount(CartItem cartItem) {
        return cartItem.getCount() > 0;
    }

    static boolean checkCartItemStock(BaseCampaignOperatePresenter<?> presenter, CartItem cartItem) {
        return presenter.checkStock(cartItem);
    }

    private boolean checkStock(CartItem cartItem) {
        StockResult stockResult = delegate.queryStockForCart(cartItem);
        // A null result, or stock that is enough or unlimited, passes. Otherwise "stopped for
        // today" gets its own message, and any other shortage gets the generic one.
        if (stockResult != null && !stockResult.isEnough() && !stockResult.isUnlimited()) {
            if (stockResult.getType() == KtGoodsStockTypeEnum.STOP_SALE_TODAY) {
                ToastUtils.show("请到沽清中更改菜品售卖方式");
                return false;
            }
            if (!stockResult.isEnough()) {
                ToastUtils.show("菜品数量不足，请到沽清中修改数量");
                return false;
            }
        }
        return true;
    }

    private boolean isParamsValid(DiscountGoodsChooseParam chooseParam, GoodsRetreatCallback retreatCallback) {
        // The parameters, their campaign and the retreat callback must all be non-null.
        return !(chooseParam == null || chooseParam.getCampaign() == null || retreatCallback == null);
    }

    @Override
    protected Order getOrder() {
        // Valid only after initParams has stored chooseParam.
        return this.chooseParam.getOrder();
    }

    @Override
    protected DiscountShowFrom getShowFrom() {
        return this.chooseParam.getFromWhere();
    }

    @Override
    public void onCancelClick() {
        // For an auto-applied campaign, cancel confirms the current selection instead of asking.
        if (this.chooseParam.isAutoApply()) {
            confirm();
            return;
        }
        showCancelCampaignDialog();
    }

    /**
     * 取消优惠
     */
    protected void showCancelCampaignDialog() {
        Single<Boolean> single;
        // Campaigns that do not support the POS channel get a stronger warning, because undoing
        // them cannot be redone on this device.
        if (campaign.isCampaignSupportPosChannel()) {
            single = getView2().showConfirmDialog("确认不使用当前活动吗？", "确认", "取消");
        } else {
            single = getView2().showConfirmDialog("确认要撤销当前活动么？此活动为其他渠道的优惠活动，撤销后当前设备无法再次使用", "确认撤销", "不撤销");
        }
        // A null Single from the view means no dialog was shown, and nothing happens.
        if (single != null) {
            single.subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean confirm) throws Exception {
                    if (confirm) {
                        // A campaign already used on the order must first have its goods retreated
                        // and then be cancelled; an unused one just closes.
                        if (chooseParam.getCampaign().getState() == DiscountUseStateEnum.USED) {
                            retreatAndCancelCampaign();
                        } else {
                            getView2().exit();
                            goodsRetreatCallback.onComplete();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBestChoiceClick() {
        getView2().exit();
        goodsRetreatCallback.onComplete();
    }

    /**
     * 保存优惠
     */
    protected void saveCampaign(List<CampaignUseLevel> levels) {
        // A campaign already used on the order is updated with the new levels; otherwise it is
        // picked for the first time.
        if (campaign.getState() == DiscountUseStateEnum.USED) {
            updateCampaign(campaign, levels);
        } else {
            pickCampaign(campaign, levels);
        }
    }

    /**
     * 尝试退菜，回调退菜参数
     */
    protected void tryRetreatGoods(CartItem item, RetreatCallback callback) {
        // The delegate works out which selected goods must be retreated; checkCampaignGoods
        // decides whether a retreat is needed at all.
        List<IGoods> selectedGoodsList = delegate.retreatCartItems(cartItems);
        if (delegate.checkCampaignGoods(campaign, selectedGoodsList)) {
            showRetreatDialog(item, callback, selectedGoodsList);
        } else {
            if (callback != null) {
                // Nothing to retreat, so the callback receives null parameters.
                callback.onFinish(null);
            }
        }
    }

    private void showRetreatDialog(CartItem item, RetreatCallback callback, List<IGoods> selectedGoodsList) {
        Single<Boolean> requestLogin = Single.just(Boolean.TRUE);
        // With no item, the retreat is treated as already confirmed and no dialog is shown, as in
        // retreatAndCancelCampaign.
        if (item != null) {
            // The message names the item being added and lists the goods to retreat, joined by a
            // full-width comma.
            String retreatMsg = String.format("添加%s，需将已下单的%s进行退菜", item.getTitle(),
                    StringUtils.joinIterable("，", Stream.of(selectedGoodsList)
                            .map(GoodsConverter.create())
                            .toList()));
            requestLogin = getView2().showConfirmDialog(retreatMsg, "去退菜", "取消");
        }
        // The dialog subscription is tracked so it is disposed together with the presenter.
        addDisposable(requestLogin.subscribe(CampaignApplyConsumer.create(this, selectedGoodsList, item, callback)));
    }

    static void onRetreatConfirmed(BaseCampaignOperatePresenter<?> presenter, List<IGoods> selectedGoodsList,
            CartItem item, RetreatCallback callback, Boolean confirm) throws Exception {
        // A declined dialog, or a missing retreat callback, ends the flow with no callback call.
        if (confirm && presenter.goodsRetreatCallback != null) {
            CampaignGoodsRetreatParams goodsRetreatParams = presenter.delegate.buildRetreatParams(
                    presenter.campaign.getCampaignId(), presenter.cartItems, selectedGoodsList);
            goodsRetreatParams.setRetreatFinishCallback(
                    CartRetreatFinishCallback.create(presenter, item, goodsRetreatParams, callback));
            presenter.goodsRetreatCallback.onRetreat(goodsRetreatParams);
        }
    }

    static void onApplyRetreatFinished(BaseCampaignOperatePresenter<?> presenter, CartItem item,
            CampaignGoodsRetreatParams goodsRetreatParams, RetreatCallback callback, Order order) {
        // fixRetreatParams is applied before the reload, so subclasses can adjust what gets
        // preselected.
        presenter.retreated = true;
        presenter.onRetreatFinished(presenter.fixRetreatParams(item, goodsRetreatParams), order, callback);
    }

    /**
     * 减一份: the chooser's minus button takes one share off the same way as cancelOne.
     */
    @Override
    public void minusOne(CartItem cartItem) {
        cancelOne(cartItem);
    }

    /**
     * 共餐: campaign goods choosers offer no shared meal, so nothing happens here.
     */
    @Override
    public void shareMeal() {
    }

    /**
     * 退菜后撤销优惠
     */
    protected void retreatAndCancelCampaign() {
        // A null item skips the retreat dialog.
        tryRetreatGoods(null, RetreatParamsCallback.create(this));
    }

    static void cancelCampaignAfterRetreat(final BaseCampaignOperatePresenter<?> presenter,
            CampaignGoodsRetreatParams retreatParams) {
        // Cancels the campaign on the current order; on success it closes the chooser and reports
        // the updated order, and on failure it shows the error message.
        DiscountOperateUtil.cancelCampaignDiscount(presenter.chooseParam.getOrder(), presenter.chooseParam.getCampaign(),
                presenter.getShowFrom()).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<Order>() {
            @Override
            public void onNext(Order order) {
                presenter.getView2().exit();
                if (presenter.goodsRetreatCallback != null) {
                    presenter.goodsRetreatCallback.onApplyResult(
                            new DiscountApplyResult.Builder().setDiscountResult(order, false, true).build());
                }
            }

            @Override
            public void onApiError(ApiException e) {
                ToastUtils.show(e.getErrorMsg());
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Tracked so a pending cancel is disposed with the presenter.
                presenter.addDisposable(d);
            }
        });
    }

    /**
     * 取消一份
     */
    @Override
    public final void cancelOne(CartItem cartItem) {
        beforeCancelOne();
        // Without a limit, one share is the item's split count; with a limit set, the limit is
        // cleared and the current multiplier is kept.
        if (cartItem.getLimit() == null) {
            cartItem.setMultiplier(cartItem.getSplitCount());
        } else {
            cartItem.setLimit(null);
        }
        // Example: count 3 with split count 2 gives multiplier 2 and final count 1; count 1 with
        // multiplier 2 gives -1, and the method returns without changes.
        int finalZeroCount = cartItem.getCount() - cartItem.getMultiplier();
        if (finalZeroCount < 0) {
            return;
        }
        // Read before removeLastGoods runs, so removeGoods records the stock change for the goods
        // actually taken off.
        IGoods goods = cartItem.getLastGoods();
        List<IGoods> oldGoods = cartItem.getPendingGoods();
        boolean goodsHasNotSelect = delegate.checkCampaignGoods(campaign, oldGoods);
        // If the pending goods don't need a retreat, the share is removed locally; otherwise they
        // go through the retreat flow and the list reloads afterwards.
        if (!goodsHasNotSelect) {
            for (int i = 0; i < cartItem.getMultiplier(); i++) {
                cartItem.removeLastGoods();
            }
            cartItem.setCount(finalZeroCount);
            removeGoods(cartItem, goods);
        } else {
            retreatGoods(oldGoods);
        }
    }

    /**
     * 取消选择商品退菜
     */
    private void retreatGoods(List<IGoods> goodsList) {
        // Nothing happens when there is no retreat callback.
        if (goodsRetreatCallback != null) {
            CampaignGoodsRetreatParams goodsRetreatParams = delegate.buildRetreatParams(campaign.getCampaignId(), cartItems, goodsList);
            goodsRetreatParams.setRetreatFinishCallback(GoodsRetreatFinishCallback.create(this, goodsRetreatParams));
            goodsRetreatCallback.onRetreat(goodsRetreatParams);
        }
    }

    static void onGoodsRetreatFinished(BaseCampaignOperatePresenter<?> presenter,
            CampaignGoodsRetreatParams goodsRetreatParams, Order order) {
        presenter.retreated = true;
        // Reloads from the post-retreat order without a RetreatCallback.
        presenter.onRetreatFinished(goodsRetreatParams, order);
    }

    /**
     * 退掉指定商品
     */
    protected void retreatSingleGoods(IGoods goods) {
        if (goodsRetreatCallback != null) {
            // Same flow as retreatGoods, but for one goods.
            CampaignGoodsRetreatParams goodsRetreatParams = delegate.buildRetreatParams(campaign.getCampaignId(), cartItems, Collections.singletonList(goods));
            goodsRetreatParams.setRetreatFinishCallback(CampaignRetreatFinishCallback.create(this, goodsRetreatParams));
            goodsRetreatCallback.onRetreat(goodsRetreatParams);
        }
    }

    static void onSingleGoodsRetreatFinished(BaseCampaignOperatePresenter<?> presenter,
            CampaignGoodsRetreatParams goodsRetreatParams, Order order) {
        presenter.retreated = true;
        presenter.onRetreatFinished(goodsRetreatParams, order);
    }

    /**
     * 从当前CartItem中去掉指定商品
     * @param cartItem   当前CartItem项
     * @param lastGoods  指定商品
     */
    protected void removeGoods(CartItem cartItem, IGoods lastGoods) {
        // Returns the removed share to stock: multiplier 2 records a change of -2 for lastGoods.
        delegate.recordStockChange(lastGoods, -cartItem.getMultiplier());
    }

    /**
     * double check 已选菜品id
     */
    protected void checkSelectedIds() {
        // 如果id都已经有了，代表都已选中
        if (!CollectionUtils.isEmpty(selectedIds)) {
            return;
        }
        Stream.ofNullable(cartItems)
                .flatMap(CartItemMapper.create())
                .forEach(CartItemConsumer.create(this));
    }

    static Stream streamSelectedCartItems(CartItemGoods cartItemGoods) {
        return Stream.ofNullable(cartItemGoods.getItems());
    }

    static void checkSelectedId(BaseCampaignOperatePresenter<?> presenter, CartItem cartItem) {
        if (cartItem != null && cartItem.getCount() > 0 && !presenter.selectedIds.contains(cartItem.getComboKey())) {
            presenter.selectedIds.clear();
            presenter.selectedIds.add(cartItem.getComboKey());
        }
    }
}
