/*
 * Answers goods queries (categories, SPUs and skus, combos, cooking methods, names, takeout
 * relations, rankings, menus) from the goods config that the config facade returns for the GOODS
 * module. Methods either fetch that config themselves, letting a TException escape, or take one
 * from the caller, often falling back to getGoodsConfig(), which logs failures and returns null.
 * The config-taking listGoods and listCombo flatten the categories into plain lists that most
 * other methods scan, so a null config becomes an empty result. Nothing is cached between calls.
 * The per-online-sales-id config map is always empty, so methods that iterate it return empty
 * maps.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import com.google.common.base.Throwables;
import com.google.gson.JsonParseException;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.GoodsRankV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosChannel2SpuInfoTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosDisplayCategoryTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenusV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosWmGoodsRelV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.goods.content.CatalogPropertyEnum;
import com.sankuai.sjst.rms.ls.goods.content.CategoryGroupEnum;
import com.sankuai.sjst.rms.ls.goods.content.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.WmSourceEnum;
import com.sankuai.sjst.rms.ls.goods.helper.GoodsSpuHelper;
import com.sankuai.sjst.rms.ls.goods.pojo.GetEffectMenuParam;
import com.sankuai.sjst.rms.ls.goods.pojo.GetEffectMenuResult;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCategory;
import com.sankuai.sjst.rms.ls.goods.pojo.TableAreaGoodsParam;
import com.sankuai.sjst.rms.ls.goods.pojo.TableAreaGoodsResult;
import com.sankuai.sjst.rms.ls.goods.util.GoodsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * Bound as a singleton. GoodsServiceImpl_Factory builds it by running the no-argument constructor
 * and then assigning configServiceFacade, so that injection must be done before any method is
 * called.
 */
@Slf4j
@Singleton
@Service
public class GoodsServiceImpl implements IGoodsService {

    /**
     * Sole source of goods data: every fetch here calls fetchByModule with the GOODS module and
     * reads getConfigsTO().getGoodsConfig(). Package-private so GoodsServiceImpl_MembersInjector
     * can assign it directly.
     */
    @Inject
    ConfigServiceFacade.Iface configServiceFacade;

    /**
     * Sets nothing; configServiceFacade stays null until field injection runs after construction.
     */
    @Inject
    GoodsServiceImpl() {

    }

    /**
     * Builds one GoodsCategory per config category, in config order. It copies the header fields
     * but not wmSource and fills spuIds with SPU ids only, ignoring combos. Example: a category
     * with SPUs 11 and 12 and one combo gets spuIds [11, 12], and a category with no SPUs gets no
     * setSpuIds call. A TException from the fetch reaches the caller.
     */
    @Override
    public List<GoodsCategory> getGoodsCategories() throws TException {
        List<GoodsCategory> goodsCategoryList = new ArrayList<>();
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        // A missing goods config is not an error here: the caller gets the empty list.
        if (posAllGoodsV1TO == null) {
            return goodsCategoryList;
        }
        List<PosGoodsCateV1TO> posCategoryList = posAllGoodsV1TO.getPosCategoryList();
        if (posCategoryList != null && !posCategoryList.isEmpty()) {
            for (PosGoodsCateV1TO posCategory : posCategoryList) {
                GoodsCategory goodsCategory = new GoodsCategory();
                goodsCategory.setId(posCategory.getId());
                goodsCategory.setName(posCategory.getName());
                goodsCategory.setType(posCategory.getType());
                goodsCategory.setRank(posCategory.getRank());
                goodsCategory.setParentId(posCategory.getParentId());
                goodsCategory.setParentName(posCategory.getParentName());
                if (CollectionUtils.isNotEmpty(posCategory.getPosGoodsSpuList())) {
                    List<Long> spuIds = new ArrayList<>();
                    for (PosGoodsSpuV1TO spu : posCategory.getPosGoodsSpuList()) {
                        spuIds.add(spu.getId());
                    }
                    goodsCategory.setSpuIds(spuIds);
                }
                goodsCategoryList.add(goodsCategory);
            }
        }
        return goodsCategoryList;
    }

    /**
     * Non-throwing fetch: a TException is logged with its stack trace and null is returned, so
     * callers must read null as "no config". Most config-taking methods below use this as their
     * fallback and turn that null into empty results.
     */
    @Override
    public PosAllGoodsV1TO getGoodsConfig() {
        PosAllGoodsV1TO posAllGoodsV1TO = null;
        try {
            posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                    .getConfigsTO().getGoodsConfig();
        } catch (TException e) {
            log.error("getGoodsConfig error: {}", Throwables.getStackTraceAsString(e));
        }
        return posAllGoodsV1TO;
    }

    /**
     * A blank keyword returns every SPU in category order. Otherwise an SPU matches only when the
     * keyword equals its code or pinyin ignoring case; there is no substring search. Example:
     * "hsr" matches pinyin "HSR" but not "hsrou". An SPU listed under two categories would be
     * returned twice.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoods(String keyword) throws TException {
        List<PosGoodsSpuV1TO> result = new ArrayList<>();

        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        if (posAllGoodsV1TO == null) {
            return result;
        }
        List<PosGoodsCateV1TO> posCategoryList = posAllGoodsV1TO.getPosCategoryList();
        if (posCategoryList == null || posCategoryList.isEmpty()) {
            return result;
        }
        for (PosGoodsCateV1TO posCategory : posCategoryList) {
            List<PosGoodsSpuV1TO> posGoodsSpuList = posCategory.getPosGoodsSpuList();
            if (posGoodsSpuList == null || posGoodsSpuList.isEmpty()) {
                continue;
            }
            // The blank test sits inside the loop but gives the same answer for every category, so
            // the whole result is either all SPUs or only the matches.
            if (StringUtils.isBlank(keyword)) {
                result.addAll(posGoodsSpuList);
                continue;
            }
            for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsSpuList) {
                // equalsIgnoreCase returns false for a null code or pinyin, so goods missing
                // either field simply fail that half of the test.
                boolean keywordMatch = keyword.equalsIgnoreCase(posGoodsSpuV1TO.getCode())
                        || keyword.equalsIgnoreCase(posGoodsSpuV1TO.getPinyin());
                if (keywordMatch) {
                    result.add(posGoodsSpuV1TO);
                }
            }
        }

        return result;
    }

    /**
     * Same rules as listGoods(String), applied to each category's combo list: a blank keyword
     * returns all combos, otherwise only exact case-insensitive matches on code or pinyin.
     */
    @Override
    public List<PosComboV1TO> listCombo(String keyword) throws TException {
        List<PosComboV1TO> result = new ArrayList<>();

        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        if (posAllGoodsV1TO == null) {
            return result;
        }
        List<PosGoodsCateV1TO> posCategoryList = posAllGoodsV1TO.getPosCategoryList();
        if (posCategoryList == null || posCategoryList.isEmpty()) {
            return result;
        }
        for (PosGoodsCateV1TO posGoodsCateV1TO : posCategoryList) {
            List<PosComboV1TO> posComboList = posGoodsCateV1TO.getPosComboList();
            if (posComboList == null || posComboList.isEmpty()) {
                continue;
            }
            if (StringUtils.isBlank(keyword)) {
                result.addAll(posComboList);
                continue;
            }
            for (PosComboV1TO posComboV1TO : posComboList) {
                boolean keywordMatch = keyword.equalsIgnoreCase(posComboV1TO.getCode())
                        || keyword.equalsIgnoreCase(posComboV1TO.getPinyin());
                if (keywordMatch) {
                    result.add(posComboV1TO);
                }
            }
        }

        return result;
    }

