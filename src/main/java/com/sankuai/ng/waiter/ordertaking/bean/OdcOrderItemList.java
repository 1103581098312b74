package com.sankuai.ng.waiter.ordertaking.bean;

import java.util.List;

/**
 * 接单列表的一页；totalCount为总数，可大于本页条数
 */
public class OdcOrderItemList {
    private List<OdcOrderItem> itemList;
    private Integer totalCount;

    public List<OdcOrderItem> getItemList() {
        return itemList;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
