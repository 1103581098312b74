/*
 * Extracts the print-guest-order flag from the print option. isPrintGuestOrderEnabled applies it
 * through Optional.map, so it sees only a present option and the result defaults to false
 * otherwise.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.PrintGuestMakeOrderOption;

final class PrintGuestOrderMapper implements Function<PrintGuestMakeOrderOption,Boolean> {

    private static final PrintGuestOrderMapper INSTANCE = new PrintGuestOrderMapper();

    private PrintGuestOrderMapper() {
    }

    public static Function<PrintGuestMakeOrderOption,Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(PrintGuestMakeOrderOption printGuestMakeOrderOption) {
        return printGuestMakeOrderOption.isPrintGuestOrder();
    }
}
