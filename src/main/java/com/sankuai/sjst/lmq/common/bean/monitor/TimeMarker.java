/*
 * Records when a message was generated, sent and received, as long timestamps.
 */
package com.sankuai.sjst.lmq.common.bean.monitor;

import lombok.Data;

@Data
public class TimeMarker {

    long genTime;

    long sendTime;

    long recvTime;
}
