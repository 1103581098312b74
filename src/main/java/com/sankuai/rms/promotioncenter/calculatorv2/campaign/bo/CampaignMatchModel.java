/*
 * Holds one matching request: the order, check time, discount mode, candidate campaigns, their
 * used limits, usable points and extra per-campaign limits. clone gives a copy of the order and of
 * each list, and buildCampaignGoodsNoLimit indexes the extra limits by campaign id.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class CampaignMatchModel implements Cloneable{

    /**
     * 商品信息
     */
    OrderInfo orderInfo;

    /**
     * 校验时间
     */
    Date checkTime;

    /**
     * 优惠模式
     */
    DiscountMode discountMode;

    /**
     * 活动信息
     */
    private List<AbstractCampaign> abstractCampaign;

    /**
     * 营销中心活动当前限制信息列表
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

    /**
     * 能用到的积分数量
     */
    private BigDecimal crmPointCount;

    /**
     * 营销中心活动其他限制信息列表
     */
    private List<CampaignExtraLimitInfo> campaignExtraLimitInfoList;

    @Override
    public CampaignMatchModel clone() throws CloneNotSupportedException {
        // super.clone leaves checkTime, discountMode and crmPointCount pointing at the original's
        // objects; the order and each list are copied below.
        CampaignMatchModel matchModel = (CampaignMatchModel) super.clone();
        if (orderInfo!=null) {
            matchModel.setOrderInfo(orderInfo.clone());
        }
        // Campaigns are cloned one by one into a new list; a null list stays null in the copy.
        if (abstractCampaign!=null) {
            List<AbstractCampaign> listClone = Lists.newArrayList();
            for (AbstractCampaign campaign : abstractCampaign) {
                listClone.add(campaign.clone());
            }
            matchModel.setAbstractCampaign(listClone);
        }

        if (discountLimitUsedList != null){
            List<DiscountLimitUsed> listClone = Lists.newArrayList();
            for (DiscountLimitUsed limitUsed : discountLimitUsedList) {
                // Null entries are kept as null, so the copied list has the same size and
                // positions as the original.
                if (limitUsed != null) {
                    limitUsed = limitUsed.clone();
                }
                listClone.add(limitUsed);
            }
            matchModel.setDiscountLimitUsedList(listClone);
        }

        if (campaignExtraLimitInfoList != null) {
            List<CampaignExtraLimitInfo> listClone = Lists.newArrayList();
            for (CampaignExtraLimitInfo infoList : campaignExtraLimitInfoList) {
                if (infoList != null) {
                    infoList = infoList.clone();
                }
                listClone.add(infoList);
            }
            matchModel.setCampaignExtraLimitInfoList(listClone);
        }
        return matchModel;
    }

    /**
     * 构造基于id索引的指定活动商品货号限制信息
     */
    public Map<Long, List<String>> buildCampaignGoodsNoLimit() {
        // A null or empty info list returns a new empty map.
        if (CollectionUtils.isEmpty(campaignExtraLimitInfoList)) {
            return new HashMap<>();
        }
        Map<Long, List<String>> map = new HashMap<>();
        for (CampaignExtraLimitInfo campaignExtraLimitInfo : campaignExtraLimitInfoList) {
            if (campaignExtraLimitInfo == null || campaignExtraLimitInfo.getCampaignId() == null) {
                // 跳过异常数据
                continue;
            }
            // Infos with no goods numbers add no entry, so their campaign id is absent from the
            // map.
            if (CollectionUtils.isEmpty(campaignExtraLimitInfo.getSpecifyGoodsNoList())) {
                continue;
            }
            // If two infos share a campaign id, the later one replaces the earlier goods-number
            // list.
            map.put(campaignExtraLimitInfo.getCampaignId(), campaignExtraLimitInfo.getSpecifyGoodsNoList());
        }
        return map;
    }
}
