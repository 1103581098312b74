package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 优惠活动操作接口
 * 处理营销活动的具体操作逻辑
 *
 */
public interface CampaignOperator {

    /**
     * Builds a change param from an item map. The other builders take discount ids, a goods list
     * with a default goods id, or a goods map keyed by Integer.
     */
    DiscountChangeParam buildChangeParamByItems(Order order, AbstractCampaignMatchResult matchCampaignResult, Map<String, Integer> disableItems);

    /**
     * Works from discount ids alone, with no match result.
     */
    DiscountChangeParam buildChangeParamByIds(Order order, List<String> disableDiscountIds);

    /**
     * defaultGoodsId is passed alongside the goods list.
     */
    DiscountChangeParam buildChangeParamByGoods(Order order, AbstractCampaignMatchResult matchCampaignResult, List<IGoods> disableGoodsList, long defaultGoodsId);

    /**
     * The outer key is an Integer and the inner map is keyed by String.
     */
    DiscountChangeParam buildChangeParamByGoodsMap(Order order, AbstractCampaignMatchResult matchCampaignResult, Map<Integer, Map<String, Integer>> disableGoodsMap);

    /**
     * 获取有效营销活动
     * @param order 订单
     * @param date 业务时间
     * @return 有效营销活动列表
     */
    List<AbstractCampaign> getValidCampaigns(Order order, Date date);

    /**
     * 调整活动规则
     *
     * @param order    订单
     * @param campaign 原始规则
     * @return 调整过后的规则
     */
    AbstractCampaign adjustCampaign(Order order, AbstractCampaign campaign);

    /**
     * 匹配营销活动
     * @param rootOrderTO 根订单TO对象
     * @param relatedCampaigns 营销活动列表
     * @param checkTime 业务时间
     * @return 匹配结果
     */
    MatchCampaignResult matchCampaigns(OrderTO rootOrderTO, List<AbstractCampaign> relatedCampaigns, Date checkTime);

    /**
     * 判断是否适用于订单
     * @param order 订单
     * @param campaign 营销活动
     * @return 是否适用
     */
    boolean isCampaignApplicable(Order order, AbstractCampaign campaign);

    /**
     * 转换营销活动
     * @param order 订单
     * @param rootOrderTO 根订单TO对象
     * @param campaign 营销活动
     * @param checkTime 业务时间
     * @return 转换后的营销活动
     */
    ICampaign convertCampaign(Order order, OrderTO rootOrderTO, AbstractCampaign campaign, Date checkTime);

    /**
     * 获取过期的营销活动
     * @param order 订单
     * @param checkTime 业务时间
     * @return 过期营销活动列表
     */
    List<AbstractCampaign> getExpiredCampaigns(Order order, Date checkTime);

    /**
     * 获取订单营销活动
     * @param order 订单
     * @param checkTime 业务时间
     * @return 营销活动列表
     */
    List<AbstractCampaign> getCampaignsForOrder(Order order, Date checkTime);

    /**
     * 应用商品行为
     *
     * @param rootOrderTO               根订单TO对象
     * @param goodsAction               商品行为枚举
     * @param isManager                 是否为管理员
     * @return 折扣应用结果
     */
    DiscountApplyResult applyGoodsAction(OrderTO rootOrderTO, GoodsActionEnum goodsAction, boolean isManager);

    /**
     * 获取营销活动拓展实体
     * @param queryParams 查询参数
     * @return 营销活动拓展集合
     */
    CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams queryParams);

    /**
     * 查询营销活动
     * @param queryParams 查询参数
     * @return 营销活动列表
     */
    List<AbstractCampaign> queryCampaigns(CampaignRuleQueryParams queryParams);
    
    /**
     * 收集满足的优惠
     *
     * @param rootOrder       订单
     * @param campaignResult  营销结果
     * @param resultOfGoodsMatch 优惠匹配结果
     * @return 满足的优惠
     */
    List<ICampaign> collectCampaigns(Order rootOrder, MatchCampaignResult campaignResult, OrderTO resultOfGoodsMatch);

    /**
     * 统一处理计算结果
     *
     * @param rootOrder          订单
     * @param campaignOrderTO    订单TO对象
     * @param campaignResult     营销结果
     * @return 满足的优惠
     */
    List<ICampaign> collectCampaignsByResult(Order rootOrder, OrderTO campaignOrderTO, MatchCampaignResult campaignResult);

    /**
     * Callers must accept null here, since TimeoutCampaignProvider returns null from its
     * getCampaignsForSku.
     */
    CampaignsForSkuCollection getCampaignsForSku(Order rootOrder, Date currentCheckDate);

}
