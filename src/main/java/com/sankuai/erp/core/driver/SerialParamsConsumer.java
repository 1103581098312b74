package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.SerialDeviceParams;

/**
 * 串口参数消费者
 */
public interface SerialParamsConsumer {
    /**
     * 配置串口参数
     *
     * @param params SerialDeviceParams
     */
    void configure(SerialDeviceParams params);
}
