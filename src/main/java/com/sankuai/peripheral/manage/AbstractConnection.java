/*
 * Holds the shared open, close, read and write flow for a device connection; subclasses do the
 * hardware work through the doOpen, applyConfig, doRead, doWrite, doClose and isHardwareOpen
 * hooks. Opening waits for any running check on the same device name, verifies the device type
 * recorded in KnownDeviceStore, and reserves the name in ExclusiveManager before it touches
 * hardware. The atomic opened flag is the shared state: it prevents a double open or a double
 * close, and reads and writes return -1 while it is false.
 */
package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.annotation.NotNull;
import com.sankuai.peripheral.manage.check.DeviceCheckManager;
import com.sankuai.peripheral.manage.constant.CnxError;
import com.sankuai.peripheral.util.StringUtil2;
import com.sankuai.peripheral.util.ThreadPools;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractConnection implements Connection2 {
    private static final String LOG_TAG = "DeviceConnection";
    /**
     * Upper limit on how long openOrThrow keeps polling while the device is being checked; at a
     * 100 ms interval that is about 70 polls.
     */
    private static final int OPEN_TIMEOUT_MS = 7000;
    /**
     * Passed to the hooks to mean "no time limit". The plain read and write calls, and any timeout
     * of zero, map to this value.
     */
    private static final int NO_LIMIT = Integer.MAX_VALUE;
    private static final int RETRY_INTERVAL_MS = 100;

    protected final String deviceName;
    protected final Exclusive exclusive;
    /**
     * The last config given to setConfig. It is applied right after doOpen on every successful
     * open, so a config set while the connection is closed is not lost.
     */
    protected SerialConfig config;
    protected final ExclusiveManager manager;
    protected final KnownDeviceStore registry;

    protected final AtomicBoolean opened = new AtomicBoolean();

    AbstractConnection(ExclusiveManager manager, KnownDeviceStore registry, String deviceName, Exclusive exclusive) {
        this.manager = manager;
        this.registry = registry;
        this.deviceName = deviceName;
        this.exclusive = exclusive;
    }

    @Override
    public boolean open() {
        try {
            openOrThrow();
            return true;
        } catch (CnxException e) {
            Log2.info(LOG_TAG, "Fail to open " + deviceName + ", because " + e.getMessage());
        }
        return false;
    }

    @Override
    public void openOrThrow() throws CnxException {
        long now = System.currentTimeMillis();
        //有三种情况可以走出这个循环：
        //1.通过检查：即while条件中的!DeviceCheckManager.isChecking(deviceName)
        //2.连接超时：即程序中的throw new CnxException(CnxError.DEVICE_IN_USE)
        //3.exclusive.isLocked()为true时直接走出循环
        while (!exclusive.isLocked() && DeviceCheckManager.isChecking(deviceName)) {
            if (System.currentTimeMillis() - now > OPEN_TIMEOUT_MS) {
                Log2.debug(LOG_TAG, System.currentTimeMillis() + "," + now);
                throw new CnxException(CnxError.DEVICE_IN_USE);
            }
            ThreadPools.sleepPreservingInterrupt(RETRY_INTERVAL_MS);
        }
        // The flag is claimed before the device is reserved, so a second caller at the same moment
        // returns here instead of acquiring twice. Every failure below clears the flag so a later
        // open can try again.
        if (!opened.compareAndSet(false, true)) {
            Log2.info(LOG_TAG, deviceName + " has opened.");
            return;
        }
        DetectResult result = registry.get(deviceName);
        if (result != null) {
            // Only a device already recorded in the registry is type-checked; a device the
            // registry doesn't know skips this check.
            boolean typeMismatch = StringUtil2.notEquals(result.deviceType, exclusive.deviceType);
            if (typeMismatch) {
                opened.set(false);
                throw new CnxException(CnxError.DEVICE_TYPE_MISMATCH);
            }
        }
        if (!manager.tryAcquire(deviceName, exclusive)) {
            opened.set(false);
            throw new CnxException(CnxError.DEVICE_IN_USE);
        }

        try {
            doOpen();
            if (config != null) {
                applyConfig(config);
            }
        } catch (CnxException e) {
            // Undoes the steps in reverse order: frees the reservation, closes any half-opened
            // hardware while ignoring its errors, clears the flag, then rethrows the original
            // error.
            manager.release(deviceName);
            try {
                doClose();
            } catch (Exception ignore) {
            }
            opened.set(false);
            throw e;
        }
    }

    @Override
    public void close() {
        // Only the caller that switches the flag from true to false releases and closes, so
        // repeated or simultaneous close calls run the teardown once.
        if (!opened.compareAndSet(true, false)) {
            return;
        }
        manager.release(deviceName);
        doClose();
    }

    @Override
    public boolean isOpen() {
        // The flag can still be true while isHardwareOpen reports false; in that case this returns
        // false.
        return opened.get() && isHardwareOpen();
    }

    @Override
    public void setConfig(@NotNull SerialConfig config) {
        this.config = config;
        if (opened.get()) {
            applyConfig(config);
        }
    }

    @Override
    public int read(@NotNull byte[] buffer) {
        return readTimeout(buffer, 0, buffer.length, NO_LIMIT);
    }

    @Override
    public int read(@NotNull byte[] buffer, int start, int length) {
        return readTimeout(buffer, start, length, NO_LIMIT);
    }

    @Override
    public int readTimeout(@NotNull byte[] buffer, int start, int length, int timeoutMs) {
        checkRange(buffer, start, length);
        checkTimeout(timeoutMs);
        // A zero timeout means no limit: readTimeout(buf, 0, 8, 0) calls doRead with
        // Integer.MAX_VALUE, while a timeout of 500 is passed through unchanged. A closed
        // connection returns -1 without calling doRead.
        if (timeoutMs == 0) {
            return opened.get() ? doRead(buffer, start, length, NO_LIMIT) : -1;
        }
        return opened.get() ? doRead(buffer, start, length, timeoutMs) : -1;
    }

    protected abstract int doRead(@NotNull byte[] buffer, int start, int length, int timeoutMs);

    protected abstract void doOpen() throws CnxException;

    protected abstract void applyConfig(SerialConfig config);

    protected abstract int doWrite(@NotNull byte[] buffer, int start, int length, int timeoutMs);

    protected abstract void doClose();

    protected abstract boolean isHardwareOpen();

    @Override
    public int write(@NotNull byte[] buffer) {
        return writeTimeout(buffer, 0, buffer.length, NO_LIMIT);
    }

    @Override
    public int write(@NotNull byte[] buffer, int start, int length) {
        return writeTimeout(buffer, start, length, NO_LIMIT);
    }

    @Override
    public int writeTimeout(@NotNull byte[] buffer, int start, int length, int timeoutMs) {
        checkRange(buffer, start, length);
        checkTimeout(timeoutMs);
        // Uses the same rules as readTimeout: a zero timeout means no limit, and a closed
        // connection returns -1.
        if (timeoutMs == 0) {
            return opened.get() ? doWrite(buffer, start, length, NO_LIMIT) : -1;
        }
        return opened.get() ? doWrite(buffer, start, length, timeoutMs) : -1;
    }

    private void checkRange(byte[] array, int start, int length) {
        // With an array of length 10, start 4 and length 6 passes because 4 + 6 = 10, while length
        // 7 throws.
        if (length < 0 || start < 0 || start + length > array.length) {
            throw new IllegalArgumentException("Data start or length out of bounds.");
        }
    }

    private void checkTimeout(int timeoutMs) {
        if (timeoutMs < 0) {
            throw new IllegalArgumentException("timeout is lower than 0.");
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (opened.get()) {
                Log2.warn(LOG_TAG, "Warning: " + deviceName + "has not closed.");
            }
        } finally {
            super.finalize();
        }
    }
}
