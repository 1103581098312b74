/*
 * Reads and changes goods sale plans and sell-out status for one sales channel through the remote
 * SalePlanApi. Callers get instances from the static factories: one lazily built singleton per
 * source type, plus fresh per-shop instances for the two delivery channels. Each remote call goes
 * through ErpObservableTransformer. Write calls then invoke refreshCache, which posts a change
 * event on RxBus only while the local socket is down. Summaries fetched by getStockSummaries are
 * kept in a swapped-in map that getShopStockSummary reads without a network call.
 */
package com.sankuai.ng.business.stock.model.repository.base;

import com.sankuai.ng.business.common.control.SaasControlManager;
import com.sankuai.ng.business.common.control.enums.SaasControlPage;
import com.sankuai.ng.business.common.control.enums.SaasControlStatus;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.api.SalePlanApi;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockSummaryVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockShopEditFailedVO;
import com.sankuai.ng.business.stock.model.event.StockSourceAddedEvent;
import com.sankuai.ng.business.stock.model.helper.TransformHelper;
import com.sankuai.ng.business.stock.model.repository.shop.ShopStockRepository;
import com.sankuai.ng.business.stock.page.container.StockPoiConfigHelper;
import com.sankuai.ng.business.stock.util.ChannelUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceInfo;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchCancelGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsStockInfo;
import com.sankuai.sjst.rms.ls.goods.pojo.ScmStock;
import com.sankuai.sjst.rms.ls.goods.pojo.SetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffReq;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffResp;
import com.sankuai.sjst.rms.ls.goods.to.BatchCancelSalePlanReq;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanBatchSet;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlansResp;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Both constructors are private, so instances come only from forSourceType, forSourceTypeAndShop
 * and the holder classes below.
 */
public class ShopSalePlanRepository extends AbstractStockRepository implements ShopStockRepository {
    /**
     * Each constructor overwrites this default. Holder instances are shared, so calling
     * setSourceType on one changes the channel used by every caller that obtained that same
     * instance.
     */
    private GoodsSourceType sourceType = GoodsSourceType.SHOP;
    /**
     * Volatile because refreshSummaryCache replaces the whole reference rather than mutating it.
     * Readers on other threads then see the complete new map on their next access.
     */
    private volatile Map<String, ShopStockSummaryVO> stockSummaryMap = new ConcurrentHashMap<>();
    /**
     * Stays 0 for the holder singletons, because their constructor never sets it. getShopId,
     * getShopId2 and getRootCategoryId all read it.
     */
    private long shopId2 ;

