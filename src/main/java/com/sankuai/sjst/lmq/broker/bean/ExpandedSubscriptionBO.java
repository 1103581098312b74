/*
 * Read-only value describing one group-to-topic-to-channel subscription path, with its subscriber,
 * retry limit and ack policy, and built through the generated builder.
 */
package com.sankuai.sjst.lmq.broker.bean;

import lombok.Builder;
import lombok.Getter;

/**
 * <p>
 * 完整的订阅链路信息 group -> topic -> channel
 */
@Builder(builderClassName = "ExpandedSubscriptionBOBuilder")
public class ExpandedSubscriptionBO {

    @Getter
    private String groupName;
    @Getter
    private String topicName;
    @Getter
    private String subscriber;

    @Getter
    private String channelName;

    @Getter
    private int maxRetryTime;

    @Getter
    private String ackPolicy;

}
