/*
 * Ties one PricingSkuParam to two lists of SaleGroupMessageDetail, one for method groups and one
 * for side groups. GoodsSaleResult holds a list of these.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

import java.util.List;

public class SaleSkuMessageDetail {

    private PricingSkuParam pricingSku;
    /**
     * Both lists share the same element type, so only the field they sit in tells method-group
     * messages from side-group ones. All three fields stay null until set.
     */
    private List<SaleGroupMessageDetail> methodGroupMessageList;
    private List<SaleGroupMessageDetail> sideGroupMessageList;

    public PricingSkuParam getPricingSku() {
        return pricingSku;
    }

    public void setPricingSku(PricingSkuParam pricingSku) {
        this.pricingSku = pricingSku;
    }

    public List<SaleGroupMessageDetail> getMethodGroupMessageList() {
        return methodGroupMessageList;
    }

    public void setMethodGroupMessageList(List<SaleGroupMessageDetail> methodGroupMessageList) {
        this.methodGroupMessageList = methodGroupMessageList;
    }

    public List<SaleGroupMessageDetail> getSideGroupMessageList() {
        return sideGroupMessageList;
    }

    public void setSideGroupMessageList(List<SaleGroupMessageDetail> sideGroupMessageList) {
        this.sideGroupMessageList = sideGroupMessageList;
    }

}
