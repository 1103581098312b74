/*
 * Indexes one goods payload (PosAllGoodsV1TO) into id-keyed maps and capability flags once, at
 * construction, and then answers category, goods, combo, method, side-goods, menu and table-area
 * queries from them. The constructor first resets every container and then runs the fill steps in
 * a fixed order: goods first, categories before filter tags because tag grouping looks up display
 * categories, and then the SHOU_YIN channel overrides, which change the cached SPU and combo
 * objects in place. Sale-status and menu checks combine the cached objects with the caller's
 * current time and with GoodsSaleManager's effective-menu calculation. The list, name and
 * Wm-relation helpers instead walk the category list of a payload, either one passed in or the
 * stored one, and two of them write menu or table-area data back into the stored payload before
 * delegating to GoodsUtil.
 */
package com.sankuai.sjst.rms.center.sdk.goods;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GetEffectMenuParam;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GetEffectMenuResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GoodsCategory;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GoodsConfigTypeTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GoodsMapQueryOption;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GoodsMapResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.PosGoodsFilterTagV1TO;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.TableAreaGoodsParam;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.TableAreaGoodsResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.CategoryQueryOption;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.GoodsMenuQueryOption;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.GoodsQueryOption;
import com.sankuai.sjst.rms.center.sdk.goods.support.constants.NumberConstant;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.AttrTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.CatalogPropertyEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.CategoryGroupEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.ComboSpuTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.EndpointEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsCashierEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsCategoryEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsGroupTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsPublishTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsSourceTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsSpuTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsTimedOptionEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsWaiMaiSourceEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.PriceChangeSupportEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.SaleStatusEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.SaleTimeStatusEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.WmSourceEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.CollectionUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.GoodsConfigUtil;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.GoodsUtil;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.MapUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.StringUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.GoodsRankV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAttrV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosCategoryV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosChannel2CateGroupTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosChannel2SpuInfoTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosDisplayCategoryTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsRankV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenuCategoryV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenusV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSaleTimeV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSubCategoryV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosTableAreaCategoryConfigV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosTableAreaGoodsConfigV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosWmGoodsRelV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.GoodsSaleManager;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.MenuTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.Category;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleContext;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleParam;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.Menu;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.MenuCategory;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleTime;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsSaleResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Instances come only from newGoodsConfigProvider, because the constructor is private. After
 * construction, state changes only through findComboSpuById, which applies channel overrides to
 * cached combos, and through getEffectMenuId and getGoodsCanSaleByTableArea, which replace lists
 * on the stored payload.
 */
public class GoodsConfigProvider implements IGoodsConfigProvider {

    /**
     * Filled by fillCategory from getBasicCategories; when two entries share an id, the later one
     * replaces the earlier one.
     */
    private Map<Long, PosCategoryV1TO> categoryMap; // 所有的基础分类id -> 分类
    /**
     * Filled from getDisplayCategories. fillTagMap reads this map, so it must be populated before
     * fillGoodsTag runs, or every filter tag is skipped.
     */
    private Map<Long, PosCategoryV1TO> displayCategoryMap; // 所有的第一层菜单分类
    /**
     * Holds the sub-categories nested under the basic categories, keyed by their own category id;
     * querySubCategory filters over these values.
     */
    private Map<Long, PosSubCategoryV1TO> subCategoryMap; // 所有的基础分类id -> 分类
    /**
     * Holds the sub-categories of the display categories. fillTagMap uses them to climb from a
     * sub-category to its parent display category through getParentId.
     */
    private Map<Long, PosSubCategoryV1TO> subDisplayCategoryMap; // 所有的第一层菜单分类

    /**
     * Maps menu id to menu, filled by fillTimeMenu. When this map is empty, both public
     * isOnSaleInMenu overloads return true without consulting GoodsSaleManager.
     */
    private Map<Long, PosMenusV1TO> menuMap;

    /**
     * The stored objects are the payload's own instances, so the channel overrides applied in
     * fillPosChannel are visible through every lookup and through the payload itself.
     */
    private Map<Long, PosGoodsSpuV1TO> spuMap; //pos售卖spu
    private Map<Long, PosComboV1TO> comboMap; //pos售卖combo
    /**
     * A flat SKU index across all SPUs, paired with skuId2SpuIdMap for reverse lookups from a SKU
     * to its owning SPU.
     */
    private Map<Long, PosGoodsSkuV1TO> skuMap; //pos售卖sku

    /**
     * Kept as a list, not indexed. getAttr hands out this same list object.
     */
    private List<PosAttrV1TO> attrList; // 所有的pos售卖属性

    /**
     * Side SPUs, side SKUs and side groups are only indexed for SPUs that have a non-empty SKU
     * list, because fillGoods skips the side-group step for SKU-less SPUs.
     */
    private Map<Long, PosSideSpuV1TO> sideSpuMap; //pos售卖 关联物（配菜）
    private Map<Long, PosSideSkuV1TO> sideSkuMap; //pos售卖 关联物（配菜）
    private Map<Long, PosSideGroupV1TO> sideGroupMap; //pos售卖 关联物（配菜）

    /**
     * Maps table area id to its category config, filled by fillTable. getGoodsCanSaleByTableArea
     * rebuilds a payload config from these values.
     */
    private Map<Long, PosTableAreaCategoryConfigV1TO> areaCategoryMap;

    /**
     * Every method group is indexed here, including groups that hold no methods.
     */
    private Map<Long, PosMethodGroupV1TO> methodGroupMap; // 加工组
    /**
     * A flat index of methods across all groups; a method id repeated in two groups keeps the
     * later group's object.
     */
    private Map<Long, PosMethodV1TO> methodMap; // 做法

    /**
     * Its emptiness is the guard that listGoods, listCombo and several other lookups check before
     * they fall back to the stored payload.
     */
    private Map<Long, PosGoodsCateV1TO> posGoodsCateV1TOMap; // id -> 升级版分类

    /**
     * Copied unchanged from the payload and may be null; it is not validated against any category
     * map.
     */
    private Integer currEffectiveCategoryId; //当前生效的categoryID

    /**
     * Accumulates capability flags during fillGoods and fillMethod. Those steps only ever set
     * flags to TRUE, so a flag that no item triggers keeps whatever value GoodsConfigTypeTO's
     * constructor gives it.
     */
    private GoodsConfigTypeTO goodsConfigTypeTO;

    private List<PosChannel2CateGroupTO> channel2CategoryGroup; //渠道到顶端分类组的关系
    /**
     * Inner maps are created lazily by fillTagMap, one per display category that has at least one
     * tagged item.
     */
    private Map<Long, Map<Long, PosGoodsFilterTagV1TO>> mGoodsFilterTagMap; // <分类Id, <tagId,Tag>>

    /**
     * Flattened from every list in getGroupCode2DisplayCategories, so a category present in
     * several groups is stored once, with the last occurrence winning.
     */
    private Map<Long, PosDisplayCategoryTO> allDisplayCategoryMap; // 所有的第一层菜单分类
    /**
     * Sub-categories of allDisplayCategoryMap, keyed by their own id.
     */
    private Map<Long, PosSubCategoryV1TO> allDisplaySubCategoryMap; // 所有的第一层菜单分类

    /**
     * Filled alongside skuMap, so every indexed SKU maps back to the SPU it was read from;
     * queryGoodsSpuBySkuId uses it.
     */
    private Map<Long, Long> skuId2SpuIdMap; //SPUId映射
    /**
     * Starts as an empty PosGoodsRankV1TO and is only replaced when the payload carries rank data.
     */
    private PosGoodsRankV1TO posGoodsRankV1TO; // 商品排名相关信息

    /**
     * Holds the payload's own map when that map is non-empty; getPrintCategoryRank reads the
     * PRINT_CATEGORY group from it.
     */
    private Map<String, List<PosDisplayCategoryTO>> groupCode2DisplayCategoryMap; // key：categoryGroupCode

    /**
     * The raw payload as passed in. It stays null when the constructor receives null, and the
     * list, menu and Wm-relation helpers read from it when no payload is passed to them.
     */
    private PosAllGoodsV1TO posAllGoodsV1TO;

    /**
     * Creates an instance from a possibly null payload. A null payload yields a provider whose
     * maps and lists are all empty rather than null.
     */
    public static IGoodsConfigProvider newGoodsConfigProvider(
        PosAllGoodsV1TO posAllGoodsV1TO) {
        return new GoodsConfigProvider(posAllGoodsV1TO);
    }

    /**
     * Logs the build time under the queryGoods tag at debug level, measured with
     * System.currentTimeMillis around the fill steps.
     */
    private GoodsConfigProvider(PosAllGoodsV1TO posAllGoodsV1TO) {
        LogUtils.debug("queryGoods", "init GoodsConfigProvider start..........");
        long begin = System.currentTimeMillis();
        // Runs before the null check, so every container exists even when the payload is null, and
        // the getters return empty results instead of failing.
        initGoodsConfigProvider();
        if (ObjectUtils.isNull(posAllGoodsV1TO)) {
            return;
        }
        // Keeps a reference, not a copy; later writes from getEffectMenuId and
        // getGoodsCanSaleByTableArea land in this same object.
        this.posAllGoodsV1TO = posAllGoodsV1TO;
        // fillGoods must come first: it builds spuMap, comboMap and the capability flags that
        // later steps and queries rely on.
        fillGoods(posAllGoodsV1TO);
        // Must precede fillGoodsTag, because fillTagMap returns early when displayCategoryMap is
        // still empty.
        fillCategory(posAllGoodsV1TO);
        fillGoodsTag(posAllGoodsV1TO);
        // Applies the SHOU_YIN channel override to the same SPU and combo objects already indexed,
        // so spuMap, comboMap and the tag lists all see the adjusted status, display and times.
        fillPosChannel(posAllGoodsV1TO);
        fillAttr(posAllGoodsV1TO);
        fillTimeMenu(posAllGoodsV1TO);
        fillTable(posAllGoodsV1TO);
        fillMethod(posAllGoodsV1TO);
        // Stores the payload value directly, including null.
        fillCurrEffectiveCategory(posAllGoodsV1TO);
        fillChannel2CategoryGroup(posAllGoodsV1TO);
        fillPosGoodsCate(posAllGoodsV1TO);
        fillPosGoodsRank(posAllGoodsV1TO);
        fillGroupCode2DisplayCategoryMap(posAllGoodsV1TO);
        LogUtils.debug("queryGoods",
            "init GoodsConfigProvider end ,time consuming：" + (System.currentTimeMillis() - begin));
    }

    /**
     * Keeps the payload's map itself; when that map is empty or null, the empty HashMap from
     * initGoodsConfigProvider stays in place.
     */
    private void fillGroupCode2DisplayCategoryMap(PosAllGoodsV1TO posAllGoodsV1TO) {
        Map<String, List<PosDisplayCategoryTO>> groupCode2DisplayCategories = posAllGoodsV1TO.getGroupCode2DisplayCategories();
        if (MapUtils.isNotEmpty(groupCode2DisplayCategories)) {
            groupCode2DisplayCategoryMap = groupCode2DisplayCategories;
        }
    }

    /**
     * Leaves the default empty rank object in place when the payload has none, so getGoodsRank can
     * always call getRankType2GoodsRank.
     */
    private void fillPosGoodsRank(PosAllGoodsV1TO posAllGoodsV1TO) {
        PosGoodsRankV1TO posGoodsRankV1TO = posAllGoodsV1TO.getPosGoodsRankV1TO();
        if (ObjectUtils.nonNull(posGoodsRankV1TO)) {
            this.posGoodsRankV1TO = posGoodsRankV1TO;
        }
    }

    /**
     * Indexes the newer category entities by id; a duplicate id keeps the later entry. Several
     * list methods use this map's emptiness as their precondition.
     */
    private void fillPosGoodsCate(PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosGoodsCateV1TO> posCategoryV1TOList = posAllGoodsV1TO.getPosCategoryList();
        if (CollectionUtils.isNotEmpty(posCategoryV1TOList)) {
            for (PosGoodsCateV1TO cate : posCategoryV1TOList) {
                posGoodsCateV1TOMap.put(cate.getId(), cate);
            }
        }
    }

    /**
     * Menu ids are the keys; the whole menu, with its sale times or menu categories, is kept as
     * the value.
     */
    private void fillTimeMenu(PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosMenusV1TO> posMenusV1TOList = posAllGoodsV1TO.getPosMenuList();
        if (CollectionUtils.isNotEmpty(posMenusV1TOList)) {
            for (PosMenusV1TO menu : posMenusV1TOList) {
                menuMap.put(menu.getId(), menu);
            }
        }
    }

    /**
     * Appends all attributes in payload order without de-duplication.
     */
    private void fillAttr(PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosAttrV1TO> list = posAllGoodsV1TO.getPosAttrList();
        if (CollectionUtils.isNotEmpty(list)) {
            attrList.addAll(list);
        }
    }

    /**
     * Only the SHOU_YIN channel is applied at construction. Other channels are applied per call,
     * by findGoodsSpuById on a copy and by findComboSpuById on the cached combo.
     */
    private void fillPosChannel(PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosGoodsSpuV1TO> spuList = posAllGoodsV1TO.getPosGoodsSpuList();
        if (CollectionUtils.isNotEmpty(spuList)) {
            for (PosGoodsSpuV1TO spu : spuList) {
                fillPosChannelInfo(spu, EndpointEnum.SHOU_YIN.getCode());
            }
        }

        List<PosComboV1TO> comboList = posAllGoodsV1TO.getPosComboList();
        if (CollectionUtils.isNotEmpty(comboList)) {
            for (PosComboV1TO combo : comboList) {
                fillComboSpuChannelInfo(combo, EndpointEnum.SHOU_YIN.getCode());
            }
        }
    }

    /**
     * Allocates a fresh container for every field, so a provider never shares maps with another
     * instance. goodsConfigTypeTO and posGoodsRankV1TO start as new empty objects.
     */
    private void initGoodsConfigProvider() {
        categoryMap = Maps.newHashMap();
        displayCategoryMap = Maps.newHashMap();
        subCategoryMap = Maps.newHashMap();
        subDisplayCategoryMap = Maps.newHashMap();
        spuMap = Maps.newHashMap();
        comboMap = Maps.newHashMap();
        skuMap = Maps.newHashMap();
        menuMap = Maps.newHashMap();
        attrList = Lists.newArrayList();
        sideSpuMap = Maps.newHashMap();
        sideSkuMap = Maps.newHashMap();
        sideGroupMap = Maps.newHashMap();
        areaCategoryMap = Maps.newHashMap();
        methodGroupMap = Maps.newHashMap();
        methodMap = Maps.newHashMap();
        currEffectiveCategoryId = null;
        goodsConfigTypeTO = new GoodsConfigTypeTO();
        channel2CategoryGroup = Lists.newArrayList();
        allDisplayCategoryMap = Maps.newHashMap();
        allDisplaySubCategoryMap = Maps.newHashMap();
        mGoodsFilterTagMap =  Maps.newHashMap();
        skuId2SpuIdMap = Maps.newHashMap();
        posGoodsCateV1TOMap = Maps.newHashMap();
        posGoodsRankV1TO = new PosGoodsRankV1TO();
        groupCode2DisplayCategoryMap = Maps.newHashMap();
    }

    /**
     * Copies the payload entries into the provider's own list; getChannel2CateGroup returns that
     * list.
     */
    private void fillChannel2CategoryGroup(PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosChannel2CateGroupTO> channel2CateGroup = posAllGoodsV1TO.getChannel2CategoryGroup();
        if (CollectionUtils.isNotEmpty(channel2CateGroup)) {
            channel2CategoryGroup.addAll(channel2CateGroup);
        }
    }

    private void fillCurrEffectiveCategory(PosAllGoodsV1TO posAllGoodsV1TO) {
        currEffectiveCategoryId = posAllGoodsV1TO.getCurrEffectiveCategory();
    }

    /**
     * Indexes every method group and, for groups that have methods, every method. It sets the
     * non-empty-production flag when at least one group holds a method.
     */
    private void fillMethod(PosAllGoodsV1TO posAllGoodsV1TO) {
        if (CollectionUtils.isEmpty(posAllGoodsV1TO.getAllGoodsMethodGroupList())) {
            return;
        }
        // Tracks whether any group has methods; once it becomes true, the emptiness check is
        // skipped for the remaining groups.
        boolean goodsConfigHasNonEmptyProduction = false;
        for (PosMethodGroupV1TO methodGroup : posAllGoodsV1TO.getAllGoodsMethodGroupList()) {
            if (!goodsConfigHasNonEmptyProduction
                && CollectionUtils.isNotEmpty(methodGroup.getGoodsMethodList())) {
                goodsConfigHasNonEmptyProduction = true;
            }
            // The group is indexed before the emptiness check, so groups without methods are still
            // found by findMethodGroupByGroupId and listed by getAllMethodGroup.
            methodGroupMap.put(methodGroup.getId(), methodGroup);
            if (CollectionUtils.isEmpty(methodGroup.getGoodsMethodList())) {
                continue;
            }
            for (PosMethodV1TO method : methodGroup.getGoodsMethodList()) {
                methodMap.put(method.getId(), method);
            }
        }
        if (goodsConfigHasNonEmptyProduction) {
            goodsConfigTypeTO.setGoodsConfigHasNonEmptyProduction(Boolean.TRUE);
        }
    }

