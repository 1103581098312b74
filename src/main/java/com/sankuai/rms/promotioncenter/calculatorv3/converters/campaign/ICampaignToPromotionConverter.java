package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.activities.Activity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;

import java.util.Date;
import java.util.List;

/**
 * Converts a campaign into a calculator Promotion. Each implementation accepts only the campaign
 * types it reports as supported through supportConvertToPromotion.
 */
public interface ICampaignToPromotionConverter {

    /**
     * Implementations cast the campaign to their own type in the other methods, so this check must
     * pass before any of them is called.
     */
    boolean supportConvertToPromotion(AbstractCampaign campaign);

    /**
     * 将活动转换为{@link Promotion}活动实例
     *
     * @param campaign    活动
     * @param orderInfo   订单快照
     * @param dateTime    业务时间
     * @param discountMode 优惠类型
     * @return 活动实例
     */
    Promotion convertToPromotion(AbstractCampaign campaign, OrderInfo orderInfo, Date dateTime, DiscountMode discountMode);

    /**
     * 填充活动的条件列表
     *
     * @param promotion    当前活动
     * @param campaign     原始活动
     * @param orderInfo    订单快照
     * @param dateTime     业务时间
     * @param discountMode 优惠类型
     */
    void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date dateTime, DiscountMode discountMode);

    /**
     * 定义{@link Activity}的元数据
     *
     * @param campaign     活动
     * @param discountMode 优惠类型
     * @return 活动基础内容
     */
    Activity convertPromotionBaseInfo(AbstractCampaign campaign, DiscountMode discountMode);

    /**
     * 填充活动动作
     *
     * @param campaign     活动
     * @param orderInfo    订单快照
     * @param discountMode 优惠类型
     * @return 活动执行动作
     */
    Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode);

    List<ICondition> convertToFilterConditionsOfConditionGoodsForAllPromotionLevel(AbstractCampaign campaign);
}
