/*
 * Stateless Rx mapper that turns an OpResultEvent into the value of
 * BaseCommonVerifyPicker.extractMessage; the cast throws on any other object type.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.common.events.OpResultEvent;

class PickEventMapper implements io.reactivex.functions.Function {
    public static final PickEventMapper INSTANCE = new PickEventMapper();

    public PickEventMapper() {
    }

    @Override
    public Object apply(Object event) throws Exception {
        return BaseCommonVerifyPicker.extractMessage((OpResultEvent) event);
    }
}
