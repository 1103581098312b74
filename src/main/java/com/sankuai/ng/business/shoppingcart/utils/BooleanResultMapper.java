package com.sankuai.ng.business.shoppingcart.utils;

import io.reactivex.functions.Function;

/**
 * 映射boolean结果
 */
final class BooleanResultMapper implements Function<Boolean, Object> {
    /**
     * One stateless instance is shared by every caller.
     */
    private final static BooleanResultMapper INSTANCE = new BooleanResultMapper();

    private BooleanResultMapper() {

    }

    public static Function<Boolean, Object> instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Boolean o) throws Exception {
        // Each boolean result is passed straight to MandatoryUtil.apply.
        return MandatoryUtil.apply(o);
    }

}
