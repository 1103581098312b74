/*
 * Converts store campaign transfer objects into AbstractCampaign models through one lazily created
 * CampaignConverterV2. Single and list conversion both catch exceptions and log them rather than
 * throwing. On failure they return null or an empty list.
 */
package com.sankuai.ng.deal.data.sdk.converter.campaign;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import java.util.ArrayList;
import java.util.List;

public final class CampaignConverterHelper {

    private static final String TAG = "CampaignConverterHelper";

    /**
     * Created on first use by getConverter and then reused for the life of the class.
     */
    private static CampaignConverterV2 converter;

    private CampaignConverterHelper() {
    }

    public static List<AbstractCampaign> convertCampaigns(List<StoreCampaignTO> campaignTOList) {
        List<AbstractCampaign> campaignList = new ArrayList<>();
        if (CollectionUtils.isEmpty(campaignTOList)) {
            return campaignList;
        }

        // campaignList is replaced only if conversion finishes, so after an exception the caller
        // gets the empty list rather than a partial one.
        try {
            campaignList = convertAllCampaigns(campaignTOList);
        } catch (Exception e) {
            LogHelper.error(TAG, "转换异常 " + e);
        }
        return campaignList;
    }

    public static AbstractCampaign convertCampaign(StoreCampaignTO storeCampaignTO) {
        if (storeCampaignTO == null) {
            return null;
        }

        AbstractCampaign abstractCampaign = null;
        try {
            abstractCampaign = getConverter().convertStoreCampaign(storeCampaignTO);
        } catch (Exception e) {
            LogHelper.error(TAG, "转换异常 " + e);
        }

        return abstractCampaign;
    }

    private static List<AbstractCampaign> convertAllCampaigns(List<StoreCampaignTO> campaignTOList) {
        // Passes the converter as a com.sankuai.ng.config.converter.Converter2, the interface
        // CampaignConverterV2 implements.
        return ConverterUtils2.convertList(campaignTOList, getConverter());
    }

    private static CampaignConverterV2 getConverter() {
        // The first call creates the converter, and later calls return that same instance.
        if (converter == null) {
            converter = new CampaignConverterV2();
        }
        return converter;
    }

}
