/*
 * Stream key function that returns a DiscountDisabledDetail's campaign id.
 * buildDiscountChangeParam passes it to distinctBy so that only the first offline-voucher detail
 * per campaign id is kept.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;

final class DisabledDetailCampaignIdFunction implements Function {


    private static final DisabledDetailCampaignIdFunction INSTANCE = new DisabledDetailCampaignIdFunction();

    private DisabledDetailCampaignIdFunction(){}

    public static Function getInstance(){
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        DiscountDisabledDetail input = (DiscountDisabledDetail)t;
        return input.getCampaignId();
    }

}
