package com.sankuai.ng.business.shoppingcart.vo;

import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动选菜信息：一个活动及其各层级的可选菜品、已选数量和赠菜
 */
public class CampaignCartInfo {

    private ICampaign campaign;

    /**
     * 是否可操作（选菜）
     */
    private boolean enabled;

    /**
     * 活动可选菜品总份数上限
     */
    private int maxCount;

    /**
     * 各层级的菜品分组
     */
    private List<CartItemGoods> items = new ArrayList<>();

    /**
     * key：层级key；value：skuId -> 已选份数
     */
    private Map<Long, Map<Long, Integer>> itemCountMap = new HashMap<>();

    /**
     * 赠菜（层级菜品分组）id
     */
    private List<Long> giftIds = new ArrayList<>();

    public CampaignCartInfo(ICampaign campaign) {
        this.campaign = campaign;
    }

    public ICampaign getCampaign() {
        return campaign;
    }

    public void setCampaign(ICampaign campaign) {
        this.campaign = campaign;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public List<CartItemGoods> getItems() {
        return items;
    }

    public void setItems(List<CartItemGoods> items) {
        this.items = items;
    }

    public Map<Long, Map<Long, Integer>> getItemCountMap() {
        return itemCountMap;
    }

    public void setItemCountMap(Map<Long, Map<Long, Integer>> itemCountMap) {
        this.itemCountMap = itemCountMap;
    }

    public List<Long> getGiftIds() {
        return giftIds;
    }

    public void setGiftIds(List<Long> giftIds) {
        this.giftIds = giftIds;
    }
}
