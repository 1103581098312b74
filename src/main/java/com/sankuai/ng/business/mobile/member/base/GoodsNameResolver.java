/*
 * Turns a range type and ID lists into display names, using the goods config from IConfigService.
 * Type 1 looks each goods ID up as a SKU and then its SPU, and afterwards adds names for the extra
 * ID list. Type 3 gathers SPUs from matching categories and spec groups, removes duplicates, and
 * marks combos. Any other type, or a null type, yields null.
 */
package com.sankuai.ng.business.mobile.member.base;

import android.support.annotation.Nullable;
import android.util.LongSparseArray;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuIdType;
import com.sankuai.ng.config.sdk.goods.SpuIdentifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 商品名称解析器
 * 根据范围类型，解析出关联的商品名称
 */
public final class GoodsNameResolver {

    /**
     * 根据范围类型和范围ID列表，解析关联的商品名称
     *
     * @param rangeType       范围类型： 1-指定商品 3-指定品类
     * @param upGoodsRange    范围ID列表（类型1为商品ID，类型3为品类ID）
     * @param upCategoryRange 类型1时附加的ID列表
     * @return 关联的商品名称列表
     */
    @Nullable
    public static List<String> resolveItemNames(Integer rangeType, List<Long> upGoodsRange,
            List<Long> upCategoryRange) {
        // A null rangeType is checked first because the == comparisons below unbox it.
        if (rangeType == null) {
            return null;
        }

        if (rangeType == 1) {
            return collectGoodsNames(upGoodsRange, upCategoryRange);
        }
        if (rangeType == 3) {
            return collectComboNames(upGoodsRange);
        }
        return null;
    }

    /**
     * 收集指定品类下的商品名，套餐名带“套”后缀
     *
     * @param upCategoryRange 品类ID列表
     * @return 商品名列表
     */
    @Nullable
    private static List<String> collectComboNames(List<Long> upCategoryRange) {
        if (CollectionUtils.isEmpty(upCategoryRange)) {
            return null;
        }
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            GoodsService goodsService = configService.getGoodsConfig();
            Collection<GoodsCategory2> collection = goodsService.getDetails();
            // Keyed by SPU ID, so an SPU reached from several matching categories or spec groups
            // is listed once. LongSparseArray keeps its keys sorted, so names come out in
            // ascending SPU ID order.
            LongSparseArray<SpuIdentifier> tempSpuList = new LongSparseArray<>();

            for (GoodsCategory2 goodsCategory2 : collection) {
                if (upCategoryRange.contains(goodsCategory2.getCategoryKey())) {
                    for (SpuIdentifier spu : goodsCategory2.getSpus()) {
                        if (spu != null) {
                            tempSpuList.put(spu.getSpuId(), spu);
                        }
                    }
                }

                // Spec groups are scanned for every category, not only matching ones, so a spec
                // group ID in the list matches even when its parent category's key does not.
                if (!CollectionUtils.isEmpty(goodsCategory2.getSpecGroups())) {
                    for (GoodsCategory3 category3 : goodsCategory2.getSpecGroups()) {
                        if (upCategoryRange.contains(category3.getId())) {
                            for (SpuIdentifier spu : category3.getSpus()) {
                                if (spu != null) {
                                    tempSpuList.put(spu.getSpuId(), spu);
                                }
                            }
                        }
                    }
                }
            }

            List<String> itemNames = new ArrayList<>();
            for (int i = 0; i < tempSpuList.size(); ++i) {
                SpuIdentifier goodsItemBO = tempSpuList.valueAt(i);
                if (goodsItemBO != null) {
                    // Combo IDs are resolved through getSkuById and get a "(套)" suffix, so a combo
                    // named A becomes "A(套)". Other IDs go through getSpuById and keep the plain
                    // name. Entries whose lookup returns null are dropped.
                    if (GoodsSpuIdType.COMBO_ID.equals(goodsItemBO.getSpuIdType())) {
                        Goods2 combo = goodsService.getSkuById(goodsItemBO.getSpuId());
                        if (combo != null) {
                            itemNames.add(String.format("%s(%s)", combo.getName(), "套"));
                        }
                    } else {
                        GoodsSpu goodsSpu = goodsService.getSpuById(goodsItemBO.getSpuId());
                        if (goodsSpu != null) {
                            itemNames.add(goodsSpu.getName());
                        }
                    }
                }
            }
            return itemNames;
        } else {
            // Without a config service the result is an empty list, while an empty ID list above
            // gives null, so callers must handle both.
            return new ArrayList<>();
        }
    }

    /**
     * 收集商品名
     *
     * @param upGoodsRange    商品ID列表
     * @param upCategoryRange 附加ID列表
     * @return 商品名列表
     */
    private static List<String> collectGoodsNames(List<Long> upGoodsRange, List<Long> upCategoryRange) {
        // Never returns null: a missing config service or empty inputs give an empty list, and
        // names are not deduplicated.
        List<String> itemNames = new ArrayList<>();
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            GoodsService goodsService = configService.getGoodsConfig();
            if (!CollectionUtils.isEmpty(upGoodsRange)) {
                for (int i = 0; i < upGoodsRange.size(); i++) {
                    long spuId = upGoodsRange.get(i);
                    GoodsSku sku = goodsService.getSkuByIdentifier(spuId);
                    // IDs with no SKU, or whose SKU has no positive SPU ID, are skipped without
                    // notice.
                    if (sku == null || sku.getSpuId() <= 0) {
                        continue;
                    }
                    // The SPU is fetched using the SKU's extra data as its ID.
                    GoodsSpu spu = goodsService.getSpuById(sku.getExtraData());
                    if (spu == null) {
                        continue;
                    }
                    List<GoodsSku> skuList = spu.getSkus();
                    // The SKU name is appended only when its SPU has more than one SKU. For
                    // example, SPU "Tea" with SKUs "Hot" and "Iced" gives "Tea(Iced)" for the iced
                    // SKU, while a single-SKU SPU gives just "Tea".
                    boolean isMoreSku = !CollectionUtils.isEmpty(skuList) && skuList.size() > 1;
                    itemNames.add(isMoreSku ? String.format("%s(%s)", spu.getName(), sku.getName()) : spu.getName());
                }
            }
            if (!CollectionUtils.isEmpty(upCategoryRange)) {
                for (int i = 0; i < upCategoryRange.size(); i++) {
                    // Each extra ID is resolved with getSkuById, and its name is appended after
                    // all goods names; IDs with no match are skipped.
                    Goods2 goods2 = goodsService.getSkuById(upCategoryRange.get(i));
                    if (goods2 != null) {
                        itemNames.add(goods2.getName());
                    }
                }
            }

        }
        return itemNames;

    }
}
