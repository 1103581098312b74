/*
 * Singleton boolean created on first use through a holder class. refreshEnabled recomputes it from
 * the business config in DealDataService, and setEnabled can overwrite it directly.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

public final class OrderAutoZeroSetting {

    /**
     * Starts true, the same as the refresh default, until refreshEnabled or setEnabled runs.
     */
    private boolean enabled = true;

    private OrderAutoZeroSetting() {

    }

    private static class SingletonHolder {
        private static final OrderAutoZeroSetting INSTANCE = new OrderAutoZeroSetting();
    }

    public static OrderAutoZeroSetting getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Gives true when the config or its type config is missing. Otherwise it gives true for any
     * type but 1. Example: type 2 stores true, and type 1 stores false.
     */
    public boolean refreshEnabled() {
        BusinessConfig2 config = DealDataService.getInstance().getBusinessConfig();
        boolean value = true;
        if (config != null && config.getTypeConfig() != null) {
            value = config.getTypeConfig().getType() != 1;
        }

        setEnabled(value);
        return value;
    }
}
