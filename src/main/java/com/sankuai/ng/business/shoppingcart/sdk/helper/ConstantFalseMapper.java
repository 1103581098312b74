/*
 * Function that discards its input and always yields false. LimitCheckContinueMapper uses it to
 * report false once limited discounts have been applied.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

final class ConstantFalseMapper implements io.reactivex.functions.Function {
    private static final ConstantFalseMapper INSTANCE = new ConstantFalseMapper();

    private ConstantFalseMapper() {
    }

    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object order) {
        return Boolean.FALSE;
    }
}
