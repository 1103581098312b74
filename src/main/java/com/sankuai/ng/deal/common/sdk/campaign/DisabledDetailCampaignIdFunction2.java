package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;

/**
 * Stateless singleton that extracts the campaign id from a disabled-discount detail.
 */
final class DisabledDetailCampaignIdFunction2 implements Function<DiscountDisabledDetail, Long> {
    private static final DisabledDetailCampaignIdFunction2 INSTANCE = new DisabledDetailCampaignIdFunction2();

    private DisabledDetailCampaignIdFunction2(){
    }

    public static Function<DiscountDisabledDetail, Long> getInstance() {
        return INSTANCE;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param disabledDetail the function argument
     * @return the function result
     */
    @Override
    public Long apply(DiscountDisabledDetail disabledDetail) {
        // A null detail throws NullPointerException; the boxed Long is returned unchanged.
        return disabledDetail.getCampaignId();
    }
}
