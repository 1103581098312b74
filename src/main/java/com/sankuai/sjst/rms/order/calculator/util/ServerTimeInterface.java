/*
 * Supplies a server time that ServerTimeUtil prefers over the local clock.
 */
package com.sankuai.sjst.rms.order.calculator.util;

public interface ServerTimeInterface {

    /**
     * 获取服务器时间
     *
     * @return
     */
    long getServerTime();
}
