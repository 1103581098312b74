/*
 * Holds the outcome of applying a coupon, member card or campaign to an order. It carries the
 * success flag and the recalculated order, both as an OrderTO and as an Order, together with the
 * discount allocations to save locally, the added, discounted, replaced and split goods, and
 * details of selected discounts that became disabled. The nested Builder fills one instance,
 * mostly by copying the fields of a DiscountChangeParam, and while copying derives
 * hasSplitOrderedGoods from the split result. DiscountChangeParam has a constructor that copies a
 * result back, so data can pass between the two types in both directions. Lists, maps and orders
 * are assigned directly, so a result shares them with whatever produced them.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.List;
import java.util.Map;

/**
 * @description: 优惠券或者会员卡应用的结果
 */
public class DiscountApplyResult {
    /**
     * 是否需要更新商品的占位状态
     */
    private boolean isNeedSetPlaceState;
    /**
     * 优惠券/会员卡 是否成功
     */
    private boolean isSuccess;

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
     * Sub-type paired with discountMode; the Builder copies it from
     * DiscountChangeParam.getSubType() and toString prints it, but nothing in this class
     * interprets it.
     */
    private int subType;

    /**
     * True when at least one goods in campaignSplitResult has status GoodsStatusEnum.ORDER;
     * Builder.setDiscountChangeData derives it, while Builder.setDiscountResult and
     * setHasSplitOrderedGoods overwrite it with a caller value.
     */
    private boolean hasSplitOrderedGoods;

    /**
     * 营销后的商品被自动拆分后的结果
     */
    private Map<String, List<IGoods>> campaignSplitResult;
    /**
     * 由于其他优惠会导致货品拆分的时候的map
     */
    private Map<String, List<String>> campaignSplitMap;
    /**
     * 是否是自动选品的数据
     */
    private boolean isAutoPickCampaignResult;

    public boolean isSuccess() {
        return isSuccess;
    }

    public List<IGoods> getCampaignAddGoods() {
        return campaignAddGoods;
    }

    public List<String> getReplacedGoods() {
        return replacedGoods;
    }

    public List<OrderDiscount> getAfterChangeDiscounts() {
        return afterChangeDiscounts;
    }

    public boolean isGoodsCountChange() {
        return goodsCountChange;
    }

    public List<DiscountDisabledDetail> getDisabledDetails() {
        return disabledDetails;
    }

    /**
     * Returns the same afterLsOrder field as getAfterLsOrder; DiscountChangeParam's copy
     * constructor still reads the OrderTO through this getter.
     */
    @Deprecated
    public OrderTO getCalOrder() {
        return afterLsOrder;
    }

    public DiscountMode getDiscountMode() {
        return discountMode;
    }

    public int getSubType() {
        return subType;
    }

    public Map<String, List<IGoods>> getCampaignSplitResult() {
        return campaignSplitResult;
    }

    public Map<String, List<String>> getCampaignSplitMap() {
        return campaignSplitMap;
    }

    public boolean isNeedSetPlaceState() {
        return isNeedSetPlaceState;
    }

    public List<IGoods> getDiscountGoods() {
        return discountGoods;
    }

    public List<String> getErrReasons() {
        return errReasons;
    }

    public Order getAfterOrder() {
        return afterOrder;
    }

    public void setAfterOrder(Order afterOrder) {
        this.afterOrder = afterOrder;
    }

