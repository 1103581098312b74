/*
 * Holds five settings: a label, visibility, a retry limit, cacheability and an enabled flag.
 * Values come either from a Builder2 or from a label alone with fixed defaults, and every field
 * stays mutable through its setter afterward.
 */
package com.sankuai.ng.deal.order.sdk;

public class OrderOptions {

    private String label;

    private boolean visible;

    private int maxRetries;

    private boolean cacheable;

    private boolean enabled;

    /**
     * Copies all five builder fields, so later changes to the builder do not affect this object.
     */
    public OrderOptions(Builder2 builder) {
        this.label = builder.label;
        this.visible = builder.visible;
        this.maxRetries = builder.maxRetries;
        this.cacheable = builder.cacheable;
        this.enabled = builder.enabled;
    }

    /**
     * Defaults are visible, cacheable and enabled all true with maxRetries 2, so new
     * OrderOptions("x") differs from new Builder2().withLabel("x").build() only in enabled.
     */
    public OrderOptions(String label) {
        this.label = label;
        this.visible = true;
        this.maxRetries = 2;
        this.cacheable = true;
        this.enabled = true;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static class Builder2 {

        private String label;
        private boolean visible = true;
        private boolean cacheable = true;
        /**
         * Left false by default, unlike the label-only constructor, which sets enabled to true.
         */
        private boolean enabled;
        public int maxRetries = 2;

        public Builder2 withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder2 withVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder2 withCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        public Builder2 withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * There is no range check, so zero or negative values are stored unchanged.
         */
        public Builder2 withMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public OrderOptions build() {
            return new OrderOptions(this);
        }
    }
}
