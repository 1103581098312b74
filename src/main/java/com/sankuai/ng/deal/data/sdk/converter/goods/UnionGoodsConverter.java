/*
 * Converts a flat list of order goods into union groups and back again. groupUnionGoods has the
 * goods spec converter build a goods map. It gives each goods without a union uuid its own
 * UnionGoods and merges goods that share a union uuid into one UnionGoods. It then builds each
 * group's tree and reports any sub-order id clashes it finds. flattenUnionGoods collects every
 * member of every group by UUID and hands that map back to the spec converter to rebuild the order
 * goods list.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.interfaces.IOrderMonitorService;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * @description 联合商品转化器
 */
public class UnionGoodsConverter extends BaseConverter<List<OrderGoods>, Map<String, IGoods>> {
    private final List<String> unionTags;

    public UnionGoodsConverter(List<String> unionTags) {
        this.unionTags = unionTags;
    }

    @Override
    protected Map<String, IGoods> fromInternal(@NotNull List<OrderGoods> from) {
        return groupUnionGoods(from);
    }

    @Override
    protected List<OrderGoods> toInternal(@NotNull Map<String, IGoods> to) {
        return flattenUnionGoods(to);
    }

    /**
     * 联合商品组合
     *
     * @param from 原始所有商品列表
     */
    protected Map<String, IGoods> groupUnionGoods(@NotNull List<OrderGoods> from) {
        // Grouping works on the spec converter's IGoods map rather than on the raw OrderGoods, so
        // the order in which groups fill follows that map's iteration order.
        Map<String, IGoods> goodsMap = ConverterFactory.getGoodsSpecConverter().buildGoodsMap(from);
        //外层
        Map<String, IGoods> outerMap = new ConcurrentHashMap<>();
        //内层
        Map<String, Map<String, List<IGoods>>> innerMap = new HashMap<>();
        // outerMap is a ConcurrentHashMap, which rejects null keys, so a UnionGoods built without
        // a uuid must still report a non-null getUnionUuid.
        for (IGoods goods : goodsMap.values()) {
            String unionUuid = goods.getUnionUuid();
            UnionGoods unionGoods;
            // A goods with no union uuid becomes its own group, keyed by the uuid that the new
            // UnionGoods reports.
            if (StringUtils.isEmpty(unionUuid)) {
                unionGoods = new UnionGoods(unionTags);
                outerMap.put(unionGoods.getUnionUuid(), unionGoods);
            } else {
                // The cast holds because outerMap only receives UnionGoods; the first goods seen
                // for a union uuid creates its group.
                unionGoods = (UnionGoods) outerMap.get(unionUuid);
                if (unionGoods == null) {
                    unionGoods = new UnionGoods(unionUuid, unionTags);
                    outerMap.put(unionUuid, unionGoods);
                }
            }
            // This must run before addUnion, so the sub-order lookup sees only earlier members and
            // a hit means an earlier goods already holds this subOrderId.
            groupBySubOrder(innerMap,goods,unionUuid,unionGoods);
            unionGoods.addUnion(goods);
        }
        // Trees are built only after every goods is added, so makeTree sees each group's full
        // membership.
        for (IGoods goods : outerMap.values()) {
            ((UnionGoods) goods).makeTree();
        }
        reportSubOrderCollision(innerMap);
        return outerMap;

    }

