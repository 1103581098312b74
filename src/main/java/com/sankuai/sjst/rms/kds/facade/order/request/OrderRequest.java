/*
 * Asks the cloud for orders of one shop in a time range while listing the trade ids the caller
 * already holds. The shop is identified by a nested ShopCommonRequest rather than separate tenant
 * and shop fields.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.request.ShopCommonRequest;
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
        description = "向云端获取订单请求",
        name = "OrderRequest"
)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderRequest implements Serializable {
    /**
     * 门店通用请求
     */
    @FieldDoc(
            description = "门店通用请求",
            name = "shopCommonRequest",
            type = ShopCommonRequest.class)
    private ShopCommonRequest shopCommonRequest;

    /**
     * 开始时间
     */
    @FieldDoc(
            description = "开始时间",
            name = "startTime",
            type = Long.class)
    private Long startTime;

    /**
     * 结束时间
     */
    @FieldDoc(
            description = "结束时间",
            name = "endTime",
            type = Long.class)
    private Long endTime;

    /**
     * 已有订单
     */
    @FieldDoc(
            description = "已有订单",
            name = "tradeIdentities",
            type = List.class)
    private List<TradeId> tradeIdentities;
}