    /**
     * Returns single-sku SPUs that are neither weighed nor price-changeable and whose only sku id
     * was requested. Example: asking for [5] skips an SPU with skus 5 and 6, and also skips a
     * weighed SPU whose one sku is 5. Null or empty skuIds returns before any fetch.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoodsBySkuIds(List<Long> skuIds) throws TException {
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = new ArrayList<>();

        if (skuIds == null || skuIds.isEmpty()) {
            return posGoodsSpuV1TOList;
        }
        // This fetch only gates on a null config; listGoods(null) below fetches the config again
        // on its own.
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        if (posAllGoodsV1TO == null) {
            return posGoodsSpuV1TOList;
        }
        List<PosGoodsSpuV1TO> spuList = listGoods(null);
        if (spuList == null || spuList.isEmpty()) {
            return posGoodsSpuV1TOList;
        }

        for (PosGoodsSpuV1TO spu : spuList) {
            if (!isSimpleGoods(spu)) {
                continue;
            }
            List<PosGoodsSkuV1TO> skuList = spu.getGoodsSkuList();
            if (skuList == null || skuList.isEmpty()) {
                continue;
            }
            // Multi-spec SPUs are left out even when one of their skus was asked for.
            if (skuList.size() > 1) {
                continue;
            }
            // skuIds is a List, so contains is a linear scan for each SPU.
            if (skuIds.contains(skuList.get(0).getId())) {
                posGoodsSpuV1TOList.add(spu);
            }
        }

        return posGoodsSpuV1TOList;
    }

    /**
     * SPU type value that isSimpleGoods and listGoodsBySkuIds(List, config) treat as weighed
     * goods.
     */
    private static final Integer WEIGHT = 3;
    /**
     * priceChangeSupport value that makes isSimpleGoods reject an SPU.
     */
    private static final Integer PRICE_CHANGED = 1;

    // Goods that are neither sold by weight nor allow a changed price
    private boolean isSimpleGoods(PosGoodsSpuV1TO spu) {
        return spu.getType() != WEIGHT && spu.getPriceChangeSupport() != PRICE_CHANGED;
    }

