/*
 * Describes what to do with one dish when an order is refunded or its dishes are returned: the
 * dish's itemNo, how many units go to break-loss and how many are returned. It is the element type
 * of retreatItems in the refund and cancel requests. Getters fix wire ids 1 to 3.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-退单或退菜时对于菜品的操作参数")
public class ItemRetreatTO {

    @FieldDoc(
            description = "菜品的itemNo",
            name = "itemNo",
            requiredness = Requiredness.REQUIRED
    )
    private String itemNo;

    /**
     * A total, not a per-set count: for 2 sets each holding 3 of a sub-dish, the sub-dish
     * breakCount is 6.
     */
    @FieldDoc(
            description = "报损数量，套餐内子菜也为总量，非单份套餐量",
            name = "breakCount",
            requiredness = Requiredness.REQUIRED
    )
    private Double breakCount;

    /**
     * Also a total across sets. It is ignored when everything is returned and used only for
     * partial returns. A weighed dish is sent as 1 because weighed dishes cannot be partly
     * returned.
     */
    @FieldDoc(
            description = "退菜数量，套餐内子菜也为总量，非单份套餐量，外层参数全部退时忽略该值，部分退时启用，注意，称重菜时也是count，目前称重菜不支持部分退，所以称重菜是该值为1",
            name = "retreatCount",
            requiredness = Requiredness.REQUIRED
    )
    private Double retreatCount;


    @ThriftField(
            requiredness = ThriftField.Requiredness.REQUIRED,
            value = 1
    )
    public String getItemNo() {
        return itemNo;
    }

    @ThriftField
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 2)
    public Double getBreakCount() {
        return breakCount;
    }

    @ThriftField
    public void setBreakCount(Double breakCount) {
        this.breakCount = breakCount;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public Double getRetreatCount() {
        return retreatCount;
    }

    @ThriftField
    public void setRetreatCount(Double retreatCount) {
        this.retreatCount = retreatCount;
    }
}
