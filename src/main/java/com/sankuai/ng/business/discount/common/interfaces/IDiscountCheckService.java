package com.sankuai.ng.business.discount.common.interfaces;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsLimitCheckParam;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutParam;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutResult;
import com.sankuai.ng.business.discount.common.bean.CheckDiscountChangeReq;
import com.sankuai.ng.business.discount.common.bean.CheckGoodsUpdateParam;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.GoodsCustomDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsRemoveCheckParam;
import com.sankuai.ng.business.discount.common.bean.MemberCampaignCancelParam;
import com.sankuai.ng.business.discount.common.bean.MemberCheckResult;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignChannel;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Checks run before orders, discounts, campaigns and goods are changed. The results come back as
 * CheckResult, MemberCheckResult or CheckCampaignTimeoutResult, some wrapped in ai or z.
 */
public interface IDiscountCheckService {

    /**
     * 提交检查接口
     *
     * @param order 订单实例
     * @return 提交检查结果
     */
    Single<CheckResult> checkOrder(Order order);

    /**
     * 检查订单状态
     *
     * @param order 订单实例
     * @return 订单状态是否是"待支付"
     */
    CheckResult<String> validateOrder(@NonNull Order order);


    /**
     * @param order     订单实例
     * @param discountId 优惠ID
     * @param mode      优惠类型
     * @param checkMode 检查模式
     * @return 是否支持当前方案的取消检查
     */
    CheckResult<OrderDiscount> checkDiscount(Order order, String discountId, DiscountMode mode, int checkMode);

    /**
     * @param order      订单实例
     * @param discountId 优惠ID
     * @return 是否支持当前方案的门店营销检查
     */
    CheckResult<ICampaign> checkCampaign(Order order, String discountId);

    /**
     * 门店营销可用性校验
     *
     * @param order      订单信息
     * @param discountId 优惠方案ID
     */
    CheckResult validateCampaign(Order order, String discountId);

    /**
     * 检查会员营销
     *
     * @param order             订单实例
     * @param campaign          营销实例
     * @param campaignCheckMode {@link CampaignChannel#APPLY}: 应用方案检查；   {@link CampaignChannel#CHOOSE}: 选择方案检查
     * @return 会员营销检查结果
     */
    MemberCheckResult checkMemberCampaign(OrderTO order, StoreCampaignTO campaign, CampaignChannel campaignCheckMode);


    /**
     * 查询自定义优惠检查信息
     *
     * @param order      当前订单
     * @param customType 自定义优惠类型
     * @param skuIds     菜品ID
     * @return 检查结果
     */
    CheckResult checkCustomDiscount(@NonNull Order order, @NonNull CustomType customType, List<String> skuIds);

    /**
     * 校验商品价格是否支持修改
     */
    Single<CheckResult> checkGoodsUpdate(CheckGoodsUpdateParam param);

    /**
     * 校验商品数量是否支持修改
     */
    Single<CheckResult> checkDiscountChange(CheckDiscountChangeReq param);

    /**
     * 获取商品移除检查信息
     *
     * @param param 检查信息入参
     * @return 校验结果
     */
    Single<CheckResult> checkGoodsRemove(GoodsRemoveCheckParam param);

    /**
     * Takes the same GoodsRemoveCheckParam as checkGoodsRemove, plus a
     * ReturnDishContinueSellCanSaleType.
     */
    Single<CheckResult> checkGoodsRemoveForSaleType(GoodsRemoveCheckParam param, ReturnDishContinueSellCanSaleType saleType);

    /**
     * 搜索商品优惠方案
     * @param goodsCountMap key: goodsId, spuId, categoryId, value: goods count
     */
    Single<CheckResult> checkGoodsBatch(String orderId, Map<String, Integer> goodsCountMap, List<IGoods> goods);

    /**
     * 检查营销活动是否过期
     */
    Observable<CheckCampaignTimeoutResult> checkCampaignTimeout(CheckCampaignTimeoutParam param);

    /**
     * 取消会员营销优惠
     */
    Observable<CheckResult<Order>> cancelMemberCampaign(MemberCampaignCancelParam param);

    /**
     * 商品优惠检查
     */
    CheckResult checkGoodsDiscount(@NonNull Order order, @NonNull String discountId);

    /**
     * 商品自定义优惠检查
     *
     * @param order      订单
     * @param discountId 优惠Id
     * @return 检查结果
     */
    CheckResult<GoodsCustomDiscountInfo> checkGoodsCustomDiscount(@NonNull Order order, @NonNull String discountId);

    /**
     * 营销活动商品限制检查
     */
    CheckResult<Boolean> checkCampaignGoodsLimit(CampaignGoodsLimitCheckParam param);
}
