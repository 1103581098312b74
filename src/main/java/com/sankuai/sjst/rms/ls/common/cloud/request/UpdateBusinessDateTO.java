/*
 * Assigns one business date to a set of orders that share a business type and source. Reverse
 * orders can also name their original order and refund numbers. The fields are public and also get
 * Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * To-set businessDates for orders.
 **/
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Data
@ToString
public class UpdateBusinessDateTO {

    @FieldDoc(description = "业务类型，对齐订单中心的businessType")
    public Integer businessType;

    @FieldDoc(description = "业务类型，对齐订单中心的orderBase中的source")
    public Integer source;

    /**
     * According to the field doc, these are group ids in the takeout case rather than order ids.
     */
    @FieldDoc(description = "订单Id, 外卖场景是groupId，TODO:再想想怎么优化")
    public List<Long> orderIds;

    @FieldDoc(description = "订单营业日")
    public Long businessDate;

    /**
     * A Boolean object, so null stays distinct from false.
     */
    @FieldDoc(description = "是否是逆向单")
    public Boolean refund;

    @FieldDoc(description = "逆向单原始订单id")
    public Long originOrderId;

    @FieldDoc(description = "逆向单RefundNo列表")
    public List<String> refundNoList;
}
