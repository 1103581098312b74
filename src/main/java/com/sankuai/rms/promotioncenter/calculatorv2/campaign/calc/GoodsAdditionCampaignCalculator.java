/*
 * Handles the goods full-addition campaign type (CampaignType.GOODS_FULL_ADDITION) on top of
 * UnifiedCampaignCalculator. To upgrade an applied campaign, it builds a cloned order with that
 * campaign's discount detail, main-goods marks and discount goods removed. It then re-runs
 * matchCampaign on the clone with a chosen check time and the detail's discount mode, and accepts
 * the result only if it grants more discount units than before. Removal strips a cloned order the
 * same way but uses the detail's condition goods numbers and the root-related goods of its
 * discount goods, then returns the stripped clone.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsAdditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.Date;
import java.util.List;

/**
 * 计算满赠营销活动<br />
 *
 */
public class GoodsAdditionCampaignCalculator extends UnifiedCampaignCalculator {
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.GOODS_ADDITION_CAMPAIGN;

    public GoodsAdditionCampaignCalculator(CalculatorConfig config) {
        super(config, CampaignType.GOODS_FULL_ADDITION.getValue());
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign campaign) {
        // Casts to GoodsAdditionCampaign, so any other campaign type passed in throws
        // ClassCastException.
        return new GoodsAdditionMatchResult((GoodsAdditionCampaign)campaign);
    }

    @Override
    public GoodsAdditionMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail, List<AbstractCampaign> allCampaignExcludeSetMeal, Date queryTime) {
        // Any other detail type means there is nothing to upgrade and yields null.
        if (!(campaignDetail instanceof GoodsAdditionCampaignDetail)) {
            return null;
        }
        GoodsAdditionCampaignDetail beforeGoodsAdditionCampaignDetail = (GoodsAdditionCampaignDetail)campaignDetail;
        GoodsAdditionCampaign beforeGoodsAdditionCampaign = beforeGoodsAdditionCampaignDetail.getCampaign();
        // Matching runs on an order with this campaign's own discount detail, marks and discount
        // goods removed, so its earlier effect does not count in the new match.
        OrderInfo cleared = cancelCampaign(orderInfo, beforeGoodsAdditionCampaignDetail);
        // Check time is null when the detail needs no time check, the detail's apply time when the
        // campaign executes by apply time, and otherwise the caller's queryTime unchanged.
        if (!beforeGoodsAdditionCampaignDetail.isNeedCheckTime()) {
            // 无需判断当前时间
            queryTime = null;
        } else if (beforeGoodsAdditionCampaign.getExecutionType().intValue() == ExecutionType.APPLY_TIME.getValue()) {
            // 使用下单时间
            queryTime = new Date(campaignDetail.getApplyTime());
        }
        // 尝试是否可以再次执行
        SingleCampaignMatchModel singleCampaignMatchModel = new SingleCampaignMatchModel();
        singleCampaignMatchModel.setOrderInfo(cleared);
        singleCampaignMatchModel.setAbstractCampaign(beforeGoodsAdditionCampaign);
        singleCampaignMatchModel.setCheckTime(queryTime);
        singleCampaignMatchModel.setDiscountMode(DiscountMode.valueOf(campaignDetail.getDiscountMode()));
        GoodsAdditionMatchResult matchResult = (GoodsAdditionMatchResult)matchCampaign(singleCampaignMatchModel);
        // An upgrade needs a usable match with strictly more discount units than already granted,
        // e.g. previously 2: a new match of 2 gives null, 3 is returned.
        if (matchResult == null || !matchResult.isUsable()) {
            return null;
        } else if (matchResult.getDiscountCount() <= beforeGoodsAdditionCampaignDetail.getDiscountCount()) {
            // 本次可购买赠品数量需大于上次已购买的
            return null;
        }
        return matchResult;
    }

    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail) {
        // Other detail types get the given order object back unchanged.
        if (!(campaignDetail instanceof GoodsAdditionCampaignDetail)) {
            return orderInfo;
        }
        // Every removal below acts on the clone, which is what gets returned.
        OrderInfo copyOrderInfo = CloneUtils.clone(orderInfo);
        // 删除营销活动促销优惠明细DiscountDetail
        OrderUtil.removeDiscountDetailByDiscountNo(copyOrderInfo, campaignDetail.getDiscountNo());
        // 主条件商品移除优惠标
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(copyOrderInfo, campaignDetail.getConditionGoodsNoList());
        // 营销活动不需要处理 商品分摊金额/行式抹零金额
        // 删除优惠商品
        OrderUtil.removeGoodsByGoodsNoList(copyOrderInfo, GoodsUtil.listRootRelatedGoodsNoList(copyOrderInfo.getGoodsInfoList(), campaignDetail.getDiscountGoodsNoList()));
        return copyOrderInfo;
    }

    /**
     * 取消之前的营销活动<br />
     * 增加了用于去除已执行的营销活动对本次营销活动的影响
     *
     * @param orderInfo 订单信息
     * @param campaignDetail 之前已执行的满赠营销活动明细
     * @return 去除了已执行营销活动影响的订单信息
     */
    private OrderInfo cancelCampaign(OrderInfo orderInfo, GoodsAdditionCampaignDetail campaignDetail) {
        // Differs from removeCampaignDetailAndRemoveDiscountGoods by clearing marks on the
        // detail's main goods list and deleting its discount goods list as is; it is called only
        // by matchUpgradableCampaign.
        OrderInfo copyOrderInfo = CloneUtils.clone(orderInfo);
        // 删除营销活动促销优惠明细DiscountDetail
        OrderUtil.removeDiscountDetailByDiscountNo(copyOrderInfo, campaignDetail.getDiscountNo());
        // 主条件商品移除优惠标
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(copyOrderInfo, GoodsUtil.getGoodsNo(campaignDetail.getMainGoodsList()));
        // 营销活动不需要处理 商品分摊金额/行式抹零金额
        // 删除优惠商品
        OrderUtil.removeGoodsByGoodsNoList(copyOrderInfo, GoodsUtil.getGoodsNo(campaignDetail.getDiscountGoodsList()));
        return copyOrderInfo;
    }
}
