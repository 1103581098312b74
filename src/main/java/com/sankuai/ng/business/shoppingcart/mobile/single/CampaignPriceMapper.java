/*
 * Stream function that turns each Long id into the presenter's campaign parameter, using the
 * campaign map and goods list captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Function;

import java.util.List;
import java.util.Map;

class CampaignPriceMapper implements Function {
    private final PickGoodsDialogPresenter presenter;
    private final Map campaignMap;
    /**
     * Stored as passed and not copied, so later changes the caller makes to the list show up in
     * apply.
     */
    private final List goodsList;

    public CampaignPriceMapper(PickGoodsDialogPresenter presenter,
                               Map campaignMap, List items) {
        this.presenter = presenter;
        this.campaignMap = campaignMap;
        this.goodsList = items;
    }

    @Override
    public Object apply(Object object) {
        return presenter.buildCampaignParamFor(campaignMap, goodsList, (Long) object);
    }
}
