package com.sankuai.sjst.rms.ls.common.cloud.to;

import lombok.Data;

/**
 * 云端打印打印机负载均衡 <br/>
 */
@Data
public class PrintCloudPrinterLoadBalanceMappingTO {

    /**
     * 主键id
     */
    public Long id;

    /**
     * 原始编号
     */
    public Long oriPrinterId;

    /**
     * 负载均衡后的id
     */
    public Long loadBalancePrinterId;
}
