/*
 * Holds the list of per-quota remainders behind a chainable setter; it has only the default
 * constructor and no builder.
 */
package com.sankuai.ng.config.sdk.posControl;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

public final class QuotaConfig {

    /**
     * 额度剩余列表
     */
    @ConvertField(value = "quotaRemainders")
    List<QuotaRemainder> quotaRemainders;

    public List<QuotaRemainder> getQuotaRemainders() {
        return quotaRemainders;
    }

    /**
     * Stores the given list reference as is and returns this object for chaining.
     */
    public QuotaConfig setQuotaRemainders(List<QuotaRemainder> quotaRemainders) {
        this.quotaRemainders = quotaRemainders;
        return this;
    }
}
