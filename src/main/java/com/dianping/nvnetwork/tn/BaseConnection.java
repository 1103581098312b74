/*
 * Wraps a binary tunnel connection with the per-connection load figures used to rank it: a paused
 * flag, an atomic count of in-flight requests, and send and receive sample windows of size 10. The
 * constructor hooks the channel's callbacks back into the connection's own handlers.
 * calculateScore folds these figures into one weighted number and caches it for getScore.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvbinarytunnel.BinaryConnection;
import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.nvtunnelkit.core.SampleWindow;
import com.dianping.nvtunnelkit.kit.TunnelChannel;
import com.dianping.nvtunnelkit.logger.LogFactory2;
import com.dianping.nvtunnelkit.logger.Logger2;

import java.net.SocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseConnection extends BinaryConnection {

    private static final String logTag = LogFactory2.buildTag("TNBaseConnection");

    private boolean paused;
    private final AtomicInteger inflightCount = new AtomicInteger(0);
    private final SampleWindow recvSamples = new SampleWindow(10);
    private final SampleWindow sendSamples = new SampleWindow(10);
    private double score;

    public BaseConnection(ConnectionConfig config, SocketAddress address, TunnelChannel delegate) {
        super(config, address, delegate);
        // With no delegate the superclass is still built but no listener is installed, so connect,
        // error and progress callbacks never reach this object.
        if (delegate == null) {
            Logger2.error(logTag, "err!, SocketKitDelegate is null.");
            return;
        }

        // Each callback forwards to the enclosing connection's handler, and getConfig hands the
        // channel this connection's config.
        delegate.setListener(new TunnelChannel.ChannelListener2() {

            @Override
            public void onConnected() {
                BaseConnection.this.handleConnected();
            }

            @Override
            public void onError(Throwable error) {
                BaseConnection.this.handleError(error);
            }

            @Override
            public void onProgress(int readBytes) {
                BaseConnection.this.handleProgress(readBytes);
            }

            @Override
            public ConnectionConfig getConfig() {
                return BaseConnection.this.getConnectionConfig();
            }
        });
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean getPaused() {
        return paused;
    }

    /**
     * Callers pair each increment with a decrement, and the count feeds the last term of
     * calculateScore.
     */
    public void incrementInflight() {
        inflightCount.incrementAndGet();
    }

    public void decrementInflight() {
        inflightCount.decrementAndGet();
    }

    public void addSendSample(int bytes) {
        sendSamples.add(bytes);
    }

    public void addRecvSample(int bytes) {
        recvSamples.add(bytes);
    }

    public int getInflightCount() {
        return inflightCount.get();
    }

    public int getSendRate() {
        return sendSamples.getValue();
    }

    public int getRecvRate() {
        return recvSamples.getValue();
    }

    // Weighted score built from the four configured factors; 1.0 when they are not configured.
    @Override
    public double calculateScore() {
        int[] configScene = getConnectionConfig().getScoreWeights();
        if (configScene == null || configScene.length != 4) {
            // The cached score field is left unchanged here, so getScore keeps returning the last
            // computed value, or 0 before any.
            return 1.0d;
        }
        // Each factor passes through atan, so no term exceeds its weight times pi/2 in size. Send
        // rate adds to the score, while latency, receive rate and in-flight count subtract, and a
        // negative latency counts as 1.0. Example: weights {2,1,0,0} with send rate 1 and latency
        // 1 give 2*(pi/4) - pi/4, about 0.785.
        score = configScene[0] * Math.atan(getSendRate()) - configScene[1] * Math.atan(getLatency() >= 0 ? getLatency() : 1.0)
                - configScene[2] * Math.atan(getRecvRate()) - configScene[3] * Math.atan(getInflightCount());
        return score;
    }

    public double getScore() {
        return score;
    }
}
