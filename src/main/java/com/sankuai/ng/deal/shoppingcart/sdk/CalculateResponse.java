/*
 * Result handed to every emitter of one merged calculation: a success flag, disabled discount
 * details, a campaign split map, a goods-count flag and auto-applied campaign ids.
 * DiscountOrderCalculateManager fills it after calculating. When the calculation throws, the
 * response carries only success false, and every list and map is left null.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.List;
import java.util.Map;

/**
 * 算价结果
 */
public class CalculateResponse {

    /**
     * 算价是否成功
     */
    private boolean success;
    /**
     * Copied from the discount update's disabled details; readers must allow null.
     */
    private List<DiscountDisabledDetail> disabledDetails;

    /**
     * handleMergedRequest never sets this, so responses from that path carry null here.
     */
    private OrderTO calOrder;

    /**
     * 订单中商品的数量是否有变化
     */
    private boolean goodsCountChange;
    private Map<String, List<String>> campaignSplitMap;

    /**
     * 自动优惠活动id
     */
    private List<Long> autoCampaignIds;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DiscountDisabledDetail> getDisabledDetails() {
        return disabledDetails;
    }

    public void setDisabledDetails(List<DiscountDisabledDetail> disabledDetails) {
        this.disabledDetails = disabledDetails;
    }

    public OrderTO getCalOrder() {
        return calOrder;
    }

    public void setCalOrder(OrderTO calOrder) {
        this.calOrder = calOrder;
    }

    public boolean isGoodsCountChange() {
        return goodsCountChange;
    }

    public void setGoodsCountChange(boolean goodsCountChange) {
        this.goodsCountChange = goodsCountChange;
    }

    public Map<String, List<String>> getCampaignSplitMap() {
        return campaignSplitMap;
    }

    public void setCampaignSplitMap(Map<String, List<String>> campaignSplitMap) {
        this.campaignSplitMap = campaignSplitMap;
    }

    public void setAutoCampaignIds(List<Long> autoCampaignIds) {
        this.autoCampaignIds = autoCampaignIds;
    }

    /**
     * Null on the V2 match flow and when other requests were still queued; an empty list when the
     * synchronous match found nothing.
     */
    public List<Long> getAutoCampaignIds() {
        return autoCampaignIds;
    }
}