    /**
     * Finds the first SPU in category order that holds skuId. A single-sku SPU gives its bare
     * name; in a multi-sku SPU a non-blank spec is appended in brackets. Example: SPU "Noodles"
     * with skus 7 "Large" and 8 "Small" gives "Noodles(Small)" for 8. Null or 0 ids, no match and
     * fetch failures all give the empty string.
     */
    @Override
    public String getGoodsNameBySkuId(Long skuId) {
        if (skuId == null || skuId.equals(0L)) {
            return "";
        }
        try {
            List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = listGoods(null);
            if (posGoodsSpuV1TOList == null || posGoodsSpuV1TOList.isEmpty()) {
                log.warn("posGoodsSpuV1TOList is empty");
                return "";
            }
            for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsSpuV1TOList) {
                List<PosGoodsSkuV1TO> posGoodsSkuV1TOList = posGoodsSpuV1TO.getGoodsSkuList();
                if (posGoodsSkuV1TOList == null || posGoodsSkuV1TOList.isEmpty()) {
                    continue;
                }
                // Single-sku goods never show their spec, even when one is set, so the name stays
                // the plain SPU name.
                if (posGoodsSkuV1TOList.size() == 1) {
                    if (skuId.equals(posGoodsSkuV1TOList.get(0).getId())) {
                        return posGoodsSpuV1TO.getName();
                    }
                    continue;
                }
                for (PosGoodsSkuV1TO posGoodsSkuV1TO : posGoodsSkuV1TOList) {
                    if (skuId.equals(posGoodsSkuV1TO.getId())) {
                        String goodsName = posGoodsSpuV1TO.getName();
                        if (StringUtils.isNotBlank(posGoodsSkuV1TO.getSpec())) {
                            goodsName += "(" + posGoodsSkuV1TO.getSpec() + ")";
                        }
                        return goodsName;
                    }
                }
            }
        } catch (TException e) {
            // The failure is logged and swallowed; the caller cannot tell it from an unknown sku.
            log.error("search goods fail", e);
        }
        return "";
    }

    /**
     * Batch form of getGoodsNameBySkuId, with the same naming, in one pass over the goods; ids not
     * found are absent from the map. A fetch failure is logged, leaves the list null and yields an
     * empty map.
     */
    public Map<Long, String> getGoodsNameMapBySkuIds(Set<Long> skuIds) {
        Map<Long, String> map = new HashMap<>();

        if (CollectionUtils.isEmpty(skuIds)) {
            return map;
        }
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = null;
        try {
            posGoodsSpuV1TOList = listGoods(null);
        } catch (TException e) {
            log.error("search goods fail", e);
        }
        if (CollectionUtils.isEmpty(posGoodsSpuV1TOList)) {
            log.warn("posGoodsSpuV1TOList is empty");
            return map;
        }
        for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsSpuV1TOList) {
            List<PosGoodsSkuV1TO> posGoodsSkuV1TOList = posGoodsSpuV1TO.getGoodsSkuList();
            if (CollectionUtils.isEmpty(posGoodsSkuV1TOList)) {
                continue;
            }
            if (posGoodsSkuV1TOList.size() == 1) {
                Long skuId = posGoodsSkuV1TOList.get(0).getId();
                if (skuIds.contains(skuId)) {
                    map.put(skuId, posGoodsSpuV1TO.getName());
                }
                continue;
            }
            for (PosGoodsSkuV1TO posGoodsSkuV1TO : posGoodsSkuV1TOList) {
                Long skuId = posGoodsSkuV1TO.getId();
                if (skuIds.contains(skuId)) {
                    String goodsName = posGoodsSpuV1TO.getName();
                    if (StringUtils.isNotBlank(posGoodsSkuV1TO.getSpec())) {
                        goodsName += "(" + posGoodsSkuV1TO.getSpec() + ")";
                    }
                    map.put(skuId, goodsName);
                }
            }
        }

        return map;
    }

    /**
     * Fetches the config and hands it, possibly null, together with the SPU to
     * GoodsUtil.isSpuInSaleTime; a fetch failure is thrown to the caller.
     */
    public Boolean isSpuInTimeBasedGoodsMenu(PosGoodsSpuV1TO posGoodsSpuV1TO) throws TException {
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();

        return GoodsUtil.isSpuInSaleTime(posAllGoodsV1TO, posGoodsSpuV1TO);
    }

    /**
     * Same matching rules as listGoods(String), read from the given goods config instead of a new
     * fetch; a null config gives an empty list.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoods(String item, PosAllGoodsV1TO posAllGoods) {
        List<PosGoodsSpuV1TO> result = new ArrayList<>();
        // A null config or one without categories gives the empty list, which is how callers
        // passing getGoodsConfig()'s null end up with empty results.
        if (posAllGoods == null || CollectionUtils.isEmpty(posAllGoods.getPosCategoryList())) {
            return result;
        }
        for (PosGoodsCateV1TO posCategory : posAllGoods.getPosCategoryList()) {
            List<PosGoodsSpuV1TO> posGoodsSpuList = posCategory.getPosGoodsSpuList();
            if (CollectionUtils.isEmpty(posGoodsSpuList)) {
                continue;
            }
            if (StringUtils.isBlank(item)) {
                result.addAll(posGoodsSpuList);
                continue;
            }
            for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsSpuList) {
                if (item.equalsIgnoreCase(posGoodsSpuV1TO.getCode()) || item.equalsIgnoreCase(posGoodsSpuV1TO.getPinyin())) {
                    result.add(posGoodsSpuV1TO);
                }
            }
        }
        return result;
    }

    /**
     * Same matching rules as listCombo(String), read from the given goods config.
     */
    @Override
    public List<PosComboV1TO> listCombo(String item, PosAllGoodsV1TO posAllGoods) {
        List<PosComboV1TO> result = new ArrayList<>();
        if (posAllGoods == null || CollectionUtils.isEmpty(posAllGoods.getPosCategoryList())) {
            return result;
        }
        for (PosGoodsCateV1TO posCategory : posAllGoods.getPosCategoryList()) {
            List<PosComboV1TO> posComboList = posCategory.getPosComboList();
            if (CollectionUtils.isEmpty(posComboList)) {
                continue;
            }
            if (StringUtils.isBlank(item)) {
                result.addAll(posComboList);
                continue;
            }
            for (PosComboV1TO posComboV1TO : posComboList) {
                if (item.equalsIgnoreCase(posComboV1TO.getCode()) || item.equalsIgnoreCase(posComboV1TO.getPinyin())) {
                    result.add(posComboV1TO);
                }
            }
        }
        return result;
    }

    /**
     * Keys the combos by combo id; a combo met under several categories collapses to one entry,
     * and the last one listed wins.
     */
    @Override
    public Map<Long, PosComboV1TO> listComboMap(String item, PosAllGoodsV1TO posAllGoods) {
        Map<Long, PosComboV1TO> result = new HashMap<>();
        for (PosComboV1TO combo : listCombo(item, posAllGoods)) {
            result.put(combo.getId(), combo);
        }
        return result;
    }

    /**
     * Keys the SPUs by SPU id, with the same last-wins rule as listComboMap.
     */
    @Override
    public Map<Long, PosGoodsSpuV1TO> listGoodsMap(String item, PosAllGoodsV1TO posAllGoods) {
        Map<Long, PosGoodsSpuV1TO> result = new HashMap<>();
        for (PosGoodsSpuV1TO spu : listGoods(item, posAllGoods)) {
            result.put(spu.getId(), spu);
        }
        return result;
    }

    /**
     * The local server keeps one goods config, this store's, so every tenant id is answered with
     * it.
     */
    @Override
    public PosAllGoodsV1TO getGoodsConfig(Long uid) {
        return getGoodsConfig();
    }

    /**
     * The local server keeps no goods configs per online sales id (the config facade serves the
     * store's own goods config only), so no sales id is known here and the map is empty.
     */
    @Override
    public Map<Long, PosAllGoodsV1TO> getPosAllGoodsV1TOWithOnlineSalesId() {
        // A new mutable map is returned on each call, which lets
        // listGoodsMapContainWeightByItemIdsWithOnlineSalesId add its fallback entry to it.
        return new HashMap<>();
    }

    /**
     * Every online sale of this store sells from the one stored goods config, so it is returned
     * for any id.
     */
    @Override
    public PosAllGoodsV1TO getPosAllGoodsV1TOByOnlineSalesId(Long uid) {
        return getGoodsConfig();
    }

    /**
     * Copies the category header fields, wmSource included, into a new GoodsCategory and leaves
     * spuIds to the caller. Each call makes a fresh object, so callers can set spuIds without
     * touching other results.
     */
    private GoodsCategory convert2GoodsCategory(PosGoodsCateV1TO posCategory) {
        GoodsCategory goodsCategory = new GoodsCategory();
        goodsCategory.setId(posCategory.getId());
        goodsCategory.setName(posCategory.getName());
        goodsCategory.setType(posCategory.getType());
        goodsCategory.setRank(posCategory.getRank());
        goodsCategory.setParentId(posCategory.getParentId());
        goodsCategory.setParentName(posCategory.getParentName());
        goodsCategory.setWMSource(posCategory.getWmSource());
        return goodsCategory;
    }

    /**
     * Categories in config order. With withCombo the spuIds hold the combos' spu ids as well and
     * are always set; otherwise only SPU ids, left unset when there are none.
     */
    private List<GoodsCategory> buildGoodsCategories(PosAllGoodsV1TO posAllGoods, boolean withCombo) {
        List<GoodsCategory> goodsCategoryList = new ArrayList<>();
        if (posAllGoods == null || CollectionUtils.isEmpty(posAllGoods.getPosCategoryList())) {
            return goodsCategoryList;
        }
        for (PosGoodsCateV1TO posCategory : posAllGoods.getPosCategoryList()) {
            GoodsCategory goodsCategory = convert2GoodsCategory(posCategory);
            List<Long> spuIds = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(posCategory.getPosGoodsSpuList())) {
                for (PosGoodsSpuV1TO spu : posCategory.getPosGoodsSpuList()) {
                    spuIds.add(spu.getId());
                }
            }
            // Combos contribute their spu id, not their combo id, so the list mixes SPU ids with
            // combo spu ids.
            if (withCombo && CollectionUtils.isNotEmpty(posCategory.getPosComboList())) {
                for (PosComboV1TO combo : posCategory.getPosComboList()) {
                    spuIds.add(combo.getSpuId());
                }
            }
            // With withCombo an empty list is still set; without it setSpuIds is skipped. Example:
            // a category holding only a combo with spu id 40 gets [40] from getGoodsCategoriesV2
            // and no spuIds from getGoodsCategoriesWithOnlineSalesId.
            if (withCombo || !spuIds.isEmpty()) {
                goodsCategory.setSpuIds(spuIds);
            }
            goodsCategoryList.add(goodsCategory);
        }
        return goodsCategoryList;
    }

    /**
     * Fetches the config, letting a TException escape, and lists the categories with the combos'
     * spu ids included; a null config gives an empty list.
     */
    @Override
    public List<GoodsCategory> getGoodsCategoriesV2() throws TException {
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        return buildGoodsCategories(posAllGoodsV1TO, true);
    }

    /**
     * The sales id only picks the config, which is the store's own. A fetch failure becomes an
     * empty list here rather than an exception, and combos are not included.
     */
    @Override
    public List<GoodsCategory> getGoodsCategoriesWithOnlineSalesId(Long onlineSalesId) {
        return buildGoodsCategories(getPosAllGoodsV1TOByOnlineSalesId(onlineSalesId), false);
    }

    /**
     * A channel entry of the goods decides; goods without any channel entry (configs from before
     * channels) count as in every channel.
     */
    private boolean inChannel(List<PosChannel2SpuInfoTO> channel2SpuInfos, long channel) {
        return CollectionUtils.isEmpty(channel2SpuInfos) || GoodsSpuHelper.getChannelSpuInfos(channel2SpuInfos, channel) != null;
    }

    /**
     * Categories holding goods of the channel; spuIds are the channel's SPU ids and combo spu ids.
     */
    @Override
    public List<GoodsCategory> getGoodsChannelCategories(PosAllGoodsV1TO posAllGoods, int channel) throws TException {
        List<GoodsCategory> goodsCategoryList = new ArrayList<>();
        if (posAllGoods == null || CollectionUtils.isEmpty(posAllGoods.getPosCategoryList())) {
            return goodsCategoryList;
        }
        // Categories keep config order, and each goods item is kept only if inChannel accepts its
        // channel entries.
        for (PosGoodsCateV1TO posCategory : posAllGoods.getPosCategoryList()) {
            List<Long> spuIds = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(posCategory.getPosGoodsSpuList())) {
                for (PosGoodsSpuV1TO spu : posCategory.getPosGoodsSpuList()) {
                    if (inChannel(spu.getChannel2SpuInfos(), channel)) {
                        spuIds.add(spu.getId());
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(posCategory.getPosComboList())) {
                for (PosComboV1TO combo : posCategory.getPosComboList()) {
                    if (inChannel(combo.getChannel2SpuInfos(), channel)) {
                        spuIds.add(combo.getSpuId());
                    }
                }
            }
            // Unlike buildGoodsCategories, a category with nothing in the channel is dropped
            // rather than returned empty.
            if (spuIds.isEmpty()) {
                continue;
            }
            GoodsCategory goodsCategory = convert2GoodsCategory(posCategory);
            goodsCategory.setSpuIds(spuIds);
            goodsCategoryList.add(goodsCategory);
        }
        return goodsCategoryList;
    }

    /**
     * SPU ids and combo spu ids share the key space; an item under several categories maps to the
     * last one. A channel below 0 means any channel.
     */
    private Map<Long, GoodsCategory> buildCategoryMapBySpuIds(PosAllGoodsV1TO posAllGoods, Set<Long> spuIds, long channel) {
        Map<Long, GoodsCategory> result = new HashMap<>();
        if (CollectionUtils.isEmpty(spuIds) || posAllGoods == null || CollectionUtils.isEmpty(posAllGoods.getPosCategoryList())) {
            return result;
        }
        for (PosGoodsCateV1TO posCategory : posAllGoods.getPosCategoryList()) {
            if (CollectionUtils.isNotEmpty(posCategory.getPosGoodsSpuList())) {
                for (PosGoodsSpuV1TO spu : posCategory.getPosGoodsSpuList()) {
                    // channel < 0 short-circuits, so inChannel is never consulted for the
                    // any-channel calls that pass -1. Example: SPU 11 listed in category A and
                    // then in B maps to a copy of B.
                    if (spuIds.contains(spu.getId()) && (channel < 0 || inChannel(spu.getChannel2SpuInfos(), channel))) {
                        // Each hit gets its own converted copy of the category, so map entries
                        // never share a GoodsCategory object.
                        result.put(spu.getId(), convert2GoodsCategory(posCategory));
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(posCategory.getPosComboList())) {
                for (PosComboV1TO combo : posCategory.getPosComboList()) {
                    if (spuIds.contains(combo.getSpuId()) && (channel < 0 || inChannel(combo.getChannel2SpuInfos(), channel))) {
                        result.put(combo.getSpuId(), convert2GoodsCategory(posCategory));
                    }
                }
            }
        }
        return result;
    }

    @Override
    public Map<Long, GoodsCategory> getGoodsCategoryMapBySpuIds(Set<Long> spuIds) {
        // Uses the non-throwing fetch, so a config failure gives an empty map; -1 turns off the
        // channel filter.
        return buildCategoryMapBySpuIds(getGoodsConfig(), spuIds, -1L);
    }

    @Override
    public Map<Long, Map<Long, GoodsCategory>> getGoodsCategoryMapWithOnlineSalesIdBySpuIds(Set<Long> spuIds) throws TException {
        Map<Long, Map<Long, GoodsCategory>> result = new HashMap<>();
        for (Map.Entry<Long, PosAllGoodsV1TO> entry : getPosAllGoodsV1TOWithOnlineSalesId().entrySet()) {
            result.put(entry.getKey(), buildCategoryMapBySpuIds(entry.getValue(), spuIds, -1L));
        }
        return result;
    }

    @Override
    public Map<Long, GoodsCategory> getGoodsChannelCategoryMapBySpuIds(PosAllGoodsV1TO posAllGoods, Set<Long> spuIds, int channel) throws TException {
        // The int channel widens to long; a negative value turns off the channel filter, as it
        // does in the internal calls.
        return buildCategoryMapBySpuIds(posAllGoods, spuIds, channel);
    }

    /**
     * A search lists every SPU the channel carries, whatever its sale status; otherwise only the
     * SPUs on sale in the channel now.
     */
    @Override
    public List<PosGoodsSpuV1TO> getSpuByBizChannel(boolean isSearch, long bizChannel, PosAllGoodsV1TO posAllGoods) {
        List<PosGoodsSpuV1TO> result = new ArrayList<>();
        // A null config yields no goods and therefore an empty list.
        for (PosGoodsSpuV1TO spu : listGoods(null, posAllGoods)) {
            // Search mode also accepts goods with no channel entries at all, through inChannel;
            // sale mode leaves the decision to GoodsSpuHelper.spuIsSalable.
            if (isSearch ? inChannel(spu.getChannel2SpuInfos(), bizChannel) : GoodsSpuHelper.spuIsSalable(spu, bizChannel)) {
                result.add(spu);
            }
        }
        return result;
    }

    /**
     * Same rule as getSpuByBizChannel, for combos.
     */
    @Override
    public List<PosComboV1TO> getComboByBizChannel(boolean isSearch, long bizChannel, PosAllGoodsV1TO posAllGoods) {
        List<PosComboV1TO> result = new ArrayList<>();
        for (PosComboV1TO combo : listCombo(null, posAllGoods)) {
            if (isSearch ? inChannel(combo.getChannel2SpuInfos(), bizChannel) : GoodsSpuHelper.comboIsSalable(combo, bizChannel)) {
                result.add(combo);
            }
        }
        return result;
    }

    /**
     * Fills, for the goods config of sales channel itemId, method id to method name, sku id to goods
     * name (with spec for multi-spec goods) and combo id to combo name, and sku id to unit name.
     * Goods the distribution channel does not carry are left out; a null output map is skipped.
     */
    @Override
    public void queryItemMethodAndUnitName(long itemId, int bizChannel, Map<Long, String> methodNames, Map<Long, String> itemNames, Map<Long, String> pkgNames) {
        // Resolves to the store's own config through getPosAllGoodsV1TOByOnlineSalesId; a fetch
        // failure there makes the method return without filling anything.
        PosAllGoodsV1TO posAllGoodsV1TO = getPosAllGoodsV1TOByOnlineSalesId(itemId);
        if (posAllGoodsV1TO == null) {
            return;
        }
        // Method names are not filtered by channel: every method in the config is written.
        if (methodNames != null) {
            for (PosMethodV1TO method : listMethod(posAllGoodsV1TO)) {
                methodNames.put(method.getId(), method.getName());
            }
        }
        // Search mode is used, so goods carried by the channel but not on sale now still get names
        // and units.
        for (PosGoodsSpuV1TO spu : getSpuByBizChannel(true, bizChannel, posAllGoodsV1TO)) {
            if (CollectionUtils.isEmpty(spu.getGoodsSkuList())) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                if (itemNames != null) {
                    String goodsName = spu.getName();
                    // The spec is added only for multi-sku SPUs. Example: SPU "Tea" with skus 1
                    // "Hot" and 2 "Iced" gives 1 -> "Tea(Hot)" and 2 -> "Tea(Iced)"; a lone sku
                    // gives just "Tea".
                    if (spu.getGoodsSkuList().size() > 1 && StringUtils.isNotBlank(sku.getSpec())) {
                        goodsName += "(" + sku.getSpec() + ")";
                    }
                    itemNames.put(sku.getId(), goodsName);
                }
                // The SPU's unit name is copied to each of its skus; a null unit name leaves them
                // out of the map.
                if (pkgNames != null && spu.getUnitName() != null) {
                    pkgNames.put(sku.getId(), spu.getUnitName());
                }
            }
        }
        if (itemNames != null) {
            // Combos are written after skus into the same map, so a combo id equal to a sku id
            // replaces that sku's name.
            for (PosComboV1TO combo : getComboByBizChannel(true, bizChannel, posAllGoodsV1TO)) {
                itemNames.put(combo.getId(), combo.getName());
            }
        }
    }

    /**
     * Fills only the goods-name map; a null id or channel returns an empty map without any lookup.
     */
    @Override
    public Map<Long, String> getGoodsNameMapByOnlineSalesId(Long itemIds, Integer bizChannel) {
        Map<Long, String> result = new HashMap<>();
        if (itemIds != null && bizChannel != null) {
            queryItemMethodAndUnitName(itemIds, bizChannel, null, result, null);
        }
        return result;
    }

    /**
     * Fills only the unit-name map, keyed by sku id; null inputs give an empty map.
     */
    @Override
    public Map<Long, String> getUnitNameMapByOnlineSalesId(Long itemIds, Integer bizChannel) {
        Map<Long, String> result = new HashMap<>();
        if (itemIds != null && bizChannel != null) {
            queryItemMethodAndUnitName(itemIds, bizChannel, null, null, result);
        }
        return result;
    }

    /**
     * Fills only the method-name map. The channel is passed along, but methods are never
     * channel-filtered; null inputs give an empty map.
     */
    @Override
    public Map<Long, String> getMethodNameMapByOnlineSalesId(Long onlineSalesId, Integer channel) {
        Map<Long, String> result = new HashMap<>();
        if (onlineSalesId != null && channel != null) {
            queryItemMethodAndUnitName(onlineSalesId, channel, result, null, null);
        }
        return result;
    }

    /**
     * Collects the sku ids of all groups into a set, so a sku in several groups counts once; a
     * null combo or one without groups gives an empty set.
     */
    @Override
    public Set<Long> getAllSkuIdInCombo(PosComboV1TO combo) {
        Set<Long> skuIds = new HashSet<>();
        if (combo == null || CollectionUtils.isEmpty(combo.getComboGroupList())) {
            return skuIds;
        }
        for (PosComboGroupV1TO comboGroup : combo.getComboGroupList()) {
            if (CollectionUtils.isEmpty(comboGroup.getComboSkuList())) {
                continue;
            }
            for (PosComboSkuV1TO comboSku : comboGroup.getComboSkuList()) {
                skuIds.add(comboSku.getSkuId());
            }
        }
        return skuIds;
    }

    /**
     * Names of skus and of combos in one map; a combo whose id equals a sku id replaces the sku name.
     */
    @Override
    public Map<Long, String> getGoodsNameMapByGoodsIds(Set<Long> goodsIds, PosAllGoodsV1TO posAllGoods) {
        Map<Long, String> result = new HashMap<>();
        // A null config falls back to the non-throwing fetch; if that also yields null, both
        // lookups below return empty maps.
        if (posAllGoods == null) {
            posAllGoods = getGoodsConfig();
        }
        result.putAll(getGoodsNameMapBySkuIds(goodsIds, posAllGoods));
        result.putAll(getGoodsNameMapByComboIds(goodsIds, posAllGoods));
        return result;
    }

    /**
     * Same naming rules as getGoodsNameBySkuId, read from the given goods config.
     */
    @Override
    public Map<Long, String> getGoodsNameMapBySkuIds(Set<Long> skuIds, PosAllGoodsV1TO posAllGoods) {
        Map<Long, String> map = new HashMap<>();
        if (CollectionUtils.isEmpty(skuIds)) {
            return map;
        }
        // No fallback here: a null config means no goods and an empty map, unlike
        // getGoodsNameMapByGoodsIds.
        for (PosGoodsSpuV1TO posGoodsSpuV1TO : listGoods(null, posAllGoods)) {
            List<PosGoodsSkuV1TO> posGoodsSkuV1TOList = posGoodsSpuV1TO.getGoodsSkuList();
            if (CollectionUtils.isEmpty(posGoodsSkuV1TOList)) {
                continue;
            }
            for (PosGoodsSkuV1TO posGoodsSkuV1TO : posGoodsSkuV1TOList) {
                Long skuId = posGoodsSkuV1TO.getId();
                if (!skuIds.contains(skuId)) {
                    continue;
                }
                String goodsName = posGoodsSpuV1TO.getName();
                // The spec is appended only for multi-sku goods with a non-blank spec. A sku id
                // listed in two SPUs ends up with the name from the later one.
                if (posGoodsSkuV1TOList.size() > 1 && StringUtils.isNotBlank(posGoodsSkuV1TO.getSpec())) {
                    goodsName += "(" + posGoodsSkuV1TO.getSpec() + ")";
                }
                map.put(skuId, goodsName);
            }
        }
        return map;
    }

    /**
     * Names the requested combos from the given config with no fallback; a null config or an empty
     * id set gives an empty map.
     */
    @Override
    public Map<Long, String> getGoodsNameMapByComboIds(Set<Long> comboIds, PosAllGoodsV1TO posAllGoods) {
        Map<Long, String> result = new HashMap<>();
        if (CollectionUtils.isEmpty(comboIds)) {
            return result;
        }
        for (PosComboV1TO combo : listCombo(null, posAllGoods)) {
            if (comboIds.contains(combo.getId())) {
                result.put(combo.getId(), combo.getName());
            }
        }
        return result;
    }

    @Override
    public Map<Long, String> getMethodsNameMapByMethodIds(Set<Long> methodIds, PosAllGoodsV1TO posAllGoods) {
        Map<Long, String> result = new HashMap<>();
        if (CollectionUtils.isEmpty(methodIds)) {
            return result;
        }
        // Unlike the sku and combo variants, a null config here falls back to the non-throwing
        // fetch.
        if (posAllGoods == null) {
            posAllGoods = getGoodsConfig();
        }
        for (PosMethodV1TO method : listMethod(posAllGoods)) {
            if (methodIds.contains(method.getId())) {
                result.put(method.getId(), method.getName());
            }
        }
        return result;
    }

    /**
     * Every method of every method group of the config; groups without methods are skipped.
     */
    @Override
    public List<PosMethodV1TO> listMethod(PosAllGoodsV1TO posAllGoodsV1TO) {
        List<PosMethodV1TO> result = new ArrayList<>();
        if (posAllGoodsV1TO == null || CollectionUtils.isEmpty(posAllGoodsV1TO.getAllGoodsMethodGroupList())) {
            return result;
        }
        for (PosMethodGroupV1TO methodGroup : posAllGoodsV1TO.getAllGoodsMethodGroupList()) {
            if (CollectionUtils.isNotEmpty(methodGroup.getGoodsMethodList())) {
                // Group lists are appended whole, so a method in two groups appears twice; keyed
                // callers keep the last one.
                result.addAll(methodGroup.getGoodsMethodList());
            }
        }
        return result;
    }

    /**
     * Sku ids map to 1 (single goods), combo ids to 2 (combo).
     */
    @Override
    public Map<Long, Integer> listGoodsTypeMapBySkuId(PosAllGoodsV1TO posAllGoodsV1TO) {
        Map<Long, Integer> result = new HashMap<>();
        for (PosGoodsSpuV1TO spu : listGoods(null, posAllGoodsV1TO)) {
            if (CollectionUtils.isEmpty(spu.getGoodsSkuList())) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                result.put(sku.getId(), GoodsTypeEnum.SINGLE_GOODS.getType());
            }
        }
        // Combos are written after skus, so an id used by both ends up with the combo type.
        for (PosComboV1TO combo : listCombo(null, posAllGoodsV1TO)) {
            result.put(combo.getId(), GoodsTypeEnum.COMBO_GOODS.getType());
        }
        return result;
    }

    /**
     * Always returns an empty map, since no per-sales-id configs are kept.
     */
    @Override
    public Map<Long, Map<Long, Integer>> listGoodsTypeWithOnlineSalesIdMapBySkuId() {
        Map<Long, Map<Long, Integer>> result = new HashMap<>();
        for (Map.Entry<Long, PosAllGoodsV1TO> entry : getPosAllGoodsV1TOWithOnlineSalesId().entrySet()) {
            result.put(entry.getKey(), listGoodsTypeMapBySkuId(entry.getValue()));
        }
        return result;
    }

    /**
     * The takeout relations of a sku or combo. The config carries them as serialized relations,
     * so each entry is read back as a relation; an unreadable entry is logged and skipped.
     */
    private List<PosWmGoodsRelV1TO> toWmGoodsRels(List<?> wmGoodsRelList) {
        List<PosWmGoodsRelV1TO> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(wmGoodsRelList)) {
            return result;
        }
        for (Object rel : wmGoodsRelList) {
            // Entries already typed as relations are taken as they are.
            if (rel instanceof PosWmGoodsRelV1TO) {
                result.add((PosWmGoodsRelV1TO) rel);
            } else if (rel instanceof String && StringUtils.isNotBlank((String) rel)) {
                try {
                    PosWmGoodsRelV1TO posWmGoodsRelV1TO = GsonUtil.getGson().fromJson((String) rel, PosWmGoodsRelV1TO.class);
                    // Gson returns null for JSON text such as null, and that entry is skipped
                    // rather than added.
                    if (posWmGoodsRelV1TO != null) {
                        result.add(posWmGoodsRelV1TO);
                    }
                } catch (JsonParseException e) {
                    log.warn("unreadable wm goods rel: {}", rel);
                }
            }
        }
        return result;
    }

    /**
     * The takeout sku id of the first relation whose id is in wmSkuIds and whose source matches (a
     * null source matches any), or null.
     */
    private Long matchWmSkuId(List<?> wmGoodsRelList, Set<Long> wmSkuIds, Integer source) {
        for (PosWmGoodsRelV1TO rel : toWmGoodsRels(wmGoodsRelList)) {
            if (wmSkuIds.contains(rel.getWmSkuId()) && (source == null || rel.getSource() == source)) {
                return rel.getWmSkuId();
            }
        }
        return null;
    }

    /**
     * Maps takeout sku ids to pos sku ids or combo ids; onlineSalesId is matched against the
     * relation's source. Combos are scanned last, so a combo linked to the same takeout id wins.
     */
    @Override
    public Map<Long, Long> getSkuIdMapByWmSkuId(PosAllGoodsV1TO posAllGoodsV1TO, Set<Long> wmExtendId, Integer onlineSalesId) {
        Map<Long, Long> result = new HashMap<>();
        if (CollectionUtils.isEmpty(wmExtendId)) {
            return result;
        }
        // A null config falls back to the non-throwing fetch; if that is null too, the map stays
        // empty.
        if (posAllGoodsV1TO == null) {
            posAllGoodsV1TO = getGoodsConfig();
        }
        for (PosGoodsSpuV1TO spu : listGoods(null, posAllGoodsV1TO)) {
            if (CollectionUtils.isEmpty(spu.getGoodsSkuList())) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                // matchWmSkuId stops at the first matching relation, so a sku linked to two
                // requested takeout ids maps only one of them. Example: wmExtendId {900}, sku 5
                // with relation (900, source 2) and onlineSalesId 2 gives {900: 5}; a null
                // onlineSalesId matches any source.
                Long wmSkuId = matchWmSkuId(sku.getWmGoodsRelList(), wmExtendId, onlineSalesId);
                if (wmSkuId != null) {
                    // Keyed by takeout id, so a later sku linked to the same id replaces an
                    // earlier one.
                    result.put(wmSkuId, sku.getId());
                }
            }
        }
        for (PosComboV1TO combo : listCombo(null, posAllGoodsV1TO)) {
            Long wmSkuId = matchWmSkuId(combo.getWmGoodsRelList(), wmExtendId, onlineSalesId);
            if (wmSkuId != null) {
                result.put(wmSkuId, combo.getId());
            }
        }
        return result;
    }

    /**
     * Per online sales id of onlineSaleSet, the given goods config (else the one of that sales id)
     * mapped as getSkuIdMapByWmSkuId does, bizChannel being the relation source.
     */
    @Override
    public Map<Long, Map<Long, Long>> getSkuIdWithOnlineSalesIdMapByWmSkuId(PosAllGoodsV1TO posAllGoodsV1TO, Set<Long> wmExtendId, Integer bizChannel, Set<Long> onlineSaleSet) {
        Map<Long, Map<Long, Long>> result = new HashMap<>();
        // If either set is empty, an empty map is returned before any config lookup.
        if (CollectionUtils.isEmpty(onlineSaleSet) || CollectionUtils.isEmpty(wmExtendId)) {
            return result;
        }
        for (Long onlineSalesId : onlineSaleSet) {
            // A given config is reused for every sales id; otherwise the lookup runs, and it
            // returns the store's own config each time.
            PosAllGoodsV1TO config = posAllGoodsV1TO != null ? posAllGoodsV1TO : getPosAllGoodsV1TOByOnlineSalesId(onlineSalesId);
            result.put(onlineSalesId, getSkuIdMapByWmSkuId(config, wmExtendId, bizChannel));
        }
        return result;
    }

    /**
     * Keyed by sku id in encounter order, weighed goods included; each matching sku maps to its SPU.
     */
    @Override
    public Map<Long, PosGoodsSpuV1TO> listGoodsMapContainWeightBySkuIds(Set<Long> itemIds, PosAllGoodsV1TO posAllGoodsV1TO) {
        Map<Long, PosGoodsSpuV1TO> result = new LinkedHashMap<>();
        if (CollectionUtils.isEmpty(itemIds)) {
            return result;
        }
        for (PosGoodsSpuV1TO spu : listGoods(null, posAllGoodsV1TO)) {
            if (CollectionUtils.isEmpty(spu.getGoodsSkuList())) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                if (itemIds.contains(sku.getId())) {
                    // LinkedHashMap keeps first-insertion order, so a sku id met again in a later
                    // SPU keeps its position but maps to the later SPU. A null config yields no
                    // goods and an empty map.
                    result.put(sku.getId(), spu);
                }
            }
        }
        return result;
    }

    @Override
    public void listGoodsMapContainWeightByGoodsIds(Set<Long> goodsIds, PosAllGoodsV1TO posAllGoodsV1TO,
            Map<Long, PosGoodsSpuV1TO> goodsMap, Map<Long, PosComboV1TO> comboMap) {
        // No method map is passed, so method ids in goodsIds are not looked up.
        listGoodsMapContainWeightByItemIds(goodsIds, posAllGoodsV1TO, goodsMap, comboMap, null);
    }

    /**
     * The same ids are matched against sku ids, combo ids and method ids; a null output map is
     * skipped.
     */
    @Override
    public void listGoodsMapContainWeightByItemIds(Set<Long> itemIds, PosAllGoodsV1TO posAllGoodsV1TO,
            Map<Long, PosGoodsSpuV1TO> goodsMap, Map<Long, PosComboV1TO> comboMap,
            Map<Long, PosMethodV1TO> methodMap) {
        if (CollectionUtils.isEmpty(itemIds)) {
            return;
        }
        if (goodsMap != null) {
            // putAll writes into the caller's map, replacing entries under the same ids and
            // leaving the others in place.
            goodsMap.putAll(listGoodsMapContainWeightBySkuIds(itemIds, posAllGoodsV1TO));
        }
        if (comboMap != null) {
            // Combo and method matches read the given config as it is; a null config yields
            // nothing.
            for (PosComboV1TO combo : listCombo(null, posAllGoodsV1TO)) {
                if (itemIds.contains(combo.getId())) {
                    comboMap.put(combo.getId(), combo);
                }
            }
        }
        if (methodMap != null) {
            for (PosMethodV1TO method : listMethod(posAllGoodsV1TO)) {
                if (itemIds.contains(method.getId())) {
                    methodMap.put(method.getId(), method);
                }
            }
        }
    }

    /**
     * Fills the maps per known online sales id; as none is kept locally (see
     * getPosAllGoodsV1TOWithOnlineSalesId), the given config is filed under sales id 0.
     */
    @Override
    public void listGoodsMapContainWeightByItemIdsWithOnlineSalesId(Set<Long> itemIds, PosAllGoodsV1TO posAllGoodsV1TO,
            Map<Long, Map<Long, PosGoodsSpuV1TO>> goodsMap, Map<Long, Map<Long, PosComboV1TO>> comboMap,
            Map<Long, Map<Long, PosMethodV1TO>> methodMap) {
        Map<Long, PosAllGoodsV1TO> configMap = getPosAllGoodsV1TOWithOnlineSalesId();
        // The sales-id map is always empty, so results land under key 0 when a config is given;
        // with a null config nothing is written.
        if (configMap.isEmpty() && posAllGoodsV1TO != null) {
            configMap.put(0L, posAllGoodsV1TO);
        }
        for (Map.Entry<Long, PosAllGoodsV1TO> entry : configMap.entrySet()) {
            // Fresh inner maps are made for each sales id; a null outer map passes null down, so
            // that kind of lookup is skipped.
            Map<Long, PosGoodsSpuV1TO> channelGoodsMap = goodsMap == null ? null : new HashMap<>();
            Map<Long, PosComboV1TO> channelComboMap = comboMap == null ? null : new HashMap<>();
            Map<Long, PosMethodV1TO> channelMethodMap = methodMap == null ? null : new HashMap<>();
            // An empty itemIds still files empty inner maps, since the inner call returns before
            // filling them.
            listGoodsMapContainWeightByItemIds(itemIds, entry.getValue(), channelGoodsMap, channelComboMap, channelMethodMap);
            if (goodsMap != null) {
                goodsMap.put(entry.getKey(), channelGoodsMap);
            }
            if (comboMap != null) {
                comboMap.put(entry.getKey(), channelComboMap);
            }
            if (methodMap != null) {
                methodMap.put(entry.getKey(), channelMethodMap);
            }
        }
    }

    /**
     * SPUs that are not weighed goods and hold one of the skus; each SPU once, on its first match.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoodsBySkuIds(List<Long> itemIds, PosAllGoodsV1TO posAllGoods) throws TException {
        List<PosGoodsSpuV1TO> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(itemIds)) {
            return result;
        }
        for (PosGoodsSpuV1TO spu : listGoods(null, posAllGoods)) {
            // Unlike listGoodsBySkuIds(List), multi-spec and price-changeable goods are kept; only
            // weighed goods and SPUs without skus are skipped.
            if (spu.getType() == WEIGHT || CollectionUtils.isEmpty(spu.getGoodsSkuList())) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                if (itemIds.contains(sku.getId())) {
                    result.add(spu);
                    // break ends the sku scan at the first hit, so the SPU is added once for each
                    // time it is listed.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Like listGoodsBySkuIds, weighed goods included.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoodsContainWeightBySkuIds(List<Long> itemIds) {
        List<PosGoodsSpuV1TO> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(itemIds)) {
            return result;
        }
        // Reads through the non-throwing fetch, so a config failure gives an empty list instead of
        // an exception.
        for (PosGoodsSpuV1TO spu : listGoods(null, getGoodsConfig())) {
            if (CollectionUtils.isEmpty(spu.getGoodsSkuList())) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                if (itemIds.contains(sku.getId())) {
                    result.add(spu);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * A banquet is opened with any of its goods, so every SPU holding one of the skus is returned,
     * weighed and multi-spec goods included; a fetch failure passes to the caller.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoodsBySkuIds4BanquetOpenTable(List<Long> skuIds) throws TException {
        List<PosGoodsSpuV1TO> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(skuIds)) {
            return result;
        }
        // listGoods(null) fetches the config itself and throws on failure.
        for (PosGoodsSpuV1TO spu : listGoods(null)) {
            if (CollectionUtils.isEmpty(spu.getGoodsSkuList())) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                if (skuIds.contains(sku.getId())) {
                    result.add(spu);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Takeout relations of every sku and combo that has any; sku ids and combo ids share the keys.
     */
    @Override
    public Map<Long, List<PosWmGoodsRelV1TO>> getWmRelMap(PosAllGoodsV1TO posAllGoodsV1TO) {
        return getWmRelMapBySkuId(posAllGoodsV1TO, null);
    }

    /**
     * As getWmRelMap, limited to the given ids (null means all); combos are written last.
     */
    @Override
    public Map<Long, List<PosWmGoodsRelV1TO>> getWmRelMapBySkuId(PosAllGoodsV1TO bianPosAllGoodsV1TO, Set<Long> itemIds) {
        Map<Long, List<PosWmGoodsRelV1TO>> result = new HashMap<>();
        // A null set means every id; an empty set means none and returns before fetching.
        if (itemIds != null && itemIds.isEmpty()) {
            return result;
        }
        // A null config falls back to the non-throwing fetch; if that is null too, the map stays
        // empty.
        if (bianPosAllGoodsV1TO == null) {
            bianPosAllGoodsV1TO = getGoodsConfig();
        }
        for (PosGoodsSpuV1TO spu : listGoods(null, bianPosAllGoodsV1TO)) {
            if (CollectionUtils.isEmpty(spu.getGoodsSkuList())) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                if (itemIds == null || itemIds.contains(sku.getId())) {
                    List<PosWmGoodsRelV1TO> rels = toWmGoodsRels(sku.getWmGoodsRelList());
                    // Skus with no readable relation get no entry, so absence means no takeout
                    // link.
                    if (!rels.isEmpty()) {
                        result.put(sku.getId(), rels);
                    }
                }
            }
        }
        for (PosComboV1TO combo : listCombo(null, bianPosAllGoodsV1TO)) {
            if (itemIds == null || itemIds.contains(combo.getId())) {
                List<PosWmGoodsRelV1TO> rels = toWmGoodsRels(combo.getWmGoodsRelList());
                if (!rels.isEmpty()) {
                    // Combos come after skus, so a combo id equal to a sku id replaces that sku's
                    // relations.
                    result.put(combo.getId(), rels);
                }
            }
        }
        return result;
    }

    /**
     * Pos sku ids and combo ids linked to the takeout sku itemId on the distribution channel
     * bizChannel (the relation source, which must be positive).
     */
    @Override
    public List<Long> getSkuIdsByWmRelSkuId(Long itemId, Integer bizChannel) throws TException {
        List<Long> result = new ArrayList<>();
        if (itemId == null || bizChannel == null || bizChannel <= 0) {
            return result;
        }
        // A one-element set lets matchWmSkuId be reused for a single takeout id.
        Set<Long> wmSkuIds = new HashSet<>();
        wmSkuIds.add(itemId);
        // listGoods(null) and listCombo(null) each fetch the config and throw on failure; sku ids
        // come before combo ids in the result.
        for (PosGoodsSpuV1TO spu : listGoods(null)) {
            if (CollectionUtils.isEmpty(spu.getGoodsSkuList())) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                if (matchWmSkuId(sku.getWmGoodsRelList(), wmSkuIds, bizChannel) != null) {
                    result.add(sku.getId());
                }
            }
        }
        for (PosComboV1TO combo : listCombo(null)) {
            if (matchWmSkuId(combo.getWmGoodsRelList(), wmSkuIds, bizChannel) != null) {
                result.add(combo.getId());
            }
        }
        return result;
    }

    /**
     * Linear scan that returns the first SPU with the id, in list order; a null id finds nothing.
     */
    private PosGoodsSpuV1TO findSpu(Long spuId, List<PosGoodsSpuV1TO> spuList) {
        for (PosGoodsSpuV1TO spu : spuList) {
            if (spuId != null && spuId == spu.getId()) {
                return spu;
            }
        }
        return null;
    }

    /**
     * Same scan as findSpu, over combos.
     */
    private PosComboV1TO findCombo(Long comboId, List<PosComboV1TO> comboList) {
        for (PosComboV1TO combo : comboList) {
            if (comboId != null && comboId == combo.getId()) {
                return combo;
            }
        }
        return null;
    }

    /**
     * Whether the table area's category config lets each found SPU and combo be sold; ids not in
     * the menu are absent.
     */
    @Override
    public TableAreaGoodsResult getGoodsCanSaleByTableArea(TableAreaGoodsParam tableAreaGoodsParam) throws TException {
        TableAreaGoodsResult result = new TableAreaGoodsResult();
        // Both maps are set before the fetch, so callers get empty maps rather than null, even
        // when success is false.
        result.setSpuSaleMap(new HashMap<>());
        result.setComboSaleMap(new HashMap<>());
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        // A null config is reported as a failed result; a TException from the fetch still reaches
        // the caller.
        if (posAllGoodsV1TO == null) {
            result.setSuccess(false);
            result.setMsg("goods config is empty");
            return result;
        }
        if (CollectionUtils.isNotEmpty(tableAreaGoodsParam.getSpuIdList())) {
            List<PosGoodsSpuV1TO> allSpus = listGoods(null, posAllGoodsV1TO);
            List<PosGoodsSpuV1TO> spuList = new ArrayList<>();
            // Ids missing from the config are dropped without notice and get no entry; a duplicate
            // id adds the SPU twice to the list handed to GoodsUtil.
            for (Long spuId : tableAreaGoodsParam.getSpuIdList()) {
                PosGoodsSpuV1TO spu = findSpu(spuId, allSpus);
                if (spu != null) {
                    spuList.add(spu);
                }
            }
            if (!spuList.isEmpty()) {
                // GoodsUtil.canTableAreaCategorySaleSpuList gives the per-SPU answers, and its map
                // is merged into the preset one.
                result.getSpuSaleMap().putAll(GoodsUtil.canTableAreaCategorySaleSpuList(tableAreaGoodsParam.getTableAreaId(), posAllGoodsV1TO, spuList));
            }
        }
        if (CollectionUtils.isNotEmpty(tableAreaGoodsParam.getComboIdList())) {
            List<PosComboV1TO> allCombos = listCombo(null, posAllGoodsV1TO);
            List<PosComboV1TO> comboList = new ArrayList<>();
            for (Long comboId : tableAreaGoodsParam.getComboIdList()) {
                PosComboV1TO combo = findCombo(comboId, allCombos);
                if (combo != null) {
                    comboList.add(combo);
                }
            }
            if (!comboList.isEmpty()) {
                result.getComboSaleMap().putAll(GoodsUtil.canTableAreaCategorySaleComboList(tableAreaGoodsParam.getTableAreaId(), posAllGoodsV1TO, comboList));
            }
        }
        // Success is true even when none of the ids were found.
        result.setSuccess(true);
        return result;
    }

    /**
     * The print category group's display categories, split by takeout source; every source gets a
     * list, empty when it has no categories.
     */
    @Override
    public Map<Integer, List<PosDisplayCategoryTO>> getPrintCategoryRank() throws TException {
        Map<Integer, List<PosDisplayCategoryTO>> result = new HashMap<>();
        // Pre-seeding gives every WmSourceEnum code a list, so callers can read any source without
        // a null check.
        for (WmSourceEnum source : WmSourceEnum.values()) {
            result.put(source.getCode(), new ArrayList<>());
        }
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        // A null config, no display categories or no print group all leave the empty per-source
        // lists.
        if (posAllGoodsV1TO == null || CollectionUtils.isEmpty(posAllGoodsV1TO.getGroupCode2DisplayCategories())) {
            return result;
        }
        List<PosDisplayCategoryTO> printCategories = posAllGoodsV1TO.getGroupCode2DisplayCategories().get(CategoryGroupEnum.PRINT_CATEGORY.getCode());
        if (CollectionUtils.isEmpty(printCategories)) {
            return result;
        }
        for (PosDisplayCategoryTO category : printCategories) {
            List<PosDisplayCategoryTO> sourceCategories = result.get(category.getWmSource());
            // A category whose wmSource is not a WmSourceEnum code has no list and is dropped; the
            // rest keep config order.
            if (sourceCategories != null) {
                sourceCategories.add(category);
            }
        }
        return result;
    }

    /**
     * Only rank types present in the config are returned.
     */
    @Override
    public Map<String, List<GoodsRankV1TO>> getGoodsRank(Set<String> rankTypes) throws TException {
        Map<String, List<GoodsRankV1TO>> result = new HashMap<>();
        // An empty request returns before fetching the config.
        if (CollectionUtils.isEmpty(rankTypes)) {
            return result;
        }
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        if (posAllGoodsV1TO == null || posAllGoodsV1TO.getPosGoodsRankV1TO() == null
                || CollectionUtils.isEmpty(posAllGoodsV1TO.getPosGoodsRankV1TO().getRankType2GoodsRank())) {
            return result;
        }
        Map<String, List<GoodsRankV1TO>> rankMap = posAllGoodsV1TO.getPosGoodsRankV1TO().getRankType2GoodsRank();
        for (String rankType : rankTypes) {
            // Requested types absent from the config get no key rather than an empty list.
            if (rankMap.containsKey(rankType)) {
                result.put(rankType, rankMap.get(rankType));
            }
        }
        return result;
    }

    /**
     * The time-based menu each SPU and combo is sold under now; an id not in the menu maps to 0.
     */
    @Override
    public GetEffectMenuResult getEffectMenuId(GetEffectMenuParam request) throws TException {
        GetEffectMenuResult result = new GetEffectMenuResult();
        // The maps are preset so that a failed result still carries empty maps.
        result.setSpuMenuIdMap(new HashMap<>());
        result.setComboMenuIdMap(new HashMap<>());
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        if (posAllGoodsV1TO == null) {
            result.setSuccess(false);
            result.setMsg("goods config is empty");
            return result;
        }
        if (CollectionUtils.isNotEmpty(request.getSpuIdList())) {
            List<PosGoodsSpuV1TO> allSpus = listGoods(null, posAllGoodsV1TO);
            for (Long spuId : request.getSpuIdList()) {
                PosGoodsSpuV1TO spu = findSpu(spuId, allSpus);
                // Every requested id gets a key: 0 when the SPU is not in the config, otherwise
                // the id GoodsUtil.getSpuEffectMenuId returns. Repeated ids collapse to one key.
                result.getSpuMenuIdMap().put(spuId, spu == null ? 0L : GoodsUtil.getSpuEffectMenuId(posAllGoodsV1TO, spu));
            }
        }
        if (CollectionUtils.isNotEmpty(request.getComboIdList())) {
            List<PosComboV1TO> allCombos = listCombo(null, posAllGoodsV1TO);
            for (Long comboId : request.getComboIdList()) {
                PosComboV1TO combo = findCombo(comboId, allCombos);
                // Same rule for combos: 0 when the combo is not found.
                result.getComboMenuIdMap().put(comboId, combo == null ? 0L : GoodsUtil.getComboEffectMenuId(posAllGoodsV1TO, combo));
            }
        }
        result.setSuccess(true);
        return result;
    }

    @Override
    public List<PosMenusV1TO> getPosMenuList() throws TException {
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        // A null config or menu list gives a new empty list; otherwise whatever getPosMenuList
        // returns is passed through.
        if (posAllGoodsV1TO == null || posAllGoodsV1TO.getPosMenuList() == null) {
            return new ArrayList<>();
        }
        return posAllGoodsV1TO.getPosMenuList();
    }

    @Override
    public Map<Long, Map<Long, PosComboV1TO>> listComboWithOnlineSalesIdMap() {
        // Always empty, as no per-sales-id configs are kept.
        Map<Long, Map<Long, PosComboV1TO>> result = new HashMap<>();
        for (Map.Entry<Long, PosAllGoodsV1TO> entry : getPosAllGoodsV1TOWithOnlineSalesId().entrySet()) {
            result.put(entry.getKey(), listComboMap(null, entry.getValue()));
        }
        return result;
    }

    /**
     * True as soon as one property passes CatalogPropertyEnum.isFootFallStapleFood; null or empty
     * lists give false.
     */
    private boolean isFootFallGoods(List<PoiPropertyTO> properties) {
        if (CollectionUtils.isEmpty(properties)) {
            return false;
        }
        for (PoiPropertyTO property : properties) {
            if (CatalogPropertyEnum.isFootFallStapleFood(property)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids of the goods counted as staple food for the guest count: combos by their spu properties,
     * skus by their own; combo ids and sku ids share the set.
     */
    @Override
    public Set<Long> getAllFootFallGoodsIds() {
        Set<Long> result = new HashSet<>();
        // Non-throwing fetch: a failure yields null and thus an empty set.
        PosAllGoodsV1TO posAllGoodsV1TO = getGoodsConfig();
        for (PosComboV1TO combo : listCombo(null, posAllGoodsV1TO)) {
            if (isFootFallGoods(combo.getSpuProperties())) {
                result.add(combo.getId());
            }
        }
        // SPU-level properties of single goods are not consulted, only each sku's own.
        for (PosGoodsSpuV1TO spu : listGoods(null, posAllGoodsV1TO)) {
            if (CollectionUtils.isEmpty(spu.getGoodsSkuList())) {
                continue;
            }
            for (PosGoodsSkuV1TO sku : spu.getGoodsSkuList()) {
                if (isFootFallGoods(sku.getSkuProperties())) {
                    result.add(sku.getId());
                }
            }
        }
        return result;
    }

    /**
     * Null when the combo is not in the config.
     */
    @Override
    public PosComboV1TO getComboByComboId(Long comboId, PosAllGoodsV1TO posAllGoods) {
        // No fallback: a null config yields no combos and therefore null.
        return findCombo(comboId, listCombo(null, posAllGoods));
    }

    /**
     * Combo ids grouped by their box fee config type.
     */
    @Override
    public Map<Byte, Set<Long>> getComboBoxConfigType() {
        Map<Byte, Set<Long>> result = new HashMap<>();
        for (PosComboV1TO combo : listCombo(null, getGoodsConfig())) {
            // computeIfAbsent creates the set on the first use of a box config type; a combo
            // listed twice lands once, because the groups are sets.
            result.computeIfAbsent(combo.getBoxConfigType(), k -> new HashSet<>()).add(combo.getId());
        }
        return result;
    }
}
