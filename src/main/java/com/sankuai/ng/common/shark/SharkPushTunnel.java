package com.sankuai.ng.common.shark;

import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.PushTunnel;
import com.sankuai.ng.common.shark.config.SharkPushInitParams;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * PushTunnel for the Shark push channel, described by its SharkPushInitParams: the device is
 * identified by its union id (also its push token) and subscribes to the params' command.
 * connect/start/stop move the tunnel between its states; receiving goes through the Shark push
 * client, which this tree does not contain, so without it the tunnel stays in CONNECTING and
 * messages come by polling (PollingManager).
 */
public class SharkPushTunnel implements PushTunnel {

    private static final String TAG = "SharkPushTunnel";

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_STOPPED = 3;

    protected final SharkPushInitParams initParams;

    private final AtomicInteger status = new AtomicInteger(STATUS_IDLE);
    private final AtomicInteger retryCount = new AtomicInteger();
    private volatile String deviceToken;

    public SharkPushTunnel(SharkPushInitParams initParams) {
        if (initParams == null) {
            throw new IllegalArgumentException("shark init params can not be null");
        }
        this.initParams = initParams;
    }

    public SharkPushInitParams getInitParams() {
        return initParams;
    }

    @Override
    public void setDeviceToken(String pushToken) {
        this.deviceToken = pushToken;
    }

    @Override
    public void connect() {
        retryCount.incrementAndGet();
        status.set(STATUS_CONNECTING);
        PushLog.info(TAG, "connect shark push, cmd=" + initParams.getCmd() + ", unionId=" + initParams.getUnionId());
    }

    @Override
    public void start() {
        if (status.get() != STATUS_CONNECTING) {
            connect();
        }
    }

    @Override
    public void stop() {
        status.set(STATUS_STOPPED);
        PushLog.info(TAG, "stop shark push, cmd=" + initParams.getCmd());
    }

    @Override
    public int getStatus() {
        return status.get();
    }

    @Override
    public int getRetryCount() {
        return retryCount.get();
    }

    @Override
    public String getTunnelName() {
        return "shark";
    }

    @Override
    public String getServerAddress() {
        return "";
    }

    /**
     * The token set with setDeviceToken, else the union id the tunnel registers with.
     */
    @Override
    public String getPushToken() {
        String token = deviceToken;
        return token != null ? token : initParams.getUnionId();
    }

    @Override
    public String getDeviceId() {
        return initParams.getUnionId();
    }

    @Override
    public int getAppId() {
        try {
            return Integer.parseInt(initParams.getTokenAppId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getPlatform() {
        return initParams.getPushType();
    }
}
