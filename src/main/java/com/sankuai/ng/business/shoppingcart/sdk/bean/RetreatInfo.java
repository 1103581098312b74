/*
 * Carries the result of a retreat step: a list of goods uuids, a map from string key to
 * GoodsRetreatCountBean, and a flag saying whether anything changed; each value can be replaced
 * after construction.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean;

import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;

import java.util.List;
import java.util.Map;

public class RetreatInfo {

    private List<String> retreatGoodsUuidList;

    // 退菜信息返回
    private Map<String, GoodsRetreatCountBean> retreatGoodsMap;

    /**
     * Written only by the constructor and setHasChanged; nothing here ties it to what the list or
     * map contain, so callers must keep it consistent themselves.
     */
    private boolean hasChanged;

    /**
     * Stores all three values as given, with no copying or null checks, so the caller and this
     * object share the same list and map.
     */
    public RetreatInfo(List<String> retreatGoodsUuidList, Map<String, GoodsRetreatCountBean> retreatGoodsMap, boolean hasChanged) {
        this.retreatGoodsUuidList = retreatGoodsUuidList;
        this.retreatGoodsMap = retreatGoodsMap;
        this.hasChanged = hasChanged;
    }

    public List<String> getRetreatGoodsUuidList() {
        return retreatGoodsUuidList;
    }

    public void setRetreatGoodsUuidList(List<String> retreatGoodsUuidList) {
        this.retreatGoodsUuidList = retreatGoodsUuidList;
    }

    public Map<String, GoodsRetreatCountBean> getRetreatGoodsMap() {
        return retreatGoodsMap;
    }

    public void setRetreatGoodsMap(Map<String, GoodsRetreatCountBean> retreatGoodsMap) {
        this.retreatGoodsMap = retreatGoodsMap;
    }

    public boolean isHasChanged() {
        return hasChanged;
    }

    public void setHasChanged(boolean hasChanged) {
        this.hasChanged = hasChanged;
    }
}
