/*
 * Holds one order's state for a third-party call-number screen that polls for orders to call.
 * Lombok generates the accessors, equals/hashCode, toString, a builder and the no-arg and all-args
 * constructors. The FieldDoc and TypeDoc annotations only document the fields.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "第三方叫号屏轮询叫号单信息",
        name = "ThirdPartyCallOrderTo")
public class ThirdPartyCallOrder {

    @FieldDoc(description = "订单号", name = "tradeNo", type = String.class)
    private String tradeNo;

    /**
     * A boxed Integer, so a record built without a status carries null rather than 0.
     */
    @FieldDoc(description = "订单状态:0-待叫号；1-已叫号；2-已取餐；3-已退单", name = "status", type = Integer.class)
    private Integer status;

    @FieldDoc(description = "订单来源：1-店内下单；2-手机点餐；3-美团外卖；4-饿了么外卖；5-自营外卖；6-自提外卖", name = "kdsSourceType", type = Integer.class)
    private Integer kdsSourceType;

    @FieldDoc(description = "取餐号", name = "pickupNo", type = String.class)
    private String pickupNo;

    /**
     * Comparing this value with the one seen on the previous poll shows whether an already-called
     * order was called again.
     */
    @FieldDoc(description = "叫号时间戳，用于判断是否存在再次叫号", name = "timeStamp", type = Long.class)
    private Long timeStamp;


}
