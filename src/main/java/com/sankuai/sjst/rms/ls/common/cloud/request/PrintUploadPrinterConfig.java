/*
 * Plain data holder linking printer, device and config ids; Lombok @Data supplies accessors,
 * equals and hashCode.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * 打印机配置上传前置机实体
 */
@Data
public class PrintUploadPrinterConfig {
    private Integer id;
    private Long printerId;
    private Integer deviceId;
    private Long configId;
}
