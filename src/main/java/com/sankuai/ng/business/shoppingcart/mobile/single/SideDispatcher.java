/*
 * Stream consumer that calls the presenter's refreshSideItemStock for each element, cast to
 * SideCartItem. It returns nothing, so its only effect is whatever that call changes.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;

class SideDispatcher implements Consumer {

    private final PickGoodsDialogPresenter presenter;

    public SideDispatcher(PickGoodsDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {
        presenter.refreshSideItemStock((SideCartItem)object);
    }
}
