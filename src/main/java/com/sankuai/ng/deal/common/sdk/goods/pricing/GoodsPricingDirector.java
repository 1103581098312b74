/*
 * Gathers pricing inputs from several kinds of goods (regular SPUs and SKUs, combos, side goods
 * and side spec groups). Each one becomes a PricingSpu or PricingCombo, and the class keeps its
 * source object plus the first on-sale menu found for it. buildPriceResult turns those sources,
 * merged with menu items and extras, into SPU and combo price configs. It sends them with a POS
 * price context to the pricing SDK. getResult then maps the returned prices back onto the stored
 * source objects. The add and set methods may be called in any order and repeatedly: map entries
 * with the same key are replaced, while combos are appended.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsMenu;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.deal.common.sdk.goods.DateTimeInfo;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.ComboPriceConverter;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.GoodsComboPriceConverter;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.PricingComboConverter;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.PricingHelper;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.PricingMenuConverter;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.PricingSkuConverter;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.SpuPriceConfigConverter;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.SpuPriceConfigConverter2;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.SpuPriceConfigItemConverter;
import com.sankuai.ng.deal.data.sdk.DealSceneType;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigQuery;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.GoodsPriceManager;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.ChannelEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingBusinessTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingClientEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.ComboPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceContext;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceParam;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPricingConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingCombo;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingSku;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingSpu;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SpuPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsComboPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsPriceResult;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsSkuPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsSpuPrice;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects goods, combos, side goods and the menus they belong to, then prices them all in one
 * GoodsPriceManager.pricingGoods call in buildPriceResult. State only grows: nothing here removes an entry
 * once added.
 */
final class GoodsPricingDirector implements PricingBuilder {

    /**
     * Log tag shared by every warning, error and debug line written here.
     */
    private static final String TAG = "GoodsPricingDirectorV2";

    /**
     * Static converters shared by all instances: spuConverter turns each GoodsSku into a
     * PricingSku, and comboConverter turns a Goods2 combo into a PricingCombo.
     */
    private static PricingSkuConverter spuConverter = new PricingSkuConverter();
    private static PricingComboConverter comboConverter = new PricingComboConverter();

    /**
     * 定价菜品字典
     */
    private final Map<Long, PricingSpu> spus = new HashMap<>();
    /**
     * Combos in the order they were added; unlike the maps, adding the same combo twice yields two
     * entries.
     */
    private final ArrayList<PricingCombo> combos = new ArrayList<>();
    /**
     * 菜品所属的菜谱字典
     */
    private final HashMap<Long, GoodsMenu> menus = new HashMap<>();
    /**
     * 菜品原始数据
     */
    private final HashMap<Long, GoodsSpu> spuSources = new HashMap<>();
    /**
     * Combo source objects keyed by getCreatedTime(), the same value used as the key of
     * comboSpuPriceMap in fillComboPrices.
     */
    private final HashMap<Long, Goods2> comboSources = new HashMap<>();

    /**
     * Side-group sources keyed by getComboId(); buildPriceResult reads them as a config source and
     * fillSpuPrices uses them to match side SKU prices.
     */
    private final HashMap<Long, ComboGroup2> sideSpuSources = new HashMap<>();

    /**
     * Supplies the timestamp that pickFirstMenu uses to keep only menus within their sale time.
     */
    private final DateTimeInfo goodsSource;

    /**
     * Lookup for menus, SPUs, SKUs and spec groups, fetched once when the director is built.
     */
    private final GoodsConfigQuery dataService;
    /**
     * Built once per director; buildPriceResult replaces its menu list on every call, and
     * getResult echoes its table-area code back.
     */
    private final GoodsPriceContext priceContext;
    /**
     * False until reset() is called; nothing here sets it back to false.
     */
    private boolean debugEnabled;

    /**
     * Fixes client POS, channel SHOU_YIN, the app version code and the given table-area price
     * category into the context; the business type comes from the caller or from toBusinessType.
     */
    GoodsPricingDirector(int tableAreaPriceCategoryCode, PricingBusinessTypeEnum businessType, DateTimeInfo goodsSource) {
        this.goodsSource = goodsSource;
        this.dataService = DealDataService.getGoodsConfigQuery();
        this.priceContext = GoodsPriceContext.builder().pricingClient(PricingClientEnum.POS).pricingBusinessType(businessType)
                .posMasterVersionCode(AppInfo.versionCode)
                .tableAreaPriceCategoryCode(tableAreaPriceCategoryCode)
                .channelEnum(ChannelEnum.SHOU_YIN)
                .build();
    }

