package com.sankuai.ng.deal.common.sdk.campaign;

/**
 * The campaign store as the cart sees it: clearing an order's campaigns when its goods go.
 */
public interface ICampaignService {

    /** Drops the campaigns and discounts of the order with this code. */
    void clearCampaign(String code);
}
