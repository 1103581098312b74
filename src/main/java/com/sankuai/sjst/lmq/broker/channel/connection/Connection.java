/*
 * Holds one client's connection details; equality and hash use only clientId, so two connections
 * with the same client id count as one element in a set.
 */
package com.sankuai.sjst.lmq.broker.channel.connection;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
public class Connection {
    private String clientId;
    private int deviceId;
    private String appName;

    @Override
    public int hashCode() {
        return clientId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Connection)) {
            return false;
        }

        return clientId.equals(((Connection) obj).clientId);
    }
}
