/*
 * Turns POS goods data into the inputs of the item center's sale-rule and pricing checks. The
 * first convert rebuilds the sale rules held by a GoodsSaleParam from every POS spu, sku, method
 * group and side group, then writes group ids back onto the trade order's sides and methods. The
 * second convert pairs the caller's per-spu and per-combo price requests with POS prices, adding
 * menu prices when the item sits in its effective menu, and bundles a price param, a pricing
 * config and a price context into a GoodsPriceParamResult. One map of menus keyed by menu id is
 * shared by the spu pass and the combo pass, which runs second; its values become the context's
 * menu list.
 */
package com.sankuai.rms.model.convert.goods;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.model.convert.model.GoodsPriceParamResult;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.center.sdk.goods.GoodsConfigProvider;
import com.sankuai.sjst.rms.center.sdk.goods.IGoodsConfigProvider;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsPriceV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenuGoodsComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenuGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenuGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenusV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupSaleSettingV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupSaleSettingV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.ChannelEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PriceCategoryCodeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PriceTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingBusinessTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingClientEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.ComboPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceContext;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceParam;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPricingConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingCombo;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingMenu;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingMenuSpu;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingSku;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingSpu;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SkuPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SpuPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleParam;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GroupSaleRule;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleRule;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SkuSaleRule;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeGoodsTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeMethodTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSideSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSkuTO;
import com.sankuai.sjst.rms.ls.goods.pojo.PricingComboParam;
import com.sankuai.sjst.rms.ls.goods.pojo.PricingGoodsParam;
import com.sankuai.sjst.rms.ls.goods.pojo.PricingSkuParam;
import com.sankuai.sjst.rms.ls.goods.util.GoodsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.collections.CollectionUtils;

/**
 * Holds only static helpers and keeps no state, so calls do not affect each other.
 */
public class PosGoodsConvertUtils {

