/*
 * Implements the point-of-sale shopping cart: it adds, changes, weighs, splits, packs and deletes
 * goods held locally for the current order, and sends server requests for goods already ordered
 * (retreat, exchange, transfer, urge, strike, price, weight and amount changes). Local cart edits
 * are wrapped as GoodsActionRequest observables and passed through changeGoodsWithSource, which
 * attaches an OpResultEvent and runs the stream through applySchedulers before callers see the
 * event. Ordered-goods calls go to the goods API from DealDataService, are often wrapped by
 * OperationLogUtils.combineWithOrderReload, and write the returned order version back to the order
 * held by OrderDataCenter. Shared state lives in singletons, chiefly GoodsManager, OrderDataCenter
 * and DealContext; the packing methods keep the order's box-charge type consistent with the goods
 * through refreshOrderBoxChargeFlag and ensureOrderBoxGoods. A static initializer subscribes to
 * configuration updates once, when the class loads.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BoxChargeType;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.BoxChargeConfig;
import com.sankuai.ng.config.sdk.business.GoodsNumDisplayConfig;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.config.sdk.goods.BoxConfigType;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignManager;
import com.sankuai.ng.deal.common.sdk.campaign.ICampaignService;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.goods.GoodsService;
import com.sankuai.ng.deal.common.sdk.goods.GoodsState;
import com.sankuai.ng.deal.common.sdk.goods.OrderGoodsUtils2;
import com.sankuai.ng.deal.common.sdk.goods.bean.CreateGoodsParam;
import com.sankuai.ng.deal.common.sdk.goods.factory.GoodsNormalBuilder;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.GoodsOperationLogHelper;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRequest;
import com.sankuai.ng.deal.common.sdk.order.OrderBundle;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.common.sdk.order.OrderMergeHelper;
import com.sankuai.ng.deal.common.sdk.order.OrderOperations;
import com.sankuai.ng.deal.common.sdk.pay.OrderPayManagerImpl;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.DealContext;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.ChangeWeightType;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatOperateBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsTransferParam;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsTransferTableReq;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.RetreatGoodsParams;
import com.sankuai.ng.deal.data.sdk.bean.goods.TempComboParam;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBoxChargeType;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.service.GoodsApiService;
import com.sankuai.ng.deal.data.sdk.util.DiscountUtils;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.rmsoperation.log.thrift.template.rel.ActionDataRelsEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.CartOperateTempComboReq;
import com.sankuai.sjst.rms.ls.order.to.CartOperateTempComboResp;
import com.sankuai.sjst.rms.ls.order.to.GoodsNameModifyTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsPriceModifyTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.OrderingWaitCallResult;
import com.sankuai.sjst.rms.ls.order.to.TransferDishResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Subclasses can change threading through applySchedulers and react to additions through
 * onGoodsAdded and onGoodsListAdded, which run inside the emitting subscription just before the
 * ADD request is emitted.
 */
public class ShoppingCartOperationImpl implements IShoppingCartOperation {
    private static final String LOG_TAG = "ShoppingCartImpl";

    /**
     * Package-private rather than private so that static helpers in this class, such as
     * resolveGoodsByUuid, can reach it through an instance passed in as self.
     */
    GoodsService goodsManager;
    private ICampaignService campaignManager;
    private OrderOperations orderManager;


    /**
     * Binds each collaborator to its process-wide singleton when the instance is built; each
     * instance shares the same goods, campaign and order state as every other.
     */
    public ShoppingCartOperationImpl() {
        goodsManager = GoodsManager.getInstance();
        campaignManager = CampaignManager.getInstance();
        orderManager = OrderManager.getInstance();
    }

    @Override
    @Nullable
    public IGoods findGoods(String uuid) {
        // Returns null when the goods manager resolves nothing for the uuid; no event is posted
        // and no stream is involved.
        IGoods goods = goodsManager.resolveGoods(uuid);
        if (goods == null) {
            return null;
        }

        return goods;
    }

