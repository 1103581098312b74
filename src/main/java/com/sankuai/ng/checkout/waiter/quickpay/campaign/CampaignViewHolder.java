/*
 * Holds the three text views of a campaign row (name, price and excluded-dishes note) so
 * CampaignAdapter can bind rows without repeated lookups.
 */
package com.sankuai.ng.checkout.waiter.quickpay.campaign;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.sankuai.ng.checkout.mobile.adapter.BaseViewHolder;
import com.sankuai.ng.checkout.waiter.base.R;

public class CampaignViewHolder extends BaseViewHolder {

    private AppCompatTextView nameView;
    private AppCompatTextView priceView;
    private AppCompatTextView uninvolvedDishesView;

    /**
     * Looks up each view by id once, when the holder is created. The getters return these cached
     * references.
     */
    public CampaignViewHolder(View itemView) {
        super(itemView);
        this.nameView = (AppCompatTextView) itemView.findViewById(R.id.campaign_name);
        this.priceView = (AppCompatTextView) itemView.findViewById(R.id.campaign_price);
        this.uninvolvedDishesView = (AppCompatTextView) itemView.findViewById(R.id.campaign_uninclude_dishes);
    }

    public AppCompatTextView getNameView() {
        return nameView;
    }

    public AppCompatTextView getPriceView() {
        return priceView;
    }

    public AppCompatTextView getUninvolvedDishesView() {
        return uninvolvedDishesView;
    }

}
