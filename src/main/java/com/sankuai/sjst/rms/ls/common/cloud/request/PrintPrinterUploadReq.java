/*
 * Lombok data request for uploading printers together with their config, backup and load-balance
 * mappings, held as four separate lists.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.rms.ls.common.cloud.to.PrintCloudPrinterBackupMappingTO;
import com.sankuai.sjst.rms.ls.common.cloud.to.PrintCloudPrinterLoadBalanceMappingTO;

import java.util.List;

import lombok.Data;

/**
 * 打印机上传请求
 * */
@Data
public class PrintPrinterUploadReq {
    /**
     * No field has an initializer, so any of these lists may be null until it is set.
     */
    private List<PrintUploadPrinter> printers;
    private List<PrintUploadPrinterConfig> printerConfigMappings;
    private List<PrintCloudPrinterBackupMappingTO> backupMappings;
    private List<PrintCloudPrinterLoadBalanceMappingTO> loadBalanceMappings;
}
