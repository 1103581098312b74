/*
 * Assembles the query chain from a fixed node list, linking each node to the one after it and
 * returning the head.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.chain;

import com.google.common.collect.Lists;

import java.util.List;

public class ChainFactory {

    /**
     * 构建查询责任链
     */
    public static AbstractChain getQueryChain() {
        // List order is run order: DataPreNode loads records into ChainContext before the later
        // nodes run.
        List<AbstractChain> abstractChainList = Lists.newArrayList(
                new DataPreNode(),
                new StoreComboNode(),
                new WaiMaiNode(),
                new InvalidFilter());
        return buildChain(abstractChainList);
    }


    /**
     * Returns null for an empty list; the last node's next handler is left unchanged.
     */
    private static AbstractChain buildChain(List<AbstractChain> abstractChainList) {
        AbstractChain head = null;
        AbstractChain curr = null;

        for (AbstractChain abstractChain : abstractChainList) {
            if (curr == null) {
                curr = abstractChain;
                head = curr;
                continue;
            }
            curr.setNextHandler(abstractChain);
            curr = abstractChain;
        }
        return head;
    }
}
