/*
 * Base for a chain of filters over menu action lists. Each link may rewrite the list when it
 * applies to the order, then passes the list to the next link drawn from a shared iterator, until
 * the iterator is exhausted. Subclasses fill actions and supply the applicability test and the
 * rewrite.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class OptionChain {
    protected List<MoreActionItem> actions = new ArrayList<>();

    abstract boolean isApplicable(Order order);

    // Applies this link when it matches the order, then hands the result to the next link.
    List<MoreActionItem> applyChain(List<MoreActionItem> current, Iterator<OptionChain> it, Order order) {
        if (isApplicable(order)) {
            current = applyOptions(current, order);
        }
        if (it.hasNext()) {
            return it.next().applyChain(current, it, order);
        } else {
            return current;
        }
    }

    abstract List<MoreActionItem> applyOptions(List<MoreActionItem> current, Order order);
}
