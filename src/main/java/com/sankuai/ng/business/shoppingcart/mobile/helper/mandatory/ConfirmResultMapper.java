/*
 * Adapts the Boolean answer from the mandatory-rule dialog into an integer result code by
 * delegating to MandatoryRuleHelper, through one shared stateless instance.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper.mandatory;

import io.reactivex.functions.Function;

class ConfirmResultMapper implements Function<Boolean, Integer> {
    public static final ConfirmResultMapper INSTANCE = new ConfirmResultMapper();

    @Override
    public Integer apply(Boolean confirmed) throws Exception {
        return MandatoryRuleHelper.toDialogResultCode(confirmed);
    }
}
