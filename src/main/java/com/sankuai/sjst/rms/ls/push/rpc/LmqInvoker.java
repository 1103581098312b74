/*
 * Receives requests pushed over the LMQ/Pike channel and routes each one by topic to one of three
 * handlers, running the work on a named thread pool so the receiving thread returns at once.
 * Topics ending in the cloud-invoke suffix are parsed as RpcData and executed through
 * LmqPikeHandler. Topics ending in the local-invoke suffix go to the IoT request handler, and the
 * exact reverse-invoke topic carries long-connection replies to LmqLongConnectionHandler.
 * Instances are put together with the nested builder, which holds the broker and both handlers
 * until build passes them to the constructor.
 */
package com.sankuai.sjst.rms.ls.push.rpc;

import com.sankuai.rmslocalserver.rpc.domain.RpcData;
import com.sankuai.sjst.lmq.base.pike.IPikeIoTInvoker;
import com.sankuai.sjst.lmq.broker.LmqBroker;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;

import java.util.concurrent.ExecutionException;

import lombok.extern.slf4j.Slf4j;

/**
 * pike invoker
 *
 */
@Slf4j
public class LmqInvoker implements IPikeIoTInvoker {

    private static final String PIKE_CLOUD_INVOKER = "PikeCloudInvoker";

    private static final String PIKE_LOCAL_INVOKER = "PikeLocalInvoker";

    private static final String PIKE_REVERSE_INVOKER = "PikeReverseInvoker";

    private LmqBroker broker;

    private LmqPikeIotRequestHandler pikeIotRequestHandler;

    private LmqLongConnectionHandler pikeLongConnectionHandler;

    /**
     * Package-private, so callers go through builder(). A handler left unset stays null and only
     * fails when its route is hit; the resulting NullPointerException is thrown inside the worker
     * and logged there.
     */
    LmqInvoker(LmqBroker broker, LmqPikeIotRequestHandler pikeIotRequestHandler,
        LmqLongConnectionHandler pikeLongConnectionHandler) {
        this.broker = broker;
        this.pikeIotRequestHandler = pikeIotRequestHandler;
        this.pikeLongConnectionHandler = pikeLongConnectionHandler;
    }

    @Override
    public void onRequest(String topic, byte[] request) {
        try {
            // The two invoke routes match by suffix, so any topic prefix is accepted; for example
            // "x/rrpc/lmq-local-invoke" goes to process4Local. The reverse-invoke route below must
            // match the whole topic exactly.
            if (topic.endsWith("/rrpc/lmq-cloud-invoke")) {
                process4Cloud(topic, request);
            } else if (topic.endsWith("/rrpc/lmq-local-invoke")) {
                process4Local(topic, request);
            } else if ("/rrpc/lmq-cloud-reserve-invoke".equals(topic)) {
                process4LongConnectionResponse(topic, request);
            } else {
                log.warn("failed to find match handler. [topic: {}]", topic);
            }
        } catch (Exception e) {
            log.warn("failed to process request, [topic: {}]", topic, e);
        }
    }

    private void process4LongConnectionResponse(final String topic, final byte[] request) {
        log.info("process topic message for long connection, [topic: {}]", topic);
        // Each call fetches the pool by the same name, with a size of 3 for reply traffic against
        // 5 for the two invoke routes.
        ThreadUtil.getCustomThreadPool(PIKE_REVERSE_INVOKER, 3).submit(new Runnable() {
            @Override
            public void run() {
                try {
                    pikeLongConnectionHandler.handleRequest(topic, request);
                } catch (Exception e) {
                    log.warn("failed to process rpc for local. [topic: {}]", topic, e);
                }
            }
        });
    }

    private void process4Local(final String topic, final byte[] request) {
        log.info("process rpc for local, [topic: {}]", topic);
        ThreadUtil.getCustomThreadPool(PIKE_LOCAL_INVOKER, 5).submit(new Runnable() {
            @Override
            public void run() {
                try {
                    pikeIotRequestHandler.handleRequest(topic, request);
                } catch (Exception e) {
                    log.warn("failed to process rpc for local. [topic: {}]", topic, e);
                }
            }
        });
    }

    private void process4Cloud(final String topic, final byte[] request) throws ExecutionException, InterruptedException {
        log.info("process rpc for cloud [topic: {}]", topic);
        ThreadUtil.getCustomThreadPool(PIKE_CLOUD_INVOKER, 5).submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // The JSON is parsed on the worker thread, so a malformed payload is logged
                    // here and onRequest has already returned.
                    RpcData rd = JsonUtils.jsonByte2T(request, RpcData.class);
                    // The broker is passed along because LmqPikeHandler sends its reply on this
                    // same topic.
                    LmqPikeHandler.handle(topic, rd, broker);
                } catch (Exception e) {
                    log.warn("failed to process rpc for cloud. [topic: {}]", topic, e);
                }
            }
        });
    }

    public static LmqInvokerBuilder builder() {
        return new LmqInvokerBuilder();
    }

    /**
     * Each setter returns the builder so calls can be chained. Fields not set are passed to the
     * constructor as null.
     */
    public static class LmqInvokerBuilder {
        private LmqBroker broker;
        private LmqPikeIotRequestHandler pikeIotRequestHandler;
        private LmqLongConnectionHandler pikeLongConnectionHandler;

        LmqInvokerBuilder() {
        }

        public LmqInvokerBuilder broker(LmqBroker broker) {
            this.broker = broker;
            return this;
        }

        public LmqInvoker build() {
            return new LmqInvoker(broker, pikeIotRequestHandler, pikeLongConnectionHandler);
        }

        public LmqInvokerBuilder pikeIotRequestHandler(LmqPikeIotRequestHandler pikeIotRequestHandler) {
            this.pikeIotRequestHandler = pikeIotRequestHandler;
            return this;
        }

        public LmqInvokerBuilder pikeLongConnectionHandler(LmqLongConnectionHandler pikeLongConnectionHandler) {
            this.pikeLongConnectionHandler = pikeLongConnectionHandler;
            return this;
        }

        @Override
        public String toString() {
            return "LmqInvoker.LmqInvokerBuilder(broker=" + this.broker + ", pikeIotRequestHandler=" + this.pikeIotRequestHandler + ", pikeLongConnectionHandler=" + this.pikeLongConnectionHandler + ")";
        }
    }
}
