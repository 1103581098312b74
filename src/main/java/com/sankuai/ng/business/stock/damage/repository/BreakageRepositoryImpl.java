/*
 * Backs the damage flow with three sources: the menu module's category and goods repositories, the
 * config service for spu and sku records, and the BreakageApi network service for reasons and
 * receipts. Every category query uses a FilterParam and every goods query a ClockParam, each
 * rebuilt on every call. Each goods result is mapped to BreakageItemDTO through TransformHelper.
 * The services are fetched from ServiceLocator when an instance is created, so those modules must
 * be registered by then. Submitting takes its items straight from the BreakageSnapshot singleton.
 */
package com.sankuai.ng.business.stock.damage.repository;

import com.sankuai.ng.business.goods.common.CategoryRepository;
import com.sankuai.ng.business.goods.common.GoodsQueryService;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuModule;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.common.param.FilterParam;
import com.sankuai.ng.business.stock.damage.api.BreakageApi;
import com.sankuai.ng.business.stock.damage.snapshot.BreakageSnapshot;
import com.sankuai.ng.business.stock.damage.to.BreakageItemDTO;
import com.sankuai.ng.business.stock.damage.to.BreakageReasonDTO;
import com.sankuai.ng.business.stock.damage.to.BreakageReasonListResp;
import com.sankuai.ng.business.stock.damage.to.BreakageReceiptReq;
import com.sankuai.ng.business.stock.damage.to.PageReqBase;
import com.sankuai.ng.business.stock.damage.to.Status;
import com.sankuai.ng.business.stock.model.helper.TransformHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class BreakageRepositoryImpl implements BreakageRepository {
    private static final int TYPE_ALL = 0;
    /**
     * Query type that searchGoods hands to queryGoodsByCategory together with the keyword.
     */
    private static final int TYPE_SEARCH = 7;
    /**
     * Field initialisers run on construction, so every new instance looks these services up again.
     */
    protected GoodsService configService = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
    protected CategoryRepository categoryRepository = ServiceLocator.getService(IGoodsMenuModule.class).getCategoryRepository();
    protected GoodsQueryService goodsRepository = ServiceLocator.getService(IGoodsMenuModule.class).getGoodsRepository();
    protected long shopId;

    public BreakageRepositoryImpl() {
    }

    @Override
    public GoodsService getConfigService() {
        return this.configService;
    }

    protected CategoryStyle getCategoryStyle() {
        return CategoryStyle.DISPLAY;
    }

    /**
     * Category filter shared by hasCategory and both category queries. It hides the recommended
     * and show-all entries, includes combined goods and passes withSellable(false). It is built
     * fresh per call, so an override of getSourceType applies at once.
     */
    private FilterParam buildMenuParam() {
        return (new FilterParam.FilterParamBuilder(this.getSourceType(), CategoryStyle.DISPLAY))
                .withShowRecommended(false)
                .withShowAll(false)
                .withCombined(true)
                .withSellable(false)
                .buildFilterParam();
    }

    /**
     * Goods filter shared by all four goods queries. It sets withMaxResults(0), the
     * AFTER_STOP_SALE time status, the BASIC channel and withNoCache(true).
     * CurrentClock.newInstance() runs on each call, so every query carries the clock of the moment
     * it is built.
     */
    private ClockParam buildGoodsParam() {
        return (new ClockParam.ClockParamBuilder(this.getSourceType(), CategoryStyle.DISPLAY, CurrentClock.newInstance()))
                .withMaxResults(0)
                .withTimeStatuses(Collections.singleton(SpuTimeStatus.AFTER_STOP_SALE))
                .withSellable(false)
                .withShowAll(false)
                .withCombined(true)
                .withChannelCode(ChannelCodeType.BASIC)
                .withNoCache(true)
                .buildClockParam();
    }

    /**
     * Used by both filter builders; a subclass can override it to query another source.
     */
    public GoodsSourceType getSourceType() {
        return GoodsSourceType.SHOP;
    }

    /**
     * Synchronous, unlike the category queries below that return Observables.
     */
    public boolean hasCategory() {
        return this.categoryRepository.hasCategoryQuery(this.buildMenuParam());
    }

    public Observable<List<MainCategoryVO>> getMainCategories() {
        return this.categoryRepository.queryMainCategories(this.buildMenuParam());
    }

    public Observable<List<SubCategoryVO>> getSubCategories(long id) {
        return this.categoryRepository.querySubCategories(id, this.buildMenuParam());
    }

    public Observable<List<BreakageItemDTO>> getAllGoods() {
        return this.goodsRepository.queryAllGoods(this.buildGoodsParam())
                .map(new Function<List<GoodsVO>, List<BreakageItemDTO>>() {
                    @Override
                    public List<BreakageItemDTO> apply(List<GoodsVO> goodsVOS) throws Exception {
                        return TransformHelper.toBreakageItems(goodsVOS);
                    }
                });
    }

    public Observable<List<BreakageItemDTO>> getGoodsByCategory(long categoryId) {
        return this.goodsRepository.queryGoodsById(categoryId, this.buildGoodsParam())
                .map(new Function<List<GoodsVO>, List<BreakageItemDTO>>() {
                    @Override
                    public List<BreakageItemDTO> apply(List<GoodsVO> goodsVOS) throws Exception {
                        return TransformHelper.toBreakageItems(goodsVOS);
                    }
                });
    }

    public Observable<List<BreakageItemDTO>> getGoodsBySpu(long spuId) {
        return this.goodsRepository.queryGoodsByIdList(spuId, this.buildGoodsParam())
                .map(new Function<List<GoodsVO>, List<BreakageItemDTO>>() {
                    @Override
                    public List<BreakageItemDTO> apply(List<GoodsVO> goodsVOS) throws Exception {
                        return TransformHelper.toBreakageItems(goodsVOS);
                    }
                });
    }

    public Observable<List<BreakageItemDTO>> searchGoods(String keyword) {
        // Search goes through the category query, with TYPE_SEARCH as the type and the keyword as
        // its argument. The result is then mapped like the other goods queries.
        return this.goodsRepository.queryGoodsByCategory(TYPE_SEARCH, keyword, this.buildGoodsParam())
                .map(new Function<List<GoodsVO>, List<BreakageItemDTO>>() {
                    @Override
                    public List<BreakageItemDTO> apply(List<GoodsVO> goodsVOS) throws Exception {
                        return TransformHelper.toBreakageItems(goodsVOS);
                    }
                });
    }

    public GoodsSpu getChannelConfig(long spuId, ChannelCodeType channelCode) {
        // channelCode.getType() picks the version of the spu record; a null channelCode throws
        // NullPointerException here.
        return this.configService.getSpuByIdAndVersion(spuId, channelCode.getType());
    }

    public GoodsSku getGoodsConfig(long skuId) {
        return this.configService.getSkuByIdentifier(skuId);
    }

    public Observable<List<BreakageReasonDTO>> getBreakageReasons() {
        // Requests page 1 with a page size of 100, and the map keeps only items, so the response's
        // page block is dropped.
        return NetworkManager.getService(BreakageApi.class).listBreakageReasons(new PageReqBase(1, 100))
                .compose(ErpObservableTransformer.transform())
                .map(new Function<BreakageReasonListResp, List<BreakageReasonDTO>>() {
                    @Override
                    public List<BreakageReasonDTO> apply(final BreakageReasonListResp resp) throws Exception {
                        // If items is null, RxJava 2's map does not emit it and signals a
                        // NullPointerException to the subscriber instead.
                        return resp.items;
                    }
                });
    }

    public Observable<Status> submitBreakage(Long breakDate, Long reasonId, String reasonContent) {
        // id is left unset; only date, reason id, reason text and items are filled.
        BreakageReceiptReq req = new BreakageReceiptReq();
        req.breakageDate = breakDate;
        req.breakReasonId = reasonId;
        req.breakReasonContent = reasonContent;
        // Reads the snapshot's items field directly, not through getItemsByPoi, and attaches that
        // same list object without copying it.
        req.breakItems = BreakageSnapshot.getInstance().items;

        return NetworkManager.getService(BreakageApi.class).createBreakageReceipt(req)
                .compose(ErpObservableTransformer.transform());
    }
}
