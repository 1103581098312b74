// Stand-in for the Mafka message queue client's send result (com.meituan.mafka.client.producer,
// not served by any registry).
package com.meituan.mafka.client.producer;

public class ProducerResult {
    private final ProducerStatus producerStatus;

    public ProducerResult(ProducerStatus producerStatus) {
        this.producerStatus = producerStatus;
    }

    public ProducerStatus getProducerStatus() {
        return producerStatus;
    }

    @Override
    public String toString() {
        return "ProducerResult{producerStatus=" + producerStatus + "}";
    }
}
