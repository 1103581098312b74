/*
 * Static holder for one IPikeIoTClient shared across the process; each set replaces the previous
 * client.
 */
package com.sankuai.sjst.lmq.consumer.manager;

import com.sankuai.sjst.lmq.base.pike.IPikeIoTClient;
import lombok.Data;

@Data
public class PikeClientManager {

    private static IPikeIoTClient pikeIoTClient;

    public static void setPikeIoTClient(IPikeIoTClient pikeIoTClient) {
        PikeClientManager.pikeIoTClient = pikeIoTClient;
    }

    public static IPikeIoTClient getPikeIoTClient() {
        return pikeIoTClient;
    }
}
