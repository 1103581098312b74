/*
 * Key function that reads the campaign id from a DiscountDisabledDetail. DiscountDisabledUtils
 * passes it to distinctBy, so conflict details with the same campaign id appear once.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;

final class DisabledDetailToCampaignId implements Function {

    private static final DisabledDetailToCampaignId ourInstance = new DisabledDetailToCampaignId();

    private DisabledDetailToCampaignId() {
    }

    public static Function getInstance() {
        return ourInstance;
    }

    @Override
    public Object apply(Object o) {
        DiscountDisabledDetail detail = (DiscountDisabledDetail) o;
        return detail.getCampaignId();
    }
}