    /**
     * Used by the holder singletons. The superclass is built with its no-argument constructor, and
     * shopId2 is left at 0.
     */
    private ShopSalePlanRepository(GoodsSourceType sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Used only by forSourceTypeAndShop for a delivery channel with a non-zero shop id. The id
     * goes to both the superclass and shopId2.
     */
    private ShopSalePlanRepository(GoodsSourceType sourceType, long shopId2) {
        super(shopId2);
        this.shopId2 = shopId2;
        this.sourceType = sourceType;
    }

    public long getShopId2() {
        return shopId2;
    }

    /**
     * Only overwrites shopId2, which later calls to getShopId and getRootCategoryId then use.
     */
    public void getSkuName(long shopId2) {
        this.shopId2 = shopId2;
    }

    @Override
    public boolean isSalePlanSupported() {
        // Any exception from the control manager is logged and turned into false, so a failing
        // check reads as "not supported" rather than propagating.
        try {
            // 沽清（设置售卖计划）功能的 SaaS 管控状态：已购买且未过期才支持
            return SaasControlManager.getInstance().getStatus(SaasControlPage.STOCK) == SaasControlStatus.AVAILABLE;
        }catch (Exception e){
            LogHelper.error(e.getMessage());
            return false;
        }
    }

    @Override
    public void setSourceType(GoodsSourceType sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public GoodsSourceType getSourceType() {
        return sourceType;
    }

    @Override
    public long getShopId() {
        return shopId2;
    }

    /**
     * Only reassigns shopId2. stockSummaryMap keeps its entries until the next getStockSummaries
     * result replaces it.
     */
    @Override
    public void invalidateCache(long shopId) {
        this.shopId2 = shopId;
    }

    /**
     * The two delivery channels resolve by the root category id found for the shop, with the flag
     * set to true; a null id yields an empty list. Every other channel resolves directly by the
     * shop id, with the flag set to false.
     */
    @Override
    public List<GoodsSourceType> getSourceTypes(long shopId) {
        if(sourceType == GoodsSourceType.WAIMAI_ELEME || sourceType == GoodsSourceType.WAIMAI_MEITUAN) {
            Long rootCateGoryId = getRootCategoryId(shopId);
            if(rootCateGoryId == null) {
                return Collections.emptyList();
            }
            return resolveSourceTypes(rootCateGoryId, true);
        }else {
            return resolveSourceTypes(shopId, false);
        }
    }

    /**
     * Searches SKUs when getSkuConfig finds one, otherwise combos when getComboConfig finds one
     * for this channel. Entries are filtered by the poi resolved from the instance's own shop id,
     * then matched on the parameter shopId. The first match wins. 0L comes back when nothing
     * matches or neither config exists.
     */
    @Override
    public Long getRootCategoryId(long shopId) {
        if (getSkuConfig(shopId) != null) {
            Collection<GoodsSku> goodsSpuList = ServiceLocator.getService(IConfigService.class).getGoodsConfig().getSkus();
            for(GoodsSku spu : goodsSpuList) {
                List<WaimaiSourceInfo> waimaiSrcList = spu.getStocksByType(StockPoiConfigHelper.resolvePoiId(getShopId()));
                for(WaimaiSourceInfo waimaiSrc : waimaiSrcList) {
                    if(waimaiSrc.getShopId() == shopId) {
                        return spu.getSkuId();
                    }
                }
            }
        } else if (getComboConfig(shopId, ChannelUtil.toChannelCodeType(sourceType)) != null) {
            Collection<Goods2> goodsComboList = ServiceLocator.getService(IConfigService.class).getGoodsConfig().getComboSpus();
            for(Goods2 combo : goodsComboList) {
                List<WaimaiSourceInfo> waimaiSrcList = combo.filterUnits(StockPoiConfigHelper.resolvePoiId(getShopId()));
                for(WaimaiSourceInfo waimaiSrc : waimaiSrcList) {
                    if(waimaiSrc.getShopId() == shopId) {
                        return combo.getCreatedTime();
                    }
                }
            }
        }
        return 0L;
    }
    /**
     * Each holder class is initialised by the JVM only on first reference, so each singleton is
     * created lazily, once and thread-safely. Calling forSourceType(SCAN_ORDER) twice returns the
     * same object. SHOP and any unlisted type fall through to the SHOP instance.
     */
    public static ShopStockRepository forSourceType(GoodsSourceType type) {
        switch (type) {
            case PRE_ORDER:
                return PreOrderHolder.instance;
            case SELF_CATERING:
                return SelfCateringHolder.instance;
            case SELF_LIFTING:
                return SelfLiftingHolder.instance;
            case SCAN_ORDER:
                return ScanOrderHolder.instance;
            case WAIMAI_MEITUAN:
                return WaimaiMeituanHolder.instance;
            case WAIMAI_ELEME:
                return WaimaiElemeHolder.instance;
            case SHOP:
            default:
                return ShopHolder.instance;

        }
    }
    /**
     * Same as forSourceType, except for the delivery channels. There, shopId 0 returns the shared
     * singleton, while any other id builds a new uncached instance each call. For example,
     * (WAIMAI_ELEME, 1001) gives an instance whose getShopId() is 1001, and a second call gives
     * another such instance.
     */
    public static ShopStockRepository forSourceTypeAndShop(GoodsSourceType type, long shopId) {
        switch (type) {
            case PRE_ORDER:
                return PreOrderHolder.instance;
            case SELF_CATERING:
                return SelfCateringHolder.instance;
            case SELF_LIFTING:
                return SelfLiftingHolder.instance;
            case SCAN_ORDER:
                return ScanOrderHolder.instance;
            case WAIMAI_MEITUAN:
                return shopId == 0 ? WaimaiMeituanHolder.instance : new ShopSalePlanRepository(type, shopId);
            case WAIMAI_ELEME:
                return shopId == 0 ? WaimaiElemeHolder.instance : new ShopSalePlanRepository(type, shopId);
            case SHOP:
            default:
                return ShopHolder.instance;

        }
    }

    /**
     * Read-only query, so it does not call refreshCache.
     */
    @Override
    public Observable<GoodsSalePlanDetailsResp> getSalePlanDetails(long itemId, int itemType, int channelType, long shopId) {
        return NetworkManager.getService(SalePlanApi.class)
                .getSalePlanDetailsForOnlineSales(itemId, itemType, channelType, shopId)
                .compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform());
    }

    /**
     * The raw result is reduced to a pair: (true, null) on success, or (false, failure details)
     * otherwise.
     */
    @Override
    public Observable<Pair<Boolean, StockShopEditFailedVO>> editShopSalePlan(GoodsSalePlanTO to) {
        return NetworkManager.getService(SalePlanApi.class).setSalePlan(to)
                .compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .map(new Function<SetGoodsSalePlanResult, Pair<Boolean, StockShopEditFailedVO>>() {
                    @Override
                    public Pair<Boolean, StockShopEditFailedVO> apply(@NonNull SetGoodsSalePlanResult setGoodsSalePlanResult)
                            throws Exception {
                        if (setGoodsSalePlanResult.isSuccess()) {
                            return new Pair<>(true, null);
                        } else {
                            return new Pair<>(false, TransformHelper.toShopEditFailedVO(setGoodsSalePlanResult));
                        }
                    }
                })
                .doOnNext(new Consumer<Pair<Boolean, StockShopEditFailedVO>>() {
                    @Override
                    public void accept(Pair<Boolean, StockShopEditFailedVO> editResult) throws Exception {
                        refreshCache();
                    }
                });
    }

    /**
     * On success the error list is Collections.emptyList(), which is immutable, so callers must
     * not add to it.
     */
    @Override
    public Observable<Pair<Boolean, List<StockErrorItemVO>>> setSalePlanBatch(GoodsSalePlanBatchSet set) {
        return NetworkManager.getService(SalePlanApi.class).batchSetSalePlans(set)
                .compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .map(new Function<BatchSetGoodsSalePlanResult, Pair<Boolean, List<StockErrorItemVO>>>() {
                    @Override
                    public Pair<Boolean, List<StockErrorItemVO>> apply(@NonNull BatchSetGoodsSalePlanResult batchSaleStatusResult)
                            throws Exception {
                        if (batchSaleStatusResult.isSuccess()) {
                            return new Pair<>(true, Collections.emptyList());
                        } else {
                            return new Pair<>(false, TransformHelper.collectSetPlanErrors(
                                    batchSaleStatusResult.getGoodsSalePlanResultList()));
                        }
                    }
                }).doOnNext(new Consumer<Pair<Boolean, List<StockErrorItemVO>>>() {
                    @Override
                    public void accept(Pair<Boolean, List<StockErrorItemVO>> result) throws Exception {
                        refreshCache();
                    }
                });
    }

    /**
     * Pushes the given stock list to updateSalePlanStock. It emits the server's boolean and does
     * not call refreshCache.
     */
    @Override
    public Observable<Boolean> toSourceTypes(List<OrderGoodsStockInfo> list) {
        return NetworkManager.getService(SalePlanApi.class).updateSalePlanStock(list).compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform());
    }

