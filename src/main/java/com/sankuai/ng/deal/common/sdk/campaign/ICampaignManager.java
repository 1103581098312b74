package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.Date;
import java.util.List;

/**
 * 营销管理器接口
 * 定义营销业务的核心能力和操作
 *
 */
public interface ICampaignManager {

    /**
     * 订单刷新
     *
     * @param orderTo 订单TO对象
     */
    void refreshOrder(OrderTO orderTo);

    /**
     * 重置订单
     */
    void reset();

    /**
     * 刷新订单营销活动
     */
    void reload();

    /**
     * 清空某个营销活动
     * @param campaignId 营销活动ID
     */
    void clearCampaign(String campaignId);

    /**
     * 根据Id删除营销活动
     *
     * @param campaignIds 营销活动ID
     */
    void removeCampaignsByIds(List<Long> campaignIds);

    /**
     * 设置营销ID
     *
     * @param campaignIds 营销活动ID
     */
    void setCampaignIds(List<Long> campaignIds);

    /**
     * 获取商品扩展订单详情
     *
     * @param param 查询参数
     * @return 商品扩展订单详情
     */
    CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams param);

    /**
     * 按时间获取营销活动
     *
     * @param date 时间
     * @return 营销活动列表
     */
    List<AbstractCampaign> getCampaignsByDate(Date date);

    /**
     * 按时间获取商品扩展订单详情
     *
     * @param date 时间
     * @return 商品扩展订单详情
     */
    CampaignsForSkuCollection getCampaignsForSkuByDate(Date date);

    /**
     * 计算折扣更新结果(异步)
     *
     * @param orderTO 下单参数
     * @return 订单计算结果
     */
    io.reactivex.Observable<OrderTO> calculateOrderAsync(OrderTO orderTO);

    /**
     * 与当前订单相关的优惠
     *
     * @return 优惠列表
     */
    List<? extends IDiscount> getCurrentDiscounts();

    /**
     * Looks a campaign up by code; getCampaignById is the lookup by numeric id.
     */
    ICampaign getCampaignByCode(String code);

    /**
     * 所有优惠项
     *
     * @return 优惠项列表
     */
    List<? extends IDiscount> getAllDiscounts();

    /**
     * 按时间获取营销活动
     *
     * @param date 时间
     * @return 活动列表
     */
    List<AbstractCampaign> getCampaignsAt(Date date);

    /**
     * 计算订单
     *
     * @param calculateResult 计算结果
     * @return 当前订单营销
     */
    MatchCampaignResult matchCalculateResult(CalculateResult calculateResult);

    /**
     * 获取当前订单的所有营销活动ID列表
     *
     * @return List<Long> 当前订单中营销活动ID的列表
     */
    List<Long> getCampaignIds();

    /**
     * 获取当前订单的所有优惠项
     *
     * @return List<IDiscount> 当前订单中优惠项的列表
     */
    List<IDiscount> getDiscountItems();

    /**
     * 获取已应用的营销优惠
     *
     * @param order 当前订单
     * @return 已应用的营销优惠列表
     */
    List<OrderDiscount> getAppliedDiscounts(Order order);

    /**
     * 获取订单营销折扣项
     *
     * @param order 订单对象
     * @return 折扣项列表
     */
    List<OrderDiscount> getOrderDiscounts(Order order);

    /**
     * 根据营销活动ID获取营销详情对象
     *
     * @param campaignId 营销活动ID
     * @return 营销详情值对象
     */
    ICampaign getCampaignById(long campaignId);

}
