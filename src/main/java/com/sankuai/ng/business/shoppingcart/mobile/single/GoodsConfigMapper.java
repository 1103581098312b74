/*
 * A stream mapping function that turns each SideGoodsGroup into the presenter's side-group value
 * through newSideGroupVo. The spec map, method map and flat-mode flag are fixed when the mapper is
 * built and are reused for every element.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;

import java.util.Map;

class GoodsConfigMapper implements Function {
    private final PickGoodsDialogPresenter presenter;
    private final Map specMap;
    private final Map methodMap;
    private final boolean flatMode;

    public GoodsConfigMapper(PickGoodsDialogPresenter presenter,
                             Map specMap,
                             Map methodMap,
                             boolean flatMode) {
        this.presenter = presenter;
        this.specMap = specMap;
        this.methodMap = methodMap;
        this.flatMode = flatMode;
    }

    @Override
    public Object apply(Object goodsConfig) {
        // The raw Function interface takes Object, so an element that is not a SideGoodsGroup
        // fails here with a ClassCastException.
        return presenter.newSideGroupVo(specMap, methodMap, flatMode, (SideGoodsGroup) goodsConfig);
    }
}
