package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

/**
 * Shared stateless mapper from a campaign detail to its campaign id. It holds no state, so one
 * instance suffices.
 */
final class CampaignDetailMapper2 implements Function<AbstractCampaignDetail, Long> {

    private static final CampaignDetailMapper2 INSTANCE = new CampaignDetailMapper2();

    private CampaignDetailMapper2() {
    }

    public static Function<AbstractCampaignDetail, Long> getInstance() {
        return INSTANCE;
    }

    @Override
    public Long apply(AbstractCampaignDetail abstractCampaignDetail) {
        return abstractCampaignDetail.getCampaignId();
    }
}
