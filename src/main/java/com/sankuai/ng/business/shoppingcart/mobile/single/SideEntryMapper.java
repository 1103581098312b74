/*
 * Stateless stream function that maps each SideCartItem to the presenter's static toGoodsSpecs
 * result. The shared INSTANCE is reused because it keeps no state.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;

/**
 * 映射侧边栏的选项
 *
 */
class SideEntryMapper implements Function {

    public static final SideEntryMapper INSTANCE;

    static {
        INSTANCE = new SideEntryMapper();
    }

    @Override
    public Object apply(Object p1) {
        return PickGoodsDialogPresenter.toGoodsSpecs((SideCartItem)p1);
    }
}
