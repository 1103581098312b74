package com.sankuai.erp.wx.driver;

import com.sankuai.erp.wx.io.Channel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the base station channel up while the driver runs: after start it checks the channel
 * every CHECK_INTERVAL_MS and reconnects the current device when the channel has become
 * unavailable. stop ends the watching; release ends it for good.
 */
class ChannelController extends AbstractChannel {
    private static final Logger logger = LoggerFactory.getLogger("dcb.ChannelController");
    static final long CHECK_INTERVAL_MS = 5000;

    private Thread watcher;
    private boolean released;

    ChannelController(Channel io) {
        super(io);
    }

    @Override
    public synchronized void start() {
        if (released || watcher != null) {
            return;
        }
        watcher = new Thread(new Runnable() {
            @Override
            public void run() {
                watch();
            }
        }, "dcb-channel-watcher");
        watcher.setDaemon(true);
        watcher.start();
    }

    private void watch() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(CHECK_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (io.isUnavailable()) {
                logger.info("channel unavailable, reconnecting");
                try {
                    io.reConnectCurrent();
                } catch (Exception e) {
                    logger.warn("reconnect failed", e);
                }
            }
        }
    }

    @Override
    public synchronized void stop() {
        if (watcher != null) {
            watcher.interrupt();
            watcher = null;
        }
    }

    @Override
    public synchronized void release() {
        stop();
        released = true;
    }
}
