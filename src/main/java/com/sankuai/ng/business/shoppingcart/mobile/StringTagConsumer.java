/*
 * Hands each received item, uncast, to AbstractOrderCommonService.showSuccessToast together with
 * the tag fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Consumer;

class StringTagConsumer implements Consumer<Object> {
    private final String tag;

    public StringTagConsumer(String tag) {
        this.tag = tag;
    }

    @Override
    public void accept(Object o) throws Exception {
        AbstractOrderCommonService.showSuccessToast(tag, o);
    }
}
