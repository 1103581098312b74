/*
 * Request for the details of fulfilment order vouchers, looked up by a list of trade numbers
 * within one tenant's shop. Lombok generates the accessors, equals/hashCode, a builder and both
 * constructors.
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
 * Unlike the two upload requests, channelCode here is a boxed Integer, so an unset value stays
 * null instead of defaulting to 0.
 */
@TypeDoc(category = TypeCategory.CLASS, description = "向云端获取履约单单据详情列表", name = "OrderVoucherDownloadReq")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderVoucherDownloadReq implements Serializable {

    /**
     * 业务方来源
     */
    @FieldDoc(description = "SAAS订单来源，见ChannelCode", name = "channelCode")
    private Integer channelCode;

    /**
     * 租户id
     */
    @FieldDoc(description = "租户id", name = "tenantId")
    private String tenantId;

    /**
     * 门店id
     */
    @FieldDoc(description = "门店id", name = "shopId")
    private String shopId;

    /**
     * 订单号列表
     */
    @FieldDoc(description = "订单号列表", name = "tradeNoList")
    private List<String> tradeNoList;
}