    /**
     * Works in two passes: the first scans all POS spus to build sale rules and two id-to-group
     * maps, and the second uses those maps to fill in group ids on the trade items. The second
     * pass must run after the first has seen every spu, because a trade item may refer to a method
     * or side of any spu.
     */
    public static void convert(TradeGoodsTO tradeGoodsTO, GoodsSaleParam goodsSaleParam,
            PosAllGoodsV1TO posAllGoodsTO) {
        // An existing SaleRule object is reused, but its three lists are replaced below, so rules
        // from an earlier call are dropped rather than merged.
        SaleRule saleRuleTO = goodsSaleParam.getSaleRuleTO();
        if (saleRuleTO == null) {
            // Creating and attaching the rule here lets the caller read the results through
            // goodsSaleParam without a return value.
            saleRuleTO = new SaleRule();
            goodsSaleParam.setSaleRuleTO(saleRuleTO);
        }
        List<SkuSaleRule> skuSaleRules = Lists.newArrayList();
        List<GroupSaleRule> methodGroupSaleRules = Lists.newArrayList();
        List<GroupSaleRule> sideGroupSaleRules = Lists.newArrayList();
        // The empty lists are attached first and filled later; because these are the same list
        // objects, what the loops add shows up in saleRuleTO.
        saleRuleTO.setSkuSaleRuleList(skuSaleRules);
        saleRuleTO.setPosMethodGroupSaleRuleTOList(methodGroupSaleRules);
        saleRuleTO.setPosSideGroupSaleRuleTOList(sideGroupSaleRules);

        // Keyed by side spu id and by method id across all spus; if one id appears in two groups,
        // the group seen last wins.
        Map<Long, Long> tradeSideIdToGroupIdMap = Maps.newHashMap();
        Map<Long, Long> tradeMethodToGroupIdMap = Maps.newHashMap();
        for (PosGoodsSpuV1TO goodsSpuTO : posAllGoodsTO.getPosGoodsSpuList()) {
            List<PosGoodsSkuV1TO> goodsSkuList = goodsSpuTO.getGoodsSkuList();
            List<PosSideGroupV1TO> sideGroups = goodsSpuTO.getGoodsSideGroupList();
            List<PosMethodGroupV1TO> methodGroups = goodsSpuTO.getGoodsMethodGroupList();
            // One SkuSaleRule per POS sku, in spu order and then sku order.
            for (PosGoodsSkuV1TO skuTO : goodsSkuList) {
                SkuSaleRule skuSaleRule = buildSkuSaleRule(goodsSpuTO, skuTO);
                skuSaleRules.add(skuSaleRule);
            }
            for (PosMethodGroupV1TO methodGroup : methodGroups) {
                for (PosMethodV1TO method : methodGroup.getGoodsMethodList()) {
                    // The method-to-group mapping is recorded before the sale-setting check, so
                    // methods of a group with no setting still get a group id later.
                    tradeMethodToGroupIdMap.put(method.getId(), methodGroup.getId());
                }
                // A group without a sale setting adds no GroupSaleRule.
                if ( (methodGroup.getSaleSetting() == null) ) {
                    continue;
                }
                GroupSaleRule saleRule = buildMethodGroupSaleRule(goodsSpuTO.getId(), methodGroup.getSaleSetting());
                methodGroupSaleRules.add(saleRule);
            }
            for (PosSideGroupV1TO sideGroup : sideGroups) {
                for (PosSideSpuV1TO sideSpu : sideGroup.getSideGoodsSpuList()) {
                    // Mapped by side spu id, which is the key the trade side looks up below.
                    tradeSideIdToGroupIdMap.put(sideSpu.getId(), sideGroup.getId());
                }

                // As with methods, only groups with a sale setting produce a rule.
                if ( (sideGroup.getSaleSetting() == null) ) {
                    continue;
                }
                GroupSaleRule groupSaleRule = buildSideGroupSaleRule(goodsSpuTO.getId(), sideGroup.getSaleSetting());
                sideGroupSaleRules.add(groupSaleRule);
            }

        }

        // Each trade sku's sides and methods are updated in place.
        for (TradeSkuTO tradeSkuTO : tradeGoodsTO.getTradeSkuTOList()) {
            List<TradeSideSkuTO> tradeSideTOList = tradeSkuTO.getTradeSideTOList();
            List<TradeMethodTO> tradeMethodTOList = tradeSkuTO.getTradeMethodTOList();
            for (TradeSideSkuTO tradeSideSkuTO : tradeSideTOList) {
                // Uses the side's spu id as the key; a side whose spu was not seen in any group
                // gets a null group id. For example, if side spu 501 belongs to group 9, a trade
                // side with spu id 501 gets group id 9.
                tradeSideSkuTO.setGroupId(tradeSideIdToGroupIdMap.get(tradeSideSkuTO.getSpuId()));
            }
            for (TradeMethodTO tradeMethodTO : tradeMethodTOList) {
                // Uses the method id as the key; an unknown method gets a null group id.
                tradeMethodTO.setGroupId(tradeMethodToGroupIdMap.get(tradeMethodTO.getMethodId()));
            }
        }
    }

