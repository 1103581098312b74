/*
 * Adds an optional position to the selected, locked and visible flags of ItemFlags.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

public class IndexedItemFlags extends ItemFlags {
    private Integer index;

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