    /**
     * The server result is passed through unmapped; only the refresh side effect is added.
     */
    @Override
    public Observable<BatchCancelGoodsSalePlanResult> cancelSalePlans(long shopId, int channelType, int itemType,
            int planStatus, String outStockTime) {
        return NetworkManager.getService(SalePlanApi.class)
                .cancelSalePlanByItem(shopId, channelType, itemType, planStatus, outStockTime)
                .compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .doOnNext(new Consumer<BatchCancelGoodsSalePlanResult>() {
                    @Override
                    public void accept(BatchCancelGoodsSalePlanResult result) throws Exception {
                        refreshCache();
                    }
                });
    }

    /**
     * Both shopId2 and shopId are forwarded, in that order, to the online-sales variant of the
     * cancel endpoint.
     */
    @Override
    public Observable<BatchCancelGoodsSalePlanResult> cancelSalePlansForShop(long shopId2, int channelType, int itemType,
            int planStatus, String outStockTime, long shopId) {
        return NetworkManager.getService(SalePlanApi.class)
                .cancelSalePlanByItemForOnlineSales(shopId2, channelType, itemType, planStatus, outStockTime, shopId)
                .compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .doOnNext(new Consumer<BatchCancelGoodsSalePlanResult>() {
                    @Override
                    public void accept(BatchCancelGoodsSalePlanResult result) throws Exception {
                        refreshCache();
                    }
                });
    }

