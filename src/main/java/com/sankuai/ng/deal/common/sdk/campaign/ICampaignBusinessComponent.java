/*
 * Declares a single-method contract for matching campaigns against a given calculation context.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public interface ICampaignBusinessComponent {

    void doMatchCampaign(CampaignCalcContext calcContext);
}
