/*
 * Holds the three goods lists that the campaign helpers return together: the union goods gathered
 * from the selection, the leftover order goods, and the goods that were newly created or not found
 * on the order.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

public class CampaignGoodsResult {
    private List<IGoods> unions;
    private List<IGoods> tempGoods;
    private List<IGoods> newGoods;

    public List<IGoods> getUnions() {
        return this.unions;
    }

    public void setUnions(List<IGoods> unions) {
        this.unions = unions;
    }

    public List<IGoods> getTempGoods() {
        return this.tempGoods;
    }

    public void setTempGoods(List<IGoods> tempGoods) {
        this.tempGoods = tempGoods;
    }

    public List<IGoods> getNewGoods() {
        return this.newGoods;
    }

    public void setNewGoods(List<IGoods> newGoods) {
        this.newGoods = newGoods;
    }
}
