/*
 * Carries a TV client's request to the local server for order details: the trade numbers of the
 * orders to look up plus the TV configuration id, with Lombok generating accessors and both
 * constructors.
 */
package com.sankuai.sjst.rms.ls.callorder.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@TypeDoc(name = "OrdersReq", description = "KDS——TV客户端向LS查询订单详情", category = TypeCategory.CLASS)
@AllArgsConstructor
@NoArgsConstructor
public class TVQueryOrdersReq {


    @FieldDoc(name = "tradeNos", description = "订单号列表", type = List.class)
    private List<String> tradeNos;
    /**
     * A boxed Long, so it stays null when a caller leaves it unset.
     */
    @FieldDoc(name = "configId", description = "TV配置id", type = List.class)
    private Long configId;

}
