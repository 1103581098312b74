package com.sankuai.sjst.lmq.common.bean;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A TaskMessage as the WebSocket channel sends it.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class TaskMessageTO extends TaskMessage {
}
