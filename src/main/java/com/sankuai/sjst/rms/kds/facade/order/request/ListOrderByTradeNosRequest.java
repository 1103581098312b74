/*
 * Request to look up order information by a list of trade numbers within one tenant and shop, with
 * channelCode giving the order source. Lombok generates accessors, both constructors and a
 * builder, and the class implements Serializable.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @description 通过tradeNos查订单信息
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(name ="ListOrderByTradeNosRequest", description = "通过tradeNos查订单信息" , category = TypeCategory.CLASS)
public class ListOrderByTradeNosRequest implements Serializable {

    @FieldDoc(name = "channelCode", description = "SAAS订单来源，见ChannelCode")
    private Integer channelCode;

    @FieldDoc(name = "tenantId", description = "租户id")
    private String tenantId;

    @FieldDoc(name = "shopId", description = "门店id")
    private String shopId;

    /**
     * The builder and the setter store the list as given; nothing here checks it for null, empty
     * or duplicate trade numbers.
     */
    @FieldDoc(name = "tradeNos", description = "订单号", type = List.class)
    private List<String> tradeNos;

}
