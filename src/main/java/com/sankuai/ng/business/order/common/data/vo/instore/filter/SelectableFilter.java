/*
 * Base for a filter option with a selected flag, a display name and a hook that writes its
 * condition into OrderInStoreQueryParams. Subclasses supply the name and the parameter change.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.filter;

import com.sankuai.ng.business.order.common.data.queryparams.OrderInStoreQueryParams;

public abstract class SelectableFilter {
    /**
     * Starts false until changeSelect is called.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void changeSelect(boolean selected) {
        isSelected = selected;
    }

    public abstract void changeQueryParam(OrderInStoreQueryParams params);

    public abstract String getName();

}
