/*
 * Declares the discount module's operations on an order. These cover choosing and applying
 * discounts, applying and cancelling custom discounts, querying discounts and campaigns for orders
 * and goods, describing and sorting discounts, and showing the over-limit warning. Results come
 * back in three ways: returned directly, through Observables, or through DiscountApplyCallback or
 * GoodsRetreatCallback. Several deprecated methods sit next to newer forms: chooseDiscount beside
 * chooseDiscountAsync, and getAllCampaignsForSku and getCampaignsForSkuById beside
 * queryCampaignsForSku.
 */
package com.sankuai.ng.business.discount.common.interfaces;

import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfoParam;
import com.sankuai.ng.business.discount.common.bean.CustomDiscountParam;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseResult;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountTipResult;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfoResult;
import com.sankuai.ng.business.discount.common.bean.MemberCampaignChooseParam;
import com.sankuai.ng.business.discount.common.bean.OrderDiscountInfoCollection;
import com.sankuai.ng.business.discount.common.bean.OrderGoodsDiscountsQueryParams;
import com.sankuai.ng.business.discount.common.bean.VipSpecialsOverLimitWarning;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.common.events.DiscountsEvent;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Banner comments group the methods by role. The non-deprecated variants take parameter objects or
 * return Observables, while the deprecated ones do not.
 */
public interface IDiscountModuleService {
    // ********************************************* 优惠选择 ***************************************************************
    /**
     * 选择方案
     * @param params 参数
     */
    @Deprecated
    void chooseDiscount(DiscountChooseParam params);

    /**
     * 异步选择方案
     * @param params 参数
     */
    Observable<DiscountChooseResult> chooseDiscountAsync(DiscountChooseParam params);


    // ********************************************* 优惠提交 ***************************************************************
    /**
     * 提交方案
     *
     * @param order 订单
     * @param sku   优惠
     */
    void applyDiscount(Order order, IDiscount sku);

    /**
     * 异步应用方案
     *
     * @param params 参数
     */
    void chooseMemberCampaign(MemberCampaignChooseParam params, DiscountApplyCallback discountCallback);

    // ********************************************* 自定义优惠 ***************************************************************

    /**
     * 自定义优惠惠提交
     *
     * @param params 参数
     */
    void applyCustomDiscount(CustomDiscountParam params);

    /**
     * 自定义优惠取消
     *
     * @param params 参数
     */
    void cancelCustomDiscount(CustomDiscountParam params);

    // ********************************************* 查询接口 ***************************************************************
    /**
     * 获取订单优惠信息
     */
    @Deprecated
    Map<String, GoodsDiscountInfo> getGoodsDiscountInfoMap(Order order);

    /**
     * 查询订单上的营销活动
     */
    List<ICampaign> getCampaignsForOrder(Order order);

    /**
     * 获取订单包含优惠code
     */
    Set<String> getDiscountCodes(Order order);

    /**
     * 查询当前订单上商品适用的优惠信息
     *
     * @param params 查询入参
     * @return {@link GoodsDiscountInfo}
     */
    GoodsDiscountInfoResult queryGoodsDiscounts(OrderGoodsDiscountsQueryParams params);

    /**
     * 查询当前商品可以配置的营销活动列表
     *
     * @param params 参数信息
     */
    List<ConfigGoodsCampaignInfo> queryConfigGoodsCampaigns(ConfigGoodsCampaignInfoParam params);

    /**
     * 查询订单的优惠信息（优惠列表，总计优惠）
     */
    OrderDiscountInfoCollection getOrderDiscountInfo(Order order);

    /**
     * Deprecated; queryCampaignsForSku returns the same collection type, driven by
     * CampaignRuleQueryParams.
     */
    @Deprecated
    CampaignsForSkuCollection getAllCampaignsForSku();

    /**
     * Deprecated lookup by one numeric SKU id; it returns the same collection type as
     * queryCampaignsForSku.
     */
    @Deprecated
    CampaignsForSkuCollection getCampaignsForSkuById(long skuId);

    /**
     * The only non-deprecated campaign-for-SKU lookup; it takes a parameter object rather than no
     * argument or a single id.
     */
    CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams params);

    /**
     * 判断商品sku是否可应用优惠(校验当前订单关联客户是否是会员)
     *
     * @param sku   商品sku
     * @param order 当前订单
     */
    boolean canApplyDiscount(IGoods sku, Order order);

    /**
     * 提交自定义价格折扣/抹零
     * @param reqBuilder 提交参数
     */
    Observable<OpResultEvent> submitCustomDiscountAsync(CustomDiscountReq reqBuilder);

    /**
     * 签名计算
     */
    Observable<OpResultEvent> submitCustomDiscount(CustomDiscountReq req);

    /**
     * 后台返回通知(订单优惠变更/方案生命周期变化)---触发刷新最新的优惠信息
     */
    @Deprecated
    void handleDealEvent(DiscountsEvent event);

    /**
     * Takes no order or parameters and returns nothing, so whatever it resets must be held by the
     * implementation.
     */
    void reset();

    /**
     * Like reset, it takes no input and returns nothing, so any data it refreshes is held by the
     * implementation.
     */
    void refresh();

    /**
     * 校验配置菜品适用的优惠
     *
     * @param sku       菜品
     * @param discounts 优惠实例
     * @return 可以是商品优惠， 可以是套餐组合结果
     */
    List<GoodsDiscountInfo> filterGoodsDiscounts(IGoods sku, Map<String, List<GoodsDiscountInfo>> discounts);

    /**
     * 选择商品的优惠，该接口接受当前已经生成后的ViewItem
     */
    void chooseDiscountGoods(@NonNull DiscountGoodsChooseParam params);

    /**
     * 选择商品的优惠，该接口接受当前已经生成后的ViewItem，只用于配置期间
     */
    void chooseDiscountGoodsWithCallback(DiscountGoodsChooseParam params, GoodsRetreatCallback callback);

    /**
     * 更新优惠商品信息，注意传值
     */
    void clearDiscountGoods(List<DiscountGoods> discountGoods);

    /**
     * 描述营销活动
     */
    String describeCampaign(ICampaign campaignVO);

    /**
     * Text counterpart of describeCampaign for a list of discount goods rather than a single
     * campaign.
     */
    String describeDiscountGoods(List<DiscountGoods> discountGoods);

    /**
     * 商品优惠的排序方法
     * 排序规则
     * <pre>
     * 1、商品营销(最高折、满减、限价)
     * 2、再次点(早起优惠、见面礼、进店礼)
     * 3、自定义（商品折扣、商品减价）
     * 4、套餐优惠
     * 5、权益券（100元券、满减券、减免金额、特价商品、商品折扣）
     * 6、推荐优惠
     * 7、热销商品
     * 8、停售券
     * 9、会员（积分抵扣）
     * </pre>
     */
    List<IDiscount> sortDiscounts(List<IDiscount> discounts);

    /**
     * Computes a tip result from the order passed in directly rather than from a params object.
     */
    DiscountTipResult getDiscountTip(Order order);

    /**
     * Takes a warning built with VipSpecialsOverLimitWarning.builder(). The warning's
     * formatCheckResult gives the dialog text, and reportShow and reportClick send the monitor
     * reports.
     */
    void showVipOverLimitWarning(VipSpecialsOverLimitWarning warning);
}
