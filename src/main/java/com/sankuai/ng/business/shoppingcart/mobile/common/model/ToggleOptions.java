/*
 * Four display switches for a view list: price, stock, images and tags, read through getters and
 * with no setters once built.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

/**
 * 视图列表开关选项
 */
public class ToggleOptions {
    private boolean showPrice;
    private boolean showStock;
    private boolean showImages;
    private boolean showTags;

    /**
     * The parameter order is price, stock, images, tags, which differs from the Builder's field
     * order, so positional calls must follow this signature.
     */
    public ToggleOptions(boolean showPrice, boolean showStock, boolean showImages, boolean showTags) {
        this.showPrice = showPrice;
        this.showStock = showStock;
        this.showImages = showImages;
        this.showTags = showTags;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean getShowPrice() {
        return showPrice;
    }

    public boolean getShowStock() {
        return showStock;
    }

    public boolean getShowTags() {
        return showTags;
    }

    public boolean getShowImages() {
        return showImages;
    }

    public static class Builder {
        /**
         * Every switch defaults to true, so builder().setShowStock(false).build() gives price,
         * images and tags shown and stock hidden.
         */
        private boolean showPrice = true;
        private boolean showStock = true;
        private boolean showTags = true;
        private boolean showImages = true;

        public Builder setShowPrice(boolean showPrice) {
            this.showPrice = showPrice;
            return this;
        }

        public Builder setShowTags(boolean showTags) {
            this.showTags = showTags;
            return this;
        }

        public Builder setShowStock(boolean showStock) {
            this.showStock = showStock;
            return this;
        }

        public Builder setShowImages(boolean showImages) {
            this.showImages = showImages;
            return this;
        }

        /**
         * Passes the fields in the constructor's order, matching each by name rather than by
         * declaration order.
         */
        public ToggleOptions build() {
            return new ToggleOptions(showPrice, showStock, showImages, showTags);
        }
    }
}