    /**
     * 将计价商品参数转换为计价入参
     */
    public static GoodsPriceParamResult convert(PricingGoodsParam param, PosAllGoodsV1TO posAllGoodsTO, Integer masterVersionCode) {
        // Returns null only when a required input is null; otherwise the result carries all three
        // parts, even if they hold empty lists.
        if (null == param || null == posAllGoodsTO) {
            return null;
        }
        GoodsPriceParamResult paramResult = new GoodsPriceParamResult();
        List<PosMenusV1TO> posMenusList = posAllGoodsTO.getPosMenuList();
        //初始化为空
        IGoodsConfigProvider goodsConfigProvider = GoodsConfigProvider.newGoodsConfigProvider(null);
        // These lists are the pools that spus and combos are looked up in by id below.
        List<PosGoodsSpuV1TO> posGoodsSpuList = goodsConfigProvider.listGoods(null, posAllGoodsTO);
        List<PosComboV1TO> posComboList = goodsConfigProvider.listCombo(null, posAllGoodsTO);
        List<SpuPriceConfig> spuPriceConfigList = Lists.newArrayList();
        List<PricingSpu> pricingSpuList = Lists.newArrayList();
        List<PricingCombo> pricingComboList = Lists.newArrayList();
        // Shared by the spu loop and the combo loop: the first item of a menu creates its
        // PricingMenu and later items append to it, so each menu id appears once.
        Map<Long, PricingMenu> availablePricingMenuMap = Maps.newHashMap();
        Map<Long, List<PricingSkuParam>> spuParamMap = param.getSpuParamMap();

        if (MapUtils.isNotEmpty(spuParamMap)) {
            for (Map.Entry<Long, List<PricingSkuParam>> entry : spuParamMap.entrySet()) {
                Long spuId = entry.getKey();
                List<PricingSkuParam> pricingSkuParamList = entry.getValue();
                // A spu with a null or empty sku list is skipped entirely: no PricingSpu and no
                // price config.
                if (CollectionUtils.isNotEmpty(pricingSkuParamList)) {
                    // The PricingSpu is added before the POS lookup, so a spu missing from POS
                    // data still goes into the price param but gets no SpuPriceConfig.
                    pricingSpuList.add(buildPricingSpu(spuId, pricingSkuParamList));
                    PosGoodsSpuV1TO posGoodsSpuV1TO = findPosGoodsSpuV1TO(spuId, posGoodsSpuList);
                    if (posGoodsSpuV1TO == null) {
                        continue;
                    }
                    Long spuEffectMenuId = GoodsUtil.getSpuEffectMenuId(posAllGoodsTO, posGoodsSpuV1TO);
                    // Besides returning the menu spu or null, this registers the spu under its
                    // menu in availablePricingMenuMap when it is found there.
                    PosMenuGoodsSpuV1TO posMenuGoodsSpuV1TO = buildMenuGoodsSpuList(spuEffectMenuId, posMenusList, availablePricingMenuMap, spuId);
                    // A null menu spu is allowed here; the config then holds only the POS base
                    // prices.
                    spuPriceConfigList.add(buildSpuPriceConfig(spuId, posGoodsSpuV1TO, posMenuGoodsSpuV1TO, pricingSkuParamList));
                }
            }
        }
        LogUtils.info("goodsPriceService pricingGoods spuConfigBuild. Done");
        List<ComboPriceConfig> comboPriceConfigList = Lists.newArrayList();

        List<PricingComboParam> comboParamList = param.getComboParamList();
        if (CollectionUtils.isNotEmpty(comboParamList)) {
            for (PricingComboParam pricingComboParam : comboParamList) {
                Long comboId = pricingComboParam.getComboId();
                // As with spus, the PricingCombo is added even when the combo is not found in POS
                // data.
                pricingComboList.add(buildPricingCombo(comboId, pricingComboParam));

                PosComboV1TO posComboV1TO = findPosGoodsComboV1TO(comboId, posComboList);
                if (posComboV1TO == null) {
                    continue;
                }
                Long comboEffectMenuId = GoodsUtil.getComboEffectMenuId(posAllGoodsTO, posComboV1TO);
                // Registers the combo under its menu as a side effect, the same way as spus.
                PosMenuGoodsComboV1TO posMenuGoodsComboV1TO = buildMenuComboList(comboId, comboEffectMenuId, posMenusList, availablePricingMenuMap);
                comboPriceConfigList.add(buildPosComboPriceConfig(comboId, posComboV1TO, posMenuGoodsComboV1TO));
            }
        }
        LogUtils.info("goodsPriceService pricingGoods comboConfigBuild. Done");
        // The price param carries the caller's defaults per spu, sku and combo, while the pricing
        // config below carries the POS price data looked up for them.
        GoodsPriceParam goodsPriceParam = GoodsPriceParam.builder()
                .goodsSpuList(pricingSpuList)
                .comboList(pricingComboList)
                .build();
        // In the context built next, the channel is fixed to SHOU_YIN, the business type and
        // client are mapped from the caller's codes, and the menu list is copied from the map's
        // values in HashMap iteration order, not in the order menus were first seen.
        GoodsPricingConfig goodsPricingConfig = GoodsPricingConfig.builder()
                .spuPriceConfigList(spuPriceConfigList)
                .comboPriceConfigList(comboPriceConfigList)
                .build();
        //商品价格上下文
        GoodsPriceContext goodsPriceContext = GoodsPriceContext.builder()
                .posMasterVersionCode(masterVersionCode)
                .orderId(param.getOrderId())
                .pricingBusinessType(PricingBusinessTypeEnum.getBusinessTypeEnumByType(param.getBusinessType()))
                .pricingClient(PricingClientEnum.getPricingClientEnumByType(param.getClient()))
                .channelEnum(ChannelEnum.SHOU_YIN)
                .tableAreaPriceCategoryCode(param.getPriceCategoryCode())
                .pricingMenuList(Lists.newArrayList(availablePricingMenuMap.values()))
                .build();
        paramResult.setGoodsPricingConfig(goodsPricingConfig);
        paramResult.setGoodsPriceContext(goodsPriceContext);
        paramResult.setGoodsPriceParam(goodsPriceParam);
        return paramResult;
    }

