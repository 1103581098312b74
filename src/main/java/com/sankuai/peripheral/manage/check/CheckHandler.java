package com.sankuai.peripheral.manage.check;

import com.sankuai.peripheral.manage.Connection2;
import com.sankuai.peripheral.manage.DetectResult;
import com.sankuai.peripheral.manage.Log2;
import com.sankuai.peripheral.manage.SerialConfig;

import java.util.Arrays;

/**
 * One model in a chain of probes over an open connection: sets the model's line parameters,
 * writes its probe command and reads the reply into {@link #response}; when the reply has the
 * expected length and {@link #matches()}, the device is that model. Otherwise the next handler
 * of the chain tries.
 */
public abstract class CheckHandler {
    private static final String TAG = "CheckHandler";
    /** How long a reply may take, in milliseconds. */
    private static final int REPLY_TIMEOUT_MS = 500;

    private final SerialConfig serialConfig;
    private final byte[] probeCommand;
    protected final byte[] response;
    private final String deviceType;
    private final String model;
    protected CheckHandler next;

    protected CheckHandler(SerialConfig serialConfig, byte[] probeCommand, byte[] response, String deviceType, String model) {
        this.serialConfig = serialConfig;
        this.probeCommand = probeCommand;
        this.response = response;
        this.deviceType = deviceType;
        this.model = model;
    }

    public void setNext(CheckHandler next) {
        this.next = next;
    }

    /** True when the reply in {@link #response} is this model's. */
    public abstract boolean matches();

    /** Length of this model's reply in bytes. */
    public abstract int getExpectedLength();

    /**
     * The model of the device on the connection, or null when no handler of the chain knows it.
     */
    public DetectResult check(Connection2 connection) {
        if (probe(connection)) {
            return new DetectResult(deviceType, model);
        }
        return next != null ? next.check(connection) : null;
    }

    private boolean probe(Connection2 connection) {
        int expected = Math.min(getExpectedLength(), response.length);
        Arrays.fill(response, (byte) 0);
        connection.setConfig(serialConfig);
        if (connection.write(probeCommand) != probeCommand.length) {
            return false;
        }
        int received = 0;
        long deadline = System.currentTimeMillis() + REPLY_TIMEOUT_MS;
        while (received < expected) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                break;
            }
            int n = connection.readTimeout(response, received, expected - received, (int) left);
            if (n < 0) {
                break;
            }
            received += n;
        }
        boolean matched = received >= expected && matches();
        Log2.debug(TAG, model + " probe: " + received + "/" + expected + " bytes, matched=" + matched);
        return matched;
    }
}
