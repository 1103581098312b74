package com.sankuai.sjst.rms.order.calculator.common.apportion;

import java.util.List;

/**
 * The apportioned discounts of one bill item (goods), keyed by the item's number.
 */
public class ItemApportionInfo {

    /**
     * 单据项编号(菜品no)
     */
    private String itemNo;

    /**
     * 该项分摊到的优惠
     */
    private List<ApportionInfo> apportionInfos;

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public List<ApportionInfo> getApportionInfos() {
        return apportionInfos;
    }

    public void setApportionInfos(List<ApportionInfo> apportionInfos) {
        this.apportionInfos = apportionInfos;
    }
}
