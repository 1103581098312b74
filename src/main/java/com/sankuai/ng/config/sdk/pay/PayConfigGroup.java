/*
 * Holds the payment configs and the payment items as two lists. An instance is built through
 * Lombok's builder() over the package-private all-args constructor, or copied shallowly.
 */
package com.sankuai.ng.config.sdk.pay;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * <p>
 * 付款方式配置集合
 *
 * 
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public final class PayConfigGroup {

    private List<PayConfig> payConfigs;

    private List<PaymentItem> paymentItems;

    public PayConfigGroup() {
    }

    /**
     * Shares both lists with o.
     */
    public PayConfigGroup(PayConfigGroup o) {
        this.payConfigs = o.payConfigs;
        this.paymentItems = o.paymentItems;
    }
}
