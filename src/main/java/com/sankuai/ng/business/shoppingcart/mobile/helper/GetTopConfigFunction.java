/*
 * Maps a PrintGuestMakeOrderOption to its isPrintMakeOrder flag, which isTopConfigEnabled reads
 * from the optional business config with false as fallback.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.sankuai.ng.config.sdk.business.PrintGuestMakeOrderOption;

class GetTopConfigFunction implements com.annimon.stream.function.Function<PrintGuestMakeOrderOption, Boolean> {
    public static final GetTopConfigFunction INSTANCE = new GetTopConfigFunction();

    @Override
    public Boolean apply(PrintGuestMakeOrderOption option) {
        return option.isPrintMakeOrder();
    }
}
