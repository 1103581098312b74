/*
 * annimon Stream Function that maps each CampaignUseLevel to the result of
 * BaseCampaignOperatePresenter.mapLevelToCartItemGoods for it, along with the captured presenter
 * and both maps.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;

import java.util.Map;

final class CampaignLevelMapper implements Function {
    private final BaseCampaignOperatePresenter presenter;
    private final Map firstMap;
    private final Map secondMap;

    private CampaignLevelMapper(BaseCampaignOperatePresenter baseCampaignOperatePresenter, Map map, Map map2) {
        this.presenter = baseCampaignOperatePresenter;
        this.firstMap = map;
        this.secondMap = map2;
    }
    public static Function create(BaseCampaignOperatePresenter baseCampaignOperatePresenter, Map map, Map map2) {
        return new CampaignLevelMapper(baseCampaignOperatePresenter, map, map2);
    }
    @Override
    public Object apply(Object obj) {
        // The maps are passed in the order given to create, so swapping them at the call site
        // changes which one the static method receives first.
        return BaseCampaignOperatePresenter.mapLevelToCartItemGoods(this.presenter, this.firstMap, this.secondMap, (CampaignUseLevel) obj);

    }
}
