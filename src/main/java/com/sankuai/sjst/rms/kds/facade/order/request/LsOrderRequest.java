/*
 * Holds a point-of-sale order query: a look-back window in minutes plus the trade ids the sender
 * already has.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.request.TradeId;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "LS向收银POS查询订单",
        name = "LsOrderRequest"
)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LsOrderRequest implements Serializable {
    /**
     * 最近一段时间的订单，单位分钟
     */
    @FieldDoc(
            description = "最近一段时间的订单，单位分钟",
            name = "timeSpan",
            type = Integer.class)
    private Integer timeSpan;

    /**
     * 已有订单
     */
    @FieldDoc(
            description = "已有订单",
            name = "tradeIdentities",
            type = List.class)
    private List<TradeId> tradeIdentities;
}
