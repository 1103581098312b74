/*
 * Wraps the static CampaignOperatePresenter2.buildLevelGoods as an annimon stream Function, so a
 * stream of CampaignUseLevel values can be mapped to that method's result. The goods map, level
 * map, delegate, cart info and item list are captured once at construction and passed unchanged on
 * every call.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.delegates.CampaignDelegate;
import com.sankuai.ng.business.shoppingcart.vo.CampaignCartInfo;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;

import java.util.List;
import java.util.Map;

class CampaignLevelMapper implements Function {
    private final Map goodsMap;
    private final Map levelMap;
    private final CampaignDelegate discountDelegate;
    private final CampaignCartInfo cartOrder;
    private final List items;

    public CampaignLevelMapper(Map goodsMap, Map levelMap, CampaignDelegate discountDelegate, CampaignCartInfo cartOrder, List items) {
        this.goodsMap = goodsMap;
        this.levelMap = levelMap;
        this.discountDelegate = discountDelegate;
        this.cartOrder = cartOrder;
        this.items = items;
    }

    @Override
    public Object apply(Object param) {
        // The raw Function type leaves this cast as the only type check, so an element that is not
        // a CampaignUseLevel throws ClassCastException.
        return CampaignOperatePresenter2.buildLevelGoods(goodsMap, levelMap, discountDelegate, cartOrder, items, (CampaignUseLevel) param);
    }
}
