package com.sankuai.sjst.lmq.common.bean;

import com.sankuai.sjst.lmq.common.bean.monitor.Metric;

import java.util.List;

import lombok.Data;

/**
 * The acknowledgements a client sends at once, with its app name and monitor metrics.
 */
@Data
public class PackAck {

    private List<AckMessage> messageList;

    private List<Metric> metrics;

    private String appName;
}
