/*
 * Shared base for the waimai stock repositories: subclasses supply the list and setting requests,
 * and this class turns the results into cached summaries and bus events. loadStockSummaries
 * fetches the stock list and converts each entry to a WaimaiStockSummaryVO. It then replaces the
 * whole in-memory map, which getStockSummary, findStockSummary and invalidateCache read or trim by
 * a (combo flag, skuId) key. Writes such as updateWaimaiSetting and batchSetWmStock end in
 * notifyStockChanged, which posts StockSourceRemovedEvent, while a cache refill posts
 * StockSourceAddedEvent. hasWaimaiGoods and getRootCategoryId answer from configuration read
 * through ConfigSyncManager and IConfigService.
 */
package com.sankuai.ng.business.stock.model.repository.waimai.base;

import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.api.SalePlanApi;
import com.sankuai.ng.business.stock.model.api.WmStockSyncApi;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiSettingResp;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockListResp;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockTO;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.bean.vo.WaimaiStockSummaryVO;
import com.sankuai.ng.business.stock.model.event.StockSourceAddedEvent;
import com.sankuai.ng.business.stock.model.event.StockSourceRemovedEvent;
import com.sankuai.ng.business.stock.model.helper.TransformHelper;
import com.sankuai.ng.business.stock.model.repository.base.AbstractStockRepository;
import com.sankuai.ng.business.stock.page.container.StockPoiConfigHelper;
import com.sankuai.ng.business.stock.util.ChannelUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.config.impl.ConfigSyncManager;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceInfo;
import com.sankuai.ng.config.sdk.waimai.WaimaiConfig;
import com.sankuai.ng.config.sdk.waimai.WaimaiService;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waimai.sdk.service.WmCommonService;
import com.sankuai.sjst.erp.dock.model.WaiMaiConfigBaseTO;
import com.sankuai.sjst.erp.dock.model.WaiMaiConfigTO;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetWMStockResult;
import com.sankuai.sjst.rms.ls.goods.pojo.ScmStock;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffReq;
import com.sankuai.sjst.rms.ls.goods.pojo.WmBatchOperateReq;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public abstract class BaseWaimaiStockRepository extends AbstractStockRepository implements WaimaiStockRepository {

    public static final String TAG = "BaseWaimaiStockRepository";
    /**
     * 外卖库存数据缓存
     */
    private Map<String, WaimaiStockSummaryVO> stockSummaryMap = new ConcurrentHashMap<>();

    /**
     * Stays 0 when the no-argument constructor is used; loadStockSummaries writes it onto every
     * fetched WaimaiStockTO before conversion.
     */
    protected long onlineSalesId;

    /**
     * Looked up once per instance at construction. It backs the two control-status queries, which
     * are final, so subclasses can only change their results through getBusinessType().
     */
    private final WmCommonService wmCommonService = ServiceLocator.getService(WmCommonService.class);

    public BaseWaimaiStockRepository(){

    }

    /**
     * Passes the id to the superclass and also keeps a copy here for stamping fetched stock
     * entries.
     */
    public BaseWaimaiStockRepository(long onlineSalesId){
        super(onlineSalesId);
        this.onlineSalesId = onlineSalesId;
    }

    @Override
    public Observable<List<WaimaiStockSummaryVO>> loadStockSummaries() {
        // transform() unwraps ApiResponse to the WaimaiStockListResp payload. A null response or
        // an empty stock list still yields an empty list, and doOnNext then clears the cache and
        // posts the added event, so a load with no stock removes every cached summary.
        return initServices()
                .compose(ErpObservableTransformer.transform())
                .map(new Function<WaimaiStockListResp, List<WaimaiStockSummaryVO>>() {
                    @Override
                    public List<WaimaiStockSummaryVO> apply(WaimaiStockListResp resp) throws Exception {
                        List<WaimaiStockSummaryVO> summaries = new ArrayList<>();
                        if (resp != null && !EmptyUtils.isEmptyObject(resp.getStockList())) {
                            for (WaimaiStockTO to : resp.getStockList()) {
                                to.setOnlineSalesId(onlineSalesId);
                                // The id is set first, so the TO passed to the conversion already
                                // carries this repository's onlineSalesId.
                                WaimaiStockSummaryVO summary = TransformHelper.toWaimaiStockSummary(to, getSourceType());
                                // A conversion that returns null drops that entry; it is neither
                                // emitted nor cached.
                                if (summary != null) {
                                    summaries.add(summary);
                                }
                            }
                        }
                        return summaries;
                    }
                })
                .doOnNext(new Consumer<List<WaimaiStockSummaryVO>>() {
                    @Override
                    public void accept(List<WaimaiStockSummaryVO> summaries) throws Exception {
                        updateStockSummaries(summaries);
                    }
                });
    }

    /**
     * Subclass-specific stock list request; it is returned still wrapped so that
     * loadStockSummaries can unwrap, convert and cache it.
     */
    protected abstract Observable<ApiResponse<WaimaiStockListResp>> initServices();

    @Override
    protected CategoryStyle getCategoryStyle() {
        return CategoryStyle.BASIC;
    }

    private void updateStockSummaries(List<WaimaiStockSummaryVO> summaries) {
        // Clearing first makes the map mirror only the latest load, so summaries absent from it
        // disappear. Two summaries with the same combo flag and skuId collapse to the last one in
        // the list.
        stockSummaryMap.clear();
        for (WaimaiStockSummaryVO summary : summaries) {
            // The key uses isCombo here, and lookups pass their isFood flag in the same position,
            // so both must mean the same thing.
            String waimaiKey = buildKey(summary.isCombo(), summary.getSkuId());
            stockSummaryMap.put(waimaiKey, summary);
        }
        // Posted only after the map is refilled, so a listener that reads summaries on receipt
        // sees the new data.
        RxBus.getInstance().post(new StockSourceAddedEvent(getSourceType()));
    }

    /**
     * Drops the cached summaries of this sku (combo and non-combo); the next loadStockSummaries
     * fills them again.
     */
    @Override
    public void invalidateCache(long goodsId) {
        stockSummaryMap.remove(buildKey(true, goodsId));
        stockSummaryMap.remove(buildKey(false, goodsId));
    }

    @Override
    public WaimaiStockSummaryVO getStockSummary(boolean isFood, long skuId) {
        return findStockSummary(isFood, skuId, null);
    }

    @Override
    public WaimaiStockSummaryVO findStockSummary(boolean isFood, long skuId, StockVO stockVO) {
        WaimaiStockSummaryVO stockSummaryVO = stockSummaryMap.get(buildKey(isFood, skuId));
        // Fallback on a cache miss: builds a summary from the given StockVO without storing it, so
        // every later miss builds it again. When the cache misses and stockVO is null, the result
        // is null.
        if (null == stockSummaryVO && null != stockVO) {
            stockSummaryVO = TransformHelper.toWaimaiStockSummaryFromStock(stockVO);
        }
        return stockSummaryVO;
    }

    @Override
    public Observable<GoodsSalePlanDetailsResp> getGoodsSalePlanDetails(long goodsId, int currentPage, int pageCount, long salesId) {
        return NetworkManager.getService(SalePlanApi.class)
                .getSalePlanDetailsForOnlineSales(goodsId, currentPage, pageCount, salesId)
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * Subclass-specific single-item setting request; updateWaimaiSetting unwraps it and decides
     * whether to announce a change.
     */
    protected abstract Observable<ApiResponse<WaimaiSettingResp>> requestWaimaiSetting(WaimaiStockTO to);

    @Override
    public Observable<WaimaiSettingResp> updateWaimaiSetting(WaimaiStockTO to) {
        return requestWaimaiSetting(to)
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<WaimaiSettingResp>() {
                    @Override
                    public void accept(final WaimaiSettingResp resp) throws Exception {
                        // Only a true result triggers the change event; a false result still
                        // reaches the caller, but no event is posted.
                        if (resp.getResult()) {
                            notifyStockChanged();
                        }
                    }
                });
    }

    @Override
    public Observable<Pair<Boolean, List<StockErrorItemVO>>> batchSetWmStock(WmBatchOperateReq waiMaiBatchOperateStockReq) {
        return NetworkManager.getService(WmStockSyncApi.class)
                .batchOperateWmStock(waiMaiBatchOperateStockReq)
                .compose(ErpObservableTransformer.transform())
                .map(new Function<BatchSetWMStockResult, Pair<Boolean, List<StockErrorItemVO>>>() {
                    @Override
                    public Pair<Boolean, List<StockErrorItemVO>> apply(@NonNull BatchSetWMStockResult batchSetWMStockResult) throws Exception {
                        // Success maps to (true, empty list). Failure maps to (false, per-item
                        // errors), which TransformHelper builds from the result list with this
                        // repository passed in.
                        if (batchSetWMStockResult.isSuccess()) {
                            return new Pair<>(true, Collections.<StockErrorItemVO>emptyList());
                        } else {
                            return new Pair<>(false, TransformHelper.collectWaimaiOperateErrors(BaseWaimaiStockRepository.this, batchSetWMStockResult.getWaiMaiBatchOperateStockResultList()));
                        }
                    }
                }).doOnNext(new Consumer<Pair<Boolean, List<StockErrorItemVO>>>() {
                    @Override
                    public void accept(Pair<Boolean, List<StockErrorItemVO>> booleanListPair2) throws Exception {
                        // Fires the change event 500 ms after every response, whether it succeeded
                        // or not, on the timer's scheduler. The Disposable is not kept, so the
                        // delayed event cannot be cancelled. Errors go to the empty onApiError.
                        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new ApiSingleObserver() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull Object o) {
                                notifyStockChanged();
                            }

                            @Override
                            public void onApiError(ApiException exception) {

                            }
                        });
                    }
                });
    }

    @Override
    public void notifyStockChanged() {
        // Posts StockSourceRemovedEvent for this repository's source type. It runs after writes,
        // whereas cache refills post StockSourceAddedEvent instead.
        RxBus.getInstance().post(new StockSourceRemovedEvent(getSourceType()));
    }

    /**
     * 外卖-开启同步设置<br>
     */
    @Override
    public Observable<Boolean> syncSellingOff(SyncSellingOffReq syncSellingOffReq) {
        return NetworkManager.getService(SalePlanApi.class)
                .setSyncSellingOff(syncSellingOffReq)
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * 判断相应的外卖平台是否绑定了门店
     */
    private boolean isPlatformBound(GoodsSourceType goodsSourceType) {
        // A platform counts as bound when the store-level flag is set or any entry in
        // osWaiMaiConfigBaseTOList has it. For example, top-level wmPoiIsBound false with list
        // entries [false, true] gives true. Any source type other than Meituan and Eleme gives
        // false.
        WaiMaiConfigTO waiMaiConfigTO = ConfigSyncManager.getInstance().getConfigs().getWaiMaiConfig();

        if (goodsSourceType == GoodsSourceType.WAIMAI_MEITUAN) {
            if (waiMaiConfigTO.wmPoiIsBound) {
                return true;
            }
            if (waiMaiConfigTO.osWaiMaiConfigBaseTOList == null || waiMaiConfigTO.osWaiMaiConfigBaseTOList.size() == 0) {
                return false;
            }
            for (WaiMaiConfigBaseTO waiMaiConfigBaseTO : waiMaiConfigTO.osWaiMaiConfigBaseTOList) {
                if (waiMaiConfigBaseTO.wmPoiIsBound) {
                    return true;
                }
            }
            return false;
        } else if (goodsSourceType == GoodsSourceType.WAIMAI_ELEME) {
            if (waiMaiConfigTO.elemeBound) {
                return true;
            }
            if (waiMaiConfigTO.osWaiMaiConfigBaseTOList == null || waiMaiConfigTO.osWaiMaiConfigBaseTOList.size() == 0) {
                return false;
            }
            for (WaiMaiConfigBaseTO waiMaiConfigBaseTO : waiMaiConfigTO.osWaiMaiConfigBaseTOList) {
                if (waiMaiConfigBaseTO.elemeBound) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }


    @Override
    public boolean hasWaimaiGoods() {
        // A null waimai config means there are no goods, whatever the category data holds.
        WaimaiConfig waimaiConfig = buildCategoryQuery();
        if (waimaiConfig == null) {
            return false;
        }
        GoodsSourceType sourceType = getSourceType();

        // Only the two platform source types are checked for binding; any other source type logs
        // as bound and goes straight to the category scan.
        if (sourceType == GoodsSourceType.WAIMAI_MEITUAN && !isPlatformBound(GoodsSourceType.WAIMAI_MEITUAN)) {
            return false;
        } else if (sourceType == GoodsSourceType.WAIMAI_ELEME && !isPlatformBound(GoodsSourceType.WAIMAI_ELEME)) {
            return false;
        } else {
            LogHelper.info(TAG, "已绑定外卖:" + sourceType);
        }
        Collection<GoodsCategory2> categories = null;

        // BASIC reads the inherited goodsConfig's details and DISPLAY its full details. Any other
        // style leaves categories null, so the method returns false.
        CategoryStyle categoryStyle = getCategoryStyle();
        if (categoryStyle == CategoryStyle.BASIC) {
            categories = goodsConfig.getDetails();
        } else if (categoryStyle == CategoryStyle.DISPLAY) {
            categories = goodsConfig.getAllDetails();
        }
        if (EmptyUtils.isEmptyObject(categories)) {
            LogHelper.error(TAG, "无外卖菜品 categoryStyle:", categoryStyle, " sourceType:", sourceType);
            return false;
        }

        // The scan stops at the first category whose publish type and source type match this
        // repository.
        for (GoodsCategory2 category : categories) {
            if (isSourceMatch(category.getPublishType(), category.getSourceType())) {
                LogHelper.info(TAG, "有外卖菜品:" + sourceType);
                return true;
            }
        }
        LogHelper.error(TAG, "无外卖菜品 categoryStyle:", categoryStyle, " sourceType:", sourceType);
        return false;
    }

    private WaimaiConfig buildCategoryQuery() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        WaimaiService waimaiService = configService.getWaimaiConfig();
        if (waimaiService.getConfig() != null) {
            return waimaiService.getConfig();
        }
        return null;
    }

    @Override
    public Observable<ScmStock> getScmStock(long skuId, boolean isGoods) {
        // Always queries with the MT_WAIMAI channel code, whatever getSourceType() returns.
        return queryScmStock(skuId, isGoods, ChannelCodeEnum.MT_WAIMAI.getCode());
    }

    @Override
    public final Single<Boolean> getWmControlStatus() {
        // single(Boolean.FALSE) turns an empty result into false, and more than one emission ends
        // in an error.
        return wmCommonService.getWmControlStatus(getBusinessType().getType()).single(Boolean.FALSE);
    }

    @Override
    public final boolean isControlForWmPlatform() {
        return wmCommonService.isControlForWmPlatform(getBusinessType().getType());
    }

    @Override
    public List<GoodsSourceType> getSourceTypes(long skuId) {
        Long rootCategoryId = getRootCategoryId(skuId);
        // When no owning goods is found, the result is an empty list rather than null.
        return rootCategoryId == null ? Collections.emptyList() : resolveSourceTypes(rootCategoryId, true);
    }

    /**
     * 根据来源信息反查其所属商品的id，未找到返回null
     */
    @Override
    public Long getRootCategoryId(long shopId) {
        // If shopId resolves to a sku config, every sku's source entries for the store resolved
        // from getShopId() are scanned, and the matching sku's id is returned. If that scan finds
        // nothing, the combo branch is not tried and null is returned. Otherwise, when a combo
        // config exists for this source's channel, combo spus filtered by getShopId() are scanned
        // instead. If neither config exists, the result is null.
        if (getSkuConfig(shopId) != null) {
            IConfigService configService = ServiceLocator.getService(IConfigService.class);
            for (GoodsSku goodsSku : configService.getGoodsConfig().getSkus()) {
                for (WaimaiSourceInfo sourceInfo : goodsSku.getStocksByType(StockPoiConfigHelper.resolvePoiId(getShopId()))) {
                    if (sourceInfo.getShopId() == shopId) {
                        return goodsSku.getSkuId();
                    }
                }
            }
        } else if (getComboConfig(shopId, ChannelUtil.toChannelCodeType(getSourceType())) != null) {
            IConfigService configService = ServiceLocator.getService(IConfigService.class);
            for (Goods2 goods : configService.getGoodsConfig().getComboSpus()) {
                for (WaimaiSourceInfo sourceInfo : goods.filterUnits(getShopId())) {
                    if (sourceInfo.getShopId() == shopId) {
                        return goods.getCreatedTime();
                    }
                }
            }
        }
        return null;
    }

}
