/*
 * Value holder pairing a list of AreaItem with a list of TableManagerItemVO, with field-wise
 * equality, hashing and text so instances can be compared and logged.
 */
package com.sankuai.ng.business.table.common.bean.waitermanage;

import java.util.List;
import java.util.Objects;

public class TableWaiterManageTO {
    private List<AreaItem> areaItems;
    private List<TableManagerItemVO> itemVOS;

    public List<AreaItem> getAreaItems() {
        return areaItems;
    }

    public void setAreaItems(List<AreaItem> areaItems) {
        this.areaItems = areaItems;
    }

    public List<TableManagerItemVO> getItemVOS() {
        return itemVOS;
    }

    public void setItemVOS(List<TableManagerItemVO> itemVOS) {
        this.itemVOS = itemVOS;
    }

    @Override
    public String toString() {
        return "TableWaiterManageTO{" +
                "areaItems=" + areaItems +
                ", itemVOS=" + itemVOS +
                '}';
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal; Objects.equals treats two null
     * lists as equal and otherwise relies on List.equals, which compares elements in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof TableWaiterManageTO)) { return false; }
        TableWaiterManageTO that = (TableWaiterManageTO) o;
        return Objects.equals(areaItems, that.areaItems) &&
                Objects.equals(itemVOS, that.itemVOS);
    }

    @Override
    public int hashCode() {
        return Objects.hash(areaItems, itemVOS);
    }
}
