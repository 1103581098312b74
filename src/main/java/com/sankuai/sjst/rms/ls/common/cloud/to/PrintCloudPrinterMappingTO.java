/*
 * Bundles the cloud printer list with its config binds, printer-config mappings, backup printers
 * and load-balance mappings into one message.
 */
package com.sankuai.sjst.rms.ls.common.cloud.to;

import com.facebook.swift.codec.ThriftStruct;

import java.util.List;

import lombok.Data;

/**
 * Lists have no initializer, so they stay null until set.
 */
@Data
@ThriftStruct
public class PrintCloudPrinterMappingTO {

    /**
     * 打印列表
     */
    public List<PrintCloudPrinterTO> printerList;

    /**
     * 打印打印 配置
     */
    public List<PrintCloudConfigBindTO> configBindList;

    /**
     * 打印 打印机 配置
     */
    public List<PrintCloudPrinterConfigMappingTO> printerConfigMappingList;

    /**
     * 打印机 绑定的 备份打印机
     */
    public List<PrintCloudPrinterBackupMappingTO> backupPrinterMappingList;

    /**
     * 负载均衡 > 打印机
     */
    public List<PrintCloudPrinterLoadBalanceMappingTO> loadBalanceMappingList;
}
