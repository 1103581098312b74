/*
 * Groups the printer data returned after a printer change: the printers, plus relation lists
 * linking configurations to printers, printers to configuration print types, primary printers to
 * backups, and printers sharing load. Each list is an independent field with Lombok-generated
 * accessors, and nothing here checks that the lists agree with one another.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.rms.ls.common.cloud.to.PrintCloudConfigBindTO;
import com.sankuai.sjst.rms.ls.common.cloud.to.PrintCloudPrinterBackupMappingTO;
import com.sankuai.sjst.rms.ls.common.cloud.to.PrintCloudPrinterConfigMappingTO;
import com.sankuai.sjst.rms.ls.common.cloud.to.PrintCloudPrinterLoadBalanceMappingTO;
import com.sankuai.sjst.rms.ls.common.cloud.to.PrintCloudPrinterTO;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@NoArgsConstructor
@Data
public class PrintLsModifyPrinterResp {

    /**
     * 打印机列表
     */
    private List<PrintCloudPrinterTO> printerList;
    /**
     *
     * 配置打印机关系表
     */
    private List<PrintCloudConfigBindTO> configBindList;
    /**
     *
     * 打印机与配置打印类型关系表
     */
    private List<PrintCloudPrinterConfigMappingTO> printerConfigMappingList;
    /**
     *
     * 主从关系列表
     */
    private List<PrintCloudPrinterBackupMappingTO> backupPrinterMappingList;


    /**
     *
     * 负载均衡关系列表
     */
    private List<PrintCloudPrinterLoadBalanceMappingTO> loadBalanceMappingList;

}
