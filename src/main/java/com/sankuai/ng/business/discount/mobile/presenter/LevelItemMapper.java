/*
 * Function that turns each CampaignLevel into a dialog row through createLevelItem. It pre-selects
 * rows whose level key appears in the captured map.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;

import java.util.Map;

class LevelItemMapper implements com.annimon.stream.function.Function {
    private final Map levelMap;

    public LevelItemMapper(Map levelMap) {this.levelMap = levelMap;}

    @Override
    public Object apply(Object level) {
        return CampaignLevelPresenter.createLevelItem(levelMap, (CampaignLevel) level);
    }
}
