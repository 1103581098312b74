/*
 * Error callback for the cart add in MandatoryPicker: one shared, stateless instance that ignores
 * the error it receives and only records a monitor log event.
 */
package com.sankuai.ng.business.shoppingcart.picker;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.functions.Consumer;

final class FailureConsumer implements Consumer<Object> {

    private static final FailureConsumer INSTANCE = new FailureConsumer();

    private FailureConsumer() {
    }
    
    public static Consumer<Object> getInstance() {
        return INSTANCE;
    }
    
    @Override
    public void accept(Object o) throws Exception {
        LogHelper.monitor("MandatoryPicker", "必点菜自动添加菜品失败");
    }
}
