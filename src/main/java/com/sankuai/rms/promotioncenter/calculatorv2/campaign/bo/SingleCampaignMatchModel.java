/*
 * Holds everything needed to match one campaign or promotion: the order, check time, current mode,
 * the campaign or promotion being checked, its limit usage, the filtered condition goods,
 * real-time CRM points and a list of specified goods numbers. fromCampaignMatchModel fills only
 * the limit-usage list and the point count from the broader model, so the caller must set the
 * remaining fields before matching.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 单个营销活动匹配模型（带营销活动参数、其他匹配条件）
 */
@Data
public class SingleCampaignMatchModel {
    /**
    * 订单信息
    */
    OrderInfo orderInfo;
    /**
    * 校验时间
    */
    Date checkTime;
    /**
    * 当前营销类型
    */
    DiscountMode discountMode;
    /**
     * 当前处理的活动
     */
    private AbstractCampaign abstractCampaign;
    /**
     * 当前处理的会员营销
     */
    private Promotion promotion;
    /**
     * 会员时间&数量限制
     */
    private List<DiscountLimitUsed> discountLimitUsedList;
    /**
     * 过滤后的条件商品
     */
    private List<GoodsInfo> conditionGoodsList;
    /**
     * 实时crm积分
     */
    private BigDecimal crmPointCount;
    /**
     * 指定商品编号列表
     */
    private List<String> specifyGoodsNoList;

    public static SingleCampaignMatchModel fromCampaignMatchModel(CampaignMatchModel model){
        SingleCampaignMatchModel singleCampaignMatchModel = new SingleCampaignMatchModel();
        singleCampaignMatchModel.setDiscountLimitUsedList(model.getDiscountLimitUsedList());
        singleCampaignMatchModel.setCrmPointCount(model.getCrmPointCount());
        return singleCampaignMatchModel;
    }

    /**
     * Returns false for a null or empty filtered list. Otherwise it returns true as soon as one
     * non-null goods item is a weighed item, and skips null entries.
     */
    public boolean containWeightSkuAfterFiler(){
        if(CollectionUtils.isEmpty(this.conditionGoodsList)){
            return false;
        }
        for(GoodsInfo goodsInfo : this.conditionGoodsList){
            if(goodsInfo != null && goodsInfo.isWeight()){
                return true;
            }
        }
        return false;
    }

}
