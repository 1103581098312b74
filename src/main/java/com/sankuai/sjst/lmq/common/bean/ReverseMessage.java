package com.sankuai.sjst.lmq.common.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A message a client sends back through the broker to target, carried in an AckMessage.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReverseMessage {

    private String taskId;

    private String target;

    private String message;
}
