/*
 * Stateless Rx BiFunction shared through INSTANCE that casts both inputs to Boolean and returns
 * TableMainPosPresenterImpl.logicalAnd of the pair.
 */
package com.sankuai.ng.presenter.tablemainpresenter;

import io.reactivex.functions.BiFunction;

class BooleanAndFunction  implements BiFunction {

    public static final BooleanAndFunction INSTANCE = new BooleanAndFunction();

    public BooleanAndFunction() {
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return TableMainPosPresenterImpl.logicalAnd((Boolean) obj, (Boolean) obj2);
    }
}
