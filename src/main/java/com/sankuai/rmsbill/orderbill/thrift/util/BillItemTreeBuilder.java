/*
 * Turns a flat list of bill items into a forest of BillItemLevel nodes, linking each item under
 * the item whose itemNo equals its parentItemNo.
 */
package com.sankuai.rmsbill.orderbill.thrift.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rmsbill.orderbill.thrift.model.BillItemTO;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class BillItemTreeBuilder {

    /**
     * Returns the roots in input order, and an immutable empty list for null or empty input.
     * Example: A(parent A), B(parent A), C(parent B) yields [A] with A.subs=[B], B.subs=[C] and
     * C.subs null.
     */
    public static List<BillItemLevel> buildTree(List<BillItemTO> billItemTOS) {
        if (CollectionUtils.isEmpty(billItemTOS)) {
            return Collections.emptyList();
        }

        List<BillItemLevel> all = Lists.newArrayList();
        List<BillItemLevel> rootNodeList = Lists.newArrayList();
        Map<String, List<BillItemLevel>> linkMap = Maps.newHashMap();
        for (BillItemTO item : billItemTOS) {
            BillItemLevel billItemLevel = BillItemLevel.of(item);
            all.add(billItemLevel);

            // An item is a root only when it names itself as parent; each item and its itemNo must
            // be non-null, or this throws NullPointerException.
            if (item.getItemNo().equals(item.getParentItemNo())) {
                rootNodeList.add(billItemLevel);
            } else {
                // Children are grouped by parent number in arrival order, so siblings keep their
                // input order.
                List<BillItemLevel> subs = linkMap.get(item.getParentItemNo());
                if (subs == null) {
                    subs = Lists.newArrayList();
                }
                subs.add(billItemLevel);
                linkMap.put(item.getParentItemNo(), subs);
            }
        }

        // Links are set in a second pass, so a child may come before its parent in the input.
        // Nodes without children keep subs null, and items whose parent number matches no item end
        // up under no root.
        for (BillItemLevel billItemLevel : all) {
            billItemLevel.setSubs(linkMap.get(billItemLevel.getValue().getItemNo()));
        }

        return rootNodeList;
    }

}