    @Override
    public List<IGoods> getAllGoods() {
        // Flattens the cart into one new list: each top-level goods is followed at once by its
        // combo sub-goods. For example a combo C with subs s1 and s2, then a plain goods P, yields
        // [C, s1, s2, P]. An empty or null cart yields an empty list, never null.
        List<IGoods> goodsList = new ArrayList<>();
        List<IGoods> allGoods = goodsManager.lookupGoods();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(allGoods)) {
            return goodsList;
        }
        for (IGoods goods : allGoods) {
            goodsList.add(goods);
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goods.getComboGoodsList())) {
                continue;
            }
            goodsList.addAll(goods.getComboGoodsList());
        }

        return goodsList;
    }

    @Override
    public IGoods getSelectedGoods() {
        return goodsManager.pickGoods();
    }

    @Override
    public IGoods getLastGoods() {
        // Picks the greatest element by the natural ordering of IGoods over the flattened list,
        // sub-goods included; with an empty cart Collections.max throws NoSuchElementException.
        return Collections.max(getAllGoods());
    }

    @Override
    public int getCartSize() {
        // Returns whatever count the goods manager's no-argument findGoods reports; nothing is
        // computed here.
        return goodsManager.findGoods();
    }

    @Override
    public Observable<OpResultEvent> observeCartEvents() {
        // Despite its name this stream clears the cart: on subscription it removes the goods,
        // clears the order's campaigns, refreshes the box-charge flag, resets payment and the
        // order's reduction price, then emits one GOODS_CHANGED event. Nothing happens until a
        // subscriber arrives, since Observable.create is lazy.
        return Observable.create(new ObservableOnSubscribe<OpResultEvent>() {
            @Override
            public void subscribe(ObservableEmitter<OpResultEvent> emitter) throws Exception {
                LogHelper.monitor(LOG_TAG, "clearAllGoods");
                goodsManager.removeGoods();
                campaignManager.clearCampaign(OrderDataCenter.getInstance().getOrderId());
                // Runs after the goods are removed so the refresh sees a cart with no pack goods
                // and can set the order's box-charge type back to NONE.
                refreshOrderBoxChargeFlag();
                //重置支付金额
                OrderPayManagerImpl.getInstance().reset();
                // Assumes the order is present; a null order here would throw inside the
                // subscription and reach the subscriber as an error.
                OrderDataCenter.getInstance().getOrder().resetReductionPrice();
                OpResultEvent opResultEvent =
                        new OpResultEvent.Builder2().withEventType(EventTypeEnum.GOODS_CHANGED).build();

                emitter.onNext(opResultEvent);
                emitter.onComplete();
            }

        })
                .compose(ShoppingCartOperationImpl.this.<OpResultEvent>applySchedulers());
    }

    /**
     * Protected so subclasses can change threading. Every event stream here is composed with it; by
     * default each item goes on once the cart's campaign calculation of the order is done.
     */
    protected <T> ObservableTransformer<T, T> applySchedulers() {
        return ShoppingCartCampaignHelper.campaignTransformer();
    }

    //删除商品
    @Override
    public Observable<OpResultEvent> removeGoods(String... uuids) {
        // A null or empty argument fails fast with an error observable and touches no cart state.
        if (uuids == null || uuids.length == 0) {
            return Observable.error(ApiException.builder().errorMsg("参数为空"));
        }
        LogHelper.monitor(LOG_TAG, "deleteCampaignGoods " + Arrays.toString(uuids));
        List<String> ids = Arrays.asList(uuids);
        // The goods manager lookup and the box-charge refresh below run eagerly when removeGoods
        // is called, not when the returned observable is subscribed; the DELETE request then
        // carries whatever list that lookup returned.
        List<IGoods> changedGoods = goodsManager.findGoods(ids);
        refreshOrderBoxChargeFlag();
        return changeGoodsWithSource(Observable.just(new GoodsActionRequest(
                GoodsAction.DELETE, changedGoods)));
    }

    //增加单个商品
    @Override
    public Observable<OpResultEvent> dispatchCartAction(CartCalculateParams cartCalculateParams) {
        // Builds a single goods from three values of the parameter object and emits one ADD
        // request for it. The log labels call them spu, sku and count while the values come from
        // getPayAmount, getDiscountAmount and getRate; the same three values feed resolveGoods.
        Observable<GoodsActionRequest> event = Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {
            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
                LogHelper.monitor(LOG_TAG,
                        String.format("pickNormalGoods spu=%s  sku=%s, count = %s", cartCalculateParams.getPayAmount(),
                                cartCalculateParams.getDiscountAmount(), cartCalculateParams.getRate()));
                IGoods goods = goodsManager.resolveGoods(cartCalculateParams.getPayAmount(), cartCalculateParams.getDiscountAmount(),
                        cartCalculateParams.getRate());
                // instanceof is false for null, so the weight distribution is skipped for a
                // missing goods before the null check below turns it into an error.
                if (goods instanceof UnionGoods && goods.isWeight()) {
                    UnionGoods unionGoods = (UnionGoods) goods;
                    unionGoods.distributeWeight(cartCalculateParams.getDetailAmounts());
                }
                if (goods == null) {
                    emitter.onError(ApiException.builder().errorMsg("没有找到该商品"));
                    return;
                }
                //将移除的餐盒重量、移除商品带标签打印编号绑定到商品上
                goods.setBoxWeight(cartCalculateParams.getRoundingAmount());
                goods.setRemoveBoxWeightNos(cartCalculateParams.getTags());
                onGoodsAdded(goods);
                emitter.onNext(new GoodsActionRequest(GoodsAction.ADD, Collections.singletonList(goods)));
                emitter.onComplete();
            }
        });
        // isEnabled becomes the event's silent flag; multiple is false, so the event payload is
        // the first goods' uuid only.
        return changeGoodsWithSource(event, cartCalculateParams.isEnabled(), false);
    }

    /**
     * 按必选分组添加商品
     *
     * @param cartCalculateParams
     * @return
     */
    @Override
    public Observable<OpResultEvent> dispatchCartEvent(CartCalculateParams cartCalculateParams) {
        // Same flow as dispatchCartAction but resolves the goods with five values, adding the
        // remark and serial, and has no weight distribution or box binding. The log format has
        // four placeholders for five arguments, so String.format drops the serial from the log
        // text.
        Observable<GoodsActionRequest> event = Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {

            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
                LogHelper.monitor(LOG_TAG, String.format("pickNormalGoods spu=%s  sku=%s, count = %s , " +
                                "mandatoryGroupId = %s", cartCalculateParams.getPayAmount(), cartCalculateParams.getDiscountAmount(),
                        cartCalculateParams.getRate(), cartCalculateParams.getRemark(),
                        cartCalculateParams.getSerial()));
                IGoods goods = goodsManager.resolveGoods(cartCalculateParams.getPayAmount(),
                        cartCalculateParams.getDiscountAmount(), cartCalculateParams.getRate(),
                        cartCalculateParams.getRemark(), cartCalculateParams.getSerial());
                if (goods == null) {
                    emitter.onError(ApiException.builder().errorMsg("没有找到该商品"));
                    return;
                }
                onGoodsAdded(goods);
                emitter.onNext(new GoodsActionRequest(GoodsAction.ADD, Collections.singletonList(goods)));
                emitter.onComplete();
            }
        });
        return changeGoodsWithSource(event);
    }

    @Override
    public Observable<OpResultEvent> refreshGoodsByCode(String uuid) {
        // Wrapping the uuid in a flatMap defers the lookup until subscription.
        Observable<GoodsActionRequest> source = Observable.just(uuid)
                .flatMap(new Function<String, ObservableSource<GoodsActionRequest>>() {
                    @Override
                    public ObservableSource<GoodsActionRequest> apply(String unionUuid) throws Exception {
                        // When countGoods finds nothing the inner stream is empty, so the returned
                        // observable completes without any event rather than failing.
                        IGoods goods = goodsManager.countGoods(unionUuid);
                        if (goods != null) {
                            return Observable.just(new GoodsActionRequest(GoodsAction.CHANGE,
                                    Collections.singletonList(goods)));
                        }
                        return Observable.empty();
                    }
                });
        return changeGoodsWithSource(source);
    }

    /**
     * 拆菜
     *
     * @param attributes
     */
    @Override
    public Observable<OpResultEvent> splitUnionGoods(final String uuid, final Map<String, Integer> attributes) {
        // The split itself runs on subscription inside splitUnionGoodsEmitter, then flows through
        // changeGoodsWithSource like any other cart change.
        Observable<GoodsActionRequest> event = Observable.<GoodsActionRequest>create(
                emitter -> splitUnionGoodsEmitter(uuid, attributes, emitter));
        return changeGoodsWithSource(event);
    }

    /**
     * Splits the union goods identified by uuid within the current order according to the
     * attributes map, flags every resulting goods as a pre-cancel dish, and emits one CHANGE
     * request. A null split result becomes an IllegalStateException error and nothing is flagged.
     */
    static void splitUnionGoodsEmitter(final String uuid, final Map<String, Integer> attributes,
                                               final ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
        Map<String, List<IGoods>> attrGoods =
                GoodsUtils.splitUnionGoods(OrderDataCenter.getInstance().getOrder(),
                        uuid,
                        attributes);
        if (attrGoods == null) {
            emitter.onError(new IllegalStateException("拆菜失败"));
            return;
        }
        for (Map.Entry<String, List<IGoods>> entry : attrGoods.entrySet()) {
            // Each list in the split map is walked, so goods from every attribute group are
            // flagged, not only the first.
            entry.getValue().forEach(ShoppingCartOperationImpl::markPreCancelDish);
        }
        // The request carries an empty list, so buildChangedEvent sets no payload and the
        // merged-goods check in changeGoodsWithSource is skipped.
        emitter.onNext(new GoodsActionRequest(GoodsAction.CHANGE, Collections.emptyList()));
        emitter.onComplete();
    }

    /**
     * Tolerates null entries in the split result by skipping them.
     */
    static void markPreCancelDish(IGoods goods) {
        if (goods != null) {
            goods.setIsPreCancelDish(true);
        }
    }

    @Override
    public Observable<OpResultEvent> updateUnionGoodsCount(String uuid, int count) {
        // The goods manager returns the affected goods for the union uuid and count; an empty or
        // null result yields an empty stream, so no event is emitted.
        Observable<GoodsActionRequest> source = Observable.just(uuid)
                .flatMap(new Function<String, ObservableSource<GoodsActionRequest>>() {
                    @Override
                    public ObservableSource<GoodsActionRequest> apply(String unionUuid) throws Exception {
                        List<IGoods> result = goodsManager.findGoods(unionUuid, count);
                        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(result)) {
                            return Observable.empty();
                        }
                        return Observable.just(new GoodsActionRequest(GoodsAction.CHANGE, result));
                    }
                });
        return changeGoodsWithSource(source);
    }

    @Override
    public Observable<OpResultEvent> updateUnionGoodsCountBatch(String uuid, int count) {

        Observable<GoodsActionRequest> source = Observable.just(uuid)
                .flatMap(new Function<String, ObservableSource<GoodsActionRequest>>() {
                    @Override
                    public ObservableSource<GoodsActionRequest> apply(String unionUuid) throws Exception {
                        List<IGoods> result = goodsManager.findGoods(unionUuid, count);
                        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(result)) {
                            return Observable.empty();
                        }
                        return Observable.just(new GoodsActionRequest(GoodsAction.CHANGE, result));
                    }
                });
        // multiple is true, so the event payload is the list of every changed uuid instead of only
        // the first; silent stays false.
        return changeGoodsWithSource(source, false, true);
    }

    @Override
    public Observable<OpResultEvent> addComboGoods(int mgId, long skuId, ComboItemChoice itemChoice, String subDishUuid, long parentSkuId) {
        Observable<GoodsActionRequest> event = Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {
            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
                if (skuId <= 0L) {
                    emitter.onError(ApiException.builder().errorMsg("没有找到该商品"));
                    return;
                }
                LogHelper.monitor(LOG_TAG, "pickFlexibleComboGoods  " + skuId);
                IGoods goods = goodsManager.resolveGoods(mgId, skuId, itemChoice, subDishUuid, parentSkuId);
                if (goods == null) {
                    emitter.onError(ApiException.builder().errorMsg("没有找到该商品"));
                    return;
                }
                onGoodsAdded(goods);
                emitter.onNext(new GoodsActionRequest(GoodsAction.ADD, Collections.singletonList(goods)));
                emitter.onComplete();
            }
        });
        return changeGoodsWithSource(event);
    }

    @Override
    public Observable<OpResultEvent> observeComboAdd(int groupId, long skuId, ComboItemChoice itemChoice) {
        Observable<GoodsActionRequest> event = Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {
            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
                if (skuId <= 0L) {
                    emitter.onError(ApiException.builder().errorMsg("没有找到该商品"));
                    return;
                }
                LogHelper.monitor(LOG_TAG, "pickFlexibleComboGoods  " + skuId);
                IGoods goods = goodsManager.resolveGoods(groupId, skuId, itemChoice);
                if (goods == null) {
                    emitter.onError(ApiException.builder().errorMsg("没有找到该商品"));
                    return;
                }
                onGoodsAdded(goods);
                emitter.onNext(new GoodsActionRequest(GoodsAction.ADD, Collections.singletonList(goods)));
                emitter.onComplete();
            }
        });
        return changeGoodsWithSource(event);
    }

    @Override
    @Deprecated
    public IGoods addComboItem(int groupId, long skuId, ComboItemChoice itemChoice) {
        return goodsManager.findGoods(groupId, skuId, itemChoice);
    }

    @Override
    public IGoods createGoods(CreateGoodsParam createGoodsParam) {
        // Synchronous builder; the returned goods is not wrapped in a cart event here.
        return goodsManager.resolveGoods(createGoodsParam);
    }

    @Override
    @Deprecated
    public IGoods createTempComboGoods(int groupId, long skuId, ComboItemChoice itemChoice) {
        // Synchronous delegate; no event is emitted.
        return goodsManager.lookupGoods(groupId, skuId, itemChoice);
    }

    @Override
    @Deprecated
    public IGoods buildComboGoods(int groupId, long skuId, ComboItemChoice itemChoice, StockManager stockService) {
        // Synchronous delegate that passes the given stock manager through to the goods manager.
        return goodsManager.findGoods(groupId, skuId, itemChoice, stockService);
    }

    @Override
    public IGoods buildGoods(CreateGoodsParam createGoodsParam) {
        // Synchronous delegate, like createGoods but through findGoods.
        return goodsManager.findGoods(createGoodsParam);
    }

    /**
     * 非称重菜的商品数量的变更
     *
     * @param uuid
     * @param count
     * @param attributesCounts
     * @return
     */
    @Override
    public Observable<OpResultEvent> updateGoodsQuantity(String uuid, @NotNull int count, Map<String, Integer> attributesCounts) {
        // Always passes force as false, so a count below the configured minimum deletes a TEMP
        // goods instead of keeping it.
        return updateGoodsCount(uuid, count, false, attributesCounts);
    }

    /**
     * 非称重菜的商品进行数量变更
     *
     * @param uuid
     * @param count
     * @param force
     * @param attributesCounts
     * @return
     */
    @Override
    public Observable<OpResultEvent> updateGoodsCount(String uuid, int count, boolean force, Map<String, Integer> attributesCounts) {
        // Resolves the goods on subscription; a missing goods errors, and a null action from
        // applyGoodsCount, which means a weighed goods, completes the stream with no event.
        Observable<GoodsActionRequest> event = Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {
            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {

                LogHelper.monitor(LOG_TAG, "updateGoodsCount  " + uuid + "  " + count);
                IGoods goods = goodsManager.resolveGoods(uuid);
                if (goods == null) {
                    emitter.onError(ApiException.builder().errorMsg("没有找到该商品"));
                    return;
                }

                GoodsAction action = applyGoodsCount(goods, count, force, attributesCounts);
                if (action == null) {
                    emitter.onComplete();
                    return;
                }

                emitter.onNext(new GoodsActionRequest(action, Collections.singletonList(goods)));
                emitter.onComplete();
            }
        });
        return changeGoodsWithSource(event);
    }

    /**
     * 更新称重菜品的重量
     *
     * @param uuid
     * @param weight
     * @param attributesWeights
     * @return
     */
    @Override
    public Observable<OpResultEvent> updateGoodsWeight(String uuid, double weight, Map<String, Double> attributesWeights) {
        // Delegates with allowzero false, so weights below the configured minimum delete a TEMP
        // goods.
        return updateGoodsWeight(uuid, weight, false, attributesWeights);
    }

    @Override
    public Observable<OpResultEvent> updateGoodsWeight(String uuid, double weight, boolean allowzero, Map<String, Double> attributesWeights) {
        LogHelper.monitor(LOG_TAG, "updateGoodsWeight  " + uuid + "  weight:" + weight);
        IGoods goods = goodsManager.resolveGoods(uuid);
        if (goods == null) {
            return Observable.error(ApiException.builder().errorMsg("没有找到该商品"));
        }
        if (goods.getStatus() != GoodsStatusEnum.TEMP) {
            return Observable.error(ApiException.builder().errorMsg("商品状态错误"));
        }

        Observable<GoodsActionRequest> event = Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {
            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
                GoodsAction action = applyGoodsWeight(goods, weight, allowzero, attributesWeights);
                if (action == null) {
                    emitter.onComplete();
                    return;
                }

                emitter.onNext(new GoodsActionRequest(action, Collections.singletonList(goods)));
                emitter.onComplete();
            }
        });
        return changeGoodsWithSource(event);
    }

    @Override
    public Observable<OpResultEvent> changeGoodsWeight(String uuid, double weight,
                                                              boolean force,
                                                              Map<String, Double> attributesWeights) {
        LogHelper.monitor(LOG_TAG, "updateGoodsWeight  " + uuid + "  weight:" + weight);
        IGoods goods = goodsManager.resolveGoods(uuid);
        if (goods == null) {
            return Observable.error(ApiException.builder().errorMsg("没有找到该商品"));
        }

        Observable<GoodsActionRequest> event = Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {
            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
                GoodsAction action = applyGoodsWeight(goods, weight, force, attributesWeights);
                if (action == null) {
                    emitter.onComplete();
                    return;
                }

                emitter.onNext(new GoodsActionRequest(action, Collections.singletonList(goods)));
                emitter.onComplete();
            }
        });
        return changeGoodsWithSource(event);
    }

    /**
     * 商品数量处理
     */
    private GoodsAction applyGoodsCount(IGoods goods, int count, boolean force, Map<String, Integer> attributesCounts) {
        if (goods.isWeight()) {
            return null;
        }

        // The configured minimum quantity is cast to int, so a fractional minimum such as 2.5
        // truncates to 2.
        int min_count = (int) GoodsConfigHelper.getMinQuantityFallback(goods.getSkuId());
        String uuid = goods.getUUID();
        // Deletes only TEMP goods, only without force, and only when count is below max(1,
        // minimum). Example: minimum 3, count 2, not forced, TEMP gives DELETE; the same with
        // force true gives CHANGE with count 2; minimum 0 and count 0 still deletes because the
        // floor is 1.
        if (!force && count < Math.max(1, min_count) && goods.getStatus() == GoodsStatusEnum.TEMP) {
            goodsManager.pickGoods(uuid);
            // The box-charge flag is refreshed after the goods manager call so it reflects the
            // cart state that call leaves.
            refreshOrderBoxChargeFlag();
            return GoodsAction.DELETE;
        }

        // Every non-deleted case, including ordered goods and forced counts below the minimum,
        // updates the count and attribute counts and reports CHANGE.
        goodsManager.resolveGoods(uuid, count, attributesCounts);
        return GoodsAction.CHANGE;

    }

    /**
     * 商品重量处理
     */
    private GoodsAction applyGoodsWeight(IGoods goods, double weight, boolean force, Map<String, Double> attributesWeights) {
        if (!goods.isWeight()) {
            return null;
        }
        String uuid = goods.getUUID();

        double minWeight = GoodsConfigHelper.getMinQuantityFallback(goods.getSkuId());
        // Deletes a TEMP goods when weight is below 0.001 even when forced, or, when not forced,
        // below max(0.001, minimum). Example with minimum 0.5: weight 0.3 unforced deletes, 0.3
        // forced becomes CHANGE with 0.3, and 0.0005 deletes either way.
        if ((Double.compare(weight, 0.001) < 0 ||
                (!force && Double.compare(weight, Math.max(0.001, minWeight)) < 0)) &&
                goods.getStatus() == GoodsStatusEnum.TEMP) {
            goodsManager.pickGoods(uuid);
            refreshOrderBoxChargeFlag();
            return GoodsAction.DELETE;
        }

        // Weights at or above the threshold, and all non-TEMP goods, are written with their
        // per-attribute weights and reported as CHANGE.
        goodsManager.resolveGoods(uuid, weight, attributesWeights);
        return GoodsAction.CHANGE;
    }


    /**
     * 修改商品的规格
     *
     * @param uuid
     * @param attributes
     * @return
     */
    @Override
    public Observable<OpResultEvent> updateGoodsAttributes(String uuid, Map<GoodsSpecs, Integer> attributes) {
        // attributes must not be null, as its string form is logged before anything else.
        LogHelper.monitor(LOG_TAG, "updateGoodsSide  " + uuid + "  " + attributes.toString());
        IGoods goods = goodsManager.resolveGoods(uuid, attributes);
        // A missing goods is not an error: the caller receives an event with no type and no
        // payload.
        if (goods == null) {
            LogHelper.error(LOG_TAG, "没有找到该商品");
            return Observable.just(new OpResultEvent.Builder2().build());
        }
        // sideChanged true is recorded on the event built inside changeGoodsStatus; that event is
        // dropped there, and the caller receives a fresh GOODS_CHANGED event with no payload once
        // the transformer completes.
        return changeGoodsStatus(Collections.singletonList(goods), GoodsAction.CHANGE, true).map(
                new Function<Boolean, OpResultEvent>() {
                    @Override
                    public OpResultEvent apply(Boolean aBoolean) throws Exception {
                        return new OpResultEvent.Builder2().withEventType(EventTypeEnum.GOODS_CHANGED).build();
                    }
                }
        );
    }

    /**
     * 商品的套餐处理
     *
     * @param uuid
     * @param itemChoice
     * @return
     */
    @Override
    public Observable<OpResultEvent> updateComboChoice(String uuid, ComboItemChoice itemChoice) {
        // itemChoice must not be null, since it is logged before the emptiness check.
        LogHelper.monitor(LOG_TAG, "updateComboGoods  " + uuid + "  " + itemChoice.toString());

        // The first lookup only checks existence and an empty choice; the second call applies the
        // choice and can still return null, which is also reported as an untyped event rather than
        // an error.
        if (goodsManager.resolveGoods(uuid) == null || ComboItemChoice.verifyEmpty(itemChoice)) {
            LogHelper.error(LOG_TAG, "没有找到该商品或者参数是空的");
            return Observable.just(new OpResultEvent.Builder2().build());
        }
        IGoods changeGoods = goodsManager.resolveGoods(uuid, itemChoice);
        if (changeGoods == null) {
            LogHelper.error(LOG_TAG, "没有找到该商品");
            return Observable.just(new OpResultEvent.Builder2().build());
        }

        // Runs the changed goods through changeGoodsStatus only for its transformer; the caller
        // gets a new GOODS_CHANGED event without payload.
        return changeGoodsStatus(Collections.singletonList(changeGoods), GoodsAction.CHANGE).map(
                new Function<Boolean, OpResultEvent>() {
                    @Override
                    public OpResultEvent apply(Boolean aBoolean) throws Exception {
                        return new OpResultEvent.Builder2().withEventType(EventTypeEnum.GOODS_CHANGED).build();
                    }
                }
        );
    }

    @Override
    public Observable<OpResultEvent> updateComboItem(IGoods goods, long skuId) {
        // Switches the sku of a combo sub-goods. The goods must have an enclosing combo, whose sku
        // id keys the combo configuration lookup below.
        if (goods == null || goods.getEnclosingGoods() == null) {
            return Observable.error(new IllegalArgumentException("菜品数据异常，请确认后重试"));
        }

        long comboSkuId = goods.getEnclosingGoods().getSkuId();

        IConfigService service = ServiceLocator.getService(IConfigService.class);
        if (service == null || service.getGoodsConfig() == null) {
            return Observable.error(new IllegalArgumentException("系统环境异常，请稍后重试"));
        }

        // Version 0 is passed to the configuration lookup; a missing configuration or an empty
        // getDiscounts list, which here holds the combo's sale groups, ends in an
        // IllegalArgumentException error.
        Goods2 comboGoodsSpu = service.getGoodsConfig().getSkuByIdAndVersion(comboSkuId, 0L);
        if (comboGoodsSpu == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(comboGoodsSpu.getDiscounts())) {
            return Observable.error(new IllegalArgumentException("菜品数据异常，请确认后重试"));
        }

        // The new sku must appear in the sale group matching the goods' group id, otherwise the
        // change is refused before any cart state is touched.
        GoodsSkuDetail skuDetail = findComboSkuDetail(goods.getGroupId(), skuId, comboGoodsSpu.getDiscounts());
        if (skuDetail == null) {
            return Observable.error(new IllegalArgumentException("菜品数据异常，请确认后重试"));
        }

        // The sku is switched first, then the matched detail's getStock value is written as the
        // combo add price on the same goods.
        goodsManager.resolveGoods(goods, skuId);
        goods.setComboAddPrice(skuDetail.getStock());
        return changeGoodsStatus(Collections.singletonList(goods), GoodsAction.CHANGE).map(
                new Function<Boolean, OpResultEvent>() {
                    @Override
                    public OpResultEvent apply(Boolean aBoolean) throws Exception {
                        return new OpResultEvent.Builder2().withEventType(EventTypeEnum.GOODS_CHANGED).build();
                    }
                }
        );
    }

    /**
     * Scans the sale groups in order for one whose id equals groupId and returns the detail whose
     * sku id matches. A matching group with a null sku list ends the search with null at once; a
     * matching group whose list lacks the sku lets the scan go on to later groups with the same
     * id.
     */
    private static GoodsSkuDetail findComboSkuDetail(long groupId, long skuId, List<ComboSkuGroupConfig> saleGroups) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(saleGroups)) {
            return null;
        }

        for (ComboSkuGroupConfig saleGroup : saleGroups) {
            if (groupId != saleGroup.getGroupId()) {
                continue;
            }

            if (saleGroup.getSkuList() == null) {
                return null;
            }

            for (GoodsSkuDetail skuDetail : saleGroup.getSkuList()) {
                if (skuDetail.getSkuId() == skuId) {
                    return skuDetail;
                }
            }
        }

        return null;
    }

    /**
     * 根据商品的uuid列表进行稍后处理
     *
     * @param later 标识是否要切换成稍后上菜
     * @param uuids 商品对应的uuid列表
     * @return
     */
    @Override
    public boolean laterFood(boolean later, List<String> uuids) {
        // Synchronous; an empty or null list returns false and posts nothing.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuids)) {
            return false;
        }
        LogHelper.monitor(LOG_TAG, "laterFood  " + uuids);
        // filterComboGoods adds each combo's non-cancelled sub-goods, so marking a combo also
        // marks its subs.
        List<IGoods> goodsList = filterComboGoods(goodsManager.resolveGoods(uuids));
        for (IGoods goods : goodsList) {
            // later true sets serving false and later false sets serving true; urge-plus is
            // cleared either way, and for an inner combo dish on the enclosing combo too.
            goods.setServing(!later);
            goods.setUrgePlus(false);
            if (isInnerComboDish(goods) && goods.getEnclosingGoods() != null) {
                goods.getEnclosingGoods().setUrgePlus(false);
            }
            goods.setModifyTime(TimeManager2.getInstance().now());
        }

        //父套餐也要做相应的改变
        reCheckMainCombo(new ComboStateChecker() {
            @Override
            public boolean matches(IGoods goods) {
                return goods.isLaterFood();
            }

            @Override
            public void onMismatch(IGoods goods) {
                //state was set to true
                if (goods.isServing()) {
                    return;
                }

                goods.setServing(true);
                goods.setUrgePlus(false);
                goods.setModifyTime(TimeManager2.getInstance().now());
            }

            @Override
            public void onMatch(IGoods goods) {
                //state was set to false
                if (!goods.isServing()) {
                    return;
                }

                goods.setServing(false);
                goods.setUrgePlus(false);
                goods.setModifyTime(TimeManager2.getInstance().now());
            }
        });

        // The event is posted synchronously on the caller's thread after all flags are set; true
        // is returned whatever the lookup found.
        EventPoster.post(EventTypeEnum.GOODS_CHANGED);
        return true;
    }

    /**
     * 请求后台修改商品的稍后处理状态，主要针对已下单的商品
     *
     * @param uuids 商品对应的uuid列表
     * @return
     */
    @Override
    public Observable<OrderingWaitCallResult> laterFoodAfterPlaceOrders(List<String> uuids) {
        LogHelper.monitor(LOG_TAG, "laterFoodAfterPlaceOrders  " + uuids);
        // The order is read before the empty check, so OrderDataCenter must hold an order even for
        // an empty call.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuids)) {
            return Observable.error(ApiException.builder().errorMsg("菜品信息不能为空"));
        }
        List<IGoods> goodsList = goodsManager.resolveGoods(uuids);
        // Union goods are flattened into their exact parts before the request; the first argument
        // is an empty string.
        return DealDataService.getGoodsApiService().queryWaitCall("", order.getOrderId(), order.getOrderVersion(), GoodsUtils.flatUnionExactGoods(goodsList))
                .doAfterNext(new Consumer<OrderingWaitCallResult>() {
                    @Override
                    public void accept(OrderingWaitCallResult result) throws Exception {
                        OrderingWaitCallResult resp = result;
                        // GOODS_CHANGED is posted only when the server result flag is true;
                        // doAfterNext posts after the subscriber has received the result.
                        if (resp.result) {
                            EventPoster.post(EventTypeEnum.GOODS_CHANGED);
                        }
                    }
                });
    }

    /**
     * 操作临时套餐信息
     *
     * @return
     */
    @Override
    public Observable<CartOperateTempComboResp> operateTempCombo(OrderTO orderTO, List<IGoods> tempComboParentGoods, List<IGoods> addTempComboSubGoods, boolean calParentComboPrice, boolean beforeGenerateTempCombo) {
        // Goods lists are turned into uuid-keyed maps and then into OrderGoods lists by the goods
        // converter; the unchecked casts rely on that converter returning OrderGoods lists.
        Map orderGoodsMapFrom = ConverterFactory.toHashMap(tempComboParentGoods, IGoods::getUUID);
        List<OrderGoods> parentGoods = (List<OrderGoods>) ConverterFactory.getGoodsSpecConverter().to(orderGoodsMapFrom);

        Map addOrderGoodsMapFrom = ConverterFactory.toHashMap(addTempComboSubGoods, IGoods::getUUID);
        List<OrderGoods> subTempGoods = (List<OrderGoods>) ConverterFactory.getGoodsSpecConverter().to(addOrderGoodsMapFrom);

        CartOperateTempComboReq req = new CartOperateTempComboReq();
        req.orderTO = orderTO;
        req.tempComboParentGoods = parentGoods;
        req.addTempComboSubGoods = subTempGoods;
        req.calParentComboPrice = calParentComboPrice;
        req.beforeGenerateTempCombo = beforeGenerateTempCombo;
        // The parent union group id is only set when the first parent goods is a UnionGoods; other
        // parents leave it unset.
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(tempComboParentGoods) && tempComboParentGoods.get(0) instanceof UnionGoods) {
            req.setParentGoodsUnionGroupId(tempComboParentGoods.get(0).getUnionUuid());
        }

        return DealDataService.getGoodsApiService().operateTempCombo(req);
    }

    @Override
    public Observable<CartOperateTempComboResp> operateTempComboWithFlag(OrderTO orderTO, List<IGoods> tempComboParentGoods, List<IGoods> addTempComboSubGoods, boolean calParentComboPrice) {
        Map orderGoodsMapFrom = ConverterFactory.toHashMap(tempComboParentGoods, IGoods::getUUID);

        List<OrderGoods> parentGoods = Stream.of((Iterable<OrderGoods>) ConverterFactory.getGoodsSpecConverter().to(orderGoodsMapFrom))
                .filter(ShoppingCartOperationImpl::isComboOrderGoods).toList();

        Map groupedGoods = ConverterFactory.toHashMap(addTempComboSubGoods, IGoods::getUUID);

        List<OrderGoods> subTempGoods = (List<OrderGoods>) ConverterFactory.getGoodsSpecConverter().to(groupedGoods);
        CartOperateTempComboReq req = new CartOperateTempComboReq();
        req.orderTO = orderTO;
        req.tempComboParentGoods = parentGoods;
        req.addTempComboSubGoods = subTempGoods;
        req.calParentComboPrice = calParentComboPrice;

        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(tempComboParentGoods)) {
            IGoods parent = tempComboParentGoods.get(0);
            if (!StringUtils.isEmpty(parent.getUnionUuid())) {
                req.setParentGoodsUnionGroupId(parent.getUnionUuid());
            }
        }
        return DealDataService.getGoodsApiService().operateTempComboResult(req);
    }

    /**
     * Method-reference predicate for the parent filter above; reads the public isCombo field.
     */
    static boolean isComboOrderGoods(OrderGoods goods) {
        return goods.isCombo;
    }

    /**
     * 批量退菜
     *
     * @return
     */
    @Override
    public Observable<Integer> refundGoodsList(List<IGoods> comboParentSkuList, List<Goods> changeComboSubGoods, List<RetreatGoodsParams> refundGoodsParamList, List<GoodsWeightModifyTO> goodsWeightModifyTOList, GoodsPriceModifyTO goodsPriceModifyTO, boolean checkActivity) {
        // Reads the order from DealContext's original order rather than OrderDataCenter, so it
        // targets the order saved before any temp-combo switch.
        Order order = DealContext.getInstance().getOriginalOrder();
        List<IGoods> goodsList = new ArrayList<>();
        // Each parameter set contributes its retreat beans, and every bean of that set gets that
        // set's reason under the goodsExtra key retreatReason; a null or empty list sends no
        // beans.
        if (refundGoodsParamList != null && !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundGoodsParamList)) {
            for (RetreatGoodsParams params : refundGoodsParamList) {
                List<IGoods> tempGoodsList = buildRetreatOperateBeans(params.getRetreatMap(), params.isOnlySideGoods());
                Stream.of(tempGoodsList).forEach(new com.annimon.stream.function.Consumer<IGoods>() {
                    @Override
                    public void accept(IGoods tempGoods) {
                        applyRetreatReason(tempGoods);
                    }

                    private void applyRetreatReason(IGoods tempGoods) {
                        Map<String, Object> goodsExtra = tempGoods.getGoodsExtra();
                        // getGoodsExtra must return a mutable non-null map, since the reason is
                        // put into it before it is set back.
                        goodsExtra.put("retreatReason", params.getReason());
                        tempGoods.setGoodsExtra(goodsExtra);
                    }
                });
                goodsList.addAll(tempGoodsList);
            }
        }
        // Union goods are flattened to exact parts; the weight, price and activity-check arguments
        // are passed straight through to the server call.
        return DealDataService.getGoodsApiService().submitGoodsChanges(comboParentSkuList, GoodsUtils.flatUnionExactGoods(goodsList), order.getOrderId(), order.getOrderVersion(), refundGoodsParamList, goodsWeightModifyTOList, goodsPriceModifyTO, checkActivity);
    }

    /**
     * 比较新老商品的名称和价格变化
     *
     * @param originGoods
     * @param currentGoodsData
     * @return
     */
    @Override
    public Observable<Integer> modifyTempComboGoods(IGoods originGoods, IGoods currentGoodsData) {

        // Builds name and price change lists by comparing the current data with the original
        // goods, then sends both in one temp-combo request for the current order.
        List<GoodsNameModifyTO> nameModifyTOList = new ArrayList<>();
        List<GoodsPriceModifyTO> priceModifyTOList = new ArrayList<>();

        if (!StringUtils.equals(currentGoodsData.getName(), originGoods.getName())) {
            // When names differ, union goods contribute one entry per part and plain goods a
            // single entry; each entry carries the uuid and name of the original goods. Example: a
            // union of two parts with a changed name yields two name entries.
            if (originGoods instanceof UnionGoods) {
                for (IGoods union : originGoods.getUnions()) {
                    nameModifyTOList.add(new GoodsNameModifyTO(union.getUUID(), union.getName()));
                }
            } else {
                nameModifyTOList.add(new GoodsNameModifyTO(originGoods.getUUID(), originGoods.getName()));
            }
        }

        // Prices are compared the same way; an unchanged name with a changed price yields only
        // price entries, and with neither changed both lists are sent empty.
        if (currentGoodsData.getPrice() != originGoods.getPrice()) {
            if (originGoods instanceof UnionGoods) {
                for (IGoods union : originGoods.getUnions()) {
                    priceModifyTOList.add(new GoodsPriceModifyTO(union.getUUID(), union.getPrice()));
                }
            } else {
                priceModifyTOList.add(new GoodsPriceModifyTO(originGoods.getUUID(), originGoods.getPrice()));
            }
        }

        Order order = OrderDataCenter.getInstance().getOrder();
        TempComboParam tempComboParam = new TempComboParam.Builder()
                .orderId(order.getOrderId())
                .orderVersion(order.getOrderVersion())
                .modifyNameGoodsList(nameModifyTOList)
                .modifyPriceGoodsList(priceModifyTOList)
                .build();
        return DealDataService.getGoodsApiService().addTempCombo(tempComboParam);
    }

    @Override
    public Observable<Boolean> urgeGoods(List<String> uuids) {
        LogHelper.monitor(LOG_TAG, "urgeGoods  " + uuids);
        // An empty or null list errors before the order is read.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuids)) {
            return Observable.error(ApiException.builder().errorMsg("菜品信息不能为空"));
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        List<IGoods> goodsList = goodsManager.resolveGoods(uuids);
        // Calls returnGoodsToTable with an empty first argument on the flattened union parts.
        return DealDataService.getGoodsApiService().returnGoodsToTable("", order.getOrderId(), order.getOrderVersion(), GoodsUtils.flatUnionExactGoods(goodsList))
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer orderVersion) throws Exception {
                        // The returned version is written back to the current order before
                        // mapping, so later requests use it.
                        OrderDataCenter.getInstance().getOrder().setOrderVersion(orderVersion);
                    }
                })
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer orderVersion) throws Exception {
                        // The result is true when the server returned a version and false when it
                        // returned null.
                        return orderVersion != null;
                    }
                })
                .doAfterNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // GOODS_CHANGED is posted after the subscriber has handled the result,
                        // whether true or false.
                        EventPoster.post(EventTypeEnum.GOODS_CHANGED);
                    }
                });
    }

    /**
     * An inner combo dish here is a goods that is both combo-flagged and an inner dish.
     */
    private boolean isInnerComboDish(IGoods goods) {
        return goods.isCombo() && goods.isInnerDish();
    }

    /**
     * 将商品标记为加急加送
     *
     * @param uuids
     * @return
     */
    @Override
    public Observable<Boolean> urgePlus(List<String> uuids) {
        // An empty or null list emits false and posts nothing; otherwise the work runs on
        // subscription inside the flatMap.
        LogHelper.monitor(LOG_TAG, "urgePlus  " + uuids);
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuids)) {
            return Observable.just(false);
        }

        return Observable.just(uuids)
                .flatMap(new Function<List<String>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull List<String> uuids) throws Exception {
                        List<IGoods> goodsList = goodsManager.resolveGoods(uuids);

                        for (IGoods goods : filterComboGoods(goodsList)) {
                            // Urging also forces serving on; for an inner combo dish the enclosing
                            // combo is set serving too, but its urge flag is left to the recheck
                            // below.
                            goods.setUrgePlus(true);
                            goods.setServing(true);

                            if (isInnerComboDish(goods) && goods.getEnclosingGoods() != null) {
                                goods.getEnclosingGoods().setServing(true);
                            }

                            goods.setModifyTime(TimeManager2.getInstance().now());
                        }

                        //父套餐也要做相应的改变
                        reCheckMainCombo(new ComboStateChecker() {
                            @Override
                            public boolean matches(IGoods goods) {
                                return goods.isUrgePlus();
                            }

                            @Override
                            public void onMismatch(IGoods goods) {
                                if (!goods.isUrgePlus()) {
                                    return;
                                }

                                goods.setUrgePlus(false);
                                goods.setServing(true);
                                goods.setModifyTime(TimeManager2.getInstance().now());
                            }

                            @Override
                            public void onMatch(IGoods goods) {
                                if (goods.isUrgePlus()) {
                                    return;
                                }

                                goods.setUrgePlus(true);
                                goods.setServing(true);
                                goods.setModifyTime(TimeManager2.getInstance().now());
                            }
                        });

                        // The result is always true once subscribed with a non-empty list, even if
                        // no uuid resolved to a goods.
                        return Observable.just(true);

                    }
                })
                .doAfterNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        EventPoster.post(EventTypeEnum.GOODS_CHANGED);
                    }
                });
    }

    /**
     * reCheckMainCombo tests each non-retreated sub with matches, calls onMismatch on the combo at
     * the first failure, and calls onMatch when none fails, including when every sub is retreated.
     */
    private interface ComboStateChecker {

        boolean matches(IGoods goods);

        void onMismatch(IGoods goods);

        void onMatch(IGoods goods);
    }


    @Override
    public Observable<Boolean> cancelUrgePlus(List<String> uuids) {
        // Mirror of urgePlus; the log tag text is the same as urgePlus.
        LogHelper.monitor(LOG_TAG, "urgePlus  " + uuids);
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuids)) {
            return Observable.just(false);
        }

        return Observable.just(uuids)
                .flatMap(new Function<List<String>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull List<String> uuids) throws Exception {
                        List<IGoods> goodsList = goodsManager.resolveGoods(uuids);

                        for (IGoods goods : filterComboGoods(goodsList)) {
                            // Clears urge-plus on each goods and its non-cancelled subs, and for
                            // an inner combo dish on the enclosing combo; serving is left
                            // unchanged.
                            goods.setUrgePlus(false);
                            if (isInnerComboDish(goods) && goods.getEnclosingGoods() != null) {
                                goods.getEnclosingGoods().setUrgePlus(false);
                            }
                            goods.setModifyTime(TimeManager2.getInstance().now());
                        }


                        //父套餐也要做相应的改变
                        reCheckMainCombo(new ComboStateChecker() {
                            @Override
                            public boolean matches(IGoods goods) {
                                return !goods.isUrgePlus();
                            }

                            @Override
                            public void onMismatch(IGoods goods) {
                                if (!goods.isUrgePlus()) {
                                    return;
                                }

                                goods.setUrgePlus(true);
                                goods.setModifyTime(TimeManager2.getInstance().now());
                            }

                            @Override
                            public void onMatch(IGoods goods) {
                                if (!goods.isUrgePlus()) {
                                    return;
                                }

                                goods.setUrgePlus(false);
                                goods.setModifyTime(TimeManager2.getInstance().now());
                            }
                        });

                        return Observable.just(true);
                    }
                })
                .doAfterNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        EventPoster.post(EventTypeEnum.GOODS_CHANGED);
                    }
                });
    }

    /**
     * 按指定数量退菜
     *
     * @return
     */
    @Override
    public Observable<Boolean> retreatGoods(Map<String, GoodsRetreatCountBean> uuidMap, String
            reason, boolean isOnlySideGoods, ReturnDishContinueSellCanSaleType canSaleType, boolean isPrint, int refundDiscountDish, boolean batchMode) {
        // Bundles the arguments into RetreatGoodsParams and goes through the same path as
        // retreatGoods(params).
        RetreatGoodsParams requestParams = new RetreatGoodsParams.Builder()
                .retreatMap(uuidMap)
                .reason(reason)
                .isOnlySideGoods(isOnlySideGoods)
                .canSaleType(canSaleType)
                .print(isPrint)
                .refundDiscountDish(refundDiscountDish)
                .isBatch(batchMode)
                .build();
        return retreatGoods(requestParams);
    }

    /**
     * 退菜接口
     *
     * @param params
     * @return
     */
    @Override
    public Observable<Boolean> retreatGoods(RetreatGoodsParams params) {
        // A null params or empty retreat map errors at once.
        if (params == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(params.getRetreatMap())) {
            return Observable.error(ApiException.builder().errorMsg("退菜信息不能为空"));
        }
        LogHelper.monitor(LOG_TAG, "retreatGoods   原因：" + params.getReason());
        // The retreat beans and the combo-sub check are computed eagerly at call time from the
        // current cart, not on subscription.
        final List<IGoods> tempGoodsList = buildRetreatOperateBeans(params.getRetreatMap(), params.isOnlySideGoods());
        final boolean hasComboSubDish = hasComboSubGoods(params.getRetreatMap());
        // The two boolean flags are passed straight to combineWithOrderReload; the server call is
        // built inside the callable.
        return OperationLogUtils.combineWithOrderReload(true, false, new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                return doRetreat();
            }

            private ObservableSource<Boolean> doRetreat() {
                final Order order = OrderDataCenter.getInstance().getOrder();
                GoodsApiService service = DealDataService.getGoodsApiService();

                // If any retreated goods is a combo sub, the server also receives copies of the
                // affected combos built by collectRetreatGoods for printing.
                if (hasComboSubDish) {
                    List<IGoods> needPrintGoods = collectRetreatGoods(params.getRetreatMap());
                    return service.retreatGoodsWithGoods(params, order.getOrderId(), order.getOrderVersion(), GoodsUtils.flatUnionExactGoods(tempGoodsList), needPrintGoods)
                            .map(new Function<Integer, Boolean>() {
                                @Override
                                public Boolean apply(Integer orderVersion) throws Exception {
                                    // Both branches write the returned version onto the order base
                                    // and report TRUE; a failed call reaches the subscriber as an
                                    // error instead.
                                    order.getBase().setOrderVersion(orderVersion);
                                    return Boolean.TRUE;
                                }
                            });
                }

                return service.retreatGoods(params, order.getOrderId(), order.getOrderVersion(), GoodsUtils.flatUnionExactGoods(tempGoodsList))
                        .map(new Function<Integer, Boolean>() {
                            @Override
                            public Boolean apply(Integer orderVersion) throws Exception {
                                order.getBase().setOrderVersion(orderVersion);
                                return Boolean.TRUE;
                            }
                        });
            }
        });
    }

    /**
     * Builds, for one combo sub retreat, a copy of its enclosing combo whose count is the combo
     * count being retreated and whose sub list no longer holds the retreated portion.
     */
    private List<IGoods> collectRetreatGoods(Map<String, GoodsRetreatCountBean> uuidMap) {
        List<IGoods> ret = new ArrayList<>();
        // Only single-entry maps are handled; an empty map or more than one entry logs and returns
        // an empty list, so the server gets no combos for printing.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuidMap) || uuidMap.keySet().size() > 1) {
            LogHelper.error(LOG_TAG, "退菜参数为空或者有多个子菜，套餐退子菜暂不支持批量操作退");
            return ret;
        }
        for (Map.Entry<String, GoodsRetreatCountBean> entry : uuidMap.entrySet()) {
            String uuid = entry.getKey();
            GoodsRetreatCountBean countBean = entry.getValue();
            if (countBean == null) {
                LogHelper.error(LOG_TAG, "退菜子菜GoodsRetreatCountBean为空,uuid:" + uuid);
                continue;
            }
            int retreatNum = countBean.getComboCountForRetreatSubDish();
            IGoods originGoods = goodsManager.resolveGoods(uuid);
            if (originGoods == null) {
                LogHelper.error(LOG_TAG, "退菜子菜goods为空,uuid:" + uuid);
                continue;
            }
            // The enclosing combo is deep-copied before its count and sub list are edited;
            // getEnclosingGoods must be non-null for a goods flagged as a combo sub.
            IGoods toRetreat = originGoods.getEnclosingGoods().deepCopy();
            toRetreat.setCount(retreatNum);
            removeRetreatedSubGoods(toRetreat, uuid, countBean);
            ret.add(toRetreat);
        }
        return ret;
    }

    /**
     * Edits the sub list of toRetreat, the copy made by the caller. The matching weighed sub is
     * removed outright; a counted sub is removed when the retreat count reaches its count, or
     * reduced otherwise. Example: sub count 3, retreat 1 leaves 2; retreat 3 or 5 removes it.
     */
    private void removeRetreatedSubGoods(IGoods toRetreat, String uuid, GoodsRetreatCountBean countBean) {
        if (toRetreat == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(toRetreat.getComboGoodsList())) {
            return;
        }
        List<IGoods> comboSubDishList = toRetreat.getComboGoodsList();
        Iterator<IGoods> iterator = comboSubDishList.iterator();
        while (iterator.hasNext()) {
            IGoods goods = iterator.next();
            if (goods == null) {
                LogHelper.error(LOG_TAG, "goods is null");
                continue;
            }
            if (StringUtils.equals(goods.getUUID(), uuid)) {
                if (goods.isWeight()) {
                    //称重菜直接退
                    iterator.remove();
                } else {
                    int countToRetreat = countBean.getCount();
                    int countInOrder = goods.getCount();
                    if (countToRetreat >= countInOrder) {
                        iterator.remove();
                    } else {
                        goods.setCount(countInOrder - countToRetreat);
                    }
                }
            }
        }
    }

    /**
     * Every value in the map must be non-null, since each one is asked whether it is a combo sub.
     */
    private boolean hasComboSubGoods(Map<String, GoodsRetreatCountBean> uuidMap) {
        for (GoodsRetreatCountBean countBean : uuidMap.values()) {
            if (countBean.isComboSubGoods()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 换菜
     *
     * @param goodsList
     * @param reason
     * @param force
     * @param count
     * @return
     */
    @Override
    public Observable<Boolean> exchangeGoods(List<IGoods> goodsList, List<Goods> changeComboSubGoods, final String reason, boolean force, int count) {
        // An empty or null list errors; the change is sent with the combo sub changes, reason,
        // force and count, and the returned version is written to the order base.
        LogHelper.monitor(LOG_TAG, "modifyGoods   原因：" + reason);
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            return Observable.error(ApiException.builder().errorMsg("换菜信息不能为空"));
        }
        return OperationLogUtils.combineWithOrderReload(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                return doModify();
            }

            private ObservableSource<Boolean> doModify() {
                final Order order = OrderDataCenter.getInstance().getOrder();
                GoodsApiService service = DealDataService.getGoodsApiService();
                return service.submitGoodsOperation(goodsList, changeComboSubGoods, reason, order.getOrderId(), order.getOrderVersion(), force, count)
                        .map(new Function<Integer, Boolean>() {
                            @Override
                            public Boolean apply(Integer orderVersion) throws Exception {
                                order.getBase().setOrderVersion(orderVersion);
                                return Boolean.TRUE;
                            }
                        });
            }
        });
    }

    @Override
    public Observable<Boolean> returnComboGoods(IGoods comboGoods) {
        if (comboGoods == null) {
            return Observable.error(new NullPointerException("which can not be null"));
        }
        List<IGoods> unions = comboGoods.getUnions();
        Map<String, GoodsRetreatCountBean> uuidMap = new HashMap<>();
        for (IGoods union : unions) {
            uuidMap.put(union.getUUID(), new GoodsRetreatCountBean(union.getCount()));
        }
        // The beans are built eagerly when the method is called, and parts no longer in the cart
        // are skipped by buildRetreatOperateBeans.
        final List<IGoods> tempGoodsList = buildRetreatOperateBeans(uuidMap, false);
        return OperationLogUtils.combineWithOrderReload(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                return doReturn();
            }

            private ObservableSource<Boolean> doReturn() {
                Order order = OrderDataCenter.getInstance().getOrder();
                // Uses removeGoodsByName on the flattened beans; the Boolean result is whatever
                // that call emits.
                return DealDataService.getGoodsApiService().removeGoodsByName(order.getOrderId(), order.getOrderVersion(),
                        GoodsUtils.flatUnionExactGoods(tempGoodsList));
            }
        });
    }

    /**
     * Turns a uuid-to-count map into retreat beans. Normal mode looks up each goods, skips unknown
     * uuids, and copies combo, type, weight and extra data from the cart goods; side-goods mode
     * skips the lookup and uses the map key directly as the goods number.
     */
    private List<IGoods> buildRetreatOperateBeans(Map<String, GoodsRetreatCountBean> uuidMap, boolean isSideGoods) {
        List<IGoods> tempGoodsList = new ArrayList<>();
        GoodsRetreatOperateBean operateBean;
        for (Map.Entry<String, GoodsRetreatCountBean> uuidEntry : uuidMap.entrySet()) {
            operateBean = new GoodsRetreatOperateBean();
            GoodsRetreatCountBean countBean = uuidEntry.getValue();
            if (!isSideGoods) {
                IGoods cacheGoods = goodsManager.resolveGoods(uuidEntry.getKey());
                if (cacheGoods == null) {
                    continue;
                }
                operateBean.setCombo(cacheGoods.isCombo());
                operateBean.setCount(countBean.getCount());
                operateBean.setNo(cacheGoods.getUUID());
                operateBean.setType(cacheGoods.getType());

                operateBean.setWeightBreakageMode(cacheGoods.isWeight());
                operateBean.setGoodsBreakTOS(countBean.getGoodsBreakTOS());
                operateBean.setGoodsExtra(cacheGoods.getGoodsExtra());
                //设置报损数量或重量
                int breakCount = countBean.getBreakCount();
                double breakageWeight = countBean.getBreakageWeight();
                if (countBean.isComboSubGoods()) {
                    // For a combo sub the breakage is multiplied by the number of combos being
                    // retreated, with zero or less treated as 1. Example: breakCount 2 and 3
                    // combos gives 6; breakage weight 0.5 gives 1.5 through BigDecimal, avoiding
                    // binary rounding in the multiply.
                    int retreatNum = countBean.getComboCountForRetreatSubDish() > 0 ? countBean.getComboCountForRetreatSubDish() : 1;
                    breakCount = breakCount * retreatNum;
                    breakageWeight = BigDecimal.valueOf(breakageWeight).multiply(BigDecimal.valueOf(retreatNum)).doubleValue();
                }
                // Weighed goods carry breakage as a weight and counted goods as a count, never
                // both.
                if (cacheGoods.isWeight()) {
                    operateBean.setBreakageWeight(breakageWeight);
                } else {
                    operateBean.setBreakageCount(breakCount);
                }
            } else {
                // Side goods are never treated as combos, and only the breakage count is set for
                // them, with no multiplier.
                operateBean.setCombo(false);
                operateBean.setCount(countBean.getCount());
                operateBean.setGoodsBreakTOS(countBean.getGoodsBreakTOS());
                operateBean.setBreakageCount(countBean.getBreakCount());
                operateBean.setNo(uuidEntry.getKey());
            }
            tempGoodsList.add(operateBean);
        }
        return tempGoodsList;
    }

    @Override
    public Observable<OpResultEvent> transferGoodsToTable(String reason, int targetTableId, String targetOrderId,
                                                          boolean isTransferCampaignRelatedGoods,
                                                          List<String> uuids, GoodsTransferTableReq tableReq, boolean force) {
        // An empty or null uuid list errors before anything is built.
        LogHelper.monitor(LOG_TAG, "transferGoods  targetTableId：" + targetTableId + "targetOrderId：" + targetOrderId);
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuids)) {
            return Observable.error(ApiException.builder().errorMsg("菜品信息不能为空"));
        }
        List<Goods> goods = OrderGoodsUtils2.toGoods(uuids);
        // Copies the Goods list into an IGoods list so it fits the flattening helper's parameter
        // type.
        List<IGoods> iGoods = new ArrayList<>();
        iGoods.addAll(goods);
        final Order order = OrderDataCenter.getInstance().getOrder();
        // The transfer carries the current order id and version, and union goods are sent as their
        // exact parts.
        return transferGoodsInternal(new GoodsTransferParam.Builder()
                .setOrderID(order.getOrderId())
                .setOrderVersion(order.getOrderVersion())
                .setReason(reason)
                .setGoodsTransferTableReq(tableReq)
                .setTargetTableId(targetTableId)
                .setTargetOrderId(targetOrderId)
                .setTransferCampaignRelatedGoods(isTransferCampaignRelatedGoods)
                .setForce(force)
                .setGoodsList(GoodsUtils.flatUnionExactGoods(iGoods))
                .build());
    }

    @Override
    public Observable<OpResultEvent> transferGoodsToTableWithMap(
            String reason,
            int targetTableId,
            String targetOrderId,
            boolean transferCampaignRelatedGoods,
            Map<String, Integer> goodsCountMap, GoodsTransferTableReq transferTableReq, boolean allowTransferRepeat) {
        LogHelper.monitor(LOG_TAG, "transferGoodsWithCount  targetTableId：" + targetTableId + "targetOrderId：" + targetOrderId);
        // Same as transferGoodsToTable, except each uuid carries a count and allowTransferRepeat
        // becomes the force flag.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsCountMap)) {
            return Observable.error(ApiException.builder().errorMsg("菜品信息不能为空"));
        }
        final Order order = OrderDataCenter.getInstance().getOrder();
        List<Goods> goods = OrderGoodsUtils2.toGoodsWithCount(goodsCountMap);
        List<IGoods> iGoods = new ArrayList<>();
        iGoods.addAll(goods);
        return transferGoodsInternal(new GoodsTransferParam.Builder()
                .setOrderID(order.getOrderId())
                .setOrderVersion(order.getOrderVersion())
                .setReason(reason)
                .setGoodsTransferTableReq(transferTableReq)
                .setTargetTableId(targetTableId)
                .setTargetOrderId(targetOrderId)
                .setTransferCampaignRelatedGoods(transferCampaignRelatedGoods)
                .setForce(allowTransferRepeat)
                .setGoodsList(GoodsUtils.flatUnionExactGoods(iGoods))
                .build());
    }

    private Observable<OpResultEvent> transferGoodsInternal(GoodsTransferParam param) {
        // Any goods holding a gift-type discount blocks the whole transfer before the server is
        // called.
        if (hasActivityGift(param.getGoodsList())) {
            return Observable.error(ApiException.builder().errorMsg("活动赠菜不能转菜"));
        }

        return DealDataService.getGoodsApiService().transferDish(param)
                .flatMap(new Function<TransferDishResult, ObservableSource<Order>>() {
                    @Override
                    public ObservableSource<Order> apply(TransferDishResult resp) throws Exception {
                        // A failed response with changed goods becomes a TransferGoodsException
                        // carrying those goods and the force flag, so callers can show them and
                        // retry; a failed response with no changed goods falls through to the
                        // reload like a success.
                        if (!resp.isSuccess()) {
                            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(resp.getChangeGoodsList())) {
                                return Observable.error((new TransferGoodsException.Builder2())
                                        .withChangeGoodsList(resp.getChangeGoodsList())
                                        .withForce(param.isForce())
                                        .build());
                            }
                        }
                        // The current order is reloaded by id after the transfer; a null order
                        // becomes an ApiException.
                        return DealDataService.getOrderService().getOrderByNo(OrderDataCenter.getInstance().getOrderId());
                    }
                })
                .flatMap(new Function<Order, ObservableSource<Order>>() {
                    @Override
                    public ObservableSource<Order> apply(Order order) throws Exception {
                        if (order == null) {
                            throw ApiException.builder().errorMsg("获取订单信息异常，请重试");
                        }
                        // The reloaded order is saved silently; the UPDATE event below is posted
                        // and also emitted to the caller.
                        return OrderManager.getInstance().saveOrderSilently(order, true);
                    }
                })
                .map(new Function<Order, OpResultEvent>() {
                    @Override
                    public OpResultEvent apply(Order order) throws Exception {
                        OpResultEvent updateEvent = new OpResultEvent.Builder2()
                                .withEventType(EventTypeEnum.UPDATE)
                                .build();
                        EventPoster.post(updateEvent);
                        return updateEvent;
                    }
                });
    }

    @Override
    public int countByOrderId(long orderId) {
        // This group of int queries delegates straight to the goods manager, runs synchronously
        // and posts no event.
        return goodsManager.resolveGoods(orderId);
    }

    @Override
    public int getGoodsCountByTable(long tableId) {
        return goodsManager.lookupGoods(tableId);
    }

    @Override
    public int getCartVersion() {
        return goodsManager.countGoods();
    }

    @Override
    public int getGoodsIndex(long goodsId) {
        return goodsManager.pickGoods(goodsId);
    }

    @Override
    public int countGoodsInOrder(long goodsSpuId, long goodsSkuId, long groupId) {
        return goodsManager.resolveGoods(goodsSpuId, goodsSkuId, groupId);
    }

    @Override
    public int countGoods(long goodsSkuId, long goodsSpuId) {
        return goodsManager.resolveGoods(goodsSkuId, goodsSpuId);
    }

    @Override
    public int getGoodsStock(long goodsId) {
        return goodsManager.findGoods(goodsId);
    }

    @Override
    public Observable<Boolean> cancelRetreatGoods(IGoods goods) {
        if (goods == null) {
            return Observable.error(ApiException.builder().errorMsg("菜品信息不能为空"));
        }
        LogHelper.monitor(LOG_TAG, "cancelRetreatGoods  " + goods.getUUID());
        // Every union part is sent; the order is reloaded after the server accepts.
        final List<Goods> goodsList = GoodsUtils.flatUnionExactGoods(Collections.singletonList(goods));
        return OperationLogUtils.combineWithOrderReload(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                Order order = OrderDataCenter.getInstance().getOrder();
                // The result is true only for a positive returned version; unlike the retreat
                // paths, the version is not written back to the order here.
                return DealDataService.getGoodsApiService().cancelRetreatGoods(order.getOrderId(), order.getOrderVersion(), goodsList)
                        .map(new Function<Integer, Boolean>() {
                            @Override
                            public Boolean apply(Integer orderVersion) throws Exception {
                                return orderVersion != null && orderVersion > 0;
                            }
                        });
            }
        });
    }

    @Override
    public Observable<Boolean> upGoods(final List<String> uuids) {
        // Marks goods on the server through addGoodsToTable, then clears the later-food state
        // locally.
        LogHelper.monitor(LOG_TAG, "upGoods  " + GsonUtils.toJson(uuids));
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuids)) {
            return Observable.error(ApiException.builder().errorMsg("菜品信息不能为空"));
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        List<IGoods> goodsList = goodsManager.resolveGoods(uuids);
        return DealDataService.getGoodsApiService().addGoodsToTable("", order.getOrderId(), order.getOrderVersion(), GoodsUtils.flatUnionExactGoods(goodsList))
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer orderVersion) throws Exception {
                        // After storing the new version, laterFood with false sets the goods
                        // serving and posts GOODS_CHANGED on the caller's stream.
                        OrderDataCenter.getInstance().getOrder().setOrderVersion(orderVersion);
                        laterFood(false, uuids);
                        return true;
                    }
                });
    }

    @Override
    public Observable<Boolean> serveUrgeGoods(final List<String> uuids) {
        // Same shape as upGoods but calls cancelGoodsOnTable; the local follow-up also sets the
        // goods serving through laterFood.
        LogHelper.monitor(LOG_TAG, "serveUrgeGoods:  " + GsonUtils.toJson(uuids));
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuids)) {
            return Observable.error(ApiException.builder().errorMsg("菜品信息不能为空"));
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        List<IGoods> goodsList = goodsManager.resolveGoods(uuids);
        return DealDataService.getGoodsApiService().cancelGoodsOnTable("", order.getOrderId(), order.getOrderVersion(), GoodsUtils.flatUnionExactGoods(goodsList))
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer orderVersion) throws Exception {
                        OrderDataCenter.getInstance().getOrder().setOrderVersion(orderVersion);
                        laterFood(false, uuids);
                        return true;
                    }
                });
    }

    @Override
    public Observable<Boolean> strikeGoods(final boolean strike, final List<String> uuids) {
        LogHelper.monitor(LOG_TAG, "strikeGoods  " + GsonUtils.toJson(uuids));
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuids)) {
            return Observable.error(ApiException.builder().errorMsg("菜品信息不能为空"));
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        List<IGoods> goodsList = goodsManager.resolveGoods(uuids);
        return DealDataService.getGoodsApiService().addGoodsToTableWithFlag("", order.getOrderId(), order.getOrderVersion(), GoodsUtils.flatUnionExactGoods(goodsList), strike)
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer orderVersion) throws Exception {
                        OrderDataCenter.getInstance().getOrder().setOrderVersion(orderVersion);

                        // Goods are resolved again after the server reply, and each goods plus its
                        // non-cancelled subs gets UNKNOWN when striking or SERVED when not.
                        List<IGoods> goodsList = goodsManager.resolveGoods(uuids);
                        for (IGoods goods : filterComboGoods(goodsList)) {
                            goods.setPerformanceStatus(strike ? GoodsPerformanceStatusEnum.UNKNOWN : GoodsPerformanceStatusEnum.SERVED);
                        }

                        // Each combo gets SERVED when every non-retreated sub reports struck, and
                        // UNKNOWN otherwise.
                        reCheckMainCombo(new ComboStateChecker() {
                            @Override
                            public boolean matches(IGoods goods) {
                                return goods.isStruck();
                            }

                            @Override
                            public void onMismatch(IGoods goods) {
                                goods.setPerformanceStatus(GoodsPerformanceStatusEnum.UNKNOWN);
                            }

                            @Override
                            public void onMatch(IGoods goods) {
                                goods.setPerformanceStatus(GoodsPerformanceStatusEnum.SERVED);
                            }
                        });
                        return true;
                    }
                })
                .doAfterNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        EventPoster.post(EventTypeEnum.GOODS_CHANGED);
                    }
                });
    }

    /**
     * 变更已点商品的价格
     *
     * @param uuidTimePriceMap 商品的 uuid 和商品价格的 map
     * @return
     */

    @Override
    public Observable<Boolean> updateOrderedGoodsPriceByMap(Map<String, Long> uuidTimePriceMap, boolean isUnionFromLs) {
        // An empty or null map errors; isUnionFromLs picks the server path, otherwise the
        // time-price path edits prices locally.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuidTimePriceMap)) {
            return Observable.error(ApiException.builder().errorMsg("未选择菜品"));
        }

        if (isUnionFromLs) {
            return updatePriceForTempGoods(uuidTimePriceMap);
        }

        return updatePriceForTimedGoods(uuidTimePriceMap);
    }

    private Observable<Boolean> updatePriceForTempGoods(final Map<String, Long> uuidTimePriceMap) {
        // For a settled order the prices are spread onto each union part; otherwise the map is
        // sent as given. This choice is made at call time.
        final Map<String, Long> reqMap = OrderManager.getInstance().isSettled() ?
                mapPricesToUnions(uuidTimePriceMap) :
                uuidTimePriceMap;
        return OperationLogUtils.combineWithOrderReload(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() throws Exception {
                return doUpdate();
            }

            private ObservableSource<Boolean> doUpdate() throws Exception {
                // The price map is sent through checkGoodsStock with the current order id and
                // version.
                return DealDataService.getGoodsApiService().checkGoodsStock(
                        OrderDataCenter.getInstance().getOrderId(),
                        OrderDataCenter.getInstance().getOrder().getOrderVersion(),
                        reqMap);
            }
        });
    }

    /**
     * Expands each uuid to all parts of its goods with the same price. Example: union U with parts
     * a and b at 1200 gives {a:1200, b:1200}; uuids not in the cart are dropped.
     */
    private Map<String, Long> mapPricesToUnions(Map<String, Long> uuidPricesMap) {
        Map<String, Long> reqMap = new HashMap<>();
        for (Map.Entry<String, Long> entry : uuidPricesMap.entrySet()) {
            IGoods goods = GoodsManager.getInstance().resolveGoods(entry.getKey());
            if (goods == null) {
                continue;
            }
            for (IGoods union : goods.getUnions()) {
                // 将价格赋予到每个子菜上
                reqMap.put(union.getUUID(), entry.getValue());
            }
        }
        return reqMap;
    }

    private Observable<Boolean> updatePriceForTimedGoods(final Map<String, Long> uuidTimePriceMap) {
        Observable<List<IGoods>> findGoodsThenUpdate = Observable.create(new ObservableOnSubscribe<List<IGoods>>() {
            @Override
            public void subscribe(ObservableEmitter<List<IGoods>> emitter) throws Exception {
                if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuidTimePriceMap)) {
                    throw ApiException.builder().errorMsg("入参为空");
                }

                List<IGoods> result = new ArrayList<>();
                // Every uuid is validated before any price changes, so one unknown or
                // non-time-price uuid fails the whole call and leaves all prices as they were.
                for (String uuid : uuidTimePriceMap.keySet()) {
                    IGoods goods = goodsManager.resolveGoods(uuid);
                    if (goods == null) {
                        throw ApiException.builder().errorMsg("uuid: " + uuid + " not found");
                    }
                    if (!goods.isTimePriceGoods()) {
                        throw ApiException.builder().errorMsg("uuid: " + uuid + " 不是时价菜");
                    }

                    result.add(goods);
                }

                for (IGoods goods : result) {
                    // The original price is saved before it is overwritten, so it can be read back
                    // later.
                    TimePriceHelper.saveOriginPrice(goods);
                    goods.setPrice(uuidTimePriceMap.get(goods.getUUID()));
                }

                emitter.onNext(result);
                emitter.onComplete();
            }
        });

        return findGoodsThenUpdate.map(new Function<List<IGoods>, List<IGoods>>() {
            @Override
            public List<IGoods> apply(@NonNull List<IGoods> data) throws Exception {
                if (!CollectionUtils.isEmpty(data)) {
                    // One price-change operation log is reported per goods before the cart event
                    // is emitted.
                    for (IGoods goods : data) {
                        GoodsOperationLogHelper.reportOperation(
                                OperationLogUtils.buildModifyPriceLog(
                                        goods,
                                        OrderDataCenter.getInstance().getOrderId()
                                ),
                                "修改价格"
                        );
                    }
                }
                return data;
            }
        }).flatMap(new Function<List<IGoods>, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(List<IGoods> timedGoods) throws Exception {
                // The changed goods go through changeGoodsWithSource as ADD; changeGoodsWithSource
                // turns it into CHANGE when the first goods is merged. The result is then mapped
                // to true.
                GoodsActionRequest request = new GoodsActionRequest(GoodsAction.ADD, timedGoods);
                return changeGoodsWithSource(Observable.just(request))
                        .map(new Function<OpResultEvent, Boolean>() {
                            @Override
                            public Boolean apply(OpResultEvent opResultEvent) throws Exception {
                                return true;
                            }
                        });
            }
        });
    }

    /**
     * 按 uuid 分配联合商品的数量
     *
     * @param uuid     联合商品uuid
     * @param countMap 数量分配
     * @return
     */
    @Override
    public Observable<Boolean> distributeUnionGoodsCount(String uuid, Map<String, Integer> countMap) {
        Observable<IGoods> changeObservable = Observable.create(new ObservableOnSubscribe<IGoods>() {
            @Override
            public void subscribe(ObservableEmitter<IGoods> emitter) {
                IGoods goods = goodsManager.resolveGoods(uuid);
                // Only UnionGoods can have counts distributed; anything else, or a missing goods,
                // becomes an error naming the uuid.
                if (goods instanceof UnionGoods) {
                    ((UnionGoods) goods).distributeCount(countMap);
                    // The goods manager's clearGoods runs after the distribution and before the
                    // change is emitted.
                    GoodsManager.getInstance().clearGoods();
                    emitter.onNext(goods);
                    emitter.onComplete();
                } else {
                    emitter.onError(ApiException.builder().errorMsg("分配菜品失败，商品 unionId = " + uuid + " 不存在"));
                }
            }
        });

        return changeObservable.flatMap(new Function<IGoods, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(IGoods goods) {
                List<IGoods> goodsList = new ArrayList<>();
                goodsList.add(goods);
                // The distributed goods goes through changeGoodsStatus, so the caller receives
                // true after the transformer.
                return changeGoodsStatus(goodsList, GoodsAction.CHANGE);
            }
        });
    }

    @Override
    public Observable<OpResultEvent> notifyOrderUpdate() {
        // Emits a single UPDATE event through applySchedulers, so the caller is told once the
        // transformer allows it.
        return Observable.<OpResultEvent>create(ShoppingCartOperationImpl::emitOrderUpdate)
                .compose(this.<OpResultEvent>applySchedulers());
    }

    /**
     * Static so it can serve as the create callback by method reference.
     */
    static void emitOrderUpdate(final ObservableEmitter<OpResultEvent> emitter) throws Exception {
        OpResultEvent opResultEvent = new OpResultEvent.Builder2()
                .withEventType(EventTypeEnum.UPDATE)
                .build();
        emitter.onNext(opResultEvent);
        emitter.onComplete();
    }

    @Override
    public Observable<Boolean> updateGoodsAmounts(Map<String, Double> idStockMap) {
        final Order order = OrderDataCenter.getInstance().getOrder();
        // The retreat log is recorded against the order's goods before the amounts change.
        recordRetreatLog(idStockMap, order);

        AtomicBoolean modified = new AtomicBoolean();
        // The new amounts are applied eagerly at call time; the manager sets modified when its
        // change counts as a deletion, which selects DELETE over CHANGE for the event.
        List<IGoods> changedGoods = goodsManager.resolveGoods(idStockMap, modified);
        Observable<GoodsActionRequest> source = Observable.just(new GoodsActionRequest(
                modified.get() ? GoodsAction.DELETE : GoodsAction.CHANGE, changedGoods));

        return changeGoodsWithSource(source)
                .map(new Function<OpResultEvent, Boolean>() {
                    @Override
                    public Boolean apply(OpResultEvent opResultEvent) throws Exception {
                        return true;
                    }
                });
    }

    /**
     * 商品带有不可售的餐盒时，返回只含该商品的列表
     *
     * @param changedGoods 选中的商品
     * @return
     */
    private List<IGoods> collectPackedBoxes(IGoods changedGoods) {
        // Returns a list holding only changedGoods when any of its boxes has a spu that is not on
        // sale, else an empty list; the result never holds more than one element.
        List<IGoods> pendingGoods = new ArrayList<>();
        if (changedGoods.getBoxes() == null || changedGoods.getBoxes().size() == 0) {
            return pendingGoods;
        }
        for (IGoods box : changedGoods.getBoxes()) {
            if (!GoodsConfigHelper.isSkuOnSale(box.getSpuId())) {
                pendingGoods.add(changedGoods);
                return pendingGoods;
            }
        }
        return pendingGoods;
    }


    /**
     * 按套餐的餐盒配置，收集带有不可售餐盒的商品
     *
     * @param changedGoods 选中的商品
     * @return
     */
    private List<IGoods> collectComboBoxes(IGoods changedGoods) {
        // Chooses where box checks apply for a combo: a temp combo checks each sub; a combo with
        // no configuration is checked as a plain goods; a CUSTOM box configuration checks the
        // combo's own boxes; USE_GOOD_SKU checks each sub. Other configuration types yield an
        // empty list.
        List<IGoods> pendingGoods = new ArrayList<>();
        if (changedGoods.isTempCombo()) {
            List<IGoods> comboGoods = changedGoods.getComboGoodsList();
            for (IGoods goods : comboGoods) {
                pendingGoods.addAll(collectPackedBoxes(goods));
            }
            return pendingGoods;
        }

        long skuId = changedGoods.getSkuId();
        Goods2 goodsConfig = DealDataService.getGoodsConfigProvider().getGoodsConfig(skuId);
        if (goodsConfig == null) {
            return collectPackedBoxes(changedGoods);
        }

        if (goodsConfig.getBoxConfigType() == BoxConfigType.CUSTOM && changedGoods.getBoxes() != null) {
            for (IGoods box : changedGoods.getBoxes()) {
                if (!GoodsConfigHelper.isSkuOnSale(box.getSpuId())) {
                    pendingGoods.add(changedGoods);
                    return pendingGoods;
                }
            }
        }
        if (goodsConfig.getBoxConfigType() == BoxConfigType.USE_GOOD_SKU) {
            List<IGoods> comboGoods = changedGoods.getComboGoodsList();
            for (IGoods goods : comboGoods) {
                pendingGoods.addAll(collectPackedBoxes(goods));
            }
        }

        return pendingGoods;
    }

    /**
     * Packs the given goods and reports the result in a GoodsState. ensureOrderBoxGoods runs first
     * and returns a box only when it has just built an order-level one, so orderBox non-null means
     * a new order box exists in this call.
     */
    private GoodsState buildPackResult(List<IGoods> goods) {
        GoodsState packState = new GoodsState();

        IGoods orderBox = ensureOrderBoxGoods();
        boolean pack;
        List<IGoods> changedGoods = new ArrayList<>();
        for (IGoods currentGoods : goods) {
            // Records, before the goods is changed, whether it is an inner combo dish whose
            // enclosing combo is packed.
            pack = currentGoods.isCombo() && currentGoods.isInnerDish() && currentGoods.getEnclosingGoods().isPack();
            // The goods manager's findGoods returns the packed version; goods it cannot pack are
            // skipped and do not reach the result.
            IGoods packedGoods = goodsManager.findGoods(currentGoods);
            if (packedGoods == null) {
                continue;
            }

            if (orderBox != null) {
                changedGoods.add(packedGoods);
            }

            List<IGoods> tobePacked;
            if (currentGoods.isCombo()) {
                tobePacked = collectComboBoxes(currentGoods);
            } else {
                tobePacked = collectPackedBoxes(currentGoods);
            }
            // When any box is not on sale the goods manager's lookupGoods is called for the goods,
            // and an inner dish's enclosing combo loses its pack flag and boxes, so the combo does
            // not stay packed around it; the goods are reported as pending.
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(tobePacked)) {
                goodsManager.lookupGoods(currentGoods);
                if (pack && currentGoods.getEnclosingGoods().isPack()) {
                    currentGoods.getEnclosingGoods().setPack(false);
                    currentGoods.getEnclosingGoods().setBoxes(null);
                }
                packState.addPendingGoods(tobePacked);
            }

            changedGoods.add(packedGoods);
        }

        // With a new order box: if its spu is off sale every changed goods goes back through
        // lookupGoods, the box flag is refreshed, and the state is neither enabled nor locked; if
        // on sale the state is enabled and locked. Without a new order box both flags keep their
        // defaults.
        if (orderBox != null) {
            if (!GoodsConfigHelper.isSkuOnSale(orderBox.getSpuId())) {
                for (IGoods changedGood : changedGoods) {
                    goodsManager.lookupGoods(changedGood);
                }
                refreshOrderBoxChargeFlag();
                packState.setEnabled(false);
                packState.setLocked(false);
            } else {
                packState.setEnabled(true);
                packState.setLocked(true);
            }
        }
        packState.setGoods(changedGoods);
        return packState;
    }

    @Override
    public Observable<GoodsState> packGoods(List<String> goodsUuidList) {
        // The pack runs on subscription; its state then goes through changeGoodsStatus before
        // being emitted.
        return Observable.<GoodsState>create(emitter -> packGoodsEmitter(this, goodsUuidList, emitter))
                .flatMap(packState -> packResultToEvent(this, packState));
    }

    /**
     * Static so the lambda can call it with self; uuids that resolve to nothing or fail the
     * PACK_ENABLE filter are skipped, and if none remain the stream completes with no state.
     */
    static void packGoodsEmitter(ShoppingCartOperationImpl self, List<String> goodsUuidList, ObservableEmitter<GoodsState> emitter) throws Exception {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsUuidList)) {
            LogHelper.error(LOG_TAG, "packGoods empty params");
            emitter.onComplete();
            return;
        }
        List<IGoods> goods = new ArrayList<>();
        for (String uuid : goodsUuidList) {
            IGoods currGoods = GoodsManager.getInstance().resolveGoods(uuid);
            if (currGoods == null || !GoodsUtils.PACK_ENABLE.filter(currGoods)) {
                continue;
            }
            goods.add(currGoods);
        }
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goods)) {
            emitter.onComplete();
            return;
        }
        emitter.onNext(self.buildPackResult(goods));
        emitter.onComplete();
    }

    static Observable<GoodsState> packResultToEvent(ShoppingCartOperationImpl self, GoodsState packState) throws Exception {
        // A locked state also resets OrderDataCenter after the change event; either way the
        // emitted value is the same state, since passThroughState ignores the boolean.
        if (packState.isLocked()) {
            return self.changeGoodsStatus(packState.getGoods(), GoodsAction.CHANGE)
                    .doOnNext(ShoppingCartOperationImpl::refreshOrderAfterPack)
                    .map(value -> passThroughState(packState, value));
        } else {
            return self.changeGoodsStatus(packState.getGoods(), GoodsAction.CHANGE)
                    .map(value -> passThroughState(packState, value));
        }
    }

    /**
     * The boolean is ignored; only the reset matters.
     */
    static void refreshOrderAfterPack(Boolean result) throws Exception {
        OrderDataCenter.getInstance().reset();
    }

    @Override
    public Observable<GoodsState> unpackGoods(List<String> goodsUuidList) {
        // Unpacking is computed on subscription and, like packing, the state goes through
        // changeGoodsStatus before being emitted.
        return Observable.create(new ObservableOnSubscribe<GoodsState>() {
            @Override
            public void subscribe(ObservableEmitter<GoodsState> emitter) throws Exception {
                unpackGoodsInternal(goodsUuidList, emitter);
            }
        }).flatMap(unpackState -> unpackStateToEvent(this, unpackState));
    }

    /**
     * Same split as packResultToEvent: a locked state resets OrderDataCenter after the change
     * event.
     */
    static Observable<GoodsState> unpackStateToEvent(ShoppingCartOperationImpl self, GoodsState unpackState) throws Exception {
        if (unpackState.isLocked()) {
            return self.changeGoodsStatus(unpackState.getGoods(), GoodsAction.CHANGE)
                    .doOnNext(ShoppingCartOperationImpl::refreshOrderAfterUnpack)
                    .map(value -> passThroughState(unpackState, value));
        } else {
            return self.changeGoodsStatus(unpackState.getGoods(), GoodsAction.CHANGE)
                    .map(value -> passThroughState(unpackState, value));
        }
    }

    static void refreshOrderAfterUnpack(Boolean result) throws Exception {
        OrderDataCenter.getInstance().reset();
    }

    /**
     * Filters the uuids like packGoodsEmitter, unpacks each goods through lookupGoods keeping the
     * non-null results, then refreshes the box flag.
     */
    private void unpackGoodsInternal(List<String> uuidList, ObservableEmitter<GoodsState> emitter) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuidList)) {
            LogHelper.error(LOG_TAG, "unpackGoods empty params");
            emitter.onComplete();
            return;
        }
        List<IGoods> goodsList = new ArrayList<>();
        for (String uuid : uuidList) {
            IGoods currGoods = GoodsManager.getInstance().resolveGoods(uuid);
            if (currGoods == null || !GoodsUtils.PACK_ENABLE.filter(currGoods)) {
                continue;
            }
            goodsList.add(currGoods);
        }
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            emitter.onComplete();
            return;
        }
        List<IGoods> goods = new ArrayList<>();
        for (IGoods currentGoods : goodsList) {
            IGoods changedGoods = goodsManager.lookupGoods(currentGoods);
            if (changedGoods != null) {
                goods.add(changedGoods);
            }
        }

        // The state is locked only when the refresh found TEMP order boxes to drop, which in turn
        // makes unpackStateToEvent reset OrderDataCenter.
        boolean refreshed = refreshOrderBoxChargeFlag();
        GoodsState state = new GoodsState();
        state.setGoods(goods);
        state.setLocked(refreshed);
        emitter.onNext(state);
        emitter.onComplete();
    }

    /**
     * Keeps the order's box-charge type in line with the cart and returns true only when TEMP
     * order boxes were found for removal. Example: a snack order of type ORDER_BOX with one TEMP
     * order box and no TEMP pack goods passes that box's uuid to findGoods, returns true, and
     * drops to NONE if no order-box or pack goods remain.
     */
    private boolean refreshOrderBoxChargeFlag() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return false;
        }
        // 正餐不需要打包
        if (!order.isSnack()) {
            if (Stream.of(GoodsManager.getInstance().listGoods()).filter(IGoods::isPack).count() <= 0L) {
                //商品中没有打包菜，设置为正餐
                order.getBase().setBoxChargeType(OrderBoxChargeType.NONE.getType());
            }
            return false;
        }
        // A null anywhere on the path to the current type falls back to NONE through getOrDefault;
        // a snack order not charging per order only drops to NONE when no goods is packed.
        if ((Integer) NullSafeUtils.getOrDefault(ShoppingCartOperationImpl::getBoxChargeTypeValue, OrderBoxChargeType.NONE.getType()) != OrderBoxChargeType.ORDER_BOX.getType()) {
            if (Stream.of(GoodsManager.getInstance().listGoods()).filter(IGoods::isPack).count() <= 0L) {
                order.getBase().setBoxChargeType(OrderBoxChargeType.NONE.getType());
            }
            return false;
        }
        boolean isChanged = false;
        // Order-box goods are only collected while no TEMP goods is packed, so a packed TEMP goods
        // keeps its order box.
        if (Stream.of(GoodsManager.getInstance().listGoods()).filter(ShoppingCartOperationImpl::isTempPackGoods).count() <= 0L) {
            List<IGoods> goodsList = new ArrayList<>();
            List<IGoods> tempGoodsList = GoodsManager.getInstance().lookupGoods();
            for (IGoods goods : tempGoodsList) {
                if (goods.getStatus() == GoodsStatusEnum.TEMP && goods.isOrderBox()) {
                    goodsList.add(goods);
                }
            }

            isChanged = !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList);
            goodsManager.findGoods(Stream.of(goodsList).map(IGoods::getUUID).toList());
        }
        // Checked after the collection step, so the type becomes NONE once no order box or packed
        // goods remains in the cart.
        if (Stream.of(GoodsManager.getInstance().listGoods()).filter(ShoppingCartOperationImpl::isOrderBoxOrPack).count() <= 0L) {
            order.getBase().setBoxChargeType(OrderBoxChargeType.NONE.getType());
        }
        return isChanged;
    }

    /**
     * Supplier for getOrDefault; every link may be null and the caller supplies the fallback.
     */
    static Integer getBoxChargeTypeValue() {
        return OrderDataCenter.getInstance().getOrder().getBase().getBoxChargeType();
    }

    /**
     * Predicate for TEMP goods that are packed; ordered packed goods do not count.
     */
    static boolean isTempPackGoods(IGoods goods) {
        return goods.getStatus() == GoodsStatusEnum.TEMP && goods.isPack();
    }

    /**
     * Predicate for goods that are either order boxes or packed.
     */
    static boolean isOrderBoxOrPack(IGoods goods) {
        return goods.isOrderBox() || goods.isPack();
    }

    /**
     * Sets the order's box-charge type if it is unset and, for a snack order that charges per
     * order and has no order box yet, builds one and hands it to the goods manager. It returns
     * that new box, or null in every other case, including when a box already exists.
     */
    private IGoods ensureOrderBoxGoods() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return null;
        }
        // 正餐不需要订单收取打包费
        if (!order.isSnack()) {
            order.getBase().setBoxChargeType(OrderBoxChargeType.GOODS_BOX.getType());
            return null;
        }
        // An unset type is filled from the business default: ORDER maps to ORDER_BOX and GOODS to
        // GOODS_BOX, with GOODS as the fallback when the default cannot be read.
        if ((Integer) NullSafeUtils.getOrDefault(ShoppingCartOperationImpl::getCurrentBoxChargeType, OrderBoxChargeType.NONE.getType()) == OrderBoxChargeType.NONE.getType()) {
            int chargeType = (Integer) NullSafeUtils.getOrDefault(ShoppingCartOperationImpl::getDefaultBoxChargeType, BoxChargeType.GOODS.getType());
            if (chargeType == BoxChargeType.ORDER.getType()) {
                LogHelper.info("配置为打包，增加订单打包类型标记：ORDER_BOX");
                order.getBase().setBoxChargeType(OrderBoxChargeType.ORDER_BOX.getType());
            } else if (chargeType == BoxChargeType.GOODS.getType()) {
                LogHelper.info("配置为打包，增加订单打包类型标记：GOODS_BOX");
                order.getBase().setBoxChargeType(OrderBoxChargeType.GOODS_BOX.getType());
            }
        }
        // Compares the order's stored type with the numeric value of BoxChargeType.ORDER; any
        // other value ends here without a box.
        if (order.getBase().getBoxChargeType() != BoxChargeType.ORDER.getType()) {
            return null;
        }
        List<IGoods> goodsList = GoodsManager.getInstance().lookupGoods();
        boolean containsOrderBox = Stream.of(goodsList).filter(IGoods::isOrderBox).count() > 0L;
        if (containsOrderBox) {
            return null;
        }

        BoxChargeConfig boxConfig = NullSafeUtils.getOrNull(ShoppingCartOperationImpl::getBoxConfig);
        if (boxConfig == null) {
            LogHelper.error(LOG_TAG, "没有订单关联餐盒的配置，加购失败");
            return null;
        }

        // chargeAmount is used as the box id and chargeCount as the box count below, so both must
        // be positive.
        if (boxConfig.chargeAmount() <= 0L || boxConfig.chargeCount() <= 0) {
            LogHelper.error(LOG_TAG, "关联餐盒数据错误，加购失败,getBoxId=" + boxConfig.chargeAmount() + ",count=" + boxConfig.chargeCount());
            return null;
        }
        // Any exception while building the box is logged and turned into a null result, so packing
        // goes on without an order box.
        try {
            IGoods orderBox = GoodsNormalBuilder.buildBox(boxConfig.chargeAmount(), boxConfig.chargeCount(), OrderDataCenter.getInstance().buildSceneInfo());
            if (orderBox == null) {
                LogHelper.error(LOG_TAG, "未查询到餐盒配置id : box id = " + boxConfig.chargeAmount());
                return null;
            }
            // Flagged as an order box before it is handed to the goods manager, so later
            // containsOrderBox checks find it.
            orderBox.setOrderBox(true);
            goodsManager.cloneGoods(orderBox);
            return orderBox;
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "打包加购餐盒出错", e);
        }
        return null;
    }

    static Integer getCurrentBoxChargeType() {
        return OrderDataCenter.getInstance().getOrder().getBase().getBoxChargeType();
    }

    /**
     * Reads the default business configuration's box charge type; any null on the way is handled
     * by the getOrDefault caller.
     */
    static Integer getDefaultBoxChargeType() {
        return DealDataService.getBusinessConfigService().getDefaultConfig().getBoxCharge().boxChargeType().getType();
    }

    static BoxChargeConfig getBoxConfig() {
        return DealDataService.getBusinessConfigService().getDefaultConfig().getBoxCharge();
    }


    /**
     * 全单打包
     *
     * @return
     */
    @Override
    public Observable<GoodsState> packAllGoods() {
        // Gathers the uuids of every goods that passes PACK_ENABLE into one list and packs them
        // together; with none, packGoods completes without a state.
        return Observable.fromIterable(com.sankuai.ng.commonutils.CollectionUtils.filter2(GoodsManager.getInstance().lookupGoods(), GoodsUtils.PACK_ENABLE))
                .map(new Function<IGoods, String>() {
                    @Override
                    public String apply(IGoods goods) throws Exception {
                        return goods.getUUID();
                    }
                })
                .toList()
                .toObservable()
                .flatMap(new Function<List<String>, ObservableSource<GoodsState>>() {
                    @Override
                    public ObservableSource<GoodsState> apply(List<String> uuids) throws Exception {
                        return packGoods(uuids);
                    }
                });
    }

    @Override
    public Observable<GoodsState> unpackAllGoods() {
        // Same collection as packAllGoods, handed to unpackGoods.
        return Observable.fromIterable(com.sankuai.ng.commonutils.CollectionUtils.filter2(GoodsManager.getInstance().lookupGoods(), GoodsUtils.PACK_ENABLE))
                .map(new Function<IGoods, String>() {
                    @Override
                    public String apply(IGoods goods) throws Exception {
                        return goods.getUUID();
                    }
                })
                .toList()
                .toObservable()
                .flatMap(new Function<List<String>, ObservableSource<GoodsState>>() {
                    @Override
                    public ObservableSource<GoodsState> apply(List<String> uuids) throws Exception {
                        return unpackGoods(uuids);
                    }
                });
    }

    /**
     * 撤销已下单商品的打包
     *
     * @param targetUuid
     * @return
     */
    @Override
    public Observable<GoodsState> cancelPackGoods(final String targetUuid) {
        // A missing goods errors, an unpacked goods yields an empty stream, and only goods in
        // ORDER status may be unpacked; all three checks run at call time.
        final IGoods goods = GoodsManager.getInstance().resolveGoods(targetUuid);
        if (goods == null) {
            return Observable.error(ApiException.builder().errorMsg("未找到菜品：uuid " + targetUuid));
        }

        if (!goods.isPack()) {
            return Observable.empty();
        }

        if (goods.getStatus() != GoodsStatusEnum.ORDER) {
            return Observable.error(ApiException.builder().errorMsg("菜品不支持撤销打包： goods status = " + goods.getStatus()));
        }

        return OperationLogUtils.combineWithOrderReload(new Callable<ObservableSource<GoodsState>>() {
            @Override
            public ObservableSource<GoodsState> call() throws Exception {
                return doCancel();
            }

            private ObservableSource<GoodsState> doCancel() throws Exception {
                // Every union part is sent to checkGoodsList; its boolean becomes the dirty flag
                // of a fresh GoodsState, which holds no goods.
                List<Goods> changedGoods = GoodsUtils.flatUnionExactGoods(goods.getUnions());
                return DealDataService.getGoodsApiService().checkGoodsList(changedGoods).map(new Function<Boolean, GoodsState>() {
                    @Override
                    public GoodsState apply(@NonNull Boolean aBoolean) throws Exception {
                        GoodsState goodsState = new GoodsState();
                        goodsState.setDirty(aBoolean);
                        return goodsState;
                    }
                });
            }
        });
    }


    /**
     * 更新商品的抵扣信息
     *
     * @param map 新的抵扣信息
     */
    @Override
    public Observable<Boolean> updateDeductionStaff(Map<String, Long> map) {
        // An empty or null map emits TRUE without any request.
        if (CollectionUtils.isEmpty(map)) {
            return Observable.just(Boolean.TRUE);
        }
        // concat runs the ordered-goods update first and the temp update only after it completes,
        // so a server failure skips the local temp changes; a full run emits two TRUE values.
        return Observable.concat(updateGoodsOrderDeductions(map), updateTempDeductions(map));
    }

    @Override
    public TimedGoods<Goods2> getGoodsConverter(long spuId) {
        // Reads spu price information for the current scene built by OrderDataCenter.
        return GoodsConfigHelper.getSpuPriceInfo(spuId, OrderDataCenter.getInstance().buildSceneInfo());
    }

    @Override
    public TimedGoods<GoodsSku> getTimedSku(long goodsId) {
        return GoodsConfigHelper.getSkuPriceInfo(goodsId, OrderDataCenter.getInstance().buildSceneInfo());
    }

    @Override
    public Map<Long, TimedGoods<GoodsSku>> getTimedSkuMap(long spuId) {
        return GoodsConfigHelper.getSkuPriceInfos(spuId, OrderDataCenter.getInstance().buildSceneInfo());
    }

    @Override
    public Map<Long, TimedGoods<ComboSkuSpuItem>> getTimedComboItemMap(long spuId) {
        return GoodsConfigHelper.getSkuPriceInfosByAttr(spuId, OrderDataCenter.getInstance().buildSceneInfo());
    }

    @Override
    public Observable<Order> updateOrderByBanquetId(long banquetId, OrderTO orderTO, boolean isTransferCamapign) {
        // Not supported by this implementation; it always returns an error observable.
        return Observable.error(ApiException.builder().errorMsg("不支持的操作: updateOrderByBanquetId"));
    }

    @Override
    public Observable<Order> createTempComboOrder(List<IGoods> goodsList, String orderId, int groupId,
                                                  long categoryId, long subCateId) {

        Order currentOrder = OrderDataCenter.getInstance().getOrder();

        // 1 copy出一份订单，备用
        OrderTO orderTO = new OrderTO(ConverterFactory.getOrderConverter().to(currentOrder));

        // 2 给原有订单做副本，重置订单内容
        Order comboOrder = ConverterFactory.getOrderConverter().from(orderTO);

        // The copy is made a normal, non-union order with no sub orders and the fixed id
        // temp_combo_fake_order_id, which updateOrderedGoodsWeight checks to route changes back to
        // the original order.
        comboOrder.getBase().setUnionType(OrderUnionTypeEnum.NORMAL);
        comboOrder.setSubOrders(null);
        comboOrder.setOrderId("temp_combo_fake_order_id");
        comboOrder.clearAllData();

        // When DealContext holds a goods, its combo sub-goods replace the goodsList argument.
        if (DealContext.getInstance().getGoods() != null) {
            goodsList = DealContext.getInstance().getGoods().getComboGoodsList();
        }

        if (goodsList != null && !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            HashMap<String, IGoods> goodsMap = new HashMap<>();
            // Each sub is deep-copied, its parent uuid set to its own uuid and its combo flag
            // cleared; goods sharing a uuid collapse to one map entry.
            for (IGoods goods : goodsList) {
                Order tempOrder = ConverterFactory.getOrderConverter().from(orderTO);
                IGoods copyGoods = goods.deepCopy();
                copyGoods.setParentUUID(copyGoods.getUUID());
                copyGoods.setCombo(false);
                goodsMap.put(copyGoods.getUUID(), copyGoods);
            }
            comboOrder.setGoods(goodsMap);
        }

        DealContext.getInstance().setOriginalOrder(currentOrder);
        DealContext.getInstance().setCurrentOrder(comboOrder);

        // The fake order becomes the current order with a refresh, and that order is emitted
        // through applySchedulers.
        OrderDataCenter.getInstance().setOrderWithRefresh(comboOrder);

        return Observable.just(OrderDataCenter.getInstance().getOrder()).compose(this.<Order>applySchedulers());
    }


    /**
     * 提交已下单商品的抵扣信息
     *
     * @param deductions
     * @return
     */
    private Observable<Boolean> updateGoodsOrderDeductions(final Map<String, Long> deductions) {
        // Only union parts in ORDER status are sent; with none the result is a plain TRUE and no
        // request is made. The filter runs eagerly when the method is called.
        final Map<IGoods, Long> deductionMap = filterByStatus(deductions, GoodsStatusEnum.ORDER);
        Observable<Boolean> ret = Observable.just(Boolean.TRUE);
        if (CollectionUtils.isNotEmpty(deductionMap)) {
            ret = OperationLogUtils.combineWithOrderReload(new Callable<ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> call() {
                    return doUpdate();
                }

                private ObservableSource<Boolean> doUpdate() {
                    String orderId = OrderDataCenter.getInstance().getOrderId();
                    int version = OrderDataCenter.getInstance().getOrder().getOrderVersion();
                    // The deduction map is submitted through removeGoodsStock using the order id
                    // and version read when the callable runs.
                    return DealDataService.getGoodsApiService().removeGoodsStock(orderId, version, deductionMap);
                }
            });
        }
        return ret;


    }

    private Observable<Boolean> updateTempDeductions(final Map<String, Long> deductions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                // Runs on subscription, after the ordered update in concat; each TEMP part gets a
                // one-element staff id list, or null when its deduction is null.
                final Map<IGoods, Long> tempDeductionMap = filterByStatus(deductions, GoodsStatusEnum.TEMP);
                if (CollectionUtils.isNotEmpty(tempDeductionMap)) {
                    for (Map.Entry<IGoods, Long> entry : tempDeductionMap.entrySet()) {
                        IGoods goods = entry.getKey();
                        Long deduction = entry.getValue();
                        goods.setDeductionStaffId(
                                deduction == null ? null : Arrays.asList(deduction));
                    }
                }
                emitter.onNext(Boolean.TRUE);
                emitter.onComplete();
            }
        });
    }


    /**
     * 根据商品的状态将其过滤出来
     */
    private Map<IGoods, Long> filterByStatus(Map<String, Long> deductions, GoodsStatusEnum status) {
        // Expands each uuid to union parts with the wanted status. A value of zero or below
        // becomes null, meaning the deduction is cleared. Example: {u:0} gives part to null,
        // {u:17} gives part to 17; unknown uuids are skipped.
        if (CollectionUtils.isEmpty(deductions)) {
            return Collections.<IGoods, Long>emptyMap();
        }

        Map<IGoods, Long> result = new HashMap<>();
        for (Map.Entry<String, Long> entry : deductions.entrySet()) {
            IGoods goods = GoodsManager.getInstance().resolveGoods(entry.getKey());
            if (goods == null) {
                continue;
            }

            for (IGoods union : goods.getUnions()) {
                if (union.getStatus() == status) {
                    result.put(union, entry.getValue() != null && entry.getValue() <= 0L ? null : entry.getValue());
                }
            }
        }

        return result;
    }

    /**
     * Runs the goods through applySchedulers only for its side effect; the caller receives true
     * and the built event is dropped.
     */
    public Observable<Boolean> changeGoodsStatus(final List<IGoods> unionGoods, final GoodsAction action) {
        return changeGoodsStatus(unionGoods, action, false);
    }

    public Observable<Boolean> changeGoodsStatus(final List<IGoods> unionGoods, final GoodsAction action,
                                                 final boolean sideChanged) {
        return Observable.create(new ObservableOnSubscribe<OpResultEvent>() {
            @Override
            public void subscribe(ObservableEmitter<OpResultEvent> emitter) throws Exception {
                // The payload is the first goods' uuid, and sideChanged is copied onto the event
                // before the transformer sees it.
                OpResultEvent resultEvent = buildChangedEventFirstUuid(unionGoods);
                resultEvent.setSideChanged(sideChanged);
                emitter.onNext(resultEvent);
                emitter.onComplete();
            }
        })
                .compose(ShoppingCartOperationImpl.this.<OpResultEvent>applySchedulers())
                .map(new Function<OpResultEvent, Boolean>() {
                    @Override
                    public Boolean apply(OpResultEvent opResultEvent) throws Exception {
                        return true;
                    }
                });
    }

    /**
     * Walks top-level cart goods; non-combos are skipped, and a combo with no subs is logged and
     * gets neither callback.
     */
    private void reCheckMainCombo(ComboStateChecker checker) {
        List<IGoods> allGoods = goodsManager.lookupGoods();
        for (IGoods comboGoods : allGoods) {
            if (!comboGoods.isCombo()) {
                continue;
            }

            List<IGoods> subList = comboGoods.getComboGoodsList();
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(subList)) {
                LogHelper.error(LOG_TAG, "reCheckMainCombo 异常：套餐无子菜");
                continue;
            }

            boolean allMatched = true;
            for (IGoods goods : subList) {
                // Retreated subs are ignored; the first non-matching sub ends the scan for that
                // combo.
                if (!goods.isRetreat() && !checker.matches(goods)) {
                    checker.onMismatch(comboGoods);
                    allMatched = false;
                    break;
                }
            }

            if (allMatched) {
                checker.onMatch(comboGoods);
            }
        }
    }

    /**
     * 展开商品列表，套餐会附带其未取消的子菜
     *
     * @param goodsList
     * @return
     */
    private ArrayList<IGoods> filterComboGoods(List<IGoods> goodsList) {
        // Goods already in the result, by equals, are skipped, so a combo listed twice is expanded
        // once; cancelled subs are left out.
        ArrayList<IGoods> list = new ArrayList<>();
        for (IGoods goods : goodsList) {
            if (list.contains(goods)) {
                continue;
            }

            list.add(goods);
            if (goods.isCombo()) {
                List<IGoods> tempGoodsList = goods.getComboGoodsList();
                if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(tempGoodsList)) {
                    continue;
                }
                for (IGoods auxGoods : tempGoodsList) {
                    if (auxGoods.getStatus() == GoodsStatusEnum.CANCEL) {
                        continue;
                    }
                    list.add(auxGoods);
                }
            }

        }
        return list;
    }


    @Override
    public IGoods createTempGoods(long cateId) {

        // Creates a blank goods through the goods manager and sets only its category; it is not
        // added as a cart event here.
        IGoods goods = goodsManager.requireGoods();
        goods.setCateId(cateId);
        return goods;
    }


    /**
     * 复制uuid对应的临时商品
     *
     * @param uuid
     * @return
     */
    @Override
    public IGoods copyTempGoods(final String uuid) {
        // Returns a detached copy of a temp goods, or null when the uuid is unknown, the goods is
        // not temp, or cloning fails.
        IGoods tempTarget = goodsManager.resolveGoods(uuid);

        if (tempTarget == null || !tempTarget.isTemp()) {
            return null;
        }
        try {
            if (tempTarget instanceof Goods) {
                // The clone keeps the source's uuid and parent uuid.
                IGoods goods = ((Goods) tempTarget).clone();
                goods.setUUID(uuid);
                goods.setParentUUID(tempTarget.getParentUUID());
                return goods;
            } else if (tempTarget instanceof UnionGoods) {
                // For a union, its deputy is cloned and then given the union's uuid, count, weight
                // and parent uuid; the deputy must be a Goods for the cast.
                IGoods result = ((Goods) ((UnionGoods) tempTarget).getDeputy()).clone();
                result.setUUID(tempTarget.getUUID());
                result.setCount(tempTarget.getCount());
                result.setWeight(tempTarget.getWeight());
                result.setParentUUID(tempTarget.getParentUUID());
                return result;
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<OpResultEvent> updateTempComboDetail(final IGoods source) {

        // Checked at call time; the same check on source repeats inside the subscription, where a
        // missing cart goods also fails.
        if (source == null || !source.isTempCombo()) {
            return Observable.error(ApiException.builder().errorMsg("临时套餐为空"));
        }

        Observable<GoodsActionRequest> change = Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {

            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
                IGoods goods = goodsManager.resolveGoods(source.getUUID());
                if (goods == null || !source.isTempCombo()) {
                    throw ApiException.builder().errorMsg("没有找到" + source.getName());
                }
                // The boolean weight flag is copied before the numeric weight, count and the other
                // editable fields onto the cart goods, which is then emitted as CHANGE.
                goods.setWeight(source.isWeight());
                goods.setCount(source.getCount());
                goods.setWeight(source.getWeight());
                goods.setComment(source.getComment());
                goods.setUnit(source.getUnit());
                goods.setUnitId(source.getUnitId());
                goods.setCateId(source.getCateId());
                goods.setPrinterId(source.getPrinterId());
                goods.setTempPrinterConfigIds(source.getTempPrinterConfigIds());
                goods.setPrice(source.getPrice());
                goods.setName(source.getName());
                goods.setTempPrinterConfigIds(source.getTempPrinterConfigIds());
                emitter.onNext(new GoodsActionRequest(GoodsAction.CHANGE, Collections.singletonList(goods)));
                emitter.onComplete();
            }
        });

        return changeGoodsWithSource(change);
    }

    @Override
    public Observable<OpResultEvent> updateTempGoods(final IGoods source) {
        // Same field copy as updateTempComboDetail, gated on a temp goods instead of a temp combo.
        if (source == null || !source.isTemp()) {
            return Observable.error(ApiException.builder().errorMsg("临时菜为空"));
        }

        Observable<GoodsActionRequest> change = Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {

            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
                IGoods goods = goodsManager.resolveGoods(source.getUUID());
                if (goods == null || !source.isTemp()) {
                    throw ApiException.builder().errorMsg("没有找到" + source.getName());
                }
                goods.setWeight(source.isWeight());
                goods.setCount(source.getCount());
                goods.setWeight(source.getWeight());
                goods.setComment(source.getComment());
                goods.setUnit(source.getUnit());
                goods.setUnitId(source.getUnitId());
                goods.setCateId(source.getCateId());
                goods.setPrinterId(source.getPrinterId());
                goods.setTempPrinterConfigIds(source.getTempPrinterConfigIds());
                goods.setPrice(source.getPrice());
                goods.setName(source.getName());
                goods.setTempPrinterConfigIds(source.getTempPrinterConfigIds());
                emitter.onNext(new GoodsActionRequest(GoodsAction.CHANGE, Collections.singletonList(goods)));
                emitter.onComplete();
            }
        });

        return changeGoodsWithSource(change);
    }

    /**
     * 添加临时菜
     */
    @Override
    public Observable<OpResultEvent> addTempGoods(final IGoods source) {
        LogHelper.monitor(LOG_TAG, "pickTempGoods  " + GsonUtils.toJson(source));

        Observable<GoodsActionRequest> event = Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {

            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
                // The goods that removeGoods(source) returns is what the ADD request carries; null
                // becomes an error before onGoodsAdded runs.
                IGoods goods = goodsManager.removeGoods(source);
                if (goods == null) {
                    emitter.onError(ApiException.builder().errorMsg("没有找到该商品"));
                    return;
                }
                onGoodsAdded(goods);
                emitter.onNext(new GoodsActionRequest(GoodsAction.ADD, Collections.singletonList(goods)));
                emitter.onComplete();
            }
        });

        return changeGoodsWithSource(event);
    }

    @Override
    public Observable<OpResultEvent> updateGoodsSpecs(String targetUuid, long specsId) {
        LogHelper.monitor(LOG_TAG, "updateGoodsSpecs  " + targetUuid + "  " + specsId);
        Observable<GoodsActionRequest> event = Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {
            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
                // The goods manager applies the spec id; a null result errors and otherwise the
                // goods is emitted as CHANGE.
                IGoods goods = goodsManager.resolveGoods(targetUuid, specsId);
                if (goods == null) {
                    emitter.onError(ApiException.builder().errorMsg("没有找到该商品"));
                    return;
                }
                emitter.onNext(new GoodsActionRequest(GoodsAction.CHANGE, Collections.singletonList(goods)));
                emitter.onComplete();
            }
        });

        return changeGoodsWithSource(event);
    }

    @Override
    public boolean updateComment(String uuid, String comments) {
        // An empty or null uuid returns false; otherwise one uuid is updated with update false.
        if (StringUtils.isEmpty(uuid)) {
            return false;
        }

        return updateGoodsComment(Collections.singletonList(uuid), comments, false);
    }


    @Override
    public boolean updateGoodsComment(List<String> uuidList, String comments, boolean update) {
        boolean success = false;
        for (String uuid : uuidList) {
            LogHelper.monitor(LOG_TAG, "updateGoodsComment  " + uuid + "  " + comments);
            if (goodsManager.resolveGoods(uuid, comments, update) != null) {
                success = true;
            }
        }
        EventPoster.post(EventTypeEnum.GOODS_COMMENT_CHANGE);
        return success;
    }

    @Override
    public boolean updateOrderComment(String comment) {
        // A missing order or base returns false and posts nothing; otherwise ORDER_COMMENT_CHANGE
        // is posted after the comment is set.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || order.getBase() == null) {
            return false;
        }
        order.getBase().setComment(comment);
        // 发送消息
        EventPoster.post(EventTypeEnum.ORDER_COMMENT_CHANGE);
        return true;
    }

    /**
     * 修改商品属性
     *
     * @param uuid
     * @param attrValue
     * @return
     */
    @Override
    public Observable<OpResultEvent> updateGoodsAttrs(String uuid, Map<Long, List<Long>> attrValue) {
        LogHelper.monitor(LOG_TAG, "updateGoodsAttrs  " + uuid + "  " + attrValue);
        // Unlike updateGoodsAttributes, a missing goods here still yields a GOODS_CHANGED event
        // rather than an untyped one.
        IGoods goods = goodsManager.findGoods(uuid, attrValue);
        if (goods == null) {
            LogHelper.monitor(LOG_TAG, "没有找到该商品");
            return Observable.just(new OpResultEvent.Builder2().withEventType(EventTypeEnum.GOODS_CHANGED).build());
        }
        return changeGoodsStatus(Collections.singletonList(goods), GoodsAction.CHANGE).map(
                new Function<Boolean, OpResultEvent>() {
                    @Override
                    public OpResultEvent apply(Boolean aBoolean) throws Exception {
                        return new OpResultEvent.Builder2().withEventType(EventTypeEnum.GOODS_CHANGED).build();
                    }
                }
        );
    }

    /**
     * Payload is the first goods' uuid; an empty list leaves the payload unset.
     */
    private OpResultEvent buildChangedEvent(List<IGoods> changedGoods) {
        OpResultEvent.Builder2 builder = new OpResultEvent.Builder2();
        builder.withEventType(EventTypeEnum.GOODS_CHANGED);
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(changedGoods)) {
            builder.withPayload(changedGoods.get(0).getUUID());
        }
        return builder.build();
    }

    /**
     * Builds the same event as buildChangedEvent; it is the variant that changeGoodsStatus uses.
     */
    private OpResultEvent buildChangedEventFirstUuid(List<IGoods> changedGoods) {
        OpResultEvent.Builder2 builder = new OpResultEvent.Builder2();
        builder.withEventType(EventTypeEnum.GOODS_CHANGED);
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(changedGoods)) {
            builder.withPayload(changedGoods.get(0).getUUID());
        }
        return builder.build();
    }

    private OpResultEvent buildChangedEventWithUuids(List<IGoods> changedGoods) {
        OpResultEvent.Builder2 builder = new OpResultEvent.Builder2();
        builder.withEventType(EventTypeEnum.GOODS_CHANGED);
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(changedGoods)) {
            // The cast to Object picks the payload overload that stores the whole uuid list.
            builder.withPayload((Object) Stream.of(changedGoods).map(IGoods::getUUID).toList());
        }
        return builder.build();
    }

    private Observable<OpResultEvent> changeGoodsWithSource(Observable<GoodsActionRequest> changeRequest) {
        return changeGoodsWithSource(changeRequest, false, false);
    }

    /**
     * Central path for local cart changes: attaches an event to each request, forces CHANGE when
     * the first goods was merged, runs the request through applySchedulers, then emits the
     * attached event. Example: adding a goods that merges into an existing line turns ADD into
     * CHANGE.
     */
    private Observable<OpResultEvent> changeGoodsWithSource(Observable<GoodsActionRequest> changeRequest,
                                                            final boolean silent, final boolean multiple) {

        return changeRequest.map(new Function<GoodsActionRequest, GoodsActionRequest>() {
            @Override
            public GoodsActionRequest apply(GoodsActionRequest goodsActionRequest) throws Exception {
                OpResultEvent event;
                if (multiple) {
                    event = buildChangedEventWithUuids(goodsActionRequest.getGoods());
                } else {
                    event = buildChangedEvent(goodsActionRequest.getGoods());
                }
                // silent comes from the caller, as with dispatchCartAction's isEnabled, and is set
                // on the event before the transformer sees the request.
                event.setSilent(silent);
                goodsActionRequest.setEvent(event);

                //合并后强制定为修改
                if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsActionRequest.getGoods()) && goodsActionRequest.getGoods().get(0).isMerged()) {
                    // Only the first goods is tested for merging, and the action is changed before
                    // applySchedulers runs.
                    goodsActionRequest.setAction(GoodsAction.CHANGE);
                }

                return goodsActionRequest;
            }
        }).compose(this.<GoodsActionRequest>applySchedulers())
                .map(new Function<GoodsActionRequest, OpResultEvent>() {
                    @Override
                    public OpResultEvent apply(GoodsActionRequest goodsActionRequest) throws Exception {
                        return goodsActionRequest.getEvent();
                    }
                });
    }

    /**
     * Holds the single configuration subscription shared by every instance.
     */
    private static Disposable configSubscription;

    static {
        // Runs once per class load, before any instance exists.
        subscribeConfigUpdates();
    }

    /**
     * Synchronized and disposing any earlier subscription first, so repeated calls never leave two
     * subscriptions active.
     */
    private static synchronized void subscribeConfigUpdates() {
        if (configSubscription != null) {
            configSubscription.dispose();
            configSubscription = null;
        }
        configSubscription = RxBus.getInstance()
                .observe(ConfigUpdateEvent.class)
                .filter(ConfigUpdateEvent.union(ConfigUpdateEvent.CAMPAIGN, ConfigUpdateEvent.GOODS, ConfigUpdateEvent.BUSINESS))
                .subscribe(new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent event) throws Exception {
                        // A goods configuration change refreshes the goods configuration query and
                        // then clears the goods manager.
                        if (event.test(ConfigUpdateEvent.GOODS)) {
                            LogHelper.monitor(LOG_TAG, "菜品配置发生变化");
                            DealDataService.getGoodsConfigQuery().refresh();
                            GoodsManager.getInstance().clearGoods();
                        }

                        // Business changes only act for app codes 43 and 44; a missing service,
                        // configuration or display setting leaves the current settings as they
                        // are.
                        if (event.test(ConfigUpdateEvent.BUSINESS)
                                && (AppInfo.appCode == 43 || AppInfo.appCode == 44)) {
                            ConfigQueryService configQuery = DealDataService.getBusinessConfigService();
                            if (configQuery != null) {
                                BusinessConfig2 businessConfig = configQuery.getDefaultConfig();
                                if (businessConfig != null) {
                                    GoodsNumDisplayConfig pickingCountConfig = businessConfig.getGoodsNumDisplay();
                                    // When goods numbers are set not to display, picking counts
                                    // exclude ordered goods and OrderDataCenter is disabled;
                                    // otherwise both are enabled.
                                    if (pickingCountConfig != null && pickingCountConfig.getNotDisplayGoodsNum()) {
                                        DealInitializer.getInstance().setPickingCountContainsOrderedGoods(false);
                                        OrderDataCenter.getInstance().setEnabled(false);
                                    } else {
                                        DealInitializer.getInstance().setPickingCountContainsOrderedGoods(true);
                                        OrderDataCenter.getInstance().setEnabled(true);
                                    }
                                }
                            }
                        }


                    }
                });
    }

    /**
     * True as soon as one goods' used discount is a gift discount; an empty list is false. Reads
     * the order from OrderDataCenter, which must be present.
     */
    private boolean hasActivityGift(List<? extends IGoods> goodsList) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            return false;
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        for (IGoods goods : goodsList) {
            OrderDiscount goodsUsedDiscount = order.getGoodsUsedDiscount(goods.getUUID());
            if (goodsUsedDiscount != null && DiscountUtils.isGiftDiscount(goodsUsedDiscount.getDiscountMode(),
                    goodsUsedDiscount.getSubModeValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Observable<Boolean> removeGoodsById(String orderId, long originDiscountDifferPrice) {
        // This implementation emits nothing and completes at once.
        return Observable.empty();
    }

    @Override
    public Observable<OrderBundle> getOrderBundle() {
        // Delegates to OrderMergeHelper; nothing is cached here.
        return OrderMergeHelper.loadExpiredOrder();
    }

    /**
     * 保存合单后的订单数据
     *
     * @param bundle
     */
    @Override
    public Observable<Order> saveMergedOrder(OrderBundle bundle) {
        return OrderMergeHelper.saveMergedOrder(bundle);
    }

    /**
     * 已下单，修改商品重量
     *
     * @param uuid
     * @param weight
     * @return
     */
    @Override
    public Observable<OpResultEvent> updateOrderedGoodsWeight(String uuid, double weight, boolean force,
                                                              Map<String, Double> attributeWeightMap) {
        LogHelper.monitor(LOG_TAG, "updateGoodsWeight  " + uuid + "  weight:" + weight);
        // Lookup and ORDER status check run at call time and end in an immediate error when they
        // fail.
        IGoods goods = goodsManager.resolveGoods(uuid);
        if (goods == null) {
            return Observable.error(ApiException.builder().errorMsg("没有找到该商品"));
        }
        if (goods.getStatus() != GoodsStatusEnum.ORDER) {
            return Observable.error(ApiException.builder().errorMsg("商品状态错误"));
        }
        LogHelper.monitor(LOG_TAG, "下单后修改重量 " + goods.getName());

        Order currentOrder = OrderDataCenter.getInstance().getOrder();
        // While the fake temp-combo order is current, the change targets DealContext's original
        // order instead.
        final Order changedOrderInfo = DealContext.getInstance().getCurrentOrder() != null
                && currentOrder.getOrderId().equals("temp_combo_fake_order_id")
                ? DealContext.getInstance().getOriginalOrder() : currentOrder;
        final List<Goods> reqList = new ArrayList<>();
        for (Goods changeGoods : GoodsUtils.flatUnionExactGoods(Collections.singletonList(goods))) {
            Goods updateGoods = new Goods();
            updateGoods.setWeight(true);
            updateGoods.setCombo(false);
            updateGoods.setWeight(changeGoods.getWeight());
            // Parts with a sub-order id listed in the attribute map take that weight, with null
            // mapped to 0.0; all others take the uniform weight. The map must be non-null when any
            // part has a sub-order id.
            if (!StringUtils.isEmpty(changeGoods.getSubOrderId())
                    && attributeWeightMap.containsKey(changeGoods.getSubOrderId())) {
                updateGoods.setWeight(NumberUtils.orDefaultDouble(attributeWeightMap.get(changeGoods.getSubOrderId()), 0.0));
                updateGoods.setSubOrderId(changeGoods.getSubOrderId());
            } else {
                updateGoods.setWeight(weight);
            }
            updateGoods.setNo(changeGoods.getUUID());
            updateGoods.setUnionUuid(changeGoods.getUnionUuid());
            updateGoods.setBoxWeight(changeGoods.getBoxWeight());
            updateGoods.setRemoveBoxWeightNos(changeGoods.getRemoveBoxWeightNos());

            reqList.add(updateGoods);
        }

        // Banquet combo sub-goods take the combo-sub type; otherwise a union order takes the union
        // type and a plain order the goods type. This reads OrderDataCenter's order even when the
        // request targets the original order.
        final ChangeWeightType weightType = GoodsUtils.isBanquetComboSubGoods(goods) ?
                ChangeWeightType.COMBO_SUB_GOODS_WEIGHT_CHANGE :
                OrderDataCenter.getInstance().getOrder().isUnionOrder() ?
                        ChangeWeightType.UNION_GOODS_WEIGHT_CHANGE :
                        ChangeWeightType.GOODS_WEIGHT_CHANGE;
        return OperationLogUtils.combineWithOrderReload(new Callable<ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> call() throws Exception {
                return doChange();
            }

            private ObservableSource<Integer> doChange() throws Exception {
                return DealDataService.getGoodsApiService().changeGoodsWeight(changedOrderInfo.getOrderId(),
                        changedOrderInfo.getOrderVersion(),
                        reqList, force, weightType);
            }
        }).map(new Function<Integer, OpResultEvent>() {
            @Override
            public OpResultEvent apply(Integer aVoid) throws Exception {
                // The returned version is ignored; the caller receives a GOODS_CHANGED event.
                return new OpResultEvent.Builder2().withEventType(EventTypeEnum.GOODS_CHANGED).build();
            }
        });

    }

    /**
     * 已下单，修改商品数量
     *
     * @param uuid
     * @param countOrWeight
     * @return
     */
    @Override
    public Observable<OpResultEvent> updateOrderedGoodsAmount(String uuid, double countOrWeight, Map<String, Double> attributesCountOrWeightMap) {
        LogHelper.monitor(LOG_TAG, "updateOrderedGoodsAmount  " + uuid + "  countOrWeight:" + countOrWeight);
        IGoods goods = goodsManager.resolveGoods(uuid);
        if (goods == null) {
            return Observable.error(ApiException.builder().errorMsg("没有找到该商品"));
        }
        if (goods.getStatus() != GoodsStatusEnum.ORDER) {
            return Observable.error(ApiException.builder().errorMsg("商品状态错误"));
        }
        LogHelper.monitor(LOG_TAG, "待确认菜品修改数量 " + goods.getName());
        // Unlike updateOrderedGoodsWeight, the current order is always used here, with no
        // temp-combo redirect.
        final Order changedOrderInfo = OrderDataCenter.getInstance().getOrder();
        final List<Goods> reqList = new ArrayList<>();
        for (Goods changeGoods : GoodsUtils.flatUnionExactGoods(Collections.singletonList(goods))) {
            Goods updateGoods = new Goods();
            // Each part keeps its own weight flag and combo flag, and starts from its own current
            // count or weight.
            boolean weight = changeGoods.isWeight();
            updateGoods.setCombo(changeGoods.isCombo());
            updateGoods.setWeight(weight);
            if (weight) {
                updateGoods.setWeight(changeGoods.getWeight());
            } else {
                updateGoods.setCount(changeGoods.getCount());
            }

            // The value is taken per part from the map when it lists the part's sub-order id, else
            // from countOrWeight; counts are cast to int, so 2.9 becomes 2.
            if (!StringUtils.isEmpty(changeGoods.getSubOrderId())
                    && attributesCountOrWeightMap.containsKey(changeGoods.getSubOrderId())) {
                double countOrWeightForSubDish = NumberUtils.orDefaultDouble(attributesCountOrWeightMap.get(changeGoods.getSubOrderId()), 0.0);
                if (weight) {
                    updateGoods.setWeight(countOrWeightForSubDish);
                } else {
                    updateGoods.setCount((int) countOrWeightForSubDish);
                }
                updateGoods.setSubOrderId(changeGoods.getSubOrderId());
            } else if (weight) {
                updateGoods.setWeight(countOrWeight);
            } else {
                updateGoods.setCount((int) countOrWeight);
            }

            updateGoods.setNo(changeGoods.getUUID());
            updateGoods.setUnionUuid(changeGoods.getUnionUuid());

            reqList.add(updateGoods);
        }

        return OperationLogUtils.combineWithOrderReload(new Callable<ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> call() throws Exception {
                return doChange();
            }

            private ObservableSource<Integer> doChange() throws Exception {
                return DealDataService.getGoodsApiService().addGoodsByName(changedOrderInfo.getOrderId(),
                        changedOrderInfo.getOrderVersion(),
                        reqList);
            }
        }).map(new Function<Integer, OpResultEvent>() {
            @Override
            public OpResultEvent apply(Integer aVoid) throws Exception {
                return new OpResultEvent.Builder2().withEventType(EventTypeEnum.GOODS_CHANGED).build();
            }
        });
    }


    /**
     * 按照 sku 弹出待下单商品
     *
     * @param spuId
     * @param count
     * @param linkStatus
     * @return
     */
    @Override
    public Observable<Boolean> popGoodsByCount(long spuId, int count, boolean linkStatus) {
        // bySpu is false, so the id is matched against sku ids, and the group id 0 puts no limit
        // on the mandatory group.
        return popGoodsAccordingCreateTime(false, spuId, 0L, count, linkStatus);
    }

    /**
     * 按照 spu 及必选分组弹出待下单商品
     *
     * @param spuId
     * @param count
     * @param linkStatus
     * @return
     */
    @Override
    public Observable<Boolean> popGoodsByMandatoryGroup(long spuId, long groupId, int count, boolean linkStatus) {
        // Matches by spu id and limits the match to the given mandatory group.
        return popGoodsAccordingCreateTime(true, spuId, groupId, count, linkStatus);
    }

    /**
     * 按照 sku 及必选分组弹出待下单商品
     *
     * @param spuId
     * @param count
     * @param keepOrder
     * @return
     */
    @Override
    public Observable<Boolean> popGoodsByGroupAndCount(long spuId, long groupId, int count, boolean keepOrder) {
        // Matches by sku id within the group, passing keepOrder through.
        return popGoodsAccordingCreateTime(false, spuId, groupId, count, keepOrder);
    }

    /**
     * @param bySpu     true：按 spu 匹配，false：按 sku 匹配
     * @param groupId   必选分组id，小于等于0时不限制
     * @param keepOrder false 时先反转商品列表
     * @return
     */
    @Override
    public Observable<Boolean> popGoodsAccordingCreateTime(boolean bySpu, long goodsId, long groupId, int count,
                                                           boolean keepOrder) {
        LogHelper.info(LOG_TAG, "popGoodsAccordingCreateTime spuId = "
                , goodsId
                , ", count = "
                , count);
        // Works on the list returned by lookupGoods; when keepOrder is false it is reversed in
        // place before the scan.
        List<IGoods> list = goodsManager.lookupGoods();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(list)) {
            return Observable.just(true);
        }
        if (!keepOrder) {
            Collections.reverse(list);
        }

        Map<String, Double> requestMap = new HashMap<>();
        // Walks from the end of the list; count is how many to remove. Example with count 5 and
        // matches A=3 then B=4: A keeps max(0,3-5)=0 and count drops to 2; B keeps 2 and count
        // drops to 0; later matches keep their full count. A negative count, such as -2, raises
        // the first match by 2 and then becomes 0.
        for (int i = list.size() - 1; i >= 0; i--) {
            IGoods goods = list.get(i);
            long id = bySpu ? goods.getSpuId() : goods.getSkuId();
            if (id == goodsId && goods.getStatus() == GoodsStatusEnum.TEMP
                    && (groupId <= 0L || groupId == goods.getMandatoryGroupId())) {
                int dishCount = goods.getCount();
                int popNum = Math.max(0, goods.getCount() - count);
                count -= dishCount - popNum;
                // Map values are the new counts to keep, not the amounts removed, as
                // updateGoodsAmounts expects.
                requestMap.put(goods.getUUID(), (double) popNum);
            }
        }

        // No matching TEMP goods emits true without touching the cart.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(requestMap)) {
            return Observable.just(true);
        }
        return updateGoodsAmounts(requestMap);
    }

    @Override
    public Observable<OpResultEvent> addGoods(IGoods changeGoods) {
        GoodsService goodsService = goodsManager;
        // The method reference binds the goods manager's resolveGoods overload that takes a goods
        // and a channel.
        return addGoodsWithChannel(changeGoods, ChannelCodeType.SHOP, goodsService::resolveGoods);
    }

    @Override
    public Observable<OpResultEvent> addGoodsWithChannel(IGoods goods, ChannelCodeType channel) {
        GoodsService goodsService = goodsManager;
        return addGoodsWithChannel(goods, channel, goodsService::resolveGoods);
    }

    /**
     * Generic over the target and source so one emitter path serves any two-argument builder.
     */
    private <T, T2> Observable<OpResultEvent> addGoodsWithChannel(T target, T2 source, final BiFunction<T, T2, IGoods> function) {
        return changeGoodsWithSource(Observable.<GoodsActionRequest>create(
                emitter -> addGoodsWithChannelEmitter(this, function, target, source, emitter)));
    }

    static <T, T2> void addGoodsWithChannelEmitter(ShoppingCartOperationImpl self, BiFunction<T, T2, IGoods> function,
                                                           T target, T2 source, ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
        // Builds the goods, runs the onGoodsAdded hook, then emits a single ADD request, all
        // inside the subscription.
        IGoods goods = function.apply(target, source);
        self.onGoodsAdded(goods);
        emitter.onNext(new GoodsActionRequest(GoodsAction.ADD, Collections.singletonList(goods)));
        emitter.onComplete();
    }

    @Override
    public Observable<OpResultEvent> addGoodsList(List<IGoods> goodsList) {
        GoodsService goodsService = goodsManager;
        // Same as addGoods but for a list, using the SHOP channel.
        return addGoodsListWithChannel(goodsList, ChannelCodeType.SHOP, goodsService::resolveGoods);
    }

    @Override
    public Observable<OpResultEvent> addGoodsListWithChannel(List<IGoods> goodsList, ChannelCodeType channel) {
        GoodsService goodsService = goodsManager;
        return addGoodsListWithChannel(goodsList, channel, goodsService::resolveGoods);
    }

    private <T, T2> Observable<OpResultEvent> addGoodsListWithChannel(T target, T2 source,
                                                                      final BiFunction<T, T2, List<IGoods>> function) {
        return changeGoodsWithSource(Observable.<GoodsActionRequest>create(
                emitter -> addGoodsListEmitter(this, function, target, source, emitter)));
    }

    static <T, T2> void addGoodsListEmitter(ShoppingCartOperationImpl self, BiFunction<T, T2, List<IGoods>> function,
                                                    T target, T2 source, ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
        // The list hook sees the built goods before they are emitted as one ADD request.
        List<IGoods> goods = function.apply(target, source);
        self.onGoodsListAdded(goods);
        emitter.onNext(new GoodsActionRequest(GoodsAction.ADD, goods));
        emitter.onComplete();
    }

    /**
     * Resolves the cart goods by changeGoods' uuid and the given goods; updateGoods passes the
     * same object for both.
     */
    static IGoods resolveGoodsByUuid(ShoppingCartOperationImpl self, IGoods goods, IGoods changeGoods) throws Exception {
        return self.goodsManager.resolveGoods(changeGoods.getUUID(), goods);
    }

    @Override
    public Observable<OpResultEvent> updateGoods(IGoods goods) {
        return updateGoodsWith(goods, target -> resolveGoodsByUuid(this, goods, target));
    }

    private <T> Observable<OpResultEvent> updateGoodsWith(final T target,
                                                          final Function<T, IGoods> function) {
        // After building the changed goods the goods manager's countGoods runs on it before the
        // CHANGE request is emitted.
        return changeGoodsWithSource(Observable.create(new ObservableOnSubscribe<GoodsActionRequest>() {
            @Override
            public void subscribe(ObservableEmitter<GoodsActionRequest> emitter) throws Exception {
                IGoods changeGoods = function.apply(target);
                goodsManager.countGoods(changeGoods);
                emitter.onNext(new GoodsActionRequest(GoodsAction.CHANGE, Collections.singletonList(changeGoods)));
                emitter.onComplete();
            }
        }));
    }

    // 将该 sku 待下单商品的总数量弹出到指定数量
    @Override
    public Observable<Boolean> popGoodsToCount(long skuId, int count) {
        // Sums the counts of TEMP goods with this sku and pops the difference in list order.
        // Example: total 7 and target 4 pops 3; ofNullable treats a null list as zero.
        return popGoodsByCount(skuId, Stream.ofNullable(goodsManager.lookupGoods())
                .filter(ShoppingCartOperationImpl::isTempGoods)
                .filter(goods -> isSameSku(skuId, goods))
                .mapToInt(IGoods::getCount)
                .sum() - count, true);
    }

    /**
     * Predicate for goods that are still TEMP.
     */
    static boolean isTempGoods(IGoods goods) {
        return goods.getStatus() == GoodsStatusEnum.TEMP;
    }

    /**
     * Predicate comparing sku ids exactly.
     */
    static boolean isSameSku(long skuId, IGoods goods) {
        return goods.getSkuId() == skuId;
    }

    private void recordRetreatLog(Map<String, Double> idStockMap, Order order) {
        // An empty map or missing order writes no log.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(idStockMap) || order == null) {
            return;
        }
        // Keys are looked up in the order, so keys the order lacks yield null entries in the
        // logged list.
        List<IGoods> goodsList = Stream.ofNullable(idStockMap).map(entry -> lookupOrderGoods(order, entry)).toList();

        // Logged as a sensitive retreat before ordering, targeting the order id.
        OperationLogFacade.addRequest(OperationRequest.create()
                .setOrder(order)
                .setGoods(goodsList)
                .setTargetIds(order.getOrderId())
                .setOperationType(ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType()));
    }

    /**
     * Looks up the order's goods by the entry key; the value is not used.
     */
    static IGoods lookupOrderGoods(Order currentOrder, Map.Entry<String, Double> entry) {
        return currentOrder.getGoods(entry.getKey());
    }

    @Override
    public Observable<Order> getCurrentOrder() {
        return Observable.empty();
    }

    @Override
    public Observable<List<String>> checkGoodsNames(final List<IGoods> goodsList, final int count, boolean
            needName) {
        // With needName false the result is an empty list and goodsList is not read.
        if (!needName) {
            return Observable.just(Collections.<String>emptyList());
        }
        return Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<String>> emitter) throws Exception {
                List<String> list = new ArrayList<>();
                // A goods is listed by name when its union parts differ in weight or count, or it
                // has fewer parts than count. Example with count 2: parts counting {2,2} are
                // skipped, {2,3} are listed, and a single part is listed.
                for (IGoods goods : goodsList) {
                    if (goods.isWeight()) {
                        //称重菜
                        Set<Double> weightSet = new HashSet<Double>();
                        for (IGoods goods1 : goods.getUnions()) {
                            weightSet.add(goods1.getWeight());
                        }
                        if (weightSet.size() <= 1 && goods.getUnions().size() >= count) {
                            continue;
                        }
                        list.add(goods.getName());
                    } else {
                        HashSet<Integer> countSet = new HashSet<Integer>();
                        for (IGoods goods1 : goods.getUnions()) {
                            countSet.add(goods1.getCount());
                        }
                        if (countSet.size() <= 1 && goods.getUnions().size() >= count) {
                            continue;
                        }
                        list.add(goods.getName());
                    }
                }
                emitter.onNext(list);
                emitter.onComplete();
            }
        });
    }

    @Override
    public IGoods createGoods(long id, long skuId, double count) {
        // The two false flags and the SHOP channel are fixed here; the result is returned
        // synchronously without an event.
        return goodsManager.resolveGoods(id, skuId, count, false, false, ChannelCodeType.SHOP);
    }

    @Override
    public IGoods buildGoods(long id, long skuId, double count, StockManager stockManager) {
        // Same as createGoods with a stock manager passed through.
        return goodsManager.resolveGoods(id, skuId, count, false, false, stockManager, ChannelCodeType.SHOP);
    }

    @Override
    public IGoods addGoodsWithStockAndChannel(long id, long skuId, double count, StockManager stockManager, ChannelCodeType channel) {
        // Same builder with a caller-chosen channel and stock manager.
        return goodsManager.resolveGoods(id, skuId, count, false, false, stockManager, channel);
    }

    /**
     * Lets a pack or unpack state pass through a map that replaces the boolean result.
     */
    static GoodsState passThroughState(GoodsState goodsState,
                                               Boolean value) throws Exception {
        return goodsState;
    }

    @Override
    public IGoods addGoodsByStock(long id, long skuId, double count, ChannelCodeType channel) {
        // Same builder with a channel and no stock manager.
        return goodsManager.resolveGoods(id, skuId, count, false, false, channel);
    }

    /**
     * No-op hook run inside the subscription after a single goods is built and before its ADD
     * request is emitted.
     */
    protected void onGoodsAdded(IGoods goods) {

    }

    /**
     * No-op hook for list additions, run before the ADD request for the list is emitted.
     */
    protected void onGoodsListAdded(List<IGoods> list) {

    }


    @Override
    public Observable<Boolean> clearCart() {
        return null;
    }
}
