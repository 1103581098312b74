/*
 * Holds a batch of vouchers to upload to the cloud, along with the channel, tenant and shop they
 * belong to, and Lombok supplies accessors, equality, a builder and both constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;
import com.sankuai.sjst.rms.kds.facade.order.dto.VoucherDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        name = "VoucherUploadRequest",
        description = "向云端上传单据请求",
        category = TypeCategory.CLASS
)
public class VoucherUploadRequest implements Serializable {
    /**
     * No default is assigned, so an instance built without vouchers holds null, not an empty list.
     */
    @FieldDoc(
            description = "单据列表",
            name = "vouchers"
    )
    private List<VoucherDTO> vouchers;

    /**
     * Kept as a primitive int holding a ChannelCode value, so an instance that never sets it
     * carries 0 rather than null.
     */
    @FieldDoc(
            description = "SAAS订单来源",
            name = "channelCode",
            type = ChannelCode.class
    )
    private int channelCode;

    @FieldDoc(
            description = "租户id",
            name = "tenantId"
    )
    private String tenantId;

    @FieldDoc(
            description = "门店id",
            name = "shopId"
    )
    private String shopId;
}