    /**
     * Reads only getPosTableAreaCategoryConfigList from the table config, keyed by table area id;
     * a missing config or an empty list leaves areaCategoryMap empty.
     */
    private void fillTable(PosAllGoodsV1TO posAllGoodsV1TO) {
        PosTableAreaGoodsConfigV1TO posTableAreaGoodsConfig = posAllGoodsV1TO.getPosTableAreaGoodsConfig();
        if (ObjectUtils.nonNull(posTableAreaGoodsConfig)) {
            List<PosTableAreaCategoryConfigV1TO> list = posTableAreaGoodsConfig.getPosTableAreaCategoryConfigList();
            if (CollectionUtils.isNotEmpty(list)) {
                for (PosTableAreaCategoryConfigV1TO areaCategory : list) {
                    areaCategoryMap.put(areaCategory.getTableAreaId(), areaCategory);
                }
            }
        }
    }

    /**
     * Registers each SPU and combo under the filter tags it carries, grouped by display category;
     * relies on fillCategory having already filled displayCategoryMap.
     */
    private void fillGoodsTag(PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosGoodsSpuV1TO> spuList = posAllGoodsV1TO.getPosGoodsSpuList();
        if (CollectionUtils.isNotEmpty(spuList)) {
            for (PosGoodsSpuV1TO spu : spuList) {
                fillTagMap(spu);
            }
        }

        List<PosComboV1TO> comboList = posAllGoodsV1TO.getPosComboList();
        if (CollectionUtils.isNotEmpty(comboList)) {
            for (PosComboV1TO combo : comboList) {
                fillTagMap(combo);
            }
        }
    }

    /**
     * Merges one channel's sale settings into the combo in place: it forces stop-sale, moves a
     * timer-based effective time later, and pulls the stop time earlier. It returns without
     * changes when the combo has no entry for the channel or that entry has no sale status.
     */
    private void fillComboSpuChannelInfo(PosComboV1TO combo, Integer saleChannel) {
        PosChannel2SpuInfoTO channelInfo = getComboSpuChannelInfo(combo, saleChannel);
        if (channelInfo == null || channelInfo.getChannelSaleStatus() == null) {
            return;
        }
        if (ObjectUtils.nonNull(channelInfo.getChannelSaleStatus())) {
            // Only an on-sale combo is switched; for example, a combo that is ON_SALE, with a
            // channel saleStatus of 1, becomes STOP_SALE, while a combo already stopped keeps its
            // status.
            if (Objects.equals(SaleStatusEnum.getType(Integer.valueOf(combo.getStatus())), SaleStatusEnum.ON_SALE.getType())
                && channelInfo.getChannelSaleStatus().getSaleStatus() == 1) {
                combo.setStatus(SaleStatusEnum.STOP_SALE.getType().shortValue());
            }
            // The later effective time wins, but only for timer-enabled combos: with combo time
            // 1000 and channel time 1500 the combo gets 1500, and with a channel time of 800 it
            // keeps 1000.
            if (GoodsTimedOptionEnum.isEnableByTimer(GoodsTimedOptionEnum.getType(combo.getTimedOptionType()))
                && channelInfo.getChannelSaleStatus().getEffectiveTime() > combo.getEffectiveTime()) {
                combo.setEffectiveTime(channelInfo.getChannelSaleStatus().getEffectiveTime());
            }

            // The earlier stop time wins: an existing stopTime of 2000 against a channel stop time
            // of 1500 is rewritten to 1500. A missing stopTime reads as Long.MAX_VALUE, so the
            // channel value always qualifies, but the setter then finds no entry to write into.
            long saleEndTime = getSaleEndTimeFromSpuProperty(combo.getSpuProperties());
            if (saleEndTime > channelInfo.getChannelSaleStatus().getStopTime()) {
                setComboSpuStopSaleTime(combo, channelInfo.getChannelSaleStatus().getStopTime());
            }
        }
    }

    /**
     * Writes the new time into every existing stopTime property; it adds no property when none
     * exists.
     */
    private void setComboSpuStopSaleTime(PosComboV1TO combo, long stopTime) {
        List<PoiPropertyTO> spuProperties = combo.getSpuProperties();
        if (spuProperties == null || spuProperties.size() == 0) {
            return;
        }

        for (PoiPropertyTO propertyTO : spuProperties) {
            if ("stopTime".equals(propertyTO.code)) {
                propertyTO.value = String.valueOf(stopTime);
            }
        }
    }

    /**
     * Returns the first channel entry whose sales channel equals the requested one, or null when
     * the combo has no channel entries or no match.
     */
    private PosChannel2SpuInfoTO getComboSpuChannelInfo(PosComboV1TO combo, long salesChannel) {
        List<PosChannel2SpuInfoTO> spuInfoList = combo.getChannel2SpuInfos();
        if (ObjectUtils.isNull(spuInfoList) || CollectionUtils.isEmpty(spuInfoList)) {
            return null;
        }

        for (PosChannel2SpuInfoTO channel2SpuInfo : spuInfoList) {
            if (salesChannel == channel2SpuInfo.getSalesChannel()) {
                return channel2SpuInfo;
            }
        }
        return null;
    }

    /**
     * Applies one channel's settings to the SPU in place, like fillComboSpuChannelInfo, but it
     * also records the SPU's previous shouyinDisplay and then takes the channel's display value.
     * It is a no-op when the SPU has no entry for the channel.
     */
    private void fillPosChannelInfo(PosGoodsSpuV1TO spu, Integer saleChannel) {
        /* 获取spu展示信息 */
        PosChannel2SpuInfoTO channelInfo = getSpuChannelInfo(spu, saleChannel);
        if (ObjectUtils.isNull(channelInfo)) {
            return;
        }
        // The appended entry carries only the pre-override display value; no sales channel is set
        // on it in this code.
        PosChannel2SpuInfoTO spuInfoTO = new PosChannel2SpuInfoTO();
        spuInfoTO.setDisplay(spu.getShouyinDisplay());
        // Lists.newArrayList copies the current list, so the payload's original list object is
        // left unchanged and the SPU receives a new list with one extra entry.
        List<PosChannel2SpuInfoTO> bakChannel2SpuInfos = Lists.newArrayList(spu.channel2SpuInfos);
        bakChannel2SpuInfos.add(spuInfoTO);
        spu.setChannel2SpuInfos(Lists.newArrayList(bakChannel2SpuInfos));

        // The display is overwritten unconditionally once a channel entry exists, even when that
        // entry has no sale status.
        spu.setShouyinDisplay(channelInfo.getDisplay());
        if (ObjectUtils.nonNull(channelInfo.getChannelSaleStatus())) {
            // getSaleStatus is boxed to compare with INTEGER_ONE; a channel value of 1 turns an
            // on-sale SPU into STOP_SALE.
            if (SaleStatusEnum.isOnSale(SaleStatusEnum.getType(Integer.valueOf(spu.getStatus())))
                && Objects.equals(Integer.valueOf(channelInfo.getChannelSaleStatus().getSaleStatus()), NumberConstant.INTEGER_ONE)) {
                spu.setStatus(SaleStatusEnum.STOP_SALE.getType().shortValue());
            }
            // Same rule as for combos: the later effective time is used only when the SPU's timed
            // option is timer-based.
            if (GoodsTimedOptionEnum.isEnableByTimer(GoodsTimedOptionEnum.getType(spu.getTimedOptionType()))
                && channelInfo.getChannelSaleStatus().getEffectiveTime() > spu.getEffectiveTime()) {
                spu.setEffectiveTime(channelInfo.getChannelSaleStatus().getEffectiveTime());
            }
            // Same rule as for combos: a stopTime of 2000 and a channel stop time of 1500 leave
            // the SPU with 1500.
            long saleEndTime = getSaleEndTimeFromSpuProperty(spu.getSpuProperties());
            if (saleEndTime > channelInfo.getChannelSaleStatus().getStopTime()) {
                setSpuStopSaleTime(spu, channelInfo.getChannelSaleStatus().getStopTime());
            }
        }
    }

    /**
     * Rewrites every stopTime property of the SPU; a null or empty property list is left
     * untouched.
     */
    private void setSpuStopSaleTime(PosGoodsSpuV1TO spu, long stopTime) {
        List<PoiPropertyTO> spuProperties = spu.getSpuProperties();
        if (ObjectUtils.isNull(spuProperties) || CollectionUtils.isEmpty(spuProperties)) {
            return;
        }
        for (PoiPropertyTO propertyTO : spuProperties) {
            if ("stopTime".equals(propertyTO.code)) {
                propertyTO.value = String.valueOf(stopTime);
            }
        }
    }

    /**
     * Returns the first stopTime property's value, parsed with Long.parseLong, which throws
     * NumberFormatException for a value that is not a decimal long. Returns Long.MAX_VALUE when no
     * property exists, so any channel stop time compares as earlier.
     */
    private long getSaleEndTimeFromSpuProperty(List<PoiPropertyTO> propertyTOList) {
        if (ObjectUtils.isNull(propertyTOList) || CollectionUtils.isEmpty(propertyTOList)) {
            return Long.MAX_VALUE;
        }
        for (PoiPropertyTO propertyTO : propertyTOList) {
            if ("stopTime".equals(propertyTO.code)) {
                return Long.parseLong(propertyTO.value);
            }
        }
        return Long.MAX_VALUE;
    }

    /**
     * Files the SPU under its display category, with the combo slot null.
     */
    private void fillTagMap(PosGoodsSpuV1TO spu) {
        Map<Integer, List<PosAttrV1TO>> allTags = spu.getAllTags();
        fillTagMap(allTags, spu.getDisplayCategoryId(), spu, null);
    }

    /**
     * Files the combo under its display category, with the SPU slot null.
     */
    private void fillTagMap(PosComboV1TO combo) {
        Map<Integer, List<PosAttrV1TO>> allTags = combo.getAllTags();
        fillTagMap(allTags, combo.getDisplayCategoryId(), null, combo);
    }

    /**
     * Files one item under every FILTER_TAG attribute it carries, first in the tag map of its own
     * display category and, when that id is a sub-category, also in the tag map of the parent
     * display category. Items without tags are skipped, and so is everything while
     * displayCategoryMap is empty.
     */
    private void fillTagMap(Map<Integer, List<PosAttrV1TO>> allTags, Long displayCategoryId,
                            PosGoodsSpuV1TO spu, PosComboV1TO combo) {
        if (MapUtils.isEmpty(allTags) || MapUtils.isEmpty(displayCategoryMap)) {
            return;
        }
        // Only attributes stored under AttrTypeEnum.FILTER_TAG's type take part; other tag types
        // are ignored.
        List<PosAttrV1TO> attrList = allTags.get(AttrTypeEnum.FILTER_TAG.getType());
        if (CollectionUtils.isEmpty(attrList)) {
            return;
        }
        PosCategoryV1TO category = displayCategoryMap.get(displayCategoryId);
        // The tag map is keyed by the item's display category id even when that id is not a
        // top-level display category; such entries are created before the parent lookup below.
        Map<Long, PosGoodsFilterTagV1TO> tagMap = mGoodsFilterTagMap.get(displayCategoryId);
        if (MapUtils.isEmpty(tagMap)) {
            tagMap = Maps.newHashMap();
            mGoodsFilterTagMap.put(displayCategoryId, tagMap);
        }

        // Fills the item's own category map before any parent handling, so the item is registered
        // there even if the parent lookup later fails and logs an error.
        fillTagInternal(attrList, tagMap, combo, spu);

        // Propagates items upward: an item in sub-category 12 whose parent is display category 10
        // is listed under both 12 and 10, so filtering on the top category also shows sub-category
        // items.
        if (ObjectUtils.isNull(category)) {
            PosSubCategoryV1TO subCategory = subDisplayCategoryMap.get(displayCategoryId);
            if (ObjectUtils.isNull(subCategory)) {
                LogUtils.error("queryGoods", "fillTagMap can't find category for id = "
                    + displayCategoryId);
                return;
            }
            // Only one level is climbed; the parent must itself be in displayCategoryMap,
            // otherwise the item stays only under the sub-category id.
            category = displayCategoryMap.get(subCategory.getParentId());
            if (ObjectUtils.nonNull(category)) {
                Map<Long, PosGoodsFilterTagV1TO> categoryTagMap = mGoodsFilterTagMap.get(category.getCategoryId());
                if (ObjectUtils.isNull(categoryTagMap)) {
                    categoryTagMap = Maps.newHashMap();
                    mGoodsFilterTagMap.put(category.getCategoryId(), categoryTagMap);
                }
                fillTagInternal(attrList, categoryTagMap, combo, spu);
            }
        }
    }

    /**
     * Creates the tag entry the first time a tag id appears, taking name, id and rank from that
     * first attribute. It then appends the item to the SPU or combo list of each tag. Lists are
     * not de-duplicated, so an item carrying the same tag twice is added twice.
     */
    private void fillTagInternal(List<PosAttrV1TO> attrList, Map<Long,
        PosGoodsFilterTagV1TO> tagMap, PosComboV1TO combo, PosGoodsSpuV1TO spu) {
        for (PosAttrV1TO attr : attrList) {
            PosGoodsFilterTagV1TO posGoodsFilterTagV1TO = tagMap.get(attr.getId());
            if (ObjectUtils.isNull(posGoodsFilterTagV1TO)) {
                posGoodsFilterTagV1TO = new PosGoodsFilterTagV1TO();
                posGoodsFilterTagV1TO.name = attr.getName();
                posGoodsFilterTagV1TO.tagId = attr.getId();
                posGoodsFilterTagV1TO.rank = attr.getRank();
                tagMap.put(attr.getId(), posGoodsFilterTagV1TO);
            }

            if (ObjectUtils.nonNull(spu)) {
                if (ObjectUtils.isNull(posGoodsFilterTagV1TO.goodsSpuV1TOList)) {
                    posGoodsFilterTagV1TO.goodsSpuV1TOList = Lists.newArrayList();
                }
                posGoodsFilterTagV1TO.goodsSpuV1TOList.add(spu);
            }

            if (ObjectUtils.nonNull(combo)) {
                if (ObjectUtils.isNull(posGoodsFilterTagV1TO.comboV1TOList)) {
                    posGoodsFilterTagV1TO.comboV1TOList = Lists.newArrayList();
                }
                posGoodsFilterTagV1TO.comboV1TOList.add(combo);
            }
        }
    }

