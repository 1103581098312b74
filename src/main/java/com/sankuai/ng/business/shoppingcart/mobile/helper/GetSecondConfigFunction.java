/*
 * Maps a PrintGuestMakeOrderOption to its isPrintGuestOrder flag; isSecondConfigEnabled applies it
 * to the optional business config and falls back to false.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.sankuai.ng.config.sdk.business.PrintGuestMakeOrderOption;

class GetSecondConfigFunction implements com.annimon.stream.function.Function<PrintGuestMakeOrderOption, Boolean> {
    public static final GetSecondConfigFunction INSTANCE = new GetSecondConfigFunction();

    @Override
    public Boolean apply(PrintGuestMakeOrderOption option) {
        return option.isPrintGuestOrder();
    }
}
