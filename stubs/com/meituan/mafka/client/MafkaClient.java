// Stand-in for the Mafka message queue client (com.meituan.mafka.client, not served by any
// registry): only the members the tree calls. The producer of a topic needs the queue cluster,
// found by the namespace and appkey through a registry that does not exist here; its sends fail
// (status SEND_FAILURE) with the reason logged.
package com.meituan.mafka.client;

import com.meituan.mafka.client.producer.IProducerProcessor;
import com.meituan.mafka.client.producer.ProducerResult;
import com.meituan.mafka.client.producer.ProducerStatus;
import java.util.Properties;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MafkaClient {

    private static final Logger log = LoggerFactory.getLogger(MafkaClient.class);

    private MafkaClient() {
    }

    public static IProducerProcessor buildProduceFactory(Properties props, String topic) {
        final String namespace = props.getProperty("mafka.bg.namespace");
        final String appKey = props.getProperty("mafka.client.appkey");
        return new IProducerProcessor() {
            private volatile boolean closed;

            @Override
            public ProducerResult sendMessage(String keys, String body, String filter) {
                if (closed) {
                    throw new IllegalStateException("producer of " + topic + " is closed");
                }
                log.warn("no queue cluster for topic {} (namespace {}, appkey {}): message not sent", topic, namespace, appKey);
                return new ProducerResult(ProducerStatus.SEND_FAILURE);
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
