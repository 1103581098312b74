/*
 * Builds order goods from a list of SKU DTOs by resolving them against the store's goods
 * configuration, which is wrapped in a goods config provider. convertOrderGoods keys the DTOs by
 * SKU id, then selects plain SPUs and combos that are not stopped and are on sale in the menu for
 * the store and channel flag. It gathers the SPUs that make up those combos and builds
 * default-side lookup maps for both SPU sets, plus a category map for the combo SPUs. Everything
 * is handed to MDTransHelper, with plain goods first in the result and combo goods after.
 */
package com.sankuai.rms.model.convert.goods;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.model.convert.helper.MDTransHelper;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.center.sdk.goods.GoodsConfigProvider;
import com.sankuai.sjst.rms.center.sdk.goods.IGoodsConfigProvider;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GoodsCategory;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MDSkuDTO;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsGroupTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.SaleStatusEnum;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.goods.helper.GoodsSpuHelper;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class MandatoryConfigConvertUtils {

    /**
     * sku转orderGoods
     *
     * @param skus
     * @return
     */
    public static List<OrderGoods> convertOrderGoods(List<MDSkuDTO> skus, PosAllGoodsV1TO posAllGoodsV1TO, Boolean isWm, Integer tableType, Long storeId) {
        // Null or empty skus return a new empty list before the provider is built. Both the plain
        // SPU lookup and the combo lookup use the same SKU-id map, so a requested id can match
        // either a SKU of a plain SPU or the id of a combo.
        if (skus == null || skus.isEmpty()) {
            return Lists.newArrayList();
        }

        // DTOs with a SKU id of zero or less are dropped here, so they match neither goods nor
        // combos.
        Map<Long, MDSkuDTO> skuMap = getMap(skus);

        IGoodsConfigProvider goodsConfigProvider = GoodsConfigProvider.newGoodsConfigProvider(posAllGoodsV1TO);

        List<PosGoodsSpuV1TO> spus = getPosGoodsSpuV1TOList(skuMap, isWm, goodsConfigProvider,storeId);
        List<PosComboV1TO> combos = getPosComboList(skuMap, isWm, goodsConfigProvider,storeId);
        List<PosGoodsSpuV1TO> comboSideSpus = getComboSubSpuList(combos, goodsConfigProvider);
        // Each side map is keyed by the first SKU id of an on-sale side SPU. The combo map is
        // built from the combo member SPUs, not from the combos themselves.
        Map<Long, PosGoodsSpuV1TO> spuSkuIdMap = getSideMap(spus, goodsConfigProvider);
        Map<Long, PosGoodsSpuV1TO> comboSideSkuIdMap = getSideMap(comboSideSpus, goodsConfigProvider);
        // Categories are looked up only for combo member SPUs and are passed only to the combo
        // conversion.
        Map<Long, GoodsCategory> spuSkuIdCategoryMap = getGoodsCategoryMap(comboSideSpus, goodsConfigProvider);

        List<OrderGoods> orderGoods = MDTransHelper.toOrderGoodses(spus, skuMap, spuSkuIdMap, tableType,storeId);
        List<OrderGoods> orderComboGoods = MDTransHelper.toComboGoods(combos, skuMap, comboSideSpus, comboSideSkuIdMap, spuSkuIdCategoryMap, tableType, storeId);

        List<OrderGoods> resList = Lists.newArrayList();
        resList.addAll(orderGoods);
        resList.addAll(orderComboGoods);

        return resList;
    }

    /**
     * 强制结账需要结账的商品
     *
     * @return
     */
    private static List<PosGoodsSpuV1TO> getPosGoodsSpuV1TOList(Map<Long, MDSkuDTO> skuMap, Boolean isWm, IGoodsConfigProvider goodsConfigProvider,Long storeId) {
        // Returns each matching SPU once, in the order the provider lists them. An SPU is kept
        // only if it is not STOP_SALE for the store and is also on sale in the menu for the store
        // and isWm. For example, SPU A with SKUs 11 and 12 and a request for both yields A once.
        List<Long> skuIdList = Lists.newArrayList();
        skuIdList.addAll(skuMap.keySet());

        List<PosGoodsSpuV1TO> resPosGoodsSpuV1TOList = Lists.newArrayList();
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = goodsConfigProvider.listGoodsBySkuIds(skuIdList);

        // Maps each SKU id to its owning SPU while skipping stopped SPUs, so a null lookup further
        // down means the SPU was stopped.
        Map<Long, PosGoodsSpuV1TO> skuIdSpuMap = Maps.newHashMap();
        for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsSpuV1TOList) {
            SaleStatusEnum spuSaleStatus = goodsConfigProvider.querySaleStatus(posGoodsSpuV1TO,storeId);
            if (SaleStatusEnum.STOP_SALE == spuSaleStatus) {
                continue;
            }
            for (PosGoodsSkuV1TO posGoodsSkuV1TO : posGoodsSpuV1TO.getGoodsSkuList()) {
                skuIdSpuMap.put(posGoodsSkuV1TO.getId(), posGoodsSpuV1TO);
            }
        }
        Set<Long> spuIdSet = new HashSet<>();
        posGoodsSpuV1TOList.forEach(posGoodsSpuV1TO -> {
            boolean on = goodsConfigProvider.isOnSaleInMenu(posGoodsSpuV1TO, storeId, isWm);
            if (!on) {
                return;
            }
            List<PosGoodsSkuV1TO> goodsSkuList = posGoodsSpuV1TO.getGoodsSkuList();
            if (CollectionUtils.isEmpty(goodsSkuList)){
                return;
            }
            for (PosGoodsSkuV1TO posGoodsSkuV1TO : goodsSkuList) {
                if (!skuIdList.contains(posGoodsSkuV1TO.getId())) {
                    continue;
                }
                PosGoodsSpuV1TO target = skuIdSpuMap.get(posGoodsSkuV1TO.getId());
                // spuIdSet.add returns false for an SPU already added, which keeps an SPU with
                // several requested SKUs from appearing twice.
                if (target != null && spuIdSet.add(target.getId())) {
                    resPosGoodsSpuV1TOList.add(target);
                }
            }
        });
        return resPosGoodsSpuV1TOList;
    }


    /**
     * 强制结账需要结账的套餐
     *
     * @return
     */
    private static List<PosComboV1TO> getPosComboList(Map<Long, MDSkuDTO> skuMap, Boolean isWm, IGoodsConfigProvider goodsConfigProvider,Long storeId) {

        // A combo is kept only when all of these hold: its own id is among the requested SKU ids,
        // it is not STOP_SALE for the store, it is on sale in the menu for isWm, and none of its
        // groups is optional. The result keeps the provider's combo order.
        Set<Long> skuIdList = skuMap.keySet();

        List<PosComboV1TO> posComboV1TOList = goodsConfigProvider.getPosAllGoodsV1TO().getPosComboList();
        Map<Long, PosComboV1TO> skuIdComboMap = Maps.newHashMap();
        for (PosComboV1TO comboV1TO : posComboV1TOList) {
            SaleStatusEnum saleStatusEnum = goodsConfigProvider.querySaleStatus(comboV1TO,storeId);
            if (SaleStatusEnum.STOP_SALE == saleStatusEnum) {
                continue;
            }
            // Keyed by combo id, so this map serves only as the set of combos that are not
            // stopped.
            skuIdComboMap.put(comboV1TO.getId(), comboV1TO);
        }
        List<PosComboV1TO> resPosComboV1TOList = new ArrayList<>();

        for (PosComboV1TO comboV1TO : posComboV1TOList) {
            boolean on = goodsConfigProvider.isOnSaleInMenu(comboV1TO,storeId,isWm);
            if (!skuIdComboMap.containsKey(comboV1TO.getId())) {
                continue;
            }
            if (containsOptionalGroup(comboV1TO)) {
                continue;
            }
            if (skuIdList.contains(comboV1TO.getId()) && on) {
                resPosComboV1TOList.add(comboV1TO);
            }
        }
        return resPosComboV1TOList;
    }

    /**
     * True when any group has the OPTIONAL group type. A null or empty group list counts as having
     * none.
     */
    private static boolean containsOptionalGroup(PosComboV1TO posComboV1TO) {
        List<PosComboGroupV1TO> groupList = posComboV1TO.getComboGroupList();
        if (CollectionUtils.isEmpty(groupList)) {
            return false;
        }
        Optional<PosComboGroupV1TO> groupOps = groupList.stream().filter(
                x -> x.getType() == GoodsGroupTypeEnum.OPTIONAL.getType()
        ).findFirst();
        return groupOps.isPresent();
    }

    /**
     * 获取套餐中的商品
     *
     * @param posComboV1TOList
     * @param goodsConfigProvider
     * @return
     */
    private static List<PosGoodsSpuV1TO> getComboSubSpuList(List<PosComboV1TO> posComboV1TOList, IGoodsConfigProvider goodsConfigProvider) {
        // Gathers the distinct SKU ids from every group of every combo, skipping combos and groups
        // with no entries, then resolves those ids to SPUs. Sale status is not checked for these
        // SPUs.
        if (CollectionUtils.isEmpty(posComboV1TOList)) {
            return new ArrayList<>();
        }
        Set<Long> skuIdSet = new HashSet<>();
        for (PosComboV1TO combo : posComboV1TOList) {
            List<PosComboGroupV1TO> comboGroupList = combo.getComboGroupList();
            if (CollectionUtils.isEmpty(comboGroupList)) {
                continue;
            }
            for (PosComboGroupV1TO posComboGroupV1TO : comboGroupList) {
                List<PosComboSkuV1TO> comboSkuList = posComboGroupV1TO.getComboSkuList();
                if (CollectionUtils.isEmpty(comboSkuList)) {
                    continue;
                }
                for (PosComboSkuV1TO posComboSkuV1TO : comboSkuList) {
                    skuIdSet.add(posComboSkuV1TO.getSkuId());
                }
            }
        }
        List<PosGoodsSpuV1TO> resSpu = getComboSubSpuListBySkus(new ArrayList<>(skuIdSet), goodsConfigProvider);

        return resSpu;
    }

    /**
     * Scans every SPU from the provider and adds it on its first SKU found in skus, so an SPU
     * holding several combo SKUs appears once. The result follows the provider's SPU order, and
     * contains on the list makes each check linear in the number of SKU ids.
     */
    private static List<PosGoodsSpuV1TO> getComboSubSpuListBySkus(List<Long> skus, IGoodsConfigProvider goodsConfigProvider) {
        List<PosGoodsSpuV1TO> result = new ArrayList<>();
        List<PosGoodsSpuV1TO> allGoodsSpuList = goodsConfigProvider.getAllGoodsSpu();
        for (PosGoodsSpuV1TO posGoodsSpuV1TO : allGoodsSpuList) {
            List<PosGoodsSkuV1TO> goodsSkuList = posGoodsSpuV1TO.getGoodsSkuList();
            if (goodsSkuList == null || goodsSkuList.isEmpty()) {
                continue;
            }
            for (PosGoodsSkuV1TO goodsSku : goodsSkuList) {
                if (skus.contains(goodsSku.getId())) {
                    result.add(posGoodsSpuV1TO);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 获取默认侧餐
     *
     * @param goodsSpuList
     * @param goodsConfigProvider
     * @return
     */
    private static Map<Long, PosGoodsSpuV1TO> getSideMap(List<PosGoodsSpuV1TO> goodsSpuList, IGoodsConfigProvider goodsConfigProvider) {
        // Resolves the default side SKU ids from MDTransHelper to SPUs and keys each on-sale SPU
        // by the id of its first SKU only. SPUs with no SKUs are skipped, and when two SPUs share
        // a first SKU id the last one wins.
        List<Long> skuIdList = MDTransHelper.getDefaultSideSkuIds(goodsSpuList);
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = goodsConfigProvider.listGoodsBySkuIds(skuIdList);

        Map<Long, PosGoodsSpuV1TO> skuMap = Maps.newHashMap();
        for (PosGoodsSpuV1TO goodsSpuV1TO : posGoodsSpuV1TOList) {
            List<PosGoodsSkuV1TO> skuList = goodsSpuV1TO.getGoodsSkuList();
            if (CollectionUtils.isEmpty(skuList)) {
                continue;
            }
            boolean spuIsOnSale = GoodsSpuHelper.spuIsOnSale(goodsSpuV1TO);
            if (!spuIsOnSale) {
                continue;
            }
            skuMap.put(skuList.get(0).getId(), goodsSpuV1TO);
        }
        return skuMap;
    }

    private static Map<Long, GoodsCategory> getGoodsCategoryMap(List<PosGoodsSpuV1TO> posGoodsSpuV1TOList, IGoodsConfigProvider goodsConfigProvider) {
        // An empty input returns a new map without calling the provider. Duplicate SPU ids
        // collapse in the set before the lookup.
        if (CollectionUtils.isEmpty(posGoodsSpuV1TOList)) {
            return new HashMap<>();
        }
        Set<Long> spuIds = new HashSet<>();
        for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsSpuV1TOList) {
            spuIds.add(posGoodsSpuV1TO.getId());
        }
        Map<Long, GoodsCategory> category = goodsConfigProvider.getGoodsCategoryMapBySpuIds(spuIds);
        return category;
    }

    /**
     * sku 转map
     *
     * @param skus
     * @return
     */
    private static Map<Long, MDSkuDTO> getMap(List<MDSkuDTO> skus) {
        // A SKU id repeated in the input keeps the last DTO, and ids of zero or less are left out.
        Map<Long, MDSkuDTO> map = new HashMap<>();
        if (skus == null || skus.isEmpty()) {
            return map;
        }
        for (MDSkuDTO sku : skus) {
            long skuId = sku.getSkuId();
            if (skuId <= 0) {
                continue;
            }
            map.put(skuId, sku);
        }

        return map;
    }
}
