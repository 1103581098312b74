/*
 * Bridges pike iot requests to the local server over in-process byte sockets and publishes the
 * replies back on the same topic. handleRequest parses the JSON payload, sends it through one of
 * ten randomly chosen sockets, and waits on a static map keyed by a fresh task id until a consumer
 * fills in the response. Those consumers exist only after registerByteConsumer has been called,
 * and each one writes into the map only for a task id that is still waiting.
 */
package com.sankuai.sjst.rms.ls.common.pikeiot;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.bytes.ByteConnector;
import com.sankuai.sjst.local.sever.http.bytes.ByteSocket;
import com.sankuai.sjst.local.sever.http.bytes.IConnectorConsumer;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Forwards pike iot requests to the local server and publishes the responses.
 */
public class PikeIotRequestHandlerImpl implements IPikeIotRequestHandler {

    private static final Logger log = LoggerFactory.getLogger(PikeIotRequestHandlerImpl.class);

    /**
     * Socket count; names run from pikeiot_0 to pikeiot_9 and must match the consumers registered
     * below.
     */
    private static final int JETTY_POOL_COUNT = 10;

    /**
     * Wait limit for a response, in milliseconds.
     */
    private static final int TIMEOUT = 60000;

    @Override
    public void handleRequest(String topic, byte[] payload) {
        String taskId = UUID.randomUUID().toString();
        String requestJson = new String(payload);
        log.info("[pike iot] handle start, taskId={}, topic={}, request={}", taskId, topic, requestJson);
        try {
            PikeIotUtil.Request pikeRequest = GsonUtil.json2T(requestJson, PikeIotUtil.Request.class);
            PikeIotMonitor.reportReceiveDownMsg(pikeRequest.getId(), topic, pikeRequest.getPath(), pikeRequest.getMethod(), taskId);
            // nextInt(10) yields 0 to 9, so any of the registered sockets may be used.
            ByteSocket socket = ByteConnector.getSocket("pikeiot_" + new Random().nextInt(JETTY_POOL_COUNT));
            if (socket == null) {
                log.error("[pike iot]connect jetty fail, taskId={}, topic={}", taskId, topic);
                return;
            }
            // An empty array marks the task as waiting; the consumer's replace only succeeds while
            // this key exists, and a non-empty value means the response has arrived.
            responseMap.put(taskId, new byte[0]);
            socket.add(PikeIotUtil.toInputStream(pikeRequest, taskId));
            // poll until the consumer fills in the response or the timeout passes
            for (int i = 0; i <= TIMEOUT; i+= 50) {
                // With steps of 50 from 0 to 60000 inclusive, this checks up to 1201 times,
                // roughly one minute plus processing time.
                if (responseMap.get(taskId).length > 0) {
                    PikeIotTunnel.publish(topic, responseMap.get(taskId));
                    PikeIotMonitor.reportSendUpMsg(pikeRequest.getId(), topic, pikeRequest.getPath(), pikeRequest.getMethod(), taskId);
                    responseMap.remove(taskId);
                    log.info("[pike iot] handle success, taskId={}, topic={}", taskId, topic);
                    return;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and gives up without publishing.
                    Thread.currentThread().interrupt();
                    log.warn("[pike iot] sleep fail", e);
                    return;
                }
            }
            log.warn("[pike iot] handle timeout, taskId={}, topic={}", taskId, topic);
        } catch (Throwable t) {
            log.error("[pike iot] handle request fail, taskId={}, topic={}", taskId, topic, t);
        } finally {
            // Drops the entry after a timeout, failure or interrupt, so a late response finds no
            // key and is discarded.
            if (responseMap.containsKey(taskId)) {
                responseMap.remove(taskId);
                log.info("[pike iot] handle remove, taskId={}, topic={}", taskId, topic);
            }
        }
    }

    private static Map<String, byte[]> responseMap = new ConcurrentHashMap<>();

    static public void registerByteConsumer(){
        for (int i = 0; i < JETTY_POOL_COUNT; i++){
            ByteConnector.registerConsumer("pikeiot_" + i, new IConnectorConsumer() {
                @Override
                public void consume(Object key, ByteArrayOutputStream outputStream) {
                    log.info("consume, key is {}", key);
                    try {
                        // A one-element array lets toResponse supply the task id alongside the
                        // returned bytes.
                        String[] taskId = new String[] {""};
                        byte[] result = PikeIotUtil.toResponse(outputStream, taskId);
                        // A blank task id, or one no longer in the map, counts as a failure and
                        // the result is dropped.
                        if (StringUtils.isNotBlank(taskId[0]) && responseMap.replace(taskId[0], result) != null) {
                            log.info("[pike iot]consume success, taskId={}", taskId[0]);
                        } else {
                            log.error("[pike iot]consume fail, taskId={}", taskId[0]);
                        }
                    } catch (Throwable t) {
                        log.error("[pike iot]consume response error: outputStream={}", new String(outputStream.toByteArray()), t);
                    }
                }
            });
        }
    }
}
