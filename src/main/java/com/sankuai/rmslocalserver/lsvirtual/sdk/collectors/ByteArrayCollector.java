/*
 * Collector variant whose implementations receive raw byte arrays through collectBytes.
 */
package com.sankuai.rmslocalserver.lsvirtual.sdk.collectors;

public interface ByteArrayCollector extends Collector{

    void collectBytes(byte[] bytes);

}
