/*
 * Pairs a combo SKU group config with its list of SKU details and a count of selections still
 * open; only the group is given at construction, the other two are filled in through setters.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean;

import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;

import java.util.List;

public class ComboGroupParam {
    private ComboSkuGroupConfig group;
    /**
     * Null until setComboSkuList is called, and the list reference is stored as given rather than
     * copied.
     */
    private List<GoodsSkuDetail> comboSkuList;
    /**
     * Starts at 0; nothing here checks it against the list size or keeps it from going negative.
     */
    private int remainSelectCount;

    public ComboGroupParam(ComboSkuGroupConfig group) {
        this.group = group;
    }

    public ComboSkuGroupConfig getGroup() {
        return group;
    }

    public void setGroup(ComboSkuGroupConfig group) {
        this.group = group;
    }

    public List<GoodsSkuDetail> getComboSkuList() {
        return comboSkuList;
    }

    public void setComboSkuList(List<GoodsSkuDetail> comboSkuList) {
        this.comboSkuList = comboSkuList;
    }

    public int getRemainSelectCount() {
        return remainSelectCount;
    }

    public void setRemainSelectCount(int remainSelectCount) {
        this.remainSelectCount = remainSelectCount;
    }
}
