/*
 * Base StockRepository2 that serves stock screens from goods configuration. Category and goods
 * lists come from the goods-menu repositories as Observables mapped to StockVO. Per-item facts
 * (type, names, units, channel entries) come from synchronous lookups in a GoodsService.
 * Subclasses supply getSourceType, which sets the category style, the channel code and the
 * source-match rules used throughout. A shop id of 0 binds to the globally located services, while
 * a nonzero id builds a separate config cache filled for that shop. The Raw variants read
 * GoodsConfigCache.getInstance() instead of this instance's goodsConfig.
 */
package com.sankuai.ng.business.stock.model.repository.base;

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
import com.sankuai.ng.business.stock.model.api.SalePlanApi;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.helper.TransformHelper;
import com.sankuai.ng.business.stock.page.container.StockPoiConfigHelper;
import com.sankuai.ng.business.stock.util.ChannelUtil;
import com.sankuai.ng.business.stock.util.StockSourceNameUtil;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.impl.goods.GoodsConfigCache;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.IntegerListConfig;
import com.sankuai.ng.config.sdk.business.IntegerListConfigCopy;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceInfo;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;
import com.sankuai.ng.config.sdk.waimai.WaimaiConfig;
import com.sankuai.ng.config.sdk.waimai.WaimaiService;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;
import com.sankuai.sjst.rms.ls.goods.pojo.ScmStock;
import com.sankuai.sjst.rms.ls.goods.pojo.ScmStockQueryReq;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public abstract class AbstractStockRepository implements StockRepository2 {

    /**
     * Search-type code that searchStocks hands to queryGoodsByCategoryPage.
     */
    private static final int SEARCH_BY_NAME_TYPE = 7;
    private static final int DEFAULT_FILTER_TYPE = 0;
    /**
     * The config every non-Raw lookup reads. It is either the located global config or, for a
     * nonzero shop id, a cache made by GoodsConfigCache.create().
     */
    protected GoodsService goodsConfig;
    protected CategoryRepository categoryRepository;
    protected GoodsQueryService goodsRepository;
    /**
     * Stays 0 when built through the no-argument constructor or with shop id 0; toStockVOs passes
     * it to TransformHelper.
     */
    protected long shopId;

    @Override
    public GoodsService getGoodsConfig() {
        return goodsConfig;
    }

    protected AbstractStockRepository() {
        initServices();
    }

    /**
     * Takes all three collaborators from ServiceLocator without a shop scope; used by the
     * no-argument constructor and for shop id 0.
     */
    private void initServices() {
        goodsConfig = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
        categoryRepository = ServiceLocator.getService(IGoodsMenuModule.class).getCategoryRepository();
        goodsRepository = ServiceLocator.getService(IGoodsMenuModule.class).getGoodsRepository();
    }

    /**
     * For a nonzero shop id, the new cache is filled through pushPoiGoodsConfig before it is
     * passed to the shop-scoped category and goods repositories. This repository and both of those
     * therefore share one config object.
     */
    protected AbstractStockRepository(long shopId) {
        if (shopId != 0) {
            this.shopId = shopId;
            goodsConfig = GoodsConfigCache.create();

            StockPoiConfigHelper.pushPoiGoodsConfig(goodsConfig, shopId);

            categoryRepository = ServiceLocator.getService(IGoodsMenuModule.class).getCategoryRepository(shopId, goodsConfig);
            goodsRepository = ServiceLocator.getService(IGoodsMenuModule.class).getGoodsRepository(shopId, goodsConfig);
        } else {
            initServices();
        }
    }

    /**
     * DISPLAY when ChannelUtil reports the sale plan of the current source type as limited under
     * goodsConfig, otherwise BASIC; both query builders use it.
     */
    protected CategoryStyle getCategoryStyle() {
        if (ChannelUtil.isSalePlanLimited(getSourceType(), goodsConfig)) {
            return CategoryStyle.DISPLAY;
        } else {
            return CategoryStyle.BASIC;
        }
    }

    /**
     * Built anew on each call, so every query picks up the current source type and category style.
     */
    private FilterParam buildCategoryQuery() {
        return new FilterParam.FilterParamBuilder(getSourceType(), getCategoryStyle())
                .withShowRecommended(false)
                .withFiltered(false)
                .withCombined(true)
                .withSellable(false)
                .buildFilterParam();
    }

    /**
     * Also built per call. It passes a time-status set holding only AFTER_STOP_SALE, uses the
     * channel code of the current source type and asks for no cache.
     */
    private ClockParam buildGoodsQuery() {
        return new ClockParam.ClockParamBuilder(getSourceType(), getCategoryStyle(), CurrentClock.newInstance())
                // 查询全部商品
                .withMaxResults(0)
                .withTimeStatuses(Collections.singleton(SpuTimeStatus.AFTER_STOP_SALE))
                .withSellable(false)
                .withFiltered(false)
                // 包含套餐
                .withCombined(true)
                // 指定渠道
                .withChannelCode(ChannelUtil.toChannelCodeType(getSourceType()))
                .withCompact(true)
                // 无缓存
                .withNoCache(true)
                .withSnapshotTime(getShopId())
                // 构建查询参数
                .buildClockParam();
    }

    @Override
    public boolean hasCategories() {
        return categoryRepository.hasCategoryQuery(this.buildCategoryQuery());
    }

    @Override
    public Observable<List<MainCategoryVO>> getMainCategories() {
        return categoryRepository.queryMainCategories(buildCategoryQuery());
    }

    @Override
    public Observable<List<SubCategoryVO>> getSubCategories(long categoryId) {
        return categoryRepository.querySubCategories(categoryId, buildCategoryQuery());
    }

    @Override
    public Observable<List<StockVO>> getAllStocks() {
        // Each goods query below feeds its GoodsVO list through toStockVOs, so the results carry
        // this repository's shopId.
        return goodsRepository.queryAllGoods(this.buildGoodsQuery()).map(toStockVOs());
    }

    @Override
    public Observable<List<StockVO>> getStocksByCategory(long categoryId) {
        return goodsRepository.queryGoodsById(categoryId, this.buildGoodsQuery()).map(toStockVOs());
    }

    @Override
    public Observable<List<StockVO>> getStocksBySubCategory(long subCategoryId) {
        return goodsRepository.queryGoodsByIdList(subCategoryId, this.buildGoodsQuery()).map(toStockVOs());
    }

    @Override
    public Observable<List<StockVO>> searchStocks(String keyword) {
        return goodsRepository.queryGoodsByCategoryPage(SEARCH_BY_NAME_TYPE, keyword, buildGoodsQuery()).map(toStockVOs());
    }

    @Override
    public boolean isWeighGoods(long goodsId) {
        // The SKU's extra data is used as the SPU id. A missing SKU or SPU answers false.
        GoodsSku goodsSku = goodsConfig.getSkuByIdentifier(goodsId);
        if (goodsSku == null) {
            return false;
        }
        GoodsSpu spuInfo = getSpuConfig(goodsSku.getExtraData(), ChannelUtil.toChannelCodeType(getSourceType()));
        return spuInfo != null && spuInfo.getSpuType() == GoodsSpuType.WEIGH_PRICE;
    }

    /**
     * Same lookup chain as isWeighGoods, matching GoodsSpuType.SIDE instead.
     */
    @Override
    public boolean isSideGoods(long goodsId) {
        GoodsSku goodsSku = goodsConfig.getSkuByIdentifier(goodsId);
        if (goodsSku == null) {
            return false;
        }
        GoodsSpu spuInfo = getSpuConfig(goodsSku.getExtraData(), ChannelUtil.toChannelCodeType(getSourceType()));
        return spuInfo != null && spuInfo.getSpuType() == GoodsSpuType.SIDE;
    }

    @Override
    public boolean isComboGoods(long goodsId) {
        return getComboConfig(goodsId, ChannelUtil.toChannelCodeType(getSourceType())) != null;
    }

    /**
     * Checked in order: a combo config makes the item COMBO before the side check runs. Otherwise
     * SIDE maps to FEEDING, and anything else, including an unknown id, maps to NORMAL.
     */
    @Override
    public int getGoodsType(long goodsId) {
        if (getComboConfig(goodsId, ChannelUtil.toChannelCodeType(getSourceType())) != null) {
            return GoodsTypeEnum.COMBO.getType();
        }
        return isSideGoods(goodsId) ? GoodsTypeEnum.FEEDING.getType() : GoodsTypeEnum.NORMAL.getType();
    }

    @Override
    public double getStockQuantity(long goodsId) {
        GoodsSku goodsSku = goodsConfig.getSkuByIdentifier(goodsId);
        double sku;
        if (goodsSku == null) {
            Goods2 goods2 = getComboConfig(goodsId, ChannelUtil.toChannelCodeType(getSourceType()));
            sku = goods2 != null ? goods2.getPrice() : 0;
        } else {
            GoodsSpu spuInfo = getSpuConfig(goodsSku.getExtraData(), ChannelUtil.toChannelCodeType(getSourceType()));
            sku = spuInfo != null ? spuInfo.getStartAmount() : 0;
        }
        return sku;
    }

    /**
     * getSpuConfig
     *
     * @param goodsId            商品id
     * @param goodsSourceChannel 渠道码
     * @return GoodsSpu
     */
    @Override
    public GoodsSpu getSpuConfig(long goodsId, ChannelCodeType goodsSourceChannel) {
        return goodsConfig.getSpuByIdAndVersion(goodsId, goodsSourceChannel.getType());
    }

    /**
     * getRawSpuConfig
     *
     * @param goodsId            商品id
     * @param goodsSourceChannel 渠道码
     * @return GoodsSpu
     */
    public GoodsSpu getRawSpuConfig(long goodsId, ChannelCodeType goodsSourceChannel) {
        // Reads GoodsConfigCache.getInstance() rather than goodsConfig, which for a nonzero shop
        // id is a separate cache.
        return GoodsConfigCache.getInstance().getSpuByIdAndVersion(goodsId, goodsSourceChannel.getType());
    }

    @Override
    public GoodsSku getSkuConfig(long goodsId) {
        return goodsConfig.getSkuByIdentifier(goodsId);
    }


    @Override
    public GoodsSku getRawSkuConfig(long goodsId) {
        return GoodsConfigCache.getInstance().getSkuByIdentifier(goodsId);
    }

    /**
     * getComboConfig
     *
     * @param goodsId            商品id
     * @param goodsSourceChannel 渠道码
     */
    @Override
    public Goods2 getComboConfig(long goodsId, ChannelCodeType goodsSourceChannel) {
        // Combos are looked up with getSkuByIdAndVersion; a non-null Goods2 is what marks an id as
        // a combo in isComboGoods and getGoodsType.
        return goodsConfig.getSkuByIdAndVersion(goodsId, goodsSourceChannel.getType());
    }

    /**
     * getRawComboConfig
     *
     * @param goodsId            商品id
     * @param goodsSourceChannel 渠道码
     */
    public Goods2 getRawComboConfig(long goodsId, ChannelCodeType goodsSourceChannel) {
        return GoodsConfigCache.getInstance().getSkuByIdAndVersion(goodsId, goodsSourceChannel.getType());
    }

    /**
     * A SKU id is named by its SPU, with the SKU name added as subtitle only when the SPU has more
     * than one SKU. For example, an SPU with two SKUs gives joinWithParenthesis(spuName, skuName),
     * while one SKU or a null SKU list gives an empty subtitle. An id without a SKU falls back to
     * the combo name with an empty subtitle, and the result is null when nothing matches.
     */
    @Override
    public String getDisplayName(long goodsId) {


        GoodsSku goodsSku = getSkuConfig(goodsId);
        if (goodsSku == null) {
            Goods2 combo = getComboConfig(goodsId, ChannelUtil.toChannelCodeType(getSourceType()));
            return combo == null ? null : StockSourceNameUtil.joinWithParenthesis(combo.getName(), "");
        }

        GoodsSpu goodSpu = getSpuConfig(goodsSku.getExtraData(), ChannelUtil.toChannelCodeType(getSourceType()));
        if (goodSpu == null) {
            return null;
        }
        String subTitle;
        if (goodSpu.getSkus() == null || goodSpu.getSkus().size() == 1) {
            subTitle = "";
        } else {
            subTitle = goodsSku.getName();
        }
        return StockSourceNameUtil.joinWithParenthesis(goodSpu.getName(), subTitle);

    }

    /**
     * Same rules as getDisplayName, but the SKU, SPU and combo are all read from
     * GoodsConfigCache.getInstance().
     */
    @Override
    public String getRawDisplayName(long goodsId) {


        GoodsSku goodsSku = getRawSkuConfig(goodsId);
        if (goodsSku == null) {
            Goods2 combo = getRawComboConfig(goodsId, ChannelUtil.toChannelCodeType(getSourceType()));
            return combo == null ? null : StockSourceNameUtil.joinWithParenthesis(combo.getName(), "");
        }

        GoodsSpu goodSpu = getRawSpuConfig(goodsSku.getExtraData(), ChannelUtil.toChannelCodeType(getSourceType()));
        if (goodSpu == null) {
            return null;
        }
        String subTitle;
        if (goodSpu.getSkus() == null || goodSpu.getSkus().size() == 1) {
            subTitle = "";
        } else {
            subTitle = goodsSku.getName();
        }
        return StockSourceNameUtil.joinWithParenthesis(goodSpu.getName(), subTitle);

    }

    /**
     * Takes the name straight from the combo config with no subtitle; null when the id has no
     * combo config.
     */
    @Override
    public String getBaseName(long goodsId) {
        Goods2 goods2 = getComboConfig(goodsId, ChannelUtil.toChannelCodeType(getSourceType()));
        return goods2 == null ? null : goods2.getName();
    }

    /**
     * Falls back when the display name is null or empty, for example for a SKU whose SPU is
     * missing.
     */
    @Override
    public String getDisplayNameOrBase(long goodsId) {
        final String name = getDisplayName(goodsId);
        return EmptyUtils.isEmptyObject(name) ? getBaseName(goodsId) : name;
    }

    /**
     * The fallback getBaseName reads this repository's goodsConfig, not the raw cache.
     */
    @Override
    public String getRawDisplayNameOrBase(long goodsId) {
        final String name = getRawDisplayName(goodsId);
        return EmptyUtils.isEmptyObject(name) ? getBaseName(goodsId) : name;
    }

    /**
     * For a SKU the unit comes from its SPU via the extra data; otherwise the id itself is tried
     * as an SPU id. A missing or empty unit becomes "份".
     */
    @Override
    public String getUnitName(long goodsId) {
        final GoodsSku goodsSku = getSkuConfig(goodsId);
        final String skuName;
        if (goodsSku != null) {
            skuName = getSpuUnitName(goodsSku.getExtraData());
        } else {
            skuName = getSpuUnitName(goodsId);
        }
        return StringUtils.isEmpty(skuName) ? "份" : skuName;
    }

    /**
     * Keeps at most two characters plus an ellipsis. A four-character unit becomes its first two
     * characters followed by "…", while a unit of one or two characters passes unchanged.
     */
    @Override
    public String getShortUnitName(long goodsId) {
        String unitName = getUnitName(goodsId);
        if (unitName != null && unitName.length() > 2) {
            return unitName.substring(0, 2) + "\u2026";
        } else {
            return unitName;
        }
    }

    private String getSpuUnitName(long goodsId) {
        GoodsSpu spuInfo = getSpuConfig(goodsId, ChannelUtil.toChannelCodeType(getSourceType()));
        if (spuInfo != null) {
            return spuInfo.getSaleUnit();
        }
        return null;
    }

    /**
     * For example, buildKey(true, 42) gives "combo-42" and buildKey(false, 42) gives "sku-42", so
     * a combo and a SKU with the same id get different keys.
     */
    protected String buildKey(boolean isCombo, long goodsId) {
        return (isCombo ? "combo" : "sku") + "-" + goodsId;
    }

    /**
     * A WAI_MAI publish type matches only WAIMAI_MEITUAN with MEITUAN, or WAIMAI_ELEME with ELEME.
     * Any other publish type matches only a SHOP source published as HEADQUARTERS or USER. A null
     * argument or a null source type gives false.
     */
    protected boolean isSourceMatch(GoodsPublishType publishType, WaimaiSourceType sourceType) {
        GoodsSourceType goodsSourceType = getSourceType();
        if (goodsSourceType == null || publishType == null || sourceType == null) {
            return false;
        }
        if (publishType == GoodsPublishType.WAI_MAI) {
            if (goodsSourceType == GoodsSourceType.WAIMAI_MEITUAN && sourceType == WaimaiSourceType.MEITUAN) {
                return true;
            }
            return goodsSourceType == GoodsSourceType.WAIMAI_ELEME && sourceType == WaimaiSourceType.ELEME;
        } else {
            return goodsSourceType == GoodsSourceType.SHOP && (publishType == GoodsPublishType.HEADQUARTERS || publishType == GoodsPublishType.USER);
        }
    }

    /**
     * A SKU contributes its stock entries for the POI id resolved from getShopId, and a combo
     * contributes its units; only MEITUAN entries are kept. An unknown id gives an empty list,
     * never null.
     */
    @Override
    public List<WaimaiSourceInfo> getMeituanSourceTypes(long goodsId) {
        GoodsSku goodsSku = getSkuConfig(goodsId);
        final List<WaimaiSourceInfo> result = new ArrayList<>();
        if (goodsSku != null) {
            final List<WaimaiSourceInfo> stocks = goodsSku.getStocksByType(StockPoiConfigHelper.resolvePoiId(getShopId()));
            if (!CollectionUtils.isEmpty(stocks)) {
                for (WaimaiSourceInfo waimaiSourceInfo : stocks) {
                    if (waimaiSourceInfo.getSourceType() == WaimaiSourceType.MEITUAN) {
                        result.add(waimaiSourceInfo);
                    }
                }
            }
        } else {
            Goods2 goods2 = getComboConfig(goodsId, ChannelUtil.toChannelCodeType(getSourceType()));
            if (goods2 != null) {
                final List<WaimaiSourceInfo> units = goods2.getUnits();
                if (!CollectionUtils.isEmpty(units)) {
                    for (WaimaiSourceInfo waimaiSourceInfo : units) {
                        if (waimaiSourceInfo.getSourceType() == WaimaiSourceType.MEITUAN){
                            result.add(waimaiSourceInfo);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Mirror of getMeituanSourceTypes that keeps only ELEME entries.
     */
    @Override
    public List<WaimaiSourceInfo> getElemeSourceTypes(long goodsId) {
        GoodsSku goodsSku = getSkuConfig(goodsId);

        final List<WaimaiSourceInfo> result = new ArrayList<>();
        if (goodsSku != null) {
            final List<WaimaiSourceInfo> stocks = goodsSku.getStocksByType(StockPoiConfigHelper.resolvePoiId(getShopId()));
            if (!CollectionUtils.isEmpty(stocks)) {
                for (WaimaiSourceInfo waimaiSourceInfo : stocks) {
                    if (waimaiSourceInfo.getSourceType() == WaimaiSourceType.ELEME) {
                        result.add(waimaiSourceInfo);
                    }
                }
            }
        } else {
            Goods2 goods2 = getComboConfig(goodsId, ChannelUtil.toChannelCodeType(getSourceType()));
            if (goods2 != null) {
                final List<WaimaiSourceInfo> units = goods2.getUnits();
                if (!CollectionUtils.isEmpty(units)) {
                    for (WaimaiSourceInfo waimaiSourceInfo : units) {
                        if (waimaiSourceInfo.getSourceType() == WaimaiSourceType.ELEME){
                            result.add(waimaiSourceInfo);
                        }
                    }
                }
            }
        }
        return result;
    }


    /**
     * raw picks which SKU cache is read; the combo fallback always reads goodsConfig. An id with
     * neither a SKU nor a combo gives an empty list.
     */
    protected List<GoodsSourceType> resolveSourceTypes(long goodsId, boolean raw) {
        final GoodsSku goodsSku;
        if (raw) {
            goodsSku = getRawSkuConfig(goodsId);
        } else {
            goodsSku = getSkuConfig(goodsId);
        }
        if (goodsSku != null) {
            return toSourceTypes(goodsSku.getStocks());
        } else {
            Goods2 goods2 = getComboConfig(goodsId, ChannelUtil.toChannelCodeType(getSourceType()));
            if (goods2 != null) {
                return toSourceTypes(goods2.getUnits());
            }
            return Collections.emptyList();
        }
    }

    /**
     * 转换渠道类型
     */
    private List<GoodsSourceType> toSourceTypes(List<WaimaiSourceInfo> waimaiSourceInfoList) {
        // ELEME entries count only when isElemeBound is true, and MEITUAN entries only when
        // isPrintReceipt is true; with no waimai config, neither counts.
        final WaimaiConfig waimaiConfig = getWaimaiConfig();
        final boolean hasEleme = waimaiConfig != null && waimaiConfig.isElemeBound();
        final boolean hasMeituan = waimaiConfig != null && waimaiConfig.isPrintReceipt();

        if (!EmptyUtils.isEmptyObject(waimaiSourceInfoList)) {
            Set<GoodsSourceType> resultSet = new HashSet<>();
            for (WaimaiSourceInfo c : waimaiSourceInfoList) {
                final WaimaiSourceType sourceType = c.getSourceType();
                if (sourceType == WaimaiSourceType.MEITUAN) {
                    if (hasMeituan) {
                        resultSet.add(GoodsSourceType.WAIMAI_MEITUAN);
                    }
                } else if (sourceType == WaimaiSourceType.ELEME) {
                    if (hasEleme) {
                        resultSet.add(GoodsSourceType.WAIMAI_ELEME);
                    }
                }
            }
            // SHOP is added only when at least one waimai channel is kept, so entries with no
            // enabled channel give an empty list rather than SHOP alone.
            if (!resultSet.isEmpty()) {
                // 隐含添加门店渠道
                resultSet.add(GoodsSourceType.SHOP);
            }
            List<GoodsSourceType> result = new LinkedList<>(resultSet);
            // Sorts by getType ascending, so the order does not depend on HashSet iteration.
            Collections.sort(result, new Comparator<GoodsSourceType>() {
                @Override
                public int compare(GoodsSourceType t1, GoodsSourceType t2) {
                    return Integer.compare(t1.getType(), t2.getType());
                }
            });
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * 获取外卖配置
     */
    private WaimaiConfig getWaimaiConfig() {
        WaimaiService service = ServiceLocator.getService(IConfigService.class).getWaimaiConfig();
        if (service.getConfig() != null) {
            return service.getConfig();
        }
        return null;
    }

    /**
     * Sends one ScmStockQueryReq through SalePlanApi and composes
     * ErpObservableTransformer.transform() over the response.
     */
    protected Observable<ScmStock> queryScmStock(long itemId, boolean isWeight, int channelCode) {
        ScmStockQueryReq req = new ScmStockQueryReq();
        req.setItemId(itemId);
        req.setWeight(isWeight);
        req.setChannelCode(channelCode);

        return NetworkManager.getService(SalePlanApi.class)
                .queryScmStock(req)
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * True only when the default business config has a non-empty integer list; a missing service,
     * config or list gives false.
     */
    @Override
    public boolean hasMeituanChannel() {
        ConfigQueryService configQueryService = ServiceLocator.getService(IConfigService.class).getBusinessConfig();
        if (configQueryService != null) {
            BusinessConfig2 businessConfig2 = configQueryService.getDefaultConfig();
            if (businessConfig2 != null) {
                IntegerListConfig integerListConfig = businessConfig2.getIntegerList();
                if (integerListConfig != null) {
                    return !CollectionUtils.isEmpty(integerListConfig.getIntegerList());
                }
            }
        }
        return false;
    }

    /**
     * Same checks as hasMeituanChannel, but against getIntegerListCopy.
     */
    @Override
    public boolean hasElemeChannel() {
        ConfigQueryService configQueryService = ServiceLocator.getService(IConfigService.class).getBusinessConfig();
        if (configQueryService != null) {
            BusinessConfig2 businessConfig2 = configQueryService.getDefaultConfig();
            if (businessConfig2 != null) {
                IntegerListConfigCopy integerListConfig = businessConfig2.getIntegerListCopy();
                if (integerListConfig != null) {
                    return !CollectionUtils.isEmpty(integerListConfig.getIntegerList());
                }
            }
        }
        return false;
    }

    /**
     * True only when the opt config value is exactly "1"; a missing value or any exception from
     * the lookup gives false.
     */
    @Override
    public boolean allowStopTodaySale() {
        try {
            return StringUtils.contentEquals(OptConfigManager.getInstance().queryOptConfig("allow_stop_today_sale"), "1");
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns the combo SPUs held by goodsConfig.
     */
    @Override
    public Collection<Goods2> getAllGoodsConfigs() {
        return goodsConfig.getComboSpus();
    }

    /**
     * Each call creates a new mapper that reads shopId when it runs and passes it with the list to
     * TransformHelper.
     */
    private Function<List<GoodsVO>, List<StockVO>> toStockVOs() {
        return new Function<List<GoodsVO>, List<StockVO>>() {
            @Override
            public List<StockVO> apply(List<GoodsVO> goodsVOS) throws Exception {
                return TransformHelper.toStockVOs(goodsVOS, shopId);
            }
        };
    }




}
