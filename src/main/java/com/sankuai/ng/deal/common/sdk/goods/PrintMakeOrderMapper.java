/*
 * Extracts the print-make-order flag from the print option. isPrintMakeOrderEnabled applies it
 * through Optional.map, so it sees only a present option and the result defaults to false
 * otherwise.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.PrintGuestMakeOrderOption;

final class PrintMakeOrderMapper implements Function<PrintGuestMakeOrderOption,Boolean> {

    private static final PrintMakeOrderMapper INSTANCE = new PrintMakeOrderMapper();

    private PrintMakeOrderMapper() {
    }

    public static Function<PrintGuestMakeOrderOption,Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(PrintGuestMakeOrderOption printGuestMakeOrderOption) {
        return printGuestMakeOrderOption.isPrintMakeOrder();
    }
}
