/*
 * Request uploading a batch of voucher log entries to the cloud, tagged with channel, tenant and
 * shop. It has the same shape as the voucher item upload, with log DTOs in place of item DTOs, and
 * Lombok generates its accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;
import com.sankuai.sjst.rms.kds.facade.order.dto.VoucherLogDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 向云端上传单据流水请求
 */
@Builder
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "向云端上传单据流水请求",
        name = "VoucherLogUploadRequest")
@AllArgsConstructor
@NoArgsConstructor
@Data
public class VoucherLogUploadRequest implements Serializable {
    @FieldDoc(description = "单据流水列表", name = "voucherLogs")
    private List<VoucherLogDTO> voucherLogs;
    /**
     * As a primitive int, channelCode defaults to 0 when the builder or no-arg constructor leaves
     * it unset.
     */
    @FieldDoc(description = "SAAS订单来源", name = "channelCode", type = ChannelCode.class)
    private int channelCode;
    @FieldDoc(description = "租户id", name = "tenantId")
    private String tenantId;
    @FieldDoc(description = "门店id", name = "shopId")
    private String shopId;
}
