/*
 * Binds a presenter and maps each String to its confirmDeleteDialog result; exceptions from that
 * call propagate through the declared throws.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

class StringMapper implements Function
{
    private final AbstractPickGoodsService presenter;
    public StringMapper(AbstractPickGoodsService presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return presenter.confirmDeleteDialog((String)o);
    }
}
