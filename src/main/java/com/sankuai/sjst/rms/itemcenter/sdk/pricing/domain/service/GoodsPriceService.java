/*
 * Computes final price lists for SPUs with their SKUs, and for combos, choosing for each price
 * type the configured price whose category-code set best fits the request's table area, channel
 * and time context. Both public entry points build a category-code set per item with
 * getPriceCategoryCodes, group the item's price configs by price type, and pick one config per
 * type through getGoodsPriceConfig. That method tries an exact set match, then drops channel,
 * table-area and time codes in that order, and finally falls back to the price type's default
 * category. Items with no config get their default prices copied, except that a missing member
 * price becomes -1. The class keeps no state; each call builds its own maps, sets and removal
 * lists.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.domain.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.domain.PricingComboParam;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.domain.PricingSpuParam;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.ChannelEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.ChannelPriceCategoryCodeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PriceCategoryCodeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PriceTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingBusinessTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.ComboPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingCombo;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingSku;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingSpu;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SkuPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsComboPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsSkuPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsSpuPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.utils.GoodsCollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsPriceService {

    /**
     * Returns one GoodsSpuPrice per input SPU, in input order; each SPU's SKU config map is looked
     * up by spuId in pricingSpuParam, and an SPU without an entry passes a null map on to
     * pricingSkuList.
     */
    public List<GoodsSpuPrice> pricingSpuList(List<PricingSpu> originalSpuList, PricingSpuParam
            pricingSpuParam) {
        List<GoodsSpuPrice> pricingGoodsSpuList = new ArrayList<>();

        // Empty input returns a new mutable list and never reads pricingSpuParam.
        if (GoodsCollectionUtils.isEmpty(originalSpuList)) {
            return pricingGoodsSpuList;
        }

        for (PricingSpu pricingSpu : originalSpuList) {

            GoodsSpuPrice pricingGoodsSpu = new GoodsSpuPrice();
            pricingGoodsSpu.setSpuId(pricingSpu.getSpuId());
            Map<Long, SkuPriceConfig> skuPriceConfigMap = pricingSpuParam.getSpuPriceConfigMap().get(pricingSpu
                    .getSpuId());
            pricingGoodsSpu.setSkuPriceList(pricingSkuList(pricingSpu.getPricingSkuList(), pricingSpuParam, skuPriceConfigMap));
            pricingGoodsSpuList.add(pricingGoodsSpu);
        }

        return pricingGoodsSpuList;
    }

    /**
     * Returns one GoodsComboPrice per input combo, in input order; unlike SKUs, combos are priced
     * with goodsPriceFlag set to true, which enables the time plus table-area shortcut in
     * getGoodsPriceConfig.
     */
    public List<GoodsComboPrice> pricingComboList(List<PricingCombo> originalComboList, PricingComboParam pricingParam) {
        List<GoodsComboPrice> pricingGoodsComboList = new ArrayList<>();
        if (GoodsCollectionUtils.isEmpty(originalComboList)) {
            return pricingGoodsComboList;
        }
        for (PricingCombo pricingCombo : originalComboList) {

            GoodsComboPrice goodsComboPrice = new GoodsComboPrice();
            goodsComboPrice.setComboId(pricingCombo.getComboId());
            ComboPriceConfig comboPriceConfig = pricingParam.getComboPriceConfigMap().get(pricingCombo.getComboId());

            // A combo with no config keeps its default prices, with only the member-price rule
            // from getPrice applied.
            if (comboPriceConfig == null) {
                goodsComboPrice.setGoodsPriceList(buildDefaultGoodsPrices(pricingCombo.getDefaultGoodsPriceList()));
            } else {
                boolean multiPriceEffect = PricingBusinessTypeEnum.isMultiPriceEffect(pricingParam.getPricingBusinessTypeEnum());
                // The time-price code is requested only when the business type enables menu prices
                // and this combo's id is in menuComboIds.
                boolean isComboMenuPriceEffect = PricingBusinessTypeEnum.isMenuPriceEffect(pricingParam.getPricingBusinessTypeEnum())
                        && pricingParam.getMenuComboIds().contains(pricingCombo.getComboId());
                Set<Integer> priceCategoryCodeSet = getPriceCategoryCodes(pricingParam.getTableAreaPriceCategoryCode(), pricingParam.getChannelEnum(),
                        isComboMenuPriceEffect, multiPriceEffect);
                List<GoodsPrice> goodsPrices = buildGoodsPrices(pricingCombo.getDefaultGoodsPriceList(),
                        comboPriceConfig.getGoodsPriceConfigList(), priceCategoryCodeSet, true);
                goodsComboPrice.setGoodsPriceList(goodsPrices);
            }

            pricingGoodsComboList.add(goodsComboPrice);
        }
        return pricingGoodsComboList;
    }

    /**
     * Prices each SKU of one SPU in input order; skuPriceConfigMap holds that SPU's configs keyed
     * by skuId.
     */
    private List<GoodsSkuPrice> pricingSkuList(List<PricingSku> originalSkuList, PricingSpuParam
            pricingSpuParam, Map<Long, SkuPriceConfig> skuPriceConfigMap) {
        List<GoodsSkuPrice> pricingSkuList = Lists.newArrayList();
        for (PricingSku pricingSku : originalSkuList) {
            GoodsSkuPrice goodsSkuPrice = new GoodsSkuPrice();
            goodsSkuPrice.setSkuId(pricingSku.getSkuId());
            // With no configs for the whole SPU, every SKU falls back to its default prices.
            if (GoodsCollectionUtils.isEmpty(skuPriceConfigMap)) {
                goodsSkuPrice.setGoodsPriceList(buildDefaultGoodsPrices(pricingSku.getDefaultGoodsPriceList()));
            } else {
                //通过skuId获取价格配置
                SkuPriceConfig skuPriceConfig = skuPriceConfigMap.get(pricingSku.getSkuId());
                if (skuPriceConfig == null) {
                    goodsSkuPrice.setGoodsPriceList(buildDefaultGoodsPrices(pricingSku.getDefaultGoodsPriceList()));
                } else {

                    boolean multiPriceEffect = PricingBusinessTypeEnum.isMultiPriceEffect(pricingSpuParam.getPricingBusinessTypeEnum());
                    // Menu pricing is decided per SKU, so SKUs of one SPU can receive different
                    // category-code sets.
                    boolean skuMenuPriceEffect = isSkuMenuPriceEffect(pricingSku, PricingBusinessTypeEnum.isMenuPriceEffect(pricingSpuParam.getPricingBusinessTypeEnum()),
                            pricingSpuParam.getMenuSpuMap());
                    Set<Integer> priceCategoryCodeSet = getPriceCategoryCodes(pricingSpuParam.getTableAreaPriceCategoryCode(), pricingSpuParam.getChannelEnum(),
                            skuMenuPriceEffect, multiPriceEffect);
                    // goodsPriceFlag is false here, so SKUs always go through the step-by-step
                    // code removal and never take the time plus table-area shortcut.
                    List<GoodsPrice> goodsPrices = buildGoodsPrices(pricingSku.getDefaultGoodsPriceList(),
                            skuPriceConfig.getGoodsPriceConfigList(), priceCategoryCodeSet, false);
                    goodsSkuPrice.setGoodsPriceList(goodsPrices);

                }
            }

            pricingSkuList.add(goodsSkuPrice);

        }
        return pricingSkuList;
    }

    private List<GoodsPrice> buildGoodsPrices(List<GoodsPrice> defaultGoodsPriceList, List<GoodsPriceConfig> goodsPriceConfigList,
                                              Set<Integer> priceCategoryCodeSet, boolean goodsPriceFlag) {

        Map<Integer, GoodsPriceConfig> goodsPriceConfigMap = Maps.newHashMap();
        // An empty config list returns an empty list, not the default prices, so an item whose
        // config exists but lists no prices gets no prices at all.
        if(GoodsCollectionUtils.isEmpty(goodsPriceConfigList)){
            return Lists.newArrayList();
        }
        // Output covers only price types that occur among the configs; a default price whose type
        // has no config is dropped.
        Map<Integer, List<GoodsPriceConfig>> goodPriceConfigGroup = getGoodPriceConfigGroup(goodsPriceConfigList);
        Map<Integer, GoodsPrice> goodPriceGroup = getGoodPriceGroup(defaultGoodsPriceList);

        // Each price type gets its own copy of the code set and a fresh removal list, because
        // getGoodsPriceConfig removes codes from the set and consumes the list; sharing them would
        // let one type's relaxation carry into the next.
        for (Map.Entry<Integer, List<GoodsPriceConfig>> entry : goodPriceConfigGroup.entrySet()) {
            //按价格类型从配置中选出命中的价格配置，每次使用priceCategoryCodeSet的副本
            GoodsPriceConfig goodsPriceConfig = getGoodsPriceConfig(entry.getKey(), entry.getValue(),
                    Sets.newHashSet(priceCategoryCodeSet), buildRemovePriceCategoryCodeList(), goodsPriceFlag);
            goodsPriceConfigMap.put(entry.getKey(), goodsPriceConfig);
        }
        return getGoodsPriceList(goodsPriceConfigMap, goodPriceGroup);
    }

    /**
     * Iterates a HashMap, so the order of the returned prices is not fixed.
     */
    private List<GoodsPrice> getGoodsPriceList(Map<Integer, GoodsPriceConfig> goodsPriceConfigMap, Map<Integer, GoodsPrice> goodPriceGroup) {
        List<GoodsPrice> goodsPriceList = Lists.newArrayList();
        for (Map.Entry<Integer, GoodsPriceConfig> entry : goodsPriceConfigMap.entrySet()) {
            Long price;
            // A null config means nothing matched, not even the default category; the item's
            // default price of the same type is used instead.
            if (entry.getValue() == null) {
                GoodsPrice defaultGoodsPrice = goodPriceGroup.get(entry.getKey());
                if (defaultGoodsPrice == null) {
                    // 没有配置也没有默认价格，跳过
                    continue;
                }
                price = defaultGoodsPrice.getPrice();
            } else {
                price = entry.getValue().getPrice();
            }

            GoodsPrice goodsPrice = new GoodsPrice();
            // The member-price rule applies to configured prices as well as to defaults.
            goodsPrice.setPrice(getPrice(price, entry.getKey()));
            goodsPrice.setPriceType(entry.getKey());
            goodsPriceList.add(goodsPrice);
        }
        return goodsPriceList;
    }

    /**
     * 获取GoodsPriceConfig，在底层商品基础上，判断可变列表的处理逻辑
     * @param priceTypeCode 商品原始价格类型
     * @param goodsPriceConfigList 底层配置
     * @param priceCategoryCodeSet 入参自带的priceCategoryCode
     * @param removePriceCategoryCodeList 根据优先级放弃的priceCategoryCode，等同于priceCategoryCodeSet的子集
     * @param goodsPriceFlag 是否走时段价逻辑
     */
    private GoodsPriceConfig getGoodsPriceConfig(Integer priceTypeCode, List<GoodsPriceConfig> goodsPriceConfigList,
                                                 Set<Integer> priceCategoryCodeSet, List<List<Integer>> removePriceCategoryCodeList,
                                                 boolean goodsPriceFlag) {

        // For combos whose set PriceCategoryCodeEnum.isTimeTableAreaPrice accepts, only the full
        // set is tried before the default category; no codes are dropped.
        if (goodsPriceFlag && PriceCategoryCodeEnum.isTimeTableAreaPrice(priceCategoryCodeSet)) {
            return getGoodsPriceConfig(priceTypeCode, goodsPriceConfigList, priceCategoryCodeSet);
        }
        // An exact set match wins first.
        GoodsPriceConfig underlyingGoodsPriceConfig = hitGoodsPriceConfig(goodsPriceConfigList, priceCategoryCodeSet);
        if (underlyingGoodsPriceConfig != null) {
            return underlyingGoodsPriceConfig;
        }

        // Drops one group per recursion in list order. Example: set {table area A, channel C, time
        // T} tries {A,C,T}, then {A,T} after channel codes go, then {T}, then the empty set, and
        // only then the price type's default category. A group is removed whole even when none of
        // its codes is in the set, so a lookup may repeat unchanged.
        if (removePriceCategoryCodeList.size() > 0) {
            priceCategoryCodeSet.removeAll(removePriceCategoryCodeList.remove(0));
            return getGoodsPriceConfig(priceTypeCode, goodsPriceConfigList, priceCategoryCodeSet, removePriceCategoryCodeList, goodsPriceFlag);
        }

        // 未命中时，取该priceTypeCode对应的默认价格分类
        return getGoodsPriceConfig(priceTypeCode, goodsPriceConfigList);

    }

    /**
     * 获取GoodsPriceConfig，在底层商品基础上，判断可变列表的处理逻辑，不额外处理时段价和桌位/桌台区域价
     */
    private GoodsPriceConfig getGoodsPriceConfig(Integer priceTypeCode, List<GoodsPriceConfig> goodsPriceConfigList, Set<Integer> priceCategoryCodeSet) {

        GoodsPriceConfig underlyingGoodsPriceConfig = hitGoodsPriceConfig(goodsPriceConfigList, priceCategoryCodeSet);
        if (underlyingGoodsPriceConfig != null) {
            return underlyingGoodsPriceConfig;
        }

        return getGoodsPriceConfig(priceTypeCode, goodsPriceConfigList);
    }

    /**
     * Maps the price type to its default category code and looks for a config with exactly that
     * single code; an unknown price type gives null, which makes getGoodsPriceList use the default
     * price.
     */
    private GoodsPriceConfig getGoodsPriceConfig(Integer priceTypeCode, List<GoodsPriceConfig> goodsPriceConfigList) {

        PriceTypeEnum priceTypeEnum = PriceTypeEnum.getByCode(priceTypeCode);
        if (priceTypeEnum != null) {
            // 取该priceTypeCode对应的默认价格分类
            return hitGoodsPriceConfig(goodsPriceConfigList, Sets.newHashSet(new Integer[]{priceTypeEnum.
                    getPriceCategoryCodeEnum().getCode()}));
        } else {
            return null;
        }
    }

    /**
     * 渠道，桌位区域等优先级可变列表的构造
     * @return 优先级集合列表
     */
    private List<List<Integer>> buildRemovePriceCategoryCodeList() {

        // The order here fixes the relaxation order: channel first, table area second, time price
        // last. A new mutable list is required on each call because getGoodsPriceConfig removes
        // its entries.
        List<List<Integer>> removePriceCategoryCodeList = Lists.newArrayList();
        removePriceCategoryCodeList.add(PriceCategoryCodeEnum.getAllChannelPriceCategoryCodes());
        removePriceCategoryCodeList.add(PriceCategoryCodeEnum.getAllTableAreaPriceCategoryCodes());
        removePriceCategoryCodeList.add(Lists.newArrayList(new Integer[]{PriceCategoryCodeEnum.TIME_PRICE.getCode()}));
        return removePriceCategoryCodeList;
    }

    /**
     * Returns the first config whose category codes equal the given set according to
     * GoodsCollectionUtils.equalsSet, so when several configs share a set, list order decides
     * which one applies.
     */
    private GoodsPriceConfig hitGoodsPriceConfig(List<GoodsPriceConfig> goodsPriceConfigList, Set<Integer> priceCategoryCodes) {
        for (GoodsPriceConfig goodsPriceConfig : goodsPriceConfigList) {
            if (GoodsCollectionUtils.equalsSet(priceCategoryCodes, goodsPriceConfig.getPriceCategoryCodes())) {
                return goodsPriceConfig;
            }
        }
        return null;
    }

    /**
     * Keys default prices by price type; if a type appears twice, the later entry replaces the
     * earlier one.
     */
    private Map<Integer, GoodsPrice> getGoodPriceGroup(List<GoodsPrice> goodsPriceList) {
        Map<Integer, GoodsPrice> goodsPriceMap = Maps.newHashMap();
        for (GoodsPrice goodsPrice : goodsPriceList) {
            goodsPriceMap.put(goodsPrice.getPriceType(), goodsPrice);
        }
        return goodsPriceMap;
    }

    /**
     * Keeps input order inside each price-type group, which decides which duplicate
     * hitGoodsPriceConfig returns first.
     */
    private Map<Integer, List<GoodsPriceConfig>> getGoodPriceConfigGroup(List<GoodsPriceConfig> goodsPriceConfigList) {
        Map<Integer, List<GoodsPriceConfig>> goodsPriceConfigMap = Maps.newHashMap();
        for (GoodsPriceConfig goodsPriceConfig : goodsPriceConfigList) {
            List<GoodsPriceConfig> currentList = goodsPriceConfigMap.get(goodsPriceConfig.getPriceType());
            if (currentList == null) {
                List<GoodsPriceConfig> insertGoodsPriceConfigList = Lists.newArrayList();
                insertGoodsPriceConfigList.add(goodsPriceConfig);
                goodsPriceConfigMap.put(goodsPriceConfig.getPriceType(), insertGoodsPriceConfigList);
            } else {
                currentList.add(goodsPriceConfig);
            }
        }
        return goodsPriceConfigMap;
    }

    /**
     * Builds new GoodsPrice objects instead of returning the input list, applying getPrice to
     * each; empty input gives an empty list.
     */
    private List<GoodsPrice> buildDefaultGoodsPrices(List<GoodsPrice> defaultGoodsPriceList) {
        List<GoodsPrice> goodsPriceList = Lists.newArrayList();
        if (GoodsCollectionUtils.isNotEmpty(defaultGoodsPriceList)) {
            for (GoodsPrice defaultGoodsPrice: defaultGoodsPriceList) {
                GoodsPrice goodsPrice = new GoodsPrice();
                goodsPrice.setPriceType(defaultGoodsPrice.getPriceType());
                goodsPrice.setPrice(getPrice(defaultGoodsPrice.getPrice(), defaultGoodsPrice.getPriceType()));
                goodsPriceList.add(goodsPrice);
            }

        }
        return goodsPriceList;
    }

    /**
     * Only the member price type is changed: a null member price becomes -1, while any other type
     * passes through unchanged, null included.
     */
    private Long getPrice(Long price, Integer priceType) {

        // 会员价为空，默认为-1
        if (PriceTypeEnum.MEMBER_PRICE.getCode().equals(priceType)) {
            return  price == null ? -1L : price;
        } else {
            return price;
        }
    }

    /**
     * Builds the code set for one item. Example: a known table-area code with multi-price enabled,
     * an unmapped channel and menu pricing give {that table-area code, the SHOU_YIN channel's
     * code, TIME_PRICE}. A table-area code not in the known list, or multi-price disabled, leaves
     * the table area out.
     */
    private static Set<Integer> getPriceCategoryCodes(Integer tableAreaPriceCategoryCode, ChannelEnum channelEnum,
                                                      boolean isMenuPriceEffect, boolean isMultiPriceEffect) {

        Set<Integer> priceCategoryCode = Sets.newHashSet();
        if (PriceCategoryCodeEnum.getAllTableAreaPriceCategoryCodes()
                .contains(tableAreaPriceCategoryCode) && isMultiPriceEffect) {
            priceCategoryCode.add(tableAreaPriceCategoryCode);
        }
        // Exactly one channel code is added on every path, so the set is never empty and holds one
        // to three codes.
        if (channelEnum != null) {
            ChannelPriceCategoryCodeEnum channelPriceCategoryCodeEnum = ChannelPriceCategoryCodeEnum.getByCode(channelEnum.getCode());
            if (channelPriceCategoryCodeEnum != null) {
                priceCategoryCode.add(channelPriceCategoryCodeEnum.getPriceCategoryCodeEnum().getCode());
            } else {
                // 渠道code转priceCategoryCode失败， 返回收银渠道priceCategoryCode
                priceCategoryCode.add(ChannelPriceCategoryCodeEnum.SHOU_YIN.getPriceCategoryCodeEnum().getCode());
            }
        }  else {
            // 未传渠道时默认收银渠道价格
            priceCategoryCode.add(ChannelPriceCategoryCodeEnum.SHOU_YIN.getPriceCategoryCodeEnum().getCode());
        }
        if (isMenuPriceEffect) {
            priceCategoryCode.add(PriceCategoryCodeEnum.TIME_PRICE.getCode());
        }
        return priceCategoryCode;
    }

    /**
     * True only when the business type enables menu prices, menuSpuMap has an entry for the SKU's
     * spuId, and that entry's non-empty set contains the SKU's skuId.
     */
    private boolean isSkuMenuPriceEffect(PricingSku pricingSku, boolean isMenuPriceEffect, Map<Long, Set<Long>>
            menuSpuMap) {
        if (!isMenuPriceEffect) {
            return false;
        }
        if (!menuSpuMap.containsKey(pricingSku.getSpuId())) {
            return false;
        }
        Set<Long> skuIdSet = menuSpuMap.get(pricingSku.getSpuId());
        return !GoodsCollectionUtils.isEmpty(skuIdSet) && skuIdSet.contains(pricingSku.getSkuId());
    }
}