    /**
     * Sends null item types together with the current channel code to
     * cancelAllSalePlansByItemTypesForChannel, then refreshes.
     */
    @Override
    public Observable<Boolean> syncShopStock() {
        return NetworkManager.getService(SalePlanApi.class)
                .cancelAllSalePlansByItemTypesForChannel(null, getSourceType().getType())
                .compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        refreshCache();
                    }
                });
    }

    /**
     * Mutates the caller's request. Any itemTypes or channelCode already set are replaced by the
     * five item types below and the current source type's code.
     */
    @Override
    public Observable<Pair<Boolean, List<StockErrorItemVO>>> cancelSalePlanBatch(BatchCancelSalePlanReq req) {
        req.itemTypes = new ArrayList<>();
        req.itemTypes.add(ItemTypeEnum.NORMAL.getType());
        req.itemTypes.add(ItemTypeEnum.SIDE.getType());
        req.itemTypes.add(ItemTypeEnum.WEIGHT.getType());
        req.itemTypes.add(ItemTypeEnum.COMBO.getType());
        req.itemTypes.add(ItemTypeEnum.BOX.getType());
        req.channelCode = getSourceType().getType();
        return NetworkManager.getService(SalePlanApi.class).batchCancelSalePlans(req).compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .map(new Function<BatchCancelGoodsSalePlanResult, Pair<Boolean, List<StockErrorItemVO>>>() {
                    @Override
                    public Pair<Boolean, List<StockErrorItemVO>> apply(@NonNull BatchCancelGoodsSalePlanResult goodsSalePlanResult)
                            throws Exception {
                        if (goodsSalePlanResult.isSuccess()) {
                            return new Pair<>(true, Collections.emptyList());
                        } else {
                            return new Pair<>(false, TransformHelper.collectCancelPlanErrors(goodsSalePlanResult.getCancelGoodsSalePlanResultList()));
                        }
                    }
                })
                .doOnNext(new Consumer<Pair<Boolean, List<StockErrorItemVO>>>() {
                    @Override
                    public void accept(Pair<Boolean, List<StockErrorItemVO>> result) throws Exception {
                        refreshCache();
                    }
                });
    }

    /**
     * goodsType and saleStatus are dereferenced before the request is built, so they must be
     * non-null. saleStatusReason and channelType are boxed and are forwarded as given, including
     * null.
     */
    @Override
    public Observable<BatchSetGoodsSalePlanResult> setSalePlans(long shopId, GoodsTypeEnum goodsType, SaleStatusEnum saleStatus,
            Integer saleStatusReason, String outStockTime, Integer channelType) {
        return NetworkManager.getService(SalePlanApi.class)
                .setSaleStatusForChannels(shopId, goodsType.getType(), saleStatus.getStatus(), saleStatusReason, outStockTime, channelType)
                .compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .doOnNext(new Consumer<BatchSetGoodsSalePlanResult>() {
                    @Override
                    public void accept(BatchSetGoodsSalePlanResult result) throws Exception {
                        refreshCache();
                    }
                });
    }

    /**
     * Same as setSalePlans, but also forwards shopId2 and shopId to the online-sales endpoint.
     */
    @Override
    public Observable<BatchSetGoodsSalePlanResult> setSalePlansForShop(long shopId2, GoodsTypeEnum goodsType, SaleStatusEnum saleStatus,
            Integer saleStatusReason, String outStockTime, Integer channelType, long shopId) {
        return NetworkManager.getService(SalePlanApi.class)
                .setSaleStatusForOnlineSales(shopId2, goodsType.getType(), saleStatus.getStatus(), saleStatusReason, outStockTime, channelType, shopId)
                .compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .doOnNext(new Consumer<BatchSetGoodsSalePlanResult>() {
                    @Override
                    public void accept(BatchSetGoodsSalePlanResult result) throws Exception {
                        refreshCache();
                    }
                });
    }

    // Posts the change event locally only when the push connection is unavailable.
    @Override
    public void refreshCache() {
        SocketConnection conn = ServerRegistry.getInstance().getLocalServer();
        if (conn == null || !conn.isConnected()) {
            // The event carries only its type, so listeners must reload whatever data they need
            // themselves.
            RxBus.getInstance().post(new OpResultEvent.Builder2().withEventType(EventTypeEnum.SHOP_SALE_PLAN_CHANGED).build());
        }

    }

    /**
     * Uses the instance's current source type, which setSourceType may have changed.
     */
    @Override
    public Observable<List<ShopStockSummaryVO>> getSalePlanSummaries() {
        return getStockSummaries(getSourceType());
    }

    @Override
    public Observable<List<ShopStockSummaryVO>> getStockSummaries(GoodsSourceType sourceType) {
        // Builds the comma-separated list of the five item types requested for the summary query.
        StringBuilder builder = new StringBuilder();
        builder.append(ItemTypeEnum.NORMAL.getType())
                .append(",")
                .append(ItemTypeEnum.SIDE.getType())
                .append(",")
                .append(ItemTypeEnum.WEIGHT.getType())
                .append(",")
                .append(ItemTypeEnum.COMBO.getType())
                .append(",")
                .append(ItemTypeEnum.BOX.getType());
        // The channel code sent here comes from getSourceType(), the instance's current channel.
        return NetworkManager.getService(SalePlanApi.class).listSalePlansByItemTypesForChannel(builder.toString(), getSourceType().getType())
                .compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .map(new Function<GoodsSalePlansResp, List<ShopStockSummaryVO>>() {
                    @Override
                    public List<ShopStockSummaryVO> apply(GoodsSalePlansResp goodsSalePlansResp) throws Exception {
                        // A null or empty plan list produces an empty summary list. Plans that
                        // TransformHelper converts to null are skipped.
                        List<ShopStockSummaryVO> summaries = new ArrayList<>();
                        List<GoodsSalePlan> goodsSalePlans = goodsSalePlansResp.getGoodsSalePlanList();
                        if(!EmptyUtils.isEmptyObject(goodsSalePlansResp.goodsSalePlanList)){
                            for(GoodsSalePlan goodsSalePlan : goodsSalePlans){
                                ShopStockSummaryVO shopStockSummary = TransformHelper.toShopStockSummary(goodsSalePlan);
                                if(shopStockSummary != null){
                                    summaries.add(shopStockSummary);
                                }
                            }
                        }
                        return summaries;
                    }
                })
                .doOnNext(new Consumer<List<ShopStockSummaryVO>>() {
                    @Override
                    public void accept(List<ShopStockSummaryVO> list) throws Exception {
                        // Runs even for an empty list, which leaves the cache empty and still
                        // posts StockSourceAddedEvent.
                        refreshSummaryCache(list);
                    }
                });
    }

    /**
     * A new map is filled and then swapped in, so a getShopStockSummary call during the refresh
     * sees either the old or the new entries. Summaries that share a key overwrite each other, and
     * the last one wins. The event is posted only after the map is filled, so listeners read the
     * new data.
     */
    private void refreshSummaryCache(List<ShopStockSummaryVO> list) {
        Map<String, ShopStockSummaryVO> newMap = new ConcurrentHashMap<>();
        for (ShopStockSummaryVO summary : list) {
            newMap.put(buildKey(summary.isCombo(), summary.getGoodsId()), summary);
        }
        stockSummaryMap = newMap;
        RxBus.getInstance().post(new StockSourceAddedEvent(getSourceType()));
    }

    /**
     * The goods type sent with the item id comes from getGoodsType in the superclass.
     */
    @Override
    public Observable<GoodsSalePlan> getSalePlan(long itemId) {
        return NetworkManager.getService(SalePlanApi.class)
                .getSalePlanByItemId(itemId, getGoodsType(itemId))
                .compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform());
    }

    /**
     * Returns null when nothing is cached under that key, including before the first
     * getStockSummaries result arrives.
     */
    @Override
    public ShopStockSummaryVO getShopStockSummary(boolean isCombo, long goodsId) {
        return stockSummaryMap.get(buildKey(isCombo, goodsId));
    }

    /**
     * Asks for today's reserve count of the goods on the current channel.
     */
    @Override
    public Observable<Double> getSalePlanValue(long goodsId) {
        return NetworkManager.getService(SalePlanApi.class).getTodayReserveCount(goodsId, getSourceType().getType())
                .compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform());
    }

    /**
     * The channel code becomes the request's source and goodsId its SKU id. Unlike most methods
     * here, the result is delivered on ThreadUtils' scheduler.
     */
    @Override
    public Observable<SyncSellingOffResp> syncSellingOff(Long goodsId, Integer channelCode) {
        SyncSellingOffReq req = new SyncSellingOffReq();
        req.setSource(channelCode);
        req.setSkuId(goodsId);
        return NetworkManager.getService(SalePlanApi.class).getSyncSellingOff(req).compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Calls printSalePlans for the goods, delivers on ThreadUtils' scheduler, and does not
     * refresh.
     */
    @Override
    public Observable<Boolean> updateSellingStatus(Integer goodsId) {
        return NetworkManager.getService(SalePlanApi.class).printSalePlans(goodsId).compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Same as updateSellingStatus, through the online-sales endpoint that also takes the shop id.
     */
    @Override
    public Observable<Boolean> updateSellingStatusForShop(Integer goodsId, long shopId) {
        return NetworkManager.getService(SalePlanApi.class).printSalePlansForOnlineSales(goodsId, shopId).compose(com.sankuai.ng.common.network.rx.ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * The STORE channel code is always used, whatever this instance's source type is.
     */
    @Override
    public Observable<ScmStock> getScmStock(long shopId, boolean isCombo) {
        return queryScmStock(shopId, isCombo, ChannelCodeEnum.STORE.getCode());
    }

    /**
     * Holder idiom: each nested class holds one instance per source type, built on first use by
     * the factories above.
     */
    private static final class PreOrderHolder {
        static final ShopStockRepository instance = new ShopSalePlanRepository(GoodsSourceType.PRE_ORDER);
    }

    private static final class SelfCateringHolder {
        static final ShopStockRepository instance = new ShopSalePlanRepository(GoodsSourceType.SELF_CATERING);
    }

    private static final class SelfLiftingHolder {
        static final ShopStockRepository instance = new ShopSalePlanRepository(GoodsSourceType.SELF_LIFTING);
    }

    private static final class ScanOrderHolder {
        static final ShopStockRepository instance = new ShopSalePlanRepository(GoodsSourceType.SCAN_ORDER);
    }

    private static final class WaimaiMeituanHolder {
        static final ShopStockRepository instance = new ShopSalePlanRepository(GoodsSourceType.WAIMAI_MEITUAN);
    }

    private static final class WaimaiElemeHolder {
        static final ShopStockRepository instance = new ShopSalePlanRepository(GoodsSourceType.WAIMAI_ELEME);
    }

    private static final class ShopHolder {
        static final ShopStockRepository instance = new ShopSalePlanRepository(GoodsSourceType.SHOP);
    }


}
