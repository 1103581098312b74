/*
 * A mutable bean for a group's selection bounds: minimum, maximum, default count and a required
 * flag. SpecGroup.getLimit exposes it. Fields stay 0 or false until set.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

public class SelectionLimit {

    /** 最少选几项 */
    private int minCount;

    /** 最多选几项 */
    private int maxCount;

    /**
     * No relation between the counts is checked here; values are stored as given.
     */
    private int defaultCount;

    /** 是否必选 */
    private boolean required;

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getDefaultCount() {
        return defaultCount;
    }

    public void setDefaultCount(int defaultCount) {
        this.defaultCount = defaultCount;
    }
}
