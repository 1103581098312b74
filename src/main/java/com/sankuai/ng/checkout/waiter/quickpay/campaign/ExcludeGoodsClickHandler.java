/*
 * Links a clickable span to a single campaign row. It keeps the adapter and the DiscountInfoEntity
 * the span was built for, so a click reports that entity's excluded goods through
 * CampaignAdapter.onExcludeGoodsClicked.
 */
package com.sankuai.ng.checkout.waiter.quickpay.campaign;

import android.view.View;

import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;

class ExcludeGoodsClickHandler implements ColorClickableSpan.OnSpanClickListener {

    private final CampaignAdapter adapter;
    private final DiscountInfoEntity entity;

    public ExcludeGoodsClickHandler(CampaignAdapter adapter, DiscountInfoEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onSpanClick(View view) {
        adapter.onExcludeGoodsClicked(entity, view);
    }

}
