/*
 * Request uploading a batch of voucher items to the cloud, tagged with the channel, tenant and
 * shop they belong to. Lombok supplies the accessors, builder and constructors, and the class is
 * Serializable for transport.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;
import com.sankuai.sjst.rms.kds.facade.order.dto.VoucherItemDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 向云端上传单据子项请求
 */
@Builder
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "向云端上传单据子项请求",
        name = "VoucherItemUploadRequest")
@AllArgsConstructor
@NoArgsConstructor
@Data
public class VoucherItemUploadRequest implements Serializable {
    @FieldDoc(description = "单据子项列表", name = "voucherItems")
    private List<VoucherItemDTO> voucherItems;
    /**
     * channelCode is a primitive int, so an unset value reads as 0 rather than null, unlike the
     * Integer field in the unfinished-order request.
     */
    @FieldDoc(description = "SAAS订单来源", name = "channelCode", type = ChannelCode.class)
    private int channelCode;
    @FieldDoc(description = "租户id", name = "tenantId")
    private String tenantId;
    @FieldDoc(description = "门店id", name = "shopId")
    private String shopId;
}
