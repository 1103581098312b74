/*
 * Operation-log list wrapper holding a title, a count label and the item list. The list
 * constructor fills the title and a count label from the list size. The no-argument constructor
 * leaves all three null until the setters are called.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.business.order.utils.OrderFormatUtils;

import java.util.List;

/**
 * 操作日志
 */
public class OrderOperatorLogVO {
    private String title;
    private String sizeStr;

    private List<OrderOperatorLogItemVO> itemVOList;

    public List<OrderOperatorLogItemVO> getItemVOList() {
        return itemVOList;
    }

    public void setItemVOList(List<OrderOperatorLogItemVO> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public String getTitle() {
        return title;
    }

    public String getSizeStr() {
        return sizeStr;
    }

    @Override
    public String toString() {
        return "OrderOperatorLogVO{" +
                "title='" + title + '\'' +
                ", sizeStr='" + sizeStr + '\'' +
                ", itemVOList=" + itemVOList +
                '}';
    }

    public OrderOperatorLogVO() {
    }

    /**
     * The list must not be null, since its size is read here; calling setItemVOList later does not
     * refresh sizeStr.
     */
    public OrderOperatorLogVO(List<OrderOperatorLogItemVO> itemVOList) {
        this.title = OrderFormatUtils.formatString("操作日志");
        this.sizeStr = String.format(OrderFormatUtils.formatString("%d条", itemVOList.size()));
        this.itemVOList = itemVOList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSizeStr(String sizeStr) {
        this.sizeStr = sizeStr;
    }
}
