package com.sankuai.sjst.rms.ls.peripheral.device.bls.message;

import lombok.Builder;
import lombok.Data;

/**
 * 每台条码秤的价格数据下发完成
 *
 **/
@Data
@Builder
public class PriceLookUpDistributeResult {

    /**
     * 下发结果
     */
    private int result;

    /**
     * 异常消息
     */
    private String exception;

    /**
     * 条码秤id
     */
    private Integer scaleId;

    /**
     * 条码秤名称
     */
    private String scaleName;

    /**
     * 条码秤ip
     */
    private String scaleIp;

    /**
     * 成功个数
     */
    private int successCount;

    /**
     * 失败个数
     */
    private int failCount;
}
