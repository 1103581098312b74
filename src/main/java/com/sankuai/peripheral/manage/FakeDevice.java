package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.manage.constant.CheckMode;

/**
 * A device that is not there, used to learn how a checker works: the checker runs against it,
 * and a checker that writes a probe to its channel is ACTIVE, one that only reads is PASSIVE.
 * Its channel opens without hardware, reads nothing and swallows writes.
 */
class FakeDevice extends Device {
    static final String NAME = "com.sankuai.peripheral.manage.FakeDevice";

    private volatile boolean written;

    FakeDevice() {
        super(NAME, Type.SERIAL, "", "", "", "", 0, 0, 0, 0, 0);
    }

    static boolean isFakeDevice(String deviceName) {
        return NAME.equals(deviceName);
    }

    CheckMode getCheckMode() {
        return written ? CheckMode.ACTIVE : CheckMode.PASSIVE;
    }

    Connection2 getChannel() {
        return new SerialConnection(new ExclusiveManager(), new KnownDeviceStore(), NAME,
                new Exclusive("Fake", "check", "fake")) {
            private boolean open;

            @Override
            protected void doSetLine(com.sankuai.peripheral.manage.constant.CtrlLine line) {
            }

            @Override
            protected void doClearLine(com.sankuai.peripheral.manage.constant.CtrlLine line) {
            }

            @Override
            protected boolean doGetLine(com.sankuai.peripheral.manage.constant.CtrlLine line) {
                return false;
            }

            @Override
            protected int doRead(byte[] buffer, int start, int length, int timeoutMs) {
                // Nothing ever arrives: a read with a limit waits it out, as on a silent port.
                if (timeoutMs != Integer.MAX_VALUE) {
                    com.sankuai.peripheral.util.ThreadPools.sleepPreservingInterrupt(timeoutMs);
                }
                return 0;
            }

            @Override
            protected void doOpen() {
                open = true;
            }

            @Override
            protected void applyConfig(SerialConfig config) {
            }

            @Override
            protected int doWrite(byte[] buffer, int start, int length, int timeoutMs) {
                written = true;
                return length;
            }

            @Override
            protected void doClose() {
                open = false;
            }

            @Override
            protected boolean isHardwareOpen() {
                return open;
            }
        };
    }
}
