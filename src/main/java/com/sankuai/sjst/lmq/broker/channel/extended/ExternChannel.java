/*
 * Defines what a pluggable push service must provide to ExtendedChannel: start from an
 * environment, stop, report availability, send a keyed batch and give its name.
 */
package com.sankuai.sjst.lmq.broker.channel.extended;

import com.sankuai.sjst.lmq.common.bean.PackMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 外部推送服务协议
 *
 */

public abstract class ExternChannel {
    private static final Logger log = LoggerFactory.getLogger(ExternChannel.class);


    protected abstract void init(ExtendedEnvironment environment);

    protected abstract void close();

    protected abstract boolean available();

    protected abstract void doBatchTask(String key, PackMessage packMessage);

    protected abstract String getChannelName();
}
