/*
 * Holds the inputs for returning goods that were picked under a campaign: the campaign id, the
 * goods being returned, and per-campaign, per-group maps of picked counts and picked goods. It
 * also holds a callback that receives the resulting order. The map getters never return null.
 * clear() resets everything so one instance can be reused between returns.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CampaignGoodsRetreatParams {
    private long campaignId;
    /**
     * 搭配商品已点份数（分组商品的map） key1：campaignId key2：groupId
     */
    private Map<Long, Map<Long, Integer>> mGoodsTempSelectCount;

    /**
     * 退货
     */
    private List<IGoods> retreatGoods;
    /**
     * 搭配集合
     * key1:campaignId
     * key2:groupId
     * value2:集合
     */
    private Map<Long, Map<Long, List<IGoods>>> mTempSelectGoods;

    /**
     * 退菜完成回调
     */
    private OnRetreatFinishCallback mRetreatFinishCallback;

    public long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(long campaignId) {
        this.campaignId = campaignId;
    }

    public Map<Long, Map<Long, Integer>> getGoodsTempSelectCount() {
        // A null map is reported as Collections.emptyMap(), which callers can iterate without a
        // null check. That map is immutable, so putting entries into the returned value throws
        // UnsupportedOperationException.
        if (mGoodsTempSelectCount == null) {
            return Collections.emptyMap();
        }
        return mGoodsTempSelectCount;
    }

    public void setGoodsTempSelectCount(Map<Long, Map<Long, Integer>> mGoodsTempSelectCount) {
        this.mGoodsTempSelectCount = mGoodsTempSelectCount;
    }

    public Map<Long, Map<Long, List<IGoods>>> getTempSelectGoods() {
        if (mTempSelectGoods == null) {
            return Collections.emptyMap();
        }
        return mTempSelectGoods;
    }

    public void setTempSelectGoods(Map<Long, Map<Long, List<IGoods>>> mTempSelectGoods) {
        this.mTempSelectGoods = mTempSelectGoods;
    }

    public List<IGoods> getRetreatGoods() {
        // Unlike the two map getters, this returns null until setRetreatGoods is called, unless
        // clear() has already run.
        return retreatGoods;
    }

    public void setRetreatGoods(List<IGoods> retreatGoods) {
        this.retreatGoods = retreatGoods;
    }

    public void setRetreatFinishCallback(OnRetreatFinishCallback callback) {
        mRetreatFinishCallback = callback;
    }

    public OnRetreatFinishCallback getRetreatFinishCallback() {
        return mRetreatFinishCallback;
    }

    /**
     * Resets to immutable empty collections rather than null, so after clear() retreatGoods reads
     * as an empty list. Adding to any of these collections throws until the setters supply new
     * ones. campaignId becomes 0 and the callback is dropped.
     */
    public void clear() {
        campaignId = 0;
        mGoodsTempSelectCount = Collections.emptyMap();
        retreatGoods = Collections.emptyList();
        mTempSelectGoods = Collections.emptyMap();
        mRetreatFinishCallback = null;
    }

    /**
     * 退货完成后回调
     */
    public interface OnRetreatFinishCallback {
        void onRetreatFinish(Order order);
    }
}
