// Stand-in for the Mafka message queue client's producer (com.meituan.mafka.client.producer, not
// served by any registry): only the members the tree calls.
package com.meituan.mafka.client.producer;

public interface IProducerProcessor {
    ProducerResult sendMessage(String keys, String body, String filter) throws Exception;

    void close() throws Exception;
}
