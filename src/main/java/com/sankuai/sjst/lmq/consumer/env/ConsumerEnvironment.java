/*
 * Wraps an IConsumerEnvironment and forwards the interface methods to it unchanged; toString
 * returns the delegate's desc(). It adds two derived values: the POI id as a string, used as the
 * group account id, and noAck. noAck reads the no-ack setting from the debug config directory only
 * while debug() is true and otherwise returns false.
 */
package com.sankuai.sjst.lmq.consumer.env;

import com.sankuai.sjst.lmq.base.debug.DebugManager;
import com.sankuai.sjst.lmq.base.env.LmqPikeContext;

public class ConsumerEnvironment implements IConsumerEnvironment {

    /**
     * Supplies every value; the wrapper keeps no state of its own.
     */
    private final IConsumerEnvironment env;

    public ConsumerEnvironment(IConsumerEnvironment env) {
        this.env = env;
    }

    public String getGroupAccountId() {
        // Example: POI id 1024 gives "1024".
        return String.valueOf(getPoiId());
    }

    public boolean noAck() {
        // Outside debug mode acks are never skipped, and the debug config directory is not read at
        // all.
        if (debug()) {
            return DebugManager.config(env.getDebugConfigDir()).isNoAck();
        } else {
            return false;
        }
    }

    @Override
    public boolean debug() {
        return env.debug();
    }

    @Override
    public String desc() {
        return env.desc();
    }

    @Override
    public String getGroupName() {
        return env.getGroupName();
    }

    @Override
    public String getHost() {
        return env.getHost();
    }

    @Override
    public String getDebugConfigDir() {
        return env.getDebugConfigDir();
    }

    @Override
    public boolean disablePike() {
        return env.disablePike();
    }

    @Override
    public boolean disableWebSocket() {
        return env.disableWebSocket();
    }

    @Override
    public int getDeviceId() {
        return env.getDeviceId();
    }

    @Override
    public int getPoiId() {
        return env.getPoiId();
    }

    @Override
    public String getAppName() {
        return env.getAppName();
    }

    @Override
    public long getGroupVersion() {
        return env.getGroupVersion();
    }

    @Override
    public int getWebSocketPort() {
        return env.getWebSocketPort();
    }

    @Override
    public LmqPikeContext getPikeContext() {
        return env.getPikeContext();
    }

    @Override
    public String toString() {
        return env.desc();
    }
}
