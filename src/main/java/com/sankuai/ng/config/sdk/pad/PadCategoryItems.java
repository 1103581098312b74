/*
 * Pairs an item count with a list of item ids for one pad category. It is built through the nested
 * builder and copied field by field on build().
 */
package com.sankuai.ng.config.sdk.pad;

import java.util.List;

public class PadCategoryItems {
    /**
     * Set independently of itemIds, so nothing here keeps it equal to itemIds.size(). It stays 0
     * if never set.
     */
    private int itemCount;
    private List<Long> itemIds;

    public PadCategoryItems(PadCategoryItems items){
        this.itemCount =items.itemCount;
        this.itemIds =items.itemIds;
    }
    public int getItemCount() {
        return itemCount;
    }

    public List<Long> getItemIds() {
        return itemIds;
    }

    public PadCategoryItems() {
    }

    public static class PadCategoryItemsBuilder {

        private PadCategoryItems product;

        public PadCategoryItemsBuilder() {
            product = new PadCategoryItems();
        }

        public PadCategoryItemsBuilder setItemCount(int itemCount) {
            product.itemCount = itemCount;
            return this;
        }

        public PadCategoryItemsBuilder setItemIds(List<Long> itemIds) {
            product.itemIds = itemIds;
            return this;
        }

        public PadCategoryItems build() {
            return new PadCategoryItems(product);
        }
    }
}
