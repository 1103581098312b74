/*
 * Serves stock and sale-plan data for priced add-on items, the ItemTypeEnum.METHOD item type, as a
 * process-wide singleton. Plan edits, plan lookups and cache refreshes are forwarded to a delegate
 * obtained from ShopSalePlanRepository.forSourceType(SHOP). Catalog queries read production groups
 * and their GoodsPriceChange items from the goods config service. A few calls go directly to
 * SalePlanApi, always restricted to the METHOD type. getSalePlanSummaries fills summaryCache,
 * which getShopStockSummary reads, so summaries are only available after that Observable has
 * emitted; many other members return fixed empty, zero or null values.
 */
package com.sankuai.ng.business.stock.model.repository.shop;

import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.api.SalePlanApi;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockSummaryVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockShopEditFailedVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.event.StockSourceAddedEvent;
import com.sankuai.ng.business.stock.model.helper.TransformHelper;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceInfo;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchCancelGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsStockInfo;
import com.sankuai.sjst.rms.ls.goods.pojo.ScmStock;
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
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShopStockRepositoryImpl implements ShopStockRepository {
    /**
     * Keyed by goods id. cacheSummaries clears and rebuilds it, and getShopStockSummary reads it;
     * a concurrent map is used because these run on different threads.
     */
    private Map<Long, ShopStockSummaryVO> summaryCache=new ConcurrentHashMap();
    /**
     * Resolved once, when the singleton is built; all catalog queries below read production groups
     * and add-ons from it.
     */
    protected GoodsService configService=ServiceLocator.getService(IConfigService.class).getGoodsConfig();
    /**
     * Receives every call this class forwards, such as plan details, edits, batch set, cancel,
     * selling-off sync and refreshCache.
     */
    private final ShopStockRepository shopRepository=ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP);

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private ShopStockRepositoryImpl()
    {
    }

    /**
     * The JVM creates InstanceHolder.instance on the first call to this method, so construction is
     * lazy and happens exactly once, even across threads.
     */
    public static ShopStockRepositoryImpl getInstance(){return ShopStockRepositoryImpl.InstanceHolder.instance;}

    @Override
    public boolean allowStopTodaySale(){return this.shopRepository.allowStopTodaySale();}

    @Override
    public Observable<GoodsSalePlanDetailsResp> getSalePlanDetails(long goodsId,int start,int limit,long shopId){
        //忽略shopId
        return this.shopRepository.getSalePlanDetails(goodsId,start,limit,0L);
    }

    @Override
    public Observable<Pair<Boolean,StockShopEditFailedVO>> editShopSalePlan(GoodsSalePlanTO planTO){return this.shopRepository.editShopSalePlan(planTO);}

    @Override
    public Observable<Pair<Boolean,List<StockErrorItemVO>>> setSalePlanBatch(GoodsSalePlanBatchSet request){return this.shopRepository.setSalePlanBatch(request);}

    @Override
    public Observable<Boolean> toSourceTypes(List<OrderGoodsStockInfo> goodsStockInfoList){return this.shopRepository.toSourceTypes(goodsStockInfoList);}

    /**
     * Only groups with at least one item are flattened. Items are kept when their change name
     * contains the keyword, compared with String.contains, so the match is case-sensitive. For
     * example, "egg" matches "Add egg" but not "Add Egg", and an empty keyword matches every item
     * whose name is not null. All matches arrive as one list, which is empty if nothing matches.
     * No scheduler is set, so the work runs on the subscribing thread.
     */
    @Override
    public Observable<List<StockVO>> searchStocks(String keyword){
        //获取商品类别并将类别项中获取到的商品映射|数据过滤匹配|返回商品vo
        return Observable.fromIterable(this.configService.getProductionGroups()).filter(new Predicate<GoodsProductionGroup>(){
            @Override
            public boolean test(GoodsProductionGroup items)throws Exception{
                return this.hasItems(items);
            }
            //判断分类下是否有商品
            public boolean hasItems(GoodsProductionGroup items)throws Exception{
                return !CollectionUtils.isEmpty(items.getItems());
            }
        } ).flatMap(new Function<GoodsProductionGroup,Observable<GoodsPriceChange>>(){
            @Override
            public Observable<GoodsPriceChange> apply(GoodsProductionGroup items)throws Exception{
                return this.flattenItems(items);
            }

            public Observable<GoodsPriceChange> flattenItems(GoodsProductionGroup items)throws Exception{
                return Observable.fromIterable(items.getItems());
            }
        }).filter(new Predicate<GoodsPriceChange>(){
            @Override
            public boolean test(GoodsPriceChange item)throws Exception{
                return this.matchesKeyword(item);
            }

            //判断关键字
            public boolean matchesKeyword(GoodsPriceChange item)throws Exception{
                // Items without a name never match, even when the keyword is empty.
                if (item.getChangeName()!=null){return item.getChangeName().contains(keyword);}
                return false;
            }
        }) .map(new Function<GoodsPriceChange,StockVO>(){
            @Override
            public StockVO apply(GoodsPriceChange item)throws Exception{
                return this.toStockVO(item);
            }

            public StockVO toStockVO(GoodsPriceChange item)throws Exception{
                return TransformHelper.toStockVO(item);
            }
        }).toList().toObservable();
    }

    /**
     * Every id is reported as the METHOD type, because this repository only handles add-on items.
     */
    @Override
    public int getGoodsType(long productUUID){return ItemTypeEnum.METHOD.getType();}

    @Override
    public List<WaimaiSourceInfo> getMeituanSourceTypes(long productUUID){return new ArrayList();}

    @Override
    public List<WaimaiSourceInfo> getElemeSourceTypes(long productUUID){return new ArrayList();}

    //根据加价商品ID获取名称
    @Override
    public String getDisplayName(long productUUID){
        GoodsPriceChange priceChange=this.configService.getAddonById(productUUID);
        return priceChange!=null?priceChange.getChangeName():"";
    }

    @Override
    public String getRawDisplayName(long productUUID){return null;}

    /**
     * The base name and the display name are the same add-on change name.
     */
    @Override
    public String getBaseName(long productUUID){return this.getDisplayName(productUUID);}

    @Override
    public String getDisplayNameOrBase(long productUUID){return this.getDisplayName(productUUID);}

    @Override
    public String getRawDisplayNameOrBase(long productUUID){return null;}

    @Override
    public GoodsSpu getSpuConfig(long productUUID,ChannelCodeType channelCodeType){return null;}

    @Override
    public Collection<Goods2> getAllGoodsConfigs(){return null;}

    @Override
    public GoodsSku getRawSkuConfig(long productUUID){return null;}

    @Override
    public GoodsService getGoodsConfig(){return null;}

    @Override
    public long getShopId(){return 0L;}

    @Override
    public Observable<BatchCancelGoodsSalePlanResult> cancelSalePlansForShop(long goodsId,int itemType,int cancelPlanType,int cancelDateType,String additionalInfo,long shopId){
        return null;
    }

    @Override
    public Observable<BatchSetGoodsSalePlanResult> setSalePlansForShop(long goodsId,GoodsTypeEnum itemType,SaleStatusEnum saleStatus,Integer resumeSaleType,String onSaleDate,Integer stockCount,long shopId){
        return null;
    }

    @Override
    public String getUnitName(long shopGoodsId){return "";}

    @Override
    public String getShortUnitName(long shopGoodsId){return "";}

    @Override
    public void invalidateCache(long shopGoodsId){}

    /**
     * Sub-categories are not used here, so this always emits one empty list.
     */
    @Override
    public Observable<List<SubCategoryVO>> getSubCategories(long goodsTypeId){return Observable.just(Collections.emptyList());}

    @Override
    public Observable<List<StockVO>> getStocksBySubCategory(long categoryId){
        return Observable.just(Collections.emptyList());
    }

    /**
     * Answered entirely by the delegate.
     */
    @Override
    public boolean isSalePlanSupported(){return this.shopRepository.isSalePlanSupported();}

    @Override
    public boolean hasCategories(){return false;}

    @Override
    public boolean isWeighGoods(long productUUID){return false;}

    @Override
    public boolean isSideGoods(long productUUID){return false;}

    @Override
    public boolean hasMeituanChannel(){return false;}

    @Override
    public boolean isComboGoods(long productUUID){return false;}

    @Override
    public boolean hasElemeChannel(){return false;}

    @Override
    public GoodsSku getSkuConfig(long shopGoodsId){return null;}

    @Override
    public Goods2 getComboConfig(long skuGoodsId,ChannelCodeType channelCodeType){return null;}

    @Override
    public Observable<BatchCancelGoodsSalePlanResult> cancelSalePlans(long goodsId,int itemType,int cancelPlanType,int cancelDateType,String additionalInfo){
        return this.shopRepository.cancelSalePlans(goodsId,itemType,cancelPlanType,cancelDateType,additionalInfo);
    }

    @Override
    public Observable<Boolean> syncShopStock(){
        // The item type is sent as its decimal string, since the API takes item types as a string.
        String goodsTypes=String.valueOf(ItemTypeEnum.METHOD.getType());
        // After the call has passed through ErpObservableTransformer, each emitted result triggers
        // refreshCache, whether the Boolean is true or false. An error skips the refresh.
        return NetworkManager.getService(SalePlanApi.class).cancelAllSalePlansByItemTypes(goodsTypes).compose(ErpObservableTransformer.transform()).doOnNext(new Consumer<Boolean>(){
            @Override
            public void accept(Boolean result)throws Exception{
                ShopStockRepositoryImpl.this.refreshCache();
            }
        });
    }

    @Override
    public Observable<Pair<Boolean,List<StockErrorItemVO>>> cancelSalePlanBatch(BatchCancelSalePlanReq request){
        // Overwrites whatever item types the caller set, so the request always targets only the
        // METHOD type. The caller's request object is changed.
        request.itemTypes=new ArrayList<>();
        request.itemTypes.add(Integer.valueOf(ItemTypeEnum.METHOD.getType()));
        return NetworkManager.getService(SalePlanApi.class).batchCancelSalePlans(request).compose(ErpObservableTransformer.transform()).map(new Function<BatchCancelGoodsSalePlanResult,Pair<Boolean,List<StockErrorItemVO>>>(){
            @Override
            public Pair<Boolean,List<StockErrorItemVO>> apply(@NonNull BatchCancelGoodsSalePlanResult result)throws Exception{
                // On success the error list is empty. Otherwise the per-goods cancel results are
                // turned into error items by TransformHelper.
                if (result.isSuccess()){
                    return new Pair<>(true,Collections.emptyList());
                }
                return new Pair<>(false,TransformHelper.collectCancelPlanErrors(result.getCancelGoodsSalePlanResultList()));
            }
        }).doOnNext(new Consumer<Pair<Boolean,List<StockErrorItemVO>>>(){
            @Override
            public void accept(Pair<Boolean,List<StockErrorItemVO>> result)throws Exception{
                // The cache is refreshed after both success and partial failure, because some
                // plans may have been cancelled either way.
                ShopStockRepositoryImpl.this.refreshCache();
            }
        });
    }

    @Override
    public Observable<BatchSetGoodsSalePlanResult> setSalePlans(long goodsId,GoodsTypeEnum itemType,SaleStatusEnum saleStatus,Integer resumeSaleType,String onSaleDate,Integer stockCount){
        // Only goodsId, itemType, saleStatus and resumeSaleType reach the delegate; onSaleDate and
        // stockCount are sent as null.
        return this.shopRepository.setSalePlans(goodsId,itemType,saleStatus,resumeSaleType,null,null);
    }

    /**
     * Add-on items have no plan value here, so this always emits 0.0.
     */
    @Override
    public Observable<Double> getSalePlanValue(long goodsId){return Observable.just(Double.valueOf(0.0));}

    @Override
    public double getStockQuantity(long productUUID){return 0.0;}

    @Override
    public Observable<ScmStock> getScmStock(long shopGoodsId,boolean forceOnline){return null;}

    @Override
    public Observable<SyncSellingOffResp> syncSellingOff(Long deliveryTypeId,Integer syncStockFrequency){
        return this.shopRepository.syncSellingOff(deliveryTypeId,syncStockFrequency);
    }

    /**
     * Reuses the shop-specific variant with shop id 0.
     */
    @Override
    public Observable<Boolean> updateSellingStatus(Integer auditState){return this.updateSellingStatusForShop(auditState,0L);}

    @Override
    public Observable<Boolean> updateSellingStatusForShop(Integer auditState,long shopId){
        return this.shopRepository.updateSellingStatusForShop(Integer.valueOf(3),shopId);
    }

    /**
     * The source type is fixed to SHOP, so this setter has no effect.
     */
    @Override
    public void setSourceType(GoodsSourceType sourceType){}

    /**
     * This value is also carried by the StockSourceAddedEvent posted from cacheSummaries.
     */
    @Override
    public GoodsSourceType getSourceType(){return GoodsSourceType.SHOP;}

    /**
     * Refreshes only the delegate's data; summaryCache is rebuilt only by getSalePlanSummaries.
     */
    @Override
    public void refreshCache(){this.shopRepository.refreshCache();}

    @Override
    public Observable<List<ShopStockSummaryVO>> getSalePlanSummaries(){
        // Lists the sale plans of the METHOD type, converts each plan to a summary, and then
        // replaces the local cache with the result.
        String goodsTypes=String.valueOf(ItemTypeEnum.METHOD.getType());
        return NetworkManager.getService(SalePlanApi.class).listSalePlansByItemTypes(goodsTypes).compose(ErpObservableTransformer.transform()).map(new Function<GoodsSalePlansResp,List<ShopStockSummaryVO>>(){
            @Override
            public List<ShopStockSummaryVO> apply(GoodsSalePlansResp resp) throws Exception{
                return this.toSummaries(resp);
            }

            public List<ShopStockSummaryVO> toSummaries(GoodsSalePlansResp resp) throws Exception{
                List<ShopStockSummaryVO> summaries=new ArrayList();
                List<GoodsSalePlan> goodsSalePlans=resp.getGoodsSalePlanList();
                // A missing or empty plan list produces an empty summary list instead of an error.
                if (!EmptyUtils.isEmptyObject(resp.goodsSalePlanList)){
                    for(GoodsSalePlan plan:goodsSalePlans){
                        ShopStockSummaryVO summary=TransformHelper.toShopStockSummary(plan);
                        // Plans that TransformHelper cannot turn into a summary are skipped.
                        if (summary!=null){summaries.add(summary);}
                    }
                }

                return summaries;
            }
        }).doOnNext(new Consumer<List<ShopStockSummaryVO>>(){
            @Override
            public void accept(List<ShopStockSummaryVO> summaries)throws Exception{
                this.onSummaries(summaries);
            }

            public void onSummaries(List<ShopStockSummaryVO> summaries)throws Exception{
                // Runs for each emitted list before it reaches the subscriber, so the cache
                // already holds the new summaries when the subscriber sees them.
                cacheSummaries(summaries);
            }
        });
    }

    @Override
    public Observable<List<ShopStockSummaryVO>> getStockSummaries(GoodsSourceType type){return null;}

    /**
     * Clears first so that goods whose plans are gone drop out of the cache. When ids repeat, the
     * later summary wins. The event is posted only after the map is refilled, so listeners that
     * read getShopStockSummary see the new data.
     */
    private void cacheSummaries(List<ShopStockSummaryVO> summaries){
        //清空缓存并重建，然后通过RxBus发送事件
        summaryCache.clear();
        for(ShopStockSummaryVO summary:summaries){summaryCache.put(summary.getGoodsId(),summary);}
        RxBus.getInstance().post(new StockSourceAddedEvent(this.getSourceType()));
    }

    @Override
    public Observable<GoodsSalePlan> getSalePlan(long goodsId){return this.shopRepository.getSalePlan(goodsId);}

    /**
     * The free flag is ignored. The result is null until getSalePlanSummaries has cached an entry
     * for goodsId.
     */
    @Override
    public ShopStockSummaryVO getShopStockSummary(boolean free,long goodsId){return this.summaryCache.get(goodsId);}

    @Override
    public Observable<List<MainCategoryVO>> getMainCategories(){
        // Groups are mapped on Schedulers.io(), and the list is delivered on
        // ThreadUtils.getScheduler(). Each category carries only an id and a name.
        return Observable.fromIterable(configService.getProductionGroups()).subscribeOn(Schedulers.io()).map(
                new Function<GoodsProductionGroup,MainCategoryVO>(){
                    @Override
                    public MainCategoryVO apply(GoodsProductionGroup productionGroup)throws Exception{
                        return this.toMainCategory(productionGroup);
                    }

                    // Each group becomes one category, including groups with no items, unlike
                    // searchStocks and getAllStocks, which skip empty groups.
                    public MainCategoryVO toMainCategory(GoodsProductionGroup productionGroup)throws Exception{
                        MainCategoryVO category = new MainCategoryVO();
                        category.setCategoryId(productionGroup.getGroupId());
                        category.setName(productionGroup.getGroupName());
                        return category;
                    }
                }
        ).toList().toObservable().observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<List<StockVO>> getStocksByCategory(long categoryId){
        // The group lookup runs on the calling thread when this method is called, not when the
        // Observable is subscribed.
        GoodsProductionGroup group=configService.getProductionGroupById(categoryId);
        // An unknown category emits one empty list at once, with no scheduler switch. A known
        // group is converted on Schedulers.io() and delivered on ThreadUtils.getScheduler().
        return group==null?Observable.just(Collections.emptyList()):Observable.just(group)
                .subscribeOn(Schedulers.io())
                .map(new Function<GoodsProductionGroup,List<StockVO>>(){
                    @Override
                    public List<StockVO> apply(GoodsProductionGroup items)throws Exception{
                        return this.toStockVOsOf(items);
                    }

                    public List<StockVO> toStockVOsOf(GoodsProductionGroup items)throws Exception{
                        return TransformHelper.toStockVOsFromSalePlans(items.getItems());
                    }
                })
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<List<StockVO>> getAllStocks(){
        // Groups with null items are treated as empty, and empty groups are filtered out. Each
        // remaining group is converted to a StockVO list, and reduce concatenates the lists in
        // group order, so two non-empty groups produce their two lists joined in order. If no
        // group has items, reduce emits nothing, and the Observable completes without emitting any
        // list, not even an empty one.
        return Observable.fromIterable(configService.getProductionGroups())
                .map(new Function<GoodsProductionGroup, List<GoodsPriceChange>>(){
                    @Override
                    public List<GoodsPriceChange> apply(GoodsProductionGroup group) throws Exception{
                        return this.groupItems(group);
                    }

                    public List<GoodsPriceChange> groupItems(GoodsProductionGroup group) throws Exception{
                        return group.getItems()!=null?group.getItems():Collections.<GoodsPriceChange>emptyList();
                    }
                }).filter(new Predicate<List<GoodsPriceChange>>(){
                    @Override
                    public boolean test(List<GoodsPriceChange> changes)throws Exception{
                        return hasItems(changes);
                    }

                    //判断列表不为空
                    public boolean hasItems(List<GoodsPriceChange> changes)throws Exception{
                        return!CollectionUtils.isEmpty(changes);
                    }
                }).map(new Function<List<GoodsPriceChange>, List<StockVO>>() {
                    @Override
                    public List<StockVO> apply(List<GoodsPriceChange> items)throws Exception{
                        return this.toStockVOs(items);
                    }

                    public List<StockVO> toStockVOs(List<GoodsPriceChange> items)throws Exception{
                        return TransformHelper.toStockVOsFromSalePlans(items);
                    }
                }).reduce(new BiFunction<List<StockVO>, List<StockVO>, List<StockVO>>(){
                    @Override
                    public List<StockVO> apply(List<StockVO> origins,List<StockVO> newItems)throws Exception{
                        return mergeLists(origins,newItems);
                    }
                    // Appends into the first list and returns it, so the lists are merged without
                    // copying.
                    public List<StockVO> mergeLists(List<StockVO> origins,List<StockVO> newItems)throws Exception{
                        origins.addAll(newItems);
                        return origins;
                    }
                }).toObservable().observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Its initialization is deferred until getInstance first touches it, which is how the
     * singleton is created lazily.
     */
    private static class InstanceHolder{
        private static final ShopStockRepositoryImpl instance=new ShopStockRepositoryImpl();
    }

    @Override
    public Long getRootCategoryId(long skuGoodsId){return null;}

    @Override
    public List<GoodsSourceType> getSourceTypes(long productUUID){return null;}
}
