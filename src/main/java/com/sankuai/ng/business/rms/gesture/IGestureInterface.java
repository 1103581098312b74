package com.sankuai.ng.business.rms.gesture;

/**
 * 手势RMS上报接口：按订单划分手势上报的会话
 */
public interface IGestureInterface {

    /**
     * 以该订单开始新的手势上报会话
     */
    void refreshOrderId(String orderId);

    /**
     * 结束当前手势上报会话
     */
    void endReport();
}
