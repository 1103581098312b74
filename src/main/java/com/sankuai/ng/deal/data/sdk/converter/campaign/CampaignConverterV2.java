/*
 * Adapts the shared CampaignConverter to the generic Converter2 interface, converting each
 * StoreCampaignTO for the POS channel and turning conversion failures into a logged null.
 */
package com.sankuai.ng.deal.data.sdk.converter.campaign;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.rms.model.convert.promotions.CampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignChannel;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public class CampaignConverterV2 implements Converter2 {

    private static final String TAG = "CampaignConverterV2";

    @Override
    public Object convert(Object oldModel) {
        // The cast happens before the try in convertStoreCampaign, so an argument of another type
        // throws ClassCastException to the caller.
        return convertStoreCampaign((StoreCampaignTO) oldModel);
    }


    public AbstractCampaign convertStoreCampaign(StoreCampaignTO storeCampaignTO) {
        try {
            // Any exception from the conversion is logged and yields null, so callers see a
            // failure only as a null result.
            return CampaignConverter.convert(storeCampaignTO, CampaignChannel.POS.getValue());
        } catch (Exception e) {
            LogHelper.error(TAG, "convert failed, error" + e.getMessage());
            return null;
        }
    }
}
