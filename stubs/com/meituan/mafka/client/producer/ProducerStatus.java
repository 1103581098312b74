// Stand-in for the Mafka message queue client's send status (com.meituan.mafka.client.producer,
// not served by any registry).
package com.meituan.mafka.client.producer;

public enum ProducerStatus {
    SEND_OK, SEND_FAILURE
}
