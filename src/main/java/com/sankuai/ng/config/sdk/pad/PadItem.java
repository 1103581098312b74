/*
 * Describes one item shown on the pad: id, name, sort index, remark and image URL, all reference
 * types that may be null. The nested builder stages the values, and build() copies them into a new
 * PadItem.
 */
package com.sankuai.ng.config.sdk.pad;

public class PadItem {
    private Long itemId;
    private String itemName;
    private Integer sortIndex;
    private String remark;
    private String imageUrl;

    public PadItem(PadItem item){
        this.itemId =item.itemId;
        this.itemName =item.itemName;
        this.sortIndex =item.sortIndex;
        this.remark =item.remark;
        this.imageUrl =item.imageUrl;
    }
    public Long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }


    /**
     * Boxed Integer, so an item with no sort index returns null here. Callers that sort by it must
     * handle that before unboxing.
     */
    public Integer getSortIndex() {
        return sortIndex;
    }

    public String getRemark() {
        return remark;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    public PadItem() {

    }

    public static class PadItemBuilder {

        private PadItem product;

        public PadItemBuilder() {
            product = new PadItem();
        }

        public PadItemBuilder setItemId(Long itemId) {
            product.itemId = itemId;
            return this;
        }

        public PadItemBuilder setItemName(String itemName) {
            product.itemName = itemName;
            return this;
        }

        public PadItemBuilder setSortIndex(Integer sortIndex) {
            product.sortIndex = sortIndex;
            return this;
        }

        public PadItemBuilder setRemark(String remark) {
            product.remark = remark;
            return this;
        }

        public PadItemBuilder setImageUrl(String imageUrl) {
            product.imageUrl = imageUrl;
            return this;
        }

        /**
         * Copies the staged fields into a new object and leaves the builder reusable; setters
         * called afterwards affect only later builds.
         */
        public PadItem build() {
            return new PadItem(product);
        }
    }
}
