/*
 * Extends AbstractConnection with serial control-line operations. Each public method rejects a
 * null line and throws IllegalStateException unless the opened flag is set, then passes the call
 * to a subclass hook. The methods are final, so every subclass keeps these checks and implements
 * only doSetLine, doClearLine and doGetLine.
 */
package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.manage.constant.CtrlLine;
import com.sankuai.peripheral.util.Preconditions;

public abstract class SerialConnection extends AbstractConnection implements ControlLineChannel {
    public SerialConnection(ExclusiveManager manager, KnownDeviceStore registry, String deviceName, Exclusive exclusive) {
        super(manager, registry, deviceName, exclusive);
    }

    @Override
    public final void setControlLine(CtrlLine line) {
        Preconditions.requireNonNull(line, "line is null.");
        // Checks only the opened flag, not isHardwareOpen, so a connection whose hardware has
        // dropped still reaches the hook.
        if (!opened.get()) {
            throw new IllegalStateException("SerialDeviceConnection is not open when setLine!");
        }
        doSetLine(line);
    }

    @Override
    public final void clearControlLine(CtrlLine line) {
        Preconditions.requireNonNull(line, "line is null.");
        if (!opened.get()) {
            throw new IllegalStateException("SerialDeviceConnection is not open when clearLine!");
        }
        doClearLine(line);
    }

    @Override
    public final boolean isControlLineSet(CtrlLine line) {
        Preconditions.requireNonNull(line, "line is null.");
        if (!opened.get()) {
            throw new IllegalStateException("SerialDeviceConnection is not open when getLine!");
        }
        return doGetLine(line);
    }

    protected abstract void doSetLine(CtrlLine line);

    protected abstract void doClearLine(CtrlLine line);

    protected abstract boolean doGetLine(CtrlLine line);
}