    /**
     * Builds one PricingSku per sku param, in input order, each carrying the spu id, the sku id,
     * the caller's default price list and goods number; a repeated sku param gives a repeated
     * PricingSku.
     */
    private static PricingSpu buildPricingSpu(Long spuId, List<PricingSkuParam> pricingSkuParamList) {
        PricingSpu spu = new PricingSpu();
        spu.setSpuId(spuId);
        List<PricingSku> pricingSkuList = Lists.newArrayList();
        for (PricingSkuParam skuParam : pricingSkuParamList) {
            Long skuId = skuParam.getSkuId();
            PricingSku sku = new PricingSku();
            sku.setSpuId(spuId);
            sku.setSkuId(skuId);
            sku.setDefaultGoodsPriceList(skuParam.getGoodsPriceList());
            sku.setGoodsNo(skuParam.getGoodsNo());
            pricingSkuList.add(sku);
        }
        spu.setPricingSkuList(pricingSkuList);
        return spu;
    }

    /**
     * Linear search that returns the first spu with a matching id, or null when the list is empty
     * or nothing matches.
     */
    private static PosGoodsSpuV1TO findPosGoodsSpuV1TO(Long spuId, List<PosGoodsSpuV1TO> posGoodsSpuV1TOList) {
        if (CollectionUtils.isEmpty(posGoodsSpuV1TOList)) {
            return null;
        }
        for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsSpuV1TOList) {
            if (posGoodsSpuV1TO.getId() == spuId) {
                return posGoodsSpuV1TO;
            }
        }
        return null;
    }

    /**
     * Returns the menu entry of spuId in menu menuId, or null when menuId is not positive, there
     * are no menus, the menu is absent or has no spus, or the spu is not listed in it. Only on a
     * hit is the spu registered in availablePricingMenuMap. Example: spus 10 and 11 both in menu 5
     * give first PricingMenu(5, [10], []) and then [10, 11] after the second call.
     */
    private static PosMenuGoodsSpuV1TO buildMenuGoodsSpuList(Long menuId, List<PosMenusV1TO> posMenusList, Map<Long,
            PricingMenu> availablePricingMenuMap, Long spuId) {
        if ( (menuId <= 0) || CollectionUtils.isEmpty(posMenusList)) {
            return null;
        }
        PosMenusV1TO posMenusV1TO = findPosMenusV1TO(menuId, posMenusList);
        if ( (posMenusV1TO == null) || (CollectionUtils.isEmpty(posMenusV1TO.getMenuGoodsSpuList()))) {
            return null;
        }
        PosMenuGoodsSpuV1TO posMenuGoodsSpuV1TO = findPosMenuGoodsSpuV1TO(spuId, posMenusV1TO.getMenuGoodsSpuList());
        if (posMenuGoodsSpuV1TO != null) {
            PricingMenuSpu pricingMenuSpu = buildPricingMenuSpu(spuId, posMenuGoodsSpuV1TO);
            if (availablePricingMenuMap.containsKey(menuId)) {
                availablePricingMenuMap.get(menuId).getPriceSpuList().add(pricingMenuSpu);
            } else {
                // The combo id list starts as a new empty list so that the combo pass can append
                // to this same menu later.
                PricingMenu pricingMenu = new PricingMenu(menuId, Lists.newArrayList(pricingMenuSpu), Lists.newArrayList());
                availablePricingMenuMap.put(menuId, pricingMenu);
            }
        }
        return posMenuGoodsSpuV1TO;
    }

    /**
     * Has no empty check because both callers return early on an empty menu list; returns null
     * when no menu matches.
     */
    private static PosMenusV1TO findPosMenusV1TO(Long menuId, List<PosMenusV1TO> posMenusList) {
        for (PosMenusV1TO posMenusV1TO : posMenusList) {
            if (posMenusV1TO.getId() == menuId) {
                return posMenusV1TO;
            }
        }
        return null;
    }

    /**
     * Returns the first menu spu with this spu id, or null.
     */
    private static PosMenuGoodsSpuV1TO findPosMenuGoodsSpuV1TO(Long spuId, List<PosMenuGoodsSpuV1TO> menuGoodsSpuList) {
        if (CollectionUtils.isEmpty(menuGoodsSpuList)) {
            return null;
        }
        for (PosMenuGoodsSpuV1TO posMenuGoodsSpuV1TO : menuGoodsSpuList) {
            if (posMenuGoodsSpuV1TO.getSpuId() == spuId) {
                return posMenuGoodsSpuV1TO;
            }
        }
        return null;
    }

    /**
     * Lists the sku ids the menu offers for this spu; a menu spu without skus gives an empty list,
     * not null.
     */
    private static PricingMenuSpu buildPricingMenuSpu(Long spuId, PosMenuGoodsSpuV1TO menuGoodsSpuV1TO) {
        PricingMenuSpu spu = new PricingMenuSpu();
        spu.setSpuId(spuId);
        List<Long> skuIds = new ArrayList<>();
        List<PosMenuGoodsSkuV1TO> menuGoodsSkuList = menuGoodsSpuV1TO.getMenuGoodsSkuList();
        if (CollectionUtils.isNotEmpty(menuGoodsSkuList)) {
            for (PosMenuGoodsSkuV1TO posMenuGoodsSkuV1TO : menuGoodsSkuList) {
                skuIds.add(posMenuGoodsSkuV1TO.getSkuId());
            }
        }
        spu.setSkuIds(skuIds);
        return spu;
    }

    /**
     * Builds one SkuPriceConfig per sku param whose sku exists on the POS spu; skus not found are
     * left out. Price configs are added in a fixed order: POS default sale and member prices, the
     * POS sku's own price list, then, if the sku is in the effective menu, the menu's default
     * prices tagged TIME_PRICE and the menu's own price list. Example: a sku with two extra POS
     * prices in a menu with one extra price gets 2 + 2 + 2 + 1 = 7 configs.
     */
    private static SpuPriceConfig buildSpuPriceConfig(Long spuId, PosGoodsSpuV1TO posGoodsSpuV1TO, PosMenuGoodsSpuV1TO posMenuGoodsSpuV1TO,
            List<PricingSkuParam> pricingSkuParamList) {
        SpuPriceConfig config = new SpuPriceConfig();
        config.setSpuId(spuId);
        config.setSkuPriceConfigList(new ArrayList<>());
        for (PricingSkuParam skuParam : pricingSkuParamList) {
            SkuPriceConfig skuPriceConfig = new SkuPriceConfig();
            Long skuId = skuParam.getSkuId();
            skuPriceConfig.setSkuId(skuId);
            skuPriceConfig.setGoodsPriceConfigList(Lists.newArrayList());
            PosGoodsSkuV1TO posGoodsSkuV1TO = findPosGoodsSkuV1TO(skuId, posGoodsSpuV1TO.getGoodsSkuList());
            // The SkuPriceConfig built above is dropped here, so a sku missing from POS data gets
            // no entry in config.
            if (posGoodsSkuV1TO == null) {
                continue;
            }
            skuPriceConfig.getGoodsPriceConfigList().addAll(buildDefaultGoodsPriceConfig(false, posGoodsSkuV1TO.getPrice(), posGoodsSkuV1TO.getMemberPrice()));
            if (CollectionUtils.isNotEmpty(posGoodsSkuV1TO.getGoodsPriceList())) {
                skuPriceConfig.getGoodsPriceConfigList().addAll(convertToPosGoodsPriceConfigList(posGoodsSkuV1TO.getGoodsPriceList()));
            }
            // 商品不在生效菜谱中时没有菜谱规格
            PosMenuGoodsSkuV1TO posMenuGoodsSkuV1TO = posMenuGoodsSpuV1TO == null ? null
                    : findPosMenusSkuV1TO(skuId, posMenuGoodsSpuV1TO.getMenuGoodsSkuList());
            // Without a menu sku the config holds only the POS prices and is added before the menu
            // prices would be.
            if (posMenuGoodsSkuV1TO == null) {
                config.getSkuPriceConfigList().add(skuPriceConfig);
                continue;
            }
            skuPriceConfig.getGoodsPriceConfigList().addAll(buildDefaultGoodsPriceConfig(true, posMenuGoodsSkuV1TO.getPrice(), posMenuGoodsSkuV1TO.getMemberPrice()));
            if (CollectionUtils.isNotEmpty(posMenuGoodsSkuV1TO.getGoodsPriceList())) {
                skuPriceConfig.getGoodsPriceConfigList().addAll(convertToPosGoodsPriceConfigList(posMenuGoodsSkuV1TO.getGoodsPriceList()));
            }
            config.getSkuPriceConfigList().add(skuPriceConfig);
        }
        return config;
    }

    /**
     * Returns the first POS sku with a matching id, or null for an empty list or no match.
     */
    private static PosGoodsSkuV1TO findPosGoodsSkuV1TO(Long skuId, List<PosGoodsSkuV1TO> goodsSkuList) {
        if (CollectionUtils.isEmpty(goodsSkuList)) {
            return null;
        }
        for (PosGoodsSkuV1TO posGoodsSkuV1TO : goodsSkuList) {
            if (posGoodsSkuV1TO.getId() == skuId) {
                return posGoodsSkuV1TO;
            }
        }
        return null;
    }

    /**
     * 构建默认基础价与会员价配置
     */
    private static List<GoodsPriceConfig> buildDefaultGoodsPriceConfig(boolean benHuo, Long price, Long memberPrice) {
        // Always returns exactly two configs, sale price first and member price second; the prices
        // are passed through as given, null included.
        List<GoodsPriceConfig> defaultPriceConfigList = Lists.newArrayList();
        //默认基础价
        defaultPriceConfigList.add(buildBaseGoodsPriceConfig(benHuo, price));
        //默认会员价
        defaultPriceConfigList.add(buildMemberGoodsPriceConfig(benHuo, memberPrice));
        return defaultPriceConfigList;
    }

    /**
     * Sale price config; its category is TIME_PRICE when benHuo is true, which the callers pass
     * for menu prices, and BASE_PRICE otherwise.
     */
    private static GoodsPriceConfig buildBaseGoodsPriceConfig(boolean benHuo, Long price) {
        GoodsPriceConfig priceConfig = new GoodsPriceConfig();
        priceConfig.setPriceType(PriceTypeEnum.SALE_PRICE.getCode());
        priceConfig.setPrice(price);
        if (benHuo) {
            priceConfig.setPriceCategoryCodes(Sets.newHashSet(PriceCategoryCodeEnum.TIME_PRICE.getCode()));
        } else {
            priceConfig.setPriceCategoryCodes(Sets.newHashSet(PriceCategoryCodeEnum.BASE_PRICE.getCode()));
        }
        return priceConfig;
    }

    /**
     * Member price config; its category is TIME_PRICE when benHuo is true and MEMBER_PRICE
     * otherwise, so menu sale and member prices share one category and differ only by price type.
     */
    private static GoodsPriceConfig buildMemberGoodsPriceConfig(boolean benHuo, Long price) {
        GoodsPriceConfig memberPriceConfig = new GoodsPriceConfig();
        memberPriceConfig.setPriceType(PriceTypeEnum.MEMBER_PRICE.getCode());
        memberPriceConfig.setPrice(price);
        if (benHuo) {
            memberPriceConfig.setPriceCategoryCodes(Sets.newHashSet(PriceCategoryCodeEnum.TIME_PRICE.getCode()));
        } else {
            memberPriceConfig.setPriceCategoryCodes(Sets.newHashSet(PriceCategoryCodeEnum.MEMBER_PRICE.getCode()));
        }
        return memberPriceConfig;
    }

    /**
     * Makes one config per POS price entry, copying its price type, category codes into a new set
     * and price; a null or empty input gives an empty list.
     */
    private static List<GoodsPriceConfig> convertToPosGoodsPriceConfigList(List<PosGoodsPriceV1TO> goodsPriceList) {
        List<GoodsPriceConfig> priceConfigList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(goodsPriceList)) {
            for (PosGoodsPriceV1TO priceV1TO : goodsPriceList) {
                priceConfigList.add(new GoodsPriceConfig(priceV1TO.getPriceType(), Sets.newHashSet(priceV1TO.getPriceCategoryCodes()), priceV1TO.getPrice()));
            }
        }
        return priceConfigList;
    }

    /**
     * Returns the first menu sku with a matching sku id, or null when the list is empty or nothing
     * matches.
     */
    private static PosMenuGoodsSkuV1TO findPosMenusSkuV1TO(Long skuId, List<PosMenuGoodsSkuV1TO> menuGoodsSkuList) {
        if (CollectionUtils.isEmpty(menuGoodsSkuList)) {
            return null;
        }
        for (PosMenuGoodsSkuV1TO posMenuGoodsSkuV1TO : menuGoodsSkuList) {
            if (posMenuGoodsSkuV1TO.getSkuId() == skuId) {
                return posMenuGoodsSkuV1TO;
            }
        }
        return null;
    }

    /**
     * Carries only the combo id and the caller's default price list; POS prices go into
     * ComboPriceConfig instead.
     */
    private static PricingCombo buildPricingCombo(Long comboId, PricingComboParam pricingComboParam) {
        PricingCombo combo = new PricingCombo();
        combo.setComboId(comboId);
        combo.setDefaultGoodsPriceList(pricingComboParam.getGoodsPriceList());
        return combo;
    }


    /**
     * Returns the first POS combo with a matching id, or null.
     */
    private static PosComboV1TO findPosGoodsComboV1TO(Long comboId, List<PosComboV1TO> posComboV1TOList) {
        if (CollectionUtils.isEmpty(posComboV1TOList)) {
            return null;
        }
        for (PosComboV1TO posComboV1TO : posComboV1TOList) {
            if (posComboV1TO.getId() == comboId) {
                return posComboV1TO;
            }
        }
        return null;
    }

    /**
     * Mirrors buildMenuGoodsSpuList for combos and returns null in the same cases, or when the
     * combo is not on the menu. Only on a hit is the combo id added to the menu. Example: if spu
     * 10 and combo 20 are both in menu 5, the spu pass creates PricingMenu(5, [10], []) and this
     * call turns it into PricingMenu(5, [10], [20]).
     */
    private static PosMenuGoodsComboV1TO buildMenuComboList(Long comboId, Long menuId, List<PosMenusV1TO> posMenusList,
            Map<Long, PricingMenu> availablePricingMenuMap) {
        if ( (menuId <= 0) || CollectionUtils.isEmpty(posMenusList)) {
            return null;
        }
        PosMenusV1TO posMenusV1TO = findPosMenusV1TO(menuId, posMenusList);
        if ( (posMenusV1TO == null) || (CollectionUtils.isEmpty(posMenusV1TO.getMenuGoodsComboList()))) {
            return null;
        }
        PosMenuGoodsComboV1TO posMenuGoodsComboV1TO = findPosMenuGoodsComboV1TO(comboId, posMenusV1TO.getMenuGoodsComboList());
        if (posMenuGoodsComboV1TO == null) {
            return null;
        }
        //符合条件的商品组合列表
        if (availablePricingMenuMap.containsKey(menuId)) {
            availablePricingMenuMap.get(menuId).getComboIdList().add(comboId);
        } else {
            // Because spus are handled before combos, a menu created here is one that no spu has
            // registered.
            PricingMenu pricingMenu = new PricingMenu(menuId, Lists.newArrayList(), Lists.newArrayList(comboId));
            availablePricingMenuMap.put(menuId, pricingMenu);
        }
        return posMenuGoodsComboV1TO;
    }

    /**
     * Has no empty check since the caller returns early when the menu's combo list is empty.
     */
    private static PosMenuGoodsComboV1TO findPosMenuGoodsComboV1TO(Long comboId, List<PosMenuGoodsComboV1TO> menuGoodsComboList) {
        for (PosMenuGoodsComboV1TO posMenuGoodsComboV1TO : menuGoodsComboList) {
            if (posMenuGoodsComboV1TO.getComboId() == comboId) {
                return posMenuGoodsComboV1TO;
            }
        }
        return null;
    }

    /**
     * Adds the POS combo's default and own prices first, then the menu's default prices tagged
     * TIME_PRICE and its own price list. The caller only reaches this with a non-null combo, while
     * the menu combo may be null, leaving only the POS prices.
     */
    private static ComboPriceConfig buildPosComboPriceConfig(Long comboId, PosComboV1TO posComboV1TO, PosMenuGoodsComboV1TO posMenuGoodsComboV1TO) {
        ComboPriceConfig config = new ComboPriceConfig();
        config.setComboId(comboId);
        config.setGoodsPriceConfigList(Lists.newArrayList());
        if (posComboV1TO != null) {
            config.getGoodsPriceConfigList().addAll(buildDefaultGoodsPriceConfig(false, posComboV1TO.getPrice(), posComboV1TO.getMemberPrice()));
            // No empty check is needed because the conversion returns an empty list for a null or
            // empty price list.
            config.getGoodsPriceConfigList().addAll(convertToPosGoodsPriceConfigList(posComboV1TO.getGoodsPriceList()));
        }
        if (posMenuGoodsComboV1TO != null) {
            config.getGoodsPriceConfigList().addAll(buildDefaultGoodsPriceConfig(true, posMenuGoodsComboV1TO.getPrice(), posMenuGoodsComboV1TO.getMemberPrice()));
            config.getGoodsPriceConfigList().addAll(convertToPosGoodsPriceConfigList(posMenuGoodsComboV1TO.getGoodsPriceList()));
        }
        return config;
    }

    /**
     * Takes the spu id from the owning spu and the group id from the sale setting, not from the
     * group object; unlike the method rule it also copies the repeat-choice flag.
     */
    private static GroupSaleRule buildSideGroupSaleRule(long spuId, PosSideGroupSaleSettingV1TO posSideGroupSaleSettingV1TO) {
        GroupSaleRule groupSaleRule = new GroupSaleRule();
        groupSaleRule.setSpuId(spuId);
        groupSaleRule.setGroupId(posSideGroupSaleSettingV1TO.getGroupId());
        groupSaleRule.setGroupRequired(posSideGroupSaleSettingV1TO.getSideRequired());
        //选择规则
        groupSaleRule.setRequiredCount(posSideGroupSaleSettingV1TO.getRequiredCount());
        //排他规则
        groupSaleRule.setUpperLimit(posSideGroupSaleSettingV1TO.getUpperLimit());

        groupSaleRule.setRepeatChoice(posSideGroupSaleSettingV1TO.getRepeatChoice());
        groupSaleRule.setUpperCount(posSideGroupSaleSettingV1TO.getUpperCount());
        return groupSaleRule;
    }

    /**
     * Same fields as the side rule except that there is no repeat-choice flag, and the required
     * flag comes from the method setting.
     */
    private static GroupSaleRule buildMethodGroupSaleRule(long spuId, PosMethodGroupSaleSettingV1TO posMethodGroupSaleSettingV1TO) {
        GroupSaleRule groupSaleRule = new GroupSaleRule();
        groupSaleRule.setGroupId(posMethodGroupSaleSettingV1TO.getGroupId());
        groupSaleRule.setGroupRequired(posMethodGroupSaleSettingV1TO.getMethodRequired());
        groupSaleRule.setSpuId(spuId);
        //选择规则
        groupSaleRule.setRequiredCount(posMethodGroupSaleSettingV1TO.getRequiredCount());
        //排他规则
        groupSaleRule.setUpperLimit(posMethodGroupSaleSettingV1TO.getUpperLimit());

        groupSaleRule.setUpperCount(posMethodGroupSaleSettingV1TO.getUpperCount());
        return groupSaleRule;
    }

    /**
     * Every sku of a spu gets the same method and side group setting modes, taken from the spu.
     */
    private static SkuSaleRule buildSkuSaleRule(PosGoodsSpuV1TO goodsSpuTO, PosGoodsSkuV1TO skuTO) {
        SkuSaleRule skuSaleRule = new SkuSaleRule();
        skuSaleRule.setSpuId(goodsSpuTO.getId());
        skuSaleRule.setSkuId(skuTO.getId());
        skuSaleRule.setMethodGroupSettingMode(goodsSpuTO.getMethodGroupSettingMode());
        skuSaleRule.setSideGroupSettingMode(goodsSpuTO.getSideGroupSettingMode());
        return skuSaleRule;
    }
}
