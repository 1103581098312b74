/*
 * Adds load-tracking state to a binary connection so connections can be ranked. A pending-request
 * counter, two ten-sample windows of send and receive figures, and the connection's latency feed
 * computeScore. The constructor registers a channel listener that forwards connect, error and
 * progress events to this connection's handlers and returns its config on request.
 */
package com.dianping.nvnetwork.tnold;

import com.dianping.nvbinarytunnel.BinaryConnection;
import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.nvtunnelkit.core.SampleWindow;
import com.dianping.nvtunnelkit.kit.TunnelChannel;
import com.dianping.nvtunnelkit.logger.LogFactory2;

import java.net.SocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseConnection extends BinaryConnection {
    private static final String logTag = LogFactory2.buildTag("TNBaseConnection");
    /**
     * Counts requests in flight; each addPending needs a matching removePending, because the count
     * lowers the score.
     */
    private final AtomicInteger pendingCount = new AtomicInteger(0);
    private final SampleWindow recvSamples = new SampleWindow(10);
    private final SampleWindow sendSamples = new SampleWindow(10);
    private double score;

    public BaseConnection(ConnectionConfig config, SocketAddress address, TunnelChannel channel) {
        super(config, address, channel);
        channel.setListener(new TunnelChannel.ChannelListener2() {
            @Override
            public void onConnected() {
                BaseConnection.this.handleConnected();
            }

            @Override
            public void onError(Throwable throwable) {
                BaseConnection.this.handleError(throwable);
            }

            @Override
            public void onProgress(int i) {
                BaseConnection.this.handleProgress(i);
            }

            @Override
            public ConnectionConfig getConfig() {
                return BaseConnection.this.getConnectionConfig();
            }
        });
    }

    public void addPending() {
        pendingCount.incrementAndGet();
    }

    public void removePending() {
        pendingCount.decrementAndGet();
    }

    public void addSendSample(int sample) {
        sendSamples.add(sample);
    }

    public void addRecvSample(int sample) {
        recvSamples.add(sample);
    }

    public int getPending() {
        return pendingCount.get();
    }

    public int getSendAverage() {
        return sendSamples.average();
    }

    public int getRecvAverage() {
        return recvSamples.average();
    }

    /**
     * Each metric goes through arctangent, which maps it into (-π/2, π/2), so one large value
     * cannot dominate. The send average raises the score, while latency, receive average and
     * pending count lower it. A negative latency is treated as 1. Example with weights {1,1,1,1},
     * send 0, latency 1, recv 0 and pending 0: 0 - atan(1) - 0 - 0 ≈ -0.785.
     */
    @Override
    public double computeScore() {
        int[] weight = getConnectionConfig().getScoreWeights();
        if (weight != null && weight.length == 4) {
            score = weight[0] * Math.atan(getSendAverage()) - weight[1] * Math.atan(getLatency() >= 0 ? getLatency() : 1.0D) - weight[2] * Math.atan(getRecvAverage()) - weight[3] * Math.atan(getPending());
            return score;
        }
        // Unless exactly four weights are configured, this returns 1.0 and leaves the stored score
        // unchanged.
        return 1.0D;
    }

    /**
     * Returns the last score that computeScore stored, or 0.0 if it has not yet run with valid
     * weights.
     */
    public double getScore() {
        return score;
    }
}
