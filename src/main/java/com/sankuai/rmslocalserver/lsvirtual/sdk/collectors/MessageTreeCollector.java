/*
 * Collector variant whose implementations receive whole MessageTree objects through collect.
 */
package com.sankuai.rmslocalserver.lsvirtual.sdk.collectors;

import com.dianping.cat.message.spi.MessageTree;

public interface MessageTreeCollector extends Collector{
    void collect(MessageTree tree);
}
