package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.KdsOperateLogDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @description kds操作日志上传
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(name = "KdsOperateLogUploadReq", description = "kds配置上传请求", category = TypeCategory.CLASS)
public class KdsOperateLogUploadReq {

    /**
     * 租户信息
     */
    @FieldDoc(name = "tenantId", description = "租户id")
    private String tenantId;

    /**
     * 门店id
     */
    @FieldDoc(name = "shopId", description = "门店id")
    private String shopId;

    /**
     * 操作日志
     */
    @FieldDoc(name = "operateLogs", description = "操作日志")
    private List<KdsOperateLogDTO> operateLogs;
}
