/*
 * Carries the data of one discount change into DiscountApplyResult.Builder.setDiscountChangeData,
 * which copies its fields across, while the copy constructor goes the other way and rebuilds a
 * parameter from an existing DiscountApplyResult. Success is stored in discountUseSuccess, and the
 * recalculated order is kept both as an OrderTO in afterLsOrder, exposed as calOrder, and as an
 * Order. Lists, maps and orders are stored and returned by reference, so a parameter and a result
 * built from it share the same objects.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.List;
import java.util.Map;

public class DiscountChangeParam {
    /**
     * 优惠券/会员卡 是否成功
     */
    private boolean discountUseSuccess;
    /**
     * 优惠券/会员卡 是否需要更新状态
     */
    private boolean isNeedPlace;

    /**
     * 活动/会员卡/优惠券 ，营销后新添加的商品
     */
    private List<IGoods> campaignAddGoods;

    /**
     * 活动/会员卡/优惠券 ，在营销时会被打成优惠商品的商品
     */
    private List<IGoods> discountGoods;
    /**
     * 被替换的商品
     */
    private List<String> replacedGoods;

    /**
     * 优惠券/会员卡 需要在本地保存的优惠分摊结果信息
     */
    private List<OrderDiscount> afterChangeDiscounts;
    /**
     * 营销后是否跟改了商品列表
     */
    private boolean goodsCountChange;

    /**
     * 已经勾选的活动被禁用的详情
     */
    private List<DiscountDisabledDetail> disabledDetails;
    /**
     * 营销商品错误原因
     */
    private List<String> errReasons;

    /**
     * 优惠券/会员卡 营销计算完成后,算出来的最新订单对象
     */
    private OrderTO afterLsOrder;

    /**
     * 优惠券/会员卡 营销计算完成后,算出来的最新订单对象
     */
    private Order afterOrder;

    /**
     * 优惠类型
     */
    private DiscountMode discountMode;
    /**
     * Sub-type of discountMode, passed through unchanged to DiscountApplyResult and back.
     */
    private int subType;

    /**
     * 营销后的商品被自动拆分后的结果
     */
    private Map<String, List<IGoods>> campaignSplitResult;
    /**
     * 由于其他优惠会导致货品拆分的时候的map
     */
    private Map<String, List<String>>  campaignSplitMap;

    public boolean isDiscountUseSuccess() {
        return discountUseSuccess;
    }


    /**
     * Writes the same discountUseSuccess field as setDiscountUseSuccess, so either setter gives
     * the same outcome.
     */
    public void setDiscountUseResult(boolean discountUseSuccess) {
        this.discountUseSuccess = discountUseSuccess;
    }

    /**
     * Exposes afterLsOrder under the name calOrder; DiscountApplyResult.Builder reads the OrderTO
     * through this getter, and setCalOrder writes it.
     */
    public OrderTO getCalOrder() {
        return afterLsOrder;
    }

    public Order getAfterOrder() {
        return afterOrder;
    }

    public void setCalOrder(OrderTO afterLsOrder) {
        this.afterLsOrder = afterLsOrder;
    }

    public void setAfterOrder(Order afterOrder) {
        this.afterOrder = afterOrder;
    }

    /**
     * Read by DiscountApplyResult.Builder into its isNeedSetPlaceState field.
     */
    public boolean isNeedPlace() {
        return isNeedPlace;
    }

    public void setNeedPlace(boolean needPlace) {
        isNeedPlace = needPlace;
    }

    public List<IGoods> getCampaignAddGoods() {
        return campaignAddGoods;
    }

    public void setCampaignAddGoods(List<IGoods> campaignAddGoods) {
        this.campaignAddGoods = campaignAddGoods;
    }

    public List<String> getReplacedGoods() {
        return replacedGoods;
    }

    public void setReplacedGoods(List<String> replacedGoods) {
        this.replacedGoods = replacedGoods;
    }

    public List<OrderDiscount> getAfterChangeDiscounts() {
        return afterChangeDiscounts;
    }

    public void setAfterChangeDiscounts(List<OrderDiscount> afterChangeDiscounts) {
        this.afterChangeDiscounts = afterChangeDiscounts;
    }

    public boolean isGoodsCountChange() {
        return goodsCountChange;
    }

    public void setGoodsCountChange(boolean goodsCountChange) {
        this.goodsCountChange = goodsCountChange;
    }

    public List<DiscountDisabledDetail> getDisabledDetails() {
        return disabledDetails;
    }

    public void setDisabledDetails(List<DiscountDisabledDetail> disabledDetails) {
        this.disabledDetails = disabledDetails;
    }

    public DiscountMode getDiscountMode() {
        return discountMode;
    }

    public void setDiscountMode(DiscountMode discountMode) {
        this.discountMode = discountMode;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public Map<String, List<IGoods>> getCampaignSplitResult() {
        return campaignSplitResult;
    }

    public void setCampaignSplitResult(Map<String, List<IGoods>> campaignSplitResult) {
        this.campaignSplitResult = campaignSplitResult;
    }

    public void setCampaignSplitMap(Map<String, List<String>> campaignSplitMap) {
        this.campaignSplitMap = campaignSplitMap;
    }

    public Map<String, List<String>> getCampaignSplitMap() {
        return campaignSplitMap;
    }

    public void setDiscountUseSuccess(boolean discountUseSuccess) {
        this.discountUseSuccess = discountUseSuccess;
    }

    public List<String> getErrReasons() {
        return errReasons;
    }

    public void setErrReasons(List<String> errReasons) {
        this.errReasons = errReasons;
    }

    public List<IGoods> getDiscountGoods() {
        return discountGoods;
    }

    public void setDiscountGoods(List<IGoods> discountGoods) {
        this.discountGoods = discountGoods;
    }

    /**
     * Leaves every flag false, subType zero and every reference null until setters run.
     */
    public DiscountChangeParam() {
    }

    /**
     * Copies fourteen fields from result by reference; errReasons is not copied and stays null,
     * and a null result throws NullPointerException at the first getter. Passed to
     * setDiscountChangeData on a fresh DiscountApplyResult.Builder, the copy gives a result whose
     * hasSplitOrderedGoods is recomputed from the split result and whose isAutoPickCampaignResult
     * stays false.
     */
    public DiscountChangeParam(DiscountApplyResult result){
        this.afterChangeDiscounts = result.getAfterChangeDiscounts();
        this.afterLsOrder = result.getCalOrder();
        this.afterOrder = result.getAfterOrder();
        this.campaignAddGoods = result.getCampaignAddGoods();
        this.campaignSplitMap = result.getCampaignSplitMap();
        this.campaignSplitResult = result.getCampaignSplitResult();
        this.subType = result.getSubType();
        this.replacedGoods = result.getReplacedGoods();
        this.goodsCountChange = result.isGoodsCountChange();
        this.discountMode = result.getDiscountMode();
        this.disabledDetails = result.getDisabledDetails();
        this.discountUseSuccess = result.isSuccess();
        this.isNeedPlace = result.isNeedSetPlaceState();
        this.discountGoods = result.getDiscountGoods();
    }
}
