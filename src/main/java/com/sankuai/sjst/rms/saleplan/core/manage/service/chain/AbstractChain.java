/*
 * Base for a singly linked chain of query nodes: queryWithNextNode runs this node's query, then
 * hands the same param and the shared ChainContext to the next node, stopping where no next node
 * is set.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.chain;

import com.sankuai.sjst.rms.saleplan.core.manage.model.req.QueryPlanParam;

public abstract class AbstractChain {

    private AbstractChain nextChain;

    public AbstractChain getNextHandler() {
        return nextChain;
    }

    public void setNextHandler(AbstractChain nextChain) {
        this.nextChain = nextChain;
    }

    public void queryWithNextNode(QueryPlanParam queryPlanParam, ChainContext context) {
        // 执行当前节点逻辑
        query(queryPlanParam, context);
        // 如果有下一个节点则调用
        if (nextChain != null) {
            nextChain.queryWithNextNode(queryPlanParam, context);
        }
    }

    protected abstract void query(QueryPlanParam queryPlanParam, ChainContext context);

}
