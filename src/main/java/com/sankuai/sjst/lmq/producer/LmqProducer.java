package com.sankuai.sjst.lmq.producer;

import com.sankuai.sjst.lmq.broker.LmqBroker;
import com.sankuai.sjst.lmq.broker.env.ILmqProducerEnvironment;
import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 业务方发送消息的入口: starts the broker with the business environment and queues messages for
 * it; the broker's batch sender stores and delivers them.
 */
public class LmqProducer {

    private static final Logger log = LoggerFactory.getLogger(LmqProducer.class);

    public LmqBroker getBroker() {
        return LmqBroker.getInstance();
    }

    public void init(ILmqProducerEnvironment env) throws Exception {
        getBroker().init(new LmqProducerEnvironment(env));
    }

    /**
     * Queues the message; throws when the broker is not running or its queue is full, so the
     * caller can log the loss.
     */
    public void send(LmqMessage message) {
        LmqBroker broker = getBroker();
        if (!broker.isRunning()) {
            throw new IllegalStateException("lmq broker is not running");
        }
        if (!broker.connect().offer(message)) {
            throw new IllegalStateException("lmq queue is full, message " + message.getMessageId() + " dropped");
        }
    }

    public void close() {
        getBroker().close();
        log.info("[PUSH-lmq] producer closed");
    }
}
