/*
 * Builds the price inputs used for pricing: pairs of sale and member GoodsPrice, and
 * GoodsPriceConfig lists made of a sale config, a member config and one config per spec item. The
 * sku, side-sku and combo lists are used as built. The two time-price builders pass every entry
 * through an adder that adds TIME_PRICE and strips base codes. The class can also read a sale or
 * member price back out of a GoodsPrice collection, defaulting to 0; it holds no state and cannot
 * be instantiated.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.annimon.stream.Stream;
import com.google.common.collect.Sets;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.ComboOptionGroup;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.ComboSpuGroup;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PriceCategoryCodeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PriceTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 商品定价转换帮助类
 *
 */
public final class PricingHelper {

    private PricingHelper() {
    }

    /**
     * 创建基础价格和会员价格
     *
     * @param basePrice   基础价格
     * @param memberPrice 会员价格
     * @return 商品价格列表
     */
    public static List<GoodsPrice> buildGoodsPrices(long basePrice, long memberPrice) {
        // Always two entries, sale first and member second; for example, (1200, 1000) gives [SALE
        // 1200, MEMBER 1000].
        List<GoodsPrice> goodsPrices = new ArrayList<>();
        goodsPrices.add(new GoodsPrice(PriceTypeEnum.SALE_PRICE.getCode(), basePrice));
        goodsPrices.add(new GoodsPrice(PriceTypeEnum.MEMBER_PRICE.getCode(), memberPrice));
        return goodsPrices;
    }

    static List<GoodsPrice> buildSkuGoodsPrices(GoodsSku sku) {
        // The sku's min quota is passed as the sale price and its max quota as the member price;
        // buildComboGoodsPrices does the same for a combo.
        return buildGoodsPrices(sku.getMinQuota(), sku.getMaxQuota());
    }

    static List<GoodsPrice> buildComboGoodsPrices(Goods2 comboSpu) {
        return buildGoodsPrices(comboSpu.getMinQuota(), comboSpu.getMaxQuota());
    }

    static List<GoodsPriceConfig> buildSkuPriceConfigs(GoodsSku sku) {
        List<GoodsPriceConfig> configs = new ArrayList<>();
        configs.add(buildSalePriceConfig(sku.getMinQuota()));
        configs.add(buildMemberPriceConfig(sku.getMaxQuota()));
        // Spec items follow the two fixed configs; GoodsPriceConfigConverter takes each item's
        // price from its spec key and its price type from its select count, and copies its values
        // into a new mutable code set, which is empty when the values are null.
        configs.addAll(ConverterUtils2.convertList(sku.getQuotaItems(), GoodsPriceConfigConverter.INSTANCE));
        return configs;
    }

    static List<GoodsPriceConfig> buildSideSkuPriceConfigs(ComboSkuSpuItem sideSku) {
        List<GoodsPriceConfig> configs = new ArrayList<>();
        configs.add(buildSalePriceConfig(sideSku.getMinQuota()));
        configs.add(buildMemberPriceConfig(sideSku.getMaxQuota()));
        configs.addAll(ConverterUtils2.convertList(sideSku.getQuotaItems(), GoodsPriceConfigConverter.INSTANCE));
        return configs;
    }

    static List<GoodsPriceConfig> buildComboPriceConfigs(Goods2 comboSpu) {
        List<GoodsPriceConfig> configs = new ArrayList<>();
        configs.add(buildSalePriceConfig(comboSpu.getMinQuota()));
        configs.add(buildMemberPriceConfig(comboSpu.getMaxQuota()));
        configs.addAll(ConverterUtils2.convertList(comboSpu.getQuotaItems(), GoodsPriceConfigConverter.INSTANCE));
        return configs;
    }

    /**
     * 组合SPU组的定价配置，每项都添加时价类别
     */
    static List<GoodsPriceConfig> buildSkuTimePriceConfigs(ComboSpuGroup comboSpuGroup) {
        List<GoodsPriceConfig> configs = new ArrayList<>();

        // Here the group's min count is passed as the sale price and its max count as the member
        // price.
        configs.add(buildSalePriceConfig(comboSpuGroup.getMinCount()));
        configs.add(buildMemberPriceConfig(comboSpuGroup.getMaxCount()));
        // Next, every entry, including the two fixed configs, gets TIME_PRICE; the fixed configs
        // already hold one code each, so they reach two codes and any base codes are stripped.
        configs.addAll(ConverterUtils2.convertList(comboSpuGroup.getItems(), GoodsPriceConfigConverter.INSTANCE));
        // 填充时价定价类别
        Stream.of(configs).forEach(SkuTimePriceAdder.instance());
        return configs;
    }

    /**
     * 组合商品组选项的定价配置，每项都添加时价类别
     */
    static List<GoodsPriceConfig> buildComboTimePriceConfigs(ComboOptionGroup comboOptionGroup) {
        List<GoodsPriceConfig> configs = new ArrayList<>();
        configs.add(buildSalePriceConfig(comboOptionGroup.getMinCount()));
        configs.add(buildMemberPriceConfig(comboOptionGroup.getMaxCount()));
        // Same layout as the sku-group builder, but the tagging pass uses ComboTimePriceAdder over
        // every entry.
        configs.addAll(ConverterUtils2.convertList(comboOptionGroup.getItems(), GoodsPriceConfigConverter.INSTANCE));
        // 填充时价定价类别
        Stream.of(configs).forEach(ComboTimePriceAdder.instance());
        return configs;
    }

    private static GoodsPriceConfig buildSalePriceConfig(long price) {
        GoodsPriceConfig config = new GoodsPriceConfig();
        config.setPriceType(PriceTypeEnum.SALE_PRICE.getCode());
        config.setPrice(price);
        // A mutable HashSet, because the time-price adders add to it and remove from it in place.
        config.setPriceCategoryCodes(Sets.newHashSet(PriceCategoryCodeEnum.BASE_PRICE.getCode()));
        return config;
    }

    private static GoodsPriceConfig buildMemberPriceConfig(long price) {
        GoodsPriceConfig config = new GoodsPriceConfig();
        config.setPriceType(PriceTypeEnum.MEMBER_PRICE.getCode());
        config.setPrice(price);
        config.setPriceCategoryCodes(Sets.newHashSet(PriceCategoryCodeEnum.MEMBER_PRICE.getCode()));
        return config;
    }

    /**
     * 获取售卖价，没有时返回0
     */
    public static Long getSalePrice(Collection<GoodsPrice> goodsPrices) {
        // Gives the first sale-type entry's price rather than a total; for example, [SALE 1200,
        // MEMBER 1000, SALE 900] gives 1200, and a list with no sale entry gives 0.
        return sumPrice(goodsPrices, PriceTypeEnum.SALE_PRICE);
    }

    /**
     * 获取会员价，没有时返回0
     */
    public static Long getMemberPrice(Collection<GoodsPrice> goodsPrices) {
        return sumPrice(goodsPrices, PriceTypeEnum.MEMBER_PRICE);
    }

    private static Long sumPrice(Collection<GoodsPrice> goodsPrices, PriceTypeEnum priceType) {
        // Filters by type, keeps only the first match in iteration order, maps it to its price and
        // falls back to 0L when nothing matches, including when the collection is empty.
        return Stream.of(goodsPrices)
                .filter(PriceTypePredicate.create(priceType))
                .findFirst()
                .map(GoodsPriceValueExtractor.instance())
                .orElse(0L);
    }

}
