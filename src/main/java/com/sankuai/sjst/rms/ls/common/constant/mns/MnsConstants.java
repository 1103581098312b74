/*
 * Holds the message timeout for the messaging layer in milliseconds: one day, which is 86,400,000
 * ms.
 */
package com.sankuai.sjst.rms.ls.common.constant.mns;

import java.util.concurrent.TimeUnit;

public class MnsConstants {

    /**
     * 消息超时时间，1天
     */
    public static long MNS_MSG_TIMEOUT = TimeUnit.DAYS.toMillis(1);
}
