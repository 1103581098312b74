/*
 * Carries Pike IoT requests into local NByte connector channels and sends their responses back.
 * handleRequest parses a JSON Request and tags it with a task id made of the topic, "###" and the
 * current millisecond. It then offers the request to one of ten keyed channels chosen at random,
 * with a 30 s timeout. registerNByteConsumer must run first so that every key has a consumer. The
 * consumer recovers the task id from the output, splits the topic back out and sends the response
 * bytes over 4G to that topic.
 */
package com.sankuai.sjst.rms.ls.push.rpc;

import com.sankuai.sjst.lmq.broker.LmqBroker;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.nbytes.INByteConsumer;
import com.sankuai.sjst.local.sever.http.nbytes.NByteConnector;
import com.sankuai.sjst.local.sever.http.nbytes.NByteInput;
import com.sankuai.sjst.local.sever.http.nbytes.NByteOutput;
import com.sankuai.sjst.rms.ls.common.pikeiot.PikeIotUtil;
import com.sankuai.sjst.rms.ls.common.pikeiot.PikeIotUtil.Request;

import java.util.Random;

import lombok.extern.slf4j.Slf4j;

/**
 * pike handler
 *
 */
@Slf4j
public class LmqPikeIotRequestHandler {

    private static final String SEPARATOR = "###";

    private static final String JETTY_KEY = "lmq_pikeiot_";

    /**
     * Both offerN, which picks an index from 0 to 9, and registerNByteConsumer, which registers
     * keys 0 to 9, use this count. For example, index 7 gives the key "lmq_pikeiot_7", so the two
     * sides stay in step only while they share this constant.
     */
    private static final int JETTY_POOL_COUNT = 10;

    /**
     * Timeout in milliseconds given to each NByteInput.
     */
    private static final int TIMEOUT = 30000;

    /**
     * When this is null, nReply still logs success but sends nothing.
     */
    public LmqBroker broker;

    public LmqPikeIotRequestHandler(LmqBroker broker) {
        this.broker = broker;
    }

    private static String genTaskId(String topic) {
        // For example, topic "t" at millisecond 1234 gives "t###1234". Two requests on the same
        // topic within the same millisecond get the same id.
        return topic + SEPARATOR + System.currentTimeMillis();
    }

    public void handleRequest(String topic, byte[] request) {

        final String taskId = genTaskId(topic);

        log.info("[pike iot] handle start, taskId={}, topic={}", taskId, topic);

        try {
            Request pikeRequest = JsonUtils.jsonByte2T(request, Request.class);
            offerN(pikeRequest, taskId);
        } catch (Throwable t) {
            log.warn("[pike iot] handle request fail, taskId={}, topic={}", taskId, topic, t);
        }

    }

    private void offerN(Request pikeRequest, String taskId) {
        int index = new Random().nextInt(JETTY_POOL_COUNT);
        NByteConnector.get().offer(JETTY_KEY + index, new NByteInput(taskId,
                PikeIotUtil.toInputStream(pikeRequest, taskId), TIMEOUT));
    }

    private void nReply(String taskId, byte[] response) {
        final String[] values = taskId.split(SEPARATOR);
        // "t###1234" splits into the two parts "t" and "1234". A topic that itself contains "###",
        // or an id with nothing after the separator ("t###" gives only "t"), yields a different
        // count, and the response is dropped.
        if (values.length != 2) {
            log.warn("[pike iot] failed to parse task id. [taskId: {}]", taskId);
            return;
        }
        final String topic = values[0];
        if (broker != null) {
            broker.responseVia4G(topic, response);
        }
        log.info("[pike iot] handle success, taskId={}, topic={}", taskId, topic);
    }

    public void registerNByteConsumer() {
        final NByteConnector bc = NByteConnector.get();
        for (int i = 0; i < JETTY_POOL_COUNT; i++) {
            bc.registerConsumer(JETTY_KEY + i, new INByteConsumer() {
                @Override
                public void consume(NByteOutput output) {
                    log.info("[pike iot] n consume, key is {}", output.getId());
                    try {
                        // An expired output is dropped with no reply.
                        if (output.expired()) {
                            log.info("[pike iot] n request has expired. [expire: {}]", output.getExpireTime());
                            return;
                        }
                        // A one-element array serves as an out parameter for toResponse. If it is
                        // still blank afterwards, the response is logged as failed and not sent.
                        final String[] taskIds = {""};
                        byte[] response = PikeIotUtil.toResponse(output.getOutputStream(), taskIds);
                        if (StringUtils.isNotBlank(taskIds[0])) {
                            nReply(taskIds[0], response);
                        } else {
                            log.warn("[pike iot] n consume fail, taskId={}", taskIds[0]);
                        }
                    } catch (Throwable t) {
                        log.error("[pike iot] n consume response error. [response: {}]", output.getOutputStream(), t);
                        // The failure is rethrown wrapped in a RuntimeException to whatever called
                        // consume.
                        throw new RuntimeException(t);
                    }
                }
            });
        }
    }
}
