/*
 * Stateless single-instance transformer that maps a CampaignLevel to its level key, used by the
 * delegate constructor to build levelMap for getLevelByKey.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;

final class LevelKeyFunction implements CollectionUtils.Transformer2 {
    private static final LevelKeyFunction INSTANCE = new LevelKeyFunction();

    private LevelKeyFunction() {
    }

    public static CollectionUtils.Transformer2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object transferTo(Object o) {
        return ((CampaignLevel) o).getLevelKey();
    }

}