    /**
     * Indexes basic and display categories, each with their sub-categories, and then flattens all
     * grouped display categories into allDisplayCategoryMap and allDisplaySubCategoryMap.
     */
    private void fillCategory(PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosCategoryV1TO> categoryList = posAllGoodsV1TO.getBasicCategories();
        if (CollectionUtils.isNotEmpty(categoryList)) {
            fillCategoryMap(categoryList, categoryMap, subCategoryMap);
        }
        List<PosCategoryV1TO> posDisplayCategoryList = posAllGoodsV1TO.getDisplayCategories();
        if (CollectionUtils.isNotEmpty(posDisplayCategoryList)) {
            fillCategoryMap(posDisplayCategoryList, displayCategoryMap, subDisplayCategoryMap);
        }

        // Grouped categories are merged across all group codes before indexing, so group
        // membership is lost in these two maps; groupCode2DisplayCategoryMap keeps it.
        Map<String, List<PosDisplayCategoryTO>> groupCode2DisplayCategories = posAllGoodsV1TO.getGroupCode2DisplayCategories();
        if (MapUtils.isNotEmpty(groupCode2DisplayCategories)) {
            Collection<List<PosDisplayCategoryTO>> values = groupCode2DisplayCategories.values();
            List<PosDisplayCategoryTO> totalCategoryList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(values)) {
                for (List<PosDisplayCategoryTO> displayCategoryTOList : values) {
                    totalCategoryList.addAll(displayCategoryTOList);
                }
            }
            fillDisplayCategoryMap(totalCategoryList, allDisplayCategoryMap, allDisplaySubCategoryMap);
        }
    }

    /**
     * Writes into the maps passed in, which lets the same routine fill both the basic and the
     * display category maps. A sub-category id that repeats under two parents keeps the later one.
     */
    private void fillCategoryMap(List<PosCategoryV1TO> posCategoryV1TOS,
                                 Map<Long, PosCategoryV1TO> categoryMap,
                                 Map<Long, PosSubCategoryV1TO> subCategoryMap) {
        if (CollectionUtils.isEmpty(posCategoryV1TOS)) {
            return;
        }
        for (PosCategoryV1TO category : posCategoryV1TOS) {
            categoryMap.put(category.getCategoryId(), category);
            if (CollectionUtils.isEmpty(category.getSubCategories())) {
                continue;
            }
            for (PosSubCategoryV1TO subCategory : category.getSubCategories()) {
                subCategoryMap.put(subCategory.getCategoryId(), subCategory);
            }
        }
    }

    /**
     * Unlike fillCategoryMap, it has no empty-list guard; its only caller passes a non-null list,
     * possibly empty.
     */
    private void fillDisplayCategoryMap(List<PosDisplayCategoryTO> displayCategoryTOList,
                                 Map<Long, PosDisplayCategoryTO> categoryMap,
                                 Map<Long, PosSubCategoryV1TO> subCategoryMap) {
        for (PosDisplayCategoryTO category : displayCategoryTOList) {
            categoryMap.put(category.getCategoryId(), category);
            if (CollectionUtils.isEmpty(category.getSubCategories())) {
                continue;
            }
            for (PosSubCategoryV1TO subCategory : category.getSubCategories()) {
                subCategoryMap.put(subCategory.getCategoryId(), subCategory);
            }
        }
    }

    /**
     * Indexes SPUs, their SKUs and side goods, and combos, while raising capability flags as it
     * meets price-changeable, weighed, method-linked, multi-spec and side-linked items.
     */
    private void fillGoods(PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosGoodsSpuV1TO> spuList = posAllGoodsV1TO.getPosGoodsSpuList();
        if (CollectionUtils.isNotEmpty(spuList)) {
            for (PosGoodsSpuV1TO spu : spuList) {
                // The price-change support value is narrowed to byte before PriceChangeSupportEnum
                // judges it.
                if (PriceChangeSupportEnum.supportPriceChange((byte) spu.getPriceChangeSupport())) {
                    goodsConfigTypeTO.setGoodsConfigHasPriceChangeSupport(Boolean.TRUE);
                }
                if (GoodsSpuTypeEnum.isWeight(spu.getType())) {
                    goodsConfigTypeTO.setGoodsConfigHasGoodsWeight(Boolean.TRUE);
                }
                if (CollectionUtils.isNotEmpty(spu.getGoodsMethodGroupList())) {
                    goodsConfigTypeTO.setGoodsConfigHasAssociateMethod(Boolean.TRUE);
                }
                long spuId = spu.getId();

                // The SPU is indexed before the SKU check, so SPUs without SKUs still appear in
                // spuMap and in getAllGoodsSpu.
                spuMap.put(spuId, spu);

                List<PosGoodsSkuV1TO> posGoodsSkuV1TOS = spu.getGoodsSkuList();
                if (CollectionUtils.isEmpty(posGoodsSkuV1TOS)) {
                    continue;
                }

                // An SPU with, say, 3 SKUs sets the multi-spec flag; the in-store flag is raised
                // too, unless its publish type is the WaiMai one.
                if (posGoodsSkuV1TOS.size() > 1) {
                    goodsConfigTypeTO.setGoodsConfigContainsMultipleSpec(Boolean.TRUE);
                    if (!GoodsPublishTypeEnum.isWaiMai(spu.getPublishType())) {
                        goodsConfigTypeTO.setGoodsConfigContainsMultipleSpecInStore(Boolean.TRUE);
                    }
                }
                for (PosGoodsSkuV1TO sku : posGoodsSkuV1TOS) {
                    Long skuId = sku.getId();
                    skuMap.put(skuId, sku);
                    // The reverse index means a SKU id shared by two SPUs resolves to the later
                    // SPU in the payload.
                    skuId2SpuIdMap.put(skuId, spuId);
                }

                List<PosSideGroupV1TO> sideGroupList = spu.getGoodsSideGroupList();
                if (CollectionUtils.isEmpty(sideGroupList)) {
                    continue;
                }
                // Raised once any SPU has a side group, even if that group holds no side SPUs.
                goodsConfigTypeTO.setGoodsConfigHasAssociateSideGoods(Boolean.TRUE);

                for (PosSideGroupV1TO sideGroup : sideGroupList) {
                    sideGroupMap.put(sideGroup.getId(), sideGroup);
                    List<PosSideSpuV1TO> sideSpuList = sideGroup.getSideGoodsSpuList();
                    if (CollectionUtils.isEmpty(sideSpuList)) {
                        continue;
                    }
                    for (PosSideSpuV1TO spuTO : sideSpuList) {
                        sideSpuMap.put(spuTO.getId(), spuTO);

                        List<PosSideSkuV1TO> sideSkuList = spuTO.getGoodsSkuList();
                        if (CollectionUtils.isEmpty(sideSkuList)) {
                            continue;
                        }
                        for (PosSideSkuV1TO sku : sideSkuList) {
                            sideSkuMap.put(sku.getId(), sku);
                        }
                    }
                }
            }
        }

        // Combos only contribute the price-change flag; they raise no other flag.
        List<PosComboV1TO> posComboV1TOS = posAllGoodsV1TO.getPosComboList();
        if (CollectionUtils.isNotEmpty(posComboV1TOS)) {
            for (PosComboV1TO combo : posComboV1TOS) {
                if (PriceChangeSupportEnum.supportPriceChange((byte) combo.getPriceChangeSupport())) {
                    goodsConfigTypeTO.setGoodsConfigHasPriceChangeSupport(Boolean.TRUE);
                }
                comboMap.put(combo.getId(), combo);
            }
        }
    }

    /**
     * Each getAll call returns a new list over the cached objects, in hash-map order rather than
     * payload order.
     */
    @Override
    public List<PosCategoryV1TO> getAllBasicCategories() {
        return Lists.newArrayList(categoryMap.values());
    }

    @Override
    public PosCategoryV1TO getBasicCategoryById(Long categoryId) {
        return categoryMap.get(categoryId);
    }

    @Override
    public PosSubCategoryV1TO getBasicSubCategoryById(Long categoryId) {
        return subCategoryMap.get(categoryId);
    }

    @Override
    public List<PosCategoryV1TO> getPosDisplayCategories() {
        return Lists.newArrayList(displayCategoryMap.values());
    }

    @Override
    public List<PosDisplayCategoryTO> getAllDisplayCategories() {
        return Lists.newArrayList(allDisplayCategoryMap.values());
    }

    @Override
    public PosDisplayCategoryTO getDisplayCategoryFromAllDisplayCategoriesById(Long categoryId) {
        return allDisplayCategoryMap.get(categoryId);
    }

    @Override
    public PosSubCategoryV1TO getSubDisplayCategoryFromAllSubDisplayCategoriesById(Long categoryId) {
        return allDisplaySubCategoryMap.get(categoryId);
    }

    @Override
    public PosCategoryV1TO getPosDisplayCategoryById(Long categoryId) {
        return displayCategoryMap.get(categoryId);
    }

    @Override
    public PosSubCategoryV1TO getPosDisplaySubCategoryById(Long categoryId) {
        return subDisplayCategoryMap.get(categoryId);
    }

    @Override
    public List<PosMenusV1TO> getAllMenus() {
        return Lists.newArrayList(menuMap.values());
    }

    @Override
    public PosMenusV1TO findMenuById(Long menuId) {
        return  menuMap.get(menuId);
    }

    @Override
    public List<PosGoodsSpuV1TO> getAllGoodsSpu() {
        return Lists.newArrayList(spuMap.values());
    }

    @Override
    public List<PosComboV1TO> getAllComboSpu() {
        return Lists.newArrayList(comboMap.values());
    }

    @Override
    public List<PosGoodsSkuV1TO> getAllGoodsSku() {
        return Lists.newArrayList(skuMap.values());
    }

    @Override
    public PosGoodsSkuV1TO findGoodsSkuBySkuId(Long id) {
        return skuMap.get(id);
    }

    /**
     * Returns the internal list itself, so changes made by a caller show up in later calls.
     */
    @Override
    public List<PosAttrV1TO> getAttr() {
        return attrList;
    }

    @Override
    public PosSideGroupV1TO findSideGroupByGroupId(Long id) {
        return sideGroupMap.get(id);
    }

    @Override
    public PosSideSpuV1TO findSideSpuBySpuId(Long id) {
        return sideSpuMap.get(id);
    }

    @Override
    public PosSideSkuV1TO findSideSkuBySkuId(Long id) {
        return sideSkuMap.get(id);
    }

    @Override
    public PosTableAreaCategoryConfigV1TO findAreaCategoryByAreaId(Long id) {
        return areaCategoryMap.get(id);
    }

    @Override
    public List<PosMethodGroupV1TO> getAllMethodGroup() {
        return Lists.newArrayList(methodGroupMap.values());
    }

    @Override
    public PosMethodGroupV1TO findMethodGroupByGroupId(Long id) {
        return methodGroupMap.get(id);
    }

    @Override
    public PosMethodV1TO findMethodByMethodId(Long id) {
        return methodMap.get(id);
    }

    /**
     * Returns the value of getCurrEffectiveCategory as stored, null when the payload was null or
     * carried none.
     */
    @Override
    public Integer getPosCurrEffectiveCategoryGroupId() {
        return currEffectiveCategoryId;
    }

    /**
     * Filters comboMap by comparing the combo's type with the enum's type after boxing both to
     * Integer.
     */
    @Override
    public List<PosComboV1TO> getComboSpuByType(ComboSpuTypeEnum cste) {
        Collection<PosComboV1TO> comboList = comboMap.values();
        List<PosComboV1TO> posCombos = Lists.newArrayList();

        for (PosComboV1TO combo : comboList) {
            if (Objects.equals(Integer.valueOf(combo.getType()), Integer.valueOf(cste.getType()))) {
                posCombos.add(combo);
            }
        }
        return posCombos;
    }

    /**
     * Returns the live nested map built by fillTagMap, keyed by display category id and then by
     * tag id.
     */
    @Override
    public Map<Long, Map<Long, PosGoodsFilterTagV1TO>> getGoodsFilterTagMap() {
        return mGoodsFilterTagMap;
    }

    /**
     * These flag getters return whatever fillGoods or fillMethod left in goodsConfigTypeTO; a flag
     * never raised keeps GoodsConfigTypeTO's initial value.
     */
    @Override
    public Boolean hasMultiSpecGoods() {
        return goodsConfigTypeTO.getGoodsConfigContainsMultipleSpec();
    }

    @Override
    public Boolean hasMultiSpecGoodsInStore() {
        return goodsConfigTypeTO.getGoodsConfigContainsMultipleSpecInStore();
    }

    @Override
    public Boolean hasGoodsAttachWithMethod() {
        return goodsConfigTypeTO.getGoodsConfigHasAssociateMethod();
    }

    @Override
    public Boolean hasGoodsAttachWithSideGoods() {
        return goodsConfigTypeTO.getGoodsConfigHasAssociateSideGoods();
    }

    @Override
    public Boolean hasNonEmptyMethodGroup() {
        return goodsConfigTypeTO.getGoodsConfigHasNonEmptyProduction();
    }

    /**
     * 返回渠道到顶级分类组的关系
     * @return
     */
    @Override
    public List<PosChannel2CateGroupTO> getChannel2CateGroup() {
        return channel2CategoryGroup;
    }

    @Override
    public Boolean hasGoodsPriceChangeSupport() {
        return goodsConfigTypeTO.getGoodsConfigHasPriceChangeSupport();
    }

    @Override
    public Boolean hasGoodsIsWeight() {
        return goodsConfigTypeTO.getGoodsConfigHasGoodsWeight();
    }

    /**
     * Returns null, not an empty list, for a null option. Otherwise it keeps basic categories
     * whose type is allowed, whose id is in the requested ids when ids are given, and whose source
     * matches when source checking is on.
     */
    @Override
    public List<PosCategoryV1TO> queryCategory(CategoryQueryOption categoryQueryOption) {
        List<PosCategoryV1TO> categoryList = Lists.newArrayList();
        if (ObjectUtils.isNull(categoryQueryOption)) {
            return null;
        }
        Collection<PosCategoryV1TO> posCategoryV1TOList = categoryMap.values();
        List<Integer> categoryTypes = buildCategoryTypeList(categoryQueryOption);
        for (PosCategoryV1TO category : posCategoryV1TOList) {
            boolean isSkip = isSkip(categoryQueryOption, category.getCategoryId(), (int)category.getType(),
                category.getPublishType(), category.getWmSource(), categoryTypes);
            if (isSkip) {
                continue;
            }
            categoryList.add(category);
        }
        return categoryList;
    }

    /**
     * Same filtering as queryCategory, applied to the basic sub-categories.
     */
    @Override
    public List<PosSubCategoryV1TO> querySubCategory(CategoryQueryOption categoryQueryOption) {
        List<PosSubCategoryV1TO> subCategoryList = Lists.newArrayList();
        if (ObjectUtils.isNull(categoryQueryOption)) {
            return null;
        }
        Collection<PosSubCategoryV1TO> posSubCategoryV1TOList = subCategoryMap.values();
        List<Integer> categoryTypes = buildCategoryTypeList(categoryQueryOption);
        for (PosSubCategoryV1TO subCategory : posSubCategoryV1TOList) {
            boolean isSkip = isSkip(categoryQueryOption, subCategory.getCategoryId(), (int)subCategory.getType(),
                subCategory.getPublishType(), subCategory.getWmSource(), categoryTypes);
            if (isSkip) {
                continue;
            }
            subCategoryList.add(subCategory);
        }
        return subCategoryList;
    }

    /**
     * Keeps SPUs that pass every condition in turn: allowed type, category and sale status, goods
     * source when checked, a limited-display flag only when allowed, a cashier display unless that
     * check is off, and finally a time status outside the filtered set. Returns null for a null
     * option.
     */
    @Override
    public List<PosGoodsSpuV1TO> querySpu(GoodsQueryOption goodsQueryOption) {
        if (ObjectUtils.isNull(goodsQueryOption)) {
            return null;
        }
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = Lists.newArrayList();
        Collection<PosGoodsSpuV1TO> goodsSpuV1TOList = spuMap.values();
        List<Integer> types = buildQuerySpuType(goodsQueryOption);
        for (PosGoodsSpuV1TO spu : goodsSpuV1TOList) {
            // The type list always contains NORMAL; for example, with needBox and needWeight set,
            // a SIDE SPU is dropped here while BOX and weighed SPUs continue.
            if (types.contains(spu.getType()) && isSkipGetGoodsInfo(goodsQueryOption, (int) spu.getStatus(), spu.getBasicCategoryId())
                    && (!goodsQueryOption.getCheckGoodsSource() || filterGoodsSourceType(
                            goodsQueryOption.getGoodsSourceType(),
                            spu.getPublishType(), spu.getWmSource())
            ) && (goodsQueryOption.getDisplayOnlyComboSale() || !spu.isShowLimit())
                    && (goodsQueryOption.getNoCheckCashierDisplay() || GoodsCashierEnum.isCashierDisplay(spu.getShouyinDisplay()))) {
                // The time status is computed only for SPUs that passed the cheaper checks; with
                // no filtered set, every such SPU is kept whatever its status.
                final SaleTimeStatusEnum spuTimeStatus = GoodsConfigUtil.getSpuTimeStatus(spu, goodsQueryOption.getCurrentTime());
                Set<SaleTimeStatusEnum> filteredStatus = goodsQueryOption.getFilteredStatus();
                if (!ObjectUtils.nonNull(filteredStatus) || !filteredStatus.contains(spuTimeStatus)) {
                    posGoodsSpuV1TOList.add(spu);
                }
            }
        }
        return posGoodsSpuV1TOList;
    }

    /**
     * Returns true only for a recognised pairing. A shop source accepts user or headquarters
     * publish types, and each of the two WaiMai source types needs a WaiMai publish type plus the
     * matching GoodsWaiMaiSourceEnum value in wmSource. A null source type or null publish type
     * yields false.
     */
    private boolean filterGoodsSourceType(Integer goodsSourceType, Integer publishType, Integer wmSource) {
        if (ObjectUtils.isNull(goodsSourceType) || ObjectUtils.isNull(publishType)) {
            return false;
        }
        if (GoodsSourceTypeEnum.isShop(goodsSourceType) && (GoodsPublishTypeEnum.isUser(publishType) ||
            GoodsPublishTypeEnum.isHeadquarters(publishType))) {
            return true;
        }
        if (GoodsSourceTypeEnum.isMeiTuanWaiMai(goodsSourceType) && GoodsPublishTypeEnum.isWaiMai(publishType)
            && GoodsWaiMaiSourceEnum.isMeiTuan(wmSource)) {
            return true;
        }
        if (GoodsSourceTypeEnum.isElemeWaiMai(goodsSourceType) && GoodsPublishTypeEnum.isWaiMai(publishType)
            && GoodsWaiMaiSourceEnum.isEleme(wmSource)) {
            return true;
        }
        return false;
    }

    /**
     * Applies the same category, sale-status, source and cashier-display checks as querySpu,
     * without the type and limited-display checks, then drops combos whose time status is in the
     * filtered set.
     */
    @Override
    public List<PosComboV1TO> queryCombo(GoodsQueryOption goodsQueryOption) {
        if (ObjectUtils.isNull(goodsQueryOption)) {
            return null;
        }
        List<PosComboV1TO> posComboV1TOList = Lists.newArrayList();
        Collection<PosComboV1TO> comboV1TOList = comboMap.values();

        Long currentTime = goodsQueryOption.getCurrentTime();
        // Precomputes the time status of every SPU referenced by any combo, so each combo's status
        // can be derived from its members without recomputing shared SPUs.
        Map<Long, SaleTimeStatusEnum> spuTimeStatusMap = getSpuTimeStatusMap(currentTime, comboV1TOList);

        for (PosComboV1TO combo : comboV1TOList) {
            if (isSkipGetGoodsInfo(goodsQueryOption, (int) combo.getStatus(), combo.getBasicCategoryId()) && (!goodsQueryOption.getCheckGoodsSource() || filterGoodsSourceType(
                    goodsQueryOption.getGoodsSourceType(),
                    combo.getPublishType(), combo.getWmSource())) && (goodsQueryOption.getNoCheckCashierDisplay() || GoodsCashierEnum.isCashierDisplay(combo.getShouyinDisplay()))) {
                final SaleTimeStatusEnum spuTimeStatus = GoodsConfigUtil.getSpuTimeStatus(combo, spuTimeStatusMap, currentTime);
                Set<SaleTimeStatusEnum> filteredStatus = goodsQueryOption.getFilteredStatus();
                if (!ObjectUtils.nonNull(filteredStatus) || !filteredStatus.contains(spuTimeStatus)) {
                    posComboV1TOList.add(combo);
                }
            }
        }
        return posComboV1TOList;
    }

    /**
     * Despite its name, it collects the SPU ids of the combo's SKUs. It returns null when the
     * combo has no groups, and an empty set when the groups hold no SKUs.
     */
    private Set<Long> getComSkuIdSet(PosComboV1TO combo) {
        Set<Long> spuIdSet = Sets.newHashSet();
        List<PosComboGroupV1TO> comboGroupList = combo.getComboGroupList();
        if (CollectionUtils.isEmpty(comboGroupList)) {
            return null;
        }
        for (PosComboGroupV1TO comboGroup :  comboGroupList) {
            List<PosComboSkuV1TO> comboSkuList = comboGroup.getComboSkuList();
            if (CollectionUtils.isEmpty(comboSkuList)) {
                continue;
            }
            for (PosComboSkuV1TO comboSku : comboSkuList) {
                spuIdSet.add(comboSku.getSpuId());
            }
        }
        return spuIdSet;
    }

    /**
     * For a POS channel, a null channel or an unknown SPU, it returns the cached object. For any
     * other channel, it returns a copy carrying that channel's stop time, display and effective
     * time, so the cached SPU keeps its SHOU_YIN values.
     */
    @Override
    public PosGoodsSpuV1TO findGoodsSpuById(Long spuId, Long saleChannel) {
        PosGoodsSpuV1TO posGoodsSpuV1TO = spuMap.get(spuId);
        if (posGoodsSpuV1TO == null || ObjectUtils.isNull(saleChannel) || EndpointEnum.isPosChannel(saleChannel.intValue())) {
            return posGoodsSpuV1TO;
        }
        // The copy is shallow: SKU, side-group, method and tag lists are the same objects as in
        // the cached SPU, so changing their contents affects both.
        PosGoodsSpuV1TO spuClone = buildPosGoodsSpuV1TO(posGoodsSpuV1TO);
        PosChannel2SpuInfoTO channelInfo = getSpuChannelInfo(posGoodsSpuV1TO, saleChannel);
        if (channelInfo != null && channelInfo.getChannelSaleStatus() != null) {
            // Builds a new property list with every stopTime entry replaced by one holding the
            // channel's stop time; the other property objects are shared with the cached SPU.
            List<PoiPropertyTO> bakSpuPropertiesList = Lists.newArrayList(posGoodsSpuV1TO.getSpuProperties());
            Iterator<PoiPropertyTO> iterator = bakSpuPropertiesList.listIterator();
            while ( iterator.hasNext()) {
                PoiPropertyTO property = iterator.next();
                if (property.code.equals("stopTime")) {
                    iterator.remove();
                }
            }
            PoiPropertyTO stopTimeProperty = new PoiPropertyTO();
            stopTimeProperty.code = "stopTime";
            stopTimeProperty.value = String.valueOf(channelInfo.getChannelSaleStatus().getStopTime());
            bakSpuPropertiesList.add(stopTimeProperty);
            spuClone.setSpuProperties(bakSpuPropertiesList);
            spuClone.setShouyinDisplay(channelInfo.getDisplay());
            if (ObjectUtils.nonNull(channelInfo.getChannelSaleStatus())) {
                // Unlike the constructor's merge, the channel effective time is taken as is,
                // regardless of the timed option or which time is later.
                spuClone.setEffectiveTime(channelInfo.getChannelSaleStatus().getEffectiveTime());
            }
            return spuClone;

        }
        // Reached when the SPU has no entry for the channel or the entry has no sale status; the
        // uncloned cached SPU is returned.
        return posGoodsSpuV1TO;
    }

    /**
     * Applies the channel override to the cached combo itself. The change therefore persists, and
     * later calls to any method see the adjusted status and times.
     */
    @Override
    public PosComboV1TO findComboSpuById(Long comboId, Long saleChannel) {
        PosComboV1TO posComboV1TO = comboMap.get(comboId);
        if (ObjectUtils.isNull(posComboV1TO) || ObjectUtils.isNull(saleChannel)) {
            return posComboV1TO;
        }
        fillComboSpuChannelInfo(posComboV1TO, saleChannel.intValue());
        return posComboV1TO;
    }

    /**
     * A stop-sale status or a stop time already reached gives STOP_SALE; otherwise the SPU is
     * ON_SALE only if it has SKUs and an on-sale status. For example, a stopTime of "1000" checked
     * at time 1000 already counts as stopped.
     */
    @Override
    public SaleStatusEnum querySaleStatus(PosGoodsSpuV1TO posGoodsSpuV1TO, Long currentTime) {
        boolean stopSale = goodsIsStopSale(posGoodsSpuV1TO.getStatus(), posGoodsSpuV1TO.getSpuProperties(), currentTime);
        if (stopSale) {
            return SaleStatusEnum.STOP_SALE;
        }
        return  spuIsOnSale(posGoodsSpuV1TO, currentTime) ? SaleStatusEnum.ON_SALE : SaleStatusEnum.STOP_SALE;
    }

    /**
     * Stopped when the status says so or a stopTime property is at or before currentTime.
     */
    private boolean goodsIsStopSale(int status, List<PoiPropertyTO> spuProperties, Long currentTime) {
        return SaleStatusEnum.isStopSale(status) || !goodsIsNoTimedStopSale(spuProperties, currentTime);
    }

    /**
     * A combo is sellable only if it is not stopped itself, has groups, every FIX group's SKUs are
     * all on sale, and no OPTIONAL group is blocked. It then also needs an on-sale status, an
     * effective time already reached and no passed stop time.
     */
    @Override
    public SaleStatusEnum querySaleStatus(PosComboV1TO posComboV1TO, Long currentTime) {
        boolean stopSale = goodsIsStopSale(posComboV1TO.getStatus(), posComboV1TO.getSpuProperties(), currentTime);
        if (stopSale) {
            return SaleStatusEnum.STOP_SALE;
        }

        // A combo with no groups can never be sold.
        if (CollectionUtils.isEmpty(posComboV1TO.getComboGroupList())) {
            return SaleStatusEnum.STOP_SALE;
        }

        // Holds the SKU ids of every member SPU that spuIsOnSale accepts; group checks below test
        // membership in this set.
        Set<Long> skuOnSaleList = getSkuOnSaleList(getComSkuIdSet(posComboV1TO), currentTime);
        for (PosComboGroupV1TO posComboGroup : posComboV1TO.getComboGroupList()) {
            // A fixed group fails as soon as any one of its SKUs is off sale, and an empty fixed
            // group fails outright.
            if (Objects.equals(GoodsGroupTypeEnum.FIX.getType(), Integer.valueOf(posComboGroup.getType()))) {
                if (CollectionUtils.isEmpty(posComboGroup.getComboSkuList())) {
                    return SaleStatusEnum.STOP_SALE;
                }
                for (PosComboSkuV1TO posComboSku : posComboGroup.getComboSkuList()) {
                    if (!skuOnSaleList.contains(posComboSku.getSkuId())) {
                        return SaleStatusEnum.STOP_SALE;
                    }
                }
            } else if (Objects.equals(GoodsGroupTypeEnum.OPTIONAL.getType(), Integer.valueOf(posComboGroup.getType()))) {
                if (CollectionUtils.isEmpty(posComboGroup.getComboSkuList())) {
                    return SaleStatusEnum.STOP_SALE;
                }
                if (optionalComboIsStopSale(posComboGroup, skuOnSaleList)) {
                    return SaleStatusEnum.STOP_SALE;
                }
            }
        }
        // Reached only after every group passed; status and timing of the combo itself decide the
        // final answer.
        return comboIsOnSale(posComboV1TO, currentTime);
    }

    /**
     * Resolves through skuId2SpuIdMap; returns null for an unknown SKU.
     */
    @Override
    public PosGoodsSpuV1TO queryGoodsSpuBySkuId(Long skuId) {
        Long spuId = skuId2SpuIdMap.get(skuId);
        if (ObjectUtils.isNull(spuId)) {
            return null;
        }
        return spuMap.get(spuId);
    }

    /**
     * Keeps SPUs whose time status is in-sale at the option's current time and whose menu ids pass
     * GoodsConfigUtil.validateSpuMenuIds. Returns null for a null option.
     */
    @Override
    public List<PosGoodsSpuV1TO> queryOnSaleGoodsSpuByMenu(GoodsMenuQueryOption goodsMenuTO) {
        if (ObjectUtils.isNull(goodsMenuTO)) {
            return null;
        }
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = Lists.newArrayList();
        Collection<PosGoodsSpuV1TO> goodsSpuV1TOList = spuMap.values();

        for (PosGoodsSpuV1TO spu : goodsSpuV1TOList) {
            if (spuCanSale(spu, goodsMenuTO)) {
                posGoodsSpuV1TOList.add(spu);
            }
        }
        return posGoodsSpuV1TOList;
    }

    /**
     * The combo counterpart of queryOnSaleGoodsSpuByMenu, using member time statuses precomputed
     * once for all combos.
     */
    @Override
    public List<PosComboV1TO> queryOnSaleGoodsComboByMenu(GoodsMenuQueryOption goodsMenuTO) {
        if (ObjectUtils.isNull(goodsMenuTO)) {
            return null;
        }
        List<PosComboV1TO> posComboV1TOList = Lists.newArrayList();
        Collection<PosComboV1TO> comboV1TOList = comboMap.values();
        Map<Long, SaleTimeStatusEnum> spuTimeStatusMap = getSpuTimeStatusMap(goodsMenuTO.getCurrentTime(), comboV1TOList);
        for (PosComboV1TO combo : comboV1TOList) {
            if (comboCanSale(combo, spuTimeStatusMap, goodsMenuTO)) {
                posComboV1TOList.add(combo);
            }
        }
        return posComboV1TOList;
    }

    /**
     * All three must hold: an on-sale status, an effective time at or before currentTime, and no
     * stopTime property at or before currentTime.
     */
    private SaleStatusEnum comboIsOnSale(PosComboV1TO posComboV1TO, Long currentTime) {
        return  SaleStatusEnum.isOnSale(Integer.valueOf(posComboV1TO.getStatus()))
                && posComboV1TO.getEffectiveTime() <= currentTime && goodsIsNoTimedStopSale(posComboV1TO.getSpuProperties(), currentTime)
                ? SaleStatusEnum.ON_SALE : SaleStatusEnum.STOP_SALE;
    }

    /**
     * Blocks the group when a required SKU is off sale, or when every SKU is off sale. For
     * example, required A off and B on gives true at A; optional A off and B on gives false; both
     * off gives true.
     */
    private static boolean optionalComboIsStopSale(PosComboGroupV1TO posComboGroup, Set<Long> skuOnSaleIds) {
        boolean allOffSale = true;
        for (PosComboSkuV1TO posComboSku : posComboGroup.getComboSkuList()) {
            if (!skuOnSaleIds.contains(posComboSku.getSkuId())) {
                if (posComboSku.isRequiredSku()) {
                    return true;
                }
            } else {
                allOffSale = false;
            }
        }
        return allOffSale;
    }

    /**
     * Takes SPU ids, looks them up in spuMap, and returns the SKU ids of those that are on sale;
     * ids missing from spuMap contribute nothing.
     */
    private Set<Long> getSkuOnSaleList(Set<Long> skuIdSet, Long currentTime) {
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = getGoodsSpuBySpuIdList(Lists.newArrayList(skuIdSet));
        if (CollectionUtils.isEmpty(posGoodsSpuV1TOList)) {
            return Sets.newHashSet();
        }
        Set<Long> skuIds = Sets.newHashSet();
        for (PosGoodsSpuV1TO spu : posGoodsSpuV1TOList) {
            if (!spuIsOnSale(spu, currentTime)) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                skuIds.add(sku.getId());
            }
        }
        return skuIds;
    }

    /**
     * SPU ids missing from spuMap are treated as IN_SALE, so a combo member that is not indexed
     * does not block the combo's time status.
     */
    private Map<Long, SaleTimeStatusEnum> getSpuTimeStatusMap(Long currentTime, Collection<PosComboV1TO> comboV1TOList) {
        Set<Long> skuIds = Sets.newHashSet();
        Map<Long , SaleTimeStatusEnum> comboSkuTimeStatus = Maps.newHashMap();
        for (PosComboV1TO combo : comboV1TOList) {
            Set<Long> comSkuIdSet = getComSkuIdSet(combo);
            if (ObjectUtils.nonNull(comSkuIdSet)) {
                skuIds.addAll(comSkuIdSet);
            }
        }
        for (Long skuId : skuIds) {
            PosGoodsSpuV1TO spu = spuMap.get(skuId);
            if (ObjectUtils.isNull(spu)) {
                comboSkuTimeStatus.put(skuId, SaleTimeStatusEnum.IN_SALE);
                continue;
            }
            comboSkuTimeStatus.put(skuId, GoodsConfigUtil.getSpuTimeStatus(spu, currentTime));
        }
        return comboSkuTimeStatus;
    }

    /**
     * Requires both an in-sale time status derived from the combo and its members, and menu ids
     * accepted by GoodsConfigUtil.validateComboMenuIds.
     */
    private boolean comboCanSale(PosComboV1TO posComboV1TO, Map<Long, SaleTimeStatusEnum> spuTimeStatusMap, GoodsMenuQueryOption goodsMenuTO) {
        SaleTimeStatusEnum spuTimeStatus = GoodsConfigUtil.getSpuTimeStatus(posComboV1TO, spuTimeStatusMap, goodsMenuTO.getCurrentTime());
        return SaleTimeStatusEnum.isInSale(spuTimeStatus.getCode()) && GoodsConfigUtil.validateComboMenuIds(posComboV1TO, goodsMenuTO);
    }

    /**
     * Requires both an in-sale time status at the option's current time and menu ids accepted by
     * GoodsConfigUtil.validateSpuMenuIds.
     */
    private Boolean spuCanSale(PosGoodsSpuV1TO posGoodsSpuV1TO, GoodsMenuQueryOption goodsMenuTO) {
        return SaleTimeStatusEnum.isInSale(GoodsConfigUtil.getSpuTimeStatus(posGoodsSpuV1TO, goodsMenuTO.getCurrentTime()).getCode())
                && GoodsConfigUtil.validateSpuMenuIds(posGoodsSpuV1TO, goodsMenuTO);
    }


    /**
     * Returns false for a null option; otherwise it defers to filterGoodsSourceType.
     */
    private Boolean isSourceTypeMatching(CategoryQueryOption goodsQueryOption,
                                     Integer publishType, Integer wmSource) {
        if (ObjectUtils.isNull(goodsQueryOption)) {
            return false;
        }
        return filterGoodsSourceType(goodsQueryOption.getGoodsSourceType(), publishType, wmSource);
    }

    /**
     * NORMAL is always included; each need flag adds one more type. With all three flags set, the
     * list is NORMAL, BOX, SIDE and WEIGH_PRICE.
     */
    private List<Integer> buildQuerySpuType(GoodsQueryOption goodsQueryOption) {
        List<Integer> types = Lists.newArrayList(GoodsSpuTypeEnum.NORMAL.getType());
        if (ObjectUtils.isNull(goodsQueryOption)) {
            return types;
        }
        if (goodsQueryOption.getNeedBox()) {
            types.add(GoodsSpuTypeEnum.BOX.getType());
        }
        if (goodsQueryOption.getNeedSide()) {
            types.add(GoodsSpuTypeEnum.SIDE.getType());
        }
        if (goodsQueryOption.getNeedWeight()) {
            types.add(GoodsSpuTypeEnum.WEIGH_PRICE.getType());
        }
        return types;
    }

    /**
     * Category types GOODS_AND_COMBO and NONE are always allowed; BOX and SIDE are added on
     * request.
     */
    private List<Integer> buildCategoryTypeList(CategoryQueryOption categoryQueryOption) {
        List<Integer> types = Lists.newArrayList(Integer.valueOf(GoodsCategoryEnum.GOODS_AND_COMBO.getType()),
            Integer.valueOf(GoodsCategoryEnum.NONE.getType()));
        if (ObjectUtils.isNull(categoryQueryOption)) {
            return types;
        }
        if (categoryQueryOption.getNeedBox()) {
            types.add(Integer.valueOf(GoodsCategoryEnum.BOX.getType()));
        }
        if (categoryQueryOption.getNeedSide()) {
            types.add(Integer.valueOf(GoodsCategoryEnum.SIDE.getType()));
        }
        return types;
    }

    /**
     * The same lookup as getComboSpuChannelInfo, but comparing boxed Long values; returns the
     * first matching entry, or null.
     */
    public PosChannel2SpuInfoTO getSpuChannelInfo(
        PosGoodsSpuV1TO spu,long saleChannel) {
        List<PosChannel2SpuInfoTO> spuInfoList = spu.getChannel2SpuInfos();
        if (ObjectUtils.isNull(spuInfoList) || CollectionUtils.isEmpty(spuInfoList)) {
            return null;
        }

        for (PosChannel2SpuInfoTO channel2SpuInfo : spuInfoList) {
            if (Objects.equals(Long.valueOf(saleChannel), Long.valueOf(channel2SpuInfo.getSalesChannel()))) {
                return channel2SpuInfo;
            }
        }
        return null;
    }

    /**
     * Copies field by field into a new SPU; collection and object fields are shared references,
     * not deep copies.
     */
    private PosGoodsSpuV1TO buildPosGoodsSpuV1TO(PosGoodsSpuV1TO spu) {
        if (spu == null) {
            return null;
        }
        PosGoodsSpuV1TO spuClone = new PosGoodsSpuV1TO();
        spuClone.setId(spu.getId());
        spuClone.setName(spu.getName());
        spuClone.setAliasName(spu.getAliasName());
        spuClone.setCode(spu.getCode());
        spuClone.setNo(spu.getNo());
        spuClone.setPinyin(spu.getPinyin());
        spuClone.setStatus(spu.getStatus());
        spuClone.setUnitId(spu.getUnitId());
        spuClone.setUnitName(spu.getUnitName());
        spuClone.setMinCount(spu.getMinCount());
        spuClone.setDeltaAmount(spu.getDeltaAmount());
        spuClone.setCanRequired(spu.isCanRequired());
        spuClone.setImgUrls(spu.getImgUrls());
        spuClone.setDesc(spu.getDesc());
        spuClone.setType(spu.getType());
        spuClone.setGoodsSkuList(spu.getGoodsSkuList());
        spuClone.setGoodsSideGroupList(spu.getGoodsSideGroupList());
        spuClone.setSpuSaleTimes(spu.getSpuSaleTimes());
        spuClone.setSpuAttrList(spu.getSpuAttrList());
        spuClone.setGoodsMethodGroupList(spu.getGoodsMethodGroupList());
        spuClone.setMenuIds(spu.getMenuIds());
        spuClone.setShowLimit(spu.isShowLimit());
        spuClone.setDcStatus(spu.isDcStatus());
        spuClone.setRank(spu.getRank());
        spuClone.setModifiedTime(spu.getModifiedTime());
        spuClone.setPriceChangeSupport(spu.getPriceChangeSupport());
        spuClone.setMethodRequired(spu.getMethodRequired());
        spuClone.setPublishType(spu.getPublishType());
        spuClone.setStartAmount(spu.getStartAmount());
        spuClone.setIncrementAmount(spu.getIncrementAmount());
        spuClone.setTimedOptionType(spu.getTimedOptionType());
        spuClone.setEffectiveTime(spu.getEffectiveTime());
        spuClone.setSideSpuCountConfig(spu.getSideSpuCountConfig());
        spuClone.setMaxSideSpuCount(spu.getMaxSideSpuCount());
        spuClone.setWmSource(spu.getWmSource());
        spuClone.setSpicyDegree(spu.getSpicyDegree());
        spuClone.setStandardConversion(spu.getStandardConversion());
        spuClone.setDisplayCategoryId(spu.getDisplayCategoryId());
        spuClone.setDisplayCategoryName(spu.getDisplayCategoryName());
        spuClone.setCategoryGroupId(spu.getCategoryGroupId());
        spuClone.setBasicCategoryId(spu.getBasicCategoryId());
        spuClone.setStandardConversionMg(spu.getStandardConversionMg());
        spuClone.setManualDiscount(spu.getManualDiscount());
        spuClone.setShelfLifeDays(spu.getShelfLifeDays());
        spuClone.setDetailDesc(spu.getDetailDesc());
        spuClone.setMultimedias(spu.getMultimedias());
        spuClone.setMethodGroupSettingMode(spu.getMethodGroupSettingMode());
        spuClone.setSideGroupSettingMode(spu.getSideGroupSettingMode());
        spuClone.setShelfLifeDaysUnit(spu.getShelfLifeDaysUnit());
        spuClone.setSourceId(spu.getSourceId());
        spuClone.setCatalogId(spu.getCatalogId());
        spuClone.setSpuProperties(spu.getSpuProperties());
        spuClone.setAllTags(spu.getAllTags());
        spuClone.setShouyinDisplay(spu.getShouyinDisplay());
        spuClone.setShareMutexRuleList(spu.getShareMutexRuleList());
        spuClone.setChannel2SpuInfos(spu.getChannel2SpuInfos());
        return spuClone;
    }

    /**
     * Returns true to drop a category. For example, a GOODS_AND_COMBO category with id 7, checked
     * against categoryIds [3, 5], is dropped, while a null categoryIds list does not filter by id.
     */
    private Boolean isSkip(CategoryQueryOption categoryQueryOption, Long categoryId,
                       Integer type, Integer publishType, Integer wmSource, List<Integer> categoryTypes) {
        if (!categoryTypes.contains(type)) {
            return true;
        }
        List<Long> categoryIds = categoryQueryOption.getCategoryIds();
        if (ObjectUtils.nonNull(categoryIds) && !categoryIds.contains(categoryId)) {
            return true;
        }
        return categoryQueryOption.getCheckGoodsSource() && !isSourceTypeMatching(categoryQueryOption,
            publishType, wmSource);
    }

    /**
     * Its sense is the reverse of isSkip: true means keep. It drops only on an id outside a
     * non-null categoryIds list, or a status outside a non-empty saleStatus list.
     */
    private Boolean isSkipGetGoodsInfo(GoodsQueryOption goodsQueryOption, Integer status, Long basicCategoryId) {
        List<Long> categoryIds = goodsQueryOption.getCategoryIds();
        List<Integer> saleStatus = goodsQueryOption.getSaleStatus();
        if (ObjectUtils.nonNull(categoryIds) && !categoryIds.contains(basicCategoryId)) {
            return false;
        }

        if (CollectionUtils.isNotEmpty(saleStatus) && !saleStatus.contains(status)) {
            return false;
        }
        return true;
    }

    /**
     * Returns false when any stopTime property holds a time at or before currentTime. A missing
     * property or a blank value means there is no timed stop. A non-blank value with a null
     * currentTime throws a RuntimeException, and a non-numeric value makes Long.parseLong throw.
     */
    private static boolean goodsIsNoTimedStopSale(List<PoiPropertyTO> spuProperties, Long currentTime) {
        if (CollectionUtils.isEmpty(spuProperties)) {
            return true;
        }
        for (PoiPropertyTO property : spuProperties) {
            if ("stopTime".equals(property.getCode())) {
                if (StringUtils.isEmpty(property.getValue())) {
                    return true;
                }
                if (ObjectUtils.isNull(currentTime)) {
                    throw new RuntimeException("参数错误，未传入当前时间");
                }
                if (Long.parseLong(property.getValue()) <= currentTime) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Decided from SKU presence and status alone; an SPU with no SKUs never counts as on sale.
     */
    private boolean spuIsOnSale(PosGoodsSpuV1TO posGoodsSpuV1TO, Long currentTime) {
        return CollectionUtils.isNotEmpty(posGoodsSpuV1TO.getGoodsSkuList()) && SaleStatusEnum.isOnSale((int) posGoodsSpuV1TO.getStatus());
    }

    /**
     * Keeps input order and silently drops ids that are not in spuMap.
     */
    private List<PosGoodsSpuV1TO> getGoodsSpuBySpuIdList(List<Long> skuIdSet) {
        List<PosGoodsSpuV1TO> spuV1TOList = Lists.newArrayList();
        for (Long spuId : skuIdSet) {
            PosGoodsSpuV1TO spu = spuMap.get(spuId);
            if (ObjectUtils.nonNull(spu)) {
                spuV1TOList.add(spu);
            }
        }
        return spuV1TOList;
    }

    /**
     * Converts every category entity and attaches the ids of its SPUs; combos are not included,
     * and spuIds stays unset for a category without SPUs.
     */
    @Override
    public List<GoodsCategory> getGoodsCategories() {
        List<GoodsCategory> result = Lists.newArrayList();
        List<PosGoodsCateV1TO> allCates = Lists.newArrayList(posGoodsCateV1TOMap.values());
        if (CollectionUtils.isEmpty(allCates)) {
            return result;
        }

        for (PosGoodsCateV1TO cate : allCates) {
            GoodsCategory category = convert2GoodsCategory(cate);
            if (CollectionUtils.isNotEmpty(cate.getPosGoodsSpuList())) {
                List<Long> spuIds = Lists.newArrayList();
                for (PosGoodsSpuV1TO spu : cate.getPosGoodsSpuList()) {
                    spuIds.add(spu.getId());
                }
                category.setSpuIds(spuIds);
            }
            result.add(category);
        }
        return result;
    }

    private GoodsCategory convert2GoodsCategory(PosGoodsCateV1TO posGoodsCateV1TO) {
        GoodsCategory category = new GoodsCategory();
        category.setId(posGoodsCateV1TO.getId());
        category.setName(posGoodsCateV1TO.getName());
        category.setType(posGoodsCateV1TO.getType());
        category.setRank(posGoodsCateV1TO.getRank());
        category.setParentId(posGoodsCateV1TO.getParentId());
        category.setParentName(posGoodsCateV1TO.getParentName());
        category.setWMSource(posGoodsCateV1TO.getWmSource());

        return category;
    }

    /**
     * Maps each requested SPU or combo SPU id to a freshly converted copy of its category. When an
     * id appears under several categories, the last one visited wins.
     */
    @Override
    public Map<Long, GoodsCategory> getGoodsCategoryMapBySpuIds(Set<Long> spuIds) {
        Map<Long, GoodsCategory> result = Maps.newHashMap();
        List<PosGoodsCateV1TO> allCates = Lists.newArrayList(posGoodsCateV1TOMap.values());
        if (CollectionUtils.isEmpty(allCates)) {
            return result;
        }

        for (PosGoodsCateV1TO cate : allCates) {
            if (CollectionUtils.isNotEmpty(cate.getPosGoodsSpuList())) {
                for (PosGoodsSpuV1TO spu : cate.getPosGoodsSpuList()) {
                    if (spuIds.contains(spu.getId())) {
                        GoodsCategory category = convert2GoodsCategory(cate);
                        result.put(spu.getId(), category);
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(cate.getPosComboList())) {
                for (PosComboV1TO combo : cate.getPosComboList()) {
                    if (spuIds.contains(combo.getSpuId())) {
                        GoodsCategory category = convert2GoodsCategory(cate);
                        result.put(combo.getSpuId(), category);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Unlike getGoodsCategories, it also lists the combos' SPU ids and always sets spuIds,
     * possibly to an empty list.
     */
    @Override
    public List<GoodsCategory> getGoodsCategoriesV2() {
        List<GoodsCategory> result = Lists.newArrayList();
        List<PosGoodsCateV1TO> allCates = Lists.newArrayList(posGoodsCateV1TOMap.values());
        if (CollectionUtils.isEmpty(allCates)) {
            return result;
        }

        for (PosGoodsCateV1TO cate : allCates) {
            GoodsCategory category = convert2GoodsCategory(cate);
            List<Long> spuIds = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(cate.getPosGoodsSpuList())) {
                for (PosGoodsSpuV1TO spu : cate.getPosGoodsSpuList()) {
                    spuIds.add(spu.getId());
                }
            }

            if (CollectionUtils.isNotEmpty(cate.getPosComboList())) {
                for (PosComboV1TO combo : cate.getPosComboList()) {
                    spuIds.add(combo.getSpuId());
                }
            }
            category.setSpuIds(spuIds);
            result.add(category);
        }
        return result;
    }

    /**
     * Returns an empty list when no category entities were indexed; otherwise it walks the stored
     * payload.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoods(String keyword) {
        List<PosGoodsSpuV1TO> result = Lists.newArrayList();
        if (MapUtils.isEmpty(posGoodsCateV1TOMap)) {
            return result;
        }

        PosAllGoodsV1TO posAllGoodsV1TO = getPosAllGoodsV1TO();
        return listGoods(keyword, posAllGoodsV1TO);
    }

    /**
     * Gathers SPUs category by category from the given payload. A blank keyword returns them all;
     * otherwise it keeps exact matches on code or pinyin. There is no de-duplication, so an SPU
     * listed under two categories appears twice.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoods(String keyword, PosAllGoodsV1TO allGoods) {
        List<PosGoodsSpuV1TO> result = Lists.newArrayList();
        if (ObjectUtils.isNull(allGoods)) {
            return result;
        }

        List<PosGoodsCateV1TO> allCateList = allGoods.getPosCategoryList();
        if (CollectionUtils.isEmpty(allGoods.getPosCategoryList())) {
            return result;
        }
        for (PosGoodsCateV1TO cate : allCateList) {
            List<PosGoodsSpuV1TO> spuList = cate.getPosGoodsSpuList();
            if (ObjectUtils.isNull(spuList) || CollectionUtils.isEmpty(spuList)) {
                continue;
            }
            if (StringUtils.isBlank(keyword)) {
                result.addAll(spuList);
            } else {
                for (PosGoodsSpuV1TO spu : spuList) {
                    if (Objects.equals(keyword, spu.getCode()) || Objects.equals(keyword, spu.getPinyin())) {
                        result.add(spu);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Deduplicates the listGoods result by SPU id, keeping the last occurrence.
     */
    @Override
    public Map<Long, PosGoodsSpuV1TO> listGoodsMap(String keyword, PosAllGoodsV1TO allGoods) {
        Map<Long, PosGoodsSpuV1TO> result = Maps.newHashMap();
        List<PosGoodsSpuV1TO> spuList = listGoods(keyword, allGoods);
        for (PosGoodsSpuV1TO spu : spuList) {
            result.put(spu.getId(), spu);
        }
        return result;
    }

    /**
     * Maps every SKU id in the payload to its SPU's type, with later categories overwriting
     * earlier ones for a repeated SKU.
     */
    @Override
    public Map<Long, Integer> listGoodsTypeMapBySkuId(PosAllGoodsV1TO allGoods) {
        Map<Long, Integer> result = Maps.newHashMap();
        List<PosGoodsSpuV1TO> spuList = listGoods(null, allGoods);
        for (PosGoodsSpuV1TO spu : spuList) {
            if (CollectionUtils.isEmpty(spu.getGoodsSkuList())) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                result.put(sku.getId(), spu.getType());
            }
        }

        return result;
    }

    /**
     * Returns an empty list when no category entities were indexed; otherwise it walks the stored
     * payload's combos.
     */
    @Override
    public List<PosComboV1TO> listCombo(String keyword) {
        List<PosComboV1TO> result = Lists.newArrayList();
        if (MapUtils.isEmpty(posGoodsCateV1TOMap)) {
            return result;
        }

        PosAllGoodsV1TO posAllGoodsV1TO = getPosAllGoodsV1TO();
        return listCombo(keyword, posAllGoodsV1TO);
    }

    /**
     * With a null payload it rebuilds one from methodGroupMap, so the cached groups are used. A
     * given payload is read as is.
     */
    @Override
    public List<PosMethodV1TO> listMethod(PosAllGoodsV1TO allGoods) {
        if (ObjectUtils.isNull(allGoods)) {
            allGoods = new PosAllGoodsV1TO();
            allGoods.setAllGoodsMethodGroupList(Lists.newArrayList(methodGroupMap.values()));
        }

        List<PosMethodV1TO> result = Lists.newArrayList();
        List<PosMethodGroupV1TO> allMethodGroupList = allGoods.getAllGoodsMethodGroupList();
        if (CollectionUtils.isEmpty(allMethodGroupList)) {
            return result;
        }
        for (PosMethodGroupV1TO methodGroup : allMethodGroupList) {
            List<PosMethodV1TO> methodList = methodGroup.getGoodsMethodList();
            if (CollectionUtils.isEmpty(methodList)) {
                continue;
            }
            result.addAll(methodList);
        }
        return result;
    }

    /**
     * Same keyword rule as listGoods, applied to the combos of each category, with the same lack
     * of de-duplication.
     */
    @Override
    public List<PosComboV1TO> listCombo(String keyword, PosAllGoodsV1TO allGoods) {
        List<PosComboV1TO> result = Lists.newArrayList();
        if (ObjectUtils.isNull(allGoods)) {
            return result;
        }
        List<PosGoodsCateV1TO> allCateList = allGoods.getPosCategoryList();
        if (ObjectUtils.isNull(allCateList) || CollectionUtils.isEmpty(allCateList)) {
            return result;
        }
        for (PosGoodsCateV1TO cate : allCateList) {
            List<PosComboV1TO> spuList = cate.getPosComboList();
            if (ObjectUtils.isNull(spuList) || CollectionUtils.isEmpty(spuList)) {
                continue;
            }
            if (StringUtils.isBlank(keyword)) {
                result.addAll(spuList);
            } else {
                for (PosComboV1TO combo : spuList) {
                    if (Objects.equals(keyword, combo.getCode()) || Objects.equals(keyword, combo.getPinyin())) {
                        result.add(combo);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Deduplicates the listCombo result by combo id.
     */
    @Override
    public Map<Long, PosComboV1TO> listComboMap(String keyword, PosAllGoodsV1TO allGoods) {
        Map<Long, PosComboV1TO> result = Maps.newHashMap();
        List<PosComboV1TO> comboList = listCombo(keyword, allGoods);
        for (PosComboV1TO combo : comboList) {
            result.put(combo.getId(), combo);
        }
        return result;
    }

    /**
     * Reads the stored payload through listGoods(null), skips weighed SPUs, and returns the SPUs
     * owning any requested SKU.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoodsBySkuIds(List<Long> skuIds) {
        List<PosGoodsSpuV1TO> result = Lists.newArrayList();
        if (ObjectUtils.isNull(skuIds) || CollectionUtils.isEmpty(skuIds)) {
            return result;
        }
        if (MapUtils.isEmpty(posGoodsCateV1TOMap)) {
            return result;
        }

        List<PosGoodsSpuV1TO> posGoodsSpuV1TOS = listGoods(null);
        if (ObjectUtils.isNull(posGoodsSpuV1TOS) || CollectionUtils.isEmpty(posGoodsSpuV1TOS)) {
            return result;
        }
        getGoodsBySkuIds(skuIds, result, posGoodsSpuV1TOS);
        return result;
    }

    /**
     * Each SPU is added at most once per scan, at its first matching SKU, because of the break;
     * weighed SPUs are excluded by isSimpleGoods.
     */
    private void getGoodsBySkuIds(List<Long> skuIds, List<PosGoodsSpuV1TO> result, List<PosGoodsSpuV1TO> posGoodsSpuV1TOS) {
        for (PosGoodsSpuV1TO spu : posGoodsSpuV1TOS) {
            if (!isSimpleGoods(spu)) {
                continue;
            }
            List<PosGoodsSkuV1TO> skuList = spu.getGoodsSkuList();
            if (ObjectUtils.isNull(skuList) || CollectionUtils.isEmpty(skuList)) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : skuList) {
                if (skuIds.contains(sku.getId())) {
                    result.add(spu);
                    break;
                }
            }
        }
    }

    /**
     * Same as the one-argument form but reads the given payload; a null payload gives an empty
     * list.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoodsBySkuIds(List<Long> skuIds, PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosGoodsSpuV1TO> result = Lists.newArrayList();
        if (skuIds == null || skuIds.isEmpty()) {
            return result;
        }
        if (ObjectUtils.isNull(posAllGoodsV1TO)) {
            return result;
        }

        List<PosGoodsSpuV1TO> posGoodsSpuV1TOS = listGoods(null, posAllGoodsV1TO);
        if (posGoodsSpuV1TOS == null || posGoodsSpuV1TOS.isEmpty()) {
            return result;
        }
        getGoodsBySkuIds(skuIds, result, posGoodsSpuV1TOS);
        return result;
    }

    /**
     * Same as listGoodsBySkuIds, except weighed SPUs are kept.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoodsContainWeightBySkuIds(List<Long> skuIds) {
        List<PosGoodsSpuV1TO> result = Lists.newArrayList();
        if (ObjectUtils.isNull(skuIds) || CollectionUtils.isEmpty(skuIds)) {
            return result;
        }
        if (MapUtils.isEmpty(posGoodsCateV1TOMap)) {
            return result;
        }
        PosAllGoodsV1TO posAllGoodsV1TO = getPosAllGoodsV1TO();
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOS = listGoods(null, posAllGoodsV1TO);
        if (ObjectUtils.isNull(posGoodsSpuV1TOS) || CollectionUtils.isEmpty(posGoodsSpuV1TOS)) {
            return result;
        }
        for (PosGoodsSpuV1TO spu : posGoodsSpuV1TOS) {
            List<PosGoodsSkuV1TO> skuList = spu.getGoodsSkuList();
            if (ObjectUtils.isNull(skuList) || CollectionUtils.isEmpty(skuList)) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : skuList) {
                if (skuIds.contains(sku.getId())) {
                    result.add(spu);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * A null SPU is not simple; otherwise any non-weighed type is.
     */
    private boolean isSimpleGoods(PosGoodsSpuV1TO spu) {
        if (ObjectUtils.isNull(spu)) {
            return false;
        }
        return !GoodsSpuTypeEnum.isWeight(spu.getType());
    }

    /**
     * Returns the owning SPU's name for the first SPU found holding the SKU. A multi-SKU SPU gets
     * its spec appended, so "Noodles" with spec "Large" becomes "Noodles(Large)". A null id, id 0
     * or no match gives an empty string.
     */
    @Override
    public String getGoodsNameBySkuId(Long skuId) {
        if (ObjectUtils.isNull(skuId) || Objects.equals(skuId, NumberConstant.LONG_ZERO)) {
            return "";
        }
        String name = "";
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = listGoods(null);
        if (ObjectUtils.isNull(posGoodsSpuV1TOList) || CollectionUtils.isEmpty(posGoodsSpuV1TOList)) {
            LogUtils.debug("queryGoods", "posGoodsSpuV1TOList is empty");
            return "";
        }
        for (PosGoodsSpuV1TO spu : posGoodsSpuV1TOList) {
            List<PosGoodsSkuV1TO> posGoodsSkuList = spu.getGoodsSkuList();
            if (ObjectUtils.isNull(posGoodsSkuList) || CollectionUtils.isEmpty(posGoodsSkuList)) {
                continue;
            }
            if (Objects.equals(CollectionUtils.size(posGoodsSkuList), NumberConstant.INTEGER_ONE)) {
                if (skuId.equals(posGoodsSkuList.get(0).getId())) {
                    name = spu.getName();
                    return name;
                }
            } else {
                for (PosGoodsSkuV1TO posGoodsSkuV1TO : posGoodsSkuList) {
                    if (skuId.equals(posGoodsSkuV1TO.getId())) {
                        name = spu.getName();
                        String specName = posGoodsSkuV1TO.getSpec();
                        if (StringUtils.isNotBlank(specName)) {
                            name += "(" + specName + ")";
                        }
                        return name;
                    }
                }
            }
        }
        return name;
    }

    /**
     * With a null payload it builds one from the cached category entities and returns empty when
     * there are none. SKU names are merged first, then combo names, so a combo id equal to a SKU
     * id ends with the combo's name.
     */
    @Override
    public Map<Long, String> getGoodsNameMapByGoodsIds(Set<Long> skuIds, PosAllGoodsV1TO posAllGoodsV1TO) {
        Map<Long, String> result = Maps.newHashMap();
        if (ObjectUtils.isNull(posAllGoodsV1TO)) {
            posAllGoodsV1TO = new PosAllGoodsV1TO();
            posAllGoodsV1TO.setPosCategoryList(Lists.newArrayList(posGoodsCateV1TOMap.values()));
            if (MapUtils.isEmpty(posGoodsCateV1TOMap)) {
               return result;
            }
        }
        result.putAll(getGoodsNameMapBySkuIds(skuIds, posAllGoodsV1TO));
        result.putAll(getGoodsNameMapByComboIds(skuIds, posAllGoodsV1TO));
        return result;
    }

    /**
     * With a null payload it falls back to the cached method groups, returning empty when none
     * exist.
     */
    @Override
    public Map<Long, String> getMethodsNameMapByMethodIds(Set<Long> methodIds, PosAllGoodsV1TO posAllGoodsV1TO) {
        Map<Long, String> result = Maps.newHashMap();
        if (ObjectUtils.isNull(posAllGoodsV1TO)) {
            posAllGoodsV1TO = new PosAllGoodsV1TO();
            if (MapUtils.isEmpty(methodGroupMap)) {
                return result;
            }
            posAllGoodsV1TO.setAllGoodsMethodGroupList(Lists.newArrayList(methodGroupMap.values()));
        }
        result.putAll(getGoodsMethodNameMapBySkuIds(methodIds, posAllGoodsV1TO));
        return result;
    }

    /**
     * Keeps only methods whose id is requested, taking the name from the last method seen with
     * that id.
     */
    private Map<Long, String> getGoodsMethodNameMapBySkuIds(Set<Long> methodIds, PosAllGoodsV1TO allGoods) {
        Map<Long, String> result = Maps.newHashMap();
        List<PosMethodV1TO> methods = listMethod(allGoods);
        for (PosMethodV1TO method : methods) {
            if (methodIds.contains(method.getId())) {
                result.put(method.getId(), method.getName());
            }
        }
        return result;
    }

    /**
     * Uses the same naming rule as getGoodsNameBySkuId, but collects every requested SKU in one
     * pass; a null or empty id set returns an empty map.
     */
    @Override
    public Map<Long, String> getGoodsNameMapBySkuIds(Set<Long> skuIds, PosAllGoodsV1TO posAllGoodsV1TO) {
        Map<Long, String> skuIdNameMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(skuIds)) {
            return skuIdNameMap;
        }
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = listGoods(null, posAllGoodsV1TO);
        if (CollectionUtils.isEmpty(posGoodsSpuV1TOList)) {
            LogUtils.debug("queryGoods", "posGoodsSpuV1TOList is empty");
            return skuIdNameMap;
        }
        for (PosGoodsSpuV1TO spu : posGoodsSpuV1TOList) {
            List<PosGoodsSkuV1TO> posGoodsSkuList = spu.getGoodsSkuList();
            if (CollectionUtils.isEmpty(posGoodsSkuList)) {
                continue;
            }
            if (Objects.equals(Integer.valueOf(posGoodsSkuList.size()), NumberConstant.INTEGER_ONE)) {
                Long skuId = posGoodsSkuList.get(0).getId();
                if (skuIds.contains(skuId)) {
                    skuIdNameMap.put(skuId, spu.getName());
                }
            } else {
                for (PosGoodsSkuV1TO posGoodsSkuV1TO : posGoodsSkuList) {
                    Long skuId = posGoodsSkuV1TO.getId();
                    if (skuIds.contains(skuId)) {
                        String name = spu.getName();
                        String specName = posGoodsSkuV1TO.getSpec();
                        if (StringUtils.isNotBlank(specName)) {
                            name += "(" + specName + ")";
                        }
                        skuIdNameMap.put(skuId, name);
                    }
                }

            }
        }
        return skuIdNameMap;
    }

    /**
     * Matches combo ids, not combo SPU ids, and maps each to the combo name.
     */
    @Override
    public Map<Long, String> getGoodsNameMapByComboIds(Set<Long> comboIds, PosAllGoodsV1TO posAllGoodsV1TO) {
        Map<Long, String> idNameMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(comboIds)) {
            return idNameMap;
        }
        List<PosComboV1TO> posComboV1TOList = listCombo(null, posAllGoodsV1TO);
        if (CollectionUtils.isEmpty(posComboV1TOList)) {
            LogUtils.info("queryGoods", "posComboV1TOList is empty");
            return idNameMap;
        }
        for (PosComboV1TO combo : posComboV1TOList) {
            if (comboIds.contains(combo.getId())) {
                idNameMap.put(combo.getId(), combo.getName());
            }
        }
        return idNameMap;
    }

    /**
     * Returns the first combo with that id from the payload's categories, or null.
     */
    @Override
    public PosComboV1TO getComboByComboId(Long comboId, PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosComboV1TO> posComboV1TOList = listCombo(null, posAllGoodsV1TO);
        if (CollectionUtils.isEmpty(posComboV1TOList)) {
            LogUtils.info("queryGoods", "posComboV1TOList is empty");
            return null;
        }
        for (PosComboV1TO combo : posComboV1TOList) {
            if (comboId.equals(combo.getId())) {
                return combo;
            }
        }
        return null;
    }

    /**
     * Collects the SKU ids of every group's combo SKUs; an empty set results when the combo has no
     * groups.
     */
    @Override
    public Set<Long> getAllSkuIdInCombo(PosComboV1TO posCombo) {
        Set<Long> allSpuId = new HashSet<>();
        List<PosComboGroupV1TO> comboGroups = posCombo.getComboGroupList();
        if (CollectionUtils.isEmpty(comboGroups)) {
            return allSpuId;
        }
        for (PosComboGroupV1TO comboGroup : comboGroups) {
            List<PosComboSkuV1TO> comboSkuList = comboGroup.getComboSkuList();
            if (CollectionUtils.isEmpty(comboSkuList)) {
                continue;
            }
            for (PosComboSkuV1TO comboSkuV1TO : comboSkuList) {
                allSpuId.add(comboSkuV1TO.getSkuId());
            }
        }
        return allSpuId;
    }

    /**
     * For each requested SPU and combo, it asks GoodsUtil for the menu in effect at currentTime.
     * Ids not found, or found without an effective menu from GoodsUtil, map to 0. It always
     * reports success.
     */
    @Override
    public GetEffectMenuResult getEffectMenuId(GetEffectMenuParam param, long currentTime) {
        GetEffectMenuResult result = new GetEffectMenuResult();
        result.setSpuMenuIdMap(new HashMap<>());
        result.setComboMenuIdMap(new HashMap<>());
        PosAllGoodsV1TO posAllGoodsV1TO = getPosAllGoodsV1TO();
        // This replaces the stored payload's menu list with the cached menus, so the change stays
        // on the shared payload after the call.
        posAllGoodsV1TO.setPosMenuList(Lists.newArrayList(menuMap.values()));
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOS = listGoods(null, posAllGoodsV1TO);
        List<PosComboV1TO> posComboV1TOS = listCombo(null, posAllGoodsV1TO);
        List<Long> spuIdList = param.getSpuIdList();
        if (CollectionUtils.isNotEmpty(spuIdList)) {
            for (Long spuId : spuIdList) {
                Long effectMenuId = NumberConstant.LONG_ZERO;
                PosGoodsSpuV1TO spuV1TO = findPosGoodsSpuV1TO(spuId, posGoodsSpuV1TOS);
                if (ObjectUtils.nonNull(spuV1TO)) {
                    effectMenuId = GoodsUtil.getSpuEffectMenuId(posAllGoodsV1TO, spuV1TO, currentTime);
                }
                result.getSpuMenuIdMap().put(spuId, effectMenuId);
            }
        }
        List<Long> comboIdList = param.getComboIdList();
        if (CollectionUtils.isNotEmpty(comboIdList)) {
            for (Long comboId : comboIdList) {
                Long effectComboMenuId = NumberConstant.LONG_ZERO;
                PosComboV1TO combo = findPosGoodsComboV1TO(comboId, posComboV1TOS);
                if (ObjectUtils.nonNull(combo)) {
                    effectComboMenuId = GoodsUtil.getComboEffectMenuId(posAllGoodsV1TO, combo, currentTime);
                }
                result.getComboMenuIdMap().put(comboId, effectComboMenuId);
            }
        }
        result.setSuccess(true);
        return result;
    }

    /**
     * A linear scan comparing boxed ids; returns the first match or null.
     */
    public PosGoodsSpuV1TO findPosGoodsSpuV1TO(Long spuId, List<PosGoodsSpuV1TO> spuV1TOS) {

        for (PosGoodsSpuV1TO spuV1TO : spuV1TOS) {
            if (Objects.equals(Long.valueOf(spuV1TO.getId()), spuId)) {
                return spuV1TO;
            }
        }

        return null;
    }

    /**
     * A linear scan over combos, the same as findPosGoodsSpuV1TO.
     */
    public PosComboV1TO findPosGoodsComboV1TO(Long comboId, List<PosComboV1TO> comboV1TOS) {

        for (PosComboV1TO comboV1TO : comboV1TOS) {
            if (Objects.equals(Long.valueOf(comboV1TO.getId()), comboId)) {
                return comboV1TO;
            }
        }

        return null;
    }

    /**
     * Resolves the requested SPUs and combos, then lets GoodsUtil decide per item whether the
     * table area allows it. Both maps start empty and are replaced only when GoodsUtil returns a
     * non-empty map.
     */
    @Override
    public TableAreaGoodsResult getGoodsCanSaleByTableArea(TableAreaGoodsParam param) {
        TableAreaGoodsResult result = new TableAreaGoodsResult();
        result.setSpuSaleMap(new HashMap<>());
        result.setComboSaleMap(new HashMap<>());
        PosAllGoodsV1TO posAllGoodsV1TO = getPosAllGoodsV1TO();
        // The rebuilt table config is written into the stored payload and stays there after the
        // call.
        PosTableAreaGoodsConfigV1TO posTableAreaGoodsConfigV1TO = new PosTableAreaGoodsConfigV1TO();
        posTableAreaGoodsConfigV1TO.setPosTableAreaCategoryConfigList(Lists.newArrayList(areaCategoryMap.values()));
        posAllGoodsV1TO.setPosTableAreaGoodsConfig(posTableAreaGoodsConfigV1TO);
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOS = listGoods(null, posAllGoodsV1TO);
        List<PosComboV1TO> posComboV1TOS = listCombo(null, posAllGoodsV1TO);
        Long tableAreaId = param.getTableAreaId();
        List<Long> spuIdList = param.getSpuIdList();
        if (CollectionUtils.isNotEmpty(spuIdList)) {
            List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = Lists.newArrayList();
            for (Long spuId : spuIdList) {
                PosGoodsSpuV1TO spu = findPosGoodsSpuV1TO(spuId, posGoodsSpuV1TOS);
                if (spu != null) {
                    posGoodsSpuV1TOList.add(spu);
                }
            }
            if (CollectionUtils.isNotEmpty(posGoodsSpuV1TOList)) {
                Map<Long, Boolean> spuCanSaleMap = GoodsUtil.canTableAreaCategorySaleSpuList(tableAreaId, posAllGoodsV1TO, posGoodsSpuV1TOList);
                if (MapUtils.isNotEmpty(spuCanSaleMap)) {
                    result.setSpuSaleMap(spuCanSaleMap);
                }
            }
        }
        List<Long> comboIdList = param.getComboIdList();
        if (CollectionUtils.isNotEmpty(comboIdList)) {
            List<PosComboV1TO> posComboV1TOList = Lists.newArrayList();
            for (Long comboId : comboIdList) {
                PosComboV1TO posComboV1TO = findPosGoodsComboV1TO(comboId, posComboV1TOS);
                if (posComboV1TO != null) {
                    posComboV1TOList.add(posComboV1TO);
                }
            }
            if (CollectionUtils.isNotEmpty(posComboV1TOList)) {
                Map<Long, Boolean> comboCanSaleMap = GoodsUtil.canTableAreaCategorySaleComboList(tableAreaId, posAllGoodsV1TO, posComboV1TOList);
                if (MapUtils.isNotEmpty(comboCanSaleMap)) {
                    result.setComboSaleMap(comboCanSaleMap);
                }
            }
        }
        result.setSuccess(true);
        return result;
    }

    /**
     * Returns the ids of POS SKUs and combos linked to the given WaiMai SKU id under the given
     * source. A null argument or a source of 0 or less gives an empty list; combo ids follow SKU
     * ids in the same list.
     */
    @Override
    public List<Long> getSkuIdsByWmRelSkuId(Long WmSkuId, Integer wmSystemSource) {
        if (ObjectUtils.isNull(WmSkuId) || ObjectUtils.isNull(wmSystemSource)
            || wmSystemSource <= 0) {
            return Collections.emptyList();
        }

        if (MapUtils.isEmpty(posGoodsCateV1TOMap)) {
            return Collections.emptyList();
        }

        PosAllGoodsV1TO posAllGoodsV1TO = getPosAllGoodsV1TO();
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = listGoods(null, posAllGoodsV1TO);
        List<PosComboV1TO> posComboV1TOS = listCombo(null, posAllGoodsV1TO);

        List<PosGoodsSkuV1TO> posGoodsSkuV1TOList = Lists.newArrayList();
        List<Long> skuIdList = Lists.newArrayList();
        for (PosGoodsSpuV1TO spu : posGoodsSpuV1TOList) {
            if (CollectionUtils.isNotEmpty(spu.getGoodsSkuList())) {
                posGoodsSkuV1TOList.addAll(spu.getGoodsSkuList());
            }
        }
        for (PosGoodsSkuV1TO posGoodsSkuV1TO : posGoodsSkuV1TOList) {
            if (matchByWmRelSkuId(posGoodsSkuV1TO.getWmGoodsRelList(), WmSkuId, wmSystemSource)) {
                skuIdList.add(posGoodsSkuV1TO.getId());
            }
        }

        // Combo matches are added as combo ids, mixed into the same list as SKU ids.
        if (CollectionUtils.isNotEmpty(posComboV1TOS)) {
            for (PosComboV1TO posComboV1TO : posComboV1TOS) {
                if (matchByWmRelSkuId(posComboV1TO.getWmGoodsRelList(), WmSkuId, wmSystemSource)) {
                    skuIdList.add(posComboV1TO.getId());
                }
            }
        }

        return skuIdList;
    }

    /**
     * Maps each matched Wm SKU id to the POS SKU or combo id linked to it. Combos are scanned
     * after SKUs, so a Wm id linked to both resolves to the combo.
     */
    @Override
    public Map<Long, Long> getSkuIdMapByWmSkuId(PosAllGoodsV1TO posAllGoodsV1TO, Set<Long> wmSkuIds, Integer wmSystemSource) {

        Map<Long, Long> wmSkuIdAndPosSkuIdMap = Maps.newHashMap();

        if (CollectionUtils.isEmpty(wmSkuIds)) {
            return wmSkuIdAndPosSkuIdMap;
        }

        Long WmSkuId;
        if (ObjectUtils.isNull(posAllGoodsV1TO)) {
            if (MapUtils.isEmpty(posGoodsCateV1TOMap)) {
                return wmSkuIdAndPosSkuIdMap;
            } else {
                posAllGoodsV1TO = getPosAllGoodsV1TO();
            }
        }

        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = listGoods(null, posAllGoodsV1TO);
        List<PosComboV1TO> posComboV1TOS = listCombo(null, posAllGoodsV1TO);

        for (PosGoodsSpuV1TO spu : posGoodsSpuV1TOList) {
            if (CollectionUtils.isNotEmpty(spu.getGoodsSkuList())) {
                for (PosGoodsSkuV1TO posGoodsSkuV1TO : spu.getGoodsSkuList()) {
                    WmSkuId = matchByWmRelSkuId(posGoodsSkuV1TO.getWmGoodsRelList(), wmSkuIds, wmSystemSource);
                    if (ObjectUtils.nonNull(WmSkuId)) {
                        wmSkuIdAndPosSkuIdMap.put(WmSkuId, posGoodsSkuV1TO.getId());
                    }
                }
            }
        }

        if (CollectionUtils.isNotEmpty(posComboV1TOS)) {
            for (PosComboV1TO posComboV1TO : posComboV1TOS) {
                WmSkuId = matchByWmRelSkuId(posComboV1TO.getWmGoodsRelList(), wmSkuIds, wmSystemSource);
                if (ObjectUtils.nonNull(WmSkuId)) {
                    wmSkuIdAndPosSkuIdMap.put(WmSkuId, posComboV1TO.getId());
                }
            }
        }

        return wmSkuIdAndPosSkuIdMap;
    }

    /**
     * Returns the Wm relation lists for requested SKU or combo ids, leaving out ids with no
     * relations.
     */
    @Override
    public Map<Long, List<PosWmGoodsRelV1TO>> getWmRelMapBySkuId(PosAllGoodsV1TO posAllGoodsV1TO, Set<Long> skuIds) {
        Map<Long, List<PosWmGoodsRelV1TO>> skuIdAndWmGoodsRelsMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(skuIds)) {
            return skuIdAndWmGoodsRelsMap;
        }

        if (ObjectUtils.isNull(posAllGoodsV1TO)) {
            if (MapUtils.isEmpty(posGoodsCateV1TOMap)) {
               return skuIdAndWmGoodsRelsMap;
            }
            posAllGoodsV1TO = getPosAllGoodsV1TO();
        }

        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = listGoods(null, posAllGoodsV1TO);
        List<PosComboV1TO> posComboV1TOS = listCombo(null, posAllGoodsV1TO);

        for (PosGoodsSpuV1TO spu : posGoodsSpuV1TOList) {
            if (CollectionUtils.isNotEmpty(spu.getGoodsSkuList())) {
                for (PosGoodsSkuV1TO posGoodsSkuV1TO : spu.getGoodsSkuList()) {
                    if (skuIds.contains(posGoodsSkuV1TO.getId())
                                && CollectionUtils.isNotEmpty(posGoodsSkuV1TO.getWmGoodsRelList())) {
                        skuIdAndWmGoodsRelsMap.put(posGoodsSkuV1TO.getId(), posGoodsSkuV1TO.getWmGoodsRelList());
                    }
                }
            }
        }
        for (PosComboV1TO posComboV1TO : posComboV1TOS) {
            if (skuIds.contains(posComboV1TO.getId())
                        && CollectionUtils.isNotEmpty(posComboV1TO.getWmGoodsRelList())) {
                skuIdAndWmGoodsRelsMap.put(posComboV1TO.getId(), posComboV1TO.getWmGoodsRelList());
            }
        }

        return skuIdAndWmGoodsRelsMap;
    }

    /**
     * Keyed by SKU id in listGoods order, weighed SPUs included; each requested SKU maps to its
     * owning SPU.
     */
    private Map<Long, PosGoodsSpuV1TO> listGoodsMapContainWeightBySkuIds(Set<Long> goodsIds, PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOS = listGoods(null, posAllGoodsV1TO);
        Map<Long, PosGoodsSpuV1TO> result = new LinkedHashMap<>();
        if (ObjectUtils.isNull(posGoodsSpuV1TOS) || CollectionUtils.isEmpty(posGoodsSpuV1TOS)) {
            return result;
        }
        for (PosGoodsSpuV1TO spu : posGoodsSpuV1TOS) {
            List<PosGoodsSkuV1TO> skuList = spu.getGoodsSkuList();
            if (ObjectUtils.isNull(skuList) || CollectionUtils.isEmpty(skuList)) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : skuList) {
                if (goodsIds.contains(sku.getId())) {
                    result.put(sku.getId(), spu);
                }
            }
        }
        return result;
    }

    /**
     * Each requested part is filled only when its need flag is set; a part that is not requested
     * leaves its map unset on the result.
     */
    @Override
    public GoodsMapResult listGoodsMapByGoodsIds(GoodsMapQueryOption goodsMapQueryOption) {
        GoodsMapResult result = new GoodsMapResult();
        if (ObjectUtils.isNull(goodsMapQueryOption)) {
            return result;
        }
        Set<Long> goodsIds = goodsMapQueryOption.getGoodsIds();
        PosAllGoodsV1TO posAllGoodsV1TO = goodsMapQueryOption.getPosAllGoodsV1TO();
        Map<Long, PosGoodsSpuV1TO> goodsSpuV1TOMap = Maps.newHashMap();
        if (goodsMapQueryOption.getNeedSpu()) {
            // The map is attached before it is filled; since the same object is filled afterwards,
            // the result sees the contents.
            result.setPosGoodsSpuV1TOMap(goodsSpuV1TOMap);
            Map<Long, PosGoodsSpuV1TO> posGoodsSpuV1TOMap = listGoodsMapContainWeightBySkuIds(goodsIds, posAllGoodsV1TO);
            goodsSpuV1TOMap.putAll(posGoodsSpuV1TOMap);
        }
        Map<Long, PosComboV1TO> goodsComboV1TOMap = Maps.newHashMap();
        if (goodsMapQueryOption.getNeedCombo()) {
            result.setPosComboV1TOMap(goodsComboV1TOMap);
            List<PosComboV1TO> posComboV1TOList = listCombo(null, posAllGoodsV1TO);
            for (PosComboV1TO posComboV1TO : posComboV1TOList) {
                if (goodsIds.contains(posComboV1TO.getId())) {
                    goodsComboV1TOMap.put(posComboV1TO.getId(), posComboV1TO);
                }
            }
        }
        Map<Long, PosMethodV1TO> methodV1TOMap = Maps.newHashMap();
        if (goodsMapQueryOption.getNeedMethod()) {
            result.setPosMethodV1TOMap(methodV1TOMap);
            // A null payload in the option falls back to the cached method groups here, while the
            // SPU and combo parts then find nothing.
            List<PosMethodV1TO> methods = listMethod(posAllGoodsV1TO);
            for (PosMethodV1TO method : methods) {
                if (goodsIds.contains(method.getId())) {
                    methodV1TOMap.put(method.getId(), method);
                }
            }
        }
        return result;
    }

    /**
     * Returns the rank lists for the requested keys that exist; missing keys are simply absent
     * from the result.
     */
    @Override
    public Map<String, List<GoodsRankV1TO>> getGoodsRank(Set<String> keys) {
        Map<String, List<GoodsRankV1TO>> result = Maps.newHashMap();
        if (CollectionUtils.isEmpty(keys)) {
            return result;
        }
        if (ObjectUtils.isNull(posGoodsRankV1TO) || MapUtils.isEmpty(posGoodsRankV1TO.getRankType2GoodsRank())) {
            return result;
        }
        Map<String, List<GoodsRankV1TO>> baseMap = posGoodsRankV1TO.getRankType2GoodsRank();
        for (String key : keys) {
            if (baseMap.containsKey(key)) {
                result.put(key, baseMap.get(key));
            }
        }

        return result;
    }

    /**
     * Seeds an empty list for every WmSourceEnum code, then sorts the PRINT_CATEGORY group's
     * categories into the MEITUAN and ELEME lists by their wmSource. Categories with any other
     * source are dropped.
     */
    @Override
    public  Map<Integer, List<PosDisplayCategoryTO>> getPrintCategoryRank() {
        Map<Integer, List<PosDisplayCategoryTO>> result = Maps.newHashMap();
        // Seeding first is what lets the add calls below call result.get without a null check.
        WmSourceEnum[] sourceEnums = WmSourceEnum.values();
        for (WmSourceEnum source : sourceEnums) {
            result.put(source.getCode(), new ArrayList<>());
        }
        if (ObjectUtils.isNull(groupCode2DisplayCategoryMap) || MapUtils.isEmpty(groupCode2DisplayCategoryMap)) {
            return result;
        }
        List<PosDisplayCategoryTO> posDisplayCategoryTOList = groupCode2DisplayCategoryMap.get(CategoryGroupEnum.PRINT_CATEGORY.getCode());
        if (CollectionUtils.isEmpty(posDisplayCategoryTOList)) {
            return result;
        }
        for (PosDisplayCategoryTO category : posDisplayCategoryTOList) {
            if (Objects.equals(Integer.valueOf(category.getWmSource()), Integer.valueOf(WmSourceEnum.MEITUAN.getCode()))) {
                result.get(WmSourceEnum.MEITUAN.getCode()).add(category);
            }
            if (Objects.equals(Integer.valueOf(category.getWmSource()), Integer.valueOf(WmSourceEnum.ELEME.getCode()))) {
                result.get(WmSourceEnum.ELEME.getCode()).add(category);
            }
        }
        return result;
    }

    /**
     * Collects combo ids whose SPU properties mark them as FootFall staple food, plus SKU ids
     * whose SKU properties do; both kinds go into one set.
     */
    @Override
    public Set<Long> getAllFootFallGoodsIds() {
        Set<Long> allFootFallGoodsIds = new HashSet<>();
        if (MapUtils.isEmpty(comboMap) && MapUtils.isEmpty(spuMap)) {
            return allFootFallGoodsIds;
        }
        Collection<PosComboV1TO> allCombos = comboMap.values();
        if (CollectionUtils.isNotEmpty(allCombos)) {
            for (PosComboV1TO posComboV1TO : allCombos) {
                if (isFootFallGoods(posComboV1TO)) {
                    allFootFallGoodsIds.add(posComboV1TO.getId());
                }
            }
        }
        Collection<PosGoodsSpuV1TO> allSpus = spuMap.values();
        if (CollectionUtils.isNotEmpty(allSpus)) {
            for (PosGoodsSpuV1TO posGoodsSpuV1TO : allSpus) {
                if (CollectionUtils.isEmpty(posGoodsSpuV1TO.getGoodsSkuList())) {
                    continue;
                }
                for (PosGoodsSkuV1TO posGoodsSkuV1TO : posGoodsSpuV1TO.getGoodsSkuList()) {
                    if (isFootFallGoods(posGoodsSkuV1TO)) {
                        allFootFallGoodsIds.add(posGoodsSkuV1TO.getId());
                    }
                }
            }
        }
        return allFootFallGoodsIds;
    }

    /**
     * True as soon as any SKU property passes CatalogPropertyEnum.isFootFallStapleFood.
     */
    private boolean isFootFallGoods(PosGoodsSkuV1TO posGoodsSkuV1TO) {
        if (ObjectUtils.isNull(posGoodsSkuV1TO) || CollectionUtils.isEmpty(posGoodsSkuV1TO.getSkuProperties())) {
            return false;
        }
        for (PoiPropertyTO poiProperty : posGoodsSkuV1TO.getSkuProperties()) {
            if (CatalogPropertyEnum.isFootFallStapleFood(poiProperty)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The combo form reads the combo's SPU properties instead of SKU properties.
     */
    private boolean isFootFallGoods(PosComboV1TO posComboV1TO) {
        if (ObjectUtils.isNull(posComboV1TO) || CollectionUtils.isEmpty(posComboV1TO.getSpuProperties())) {
            return false;
        }
        for (PoiPropertyTO poiProperty : posComboV1TO.getSpuProperties()) {
            if (CatalogPropertyEnum.isFootFallStapleFood(poiProperty)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Groups combo ids by their box config type; each type gets its own set, created on the type's
     * first combo.
     */
    @Override
    public Map<Byte, Set<Long>> getComboBoxConfigType() {
        Map<Byte, Set<Long>> comboConfigTypeMap = Maps.newHashMap();
        if (MapUtils.isEmpty(comboMap)) {
            return comboConfigTypeMap;
        }
        for (PosComboV1TO posComboV1TO : comboMap.values()) {
            if (comboConfigTypeMap.containsKey(posComboV1TO.getBoxConfigType())) {
                comboConfigTypeMap.get(posComboV1TO.getBoxConfigType()).add(posComboV1TO.getId());
                continue;
            }
            comboConfigTypeMap.put(posComboV1TO.getBoxConfigType(),
                Sets.newHashSet(Long.valueOf(posComboV1TO.getId())));
        }
        return comboConfigTypeMap;
    }

    /**
     * Treats a null SPU, or a provider with no menus, as sellable; otherwise it delegates to the
     * shared menu check.
     */
    @Override
    public boolean isOnSaleInMenu(PosGoodsSpuV1TO spuV1TO, Long currentTime, boolean orderMenuId) {
        if (spuV1TO == null) {
            return true;
        }
        if (menuMap == null || menuMap.size() == 0) {
            return true;
        }
        return isOnSaleInMenu(spuV1TO, null, currentTime, orderMenuId);
    }

    /**
     * Combo variant with the same shortcuts.
     */
    @Override
    public boolean isOnSaleInMenu(PosComboV1TO posComboV1TO, Long currentTime, boolean orderMenuId) {
        if (posComboV1TO == null) {
            return true;
        }
        if (menuMap == null || menuMap.size() == 0) {
            return true;
        }
        return isOnSaleInMenu(null, posComboV1TO, currentTime, orderMenuId);
    }

    /**
     * Decides menu-based sale for one item. A failed GoodsSaleManager evaluation, or an item
     * inside an effective menu or category, means sellable. Otherwise the item is blocked only
     * when some other item in the payload is currently sellable.
     */
    private boolean isOnSaleInMenu(PosGoodsSpuV1TO spuV1TO,
                      PosComboV1TO posComboV1TO, Long currentTime, boolean orderMenuId) {

        if (null == spuV1TO && null == posComboV1TO) {
            return true;
        }

        // The item's basic and display category ids are both checked against menu categories; menu
        // ids are copied so the check cannot change the item's list.
        List<Long> categoryIds = new ArrayList<>();
        List<Long> menusIdList;
        if (spuV1TO != null) {
            categoryIds.add(spuV1TO.getBasicCategoryId());
            categoryIds.add(spuV1TO.getDisplayCategoryId());
            menusIdList = new ArrayList<>(spuV1TO.getMenuIds());
        } else {
            categoryIds.add(posComboV1TO.getBasicCategoryId());
            categoryIds.add(posComboV1TO.getDisplayCategoryId());
            menusIdList = new ArrayList<>(posComboV1TO.getMenuIds());
        }
        // Menus and display categories come from the stored payload, converted to the sale SDK
        // types by the static helpers at the end of this class.
        GoodsSaleParam param = GoodsSaleParam.builder()
            .posMenuList(menuTO2SDKTOs(posAllGoodsV1TO.getPosMenuList()))
            .posCategoryList(getCategoryLevelList(posAllGoodsV1TO.getDisplayCategories()))
            .build();
        GoodsSaleResult result = GoodsSaleManager.filterEffectiveGoodsMenus(param,
            GoodsSaleContext.builder().currentTimeMillis(currentTime).build());
        // A failed evaluation means sellable, so menu errors never block an item.
        if (!result.isSuccess()) {
            return true;
        }
        // These are the category ids that menus reference; an item in none of them falls through
        // to orderMenuId in isInSaleTime.
        List<Long> relatedCategoryIds = GoodsSaleManager.filterRelatedMenuCategoryIds(param);
        if (isInSaleTime(menusIdList, categoryIds, orderMenuId, result, relatedCategoryIds)) {
            return Boolean.TRUE;
        }

        // If nothing at all is currently sellable, the item stays sellable; the item is blocked
        // only when other goods are inside their sale time.
        if (hasGoodsInSaleTime(posAllGoodsV1TO, orderMenuId, result, relatedCategoryIds)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Returns true on the first SPU, then combo, in the payload that isInSaleTime accepts. It
     * reuses one id list, clearing it per item to avoid allocations.
     */
    public static Boolean hasGoodsInSaleTime(PosAllGoodsV1TO posAllGoodsV1TO,
                                             boolean orderMenuId, GoodsSaleResult result, List<Long> relatedCategoryIds) {
        List<Long> allCategoryIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(posAllGoodsV1TO.getPosGoodsSpuList())) {
            for (PosGoodsSpuV1TO posGoodsSpuV1TO : posAllGoodsV1TO.getPosGoodsSpuList()) {
                allCategoryIds.clear();
                allCategoryIds.add(posGoodsSpuV1TO.getDisplayCategoryId());
                allCategoryIds.add(posGoodsSpuV1TO.getBasicCategoryId());
                if (isInSaleTime(posGoodsSpuV1TO.getMenuIds(), allCategoryIds, orderMenuId, result, relatedCategoryIds)) {
                    return Boolean.TRUE;
                }
            }
        }
        if (CollectionUtils.isNotEmpty(posAllGoodsV1TO.getPosComboList())) {
            for (PosComboV1TO posComboV1TO : posAllGoodsV1TO.getPosComboList()) {
                allCategoryIds.clear();
                allCategoryIds.add(posComboV1TO.getDisplayCategoryId());
                allCategoryIds.add(posComboV1TO.getBasicCategoryId());
                if (isInSaleTime(posComboV1TO.getMenuIds(), allCategoryIds, orderMenuId, result, relatedCategoryIds)) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Chooses the check by what the item has. Its own menu ids are checked against the effective
     * menus. With no menu ids but a category referenced by a menu, that category is checked
     * against the effective categories. Otherwise the result is orderMenuId.
     */
    public static Boolean isInSaleTime(List<Long> menusIdList, List<Long> categoryIds,
                                       boolean orderMenuId, GoodsSaleResult result, List<Long> relatedCategoryIds) {
        // The intersection of menu-related category ids with the item's categories; for example,
        // related [4, 9] and item [9, 12] give [9], so the category branch applies.
        List<Long> temp = new ArrayList<>(relatedCategoryIds);
        temp.retainAll(categoryIds);
        if (CollectionUtils.isNotEmpty(menusIdList)) {
            if (isInGoodsSaleTime(result, menusIdList)) {
                return Boolean.TRUE;
            }
        } else if (CollectionUtils.isNotEmpty(relatedCategoryIds) && CollectionUtils.isNotEmpty(temp)) {
            if (isInCategorySaleTime(result, categoryIds)) {
                return Boolean.TRUE;
            }
        } else {
            return orderMenuId;
        }
        return Boolean.FALSE;
    }

    /**
     * True when any of the item's menu ids is among the effective menu ids; for example, menus [5]
     * against effective [3, 5] gives true.
     */
    private static boolean isInGoodsSaleTime(GoodsSaleResult result, List<Long> menusIdList) {
        if (CollectionUtils.isEmpty(result.getEffectiveMenuIds())) {
            return Boolean.FALSE;
        }
        for (Long menuId : menusIdList) {
            if (result.getEffectiveMenuIds().contains(menuId)) {
                return Boolean.TRUE;
            }
        }
        return false;
    }

    /**
     * True when the item's categories intersect the effective category ids; the copy keeps
     * retainAll from changing the result's list.
     */
    private static boolean isInCategorySaleTime(GoodsSaleResult result, List<Long> categoryIds) {
        List<Long> temp = new ArrayList<>(result.getEffectiveCategoryIds());
        temp.retainAll(categoryIds);
        if (CollectionUtils.isNotEmpty(result.getEffectiveCategoryIds()) && CollectionUtils.isNotEmpty(temp)) {
            return Boolean.TRUE;
        }
        return false;
    }

    /**
     * True when any relation matches both the Wm SKU id and the source, compared as boxed values.
     */
    private boolean matchByWmRelSkuId(List<PosWmGoodsRelV1TO> posWmGoodsRelV1TOList, Long WmSkuId, Integer wmSystemSource) {
        if (CollectionUtils.isEmpty(posWmGoodsRelV1TOList)) {
            return false;
        }
        for (PosWmGoodsRelV1TO posWmGoodsRelV1TO : posWmGoodsRelV1TOList) {
            if (Objects.equals(Long.valueOf(posWmGoodsRelV1TO.getWmSkuId()), WmSkuId)
                    && Objects.equals(Integer.valueOf(posWmGoodsRelV1TO.getSource()), wmSystemSource)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first relation's Wm SKU id that is in the requested set and has the given
     * source, or null.
     */
    private Long matchByWmRelSkuId(List<PosWmGoodsRelV1TO> posWmGoodsRelV1TOList, Set<Long> WmSkuIds, Integer wmSystemSource) {
        if (CollectionUtils.isEmpty(posWmGoodsRelV1TOList)) {
            return null;
        }
        for (PosWmGoodsRelV1TO posWmGoodsRelV1TO : posWmGoodsRelV1TOList) {
            if (WmSkuIds.contains(posWmGoodsRelV1TO.getWmSkuId()) && posWmGoodsRelV1TO.getSource() == wmSystemSource) {
                return posWmGoodsRelV1TO.getWmSkuId();
            }
        }
        return null;
    }

    /**
     * Returns the stored payload itself, possibly null; callers that change it change the
     * provider's source data.
     */
    @Override
    public PosAllGoodsV1TO getPosAllGoodsV1TO() {
        return posAllGoodsV1TO;
    }

    /**
     * 筛选一级或者二级分类id
     * @param posCategoryV1TOList
     * @return
     */
    public static List<Category> getCategoryLevelList(List<PosCategoryV1TO> posCategoryV1TOList) {
        List<Category> categoryLevelList = new ArrayList<>();
        if (CollectionUtils.isEmpty(posCategoryV1TOList)) {
            return categoryLevelList;
        }
        for (PosCategoryV1TO posCategoryV1TO : posCategoryV1TOList) {
            // The category is added to the result before its fields are set; because the same
            // object is filled afterwards, the list still ends up complete.
            Category category = new Category();
            categoryLevelList.add(category);
            category.setCategoryGroupId(posCategoryV1TO.getCategoryGroupId());
            category.setCategoryId(posCategoryV1TO.getCategoryId());
            List<Category> subCategoryList = new ArrayList<>();
            category.setSubCategoryList(subCategoryList);
            if (CollectionUtils.isEmpty(posCategoryV1TO.getSubCategories())) {
                continue;
            }
            for (PosSubCategoryV1TO posSubCategoryV1TO : posCategoryV1TO.getSubCategories()) {
                Category subCategory = new Category();
                subCategory.setCategoryId(posSubCategoryV1TO.getCategoryId());
                subCategory.setCategoryGroupId(posSubCategoryV1TO.getCategoryGroupId());
                subCategoryList.add(subCategory);
            }
        }
        return categoryLevelList;
    }


    /**
     * Converts menus one by one, keeping order; a null or empty list gives an empty list.
     */
    public static List<Menu> menuTO2SDKTOs(List<PosMenusV1TO> menuList) {

        List<Menu> menuSDKTOList = new ArrayList<>();
        if (CollectionUtils.isEmpty(menuList)) {
            return menuSDKTOList;
        }

        for (PosMenusV1TO posMenu : menuList) {
            menuSDKTOList.add(menuTO2SDKTO(posMenu));
        }

        return menuSDKTOList;
    }

    /**
     * A category-type menu carries per-category sale times; any other type carries its sale times
     * directly, so only one of the two lists is set.
     */
    public static Menu menuTO2SDKTO(PosMenusV1TO menu) {
        Menu menuSDKTO = new Menu();
        menuSDKTO.setId(menu.getId());
        menuSDKTO.setName(menu.getName());
        menuSDKTO.setType(menu.getType());
        if (MenuTypeEnum.isCategory(menu.getType())) {
            menuSDKTO.setMenuCategoryList(menuCategoryTO2SdkTOs(menu.getMenuCategoryList()));
        } else {
            menuSDKTO.setMenuSaleTimeList(saleTimeTO2SdkTOs(menu.getMenuSaleTimeList()));
        }
        return menuSDKTO;
    }

    /**
     * Converts each menu category with its own sale times, keeping order.
     */
    public static List<MenuCategory> menuCategoryTO2SdkTOs(List<PosMenuCategoryV1TO> menuCategoryList) {
        List<MenuCategory> menuCategorySDKTOList = new ArrayList<>();
        if (CollectionUtils.isEmpty(menuCategoryList)) {
            return menuCategorySDKTOList;
        }
        for (PosMenuCategoryV1TO menuCategory : menuCategoryList) {
            menuCategorySDKTOList.add(menuCategoryTO2SdkTO(menuCategory));
        }
        return menuCategorySDKTOList;
    }

    public static MenuCategory menuCategoryTO2SdkTO(PosMenuCategoryV1TO menuCategory) {
        MenuCategory menuCategorySDKTO = new MenuCategory();
        menuCategorySDKTO.setCategoryType(menuCategory.getCategoryType());
        menuCategorySDKTO.setCategoryId(menuCategory.getCategoryId());
        menuCategorySDKTO.setMenuSaleTimeList(saleTimeTO2SdkTOs(menuCategory.getMenuSaleTimeList()));
        return menuCategorySDKTO;
    }

    /**
     * Converts sale-time windows one by one; a null or empty list gives an empty list.
     */
    public static List<SaleTime> saleTimeTO2SdkTOs(List<PosSaleTimeV1TO> posSaleTimeList) {

        List<SaleTime> saleTimeSDKTOList = new ArrayList<>();

        if (CollectionUtils.isEmpty(posSaleTimeList)) {
            return saleTimeSDKTOList;
        }

        for (PosSaleTimeV1TO saleTime : posSaleTimeList) {
            saleTimeSDKTOList.add(saleTimeTO2SdkTO(saleTime));
        }

        return saleTimeSDKTOList;
    }

    /**
     * A field-for-field copy; getForceEffectPeriods is carried into setForceEffectivePeriods.
     */
    public static SaleTime saleTimeTO2SdkTO(PosSaleTimeV1TO posSaleTime){
        SaleTime saleTime = new SaleTime();
        saleTime.setBeginDate(posSaleTime.getBeginDate());
        saleTime.setEndDate(posSaleTime.getEndDate());
        saleTime.setBeginTime(posSaleTime.getBeginTime());
        saleTime.setEndTime(posSaleTime.getEndTime());
        saleTime.setWeekdays(posSaleTime.getWeekdays());
        saleTime.setForceEffectivePeriods(posSaleTime.getForceEffectPeriods());
        saleTime.setExcludePeriods(posSaleTime.getExcludePeriods());
        return saleTime;
    }

}