    /**
     * Delegates after mapping the deal scene to a pricing business type.
     */
    GoodsPricingDirector(int tableAreaPriceCategoryCode, DealSceneType type, DateTimeInfo goodsSource) {
        this(tableAreaPriceCategoryCode, toBusinessType(type), goodsSource);
    }

    /**
     * SNACK maps to FASTFOOD, the two banquet scenes map to their same-named types, and every
     * other scene falls back to DINNER; a null type throws NullPointerException from the switch.
     */
    private static PricingBusinessTypeEnum toBusinessType(DealSceneType type) {
        switch (type) {
            case SNACK:
                return PricingBusinessTypeEnum.FASTFOOD;
            case BANQUET_TABLE:
                return PricingBusinessTypeEnum.BANQUET_TABLE;
            case BANQUET_BOOKING:
                return PricingBusinessTypeEnum.BANQUET_BOOKING;
            default:
                // 默认堂食
                return PricingBusinessTypeEnum.DINNER;
        }
    }

    /**
     * 获取 skuIds 对应的所有菜谱，并过滤，返回最优先的一个菜谱
     *
     * @param skuIds 注意，是skuIds，不一定是spuId
     * @return 最优先的一个菜谱
     */
    private GoodsMenu pickFirstMenu(List<Long> skuIds) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuIds)) {
            return null;
        }
        // Menus are looked up one per SKU id and ids with no menu are skipped, so the list may
        // hold the same menu more than once.
        final ArrayList<GoodsMenu> goodsMenus = new ArrayList<>(skuIds.size());
        for (Long skuId : skuIds) {
            GoodsMenu menu = dataService.getMenuById(skuId);
            if (menu == null) {
                continue;
            }
            goodsMenus.add(menu);
        }
        // Only menus on sale at goodsSource.timestamp are kept; the first element of whatever list
        // filterDuringSaleTime returns is the chosen menu.
        List<GoodsMenu> filteredMenus = GoodsSaleFilters.filterDuringSaleTime(goodsMenus, goodsSource.timestamp);
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(filteredMenus)) {
            return null;
        }
        return filteredMenus.get(0);
    }

    /**
     * Clears no collected goods or menus; it only turns on the request and result logging in
     * buildPriceResult.
     */
    @Override
    public PricingBuilder reset() {
        this.debugEnabled = true;
        return this;
    }


    @Override
    public PricingBuilder addSpuList(List<GoodsSpu> spuList) {
        // A null or empty list only logs a warning; the builder is returned unchanged so chained
        // calls continue.
        if (CollectionUtils.isEmpty(spuList)) {
            LogHelper.warn(TAG, "addGoodsSpu 参数异常");
            return this;
        }
        // A failure partway through is logged and swallowed, so SPUs handled before it stay
        // collected and the rest of the list is dropped.
        try {
            for (GoodsSpu goodsSpu : spuList) {
                if (goodsSpu == null) {
                    LogHelper.warn(TAG, "addGoodsSpu spu null 异常");
                    continue;
                }

                // The menu is chosen from the SPU's SKU ids and stored by menu key, so several
                // SPUs sharing a menu leave one entry.
                final GoodsMenu goodsMenu = pickFirstMenu(goodsSpu.getSkuIds());
                PricingSpu pricingSpu = new PricingSpu();
                pricingSpu.setSpuId(goodsSpu.getSpuId());

                if (goodsMenu != null) {
                    menus.put(goodsMenu.getMenuKey(), goodsMenu);
                }
                List<PricingSku> pricingSkus = new ArrayList<>();
                // Every SKU of the SPU is converted, and the resulting list replaces any SKU list
                // that earlier setSkus calls built for this SPU id.
                for (GoodsSku goodsSku : goodsSpu.getSkus()) {
                    PricingSku pricingSku = ConverterUtils2.convertOne(goodsSku, spuConverter);
                    pricingSkus.add(pricingSku);
                }
                pricingSpu.setPricingSkuList(pricingSkus);

                spus.put(goodsSpu.getSpuId(), pricingSpu); // 覆盖
                // The source is stored under the same spuId so fillSpuPrices can match returned
                // SKU prices back to GoodsSku objects.
                spuSources.put(goodsSpu.getSpuId(), goodsSpu);
            }

        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
        return this;
    }

    @Override
    public PricingBuilder setComboSpus(List<Goods2> comboSpus) {
        if (CollectionUtils.isEmpty(comboSpus)) {
            LogHelper.warn(TAG, "addComboSpu 参数异常");
            return this;
        }
        try {
            for (Goods2 goodsCombo : comboSpus) {
                if (goodsCombo == null) {
                    LogHelper.warn(TAG, "addComboSpu combo null 异常");
                    continue;
                }

                final GoodsMenu goodsMenu = pickFirstMenu(goodsCombo.getSkuIds());
                // An exception from conversion ends the rest of the list through the catch below;
                // combos handled earlier stay collected.
                PricingCombo pricingCombo = ConverterUtils2.convertOne(goodsCombo, comboConverter);

                if (goodsMenu != null) {
                    menus.put(goodsMenu.getMenuKey(), goodsMenu);
                }
                // The PricingCombo is appended while its source is keyed by createdTime, so a
                // repeated createdTime replaces the source but leaves the earlier PricingCombo in
                // the list.
                combos.add(pricingCombo);
                comboSources.put(goodsCombo.getCreatedTime(), goodsCombo);
            }

        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
        return this;
    }

    @Override
    public PricingBuilder setSkus(List<GoodsSku> skus) {
        if (CollectionUtils.isEmpty(skus)) {
            LogHelper.warn(TAG, "addGoodsSku 参数异常");
            return this;
        }
        try {
            for (GoodsSku goodsSku : skus) {
                if (goodsSku == null) {
                    LogHelper.warn(TAG, "addGoodsSku sdu null 异常");
                    continue;
                }
                long extraData = goodsSku.getExtraData(); // sku 的 goodsSpu 的 spuId
                // The owning SPU is looked up by that id; a SKU whose SPU is unknown is skipped,
                // since no menu or source can be found for it.
                GoodsSpu goodsSpu = dataService.getCategoryByNoOrId(extraData);
                if (goodsSpu == null) {
                    continue;
                }

                final GoodsMenu goodsMenu = pickFirstMenu(goodsSpu.getSkuIds());
                // An SPU already collected is extended instead of replaced, so SKUs from
                // addSpuList and earlier setSkus calls are kept.
                PricingSpu pricingSpu = spus.get(extraData);
                if (pricingSpu == null) {
                    pricingSpu = new PricingSpu();
                }

                if (goodsMenu != null) {
                    menus.put(goodsMenu.getMenuKey(), goodsMenu);
                }

                List<PricingSku> pricingSkus = pricingSpu.getPricingSkuList();
                // A SKU whose id is already in the SPU's list is skipped, so adding the same SKU
                // twice has no further effect; a null list is treated as empty by
                // Stream.ofNullable.
                if (Stream.ofNullable(pricingSkus).anyMatch(SkuIdMatcher.of(goodsSku))) {
                    continue;
                }

                pricingSpu.setSpuId(extraData);

                // The existing list is copied rather than changed in place; entries built by
                // setSideSkus hold an immutable singletonList.
                ArrayList<PricingSku> newPricingSkuList = new ArrayList<>(pricingSkus);
                newPricingSkuList.add(ConverterUtils2.convertOne(goodsSku, spuConverter));
                pricingSpu.setPricingSkuList(newPricingSkuList);

                spus.put(extraData, pricingSpu); // 覆盖
                spuSources.put(goodsSpu.getSpuId(), goodsSpu);
            }

        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }

        return this;
    }

    @Override
    public PricingBuilder setSideSkus(List<ComboSkuSpuItem> skus) {
        if (CollectionUtils.isEmpty(skus)) {
            LogHelper.warn(TAG, "addGoodsSku 参数异常");
            return this;
        }
        try {
            for (ComboSkuSpuItem sideSku : skus) {
                if (sideSku == null) {
                    LogHelper.warn(TAG, "addSideSku sku null 异常");
                    continue;
                }

                // The item's spuId is first tried as a SKU identifier, and its sortOrder as a spec
                // group id.
                GoodsSku goodsSku = dataService.getSkuByIdentifier(sideSku.getSpuId());
                ComboGroup2 sideSpuGroup = dataService.getSpecById(sideSku.getSortOrder());
                // Found as a regular SKU: it is priced through addSku, and the group, if any, is
                // recorded so its side SKUs can be matched in fillSpuPrices.
                if (goodsSku != null) {
                    // 非规格属
                    this.addSku(goodsSku);
                    if (sideSpuGroup != null) {
                        sideSpuSources.put(sideSpuGroup.getComboId(), sideSpuGroup);
                    }
                    continue;
                }

                // 以下为规格属，spuId实际是 sideGroupId
                if (sideSpuGroup == null) {
                    // With neither a SKU nor a group there is nothing to price.
                    continue;
                }

                // For spec side items a one-SKU PricingSpu is built by hand; for example,
                // sortOrder 7 and spuId 42 give spus[7] holding a PricingSku with spu id 7, SKU id
                // 42 and default prices built from the min and max quotas.
                long sideSpuGroupId = sideSku.getSortOrder();

                PricingSpu pricingSpu = new PricingSpu();
                pricingSpu.setSpuId(sideSpuGroupId);

                PricingSku pricingSku = new PricingSku();
                pricingSku.setSpuId(sideSku.getSortOrder());
                pricingSku.setSkuId(sideSku.getSpuId());
                pricingSku.setDefaultGoodsPriceList(PricingHelper.buildGoodsPrices(sideSku.getMinQuota(), sideSku.getMaxQuota()));
                pricingSpu.setPricingSkuList(Collections.singletonList(pricingSku));

                // Replaces any earlier entry for the group, so two spec items sharing a sortOrder
                // leave only the last one's SKU.
                spus.put(sideSpuGroupId, pricingSpu); // 覆盖
                sideSpuSources.put(sideSpuGroup.getComboId(), sideSpuGroup);

            }
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }

        return this;
    }

    @Override
    public PricingBuilder addSpu(GoodsSpu goodsSpu) {
        // Single-item wrappers like this one reject a null argument with a warning instead of
        // passing it on as a one-element list.
        if (goodsSpu == null) {
            LogHelper.warn(TAG, "addGoodsSpu 参数异常");
            return this;
        }
        return this.addSpuList(Collections.singletonList(goodsSpu));
    }

    @Override
    public PricingBuilder addSku(GoodsSku goodsSku) {
        if (goodsSku == null) {
            LogHelper.warn(TAG, "addGoodsSku 参数异常");
            return this;
        }
        return this.setSkus(Collections.singletonList(goodsSku));
    }

    @Override
    public PricingBuilder addSideSku(ComboSkuSpuItem sku) {
        if (sku == null) {
            LogHelper.warn(TAG, "addSideSku 参数异常");
            return this;
        }
        return this.setSideSkus(Collections.singletonList(sku));
    }

    @Override
    public PricingBuilder setMenus(List<SideGoodsGroup> groupList) {
        if (CollectionUtils.isEmpty(groupList)) {
            LogHelper.warn(TAG, "addSideSpuGroup 参数异常");
            return this;
        }
        // Nested add and set calls catch their own errors, so only failures in this loop itself,
        // such as a null side list, end the remaining groups.
        try {
            for (SideGoodsGroup group : groupList) {
                if (group == null) {
                    LogHelper.warn(TAG, "addSideSpuGroup group null 异常");
                    continue;
                }
                // Each side SPU entry is resolved by its comboId: if that names a known GoodsSpu
                // the whole SPU is added, otherwise its SKU items go through setSideSkus as spec
                // side goods.
                for (ComboGroup2 item : group.getSideGoodsSpuList()) {
                    GoodsSpu goodsSpu = dataService.getCategoryByNoOrId(item.getComboId());
                    if (goodsSpu != null) {
                        // 非规格属
                        this.addSpu(goodsSpu);
                        // Recorded on the non-spec path too, so fillSpuPrices can find the group
                        // by the returned spu id.
                        sideSpuSources.put(item.getComboId(), item);
                        continue;
                    }
                    this.setSideSkus(item.getGoodsSkuList());
                }
            }

        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }

        return this;
    }

    @Override
    public PricingBuilder addComboSpu(Goods2 comboSpu) {
        if (comboSpu == null) {
            LogHelper.warn(TAG, "addComboSpu 参数异常");
            return this;
        }
        return this.setComboSpus(Collections.singletonList(comboSpu));
    }

    /**
     * Converts each source into a SpuPriceConfig and indexes the results by spu id. It then
     * flattens every menu's items into configs and passes each one to SpuPriceConfigCollector
     * along with that index. The returned list is the converted list itself, holding the same
     * config objects as the index.
     */
    private static <T> List<SpuPriceConfig> buildSpuPriceConfigs(Collection<T> spuGoodsList,
                                                                 Collection<GoodsMenu> menus, Converter2<T, SpuPriceConfig> converter) {

        List<SpuPriceConfig> spuPriceConfigs =
                ConverterUtils2.convertList(spuGoodsList, converter);
        Map<Long, SpuPriceConfig> spuConfigKeys = (Map) Stream.ofNullable(spuPriceConfigs).collect(Collectors.toMap(SpuIdKeyFunction.instance()));

        // 将各菜谱中的菜品定价配置合并到同一菜品的配置中
        Stream.ofNullable(Stream.ofNullable(menus)
                .flatMap(MenuSpuListFunction.instance())
                .map(SpuPriceFunction.create(SpuPriceConfigConverter.INSTANCE))
                .toList())
                .forEach(SpuPriceConfigCollector.create(spuConfigKeys));

        return spuPriceConfigs;
    }

    /**
     * Same shape as buildSpuPriceConfigs, but it takes menu extras instead of menu items and
     * indexes configs by combo id.
     */
    private static List<ComboPriceConfig> buildComboPriceConfigs(Collection<Goods2> goodsList,
                                                                 Collection<GoodsMenu> menus) {

        List<ComboPriceConfig> comboPriceConfigs =
                ConverterUtils2.convertList(goodsList, GoodsComboPriceConverter.INSTANCE);

        Map<Long, ComboPriceConfig> comboConfigKeys = (Map) Stream.ofNullable(comboPriceConfigs).collect(Collectors.toMap(ComboIdExtractor.instance()));

        // 将各菜谱中的套餐定价配置合并到同一套餐的配置中
        Stream.ofNullable(Stream.ofNullable(menus)
                .flatMap(menu -> Stream.ofNullable(menu.getMenuExtras()))
                .map(ComboPriceFunction.create(ComboPriceConverter.INSTANCE))
                .toList())
                .forEach(ComboPriceConfigCollector.create(comboConfigKeys));

        return comboPriceConfigs;
    }

    @NonNull
    @Override
    public GoodsPriceResult buildPriceResult() {
        try {
            // The combos list is passed as it is, while the spu values are copied into a new list.
            GoodsPriceParam param = GoodsPriceParam.builder()
                    .goodsSpuList(new ArrayList<>(spus.values()))
                    .comboList(combos)
                    .build();

            List<SpuPriceConfig> spuConfigs = new ArrayList<>();
            // Regular SPU sources and side-group sources use different converters but the same
            // menus, and their configs end up in one list.
            spuConfigs.addAll(buildSpuPriceConfigs(spuSources.values(), menus.values(), SpuPriceConfigItemConverter.INSTANCE));
            spuConfigs.addAll(buildSpuPriceConfigs(sideSpuSources.values(), menus.values(), SpuPriceConfigConverter2.INSTANCE));
            List<ComboPriceConfig> comboConfigs = buildComboPriceConfigs(comboSources.values(), menus.values());

            GoodsPricingConfig config = GoodsPricingConfig.builder()
                    .spuPriceConfigList(spuConfigs)
                    .comboPriceConfigList(comboConfigs)
                    .build();

            // Replaced on each call, so a rebuild after further adds carries every menu collected
            // so far.
            this.priceContext.setPricingMenuList(ConverterUtils2.convertList(this.menus.values(), PricingMenuConverter.INSTANCE));

            if (debugEnabled) {
                LogHelper.info(TAG, "GoodsPriceManager pricingGoods:" + param + "  " + config);
            }

            GoodsPriceResult result = GoodsPriceManager.pricingGoods(param, config, this.priceContext);
            if (debugEnabled) {
                LogHelper.info(TAG, "GoodsPriceManager result:" + result);
            }

            // A failed result is only logged and still returned; getResult decides what to do with
            // it.
            if (!result.isSuccess()) {
                LogHelper.error(TAG, "定价SDK计算失败" + result.getMsg());
            }
            return result;
        } catch (Exception e) {
            LogHelper.error(TAG, "定价SDK计算异常", e);
            // Exceptions are logged and rethrown, so callers of buildPriceResult and getResult
            // still see them.
            throw e;
        }
    }

    @NonNull
    @Override
    public PricingResult getResult() {
        GoodsPriceResult result = buildPriceResult();

        PricingResultImpl pricingResult = new PricingResultImpl();
        pricingResult.success = result.isSuccess();
        // code carries the table-area price category from the context, not a status code from the
        // SDK.
        pricingResult.code = this.priceContext.getTableAreaPriceCategoryCode();
        pricingResult.message = result.getMsg();

        // On failure only success and message are set; the price maps stay as PricingResultImpl
        // creates them.
        if (!result.isSuccess()) {
            return pricingResult;
        }

        fillSpuPrices(result, pricingResult);
        fillComboPrices(result, pricingResult);

        return pricingResult;
    }

    private void fillComboPrices(GoodsPriceResult result, PricingResultImpl pricingResult) {
        if (CollectionUtils.isEmpty(result.getComboPriceList())) {
            return;
        }

        for (GoodsComboPrice comboPrice : result.getComboPriceList()) {
            Goods2 combo = this.comboSources.get(comboPrice.getComboId());
            // PricingHelper picks the sale and member prices out of the returned price list, and
            // they are stored under the combo's createdTime.
            pricingResult.comboSpuPriceMap.put(combo.getCreatedTime(), new TimedGoods<>(combo, PricingHelper.getSalePrice(comboPrice.getGoodsPriceList()), PricingHelper.getMemberPrice(comboPrice.getGoodsPriceList())));
        }
    }

    private void fillSpuPrices(GoodsPriceResult result, PricingResultImpl pricingResult) {
        if (CollectionUtils.isEmpty(result.getSpuPriceList())) {
            return;
        }

        for (GoodsSpuPrice spuPrice : result.getSpuPriceList()) {
            // SPUs returned without a SKU price list are skipped.
            if (spuPrice.getSkuPriceList() == null) {
                continue;
            }

            GoodsSpu spu = this.spuSources.get(spuPrice.getSpuId());
            ComboGroup2 sideSpuGroup = this.sideSpuSources.get(spuPrice.getSpuId());
            // Prices for ids collected as neither an SPU nor a side group are ignored; an id that
            // matches both fills both maps.
            if (spu == null && sideSpuGroup == null) {
                continue;
            }

            // For example, a returned SKU 42 under spu 7 is matched against spu 7's GoodsSku list
            // and, separately, against side group 7's items, whose SKU id is the item's spuId.
            for (GoodsSkuPrice skuPrice : spuPrice.getSkuPriceList()) {

                if (spu != null) {
                    for (GoodsSku sku : spu.getSkus()) {
                        if (skuPrice.getSkuId() == sku.getSkuId()) {
                            pricingResult.skuPriceMap.put(sku.getSkuId(), new TimedGoods<>(sku,
                                    PricingHelper.getSalePrice(skuPrice.getGoodsPriceList()),
                                    PricingHelper.getMemberPrice(skuPrice.getGoodsPriceList())));
                            // The first matching SKU is used and the scan stops.
                            break;
                        }
                    }
                }

                if (sideSpuGroup != null) {
                    for (ComboSkuSpuItem sideSku : sideSpuGroup.getGoodsSkuList()) {
                        if (skuPrice.getSkuId() == sideSku.getSpuId()) {
                            pricingResult.sideSkuPriceMap.put(sideSku.getSpuId(), new TimedGoods<>(sideSku,
                                    PricingHelper.getSalePrice(skuPrice.getGoodsPriceList()),
                                    PricingHelper.getMemberPrice(skuPrice.getGoodsPriceList())));
                            break;
                        }
                    }
                }
            }
        }
    }

}