    public OrderTO getAfterLsOrder() {
        return afterLsOrder;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setGoodsCountChange(boolean goodsCountChange) {
        this.goodsCountChange = goodsCountChange;
    }

    public void setAfterLsOrder(OrderTO afterLsOrder) {
        this.afterLsOrder = afterLsOrder;
    }

    public void setErrReasons(List<String> errReasons) {
        this.errReasons = errReasons;
    }

    public void setCampaignAddGoods(List<IGoods> campaignAddGoods) {
        this.campaignAddGoods = campaignAddGoods;
    }

    public void setDiscountGoods(List<IGoods> discountGoods) {
        this.discountGoods = discountGoods;
    }

    public void setReplacedGoods(List<String> replacedGoods) {
        this.replacedGoods = replacedGoods;
    }

    public void setAfterChangeDiscounts(List<OrderDiscount> afterChangeDiscounts) {
        this.afterChangeDiscounts = afterChangeDiscounts;
    }

    public void setDisabledDetails(List<DiscountDisabledDetail> disabledDetails) {
        this.disabledDetails = disabledDetails;
    }

    public void setCampaignSplitResult(Map<String, List<IGoods>> campaignSplitResult) {
        this.campaignSplitResult = campaignSplitResult;
    }

    public void setCampaignSplitMap(Map<String, List<String>> campaignSplitMap) {
        this.campaignSplitMap = campaignSplitMap;
    }

    public boolean isHasSplitOrderedGoods() {
        return hasSplitOrderedGoods;
    }

    public void setHasSplitOrderedGoods(boolean hasSplitOrderedGoods) {
        this.hasSplitOrderedGoods = hasSplitOrderedGoods;
    }

    public boolean isAutoPickCampaignResult() {
        return isAutoPickCampaignResult;
    }

    public void setAutoPickCampaignResult(boolean autoPickCampaignResult) {
        isAutoPickCampaignResult = autoPickCampaignResult;
    }

    /**
     * Prints afterLsOrder under the label calOrder and leaves out afterOrder, hasSplitOrderedGoods
     * and isAutoPickCampaignResult, so those three never appear in text built from this string.
     */
    @Override
    public String toString() {
        return "DiscountApplyResult{" +
                "isNeedSetPlaceState=" + isNeedSetPlaceState +
                ", isSuccess=" + isSuccess +
                ", campaignAddGoods=" + campaignAddGoods +
                ", discountGoods=" + discountGoods +
                ", replacedGoods=" + replacedGoods +
                ", afterChangeDiscounts=" + afterChangeDiscounts +
                ", goodsCountChange=" + goodsCountChange +
                ", disabledDetails=" + disabledDetails +
                ", calOrder=" + afterLsOrder +
                ", discountMode=" + discountMode +
                ", subType=" + subType +
                ", errReasons=" + errReasons +
                ", campaignSplitResult=" + campaignSplitResult +
                ", campaignSplitMap=" + campaignSplitMap +
                '}';
    }

    public void setDiscountMode(DiscountMode discountMode) {
        this.discountMode = discountMode;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setNeedSetPlaceState(boolean needSetPlaceState) {
        isNeedSetPlaceState = needSetPlaceState;
    }

    /**
     * Works by mutating the single DiscountApplyResult it creates; because build returns that same
     * object, setter calls made after build still change it, and one Builder cannot yield two
     * independent results. Calls apply in order, so a later call overwrites fields an earlier one
     * set.
     */
    public static class Builder {
        DiscountApplyResult discountApplyResult = new DiscountApplyResult();
        /**
         * Copies each outcome field from changeParam by reference, mapping isDiscountUseSuccess to
         * isSuccess and isNeedPlace to isNeedSetPlaceState; a null changeParam changes nothing,
         * leaving the defaults of false, zero and null, and isAutoPickCampaignResult is never
         * touched here.
         */
        public Builder setDiscountChangeData(DiscountChangeParam changeParam){
            if(changeParam != null){
                discountApplyResult.afterChangeDiscounts = changeParam.getAfterChangeDiscounts();
                discountApplyResult.afterLsOrder = changeParam.getCalOrder();
                discountApplyResult.afterOrder = changeParam.getAfterOrder();
                discountApplyResult.campaignAddGoods = changeParam.getCampaignAddGoods();
                discountApplyResult.campaignSplitMap = changeParam.getCampaignSplitMap();
                discountApplyResult.campaignSplitResult = changeParam.getCampaignSplitResult();
                discountApplyResult.subType = changeParam.getSubType();
                discountApplyResult.replacedGoods = changeParam.getReplacedGoods();
                discountApplyResult.goodsCountChange = changeParam.isGoodsCountChange();
                discountApplyResult.discountMode = changeParam.getDiscountMode();
                discountApplyResult.disabledDetails = changeParam.getDisabledDetails();
                discountApplyResult.isSuccess = changeParam.isDiscountUseSuccess();
                discountApplyResult.isNeedSetPlaceState = changeParam.isNeedPlace();
                discountApplyResult.discountGoods = changeParam.getDiscountGoods();
                discountApplyResult.errReasons = changeParam.getErrReasons();
                // Walks every goods of every split list and ORs in whether its status is ORDER,
                // skipping a null or empty map and empty lists; for example splits {A: [an ORDER
                // goods, another goods], B: []} give true. Because of the OR, a true left by an
                // earlier call stays true even when this split result holds no ordered goods.
                if(!CollectionUtils.isEmpty(changeParam.getCampaignSplitResult())){
                    for(List<IGoods> goodsList: changeParam.getCampaignSplitResult().values()){
                        if(!CollectionUtils.isEmpty(goodsList)){
                            for(IGoods goods: goodsList){
                                discountApplyResult.hasSplitOrderedGoods |=  goods.getStatus() ==  GoodsStatusEnum.ORDER;
                            }
                        }
                    }
                }
            }
            return this;
        }

        /**
         * Sets only the success flag; called after setDiscountChangeData it overrides the copied
         * isDiscountUseSuccess value.
         */
        public Builder setDiscountApplyResult(boolean isSuccess) {
            this.discountApplyResult.isSuccess = isSuccess;
            return this;
        }
        /**
         * Forces success to true and replaces afterOrder, hasSplitOrderedGoods and
         * goodsCountChange with the arguments, discarding values an earlier setDiscountChangeData
         * copied or derived; afterLsOrder and every other field keep their earlier values.
         */
        public Builder setDiscountResult(Order order, boolean hasSplitOrderedGoods, boolean goodsCountChange){
            this.discountApplyResult.isSuccess = true;
            this.discountApplyResult.afterOrder = order;
            this.discountApplyResult.hasSplitOrderedGoods = hasSplitOrderedGoods;
            this.discountApplyResult.goodsCountChange = goodsCountChange;
            return this;
        }
        /**
         * Sets the only field that setDiscountChangeData leaves alone, so it can be called before
         * or after it.
         */
        public Builder setCampaignAutoUseResult(boolean isCampaignAutoUseResult){
            this.discountApplyResult.isAutoPickCampaignResult = isCampaignAutoUseResult;
            return this;
        }

        /**
         * Hands back the Builder's own instance, not a copy.
         */
        public DiscountApplyResult build(){
            return this.discountApplyResult;
        }
    }
}
