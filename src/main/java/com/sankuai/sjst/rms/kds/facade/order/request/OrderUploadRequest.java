package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 订单信息上传接口请求类
 *
 */
@TypeDoc(category = TypeCategory.CLASS, description = "向云端上传履约单请求", name = "OrderUploadRequest")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderUploadRequest implements Serializable {

    /**
     * 订单信息
     */
    @FieldDoc(description = "履约订单列表", name = "orders")
    private List<OrderDTO> orders;

    /**
     * 业务方来源
     */
    @FieldDoc(description = "SAAS订单来源", name = "channelCode", type = ChannelCode.class)
    private int channelCode;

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


}
