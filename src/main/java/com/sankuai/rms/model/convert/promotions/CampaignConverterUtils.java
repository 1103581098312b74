/*
 * Copies the attributes shared by all campaign types from a store campaign transfer object onto an
 * already built campaign model. fillCommonCampaignInfo delegates each nested limit to its element
 * converter through ConvertHelper. It picks the execution type for the requested channel through
 * getExecuteTypeFromStoreCampaignTo.
 */
package com.sankuai.rms.model.convert.promotions;

import com.sankuai.rms.model.convert.promotions.elements.CampaignSharedRelationConverter;
import com.sankuai.rms.model.convert.promotions.elements.CrowdLimitConverter;
import com.sankuai.rms.model.convert.promotions.elements.DiscountLimitConverter;
import com.sankuai.rms.model.convert.promotions.elements.PurchaseLimitConverter;
import com.sankuai.rms.model.convert.promotions.elements.RegionLimitConverter;
import com.sankuai.rms.model.convert.promotions.elements.RoleLimitConverter;
import com.sankuai.rms.model.convert.promotions.elements.TimeLimitConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateGsonUtilV2;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.ChannelExecutionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public class CampaignConverterUtils {
    /**
     * 填充活动模型公共属性
     */
    public static AbstractCampaign fillCommonCampaignInfo(AbstractCampaign cp, StoreCampaignTO sto,int channel) {
        // Returns null and changes nothing if either argument is null; otherwise it mutates cp in
        // place and returns that same object.
        if (cp == null || sto == null) {
            return null;
        }
        cp.setCampaignId(sto.getCampaignId());
        cp.setTitle(sto.getTitle());
        cp.setCampaignType(sto.getType());
        // Unlike the other limits, the time limit converter receives the whole transfer object
        // rather than a single nested field.
        cp.setTimeLimit(ConvertHelper.convert(sto, TimeLimitConverter.INSTANCE));
        cp.setChannelList(ConvertHelper.getList(sto.getChannelList()));
        cp.setCrowdLimit(ConvertHelper.convert(sto.getCrowdLimit(), CrowdLimitConverter.INSTANCE));
        cp.setPurchaseLimit(ConvertHelper.convert(sto.getPurchaseLimit(), PurchaseLimitConverter.INSTANCE));
        cp.setAutoEffected(sto.isAutoEffected());
        // Only the first region and role limit entries are converted, and any further entries are
        // ignored. When a list is null or empty the setter is skipped, so cp keeps whatever value
        // it already had.
        if (sto.getPoiRegionLimitList() != null && sto.getPoiRegionLimitList().size() > 0) {
            cp.setRegionLimit(ConvertHelper.convert(sto.getPoiRegionLimitList().get(0), RegionLimitConverter.INSTANCE));
        }
        if (sto.getPoiRoleLimitList() != null && sto.getPoiRoleLimitList().size() > 0) {
            cp.setRoleLimit(ConvertHelper.convert(sto.getPoiRoleLimitList().get(0), RoleLimitConverter.INSTANCE));
        }
        cp.setExecutionType(getExecuteTypeFromStoreCampaignTo(sto,channel));
        cp.setCampaignSharedRelation(ConvertHelper.convertList(sto.getCampaignSharedRelationLimit(), CampaignSharedRelationConverter.INSTANCE));
        cp.setDiscountLimit(ConvertHelper.convert(sto.getCampaignLimitTO(), DiscountLimitConverter.INSTANCE));
        // The goods conditions arrive as a JSON string and are parsed into ICondition objects by
        // the calculator's Gson helper.
        cp.setDiscountGoodsConditionList(CalculateGsonUtilV2.json2List(sto.getDiscountGoodsConditionListJson(), ICondition.class));
        cp.setCreatedTime(sto.getCreatedTime());
        return cp;
    }

    /**
     * Falls back to APPLY_TIME when there is no execution block, no rule list or no rule for the
     * channel. Example: with rules for channel 1 and channel 2, requesting channel 2 returns the
     * second rule's execution type, while channel 3 returns APPLY_TIME.
     */
    private final static Integer getExecuteTypeFromStoreCampaignTo(StoreCampaignTO sto,int channel) {
        Integer executionType = ExecutionType.APPLY_TIME.getValue();
        if (sto == null) {
            return executionType;
        }
        if (sto.getCampaignExecution() == null) {
            return executionType;
        }
        if (sto.getCampaignExecution().getChannelExecutionRuleList() == null || sto.getCampaignExecution().getChannelExecutionRuleList().size() <= 0) {
            return executionType;
        }
        for(ChannelExecutionRuleTO item : sto.getCampaignExecution().getChannelExecutionRuleList()){
            // The first rule whose channel matches wins; later rules for the same channel are
            // never read.
            if(item.getChannelId() == channel){
                return item.getExecutionType();
            }
        }
        return executionType;
    }

}
