/*
 * Prices the goods in a request by first checking the parameters and the POS version, then
 * building separate SPU and combo pricing parameters from the pricing config and context, and
 * handing them to GoodsPriceService. Any exception during checking or pricing is caught and turned
 * into a result with success false. That result's prices are copied from the default prices
 * carried on each SKU and combo in the request. The builder and validation methods are public and
 * static, so they can be called apart from pricingGoods, and every call goes through one static
 * service instance.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.constant.PosVersionConstants;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.domain.PricingComboParam;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.domain.PricingSpuParam;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.domain.service.GoodsPriceService;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingBusinessTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.ComboPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice;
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
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsComboPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsPriceResult;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsSkuPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsSpuPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.utils.GoodsCollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsPriceManager {

    /**
     * Created once with the class and used by every pricingGoods call, so concurrent callers use
     * this same instance.
     */
    private static GoodsPriceService goodsPriceService = new GoodsPriceService();

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private GoodsPriceManager(){}

    /**
     * 商品定价:
     * 如果处理过程中出现异常, 则将默认定价信息填充到定价结果
     */
    public static GoodsPriceResult pricingGoods(GoodsPriceParam param, GoodsPricingConfig goodsPricingConfig, GoodsPriceContext context){

        //参数校验
        try{
            //基础参数校验
            validateParam(param);
            //特定场景参数校验
            validatePosMasterVersion(context.getPosMasterVersionCode());

        }catch (Exception e){
            // This path is taken for a null param, a request with both lists empty, or a POS
            // version below the minimum. A null context also lands here, because reading its
            // version code throws inside the try. The message carries the exception text.
            return buildDefaultResult(false, "使用默认值，因参数检查失败，原因=" + e.getMessage(), param);
        }

        // SPUs are priced before combos. If either builder or either pricing call throws, for
        // example on a null pricing config, any SPU prices already computed are dropped and the
        // whole result falls back to the request's defaults.
        try{
            //SPU定价
            List<GoodsSpuPrice> spuPriceList = goodsPriceService.pricingSpuList(param.getGoodsSpuList(), buildPricingSpuParam(goodsPricingConfig, context));

            //套餐定价
            List<GoodsComboPrice> comboPriceList = goodsPriceService.pricingComboList(param.getComboList(), buildPricingComboParam(goodsPricingConfig, context));

            //返回定价信息
            GoodsPriceResult result = new GoodsPriceResult();
            result.setSpuPriceList(spuPriceList);
            result.setComboPriceList(comboPriceList);
            result.setSuccess(true);

            // msg is left unset on success; only the default path fills it.
            return result;
        }catch (Exception e){
            //定价失败，返回默认定价信息
            return buildDefaultResult(false, "使用默认值，因定价失败，原因=" + e.getMessage(), param);
        }
    }
    
    /**
     * A null version code passes the check. Otherwise the code must be at least the constant: for
     * example, 5010999 fails and 5011000 passes. The failure message shows both the required and
     * the actual value.
     */
    private static void validatePosMasterVersion(Integer versionCode){
    	Preconditions.checkArgument(versionCode == null || versionCode >= PosVersionConstants.MULTI_PRICE_MIN_VERSION_CODE, "因POS版本不足, 需要[" + PosVersionConstants.MULTI_PRICE_MIN_VERSION_CODE
    			+ "], 实际[" + versionCode + "]");
    }

    /**
     * Copies the context fields onto a new SPU parameter and builds two lookups: the SKU ids each
     * SPU has on the active menus, and, per SPU, a map from SKU id to its price config. Both maps
     * are empty rather than null when there is nothing to put in them.
     */
    public static PricingSpuParam buildPricingSpuParam(GoodsPricingConfig goodsPricingConfig, GoodsPriceContext context){
        PricingSpuParam pricingSpuParam = new PricingSpuParam();
        //上下文信息拷贝
        pricingSpuParam.setChannelEnum(context.getChannelEnum());
        pricingSpuParam.setTableAreaPriceCategoryCode(context.getTableAreaPriceCategoryCode());
        pricingSpuParam.setPricingClient(context.getPricingClient());
        //如果context中未指定业务类型, 则以"正餐"场景兜底
        pricingSpuParam.setPricingBusinessTypeEnum(context.getPricingBusinessType() == null? PricingBusinessTypeEnum.DINNER : context.getPricingBusinessType());

        //构建[菜品id, 生效规格id集合]映射
        pricingSpuParam.setMenuSpuMap(convertToMenuSpuMap(context));

        //构建SPU定价配置映射
        Map<Long,Map<Long, SkuPriceConfig>> spuPriceConfigMap = Maps.newHashMap();
        List<SpuPriceConfig> spuPriceConfigList = goodsPricingConfig.getSpuPriceConfigList();
        // With no SPU configs at all, the method returns early with an empty config map instead of
        // null.
        if(!GoodsCollectionUtils.isNotEmpty(spuPriceConfigList)){
            pricingSpuParam.setSpuPriceConfigMap(spuPriceConfigMap);
            return pricingSpuParam;
        }
        for (SpuPriceConfig spuPriceConfig: spuPriceConfigList){
            //是否存在SKU价格覆盖
            Map<Long, SkuPriceConfig> skuPriceConfigMap = new HashMap<>();
            List<SkuPriceConfig> skuPriceConfigList = spuPriceConfig.getSkuPriceConfigList();
            // A SPU with no SKU configs gets no entry at all, so a lookup for it returns null
            // rather than an empty map.
            if(!GoodsCollectionUtils.isNotEmpty(skuPriceConfigList)){
                continue;
            }
            for (SkuPriceConfig skuPriceConfig: skuPriceConfigList){
                // If a SKU id repeats within one SPU, the last config in the list wins.
                skuPriceConfigMap.put(skuPriceConfig.getSkuId(), skuPriceConfig);
            }

            // A repeated SPU id replaces the earlier SPU's whole SKU map instead of merging with
            // it.
            spuPriceConfigMap.put(spuPriceConfig.getSpuId(), skuPriceConfigMap);
        }
        pricingSpuParam.setSpuPriceConfigMap(spuPriceConfigMap);
        return pricingSpuParam;
    }
    
    /**
     * Unions each SPU's SKU ids across all menus in the context. For example, SPU 1 with SKUs {10,
     * 11} on one menu and {11, 12} on another becomes 1 -> {10, 11, 12}. Menus without SPUs and
     * SPU entries without SKU ids are skipped, so every set stored in the map is non-empty.
     */
    private static Map<Long, Set<Long>> convertToMenuSpuMap(GoodsPriceContext context){
        Map<Long, Set<Long>> res = Maps.newHashMap();
        if(GoodsCollectionUtils.isEmpty(context.getPricingMenuList())){
            return res;
        }
        List<PricingMenu> pricingMenuList = context.getPricingMenuList();
        for (PricingMenu pricingMenu: pricingMenuList){
            if(GoodsCollectionUtils.isEmpty(pricingMenu.getPriceSpuList())){
                continue;
            }
            //遍历菜单中的每个spu
            List<PricingMenuSpu> pricingMenuSpuList = pricingMenu.getPriceSpuList();
            for (PricingMenuSpu pricingMenuSpu: pricingMenuSpuList){
                if(!GoodsCollectionUtils.isNotEmpty(pricingMenuSpu.getSkuIds())){
                    continue;
                }
                Set<Long> skuIds = res.get(pricingMenuSpu.getSpuId());
                // Only non-empty sets are ever stored, so this check amounts to asking whether
                // this SPU id was already seen.
                if(GoodsCollectionUtils.isNotEmpty(skuIds)){
                    skuIds.addAll(pricingMenuSpu.getSkuIds());
                }else{
                    skuIds = Sets.newHashSet();
                    skuIds.addAll(pricingMenuSpu.getSkuIds());
                    res.put(pricingMenuSpu.getSpuId(), skuIds);
                }
            }
        }
        return res;
    }

    /**
     * Builds the combo parameter from the same context fields as the SPU parameter. It adds the
     * union of combo ids over all context menus and a map from combo id to its price config. Both
     * collections are empty rather than null when their inputs are empty.
     */
    public static PricingComboParam buildPricingComboParam(GoodsPricingConfig goodsPricingConfig, GoodsPriceContext context){
        PricingComboParam pricingComboParam = new PricingComboParam();
        //上下文信息
        pricingComboParam.setChannelEnum(context.getChannelEnum());
        pricingComboParam.setTableAreaPriceCategoryCode(context.getTableAreaPriceCategoryCode());
        pricingComboParam.setPricingClient(context.getPricingClient());
        //如果context中未指定业务类型, 则以"正餐"场景兜底
        pricingComboParam.setPricingBusinessTypeEnum(context.getPricingBusinessType() == null? PricingBusinessTypeEnum.DINNER : context.getPricingBusinessType());
        //生效套餐信息
        Set<Long> comboIds = Sets.newHashSet();
        if(GoodsCollectionUtils.isNotEmpty(context.getPricingMenuList())){
            for (PricingMenu pricingMenu: context.getPricingMenuList()){
                comboIds.addAll(pricingMenu.getComboIdList());
            }
        }
        pricingComboParam.setMenuComboIds(comboIds);
        //套餐定价配置
        Map<Long, ComboPriceConfig> comboPriceConfigMap = Maps.newHashMap();
        List<ComboPriceConfig> comboPriceConfigList = goodsPricingConfig.getComboPriceConfigList();
        if(GoodsCollectionUtils.isNotEmpty(comboPriceConfigList)){
            for (ComboPriceConfig comboPriceConfig : comboPriceConfigList){
                // If a combo id repeats, the last config in the list wins.
                comboPriceConfigMap.put(comboPriceConfig.getComboId(), comboPriceConfig);
            }
        }
        pricingComboParam.setComboPriceConfigMap(comboPriceConfigMap);
        return pricingComboParam;
    }

    /**
     * 字段基础校验
     */
    public static void validateParam(GoodsPriceParam param){
        // In pricingGoods this runs before the POS version check. A request passes when at least
        // one of the combo and SPU lists has an element.
        Preconditions.checkArgument(param != null, "param 不能为null");
        Preconditions.checkArgument(GoodsCollectionUtils.isNotEmpty(param.getComboList()) || GoodsCollectionUtils.isNotEmpty(param.getGoodsSpuList()), "combo和goods列表不能同时为空");
    }

    /**
     * Builds the result from the defaults carried on the request itself, not from any pricing
     * config. With a null param, both price lists come back empty, never null. Both calls in
     * pricingGoods pass false for success.
     */
    public static GoodsPriceResult buildDefaultResult(boolean success, String msg, GoodsPriceParam param){

        GoodsPriceResult result = new GoodsPriceResult();
        result.setSuccess(success);
        result.setMsg(msg);
        result.setSpuPriceList(buildDefaultGoodsSpuPrices(param == null ? null : param.getGoodsSpuList()));
        result.setComboPriceList(buildDefaultGoodsComboPrices(param == null ? null : param.getComboList()));
        return result;
    }

    /**
     * Produces one entry per input combo, in input order, holding the combo id and copies of its
     * default prices. Null or empty input gives an empty list.
     */
    private static List<GoodsComboPrice> buildDefaultGoodsComboPrices(List<PricingCombo> combos){

        List<GoodsComboPrice> comboPrices = Lists.newArrayList();

        if(GoodsCollectionUtils.isNotEmpty(combos)) {

            GoodsComboPrice comboPrice;

            for (PricingCombo combo : combos) {

                comboPrice = new GoodsComboPrice();
                comboPrice.setComboId(combo.getComboId());
                comboPrice.setGoodsPriceList(getDefaultGoodsPrices(combo.getDefaultGoodsPriceList()));
                comboPrices.add(comboPrice);
            }
        }

        return comboPrices;
    }

    /**
     * Mirrors the request's SPU/SKU nesting. Each SPU gets an entry with one SKU entry per
     * PricingSku, and each SKU entry holds copies of that SKU's default prices. A SPU with no SKUs
     * still appears, with an empty SKU list.
     */
    private static List<GoodsSpuPrice> buildDefaultGoodsSpuPrices(List<PricingSpu> spus){

        List<GoodsSpuPrice> spuPrices = Lists.newArrayList();

        if(GoodsCollectionUtils.isNotEmpty(spus)) {

            GoodsSpuPrice spuPrice;

            for (PricingSpu spu : spus) {

                spuPrice = new GoodsSpuPrice();
                spuPrice.setSpuId(spu.getSpuId());

                List<GoodsSkuPrice> skuPrices = Lists.newArrayList();
                List<PricingSku> pricingSkuList = spu.getPricingSkuList();
                if(GoodsCollectionUtils.isNotEmpty(pricingSkuList)){

                    GoodsSkuPrice skuPrice;

                    for (PricingSku sku : pricingSkuList) {

                        skuPrice = new GoodsSkuPrice();
                        skuPrice.setSkuId(sku.getSkuId());
                        skuPrice.setGoodsPriceList(getDefaultGoodsPrices(sku.getDefaultGoodsPriceList()));

                        skuPrices.add(skuPrice);
                    }
                }

                spuPrice.setSkuPriceList(skuPrices);

                spuPrices.add(spuPrice);
            }
        }

        return spuPrices;
    }

    /**
     * Creates new GoodsPrice objects carrying only each input's price type and price, so the
     * returned list does not hold the request's own GoodsPrice instances. Null or empty input
     * gives an empty list.
     */
    private static List<GoodsPrice> getDefaultGoodsPrices(List<GoodsPrice> prices){
        List<GoodsPrice> defaultPrices = Lists.newArrayList();
        if(GoodsCollectionUtils.isNotEmpty(prices)){
            GoodsPrice defaultPrice;
            for (GoodsPrice price : prices) {
                defaultPrice = new GoodsPrice();
                defaultPrice.setPriceType(price.getPriceType());
                defaultPrice.setPrice(price.getPrice());
                defaultPrices.add(defaultPrice);
            }
        }
        return defaultPrices;
    }

}
