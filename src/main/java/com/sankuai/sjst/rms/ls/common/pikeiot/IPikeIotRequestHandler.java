package com.sankuai.sjst.rms.ls.common.pikeiot;

/**
 * Handles one request that arrived over pike iot on the given topic; the answer is published back
 * on the same topic (PikeIotTunnel.publish).
 */
public interface IPikeIotRequestHandler {

    void handleRequest(String topic, byte[] payload);
}
