/*
 * Holds a broker host and port, both kept as strings.
 */
package com.sankuai.sjst.lmq.base.pike;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 用于连接 PikeIoT 的代理
 *
 */
@Data
@AllArgsConstructor
public class PikeIoTBroker {

    private String host;

    private String port;
}
