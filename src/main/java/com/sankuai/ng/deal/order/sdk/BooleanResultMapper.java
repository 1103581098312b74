/*
 * Passes each Boolean through unchanged, so the stream keeps the switch value as it came; one
 * shared instance serves every caller.
 */
package com.sankuai.ng.deal.order.sdk;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that emits the switch result unchanged.
 */
final class BooleanResultMapper implements Function<Boolean, Boolean> {

    private static final BooleanResultMapper instance = new BooleanResultMapper();

    private BooleanResultMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Boolean apply(Boolean switchResp) throws Exception {
        // A null input comes back as null.
        return switchResp;
    }
}
