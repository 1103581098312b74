package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.PrintGuestMakeOrderOption;

final class BusinessFlagAFunction implements Function<PrintGuestMakeOrderOption,Boolean> {

    private static final BusinessFlagAFunction instance = new BusinessFlagAFunction();

    private BusinessFlagAFunction() {
    }

    public static Function<PrintGuestMakeOrderOption,Boolean> getInstance() {
        return instance;
    }

    /**
     * Returns isPrintGuestOrder(). option must be non-null here, since the caller defaults to
     * false only when absent.
     */
    @Override
    public Boolean apply(PrintGuestMakeOrderOption option) {
        return option.isPrintGuestOrder();
    }
}
