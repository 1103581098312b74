/*
 * Applies server sync messages about which Pike clients are online to the channel's connection
 * registry, turning each PikePipe into a Connection keyed by its identity.
 */
package com.sankuai.sjst.lmq.broker.channel.pike;

import com.sankuai.sjst.lmq.broker.channel.connection.Connection;
import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;
import com.sankuai.sjst.lmq.common.bean.control.SyncPikePipeMessage;
import com.sankuai.sjst.lmq.common.bean.pike.PikePipe;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class PikePipeManager {
    private static final Logger log = LoggerFactory.getLogger(PikePipeManager.class);

    private PikeChannel pikeChannel;
    private LmqProducerEnvironment env;

    public void onReceive(SyncPikePipeMessage message) {
        // Ignores messages for another poi, and any that arrive before onInit has set env. A cover
        // message replaces the whole registry with its connected list and ignores disconnected;
        // any other message is applied as a delta.
        if (env == null || env.getPoiId() != message.getPoiId()) {
            log.warn("[PUSH-lmq] receive invalid sync pipe info. poi: {}", message.getPoiId());
            return;
        }
        log.info("[PUSH-lmq] sync pipe info. data: {}", message);
        if (message.isCover()) {
            overwrite(message.getConnected());
        } else {
            dealIncrement(message.getConnected(), message.getDisconnected());
        }
    }

    /**
     * Registrations run before removals, so a pipe listed in both ends up unregistered; null or
     * empty lists are skipped.
     */
    private void dealIncrement(List<PikePipe> connected, List<PikePipe> disconnected) {
        if (connected != null && !connected.isEmpty()) {
            for (PikePipe pipe : connected) {
                pikeChannel.getConnectionManager().register(fromPikePipe(pipe));
            }
        }

        if (disconnected != null && !disconnected.isEmpty()) {
            for (PikePipe pipe : disconnected) {
                pikeChannel.getConnectionManager().unregister(pipe.getIdentity());
            }
        }
    }

    private void overwrite(List<PikePipe> pipes) {
        List<Connection> connections = new ArrayList<>();
        for (PikePipe pipe : pipes) {
            connections.add(fromPikePipe(pipe));
        }
        pikeChannel.getConnectionManager().overwriting(connections);
    }

    /**
     * The pipe identity becomes the clientId, the same key that unregister receives in
     * dealIncrement.
     */
    private static Connection fromPikePipe(PikePipe pipe) {
        return Connection.builder()
                .appName(pipe.getAppName())
                .clientId(pipe.getIdentity())
                .deviceId(pipe.getDeviceId())
                .build();
    }
}
