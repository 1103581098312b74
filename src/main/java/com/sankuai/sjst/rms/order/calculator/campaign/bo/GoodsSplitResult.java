/*
 * Holds two lists of order goods and two maps keyed by string, and can build a detached copy of
 * itself. The fields are package-private, get Lombok accessors, and start as empty mutable
 * collections. deepCopy rebuilds every list and map rather than reusing them, so adding or
 * removing entries on the copy does not change the source's collections.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsSplitResult {

    List<OrderGoods> remainingGoodsList = Lists.newArrayList();

    List<OrderGoods> splitGoodsList = Lists.newArrayList();

    Map<String, List<String>> originSplitGoodsNoMap = Maps.newHashMap();

    Map<String, List<OrderGoods>> originSplitGoodsMap = Maps.newHashMap();

    /**
     * Requires every field and every map value to be non-null, since each is iterated directly
     * without checks.
     */
    public GoodsSplitResult deepCopy() {
        GoodsSplitResult goodsSplitResult = new GoodsSplitResult();
        List<OrderGoods> splitGoodsList = new ArrayList<>();
        List<OrderGoods> remainingGoodsList = new ArrayList<>();
        Map<String, List<String>> splitGoodsNosMap = Maps.newHashMap();
        Map<String, List<OrderGoods>> originSplitGoodsMap = Maps.newHashMap();

        // Each OrderGoods is copied through its own deepCopy, not shared by reference.
        for (OrderGoods orderGoods : getSplitGoodsList()) {
            splitGoodsList.add(orderGoods.deepCopy());
        }

        for (OrderGoods orderGoods : getRemainingGoodsList()) {
            remainingGoodsList.add(orderGoods.deepCopy());
        }

        // String elements are immutable, so a new ArrayList per key is enough to detach these
        // lists.
        for (Map.Entry<String, List<String>> entry : getOriginSplitGoodsNoMap().entrySet()) {
            splitGoodsNosMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }

        // Each value list gets a fresh list filled with deepCopy results of its elements.
        for (Map.Entry<String, List<OrderGoods>> entry : getOriginSplitGoodsMap().entrySet()) {
            List<OrderGoods> entryDeepCopyList = new ArrayList<>();
            for (OrderGoods orderGoods : entry.getValue()) {
                entryDeepCopyList.add(orderGoods.deepCopy());
            }
            originSplitGoodsMap.put(entry.getKey(), entryDeepCopyList);
        }

        // These setters replace the empty defaults that the no-args constructor created.
        goodsSplitResult.setSplitGoodsList(splitGoodsList);
        goodsSplitResult.setRemainingGoodsList(remainingGoodsList);
        goodsSplitResult.setOriginSplitGoodsNoMap(splitGoodsNosMap);
        goodsSplitResult.setOriginSplitGoodsMap(originSplitGoodsMap);
        return goodsSplitResult;
    }

}
