/*
 * CampaignPickPresenter2 variant that differs only by the popup name it returns.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

public class EcoCampaignLevelPresenter extends CampaignPickPresenter2 {
    @Override
    protected String getPopupName() {
        return "c_eco_gw0g2sdf";
    }
}
