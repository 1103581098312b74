package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.PrintGuestMakeOrderOption;

final class BusinessFlagBFunction implements Function<PrintGuestMakeOrderOption,Boolean> {

    private static final BusinessFlagBFunction instance = new BusinessFlagBFunction();

    private BusinessFlagBFunction() {
    }

    public static Function<PrintGuestMakeOrderOption,Boolean> getInstance() {
        return instance;
    }

    /**
     * Returns isPrintMakeOrder(). option must be non-null here, since the caller defaults to
     * false only when absent.
     */
    @Override
    public Boolean apply(PrintGuestMakeOrderOption option) {
        return option.isPrintMakeOrder();
    }
}
