package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderVoucherDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 履约单单据上传接口请求类
 *
 */
@TypeDoc(category = TypeCategory.CLASS, description = "向云端上传履约单单据请求", name = "OrderVoucherUploadRequest")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderVoucherUploadRequest implements Serializable {

    /**
     * 履约单单据信息
     */
    @FieldDoc(description = "履约单单据列表", name = "orderVouchers")
    private List<OrderVoucherDTO> orderVouchers;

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
