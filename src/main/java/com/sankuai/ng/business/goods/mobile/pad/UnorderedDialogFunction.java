/*
 * flatMap step of the exit check: casts the check result to Boolean and returns the presenter's
 * confirm dialog Single, or Single.just(false).
 */
package com.sankuai.ng.business.goods.mobile.pad;

import io.reactivex.functions.Function;

class UnorderedDialogFunction implements Function {
    private final PadGoodsMenuPresenter presenter;

    public UnorderedDialogFunction(PadGoodsMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        return this.presenter.showUnorderedGoodsDialog((Boolean) o);
    }
}
