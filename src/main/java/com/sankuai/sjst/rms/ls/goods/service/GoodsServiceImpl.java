package com.sankuai.sjst.rms.ls.goods.service;

import com.google.common.base.Throwables;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCategory;
import com.sankuai.sjst.rms.ls.goods.util.GoodsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * Reads the goods menu from the config facade on every call and keeps no copy, so each method sees
 * the latest pushed config.
 */
@Slf4j
@Singleton
@Service
public class GoodsServiceImpl implements IGoodsService {

    /**
     * Set by the generated members injector after construction, not through the constructor, so it
     * is null until injection has run.
     */
    @Inject
    ConfigServiceFacade.Iface configServiceFacade;

    @Inject
    GoodsServiceImpl() {

    }

    @Override
    public List<GoodsCategory> getGoodsCategories() throws TException {
        List<GoodsCategory> goodsCategoryList = new ArrayList<>();
        // A TException from the fetch passes to the caller; only a null goods config yields an
        // empty list.
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        if (posAllGoodsV1TO == null) {
            return goodsCategoryList;
        }
        List<PosGoodsCateV1TO> posCategoryList = posAllGoodsV1TO.getPosCategoryList();
        // Categories keep their config order; a category with no SPUs is still listed, with spuIds
        // left unset rather than empty.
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
     * Unlike the other readers, this returns null on a fetch failure and logs it, so callers must
     * handle null.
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
     * A blank or null keyword returns every SPU of every category; otherwise an SPU matches only
     * when the keyword equals its code or pinyin, ignoring case, with no partial match.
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
        // Results follow category order, and an SPU listed under two categories appears twice.
        for (PosGoodsCateV1TO posCategory : posCategoryList) {
            List<PosGoodsSpuV1TO> posGoodsSpuList = posCategory.getPosGoodsSpuList();
            if (posGoodsSpuList == null || posGoodsSpuList.isEmpty()) {
                continue;
            }
            // Checked per category, so a blank keyword simply flattens all SPU lists.
            if (StringUtils.isBlank(keyword)) {
                result.addAll(posGoodsSpuList);
                continue;
            }
            for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsSpuList) {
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
     * Same matching rules as listGoods, applied to each category's combo list instead of its SPU
     * list.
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
     * Returns single-SKU SPUs whose only SKU id is in skuIds; weighed or price-changeable SPUs and
     * multi-SKU SPUs are never returned.
     */
    @Override
    public List<PosGoodsSpuV1TO> listGoodsBySkuIds(List<Long> skuIds) throws TException {
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = new ArrayList<>();

        if (skuIds == null || skuIds.isEmpty()) {
            return posGoodsSpuV1TOList;
        }
        // This fetch serves only as a null guard, since listGoods fetches the config again.
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();
        if (posAllGoodsV1TO == null) {
            return posGoodsSpuV1TOList;
        }
        // A null keyword makes listGoods return every SPU unfiltered.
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
            // Multi-SKU SPUs are skipped even when one of their SKUs matches.
            if (skuList.size() > 1) {
                continue;
            }
            // The lookup is a linear scan of the list, so the cost grows with skuIds times SPU
            // count.
            if (skuIds.contains(skuList.get(0).getId())) {
                posGoodsSpuV1TOList.add(spu);
            }
        }

        return posGoodsSpuV1TOList;
    }

    private static final Integer WEIGHT = 3;
    private static final Integer PRICE_CHANGED = 1;

    // Goods that are neither sold by weight nor allow a changed price
    private boolean isSimpleGoods(PosGoodsSpuV1TO spu) {
        return spu.getType() != WEIGHT && spu.getPriceChangeSupport() != PRICE_CHANGED;
    }

    /**
     * Null or 0 returns "", as do no match and a fetch failure, so "" means "not found" to the
     * caller.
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
                // A single-SKU SPU is named without a spec suffix.
                if (posGoodsSkuV1TOList.size() == 1) {
                    if (skuId.equals(posGoodsSkuV1TOList.get(0).getId())) {
                        return posGoodsSpuV1TO.getName();
                    }
                    continue;
                }
                // For a multi-SKU SPU the spec is appended when it is not blank, e.g. name "Tea"
                // with spec "Large" gives "Tea(Large)".
                for (PosGoodsSkuV1TO posGoodsSkuV1TO : posGoodsSkuV1TOList) {
                    if (skuId.equals(posGoodsSkuV1TO.getId())) {
                        String goodsName = posGoodsSpuV1TO.getName();
                        if (StringUtils.isNotBlank(posGoodsSkuV1TO.getSpec())) {
                            goodsName += "(" + posGoodsSkuV1TO.getSpec() + ")";
                        }
                        // The first SPU holding the SKU wins, in category order.
                        return goodsName;
                    }
                }
            }
        } catch (TException e) {
            log.error("search goods fail", e);
        }
        return "";
    }

    /**
     * Same naming rules as getGoodsNameBySkuId, applied to a set in one pass; ids not found are
     * simply absent from the map.
     */
    @Override
    public Map<Long, String> getGoodsNameMapBySkuIds(Set<Long> skuIds) {
        Map<Long, String> map = new HashMap<>();

        if (CollectionUtils.isEmpty(skuIds)) {
            return map;
        }
        List<PosGoodsSpuV1TO> posGoodsSpuV1TOList = null;
        // A fetch failure is logged and treated as an empty menu, so the result is an empty map
        // rather than an exception.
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
                    // If a SKU id appears under several SPUs, the last one seen overwrites the
                    // earlier ones.
                    map.put(skuId, goodsName);
                }
            }
        }

        return map;
    }

    @Override
    public Boolean isSpuInTimeBasedGoodsMenu(PosGoodsSpuV1TO posGoodsSpuV1TO) throws TException {
        PosAllGoodsV1TO posAllGoodsV1TO = configServiceFacade.fetchByModule(ConfigModuleEnum.GOODS.getModule())
                .getConfigsTO().getGoodsConfig();

        // The goods config is passed as fetched, which may be null.
        return GoodsUtil.isSpuInSaleTime(posAllGoodsV1TO, posGoodsSpuV1TO);
    }
}
