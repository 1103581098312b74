/*
 * Describes one joined-table group: its name and order id, member tables, display status, counts,
 * version and status flags. Lombok generates a getter and setter for each field. equals and
 * hashCode are written by hand over the same ten fields.
 */
package com.sankuai.ng.tablemodel.bean;

import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UnionTO implements Serializable {
    /**
     * 桌位名称
     */
    private String name;

    /**
     * 联台订单ID
     */
    private String unionOrderId;

    /**
     * 联台桌位
     */
    private List<TableTO> tableTOList;

    /**
     * 桌位展示状态
     */
    private TableShowStatus showStatus;

    /**
     * 虚拟联台人数
     */
    private int virtualNum;

    /**
     * 订单版本号
     */
    private int orderVersion;

    /**
     * With Lombok, a boolean field named isStrike gets the getter isStrike() and the setter
     * setStrike(), and isCancelledOrder and isChargeBack follow the same pattern.
     */
    private boolean isStrike;

    /**
     * 配置的联台类型
     */
    private int type;

    /**
     * 是否是已取消的订单
     */
    private boolean isCancelledOrder;

    /**
     * 是否有未确认的菜品
     */
    private boolean hasUnconfirmedGoods;
    /**
     * 是否反结账订单
     */
    private boolean isChargeBack;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UnionTO unionTO = (UnionTO) o;
        // Because || binds tighter than ?:, any single mismatch makes the condition true and the
        // result false, so equality needs all ten compared fields to match. For example, two
        // objects that differ only in orderVersion, 3 against 4, are unequal. hasUnconfirmedGoods
        // is not compared.
        return !Objects.equals(unionOrderId, unionTO.getUnionOrderId()) ||
                (!Objects.equals(name, unionTO.name)) ||
                (!Objects.equals(tableTOList, unionTO.tableTOList)) ||
                (showStatus != unionTO.showStatus) ||
                (virtualNum != unionTO.virtualNum) ||
                (orderVersion != unionTO.orderVersion) ||
                (isStrike != unionTO.isStrike) ||
                type != unionTO.type ||
                isCancelledOrder != unionTO.isCancelledOrder ||
                isChargeBack != unionTO.isChargeBack ? false : true;
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, so equal objects hash alike.
        return Objects.hash(name, unionOrderId, tableTOList, showStatus, virtualNum, orderVersion, isStrike, isCancelledOrder, type, isChargeBack);
    }

    @Override
    public String toString() {
        return "UnionTO[name:" + name
                + ";unionOrderId:" + unionOrderId
                + ";tableTOList:" + tableTOList
                + ";showStatus:" + showStatus
                + ";virtualNum:" + virtualNum
                + ";orderVersion:" + orderVersion
                + ";isStrike:" + isStrike
                + ";type:" + type
                + ";isCancelledOrder:" + isCancelledOrder
                + ";isChargeBack:" + isChargeBack
                + ";]";
    }
}