    /**
     * Does nothing when no clash was recorded. Otherwise it builds one text such as
     * info:[{unionId:U1,subOrderInfo:[{subOrderId:S1,goodsList:[{no:G1,name:A},{no:G2,name:B}]}]}]
     * and logs it as an error. If a monitor service is available, it also reports the text with an
     * IllegalStateException attached.
     */
    private void reportSubOrderCollision(Map<String, Map<String, List<IGoods>>> collisionMap) {
        if (CollectionUtils.isEmpty(collisionMap)) {
            return;
        }

        StringBuilder collisionSB = new StringBuilder();
        collisionSB.append("info:[");
        for (Map.Entry<String, Map<String, List<IGoods>>> unionEntry : collisionMap.entrySet()) {
            collisionSB.append("{");
            String uuid = unionEntry.getKey();
            collisionSB.append("unionId:");
            collisionSB.append(uuid);
            collisionSB.append(",");
            collisionSB.append("subOrderInfo:[");

            for (Map.Entry<String, List<IGoods>> subGoodsList : unionEntry.getValue().entrySet()) {
                collisionSB.append("{");
                String subNo = subGoodsList.getKey();
                collisionSB.append("subOrderId:");
                collisionSB.append(subNo);
                collisionSB.append(",");
                collisionSB.append("goodsList:[");

                for (IGoods goods : subGoodsList.getValue()) {
                    collisionSB.append("{");
                    collisionSB.append("no:");
                    collisionSB.append(goods.getUUID());
                    collisionSB.append(",");
                    collisionSB.append("name:");
                    collisionSB.append(goods.getName());
                    collisionSB.append("}");
                    collisionSB.append(",");
                }

                // Drops the comma after the last goods; each list holds at least the earlier and
                // the current goods, so the comma is always there.
                collisionSB.delete(collisionSB.length() - 1, collisionSB.length());
                collisionSB.append("]");
                collisionSB.append("},");
            }
            // Same trailing-comma removal at the union level and, below, the outer level; both
            // maps are non-empty here because entries are only created when a clash is added.
            collisionSB.delete(collisionSB.length() - 1, collisionSB.length());
            collisionSB.append("]");
            collisionSB.append("},");
        }

        collisionSB.delete(collisionSB.length() - 1, collisionSB.length());
        collisionSB.append("]");
        String collisionErrorMsg = collisionSB.toString();
        LogHelper.error("UnionGoodsConverter", "collision: " + collisionErrorMsg);
        // Without a monitor service the clash is only logged.
        IOrderMonitorService orderMonitorService = DealDataService.getOrderMonitorService();
        if (orderMonitorService == null){
            return;
        }
        Map<String, Object> attrMap = new HashMap<>();
        attrMap.put("collision", collisionErrorMsg);
        orderMonitorService.reportLink("LOAD_ORDER", "联台订单转换", "菜品subOrderId冲突", attrMap, new IllegalStateException("联台订单菜品子单冲突"));
    }

    /**
     * Records a clash when unionGoods already has a member with this goods' subOrderId. innerMap
     * is keyed by union uuid, then by subOrderId, and a new list starts with the earlier member.
     * Two goods sharing S1 in U1 give U1 -> S1 -> [earlier, current], and a third such goods adds
     * only itself.
     */
    private void groupBySubOrder(Map<String, Map<String, List<IGoods>>> innerMap, IGoods goods,
                                 String unionUuid, UnionGoods unionGoods) {
        String subOrderId = goods.getSubOrderId();
        IGoods subUnionGoods = unionGoods.getUnionBySubOrderId(subOrderId);
        if (subUnionGoods != null) {
            Map<String, List<IGoods>> subMap = innerMap.get(unionUuid);
            if (subMap == null) {
                subMap= new HashMap<>();
                innerMap.put(unionUuid,subMap);
            }
            List<IGoods> list = subMap.get(subOrderId);
            if (list == null) {
                list = new ArrayList<>();
                subMap.put(subOrderId, list);
                list.add(subUnionGoods);
            }
            list.add(goods);
        }
    }

    /**
     * 打平
     *
     * @param to 联合商品列表
     */
    protected List<OrderGoods> flattenUnionGoods(@NotNull Map<String, IGoods> to) {
        // LinkedHashMap keeps group and member order; a UUID seen twice keeps its first position
        // but holds the later goods.
        Map<String, IGoods> goodsMap = new LinkedHashMap<>();
        for (IGoods goods : to.values()) {
            // Every value must be a UnionGoods, as groupUnionGoods produces, or the cast throws
            // ClassCastException.
            List<IGoods> internalList = ((UnionGoods) goods).getUnions();
            for (IGoods item : internalList) {
                goodsMap.put(item.getUUID(), item);
            }
        }
        // The spec converter rebuilds order goods from the flattened map, and its result is cast
        // unchecked to List<OrderGoods>.
        return (List<OrderGoods>) ConverterFactory.getGoodsSpecConverter().to(goodsMap);
    }
}
