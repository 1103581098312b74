/*
 * Stream function that maps each SideCartItem to the presenter's calcSideTotalCount. Unlike
 * SideEntryMapper, it needs a presenter instance, because that method is called on the instance.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;

class SideEntryPresenterMapper implements Function {

    private final PickGoodsDialogPresenter presenter;

    public SideEntryPresenterMapper(PickGoodsDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object object) {
        return presenter.calcSideTotalCount((SideCartItem)object);
    }
}
