package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * The arguments are captured so restoreLimitedDiscounts runs only when the Observable is subscribed,
 * not when it is built. It receives the emitter and decides what to emit; an exception thrown here
 * becomes onError.
 */
final class CampaignCalculateOnSubscribe implements ObservableOnSubscribe{

    private final CampaignOperationImpl campaign;
    private final Order order;
    private final List campaigns;
    private final List discounts;

    private CampaignCalculateOnSubscribe(CampaignOperationImpl campaign,Order order,List campaigns,List discounts){
        this.campaign = campaign;
        this.order = order;
        this.campaigns = campaigns;
        this.discounts = discounts;
    }

    public static ObservableOnSubscribe create(CampaignOperationImpl campaign,Order order,List campaigns,List discounts){
        return new CampaignCalculateOnSubscribe(campaign, order, campaigns, discounts);
    }

    @Override
    public void subscribe(ObservableEmitter e) throws Exception {
        CampaignOperationImpl.restoreLimitedDiscounts(order,campaigns,discounts,e);
    }
}
