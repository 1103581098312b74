/*
 * Mutable request holder that carries an order and its save options into a discount save. The
 * constructor fixes the order and three placement flags. The apply result, the SDK-side OrderTO
 * and the auto-use flag are filled in later through setters. The fields are package-private, so
 * classes in the same package can also read and write them directly, without the accessors.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

public class DiscountSaveReq {

    DiscountApplyResult applyResult;
    boolean isAutoUseCampaignSave;
    /**
     * Starts as CAMPAIGN, so a request saves as a campaign discount unless setDiscountMode changes
     * it.
     */
    DiscountMode discountMode = DiscountMode.CAMPAIGN;
    OrderTO sdkOrder;
    Order order;
    boolean isNeedPlace;
    boolean hasSplitPlacedGoods;
    boolean goodsCountHasChange;

    /**
     * Sets only four of the eight fields; applyResult and sdkOrder stay null and
     * isAutoUseCampaignSave stays false until their setters run.
     */
    public DiscountSaveReq(Order order, boolean isNeedPlace, boolean hasSplitPlacedGoods, boolean goodsCountHasChange) {
        this.order = order;
        this.isNeedPlace = isNeedPlace;
        this.hasSplitPlacedGoods = hasSplitPlacedGoods;
        this.goodsCountHasChange = goodsCountHasChange;

    }

    public boolean isAutoUseCampaignSave() {
        return isAutoUseCampaignSave;
    }

    public void setAutoUseCampaignSave(boolean autoUseCampaignSave) {
        isAutoUseCampaignSave = autoUseCampaignSave;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public boolean isNeedPlace() {
        return isNeedPlace;
    }

    public void setNeedPlace(boolean needPlace) {
        isNeedPlace = needPlace;
    }

    public boolean isHasSplitPlacedGoods() {
        return hasSplitPlacedGoods;
    }

    public void setHasSplitPlacedGoods(boolean hasSplitPlacedGoods) {
        this.hasSplitPlacedGoods = hasSplitPlacedGoods;
    }

    public boolean isGoodsCountHasChange() {
        return goodsCountHasChange;
    }

    public void setGoodsCountHasChange(boolean goodsCountHasChange) {
        this.goodsCountHasChange = goodsCountHasChange;
    }

    public OrderTO getSdkOrder() {
        return sdkOrder;
    }

    public void setSdkOrder(OrderTO sdkOrder) {
        this.sdkOrder = sdkOrder;
    }

    public DiscountMode getDiscountMode() {
        return discountMode;
    }

    public void setDiscountMode(DiscountMode discountMode) {
        this.discountMode = discountMode;
    }

    public DiscountApplyResult getApplyResult() {
        return applyResult;
    }

    public void setApplyResult(DiscountApplyResult result) {
        this.applyResult = result;
    }

}
