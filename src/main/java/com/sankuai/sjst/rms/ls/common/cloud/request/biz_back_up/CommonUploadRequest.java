/*
 * Holds one generic upload request as three public, optional fields; Lombok @Data generates their
 * accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.biz_back_up;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import lombok.Data;

/**
 * 通用上传
 *
 */
@Data
public class CommonUploadRequest {

    @FieldDoc(description = "上传类型", name = "category", requiredness = Requiredness.OPTIONAL)
    public String category;

    @FieldDoc(description = "上传数据", name = "data", requiredness = Requiredness.OPTIONAL)
    public String data;

    /**
     * A boxed Boolean, so an unset flag stays null rather than defaulting to false.
     */
    @FieldDoc(description = "是否压缩数据", name = "compress", requiredness = Requiredness.OPTIONAL)
    public Boolean compress;
}
