/*
 * Turns a spu id and a map of selected production-group change keys into the list of attributes
 * for an order line. build() first looks up the spu and turns each configured attribute into a
 * NORMAL attribute with no price change. When the map is not empty, it gathers production groups
 * from the spu and, if a display setting allows, from the global configuration. It then adds one
 * COOK attribute for each group that has items and has matching selected keys. Both inputs are set
 * through chained setters before build() is called.
 */
package com.sankuai.ng.deal.common.sdk.goods.factory;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.goods.GoodsChangePriceType;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute2;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.GoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.GoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigQuery;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 行商品属性构建器
 */
public class GoodsAttrBuilder {

    private static final String TAG = "GoodsAttrBuilder";

    private long spuId;
    /**
     * Keyed by production group id, each value is the list of change keys chosen in that group.
     * Only groups present here can yield a COOK attribute.
     */
    private Map<Long, List<Long>> attrIdMap;

    public GoodsAttrBuilder setSpuId(long spuId) {
        this.spuId = spuId;
        return this;
    }

    public GoodsAttrBuilder setAttrIdMap(Map<Long, List<Long>> attrIdMap) {
        this.attrIdMap = attrIdMap;
        return this;
    }

    /**
     * Builds a new list on each call from the current config. It returns normal attributes first,
     * in spu order, followed by cook attributes in the order the groups were collected.
     */
    public List<IGoodsAttr> build() {
        GoodsConfigQuery service = DealDataService.getGoodsConfigQuery();
        GoodsSpu spu = service.getCategoryByNoOrId(spuId);
        // An unknown spu gives an empty immutable list instead of null, so callers must not add to
        // the result in that case.
        if (spu == null) {
            LogHelper.error(TAG, "generate not find spu " + spuId);
            return Collections.emptyList();
        }
        List<IGoodsAttr> nodes = new ArrayList<>();
        List<GoodsAttribute2> attributes = spu.getAttributes();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(attributes)) {
            for (GoodsAttribute2 attribute : attributes) {
                GoodsAttr attr = new GoodsAttr();
                attr.setName(attribute.getName());
                // Spu attributes are always typed NORMAL, and cook attributes come only from
                // production groups further down.
                attr.setType(GoodsAttrTypeEnum.NORMAL);

                List<IGoodsAttrValue> values = new ArrayList<>();
                if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(attribute.getValueList())) {
                    for (String value : attribute.getValueList()) {
                        GoodsAttrValue item = new GoodsAttrValue();
                        item.setValue(value);
                        // Spu attribute values never carry a price change, so every value gets the
                        // NONE change type.
                        item.setChangeType(GoodsChangePriceType.NONE.getType());
                        values.add(item);
                    }
                }
                attr.setValues(values);
                nodes.add(attr);
            }
        }
        // 查找生产组
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(attrIdMap)) {
            return nodes;
        }
        Map<Long, GoodsProductionGroup> groups = collectGroups(spu);
        if (CollectionUtils.isEmpty(groups)) {
            return nodes;
        }

        for (Map.Entry<Long, GoodsProductionGroup> entry : groups.entrySet()) {
            long groupId = entry.getKey();
            GoodsProductionGroup group = entry.getValue();
            // Groups with no items are skipped before the key lookup, so they never produce an
            // empty COOK attribute.
            if (group == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(group.getItems())) {
                continue;
            }
            List<Long> changeKeys = attrIdMap.get(groupId);
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(changeKeys)) {
                continue;
            }
            // Example: a group 10 holding items with keys 1, 2 and 3, with attrIdMap {10: [2, 3]},
            // yields one COOK attribute named after group 10 with two values.
            nodes.add(buildCookAttr(group, changeKeys));
        }
        return nodes;
    }

    /**
     * 生成一个烹饪属性
     */
    @NotNull
    private GoodsAttr buildCookAttr(GoodsProductionGroup group, List<Long> changeKeys) {
        GoodsAttr attr = new GoodsAttr();
        attr.setType(GoodsAttrTypeEnum.COOK);
        attr.setName(group.getGroupName());

        List<IGoodsAttrValue> values = new ArrayList<>();
        for (GoodsPriceChange change : group.getItems()) {
            if (changeKeys.contains(change.getChangeKey())) {
                // 复用Convert逻辑
                values.add((IGoodsAttrValue) ConverterFactory.getGoodsCategoryConverter().from(change));
            }
        }
        attr.setValues(values);
        return attr;
    }

    /**
     * 采集SPU维度及全局维度的生产组配置，全局配置覆盖同ID的SPU配置
     */
    @NotNull
    private Map<Long, GoodsProductionGroup> collectGroups(GoodsSpu spu) {
        Map<Long, GoodsProductionGroup> groups = new LinkedHashMap<>();
        for (GoodsProductionGroup group : spu.getProductionGroups()) {
            groups.put(group.getGroupId(), group);
        }
        boolean findGlobal = BusinessConfigHelper.isMethodDisplayAll();
        boolean findRegion = BusinessConfigHelper.isMethodDisplayRelative();
        // Global groups are merged when either display setting is on. When both are off, only the
        // spu's own groups are used.
        if (findGlobal || findRegion) {
            GoodsConfigQuery service = DealDataService.getGoodsConfigQuery();
            Collection<GoodsProductionGroup> productionGroups = service.getAllProductionGroups();
            if (!CollectionUtils.isEmpty(productionGroups)) {
                for (GoodsProductionGroup group : productionGroups) {
                    groups.put(group.getGroupId(), group);
                }
            }
        }
        return groups;
    }

}
